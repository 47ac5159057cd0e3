/*
 * Builds intents into the developer settings screens and shows a quick-action bottom sheet. The
 * event viewer, feature config and A/B test intents all reuse the plain settings intent. Each adds
 * one navigation action id under "developer_settings_destination_screen" for the settings activity
 * to read. The sheet either opens settings or writes the screenshot to a temp file on an IO
 * thread, then opens the feedback reporter with its content Uri.
 */
package com.welrotra.developersettings.dagger

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.mvrx.MvRx
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.developersettings.DeveloperSettingsActivity
import com.welrotra.developersettings.DeveloperSettingsMainFragmentDirections
import com.welrotra.developersettings.FeedbackReporterActivity
import com.welrotra.developersettings.bottomsheet.DeveloperSettingsBottomSheetViewModel
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.util.MediaUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Actual implementation of [DeveloperSettingsNavigator].
 */
class DeveloperSettingsNavigatorImpl : DeveloperSettingsNavigator {
  override fun getDeveloperSettingsIntent(context: Context): Intent {
    return Intent(context, DeveloperSettingsActivity::class.java)
  }

  /**
   * The extra holds the action's id from the generated directions class, not a destination id.
   */
  override fun getEventViewerIntent(context: Context): Intent {
    return getDeveloperSettingsIntent(context).also {
    it.putExtra(
        "developer_settings_destination_screen",
        DeveloperSettingsMainFragmentDirections.actionNavigateToEventViewer().actionId
    )
    }
  }

  override fun getFeatureConfigsIntent(context: Context): Intent {
    return getDeveloperSettingsIntent(context).also {
      it.putExtra(
          "developer_settings_destination_screen",
          DeveloperSettingsMainFragmentDirections.actionNavigateToFeatureConfigs().actionId
      )
    }
  }

  override fun getAbTestsIntent(context: Context): Intent {
    return getDeveloperSettingsIntent(context).also {
      it.putExtra(
          "developer_settings_destination_screen",
          DeveloperSettingsMainFragmentDirections.actionNavigateToAbTests().actionId
      )
    }
  }

  /**
   * The screenshot Uri goes under MvRx.KEY_ARG, the key MvRx reads fragment arguments from.
   */
  override fun getFeedbackReporterIntent(
    context: Context,
    screenshot: Uri
  ): Intent {
    return Intent(context, FeedbackReporterActivity::class.java).putExtra(
        MvRx.KEY_ARG,
        screenshot
    )
  }

  internal fun writeScreenshotToTempStorage(
    context: Context,
    bitmap: Bitmap
  ): Single<Uri> {
    // fromCallable makes any failure in file creation, compression or Uri lookup an onError signal
    // instead of a thrown exception.
    return Single.fromCallable {
      val file = MediaUtil.createImageFile(context)
      // use closes the stream even when compress throws; quality 100 is the highest JPEG setting.
      file.outputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
      }
      // Returns a content Uri for the configured file authority, so the feedback activity can read
      // the file.
      FileProvider.getUriForFile(
          context,
          MediaUtil.getFileAuthority(context),
          file
      )
    }.subscribeOn(Schedulers.io())
  }

  @SuppressLint("RxJava2SubscribeMissingOnError")
  override fun showBottomSheet(
    context: Context,
    owner: LifecycleOwner,
    fragmentManager: FragmentManager,
    screenshot: Bitmap,
    tag: String
  ) {
    // commitNow removes the old sheet synchronously, so show below never finds a stale sheet under
    // the same tag. A non-BaseBottomSheet fragment with the tag is left in place.
    fragmentManager.findFragmentByTag(tag).let {
      if (it != null && it is BaseBottomSheet) {
        fragmentManager.beginTransaction()
            .remove(it)
            .commitNow()
      }
    }

    BaseBottomSheet.newInstance(
        BaseBottomSheetConfig(DeveloperSettingsBottomSheetViewModel::class.java).apply {
          // The view model is built here, and its observer attached, before show runs. Delivery is
          // bound to owner's lifecycle and stops once owner is destroyed.
          this.vm = DeveloperSettingsBottomSheetViewModel().apply {
            this.emittedEvents.observe(
                owner,
                Observer {
                  val result = it.result
                  // Results other than these two, such as a cancel, do nothing.
                  if (result is DeveloperSettingsBottomSheetViewModel.OpenDeveloperSettings) {
                    context.startActivity(this@DeveloperSettingsNavigatorImpl.getDeveloperSettingsIntent(context))
                  } else if (result is DeveloperSettingsBottomSheetViewModel.SendFeedback) {

                    // The file is written on the IO scheduler and the activity is started on the
                    // main thread. On failure the stack trace is printed and no activity opens.
                    writeScreenshotToTempStorage(context, screenshot)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer {
                              context.startActivity(this@DeveloperSettingsNavigatorImpl.getFeedbackReporterIntent(context, it))
                            },
                            Consumer<Throwable> { it.printStackTrace() }
                        )
                  }
                }
            )
          }
        }
    ).show(fragmentManager, tag)
  }
}
