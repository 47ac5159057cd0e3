/*
 * Shows a line telling how many neighbors recommend an author, inflating its ViewStub only the
 * first time it is shown. render shows it only outside the detail view, for a highlighted
 * recommendation whose author has a positive supporter count, and hides it in every other case.
 * When the layout has no such stub, render does nothing.
 */
package com.welrotra.newsfeed.presenters

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import com.welrotra.author.AuthorModel
import com.welrotra.feed.R
import com.welrotra.view.holder.ViewStubHolder

class RecCountPresenter(val root: View) {

    /**
     * Null when the item layout lacks the stub, which turns render into a no-op.
     */
    private val viewStubHolder = root.findViewById<ViewStub>(R.id.rec_count_stub)?.let {
        ViewStubHolder<View>(it)
    }

    fun render(
        author: AuthorModel?,
        isHighlightedRecommendation: Boolean,
        isForDetail: Boolean,
    ) {
        if (viewStubHolder == null) {
            return
        }
        if (
            !isForDetail &&
            (author?.supporterCount ?: 0) > 0 &&
            isHighlightedRecommendation
        ) {
            // The non-null assertion cannot fail here: a null author makes the supporter count 0,
            // which fails the check above.
            show(author!!)
        } else {
            hide()
        }
    }

    private fun show(author: AuthorModel) {
        viewStubHolder?.let {
            // The stub is inflated once and the view is stored in the holder, so later calls reuse
            // it.
            val layout = it.view ?: it.viewStub.inflate().also { view ->
                view.visibility = View.VISIBLE
                it.view = view
            }
            layout.visibility = View.VISIBLE

            val context = root.context
            val recommendationCount = author.supporterCount
            // The plural form is chosen by the count, and the count and author name are passed as
            // format arguments; for example, a count of 1 selects the singular form.
            val recCountText = context.resources.getQuantityString(
                R.plurals.neighbors_recommend_specific,
                recommendationCount,
                recommendationCount, author.name
            )

            layout.findViewById<LinearLayout>(R.id.sponsored_content_rec_count_view).visibility =
                View.VISIBLE

            layout.findViewById<TextView>(R.id.sponsored_content_rec_count).text =
                recCountText
        }
    }

    fun hide() {
        viewStubHolder?.hide()
    }
}
