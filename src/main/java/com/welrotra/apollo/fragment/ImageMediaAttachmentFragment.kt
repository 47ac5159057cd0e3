/*
 * Maps a GraphQL ImageMediaAttachment selection to and from Apollo's response reader and writer.
 * The companion invoke reads four fields in RESPONSE_FIELDS order. It delegates the nullable image
 * object to Image, which reads its typename and then passes the same reader to Fragments to parse
 * the ImageFragment spread. Each marshaller walks the same tree back out, and fields are addressed
 * by index, so each companion's array order must match the reads and writes. FRAGMENT_DEFINITION
 * holds the query text that these fields mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ImageMediaAttachmentFragment(
  val __typename: String = "ImageMediaAttachment",
  val resourceId: String,
  val image: Image?,
  val url: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], resourceId)
      // image is declared optional in RESPONSE_FIELDS[2], so a null image writes a null object
      // instead of calling Image.marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], image?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], url)
    }
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragments writes into this same writer, so the ImageFragment fields land beside
        // __typename inside the image object rather than one level deeper.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(imageFragment.marshaller())
        }
      }

      companion object {
         operator fun invoke(reader: ResponseReader): Fragments {

          // The !! turns a null fragment result into a NullPointerException, so this level has no
          // path for a missing ImageFragment.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) {
            ImageFragment(it)
          }!!
          return Fragments(imageFragment = imageFragment)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Image {

        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, which is still scoped to the image object.
        val fragments = Fragments(reader)
        return Image(__typename = __typename, fragments = fragments)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    operator fun invoke(reader: ResponseReader): ImageMediaAttachmentFragment {

      // For __typename, resourceId and url, the !! makes a null value throw; only image may come
      // back null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val resourceId = reader.readString(RESPONSE_FIELDS[1])!!
      val image =
        reader.readObject<Image>(RESPONSE_FIELDS[2]) { Image(it) }
      val url = reader.readString(RESPONSE_FIELDS[3])!!
      return ImageMediaAttachmentFragment(
        __typename = __typename, resourceId = resourceId, image = image, url = url
      )
    }

    fun Mapper(): ResponseFieldMapper<ImageMediaAttachmentFragment> = ResponseFieldMapper { invoke(it) }
    
    /**
     * This array's order fixes the indices used by both invoke and marshaller, so inserting a
     * field shifts them all.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("resourceId", "resourceId", null, false, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forString("url", "url", null, false, null)
    )

    /**
     * trimMargin drops each line's text up to the | character, leaving the raw fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
     |fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
     |  __typename
     |  resourceId
     |  image {
     |    __typename
     |    ...ImageFragment
     |  }
     |  url
     |}""".trimMargin()
  }
}
