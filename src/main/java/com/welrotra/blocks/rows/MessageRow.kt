package com.welrotra.blocks.rows

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welrotra.blocks.R
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.image.Shape
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.getDimensionPixelSize
import com.welrotra.core.view.getDrawable

/**
 * A simple row that can expand vertically to fit all necessary content.
 *
 * Composition: Composed of three frames: Start, Main, and End.
 *
 * Start Box: Holds a view [Profile]. Generally used to display an [Avatar].
 *
 * Main Box: Made up of a vertically oriented [LinearLayout] with an
 * unknown number of [TextView]s where the first represents the main title of the row,
 * and all remaining [TextView]s behave as a rows subtitle.
 *
 * End Box: Holds a view representing a [Text] element.
 *
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class MessageRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {

    /**
     * The three boxes get fixed ids in init, and the ConstraintSet there refers to those ids.
     */
    private val startContent: FrameLayout
    private val mainContent: LinearLayout
    private val endContent: FrameLayout

    public data class Profile(
        val url: String?,
        val shape: Shape = Shape.CIRCULAR
    ) {
        public fun createView(context: Context): Avatar {
            val avatar = Avatar(context)

            // A null url leaves the profile photo unset, and only the shape is applied.
            url?.let(avatar::setProfilePhoto)
            avatar.shape = shape

            return avatar
        }
    }

    public data class Text(

        val value: CharSequence?,

        @StyleRes
        val style: Int = R.style.TextAppearance_Welrotra_Blocks_Text_Detail,

        @ColorRes
        val color: Int = R.color.blocks_fg1,

        val maxLines: Int = 1
    ) {
        public fun createView(context: Context): TextView {
            return TextView(context).apply {
                setTextAppearance(style)
                setTextColor(context.getColor(color))
                text = value
                ellipsize = TextUtils.TruncateAt.END
                // Single-line mode is used only when maxLines is 1. A larger value lets the text
                // wrap up to that many lines, with an ellipsis at the end. It is set first, since
                // turning it off resets maxLines to unlimited.
                isSingleLine = this@Text.maxLines == 1
                this.maxLines = this@Text.maxLines
            }
        }
    }

    init {
        startContent = FrameLayout(context, attrs, defStyleAttr).apply {
            id = R.id.row_start_container
        }

        mainContent = LinearLayout(context, attrs, defStyleAttr).apply {
            id = R.id.row_main_container
        }

        endContent = FrameLayout(context, attrs, defStyleAttr).apply {
            id = R.id.row_end_container
        }

        setBackgroundResource(R.color.blocks_bg1)
        foreground = getDrawable(R.drawable.row_ripple_background)
        // Keeps the row at least 56dp tall, even when the main box holds no text.
        minHeight = 56.dpToPx()

        mainContent.orientation = LinearLayout.VERTICAL
        addView(mainContent)
        addView(startContent)
        addView(endContent)

        // The children need their ids before clone(), because the connections below are keyed by
        // those ids.
        val set = ConstraintSet()
        set.clone(this)
        set.connect(startContent.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(startContent.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(endContent.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(endContent.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(mainContent.id, ConstraintSet.START, startContent.id, ConstraintSet.END, 12.dpToPx())
        set.connect(mainContent.id, ConstraintSet.END, endContent.id, ConstraintSet.START, 12.dpToPx())
        set.connect(mainContent.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 8.dpToPx())
        set.connect(mainContent.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 8.dpToPx())
        // MATCH_CONSTRAINT makes the main box fill the space between the start and end boxes, so
        // long text wraps instead of pushing the end label out.
        set.constrainWidth(mainContent.id, ConstraintSet.MATCH_CONSTRAINT)
        // When postBindSetup sets a side box to GONE, the main box sits 16dp from the parent edge
        // instead of 12dp from a collapsed box.
        set.setGoneMargin(mainContent.id, ConstraintSet.START, 16.dpToPx())
        set.setGoneMargin(mainContent.id, ConstraintSet.END, 16.dpToPx())
        set.applyTo(this)
    }

    /**
     * An optional [Profile] shown at the start of the row.
     */
    @ModelProp
    public fun start(profile: Profile?) {
        // A recycled row may still hold the previous avatar. Clearing it first stops avatars from
        // stacking, and a null profile leaves the box empty.
        startContent.removeAllViews()

        if (profile != null) {
            val view = profile.createView(context).apply {
                // The avatar is a square of avatar_length_large, with 16dp at the start and 8dp
                // above and below.
                val dimensionRes = this@MessageRow.getDimensionPixelSize(R.dimen.avatar_length_large)
                layoutParams = FrameLayout.LayoutParams(dimensionRes, dimensionRes).apply {
                    setMargins(16.dpToPx(), 8.dpToPx(), 0, 8.dpToPx())
                }
            }

            startContent.addView(view)
        }
    }

    /**
     * One or more [Text] objects that make up the main content of the row.
     */
    @ModelProp
    public fun content(content: List<Text>?) {
        // A null or empty list leaves the main box without any TextView.
        mainContent.removeAllViews()

        content?.forEach { block ->
            mainContent.addView(block.createView(context))
        }
    }

    /**
     * An optional [Text] that is aligned to the end of the row.
     */
    @ModelProp
    public fun end(label: Text?) {
        endContent.removeAllViews()

        if (label != null) {
            val view = label.createView(context)

            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
            }

            endContent.addView(view)
        }
    }

    /**
     * Callbacks for this row.
     */
    @CallbackProp
    public fun clickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /**
     * Hide start and/or end containers if they do not contain views.
     */
    @AfterPropsSet
    public fun postBindSetup() {
        // This runs after every prop is set, so it sees the final child counts. Going GONE here is
        // what triggers the gone margins.
        startContent.visibility = if (startContent.childCount == 0) GONE else VISIBLE
        endContent.visibility = if (endContent.childCount == 0) GONE else VISIBLE
    }
}
