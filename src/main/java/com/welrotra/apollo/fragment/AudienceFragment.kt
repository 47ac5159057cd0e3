/*
 * Converts the GraphQL AudienceFragment selection between Apollo response readers and writers and
 * Kotlin data classes. Reading starts at the companion invoke(reader), which reads the scalar
 * fields and hands each nested object to Link or StyledScopeline. Each of those reads its own
 * __typename and passes the same reader to its Fragments class, which parses the spread fragment.
 * Writing mirrors this through marshaller() calls, where nested fragment output goes onto the
 * enclosing writer. Every RESPONSE_FIELDS array is used by index, so reads and writes must stay
 * aligned with its order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename default only applies when the class is built by hand, because invoke always
 * passes the value it read.
 */
data class AudienceFragment(
    val __typename: String = "Audience",
    val link: Link?,
    val shareScope: String?,
    val styledScopeline: StyledScopeline?
) {
    /**
     * Fields are written in RESPONSE_FIELDS order, and a null link or styledScopeline reaches
     * writeObject as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], link?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], shareScope)
            writer.writeObject(RESPONSE_FIELDS[3], styledScopeline?.marshaller())
        }
    }

    companion object {
        /**
         * The fourth argument marks a field as optional, so only __typename is required here,
         * which matches the !! on its read in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("link", "link", null, true, null),
            ResponseField.forString("shareScope", "shareScope", null, true, null),
            ResponseField.forObject("styledScopeline", "styledScopeline", null, true, null)
        )

        /**
         * The link and styledScopeline selections spread AudienceLinkFragment and
         * StyledTextFragment, and the nested Fragments classes parse those spreads.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment AudienceFragment on Audience {\n" +
                    "  __typename\n" +
                    "  link {\n" +
                    "    __typename\n" +
                    "    ...AudienceLinkFragment\n" +
                    "  }\n" +
                    "  shareScope\n" +
                    "  styledScopeline {\n" +
                    "    __typename\n" +
                    "    ...StyledTextFragment\n" +
                    "  }\n" +
                    "}"

        /**
         * A missing __typename makes the !! throw a NullPointerException, while link, shareScope
         * and styledScopeline stay nullable.
         */
        operator fun invoke(reader: ResponseReader): AudienceFragment {
            return AudienceFragment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                link = reader.readObject(RESPONSE_FIELDS[1]) { AudienceFragment.Link.invoke(it) },
                shareScope = reader.readString(RESPONSE_FIELDS[2]),
                styledScopeline = reader.readObject(RESPONSE_FIELDS[3]) {
                    AudienceFragment.StyledScopeline.invoke(it)
                }
            )
        }

        /**
         * Wraps invoke so the parser can be passed wherever a ResponseFieldMapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<AudienceFragment> = ResponseFieldMapper.invoke {
            invoke(it)
        }
    }

    data class Link(
        val __typename: String = "AudienceLink",
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller writes to the same writer, so the fragment's fields end up in
         * the same object as __typename instead of in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The reader is passed on unchanged, so the spread fragment is read from the same
             * response object as __typename.
             */
            operator fun invoke(reader: ResponseReader): AudienceFragment.Link {
                return AudienceFragment.Link(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = AudienceFragment.Link.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<AudienceFragment.Link> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        data class Fragments(
            val audienceLinkFragment: AudienceLinkFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(audienceLinkFragment.marshaller())
                }
            }

            companion object {
                /**
                 * This __typename entry is the key that readFragment uses to find the spread
                 * fragment in the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes a null result from readFragment throw, so a Link cannot be built
                 * without an AudienceLinkFragment.
                 */
                operator fun invoke(reader: ResponseReader): AudienceFragment.Link.Fragments {
                    return AudienceFragment.Link.Fragments(
                        audienceLinkFragment = reader.readFragment(RESPONSE_FIELDS[0]) { AudienceLinkFragment.invoke(it) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<AudienceFragment.Link.Fragments> = ResponseFieldMapper.invoke {
                    invoke(it)
                }
            }
        }
    }

    /**
     * This class has the same structure as Link, but it wraps StyledTextFragment instead of
     * AudienceLinkFragment.
     */
    data class StyledScopeline(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // As in Link, the fragment fields are written into the same object as __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader goes to Fragments.invoke, so StyledTextFragment is parsed from the
             * styledScopeline object itself.
             */
            operator fun invoke(reader: ResponseReader): AudienceFragment.StyledScopeline {
                return AudienceFragment.StyledScopeline(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = AudienceFragment.StyledScopeline.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<AudienceFragment.StyledScopeline> = ResponseFieldMapper.invoke {
                invoke(it)
            }
        }

        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(styledTextFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null result from readFragment fails the !!, so a StyledScopeline always holds
                 * a StyledTextFragment.
                 */
                operator fun invoke(reader: ResponseReader): AudienceFragment.StyledScopeline.Fragments {
                    return AudienceFragment.StyledScopeline.Fragments(
                        styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StyledTextFragment.invoke(it) }!!
                    )
                }

                /**
                 * Exposes the fragment parser as a ResponseFieldMapper in the same way as the
                 * other Mapper functions.
                 */
                fun Mapper(): ResponseFieldMapper<AudienceFragment.StyledScopeline.Fragments> = ResponseFieldMapper.invoke {
                    invoke(it)
                }
            }
        }
    }
}
