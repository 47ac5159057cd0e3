/*
 * Shows onboarding pages inside an Epoxy Carousel, each page built at bind time from a list of
 * entries that may each add an image, a text and a button. Every bind hands the page lists to a
 * new CarouselAdapter, whose holders rebuild their LinearLayout from scratch. Button clicks are
 * tracked and then either advance the carousel through the model's nextAction lambda or call the
 * dismiss callback.
 */
package com.welrotra.composition.epoxy

import android.text.Spannable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.render
import com.welrotra.composition.R
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.feedmodel.AllAudienceNuxStatePage
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.styledbutton.StyledButtonModel

@EpoxyModelClass
abstract class HeavyNuxPageEpoxyModel: BaseEpoxyModel() {

    /**
     * Each inner list is one carousel page; DoNotHash keeps this and the other attributes out of
     * the model's equals and hashCode, so Epoxy's diffing does not rebind the model when only
     * these values change.
     */
    @EpoxyAttribute(DoNotHash)
    var pages: List<List<AllAudienceNuxStatePage>> = listOf()

    @EpoxyAttribute(DoNotHash)
    lateinit var deepLinkNavigator: DeeplinkNavigator

    @EpoxyAttribute(DoNotHash)
    lateinit var dismiss: () -> Unit

    @EpoxyAttribute(DoNotHash)
    lateinit var standardActionTracking: StandardActionTracking

    override fun bind(view: View) {
        // Views other than a Carousel are left untouched; a new adapter is built on each bind so
        // it carries the current pages and callbacks.
        val carousel = view as? Carousel ?: return
        carousel.adapter = CarouselAdapter(
            pages,
            deepLinkNavigator,
            nextAction = {
                val nextPosition = it + 1
                if (nextPosition in pages.indices) {
                    // Scrolls only when a next page exists: with three pages, a Next click on
                    // position 1 scrolls to 2, while on position 2 nextPosition is 3, out of
                    // range, and nothing happens.
                    carousel.smoothScrollToPosition(nextPosition)
                }
            },
            dismiss,
            standardActionTracking
        )
    }

    override fun getDefaultLayout() = R.layout.heavy_nux_carousel_layout

