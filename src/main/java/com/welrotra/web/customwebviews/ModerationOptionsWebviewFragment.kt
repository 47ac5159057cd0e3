/*
 * Hosts moderation options in the generic webview and returns the moderator's choice to the
 * calling activity as a result. Once the activity exists, it copies content, author and comment
 * details from the launching intent into public fields. The options menu supplies a right-hand
 * button that stays hidden until updateAction shows it with text and a listener. finishActivity
 * packs those fields and the chosen action into a RESULT_OK intent and closes the activity, while
 * back navigation loads backUrl when it is set.
 */
package com.welrotra.web.customwebviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import com.welrotra.blocks.buttons.Button
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewFragment

class ModerationOptionsWebviewFragment : GenericWebviewFragment() {

    /**
     * Both are assigned only in onCreateOptionsMenu, so updateAction or a back-end call before the
     * menu exists throws inside its UI-thread block.
     */
    private lateinit var doneButton: Button
    private lateinit var doneMenuItem: MenuItem
    var isComment: Boolean? = false
    var contentId: String? = null
    var postIdForComment: String? = null
    var authorId: String? = null
    var authorName: String? =  null
    var backUrl: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the done button never exists.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        extractIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.navbar_menu, menu)
        doneMenuItem = menu.findItem(R.id.nav_item_right)
        doneButton = doneMenuItem.actionView.findViewById(R.id.nav_button)
        // The button starts hidden with no text or listener.
        updateAction(false)
    }

    /**
     * A non-null backUrl keeps the activity open and navigates the webview with id webview back to
     * it; only a null backUrl finishes the activity.
     */
    override fun onBackPressed() {
        backUrl?.let { url->
            view?.findViewById<WebView>(R.id.webview)?.loadUrl(url)
        } ?: run {
            lifecycleActivity?.finishAfterTransition()
        }

    }

    fun updateAction(
        isVisible: Boolean,
        text: String = "",
        listener: View.OnClickListener? = null
    ) {
        // The work is posted to the UI thread so it can be requested from any thread; with no
        // activity it does nothing.
        lifecycleActivity?.runOnUiThread {
            doneMenuItem.isVisible = isVisible
            doneButton.text = text
            doneButton.setOnClickListener(listener)
        }
    }

    /**
     * Every extra comes from the fields filled in extractIntent, so the caller receives back what
     * it passed in, plus uiAction.
     */
    fun finishActivity(uiAction: String) {
        lifecycleActivity?.runOnUiThread {

            val resultIntent = Intent()
            resultIntent.putExtra("UI_ACTION_RESULT", uiAction)
            resultIntent.putExtra("CONTENT_ID_RESULT", contentId)
            resultIntent.putExtra("AUTHOR_ID_RESULT", authorId)
            resultIntent.putExtra("AUTHOR_NAME_RESULT", authorName)
            resultIntent.putExtra("IS_COMMENT_RESULT", isComment)

            // The post id is added only for comments, so readers of the result must not expect it
            // otherwise.
            if (isComment == true) {
                resultIntent.putExtra("POST_ID_FOR_COMMENT_RESULT", postIdForComment)
            }

            lifecycleActivity?.setResult(Activity.RESULT_OK, resultIntent)
            lifecycleActivity?.finish()
        }
    }

    private fun extractIntent() {
        val intent = lifecycleActivity?.intent

        // Becomes null rather than false when there is no activity, which also skips the post id
        // below.
        isComment = intent?.getBooleanExtra(IS_COMMENT, false)
        if (isComment == true) {
            postIdForComment = intent?.getStringExtra(POST_ID_FOR_COMMENT)
        }

        contentId = intent?.getStringExtra(CONTENT_ID)
        // These read the same keys that finishActivity writes, so the author values pass through
        // unchanged.
        authorId = intent?.getStringExtra("AUTHOR_ID_RESULT")
        authorName = intent?.getStringExtra("AUTHOR_NAME_RESULT")
    }

    companion object {
        const val WEB_URL = "WEB_URL"
        const val CONTENT_ID = "CONTENT_ID"
        const val CONTENT_TYPE = "CONTENT_TYPE"
        const val IS_COMMENT = "IS_COMMENT"
        const val POST_ID_FOR_COMMENT = "POST_ID_FOR_COMMENT"
    }
}
