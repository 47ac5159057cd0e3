/*
 * Moshi @FromJson conversions from JSON strings to reminder enums. Each method scans its enum's
 * values and compares without regard to case, folding with Locale.US so the device language cannot
 * change the result. Most return null when nothing matches; FontType falls back to BODY.
 */
package com.welrotra.remindernetworking.adapter

import com.welrotra.reminder.ButtonId
import com.welrotra.reminder.ContentType
import com.welrotra.reminder.LinkId
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.squareup.moshi.FromJson
import java.util.Locale

object ReminderJsonAdapter {
    @FromJson
    fun fromButtonVariantModel(type: String): ButtonVariantModel? {
        for (value in ButtonVariantModel.values()) {
            if (type.toLowerCase(Locale.US) == value.name.toLowerCase(Locale.US)) {
                return value
            }
        }
        return null
    }

    @FromJson
    fun fromButtonStyleTypeModel(type: String): ButtonStyleTypeModel? {
        for (value in ButtonStyleTypeModel.values()) {
            if (type.toLowerCase(Locale.US) == value.name.toLowerCase(Locale.US)) {
                return value
            }
        }
        return null
    }

    @FromJson
    fun fromJsonColorModel(color: String): ColorModel? {
        for (value in ColorModel.values()) {
            if (color.toLowerCase(Locale.US) == value.name.toLowerCase(Locale.US)) {
                return value
            }
        }
        return null
    }

    /**
     * Unlike the other methods, an unknown name yields BODY, never null.
     */
    @FromJson
    fun fromJsonFontType(type: String): FontType {
        for (value in FontType.values()) {
            if (type.toLowerCase(Locale.US) == value.name.toLowerCase(Locale.US)) {
                return value
            }
        }
        return FontType.BODY
    }

    /**
     * Matches against the enum name, not value; for the current constants both spellings agree,
     * e.g. "Post" becomes "post", equal to POST lowercased.
     */
    @FromJson
    fun fromJsonContentType(type: String): ContentType? {
        for (value in ContentType.values()) {
            if (type.toLowerCase(Locale.US) == value.name.toLowerCase(Locale.US)) {
                return value
            }
        }
        return null
    }

    /**
     * Matched on the id field, with only the input lowercased: "Community_Guidelines" becomes
     * "community_guidelines" and returns COMMUNITY_GUIDELINES.
     */
    @FromJson
    fun fromJsonLinkId(id: String): LinkId? {
        for (value in LinkId.values()) {
            if (id.toLowerCase(Locale.US) == value.id) {
                return value
            }
        }
        return null
    }

    /**
     * Same id matching as fromJsonLinkId; "EDIT" yields EDIT, and an unknown id yields null.
     */
    @FromJson
    fun fromJsonButtonId(id: String): ButtonId? {
        for (value in ButtonId.values()) {
            if (id.toLowerCase(Locale.US) == value.id) {
                return value
            }
        }
        return null
    }
}
