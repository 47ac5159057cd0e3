/*
 * Builds and launches Android share flows for app content: system chooser intents, email intents,
 * a share bottom sheet, clipboard copies and private messages. shareIntent asks the package
 * manager for every activity that accepts plain-text sends and builds one explicit intent per
 * activity, with text tailored by a source tag. It wraps them in a chooser whose IntentSender
 * broadcasts the content id and type to ShareBroadcastReceiver. createShareMenuForActivity shows
 * copy link, private message and share via options, then hands the tapped option to
 * copyLinkToClipboard, privateMessage or shareViaIntent. Each of those logs a ShareTracking click
 * before acting, and the shareability helpers map audience types to PUBLIC, NEARBY or PRIVATE.
 */
package com.welrotra.share

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.classifieds.model.Classified
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.core.util.ClipDataUtil
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.network.ApiConstants
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * Helper methods for sharing to other apps.
 */
object ShareUtils {
  /**
   * Extra keys put on the ShareBroadcastReceiver intent by shareIntent and externalShareIntent.
   */
  const val EXTRA_DATA_CONTENT_TYPE = "type"
  const val EXTRA_DATA_ID = "id"
  const val EXTRA_DATA_ADDITIONAL_TRACKING_EVENT_NAME = "additional_tracking_event_name"
  const val EXTRA_DATA_TRACK_PACKAGE_NAME = "track_package_name"
  const val EXTRA_DATA_SHARE_INIT_SOURCE = "share_init_source"

  /**
   * getSourceTag matches the Facebook, Messenger, Twitter and Instagram names against each
   * resolved activity's package.
   */
  const val PACKAGE_FACEBOOK = "com.facebook.katana"
  const val PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
  const val PACKAGE_TWITTER = "com.twitter.android"
  const val PACKAGE_INSTAGRAM = "com.instagram.android"
  const val PACKAGE_WHATSAPP = "com.whatsapp"
  const val PACKAGE_GMAIL = "com.google.android.gm"
  const val PACKAGE_YAHOO_EMAIL = "com.yahoo.mobile.client.android.mail"
  const val PACKAGE_SAMSUNG_EMAIL = "com.samsung.android.email.provider"
  const val PACKAGE_OUTLOOK = "com.microsoft.office.outlook"

  const val INTENT_TYPE_TEXT_PLAIN = "text/plain"

  const val EMAIL = "email"
  const val FACEBOOK = "facebook"
  const val TWITTER = "twitter"
  const val WHATSAPP = "whatsapp"
  const val OTHER = "other"

  /**
   * Source of the action bar.
   */
  enum class ActionBarInitSource {
    FEED,
    DETAIL,
    DIGEST,
    POSTBOX,
    SHARE_POST,
    SHARE_COMMENT,
    POPULAR,
    VIDEO,
    NEIGHBORHOOD_PROFILE
  }

  /**
   * Results attached to the bottom sheet options; the callback in createShareMenuForActivity
   * switches on them to pick the action.
   */
  enum class OptionResult : BottomSheetViewModel.Result {
    COPY_LINK,
    PRIVATE_MESSAGE,
    SHARE_VIA
  }

