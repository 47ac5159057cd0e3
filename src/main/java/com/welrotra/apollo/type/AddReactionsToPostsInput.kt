/*
 * Builds the input for adding one reaction to several posts and writes it into a GraphQL request:
 * each post ID is written as a custom ID list item, in list order, and the reaction name follows
 * only when it was supplied.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Add reaction to posts input params
 */
data class AddReactionsToPostsInput(
    /**
     *  Global IDs of the posts
     */
    val postIds: List<String>,
    /**
     *  Name of the reaction
     */
    val reactionName: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeList("postIds") { listItemWriter ->
                this@AddReactionsToPostsInput.postIds.forEach { postIdsItem ->
                    listItemWriter.writeCustom(CustomType.NEXTDOORID, postIdsItem)
                }
            }
            // The default Input.absent() is not defined, so the reactionName field is left out of
            // the request entirely.
            if (reactionName.defined) {
                writer.writeString("reactionName", reactionName.value)
            }
        }
    }
}
