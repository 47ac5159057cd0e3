/*
 * Shows the confirmation screen after a classified is posted or a donation is finalized. A list
 * offers Facebook, copy-link and email sharing, and a skip button opens a bottom sheet offering
 * Facebook, email and more. onCreate asks the view model to load the classified, picks the
 * analytics view for the launch type and registers Facebook sharing; invalidate redraws from state
 * once the load succeeds. Clicks from the list and from the sheet both go through
 * handleOptionClickEvent, which tracks the click and starts the share. A completed share, or
 * declining in the sheet, calls doneSharing, which closes this activity and opens the user's
 * listings.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.CallbackManager
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.text.drawableRes
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalyticsView
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.databinding.FragmentClassifiedSocialShareConfirmationBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.postClassified.confirmation.analytics.CreateClassifiedConfirmationViewEvent
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialShareClassifiedConfirmationSheetView
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialShareClassifiedConfirmationView
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialShareFinalizeDonationConfirmationView
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialSharingClick
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionClickListener
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.VerticalSocialShareOptionEpoxyModel_
import com.welrotra.classifieds.util.copyToClipboard
import com.welrotra.classifieds.util.setupFacebookSharing
import com.welrotra.classifieds.util.shareToMore
import com.welrotra.classifieds.util.shareViaEmail
import com.welrotra.classifieds.util.shareViaFacebook
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareContent
import com.welrotra.styledText.StandardIcon
import javax.inject.Inject

/**
 * Passed to the email launcher. onActivityResult matches on it, and any code other than these two
 * is handed to the Facebook callback manager.
 */
private const val EMAIL_REQUEST_CODE = 20201
/**
 * Passed to the system share launcher and matched in onActivityResult.
 */
private const val SHARE_REQUEST_CODE = 20202
private const val TAG = "SocialShareConfirmationFragment"
private const val VIEW_SOURCE = "classified_post_confirmation"

