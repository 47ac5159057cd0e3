/*
 * Converts a GraphQL NavBar response into typed Kotlin values and writes those values back out.
 * Reading starts in the outer companion's invoke, which reads __typename, the required title
 * object and the optional leftButton and rightButton objects. Each of these reads its own
 * __typename and then hands the same reader to a nested Fragments holder, which builds a
 * StyledTextFragment or StyledButtonFragment. Writing mirrors this through the marshaller methods.
 * Each class keeps a private RESPONSE_FIELDS array that both sides index by position, so entry
 * order must match how invoke and marshaller use it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NavBarFragment(
  val __typename: String = "NavBar",
  val title: Title,
  val leftButton: LeftButton?,
  val rightButton: RightButton?
) {
  /**
   * Writes fields in the same index order that invoke reads them. When a button is absent, its
   * marshaller argument is null, which matches the nullable flag on RESPONSE_FIELDS[2] and [3].
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], title.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], leftButton?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], rightButton?.marshaller())
  }

  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is marshalled into this same writer rather than as a nested object. Its
      // fields therefore sit beside __typename at the title's level.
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

        /**
         * Reads the fragment from the title's own reader. The !! throws if readFragment yields
         * null, so a title without the StyledTextFragment data fails the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        /**
         * Wraps invoke so this holder can be passed to APIs that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then passes the same reader to Fragments, so the fragment's
       * fields come from the same response object as the title.
       */
      operator fun invoke(reader: ResponseReader): Title = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class LeftButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    /**
     * Same pattern as Title.marshaller, with the button fragment written into this writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same as Title's Fragments.invoke: a missing StyledButtonFragment throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0])
              { reader ->
            StyledButtonFragment(reader)
          }!!
          Fragments(
            styledButtonFragment = styledButtonFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds LeftButton from the reader that the outer readObject opened for the leftButton
       * field.
       */
      operator fun invoke(reader: ResponseReader): LeftButton = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        LeftButton(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<LeftButton> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RightButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Mirrors LeftButton.Fragments.invoke for the right-hand button.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0])
              { reader ->
            StyledButtonFragment(reader)
          }!!
          Fragments(
            styledButtonFragment = styledButtonFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Built only when the outer readObject finds a rightButton object; otherwise the outer
       * invoke keeps null.
       */
      operator fun invoke(reader: ResponseReader): RightButton = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        RightButton(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<RightButton> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Text of the fragment selection this class maps. trimIndent removes the shared leading
     * indentation, so the string starts at "fragment".
     */
    val FRAGMENT_DEFINITION: String = """
    fragment NavBarFragment on NavBar {
      __typename
      title {
        __typename
        ...StyledTextFragment
      }
      leftButton {
        __typename
        ...StyledButtonFragment
      }
      rightButton {
        __typename
        ...StyledButtonFragment
      }
    }
    """.trimIndent()

    /**
     * The fourth argument marks nullability: title is required, while both buttons are optional.
     * Indices 0 to 3 are used positionally by both marshaller and invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forObject("leftButton", "leftButton", null, true, null),
      ResponseField.forObject("rightButton", "rightButton", null, true, null)
    )

    /**
     * Title uses !!, so a null title throws. The buttons stay nullable, and a null leftButton or
     * rightButton simply yields a null property.
     */
    operator fun invoke(reader: ResponseReader): NavBarFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val title = readObject<Title>(RESPONSE_FIELDS[1]) { reader ->
        Title(reader)
      }!!
      val leftButton = readObject<LeftButton>(RESPONSE_FIELDS[2]) { reader ->
        LeftButton(reader)
      }
      val rightButton = readObject<RightButton>(RESPONSE_FIELDS[3]) { reader ->
        RightButton(reader)
      }
      NavBarFragment(
        __typename = __typename,
        title = title,
        leftButton = leftButton,
        rightButton = rightButton
      )
    }

    /**
     * Adapts invoke to ResponseFieldMapper for callers that parse through a mapper rather than
     * calling invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<NavBarFragment> = ResponseFieldMapper { invoke(it) }
  }
}
