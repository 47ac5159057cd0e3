/*
 * Renders one selectable audience row. Epoxy fills the annotated fields, then bind() copies them
 * onto the row's title, description, help text, down icon and radio button. The three DoNotHash
 * callbacks are left out of the model's equals and hashCode, so a change to a lambda alone does
 * not count as a model change when Epoxy diffs.
 */
package com.welrotra.composition.epoxy

import android.text.SpannedString
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.composition.R
import com.welrotra.composition.databinding.AudiencePickerRowBinding
import com.welrotra.styledText.StyledText

@EpoxyModelClass
abstract class AudiencePickerEpoxyModel : ViewBindingEpoxyModelWithHolder<AudiencePickerRowBinding>() {
    @field:EpoxyAttribute
    var titleString: SpannedString? = null

    @field:EpoxyAttribute
    var descriptionString: String? = null

    @field:EpoxyAttribute
    var helpStyledText: StyledText? = null

    @field:EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var helpTextClickActionListener: (() -> Unit)? = null

    /**
     * This must be set before the row is clicked. Both the root and emptyView click handlers read
     * it at click time, so an unset value throws on the first tap, not during bind.
     */
    @field:EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var itemClickListener: (() -> Unit)

    @field:EpoxyAttribute
    var audienceSelected = false

    @field:EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var downIconClickAction: (() -> Unit)? = null

    @field:EpoxyAttribute
    var downIconVisible = false

    @field:EpoxyAttribute
    var newAudience = false

    override fun AudiencePickerRowBinding.bind() {
        val binding = this
        binding.title.text = titleString
        with(binding.iconDownControl) {
            visibility = if (downIconVisible) View.VISIBLE else View.GONE
            // The spoken label is the title text with the localized down-control suffix appended
            // after a space.
            contentDescription =
                "$titleString ${context.getString(R.string.icon_down_control_content_description)}"
            setOnClickListener {
                downIconClickAction?.invoke()
            }
        }

        with(binding.description) {
            // A null or empty description hides the view instead of leaving a blank line.
            visibility = if (descriptionString.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = descriptionString
        }

        with(binding.helpText) {
            // When newAudience is true, the help text shows even if helpStyledText is null. In
            // that case its text is set to null, so the view is visible but empty.
            visibility = if (newAudience || helpStyledText != null) View.VISIBLE else View.GONE
            text = helpStyledText?.render(context)
            contentDescription =
                "${helpStyledText?.text} ${context.getString(R.string.help_icon_content_description)}"
            setOnClickListener {
                helpTextClickActionListener?.invoke()
            }
        }

        // No change listener is set on the radio button. The checked state comes only from
        // audienceSelected, so selection has to flow through itemClickListener and a rebind.
        with(binding.radioButton) {
            contentDescription = titleString
            isChecked = audienceSelected
        }

        // emptyView and the root send taps to the same itemClickListener.
        binding.emptyView.setOnClickListener {
            itemClickListener.invoke()
        }
        binding.root.setOnClickListener {
            itemClickListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.audience_picker_row
}
