/*
 * Builds and drives the cover-photo header of a profile screen: it inflates the layout, fills in
 * name, neighborhood and address, loads the photo with Glide, and wires up the camera,
 * privacy-banner and admin-menu buttons. getViewCreated must run before anything else, because it
 * assigns the lateinit views that every other method touches. User actions go out as commands
 * through commander. Their results come back through the Otto @Subscribe handlers, which switch to
 * the UI thread before touching views. The local isMuted, isReported and isBlocked flags are
 * pushed to profileViewInterface.updateInfoTexts and to the menu bottom-sheet model whenever they
 * change.
 */
package com.welrotra.profile.neighbor.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.RequestBuilder
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.pill.Pill
import com.welrotra.command.MuteUnmuteProfileCommand
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.util.ViewUtils
import com.welrotra.core.view.image.GlideApp
import com.welrotra.dialog.GenericDialog
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.Photo
import com.welrotra.model.user.UserProfile
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.profile.ProfilePhotoBottomSheetViewModel
import com.welrotra.profile.R
import com.welrotra.profile.command.AddPhotoFromProfileCompleterCommand
import com.welrotra.profile.command.DeleteProfilePhotoCommand
import com.welrotra.profile.command.FetchExampleNeighborsWithPhotos
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface
import com.welrotra.profile.neighbor.viewmodel.ProfileMenuBottomSheetViewModel
import com.welrotra.util.MediaUtil
import com.welrotra.view.CoverPhotoImageView
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.squareup.otto.Subscribe

import dagger.Lazy

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray

/**
 * isBlocked starts as null, meaning not yet known. While it is null, updateProfileMenu passes no
 * block label. Once updateProfileBlockStatus supplies a value, the label still appears only if
 * appConfigurationStore.isBlockEnabled is true.
 */
