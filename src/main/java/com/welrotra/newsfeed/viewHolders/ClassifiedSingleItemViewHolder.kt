/*
 * Binds a single classified listing into a feed card and handles its moderation sheet. bindData
 * records the model and its ids, then fills price, title, description, first photo, charity block,
 * footer link, accessibility text and moderation banner, and wires the share button. The caret in
 * the author header goes through onModerationCaretClicked to showBottomSheet, which builds a
 * moderation-options view model, shows it in a bottom sheet and observes its events for toasts,
 * reports and edits. Removal requests return through removeClassified, which looks up the model
 * stored when the sheet opened. Views are looked up once in init, and every later method depends
 * on that.
 */
package com.welrotra.newsfeed.viewHolders

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.RequestManager
import com.google.common.base.Strings
import com.welrotra.adapter.FeedModelRemover
import com.welrotra.adapter.OnActionListener
import com.welrotra.adapter.OnCaretActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.classifieds.ClassifiedItemModerationOptionsViewModel
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.callback.RemoveClassifiedCallback
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.view.image.GlideApp
import com.welrotra.feed.R
import com.welrotra.feedmodel.ClassifiedFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.Moderatable
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.media.MediaAttachment
import com.welrotra.model.Photo
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.ModerationPresenter
import com.welrotra.newsfeed.setAuthorMargins
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.setupForAccessibility as setupForAccessibilityNewsfeed
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.util.getDiscountedByPrice
import com.welrotra.util.isFree
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment
import com.welrotra.web.javascriptinterfaces.ModerationInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.deeplink.ViewClassifiedSectionDeepLinkAction
import com.welrotra.blocks.alerts.Toast

import java.util.UUID

/**
 * Recycler view holder for one classified feed item. isForDetail hides the author header and is
 * passed to the moderation presenter. isModerationToolMode only reaches the moderation presenter.
 * feedContentId only supplies the neighborhood flag given to the description presenter factory.
 * The holder acts as its own caret listener and removal callback, so the sheet and the header both
 * report back into it.
 */
