/*
 * A view holder that adds nothing to RecyclerView.ViewHolder.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
