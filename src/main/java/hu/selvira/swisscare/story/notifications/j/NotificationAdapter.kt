/*
 * Feeds a RecyclerView of notification rows from an internal list that callers replace wholesale
 * through replaceItems. Each row gets delete and detail callbacks when it is created, and both
 * receive the row's position. Both callbacks mark that item as seen, refresh the row and close its
 * swipe layout; the detail callback then hands the item to clickListener. A shared
 * ViewBinderHelper keys each row's swipe state by associatedId, so the open or closed state
 * follows the item rather than the recycled view.
 */
package hu.selvira.swisscare.story.notifications.j

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.NotificationItemBinding
import hu.selvira.swisscare.insurance2.Notification

class NotificationAdapter(
    private val resourceHelper: ResourceHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Notification>()

    private val swipeHelper = ViewBinderHelper()

    var clickListener: ((Notification) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NotificationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.notification_list_item,
            parent,
            false
        )

        return NotificationViewHolder(binding, resourceHelper).apply {
            setDeleteListener {
                markItemAsRead(it)
            }

            setDetailListener {
                markItemAsRead(it)
                // This runs after markItemAsRead, so the listener receives the same object with
                // hasSeen already set to true.
                clickListener?.invoke(items[it])
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationViewHolder) {
            val item = items[position]
            // Swipe state is keyed by associatedId, so two items sharing an associatedId would
            // also share one open or closed state.
            holder.bindSwipeId(swipeHelper, item.associatedId)
            holder.bind(item)
        } else
            throw IllegalStateException("Invalid binding holder for position $position")
    }

    fun replaceItems(newItems: List<Notification>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    private fun markItemAsRead(position: Int) {
        val item = items[position]
        item.hasSeen = true
        items[position] = item

        notifyItemChanged(position)
        // Closes the layout stored under this item's id, so a row that was swiped open snaps shut
        // once it is marked as read.
        swipeHelper.closeLayout(item.associatedId)
    }

    fun markAllRead() {
        // This changes the Notification objects in place, so any caller still holding the list
        // passed to replaceItems sees hasSeen turn true as well.
        items.forEach { it.hasSeen = true }

        notifyDataSetChanged()
    }
}
