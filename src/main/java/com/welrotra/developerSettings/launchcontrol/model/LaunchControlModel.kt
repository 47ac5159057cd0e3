/*
 * Binds one launch control row: its name, the server's on/off state and treatment, a switch for
 * the local enabled flag, and a spinner of selectable treatment buckets. Edits go by name to the
 * controller's OnChangeListener: the switch calls onEnabledValueChanged and the spinner calls
 * onTreatmentValueChanged. The model does not change its own local values.
 */
package com.welrotra.developersettings.launchcontrol.model

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.HolderLaunchControlOptionBinding
import com.welrotra.developersettings.launchcontrol.LaunchControlController

@EpoxyModelClass
abstract class LaunchControlModel : ViewBindingEpoxyModelWithHolder<HolderLaunchControlOptionBinding>() {

    @EpoxyAttribute var title: String = ""
    @EpoxyAttribute var serverValueIsEnabled: Boolean = false
    @EpoxyAttribute var localValueValueIsEnabled: Boolean = false
    @EpoxyAttribute var serverValueTreatment: String? = null
    @EpoxyAttribute var localValueTreatment: String? = null
    /**
     * DoNotHash keeps the adapter and listener out of Epoxy's model comparison, so swapping only
     * these does not rebind the row. The adapter is lateinit, so it must be set before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var selectableBuckets: ArrayAdapter<String>
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onChangeListener: LaunchControlController.OnChangeListener? = null
    override fun getDefaultLayout(): Int = R.layout.holder_launch_control_option

    override fun HolderLaunchControlOptionBinding.bind() {
        launchControlName.text = title
        // The binding also has a serverValueIsEnabled view, so the model's flag is named explicitly
        serverValueIsEnabled.text = root.context.getString(
            when (this@LaunchControlModel.serverValueIsEnabled) {
                true -> R.string.on
                else -> R.string.off
            }
        )
        // The switch gets its local state before this bind attaches its own listener.
        toggleOptionCurrentLc.setCheckedSilent(localValueValueIsEnabled)
        onChangeListener?.apply {
            toggleOptionCurrentLc.setOnCheckedChangeListener { _, isChecked ->
                this.onEnabledValueChanged(title, isChecked)
            }
        }

        launchControlTreatmentServerValue.text = serverValueTreatment
        launchControlSpinnerTextNonSelectable.text = localValueTreatment
        // The non-selectable text is filled but hidden, so only the spinner shows.
        launchControlSpinnerTextNonSelectable.visibility = View.GONE
        launchControlOptionCurrent.adapter = selectableBuckets
        // Gives -1 when localValueTreatment is null or is not one of the buckets.
        val position = selectableBuckets.getPosition(localValueTreatment)
        launchControlOptionCurrent.setSelection(position, true)
        // Without a matching bucket the spinner falls back to one on its own and reports it once.
        var ignoreFallbackSelection = position < 0
        launchControlOptionCurrent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the first callback after a bind with position -1 is skipped. Later picks
                // are handled normally.
                if (ignoreFallbackSelection) {
                    ignoreFallbackSelection = false
                    return
                }
                // A null parent yields an empty treatment, which is still compared below.
                val newTreatment = parent?.getItemAtPosition(position)?.toString() ?: ""
                // Re-reporting the stored treatment is avoided, for example the callback that
                // follows setSelection on a matching bucket.
                if (localValueTreatment != newTreatment) {
                    onChangeListener?.apply {
                        onTreatmentValueChanged(title, newTreatment)
                    }
                }
            }

            // Clearing the selection reports nothing.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
