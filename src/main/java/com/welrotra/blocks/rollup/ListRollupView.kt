/*
 * Shows a rollup made of an optional title and subtitle, a recycler of child models, an optional
 * full-width CTA button and an optional options menu. Construction inflates the layout, reads the
 * title and subtitle from XML attributes, and attaches a visibility tracker to the recycler. After
 * that, each model prop calls one setter, which fills its part and shows it, or hides it when
 * given null. CTA clicks are reported through rollupEventHandler, and listRollup lets a
 * model-building block configure and add the matching model.
 */
package com.welrotra.blocks.rollup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welrotra.blocks.R
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.databinding.ListRollupBinding
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonStateType

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ListRollupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as the parent, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = ListRollupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only when the CTA is clicked, so a handler set after setCtaButton still receives the
     * click.
     */
    @set:CallbackProp
    var rollupEventHandler: RollupEventHandler? = null

    init {
        // Skipped in the layout editor preview, so no attributes are read and no tracker is
        // attached there.
        if (!isInEditMode) initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        // Both start hidden, so an absent attribute leaves them gone.
        binding.rollupTitle.visibility = View.GONE
        binding.rollupSubtitle.visibility = View.GONE
        val typedArray =
            getContext().theme.obtainStyledAttributes(attrs, R.styleable.RollupView, 0, 0)
        try {
            // getString gives null when the attribute is absent, and the setters then keep that
            // view gone.
            val title = typedArray.getString(R.styleable.RollupView_title)
            val subtitle = typedArray.getString(R.styleable.RollupView_subtitle)
            this.setTitle(title)
            this.setSubtitle(subtitle)
        } finally {
            // Recycled in finally, so it is released even if a setter throws.
            typedArray.recycle()
        }

        // Lets the child models in the recycler receive visibility callbacks.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.recyclerView)

        binding.recyclerView.setItemSpacingDp(0)
    }

    /**
     * Shares the models group with withModels, so a model sets the children in only one of the two
     * ways.
     */
    @ModelProp(group = "models")
    fun setModels(models: List<EpoxyModel<*>>) {
        binding.recyclerView.setModels(models)
    }

    /**
     * DoNotHash keeps the lambda out of the model's equality, so passing a new lambda alone does
     * not count as a change.
     */
    @ModelProp(group = "models", value = [ModelProp.Option.DoNotHash])
    fun withModels(buildModels: EpoxyController.() -> Unit) {
        binding.recyclerView.withModels(buildModels)
    }

    @TextProp
    fun setTitle(text: CharSequence?) = with(binding.rollupTitle) {
        // A null text hides the view and returns early, leaving the old text in place but
        // invisible.
        text ?: run {
            visibility = View.GONE
            return@with
        }

        this.text = text
        visibility = View.VISIBLE
    }

    @TextProp
    fun setSubtitle(text: CharSequence?) = with(binding.rollupSubtitle) {
        text ?: run {
            visibility = View.GONE
            return@with
        }

        this.text = text
        visibility = View.VISIBLE
    }

    /**
     * Renders the CTA button into its wrapper, or hides the wrapper when no params are given.
     */
    @ModelProp
    fun setCtaButton(styledButtonParams: Pair<StyledButtonModel, DeeplinkNavigator>?) = with(
        binding.rollupCtaWrapper,
    ) {
        // Null hides the wrapper and skips rendering, so no button is built.
        styledButtonParams ?: run {
            visibility = View.GONE
            return@with
        }

        // The epoxy id is built from this view's id; for example, an id of 42 gives "cta
        // button42".
        StyledButtonPresenter(
            styledButtonModel = styledButtonParams.first,
            recyclerView = null,
            wrapperView = this,
            context = this@ListRollupView.context,
            navigator = styledButtonParams.second,
            epoxyId = "cta button${this@ListRollupView.id}",
            margin = Spacing(0, 0, 0, 0),
            fullWidth = true,
            currentState = StyledButtonStateType.UNCLICKED,
            trackingEvent = { rollupEventHandler?.onRollupCTAClicked() },
        ).renderButton()
        // Shown only after renderButton has returned.
        visibility = View.VISIBLE
    }

    /**
     * Shows the options menu with the given click listener, or hides it when the listener is null.
     */
    @CallbackProp
    fun setOptionsMenu(onClickListener: View.OnClickListener?) = with(binding.rollupOptions) {
        // The listener is removed before hiding, so the gone view keeps no reference to it.
        if (onClickListener == null) {
            setOnClickListener(null)
            visibility = View.GONE
            return@with
        }

        setOnClickListener(onClickListener)
        visibility = View.VISIBLE
    }
}

/**
 * Runs the block on a fresh builder first, so the children and props are set before the model is
 * added to the collector.
 */
fun ModelCollector.listRollup(
    builder: EpoxyListRollupViewBuilder.() -> Unit,
): ListRollupViewModel_ {
    val listRollupViewBuilder = EpoxyListRollupViewBuilder().apply { builder() }
    add(listRollupViewBuilder.listRollupViewModel)
    // Returns the same instance that was added, so the caller can still adjust it.
    return listRollupViewBuilder.listRollupViewModel
}
