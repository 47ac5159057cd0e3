/*
 * Builds the launch intent for a small post composer and hosts MiniComposerFragment as its root.
 * getIntent wraps every argument, all of them nullable, into one MiniComposerArgs value stored
 * under the "mvrx:arg" extra. createRootFragment then hands the whole extras bundle to the
 * fragment, so the fragment receives those args under the same key.
 */
package com.welrotra.composition.activity

import android.content.Context
import android.content.Intent

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.composition.fragment.MiniComposerFragment

class MiniComposerActivity: LoggedInActivity() {
  companion object {
    fun getIntent(
      context: Context,
      title: String?,
      subject: String?,
      subjectHintText: String?,
      body: String?,
      bodyHintText: String?,
      hashtag: String?,
      category: String?,
      campaignId: String?,
      intentExtraKey: String?,
      promoId: String?,
      containerId: String?,
      source: String?,
      showMediaPicker: Boolean?,
      smartLinkUrl: String?,
      smartLinkDisplayUrl: String?,
      smartLinkImageUrl: String?,
      smartLinkImageKey: String?,
      smartLinkTitle: String?,
      smartLinkDescription: String?,
      contentId: String?,
      scope: String?,
      mediaUrls: List<String>?,
    ): Intent {
      val args =
        MiniComposerFragment.MiniComposerArgs(
          title = title,
          subject = subject,
          subjectHintText = subjectHintText,
          body = body,
          bodyHintText = bodyHintText,
          hashtag = hashtag,
          category = category,
          campaignId = campaignId,
          promoId = promoId,
          containerId = containerId,
          intentExtraKey = intentExtraKey,
          source = source,
          showMediaPicker = showMediaPicker,
          smartLinkUrl = smartLinkUrl,
          smartLinkDisplayUrl = smartLinkDisplayUrl,
          smartLinkImageUrl = smartLinkImageUrl,
          smartLinkImageKey = smartLinkImageKey,
          smartLinkTitle = smartLinkTitle,
          smartLinkDescription = smartLinkDescription,
          contentId = contentId,
          scope = scope,
          mediaUrls = mediaUrls,
        )
      // This is the only extra set here. Every composer setting travels inside the single args
      // object rather than as separate extras.
      val intent =
        Intent(context, MiniComposerActivity::class.java)
          .putExtra("mvrx:arg", args)

      return intent
    }
  }

  override fun createRootFragment(): LoggedInRootFragment {
    val fragment = MiniComposerFragment()
    // intent.extras is used directly as the argument bundle. It carries the args from getIntent
    // plus any other extras the launching code added.
    fragment.arguments = intent.extras
    return fragment
  }
}
