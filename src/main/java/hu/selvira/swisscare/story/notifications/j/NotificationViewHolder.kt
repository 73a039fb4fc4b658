/*
 * Holds one notification row. It binds a lazily created NotificationViewModel to the data-binding
 * layout and registers the row's swipe layout with a shared ViewBinderHelper under an item id.
 * Clicks on the root layout go to the detail callback, and clicks on the content container go to
 * the delete callback. Each callback receives the holder's adapter position as read at click time.
 * The adapter installs both callbacks once, when it creates the holder.
 */
package hu.selvira.swisscare.story.notifications.j

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.NotificationItemBinding
import hu.selvira.swisscare.insurance2.Notification

class NotificationViewHolder(
    private val binding: NotificationItemBinding,
    private val resourceHelper: ResourceHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * There is one view model per holder, reused across rebinds; each bind overwrites all four of
     * its fields.
     */
    private val viewModel by lazy { NotificationViewModel(resourceHelper) }

    private var detailListener: ((Int) -> Unit)? = null

    private var deleteListener: ((Int) -> Unit)? = null

    fun bind(notification: Notification) {
        binding.setViewModel(viewModel)
        viewModel.bind(notification)
        // Applies the new values immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item's text.
        binding.executePendingBindings()
    }

    fun bindSwipeId(swipeHelper: ViewBinderHelper, id: String) {
        swipeHelper.bind(binding.swipeLayout, id)
    }

    fun setDetailListener(listener: ((Int) -> Unit)?) {
        detailListener = listener
        binding.rootLayout.setOnClickListener {
            notifyDetailClicked(listener, this, it)
        }
    }

    fun setDeleteListener(listener: ((Int) -> Unit)?) {
        deleteListener = listener
        binding.contentContainer.setOnClickListener {
            notifyDeleteClicked(listener, this, it)
        }
    }

    private fun notifyDetailClicked(
        listener: ((Int) -> Unit)?,
        holder: NotificationViewHolder,
        view: View
    ) {
        // The position is read when the click happens, not when the row was bound; a row tapped
        // after a full refresh and before the next layout has none yet.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) listener?.invoke(holder.adapterPosition)
    }

    private fun notifyDeleteClicked(
        listener: ((Int) -> Unit)?,
        holder: NotificationViewHolder,
        view: View
    ) {
        // This uses the same guard as the detail path, so a tap on a row whose position is not yet
        // known is dropped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) listener?.invoke(holder.adapterPosition)
    }
}
