/*
 * Inflates the reaction row layout and wraps it in a view holder registered with the five view ids
 * that the reaction row presenter later looks up.
 */
package com.welrotra.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welrotra.reactions.R
import com.welrotra.view.itempresenter.ItemPresenterViewHolder
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory

object ReactionViewHolderFactory : ItemPresenterViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup?): ItemPresenterViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because the RecyclerView attaches each row itself.
        val view = layoutInflater.inflate(R.layout.user_reaction_item, parent, false)
        return ItemPresenterViewHolder(view, listOf(R.id.photo, R.id.name, R.id.neighborhood, R.id.layout, R.id.reactionImage))
    }
}
