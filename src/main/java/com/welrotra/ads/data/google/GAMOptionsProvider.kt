/*
 * Shows a bottom sheet whose only option is About. Choosing it starts an ACTION_VIEW intent for
 * the sponsored posts help address, which opens in whatever app handles that URI. The callback
 * ignores any other result.
 */
package com.welrotra.ads.data.google

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.core.R

/**
 * Provider for GAM options
 */
object GAMOptionsProvider {

  /**
   * Shows a bottom sheet with a link to the sponsored posts help article
   */
  fun show(activity: FragmentActivity) {
    activity.showBottomSheet(
        options = listOf(BottomSheetOption(
            result = GAMOption.ABOUT,
            labelRes = R.string.about_sponsored_posts
        )),
        callback = {
          if (it.result == GAMOption.ABOUT) {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // view intent, and this callback does not catch it.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(ABOUT_SPONSORED_POSTS)
                )
            )
          }
        }
    )
  }

  const val ABOUT_SPONSORED_POSTS = "https://help.company.example/s/article/About-Sponsored-Posts"

  /**
   * This is the result type the bottom sheet hands back to the callback. ABOUT is its only member,
   * so the equality check always matches a chosen option.
   */
  enum class GAMOption : BottomSheetViewModel.Result {
    ABOUT
  }
}
