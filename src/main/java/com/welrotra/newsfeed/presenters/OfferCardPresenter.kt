/*
 * Binds one offer story onto an already inflated card view. A tap on the card opens the offer's
 * web detail page, and a two-state save button is wired to a click listener that keeps a reference
 * back to its presenter. render then loads the image, fills the author, title and attachment text,
 * toggles the expiring-soon label and logs a card-view event. Injection in init fills browser and
 * deeplinkNavigator before render can use them. The accessibility step runs last because it reads
 * the expiring label's visibility set just before it.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.view.image.GlideApp
import com.welrotra.feed.R
import com.welrotra.feedmodel.OffersStoryModel
import com.welrotra.inject.FeedComponent
import com.welrotra.model.Photo
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.clickListeners.OfferSaveButtonClickListener
import com.welrotra.newsfeed.clickListeners.WebViewClickListener
import com.welrotra.newsfeed.setupForAccessibility
import com.welrotra.offers.analytic.OffersPostTrackingParameters
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledText.StyledIcon
import com.welrotra.styledbutton.ButtonContentModel
import com.welrotra.styledbutton.ButtonSizeModel
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateModel
import com.welrotra.styledbutton.StyledButtonStateType
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

/**
 * One instance serves one promo: promoId feeds both click and view tracking, and trackingSource
 * becomes the is query value of every detail URL it builds.
 */
