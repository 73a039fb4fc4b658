/*
 * Helpers that push values into Android views and wire user input back to callbacks. The JvmName
 * annotation exposes them to Java as static methods of BindingAdaptersKt. Value setters turn nulls
 * or empty values into a defined view state, such as blank text, zero rating or no focus target.
 * Listener setters take a nullable callback and remove the listener when it is null, except
 * setOnTextChanged, which then adds nothing. Image loaders hand the file or URL to Glide, which
 * loads it into the view.
 */
@file:JvmName("BindingAdaptersKt")

package hu.selvira.swisscare.binding

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputLayout
import com.swisscare.myswisscare.R
import com.bumptech.glide.Glide
import hu.selvira.swisscare.extensions.hideKeyboard
import hu.selvira.swisscare.extensions.toFixedString
import hu.selvira.swisscare.util.ui.listener.SimpleTextWatcher
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.io.File

@SuppressLint("SetTextI18n")
fun setBulletText(view: TextView, text: ObservableField<String>) {
    // A null field counts as empty, so the bullet is only added to real text, e.g. "Fever" becomes
    // "• Fever" and "" stays blank.
    val s = text.get() ?: ""
    if (s.isEmpty()) {
        view.text = ""
    } else {
        view.text = "\u2022 $s"
    }
}

fun setNextFocusForward(editText: EditText, integer: Int?) {
    // A null id falls back to NO_ID, which clears any previous forward focus target.
    editText.nextFocusForwardId = integer ?: View.NO_ID
}

fun TextView.setFormattedDouble(d: Double) {
    text = d.toFixedString(1)
}

fun setErrorText(view: TextInputLayout, s: String?) {
    // The error area is enabled only while there is a message, so passing null both hides and
    // clears it.
    view.isErrorEnabled = s != null
    view.error = s
}

fun loadImageFile(view: ImageView, file: File?) {
    Glide.with(view)
        .load(file)
        .centerCrop()
        .into(view)
}

fun setOnRadioCheckedChange(view: RadioGroup, g: IntCallback?) {
    // A null callback passes a null listener, which detaches any earlier one.
    view.setOnCheckedChangeListener(g?.let { RadioGroup.OnCheckedChangeListener { group, i -> notifyRadioChecked(g, group, i) } })
}

private fun notifyRadioChecked(g: IntCallback, group: RadioGroup, i: Int) {
    // Focus moves to the group before the callback runs, so other fields lose focus when a radio
    // button is picked.
    group.requestFocus()
    g.accept(i)
}

fun setOnEditorAction(view: EditText, h: TextCallback?) {
    view.setOnEditorActionListener(h?.let {
        TextView.OnEditorActionListener { view1, i, event -> handleEditorAction(h, view, view1, i, event) }
    })
}

// Submitting actions also hide the keyboard and consume the event; NEXT only reports the text.
private fun handleEditorAction(h: TextCallback, view: EditText, view1: TextView, i: Int, event: KeyEvent?): Boolean {
    when(i) {
        EditorInfo.IME_ACTION_DONE,
        EditorInfo.IME_ACTION_SEND,
        EditorInfo.IME_ACTION_SEARCH,
        EditorInfo.IME_ACTION_GO -> {
            h.accept(view.text.toString())
            view.context.hideKeyboard(view)
            view.clearFocus()
            return true
        }
        EditorInfo.IME_ACTION_NEXT -> {
            h.accept(view.text.toString())
        }
    }
    // Returning false lets the system handle NEXT and any other action itself, e.g. moving focus
    // to the next field.
    return false
}

fun setOnTextChanged(view: EditText, c: StringCallback?) {
    // Watchers are added rather than replaced, so each call with a callback stacks one more
    // watcher on the view.
    c?.let {
        view.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                c.accept(s?.toString() ?: "")
            }
        })
    }
}

fun setOnFocusChange(view: EditText, s: View.OnFocusChangeListener?, f: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = f
}

fun loadImageUrl(view: ImageView, s: String?) {
    Glide.with(view)
        .load(s)
        .placeholder(R.drawable.logo)
        .fitCenter()
        .into(view)
}

fun setTextRes(view: TextView, integer: Int?) {
    // A non-null value is used as a string resource id; null clears the text.
    if (integer == null) view.text = null else view.setText(integer)
}

fun MaterialRatingBar.setRatingValue(d: Double?) {
    // A null value shows an empty bar with zero rating.
    rating = d?.toFloat() ?: 0f
}


fun setVisibleOrInvisible(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setVisibleOrGone below.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

// Only an empty string hides the view; a null value keeps it visible.
fun setVisibleIfNotEmpty(view: View, show: ObservableField<String>) {
    view.visibility = if (show.get()?.isNotEmpty() != false) View.VISIBLE else View.INVISIBLE
}
