package com.welrotra.blocks.rows

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.R
import com.welrotra.blocks.spacing.Spacing

/**
 * A simple row utilizing ModelGroup to be able to get custom view visibility callbacks
 */
@EpoxyModelClass
internal abstract class RowEpoxyModel(modelList: List<EpoxyModel<*>>) :
    EpoxyModelGroup(R.layout.epoxy_row, modelList) {

    @EpoxyAttribute
    @ColorInt
    var sideLabelTextColor: Int = 0

    /**
     * The color for the tint of the Side Label Drawable.
     */
    @ColorInt
    @EpoxyAttribute
    var sideLabelDrawableColor: Int = 0

    @EpoxyAttribute
    var sideLabelText: CharSequence? = null

    @EpoxyAttribute
    var sideLabelDrawable: Drawable? = null

    /**
     * The Row's title/primary text
     */
    @EpoxyAttribute
    var rowTitle: CharSequence? = null

    /**
     * The Row's subtitle/quaternary text
     */
    @EpoxyAttribute
    var subtitle: CharSequence? = null

    @EpoxyAttribute
    var actionGravity: Int = 0

    /**
     * DoNotHash keeps the listener out of model equality, so a new lambda alone does not make the
     * model count as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var actionListener: View.OnClickListener? = null

    /**
     * A view that will be placed adjacent to the title text, within
     * the Start Horizontal Box.
     */
    @EpoxyAttribute
    var sideView: View? = null

    @EpoxyAttribute
    var verticalAlignment: Int? = 0

    /**
     * Set to true if the the entire row tappable otherwise only the action view
     * is tappable.
     */
    @EpoxyAttribute
    var entireRowTappable: Boolean = true

    /**
     * Set to true if the content should show a ripple when clicked.
     */
    @EpoxyAttribute
    var showRippleOnClick: Boolean = true

    @EpoxyAttribute
    var padding: Spacing = Spacing()
        set(value) {
            // Each new value is passed through field.update() and the result is stored, rather
            // than the value being stored as given.
            field = field.update(value)
        }

    /**
     * Height of the row needs to be greater than the max height of the sides
     */
    @EpoxyAttribute
    var heightMin: Int? = null

    /**
     * True if the row title is being used as part of a toggle.
     */
    @EpoxyAttribute
    var titleButtonAccessibility: Boolean = false

    /**
     * The maximum number of lines the title or caption text can span.
     */
    @EpoxyAttribute
    var maxLines: Int = 0

    /**
     * Apply a custom background color.
     */
    @ColorInt
    @EpoxyAttribute
    var customBackgroundColor: Int? = null

    @EpoxyAttribute
    var customBackground: Drawable? = null

    /**
     * An optional callback that will be invoked whenever the content is rendered.
     */
    @EpoxyAttribute
    var onViewRendered: (() -> Unit)? = null

    /**
     * An optional callback that will be invoked when the content is visible by some amount
     */
    @EpoxyAttribute
    var onViewPartiallyVisible: (() -> Unit)? = null

    /**
     * An optional callback that will be invoked when the content is fully visible
     */
    @EpoxyAttribute
    var onViewFullyVisible: (() -> Unit)? = null

    /**
     * An optional callback that will be invoked when the content was visible but now it's invisible
     */
    @EpoxyAttribute
    var onViewGone: ((Long) -> Unit)? = null

    /**
     * These fields belong to the model, not the view, so they reset only when the visibility
     * callbacks say so.
     */
    private var visibilityEventFired: Boolean = false
    private var visibleTimestamp: Long = 0

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        (holder.rootView as Row).run {
            this.padding = this@RowEpoxyModel.padding
            this.heightMin = this@RowEpoxyModel.heightMin

            setTitleParams(
                text = rowTitle,
                enableButtonAccessibility = titleButtonAccessibility
            )
            setSubtitle(this@RowEpoxyModel.subtitle)
            setSideLabelParams(
                text = sideLabelText,
                drawableLeft = sideLabelDrawable,
                textColor = sideLabelTextColor,
                drawableColor = sideLabelDrawableColor
            )

            setOnClickListener(actionListener)

            // customBackground is applied after the color, so when both are set the drawable wins.
            customBackgroundColor?.let { setBackgroundColor(it) }
            customBackground?.let { background = it }
            showRippleOnClick(showRippleOnClick)
            setMaxLines(maxLines)
            setActionGravity(actionGravity)
            // actionListener was already set as the row's click listener above. This call passes
            // it again together with entireRowTappable.
            setActionListener(actionListener, entireRowTappable)
            setVerticalAlignment(verticalAlignment)

            // Clearing first keeps a reused row from holding the side view of a previous model.
            clearSideBox()
            sideView?.let { view ->
                addToSideBox(view)
            }

            // This fires on every bind, including rebinds of an already shown row.
            onViewRendered?.invoke()
        }
    }

    /**
     * The previous model is ignored, and every field is bound again.
     */
    override fun bind(holder: ModelGroupHolder, previous: EpoxyModel<*>) {
        bind(holder)
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)
        (holder.rootView as Row).run { clear() }
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        totalViewHeight: Int,
        totalViewWidth: Int,
        holder: ModelGroupHolder
    ) {
        // When the row is fully hidden, the latch resets, so the partial callback fires once each
        // time the row reappears at 50% or more.
        if (percentVisibleHeight == 0F) {
            visibilityEventFired = false
            visibleTimestamp = 0
        } else if (percentVisibleHeight >= 50F && !visibilityEventFired) {
            // For example, a row that crosses 50% at 10000 ms and turns INVISIBLE at 13500 ms
            // reports 3500 to onViewGone.
            visibleTimestamp = System.currentTimeMillis()
            onViewPartiallyVisible?.invoke()
            visibilityEventFired = true
        }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ModelGroupHolder) {
        when (visibilityState) {
            VisibilityState.FOCUSED_VISIBLE -> onViewFullyVisible?.invoke()
            // onViewGone is reported only after a 50% appearance. The timestamp is then zeroed so
            // the same appearance is not reported twice.
            VisibilityState.INVISIBLE -> if (visibleTimestamp > 0) {
                onViewGone?.invoke(System.currentTimeMillis() - visibleTimestamp)
                visibleTimestamp = 0
            }
            else -> super.onVisibilityStateChanged(visibilityState, holder)
        }
    }
}
