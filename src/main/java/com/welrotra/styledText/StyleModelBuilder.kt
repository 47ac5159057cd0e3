/*
 * Mutable builder for StyleModel whose defaults give a range of length 1 at start 0 with default
 * attributes; build also builds the nested attributes.
 */
package com.welrotra.styledText

class StyleModelBuilder(
    var start: Int = 0,
    var length: Int = 1,
    var attributes: StyleAttributesBuilder = StyleAttributesBuilder(),
) {
    fun build(): StyleModel =
        StyleModel(
            start = this.start,
            length = this.length,
            attributes = this.attributes.build()
        )

}
