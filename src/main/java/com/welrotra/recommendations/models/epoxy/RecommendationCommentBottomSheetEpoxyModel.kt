/*
 * Binds the bottom sheet where a comment about a business is written: a title with the business
 * name, the chosen audience, a text field, and add and cancel buttons. The add and audience clicks
 * pass the field's current text to their callbacks, so the draft is read from the view and not
 * from bodyText. bodyText only seeds an empty field, and a text watcher keeps the add button
 * enabled only while the field holds non-blank text.
 */
package com.welrotra.recommendations.models.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.welrotra.blocks.buttons.Button
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.view.getString
import com.welrotra.recommendations.R

@EpoxyModelClass
internal abstract class RecommendationCommentBottomSheetEpoxyModel : BaseEpoxyModel() {
    /**
     * Left out of the hash, so new lambda instances alone do not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var addButtonOnClickListener: ((String) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var audienceOnClickListener: ((String) -> Unit)? = null

    @EpoxyAttribute
    var loadingAddRecommendation: Boolean = false

    @EpoxyAttribute
    var modalFragment: BottomSheetDialogFragment? = null

    @EpoxyAttribute
    var bodyText: String = ""

    @EpoxyAttribute
    var businessName: String = ""

    @EpoxyAttribute
    var selectedAudience: String = ""

    override fun bind(view: View) {
        val title = view.findViewById<TextView>(R.id.recommendation_comment_title)
        val body = view.findViewById<TextInputEditText>(
            R.id.recommendation_comment_body
        )
        val visibleToOption = view.findViewById<TextView>(R.id.recommendation_comment_visible_to_option)
        val addButton = view.findViewById<Button>(R.id.recommendation_comment_add_button)
        val cancelButton = view.findViewById<android.widget.Button>(R.id.recommendation_comment_cancel_button)

        title.text = view.getString(R.string.rec_whats_good, businessName)

        visibleToOption.text = selectedAudience

        addButton.setOnClickListener { addButtonOnClickListener?.invoke(body.text.toString()) }

        // While loading, the label is cleared and the button shows its loading state. Otherwise
        // the label is restored and any icon is removed.
        if (loadingAddRecommendation) {
            addButton.text = ""
            addButton.loading = true
        } else {
            addButton.setText(R.string.rec_add_recommendation)
            addButton.setIcon(null)
            addButton.loading = false
        }

        // Prefill the body only when the field is still empty
        if (body.text.isNullOrBlank()) {
            // If the field is empty and bodyText is blank, there is nothing to submit, so add
            // starts disabled. A non-blank bodyText such as "Great tacos" fills the field instead.
            // Text the user has already typed is kept, and the button state is left as the watcher
            // set it.
            if (bodyText.isBlank()) {
                addButton.isEnabled = false
            } else {
                body.setText(bodyText)
            }
        }

        (body.getTag(R.id.recommendation_comment_body) as? TextWatcher)?.let { body.removeTextChangedListener(it) }
        // The watcher is stored as a tag on the field so the next bind can remove it first.
        // Without this, each rebind would stack another watcher on the same field.
        val bodyWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addButton.isEnabled = !body.text.isNullOrBlank()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        }
        body.addTextChangedListener(bodyWatcher)
        body.setTag(R.id.recommendation_comment_body, bodyWatcher)

        // The callback receives the draft as it stands at the moment of the click.
        visibleToOption.setOnClickListener {
            audienceOnClickListener?.invoke(body.text.toString())
        }

        // If modalFragment is null, cancel does nothing.
        cancelButton.setOnClickListener { modalFragment?.dismiss() }
    }

    override fun getDefaultLayout(): Int = R.layout.recommendation_comment_bottom_sheet
}
