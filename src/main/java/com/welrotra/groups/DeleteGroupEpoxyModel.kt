/*
 * Epoxy row for confirming a group's deletion, in which a checkbox-like option gates the delete
 * button. bind sets the title, shows the checkmark and button state matching selected, and wires
 * the listeners. Tapping the option flips selected and updates the icon and the button together.
 * The delete listener runs only while selected is true, and cancel is passed straight through.
 */
package com.welrotra.groups

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.feed.R

@EpoxyModelClass
abstract class DeleteGroupEpoxyModel : BaseEpoxyModel() {

    @EpoxyAttribute
    lateinit var checkboxTitle: CharSequence

    /**
     * Excluded from the hash, so a new listener instance alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var deleteGroupListener: View.OnClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var cancelListener: View.OnClickListener

    /**
     * Not an EpoxyAttribute, so it has no part in model equality; it lives on this model instance,
     * and bind restores the icon and button from it.
     */
    var selected = false

    override fun bind(view: View) {
        view.findViewById<View>(R.id.delete_group_checkbox).findViewById<TextView>(R.id.text_option).text =
            checkboxTitle
        view.findViewById<View>(R.id.delete_group_checkbox).setOnClickListener {
            // Tests the old value before flipping it, so tapping a selected option shows the off
            // icon and disables the button.
            if (selected) {
                view.findViewById<ImageView>(R.id.image_option)
                    .setImageResource(com.welrotra.blocks.R.drawable.checkmark_circle_off)
                view.findViewById<Button>(R.id.delete_group_button).isEnabled = false
            } else {
                view.findViewById<ImageView>(R.id.image_option)
                    .setImageResource(com.welrotra.blocks.R.drawable.checkmark_circle_on_black)
                view.findViewById<Button>(R.id.delete_group_button).isEnabled = true
            }
            selected = !selected
        }
        // Applies the current state on every bind, so a rebound view matches selected even before
        // any tap.
        if (selected) {
            view.findViewById<View>(R.id.delete_group_checkbox)
                .findViewById<ImageView>(R.id.image_option)
                .setImageResource(com.welrotra.blocks.R.drawable.checkmark_circle_on_black)
            view.findViewById<Button>(R.id.delete_group_button).isEnabled = true
        } else {
            view.findViewById<View>(R.id.delete_group_checkbox)
                .findViewById<ImageView>(R.id.image_option)
                .setImageResource(com.welrotra.blocks.R.drawable.checkmark_circle_off)

            view.findViewById<Button>(R.id.delete_group_button).isEnabled = false
        }

        // Checks selected again at click time, so the delete listener cannot run while the option
        // is off.
        view.findViewById<Button>(R.id.delete_group_button).setOnClickListener {
            if (selected) {
                deleteGroupListener.onClick(it)
            }
        }
        view.findViewById<Button>(R.id.delete_group_cancel_button).setOnClickListener(
            cancelListener
        )
    }

    override fun getDefaultLayout(): Int = R.layout.delete_group_epoxy_model
}
