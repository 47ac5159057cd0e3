/*
 * An Epoxy model for one labeled switch row in the privacy settings list. The controller sets its
 * title, checked state and listener, and bind applies them to the root view of the generated
 * binding.
 */
package com.welrotra.settings.privacy.settings.epoxy

import android.widget.CompoundButton

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.settings.R
import com.welrotra.settings.databinding.PrivacySettingSwitchBinding

@EpoxyModelClass
abstract class PrivacySettingSwitchEpoxyModel : ViewBindingEpoxyModelWithHolder<PrivacySettingSwitchBinding>() {

  @EpoxyAttribute lateinit var title: String
  @EpoxyAttribute var optionEnabled: Boolean = false
  /**
   * Left out of the model hash, so a new lambda on each rebuild does not count as a model change.
   */
  @EpoxyAttribute(DoNotHash) var checkedChangeListener: ((CompoundButton, Boolean) -> Unit)? = null

  override fun PrivacySettingSwitchBinding.bind() {
    root.apply {
      text = title
      // The state is applied before the listener is replaced. A null callback passes null, which
      // clears any earlier listener.
      setCheckedSilent(optionEnabled)
      setOnCheckedChangeListener(checkedChangeListener?.let { CompoundButton.OnCheckedChangeListener(it) })
    }
  }

  override fun getDefaultLayout() = R.layout.privacy_setting_switch
}
