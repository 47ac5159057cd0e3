/*
 * Shares a classified listing through the Facebook share dialog, the system share sheet, an email
 * chooser or the clipboard. It also registers the callbacks that track Facebook share outcomes.
 * Each function takes the fragment or view whose context supplies strings, services and activity
 * launches. The share sheet and email chooser report back through the fragment's onActivityResult
 * with the caller's request code. Facebook results reach the registered callbacks only when the
 * host forwards activity results to the same CallbackManager.
 */
package com.welrotra.classifieds.util

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.welrotra.blocks.alerts.Toast
import com.welrotra.classifieds.R
import com.welrotra.classifieds.analytics.ClassifiedAnalytics
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.postClassified.confirmation.analytics.socialSharing.SocialSharingClick
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareSourceType
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils

/**
 * This is appended to shareUrl with no separator, so the base URL must end with a slash to form a
 * proper path.
 */
private const val NON_PROFIT_PATH = "nonprofits"
private const val FINDS_URL = "https://app.example/freefinds"

fun shareViaFacebook(
    shareContentUrl: String,
    fragment: Fragment
) {
    // When the dialog cannot show link content, the function returns silently and nothing is
    // shared.
    if (ShareDialog.canShow(ShareLinkContent::class.java)) {
        ShareDialog.show(
            fragment,
            ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareContentUrl))
                .build()
        )
    }
}

fun shareToMore(
    fragment: Fragment,
    shareContent: ShareContent,
    requestCode: Int
) {
    fragment.startActivityForResult(
        ShareUtils.shareIntent(fragment.requireContext(), shareContent),
        requestCode
    )
}

fun shareViaEmail(
    fragment: Fragment,
    shareUrl: String,
    classifiedModel: ClassifiedModel,
    shareContent: ShareContent,
    launchType: SocialShareSourceType,
    isAuthor: Boolean,
    shareFinds: Boolean,
    requestCode: Int
) {
    // shareFinds only picks the subject template. Both variants are formatted with the title
    // followed by the price.
    val subject = fragment.getString(
        if (shareFinds) R.string.sfg_share_email_subject_with_amount_finds
        else R.string.sfg_share_email_subject_with_amount
    ).format(
        classifiedModel.title,
        classifiedModel.price
    )
    // The when is used as an expression without an else branch, so every SocialShareSourceType
    // value needs its own branch here.
    val body = when (launchType) {
        SocialShareSourceType.FINALIZE_DONATION -> {
            // A null donationPercentage is shown as a full donation, so null gives "100%" and 25
            // gives "25%".
            fragment.getString(R.string.sfg_social_share_email_body_finalize_donation)
                .format(
                    classifiedModel.title,
                    "${classifiedModel.donationPercentage ?: 100}%",
                    classifiedModel.charity?.name,
                    shareUrl + NON_PROFIT_PATH
                )
        }

        SocialShareSourceType.FSF_LISTING -> {
            fragment.getString(R.string.sfg_social_share_email_body_fsf)
                .format(
                    classifiedModel.title,
                    "${classifiedModel.currency} ${classifiedModel.price}",
                    shareContent.getUrl("other_share")
                )
        }

        // This branch formats only FINDS_URL and ignores the listing's own fields.
        SocialShareSourceType.FINALIZE_DONATION_SHARE_FINDS -> {
            fragment.getString(R.string.sfg_social_share_email_body_finalize_donation_finds)
                .format(FINDS_URL)
        }

        // isAuthor chooses between two templates. Both are formatted with the same six arguments
        // in the same order.
        SocialShareSourceType.SFG_LISTING -> {
            fragment.getString(
                if (isAuthor) R.string.sfg_social_share_email_body
                else R.string.sfg_social_share_email_body_buyer
            )
                .format(
                    classifiedModel.title,
                    "${classifiedModel.currency} ${classifiedModel.price}",
                    "${classifiedModel.donationPercentage ?: 100}%",
                    classifiedModel.charity?.name,
                    shareUrl + NON_PROFIT_PATH,
                    shareContent.getUrl("other_share")
                )
        }
    }

    // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses a single PendingIntent to
    // the receiver rather than creating a new one each time.
    val pendingIntent = PendingIntent.getBroadcast(
        fragment.requireContext(), 0,
        Intent(fragment.requireContext(), SocialShareConfirmationFragment.EmailShareBroadcastReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    // The chooser notifies the broadcast receiver through the intent sender when the user picks a
    // target. Only then does the fragment get the result for requestCode.
    fragment.startActivityForResult(
        Intent.createChooser(
            ShareUtils.shareEmailIntent(
                subject,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(body)
                }
            ),
            fragment.getString(R.string.share_via),
            pendingIntent.intentSender
        ),
        requestCode
    )
}

fun copyToClipboard(
    requireView: View,
    shareContent: ShareContent
) {
    val clipboard = requireView.context.getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager
    // This copies the same "other_share" URL that the email bodies embed.
    val clip = ClipData.newPlainText(
        "label",
        shareContent.getUrl("other_share")
    )
    clipboard.setPrimaryClip(clip)
    Toast(
        requireView.context,
        requireView.context.getString(R.string.link_copied),
        type = Toast.ToastType.INFO
    ).show()
}

/**
 * A successful share is tracked as a confirmation and then calls doneSharing. A cancel is only
 * tracked and leaves the flow open.
 */
fun setupFacebookSharing(
    fragment: Fragment,
    callbackManager: CallbackManager,
    classifiedAnalytics: ClassifiedAnalytics,
    classifiedId: String,
    launchType: SocialShareSourceType,
    doneSharing: () -> Unit
) {
    ShareDialog(fragment).registerCallback(
        callbackManager,
        object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                classifiedAnalytics.trackClick(
                    SocialSharingClick(
                        classifiedId,
                        launchType.source,
                        ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CONFIRMATION
                    )
                )
                doneSharing()
            }

            override fun onCancel() {
                classifiedAnalytics.trackClick(
                    SocialSharingClick(
                        classifiedId,
                        launchType.source,
                        ClassifiedTrackingAction.SFG_SOCIAL_SHARE_FB_CANCEL_CLICK
                    )
                )
            }

            // Errors are neither tracked nor passed to doneSharing, so a failed share leaves the
            // flow where it was.
            override fun onError(error: FacebookException) {
            }
        }
    )
}