class OfferCardPresenter(
    private val tracking: Tracking,
    private val feedRepository: FeedRepository,
    private val scopeProvider: ScopeProvider,
    private val promoId: String,
    private val trackingSource: String
) {
    /**
     * Replaced on each render call; the save click listener is given this same instance, so only
     * the latest bind's presenter is kept.
     */
    private lateinit var buttonPresenter: StyledButtonPresenter

    @Inject lateinit var browser: Browser
    @Inject lateinit var deeplinkNavigator: DeeplinkNavigator

    init {
        // render reads browser and deeplinkNavigator, so without this call they would throw
        // UninitializedPropertyAccessException.
        FeedComponent.injector().inject(this)
    }

    /**
     * The URL of the offer detail view.
     */
    private fun getOfferDetailViewUrl(offerId: String): String {
        // The positional placeholders take offerId then trackingSource, so offer "42" with source
        // "feed" gives the path /offers/42?is=feed.
        return WebUrlBuilder.format("/offers/%1\$s?is=%2\$s", offerId, trackingSource)
    }

    /**
     * Creates the styled button model for the save / saved states.
     */
    private fun createButtonModel(ctx: Context): StyledButtonModel {
        val defaultState = StyledButtonStateModel(
            ButtonContentModel(
                ctx.getString(R.string.save),
                null,
                StyledIcon(StandardIcon.BLOCKS_BOOKMARK, null)
            ),
            ButtonStyleTypeModel.BRAND,
            ButtonVariantModel.FILLED,
            ButtonSizeModel.SMALL,
            null,
            true
        )

        val completeState = StyledButtonStateModel(
            ButtonContentModel(
                ctx.getString(R.string.saved),
                null,
                StyledIcon(StandardIcon.BLOCKS_BOOKMARK_FILLED, null)
            ),
            ButtonStyleTypeModel.NEUTRAL,
            ButtonVariantModel.FILLED,
            ButtonSizeModel.SMALL,
            null,
            true
        )

        // The unsaved Save state goes in the first slot and the filled-bookmark Saved state in the
        // third; the second slot is null and the final flag false.
        return StyledButtonModel(
            defaultState,
            null,
            completeState,
            false
        )
    }

    fun render(offer: OffersStoryModel, view: View) {
        val titleView: TextView = view.findViewById(R.id.offerTitle)
        val authorModel = offer.author
        val url = getOfferDetailViewUrl(offer.id)
        // Carries the offer id and promoId so a card tap can be tracked against this promo.
        val callback = OnTrackingOfferCardClickCallbackImpl(
            tracking,
            offer.id,
            promoId
        )
        view.setOnClickListener(WebViewClickListener(url, callback, browser))

        val buttonModel = createButtonModel(view.context)
        val saveButtonFlipper = view.findViewById<FrameLayout>(R.id.saveButtonFrame)
        val restView = view.context
        val deeplinkNavigator = this.deeplinkNavigator
        // Derives a string id from the frame's resource integer, e.g. 123 becomes "123_button".
        val id = "${R.id.saveButtonFrame}_button"
        val rootSpacing = Spacing()
        // Offers already saved start in the completed Saved state; all others start unclicked.
        val defaultState = if (offer.isSaved) StyledButtonStateType.ACTION_COMPLETE else StyledButtonStateType.UNCLICKED
        val clickListener = OfferSaveButtonClickListener(
            offer,
            scopeProvider,
            feedRepository,
            view,
            OffersPostTrackingParameters.OFFERS_PROMO,
            promoId,
            tracking,
            null
        )

        buttonPresenter = StyledButtonPresenter(
            buttonModel,
            null,
            saveButtonFlipper,
            restView,
            deeplinkNavigator,
            id,
            rootSpacing,
            false,
            defaultState,
            clickListener
        )

        // The presenter takes the listener in its constructor, and the listener needs the
        // presenter back, so the link is closed here before the button is drawn.
        clickListener.buttonPresenter = buttonPresenter
        buttonPresenter.renderButton()
        // Clip the image to the card's outline
        view.clipToOutline = true
        val photo = offer.storyAttachment.image
        // A null or empty photo skips the load entirely and leaves the ImageView untouched.
        if (photo != null && photo.isNotEmpty()) {
            // Width is passed as 0 and height as PHOTO_HEIGHT (200).
            val photoUrl = Photo.getPhotoUrlStringWithSize(photo, 0, PHOTO_HEIGHT)
            GlideApp.with(view)
                .load(photoUrl)
                .into(view.findViewById<ImageView>(R.id.offerImage))
        }
        renderAuthorInfo(view, authorModel)
        titleView.text = offer.subject
        val numSavedView = view.findViewById<TextView>(R.id.numSaved)
        // This view is filled from the attachment title, not from a count computed here.
        numSavedView.text = offer.storyAttachment.title

        // Fires a view event on every render call, including rebinds of the same offer.
        trackOfferPromoCardView(offer.id, promoId)
        renderOfferExpiringStatus(view, offer)
        setupForAccessibility(offer, view)
    }

    private fun renderAuthorInfo(view: View, authorModel: AuthorModel) {
        view.findViewById<TextView>(R.id.businessName).text = authorModel.name

        val recommendationHeart = view.findViewById<ImageView>(R.id.headerRecommendationHeart)
        val recommendationCount = view.findViewById<TextView>(R.id.userRecommendationCount)
        // A count of zero or below clears the text and hides both heart and count, so a view bound
        // before shows no leftover number.
        if (authorModel.supporterCount > 0) {
            recommendationCount.text = authorModel.supporterCount.toString()
            recommendationCount.visibility = View.VISIBLE
            recommendationHeart.visibility = View.VISIBLE
        } else {
            recommendationCount.text = ""
            recommendationCount.visibility = View.GONE
            recommendationHeart.visibility = View.GONE
        }
    }

    private fun renderOfferExpiringStatus(view: View, offerStoryModel: OffersStoryModel) {
        val offerExpiringStatus = offerStoryModel.storyAttachment.offerExpiringStatus
        val expiringStatus = view.findViewById<TextView>(R.id.offer_expiring_status)
        // offer hasn't expired yet but will soon
        if (!offerExpiringStatus.isExpired && offerExpiringStatus.expiringSoon) {
            expiringStatus.visibility = View.VISIBLE
        } else {
            // Covers both expired offers and offers not expiring soon.
            expiringStatus.visibility = View.GONE
        }
    }

    private fun trackOfferPromoCardView(offerId: String, promoId: String) {
        // Sent with the static promo-card view event; scope is fixed to "offers" and content_type
        // to the offer constant.
        val trackingProperties: MutableMap<String, Any> = HashMap()
        trackingProperties["promo_id"] = promoId
        trackingProperties["content_id"] = offerId
        trackingProperties["content_type"] = OffersPostTrackingParameters.OFFER
        trackingProperties["scope"] = "offers"
        tracking.trackView(
            StaticTrackingView.OFFERS_PROMO_CARD_VIEW,
            trackingProperties
        )
    }

    private fun setupForAccessibility(offer: OffersStoryModel, view: View) {
        // Skipped entirely unless AccessibilityUtils reports touch accessibility on for this
        // context.
        if (AccessibilityUtils.isAccessibilityTouchEnabled(view.context)) {
            val rollupItemContainer = view.findViewById<ViewGroup>(R.id.offers_rollup_item_container)
            val offerRow = view.findViewById<View>(R.id.offerRollupItem)
            val offerExpiringStatus: TextView = view.findViewById(R.id.offer_expiring_status)

            val authorModel = offer.author
            // With subject "Half off" and 3 supporters this is "Half off, " plus recommended_count
            // formatted with 3; with 0 supporters it is just "Half off".
            val headerText = offer.subject +
                if (authorModel.supporterCount > 0)
                    ", " + view.resources.getString(
                        R.string.recommended_count,
                        authorModel.supporterCount
                    )
                else
                    ""

            // If the title is blank but the label is visible, the content starts with ", "
            // followed by the label text.
            val content = buildString {
                if (!offer.storyAttachment.title.isNullOrBlank()) {
                    append(offer.storyAttachment.title)
                }
                // Relies on renderOfferExpiringStatus having already set this visibility during
                // the same render.
                if (offerExpiringStatus.visibility == View.VISIBLE) {
                    append(", " + offerExpiringStatus.text)
                }
            }

            // Hands the composed header and body to the view extension with a false flag and a
            // no-op callback.
            view.setupForAccessibility(
                offer,
                false,
                rollupItemContainer,
                offerRow,
                SubjectAndBody(headerText, content),
                { }
            )
        }
    }

    companion object {
        /**
         * Requested photo height for the card image; width is left at 0 in the call that uses it.
         */
        private const val PHOTO_HEIGHT = 200
    }
}
