package com.welrotra.search.view.viewholder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.welrotra.search.R

/**
 * ViewHolder for the footer of a search module, showing a loading state or a clickable card.
 */
class SearchFooterViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view) {

    fun bind(loading: Boolean, clickListener: View.OnClickListener) {
        view.findViewById<ProgressBar>(R.id.loading).visibility = if (loading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the footer text's layout space while the progress bar
        // shows.
        view.findViewById<TextView>(R.id.text_footer).visibility = if (loading) View.INVISIBLE else View.VISIBLE
        // The card stays clickable in both states.
        view.findViewById<CardView>(R.id.card).setOnClickListener(clickListener)
    }
}