class SocialShareConfirmationFragment : TrackerFragment(R.layout.fragment_classified_social_share_confirmation),
  SocialShareOptionClickListener {
  @Inject
  lateinit var launchControlStore: LaunchControlStore
  @Inject
  lateinit var apiConfigurationManager: ApiConfigurationManager
  @Inject
  lateinit var classifiedsNavigator: ClassifiedsNavigator
  /**
   * Created in onCreate and used in onActivityResult. It must therefore exist before any result
   * can arrive.
   */
  internal lateinit var callbackManager: CallbackManager
  /**
   * Its initial state is built from the "mvrx:arg" parcelable that newInstance puts in the
   * arguments.
   */
  private val viewModel: SocialShareConfirmationViewModel by fragmentViewModel()
  private val binding: FragmentClassifiedSocialShareConfirmationBinding by viewBinding(
    FragmentClassifiedSocialShareConfirmationBinding::bind,
  )
  /**
   * Assigned in onViewCreated. invalidate loads images through it, so it needs the view to exist
   * first.
   */
  private lateinit var glideRequest: GlideRequests

  /**
   * Ids match the branches of handleOptionClickEvent (1 Facebook, 4 copy link, 2 email), and list
   * order is display order.
   */
  internal val shareOptions: List<SocialShareOption> = listOf(
    SocialShareOption(1, R.drawable.ic_facebook, R.string.social_share_option_fb, R.color.fb_darker_blue),
    SocialShareOption(4, StandardIcon.BLOCKS_LINK_BLACK.drawableRes, R.string.copy_link, R.color.social_share_bg),
    SocialShareOption(2, R.drawable.ic_option_email_share, R.string.email, R.color.social_share_bg),
  )

  /**
   * Options for the bottom sheet opened on skip. onSkipClick uses this list for every launch type.
   */
  private val fsfSheetOption: List<SocialShareOption> = listOf(
    SocialShareOption(1, R.drawable.ic_facebook, R.string.social_share_option_fb, R.color.fb_darker_blue),
    SocialShareOption(2, R.drawable.ic_option_email_share, R.string.email, R.color.social_share_bg),
    SocialShareOption(3, R.drawable.ic_more_horiz_black_24dp, R.string.more, R.color.social_share_bg),
  )

  /**
   * Any broadcast delivered here marks that the user picked an email target. The email branch of
   * onActivityResult reads this to tell a send from a cancel.
   */
  class EmailShareBroadcastReceiver : BroadcastReceiver() {
    companion object {
      /**
       * Held in the companion, so it is process-wide and shared by every instance rather than tied
       * to one fragment.
       */
      var hasSelectedEmail: Boolean = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
      hasSelectedEmail = true
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The load runs asynchronously. Its result reaches the screen later through invalidate, not
    // through the state read below.
    viewModel.getClassifiedDetails()
    withState(viewModel) { state ->
      val analyticsView: ClassifiedAnalyticsView = when (state.launchType) {
        SocialShareSourceType.SFG_LISTING -> SocialShareClassifiedConfirmationView(state.classifiedId)
        SocialShareSourceType.FINALIZE_DONATION, SocialShareSourceType.FINALIZE_DONATION_SHARE_FINDS ->
          SocialShareFinalizeDonationConfirmationView(state.classifiedId)
        SocialShareSourceType.FSF_LISTING ->
          CreateClassifiedConfirmationViewEvent(state.classifiedId)
      }

      setupTracking(analyticsView)

      // The Facebook share callback runs doneSharing, so a finished Facebook share leaves the
      // screen just as email and system shares do.
      callbackManager = CallbackManager.Factory.create()
      setupFacebookSharing(
        this@SocialShareConfirmationFragment,
        callbackManager,
        classifiedAnalytics,
        state.classifiedId,
        state.launchType,
      ) { doneSharing() }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (lifecycleActivity as AppCompatActivity).apply {
      setSupportActionBar(binding.toolbar)
      supportActionBar?.apply {
        setHomeButtonEnabled(false)
        setDisplayHomeAsUpEnabled(false)
        title = ""
      }
    }

    // Glide requests are bound to this fragment's lifecycle.
    glideRequest = GlideApp.with(this)

    binding.skipSharing.setOnClickListener {
      onSkipClick()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    withState(viewModel) { state ->
      // 20201: email share, 20202: system share sheet; anything else goes to Facebook
      when (requestCode) {
        EMAIL_REQUEST_CODE -> {
          // The flag is true only if the receiver got a broadcast between launching the email
          // share and this result. The request's resultCode is not consulted here.
          if (EmailShareBroadcastReceiver.hasSelectedEmail) {
            classifiedAnalytics.trackClick(
              SocialSharingClick(
                state.classifiedId,
                state.launchType.source,
                ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_SEND,
              ),
            )
            doneSharing()
          } else {
            classifiedAnalytics.trackClick(
              SocialSharingClick(
                state.classifiedId,
                state.launchType.source,
                ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_CANCEL_CLICK,
              ),
            )
          }
          // Cleared after either outcome, so the next email attempt starts from false.
          EmailShareBroadcastReceiver.hasSelectedEmail = false
        }
        SHARE_REQUEST_CODE -> {
          // Only RESULT_OK counts as a send; any other result code is tracked as a cancel and
          // keeps the user on this screen.
          if (resultCode == Activity.RESULT_OK) {
            classifiedAnalytics.trackClick(
              SocialSharingClick(
                state.classifiedId,
                state.launchType.source,
                ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_SEND,
              ),
            )
            doneSharing()
          } else {
            classifiedAnalytics.trackClick(
              SocialSharingClick(
                state.classifiedId,
                state.launchType.source,
                ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_CANCEL,
              ),
            )
          }
        }
        else -> {
          // Lets the Facebook SDK deliver its result to the callback registered in onCreate.
          callbackManager.onActivityResult(requestCode, resultCode, data)
        }
      }
    }
  }

  /**
   * Runs on each state change. Titles come from the launch type right away, while the option list
   * and images wait for a successful load.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      binding.confirmationTitle.setText(state.launchType.title)
      binding.confirmationSubtitle.setText(state.launchType.subTitle)

      if (state.classifiedRequest is Success) {
        // A successful load with a null value draws nothing beyond the titles.
        val model = state.classifiedRequest.invoke() ?: return@withState
        model.classifiedModel?.let { classifiedModel ->
          binding.previewEpoxyRecyclerview.withModels {
            shareOptions.forEach { option ->
              VerticalSocialShareOptionEpoxyModel_()
                .id(option.id)
                .socialShareOption(option)
                .listener(this@SocialShareConfirmationFragment)
                .addTo(this)
            }
          }

          // FSF listings show the first photo, or "" when there are no photos. Every other type
          // uses the charity logo, which may be null.
          val imgUrl: String?
          if (state.launchType == SocialShareSourceType.FSF_LISTING) {
            imgUrl = classifiedModel.photos.firstOrNull()?.url ?: ""
          } else {
            imgUrl = classifiedModel.charity?.logoUrl
          }

          // All four views are hidden first so that exactly one matching view is shown after the
          // switch below.
          binding.listingImg.isVisible = false
          binding.charityName.isVisible = false
          binding.shareFindsImg.isVisible = false
          binding.charityIcon.isVisible = false

          when (state.launchType) {
            SocialShareSourceType.FSF_LISTING -> {
              binding.listingImg.isVisible = true
              // The listing photo is center-cropped with corners rounded by nd_space_12.
              glideRequest
                .load(imgUrl)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.nd_space_12))))
                .into(binding.listingImg)
            }
            SocialShareSourceType.FINALIZE_DONATION_SHARE_FINDS -> {
              binding.shareFindsImg.isVisible = true
            }
            else -> {
              binding.charityIcon.isVisible = true
              glideRequest
                .load(imgUrl)
                .transform(MultiTransformation(CircleCrop()))
                .into(binding.charityIcon)
              binding.charityName.text = classifiedModel.charity?.name
            }
          }
        }
      }
    }
  }

  /**
   * List taps are not from the bottom sheet, so they get the non-sheet tracking actions.
   */
  override fun onShareOptionClick(optionId: Int) {
    handleOptionClickEvent(optionId, false)
  }

  /**
   * bottomSheetAction only chooses the tracking action; the share itself is the same either way.
   * Nothing happens until the classified has loaded, and an id outside 1 to 4 does nothing.
   */
  internal fun handleOptionClickEvent(optionId: Int, bottomSheetAction: Boolean) {
    withState(viewModel) { state ->
      val classifiedModel = state.classifiedRequest.invoke()?.classifiedModel ?: return@withState
      // The share domain is the web endpoint's root URI.
      val domain = apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString()
      val shareContent = ShareContent(requireContext(), classifiedModel, domain)

      // Option ids: 1 Facebook, 2 email, 3 more options, 4 copy link
      when (optionId) {
        1 -> {
          val trackingAction = if (bottomSheetAction) {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_SHEET_CLICK
          } else {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CLICK
          }

          classifiedAnalytics.trackClick(
            SocialSharingClick(state.classifiedId, state.launchType.source, trackingAction),
          )

          shareViaFacebook(shareContent.getUrl("facebook_share"), this@SocialShareConfirmationFragment)
        }
        2 -> {
          val trackingAction = if (bottomSheetAction) {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_SHEET_CLICK
          } else {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_EMAIL_CLICK
          }

          classifiedAnalytics.trackClick(
            SocialSharingClick(state.classifiedId, state.launchType.source, trackingAction),
          )

          // The email chooser returns to onActivityResult under EMAIL_REQUEST_CODE, where the
          // broadcast flag decides send versus cancel.
          shareViaEmail(
            this@SocialShareConfirmationFragment,
            domain,
            classifiedModel,
            shareContent,
            state.launchType,
            state.isAuthor,
            launchControlStore.isFsfFindsEnabled(),
            EMAIL_REQUEST_CODE,
          )
        }
        3 -> {
          val trackingAction = if (bottomSheetAction) {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_SHEET_CLICK
          } else {
            ClassifiedTrackingAction.SFG_SOCIAL_SHARE_MORE_OPT_CLICK
          }

          classifiedAnalytics.trackClick(
            SocialSharingClick(state.classifiedId, state.launchType.source, trackingAction),
          )

          // The result comes back under SHARE_REQUEST_CODE, where RESULT_OK counts as a send.
          shareToMore(this@SocialShareConfirmationFragment, shareContent, SHARE_REQUEST_CODE)
        }
        4 -> {
          val actionValue = ClassifiedTrackingAction.SFG_SOCIAL_SHARE_COPY_LINK
          classifiedAnalytics.trackClick(
            SocialSharingClick(state.classifiedId, state.launchType.source, actionValue),
          )
          // Copying the link neither waits for a result nor calls doneSharing, so the user stays
          // on this screen.
          copyToClipboard(requireView(), shareContent)
        }
      }
    }
  }

  internal fun doneSharing() {
    // finish() only schedules the close. The fragment is still attached when startActivity runs
    // just after it.
    requireActivity().finish()
    startActivity(
      classifiedsNavigator.getIntentForUserListing(requireContext(), "classified_post_confirmation").apply {
        // SINGLE_TOP reuses the listing activity if it is already at the top of the task instead
        // of stacking a second copy.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
      },
    )
  }

  /**
   * Skipping does not leave the screen. It tracks the skip and offers the bottom sheet, and only
   * choosing not interested there calls doneSharing.
   */
  private fun onSkipClick() {
    withState(viewModel) { state ->
      classifiedAnalytics.trackClick(
        SocialSharingClick(
          state.classifiedId,
          state.launchType.source,
          ClassifiedTrackingAction.SFG_SOCIAL_SHARE_SKIP_CLICK,
        ),
      )

      // Sheet-local view model that shadows the fragment's viewModel. It carries the launch type's
      // sheet title and fsfSheetOption.
      val viewModel = SocialShareViewModel(state.launchType.sheetTitle, fsfSheetOption)
      BaseBottomSheet.newInstance(
        BaseBottomSheetConfig(SocialShareViewModel::class.java).also { config ->
          config.vm = viewModel
        },
      ).show(requireActivity().supportFragmentManager, "SocialShareConfirmationFragment")

      classifiedAnalytics.trackView(
        SocialShareClassifiedConfirmationSheetView(state.classifiedId, state.launchType.source),
      )

      // This is observed against this fragment's view lifecycle, and state here is the snapshot
      // taken when skip was clicked.
      viewModel.emittedEvents.observe(viewLifecycleOwner) { event ->
        when (val result = event.result) {
          is SocialShareViewModel.ChooseOption -> {
            // Sheet picks pass true, so the sheet-specific tracking actions are recorded.
            handleOptionClickEvent(result.optionId, true)
          }
          is SocialShareViewModel.NotInterested -> {
            classifiedAnalytics.trackClick(
              SocialSharingClick(
                state.classifiedId,
                state.launchType.source,
                ClassifiedTrackingAction.SFG_SOCIAL_SHARE_SKIP_SHEET_CLICK,
              ),
            )
            doneSharing()
          }
        }
      }
    }
  }

  companion object {
    /**
     * launchType must be the exact name of a SocialShareSourceType constant; valueOf throws
     * IllegalArgumentException for anything else, including "".
     */
    fun newInstance(classifiedId: String, launchType: String): SocialShareConfirmationFragment {
      return SocialShareConfirmationFragment().apply {
        arguments = Bundle().apply {
          putParcelable(
            "mvrx:arg",
            SocialShareStateArgs(classifiedId, SocialShareSourceType.valueOf(launchType)),
          )
        }
      }
    }
  }
}
