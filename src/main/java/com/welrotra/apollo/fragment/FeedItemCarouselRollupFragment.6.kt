/*
 * Converts a GraphQL "RollUp" fragment between Apollo's response reader/writer and Kotlin data
 * classes. Photo wraps a StyledImageFragment, and TopText and BottomText each wrap a
 * StyledTextFragment. Reading runs top-down: the outer invoke reads __typename and then each
 * nested object through readObject. Each nested invoke reads its own __typename and passes the
 * same reader on to its Fragments invoke. Writing mirrors this path on one writer. Every companion
 * indexes its RESPONSE_FIELDS by position, so reads and writes depend on that array's order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * __typename defaults to "RollUp" only when the class is built directly in code; invoke always
 * passes the value read from the response.
 */
data class FeedItemCarouselRollupFragment(
  
  val __typename: String = "RollUp",
  
  val photo: Photo,
  
  val topText: TopText,
  
  val bottomText: BottomText
) {
  /**
   * Writes indices 0 to 3 of RESPONSE_FIELDS in the same order that invoke reads them, and hands
   * each nested object its own marshaller, so every index here must match the companion array.
   */
  public fun marshaller(): ResponseFieldMarshaller {
    val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], photo.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], topText.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], bottomText.marshaller())
    }
    return `$fieldMarshaller`
  }

  /**
   * Holds a "StyledImage" object whose content comes entirely from the wrapped
   * StyledImageFragment; only __typename is read at this level.
   */
  data class Photo(
    
    val __typename: String = "StyledImage",
    
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is marshalled into the same writer rather than as a nested object, so its
        // fields sit beside __typename at the photo level.
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledImageFragment: StyledImageFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledImageFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        /**
         * The single fragment entry at index 0 is the one readFragment uses below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Wraps invoke in Apollo's ResponseFieldMapper interface for callers that need a mapper
         * object rather than a direct call.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The result of readFragment is nullable; the !! below throws a NullPointerException if
          // the reader returns null, so Fragments is never built without its fragment.
          val styledImageFragment = readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment.invoke(reader)
          }
          Fragments(
          styledImageFragment = styledImageFragment!!
          )
          }
      }
    }

    companion object {
      /**
       * invoke and marshaller use only index 0 of this array; the second entry is never indexed in
       * this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Photo = reader.run {
        // The false argument to forString marks __typename as non-optional, and !! turns a missing
        // value into a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke receives this same reader rather than a child reader, so the fragment's
        // fields are read from the photo object itself.
        val fragments = Fragments.invoke(reader)
        Photo(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }

  /**
   * TopText has the same layout as Photo, but wraps a StyledTextFragment.
   */
  data class TopText(
    
    val __typename: String = "StyledText",
    
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledTextFragment: StyledTextFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }
          Fragments(
          styledTextFragment = styledTextFragment!!
          )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<TopText> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): TopText = reader.run {
        // Reads __typename before the fragment, matching the order in which marshaller writes
        // them.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        TopText(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }

  /**
   * BottomText is structurally identical to TopText, and also wraps a StyledTextFragment.
   */
  data class BottomText(
    
    val __typename: String = "StyledText",
    
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
      return `$fieldMarshaller`
    }

    data class Fragments(
      
      val styledTextFragment: StyledTextFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        val `$fieldMarshaller` = ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
        return `$fieldMarshaller`
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }
          Fragments(
          styledTextFragment = styledTextFragment!!
          )
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<BottomText> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BottomText = reader.run {
        // A missing __typename throws here before any fragment field is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        BottomText(
        __typename = __typename,
        fragments = fragments
        )
        }
    }
  }

  companion object {
    /**
     * The positions here are shared by marshaller and invoke: 0 is __typename, 1 is photo, 2 is
     * topText and 3 is bottomText. All four are flagged non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("photo", "photo", null, false, null),
      ResponseField.forObject("topText", "topText", null, false, null),
      ResponseField.forObject("bottomText", "bottomText", null, false, null)
      )

    /**
     * This is the GraphQL text for the fragment; its selections line up with the fields that
     * invoke and marshaller handle.
     */
    @JvmField
    val FRAGMENT_DEFINITION: String = """fragment FeedItemCarouselRollupFragment on RollUp {
  __typename
  photo {
    __typename
    ...StyledImageFragment
  }
  topText {
    ...StyledTextFragment
    __typename
  }
  bottomText {
    ...StyledTextFragment
    __typename
  }
}"""

    fun Mapper(): ResponseFieldMapper<FeedItemCarouselRollupFragment> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads the four fields in array order; each readObject result is forced non-null, so a null
     * photo, topText or bottomText throws instead of producing a partial fragment.
     */
    operator fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The anonymous ObjectReader receives a reader scoped to the "photo" object and hands it
          // to Photo.invoke, which reads __typename and then the image fragment.
          val photo = readObject<Photo>(RESPONSE_FIELDS[1], object: ResponseReader.ObjectReader<Photo> {
                override fun read(reader: ResponseReader): Photo = Photo.invoke(reader)
              })!!
          // topText is read the same way, with TopText.invoke parsing its StyledTextFragment from
          // the scoped reader.
          val topText = readObject<TopText>(RESPONSE_FIELDS[2], object : ResponseReader.ObjectReader<TopText> {
                override fun read(reader: ResponseReader): TopText = TopText.invoke(reader)
              })!!
          // bottomText follows the same path as topText but reads from index 3.
          val bottomText = readObject<BottomText>(RESPONSE_FIELDS[3], object: ResponseReader.ObjectReader<BottomText> {
                override fun read(reader: ResponseReader): BottomText = BottomText.invoke(reader)
              })!!
          // All three nested objects are non-null at this point, because each !! above has already
          // passed.
          FeedItemCarouselRollupFragment(
          __typename = __typename,
          photo = photo,
          topText = topText,
          bottomText = bottomText
          )
          }
  }
}
