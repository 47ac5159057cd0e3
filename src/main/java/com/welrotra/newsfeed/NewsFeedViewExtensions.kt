package com.welrotra.newsfeed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.HasAuthor
import com.welrotra.feedmodel.HasSubjectAndBody

/**
 * The text that a screen reader announces for a feed card: a subject and an optional body.
 */
data class SubjectAndBody(val subject: String?, val body: String? = null)

private const val CARD_ELEVATION_DP = 2
private const val MAX_TITLE_CHARS = 70

/**
 * Feed cards stand apart with side margins and a raised card; in the detail view the card fills
 * the screen flat.
 */
fun View.setMarginsAndElevation(isDetail: Boolean = false) {
  val margin = if (isDetail) 0 else resources.getDimensionPixelSize(R.dimen.fcr_story_padding)
  (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    it.marginStart = margin
    it.marginEnd = margin
    it.topMargin = margin
    layoutParams = it
  }
  elevation = if (isDetail) 0f else CARD_ELEVATION_DP * resources.displayMetrics.density
}

@JvmName("setMarginsAndElevationOf")
fun setMarginsAndElevation(view: View, isForDetail: Boolean = false) = view.setMarginsAndElevation(isForDetail)

/**
 * The author row lines up with the card's text.
 */
fun setAuthorMargins(view: View) {
  val padding = view.resources.getDimensionPixelSize(R.dimen.fcr_story_padding)
  (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    it.marginStart = padding
    it.marginEnd = padding
    view.layoutParams = it
  }
}

/**
 * Joins the parts that are present into one sentence for a screen reader. A bounded title is cut
 * to one line of at most 70 characters.
 */
@Suppress("UNUSED_PARAMETER")
fun summarizeForAccessibility(
  resources: Resources,
  author: String? = null,
  subject: String? = null,
  body: String? = null,
  detail: String? = null,
  recommendations: String? = null,
  boundedTitle: Boolean = false,
): String {
  val title = subject?.let { if (boundedTitle) it.lineSequence().first().take(MAX_TITLE_CHARS) else it }
  return listOf(author, title, body, recommendations, detail)
    .filterNot { it.isNullOrBlank() }
    .joinToString(separator = ". ") { it!!.trim() }
}

fun SubjectAndBody.summarizeForAccessibility(resources: Resources): String =
  summarizeForAccessibility(resources, subject = subject, body = body)

/**
 * Makes the card one item for a screen reader: the container (or this view) gets the summary as
 * its description, the header is skipped, and [hideChildren] hides the views the summary covers.
 */
fun View.setupForAccessibility(
  subjectAndBody: SubjectAndBody,
  isForDetail: Boolean,
  containerLayout: View?,
  headerView: View?,
  hideChildren: () -> Unit,
) = setupForAccessibility(this, null, subjectAndBody, isForDetail, containerLayout, headerView, hideChildren)

fun View.setupForAccessibility(
  model: Any,
  isForDetail: Boolean,
  containerLayout: View?,
  headerView: View?,
  subjectAndBody: SubjectAndBody,
  hideChildren: () -> Unit,
) = setupForAccessibility(this, model, subjectAndBody, isForDetail, containerLayout, headerView, hideChildren)

/**
 * A post is summarized from its own subject and body.
 */
fun View.setupForAccessibility(
  feedModel: FeedModel,
  isForDetail: Boolean,
  containerLayout: View?,
  hideChildren: () -> Unit,
) = setupForAccessibility(
  this,
  feedModel,
  (feedModel as? HasSubjectAndBody)?.let { SubjectAndBody(it.subject, it.body) } ?: SubjectAndBody(""),
  isForDetail,
  containerLayout,
  null,
  hideChildren
)

fun setupForAccessibility(
  view: View,
  model: Any?,
  subjectAndBody: SubjectAndBody,
  isForDetail: Boolean,
  containerLayout: View?,
  headerView: View?,
  hideChildren: () -> Unit,
) {
  val target = containerLayout ?: view
  // In the detail view each part stays reachable on its own, so the card is not one item.
  target.importantForAccessibility =
    if (isForDetail) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
  target.contentDescription = summarizeForAccessibility(
    view.resources,
    author = (model as? HasAuthor)?.author?.name,
    subject = subjectAndBody.subject,
    body = subjectAndBody.body,
  )
  headerView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
  hideChildren()
}
