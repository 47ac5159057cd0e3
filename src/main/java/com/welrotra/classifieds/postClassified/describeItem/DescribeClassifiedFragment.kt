/*
 * Lets the user describe a classified listing: photos, title, price or free, description,
 * audience, category, and sell-for-good donation options. Edits flow one way: text watchers and
 * click listeners push values into the PostClassifiedViewModel shared with a parent fragment, and
 * invalidate redraws every view from its state. Views are only rewritten when they differ from
 * state, so a redraw does not feed back into the watchers. Choices from bottom sheets (photo
 * options, sell-for-good prompt) come back through emittedEvents observed on the view lifecycle.
 * Requests to change category, audience or photos are passed to listener.
 */
package com.welrotra.classifieds.postClassified.describeItem

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.text.getSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener
import com.welrotra.classifieds.databinding.FragmentDescribeClassifiedBinding
import com.welrotra.classifieds.postClassified.PARTIAL_DONATION_OPTIONS
import com.welrotra.classifieds.postClassified.PostClassifiedState
import com.welrotra.classifieds.postClassified.PostClassifiedViewModel
import com.welrotra.classifieds.postClassified.SellForGoodStatus
import com.welrotra.classifieds.postClassified.describeItem.analytics.DescribeClassifiedView
import com.welrotra.classifieds.postClassified.describeItem.analytics.PartialDonationChooseCharity
import com.welrotra.classifieds.postClassified.describeItem.analytics.PartialDonationOptionClick
import com.welrotra.classifieds.postClassified.describeItem.analytics.PartialDonationView
import com.welrotra.classifieds.postClassified.describeItem.analytics.PayPalConnectedView
import com.welrotra.classifieds.postClassified.describeItem.analytics.PromptSellForGoodView
import com.welrotra.classifieds.postClassified.describeItem.charityBottomSheet.PromoteSellForGoodViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.showKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests

/**
 * Fragment to load and present images to the user for describing item
 * with title, description and price in Classifieds Posting
 * experience
 */
