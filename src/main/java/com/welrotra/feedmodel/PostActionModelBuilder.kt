/*
 * Mutable builder whose public properties can be set in any order before build() turns them into a
 * PostActionModel. Both flags default to false, so an untouched builder yields a disabled,
 * invisible action.
 */
package com.welrotra.feedmodel

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.standardAction.StandardActionModelBuilder
import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder

class PostActionModelBuilder (

    var isEnabled: Boolean = false,

    var isVisible: Boolean = false,

    var disabledReason: StyledText? = StyledTextBuilder().build(),

    var clickAction: StandardActionModel? = StandardActionModelBuilder().build()

) {

    /**
     * Each call makes a new model from the current field values, so the builder can be changed and
     * built again.
     */
    fun build(): PostActionModel {
        return PostActionModel (
            isEnabled = isEnabled,
            isVisible = isVisible,
            disabledReason = disabledReason,
            clickAction = clickAction
        )
    }

}
