/*
 * Runs the developer settings screen: an MvRx fragment that draws DeveloperSettingsMainViewModel
 * state into an Epoxy list plus a set of switch and copyable text rows, and sends taps back to the
 * view model. On resume it asks the view model to load configuration and reattaches click
 * listeners. Each state change then reaches invalidate, which first acts on any pending nextScreen
 * and calls onNavigated, then redraws the list, switches and info rows. The lateinit collaborators
 * are read inside invalidate and its helpers, so they must be assigned before the first state
 * render.
 */
package com.welrotra.developersettings

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.apiconfiguration.BuildLabelUtil
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.row
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.util.ClipDataUtil
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.FragmentMainScreenBinding
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.profileswitcher.EndpointSwitcherViewModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.web.Browser
import java.security.MessageDigest

/**
 * Main Fragment for developer settings screen.
 */
class DeveloperSettingsMainFragment :
    WelrotraMvRxFragment(R.layout.fragment_main_screen) {

    private val viewModel: DeveloperSettingsMainViewModel by fragmentViewModel()
    private val binding: FragmentMainScreenBinding by viewBinding(FragmentMainScreenBinding::bind)
    /**
     * Looks up the nav host view in the activity on every call rather than caching it, so the
     * hosting activity must contain a view with nav_host_fragment as its id or navigation fails at
     * click time.
     */
    private fun getNavController(): NavController {
        val navHostFragment =
            requireActivity().findViewById<View>(R.id.nav_host_fragment)
        return navHostFragment.findNavController()
    }

    /**
     * Not initialised here; reading any of these four lateinit fields or buildLabelUtil before
     * assignment throws UninitializedPropertyAccessException, and invalidate reads buildLabelUtil
     * on every render.
     */
    lateinit var lobbyNavigator: LobbyNavigator
    lateinit var apiConfigurationManager: ApiConfigurationManager
    lateinit var preferenceStore: PreferenceStore
    lateinit var browser: Browser
    lateinit var buildLabelUtil: BuildLabelUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this fragment is shown, back finishes the whole activity instead of popping the
        // nav stack, even if the fragment is reached inside the graph.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleActivity?.finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so configuration is reloaded whenever the user
        // returns from a sub-screen.
        viewModel.loadStartupConfigurations()
        // setOnClickListener and setOnCheckedChangeListener replace any earlier listener, so
        // re-running this on each resume does not stack duplicate handlers.
        setupClickListeners()
    }

    /**
     * MvRx calls invalidate after state changes, so this body must tolerate repeated calls with
     * the same state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state.nextScreen) {
            NextScreen.API_ENDPOINTS -> openEndpointMenu()
            NextScreen.LAUNCH_CONTROLS -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToLaunchControls()
            )
            NextScreen.FEATURE_CONFIGS -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToFeatureConfigs()
            )
            NextScreen.AB_TESTS -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToAbTests()
            )
            NextScreen.EVENT_VIEWER -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToEventViewer()
            )
            NextScreen.BLOCKS -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToBlocks()
            )
            NextScreen.DEEP_LINKS -> getNavController().navigate(
                DeveloperSettingsMainFragmentDirections.actionNavigateToDeepLinks()
            )
            // Sign-in and impersonate share one landing-screen intent built with this class's
            // simple name; only the redirect extra differs, "sign_in" versus "impersonate".
            NextScreen.SIGN_IN -> startActivity(
                lobbyNavigator.getLandingScreenIntent(
                    requireContext(),
                    this::class.java.simpleName
                )
                    .apply { putExtra("redirect", "sign_in") }
            )
            NextScreen.IMPERSONATE -> startActivity(
                lobbyNavigator.getLandingScreenIntent(
                    requireContext(),
                    this::class.java.simpleName
                )
                    .apply { putExtra("redirect", "impersonate") }
            )
            NextScreen.DARK_MODE -> openDarkModeMenu()
            NextScreen.SEND_LOGS -> sendLogs()
            else -> Unit // No operation
        }
        // Called on every invalidate, whether or not a screen was opened above.
        viewModel.onNavigated()

        // Reapplied on each render; the list models below are rebuilt from scratch each time
        // withModels runs.
        binding.devSettingsList.setItemSpacingDp(16)

        binding.devSettingsList.withModels {
            val context = requireContext()

            // Build Note at top
            add(TextEpoxyModel_().apply {
                id("build message")
                text(
                    buildText(
                        context,
                        null,
                        "Welrotra${buildLabelUtil.getBuildLabel(true)}",
                        FontType.SUBSECTION_TITLE,
                        ColorModel.FG_PRIMARY
                    )
                )
                padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx())) // set the horizontal padding
            })

            add(TextEpoxyModel_().apply {
                id("dogfood message")
                text(
                    buildText(
                        context,
                        null,
                        "Dogfooding is ${if (state.isDogfoodEnabled) "en" else "dis"}abled.",
                        FontType.BODY_TITLE,
                        if (state.isDogfoodEnabled) {
                            ColorModel.BRAND_GREEN_CONTRAST
                        } else {
                            ColorModel.ALERT_RED
                        }
                    )
                )
                padding(Spacing(left = 16.dpToPx(), right = 16.dpToPx())) // set the horizontal padding
            })
            // Each settings entry becomes one row whose title doubles as its Epoxy id, so titles
            // must be distinct within devSettingsList for the ids to stay unique.
            state.devSettingsList.forEach {
                row {
                    id(it.title)
                    rowTitle(
                        buildText(
                            context,
                            null,
                            it.title,
                            FontType.SUBSECTION_TITLE,
                            ColorModel.FG_PRIMARY
                        )
                    )
                    subtitle(
                        buildText(
                            context,
                            null,
                            it.subtitle,
                            FontType.DETAIL,
                            if (it.subtitle.contains("overridden")) {
                                ColorModel.ALERT_RED // highlight when value is overridden
                            } else {
                                ColorModel.FG_SECONDARY
                            }
                        )
                    )
                    // The row click runs the entry's own action lambda, so what a row does is
                    // decided by the view model's list, not by this fragment.
                    actionListener { _ ->
                        it.action.invoke()
                    }
                    add(AvatarEpoxyModel_().apply {
                        // Derived from the row title with an " avatar" suffix, which keeps it
                        // apart from the row's own id.
                        id("${it.title} avatar")
                        drawable(it.avatarRes)
                        shape(Shape.ROUNDED)
                    })
                }
            }
        }

        // Feature flag switches options
        binding.optionEnableTrackingToasterSwitch.setCheckedSilent(state.isTrackingToasterEnabled)
        // These switches mirror the view model's flags; their change listeners call the same
        // toggle methods as the row clicks.
        binding.optionShowPostIdSwitch.setCheckedSilent(state.isShowPostIdEnabled)
        binding.optionShowCommentIdSwitch.setCheckedSilent(state.isShowCommentIdEnabled)
        binding.optionShowChaosNeighborSwitch.setCheckedSilent(state.isChaosNeighborEnabled)
        binding.optionShowNotificationPayloadActionSwitch.setCheckedSilent(state.isNotificationPayloadActionEnabled)
        binding.optionEnablePrivateScreenshotSwitch.setCheckedSilent(state.isPrivateScreenshotEnabled)

        // Toaster messages
        state.toastMessage?.let { showToast(it) }
        // User ID option
        binding.optionUserId.text = state.userId
        // FCM token option
        val fcmToken = state.fcmToken
        // Null or blank tokens both fall back to the failure string, so an empty token never shows
        // as an empty row.
        binding.optionFcmToken.text = if (fcmToken.isNullOrBlank()) {
            getString(R.string.fcm_token_fetch_failed)
        } else {
            state.fcmToken
        }
        // Package name option
        binding.optionPackageName.text = lifecycleActivity?.application?.packageName
        // Key hash option
        val keyHash = StringBuilder()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lifecycleActivity?.let {
                    val signatures = it.packageManager.getPackageInfo(
                        it.application.packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures
                    // One entry per signing certificate: SHA (SHA-1) digest of the signature
                    // bytes, Base64 encoded. Base64.DEFAULT ends each value with a newline, so
                    // several signatures appear one per line.
                    signatures?.forEach { signature ->
                        val md = MessageDigest.getInstance("SHA")
                        md.update(signature.toByteArray())
                        keyHash.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                    }
                }
            }
        } catch (e: Exception) {
            // Appended after anything already written, so a failure on a later signature leaves
            // earlier hashes followed by this message.
            keyHash.append("Failed to retrieve key hash")
            logger.e(e, "Failed to retrieve key hash")
        }
        binding.optionKeyHash.text = keyHash.toString()
        // Formatted into a resource string here, while the copy listener below copies the raw
        // session id.
        binding.optionLogSessionId.text = getString(R.string.option_log_session_id, LogManager.sessionId)
    }

    private fun setupClickListeners() {
        with(binding) {
            // Go back
            icBack.setOnClickListener {
                // Same effect as the back callback: the whole activity finishes.
                lifecycleActivity?.finish()
            }
            // Event viewer
            optionEventViewer.setOnClickListener {
                viewModel.onEventViewerClick()
            }
            // Logs
            optionSendLogs.setOnClickListener {
                viewModel.onSendLogsClick()
            }
            // Custom crash
            optionCrashApp.setOnClickListener {
                viewModel.onCrashAppClick()
            }
            // Tracking Toaster
            optionEnableTrackingToaster.setOnClickListener {
                viewModel.onEnableTrackingToastClick()
            }
            optionEnableTrackingToasterSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onEnableTrackingToastClick()
            }
            // Show Post Id
            optionShowPostId.setOnClickListener {
                viewModel.onShowPostIdClick()
            }
            optionShowPostIdSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onShowPostIdClick()
            }
            // Show Comment Id
            optionShowCommentId.setOnClickListener {
                viewModel.onShowCommentIdClick()
            }
            optionShowCommentIdSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onShowCommentIdClick()
            }
            // Show Chaos Neighbor
            optionShowChaosNeighbor.setOnClickListener {
                viewModel.onEnableChaosNeighborClick()
            }
            optionShowChaosNeighborSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onEnableChaosNeighborClick()
            }
            // Show Debug Notification Payload Actions
            optionShowNotificationPayloadAction.setOnClickListener {
                viewModel.onEnableNotificationPayloadActionClick()
            }
            optionShowNotificationPayloadActionSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onEnableNotificationPayloadActionClick()
            }
            // Enable private screenshots
            optionEnablePrivateScreenshot.setOnClickListener {
                viewModel.onEnablePrivateScreenshotClick()
            }
            optionEnablePrivateScreenshotSwitch.setOnCheckedChangeListener { _, _ ->
                viewModel.onEnablePrivateScreenshotClick()
            }
            // Click listeners to copy text
            optionUserId.setOnClickListener { v: View ->
                ClipDataUtil.copyToClipboard(optionUserId.text.toString(), v.context)
            }
            optionFcmToken.setOnClickListener { v: View ->
                ClipDataUtil.copyToClipboard(optionFcmToken.text.toString(), v.context)
            }
            optionPackageName.setOnClickListener { v: View ->
                ClipDataUtil.copyToClipboard(optionPackageName.text.toString(), v.context)
            }
            optionKeyHash.setOnClickListener { v: View ->
                ClipDataUtil.copyToClipboard(optionKeyHash.text.toString(), v.context)
            }
            // Copies LogManager.sessionId directly, so the formatted label text is left out of the
            // clipboard.
            optionLogSessionId.setOnClickListener { v: View ->
                ClipDataUtil.copyToClipboard(LogManager.sessionId, v.context)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun sendLogs() {
        // Logs an error built from a new Throwable whose message is the send_logs_exception
        // string, then shows the success toast right away without waiting for any result.
        logger.e(Throwable(getString(R.string.send_logs_exception)))
        Toast(requireContext(), getString(R.string.send_logs_success_message)).show()
    }

    /**
     * Accepts a string resource id, not literal text, and resolves it with getString before
     * showing.
     */
    private fun showToast(@StringRes text: Int) {
        Toast(requireContext(), getString(text)).show()
    }

    private fun openEndpointMenu() {
        // Built by hand on each call with the application context, not obtained from a view model
        // factory, so each opening gets a fresh EndpointSwitcherViewModel.
        val viewModel = EndpointSwitcherViewModel(
            lobbyNavigator,
            apiConfigurationManager,
            requireContext().applicationContext
        )
        val config = BaseBottomSheetConfig(EndpointSwitcherViewModel::class.java)
        // The instance is placed on the config before newInstance, which is how the bottom sheet
        // receives this view model.
        config.vm = viewModel
        // Shown on the parent fragment manager, using this fragment's own tag as the sheet's tag.
        BaseBottomSheet.newInstance(config).show(parentFragmentManager, tag)
    }

    private fun openDarkModeMenu() {
        // The dark mode option only shows an error toast with the disabled-for-release message; no
        // menu is opened.
        Toast(
            requireContext(),
            getString(R.string.option_disabled_for_release_build),
            type = Toast.ToastType.ERROR
        ).show()
    }
}
