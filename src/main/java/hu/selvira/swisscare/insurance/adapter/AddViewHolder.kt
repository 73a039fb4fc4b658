/*
 * Plain holder for the add row; the adapter attaches its click handling.
 */
package hu.selvira.swisscare.insurance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)
