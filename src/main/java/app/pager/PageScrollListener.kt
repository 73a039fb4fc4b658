/*
 * Turns each scroll of a RecyclerView with a LinearLayoutManager into per-page position data for a
 * PageListener. The constructor registers the object as a scroll listener. Every onScrolled fills
 * reused VisiblePageState objects for the on-screen items, hands them over as one list, then
 * clears it.
 */
package app.pager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PageScrollListener(
  val recyclerView: RecyclerView,
  private val externalListener: PageListener,
  visibleViewCount: Int,
) : RecyclerView.OnScrollListener() {

  /**
   * Preallocated states reused on every scroll and indexed by position minus the first visible
   * position, so visibleViewCount must cover all visible items.
   */
  private val visiblePages: MutableList<VisiblePageState> =
    MutableList(visibleViewCount) { VisiblePageState(0, recyclerView, 0, 0, 0F) }

  private val pendingPages: MutableList<VisiblePageState> = ArrayList(visibleViewCount)

  init {
    recyclerView.addOnScrollListener(this)
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // The index follows RecyclerView's scroll-state constants: 0 idle, 1 dragging, 2 settling.
    externalListener.onScrollStateChanged(scrollStates[newState])
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisibleView = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleView = layoutManager.findLastVisibleItemPosition()
    val displayWidth = recyclerView.context.resources.displayMetrics.widthPixels
    val screenCenterX = displayWidth / 2

    for (position in firstVisibleView..lastVisibleView) {
      val view = layoutManager.findViewByPosition(position) ?: continue
      if (view.x + view.measuredWidth < 0 || view.x > displayWidth) continue

      val viewCenterX = (view.x + view.measuredWidth / 2.0F).toInt()
      val widthHalveDrift = (view.measuredWidth / 2.0F)
      val pageState = visiblePages[position - firstVisibleView].apply {
        index = position
        this.view = view
        this.viewCenterX = viewCenterX
        this.distanceToSettledPixels = viewCenterX - screenCenterX
        // Example: a 400-pixel view on a 1080-pixel screen gives (540+200)/(540+200)=1.0 when
        // centred, and (140+200)/740≈0.46 when its centre sits at 140.
        this.distanceToSettled =
          (this.viewCenterX + widthHalveDrift) / (screenCenterX + widthHalveDrift)
      }

      pendingPages += pageState
    }

    externalListener.onPagesScrolled(pendingPages)
    // The same list is emptied here and refilled on the next scroll, so the listener must copy
    // anything it keeps.
    pendingPages.clear()
  }

  companion object {
    private val scrollStates = listOf(ScrollState.Idle, ScrollState.Dragging, ScrollState.Settling)
  }
}
