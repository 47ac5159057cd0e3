/*
 * Inflates a radio-style row (indicator, title, description, icon) into itself and exposes the
 * indicator's checked state through Checkable. When XML attributes are given, they set the initial
 * checked state, title, description, icon and whether the description shows, with defaults for any
 * that are missing. A click on the row or on the indicator ends in the one registered selection
 * callback. The view never changes its own checked state on click, so the caller must call
 * setChecked after the callback.
 */
package com.welrotra.classifieds.postClassified.chooseAudience.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedAudienceSelectionRadioButtonBinding
import java.util.UUID

class AudienceSelectionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private val binding =
        ClassifiedAudienceSelectionRadioButtonBinding.inflate(LayoutInflater.from(context), this)
    private var selectionCallback: (() -> Unit)? = null

    init {

        if (attrs != null) {
            // A null context gives a null array, which skips every attribute read below while
            // keeping the inflated defaults.
            val attributeArray = context?.obtainStyledAttributes(attrs, R.styleable.asv, 0, 0)
            // Replaces the indicator's layout id with a hash of a random UUID, so each instance
            // gets its own generated id; this happens only when attrs are present.
            val id = UUID.randomUUID().toString().hashCode()
            binding.classifiedAudienceSelectionIndicator.id = id
            if (attributeArray != null) {

                val checked =
                    attributeArray.getBoolean(R.styleable.asv_asv_type_checked, false)
                binding.classifiedAudienceSelectionIndicator.isChecked = checked

                // If the attribute is absent, the title falls back to the broader-local-area
                // string, and the description and icon fall back in the same way.
                @StringRes
                val title = attributeArray.getResourceId(
                    R.styleable.asv_asv_type,
                    R.string.my_broader_local_area
                )
                binding.classifiedAudienceSelectionType.text = resources.getText(title)


                @StringRes
                val desc = attributeArray.getResourceId(
                    R.styleable.asv_asv_type_desc,
                    R.string.selling_chance
                )
                binding.classifiedAudienceSelectionDesc.text = resources.getText(desc)

                @DrawableRes
                val icon = attributeArray.getResourceId(
                    R.styleable.asv_asv_type_ic,
                    R.drawable.ic_map_broader_localarea
                )
                binding.classifiedAudienceSelectionIcmap.setImageDrawable(resources.getDrawable(icon))

                // asv_show_desc defaults to true; false uses GONE so the description takes no
                // space.
                binding.classifiedAudienceSelectionDesc.visibility = if (!(attributeArray.getBoolean(
                        R.styleable.asv_asv_show_desc,
                        true
                    ))
                ) GONE else VISIBLE

                // Recycled only after the last read, since a recycled array must not be read
                // again.
                attributeArray.recycle()
            }
        }

        setOnClickListener {
            selectionCallback?.invoke()
        }

        // Taps on the indicator are routed through performClick, so they reach the same selection
        // callback as taps on the row.
        binding.classifiedAudienceSelectionIndicator.setOnClickListener {
            performClick()
        }
    }

    override fun isChecked(): Boolean {
        return binding.classifiedAudienceSelectionIndicator.isChecked
    }

    /**
     * Left empty, so checked state changes only through setChecked.
     */
    override fun toggle() {

    }

    override fun setChecked(checked: Boolean) {
        binding.classifiedAudienceSelectionIndicator.isChecked = checked
    }

    /**
     * Holds a single callback; calling this again replaces the previous one.
     */
    fun onOptionSelected(result: () -> Unit) {
        this.selectionCallback = result
    }

}
