/*
 * Wires page snapping and page-scroll reporting onto one RecyclerView, with both parts reporting
 * to the same listener.
 */
package app.pager

import androidx.recyclerview.widget.RecyclerView

class PagerHelper {

  /** Snaps the list page by page and reports pages to the listener; at most 3 pages show at once. */
  fun attach(recyclerView: RecyclerView, listener: PageListener) {
    PageSnapHelper(recyclerView, listener).attachToRecyclerView(recyclerView)
    PageScrollListener(recyclerView, listener, 3)
  }
}
