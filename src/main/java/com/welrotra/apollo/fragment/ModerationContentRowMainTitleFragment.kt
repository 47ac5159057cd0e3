/*
 * Maps a GraphQL ModerationContentRowMainTitle fragment response to a data class and writes it
 * back out. When reading, the outer invoke reads __typename and then the title object. Title reads
 * its own __typename and then builds Fragments, which reads a StyledTextFragment. Writing follows
 * the same path in reverse through the nested marshallers. Every read value is non-null asserted,
 * so a missing field throws NullPointerException instead of producing a partial object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ModerationContentRowMainTitleFragment(
  val __typename: String = "ModerationContentRowMainTitle",
  val title: Title
) {
  /**
   * Writes fields in the order of RESPONSE_FIELDS: index 0 is the type name and index 1 is the
   * title, which Title.marshaller writes as a nested object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], title.marshaller())
  }

  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragments get no wrapping object of their own, so the styled text fields are written
      // into the title object next to its __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      // The fragments are read from the same reader as the title itself.
      operator fun invoke(reader: ResponseReader): Title = Title(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      /**
       * Each call returns a new stateless mapper that only delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { Title(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // All of the fragment's field writing is left to StyledTextFragment's own marshaller.
        it.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means a title without a styled text fragment fails with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * trimMargin removes the leading whitespace and the | on each line, so the fragment text
     * starts at column zero.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
        |  __typename
        |  title {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |}""".trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("title", "title", null, false, null)
    )

    /**
     * Inside run, readString and readObject are called on the reader, and readObject passes a
     * nested reader for the title to Title.
     */
    operator fun invoke(reader: ResponseReader): ModerationContentRowMainTitleFragment = reader.run {
      ModerationContentRowMainTitleFragment(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        title = readObject<Title>(RESPONSE_FIELDS[1]) { reader ->
          Title(reader)
        }!!
      )
    }

    fun Mapper(): ResponseFieldMapper<ModerationContentRowMainTitleFragment> =
        ResponseFieldMapper { ModerationContentRowMainTitleFragment(it) }
  }
}
