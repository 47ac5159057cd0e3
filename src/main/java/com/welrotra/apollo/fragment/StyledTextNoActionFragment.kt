/*
 * Maps a styled-text GraphQL response into an immutable object tree and writes it back out.
 * Reading starts at the companion invoke, which reads typename and text, then reads each styles
 * item as an object and passes it to Style. Style reads its own typename and hands the same reader
 * to Fragments, which builds the nested ActionlessStyledTextStyleFragment. Writing mirrors this:
 * each level's marshaller writes its scalar fields and then calls the child marshallers, using the
 * keys in each level's RESPONSE_FIELDS array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * StyledTextNoActionFragment represents a fragment with only action-free portions.
 */
data class StyledTextNoActionFragment(
    val __typename: String = "StyledText",
    val text: String,
    val styles: List<Style>
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], text)
            // The callback receives a nullable list, and each Style is written as a nested object
            // through its own marshaller, keeping list order.
            writer.writeList(RESPONSE_FIELDS[2], styles) { value, listItemWriter ->
                value?.forEach { style -> listItemWriter.writeObject(style.marshaller()) }
            }
        }
    }

    companion object {
        /**
         * Every field is required, so a missing value throws a NullPointerException from a `!!`
         * check instead of producing a partial object.
         */
        operator fun invoke(reader: ResponseReader): StyledTextNoActionFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val text = reader.readString(RESPONSE_FIELDS[1])!!
            // `!!.map { it!! }` turns List<Style?>? into List<Style>, so a null list and a null
            // entry both throw.
            val styles = reader.readList<Style>(RESPONSE_FIELDS[2]) { reader ->
                reader.readObject<Style> { reader ->
                    Style(reader)
                }
            }!!.map { it!! }
            return StyledTextNoActionFragment(
                __typename = __typename,
                text = text,
                styles = styles
            )
        }

        /**
         * Wraps invoke so this type can be passed wherever a ResponseFieldMapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<StyledTextNoActionFragment> {
            return ResponseFieldMapper { invoke(it) }
        }

        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("text", "text", null, false, null),
            ResponseField.forList("styles", "styles", null, false, null)
        )

        /**
         * trimMargin removes everything up to and including each leading `|`, so the query body
         * keeps its two-space indent.
         */
        val FRAGMENT_DEFINITION: String = """fragment StyledTextNoActionFragment on StyledText {
  |  __typename
  |  text
  |  styles {
  |    __typename
  |    ...ActionlessStyledTextStyleFragment
  |  }
  |}
  """.trimMargin()
    }

    data class Style(
        val __typename: String = "StyledTextStyle",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go into this same writer, so they sit flat on the style
                // object rather than under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Style {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader as Style, so the fragment's fields come
                // from this style object and not from a child object.
                val fragments = Fragments(reader)
                return Style(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Style> {
                return ResponseFieldMapper { invoke(it) }
            }

            /**
             * Only index 0 is read or written by Style.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val actionlessStyledTextStyleFragment: ActionlessStyledTextStyleFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(actionlessStyledTextStyleFragment.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment is keyed on the __typename field, and the `!!` makes a null
                    // fragment an error.
                    val actionlessStyledTextStyleFragment = reader.readFragment(RESPONSE_FIELDS[0]
                    ) { reader ->
                        ActionlessStyledTextStyleFragment(reader)
                    }!!
                    return Fragments(actionlessStyledTextStyleFragment = actionlessStyledTextStyleFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }
}
