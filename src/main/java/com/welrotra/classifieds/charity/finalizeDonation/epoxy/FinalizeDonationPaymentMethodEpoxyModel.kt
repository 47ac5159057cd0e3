/*
 * Renders the donation payment section. When a billing agreement exists it shows the payment
 * method, the donate button and the share-details switch, and otherwise only the connect-PayPal
 * view. Every bind sets these visibilities from the attributes and forwards the switch, donate and
 * connect taps to the listener.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutFinalizeDonationPaymentMethodSectionBinding

@EpoxyModelClass
abstract class FinalizeDonationPaymentMethodEpoxyModel :
  ViewBindingEpoxyModelWithHolder<LayoutFinalizeDonationPaymentMethodSectionBinding>() {
  @EpoxyAttribute
  var hasBillingAgreement: Boolean = false

  @EpoxyAttribute
  var shareEmail: Boolean = false

  @EpoxyAttribute
  lateinit var paymentMethod: String

  /**
   * Left out of the model's equals and hash, so a new listener instance alone does not count as a
   * model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: FinalizeDonationListener

  override fun getDefaultLayout(): Int = R.layout.layout_finalize_donation_payment_method_section

  override fun LayoutFinalizeDonationPaymentMethodSectionBinding.bind() {
    connectPaypalView.connectPaypalInfo.setText(R.string.required_to_send_donation)
    // The switch starts from the attribute on each bind, not from the state a recycled view kept.
    shareUserDetailsSwitch.isChecked = shareEmail
    paymentMethodView.isVisible = hasBillingAgreement
    donateNowBtn.isVisible = hasBillingAgreement
    shareUserDetailsSwitch.isVisible = hasBillingAgreement
    // This is the inverse of the three lines above, so exactly one group is visible: the payment
    // controls or the connect view.
    connectPaypalView.root.isGone = hasBillingAgreement

    shareUserDetailsSwitch.setOnCheckedChangeListener { _, isChecked ->
      listener.onUserPreferenceChange(isChecked)
    }
    donateNowBtn.setOnClickListener {
      listener.onDonateNowClick()
    }
    connectPaypalView.connectPaypal.setOnClickListener {
      listener.connectPayPal()
    }
  }
}
