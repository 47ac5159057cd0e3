/*
 * Binds a section's empty-state row to an icon and a message, with an optional listener on the
 * whole row.
 */
package com.welrotra.search.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.search.R

class SimpleSectionEmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A null listener, the default, also clears any listener left from an earlier bind.
     */
    fun bind(iconRes: Int, message: String, clickListener: (View.OnClickListener)? = null) {
        view.findViewById<ImageView>(R.id.image).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.message).text = message
        view.setOnClickListener(clickListener)
    }
}
