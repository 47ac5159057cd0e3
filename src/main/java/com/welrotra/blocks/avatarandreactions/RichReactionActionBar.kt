/*
 * A reaction, comment and share action bar whose layout switches between modes: renderForComments,
 * renderForFCR, renderWithNoTextOrOnlyReactionText and renderForTwoLine. The two-line mode moves
 * the divider, reply count, reaction pile and reaction count out of actionBarContent into this
 * ConstraintLayout and rewires them with a ConstraintSet. resetTwoLineReactionBarConstraints moves
 * them back; renderForFCR and renderWithNoTextOrOnlyReactionText call it first, but
 * renderForComments does not. setReaction is the state path: it records currentReaction, may
 * bounce the icon, recolours and retitles the react label with an animated width change, loads the
 * reaction asset through Glide, adjusts the icon tint and posts accessibility announcements. The
 * bounce and resize animators are kept in fields so later calls can end or cancel them.
 */
package com.welrotra.blocks.avatarandreactions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.welrotra.core.animation.WidthUpdateListener
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionStateModel
import com.welrotra.reactions.databinding.ReactionsActionBarLayoutBinding
import com.welrotra.reactions.getAssetUrl
import com.welrotra.reactions.titleForState
import kotlin.jvm.JvmOverloads

class RichReactionActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The reaction last passed to setReaction, or null for none. It is compared against the next
     * reaction to decide whether to bounce, and it is read by the accessibility helpers.
     */
    var currentReaction: ReactionModel? = null
        private set

    /**
     * Kept so the next setReaction can end a bounce that is still running before starting another.
     */
    private var bounceAnimation: AnimatorSet? = null
    /**
     * Cancelled by setTextAndAnimate when the label changes again while a resize is still running.
     */
    private var resizeAnimation: Animator? = null

    private val binding = ReactionsActionBarLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * actionBarContent is the LinearLayout row that renderForTwoLine moves the divider, counts and
     * pile out of, and that resetTwoLineReactionBarConstraints moves them back into.
     */
    val actionBarContent: LinearLayout = binding.actionBarContent

    val reactionPile: FrameLayout = binding.reactionPile

    val reactionImage: ImageView = binding.reactionImage

    val shareButton: View = binding.shareButton

    val shareText: TextView = binding.shareText

    val replyButton: View = binding.replyButton

    val replyText: TextView = binding.replyText

    val reactionButton: LinearLayout = binding.reactButton

    val reactText: TextView = binding.reactText

    val reaction1: ImageView = binding.reaction1

    val reaction2: ImageView = binding.reaction2

    val reaction3: ImageView = binding.reaction3

    /**
     * The divider's parent records the current mode: it is actionBarContent in the single-row
     * modes and this view in the two-line mode. Both renderForTwoLine and
     * resetTwoLineReactionBarConstraints test it.
     */
    val lineDivider: View = binding.spacer

    /**
     * Glide requests bound to this view. setReaction uses them to load reaction assets into
     * reactionImage.
     */
    private val requestManager: GlideRequests = GlideApp.with(this)

    /**
     * Pixel sizes are resolved from dimension resources once, at construction, and reused by every
     * render mode.
     */
    private val bubbleButtonHeightPx = context.resources.getDimensionPixelSize(R.dimen.nd_space_32)
    private val bubbleButtonHorizontalPadding =
        context.resources.getDimensionPixelSize(R.dimen.nd_space_6)
    private val fcrButtonPadding = context.resources.getDimensionPixelSize(R.dimen.nd_space_12)
    private val fcrTwoLineMargins = context.resources.getDimensionPixelSize(R.dimen.nd_space_16)
    private val fcrDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.nd_space_4)
    private val fcrReactionPileIconSize =
        context.resources.getDimensionPixelSize(R.dimen.rich_reactions_pile_image_width)
    private val fcrReactionPileSecondaryIconSize =
        context.resources.getDimensionPixelSize(R.dimen.rich_reactions_pile_image_width_secondary)
    private val fcrReactionPileMarginMiddle =
        context.resources.getDimensionPixelSize(R.dimen.rich_reactions_pile_margin_middle)
    private val fcrReactionPileMarginLast =
        context.resources.getDimensionPixelSize(R.dimen.rich_reactions_pile_margin_last)

    fun setReaction(
        defaultReaction: ReactionModel,
        reaction: ReactionModel?,
        isWelcome: Boolean,
        isComment: Boolean,
        isRollup: Boolean = false,
        animate: Boolean = false,
        showText: Boolean = false,
        isMedia: Boolean = false
    ) {
        // end() jumps a running bounce to its final keyframe, so the icon scale is 1.0 before a
        // new bounce starts or none follows.
        bounceAnimation?.end()

        // A bounce needs animate set and a change to a non-null reaction. Clearing a reaction, or
        // passing the same reaction again, never bounces.
        if (animate && (currentReaction != reaction) && reaction != null) {
            bounceAnimation =
                AnimatorSet().apply {
                    duration = 350L
                    interpolator = LinearInterpolator()
                    // X and Y scale run together through 0.8, 1.3, 0.8 and 1.0 over 350 ms with
                    // linear timing, so each of the three segments lasts about 117 ms.
                    playTogether(
                        ObjectAnimator.ofFloat(reactionImage, "scaleX", 0.8f, 1.3f, 0.8f, 1.0f),
                        ObjectAnimator.ofFloat(reactionImage, "scaleY", 0.8f, 1.3f, 0.8f, 1.0f)
                    )
                    start()
                }
        }

        // Set before the label and announcements so that announceReactionAddedAction reads the new
        // reaction's title.
        currentReaction = reaction

        // The text colour is restyled only when the label is both enabled and shown. Otherwise the
        // existing text appearance and colour stay.
        if (reactText.isEnabled && showText) {
            // The empty state set matches any state, so it must come last. A disabled label gets
            // gray_30, and every other state gets selectedColor.
            val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            // An empty or null reaction colour, or a string that Color.parseColor rejects with
            // IllegalArgumentException, falls back to the default colour for a comment, a media
            // item or a plain post. For example, "#FF0000" gives red, and "oops" gives the
            // default.
            val selectedColor = try {
                if (reaction?.color?.isNotEmpty() == true) {
                    Color.parseColor(reaction.color)
                } else {
                    getDefaultTextColor(isComment, isMedia)
                }
            } catch (e: IllegalArgumentException) {
                getDefaultTextColor(isComment, isMedia)
            }

            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.gray_30),
                selectedColor
            )

            reactText.apply {
                TextViewCompat.setTextAppearance(this, R.style.rich_reactions_fcr_button)
                setTextColor(ColorStateList(states, colors))
            }
        }

        // The label is the reaction's selected text, or the default reaction's unselected text
        // when no reaction is set. In both cases the welcome and rollup flags replace the reaction
        // title.
        if (showText) {
            setTextAndAnimate(
                reaction?.getSelectedText(isWelcome, isRollup)
                    ?: defaultReaction.getUnselectedText(isWelcome, isRollup), animate
            )
        }
        reactionImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // Loads the SELECTED asset of the chosen reaction, or the UNSELECTED asset of
        // defaultReaction when reaction is null.
        requestManager.load(
            (if (reaction != null) reaction else defaultReaction).getAssetUrl(
                if (reaction != null) ReactionStateModel.SELECTED else ReactionStateModel.UNSELECTED
            )
        ).into(reactionImage)

        // A disabled icon gets the story tint list plus a white_70 LIGHTEN filter. An enabled icon
        // clears the tint and replaces the filter with a transparent SRC_ATOP, which undoes an
        // earlier disabled look.
        if (!reactionImage.isEnabled) {
            reactionImage.imageTintList =
                AppCompatResources.getColorStateList(context, R.color.story_primary_action_image)
            reactionImage.setColorFilter(
                ContextCompat.getColor(context, R.color.white_70),
                PorterDuff.Mode.LIGHTEN
            )
        } else {
            reactionImage.imageTintList = null

            reactionImage.setColorFilter(
                ContextCompat.getColor(context, R.color.blocks_transparent),
                PorterDuff.Mode.SRC_ATOP
            )

            // On media with no reaction, the enabled icon is painted solid white_100 through
            // SRC_ATOP, overriding the transparent filter set just above.
            if (isMedia) {
                if (reaction == null) {
                    reactionImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.white_100),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // An announcement is attempted on every call, even when the reaction did not change.
        if (reaction == null) {
            announceReactionRemovedAction()
        } else {
            announceReactionAddedAction()
        }
    }

    /**
     * Compact comment-row style: share is hidden, the timestamp is shown, the row height is raised
     * to the bubble height, the reaction image is hidden, and reply and share become 13 sp
     * mini-title labels without icons. It does not call resetTwoLineReactionBarConstraints, so any
     * two-line arrangement stays in place.
     */
    fun renderForComments(timestampText: String) {
        val paddingHorizontal = bubbleButtonHorizontalPadding

        shareButton.visibility = View.GONE

        binding.timestamp.apply {
            visibility = View.VISIBLE
            text = timestampText
            // Removes only the start padding and keeps the current top, end and bottom padding.
            setPaddingRelative(
                0,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
            setTextColor(resources.getColor(R.color.gray_60))
        }

        binding.actionBarContent.minimumHeight = bubbleButtonHeightPx

        // The Float textSize setter uses scaled pixels, so this means 13 sp.
        reactText.textSize = 13f
        reactionImage.visibility = View.GONE

        binding.reactionCount.apply {
            // Removes only the end padding of the count and keeps the other sides.
            setPaddingRelative(
                paddingStart,
                paddingTop,
                0,
                paddingBottom
            )
        }
        binding.reactButton.apply {
            setPadding(
                paddingHorizontal,
                paddingTop,
                paddingHorizontal,
                paddingBottom
            )
        }

        replyText.apply {
            setCompoundDrawables(null, null, null, null)
            textSize = 13f
            setPadding(
                paddingHorizontal,
                paddingTop,
                paddingHorizontal,
                paddingBottom
            )
            setTextColor(resources.getColor(R.color.blocks_fg1))

            val miniTitleTextAppearance = R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle
            // The mini-title appearance is applied as a span over the whole string. The view's own
            // size and colour set above still apply wherever the span does not override them.
            val replyString =
                SpannableString(replyText.resources.getString(R.string.reply)).apply {
                    setSpan(
                        TextAppearanceSpan(context, miniTitleTextAppearance),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            text = replyString
        }
        shareText.apply {
            setCompoundDrawables(null, null, null, null)
            textSize = 13f
            setPadding(
                paddingHorizontal,
                paddingTop,
                paddingHorizontal,
                paddingBottom
            )
            setTextColor(resources.getColor(R.color.blocks_fg1))

            val miniTitleTextAppearance = R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle
            val shareString =
                SpannableString(shareText.resources.getString(R.string.share)).apply {
                    setSpan(
                        TextAppearanceSpan(context, miniTitleTextAppearance),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            text = shareString
        }
        binding.reactionCount.apply {
            setTextColor(resources.getColor(R.color.blocks_fg1))
        }

        // Resizes the three pile icons; every render mode ends with this call.
        adjustReactionPile()
    }

    fun renderForFCR() {
        // Moves the children back into actionBarContent if renderForTwoLine moved them out, so the
        // row is a single line again.
        resetTwoLineReactionBarConstraints()
        shareButton.visibility = View.GONE
        // WRAP_CONTENT with weight 0 undoes the equal three-way split that renderForTwoLine sets,
        // and it is applied even though share is hidden.
        shareButton.layoutParams = (shareButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            weight = 0f
        }
        binding.reactButton.apply {
            setPadding(
                fcrButtonPadding,
                paddingTop,
                fcrButtonPadding,
                paddingBottom
            )
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
        }
        reactText.apply {
            visibility = View.VISIBLE
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = fcrDrawablePadding
            }
        }
        replyButton.layoutParams = (replyButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            weight = 0f
        }
        replyText.apply {
            // The appearance is set before the colour because setTextAppearance would otherwise
            // replace the gray_60 text colour.
            setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
            setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            text = resources.getString(R.string.comment)
            setPadding(
                fcrButtonPadding,
                paddingTop,
                fcrButtonPadding,
                paddingBottom
            )
            // Puts the comment icon at the start edge, sized to its intrinsic bounds, with
            // fcrDrawablePadding between icon and text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.blocks_icon_comment_sutro,
                    null
                ), null, null, null
            )
            compoundDrawablePadding = fcrDrawablePadding
        }
        binding.reactionCount.apply {
            setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            setPaddingRelative(
                paddingStart,
                paddingTop,
                0,
                paddingBottom
            )
        }
        adjustReactionPile()
    }

    fun renderForTwoLine() {
        // The divider's parent serves as the mode flag. The first two-line call moves and rewires
        // the children, and repeat calls skip straight to restyling the buttons.
        if (lineDivider.parent != this) {
            lineDivider.apply {
                setBackgroundResource(R.color.gray_5)
            }
            actionBarContent.apply {
                // The four views are removed from the row and added to this ConstraintLayout so
                // that the ConstraintSet below can position them by id.
                removeView(lineDivider)
                removeView(binding.replyCount)
                removeView(reactionPile)
                removeView(binding.reactionCount)
            }
            this@RichReactionActionBar.apply {
                addView(lineDivider)
                addView(binding.replyCount)
                addView(reactionPile)
                addView(binding.reactionCount)
            }
            // This cast holds because ViewGroup.addView converts the moved views' LinearLayout
            // params into this layout's ConstraintLayout params.
            lineDivider.layoutParams = (lineDivider.layoutParams as LayoutParams).apply {
                // The divider becomes a 1 dp, full-width line inset by fcrTwoLineMargins on each
                // side and tinted gray_5 above.
                height = 1.dpToPx()
                width = ViewGroup.LayoutParams.MATCH_PARENT
                marginStart = fcrTwoLineMargins
                marginEnd = fcrTwoLineMargins
            }
            binding.replyCount.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    marginEnd = fcrTwoLineMargins
                    topMargin = 8.dpToPx()
                    bottomMargin = 4.dpToPx()
                }
                setCompoundDrawables(null, null, null, null)
            }

            reactionPile.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    marginStart = fcrTwoLineMargins
                    topMargin = 8.dpToPx()
                    bottomMargin = 4.dpToPx()
                }
            }

            // The divider's bottom sits on actionBarContent's top. The reply count is pinned top
            // and end above the divider, the pile top and start above the divider, and the
            // reaction count is vertically centred on the pile just after its end. The counts form
            // one row above the divider, with the buttons in the row below.
            ConstraintSet().apply {
                clone(this@RichReactionActionBar)

                connect(lineDivider.id, ConstraintSet.BOTTOM, actionBarContent.id, ConstraintSet.TOP)
                connect(R.id.reply_count, ConstraintSet.TOP, this@RichReactionActionBar.id, ConstraintSet.TOP)
                connect(R.id.reply_count, ConstraintSet.BOTTOM, lineDivider.id, ConstraintSet.TOP)
                connect(R.id.reply_count, ConstraintSet.END, this@RichReactionActionBar.id, ConstraintSet.END)

                connect(R.id.reaction_pile, ConstraintSet.TOP, this@RichReactionActionBar.id, ConstraintSet.TOP)
                connect(R.id.reaction_pile, ConstraintSet.BOTTOM, lineDivider.id, ConstraintSet.TOP)
                connect(R.id.reaction_pile, ConstraintSet.START, this@RichReactionActionBar.id, ConstraintSet.START)

                connect(R.id.reaction_count, ConstraintSet.BOTTOM, R.id.reaction_pile, ConstraintSet.BOTTOM)
                connect(R.id.reaction_count, ConstraintSet.TOP, R.id.reaction_pile, ConstraintSet.TOP)
                connect(R.id.reaction_count, ConstraintSet.START, R.id.reaction_pile, ConstraintSet.END)
                applyTo(this@RichReactionActionBar)
            }
        }
        // Reaction, share and reply each take width 0 with weight 1, so the three buttons split
        // the row equally, each with a bounded ripple.
        reactionButton.apply {
            addSquareRipple()
            // Zero horizontal padding lets the equal-width split alone decide the button sizes.
            setPadding(0, paddingTop, 0, paddingBottom)
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
        }
        reactText.layoutParams = (reactText.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = fcrDrawablePadding
        }
        shareButton.apply {
            addSquareRipple()
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
        }
        shareText.apply {
            setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
            setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            text = resources.getString(R.string.share_button_title)
        }
        replyButton.apply {
            addSquareRipple()
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
        }
        replyText.apply {
            setPadding(0, paddingTop, 0, paddingBottom)
            setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
            setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            text = resources.getString(R.string.comment)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.blocks_icon_comment_sutro,
                    null
                ), null, null, null
            )
            compoundDrawablePadding = fcrDrawablePadding
        }

        binding.reactionCount
            .apply {
                setTextColor(ContextCompat.getColor(context, R.color.gray_60))
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    0,
                    paddingBottom
                )
            }

        binding.replyCount.apply {
            setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            setPaddingRelative(paddingStart, paddingTop, 0, paddingBottom)
        }

        if (binding.replyCount.parent != this) {
            actionBarContent.apply {
                removeView(binding.replyCount)
                removeView(reactionPile)
                removeView(binding.reactionCount)
            }

            ConstraintSet().apply {
                clone(this@RichReactionActionBar)

                connect(R.id.reply_count, ConstraintSet.BOTTOM, lineDivider.id, ConstraintSet.TOP)
                connect(R.id.reply_count, ConstraintSet.END, this@RichReactionActionBar.id, ConstraintSet.END)

                connect(R.id.reaction_pile, ConstraintSet.BOTTOM, lineDivider.id, ConstraintSet.TOP)
                connect(R.id.reaction_pile, ConstraintSet.START, this@RichReactionActionBar.id, ConstraintSet.START)

                connect(R.id.reaction_count, ConstraintSet.BOTTOM, lineDivider.id, ConstraintSet.TOP)
                connect(R.id.reaction_count, ConstraintSet.START, R.id.reaction_pile, ConstraintSet.END)

                applyTo(this@RichReactionActionBar)
            }

            this@RichReactionActionBar.apply {
                addView(binding.replyCount)
                addView(reactionPile)
                addView(binding.reactionCount)
            }
        }
    }

    fun renderWithNoTextOrOnlyReactionText(
        commentCount: Int,
        reactingVisible: Boolean,
        commentingVisible: Boolean,
        reactionTextVisible: Boolean,
        isForMedia: Boolean = false
    ) {
        resetTwoLineReactionBarConstraints()
        // Padding, a borderless ripple and WRAP_CONTENT with weight 0 shrink the react button to
        // its contents, undoing the two-line equal split.
        reactionButton.apply {
            setPadding(fcrButtonPadding, paddingTop, fcrButtonPadding, paddingBottom)
            addCircleRipple()
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
        }
        reactText.apply {
            // The react label is shown only when reactionTextVisible is true; otherwise only the
            // icon remains.
            visibility = if (!reactionTextVisible) View.GONE else View.VISIBLE
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = fcrDrawablePadding
            }
        }
        replyButton.apply {
            // A square ripple is used when a comment count is shown next to the icon, and a
            // borderless circle when only the icon is left.
            if (commentCount > 0) addSquareRipple() else addCircleRipple()
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
        }
        replyText.apply {
            setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
            if (isForMedia) {
                setTextColor(ContextCompat.getColor(context, R.color.white_100))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            }
            // A count of zero or less clears the text, leaving only the icon. For example, 3 shows
            // "3" and 0 shows nothing.
            text = if (commentCount > 0) commentCount.toString() else null
            setPadding(
                fcrButtonPadding,
                paddingTop,
                fcrButtonPadding,
                paddingBottom
            )
            val replyPhotoDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.blocks_icon_comment_sutro,
                null
            )
            // On media, the comment icon is recoloured white with an SRC_ATOP filter to match the
            // white text.
            if (isForMedia && replyPhotoDrawable != null) {
                replyPhotoDrawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.white_100), PorterDuff.Mode.SRC_ATOP
                )
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(replyPhotoDrawable, null, null, null)
            compoundDrawablePadding = fcrDrawablePadding
        }
        shareButton.apply {
            // When both reacting and commenting are visible, share shrinks to an icon with a
            // circle ripple and no text. Otherwise it shows the share title with a square ripple.
            if (reactingVisible && commentingVisible) addCircleRipple() else addSquareRipple()
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
        }
        shareText.apply {
            setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
            if (isForMedia) {
                setTextColor(ContextCompat.getColor(context, R.color.white_100))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            }
            text = if (reactingVisible && commentingVisible)
                null
            else
                resources.getString(R.string.share_button_title)
            setPadding(
                fcrButtonPadding,
                paddingTop,
                fcrButtonPadding,
                paddingBottom
            )
            val shareIcon = ResourcesCompat.getDrawable(resources, R.drawable.blocks_icon_share_new,
                null
            )
            if (isForMedia && shareIcon != null) {
                shareIcon.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.white_100), PorterDuff.Mode.SRC_ATOP)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(shareIcon, null, null, null)
            compoundDrawablePadding = fcrDrawablePadding
        }
        binding.reactionCount.apply {
            if (isForMedia) {
                setTextColor(ContextCompat.getColor(context, R.color.white_100))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.gray_60))
            }
            setPaddingRelative(
                paddingStart,
                paddingTop,
                0,
                paddingBottom
            )
        }
        adjustReactionPile()
    }

    /**
     * Comments always use blocks_fg1, whatever isMedia says. Otherwise media uses white_100 and
     * other content uses gray_60.
     */
    private fun getDefaultTextColor(isComment: Boolean, isMedia: Boolean = false): Int {
        return if (isComment) {
            resources.getColor(R.color.blocks_fg1, null)
        } else {
            if (isMedia) {
                resources.getColor(R.color.white_100, null)
            } else {
                resources.getColor(R.color.gray_60, null)
            }
        }
    }

    private fun resetTwoLineReactionBarConstraints() {
        // If the divider is already inside actionBarContent, the single-row layout is in place and
        // there is nothing to undo.
        if (lineDivider.parent == actionBarContent) {
            return
        }
        lineDivider.apply {
            // Clears the gray_5 line colour set by renderForTwoLine so the divider becomes an
            // empty spacer again.
            background = null
        }
        removeView(lineDivider)
        removeView(binding.replyCount)
        removeView(reactionPile)
        removeView(binding.reactionCount)

        // The four views are added to the end of actionBarContent, after whatever it already
        // holds, in the order divider, reply count, pile, reaction count.
        actionBarContent.addView(lineDivider)
        actionBarContent.addView(binding.replyCount)
        actionBarContent.addView(reactionPile)
        actionBarContent.addView(binding.reactionCount)

        // With width 0 and weight 1, the spacer takes the row's spare width. When the buttons are
        // WRAP_CONTENT with weight 0, as the single-row modes set them, this pushes the counts and
        // pile to the end of the row.
        lineDivider.layoutParams = (lineDivider.layoutParams as LinearLayout.LayoutParams).apply {
            height = 8.dpToPx()
            width = 0
            weight = 1f
            marginStart = 0
            marginEnd = 0
        }

        ConstraintSet().apply {
            clone(this@RichReactionActionBar)

            connect(lineDivider.id, ConstraintSet.BOTTOM, actionBarContent.id, ConstraintSet.BOTTOM)
            connect(R.id.reply_count, ConstraintSet.TOP, actionBarContent.id, ConstraintSet.TOP)
            connect(R.id.reply_count, ConstraintSet.BOTTOM, actionBarContent.id, ConstraintSet.BOTTOM)
            connect(R.id.reply_count, ConstraintSet.END, actionBarContent.id, ConstraintSet.END)

            connect(R.id.reaction_pile, ConstraintSet.TOP, actionBarContent.id, ConstraintSet.TOP)
            connect(R.id.reaction_pile, ConstraintSet.BOTTOM, actionBarContent.id, ConstraintSet.BOTTOM)
            connect(R.id.reaction_pile, ConstraintSet.START, lineDivider.id, ConstraintSet.END)

            connect(R.id.reaction_count, ConstraintSet.BOTTOM, R.id.reaction_pile, ConstraintSet.BOTTOM)
            connect(R.id.reaction_count, ConstraintSet.TOP, R.id.reaction_pile, ConstraintSet.TOP)
            connect(R.id.reaction_count, ConstraintSet.START, R.id.reaction_pile, ConstraintSet.END)
            applyTo(this@RichReactionActionBar)
        }
    }

    /**
     * Rebuilds each pile icon's FrameLayout params: reaction2 is the large middle icon drawn on
     * top, and reaction1 and reaction3 use the secondary size. All three are centred vertically,
     * and reaction2 and reaction3 are offset from the left by their own margins.
     */
    private fun adjustReactionPile() {
        binding.reaction1.layoutParams = FrameLayout.LayoutParams(
            fcrReactionPileSecondaryIconSize,
            fcrReactionPileSecondaryIconSize,
            Gravity.CENTER_VERTICAL
        )
        binding.reaction2.apply {
            bringToFront()
            layoutParams = FrameLayout.LayoutParams(
                fcrReactionPileIconSize,
                fcrReactionPileIconSize,
                Gravity.CENTER_VERTICAL
            ).apply {
                // Inside this apply, layoutParams still refers to the view's previous params, so
                // the top, right and bottom margins are copied from those. setMargins sets the
                // left margin, not the start margin.
                setMargins(
                    fcrReactionPileMarginMiddle,
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                    (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                )
            }
        }
        binding.reaction3.apply {
            layoutParams = FrameLayout.LayoutParams(
                fcrReactionPileSecondaryIconSize,
                fcrReactionPileSecondaryIconSize,
                Gravity.CENTER_VERTICAL
            ).apply {
                setMargins(
                    fcrReactionPileMarginLast,
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                    (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                )
            }
        }
    }

    fun setDefaultAccessibilityAnnouncement() {
        // Sets the react button's description without announcing anything, for example when
        // binding a row in which the reaction was already chosen.
        binding.reactButton.contentDescription = if (currentReaction != null) {
            resources.getString(R.string.reactions_remove, currentReaction?.title)
        } else {
            resources.getString(R.string.reactions_add)
        }
    }

    /**
     * Swaps the react label and animates its width from the old width to the new measured width.
     * Nothing happens when the text is unchanged, so a running resize goes on to its end.
     */
    private fun setTextAndAnimate(nextString: String, animate: Boolean) {
        if (nextString != reactText.text) {
            // Cancelling leaves the label at whatever width it had reached, and the new animation
            // starts from that partial width.
            resizeAnimation?.cancel()
            val prevWidthSize = reactText.width
            reactText.text = nextString
            // An UNSPECIFIED width spec yields the text's natural width, and only measuredWidth is
            // read afterwards.
            reactText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY)
            val measuredWidth = reactText.measuredWidth
            resizeAnimation =
                ValueAnimator.ofInt(prevWidthSize, measuredWidth).apply {
                    addUpdateListener(WidthUpdateListener(reactText))
                    interpolator = LinearInterpolator()
                    duration = WIDTH_CHANGE_ANIMATION_DURATION
                    if (animate) {
                        start()
                    } else {
                        end()
                    }
                }
        }
    }

    /**
     * Welcome flags override the reaction's own title. Welcome with rollup gives the all-members
     * text, welcome alone gives the single-member text, and otherwise the UNSELECTED title of the
     * receiver reaction is used.
     */
    private fun ReactionModel.getUnselectedText(isWelcome: Boolean, isRollup: Boolean): String {
        return when {
            isWelcome && isRollup -> {
                resources.getString(R.string.welcome_all_members)
            }
            isWelcome -> {
                resources.getString(R.string.welcome_member)
            }
            else -> titleForState(ReactionStateModel.UNSELECTED)
        }
    }

    /**
     * Same precedence as getUnselectedText, but with the already-welcomed texts and the SELECTED
     * title.
     */
    private fun ReactionModel.getSelectedText(isWelcome: Boolean, isRollup: Boolean): String {
        return when {
            isWelcome && isRollup -> {
                resources.getString(R.string.welcome_all_members_done)
            }
            isWelcome -> {
                resources.getString(R.string.welcomed_member)
            }
            else -> {
                titleForState(ReactionStateModel.SELECTED)
            }
        }
    }

    /**
     * Announces the removal and sets the button description back to the add prompt.
     */
    private fun announceReactionRemovedAction() {
        val accessibilityActionMessage = resources.getString(R.string.reactions_removed)
        val accessibilityComponentDescription = resources.getString(R.string.reactions_add)
        announceReactionAction(accessibilityActionMessage, accessibilityComponentDescription)
    }

    private fun announceReactionAddedAction() {
        // Reads the title from currentReaction, which setReaction has already updated to the
        // non-null reaction before this runs.
        val reaction = currentReaction?.title

        val accessibilityActionMessage = resources.getString(R.string.reactions_added, reaction)
        val componentDescription = resources.getString(R.string.reactions_remove, reaction)
        announceReactionAction(accessibilityActionMessage, componentDescription)
    }

    private fun announceReactionAction(
        accessibilityActionMessage: String,
        accessibilityComponentDescription: String
    ) {
        // Both the announcement and the new description are applied only when AccessibilityUtils
        // reports touch accessibility on. Otherwise the button's description is left unchanged,
        // and setDefaultAccessibilityAnnouncement sets it without this check.
        if (AccessibilityUtils.isAccessibilityTouchEnabled(context)) {
            binding.reactButton.apply {
                announceForAccessibility(accessibilityActionMessage)
                contentDescription = accessibilityComponentDescription
            }
        }
    }

    companion object {
        /**
         * Duration of the react label's width change in ms, which is shorter than the 350 ms icon
         * bounce.
         */
        private const val WIDTH_CHANGE_ANIMATION_DURATION = 250L
    }
}

/**
 * Resolves the theme's bounded selectable-item ripple and sets it as the background, replacing
 * whatever background the view had.
 */
fun View.addSquareRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * The borderless variant of the theme ripple, which can draw outside the view's bounds. It also
 * replaces the current background.
 */
fun View.addCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}
