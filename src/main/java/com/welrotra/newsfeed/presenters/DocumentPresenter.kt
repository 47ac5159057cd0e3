/*
 * Shows a feed item's document attachments as a list of tappable titles and, on tap, downloads the
 * document and opens it in another app. render clears the layout, adds one row per titled
 * document, and hides the layout when no row was added. A tap goes through downloadAttachment,
 * which below Android Q asks the action listener for storage permission if it is not yet granted,
 * and the returned listener resumes the download once it is granted. Downloads come back on the
 * main thread, are bound to the parent activity's lifecycle, and end in launchFileIntent or a
 * failure toast.
 */
package com.welrotra.newsfeed.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.adapter.OnActionListener
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.feed.R
import com.welrotra.feedmodel.DocumentModel
import com.welrotra.inject.FeedComponent
import com.welrotra.media.MediaAttachment
import com.welrotra.media.getDocuments
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.presenters.listeners.OnPermissionListener
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.welrotra.web.Browser
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class DocumentPresenter(
    private val view: View,
    private val onActionListener: OnActionListener,
    private val feedRepository: FeedRepository,
    private val welrotraServer: WelrotraServer,
    private val isFeedItemOverrideEnabled: Boolean = false
) {

    /**
     * Filled by the injector call in init, so it is set before any other method runs.
     */
    @Inject
    lateinit var browser: Browser

    private val context: Context = view.context
    private val documentsLayout: LinearLayout = view.findViewById(R.id.linearLayoutNewsFeedDocuments)

    init {
        FeedComponent.injector().inject(this)
    }

    private fun downloadDocumentFromUrl(url: String) {
        // If ensureAbsoluteUrl returns null, the raw url is used unchanged.
        val absoluteDocumentUrl = MediaUtil.ensureAbsoluteUrl(url, welrotraServer) ?: url

        Toast(context, context.getString(R.string.dialog_downloading)).show()

        // Requires the view's parent activity to be a BaseWelrotraActivity, because the cast would
        // throw otherwise.
        feedRepository.downloadDocument(context, absoluteDocumentUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    view.parentActivity as BaseWelrotraActivity
                )
            )
            .subscribe({ uri ->
                launchFileIntent(uri)
            }, {
                // Every download error, whatever its kind, shows this same toast.
                Toast(context, context.getString(R.string.failed_to_connect)).show()
            })
    }

    fun render(mediaAttachments: List<MediaAttachment>?) {
        // Clearing first stops repeated calls from stacking up rows.
        documentsLayout.removeAllViews()

        // A null list returns early, so the layout stays empty but keeps the visibility it had
        // before.
        if (mediaAttachments == null) return
        for (document in mediaAttachments.getDocuments()) {
            // Untitled documents are skipped, so a list holding only untitled ones leaves the
            // layout hidden.
            if (document.title.isNullOrEmpty()) {
                continue
            }
            documentsLayout.addView(getMiscDocumentView(document))
        }

        // Hide the documents layout if no document views were added.
        documentsLayout.visibility = if (documentsLayout.childCount <= 0) View.GONE else View.VISIBLE
    }

    private fun getMiscDocumentView(document: DocumentModel): View {
        // Inflated without a parent; render attaches it with addView.
        val textView = View.inflate(view.context, R.layout.document_list_item, null) as TextView
        textView.apply {
            text = document.title
            visibility = View.VISIBLE
            setOnClickListener { downloadAttachment(document) }
        }

        return textView
    }

    private fun downloadAttachment(document: DocumentModel) {
        // From Android Q on, the download starts at once. Below Q, if there is no parent activity,
        // the tap does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !Permission.isAlreadyGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (view.parentActivity != null) {
                onActionListener.requestExternalStoragePermissions(getOnPermissionListener(document))
            }
        } else {
            downloadDocumentFromUrl(document.url)
        }
    }

    private fun launchFileIntent(uri: Uri) {
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.data = uri
        openFileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Lets the receiving app read the content uri it is given.
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(openFileIntent)
    }

    private fun getOnPermissionListener(activeDocument: DocumentModel): OnPermissionListener {
        return object : OnPermissionListener {
            /**
             * Resumes the download for the document captured when the row was tapped.
             */
            override fun onPermissionGranted() { downloadDocumentFromUrl(activeDocument.url) }
            override fun onPermissionDenied() {
                Permission.showPermissionDeniedMessage(view.parentActivity, R.string.permission_read_storage, view)
            }
        }
    }

    companion object {
        const val STORAGE_PERMISSION_REQUEST = 199
    }
}