class DescribeClassifiedFragment :
    WelrotraMvRxFragment(R.layout.fragment_describe_classified),
    PhotoSelectorListener {

    /**
     * Receives every view and click event tracked here. It must be assigned before the lifecycle
     * callbacks run, because onCreate's subscription and onResume both use it.
     */
    lateinit var classifiedAnalytics: ClassifiedAnalytics

    lateinit var appConfigurationStore: AppConfigurationStore

    /**
     * Controller for Selected Photo Carousel
     */
    lateinit var squarePhotoEpoxyController: SquarePhotoEpoxyController
    /**
     * Created in onCreate and bound to this fragment. Every invalidate passes it to the photo
     * controller for loading images.
     */
    private lateinit var glideRequests: GlideRequests

    /**
     * [DescribeClassifiedListener]s that will handle the response.
     */
    lateinit var listener: DescribeClassifiedListener

    /**
     * Opens the charity picker. It is used both by the sell-for-good prompt sheet and by the
     * clickable link inside the partial-donation message.
     */
    lateinit var sellForGoodDescriptionListener: SellForGoodDescriptionListener

    /**
     * Handles the view bindings.
     */
    private val binding by viewBinding(FragmentDescribeClassifiedBinding::bind)

    /**
     * The [PostClassifiedViewModel] owned by a parent fragment. The parent chain is searched
     * for an existing view model; if none is found, one is created on the top-most parent.
     */
    internal val viewModel: PostClassifiedViewModel by parentFragmentViewModel()

    /**
     * Removes the clickable spans, whose callbacks reach this fragment's listener and analytics,
     * and blanks the text. The safe cast skips any text that is not a SpannableString. invalidate
     * rebuilds the message once the selected charity has a name.
     */
    override fun onStop() {
        super.onStop()
        (binding.partialDonation.charityDetails.text as? SpannableString)?.let { spannable ->
            spannable.getSpans<ClickableSpan>().forEach { spannable.removeSpan(it) }
        }
        binding.partialDonation.charityDetails.text = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        glideRequests = GlideApp.with(this)

        // The id is read from a bundle nested under the same key. A null id means a new listing:
        // the page title stays unchanged and predicted-category pills become clickable.
        classifiedId = arguments?.getBundle("classified_id")?.getString("classified_id")

        // uniqueOnly keeps the subscription from redelivering the last value when it is registered
        // again. The takeIf filter tracks only true values, so losing an agreement is not
        // reported.
        viewModel.selectSubscribe(PostClassifiedState::hasBillingAgreement, uniqueOnly("hasBillingAgreement")) { hasBillingAgreement ->
            hasBillingAgreement.takeIf { it }?.let {
                classifiedAnalytics.trackView(PayPalConnectedView(classifiedId))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDescriptionEditText() = with(binding) {
        descriptionDetails.addTextChangedListener(
            afterTextChanged = { s ->
                viewModel.setDescription(s.toString())
            }
        )
        // When the description runs past three lines, the parent is asked not to intercept
        // touches, so the text box scrolls instead of the page. Returning false still lets the
        // EditText handle the event itself.
        descriptionDetails.setOnTouchListener { v, event ->
            if (descriptionDetails.lineCount > 3) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            // Masking drops the pointer-index bits, so ACTION_UP is recognised regardless of
            // pointer index. On release the parent may intercept again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    private fun setupPriceEditText() = with(binding) {
        price.addTextChangedListener(
            afterTextChanged = { s ->
                s?.toString()?.let { formattedPrice ->
                    viewModel.setPrice(formattedPrice)
                }
            }
        )
    }

    private fun setupTitleEditText() {
        binding.title.addTextChangedListener(
            afterTextChanged = { s ->
                viewModel.setTitle(s.toString())
            }
        )
        // The IME "next" key moves to price while price is enabled. When the item is free the
        // price field is disabled, so focus skips to the description instead. Returning true
        // consumes the action; other actions fall through.
        binding.title.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    if (binding.price.isEnabled) {
                        binding.price.requestFocus()
                        binding.price.showKeyboard()
                    } else {
                        binding.price.clearFocus()
                        binding.descriptionDetails.requestFocus()
                        binding.descriptionDetails.showKeyboard()
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This setting is global and static, so it turns off snapping for every Carousel created
        // afterwards, not only this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        setUpPageTitle()

        setupTitleEditText()

        setupPriceEditText()

        setupPriceSwitch()

        setupDescriptionEditText()

        setupPhotoCarousel()

        binding.itemCategory.setOnClickListener {
            listener.onChangeCategorySelected()
        }

        // Category pills are wired only when prediction is switched on. invalidate still fills
        // them from the suggestion callback either way.
        if (viewModel.isFSFCategoryPredictionEnabled) {
            setupPredicateCategoriesTags()
        }

        binding.classifiedRange.setOnClickListener {
            listener.onChangeAudienceSelected()
        }

        // Built here because it needs the binding. onDestroyView nulls it, and invalidate skips
        // the toggles while it is null.
        partialDonationOptionList = initializePartialDonationList()
    }

    /**
     * Tracks one screen view on each resume, flagged with whether sell-for-good is ENABLED in the
     * current state.
     */
    override fun onResume() = withState(viewModel) { state ->
        super.onResume()

        classifiedAnalytics.trackView(
            DescribeClassifiedView(
                state.sellForGoodStatus == SellForGoodStatus.ENABLED,
                classifiedId
            )
        )
    }

    /**
     * Main update to update the view.
     */
    override fun invalidate() = withState(viewModel) { state ->

        binding.run {

            // Update price
            if (price.text.toString() != state.formattedPrice) {
                // Setting text resets the cursor, so it is moved to the end. The equality check
                // above prevents a loop through the price watcher's setPrice.
                price.setText(state.formattedPrice)
                price.setSelection(price.text.toString().length)
            }

            // Update description
            if (descriptionDetails.text.toString() != state.description) {
                descriptionDetails.setText(state.description)
            }

            // Update title
            if (title.text.toString() != state.title) {
                title.setText(state.title)
            }

            // The free switch shows when sell-for-good is DISABLED, or ENABLED with a null or zero
            // percentage. For example, ENABLED with 10 gives false, which hides the switch and
            // shows the donation status. Any other status gives false.
            val freeVisibility =
                if (state.sellForGoodStatus == SellForGoodStatus.DISABLED) {
                    true
                } else {
                    state.sellForGoodStatus == SellForGoodStatus.ENABLED &&
                        (state.donationPercentage ?: 0) == 0
                }

            if (freeSwitch.isChecked != state.isFree) {
                // The listener is detached while the switch is set from state, so setIsFree, focus
                // moves and the sell-for-good prompt do not fire. Price enablement is mirrored by
                // hand, and setupPriceSwitch reattaches the listener.
                freeSwitch.setOnCheckedChangeListener(null)
                freeSwitch.isChecked = state.isFree
                price.isEnabled = !state.isFree
                setupPriceSwitch()
            }
            freeSwitch.isVisible = freeVisibility

            donationStatus.isGone = freeVisibility
            // Without an amount, a generic donation label is shown. Otherwise the amount's
            // toString is inserted into the formatted string.
            donationAmount.text = if (state.donationAmount == null) {
                getString(R.string.donation)
            } else {
                getString(R.string.donation_amount, state.donationAmount.toString())
            }

            // A null or unlisted audience is replaced with LOCAL_AREA in the view model. A later
            // redraw then shows that label.
            when (state.postAudience) {
                AudienceTypeModel.LOCAL_AREA -> classifiedAudience.setText(R.string.broader_local_area)
                AudienceTypeModel.NEARBY -> classifiedAudience.setText(R.string.nearby_neighborhoods)
                AudienceTypeModel.NEIGHBORHOOD -> classifiedAudience.setText(R.string.only_your_neighborhood)
                else -> viewModel.setAudienceType(AudienceTypeModel.LOCAL_AREA)
            }

            classifiedCategory.text = state.topic?.name

            // The controller receives the whole selected list on every pass, with the corner
            // radius and image loader.
            squarePhotoEpoxyController.setData(
                state.selectedPhotoList,
                resources.getDimensionPixelSize(R.dimen.classified_selected_photo_radius),
                glideRequests
            )

            dragDropNotice.apply {
                setText(if (state.hasEnoughPhoto) R.string.drag_and_drop else R.string.add_at_least_one_photo)
                // The drag notice appears only with two or more photos. Its wording depends on
                // hasEnoughPhoto.
                isVisible = state.selectedPhotoList.size > 1
            }

            // Shown only when all three hold: a billing agreement, sell-for-good ENABLED, and a
            // donation percentage above zero.
            paypalConnectedInfo.root.isVisible = state.hasBillingAgreement &&
                state.sellForGoodStatus == SellForGoodStatus.ENABLED &&
                (state.donationPercentage ?: 0) > 0

            // Exactly the toggle whose percentage equals state.donationPercentage is checked. A
            // null percentage unchecks all of them. The mapped result is discarded; only the side
            // effect matters.
            partialDonationOptionList?.map { partialDonationOption ->
                partialDonationOption.toggleButton.isChecked =
                    state.donationPercentage?.run {
                        this == partialDonationOption.donationPercentage
                    } == true
            }

            // The message is rebuilt on every redraw while the charity has a name. When the name
            // is null, the previous text is left as it was.
            state.selectedCharity?.name?.let {
                partialDonation.charityDetails.text = buildPartialDonationMessage(it)
                partialDonation.charityDetails.movementMethod = LinkMovementMethod.getInstance()
            }

            // The donation section appears only for a priced item, with sell-for-good ENABLED and
            // a successful preference request.
            val partialDonationSelected =
                state.sellForGoodStatus == SellForGoodStatus.ENABLED &&
                    !state.isFree &&
                    state.sellForGoodPreferenceRequest is Success
            partialDonation.root.isVisible = partialDonationSelected
            partialDonation.none.isEnabled = state.ableToClearCharity

            // Tracked at most once per fragment instance, and only once a charity is selected. The
            // flag is not reset in onDestroyView, so recreating the view does not track it again.
            if (partialDonationSelected && hasTrackedPartialDonation.not()) {
                state.selectedCharity?.run {
                    classifiedAnalytics.trackView(
                        PartialDonationView(
                            id
                        )
                    )
                    hasTrackedPartialDonation = true
                }
            }

            // At most the first two suggestions fill the two category pills.
            viewModel.getPredictedCategoriesIfNeeded(classifiedId, state) { suggestions ->
                suggestions?.getOrNull(0)?.let { topic ->
                    predictedCategory01.setText(topic.name)
                    // The pills are only ever made visible here. Nothing in this pass hides them
                    // when fewer suggestions arrive.
                    predictedCategory01.isVisible = true
                }

                suggestions?.getOrNull(1)?.let {
                    predictedCategory02.setText(it.name)
                    predictedCategory02.isVisible = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the option list, which holds views from the destroyed binding.
        partialDonationOptionList = null
    }

    /**
     * Nothing happens without a host activity or when at most one photo is selected. Each tap
     * creates a fresh sheet view model and a new observer tied to the view lifecycle.
     */
    override fun onPhotoClicked(uri: Uri) {
        getLifecycleActivity()?.let { lifecycleActivity ->
            withState(viewModel) { viewModelState ->
                if (viewModelState.selectedPhotoList.size <= 1) return@withState
                //  show bottom sheet to choose set as cover or delete
                val makeCoverPhotoOptionsViewModel = MakePhotoAsCoverOptionsViewModel()
                BaseBottomSheet.newInstance(
                    BaseBottomSheetConfig(
                        MakePhotoAsCoverOptionsViewModel::class.java
                    ).apply { vm = makeCoverPhotoOptionsViewModel }
                ).show(lifecycleActivity.supportFragmentManager, DescribeClassifiedFragment::class.java.simpleName)
                // The observer is bound to this fragment's view lifecycle. Making a
                // cover moves the photo to index 0.
                makeCoverPhotoOptionsViewModel.emittedEvents.observe(
                    viewLifecycleOwner,
                    Observer { event ->
                        when (event.result) {
                            is MakePhotoAsCoverOptionsViewModel.CoverPhotoResult -> {
                                viewModel.changePhotoIndex(uri, 0)
                                classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_MAKE_PHOTO_COVER)
                            }
                            is MakePhotoAsCoverOptionsViewModel.DeletePhotoResult -> {
                                // Results other than the two handled here are ignored.
                                viewModel.removePhoto(uri)
                                classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_DELETE_PHOTO)
                            }
                            else -> {}
                        }
                    }
                )
            }
        }
    }

    override fun onAddPhotoClicked() {
        listener.onChangePhotoSelected()
    }

    override fun onRetryClicked(uri: Uri) {
        viewModel.retryUpload(uri)
    }

    /**
     * The toolbar title is changed only when editing an existing listing. If the host activity has
     * no such toolbar, nothing happens.
     */
    private fun setUpPageTitle() {
        if (classifiedId == null) return

        val title = this.getLifecycleActivity()?.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)

        title?.title = this.resources.getString(R.string.edit_listing_details)
    }

    /**
     * Checking "free" disables price, moves focus to the description and may offer sell-for-good.
     * Unchecking refocuses price. invalidate calls this again after each programmatic switch
     * update.
     */
    private fun setupPriceSwitch() {
        binding.freeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsFree(isChecked)
            binding.price.isEnabled = !isChecked

            if (isChecked) {
                classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_FREE_TOGGLE)
                binding.price.clearFocus()
                binding.descriptionDetails.requestFocus()
                promptSellForGoodIfApplicable()
            } else {
                binding.price.requestFocus()
            }
        }
    }

    /**
     * The pills are clickable only for a new listing, meaning a null or blank id. Each click reads
     * the predicted categories at click time, so the index matches the pill's position.
     */
    private fun setupPredicateCategoriesTags() {
        if (classifiedId.isNullOrBlank()) {
            binding.predictedCategory01.setOnClickListener {
                withState(viewModel) { state ->
                    state.predictedCategories()?.getOrNull(0)?.let { listener.onPredictedCategorySelected(it) }
                }
            }

            binding.predictedCategory02.setOnClickListener {
                withState(viewModel) { state ->
                    state.predictedCategories()?.getOrNull(1)?.let { listener.onPredictedCategorySelected(it) }
                }
            }
        }
    }

    /**
     * Dragging a photo reports its new index to the view model. The next invalidate redraws the
     * carousel in that order. The adapter is removed when the carousel is detached from the
     * window.
     */
    private fun setupPhotoCarousel() {
        binding.selectedPhoto.setController(squarePhotoEpoxyController)
        binding.selectedPhoto.setItemSpacingRes(R.dimen.classified_photo_carousel_spacing)
        binding.selectedPhoto.setRemoveAdapterWhenDetachedFromWindow(true)
        EpoxyTouchHelper.initDragging(squarePhotoEpoxyController)
            .withRecyclerView(binding.selectedPhoto)
            .forHorizontalList()
            .withTarget(SquarePhotoEpoxyModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<SquarePhotoEpoxyModel>() {
                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: SquarePhotoEpoxyModel,
                    itemView: View?
                ) {
                    classifiedAnalytics.trackClick(StaticTrackingAction.CLASSIFIED_INTERACT_WITH_DRAG)
                    viewModel.changePhotoIndex(modelBeingMoved.uri, toPosition)
                }
            })
    }

    /**
     * Runs only when state asks for the free-item prompt. The view model is told the prompt was
     * seen before the sheet is shown.
     */
    private fun promptSellForGoodIfApplicable() {
        withState(viewModel) { state ->
            if (state.promptSellForGoodForFreeItem.not()) return@withState

            classifiedAnalytics.trackView(PromptSellForGoodView(classifiedId))

            viewModel.seenSellForGoodPrompt()

            val promoteSellForGoodViewModel = PromoteSellForGoodViewModel()
            BaseBottomSheet.newInstance(
                BaseBottomSheetConfig(
                    PromoteSellForGoodViewModel::class.java
                ).apply { vm = promoteSellForGoodViewModel }
            ).show(requireActivity().supportFragmentManager, DescribeClassifiedFragment::class.java.simpleName)
            // Choosing a charity opens the picker. "Not interested" opts out through the view
            // model. Any other result is ignored.
            promoteSellForGoodViewModel.emittedEvents.observe(
                viewLifecycleOwner,
                Observer { event ->
                    when (event.result) {
                        is PromoteSellForGoodViewModel.ChooseCharity -> {
                            sellForGoodDescriptionListener.showChooseCharityCause()
                            classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_PROMPT_FREE_ITEM_DISCOVER_CAUSES)
                        }
                        is PromoteSellForGoodViewModel.NotInterested -> {
                            viewModel.optOutSellForGoodPrompt()
                            classifiedAnalytics.trackClick(ClassifiedTrackingAction.SFG_PROMPT_FREE_ITEM_NOT_INTERESTED)
                        }
                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * Null for a new listing. Read from arguments in onCreate and used both as an analytics field
     * and as the edit-mode switch.
     */
    private var classifiedId: String? = null

    /**
     * Guards the one-time PartialDonationView tracking in invalidate.
     */
    private var hasTrackedPartialDonation = false

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var partialDonationOptionList: List<PartialDonationOption>? = null

    /**
     * Pairs the four toggles, in order, with entries 0 to 3 of PARTIAL_DONATION_OPTIONS, each
     * converted to Int.
     */
    private fun initializePartialDonationList() =
        listOf(
            PartialDonationOption(PARTIAL_DONATION_OPTIONS[0].toInt(), binding.partialDonation.none),
            PartialDonationOption(PARTIAL_DONATION_OPTIONS[1].toInt(), binding.partialDonation.option10),
            PartialDonationOption(PARTIAL_DONATION_OPTIONS[2].toInt(), binding.partialDonation.option50),
            PartialDonationOption(PARTIAL_DONATION_OPTIONS[3].toInt(), binding.partialDonation.option100)
        ).also { partialDonationOptionList ->
            partialDonationOptionList.forEach {
                it.toggleButton.setOnClickListener { _ ->
                    it.toggleButton.isChecked = true

                    classifiedAnalytics.trackClick(PartialDonationOptionClick(it.donationPercentage))
                    viewModel.setDonationPercentage(it.donationPercentage)
                }
            }
        }

    /**
     * Builds the charity message: the formatted "donate portion" text with the first occurrence of
     * the charity name in bold, then a space, then the "choose another" text as a link spanning
     * its whole length.
     */
    private fun buildPartialDonationMessage(charityName: String): SpannableStringBuilder {

        val partialDonationFirstPart =
            SpannableStringBuilder(
                getString(R.string.classified_donate_portion, charityName)
            ).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    toString().indexOf(charityName),
                    toString().indexOf(charityName) + charityName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" ")
            }

        val partialDonationSecondPart =
            SpannableStringBuilder(
                getString(R.string.classified_choose_another_nonprofit)
            ).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            sellForGoodDescriptionListener.showChooseCharityCause()
                            classifiedAnalytics.trackClick(PartialDonationChooseCharity())
                        }

                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)

                            // The link keeps the paint changes applied by the superclass call,
                            // with only the underline turned off.
                            textPaint.isUnderlineText = false
                        }
                    },
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        return partialDonationFirstPart.append(partialDonationSecondPart)
    }
}
