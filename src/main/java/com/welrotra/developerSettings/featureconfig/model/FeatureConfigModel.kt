/*
 * Epoxy model for one boolean feature flag row: a title, the server value shown as on/off text, a
 * warning saying which side (server or local) lacks a value, and a toggle for the current value.
 * The generated Epoxy subclass fills the annotated attributes, and bind() then copies them into
 * the view binding. Toggle changes go to the controller's listener, with the row title as the key.
 */
package com.welrotra.developersettings.featureconfig.model

import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.HolderFeatureConfigOptionBinding
import com.welrotra.developersettings.featureconfig.FeatureConfigController
import kotlin.jvm.JvmField

@EpoxyModelClass abstract class FeatureConfigModel : ViewBindingEpoxyModelWithHolder<HolderFeatureConfigOptionBinding>() {
  @EpoxyAttribute
  var title: String = ""

  @EpoxyAttribute
  var serverValue: Boolean = false

  @EpoxyAttribute
  @JvmField var isServerMissingValue: Boolean = false

  @EpoxyAttribute
  var currentValue: Boolean = false

  /**
   * Left out of the hash, so a new listener instance on its own does not make Epoxy treat the row
   * as changed and rebind it.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onChangeListener: FeatureConfigController.OnChangeListener? = null

  @EpoxyAttribute
  @JvmField var isLocalMissingValue: Boolean = false

  override fun getDefaultLayout(): Int {
    return R.layout.holder_feature_config_option
  }

  override fun HolderFeatureConfigOptionBinding.bind() {
    // set the title text
    toggleOptionTitle.text = title

    // set the server value text
    serverValue.text = root
      .context.getString(if (this@FeatureConfigModel.serverValue) R.string.on else R.string.off)

    // set the missing value text
    valueMissing.isVisible = isServerMissingValue || isLocalMissingValue
    // The server case wins. If both flags are set, only the server message is shown; if neither is
    // set, the text is cleared and the line above hides the view.
    valueMissing.text = when {
      isServerMissingValue -> root.context.getString(
        R.string.missing_value,
        root.context.getString(R.string.server)
      )
      isLocalMissingValue -> root.context.getString(
        R.string.missing_value,
        root.context.getString(R.string.local)
      )
      else -> null
    }

    // enable or disable the toggle
    toggleOptionCurrent.isEnabled = !isLocalMissingValue

    // set the value of the toggle
    toggleOptionCurrent.setCheckedSilent(currentValue)

    // handle changes
    val listener = onChangeListener

    // The listener is attached only after the toggle's value has been set, so this bind's own
    // value update is not reported to it.
    if (listener != null) {
      toggleOptionCurrent.setOnCheckedChangeListener(
        object : CompoundButton.OnCheckedChangeListener {
          override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The title acts as the feature key, so each row needs a distinct title for the
            // callback to identify its flag.
            listener.onValueChanged(title, isChecked)
          }
        }
      )
    }
  }
}