  /**
   * Generate an intent, with optional user chooser, for sharing a link to a piece of content.
   */
  @JvmStatic
  fun shareIntent(context: Context, content: ShareContent, additionalTrackingEvent: StaticTrackingAction? = null): Intent {
    // Template intent: first used to find every activity that accepts plain-text sends, then on
    // API 23+ reused as the chooser's main target.
    val raw = Intent(Intent.ACTION_SEND)
    raw.type = INTENT_TYPE_TEXT_PLAIN

    // Each ResolveInfo returned here becomes one explicit intent below, so the list has one entry
    // per matching activity, in the package manager's order.
    val resInfoList = context.packageManager.queryIntentActivities(raw, 0)
    val targetedShareIntents = resInfoList.map { resolveInfo ->
      val packageName = resolveInfo.activityInfo.packageName
      val sendIntent = Intent(Intent.ACTION_SEND)
      sendIntent.type = INTENT_TYPE_TEXT_PLAIN

      // Facebook, Messenger and Instagram get only the URL. Other apps get the title first, e.g.
      // title "Lost dog" for Twitter gives "Lost dog - Welrotra " followed by the twitter_share
      // URL.
      val text = getTextToShare(content, getSourceTag(packageName))
      sendIntent.putExtra(Intent.EXTRA_TEXT, text)
      // An explicit component makes each intent open that exact activity rather than asking the
      // user again.
      sendIntent.component = ComponentName(
          resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name)

      sendIntent
    }.toMutableList()

    // Broadcast the chooser fires after the user picks a target, carrying the content id, its
    // mapped type and the optional extra event name.
    val intent = Intent(context, ShareBroadcastReceiver::class.java).apply {
      putExtra(EXTRA_DATA_ID, content.id)
      putExtra(EXTRA_DATA_CONTENT_TYPE, ShareTracking.getContentType(content.postType))
      putExtra(EXTRA_DATA_ADDITIONAL_TRACKING_EVENT_NAME, additionalTrackingEvent?.eventName)
    }

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and replaces
    // its extras, so the broadcast carries only the latest share's data.
    val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    // Include default items for any package we couldn't track
    val shareIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      raw.putExtra(Intent.EXTRA_TEXT, getTextToShare(content, ShareableContentType.SOURCE_OTHER))
      raw
    } else {
      targetedShareIntents.removeAt(0)
    }

    // The PendingIntent's IntentSender is what lets the system report the chosen target back
    // through the broadcast.
    val chooser = createChooserIntent(shareIntent, context.getString(com.welrotra.core.R.string.share_via), pendingIntent.intentSender)

