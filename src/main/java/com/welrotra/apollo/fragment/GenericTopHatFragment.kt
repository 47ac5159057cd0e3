/*
 * Converts a GraphQL GenericTopHat fragment between Apollo's
 * ResponseReader/ResponseFieldMarshaller and immutable data classes. The companion invoke reads
 * six fields through RESPONSE_FIELDS, handing the two nested objects to TopHatText and
 * TopHatBackgroundColor. Each of those reads its __typename and then lets its own Fragments class
 * read an embedded StyledTextFragment or StandardColorFragment from the same reader. The
 * marshaller methods write the same fields through the same RESPONSE_FIELDS indices, so reading
 * and writing both depend on the array's order. Enum fields travel as strings, written with
 * rawValue and read back with safeValueOf.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.StandardIcon

/**
 * topHatText is the only non-null field besides __typename, matching the false optional flag on
 * its RESPONSE_FIELDS entry; the other fields are flagged optional and typed nullable.
 */
data class GenericTopHatFragment(
  val __typename: String = "GenericTopHat",
  val topHatText: TopHatText,
  /**
   * The icon to show in the top hat
   */
  val topHatIcon: StandardIcon?,
  /**
   * The URL this top hat links to
   */
  val topHatLink: String?,
  val topHatBackgroundColor: TopHatBackgroundColor?,
  val nuxName: NUXName?
) {
  /**
   * Each property is written under the field at its RESPONSE_FIELDS index. Nullable enums and
   * objects write null when absent, for example a null topHatIcon writes null rather than a
   * rawValue.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], topHatText.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], topHatIcon?.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], topHatLink)
    writer.writeObject(RESPONSE_FIELDS[4], topHatBackgroundColor?.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], nuxName?.rawValue)
  }

  companion object {
    /**
     * The fields selected here are the ones that RESPONSE_FIELDS reads. The two nested selections
     * spread StyledTextFragment and StandardColorFragment, which the inner Fragments classes read.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GenericTopHatFragment on GenericTopHat {\n  __typename\n  topHatText {\n    __typename\n    ...StyledTextFragment\n  }\n  topHatIcon\n  topHatLink\n  topHatBackgroundColor {\n    __typename\n    ...StandardColorFragment\n  }\n  nuxName\n}"

    /**
     * Index order is 0 __typename, 1 topHatText, 2 topHatIcon, 3 topHatLink, 4
     * topHatBackgroundColor, 5 nuxName. The fourth argument marks whether the field may be null.
     */
    private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("topHatText", "topHatText", null,
        false, null), ResponseField.forEnum("topHatIcon", "topHatIcon", null, true, null),
        ResponseField.forString("topHatLink", "topHatLink", null, true, null),
        ResponseField.forObject("topHatBackgroundColor", "topHatBackgroundColor", null, true,
        null), ResponseField.forEnum("nuxName", "nuxName", null, true, null))

    operator fun invoke(reader: ResponseReader): GenericTopHatFragment {
      // The !! throws a NullPointerException when a required field is null in the response, so a
      // missing __typename or topHatText fails the whole parse.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val topHatText = reader.readObject<TopHatText>(RESPONSE_FIELDS[1]) { reader ->
        TopHatText.invoke(reader)
      }!!
      // A null string stays null. A non-null string is turned into a StandardIcon by safeValueOf.
      val topHatIcon = reader.readString(RESPONSE_FIELDS[2])?.let { StandardIcon.safeValueOf(it) }
      val topHatLink = reader.readString(RESPONSE_FIELDS[3])
      // This field is optional, so there is no !! and a null object leaves topHatBackgroundColor
      // null.
      val topHatBackgroundColor = reader.readObject<TopHatBackgroundColor>(RESPONSE_FIELDS[4]) {
          reader ->
        TopHatBackgroundColor.invoke(reader)
      }
      val nuxName = reader.readString(RESPONSE_FIELDS[5])?.let { NUXName.safeValueOf(it) }
      return GenericTopHatFragment(__typename, topHatText, topHatIcon, topHatLink,
          topHatBackgroundColor, nuxName)
    }

    /**
     * Wraps invoke as a ResponseFieldMapper so the parser can be passed where Apollo expects a
     * mapper.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<GenericTopHatFragment> = ResponseFieldMapper { invoke(it) }
  }

  data class TopHatText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer, not as a nested object, which
      // mirrors how invoke reads them from the same reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): TopHatText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader after __typename, because the spread fragment's
        // fields sit at this object's level.
        val fragments = Fragments.invoke(reader)
        return TopHatText(__typename, fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<TopHatText> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, which lets the reader match the object's type
         * against the spread fragment.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes the StyledTextFragment mandatory; a null result throws instead of
          // building a Fragments without it.
          val styledTextFragment =
              reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Works like TopHatText, but for the background color object and its StandardColorFragment
   * spread.
   */
  data class TopHatBackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): TopHatBackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As in TopHatText, the color fragment is read from this object's own reader level.
        val fragments = Fragments.invoke(reader)
        return TopHatBackgroundColor(__typename, fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<TopHatBackgroundColor> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      /**
       * The standard color fragment's fields are written flat into the enclosing object's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! requires the StandardColorFragment to be present whenever a background color
          // object exists.
          val standardColorFragment =
              reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment.invoke(reader)
          }!!
          return Fragments(standardColorFragment)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
