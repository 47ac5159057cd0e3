/*
 * Shows a carousel of Epoxy models under an optional title, subtitle, call-to-action and options
 * button, set either from XML attributes or through generated Epoxy model props. Construction
 * inflates the layout, hides the header views, then applies the styled attributes and prepares the
 * list. After that, each text or callback setter shows its view for a non-null value and hides it
 * for null. CTA clicks and the first horizontal movement of each scroll gesture go to
 * rollupEventHandler, which is read at event time. The rollup extension builds the generated model
 * and adds it to a collector.
 */
package com.welrotra.blocks.rollup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.CarouselRollupBinding

/**
 * A carousel of cards that can include images, text, lists, grids, and a CTA end card.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class RollupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Declared before the init block so the views exist when initialize runs, since property
   * initializers and init blocks execute in source order.
   */
  private val binding = CarouselRollupBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Skips setup in the layout editor preview.
    if (!isInEditMode) {
      initialize(attrs)
    }
  }

  /**
   * Looked up when an event happens rather than captured, so a handler set after construction
   * still receives events, and while it is null events are dropped.
   */
  @set:CallbackProp
  var rollupEventHandler: RollupEventHandler? = null

  private fun initialize(attrs: AttributeSet?) {
    binding.rollupTitle.isVisible = false
    binding.rollupSubtitle.isVisible = false
    binding.rollupCta.isVisible = false

    // The default style attribute and resource are both 0, so the constructor's defStyleAttr does
    // not affect these values, and an attribute missing from XML yields null, so the matching
    // setter hides its view.
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.RollupView,
      0,
      0,
    ).apply {
      try {
        setTitle(getString(R.styleable.RollupView_title))
        setSubtitle(getString(R.styleable.RollupView_subtitle))
        setCTA(getString(R.styleable.RollupView_cta))
      } finally {
        recycle()
      }
    }

    binding.recyclerView.apply {
      EpoxyVisibilityTracker().attach(this)
      setItemSpacingDp(0)
      itemAnimator = null
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Reports the direction once per scroll gesture; reset when the list comes to rest.
        private var eventFired = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            eventFired = false
          }
        }

        // For example, a drag producing dx of 5, 8, 3 reports RIGHT once on the first call; later
        // calls are ignored until the idle state resets the flag, and a dx of 0 never reports.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          if (dx == 0 || eventFired) return
          val direction = if (dx > 0) RollupEventHandler.ScrollDirection.RIGHT else RollupEventHandler.ScrollDirection.LEFT
          rollupEventHandler?.onRollupScrolled(direction)
          eventFired = true
        }
      })
    }
  }

  @ModelProp(group = "models")
  fun setModels(models: List<EpoxyModel<*>>) {
    binding.recyclerView.setModels(models)
  }

  @ModelProp(group = "models", value = [ModelProp.Option.DoNotHash])
  fun withModels(buildModels: EpoxyController.() -> Unit) {
    binding.recyclerView.withModels(buildModels)
  }

  @TextProp
  fun setTitle(text: CharSequence?) {
    if (text == null) {
      binding.rollupTitle.isVisible = false
    } else {
      binding.rollupTitle.apply {
        this.text = text
        this.isVisible = true
      }
    }
  }

  @TextProp
  fun setSubtitle(text: CharSequence?) {
    if (text == null) {
      binding.rollupSubtitle.isVisible = false
    } else {
      binding.rollupSubtitle.apply {
        this.text = text
        this.isVisible = true
      }
    }
  }

  @ModelProp
  fun setDismissActionArrow(status: Boolean?) {
    // False or null leaves the current drawables as they are.
    if (status == true) {
      binding.rollupCta.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
  }

  @TextProp
  fun setCTA(text: CharSequence?) {
    if (text == null) {
      binding.rollupCta.apply {
        setOnClickListener(null)
        isVisible = false
      }
    } else {
      binding.rollupCta.apply {
        this.text = text
        setOnClickListener {
          rollupEventHandler?.onRollupCTAClicked()
        }
        isVisible = true
      }
    }
  }

  @CallbackProp
  fun setOptionsMenu(onClickListener: OnClickListener?) {
    if (onClickListener == null) {
      binding.rollupOptions.apply {
        setOnClickListener(null)
        isVisible = false
      }
    } else {
      binding.rollupOptions.apply {
        setOnClickListener(onClickListener)
        isVisible = true
      }
    }
  }
}

inline fun ModelCollector.rollup(
  builder: EpoxyRollupViewBuilder.() -> Unit,
): RollupViewModel_ {
  return EpoxyRollupViewBuilder()
    .apply(builder)
    .apply { this@rollup.add(this.rollupViewModel) }
    .rollupViewModel
}
