/*
 * Epoxy model for one group row, which binds a title, a subtitle and a rounded image. It picks one
 * membership button from membershipAction. Each bind first hides every optional view and then
 * shows only the views the action needs, and unbind drops the button listeners.
 */
package com.welrotra.groups.epoxyModels

import android.view.View

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.core.view.image.safeGlide
import com.welrotra.groups.R
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.databinding.GroupsListItemBinding

@EpoxyModelClass
public abstract class ListItemEpoxyModel : ViewBindingEpoxyModelWithHolder<GroupsListItemBinding>() {

    @EpoxyAttribute
    public lateinit var title: CharSequence

    @EpoxyAttribute
    public lateinit var subtitle: CharSequence

    @EpoxyAttribute
    public lateinit var image: String

    @EpoxyAttribute
    public lateinit var membershipAction: UserGroupMembershipActionType

    /**
     * Both listeners are left out of the hash, so new listener objects alone do not trigger a
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public lateinit var buttonListener: View.OnClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.groups_list_item

    override fun GroupsListItemBinding.bind() {
        listItemTitle.setText(title)
        listItemSubtitle.setText(subtitle)

        // The image is loaded through safeGlide on the host activity, and transform applies a
        // center crop followed by rounded corners built from the nd_space_8 dimension.
        root.getParentActivity().safeGlide {
            load(image).centerCrop()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        WelrotraGlideModule.roundedCorners(
                            root.context,
                            R.dimen.nd_space_8
                        )
                    )
                )
                .into(listItemImage)
        }

        // Make sure the view is clickable initially
        root.setOnClickListener(clickListener)

        // Resets every optional view because rows are recycled, so a Joined badge from an earlier
        // bind would otherwise stay visible.
        listItemJoin.isVisible = false
        listItemPending.isVisible = false
        listItemJoined.isVisible = false
        listItemSubtitleImage.isVisible = false
        listItemSubtitleMiddot.isVisible = false

        // Set all clickable elements here
        when (membershipAction) {
            // Shows only the Join button, with no subtitle icon or middot.
            UserGroupMembershipActionType.JOIN -> {
                listItemJoin.isVisible = true
                listItemJoin.setOnClickListener(buttonListener)
            }
            // A pending request shows the Pending button with the subtitle icon and middot, and
            // tapping Pending calls buttonListener.
            UserGroupMembershipActionType.CANCEL -> {
                listItemPending.isVisible = true
                listItemSubtitleImage.isVisible = true
                listItemSubtitleMiddot.isVisible = true
                listItemPending.setOnClickListener(buttonListener)
            }
            // Uses the same Join button as JOIN, but also shows the subtitle icon and middot,
            // which is how it differs visually from JOIN.
            UserGroupMembershipActionType.REQUEST -> {
                listItemJoin.isVisible = true
                listItemSubtitleImage.isVisible = true
                listItemSubtitleMiddot.isVisible = true
                listItemJoin.setOnClickListener(buttonListener)
            }
            // A member sees the Joined button, and tapping it calls buttonListener.
            UserGroupMembershipActionType.LEAVE -> {
                listItemJoined.isVisible = true
                listItemJoined.setOnClickListener(buttonListener)
            }
            else -> {}
        }
    }

    /**
     * Clears the three button listeners, while the root listener is set again on every bind.
     */
    override fun GroupsListItemBinding.unbind() {
        listItemJoin.setOnClickListener(null)
        listItemPending.setOnClickListener(null)
        listItemJoined.setOnClickListener(null)
    }
}
