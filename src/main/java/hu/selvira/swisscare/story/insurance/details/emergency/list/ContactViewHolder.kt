/*
 * Binds one contact row through its own ContactViewModel and passes that view model's click type
 * on to listener, together with the row's adapter position.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.databinding.EmergencyDetailsBinding

class ContactViewHolder(private val binding: EmergencyDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel: ContactViewModel = ContactViewModel()

    var listener: ((ContactClickType, Int) -> Unit)? = null
        set(value) {

            field = value

            // The callback reads listener and adapterPosition only when a tap happens, so the
            // position is where the row sits at tap time, not where it sat when it was bound.
            viewModel.listener = {

                listener?.invoke(it, adapterPosition)
            }

        }

    fun bind(contact: Contact) {

        binding.setViewModel(viewModel)

        viewModel.bind(contact)

        binding.executePendingBindings()
    }

}
