/*
 * Binds one row of the charity list for Epoxy, showing either a loading placeholder or a charity
 * with its name, distance text, info icon, logo and add button. bind goes through bindViews, which
 * picks the loading layout when state is loading and the charity layout otherwise. unbind cancels
 * the Glide load on the logo. glideRequests and charityClickedListener are lateinit and must be
 * set before binding. Both are left out of the model hash, so changing only them does not count as
 * a model change.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodCharityBinding
import com.welrotra.classifieds.model.Charity
import com.welrotra.core.view.image.GlideRequests

/**
 * Abstract so the annotation processor can generate the concrete CharityListEpoxyModel_ that the
 * builder extension instantiates.
 */
@EpoxyModelClass
abstract class CharityListEpoxyModel : ViewBindingEpoxyModelWithHolder<SellForGoodCharityBinding>(){

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.sell_for_good_charity

    /**
     * Only the exact value loading selects the placeholder; null or any other value goes to the
     * charity layout.
     */
    @EpoxyAttribute
    var state: String? = null

    /**
     * Only the value odd gives the loading placeholder a 64 pixel right margin; anything else,
     * including null, gives 0.
     */
    @EpoxyAttribute
    var alternateRow: String? = null

    @EpoxyAttribute
    var charity: Charity? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var charityClickedListener: CharityClickedListener

    override fun SellForGoodCharityBinding.bind() = bindViews(this)


    /**
     * Runs on every bind of a possibly recycled view, so each branch sets both container
     * visibilities and the margin rather than relying on earlier state.
     */
    fun bindViews(binding: SellForGoodCharityBinding) {
        if(state == "loading"){
            loadingState(binding)
        } else {
            successState(binding)
        }
    }

    override fun SellForGoodCharityBinding.unbind() = unbindViews(this)


    /**
     * Clearing the Glide request stops a pending logo load from landing in a view that Epoxy has
     * reused for another row.
     */
    fun unbindViews(binding: SellForGoodCharityBinding) {
        glideRequests.clear(binding.icon2)
    }

    private fun loadingState(binding: SellForGoodCharityBinding) {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.charityRow.visibility = View.GONE
        // The container's layout params must be LinearLayout.LayoutParams, or this cast throws.
        val params = binding.loadingContainer.layoutParams as LinearLayout.LayoutParams
        if(alternateRow == "odd") {
            params.rightMargin = 64
        } else {
            params.rightMargin = 0
        }
        // Reassigning the params makes the view apply the changed margin.
        binding.loadingContainer.layoutParams = params

    }

    private fun successState(binding: SellForGoodCharityBinding) {
        val context = binding.root.context
        // With a null charity the method returns before touching any view, leaving visibility and
        // listeners as they were.
        val charity = charity ?: return
        binding.loadingContainer.visibility = View.GONE
        binding.charityRow.visibility = View.VISIBLE
        // The margin is reset to 0 because a reused view may still carry the 64 pixel margin from
        // an odd loading row.
        val params = binding.loadingContainer.layoutParams as LinearLayout.LayoutParams
        params.rightMargin = 0
        binding.loadingContainer.layoutParams = params

        binding.charityRow.setTitleParams(charity.name)

        binding.charityRow.setBackgroundColor(ContextCompat.getColor(context, R.color.blocks_transparent))

        binding.charityRow.showRippleOnClick(false)
        // The distance is converted with toString and inserted into the
        // sell_for_good_charity_no_title format string.
        val infoText : CharSequence = context.resources.getString(R.string.sell_for_good_charity_no_title, charity.distance.toString())

        // The !! throws if the info drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(context, R.drawable.blocks_icon_info)!!
        val iconSpannable = buildTextWithIcon(infoText, drawable)

        binding.charityRow.setSubtitle(iconSpannable)

        // fitCenter scales the logo to fit inside icon2 while keeping its aspect ratio.
        glideRequests.load(charity.logoUrl).fitCenter().into(binding.icon2)

        // A tap on the row passes only the charity, while the add button passes true as a second
        // argument, so the listener can tell the two apart.
        binding.root.setOnClickListener {
            charityClickedListener.onCharityClicked(charity)
        }

        binding.addBtn.setOnClickListener {
            charityClickedListener.onCharityClicked(charity, true)
        }

    }

    /**
     * Appends a space and places the icon span over it. For text of length 10, the space sits at
     * index 10 and the span covers 10 to 11.
     */
    private fun buildTextWithIcon(text:CharSequence, drawable: Drawable): Spannable {
        val ssb = SpannableStringBuilder(text)
        ssb.insert(text.length, " ")

        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
        // before the span is made.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the icon span.
        ssb.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                text.length,
                text.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ssb
    }

}
