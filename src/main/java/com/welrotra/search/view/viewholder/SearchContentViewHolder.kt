/*
 * Fills one reusable search-result row from one of four content kinds: stories, classifieds, polls
 * or events. Each bind overload writes the shared header, title, description, footer, image and
 * author views, sets a click handler that opens the item, and reports the view to the callback.
 * Because rows are recycled, every bind sets the visibility of the optional views both ways, so
 * nothing from an earlier item is left showing. Private helpers build styled text: a green prefix
 * before a separator, red alert titles, author lines with an agency badge, and separator-joined
 * footers.
 */
package com.welrotra.search.view.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.classifieds.util.ClassifiedModelUtil
import com.welrotra.core.extension.primitive.stripNewLines
import com.welrotra.core.extension.string.revealHighlights
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.search.R
import com.welrotra.search.model.ContentResults.AuthorData
import com.welrotra.search.model.ContentResults.ClassifiedResult.ClassifiedData
import com.welrotra.search.model.ContentResults.EventResult.EventData
import com.welrotra.search.model.ContentResults.PollResult.PollData
import com.welrotra.search.model.ContentResults.StoryResult.StoryData
import com.welrotra.util.MetricUtils

import java.util.Locale

/**
 * ViewHolder for displaying content search results
 */
class SearchContentViewHolder(
  val view: View,
  val callback: SearchContentCallback,
  val feedNavigator: FeedNavigator,
  val classifiedsNavigator: ClassifiedsNavigator,
  val eventsNavigator: EventsNavigator
) : RecyclerView.ViewHolder(view) {
  /**
   * Taken once from the item view and used for every resource, color and startActivity call across
   * all binds.
   */
  val context: Context = view.context

  /** Bind method called when the data is a Story */
  fun bind(story: StoryData, sectionPosition: Int) {
    // Story rows have no header, but a recycled row may have shown one for a poll or event, so it
    // is hidden explicitly.
    view.findViewById<TextView>(R.id.text_header).visibility = View.GONE

    // The author block is shown by setAuthorData when an author exists and hidden otherwise, so a
    // recycled row never keeps a previous author.
    story.author?.run { setAuthorData(this) } ?: run {
      view.findViewById<LinearLayout>(R.id.author_layout).visibility = View.GONE
    }

    // When postType is 6, the subject is replaced by the red alert title from getUrgentAlertTitle
    // and is not shown at all.
    if (story.postType == 6) { // urgent
      view.findViewById<TextView>(R.id.text_title).text = getUrgentAlertTitle()
    } else {
      view.findViewById<TextView>(R.id.text_title).text =
        story.subject?.stripNewLines()?.revealHighlights(context)
    }
    view.findViewById<TextView>(R.id.text_description).text =
      story.body?.stripNewLines()?.revealHighlights(context)
    // Visibility follows the raw body, not the processed text, so an empty body hides the line
    // even though the text was set just above.
    view.findViewById<TextView>(R.id.text_description).visibility = when {
      !story.body.isNullOrEmpty() -> View.VISIBLE
      else -> View.GONE
    }
    view.findViewById<TextView>(R.id.text_footer).text = getFooter(story)

    val imageView = view.findViewById<ImageView>(R.id.image_post)
    loadImageWithRoundedCorners(imageView, story.imageUrl)

    // Replacing the listener on each bind keeps the click tied to the current item. The callback
    // is notified before the story screen is started.
    view.setOnClickListener {
      callback.onItemClick(story.id.toString(), sectionPosition)
      val intent = feedNavigator.createIntentForContentSearchStory(context, story.id.toString())
      context.startActivity(intent)
    }

    // Runs on every bind, so rebinding the same item reports it again.
    callback.onItemView(story.id.toString(), sectionPosition)
  }

  /** Bind method called when the data is a Classified */
  fun bind(classified: ClassifiedData, sectionPosition: Int) {
    view.findViewById<TextView>(R.id.text_header).visibility = View.GONE

    // The title is the price prefix plus the title, built before highlights are applied to the
    // whole spannable.
    view.findViewById<TextView>(R.id.text_title).text = getClassifiedTitle(classified).revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).text =
      classified.description?.stripNewLines()?.revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).visibility = when {
      !classified.description.isNullOrEmpty() -> View.VISIBLE
      else -> View.GONE
    }
    view.findViewById<TextView>(R.id.text_footer).text = getFooter(classified)

    val imageView = view.findViewById<ImageView>(R.id.image_post)
    loadImageWithRoundedCorners(imageView, classified.imageUrl)

    classified.author?.run { setAuthorData(this) } ?: run {
      view.findViewById<LinearLayout>(R.id.author_layout).visibility = View.GONE
    }

    view.setOnClickListener {
      callback.onItemClick(classified.id, sectionPosition)
      // Classifieds open their own item screen and pass the "search" string along, while stories
      // and polls both go through the feed navigator.
      context.startActivity(classifiedsNavigator.getIntentForItemView(context, classified.id, "search", null))
    }

    callback.onItemView(classified.id, sectionPosition)
  }

  /** Bind method called when the data is a Poll */
  fun bind(poll: PollData, sectionPosition: Int) {
    // Polls and events show a header, so it is made visible explicitly to undo the hiding done by
    // a story or classified bind on the same row.
    view.findViewById<TextView>(R.id.text_header).visibility = View.VISIBLE
    view.findViewById<TextView>(R.id.text_header).text = getHeader(poll)
    view.findViewById<TextView>(R.id.text_title).text = poll.question?.stripNewLines()?.revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).text =
      poll.body?.stripNewLines()?.revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).visibility = when {
      !poll.body.isNullOrEmpty() -> View.VISIBLE
      else -> View.GONE
    }
    view.findViewById<TextView>(R.id.text_footer).text = getFooter(poll)

    val imageView = view.findViewById<ImageView>(R.id.image_post)
    loadImageWithRoundedCorners(imageView, poll.imageUrl)

    poll.author?.run { setAuthorData(this) } ?: run {
      view.findViewById<LinearLayout>(R.id.author_layout).visibility = View.GONE
    }

    view.setOnClickListener {
      callback.onItemClick(poll.id.toString(), sectionPosition)
      // Polls are opened through the same feed-story intent as stories, keyed by the poll id.
      val intent = feedNavigator.createIntentForContentSearchStory(context, poll.id.toString())
      context.startActivity(intent)
    }

    callback.onItemView(poll.id.toString(), sectionPosition)
  }

  /** Bind method called when the data is an Event */
  fun bind(event: EventData, sectionPosition: Int) {
    view.findViewById<TextView>(R.id.text_header).visibility = View.VISIBLE
    view.findViewById<TextView>(R.id.text_header).text = getHeader(event)
    view.findViewById<TextView>(R.id.text_title).text = event.title?.stripNewLines()?.revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).text =
      event.description?.stripNewLines()?.revealHighlights(context)
    view.findViewById<TextView>(R.id.text_description).visibility = when {
      !event.description.isNullOrEmpty() -> View.VISIBLE
      else -> View.GONE
    }
    view.findViewById<TextView>(R.id.text_footer).text = getFooter(event)

    val imageView = view.findViewById<ImageView>(R.id.image_post)
    loadImageWithRoundedCorners(imageView, event.imageUrl)

    event.author?.run { setAuthorData(this) } ?: run {
      view.findViewById<LinearLayout>(R.id.author_layout).visibility = View.GONE
    }

    view.setOnClickListener {
      callback.onItemClick(event.id, sectionPosition)
      // Event ids are passed as they are, with no toString, and reach both the callback and the
      // event detail intent.
      context.startActivity(eventsNavigator.getEventDetailIntent(context, event.id))
    }

    callback.onItemView(event.id, sectionPosition)
  }

  /**
   * Shows the author block and builds one line: the display name, then ", neighborhood" when a
   * neighborhood is present. Authors of the city type also get a badge image and a green agency
   * label.
   */
  private fun setAuthorData(author: AuthorData) {
    view.findViewById<LinearLayout>(R.id.author_layout).visibility = View.VISIBLE
    loadImageWithRoundedCorners(view.findViewById<Avatar>(R.id.profile_photo).image, author.avatar)
    // A single line with an end ellipsis keeps a long name plus badge and label from wrapping the
    // row.
    view.findViewById<TextView>(R.id.author_description).setSingleLine()
    view.findViewById<TextView>(R.id.author_description).ellipsize = TextUtils.TruncateAt.END
    val authorDescription = when {
      !author.neighborhoodName.isNullOrEmpty() -> String.format(
        "%1\$s, %2\$s",
        author.displayName, author.neighborhoodName
      )
      else -> author.displayName
    }
    val authorInfoBuilder = SpannableStringBuilder(authorDescription.toString())

    // A one-character "*" is appended only so ImageSpan has a character to draw the badge over.
    // The span covers exactly that last character.
    if (author.authorType == ApiConstants.AuthorType.CITY.id) {
      authorInfoBuilder.append("*")
      authorInfoBuilder.setSpan(
        ImageSpan(context, R.drawable.feed_agency_badge_icon),
        authorInfoBuilder.length - 1,
        authorInfoBuilder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      authorInfoBuilder.setSpan(
        Unit,
        authorInfoBuilder.length - 1,
        authorInfoBuilder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )

      // Example: "Ann, Elm" is 8 characters, the badge makes 9, and an uppercased label such as
      // "AGENCY" makes 15. The green span then runs from 8 to 15, which covers the badge character
      // and the label but not the name.
      authorInfoBuilder.append(context.getString(R.string.agency).uppercase(Locale.getDefault()))
      val agencyBadgeColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_30))
      if (authorDescription != null) {
        authorInfoBuilder.setSpan(
          agencyBadgeColor,
          authorDescription.length, authorInfoBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }

    view.findViewById<TextView>(R.id.author_description).text = authorInfoBuilder
  }

  /**
   * Uses the whole alert string as the title and colors it red from index 0 to its end.
   */
  private fun getUrgentAlertTitle(): SpannableStringBuilder {
    val titleText = context.getString(R.string.alert)
    val titleBuilder = SpannableStringBuilder(titleText)
    val color = ForegroundColorSpan(
      ContextCompat.getColor(context, R.color.blocks_accent_red)
    )
    titleBuilder.setSpan(
      color, 0, titleBuilder.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return titleBuilder
  }

  /**
   * Get the formatted title of the classified.
   *
   * @param classified The [ClassifiedData].
   */
  private fun getClassifiedTitle(
    classified: ClassifiedData
  ): SpannableStringBuilder {
    // A price prefix exists only when price and currency are both non-empty. If either is null or
    // empty, formattedPrice is null and createTextWithGreenPrefix adds no prefix.
    val formattedPrice = classified.price?.takeIf { it.isNotEmpty() }
      ?.let { classified.currency?.takeIf { it.isNotEmpty() } }
      ?.let { ClassifiedModelUtil.getFormattedPrice(classified.price, it, true, context) }
    // A missing title becomes an empty string, so a classified with a price but no title shows
    // only the green price and the separator.
    val subject = classified.title?.stripNewLines() ?: ""

    return createTextWithGreenPrefix(formattedPrice, subject)
  }

  /**
   * The response count is passed twice: first to pick the plural form, then as the format
   * argument. Example: a count of 5 gives the uppercased poll label, the separator, and the "5"
   * plural text.
   */
  private fun getHeader(poll: PollData): SpannableStringBuilder {
    val header = context.getString(R.string.poll).uppercase(Locale.getDefault())
    val pluralsText =
      context.resources.getQuantityString(
        R.plurals.polls_number_of_responses_label,
        poll.responseCount,
        poll.responseCount
      )

    return createTextWithGreenPrefix(header, pluralsText)
  }

  private fun getHeader(event: EventData): SpannableStringBuilder {
    val header = context.getString(R.string.event).uppercase(Locale.getDefault())
    // Starts with the formatted date, and adds the separator and location only when a location is
    // present, so no trailing separator is left.
    val headerText = StringBuilder()
    headerText.append(event.formattedDate)
    if (!event.formattedLocation.isNullOrEmpty()) {
      headerText.append(context.getString(R.string.mid_dot_single_separator))
      headerText.append(event.formattedLocation)
    }

    return createTextWithGreenPrefix(header, headerText.toString())
  }

  /**
   * With a non-empty prefix, the result is prefix, then separator, then text. The green span ends
   * at the prefix length, which is recorded before the separator is appended, so the separator
   * keeps the default color. Example: with the prefix "POLL", the span covers 0 to 4.
   */
  private fun createTextWithGreenPrefix(prefix: String?, text: String): SpannableStringBuilder {
    val stringHeaderText = SpannableStringBuilder()

    if (!prefix.isNullOrEmpty()) {
      stringHeaderText.append(prefix)
      val endOfSpan = stringHeaderText.length
      stringHeaderText.append(context.getString(R.string.mid_dot_single_separator))
      stringHeaderText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_30)), 0,
        endOfSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }

    stringHeaderText.append(text)

    return stringHeaderText
  }

  /**
   * The footer is the timestamp, then reactions and replies, each added with a separator only when
   * its count is above zero. Example: 0 thanks and 3 comments gives the timestamp, a separator,
   * and the plural text for 3.
   */
  private fun getFooter(data: StoryData): String {
    val footerText = StringBuilder()
    footerText.append(data.contentTimestampText)
    if (data.thanksCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.numberReactions, data.thanksCount, data.thanksCount
        )
      )
    }
    if (data.commentsCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.replies, data.commentsCount, data.commentsCount
        )
      )
    }
    return footerText.toString()
  }

  /**
   * Follows the same rules as the story footer, applied to poll counts.
   */
  private fun getFooter(data: PollData): String {
    val footerText = StringBuilder()
    footerText.append(data.contentTimestampText)
    if (data.thanksCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.numberReactions, data.thanksCount, data.thanksCount
        )
      )
    }
    if (data.commentsCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.replies, data.commentsCount, data.commentsCount
        )
      )
    }
    return footerText.toString()
  }

  /**
   * Follows the same rules again, applied to event counts.
   */
  private fun getFooter(data: EventData): String {
    val footerText = StringBuilder()
    footerText.append(data.contentTimestampText)
    if (data.thanksCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.numberReactions, data.thanksCount, data.thanksCount
        )
      )
    }
    if (data.commentsCount > 0) {
      footerText.append(context.getString(R.string.mid_dot_single_separator))
      footerText.append(
        context.resources.getQuantityString(
          R.plurals.replies, data.commentsCount, data.commentsCount
        )
      )
    }
    return footerText.toString()
  }

  /**
   * Unlike the other footers, this one always has two parts: the timestamp and the formatted
   * distance, joined by the separator.
   */
  private fun getFooter(data: ClassifiedData): String {
    return data.contentTimestampText + context.getString(R.string.mid_dot_single_separator) +
      MetricUtils.getFormattedDistance(data.distance, context)
  }

  /**
   * A null or empty URL hides the view, but the Glide request is still made. Passing the view to
   * into() replaces any earlier request for that view, so a recycled row cannot later receive the
   * previous item's image. CenterCrop runs before the rounded-corner transform, so the corners are
   * cut on the cropped image.
   */
  private fun loadImageWithRoundedCorners(imageView: ImageView, imageUrl: String?) {
    imageView.visibility = if (!imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
    GlideApp.with(imageView)
      .load(imageUrl)
      .transform(
        MultiTransformation(
          CenterCrop(),
          WelrotraGlideModule.roundedCorners(imageView.context)
        )
      )
      .placeholder(R.drawable.rounded_layout_background_light_grey)
      .into(imageView)
  }
}
