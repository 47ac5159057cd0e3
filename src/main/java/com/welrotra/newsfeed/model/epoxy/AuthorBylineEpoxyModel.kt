/*
 * Builds the author header of a feed item as an Epoxy model: an avatar, a styled byline, a
 * secondary line with place and timestamp, and a moderation caret. bind() first resolves a display
 * place name from the author. It then hands that name to helpers that render the avatar, build the
 * byline with a SpannableStringBuilder, and compose the secondary line. The byline is an optional
 * badge, then the name, then either a group link with arrow and group icons or a supporter count.
 * The secondary line may turn the neighborhood name into a link. Several helpers read the model's
 * own fields, notably privateScreenshotEnabled and isForVideo, so these fields change the output
 * beyond the arguments each helper receives.
 */
package com.welrotra.newsfeed.model.epoxy

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.activity.GroupsDetailPageActivity
import com.welrotra.author.AuthorModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.feed.R
import com.welrotra.feed.databinding.AuthorDescriptionLayoutBinding
import com.welrotra.feedmodel.AudienceLinkModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.model.Photo
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity

@EpoxyModelClass
internal abstract class AuthorBylineEpoxyModel : ViewBindingEpoxyModelWithHolder<AuthorDescriptionLayoutBinding>() {
  @EpoxyAttribute
  lateinit var author: AuthorModel

  @EpoxyAttribute
  var isSponsoredContent: Boolean = false

  @EpoxyAttribute
  var isHoodEntryPointEnabled: Boolean = false

  /**
   * Shown alone as the secondary text when there is no place name, and otherwise passed as the
   * timestamp argument of the formatted place-and-time string.
   */
  @EpoxyAttribute
  lateinit var contentTimestampText: String

  /**
   * Defaults to empty; a null or empty value skips the edited variant of the secondary text.
   */
  @EpoxyAttribute
  var editTimeStampText: String? = ""

  @EpoxyAttribute
  var presentationFeatures: PresentationFeaturesModel? = null

  /**
   * DoNotHash keeps a new listener instance from counting as a model change in Epoxy diffing; the
   * same listener serves both the avatar and the byline.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var listener: View.OnClickListener? = null

  @EpoxyAttribute
  var isForDetail: Boolean = false

  /**
   * When true, the byline is replaced by a placeholder string drawn as a solid block, and the
   * avatar and secondary line are hidden.
   */
  @EpoxyAttribute
  var privateScreenshotEnabled: Boolean = false

  @EpoxyAttribute
  var audienceLink: AudienceLinkModel? = null

  @EpoxyAttribute
  var moderationCaretListener: View.OnClickListener? = null

  /**
   * Receives the group id when the group link is tapped and the id parses as an Int.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var groupTopHatTrackingCallback: ((Int) -> Unit) = {}

  /**
   * Even when true, the caret only shows if moderationCaretListener is also set.
   */
  @EpoxyAttribute
  var showModeration: Boolean = true

  /**
   * Switches the byline and secondary text to white and the group icons to white-tinted bitmaps.
   */
  @EpoxyAttribute
  var isForVideo: Boolean = false

