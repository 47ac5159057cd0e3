/*
 * Epoxy model for the empty search result state, which binds a title, a remotely loaded image and
 * a button. A single click listener serves both the button and the whole view.
 */
package com.welrotra.groups.epoxyModels

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.groups.R
import com.welrotra.groups.databinding.GroupsEmptySearchResultsBinding

@EpoxyModelClass
public abstract class EmptyResultEpoxyModel : ViewBindingEpoxyModelWithHolder<GroupsEmptySearchResultsBinding>() {

    @EpoxyAttribute
    public lateinit var imageUrl: String

    @EpoxyAttribute
    public lateinit var buttonText: String

    @EpoxyAttribute
    public lateinit var title: CharSequence

    /**
     * Left out of the model hash, so a new listener instance alone does not count as a content
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.groups_empty_search_results

    override fun GroupsEmptySearchResultsBinding.bind() {
        emptyResultsTitle.setText(title)

        // The image load runs through safeGlide on the activity that hosts the root view, fitted
        // inside the image view.
        root.getParentActivity().safeGlide {
            load(imageUrl).fitCenter().into(emptyResultsImage)
        }

        emptyResultsButton.setText(buttonText)
        emptyResultsButton.setOnClickListener(clickListener)

        // The whole row is tappable as well, not only the button.
        root.setOnClickListener(clickListener)
    }

    /**
     * Clears both listeners so that a recycled view does not keep calling this model's listener.
     */
    override fun GroupsEmptySearchResultsBinding.unbind() {
        emptyResultsButton.setOnClickListener(null)
        root.setOnClickListener(null)
    }
}
