/*
 * Builds a styled Spannable from a Text model. The base style covers the whole string, and each
 * hyperlink gets a teal, non-underlined clickable span whose click forwards the link's action to
 * the listener. getSpannable gets its style list from getStyleModels, which asks getClickableSpan
 * for one span per link, then renders it through StyledText with the held Context.
 */
package com.welrotra.leads.utils

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welrotra.blocks.text.render
import com.welrotra.leads.interfaces.LeadsMenuActionListener
import com.welrotra.leadsnetworking.model.HyperLink
import com.welrotra.leadsnetworking.model.Text
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StyleAttributes
import com.welrotra.styledText.StyleModel
import com.welrotra.styledText.StyledText

class TextUtils(private val context: Context) {

    /**
     * Returns an empty list when text is null. Otherwise the first entry spans the whole string
     * and each link entry after it overlaps part of that base range.
     */
    private fun getStyleModels(
        leadsMenuActionListener: LeadsMenuActionListener,
        text: Text?
    ): List<StyleModel> {
        val list = mutableListOf<StyleModel>()
        text?.let {
            // For "See terms" the length is 9, so the base style runs from 0 over 9 characters.
            val defaultStyleModelLengthAll = text.text.length
            val fontType = text.fontType ?: FontType.BODY
            // Without an explicit color the base text falls back to GRAY80, while links always use
            // ACCENT_TEAL.
            val color = text.color ?: ColorModel.GRAY80

            list.add(
                StyleModel(
                    0,
                    defaultStyleModelLengthAll,
                    StyleAttributes(
                        font = fontType,
                        color = color,
                        false,
                        null,
                        null,
                        null
                    )
                )
            )

            // With no hyperLinks the result holds only the base style.
            text.hyperLinks?.let { links ->
                links.forEach { link ->

                    val selectableSpanStart = text.text.indexOf(link.substring)
                    // Only the first occurrence of the substring is styled, so for "See terms"
                    // with substring "terms" the span starts at 4 and runs 5 characters.
                    val selectableSpanLength = link.substring.length
                    // Links take the same font as the base text, so only the color and
                    // clickability set them apart.
                    val selectableSpanFontType = text.fontType ?: FontType.BODY
                    val selectableSpanColor = ColorModel.ACCENT_TEAL

                    // Each link gets its own span object, which captures that link's action.
                    val clickableSpan = this.getClickableSpan(link, leadsMenuActionListener)
                    list.add(
                        StyleModel(
                            selectableSpanStart,
                            selectableSpanLength,
                            StyleAttributes(
                                font = selectableSpanFontType,
                                color = selectableSpanColor,
                                false,
                                null,
                                null,
                                null,
                                clickableSpan = clickableSpan
                            ),
                        )
                    )
                }
            }
        }

        return list
    }

    fun getSpannable(text: Text?, leadsMenuActionListener: LeadsMenuActionListener): Spannable {
        val model = StyledText(
            text = text?.text,
            styles = getStyleModels(leadsMenuActionListener, text),
            null
        )
        return model.render(context, null)
    }

    private fun getClickableSpan(hyperLink: HyperLink, leadsMenuActionListener: LeadsMenuActionListener): ClickableSpan {
        return object : ClickableSpan() {
            /**
             * Passes this link's onClickAction to the listener, which decides what the click does.
             */
            override fun onClick(widget: View) {
                leadsMenuActionListener.onActionClicked(hyperLink.onClickAction)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turns off the default underline, so links stand out only by color.
                ds.isUnderlineText = false
            }
        }
    }
}
