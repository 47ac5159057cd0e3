/*
 * Warms Glide's cache for the configured reactions. initialize preloads each reaction's asset in
 * three states, so later image loads need not fetch them first.
 */
package com.welrotra.newsfeed.reactions

import android.content.Context
import com.welrotra.core.view.image.GlideApp
import com.welrotra.model.AppConfiguration
import com.welrotra.reactions.ReactionState
import com.welrotra.reactions.getAssetUrlForReactionResources

class RichReactionsInitializer(val context: Context) {

    fun initialize(configData: AppConfiguration) {
        val glideApp = GlideApp.with(context)

        // A null configuration or a null reaction list skips preloading entirely, and an empty
        // list does the same.
        configData.reactionsConfiguration?.reactions?.forEach { reaction ->
            glideApp.load(reaction.getAssetUrlForReactionResources(ReactionState.SELECTED)).preload()
            glideApp.load(reaction.getAssetUrlForReactionResources(ReactionState.UNSELECTED)).preload()
            glideApp.load(reaction.getAssetUrlForReactionResources(ReactionState.POPUP)).preload()
        }
    }
}
