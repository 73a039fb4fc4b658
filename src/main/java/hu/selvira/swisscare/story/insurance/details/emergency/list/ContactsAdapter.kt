/*
 * Shows contacts as a flat list in which each contact becomes a header row with its contact name,
 * followed by a detail row. submitItems rebuilds the list and refreshes every row. getItemViewType
 * maps each entry to one of two view types, and onCreateViewHolder uses that type to inflate the
 * matching layout and holder. A tap on a detail row comes back as a click type plus position. That
 * position is looked up in the current list and reaches listener as a phone or email action.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.databinding.AbstractEmergencyPhoneBinding
import hu.selvira.swisscare.databinding.EmergencyDetailsBinding

class ContactsAdapter(private val resourceHelper: ResourceHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder, so the two
         * values must stay distinct.
         */
        private const val ITEM_TYPE_HEADER = 0

        private const val ITEM_TYPE_CONTACT = 1

    }

    /**
     * Receives the action for a tapped contact. While it is null, taps do nothing.
     */
    var listener: ((ContactAction) -> Unit)? = null

    sealed class ListItem {

        class HeaderItem(val name: String) : ListItem()

        class ContactItem(val contact: Contact) : ListItem()

    }

    /**
     * Two entries per contact, the header at an even index and the contact at the next odd index;
     * three contacts give six rows.
     */
    private val items: ArrayList<ListItem> = arrayListOf()

    fun submitItems(items: List<Contact>) {

        this.items.clear()

        items.forEach {

            val header = ListItem.HeaderItem(it.contactName)

            this.items += header

            val contact = ListItem.ContactItem(it)

            this.items += contact
        }

        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {

        is ListItem.HeaderItem -> ITEM_TYPE_HEADER

        is ListItem.ContactItem -> ITEM_TYPE_CONTACT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder type follows from getItemViewType for the same position, so a mismatch raises
        // IllegalStateException instead of binding the wrong layout.
        when (val item = items[position]) {

            is ListItem.HeaderItem -> {

                (holder as? HeaderViewHolder ?: throw IllegalStateException("Invalid binding holder for position $position"))
                        .bind(item.name)
            }

            is ListItem.ContactItem -> {

                (holder as? ContactViewHolder ?: throw IllegalStateException("Invalid binding holder for position $position"))
                        .bind(item.contact)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        ITEM_TYPE_HEADER -> {

            val binding = DataBindingUtil.inflate<AbstractEmergencyPhoneBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.emergency_listing_item_header,
                    parent,
                    false
            )

            HeaderViewHolder(binding)
        }

        ITEM_TYPE_CONTACT -> {

            val binding = DataBindingUtil.inflate<EmergencyDetailsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.emergency_listing_item,
                    parent,
                    false
            )

            ContactViewHolder(binding)
                .apply {
                    // The position is resolved when the tap happens, through getOrNull. A position
                    // outside the list, such as RecyclerView's NO_POSITION of -1, gives null and
                    // the tap is ignored. A header at that index is ignored as well.
                    listener = { clickType, position ->

                        val targetItem = items.getOrNull(position)

                        val l = this@ContactsAdapter.listener

                        if (targetItem is ListItem.ContactItem && l != null) {

                            when (clickType) {

                                ContactClickType.PHONE -> l.invoke(ContactAction.PhoneAction(targetItem.contact.phone))

                                ContactClickType.EMAIL -> l.invoke(ContactAction.EmailAction(targetItem.contact.email))
                            }
                        }
                    }
                }
        }

        else -> throw IllegalStateException("Not supported insurance item")
    }

}
