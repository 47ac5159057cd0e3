/*
 * A full-screen dialog that runs a business-tagging flow for a post, or for one of its comments,
 * named by the fragment arguments. onViewCreated looks the post up in feedRepository, builds a
 * TaggingSituation, picks a restored or first Step, and setupCurrentStep swaps in the views of a
 * presenter built for that step. Presenters call back into this class: ignoring suggestions moves
 * to CHOOSE_BUSINESS, and a successful tagBusiness stores the page id, name and address and moves
 * to APPLY_SENTIMENT. The step and page fields survive recreation through the saved-state bundle,
 * and the host activity must implement FinishedListener.
 */
package com.welrotra.recommendations.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.business.BusinessGraphQLApi
import com.welrotra.business.BusinessSearchApi
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.exception.ExceptionManager
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.fragment.BaseRxDialogFragment
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi
import com.welrotra.recommendations.view.ApplySentimentPresenter
import com.welrotra.recommendations.view.ChooseSuggestedBusinessPresenter
import com.welrotra.recommendations.view.IntegratedSearchPresenter
import com.welrotra.recommendations.view.StepPresenter
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Dialog that walks a member through tagging a business on a post or comment,
 * one step at a time.
 */
class BusinessTaggingFlowDialogFragment : BaseRxDialogFragment(), BusinessTaggingFlowCallback {

    /**
     * Flow order: CHOOSE_SUGGESTED_BUSINESS is first only when a business was detected, otherwise
     * CHOOSE_BUSINESS is; either one leads to APPLY_SENTIMENT once a business is tagged. Names are
     * saved and restored with valueOf, so renaming a value breaks restoring older saved state.
     */
    enum class Step {
        CHOOSE_SUGGESTED_BUSINESS,
        CHOOSE_BUSINESS,
        APPLY_SENTIMENT
    }

    /**
     * These must be assigned before onViewCreated, which reads feedRepository through the
     * feedModel and comment getters and passes the rest to TaggingSituation and the presenters.
     */
    lateinit var configStore: AppConfigurationStore
    lateinit var businessApi: BusinessApi
    lateinit var businessGraphQLApi: BusinessGraphQLApi
    lateinit var exceptionManager: ExceptionManager
    lateinit var tracking: Tracking
    lateinit var businessSearchApi: BusinessSearchApi
    lateinit var googlePlacesProxyApi: GooglePlacesProxyApi
    lateinit var feedRepository: FeedRepository

    /**
     * Built in onViewCreated from businessApi and businessGraphQLApi, and passed only to
     * ApplySentimentPresenter.
     */
    private lateinit var taggingApi: TaggingApi
    private lateinit var stepContainer: ViewGroup
    private lateinit var footerContainer: ViewGroup
    /**
     * Set in onViewCreated and changed afterwards only by goToStep.
     */
    private lateinit var currentStep: Step
    private lateinit var stepPresenter: StepPresenter
    private lateinit var finishedListener: FinishedListener
    /**
     * Zero means no business has been chosen yet, so buildTrackingParams leaves the page id out.
     */
    private var pageId: Long = 0
    private var pageName: String? = null
    private var pageAddress: String? = null
    /**
     * Stays uninitialized when the post cannot be found, which is why onCancel checks
     * isInitialized first.
     */
    private lateinit var taggingSituation: TaggingSituation

