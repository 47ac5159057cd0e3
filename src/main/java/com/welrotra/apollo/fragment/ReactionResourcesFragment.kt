/*
 * Holds the title and 42-pixel PNG URL of a ReactionResources GraphQL fragment. invoke builds an
 * instance from a ResponseReader, and marshaller writes it back, both through the shared
 * RESPONSE_FIELDS descriptors. Mapper wraps invoke as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ReactionResourcesFragment(
  val __typename: String = "ReactionResources",
  val title: String,
  val png42Url: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], png42Url)
    }
  }

  companion object {
    /**
     * Every entry is marked non-nullable by its false argument, which matches the !! on each read
     * in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("png42Url", "png42Url", null, false, null)
    )

    /**
     * trimMargin removes everything up to each leading '|', so the query text keeps only its
     * two-space field indentation.
     */
    val FRAGMENT_DEFINITION: String = """fragment ReactionResourcesFragment on ReactionResources {
      |  __typename
      |  title
      |  png42Url
      |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<ReactionResourcesFragment> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Arguments are positional, so their order must match the constructor's parameter order of
     * __typename, title and png42Url.
     */
    operator fun invoke(reader: ResponseReader): ReactionResourcesFragment {
      return ReactionResourcesFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }
}
