/*
 * Binds the reminder layout by loading the hero image into the image view and setting the
 * spannable title and subtitle on their text views. The three attributes are read on every bind.
 * Both text views get a link movement method, so clickable spans inside the text can react to
 * taps.
 */
package com.welrotra.reminderpresenter.epoxyModel

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.core.epoxy.BaseEpoxyModel
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.reminderpresenter.R

/**
 * Epoxy model that renders a reminder with a hero image, a title and a subtitle.
 */
@EpoxyModelClass
abstract class ReminderEpoxyModel : BaseEpoxyModel() {
  override fun getDefaultLayout() = R.layout.reminder

  @EpoxyAttribute var heroImage: String? = null
  @EpoxyAttribute var title: Spannable? = null
  @EpoxyAttribute var subtitle: Spannable? = null

  override fun bind(view: View) {

    // The image request goes through safeGlide with the activity that hosts the view, and
    // heroImage is passed as-is, including null.
    safeGlide(view.parentActivity) {
      load(heroImage).into(view.findViewById<ImageView>(R.id.reminder_image))
    }

    val titleTextView: TextView = view.findViewById(R.id.reminder_title)
    setSpannableText(titleTextView, title)

    val subtitleTextView: TextView = view.findViewById(R.id.reminder_subtitle)
    setSpannableText(subtitleTextView, subtitle)
  }

  /**
   * The text is set first, then the link movement method; without that method, ClickableSpans
   * would show but not respond to taps.
   */
  private fun setSpannableText(textView: TextView, text: Spannable?) {
    textView.text = text
    textView.movementMethod = LinkMovementMethod.getInstance()
  }

}
