/*
 * Fills a search module's empty-result row with a message and sets the given, possibly null, click
 * listener on the whole row.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.search.R
import com.welrotra.search.viewmodel.SectionBaseViewModel

import java.util.Locale

/**
 * ViewHolder for showing a search module failed state.
 */
class SearchEmptyViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view) {

    var context: Context = view.context

    fun bind(query: String?, filter: String?, clickListener: View.OnClickListener?) {
        view.setOnClickListener(clickListener)
        // With a query, the section message gets the query and the formatted filter lowercased
        // under the default locale; without one, a generic message is shown and the filter is
        // ignored.
        if (query != null) {
            view.findViewById<TextView>(R.id.text_empty).text = context.getString(
                R.string.empty_search_message_section,
                query,
                SectionBaseViewModel.getFormattedFilter(filter, context).lowercase(Locale.getDefault()),
            )
        } else {
            view.findViewById<TextView>(R.id.text_empty).text =
                context.getString(R.string.empty_search_message)
        }
    }
}
