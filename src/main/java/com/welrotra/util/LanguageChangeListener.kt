/*
 * Watches the current user session and, when its language differs from the app's current locale,
 * offers a bottom sheet to restart in that language. init subscribes on the io scheduler and
 * handles each emission on a new thread. The preparingToShowDialog flag and a 30-second dialog
 * timestamp keep the prompt from repeating, and accepting it saves the language and restarts the
 * app.
 */
package com.welrotra.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.base.dagger.ApplicationScope
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.core.R
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.core.extension.primitive.secondsInMilliseconds
import com.welrotra.locale.LocaleHelper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shows a dialog when the language has changed
 */
@ApplicationScope
class LanguageChangeListener
@Inject
constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val foregroundActivityUtil: ForegroundActivityUtil,
) {
    // Set while one emission sleeps and tries to show the sheet, so emissions arriving in that
    // window skip the prompt.
    private var preparingToShowDialog = false

    @SuppressLint("CheckResult")
    fun init() {
        currentUserRepository.currentUserSession(false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe({ session ->
                val language = session.language ?: return@subscribe
                if (!LocaleHelper.currentLocaleSameAs(language) &&
                    !preparingToShowDialog &&
                    LocaleHelper.dialogShownOlderThan(30.secondsInMilliseconds())
                ) {
                    preparingToShowDialog = true

                    // Sleeps two seconds on the subscriber's thread before looking up the
                    // foreground activity.
                    Thread.sleep(2.secondsInMilliseconds())

                    val activity = foregroundActivityUtil.getForegroundActivity()

                    if (activity != null && activity is FragmentActivity) {
                        activity.runOnUiThread {
                            activity.showBottomSheet(
                                title = R.string.language_app_restart_dialog_title,
                                body = R.string.language_app_restart_dialog_body,
                                apply = R.string.language_app_restart_dialog_apply
                            ) { result ->
                                if (result.result is BottomSheetViewModel.AffirmativeResult) {
                                    LocaleHelper.setSavedLanguage(language)
                                    AppHelper.restartApplication(activity)
                                }
                            }
                        }
                        // Recorded when the sheet is posted, not when it is answered, and only if
                        // a FragmentActivity was found; otherwise the next differing emission may
                        // prompt again at once.
                        LocaleHelper.setDialogShownTimestamp(System.currentTimeMillis())
                    }

                    preparingToShowDialog = false
                }
            }) { }
    }
}
