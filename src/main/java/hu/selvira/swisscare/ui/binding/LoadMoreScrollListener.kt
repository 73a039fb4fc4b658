/*
 * Asks subclasses for the next page during scrolling when the last visible row nears the list's
 * end, skipping it on the last page or while a load runs.
 */
package hu.selvira.swisscare.ui.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private val threshold: Int = 4

    abstract fun loadNextPage()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val itemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // With 20 items, reaching row 17, 18 or 19 triggers a load.
        if (!isLastPage() && !isLoading() && lastVisibleItemPosition > itemCount - threshold) {
            loadNextPage()
        }
    }

}
