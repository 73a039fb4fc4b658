package hu.selvira.swisscare.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.prepareItemOnClick(listener: (View, Int) -> Unit) {
    itemView.setOnClickListener { view ->
        // A row tapped after a full refresh and before the next layout has no position yet.
        if (this.adapterPosition != RecyclerView.NO_POSITION) listener(itemView, this.adapterPosition)
    }
}
