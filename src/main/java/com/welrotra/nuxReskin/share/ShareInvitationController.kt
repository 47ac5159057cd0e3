package com.welrotra.nuxReskin.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.util.SMSUtils
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.virality.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.Single
import java.net.MalformedURLException

/**
 * Controller class that handles the Share Invitation Actions. Includes both sending emails and
 * text messages.
 */
class ShareInvitationController(private val apiConfigurationManager: ApiConfigurationManager) {
  /**
   * Internal logger for internal operations.
   */
  internal val logger: NDTimber.Tree = getLogger()

  /**
   * Each id must stay unique, because getType returns the first match.
   */
  enum class AppType(val id: Int = 0) {

    INVALID(0),
    SMS(1),
    EMAIL(2),
    FACEBOOK_MESSENGER(3),
    WHATSAPP(4);

    // Returns null for an unknown id. Id 0 maps to INVALID, not null.
    companion object {
      @JvmStatic
      fun getType(id: Int): AppType? {
        AppType.values().forEach {
          if (it.id == id) {
            return it
          }
        }
        return null
      }
    }
  }

  companion object {

    private const val FB_MESSENGER_PACKAGE_NAME = "com.facebook.orca"
    private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

    private const val BRANCH_FEATURE_NAME = "nux_invite_ask"
    private const val BRANCH_IMG_URL = "/static/widgets/share_icon_large.png"
    /**
     * Keep the path in this constant the same as the relative image path above, since it stands in
     * for it.
     */
    private const val BRANCH_IMG_URL_WITH_DOMAIN = "https://www.share-host.example$BRANCH_IMG_URL"
    private const val BRANCH_META_USER_PROFILE = "user_profile"
    private const val BRANCH_FALLBACK_PREFIX = "http://"
    private const val BRANCH_CHANNEL = "android"
    /**
     * The dollar sign is escaped so the key is the literal text "$fallback_url" and not a string
     * template.
     */
    private const val BRANCH_CTRL_FALLBACK_URL = "\$fallback_url"
  }

  /**
   * Share Invitation Link via preferred app platform.
   *
   * @param [appType] the type of app we are using to share our link
   * @param [link] the link we are sharing
   * @param [context] Android context for starting UI modules.
   */
  fun share(appType: AppType, link: String, context: Context) {
    // INVALID reaches the else branch and is only logged. Nothing is shown to the user.
    when (appType) {
      AppType.SMS -> shareWithSMS(context, link)
      AppType.EMAIL -> shareWithEmail(context, link)
      AppType.FACEBOOK_MESSENGER -> shareWithFacebookMessenger(context, link)
      AppType.WHATSAPP -> shareWithWhatsapp(context, link)
      else -> logger.e("Invalid share type.")
    }
  }

  /**
   * Returns the apps installed on the andriod device.
   *
   * @param [context] Android context for starting UI modules.
   */
  fun getInstalledApps(context: Context): List<AppType> {

    // The list order is fixed: SMS first when available, then EMAIL (always added), then Messenger
    // and WhatsApp when installed.
    val installedApps = mutableListOf<AppType>()

    if (SMSUtils.hasSmsService(context)) {
      installedApps.add(AppType.SMS)
    }
    installedApps.add(AppType.EMAIL)

    val pm = context.packageManager

    if (isPackageInstalled(FB_MESSENGER_PACKAGE_NAME, pm)) {
      installedApps.add(AppType.FACEBOOK_MESSENGER)
    }

    if (isPackageInstalled(WHATSAPP_PACKAGE_NAME, pm)) {
      installedApps.add(AppType.WHATSAPP)
    }

    return installedApps
  }

