/*
 * A reducer that sets the post audience to the value given at construction, leaving other fields
 * unchanged.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.audience.AudienceTypeModel

internal class SetAudienceType(private val audienceType: AudienceTypeModel) : Function1<PostClassifiedState, PostClassifiedState> {
    override fun invoke(
        classifiedState: PostClassifiedState
    ) = classifiedState.copy(
        postAudience = audienceType
    )
}