class ClassifiedSingleItemViewHolder(
    itemView: View,
    private val appConfigurationStore: AppConfigurationStore,
    private val contentStore: ContentStore,
    val activity: FragmentActivity,
    val tracking: Tracking,
    val feedTracking: FeedTracking,
    private val classifiedRepository: ClassifiedRepository,
    private val classifiedsNavigator: ClassifiedsNavigator,
    val chatNavigator: ChatNavigator,
    private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    private val apiConfiguration: ApiConfiguration,
    private val manager: FragmentManager,
    private val feedModelRemover: FeedModelRemover,
    private val browser: Browser,
    actionListener: OnActionListener,
    deeplinkNavigator: DeeplinkNavigator,
    standardActionHandler: StandardActionHandler,
    private val isForDetail: Boolean,
    isModerationToolMode: Boolean,
    private val verificationBottomsheet: VerificationBottomsheet,
    authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory,
    feedContentId: FeedContentId
) : AbstractRecyclerItemViewHolder<ClassifiedFeedModel>(itemView),
    OnCaretActionListener,
    RemoveClassifiedCallback {

    companion object {
        /**
         * First path segment of the report page path that the report event handler formats.
         */
        private const val REPORT_CONTENT = "REPORT_CONTENT"

        /**
         * Builds a new Handler on the main looper on each call, so a posted toast runs on the main
         * thread after the current observer callback has returned.
         */
        private fun uiThreadHandler(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }

    private lateinit var authorLayout: EpoxyRecyclerView
    private lateinit var photo: ImageView
    private lateinit var price: TextView
    private lateinit var subject: TextView
    private lateinit var card: View
    private lateinit var separatorDot: View
    private lateinit var containerLayout: ViewGroup
    private lateinit var seeAll: TextView
    /**
     * Nullable, unlike the other views, but bindData unwraps it with !!, so the layout is expected
     * to provide R.id.discount.
     */
    private var discount: TextView? = null
    private lateinit var message: Button
    /**
     * Glide request manager tied to the activity. It loads the listing photo and the charity logo,
     * and onRecycle clears the photo through it.
     */
    private val requestManager: RequestManager
    /**
     * Id of the bound classified. The item click listener reads it at click time, and
     * showBottomSheet requires it to be non-null, so bindData must run before the caret is
     * clicked.
     */
    private var classifiedId: String? = null

    /**
     * Last model passed to bindData. showBottomSheet does nothing while this is null, and
     * removeClassified falls back to it when the map has no entry.
     */
    internal var feedModel: ClassifiedFeedModel? = null
    private var requestIdentifier: UUID? = null
    /**
     * Keyed by classified id and filled each time a sheet opens. Entries leave only through
     * removeClassified. If a sheet opens for id "a", the holder is rebound to "b", and then
     * removeClassified("a") arrives, the map still yields the model for "a".
     */
    private val shownFeedModels = mutableMapOf<String, ClassifiedFeedModel>()
    /**
     * View model of the most recent sheet. It is kept so that its observer can be removed before
     * the next sheet's observer is added.
     */
    private var moderationOptionsViewModel: ClassifiedItemModerationOptionsViewModel? = null

    private val moderationPresenter: ModerationPresenter
    private val descriptionPresenter: AuthorDescriptionPresenter

    /**
     * Pixel size from resources, applied in init as the start and end margin of the subject layout
     * and the sell-for-good block.
     */
    private val fcrStoryPadding: Int
    /**
     * Read once at construction and false when there is no session. It disables the message
     * button, and it is passed to both share paths and to the sheet view model.
     */
    private val isLimitedAccess: Boolean =
        contentStore.currentUserSession?.isLimitedAccess ?: false

    /**
     * Share action handed to the sheet view model. It passes the web endpoint root, built with
     * makeUri(""), to the classifieds share launcher.
     */
    private val shareCallback: (ClassifiedModel) -> Unit

    init {
        // Stub that the moderation presenter inflates for the moderation banner.
        val stub = itemView.findViewById<ViewStub>(R.id.moderation_stub)
        moderationPresenter = ModerationPresenter(
            stub,
            actionListener,
            standardActionHandler,
            deeplinkNavigator,
            manager,
            isModerationToolMode
        )

        // context here and later comes from the base holder, which wraps itemView.
        fcrStoryPadding = context.resources.getDimensionPixelSize(R.dimen.fcr_story_padding)

        requestManager = GlideApp.with(activity)

        // Must run before the description presenter is created, because that presenter receives
        // authorLayout. It must also run before card.clipToOutline, because all lateinit views are
        // assigned here.
        findViews(itemView)

        descriptionPresenter = authorDescriptionPresenterFactory.create(
            authorLayout,
            feedModelRemover,
            this,
            false,
            null,
            false,
            feedContentId.isNeighborhoodContent(),
            true
        )
        // Registers this holder as the header's action listener, so caret clicks in the author
        // header reach onModerationCaretClicked.
        descriptionPresenter.setOnActionListener(this)

        // Opens the classified detail screen with source "single_item". The ids are read when the
        // click happens, so the listener always uses the most recent bind.
        itemView.setOnClickListener {
            val intent = classifiedsNavigator.getIntentForItemView(
                context,
                classifiedId.toString(),
                "single_item",
                requestIdentifier.toString()
            )
            context.startActivity(intent)
        }

        shareCallback = { classified: ClassifiedModel ->
            val webEndpoint = apiConfiguration.webEndpoint.makeUri("").toString()
            ShareUtils.launchClassifiedsShare(
                activity,
                classified,
                webEndpoint,
                verificationBottomsheet,
                isLimitedAccess
            )
        }

        itemView.setMarginsAndElevation()

        val authorLayoutTemp = itemView.findViewById<EpoxyRecyclerView>(R.id.author_layout)
        setAuthorMargins(authorLayoutTemp)

        // Clips the card's children to the card outline, so the photo follows the card
        // background's shape.
        card.clipToOutline = true

        val itemSet = listOf<ViewGroup>(
            itemView.findViewById(
                R.id.subject_layout
            ),
            itemView.findViewById(R.id.sell_for_good)
        )
        // The cast assumes both parents give MarginLayoutParams. Assigning layoutParams back makes
        // the new margins take effect.
        for (view in itemSet) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = fcrStoryPadding
            params.marginEnd = fcrStoryPadding
            view.layoutParams = params
        }
    }

    /**
     * Order matters here. Fields are set first, because click listeners and the sheet read them.
     * showClassified must run before setupForAccessibility, because the spoken text reads
     * price.isVisible and price.text, which showPrice sets.
     */
    override fun bindData(dataItem: ClassifiedFeedModel, position: Int) {
        feedModel = dataItem
        val classified = dataItem.classified
        classifiedId = classified.id
        requestIdentifier = dataItem.requestIdentifier

        // In detail mode the author header is hidden and never rendered.
        if (isForDetail) {
            authorLayout.visibility = View.GONE
        } else {
            descriptionPresenter.renderFeedModel(dataItem, manager)
        }
        card.visibility = View.VISIBLE

        val discountPrice = classified.getDiscountedByPrice(context)
        discount!!.isVisible = !Strings.isNullOrEmpty(discountPrice)
        discount!!.text = discountPrice

        val footerText = dataItem.footerText
        // The footer shows only when footerText is non-null and non-empty, so an empty string
        // hides it just like null does.
        val showFooter = footerText?.isNotEmpty() ?: false
        seeAll.isVisible = showFooter
        seeAll.text = footerText
        // Replaced on every bind. footerLink is parsed into a section deep link only when the user
        // clicks.
        seeAll.setOnClickListener {
            val uri = Uri.parse(dataItem.footerLink)
            val deeplinkAction = ViewClassifiedSectionDeepLinkAction(uri)
            deeplinkAction.execute(context)
        }

        showClassified(classified)

        showCharity(classified)

        setupForAccessibility(dataItem)

        renderModeration(dataItem)

        // Share from the card body goes straight to a share intent and records a
        // SHARE_CLASSIFIED_FEED click with the content id. This path is separate from
        // shareCallback, which the sheet uses.
        itemView.findViewById<View>(R.id.share).setOnClickListener {
            val shareContent = ShareContent(
                activity,
                classified,
                apiConfiguration.webEndpoint.makeUri("").toString()
            )
            ShareUtils.shareViaIntent(context, shareContent)
            val analyticsData = mapOf(
                "content_id" to classifiedId,
                "scope" to "classified"
            )
            tracking.trackClick(
                StaticTrackingAction.SHARE_CLASSIFIED_FEED,
                analyticsData
            )
        }
    }

    /**
     * The charity block and its icon are visible only when a charity exists. The logo and name are
     * loaded only in that case; otherwise the block stays hidden.
     */
    private fun showCharity(classified: ClassifiedModel) {
        var shopForGood = itemView.findViewById<ConstraintLayout>(R.id.sell_for_good)
        shopForGood.isVisible = classified.charity != null
        var icon = itemView.findViewById<AppCompatImageView>(R.id.sell_for_good_icon)
        icon.isVisible = classified.charity != null

        // Cleared on every bind, so a recycled holder does not keep the previous listing's
        // donation text when donationPercentage is null.
        itemView.findViewById<TextView>(R.id.donation_amount).text = null
        classified.donationPercentage?.let {
            // The percentage is truncated, not rounded. For example, 12.7 becomes "12% " followed
            // by the partial-donation string.
            var donationAmountText = it.toInt()
                .toString() + "% " + getString(R.string.classified_single_item_partial_donation_percent_text)
            itemView.findViewById<TextView>(R.id.donation_amount).text = donationAmountText
        }

        classified.charity?.let {
            requestManager.load(it.logoUrl)
                .fitCenter()
                .into(itemView.findViewById<AppCompatImageView>(R.id.charity_logo))
            itemView.findViewById<TextView>(R.id.charity_name).text = it.name
        }
    }

    /**
     * Cancels any pending photo load so that a late result cannot land in a reused view.
     */
    override fun onRecycle() {
        requestManager.clear(photo)
    }

    private fun findViews(view: View) {
        containerLayout = view.findViewById(R.id.container_layout)
        authorLayout = view.findViewById(R.id.author_layout)
        card = view.findViewById(R.id.card)
        price = view.findViewById(R.id.price)
        separatorDot = view.findViewById(R.id.separatorDot)
        subject = view.findViewById(R.id.subject)
        photo = view.findViewById(R.id.photo)
        message = view.findViewById(R.id.messageButton)
        seeAll = view.findViewById(R.id.seeAll)
        discount = view.findViewById(R.id.discount)
    }

    /**
     * Sets price, styled title, description, photo and message button, in that order.
     */
    private fun showClassified(classified: ClassifiedModel) {
        showPrice(classified)
        val spannable = SpannableString(classified.title)
        // The span covers the whole title, from 0 to length. EXCLUSIVE_EXCLUSIVE means text
        // inserted at either edge is not styled.
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
            0, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subject.text = spannable
        itemView.findViewById<TextView>(R.id.description).text = classified.description
        showClassifiedPhoto(classified)
        setupMessageButton(classified)
    }

    private fun showPrice(classified: ClassifiedModel) {
        val priceString = classified.getPriceString(context)
        // Price and separator dot are shown or hidden together. A null price and an empty price
        // both hide them.
        if (priceString != null && !Strings.isNullOrEmpty(priceString.toString())) {
            price.visibility = View.VISIBLE
            price.text = priceString
            separatorDot.visibility = View.VISIBLE
        } else {
            price.visibility = View.GONE
            separatorDot.visibility = View.GONE
        }
    }

    private fun showClassifiedPhoto(classified: ClassifiedModel) {
        // Only the first photo is shown, center-cropped. With no photos the view is hidden.
        if (classified.photos.isEmpty()) {
            photo.visibility = View.GONE
        } else {
            photo.visibility = View.VISIBLE
            requestManager.load(
                Photo.getPhotoFromURL(classified.photos[0].url).getPhotoURLWithSize(
                    500,
                    0
                ).toString()
            ).centerCrop().into(photo)
        }
    }

    private fun setupMessageButton(classified: ClassifiedModel) {
        val userId = contentStore.currentUserSession?.id
        // The button is hidden when the listing's author id equals the session user id as a
        // string.
        message.visibility = if (classified.author.id == userId.toString()) View.GONE else View.VISIBLE

        // Limited-access users get a disabled button in gray text.
        if (isLimitedAccess) {
            message.setEnabled(
                false
            )
            message.setTextColor(ContextCompat.getColor(activity, R.color.gray_40))
        }

        // Runs the verification check for the FFS_MESSAGE source first.
        // MessageVerificationCallback receives this holder and the classified so it can continue
        // afterwards.
        message.setOnClickListener {
            verificationBottomsheet.verificationCheck(
                context as FragmentActivity,
                VerificationBottomsheetSource.FFS_MESSAGE,
                MessageVerificationCallback(this, classified)
            )
        }
    }

    /**
     * Only applied when accessibility touch is enabled. The spoken subject is the shown price, then the
     * title if it is not blank, each followed by a space. The body is the description, plus the
     * charity label and name when there is a charity.
     */
    private fun setupForAccessibility(singleItem: ClassifiedFeedModel) {
        if (AccessibilityUtils.isAccessibilityTouchEnabled(context)) {
            val classified = singleItem.classified
            val subject = StringBuilder()

            // Example: with the price showing "$20" and the title "Lamp", the subject becomes "$20
            // Lamp ". A hidden price is skipped.
            if (price.isVisible) subject.append(price.text.toString()).append(" ")

            if (!classified.title.isBlank()) {
                subject.append(classified.title).append(" ")
            }
            val body = StringBuilder()

            body.append(classified.description).append(" ")
            if (classified.charity != null) {
                body.append(getString(R.string.classified_single_item_sell_for_good))
                    .append(" ")
                    .append(classified.charity?.name)
            }
            // The trailing lambda marks the author header as not important for accessibility.
            setupForAccessibilityNewsfeed(
                itemView,
                singleItem,
                SubjectAndBody(subject.toString(), body.toString()),
                false,
                containerLayout,
                null
            ) { authorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO) }
        }
    }

    /**
     * The model whose classified id matches the argument, as recorded when its sheet was opened or
     * as currently bound, is removed by its own id. runOnUiThread makes the removal happen on the
     * main thread, whatever thread the callback arrives on.
     */
    override fun removeClassified(classifiedId: String) {
        activity.runOnUiThread {
            (shownFeedModels.remove(classifiedId) ?: feedModel?.takeIf { it.classified.id == classifiedId })
                ?.let { feedModelRemover.removeFeedModel(it.id) }
        }
    }

    /**
     * Every argument is ignored. The sheet is built entirely from the bound feedModel.
     */
    override fun onModerationCaretClicked(
        feedFeatures: PresentationFeaturesModel,
        storyId: String,
        author: AuthorModel,
        actions: PostActionsModel,
        subject: String,
        body: String,
        attachments: List<MediaAttachment>?,
        topic: PostTopicModel?,
        taggedInterest: TaggedInterestModel?,
        taggedContent: List<TaggedContentModel>?,
        poll: PollModel?,
        userId: String,
        isBookmarked: Boolean,
        shareMetadata: FeedItemShareMetadata?,
        markdownBody: String?,
        geoTag: PostGeoTagModel?
    ) {
        showBottomSheet()
    }

    /**
     * Comment moderation is not handled by this holder, so this method does nothing.
     */
    override fun onCommentModerationClicked(
        comment: CommentModel,
        storyId: String,
        userId: String
    ) {
    }

    /**
     * Requires a signed-in session and a non-null topic, because both are unwrapped with !!. The
     * model is stored under its id before the sheet is shown, so a later removal finds it even
     * after the holder is rebound.
     */
    private fun showBottomSheet() {
        feedModel?.let { feedModel ->
            val classified = feedModel.classified

            // isFree and its negation are passed as two separate flags to the view model.
            val isFree = classified.isFree()
            val currentUserId = contentStore.currentUserSession!!.id.toString()
            val classifiedId = classifiedId!!
            shownFeedModels[classifiedId] = feedModel
            val viewModel = ClassifiedItemModerationOptionsViewModel(
                classifiedRepository,
                this@ClassifiedSingleItemViewHolder,
                activity,
                tracking,
                currentUserId,
                appConfigurationStore,
                "single_item",
                classifiedId,
                classified.author.id,
                classified.shareText,
                { shareCallback(classified) },
                isLimitedAccess,
                isFree,
                !isFree,
                classified.topic!!
            )

            val config = BaseBottomSheetConfig(
                ClassifiedItemModerationOptionsViewModel::class.java
            ).apply {
                vm = viewModel
            }
            val bottomSheet = BaseBottomSheet.newInstance(config)
            // The tag is the view model's class name, so the fragment manager can find the sheet
            // by that tag.
            bottomSheet.show(manager, "ClassifiedItemModerationOptionsViewModel")

            // Bound to the activity lifecycle, so the observer is removed when the activity is
            // destroyed. The observer of this holder's previous sheet is removed first.
            moderationOptionsViewModel?.events?.removeObservers(activity)
            moderationOptionsViewModel = viewModel
            viewModel.events.observe(activity, Observer { action ->
                when (action) {
                    is ClassifiedItemModerationOptionsViewModel.ModerationOptionsActionEvent.ShowToastActionEvent -> {
                        // Destructures the event into a string resource id and an optional format
                        // argument. With an argument, the string is formatted before posting.
                        val (subject, arg) = action
                        if (arg != null) {
                            val fullMessage = activity.getString(subject, arg)
                            uiThreadHandler().post { Toast.make(activity, fullMessage, Toast.Duration.SHORT).show() }
                        } else {
                            uiThreadHandler().post { Toast.make(activity, subject, Toast.Duration.SHORT).show() }
                        }
                    }
                    is ClassifiedItemModerationOptionsViewModel.ModerationOptionsActionEvent.ReportItemActionEvent -> {
                        val id = action.id
                        val type = ApiConstants.TopLevelContentType.CLASSIFIED
                        // With type id T and item id X, this yields
                        // "moderation/REPORT_CONTENT/T/X/?platform=android". The same path
                        // supplies the web URL and the web view link.
                        val reportContentPath = WebUrlBuilder.format(
                            "moderation/%s/%s/%s/?platform=android",
                            REPORT_CONTENT,
                            type.id,
                            id
                        )
                        val reportUrl = WebUrlBuilder(apiConfiguration.webEndpoint)
                            .build(reportContentPath)
                        val reportLink = WebviewConfig.withPathSegment(
                            reportContentPath, R.string.moderation_web_view_title,
                            false
                        )
                        // Opens the report page in the moderation web view fragment, with a
                        // ModerationInterface registered just before.
                        reportLink.type = ModerationOptionsWebviewFragment::class.java
                        webviewJavascriptInterfaceRegistry.register(ModerationInterface())

                        val intent = browser.getIntentForInternalLink(reportLink)
                        intent.putExtra("WEB_URL", reportUrl.toString())
                        // These use the classified id and author captured when the sheet was
                        // opened.
                        intent.putExtra("CONTENT_ID", classifiedId)
                        intent.putExtra("CONTENT_TYPE", type.id)
                        intent.putExtra("AUTHOR_ID_RESULT", feedModel.author.id)
                        intent.putExtra("AUTHOR_NAME_RESULT", feedModel.author.name)
                        activity.startActivity(intent)
                    }
                    is ClassifiedItemModerationOptionsViewModel.ModerationOptionsActionEvent.EditClassifiedActionEvent ->
                        activity.startActivity(
                            classifiedsNavigator.getIntentForCreateClassified(activity, true, action.classifiedId)
                        )
                }
            })
        }
    }

    /**
     * Passes the moderation info and both ids to the banner presenter, along with isForDetail.
     * null and true fill the remaining positional arguments.
     */
    private fun renderModeration(moderatable: Moderatable) {
        moderationPresenter.render(
            moderatable.moderationInfo,
            moderatable.welrotraId,
            moderatable.id,
            null,
            isForDetail,
            true
        )
    }
}
