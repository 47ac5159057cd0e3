package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Add reaction to comment input params
 */
data class AddReactionToCommentInput(
    /**
     *  Global ID of the comment
     */
    val commentId: String,
    /**
     *  Name of the reaction
     */
    val reactionName: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        // Both fields are required and always written. commentId goes through the NEXTDOORID
        // custom scalar, and reactionName is a plain string.
        return InputFieldMarshaller { writer ->
            writer.writeCustom("commentId", CustomType.NEXTDOORID, this@AddReactionToCommentInput.commentId)
            writer.writeString("reactionName", this@AddReactionToCommentInput.reactionName)
        }
    }
}
