/*
 * Draws one of the user's own classified listings as a row with a title, price, rounded thumbnail,
 * status line and a call-to-action button. bind maps the listing's ClassifiedStatus to a private
 * UI enum. That enum gives the status label, status colour and CTA label, and it decides which
 * listener callback the CTA fires. For an available listing, the status line shows a tip about
 * staleness or suggested actions instead, and it is hidden when there is no tip. unbind clears the
 * thumbnail's image request and the CTA and menu click listeners.
 */
package com.welrotra.classifieds.userListing.listings.epoxy

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedUserlistingSectionItemBinding
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.userListing.listings.UserListingViewHolder
import com.welrotra.core.view.image.GlideRequests

@Suppress("MagicNumber")
@EpoxyModelClass
abstract class UserListingEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ClassifiedUserlistingSectionItemBinding>() {

    /**
     * Every lateinit attribute must be set through the builder before bind runs, because reading
     * an unset one throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var uri: String

    @EpoxyAttribute
    lateinit var currency: String

    @EpoxyAttribute
    var displayPrice: SpannableStringBuilder? = null

    @EpoxyAttribute
    lateinit var classifiedId: String

    @EpoxyAttribute
    lateinit var status: ClassifiedStatus

    @EpoxyAttribute
    lateinit var classifiedAudienceType: String

    @EpoxyAttribute
    var suggestedActionsCount: Int = 0

    /**
     * DoNotHash leaves the listener and Glide requests out of Epoxy's equals and hashCode, so
     * passing a new instance alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: UserListingViewHolder.ListingItemListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests

    @EpoxyAttribute
    var classifiedIsNearingStale: Boolean = false

    /**
     * This is read only when classifiedIsNearingStale is true; a null value gives plural quantity
     * 0 and a null format argument.
     */
    @EpoxyAttribute
    var classifiedDaysUntilStale: Int? = null

    @EpoxyAttribute
    var supportCharityDonation: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.classified_userlisting_section_item

    override fun ClassifiedUserlistingSectionItemBinding.bind() {
        val listingUIProperty = getListingUIProperty()

        // Only hide the suggested actions widget if we're in the "sold" state and the user chose to support
        // a charity.
        classifiedItemActionMenu.isVisible = (
            listingUIProperty != UserListingUIProperty.SOLD || !supportCharityDonation
            )

        // Only AVAILABLE gets a computed tip; SOLD and EXPIRED show the fixed label from the enum.
        val statusText = when (listingUIProperty) {
            UserListingUIProperty.AVAILABLE -> {
                availableListingTip(root.context)
            }
            else -> root.context.getString(listingUIProperty.status)
        }

        classifiedItemTitle.text = title
        classifiedItemPrice.text = displayPrice
        classifiedItemStatus.text = statusText
        classifiedItemStatus.setTextColor(
            ContextCompat.getColor(
                root.context,
                listingUIProperty.statusColor
            )
        )
        // An available listing that is not nearing stale and has zero suggested actions gets an
        // empty tip, so the status view is hidden rather than left as a blank line.
        classifiedItemStatus.isVisible = statusText.isNotBlank()
        classifiedItemCTA.text = root.context.getString(listingUIProperty.ctaText)

        charityIndicator.isVisible = supportCharityDonation

        // A sold listing that supports a charity has its CTA disabled, as the action would be a no-op.
        classifiedItemCTA.isEnabled = (
            listingUIProperty != UserListingUIProperty.SOLD || !supportCharityDonation
            )

        // The lambda captures the UI property computed in this bind, so a tap acts on the status
        // the row was last bound with.
        classifiedItemCTA.setOnClickListener {
            when (listingUIProperty) {
                UserListingUIProperty.AVAILABLE -> {
                    listener.markClassifiedAsSold(
                        classifiedId,
                        supportCharityDonation
                    )
                }
                UserListingUIProperty.SOLD -> {
                    listener.markClassifiedAsAvailable(classifiedId)
                }
                UserListingUIProperty.EXPIRED -> {
                    listener.renewClassifiedListing(classifiedId)
                }
            }
        }

        // Centre-crop runs before rounding, so the corners are cut on the final cropped bounds;
        // the dimension is truncated to whole pixels.
        glideRequests.load(uri)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(root.resources.getDimension(R.dimen.classified_selected_photo_radius).toInt())
                )
            )
            .into(classifiedItemThumbnail)

        root.setOnClickListener { _ ->
            listener.onItemClicked(classifiedId)
        }

        classifiedItemActionMenu.setOnClickListener { _ ->
            listener.onMenuClick(classifiedId, title)
        }
    }

    /**
     * Staleness takes priority over suggested actions. For example, nearing stale with 3 days left
     * formats expires_in_x_days with quantity 3, and not stale with 5 suggested actions gives
     * selling_tip with quantity 1, whatever the count.
     */
    private fun availableListingTip(context: Context): String {
        return when {
            classifiedIsNearingStale -> {
                context.resources.getQuantityString(
                    R.plurals.expires_in_x_days,
                    classifiedDaysUntilStale ?: 0,
                    classifiedDaysUntilStale
                )
            }
            suggestedActionsCount > 0 -> {
                context.resources.getQuantityString(R.plurals.selling_tip, 1, 1)
            }
            else -> ""
        }
    }

    /**
     * This when is used as an expression with no else branch, so a new ClassifiedStatus value will
     * not compile until it is mapped here.
     */
    private fun getListingUIProperty(): UserListingUIProperty {
        return when (status) {
            ClassifiedStatus.AVAILABLE -> {
                UserListingUIProperty.AVAILABLE
            }
            ClassifiedStatus.SOLD -> {
                UserListingUIProperty.SOLD
            }
            ClassifiedStatus.EXPIRED -> {
                UserListingUIProperty.EXPIRED
            }
        }
    }

    /**
     * Clearing the image request stops a pending load from landing in a recycled view that now
     * shows another listing.
     */
    override fun ClassifiedUserlistingSectionItemBinding.unbind() {
        glideRequests.clear(classifiedItemThumbnail)
        classifiedItemCTA.setOnClickListener(null)
        classifiedItemActionMenu.setOnClickListener(null)
    }

    /**
     * Each constant holds resource ids: a string for the status label, a string for the CTA label,
     * and a colour for the status text.
     */
    private enum class UserListingUIProperty(@StringRes var status: Int, @StringRes var ctaText: Int, @ColorRes var statusColor: Int) {
        SOLD(status = R.string.sold_listing, ctaText = R.string.mark_available, statusColor = R.color.green_30),
        AVAILABLE(status = R.string.active_listing, ctaText = R.string.mark_sold, statusColor = R.color.blocks_accent_orange),
        EXPIRED(status = R.string.expired_listing, ctaText = R.string.renew_listing, statusColor = R.color.blocks_accent_red)
    }
}
