/*
 * Binds one AB test row: its title, the server value, a missing-value label, and either a bucket
 * spinner or plain text showing the current value. When the spinner is shown it uses the shared
 * adapter, selects currentValue, and sends user picks to onChangeListener using the title as the
 * key.
 */
package com.welrotra.developersettings.abtest.model

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.developerSettings.R
import com.welrotra.developerSettings.databinding.HolderAbtestOptionBinding
import com.welrotra.developersettings.abtest.AbTestController
import kotlin.jvm.JvmField

/**
 * [AbTestModel] to display AbTest values
 */
@EpoxyModelClass
abstract class AbTestModel : ViewBindingEpoxyModelWithHolder<HolderAbtestOptionBinding>() {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var currentValue: String? = null

    @EpoxyAttribute
    var serverValue: String? = null

    /**
     * DoNotHash leaves the adapter and listener out of Epoxy's model diff. This field must be set
     * before bind whenever the spinner is shown.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var selectableBuckets: ArrayAdapter<String>

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onChangeListener: AbTestController.OnChangeListener? = null

    @EpoxyAttribute
    @JvmField
    var isServerMissingValue: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLocalMissingValue: Boolean = false

    override fun HolderAbtestOptionBinding.bind() {
        abtestOptionTitle.text = title
        abtestServerValue.text = serverValue
        abtestValueMissing.isVisible = isServerMissingValue || isLocalMissingValue

        // If both missing flags are set, the server message wins.
        abtestValueMissing.text = when {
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

        // The spinner is shown only when isLocalMissingValue is false. Otherwise the current value
        // is shown as plain text.
        val hasServerValue = !isLocalMissingValue
        abtestOptionCurrent.isVisible = hasServerValue
        abtestSpinnerTextNonSelectable.isVisible = !hasServerValue

        abtestSpinnerTextNonSelectable.text = currentValue

        if (abtestOptionCurrent.isVisible) {
            abtestOptionCurrent.adapter = selectableBuckets
            val position = selectableBuckets.getPosition(currentValue)
            // getPosition returns -1 when currentValue is null or not in the adapter. The
            // selection is then left as it was.
            if (position >= 0)
                abtestOptionCurrent.setSelection(position, true)
            // The spinner can still report the selection made by code above. Comparing with
            // currentValue stops that from being sent as a change.
            abtestOptionCurrent.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null parent or item becomes "", and it is still reported if it differs
                    // from currentValue.
                    val newValue = parent?.getItemAtPosition(position)?.toString() ?: ""
                    if (currentValue != newValue) {
                        onChangeListener?.onValueChanged(title, newValue)
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_abtest_option
}