  /**
   * Create invite link. Builds Branch URL or just returns the fallback url in the case of an error.
   *
   * @param [context] Android context for starting UI modules.
   * @param [id] - the user id stored in the link's metadata
   * @param [inviteLink] - invite link used as the fallback url in case of error
   *
   * @return [Single] invite link.
   */
  fun getInviteLink(context: Context, id: String, inviteLink: String): Single<String> {
    // If the configured endpoint cannot form a URL, the fixed-domain image is used, so link
    // building goes on without failing.
    val imageUrl: String = try {
      apiConfigurationManager.apiConfiguration.apiEndpoint.makeUrl(BRANCH_IMG_URL).toString()
    } catch (e: MalformedURLException) {
      logger.e(e, "error creating invitation link image url")
      // we always fall back to the default image in exceptional cases
      BRANCH_IMG_URL_WITH_DOMAIN
    }

    val metadata = id
    val title = context.getString(R.string.branch_invite_content_title)
    val contentDescription = context.getString(R.string.branch_invite_content_desc)

    // Create the Branch object to be shortened
    val buo = BranchUniversalObject()
      .setCanonicalIdentifier(BRANCH_FEATURE_NAME)
      .setTitle(title)
      .setContentDescription(contentDescription)
      .setContentImageUrl(imageUrl)
      .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
      .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
      .addContentMetadata(BRANCH_META_USER_PROFILE, metadata)

    val fallBackUrl = BRANCH_FALLBACK_PREFIX + inviteLink
    val linkProperties = LinkProperties()
      .setChannel(BRANCH_CHANNEL)
      .setFeature(BRANCH_FEATURE_NAME)
      .addControlParameter(BRANCH_CTRL_FALLBACK_URL, fallBackUrl)

    // The Single never signals an error. When Branch reports a failure it still succeeds, with the
    // plain fallback URL, so callers always get a link to share.
    return Single.create { emitter ->
      buo.generateShortUrl(context, linkProperties) { url, error ->
        if (error == null) {
          emitter.onSuccess(url)
        } else {
          logger.w(error.toString())
          emitter.onSuccess(fallBackUrl)
        }
      }
    }
  }

  //region Share implementations

  private fun shareWithSMS(context: Context, link: String) {
    // SMS support is checked again here because share may be called with SMS even when
    // getInstalledApps left it out.
    if (!SMSUtils.hasSmsService(context)) {
      Toast.make(context, R.string.no_sms_functionality, Toast.Duration.SHORT).show()
      return
    }

    val message = context.getString(R.string.text_invitation_message, link)
    SMSUtils.sendSMSMessage(context, message, null)
  }

  private fun shareWithEmail(context: Context, link: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.type = "text/plain"
    // Setting data clears the type set just above, so the intent ends up with only the mailto:
    // data. Swapping these two lines would drop the mailto: data instead.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_invitation_subject))
    intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_invitation_message, link))
    context.startActivity(
      Intent.createChooser(intent, context.getString(R.string.email_invitation_chooser))
    )
  }

  private fun shareWithFacebookMessenger(context: Context, link: String) {
    val fbMessengerIntent = Intent()
    fbMessengerIntent.action = Intent.ACTION_SEND
    fbMessengerIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.fbmessenger_invitation_message, link))
    fbMessengerIntent.type = "text/plain"

    // With the package set, only that app can handle the intent. If it is missing, startActivity
    // throws ActivityNotFoundException, which is caught below.
    fbMessengerIntent.setPackage(FB_MESSENGER_PACKAGE_NAME)
    try {
      context.startActivity(fbMessengerIntent)
    } catch (e: ActivityNotFoundException) {
      Toast.make(context, context.getText(R.string.messenger_not_installed), Toast.Duration.LONG).show()
    }
  }

  private fun shareWithWhatsapp(context: Context, link: String) {
    val whatsappIntent = Intent()
    whatsappIntent.action = Intent.ACTION_SEND
    whatsappIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.whatsapp_invitation_message, link))
    whatsappIntent.type = "text/plain"

    whatsappIntent.setPackage(WHATSAPP_PACKAGE_NAME)
    try {
      context.startActivity(whatsappIntent)
    } catch (e: ActivityNotFoundException) {
      Toast.make(context, R.string.whatsapp_not_installed, Toast.Duration.LONG).show()
    }
  }

  //endregion

  //region Helper methods

  private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
      // Only whether the package exists matters, so no flags are requested. NameNotFoundException
      // means it is not installed.
      packageManager.getPackageInfo(packageName, 0)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  //endregion
}
