/*
 * Binds a section header title with an optional action button.
 */
package com.welrotra.search.view.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.blocks.buttons.Button
import com.welrotra.search.R

class SimpleSectionHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        title: String?,
        actionText: String? = null,
        actionListener: View.OnClickListener? = null,
    ) {
        view.findViewById<TextView>(R.id.title).text = title

        // A null or empty action text hides the button, which is the default when the header is
        // bound with only a title.
        view.findViewById<Button>(R.id.action).visibility = if (actionText.isNullOrEmpty()) GONE else VISIBLE
        view.findViewById<Button>(R.id.action).text = actionText
        // The listener is set even when the button is hidden, and null clears an earlier one.
        view.findViewById<Button>(R.id.action).setOnClickListener(actionListener)
    }
}
