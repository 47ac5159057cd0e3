package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested types of FeedItemCarouselRollupFragment for the carousel's text, rollup call-to-action
// and button fragments, with their marshallers, mappers and readers.
data class FeedItemCarouselRollupFragment(
      val __typename: String
) {

    /**
     * The __typename default applies only to direct construction; invoke always passes the value
     * it read.
     */
    data class Text1(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into the same writer right after __typename, so
            // both share one output object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Only index 0 is read or written in this class; the fragment's fields are handled by
             * Fragments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Text1 = reader.run {
                // __typename is declared non-null, so a missing value throws here rather than
                // producing a Text1.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, so the fragment's fields come from this
                // object's own response, not from a nested object.
                val fragments = Fragments(reader)
                Text1(__typename = __typename, fragments = fragments)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Text1> = ResponseFieldMapper { invoke(it) }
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! throws when the fragment read yields null, which fails the whole
                    // parse instead of leaving styledTextFragment unset.
                    val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    Fragments(styledTextFragment = styledTextFragment)
                }

                @Suppress("FunctionName")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class RollupCTA(
        val __typename: String = "RollupCTA",
        val url: String,
        val text: Text1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
            // A null text passes a null marshaller, which writes the field as null; the field is
            // declared nullable.
            writer.writeObject(RESPONSE_FIELDS[2], text?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null),
                    ResponseField.forObject("text", "text", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RollupCTA = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // url is declared non-null; a missing url throws here.
                val url = readString(RESPONSE_FIELDS[1])!!
                // readObject yields null when text is absent, so RollupCTA keeps text as null
                // instead of failing.
                val text = readObject<Text1>(RESPONSE_FIELDS[2]) { reader ->
                    Text1(reader)
                }
                RollupCTA(__typename = __typename, url = url, text = text)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RollupCTA> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class RollupCTAButton(
        val __typename: String = "StyledButton",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RollupCTAButton = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // As in Text1, the button fragment is read from this same reader.
                val fragments = Fragments(reader)
                RollupCTAButton(__typename = __typename, fragments = fragments)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RollupCTAButton> = ResponseFieldMapper { invoke(it) }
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! makes a null styledButtonFragment throw, failing the parse of the
                    // whole button.
                    val styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledButtonFragment(reader)
                    }!!
                    Fragments(styledButtonFragment = styledButtonFragment)
                }

                @Suppress("FunctionName")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
