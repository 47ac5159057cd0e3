/*
 * Collects byline fields in mutable properties and turns them into a RollupBylineModel; photo,
 * topText and viewEvent must be passed in, while bottomText and link have defaults.
 */
package com.welrotra.feedmodel

import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder

/** Model Builder for [RollupBylineModel]. */
class RollupBylineModelBuilder(
    var bottomText: StyledText = StyledTextBuilder().build(),
    var link: String = "",
    var photo: StyledImageModel,
    var topText: StyledText,
    /** displayed client log */
    val viewEvent: String?
) {
    /**
     * The builder's bottomText and link are non-null, so models built here never have those fields
     * null.
     */
    fun build(): RollupBylineModel = RollupBylineModel(
        bottomText = bottomText,
        link = link,
        photo = photo,
        topText = topText,
        viewEvent = viewEvent
    )
}