    private class CarouselAdapter(
        private val pages: List<List<AllAudienceNuxStatePage>>,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val nextAction: (Int) -> Unit,
        private val dismissAction: () -> Unit,
        private val standardActionTracking: StandardActionTracking,
    ): RecyclerView.Adapter<CarouselVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselVH {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.heavy_nux_linear_layout,
                parent,
                false
            )
            return CarouselVH(view, deeplinkNavigator, nextAction, dismissAction, standardActionTracking)
        }

        override fun getItemCount(): Int = pages.size

        override fun onBindViewHolder(holder: CarouselVH, position: Int) {
            holder.bind(pages[position])
        }
    }

    private class CarouselVH(
        itemView: View,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val nextAction: (Int) -> Unit,
        private val dismissAction: () -> Unit,
        private val standardActionTracking: StandardActionTracking,
    ): RecyclerView.ViewHolder(itemView) {

        // Stays true until the first button has been added; spacing before it is doubled
        private var firstButton = true

        /**
         * Null when the inflated root is not a LinearLayout, in which case bind draws nothing.
         */
        private val linearLayout = itemView as? LinearLayout

        fun bind(page: List<AllAudienceNuxStatePage>) {
            val layout = linearLayout ?: return
            // Holders are recycled across pages, so old child views and the firstButton flag are
            // cleared before each rebuild.
            layout.removeAllViews()
            firstButton = true
            page.forEachIndexed { index, statePage ->
                val margin = if (index != 0 && firstButton) {
                    // Entries after the first get nd_space_16 of top spacing only until a button
                    // has been placed, and 0 from then on; with S as that size, entries image,
                    // text, button, text get margins 0, S, 2S, 0.
                    layout.resources.getDimension(R.dimen.nd_space_16).toInt()
                } else {
                    0
                }

                // One entry can supply an image, text and button together; they are added in that
                // order and share the same margin, apart from the button's rule.
                statePage.styledImage?.let {
                    addImageView(
                        layout,
                        imageUrl = it.image.url,
                        width = it.image.widthPx,
                        height = it.image.heightPx,
                        margin = margin,
                    )
                }

                statePage.styledText?.let {
                    addTextView(layout, it.render(layout.context, null), margin)
                }

                statePage.styledButton?.let {
                    addButton(
                        layout,
                        it,
                        buttonIndex = index,
                        margin = if (firstButton) margin * 2 else 0,
                        deeplinkNavigator
                    )
                    // Cleared only after the button is added, so that button still gets the
                    // doubled margin and every later entry gets none.
                    firstButton = false
                }
            }
        }

        private fun addImageView(
            layout: LinearLayout,
            imageUrl: String,
            width: Int?,
            height: Int?,
            margin: Int,
        ) {
            val imageView = ImageView(layout.context)
            val layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(0, margin, 0, 0)
            }
            imageView.layoutParams = layoutParams
            // This sets gravity on the whole page layout, not on the image, and is repeated for
            // every image.
            layout.gravity = Gravity.CENTER
            // With MATCH_PARENT width and WRAP_CONTENT height, adjustViewBounds lets the height
            // follow the image's aspect ratio.
            imageView.adjustViewBounds = true
            layout.addView(imageView)
            layout.getParentActivity().safeGlide {
                val request = load(imageUrl)
                // The request is resized only when both dimensions are present; they are treated
                // as dp and converted to pixels, otherwise no override is applied.
                if (width != null && height != null) {
                    request.override(width.dpToPx(), height.dpToPx())
                }
                request.into(imageView)
            }
        }

        private fun addTextView(
            layout: LinearLayout,
            text: Spannable,
            margin: Int,
        ) {
            val textView = TextView(layout.context)
            val layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(0, margin, 0, 0)
            }
            textView.layoutParams = layoutParams
            textView.text = text
            layout.addView(textView)
        }

        private fun addButton(
            layout: LinearLayout,
            styledButtonModel: StyledButtonModel,
            buttonIndex: Int,
            margin: Int,
            deeplinkNavigator: DeeplinkNavigator,
        ) {
            // The button is rendered by StyledButtonPresenter into this empty FrameLayout, which
            // is added first so the button keeps its place after the image and text of the same
            // entry.
            val frame = FrameLayout(layout.context)
            val layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(0, margin, 0, 0)
            }
            frame.layoutParams = layoutParams
            layout.addView(frame)
            // Read once from the unclicked state; the click handler routes on this value, and any
            // other action type is only tracked.
            val actionType: ActionTypeModel? = styledButtonModel.unClickedState.action?.actionType
            // The id is built from the entry's index within its page, so entries at the same index
            // on different pages share an id, such as heavy_nux_button_2.
            StyledButtonPresenter(
                styledButtonModel = styledButtonModel,
                null,
                wrapperView = frame,
                context = layout.context,
                navigator = deeplinkNavigator,
                epoxyId = "heavy_nux_button_$buttonIndex",
                margin = Spacing(
                    top = margin
                ),
                fullWidth = true,
                clickListener = {
                    trackButtonEvent(styledButtonModel)
                    when (actionType) {
                        ActionTypeModel.ALL_AUDIENCE_NUX_NEXT -> {
                            // adapterPosition is read when the click happens, so it reflects the
                            // page this holder currently shows; the model's lambda then scrolls to
                            // the following page if one exists.
                            nextAction(adapterPosition)
                        }
                        ActionTypeModel.ALL_AUDIENCE_NUX_DISMISS -> {
                            dismissAction()
                        }
                        else -> {}
                    }
                },
                trackingEvent = { trackButtonEvent(styledButtonModel) },
            ).renderButton()
        }

        private fun trackButtonEvent(model: StyledButtonModel) {
            // Nothing is tracked when the unclicked state has no action.
            model.unClickedState.action?.let {
                standardActionTracking.trackAction(it)
            }
        }
    }
}
