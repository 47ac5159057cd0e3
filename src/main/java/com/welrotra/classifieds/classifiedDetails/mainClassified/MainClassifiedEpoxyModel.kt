/*
 * Binds the main details card of a classified listing into a view-binding layout. Its companion
 * turns a ClassifiedModel's price fields into colored spans. Callers build the price and
 * originalPrice spans with getPrice and getOriginalPrice and set them as Epoxy attributes
 * alongside the text, the flags and the DoNotHash collaborators. bind copies those attributes into
 * views and wires click handlers that forward to MainClassifiedListener. unbind clears the Glide
 * request and each of the four handlers bind set. Every lateinit attribute must be assigned before
 * bind runs.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedDetailsBinding
import com.welrotra.classifieds.model.ActionType
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.models.ClassifiedTips
import com.welrotra.core.R as CoreL10N
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.getString
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import java.text.NumberFormat
import java.util.Currency

@Suppress("EpoxyAttributeWithText")
@EpoxyModelClass
abstract class MainClassifiedEpoxyModel :
    ViewBindingEpoxyModelWithHolder<LayoutClassifiedDetailsBinding>() {

    override fun getDefaultLayout(): Int = R.layout.layout_classified_details
    /**
     * Always returns 2, so the card takes two spans at any position; it fills the row only when
     * the grid has two columns.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var price: SpannableStringBuilder

    @EpoxyAttribute
    lateinit var originalPrice: SpannableStringBuilder

    @EpoxyAttribute
    lateinit var status: SpannableStringBuilder

    @EpoxyAttribute
    lateinit var authorName: String

    @EpoxyAttribute
    lateinit var authorPhotoUrl: String

    @EpoxyAttribute
    lateinit var neighborhood: String

    @EpoxyAttribute
    var distance: Float? = null

    @EpoxyAttribute
    lateinit var timestampWithInterests: String

    @EpoxyAttribute
    var showAuthorProfile: Boolean = true

    @EpoxyAttribute
    var showSellForGoodIcon: Boolean = false

    @EpoxyAttribute
    var donationPercentage: Int? = null

    @EpoxyAttribute
    var hideMenu: Boolean = false

    /**
     * DoNotHash leaves this out of Epoxy's model equality, so a new listener instance alone does
     * not count as a change or trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: MainClassifiedListener

    /**
     * A change in the tip alone does not mark the model changed, so the tip card may keep showing
     * an older tip until some hashed attribute differs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var classifiedTips: ClassifiedTips

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var verificationBottomsheet: VerificationBottomsheet

    override fun LayoutClassifiedDetailsBinding.bind() = bindViews(this)


    fun bindViews(binding: LayoutClassifiedDetailsBinding) {
        binding.sellForGoodBanner.isVisible = showSellForGoodIcon
        // setEndText runs only when a percentage is present; with null, the banner keeps whatever
        // end text it already had.
        donationPercentage?.let {
            binding.sellForGoodBanner.setEndText(
                binding.root.getString(R.string.classified_sale_donation, it)
            )
        }

        binding.profile.isVisible = showAuthorProfile
        binding.title.text = title
        binding.description.text = description

        binding.price.text = price
        // Hidden when empty, which is what getOriginalPrice returns for a null original price.
        binding.originalPrice.isVisible = originalPrice.isNotEmpty()
        binding.originalPrice.text = originalPrice

        binding.status.text = status

        binding.timestampWithSaves.text = timestampWithInterests
        binding.authorName.text = authorName

        binding.location.text = neighborhood

        binding.sellForGoodIcon.isVisible = showSellForGoodIcon

        glideRequests.load(authorPhotoUrl)
            .transform(CircleCrop())
            .into(binding.authorPhoto)

        // The listener is not called directly; it is passed as the callback of the verification
        // check with the FFS_POST source. The cast requires the view's parent activity to be a
        // FragmentActivity.
        binding.profile.setOnClickListener { view ->
            verificationBottomsheet.verificationCheck(
                view.getParentActivity() as FragmentActivity,
                VerificationBottomsheetSource.FFS_POST,
                { listener.onAuthorProfileClick() }
            )
        }

        binding.moreMenu.isVisible = !hideMenu
        binding.moreMenu.setOnClickListener {
            listener.onMainClassifiedMenuClick()
        }

        binding.classifiedTipsLayout.apply {
            // The tip card needs both conditions. For example, showAuthorProfile false with a
            // non-UNKNOWN tip shows it, while showAuthorProfile true hides it whatever the tip is.
            if (!showAuthorProfile && classifiedTips != ClassifiedTips.UNKNOWN) {
                root.isVisible = true

                classifiedTipText.text = root.context.getString(classifiedTips.text)
                classifiedTipTitle.text = root.context.getString(classifiedTips.title)
                classifiedTipCTA.text = root.context.getString(classifiedTips.actionText)

                // Dismiss tells the listener and hides the card at once, without waiting for a new
                // model to be bound.
                classifiedTipCloseAction.setOnClickListener {
                    listener.onDimissTipClick(classifiedTips)
                    binding.classifiedTipsLayout.root.isVisible = false
                    binding.classifiedTipsLayout.root.invalidate()
                }

                classifiedTipCTA.setOnClickListener {
                    // Reads the tip when the user taps. DISCOUNT goes to onDiscountListingClick,
                    // and every other action type goes to onRenewClick.
                    when (this@MainClassifiedEpoxyModel.classifiedTips.actionType) {
                        ActionType.DISCOUNT -> listener.onDiscountListingClick()
                        else -> listener.onRenewClick()
                    }
                }
            } else {
                root.isVisible = false
            }
        }
    }

    override fun LayoutClassifiedDetailsBinding.unbind() = unbindViews(this)


    fun unbindViews(binding: LayoutClassifiedDetailsBinding) {
        // Cancels any pending avatar load and frees the image, so a recycled view does not show
        // the previous author.
        glideRequests.clear(binding.authorPhoto)

        // Each handler set in bindViews is cleared here, so a recycled view does not call back
        // into an old listener.
        binding.profile.setOnClickListener(null)
        binding.classifiedTipsLayout.classifiedTipCloseAction.setOnClickListener(null)
        binding.classifiedTipsLayout.classifiedTipCTA.setOnClickListener(null)
        binding.moreMenu.setOnClickListener(null)
    }

    companion object {

        /**
         * A blank or null price gives an empty builder. Exactly "0" gives the localized free label
         * in gray_60. Anything else is formatted as currency, in gray_60 without a charity and
         * green_30 with one. Because "0" returns early, free items never get the charity color.
         */
        fun getPrice(context: Context, classified: ClassifiedModel): SpannableStringBuilder {
            val price = when {
                // The return exits the function from inside the when, skipping the charity
                // coloring below.
                classified.price.isNullOrBlank() -> return SpannableStringBuilder()
                classified.price == "0" -> {
                    return SpannableStringBuilder(context.getString(CoreL10N.string.free)).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_60
                                )
                            ),
                            0,
                            length,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                else -> getFormattedPrice(classified.price, classified.currency)
            }
            return SpannableStringBuilder(price).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            when (classified.charity == null) {
                                true -> R.color.gray_60
                                else -> R.color.green_30
                            }
                        )
                    ),
                    0,
                    length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        fun getOriginalPrice(
            context: Context,
            originalPrice: String?,
            currency: String
        ): SpannableStringBuilder {
            // A null original price returns an empty builder, which bindViews hides.
            val originalPriceFormatted = originalPrice?.let {
                getFormattedPrice(
                    price = it,
                    currency = currency
                )
            } ?: return SpannableStringBuilder()

            return SpannableStringBuilder(originalPriceFormatted).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_40
                        )
                    ),
                    0,
                    length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Both spans cover the whole text, so the original price shows gray and struck
                // through.
                setSpan(
                    StrikethroughSpan(),
                    0,
                    length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Formats a whole amount in the device locale with no fraction digits. An unknown currency
         * code throws IllegalArgumentException. A price that is not a whole Long, such as "12.50",
         * throws NumberFormatException, which is a subtype of IllegalArgumentException. In both
         * cases the fallback joins code and price with no space, giving "USD12.50".
         */
        private fun getFormattedPrice(price: String, currency: String): String {
            return try {
                val format = NumberFormat.getCurrencyInstance()
                format.maximumFractionDigits = 0
                format.currency = Currency.getInstance(currency)
                val amount = price.toLong()
                format.format(amount.toLong())
            } catch (e: IllegalArgumentException) {
                "$currency$price" // Fallback to a more simple formatted price
            }
        }
    }
}