    /**
     * Sends the post id, the comment id (null tags the post itself) and the source. On success the
     * caller's callback runs first, then onBusinessTagged advances the flow; on error only
     * errorCallback runs and the step stays the same.
     */
    override fun tagBusiness(pageId: String, callback: (BusinessModel) -> Unit, errorCallback: (Throwable) -> Unit) {
        // Results are delivered on the main thread because the handlers swap views, and
        // autoDispose ends the subscription with the fragment's lifecycle.
        feedRepository.tagBusinessToCommentOrPost(
            pageId,
            taggingSituation.feedModel.id,
            taggingSituation.comment?.id,
            source
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                callback(it)
                onBusinessTagged(it)
            }, {
                errorCallback(it)
            })
    }

    /**
     * Read from the arguments on every access, and stored there as rawValue by bundleFor.
     */
    private val source: TagInitSource
        get() = TagInitSource.safeValueOf(arguments?.getString(TAG_INIT_SOURCE) ?: "")

    /**
     * Cancelling runs onCancel, which tracks the close, and then dismisses, so onDismiss also
     * notifies the FinishedListener.
     */
    override fun onSkipped() {
        dialog?.cancel()
    }

    /**
     * Nothing is shown when the manager is null.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // currentStep is lateinit and stays unset when the flow could not start, so nothing is
        // saved then.
        if (!::currentStep.isInitialized) return
        outState.putString(CURRENT_STEP, currentStep.name)
        outState.putLong(PAGE_ID, pageId)
        outState.putString(PAGE_NAME, pageName)
        outState.putString(PAGE_ADDRESS, pageAddress)
    }

    /**
     * The business is recorded in taggingSituation before goToStep, so the ApplySentimentPresenter
     * built next already sees it.
     */
    internal fun onBusinessTagged(business: BusinessModel) {
        taggingSituation.tagBusiness(business)
        goToStep(setPageAndDetermineNextStep(business))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The getter queries the repository on each access, so it is read once into a local that
        // the when can smart-cast.
        val feedModel = feedModel
        when (feedModel) {
            // On this path no lateinit field except the injected ones is set, which is why
            // onSaveInstanceState, onResume and onCancel guard their use.
            null -> lifecycleActivity?.finish() // Can't proceed with the flow without a feed model
            else -> {
                taggingSituation = TaggingSituation(
                    configStore,
                    feedModel,
                    comment,
                    tracking,
                    memberWasPromptedToTag()
                )

                taggingApi = TaggingApi(businessApi, businessGraphQLApi)
                currentStep = extractCurrentStep(savedInstanceState)
                savedInstanceState?.apply {
                    pageId = getLong(PAGE_ID)
                    pageName = getString(PAGE_NAME)
                    pageAddress = getString(PAGE_ADDRESS)
                }
                // Runs after the page fields are restored, so an APPLY_SENTIMENT step rebuilt
                // after recreation gets the saved page id, name and address.
                setupCurrentStep()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.business_tagging_flow_dialog_layout, container, false)
        stepContainer = view.findViewById(R.id.stepContainer)
        footerContainer = view.findViewById(R.id.footerContainer)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Unset when the flow could not start because the post was missing.
        if (::stepPresenter.isInitialized) stepPresenter.onResume()
    }

    /**
     * Sets RESULT_OK on the host activity and notifies the listener; the dialog itself is not
     * dismissed here.
     */
    override fun onSentimentApplied() {
        lifecycleActivity?.setResult(Activity.RESULT_OK)
        finishedListener.taggingFlowFinished()
    }

    override fun onSuggestionsIgnored() {
        goToStep(Step.CHOOSE_BUSINESS)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException when the host activity does not implement FinishedListener.
        finishedListener = activity as FinishedListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including the one after a cancel, so the listener hears about
        // skipped flows as well.
        finishedListener.taggingFlowFinished()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (::taggingSituation.isInitialized) {
            // The close event includes the page id only after a business was chosen.
            taggingSituation.tracking().trackClick(StaticTrackingAction.RECOMMEND_ADD_VIEW_CLOSE, buildTrackingParams())
        }
    }

    override fun onDestroyView() {
        // Prevents the onDismiss listener from firing once the view is gone
        dialog?.setOnDismissListener(null)
        super.onDestroyView()
    }

    /**
     * feedModel and comment each fetch the post from the repository again on every access.
     */
    private val feedModel: BasicPostFeedModel?
        private get() {
            val feedModelId: String = arguments?.getString(POST_ID).toString()
            return feedRepository.getFeedModelById(feedModelId)
        }

    private val comment: CommentModel?
        private get() {
            // Yields null when the post is missing or has no comment with that id, and
            // TaggingSituation then gets no comment, so the post is tagged.
            val postId: String = arguments?.getString(POST_ID) ?: ""
            val commentId: String = arguments?.getString(COMMENT_ID) ?: ""
            val feedModel: BasicPostFeedModel? = feedRepository.getFeedModelById(postId)
            return feedModel?.getCommentById(commentId)
        }

    private fun memberWasPromptedToTag(): Boolean {
        // Defaults to false when there are no arguments.
        return arguments?.getBoolean(MEMBER_WAS_PROMPTED_TO_TAG) ?: false
    }

    /**
     * Set up the current step
     */
    private fun setupCurrentStep() {
        // Each call builds a new presenter and replaces the previous one, which onResume then
        // uses.
        val presenter = presenterForCurrentStep()
        stepPresenter = presenter

        val stepView = stepPresenter.createView(stepContainer)
        val footerView = stepPresenter.createFooterView(footerContainer)

        // The footer view is created but not added for this step. When reached through goToStep
        // the step container is already empty, so for the 300 ms delay only the old footer shows,
        // until the posted block clears it.
        if (currentStep == Step.APPLY_SENTIMENT) { // Hide the keyboard and footer, then show the step after a delay
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            uiThreadHandler().postDelayed({
                stepContainer.removeAllViews()
                stepContainer.addView(stepView)
                footerContainer.removeAllViews()
            }, 300L)
        } else {
            stepContainer.removeAllViews()
            stepContainer.addView(stepView)
            footerContainer.removeAllViews()
            footerContainer.addView(footerView)
        }
    }

    /**
     * Clears the step views before setupCurrentStep builds the new presenter. The footer is
     * cleared inside setupCurrentStep, and for APPLY_SENTIMENT only after the delay.
     */
    private fun goToStep(nextStep: Step) {
        currentStep = nextStep
        stepContainer.removeAllViews()
        setupCurrentStep()
    }

    /**
     * Saved state wins over chooseFirstStep. determineStepFromBundle never returns null, so the
     * fallback applies only when there is no bundle.
     */
    private fun extractCurrentStep(savedInstanceState: Bundle?): Step {
        var currentStep: Step? = null
        if (savedInstanceState != null) {
            currentStep = determineStepFromBundle(savedInstanceState)
        }
        if (currentStep == null) {
            currentStep = chooseFirstStep()
        }
        return currentStep
    }

    private fun determineStepFromBundle(savedInstanceState: Bundle): Step? {
        val stepName =
            savedInstanceState.getString(CURRENT_STEP) ?: throw IllegalStateException("Saved instance state must specify the name of the current step.")
        // Throws IllegalArgumentException for a name that matches no Step.
        return Step.valueOf(stepName)
    }

    private fun chooseFirstStep(): Step {
        // The suggestion step is used only when TaggingSituation reports a detected business.
        return if (taggingSituation.didDetectBusiness()) {
            Step.CHOOSE_SUGGESTED_BUSINESS
        } else Step.CHOOSE_BUSINESS
    }

    /**
     * The fragment passes itself as the callback. Each presenter is built with the context at the
     * time of the call, and the sentiment presenter also gets the current page fields.
     */
    private fun presenterForCurrentStep(): StepPresenter {
        val presenter: StepPresenter
        when (currentStep) {
            Step.CHOOSE_SUGGESTED_BUSINESS -> presenter = ChooseSuggestedBusinessPresenter(
                context,
                this,
                taggingSituation,
                exceptionManager
            )
            Step.CHOOSE_BUSINESS -> presenter = IntegratedSearchPresenter(
                context,
                businessSearchApi,
                googlePlacesProxyApi,
                this,
                this,
                taggingSituation
            )
            Step.APPLY_SENTIMENT -> presenter = ApplySentimentPresenter(
                context,
                pageName,
                pageAddress,
                taggingApi,
                this,
                this,
                pageId,
                taggingSituation
            )
        }
        return presenter
    }

    private fun buildTrackingParams(): Map<String, Any> {
        // For example, pageId 42 gives a map with PAGE_ID set to 42, while pageId 0 gives an empty
        // map.
        return if (pageId > 0) mapOf(PAGE_ID to pageId) else emptyMap()
    }

    private fun setPageAndDetermineNextStep(businessModel: BusinessModel): Step {
        // The business's legacyBusinessId becomes pageId. Every tagged business leads to
        // APPLY_SENTIMENT.
        pageId = businessModel.legacyBusinessId
        pageName = businessModel.name
        pageAddress = businessModel.address
        return Step.APPLY_SENTIMENT
    }

    /**
     * Called after the sentiment is applied and on every dismiss, so it can run more than once per
     * flow.
     */
    interface FinishedListener {
        fun taggingFlowFinished()
    }

    companion object {
        /**
         * show uses this tag when it adds the dialog.
         */
        val TAG: String = BusinessTaggingFlowDialogFragment::class.java.name
        const val COMMENT_ID = "COMMENT_ID"
        const val POST_ID = "POST_ID"
        const val MEMBER_WAS_PROMPTED_TO_TAG = "MEMBER_WAS_PROMPTED_TO_TAG"
        const val TAG_INIT_SOURCE = "TAG_INIT_SOURCE"
        /**
         * These private keys are used only for saved instance state, not for arguments.
         */
        private const val CURRENT_STEP = "CURRENT_STEP"
        private const val PAGE_ID = "PAGE_ID"
        private const val PAGE_NAME = "PAGE_NAME"
        private const val PAGE_ADDRESS = "PAGE_ADDRESS"

        /**
         * Constructs a [Bundle] for tagging after the member was prompted to tag a business.
         */
        @JvmStatic
        fun bundleForPromptedTagging(commentId: String, postId: String): Bundle {
            // Marks the member as prompted and always uses the SAGE_PROMPT source.
            return bundleFor(commentId, postId, true, TagInitSource.SAGE_PROMPT)
        }

        /**
         * Constructs a [Bundle] for use in tagging a post or comment some time after
         * the post or comment was made.
         *
         * @param postId ID of an existing post.
         * @param commentId ID of an existing comment if that is preferred over tagging the post.
         */
        @JvmStatic
        fun bundleForAfterTheFactTagging(postId: String, source: TagInitSource, commentId: String?): Bundle {
            // A null commentId is stored as null, so the comment getter finds no comment and the
            // post is tagged.
            return bundleFor(commentId, postId, false, source)
        }

        private fun bundleFor(
            commentId: String?,
            postId: String?,
            memberWasPromptedToTag: Boolean,
            source: TagInitSource
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(COMMENT_ID, commentId)
            bundle.putString(POST_ID, postId)
            bundle.putBoolean(MEMBER_WAS_PROMPTED_TO_TAG, memberWasPromptedToTag)
            // The raw value is turned back into a TagInitSource by the source getter through
            // safeValueOf.
            bundle.putString(TAG_INIT_SOURCE, source.rawValue)
            return bundle
        }

        private fun uiThreadHandler(): Handler {
            // A new handler on each call, bound to the main looper so delayed view changes run on
            // the UI thread whatever thread calls it.
            return Handler(Looper.getMainLooper())
        }
    }
}
