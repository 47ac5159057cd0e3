package com.welrotra.contentCreation.shared

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import com.welrotra.composition.R
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.view.RoundedBackgroundSpan
import com.welrotra.model.user.PostDistributionContext

/** Helper methods for rendering data about post distribution */
object PostDistributionRenderingHelper {

  /**
   * Get a label for the given distribution context
   *
   * @param distributionContext the distribution context to get a label for
   * @param resources utility for fetching resources and theme related things
   * @return label for the distribution context
   */
  @JvmStatic
  fun getDistributionLabel(
      distributionContext: PostDistributionContext,
      resources: ResourceFetcher
  ): SpannedString =
      getDistributionLabel(distributionContext.title, distributionContext.isNew, resources)

  /**
   * Get a label for the given distribution context
   *
   * @param title the title of the distribution context to get a label for
   * @param isNew does this distribution context need to show the new badge?
   * @param resources utility for fetching resources and theme related things
   * @return label for the distribution context
   */
  @JvmStatic
  fun getDistributionLabel(
      title: String?,
      isNew: Boolean,
      resources: ResourceFetcher
  ): SpannedString {
    val spannableStringBuilder = SpannableStringBuilder()

    // A null title gives a label of just the badge, or an empty label if not new.
    if (title != null) {
      spannableStringBuilder.append(title)
    }
    if (isNew) {
      // The separating space is appended outside newTag, so it gets neither span.
      spannableStringBuilder.append(" ")
      val newTag = SpannableString(resources.getString(R.string.new_badge))
      // Both spans cover the whole badge text; SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either
      // edge from inheriting them.
      newTag.setSpan(
          AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.extra_small_text)),
          0,
          newTag.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      newTag.setSpan(
          RoundedBackgroundSpan(
              resources.getColor(R.color.blocks_accent_blue),
              resources.getColor(R.color.blocks_bg1),
              resources.getDimension(R.dimen.nd_space_4),
              resources.getDimension(R.dimen.nd_space_4),
              resources.getDimension(R.dimen.nd_space_2)),
          0,
          newTag.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      spannableStringBuilder.append(newTag)
    }
    // Returns a fixed copy, so later changes to the builder cannot alter the label.
    return SpannedString(spannableStringBuilder)
  }
}
