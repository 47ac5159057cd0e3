/*
 * Models the parts of a carousel rollup in a GraphQL response and converts them between Apollo's
 * ResponseReader and ResponseFieldMarshaller. RollupSubtitle and Text both pair a __typename with
 * a Fragments holder wrapping a StyledTextFragment, while RollupProgressBar nests an optional Text
 * beside a completion percentage. The nested types read through their companion's invoke or Mapper
 * and write through marshaller, both walking RESPONSE_FIELDS by index in the same order. The outer
 * class holds only its __typename.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FeedItemCarouselRollupFragment(
  val __typename: String
) {
  /**
   * The "StyledText" default applies only to direct construction, because invoke always passes the
   * __typename read from the response.
   */
  data class RollupSubtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer after __typename, mirroring invoke, which reads
      // __typename first and then hands the same reader to Fragments.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry keyed on __typename is what readFragment uses to find the
         * StyledTextFragment selection.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
        /**
         * Reads the Fragments from the response.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws NullPointerException when the reader yields no fragment, so the whole
          // read fails.
          val styledText = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledText)
        }
      }
    }

    companion object {
      /**
       * Index 0 is the __typename field that both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupSubtitle> = ResponseFieldMapper { RollupSubtitle(it) }
      /**
       * Reads the RollupSubtitle from the response.
       */
      operator fun invoke(reader: ResponseReader): RollupSubtitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment data sits beside __typename at the same level, so it comes from this reader
        // rather than from a nested object.
        val fragments = Fragments(reader)
        return RollupSubtitle(__typename, fragments)
      }
    }
  }

  /**
   * Same shape and read/write path as RollupSubtitle, and serves as RollupProgressBar's optional
   * text.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
        /**
         * Reads the Fragments from the response.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledText = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledText)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { Text(it) }
      /**
       * Reads the Text from the response.
       */
      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Text(__typename, fragments)
      }
    }
  }

  data class RollupProgressBar(
    val __typename: String = "RollupProgressBar",
    val text: Text?,
    val completionPercentage: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null text passes a null marshaller, writing the field as null, which the nullable
      // forObject entry permits.
      writer.writeObject(RESPONSE_FIELDS[1], text?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[2], completionPercentage)
    }

    companion object {
      /**
       * Positions 0 to 2 are the indices used by both marshaller and invoke, so reordering entries
       * would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, true, null),
          ResponseField.forDouble("completionPercentage", "completionPercentage", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupProgressBar> = ResponseFieldMapper { RollupProgressBar(it) }
      /**
       * Reads the RollupProgressBar from the response.
       */
      operator fun invoke(reader: ResponseReader): RollupProgressBar {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject returns null when text is absent and otherwise builds Text from the nested
        // object's reader.
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
          Text(reader)
        }
        // A missing value throws here. For example, text null with completionPercentage 40.0
        // yields RollupProgressBar(typename, null, 40.0), with the number kept as read.
        val completionPercentage = reader.readDouble(RESPONSE_FIELDS[2])!!
        return RollupProgressBar(__typename, text, completionPercentage)
      }
    }
  }

  companion object {
    private lateinit var RESPONSE_FIELDS: Array<ResponseField>
  }
}
