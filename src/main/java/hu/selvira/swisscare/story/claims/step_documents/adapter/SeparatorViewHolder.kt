/*
 * Holds the static separator row that DocumentsAdapter places between sections.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorViewHolder(view: View): RecyclerView.ViewHolder(view) {
}
