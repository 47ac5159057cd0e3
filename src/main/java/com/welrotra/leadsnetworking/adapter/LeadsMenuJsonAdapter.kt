/*
 * Converts JSON strings into enum constants for Moshi: each function loops over its enum's values
 * and returns the first constant whose name (or id/type property) equals the input lowercased with
 * Locale.US, so the result does not depend on the device locale. Most functions return null when
 * nothing matches, which leaves the field null. HttpMethod falls back to GET and FontType falls
 * back to BODY.
 */
package com.welrotra.leadsnetworking.adapter

import com.welrotra.leadsnetworking.model.ContentType
import com.welrotra.leadsnetworking.model.HttpMethod
import com.welrotra.leadsnetworking.model.ItemId
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.FontType
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.squareup.moshi.FromJson
import java.util.Locale

internal object LeadsMenuJsonAdapter {

  @FromJson
  fun fromButtonStyleTypeModel(type: String): ButtonStyleTypeModel? {
    ButtonStyleTypeModel.values().forEach {
      if (type.toLowerCase(Locale.US) == it.name.toLowerCase(Locale.US)) {
        return it
      }
    }

    return null
  }

  @FromJson
  fun fromJsonColorModel(color: String): ColorModel? {
    ColorModel.values().forEach {
      if (color.toLowerCase(Locale.US) == it.name.toLowerCase(Locale.US)) {
        return it
      }
    }

    return null
  }

  @FromJson
  fun fromJsonHttpMethod(method: String): HttpMethod {
    HttpMethod.values().forEach {
      if (method.toLowerCase(Locale.US) == it.name.toLowerCase(Locale.US)) {
        return it
      }
    }

    return HttpMethod.GET
  }

  @FromJson
  fun fromJsonItemId(id: String): ItemId? {
    ItemId.values().forEach {
      // Only the input is lowercased, so a constant can match only if its id is already lowercase:
      // "Abc" and "abc" both match an id "abc", but nothing matches "ABC".
      if (id.toLowerCase(Locale.US) == it.id) {
        return it
      }
    }

    return null
  }

  @FromJson
  fun fromJsonStandardIcon(variant: String): StandardIcon? {
    StandardIcon.values().forEach {
      // replace removes every "_icon" in the string, so "star_icon" and "STAR" both compare as
      // "star".
      if (variant.toLowerCase(Locale.US).replace("_icon", "") == it.name.toLowerCase(Locale.US)) {
        return it
      }
    }

    return null
  }

  @FromJson
  fun fromJsonFontType(type: String): FontType {
    FontType.values().forEach {
      if (type.toLowerCase(Locale.US) == it.name.toLowerCase(Locale.US)) {
        return it
      }
    }

    return FontType.BODY
  }

  @FromJson
  fun fromJsonContentType(type: String): ContentType? {
    ContentType.values().forEach {
      // As with ItemId, only a lowercase type can ever match.
      if (type.toLowerCase(Locale.US) == it.type) {
        return it
      }
    }

    return null
  }

}
