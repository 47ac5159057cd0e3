/*
 * Shows one spannable line of moderation content in a text view and makes its links tappable. The
 * text must be set before bind, because it is a lateinit attribute.
 */
package com.welrotra.moderation.epoxy

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.feed.R

@EpoxyModelClass
abstract class ModerationContentEpoxyModel
    : BaseEpoxyModel() {

    @EpoxyAttribute lateinit var moderationText: Spannable

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = moderationText
        // Without LinkMovementMethod, the clickable spans in the text would not react to taps.
        view.findViewById<TextView>(R.id.title).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getDefaultLayout() = R.layout.moderation_content_item
}
