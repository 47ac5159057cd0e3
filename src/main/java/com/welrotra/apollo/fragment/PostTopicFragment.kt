/*
 * Maps a GraphQL Topic fragment and its nested name object through Apollo's reader and marshaller
 * interfaces. PostTopicFragment and Name each keep their own RESPONSE_FIELDS array, and reading
 * and writing index into it by position. The outer invoke hands the nested name field to Name's
 * invoke, and marshaller hands it to Name's marshaller. Only url may be null.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PostTopicFragment(
  val __typename: String = "Topic",
  val rootCategoryId: Int,
  val name: Name,
  val url: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PostTopicFragment.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@PostTopicFragment.rootCategoryId)
    // The nested object is written by Name's own marshaller, which resolves RESPONSE_FIELDS to
    // Name's array rather than this outer one.
    writer.writeObject(RESPONSE_FIELDS[2], this@PostTopicFragment.name.marshaller())
    writer.writeString(RESPONSE_FIELDS[3], this@PostTopicFragment.url)
  }

  data class Name(
    val __typename: String = "TopicName",
    val singularName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Name.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Name.singularName)
    }

    companion object {
      /**
       * Inside Name this array shadows the outer RESPONSE_FIELDS, so index 1 here means
       * singularName rather than rootCategoryId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("singularName", "singularName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Name = Name(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          singularName = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Name> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("rootCategoryId", "rootCategoryId", null, false, null),
        ResponseField.forObject("name", "name", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
    )

    /**
     * This query text selects the same fields, nested name included, that the RESPONSE_FIELDS
     * arrays describe.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment PostTopicFragment on Topic {\n  __typename\n  rootCategoryId\n  name {\n    __typename\n    singularName\n  }\n  url\n}"

    operator fun invoke(reader: ResponseReader): PostTopicFragment = PostTopicFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        rootCategoryId = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader -> PostTopicFragment.Name(reader) }!!,
        url = reader.readString(RESPONSE_FIELDS[3])
    )

    fun Mapper(): ResponseFieldMapper<PostTopicFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