    // The tailored per-app intents are offered alongside the target's own resolved activities.
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray())

    return chooser
  }

  @JvmStatic
  fun getShareabilityForStory(feedModel: BasicPostFeedModel): ShareableContentType.Shareability {
    return if (feedModel.audience.type in listOf(AudienceTypeModel.NEARBY, AudienceTypeModel.NEARBYLEADS)) {
      ShareableContentType.Shareability.NEARBY
    } else {
      ShareableContentType.Shareability.PRIVATE
    }
  }

  @JvmStatic
  fun getShareabilityForEvent(isPublic: Boolean, audienceType: ApiConstants.APIAudienceType): ShareableContentType.Shareability {
    // Public events are PUBLIC whatever their audience. Otherwise the same nearby/private split as
    // stories applies, using the API audience enum.
    if (isPublic) {
      return ShareableContentType.Shareability.PUBLIC
    }
    return if (listOf(ApiConstants.APIAudienceType.NEARBY, ApiConstants.APIAudienceType.NEARBYLEADS).contains(audienceType)) {
      ShareableContentType.Shareability.NEARBY
    } else {
      ShareableContentType.Shareability.PRIVATE
    }
  }

  /**
   * Create an intent for sharing via email.
   *
   * @param subject email subject line
   * @param body email body in spanned HTML format for rich text
   * @param recipientEmail recipient email address
   */
  @JvmStatic
  fun shareEmailIntent(subject: String, body: Spanned, recipientEmail: String? = null): Intent {
    // ACTION_SENDTO with a bare mailto: URI makes only email apps resolve it. The recipient is
    // added only when one is given, so otherwise the user fills it in.
    val shareIntent = Intent(Intent.ACTION_SENDTO)
    shareIntent.type = "text/html"
    shareIntent.data = Uri.parse("mailto:")
    if (recipientEmail != null) {
      shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmail))
    }
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // The body goes in as the Spanned itself, so its rich-text spans travel with the extra.
    shareIntent.putExtra(Intent.EXTRA_TEXT, body)

    return shareIntent
  }

  @JvmStatic
  fun shareViaIntent(context: Context, content: ShareContent) {
    // No extra tracking event is passed, so the broadcast's event-name extra is null.
    context.startActivity(shareIntent(context, content))
  }

  @JvmStatic
  fun simpleShareViaIntent(context: Context, text: String) {
    // The chooser is titled with the email invitation subject, and no IntentSender is given, so no
    // broadcast follows the pick.
    simpleShare(context, context.getString(com
        .welrotra.core.R.string.email_invitation_subject), text)
  }

  @JvmStatic
  fun externalShareIntent(context: Context?, shareMetadata: FeedItemShareMetadata?, contentId: String?, contentType: String, initSource: String) {
    // Does nothing when either the context or the metadata is null.
    if (context != null && shareMetadata != null) {
      val intent = Intent(context, ShareBroadcastReceiver::class.java).apply {
        putExtra(ShareUtils.EXTRA_DATA_ID, contentId)
        putExtra(ShareUtils.EXTRA_DATA_CONTENT_TYPE, contentType)

        // Only this path sets the track-package-name flag and the init source. It shares request
        // code 0 with shareIntent, so these extras replace any left by an earlier call.
        putExtra(ShareUtils.EXTRA_DATA_TRACK_PACKAGE_NAME, true)
        putExtra(ShareUtils.EXTRA_DATA_SHARE_INIT_SOURCE, initSource)
      }

      val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

      simpleShare(context, shareMetadata.title, shareMetadata!!.url, pendingIntent.intentSender)
    }
  }

  /**
   * Simple share through the system chooser.
   *
   * @param title Title of the chooser
   * @param intentBody Text to share
   */
  @JvmStatic
  private fun simpleShare(context: Context, title: String, intentBody: String, intentSender: IntentSender? = null) {
    // Intent.createChooser shows the picker even when a single app could handle the send; a null
    // intentSender means no callback.
    val sendIntent = Intent().apply {
      action = Intent.ACTION_SEND
      putExtra(Intent.EXTRA_TEXT, intentBody)
      type = INTENT_TYPE_TEXT_PLAIN
    }

    val shareIntent = Intent.createChooser(sendIntent, title, intentSender)
    context.startActivity(shareIntent)
  }

  /**
   * Wrapper around Intent.createChooser.
   */
  @JvmStatic
  fun createChooserIntent(
      target: Intent,
      title: CharSequence,
      sender: IntentSender?): Intent = Intent.createChooser(target, title, sender)

  /**
   * Both overloads build ShareContent from their classified model, log the detail share click,
   * then show the same menu.
   */
  @JvmStatic
  fun launchClassifiedsShare(activity: FragmentActivity, classified: Classified, baseUrl: String, verificationBottomsheet: VerificationBottomsheet, isLimitedAccess: Boolean) {
    val content = ShareContent(activity, classified, baseUrl)
    ShareTracking.trackClick(StaticTrackingAction.USHARE_DETAIL_CLICK, content)
    createShareMenuForActivity(activity, content, verificationBottomsheet, isLimitedAccess)
  }

  @JvmStatic
  fun launchClassifiedsShare(activity: FragmentActivity, classified: ClassifiedModel, baseUrl: String, verificationBottomsheet: VerificationBottomsheet, isLimitedAccess: Boolean) {
    val content = ShareContent(activity, classified, baseUrl)
    ShareTracking.trackClick(StaticTrackingAction.USHARE_DETAIL_CLICK, content)
    createShareMenuForActivity(activity, content, verificationBottomsheet, isLimitedAccess)
  }

  @JvmStatic
  fun createShareMenuForActivity(
      activity: FragmentActivity,
      content: ShareContent,
      verificationBottomsheet: VerificationBottomsheet,
      isLimitedAccess: Boolean) {
    // Only PUBLIC content gets the share-via label resource; for other shareabilities the option
    // is still added, with 0 as its label.
    val showSocialMediaOptions = content.postType.shareability == ShareableContentType.Shareability.PUBLIC

    // Options are added in display order: copy link, private message, share via.
    val options = mutableListOf<BottomSheetOption>()
    options.add(BottomSheetOption(
        OptionResult.COPY_LINK,
        com.welrotra.core.R.string.option_copy_link,
        com.welrotra.core.R.drawable.icon_link,
        false
    ))
    // Under limited access the private message option is left out.
    if (!isLimitedAccess) {
      options.add(BottomSheetOption(
          OptionResult.PRIVATE_MESSAGE,
          com.welrotra.core.R.string.option_private_message,
          com.welrotra.core.R.drawable.icon_pm,
          false
      ))
    }
    options.add(BottomSheetOption(
        OptionResult.SHARE_VIA,
        if (showSocialMediaOptions) com.welrotra.core.R.string.option_share_via else 0,
        com.welrotra.core.R.drawable.icon_share,
        false
    ))

    // All three Shareability values are listed, so the sheet opens for every content type.
    when (content.postType.shareability) {
      ShareableContentType.Shareability.PUBLIC,
      ShareableContentType.Shareability.PRIVATE,
      ShareableContentType.Shareability.NEARBY -> {
        activity.showBottomSheet(
          com.welrotra.core.R.string.share_title,
          "",
          0,
          "",
          0,
          options,
          OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
        ) { option ->
          when (option.result) {
            OptionResult.COPY_LINK -> copyLinkToClipboard(activity, content)
            // The message screen is opened from the block handed to verificationCheck, with null
            // title and body, so privateMessage falls back to the content's title and URL.
            OptionResult.PRIVATE_MESSAGE -> verificationBottomsheet.verificationCheck(activity, VerificationBottomsheetSource.PRIVATE_MESSAGE) {
              privateMessage(activity, content, null, null)
            }
            OptionResult.SHARE_VIA -> shareViaIntent(activity, content)
          }
        }
      }
    }
  }

  /**
   * The click is logged first, then the URL tagged with the copy-link source is copied.
   */
  private fun copyLinkToClipboard(context: Context, content: ShareContent) {
    ShareTracking.trackClick(StaticTrackingAction.USHARE_COPY_LINK_CLICK, content)
    ClipDataUtil.copyLinkToClipboard(context, content.getUrl(ShareableContentType.SOURCE_COPY_LINK))
  }

  /**
   * Send a private message
   *
   * @param title Use content title if this is null.
   * @param body  Use content url if this is null.
   */
  @JvmStatic
  fun privateMessage(context: Context, content: ShareContent, title: String?, body: String?) {
    // Null arguments fall back to the content: a null title with body "hi" sends content.title and
    // "hi". A null body sends the URL tagged with the private-message source.
    ShareTracking.trackClick(StaticTrackingAction.USHARE_PM_CLICK, content)
    context.startActivity(CoreInjectorProvider.injector().feedNavigator().getPrivateMessageFromDirectoryIntent(context, title
        ?: content.title, body ?: content.getUrl(ShareableContentType.SOURCE_PRIVATE_MESSAGE)))
  }

  /**
   * Get source tag to append when sharing.
   *
   * @param packageName Package name for the share target.
   */
  private fun getSourceTag(packageName: String) = when (packageName) {
    // Messenger is mapped to the Facebook source like Facebook itself, so it receives only the
    // URL.
    PACKAGE_FACEBOOK, PACKAGE_FACEBOOK_MESSENGER -> ShareableContentType.SOURCE_FACEBOOK
    PACKAGE_TWITTER -> ShareableContentType.SOURCE_TWITTER
    // Instagram also maps to the Facebook source and so gets URL-only text; any unlisted package
    // gets SOURCE_OTHER, e.g. "Lost dog - Welrotra " followed by the URL.
    PACKAGE_INSTAGRAM -> ShareableContentType.SOURCE_FACEBOOK

    else -> ShareableContentType.SOURCE_OTHER
  }

  /**
   * Create text to share. For the Facebook source the title is left out and only the URL is shared.
   *
   * @param content The content to share.
   * @param source The source of the share.
   */
  private fun getTextToShare(content: ShareContent, source: String) = (if (source == ShareableContentType.SOURCE_FACEBOOK) "" else "${content.title} - Welrotra ") + content.getUrl(source)
}
