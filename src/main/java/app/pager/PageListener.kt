/*
 * Callbacks a pager sends as the selected page, the scroll state and the set of visible pages
 * change.
 */
package app.pager

interface PageListener {
  fun onPageSelected(index: Int)
  fun onScrollStateChanged(state: ScrollState)
  fun onPagesScrolled(pagesState: List<VisiblePageState>)
}