@SuppressLint("ViewConstructor")
class ProfileCoverPhotoForProfile(
    private var isBlocked: Boolean? = null,
    profileViewInterface: ProfileViewInterface,
    private val userProfile: UserProfile,
    private val scrollView: NestedScrollView,
    private val profileAdminButton: ImageView,
    private val profileMenuConfig: BaseBottomSheetConfig,
    private val viewModel: ProfilePhotoBottomSheetViewModel,
    private val viewModelConfig: BaseBottomSheetConfig,
    private val feedNavigator: FeedNavigator,
    private val settingsNavigator: SettingsNavigator,
    private val preferenceStore: Lazy<PreferenceStore>,
    private val appConfigurationStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore
) : BaseProfileView(profileViewInterface, true) {
    /**
     * Taken once from the profile activity at construction. It serves both bottom sheets and the
     * mute result dialog.
     */
    private val fragmentManager: FragmentManager = profileViewInterface.profileActivity().supportFragmentManager
    /**
     * None of these lateinit views exists until getViewCreated calls findViews. Reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    private lateinit var coverPhotoImageViewImage: CoverPhotoImageView
    private lateinit var frameLayoutCoverPhoto: FrameLayout
    private lateinit var imageViewCoverPhotoRefreshIcon: ImageView
    private lateinit var imageViewCameraIcon: ImageView
    private lateinit var linearLayoutCoverPhotoOverlayBox: LinearLayout
    private lateinit var textViewCoverPhotoName: TextView
    private lateinit var textViewCoverPhotoNeighborhood: TextView
    private lateinit var textViewCoverPhotoAddress: TextView
    private lateinit var linearLayoutPhotoOverlay: LinearLayout
    private lateinit var linearLayoutTopPhotoOverlay: LinearLayout
    private lateinit var textViewCoverPhotoLeadBadge: TextView
    private lateinit var coverPhotoDivider: View
    private lateinit var mutedPill: Pill

    /**
     * Holds the 500-wide sized URL of the rendered photo, or the camera URI after a capture. The
     * refresh-icon click handler reads it at click time, so a later render or capture changes what
     * a retry loads.
     */
    private var photoUrl: URL? = null
    /**
     * updateUserInfo sets this flag and updateView clears it. handleCurrentUserProfileUpdatedEvent
     * re-renders the photo only while it is true.
     */
    private var renderPhotoAgain: Boolean = false
    /**
     * Seeded from the profile, then changed locally by toasts, the report result and mute command
     * results.
     */
    private var isMuted = userProfile.isMuted
    private var isReported = userProfile.isUserReported
    /**
     * Computed once at construction. It decides whether others see the address and which mute
     * dialog body is used.
     */
    private val isUserFromSameNeighborhood = (userProfile.profileViewType ==
        ApiConstants.ProfileViewType.PROFILE_NEIGHBOR_VIEW)
    /**
     * Fixed at construction. Later reassignments of currentUserSession do not change it.
     */
    private val isCurrentUser = userProfile.id == currentUserSession.id

    fun setCoverPhotoOverlayDetails() {
        // The top overlay can be a
        // privacy banner if they are viewing their own profile, and have not seen this before
        // Remove all views, and only add back the banner if necessary
        linearLayoutTopPhotoOverlay.removeAllViews()
        // The key is per viewing user. For session id 42 it becomes
        // HAS_USER_SEEN_PRIVACY_SETTINGS_42, the same key the banner click writes, and it defaults
        // to false. Locale.US keeps the number formatted in ASCII digits whatever the device
        // locale.
        val hasUserSeenPrivacySettings = preferenceStore.get().getBoolean(
            String.format(Locale.US, "HAS_USER_SEEN_PRIVACY_SETTINGS_%d", currentUserSession.id),
            null,
            false
        )
        if (isCurrentUser && !hasUserSeenPrivacySettings) {
            // Even on your own unseen profile, the banner is added only when the session lists
            // nearby neighborhood ids. Otherwise the top overlay stays hidden.
            if (currentUserSession.nearbyNeighborhoods.availableNeighborhoodIds.isNotEmpty()) {
                val banner = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_banner_settings, null)
                val text = banner.findViewById<TextView>(R.id.textViewReviewPrivacySettings)
                // The banner wording depends on whether the full profile is shared with nearby
                // neighborhoods.
                if (currentUserSession.isFullProfileForNearby) {
                    text.text = context.getString(R.string.profile_shared_with_nearby)
                } else {
                    text.text = context.getString(R.string.profile_not_shared_with_nearby)
                }
                linearLayoutTopPhotoOverlay.addView(banner)
                linearLayoutTopPhotoOverlay.visibility = View.VISIBLE
            } else {
                linearLayoutTopPhotoOverlay.visibility = View.GONE
            }
        } else {
            linearLayoutTopPhotoOverlay.visibility = View.GONE
        }
        textViewCoverPhotoName.text = userProfile.canonicalName

        var neighborhoodText: CharSequence? = userProfile.neighborhoodName
        // The neighborhood becomes a link only when the launch-control flag is on and the name is
        // non-empty. Otherwise it is set as plain text below.
        if (launchControlStore.isHoodProfileEntryPointsEnabled() && !neighborhoodText.isNullOrEmpty()) {
            // only set clickable span for neighborhoods that have a slug name
            if (!userProfile.neighborhoodSlugName.isNullOrEmpty()) {
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                textViewCoverPhotoNeighborhood.movementMethod = LinkMovementMethod.getInstance()

                neighborhoodText = SpannableString(neighborhoodText).apply {
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the browse-neighborhoods screen for this profile's slug,
                            // passing false and the source label member_profile.
                            context.startActivity(feedNavigator.getBrowseNeighborhoodsIntent(context, userProfile.neighborhoodSlugName, false, "member_profile"))
                        }

                        // This override is left empty on purpose, so the text keeps the colors set
                        // in setCameraButtonImageSourceAndLeadBadgeTextColor.
                        override fun updateDrawState(ds: TextPaint) {
                            // remove default link color and underline rendering from the TextView
                        }
                    }
                    // The span covers the whole text, from 0 to length, so any tap on the name is
                    // a link tap.
                    setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textViewCoverPhotoNeighborhood.text = neighborhoodText

        //Hide address field for users not from the same neighborhood
        if (!isCurrentUser && !isUserFromSameNeighborhood) {
            textViewCoverPhotoAddress.visibility = View.GONE
        } else {
            // This reads the address from userProfile. updateUserAddress later switches it to the
            // session's address.
            textViewCoverPhotoAddress.text = userProfile.getVisibleAddress()
            textViewCoverPhotoAddress.visibility = View.VISIBLE
        }
    }

    /**
     * The order matters. findViews must come first.
     * setCameraButtonImageSourceAndLeadBadgeTextColor runs last, so its text colors apply to the
     * fields set by setCoverPhotoOverlayDetails. Each call inflates a new view and rebinds every
     * field to it.
     */
    fun getViewCreated(): View {
        view = View.inflate(context, R.layout.profile_cover_photo, null)
        findViews(view)
        setCoverPhoto()
        setCoverPhotoOverlayDetails()
        setOnClickListeners()
        setVisibilities()
        setCameraButtonImageSourceAndLeadBadgeTextColor(userProfile.getPhoto())
        return view
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent, uri: Uri?) {
        // photo taken with the camera
        if (requestCode == 2 &&
            resultCode == Activity.RESULT_OK) {
            try {
                // A null uri does nothing. If URL construction throws, the exception is printed
                // and neither the upload nor the gallery add happens.
                uri?.let { path ->
                    photoUrl = URL(path.toString())
                    // The upload is started before the photo is added to the device gallery. Its
                    // result arrives in handleAddProfilePhotoCommand.
                    updatePhoto(photoUrl.toString(), CAMERA)
                    MediaUtil.galleryAddPhoto(context, path)
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        // photo picked from the album
        } else if (requestCode == 3 &&
            resultCode == Activity.RESULT_OK) {
            // If the path cannot be resolved from the picked uri, return@let skips the upload
            // without any message.
            val imageUri = MediaUtil.getPhotoUriForKitkat(
                    context.contentResolver,
                    data
                )
            imageUri?.let { imgUri ->
                updatePhoto(
                    MediaUtil.getPath(context, imgUri) ?: return@let,
                    ALBUM
                )
            }
        }
        // report member result
        if (requestCode == 5 &&
            resultCode == Activity.RESULT_OK) {
            // This is a separate if, not part of the chain above. Missing extras or a missing
            // success flag leave the reported state unchanged.
            val extras = data.extras
            if (extras?.getBoolean("success") == true) {
                profileViewInterface.profileActivity().runOnUiThread(object : Runnable {
                    override fun run() {
                        setReportedProfile(true)
                    }
                })
            }
        }

        // result of the web fragment opened by showReportMemberWebview
        if (requestCode == GenericWebviewFragment.REPORT_MEMBER_REQUEST_CODE) {
            // Any other result code from the report web fragment is ignored. A missing extra reads
            // as false, which shows the error toast.
            when (resultCode) {
                GenericWebviewFragment.REPORT_MEMBER_MUTED_RESULT_CODE -> {
                    showMutedToast(data.getBooleanExtra("muted", false))
                }
                GenericWebviewFragment.REPORT_MEMBER_REPORTED_RESULT_CODE -> {
                    showReportedToast(data.getBooleanExtra("reported", false))
                }
            }
        }
    }

    /**
     * The parameter shadows the field, hence this.isMuted. For example, true shows the success
     * text with the first name and the mute icon, while false shows the error text with the alert
     * icon tinted red_40.
     */
    private fun showMutedToast(isMuted: Boolean) {
        this.isMuted = isMuted
        val (title, icon, tint) = when {
            isMuted -> Triple(resources.getString(R.string.mute_member_success, userProfile.firstName), R.drawable.blocks_icon_mute, R.color.white_100)
            else -> Triple(resources.getString(R.string.mute_member_error), R.drawable.blocks_icon_alert, R.color.red_40)
        }
        Toast(context, title, startDrawableRes = icon, startDrawableTint = tint).show() // nd-ignore[strings]: loaded from resource id
        profileViewInterface.updateInfoTexts(this.isMuted, isReported)
    }

    /**
     * Same pattern as showMutedToast, except that string resource ids are chosen first and
     * resolved when the Toast is built.
     */
    private fun showReportedToast(isReported: Boolean) {
        this.isReported = isReported
        val (title, icon, tint) = when {
            isReported -> Triple(
                    R.string.report_member_success,
                    R.drawable.blocks_icon_report,
                    R.color.white_100
                )
            else -> Triple(
                    R.string.report_member_error,
                    R.drawable.blocks_icon_alert,
                    R.color.red_40
                )
        }
        Toast(context, text = resources.getString(title), startDrawableRes = icon, startDrawableTint = tint).show()
        profileViewInterface.updateInfoTexts(isMuted, this.isReported)
    }

    /**
     * Updates the flag without a toast. It is used for the report result that arrives through
     * onActivityResult.
     */
    private fun setReportedProfile(isReported: Boolean) {
        this.isReported = isReported
        profileViewInterface.updateInfoTexts(isMuted, isReported)
    }

    /**
     * Updates the flag without a toast. It is used after a successful mute command result.
     */
    private fun setMutedProfile(isMuted: Boolean) {
        this.isMuted = isMuted
        profileViewInterface.updateInfoTexts(isMuted, isReported)
    }

    /**
     * Always uploads in single-step completer mode. The photoSource is ALBUM or CAMERA.
     */
    private fun updatePhoto(photoUrl: String, photoSource: String) {
        commander.execute(
                AddPhotoFromProfileCompleterCommand(
                        photoUrl,
                        photoSource,
                        ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_SINGLE_STEP.id
                )
            )
    }

    private fun setOnClickListeners() {
        imageViewCameraIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With a photo, the photo bottom sheet opens after viewModel.update is called with
                // three true arguments. Without one, the stored PHOTO_URL is cleared to an empty
                // value, which updateView ignores. Then cached example neighbors are used if
                // present, or fetched with the UI blocked until handleFetchExampleNeighborsCommand
                // unblocks it.
                if (currentUserSession.hasProfilePhoto) {
                    viewModel.update(true, true, true)
                    fragmentManager.showBottomSheet("profile_photo", viewModelConfig)
                } else {
                    profileCompleterStore.storeProfileCompleterAddedData("PHOTO_URL", "")
                    val photoCompleterData = profileCompleterStore.getOneStepCompleterData("NEIGHBOR_PHOTO_EXAMPLES")
                    if (photoCompleterData == null) {
                        profileViewInterface.blockUI()
                        commander.execute(FetchExampleNeighborsWithPhotos())
                    } else {
                        openProfileCompleter(photoCompleterData)
                    }
                }
            }
        })
        // Enlarges the camera icon's hit area. The delegate is installed on
        // linearLayoutPhotoOverlay, which routes touches in that area to the icon.
        val touchArea: TouchDelegate = ViewUtils.createMinimumTouchSizeDelegate(imageViewCameraIcon)
        linearLayoutPhotoOverlay.touchDelegate = touchArea

        linearLayoutTopPhotoOverlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Marks the banner as seen with a synchronous commit, so the next
                // setCoverPhotoOverlayDetails does not add it back. The overlay is also hidden at
                // once.
                preferenceStore.get().putBoolean(
                        String.format(Locale.US, "HAS_USER_SEEN_PRIVACY_SETTINGS_%d", currentUserSession.id),
                        true
                ).commit()
                val privacySettingsIntent = settingsNavigator.getPrivacySettingsIntent(context)
                context.startActivity(privacySettingsIntent)
                linearLayoutTopPhotoOverlay.visibility = View.GONE
            }
        })

        // The admin button is visible only on other users' profiles (see setVisibilities).
        profileAdminButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showMenuDialog()
            }
        })
    }

    /**
     * Other users' profiles hide the camera icon and show the admin button; your own profile does
     * the opposite. The lead badge is only ever turned visible here, never hidden, so non-leads
     * keep the layout's default.
     */
    private fun setVisibilities() {
        if (!isCurrentUser) {
            imageViewCameraIcon.visibility = View.GONE
            profileAdminButton.visibility = View.VISIBLE
        } else {
            profileAdminButton.visibility = View.GONE
        }

        if (userProfile.isLead) {
            textViewCoverPhotoLeadBadge.visibility = View.VISIBLE
        }

        showMuteUnMutePill()
    }

    private fun showMuteUnMutePill() {
        // Runs at setup and again after each successful mute command.
        mutedPill.visibility = if (isMuted) View.VISIBLE else View.GONE
    }

    /**
     * Wraps cached example data under the same NEIGHBOR_PHOTO_EXAMPLES key that
     * addStepsAndShowCompleter uses, then launches the single-step completer.
     */
    private fun openProfileCompleter(photoData: Map<String, Any>) {
        val data = HashMap<String, Map<String, Any>>()
        data["NEIGHBOR_PHOTO_EXAMPLES"] = photoData
        profileViewInterface.addProfileCompleterSteps(
                data,
                ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_PHOTO_STEP
            )
        profileViewInterface.launchSingleStepProfileCompleter(true)
    }

    /**
     * photoData must be non-null here, because the !! throws otherwise. The array is stored under
     * NEIGHBORS before being wrapped under NEIGHBOR_PHOTO_EXAMPLES.
     */
    private fun addStepsAndShowCompleter(photoData: JSONArray?) {
        val data = HashMap<String, Map<String, Any>>()
        val neighborData = HashMap<String, Any>()
        neighborData["NEIGHBORS"] = photoData!!
        data["NEIGHBOR_PHOTO_EXAMPLES"] = neighborData
        profileViewInterface.addProfileCompleterSteps(
                data,
                ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_PHOTO_STEP
            )
        profileViewInterface.launchSingleStepProfileCompleter(true)
    }

    private fun showMuteUnmuteResultDialog() {
        val userFirstName = userProfile.firstName
        // Reuses a dialog already registered under the tag, so repeated results update one dialog
        // instead of stacking new ones.
        var dialogFragment: GenericDialog? = fragmentManager.findFragmentByTag(
            MUTE_UNMUTE_PROFILE_DIALOG_TAG
        ) as GenericDialog?

        if (dialogFragment == null) {
            dialogFragment = GenericDialog.newInstance(0)
                .isDismissOnClick(true)
        }

        // The muted body differs for same-neighborhood and nearby users. The unmuted case has a
        // single body.
        if (isMuted) {
            val contentBody = if (isUserFromSameNeighborhood) {
                R.string.profile_muted_dialog_body_to_mute
            } else {
                R.string.profile_muted_dialog_body_to_mute_nearby_neighbor
            }
            dialogFragment?.setTitle(context.getString(R.string.profile_muted_dialog_title_muted, userFirstName))
                ?.setContentText(context.getString(contentBody, userFirstName))
                ?.setPositiveButtonText(context.getString(R.string.ok))
        } else {
            dialogFragment?.setTitle(context.getString(R.string.profile_muted_dialog_title_unmuted, userFirstName))
                ?.setContentText(context.getString(R.string.profile_muted_dialog_body_to_unmute, userFirstName))
                ?.setPositiveButtonText(context.getString(R.string.ok))
        }

        // Show is skipped if the dialog is already visible or the activity is finishing.
        if (dialogFragment != null && !dialogFragment.isVisible && !profileViewInterface.profileActivity().isFinishing) {
            dialogFragment.show(fragmentManager, MUTE_UNMUTE_PROFILE_DIALOG_TAG)
        }
    }

    /**
     * Registers on the bus and sets renderPhotoAgain before refreshing, so a later
     * handleCurrentUserProfileUpdatedEvent re-renders the photo.
     */
    fun updateUserInfo() {
        registerOnBus()
        renderPhotoAgain = true
        profileViewInterface.refreshUserInfo()
    }

    /**
     * Clears renderPhotoAgain. A non-empty PHOTO_URL stored by the completer is rendered, and
     * performClick forces the Glide load. The session is then reloaded so the icon and text colors
     * follow the session's current photo.
     */
    override fun updateView() {
        profileViewInterface.updateProgressBar()
        profileViewInterface.refreshUserInfo()
        renderPhotoAgain = false
        val profileCompleterPhotoURL = profileCompleterStore.getProfileCompleterValueForKey("PHOTO_URL")
        if (profileCompleterPhotoURL != null && profileCompleterPhotoURL.isNotEmpty()) {
            renderCoverPhoto(Photo.getPhotoFromURL(profileCompleterPhotoURL))
            imageViewCameraIcon.setImageResource(R.drawable.profile_camera_white)
            imageViewCoverPhotoRefreshIcon.performClick()
        }
        currentUserSession = contentStore.getCurrentUserSession()
        setCameraButtonImageSourceAndLeadBadgeTextColor(currentUserSession.getPhoto())
    }

    /**
     * With no photo, dark text sits on a transparent background with the green camera icon. With a
     * photo, text uses blocks_bg1 on a gradient background with the white icon.
     */
    private fun setCameraButtonImageSourceAndLeadBadgeTextColor(userphoto: Photo?) {
        // display camera icon and lead badge text view accordingly
        if (userphoto == null) {
            textViewCoverPhotoLeadBadge.setTextColor(resources.getColor(R.color.green_30))
            imageViewCameraIcon.setImageResource(R.drawable.profile_camera_green)
            linearLayoutPhotoOverlay.setBackgroundResource(R.drawable.transparent)
            textViewCoverPhotoName.setTextColor(resources.getColor(R.color.gray_80))
            textViewCoverPhotoAddress.setTextColor(resources.getColor(R.color.gray_60))
            textViewCoverPhotoNeighborhood.setTextColor(resources.getColor(R.color.gray_60))
        } else {
            textViewCoverPhotoLeadBadge.setTextColor(resources.getColor(R.color.blocks_bg1))
            imageViewCameraIcon.setImageResource(R.drawable.profile_camera_white)
            linearLayoutPhotoOverlay.setBackgroundResource(R.drawable.gray_to_white_vertical_gradient)
            textViewCoverPhotoName.setTextColor(resources.getColor(R.color.blocks_bg1))
            textViewCoverPhotoAddress.setTextColor(resources.getColor(R.color.blocks_bg1))
            textViewCoverPhotoNeighborhood.setTextColor(resources.getColor(R.color.blocks_bg1))
        }
    }

    /**
     * Every id must exist in profile_cover_photo. These fields back all later view work.
     */
    private fun findViews(view: View) {
        coverPhotoImageViewImage = view.findViewById(R.id.coverPhotoImageViewImage)
        frameLayoutCoverPhoto = view.findViewById(R.id.frameLayoutCoverPhoto)
        imageViewCoverPhotoRefreshIcon = view.findViewById(R.id.imageViewCoverPhotoRefreshIcon)
        imageViewCameraIcon = view.findViewById(R.id.imageViewCameraIcon)
        linearLayoutCoverPhotoOverlayBox = view.findViewById(R.id.linearLayoutCoverPhotoOverlayBox)
        textViewCoverPhotoName = view.findViewById(R.id.textViewCoverPhotoName)
        textViewCoverPhotoNeighborhood = view.findViewById(R.id.textViewCoverPhotoNeighborhood)
        textViewCoverPhotoAddress = view.findViewById(R.id.textViewCoverPhotoAddress)
        linearLayoutPhotoOverlay = view.findViewById(R.id.linearLayoutPhotoOverlay)
        linearLayoutTopPhotoOverlay = view.findViewById(R.id.linearLayoutTopPhotoOverlay)
        textViewCoverPhotoLeadBadge = view.findViewById(R.id.textViewCoverPhotoLeadBadge)
        coverPhotoDivider = view.findViewById(R.id.coverPhotoDivider)
        mutedPill = view.findViewById(R.id.muted_pill)
    }

    /**
     * Unlike setCoverPhotoOverlayDetails, this reloads the session and shows the session's visible
     * address rather than userProfile's.
     */
    fun updateUserAddress() {
        if (!isCurrentUser && !isUserFromSameNeighborhood) {
            textViewCoverPhotoAddress.visibility = View.GONE
        } else {
            currentUserSession = contentStore.getCurrentUserSession()
            textViewCoverPhotoAddress.text = currentUserSession.getVisibleAddress()
            textViewCoverPhotoAddress.visibility = View.VISIBLE
        }
    }

    private fun setCoverPhoto() {
        renderCoverPhoto(userProfile.getPhoto())
    }

    /**
     * A null photo returns without touching any view, so the frame and divider keep their layout
     * visibility.
     */
    private fun renderCoverPhoto(userPhoto: Photo?) {
        if (userPhoto != null) {
            val metrics = DisplayMetrics()
            profileViewInterface.profileActivity().windowManager.defaultDisplay.getMetrics(metrics)

            // The 500 and 0 arguments are passed as given. This sized URL is what Glide loads,
            // while getUrl goes to the fullscreen view.
            photoUrl = userPhoto.getPhotoURLWithSize(500, 0)
            coverPhotoImageViewImage.setViews(
                    scrollView,
                    null,
                    imageViewCoverPhotoRefreshIcon,
                    linearLayoutCoverPhotoOverlayBox,
                    linearLayoutTopPhotoOverlay
                )
            coverPhotoImageViewImage.setFullscreenUrl(userPhoto.getUrl())
            coverPhotoImageViewImage.setUserId(userProfile.id)

            if (photoUrl != null) {
                frameLayoutCoverPhoto.visibility = View.VISIBLE
                coverPhotoDivider.visibility = View.VISIBLE
                // The refresh icon doubles as the loader and the retry button. Each click hides it
                // and starts a Glide bitmap load into the image view's target, using the
                // application context. The load is skipped once the activity is destroyed.
                imageViewCoverPhotoRefreshIcon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        imageViewCoverPhotoRefreshIcon.visibility = View.GONE
                        if (photoUrl != null && !profileViewInterface.profileActivity().isDestroyed) {
                            val glide: RequestBuilder<Bitmap> = GlideApp.with(
                                context.applicationContext
                            ).asBitmap()
                                .load(photoUrl.toString())
                            glide.into(coverPhotoImageViewImage.getTarget())
                        }
                    }
                })

                // Starts the first load immediately when the image view has no bitmap yet.
                if (!coverPhotoImageViewImage.hasLoadedBitmap()) {
                    imageViewCoverPhotoRefreshIcon.performClick()
                }
            }
        }
    }

    /**
     * Called from handleAddProfilePhotoCommand when the result has no photo URL.
     */
    internal fun notifyUserProblemWithGettingPhoto() {
        Toast(context, resources.getString(R.string.error_retrieving_photo)).show()
    }

    /**
     * Called from handleDeleteProfilePhotoCommand when the result has no photo URL.
     */
    internal fun notifyUserProblemWithRemovingPhoto() {
        Toast(context, resources.getString(R.string.error_deleting_photo)).show()
    }

    /**
     * Replaces the unknown state with a definite value and rebuilds the menu labels.
     */
    fun updateProfileBlockStatus(status: Boolean) {
        isBlocked = status
        updateProfileMenu()
    }

    /**
     * Builds each label from the current flags. For example, isMuted true gives the unmute label,
     * and a reported or municipal profile gets a null report label.
     */
    private fun updateProfileMenu() {
        val name = userProfile.firstName
        val muteNeighbor = if (isMuted) {
            // nd-ignore[strings]: no text value
            context.getString(R.string.profile_menu_dialog_unmute_user, name)
        } else {
            // nd-ignore[strings]: no text value
            context.getString(R.string.profile_menu_dialog_mute_user, name)
        }

        val blockNeighbor = if (isBlocked == true) {
            // nd-ignore[strings]: no text value
            context.getString(R.string.profile_menu_dialog_unblock_user, name)
        } else {
            // nd-ignore[strings]: no text value
            context.getString(R.string.profile_menu_dialog_block_user, name)
        }

        // Both isReported and the municipal view type lead to a null report label.
        val reportNeighbor = if ((isReported || userProfile.profileViewType == ApiConstants.ProfileViewType.PROFILE_MUNICIPAL_VIEW)) {
            null
        } else {
            // nd-ignore[strings]: no text value
            context.getString(R.string.profile_menu_dialog_report_user)
        }

        (profileMenuConfig.vm as ProfileMenuBottomSheetViewModel?)?.update(
            muteOptionLabel = muteNeighbor,
            reportOptionLabel = reportNeighbor,
            blockOptionLabel = if (appConfigurationStore.isBlockEnabled && isBlocked != null) blockNeighbor else null,
            blocked = isBlocked ?: false
        )
    }

    /**
     * Labels are recomputed right before showing, so the sheet reflects the latest flags.
     */
    private fun showMenuDialog() {
        updateProfileMenu()
        fragmentManager.showBottomSheet("profile_menu", profileMenuConfig)
    }

    /**
     * Puts the profile id into the moderation path, sets the fragment class and JavaScript
     * interface from feedNavigator, and opens with REPORT_MEMBER_REQUEST_CODE. The result comes
     * back through the matching branch in onActivityResult.
     */
    fun showReportMemberWebview(browser: Browser, webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry) {
        val uriPart = WebUrlBuilder.format(
                "/moderation/REPORT_MEMBER/profile/%s?platform=android&embedded_webview=true",
                userProfile.id
            )
        val baseUrlPart = StringBuilder(uriPart)
        val webviewConfig = WebviewConfig.withPathSegment(
                baseUrlPart.toString(),
                resources.getString(R.string.moderation_web_view_title),
                false
            )

        @Suppress("UNCHECKED_CAST")
        webviewConfig.type = feedNavigator.getReportMemberWebviewFragmentInstance() as Class<out GenericWebviewFragment>
        webviewJavascriptInterfaceRegistry.register(feedNavigator.getReportMemberInterface() as WebviewJavascriptInterface)
        browser.openInternalLinkWithRequestCode(
                webviewConfig,
                GenericWebviewFragment.REPORT_MEMBER_REQUEST_CODE,
                context
            )
    }

    /**
     * Requests the opposite of the local isMuted. The UI stays blocked until
     * muteUnmuteProfileResult unblocks it.
     */
    fun executeMuteUnmuteCommand() {
        val mutedCommand = if (!isMuted) {
            MuteUnmuteProfileCommand(userProfile.id, ApiConstants.ProfileMuteStatus.PROFILE_MUTED)
        } else {
            MuteUnmuteProfileCommand(userProfile.id, ApiConstants.ProfileMuteStatus.PROFILE_UNMUTED)
        }
        profileViewInterface.blockUI()
        commander.execute(mutedCommand)
    }

    @Subscribe
    fun handleAddProfilePhotoCommand(result: AddPhotoFromProfileCompleterCommand.Result) {
        // Bus events may arrive off the main thread, so all view work is posted to the UI thread.
        profileViewInterface.profileActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (result.photoUrl == null || result.photoUrl.isEmpty()) {
                    notifyUserProblemWithGettingPhoto()
                } else {
                    profileViewInterface.updateProgressBar()
                    updateView()
                }
            }
        })
    }

    /**
     * Unblocks the UI in every case, since setOnClickListeners blocked it before the fetch. Only a
     * successful result opens the completer.
     */
    @Subscribe
    fun handleFetchExampleNeighborsCommand(result: FetchExampleNeighborsWithPhotos.Result) {
        profileViewInterface.profileActivity().runOnUiThread(object : Runnable {
            override fun run() {
                profileViewInterface.unBlockUI()
                if (result.isSuccess) {
                    addStepsAndShowCompleter(result.data)
                }
            }
        })
    }

    /**
     * A non-empty photoUrl in the result is treated as success and triggers a full updateView.
     */
    @Subscribe
    fun handleDeleteProfilePhotoCommand(result: DeleteProfilePhotoCommand.Result) {
        profileViewInterface.profileActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (result.photoUrl == null || result.photoUrl.isEmpty()) {
                    notifyUserProblemWithRemovingPhoto()
                } else {
                    profileViewInterface.updateProgressBar()
                    updateView()
                }
            }
        })
    }

    /**
     * isMuted is updated on the delivering thread before the UI post. A failure only unblocks the
     * UI, with no dialog or pill change.
     */
    @Subscribe
    fun muteUnmuteProfileResult(event: MuteUnmuteProfileCommand.MuteUnmuteProfileCommandResult) {
        if (event.isSuccess) {
            isMuted = event.isMuted
        }
        profileViewInterface.profileActivity().runOnUiThread(object : Runnable {
            override fun run() {
                profileViewInterface.unBlockUI()
                if (event.isSuccess) {
                    setMutedProfile(isMuted)
                    showMuteUnmuteResultDialog()
                    showMuteUnMutePill()
                }
            }
        })
    }

    /**
     * Both the completer's static isPhotoChanged flag and renderPhotoAgain must be true. The photo
     * is taken from the reloaded session, not from userProfile.
     */
    fun handleCurrentUserProfileUpdatedEvent() {
        // update photo if it was changed in profile completer
        if (ProfileCompleterAddPhotoFragment.isPhotoChanged && renderPhotoAgain) {
            currentUserSession = contentStore.getCurrentUserSession()
            val userPhoto: Photo? = currentUserSession.getPhoto()
            renderCoverPhoto(userPhoto)
            setCameraButtonImageSourceAndLeadBadgeTextColor(userPhoto)
            imageViewCoverPhotoRefreshIcon.performClick()
        }
    }

    /**
     * ALBUM and CAMERA are sent as the upload's photo source. The dialog tag lets
     * showMuteUnmuteResultDialog find and reuse its dialog.
     */
    companion object {
        private const val ALBUM = "album"
        private const val CAMERA = "camera"
        private const val MUTE_UNMUTE_PROFILE_DIALOG_TAG = "MUTE_UNMUTE_PROFILE_DIALOG_TAG"
    }
}
