/*
 * Converts an image GraphQL fragment between Apollo's response reader and writer and a three-level
 * Kotlin model: an image holds optional metadata, and the metadata holds optional dimensions. Each
 * class pairs a companion RESPONSE_FIELDS array with two methods: marshaller writes the fields by
 * index, and invoke reads them back by the same indices. For nested objects, readObject passes
 * parsing to the child class's invoke, and writeObject passes writing to the child's marshaller.
 * FRAGMENT_DEFINITION holds the query text, and its selection set mirrors those arrays.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ImageFragment(
  val __typename: String = "Image",
  val url: String,
  val imageMetadata: ImageMetadata?
) {
  data class ImageDimensions(
    val __typename: String = "ImageDimensions",
    val widthPx: Int,
    val heightPx: Int
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each index must match the order of RESPONSE_FIELDS (0 typename, 1 widthPx, 2 heightPx).
        // Reordering the array without changing these calls writes values under the wrong field
        // names.
        writer.writeInt(RESPONSE_FIELDS[1], widthPx)
        writer.writeInt(RESPONSE_FIELDS[2], heightPx)
      }
    }

    companion object {
      /**
       * All three fields are declared non-nullable (the fourth argument is false), which is why
       * invoke asserts each read with !!. A missing value throws instead of producing a partial
       * object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("widthPx", "widthPx", null, false, null),
          ResponseField.forInt("heightPx", "heightPx", null, false, null)
      )

      /**
       * Wraps invoke so this type can be passed wherever Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<ImageDimensions> = ResponseFieldMapper {
          reader -> invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): ImageDimensions {
        return ImageDimensions(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            widthPx = reader.readInt(RESPONSE_FIELDS[1])!!,
            heightPx = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  data class ImageMetadata(
    val __typename: String = "ImageMetadata",
    val imageDimensions: ImageDimensions?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When imageDimensions is null, a null marshaller is passed and the field is written as
        // null. This matches the nullable declaration at index 1.
        writer.writeObject(RESPONSE_FIELDS[1], imageDimensions?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("imageDimensions", "imageDimensions", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ImageMetadata> = ResponseFieldMapper {
          reader -> invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): ImageMetadata {
        return ImageMetadata(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            imageDimensions = reader.readObject<ImageDimensions>(RESPONSE_FIELDS[1]) {
                reader -> ImageFragment.ImageDimensions(reader)
            }
        )
      }
    }
  }

  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeObject(RESPONSE_FIELDS[2], imageMetadata?.marshaller())
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forObject("imageMetadata", "imageMetadata", null, true, null)
    )

    /**
     * The selection set must stay in step with the three RESPONSE_FIELDS arrays. A field added
     * here also needs an array entry, a property, a read and a write, or it is never mapped.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment ImageFragment on Image {
          __typename
          url
          imageMetadata {
            __typename
            imageDimensions {
              __typename
              widthPx
              heightPx
            }
          }
        }""".trimIndent()

    fun Mapper(): ResponseFieldMapper<ImageFragment> = ResponseFieldMapper {
        reader -> invoke(reader)
    }

    /**
     * Reads fields in array order. __typename and url must be present, while imageMetadata may
     * come back null.
     */
    operator fun invoke(reader: ResponseReader): ImageFragment {
      return ImageFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          url = reader.readString(RESPONSE_FIELDS[1])!!,
          imageMetadata = reader.readObject<ImageMetadata>(RESPONSE_FIELDS[2]) {
              reader -> ImageFragment.ImageMetadata(reader)
          }
      )
    }
  }
}
