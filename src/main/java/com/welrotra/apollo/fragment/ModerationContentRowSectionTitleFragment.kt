/*
 * Converts a GraphQL fragment on a moderation row section title between Apollo's response reader
 * and writer and immutable Kotlin data classes. Reading starts at the top-level invoke, which
 * reads the type name, a required text object and an optional background colour object. Each
 * nested invoke reads its own type name and then passes the same reader to its Fragments class,
 * which parses the shared fields through StyledTextFragment or StandardColorFragment. Writing runs
 * the other way through the marshaller chain, using the same field descriptors at each level.
 * Every RESPONSE_FIELDS array is indexed by position, so reads and writes depend on the order of
 * its entries.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The __typename default applies only when an instance is built by hand, because invoke always
 * passes the value it read from the response.
 */
data class ModerationContentRowSectionTitleFragment(
    val __typename: String = "ModerationContentRowSectionTitle",
    val text: Text,
    val backgroundColor: BackgroundColor?
) {
    /**
     * Fields are written in RESPONSE_FIELDS order. A null backgroundColor passes null to
     * writeObject, which matches the optional flag on index 2, while text is non-null and its
     * marshaller is always written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[0], __typename)
        writer.writeObject(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[1], text.marshaller())
        writer.writeObject(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[2], backgroundColor?.marshaller())
    }

    data class Text(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(ModerationContentRowSectionTitleFragment.Text.RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller receives this same writer rather than a nested object, so
            // the styled text fields end up beside __typename, the same layout that invoke reads.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * This wraps invoke so Apollo can call it as a ResponseFieldMapper, and each call
             * returns a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<ModerationContentRowSectionTitleFragment.Text> =
                    ResponseFieldMapper { responseReader ->
                        invoke(responseReader)
                    }

            operator fun invoke(reader: ResponseReader): ModerationContentRowSectionTitleFragment.Text {
                // The !! makes a missing or null type name throw NullPointerException instead of
                // producing a Text.
                val __typename = reader.readString(ModerationContentRowSectionTitleFragment.Text.RESPONSE_FIELDS[0])!!
                // Fragments parses from the same reader, which is still positioned on the text
                // object, so StyledTextFragment reads that object's own fields.
                val fragments = ModerationContentRowSectionTitleFragment.Text.Fragments.invoke(reader)
                return ModerationContentRowSectionTitleFragment.Text(__typename, fragments)
            }
        }

        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(styledTextFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<ModerationContentRowSectionTitleFragment.Text.Fragments> =
                        ResponseFieldMapper { responseReader ->
                            invoke(responseReader)
                        }

                /**
                 * The result of readFragment is forced with !!, so if no StyledTextFragment is
                 * produced, building Text fails with NullPointerException instead of carrying a
                 * null.
                 */
                operator fun invoke(reader: ResponseReader): ModerationContentRowSectionTitleFragment.Text.Fragments =
                        ModerationContentRowSectionTitleFragment.Text.Fragments(reader.readFragment<StyledTextFragment>(ModerationContentRowSectionTitleFragment.Text.Fragments.RESPONSE_FIELDS[0],
                        { reader ->
                            StyledTextFragment.invoke(reader)
                        })!!)
            }
        }
    }

    data class BackgroundColor(
        val __typename: String = "StandardColor",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(ModerationContentRowSectionTitleFragment.BackgroundColor.RESPONSE_FIELDS[0],
                    __typename)
            // As in Text, the colour fragment writes into the current object after __typename,
            // which mirrors the order in which invoke reads.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ModerationContentRowSectionTitleFragment.BackgroundColor> =
                    ResponseFieldMapper { responseReader ->
                        invoke(responseReader)
                    }

            operator fun invoke(reader: ResponseReader): ModerationContentRowSectionTitleFragment.BackgroundColor {
                val __typename =
                        reader.readString(ModerationContentRowSectionTitleFragment.BackgroundColor.RESPONSE_FIELDS[0])!!
                // StandardColorFragment reads its fields from the background colour object that
                // this reader is positioned on.
                val fragments = ModerationContentRowSectionTitleFragment.BackgroundColor.Fragments.invoke(reader)
                return ModerationContentRowSectionTitleFragment.BackgroundColor(__typename, fragments)
            }
        }

        data class Fragments(
            val standardColorFragment: StandardColorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(standardColorFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<ModerationContentRowSectionTitleFragment.BackgroundColor.Fragments> =
                        ResponseFieldMapper { responseReader ->
                            invoke(responseReader)
                        }

                /**
                 * If readFragment yields null, the !! throws, so a BackgroundColor that exists
                 * always carries a StandardColorFragment.
                 */
                operator fun invoke(reader: ResponseReader): ModerationContentRowSectionTitleFragment.BackgroundColor.Fragments =
                        ModerationContentRowSectionTitleFragment.BackgroundColor.Fragments(reader.readFragment<StandardColorFragment>(ModerationContentRowSectionTitleFragment.BackgroundColor.Fragments.RESPONSE_FIELDS[0],
                        { reader ->
                            StandardColorFragment.invoke(reader)
                        })!!)
            }
        }
    }

    companion object {
        /**
         * This query text selects the same fields that RESPONSE_FIELDS lists and spreads the two
         * fragments that the nested Fragments classes parse. If one is edited without the other,
         * the request and the parser no longer match.
         */
        val FRAGMENT_DEFINITION: String =
                "fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n  __typename\n  text {\n    __typename\n    ...StyledTextFragment\n  }\n  backgroundColor {\n    __typename\n    ...StandardColorFragment\n  }\n}"

        /**
         * The fourth argument is the optional flag. Only backgroundColor sets it to true, which
         * matches its nullable property and the read without !! below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forObject("text", "text", null, false, null),
            ResponseField.Companion.forObject("backgroundColor", "backgroundColor", null, true, null)
        )

        fun Mapper(): ResponseFieldMapper<ModerationContentRowSectionTitleFragment> =
                ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }

        operator fun invoke(reader: ResponseReader): ModerationContentRowSectionTitleFragment {
            val __typename =
                    reader.readString(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[0])!!
            // The !! enforces that text is required: an absent or null text object throws before
            // the fragment is built.
            val text = reader.readObject<ModerationContentRowSectionTitleFragment.Text>(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[1],
            { reader ->
                ModerationContentRowSectionTitleFragment.Text.invoke(reader)
            })!!
            // There is no !! here, so an absent or null backgroundColor becomes a null property
            // instead of an error.
            val backgroundColor =
                    reader.readObject<ModerationContentRowSectionTitleFragment.BackgroundColor>(ModerationContentRowSectionTitleFragment.RESPONSE_FIELDS[2],
                    { reader ->
                        ModerationContentRowSectionTitleFragment.BackgroundColor.invoke(reader)
                    })
            return ModerationContentRowSectionTitleFragment(__typename, text, backgroundColor)
        }
    }
}
