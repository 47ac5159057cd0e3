/*
 * Maps one GraphQL fragment result for a distributed audience between Apollo's response
 * reader/writer and Kotlin data classes, and holds the fragment's query text. The companion
 * `invoke` reads the top-level fields in index order from `RESPONSE_FIELDS`, and `marshaller`
 * writes them back in that same order. The three nested types (`AudienceName`,
 * `AudienceDescription`, `Url`) are built the same way: each reads its `__typename` and then reads
 * a `StyledTextFragment` from the same reader. Each level keeps its own private `RESPONSE_FIELDS`
 * array, and the reading and writing code indexes into it by position.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The `__typename` default is only used when an instance is built directly; `invoke` always passes
 * the value it read from the response.
 */
data class DistributedAudienceFragment(
    val __typename: String = "DistributedAudience",
    val audienceName: AudienceName,
    val audienceDescription: AudienceDescription,
    val isDefault: Boolean,
    val distributedVersion: String,
    val privacyPolicyVersion: String?,
    val url: Url,
    val isNew: Boolean
) {
    /**
     * The writer gets each field under the `ResponseField` at the same index that `invoke` reads
     * it from, so the two methods must stay aligned with the array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each nested object supplies its own marshaller, which the writer runs to fill in that
        // sub-object.
        writer.writeObject(RESPONSE_FIELDS[1], audienceName.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], audienceDescription.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[3], isDefault)
        writer.writeString(RESPONSE_FIELDS[4], distributedVersion)
        // This is the only top-level value that may be null; a null is passed through to the
        // writer as it is.
        writer.writeString(RESPONSE_FIELDS[5], privacyPolicyVersion)
        writer.writeObject(RESPONSE_FIELDS[6], url.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[7], isNew)
    }

    /**
     * Wraps the styled-text object under `audienceName`; it carries the object's `__typename` plus
     * the spread `StyledTextFragment` fields.
     */
    data class AudienceName(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller runs on the same writer, so the styled-text fields land in
            // the same object as `__typename` rather than in a child object.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the fragment spread; it has no fields of its own beyond the wrapped
         * `StyledTextFragment`.
         */
        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            /**
             * `writeFragment` runs the fragment's own marshaller against the current object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(styledTextFragment.marshaller())
            }

            companion object {
                /**
                 * This is a fragment field, not a data field; `readFragment` uses it to decide
                 * whether and how to build the fragment from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The `!!` makes a missing fragment throw a `NullPointerException` instead of
                    // producing a `Fragments` without styled text.
                    val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    return Fragments(
                        styledTextFragment = styledTextFragment
                    )
                }

                /**
                 * Adapts `invoke` to Apollo's mapper interface so the library can build a
                 * `Fragments` from a reader.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }
            }
        }

        companion object {
            /**
             * Index 0 describes the required `__typename` string (the fourth argument, `false`,
             * marks it as non-optional).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AudienceName {
                // `__typename` is required; a null or absent value throws here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // It is given the same reader, not a child reader, so the fragment's fields are
                // read from this object.
                val fragments = Fragments(reader)
                return AudienceName(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AudienceName> = ResponseFieldMapper { reader ->
                AudienceName(reader)
            }
        }
    }

    /**
     * Same layout as `AudienceName`, but for the `audienceDescription` object.
     */
    data class AudienceDescription(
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

                operator fun invoke(reader: ResponseReader): Fragments {
                    val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    return Fragments(
                        styledTextFragment = styledTextFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AudienceDescription {
                // A missing `__typename` throws before any fragment fields are read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AudienceDescription(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AudienceDescription> = ResponseFieldMapper { reader ->
                AudienceDescription(reader)
            }
        }
    }

    /**
     * Same layout as `AudienceName`, but for the `url` object, which the query also types as
     * styled text.
     */
    data class Url(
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

                operator fun invoke(reader: ResponseReader): Fragments {
                    val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    return Fragments(
                        styledTextFragment = styledTextFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Url {
                // A missing `__typename` throws before any fragment fields are read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Url(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Url> = ResponseFieldMapper { reader ->
                Url(reader)
            }
        }
    }

    companion object {
        /**
         * The GraphQL text of the fragment. `trimIndent` drops the leading and trailing blank
         * lines and strips the common four-space indent, so the text starts with the `fragment`
         * keyword. The selections here should match `RESPONSE_FIELDS` and the reading code.
         */
        val FRAGMENT_DEFINITION: String = """
    fragment DistributedAudienceFragment on DistributedAudience {
      __typename
      audienceName {
        __typename
        ...StyledTextFragment
      }
      audienceDescription {
        __typename
        ...StyledTextFragment
      }
      isDefault
      distributedVersion
      privacyPolicyVersion
      url {
        __typename
        ...StyledTextFragment
      }
      isNew
    }""".trimIndent()

        /**
         * The position of each entry is the index used by both `invoke` and `marshaller`. For
         * example, index 5 is `privacyPolicyVersion`, the only entry built with `optional = true`.
         * Reordering entries without updating both methods would read or write values under the
         * wrong field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("audienceName", "audienceName", null, false, null),
            ResponseField.forObject("audienceDescription", "audienceDescription", null, false, null),
            ResponseField.forBoolean("isDefault", "isDefault", null, false, null),
            ResponseField.forString("distributedVersion", "distributedVersion", null, false, null),
            ResponseField.forString("privacyPolicyVersion", "privacyPolicyVersion", null, true, null),
            ResponseField.forObject("url", "url", null, false, null),
            ResponseField.forBoolean("isNew", "isNew", null, false, null)
        )

        /**
         * Reads every field in array order, and builds each nested object through its own `invoke`
         * on a child reader. Every `!!` turns a null or absent required field into a
         * `NullPointerException`, so a partial response never produces an instance.
         */
        operator fun invoke(reader: ResponseReader): DistributedAudienceFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val audienceName = reader.readObject<AudienceName>(RESPONSE_FIELDS[1]) { reader ->
                AudienceName(reader)
            }!!
            val audienceDescription = reader.readObject<AudienceDescription>(RESPONSE_FIELDS[2]) { reader ->
                AudienceDescription(reader)
            }!!
            val isDefault = reader.readBoolean(RESPONSE_FIELDS[3])!!
            val distributedVersion = reader.readString(RESPONSE_FIELDS[4])!!
            // No `!!` here, so a null `privacyPolicyVersion` is kept as null.
            val privacyPolicyVersion = reader.readString(RESPONSE_FIELDS[5])
            val url = reader.readObject<Url>(RESPONSE_FIELDS[6]) { reader ->
                Url(reader)
            }!!
            val isNew = reader.readBoolean(RESPONSE_FIELDS[7])!!
            return DistributedAudienceFragment(
                __typename = __typename,
                audienceName = audienceName,
                audienceDescription = audienceDescription,
                isDefault = isDefault,
                distributedVersion = distributedVersion,
                privacyPolicyVersion = privacyPolicyVersion,
                url = url,
                isNew = isNew
            )
        }

        /**
         * Adapts `invoke` to Apollo's mapper interface; each call returns a new mapper that parses
         * a fresh instance per reader.
         */
        fun Mapper(): ResponseFieldMapper<DistributedAudienceFragment> = ResponseFieldMapper { reader ->
            DistributedAudienceFragment(reader)
        }
    }
}
