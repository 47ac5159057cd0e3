/*
 * Models the StyledImageFragment GraphQL fragment, building it from a response reader and writing
 * it back out. Each companion's invoke reads fields by index from that level's RESPONSE_FIELDS,
 * and each marshaller writes them back in the same order, so the arrays, readers and writers must
 * change together. An Image carries Fragments, which wraps an ImageFragment read from the same
 * reader as the image object. Writing mirrors this: the outer marshaller nests the image's
 * marshaller, which delegates to the Fragments marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.ImageRoundingMode

data class StyledImageFragment(
  val __typename: String = "StyledImage",
  val image: Image,
  val roundingMode: ImageRoundingMode
) {
  /**
   * roundingMode is written as its rawValue string, the form that invoke reads back before
   * converting it to the enum.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@StyledImageFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@StyledImageFragment.image.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], this@StyledImageFragment.roundingMode.rawValue)
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      // The fragment is written into the image's own writer rather than a nested object, so
      // ImageFragment's fields sit beside the image's __typename.
      this@Image.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * The readFragment result is forced non-null, so a response without ImageFragment data
         * throws NullPointerException instead of yielding Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Fragments reads from this same reader, so ImageFragment fields are looked up at the image
       * level, matching the spread in FRAGMENT_DEFINITION.
       */
      operator fun invoke(reader: ResponseReader): Image = Image(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Image.Fragments.invoke(reader)
      )
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("image", "image", null, false, null),
      ResponseField.forEnum("roundingMode", "roundingMode", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
      |fragment StyledImageFragment on StyledImage {
      |  __typename
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  roundingMode
      |}
      """.trimMargin()

    fun Mapper(): ResponseFieldMapper<StyledImageFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Each !! turns a null required field into NullPointerException; roundingMode comes in as a
     * string and goes through ImageRoundingMode.safeValueOf.
     */
    operator fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      image = reader.readObject<Image>(RESPONSE_FIELDS[1]) { reader ->
        Image.invoke(reader)
      }!!,
      roundingMode = reader.readString(RESPONSE_FIELDS[2])!!.let { ImageRoundingMode.safeValueOf(it) }
    )
  }
}
