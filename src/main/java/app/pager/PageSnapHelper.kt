/*
 * Snaps a RecyclerView one page at a time and reports each newly selected page to a PageListener.
 * A one-shot global layout listener reports the first completely visible page once layout yields
 * one. After that, the snap lookups report later pages, and notifySelected drops repeats of the
 * last reported page.
 */
package app.pager

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

open class PageSnapHelper(
  private val recyclerView: RecyclerView,
  private val externalListener: PageListener,
) : PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {

  // Last page reported to the listener; -1 until the first selection.
  private var selectedPage = -1

  init {
    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  override fun onGlobalLayout() {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
    if (position != RecyclerView.NO_POSITION) {
      notifySelected(position)
      // The listener is removed only once a position exists, so layouts with no completely visible
      // item keep it waiting.
      recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
  }

  override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
    return super.findSnapView(layoutManager)?.also {
      notifySelected(recyclerView.getChildAdapterPosition(it))
    }
  }

  override fun findTargetSnapPosition(
    layoutManager: RecyclerView.LayoutManager?,
    velocityX: Int,
    velocityY: Int,
  ): Int {
    val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    // Positions at or past the item count are still returned for the snap but are not reported.
    if (position < (recyclerView.adapter?.itemCount ?: 0)) {
      notifySelected(position)
    }

    return position
  }

  protected fun notifySelected(page: Int) {
    if (page != selectedPage) {
      externalListener.onPageSelected(page)
      selectedPage = page
    }
  }

}
