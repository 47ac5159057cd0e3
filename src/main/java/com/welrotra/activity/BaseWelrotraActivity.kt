/*
 * Base activity that, on each resume, registers itself on an Otto bus. For dogfood users it can
 * also toast the class name and listen for shakes that open a developer settings sheet with a
 * screenshot. It checks that the saved language's split is installed, starting a Play Core install
 * when it is missing and showing download and install progress in a reusable toast. The split
 * listener, bus registration and accelerometer listener are attached in onResume and detached in
 * onPause, so install updates that arrive while paused are not seen here. Up navigation rebuilds
 * the parent stack when the activity was opened from a notification or deep link.
 */
package com.welrotra.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.view.drawToBitmap
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.core.R
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.libraries.shakedetector.ShakeDetector
import com.welrotra.locale.LocaleHelper
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.styledText.StandardIcon
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.squareup.otto.Bus
import dagger.Lazy
import java.util.Locale

abstract class BaseWelrotraActivity(contentLayoutId: Int = 0) :
    LifecycleActivity(contentLayoutId) {

    protected val logger: NDTimber.Tree = getLogger(this)
    /**
     * Tracks bus registration so onResume and onPause keep register and unregister paired across
     * repeated resume and pause cycles.
     */
    private var isRegistered = false

    lateinit var bus: Bus
    lateinit var preferenceStore: Lazy<PreferenceStore>
    lateinit var featureNavigator: Lazy<FeedNavigator>
    lateinit var developerSettingsNavigator: Lazy<DeveloperSettingsNavigator>

    /**
     * Assigned in onCreate; onResume, onPause and ensureLanguageIsInstalled all rely on onCreate
     * having run first.
     */
    private lateinit var splitManager: SplitInstallManager
    /**
     * Built once by showLanguageToast and then reused; dismissing it does not clear the field, so
     * later installs show the same instance again.
     */
    private var languageToast: Toast? = null

    /**
     * The following values are for physical shake detection for developer options
     */
    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null

    override fun attachBaseContext(newBase: Context) {
        // The locale from LocaleHelper is applied to the base context before the superclass
        // attaches it. SplitCompat then makes resources from installed splits, such as downloaded
        // languages, reachable from this activity.
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase))
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splitManager = SplitInstallManagerFactory.create(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isRegistered) {
            bus.register(this)
            isRegistered = true
        }
        // The class-name toast and shake detection apply only to dogfood users; for everyone else
        // sensorManager stays null.
        if (CoreInjectorProvider.injector().appConfigStore().isDogfoodUser) {
            val preferenceStore = preferenceStore.get()
            if (preferenceStore.getBoolean("SHOW_CLASS_NAMES")) {
                findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                Toast(
                    this,
                    localClassName
                ).show()
            }
            // sensorManager is nulled in onPause, so it is fetched again on every resume, while
            // the shake detector is built once and reused.
            sensorManager =
                sensorManager ?: getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeDetector = shakeDetector ?: run {
                ShakeDetector(object : ShakeDetector.OnShakeListener {
                    /**
                     * Ignores a single shake; only repeated shakes open the developer settings.
                     */
                    override fun onShake(count: Int) {
                        // A count of 1 is ignored; a count of 2 or more opens the developer
                        // settings sheet.
                        val threshold = 1
                        if (count > threshold) {
                            onShakeDetected()
                        }
                    }
                })
            }
            val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager?.registerListener(
                shakeDetector,
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        // Paired with unregisterListener in onPause, so install progress is only reflected while
        // the activity is resumed.
        splitManager.registerListener(listener)
    }

    private fun onShakeDetected() {
        // The screenshot is taken from the root view before the sheet opens, so it shows the
        // screen the shake came from.
        val screenshot = window.decorView.rootView.drawToBitmap()
        developerSettingsNavigator.get()
            .showBottomSheet(
                this,
                this,
                supportFragmentManager,
                screenshot,
                DEVELOPER_SETTINGS_BOTTOM_SHEET_TAG
            )
    }

    override fun onPause() {
        splitManager.unregisterListener(listener)
        super.onPause()
        if (isRegistered) {
            bus.unregister(this)
            isRegistered = false
        }

        // For users who never set sensorManager this line does nothing.
        sensorManager?.unregisterListener(shakeDetector)
        sensorManager = null
    }

    /**
     * Set by each ensureLanguageIsInstalled call and run either at once or when the listener sees
     * INSTALLED; a later call replaces an earlier action that is still pending.
     */
    private var actionAfterLanguageInstalled: () -> Unit = {}

    /**
     * Compares the language code of the saved locale with the split manager's installed languages.
     * By default the activity recreates itself once that language is available.
     */
    fun ensureLanguageIsInstalled(action: () -> Unit = { recreate() }) {
        // Stored before startInstall, so an INSTALLED update runs this action rather than a stale
        // one.
        actionAfterLanguageInstalled = action
        val language = LocaleHelper.createLocale(LocaleHelper.getSavedLanguage()).language
        logger.i("SplitManager -- Checking if selected language ($language) is installed locally: ${splitManager.installedLanguages}")
        if (!splitManager.installedLanguages.contains(language)) {
            showLanguageToast()
            splitManager.startInstall(
                SplitInstallRequest.newBuilder().addLanguage(Locale.forLanguageTag(language)).build()
            )
        } else {
            actionAfterLanguageInstalled()
        }
    }

    /**
     * Add [SplitInstallStateUpdatedListener] to [splitManager] for observing download progress.
     */
    private val listener = object : SplitInstallStateUpdatedListener {
        override fun onStateUpdate(state: SplitInstallSessionState) {
            // Only the first language of the session is read, and it is used only in the failure
            // log.
            val language: String? = state.languages().first()
            when (state.status()) {
                SplitInstallSessionStatus.DOWNLOADING -> updateProgress(
                    state,
                    getString(R.string.language_downloading)
                )
                SplitInstallSessionStatus.INSTALLING -> updateProgress(
                    state,
                    getString(R.string.language_installing)
                )
                // Completion dismisses the progress toast and then runs the pending action, which
                // by default recreates the activity.
                SplitInstallSessionStatus.INSTALLED -> {
                    hideLanguageToast()
                    actionAfterLanguageInstalled()
                }
                SplitInstallSessionStatus.FAILED -> {
                    logger.w("Failed to install language ($language) with error code: ${state.errorCode()}")
                    hideLanguageToast()
                    findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                    Toast(
                        this@BaseWelrotraActivity,
                        getString(R.string.language_installation_failed),
                        type = Toast.ToastType.ERROR
                    ).show()
                }
                // Cancelling only hides the toast; the pending action does not run.
                SplitInstallSessionStatus.CANCELED -> hideLanguageToast()
                SplitInstallSessionStatus.CANCELING,
                SplitInstallSessionStatus.DOWNLOADED,
                SplitInstallSessionStatus.PENDING,
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION,
                SplitInstallSessionStatus.UNKNOWN -> { /* Do nothing */
                }
            }
        }
    }

    private fun showLanguageToast() {
        // The toast is created on first use, with a close action anchored to the first child of
        // the content view.
        languageToast ?: run {
            val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            languageToast = Toast(
                this,
                getString(R.string.language_downloading),
                startDrawableRes = R.drawable.blocks_icon_public_filled
            ).setAction(
                rootView,
                drawableRes = getDrawableRes(StandardIcon.BLOCKS_CLOSE_SMALL)
            )
        }
        languageToast?.show()
    }

    private fun hideLanguageToast() {
        languageToast?.dismiss()
    }

    /**
     * Multiplying by 100 before dividing keeps integer division from truncating: 512 of 2048 bytes
     * gives 100*512/2048 = 25, shown as "text (25%)". It only updates a toast that
     * showLanguageToast has already created.
     */
    private fun updateProgress(state: SplitInstallSessionState, text: String) {
        val prog = (100 * state.bytesDownloaded() / state.totalBytesToDownload()).toInt()
        languageToast?.updateText("$text ($prog%)")
    }

    companion object {
        private const val DEVELOPER_SETTINGS_BOTTOM_SHEET_TAG = "developer_settings_bottom_sheet_tag"
    }

    fun onUpButtonSelected() {
        // The force-unwrap throws if the activity has no declared parent.
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        // When the activity was opened from a notification or deep link, the back stack may lack
        // the parent, so the parent chain is started as a new stack. Otherwise the existing parent
        // is brought forward with a slide-right animation.
        if (shouldUpRecreateTask()) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
        } else {
            NavUtils.navigateUpTo(this, upIntent)
            overridePendingTransition(R.anim.slide_in_from_full_left, R.anim.slide_out_to_full_right)
        }
    }

    private fun shouldUpRecreateTask(): Boolean {
        val intent = intent
        // Either extra set to true is enough, and both default to false when absent.
        val fromGcm = intent.getBooleanExtra("FROM_GCM_NOTIFICATION", false)
        val isDeepLink = intent.getBooleanExtra("IS_DEEP_LINK_ACTION", false)
        return fromGcm || isDeepLink
    }
}
