/*
 * Binds one claim type row by handing the ClaimType to its own TypeItemModel and flushing data
 * binding. It then styles the title as active or normal. For a type whose isOther is true,
 * selecting the row makes the input focusable, focuses it and shows the keyboard. Deselecting it
 * takes focus away and hides the keyboard. The adapter supplies the click and text listeners.
 */
package hu.selvira.swisscare.story.claims.step_type_selector.item

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.databinding.StepTypeSelectorBaseBinding
import hu.selvira.swisscare.extensions.hideKeyboard
import hu.selvira.swisscare.extensions.showKeyboard

class StepTypeViewHolder(private val binding: StepTypeSelectorBaseBinding)
    : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    private val model = TypeItemModel()

    fun bind(type: ClaimType, selected: Boolean) {
        binding.setViewModel(model)
        model.bind(type, selected)
        // Pushes the model values into the views now, before the style and focus changes below.
        binding.executePendingBindings()

        binding.titleText.setTextAppearance(binding.root.context,
                if(selected) R.style.AppTheme_TextAppearance_Selection_Active
                else R.style.AppTheme_TextAppearance_Selection_Normal)

        if(type.isOther) {
            if(selected) {
                binding.inputEditText.isFocusableInTouchMode = true
                binding.inputEditText.isFocusable = true
                // Runs 100 ms later, after bind has returned; the cursor goes to the end of the
                // text, or to 0 when the text is null.
                binding.inputEditText.postDelayed({
                    binding.inputEditText.requestFocus()
                    binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
                    binding.root.context.showKeyboard(binding.inputEditText)}
                , 100)
            } else {
                // Focus is cleared both now and again in the delayed block, together with hiding
                // the keyboard.
                binding.inputEditText.clearFocus()
                binding.inputEditText.isFocusable = false
                binding.inputEditText.isFocusableInTouchMode = false
                binding.inputEditText.postDelayed({
                    binding.inputEditText.clearFocus()
                    binding.root.context.hideKeyboard(binding.inputEditText)}
                , 100)
            }
        }
    }

    fun setClickListener(listener : (Int) -> Unit) {
        binding.inputEditText.setOnClickListener {
            // Read at click time, so it gives the row's position when tapped, not when bound.
            listener(adapterPosition)
        }
    }

    fun setTextChangeListener(listener : (String?) -> Unit) {
        // The model calls this with the new text on every subtitle change.
        model.listener = listener
    }
}
