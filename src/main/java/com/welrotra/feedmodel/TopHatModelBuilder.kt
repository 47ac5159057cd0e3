/*
 * Mutable builder that collects the fields of a TopHatModel, holding the text as a
 * StyledTextBuilder.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.welrotra.styledText.StyledTextBuilder

data class TopHatModelBuilder(
    var text: StyledTextBuilder = StyledTextBuilder(),
    var link: String? = null,
    var icon: StandardIcon? = null,
    var backgroundColor: ColorModel? = null,

    // Optional NUX name
    val nuxName: NuxNameModel? = null
) {
    /**
     * Builds the nested text at each call; nuxName is a val, so unlike the other fields it can
     * only be set through the constructor.
     */
    fun build(): TopHatModel {
        return TopHatModel(
            text.build(),
            link,
            icon,
            backgroundColor,
            nuxName
        )
    }
}
