package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Add reaction to post input
 */
data class AddReactionToPostInput(
    /**
     *  Global ID of the post
     */
    val postId: String,
    /**
     *  Name of the reaction
     */
    val reactionName: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // Both fields are required and always written. postId goes through the NEXTDOORID custom
        // scalar, and reactionName is a plain string.
        return InputFieldMarshaller { writer ->
            writer.writeCustom("postId", CustomType.NEXTDOORID, this@AddReactionToPostInput.postId)
            writer.writeString("reactionName", this@AddReactionToPostInput.reactionName)
        }
    }
}
