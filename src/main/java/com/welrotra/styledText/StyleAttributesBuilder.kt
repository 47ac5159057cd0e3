/*
 * Mutable holder for style settings that fills in defaults and turns them into an immutable
 * StyleAttributes through build.
 */
package com.welrotra.styledText

import android.text.style.ClickableSpan

import com.welrotra.standardAction.StandardActionModel

class StyleAttributesBuilder(
    var fontType: FontType = FontType.BODY,
    var color: ColorModel = ColorModel.BLACK100,
    var strikethrough: Boolean = false,
    var url: String? = null,
    var styledIcon: StyledIcon? = null,
    var pillColor: ColorModel? = null,
    var clickableSpan: ClickableSpan? = null, // Not serializable, but can be null
    var action: StandardActionModel? = null
) {
    /**
     * Copies each field as it stands, so font and color are never null in the result, and each
     * call creates a new instance that later edits to the builder do not change.
     */
    fun build(): StyleAttributes =
        StyleAttributes(
            font = this.fontType,
            color = this.color,
            strikethrough = this.strikethrough,
            url = this.url,
            styledIcon = this.styledIcon,
            pillColor = this.pillColor,
            clickableSpan = this.clickableSpan,
            action = this.action
        )
}
