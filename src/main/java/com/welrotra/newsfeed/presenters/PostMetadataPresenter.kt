/*
 * Builds the styled "scope line" under a post in a TextView, picking wording and styling from the
 * author type and the audience data given to render. When the styled-scope-line config flag is on,
 * render uses the StyledText it was passed. Otherwise it builds a SpannableStringBuilder step by
 * step, and each span helper styles the range from a start offset to the builder's current length,
 * so it must run right after the text it styles is appended. Channel and group audiences also get
 * a click span, and the view switches to LinkMovementMethod so taps reach it.
 */
package com.welrotra.newsfeed.presenters

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.author.AuthorModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.blocks.text.render
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.feedmodel.AudienceLinkModel
import com.welrotra.feedmodel.InterestAndId
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.inject.FeedComponent
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledText.StyledText
import com.welrotra.web.Browser
import com.welrotra.web.customwebviews.ChannelWebViewFragment

class PostMetadataPresenter(
    private val view: TextView,
    private val isForDetail: Boolean,
    internal val tracking: Tracking,
    private val appConfigurationStore: AppConfigurationStore,
    internal val deeplinkNavigator: DeeplinkNavigator
) {

    /**
     * Read only inside the channel click handler; init asks the FeedComponent injector to inject
     * into this instance.
     */
    lateinit var browser: Browser
    internal val context = view.context
    private val res = context.resources
    /**
     * Read once at construction, so a later change to the config does not affect an existing
     * presenter.
     */
    private val isStyledScopeLineEnabled = appConfigurationStore.isStyledScopeLineEnabled

    init {
        FeedComponent.injector().inject(this)
    }

    fun render(
        storyId: String,
        authorModel: AuthorModel,
        audienceLink: AudienceLinkModel?,
        audienceStyledScopeline: StyledText?,
        postTopic: PostTopicModel?,
        taggedInterest: InterestAndId?,
        isSponsoredPost: Boolean
    ) {
        // The scope line only shows in the detail view, and never for sponsored or page posts
        if (isForDetail && !isSponsoredPost && authorModel.type != LinkTypeModel.PAGE) {
            // With the flag on and no styled text, the line is hidden. The fallback path below can
            // still hide it when it has no audience to show.
            view.visibility = if (isStyledScopeLineEnabled && audienceStyledScopeline == null) GONE else VISIBLE

            // scope line
            view.text = with(context.resources) {
                if (isStyledScopeLineEnabled) {
                    audienceStyledScopeline?.render(context, deeplinkNavigator)
                } else {
                    // The builder is copied into an immutable SpannedString once all text and
                    // spans are in place.
                    SpannableStringBuilder().apply {
                        if (authorModel.type == LinkTypeModel.AGENCY) {
                            append(getString(R.string.posted_to_subscribers))
                            append(" ")
                            // Styles the prefix and its trailing space as normal text, from index
                            // 0 up to the current length.
                            setNormalSpans(this, 0)

                            // Audience text starts where the prefix ends: if prefix plus space is
                            // 10 characters, audienceStart is 10 and the audience spans cover
                            // index 10 to the end.
                            val audienceStart = length
                            append(authorModel.agencyName)
                            setAudienceSpans(this, audienceStart)
                        } else if (authorModel.type == LinkTypeModel.NEWS_PAGE) {
                            append(getString(R.string.posted_to_subscribers))
                            append(" ")
                            setNormalSpans(this, 0)

                            val audienceStart = length
                            append(authorModel.name)
                            setAudienceSpans(this, audienceStart)
                        } else {
                            append(getString(R.string.posted_in))
                            append(" ")
                            setNormalSpans(this, 0)

                            val audienceStart = length
                            // Branch order sets priority: a tagged interest wins over a group, a
                            // group over topic plus audience, and with no audience at all the view
                            // is hidden.
                            when {
                                taggedInterest != null -> setupChannelSpans(this, taggedInterest, audienceStart, storyId)
                                audienceLink?.isGroup == true -> setupGroupSpans(this, audienceLink, audienceStart)
                                postTopic != null && audienceLink != null -> {
                                    append(postTopic.title)
                                    setAudienceSpans(this, audienceStart)
                                    // The topic title keeps the audience style, while the space
                                    // and the "to audience" phrase after nextStart get the muted
                                    // normal style.
                                    val nextStart = length
                                    append(" ")
                                    append(getString(R.string.to_audience, audienceLink.title))
                                    setNormalSpans(this, nextStart)
                                }
                                audienceLink != null -> {
                                    append(audienceLink.title)
                                    setNormalSpans(this, audienceStart)
                                }
                                else -> view.visibility = GONE
                            }
                        }
                    }.let { SpannedString(it) }
                }
            }
        } else {
            // Text is left as it was; only visibility changes.
            view.visibility = GONE
        }
    }

    private fun setupChannelSpans(
        sb: SpannableStringBuilder,
        taggedInterest: InterestAndId,
        audienceStart: Int,
        storyId: String
    ) {
        sb.append(taggedInterest.name)
        setAudienceSpans(sb, audienceStart)

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
        // The clickable range runs from audienceStart to the end, which at this point is just the
        // channel name.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                tracking.trackClick(StaticTrackingAction.CHANNEL_SCOPE_CLICK, mapOf(
                    "scope" to arrayOf("channels"),
                    "channel_id" to taggedInterest.interestId,
                    "channel_name" to taggedInterest.name
                ))
                // storyId must parse as a Long, or toLong throws NumberFormatException inside the
                // click handler.
                ChannelWebViewFragment.open(taggedInterest.interestId.toLong(), context, "scope_line", storyId.toLong(), browser = browser)
            }

            // Leave the default link styling (e.g. underline) off
            override fun updateDrawState(ds: TextPaint) {}
        }, audienceStart, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setupGroupSpans(sb: SpannableStringBuilder, audienceLink: AudienceLinkModel, audienceStart: Int) {
        with(sb) {
            // The placeholder character is drawn as the group icon; groupStart = length - 1 is its
            // index, so with audienceStart 10 the icon spans 10 to 11.
            append("*")
            val groupStart = length - 1
            setSpan(ImageSpan(context, R.drawable.group_icon), groupStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")

            val textStart = length
            append(audienceLink.title)
            // The audience style is applied before the carat is appended, so it covers only the
            // title.
            setAudienceSpans(sb, textStart)
            append("*")
            val caratStart = length - 1
            setSpan(ImageSpan(context, R.drawable.carat), caratStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.movementMethod = LinkMovementMethod.getInstance()
        // The group click span covers the icon, title and carat, from audienceStart to the end.
        sb.setSpan(GroupClickSpan(audienceLink, this), audienceStart, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Normal text uses the Mini appearance in gray_60.
     */
    private fun setNormalSpans(sb: SpannableStringBuilder, start: Int) = with(sb) {
        setSpan(TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Mini), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ResourcesCompat.getColor(res, R.color.gray_60, context.theme)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Audience text uses the MiniTitle appearance in the darker gray_80.
     */
    private fun setAudienceSpans(sb: SpannableStringBuilder, start: Int) = with(sb) {
        setSpan(TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ResourcesCompat.getColor(res, R.color.gray_80, context.theme)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun addSeparatorDot(sb: SpannableStringBuilder) {
        sb.append(" ${res.getString(R.string.mid_dot)} ")
    }
}
