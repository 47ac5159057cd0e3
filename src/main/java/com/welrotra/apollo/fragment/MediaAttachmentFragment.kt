/*
 * Converts a GraphQL media-attachment object between Apollo's response reader and writer and a
 * Kotlin value. Reading goes through the companion invoke, which takes the required __typename and
 * then passes the same reader to Fragments to try three concrete attachment fragments. Writing
 * follows the same order: first __typename, then the Fragments values that are present.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename default only applies when the class is built directly, because invoke always
 * passes the value it read.
 */
data class MediaAttachmentFragment(
  val __typename: String = "MediaAttachment",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    fragments.marshaller().marshal(writer)
  }

  companion object {
    /**
     * Its three spreads line up, in order, with the three Fragments properties and with its
     * RESPONSE_FIELDS entries 0 to 2.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment MediaAttachmentFragment on MediaAttachment {\n" +
        "  __typename\n" +
        "  ...ImageMediaAttachmentFragment\n" +
        "  ...DocumentMediaAttachmentFragment\n" +
        "  ...VideoMediaAttachmentFragment\n" +
        "}"

    fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welrotra.apollo.fragment.MediaAttachmentFragment> = ResponseFieldMapper {
      invoke(it)
    }

    operator fun invoke(reader: ResponseReader): MediaAttachmentFragment {
       // The !! makes a missing or null __typename throw a NullPointerException instead of
       // producing a fragment.
       val __typename = reader.readString(RESPONSE_FIELDS[0])!!
       // Fragments reads from this same reader because the spreads sit at the same level as
       // __typename.
       val fragments = Fragments(reader)
       return MediaAttachmentFragment(__typename, fragments)
    }

    private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> =
        arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("__typename", "__typename", null,
              false, null)
        )
  }

  /**
   * Each property is nullable because a fragment only applies when the object's __typename meets
   * that fragment's type condition.
   */
  data class Fragments(
    val imageMediaAttachmentFragment: ImageMediaAttachmentFragment?,
    val documentMediaAttachmentFragment: DocumentMediaAttachmentFragment?,
    val videoMediaAttachmentFragment: VideoMediaAttachmentFragment?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(imageMediaAttachmentFragment?.marshaller())
      writer.writeFragment(documentMediaAttachmentFragment?.marshaller())
      writer.writeFragment(videoMediaAttachmentFragment?.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
        invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Fragments {
         // Each index picks the descriptor with the matching condition. For example, __typename
         // DocumentMediaAttachment meets only the condition at index 1.
         val imageMediaAttachmentFragment = reader.readFragment<ImageMediaAttachmentFragment>(RESPONSE_FIELDS[0]) { reader -> ImageMediaAttachmentFragment(reader) }
        val documentMediaAttachmentFragment = reader.readFragment<DocumentMediaAttachmentFragment>(RESPONSE_FIELDS[1]) { reader -> DocumentMediaAttachmentFragment(reader) }
        val videoMediaAttachmentFragment = reader.readFragment<VideoMediaAttachmentFragment>(RESPONSE_FIELDS[2]) { reader -> VideoMediaAttachmentFragment(reader) }
         return Fragments(imageMediaAttachmentFragment, documentMediaAttachmentFragment,
            videoMediaAttachmentFragment)
      }

      /**
       * These entries must stay in the same order as the readFragment calls in invoke.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> =
          arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ImageMediaAttachment")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DocumentMediaAttachment")))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("VideoMediaAttachment"))))
          )

      }
    }
  }
