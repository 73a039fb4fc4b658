package hu.selvira.swisscare.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.prepareItemOnClick(listener: (View, Int) -> Unit) {
    itemView.setOnClickListener { view ->
        listener(itemView, this.adapterPosition)
    }
}