  private fun renderAuthorDescription(
    authorDescription: TextView,
    context: Context,
    author: AuthorModel,
    fromName: String?,
    audienceLink: AudienceLinkModel?,
    presentationFeatures: PresentationFeaturesModel?,
    onClickListener: View.OnClickListener?,
    groupTopHatTrackingCallback: ((Int) -> Unit),
    isForVideo: Boolean = false
  ) {
    val name = author.name
    val greyColor = ContextCompat.getColor(context, R.color.gray_80)
    authorDescription.setTextColor(greyColor)
    // Agency authors show the resolved place name (fromName) as the title; every other author
    // shows their own name.
    val initialSpannable = if (author.type == LinkTypeModel.AGENCY) SpannableString.valueOf(fromName!!) else SpannableString.valueOf(name)
    authorDescription.setOnClickListener(onClickListener)
    initialSpannable.setSpan(
      TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
      0,
      initialSpannable.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The order of appends matters: badge first, then name, then the trailing group or supporter
    // text. Each span's indices come from builder.length at the moment it is set.
    val builder = SpannableStringBuilder()

    createBadgeSpan(builder, context, author)

    // Marks where the name starts, after any one-character badge: 1 with an agency or lead badge,
    // 0 with none.
    val spannableBuilderStart = builder.length

    builder.append(initialSpannable)

    builder.setSpan(
      TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
      spannableBuilderStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Group mode needs both a group audience link and the groupTopHat feature. Otherwise a
    // positive supporter count adds the page span, and a count of zero or less adds nothing.
    if (audienceLink?.isGroup == true && presentationFeatures?.groupTopHat == true) {
      // clicks are handled by the spans instead of the whole author description
      authorDescription.setOnClickListener(null)
      authorDescription.movementMethod = LinkMovementMethod.getInstance()
      // Makes only the name clickable, since the whole-view listener was just cleared. A tap
      // forwards to the same listener, with the TextView as the view.
      builder.setSpan(
        object : ClickableSpan() {
          override fun onClick(widget: View) {
            onClickListener?.onClick(authorDescription)
          }

          // Not calling super keeps the span from recoloring or underlining the name.
          override fun updateDrawState(ds: TextPaint) {
            // Remove the default styling (including the underline)
            return
          }
        },
        spannableBuilderStart,
        builder.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      createGroupSpan(builder, context, audienceLink, groupTopHatTrackingCallback)
    } else if (author.supporterCount > 0) {
      createPageSpan(builder, context, author)
    }

    // Applied last so it covers everything already appended, from the badge through the trailing
    // group or count text.
    if (isForVideo) {
      builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_100)), 0, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    val spannable = SpannedString(builder)

    // Set on every bind so that ClickableSpans in the text receive taps in both modes.
    authorDescription.movementMethod = LinkMovementMethod.getInstance()
    authorDescription.text = spannable

    // Runs after the real text is set, so the placeholder string replaces it. Matching text and
    // background colors render the placeholder as an unreadable bar.
    if (this.privateScreenshotEnabled) {
      authorDescription.setText(R.string.hidden_private_user_data)
      authorDescription.setTextColor(ContextCompat.getColor(context, R.color.blocks_fg2))
      authorDescription.setBackgroundColor(ContextCompat.getColor(context, R.color.blocks_fg2))
    } else {
      // Clears a background that a recycled view may still carry from an earlier private bind.
      authorDescription.background = null
    }
  }

  private fun makeAuxiliaryContent(
    isSponsored: Boolean,
    contentDateDescriptionText: String,
    editTimeStampText: String?,
    fromName: String?,
    author: AuthorModel,
    context: Context
  ): CharSequence {
    // Check if the story is sponsored first before checking if the from field is NULL.
    val content = when {
      // The first matching branch wins. Sponsored beats everything, a missing place name falls
      // back to the timestamp alone, and an edit stamp takes precedence over the regular
      // timestamp. For example, fromName "Elm Park" with an empty edit stamp and timestamp "2h"
      // uses author_hood_and_timestamp with those two values.
      isSponsored -> context.getString(R.string.sponsored)
      fromName.isNullOrEmpty() -> contentDateDescriptionText
      !editTimeStampText.isNullOrEmpty() -> context.getString(R.string.author_hood_and_edited_timestamp, fromName, editTimeStampText)
      contentDateDescriptionText.isEmpty() -> fromName
      else -> context.getString(R.string.author_hood_and_timestamp, fromName, contentDateDescriptionText)
    }
    // The neighborhood link applies only to profile or anonymized authors whose from-link is a
    // neighborhood with a slug, and only when the entry point is enabled.
    return if ((author.type == LinkTypeModel.PROFILE || author.type == LinkTypeModel.ANONYMIZED) &&
      author.from?.type == LinkTypeModel.NEIGHBORHOOD &&
      !author.from?.slugName.isNullOrEmpty() &&
      fromName != null &&
      isHoodEntryPointEnabled
    ) {
      // indexOf finds the first occurrence of the place name; if content is "Elm Park", linkStart
      // is 0 and linkEnd is 8. When the name is absent, as in the sponsored text, linkStart is -1
      // and the span is skipped below.
      val linkStart = content.indexOf(fromName)
      val linkEnd = linkStart + fromName.length
      SpannableString(content).apply {
        val span: ClickableSpan = object : ClickableSpan() {
          override fun onClick(widget: View) {
            // Opens neighborhood browsing for the author's neighborhood slug, using the context
            // captured at bind time.
            context.startActivity(
              BrowseNeighborhoodsActivity.getIntent(
                context,
                author.from!!.slugName,
                false,
                "neighborhood_name"
              )
            )
          }

          override fun updateDrawState(ds: TextPaint) {
            // remove the styling and underline
            return
          }
        }
        if (linkStart >= 0) setSpan(span, linkStart, linkEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      content
    }
  }

  private fun renderAuxiliaryAuthorInfo(
    auxiliaryAuthorInfo: TextView,
    context: Context,
    text: CharSequence,
    isForVideo: Boolean
  ) {
    if (isForVideo) {
      auxiliaryAuthorInfo.setTextColor(ContextCompat.getColor(context, R.color.white_100))
    } else {
      auxiliaryAuthorInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_60))
    }

    auxiliaryAuthorInfo.text = text
    // Hidden rather than replaced when private screenshots are enabled.
    auxiliaryAuthorInfo.isVisible = !privateScreenshotEnabled
    auxiliaryAuthorInfo.enableLinksIfNeeded()
  }

  private fun renderPhotoUrl(
    profilePhoto: Avatar,
    author: AuthorModel,
    onClickListener: View.OnClickListener?
  ) {
    // Converts the raw avatar URL into its profile-attachment sized variant before loading.
    val authorPhotoSize =
      Photo.getPhotoFromURL(
        author.avatarUrl
      ).profilePhotoAttachmentSizedUrl
    profilePhoto.background = null
    profilePhoto.radius = R.dimen.fcr_rounded_corner_radius
    // Profile and anonymized authors get circular avatars; agencies and other types get rounded
    // squares.
    profilePhoto.shape =
      if (author.type == LinkTypeModel.PROFILE || author.type == LinkTypeModel.ANONYMIZED) Shape.CIRCULAR else Shape.ROUNDED
    profilePhoto.isVisible = !privateScreenshotEnabled
    profilePhoto.setProfilePhoto(authorPhotoSize)
    profilePhoto.setOnClickListener(onClickListener)
  }

  override fun AuthorDescriptionLayoutBinding.bind() {
    val root = this.root
    // Detail screens get vertical padding and a vertically centered caret and avatar. These layout
    // changes are applied only in this branch.
    if (isForDetail) {
      root.setPadding(
        root.paddingLeft,
        root.resources.getDimensionPixelSize(R.dimen.nd_space_8),
        root.paddingRight,
        root.resources.getDimensionPixelSize(R.dimen.nd_space_8)
      )

      val moderationOptions = root.findViewById<ImageView>(R.id.moderationOptions)
      val moderationLayoutParams = moderationOptions.layoutParams as LinearLayout.LayoutParams
      moderationLayoutParams.gravity = Gravity.CENTER_VERTICAL
      moderationOptions.layoutParams = moderationLayoutParams

      val avatar = root.findViewById<Avatar>(R.id.profilePhoto)
      val avatarLayoutParams = avatar.layoutParams as LinearLayout.LayoutParams
      avatarLayoutParams.gravity = Gravity.CENTER_VERTICAL
      avatar.layoutParams = avatarLayoutParams
    }

    // The first non-null value wins: an anonymized location hint, then the from-link name, then
    // the agency name. The result may be null.
    val fromName = author.anonymizedAuthorLocationHint ?: author.from?.name ?: author.agencyName

    val avatar = root.findViewById<Avatar>(R.id.profilePhoto)
    renderPhotoUrl(avatar, author, listener)

    renderAuthorDescription(
      root.findViewById(R.id.authorDescription),
      root.context,
      author,
      fromName,
      audienceLink,
      presentationFeatures,
      listener,
      groupTopHatTrackingCallback,
      isForVideo
    )

    // Agencies already show fromName in the byline, so their secondary line uses the author's own
    // name as the place name instead.
    val auxiliary = if (author.type == LinkTypeModel.AGENCY) {
      makeAuxiliaryContent(
        isSponsoredContent,
        contentTimestampText,
        editTimeStampText,
        author.name,
        author,
        root.context
      )
    } else {
      makeAuxiliaryContent(
        isSponsoredContent,
        contentTimestampText,
        editTimeStampText,
        fromName,
        author,
        root.context
      )
    }

    renderAuxiliaryAuthorInfo(
      root.findViewById(R.id.auxiliaryAuthorInfo),
      root.context,
      auxiliary,
      isForVideo
    )
    val moderationOptions = root.findViewById<ImageView>(R.id.moderationOptions)
    setModerationCaretClickListener(moderationOptions, moderationCaretListener)
  }

  /**
   * If there's no moderation click listener, simply hide the entire moderation option
   */
  private fun setModerationCaretClickListener(moderationOptions: ImageView, listener: View.OnClickListener?) {
    // Needs both a listener and showModeration; otherwise the caret is removed from layout rather
    // than only made invisible.
    if (listener != null && showModeration) {
      moderationOptions.setOnClickListener(listener)
      moderationOptions.isVisible = true
    } else {
      moderationOptions.isGone = true
    }
  }

  /**
   * Appends a space, a heart badge, a space and the supporter count. With a count of 12, the
   * builder gains " * 12", where the asterisk is drawn as the badge and "12" is styled and colored
   * red.
   */
  private fun createPageSpan(builder: SpannableStringBuilder, context: Context, author: AuthorModel) {
    builder.append(" ")
    // The asterisk is a one-character slot that the ImageSpan over the last index draws as an
    // image.
    builder.append("*")
    builder.setSpan(
      ImageSpan(context, R.drawable.badge_heart, DynamicDrawableSpan.ALIGN_BASELINE),
      builder.length - 1,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(Unit, builder.length - 1, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(" ")

    val numberSpanStart = builder.length
    builder.append(author.supporterCount.toString())
    builder.setSpan(
      TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
      numberSpanStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.red_50, context.theme)),
      numberSpanStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

  /**
   * Adds at most one leading badge. The agency badge takes precedence over the lead badge, and
   * with neither flag set nothing is appended.
   */
  private fun createBadgeSpan(builder: SpannableStringBuilder, context: Context, author: AuthorModel) {
    val badges = author.badges
    when {
      badges.agency -> {
        builder.append("*")
        builder.setSpan(
          ImageSpan(context, R.drawable.feed_agency_badge_icon),
          builder.length - 1,
          builder.length,
          SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // placeholder span on the badge character
        builder.setSpan(Unit, builder.length - 1, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      badges.lead -> {
        builder.append("*")
        builder.setSpan(
          ImageSpan(context, R.drawable.badge_lead),
          builder.length - 1,
          builder.length,
          SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
  }

  /**
   * Returns the drawable tinted with the given color as a bitmap, or null if the drawable cannot
   * be loaded.
   */
  private fun generateColoredBitmap(
    context: Context,
    @ColorRes colorRes: Int,
    @DrawableRes drawableInt: Int
  ): Bitmap? {
    val mutatable =
      ResourcesCompat.getDrawable(context.resources, drawableInt, context.theme)
        ?: return null
    // Mutating gives this drawable its own state, so the color filter does not tint other users of
    // the same resource.
    mutatable.mutate()
    val filter = PorterDuffColorFilter(
      context.getColor(colorRes),
      PorterDuff.Mode.SRC_ATOP
    )
    mutatable.setColorFilter(filter)
    return mutatable.toBitmap()
  }

  /**
   * Appends an arrow, a group icon and the group title; the title links to the group's detail
   * page.
   */
  private fun createGroupSpan(
    builder: SpannableStringBuilder,
    context: Context,
    audienceLink: AudienceLinkModel,
    groupTopHatTrackingCallback: ((Int) -> Unit)
  ) {
    var arrowBitmap: Bitmap?
    builder.append(" ")
    builder.append("*")

    // The tinted bitmap is used only for video; otherwise the plain drawable resource is used. A
    // null bitmap also falls back to the plain drawable.
    arrowBitmap = generateColoredBitmap(context, R.color.white_100, R.drawable.arrow)
    // Reads the model's isForVideo field rather than a parameter; bind() passes the same value to
    // renderAuthorDescription, so the two agree.
    if (isForVideo && arrowBitmap != null) {
      builder.setSpan(
        ImageSpan(context, arrowBitmap),
        builder.length - 1,
        builder.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } else {
      builder.setSpan(
        ImageSpan(context, R.drawable.arrow),
        builder.length - 1,
        builder.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    builder.append(" ")
    builder.append("*")
    arrowBitmap = generateColoredBitmap(context, R.color.white_100, R.drawable.group_icon)
    if (isForVideo && arrowBitmap != null) {
      builder.setSpan(
        ImageSpan(context, arrowBitmap),
        builder.length - 1,
        builder.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } else {
      builder.setSpan(
        ImageSpan(context, R.drawable.group_icon),
        builder.length - 1,
        builder.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    builder.append(" ")

    // link group name to group page
    val numberSpanStart = builder.length
    builder.append(audienceLink.title)
    builder.setSpan(
      TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
      numberSpanStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.blocks_fg1, context.theme)),
      numberSpanStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          // Tracking fires only when the id parses as an Int. Navigation still happens either way
          // and passes the id as the original string.
          audienceLink.id?.toIntOrNull()?.let { groupId ->
            groupTopHatTrackingCallback(groupId)
          }
          val intent = Intent(context, GroupsDetailPageActivity::class.java).apply {
            putExtra("group_id", audienceLink.id)
            putExtra("init_source", "tophat")
          }
          context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
          // Remove the default styling (including the underline)
          return
        }
      },
      numberSpanStart,
      builder.length,
      SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

  override fun getDefaultLayout() = R.layout.author_description_layout
}
