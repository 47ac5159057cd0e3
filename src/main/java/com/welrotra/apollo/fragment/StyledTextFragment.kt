/*
 * Maps a GraphQL styled-text fragment between Apollo response readers and writers and Kotlin data
 * classes. Reading starts at the outer companion invoke, which reads fields by their position in
 * RESPONSE_FIELDS. It reads each styles item as an object through Style's invoke, which hands the
 * same reader to Fragments to build the two nested fragment types. Writing mirrors this: each
 * marshaller writes its fields in the same order, and Style delegates to Fragments. The field
 * arrays, the read order and the write order are index-aligned, so a change to one must be made in
 * all of them.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The default __typename applies only when an instance is built in code; invoke always passes the
 * value read from the response.
 */
data class StyledTextFragment(
  val __typename: String = "StyledText",
  val text: String,
  val maxLines: Int?,
  val styles: List<Style>
) {
  data class Style(
    val __typename: String = "StyledTextStyle",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments write into the same writer right after __typename, so their fields land in the
      // style object itself rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val actionlessStyledTextStyleFragment: ActionlessStyledTextStyleFragment,
      val styledTextStyleActionFragment: StyledTextStyleActionFragment
    ) {
      /**
       * Both fragment marshallers write to one writer in declared order, and each is always
       * written because neither property can be null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(actionlessStyledTextStyleFragment.marshaller())
        writer.writeFragment(styledTextStyleActionFragment.marshaller())
      }

      companion object {
        /**
         * Both entries are fragment fields keyed on __typename with no conditions; invoke reads
         * index 0 for the actionless fragment and index 1 for the action fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null),
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion throws if the reader yields no fragment, so a style lacking
          // either fragment cannot be mapped.
          val actionlessStyledTextStyleFragment = reader.readFragment<ActionlessStyledTextStyleFragment>(RESPONSE_FIELDS[0]) { reader ->
            ActionlessStyledTextStyleFragment(reader)
          }!!

          val styledTextStyleActionFragment = reader.readFragment<StyledTextStyleActionFragment>(RESPONSE_FIELDS[1]) { reader ->
            StyledTextStyleActionFragment(reader)
          }!!

          return Fragments(
              actionlessStyledTextStyleFragment = actionlessStyledTextStyleFragment,
              styledTextStyleActionFragment = styledTextStyleActionFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Style> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Style {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as the style because the fragment fields sit in the
        // style object itself.
        val fragments = Fragments(reader)

        return Style(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], text)
    // maxLines may be null and is passed as is, matching the optional Int entry at index 2.
    writer.writeInt(RESPONSE_FIELDS[2], maxLines)
    // Each Style becomes one list item, written as an object by its own marshaller; for a null
    // list the lambda adds no items.
    writer.writeList(RESPONSE_FIELDS[3], styles) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment; its top-level selections follow RESPONSE_FIELDS indices 0 to
     * 3, and the two spreads are what Style.Fragments maps.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment StyledTextFragment on StyledText {\n" +
            "  __typename\n" +
            "  text\n" +
            "  maxLines\n" +
            "  styles {\n" +
            "    __typename\n" +
            "    ...ActionlessStyledTextStyleFragment\n" +
            "    ...StyledTextStyleActionFragment\n" +
            "  }\n" +
            "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forInt("maxLines", "maxLines", null, true, null),
        ResponseField.forList(
            "styles",
            "styles",
            null,
            false, null
        )
    )

    /**
     * Wraps invoke so this type can be passed where Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<StyledTextFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): StyledTextFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val text = reader.readString(RESPONSE_FIELDS[1])!!
      // No assertion here, so a missing maxLines stays null.
      val maxLines = reader.readInt(RESPONSE_FIELDS[2])
      // Throws if the list or any item is null; for example, three styles with the second null
      // fail rather than yielding two.
      val styles = reader.readList<Style>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<Style> { reader ->
          Style(reader)
        }
      }!!.map { it!! }

      return StyledTextFragment(
          __typename = __typename,
          text = text,
          maxLines = maxLines,
          styles = styles
      )
    }
  }
}
