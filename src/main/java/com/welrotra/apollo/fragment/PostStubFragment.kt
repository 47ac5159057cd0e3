/*
 * Maps a GraphQL Post fragment that selects only __typename and id, through Apollo's reader and
 * marshaller interfaces. invoke and Mapper read a response into a PostStubFragment, and marshaller
 * writes one back out. Both directions index the same RESPONSE_FIELDS array, so the array order
 * must match the indices used in each method.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

data class PostStubFragment(
  val __typename: String = "Post",
  val id: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PostStubFragment.__typename)
    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
    // writeCustom expects the CustomTypeField built with NEXTDOORID.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PostStubFragment.id)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment PostStubFragment on Post {\n  __typename\n  id\n}"

    /**
     * Both fields are declared non-optional, so !! throws if the response holds null for either
     * one.
     */
    operator fun invoke(reader: ResponseReader): PostStubFragment = PostStubFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
    )

    fun Mapper(): ResponseFieldMapper<PostStubFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
