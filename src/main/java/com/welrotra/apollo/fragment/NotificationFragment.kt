/*
 * Maps one notification record between an Apollo response and immutable Kotlin objects, in both
 * directions. Reading starts at the companion's invoke, which pulls each top-level field through
 * the reader in RESPONSE_FIELDS order and delegates the nested objects to the invoke of Body,
 * CreatedAt, Footer and Image. Writing runs the other way: marshaller emits the same fields by the
 * same indices, and each nested object supplies its own marshaller. Every class keeps its own
 * private RESPONSE_FIELDS array, and both directions index into it by position, so the two must
 * change together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.NotificationType

/**
 * Holds one parsed notification; every property except actionUrl is non-null, so a response
 * missing any other field cannot be turned into an instance.
 */
data class NotificationFragment(
    val __typename: String = "Notification",
    val actionUrl: String?,
    val id: String,
    val legacyId: String,
    val body: Body,
    val createdAt: CreatedAt,
    val footer: Footer,
    val image: Image,
    val isRead: Boolean,
    val isSeen: Boolean,
    val notificationType: NotificationType
) {
    /**
     * Writes the fields back in the same index order that invoke reads them, so moving an entry in
     * RESPONSE_FIELDS changes both directions at once.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], actionUrl)
            // The cast is needed because writeCustom takes a CustomTypeField; it only succeeds
            // because entries 2 and 3 are built with forCustomType, and changing either entry to
            // another factory would make it fail at run time.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
            // Each nested object is written through its own marshaller under the parent field,
            // mirroring the readObject calls in invoke.
            writer.writeObject(RESPONSE_FIELDS[4], body.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], createdAt.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], footer.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], image.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[8], isRead)
            writer.writeBoolean(RESPONSE_FIELDS[9], isSeen)
            // The enum is written as its rawValue string, the same form that invoke reads back
            // with readString before passing it to safeValueOf.
            writer.writeString(RESPONSE_FIELDS[10], notificationType.rawValue)
        }
    }

    companion object {
        /**
         * The fourth argument of each factory marks the field optional; only actionUrl passes
         * true, matching the one nullable property and the one read without a non-null assertion.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("actionUrl", "actionUrl", null, true, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
            ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID, null),
            ResponseField.forObject("body", "body", null, false, null),
            ResponseField.forObject("createdAt", "createdAt", null, false, null),
            ResponseField.forObject("footer", "footer", null, false, null),
            ResponseField.forObject("image", "image", null, false, null),
            ResponseField.forBoolean("isRead", "isRead", null, false, null),
            ResponseField.forBoolean("isSeen", "isSeen", null, false, null),
            ResponseField.forEnum("notificationType", "notificationType", null, false, null)
        )
        /**
         * The GraphQL selection text for this fragment; its top-level fields match the eleven
         * RESPONSE_FIELDS entries one for one, and body and footer spread StyledTextFragment
         * inside their own selections.
         */
        val FRAGMENT_DEFINITION: String = "fragment NotificationFragment on Notification {\n" +
            "  __typename\n" +
            "  actionUrl\n" +
            "  id\n" +
            "  legacyId\n" +
            "  body {\n" +
            "    __typename\n" +
            "    ...StyledTextFragment\n" +
            "  }\n" +
            "  createdAt {\n" +
            "    __typename\n" +
            "    epochMillis\n" +
            "    asDateTimeUTC {\n" +
            "      __typename\n" +
            "      iso8601\n" +
            "    }\n" +
            "  }\n" +
            "  footer {\n" +
            "    __typename\n" +
            "    ...StyledTextFragment\n" +
            "  }\n" +
            "  image {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "  isRead\n" +
            "  isSeen\n" +
            "  notificationType\n" +
            "}"
        /**
         * Wraps invoke in a ResponseFieldMapper, so callers that expect a mapper get exactly the
         * same parsing as calling invoke directly.
         */
        fun Mapper(): ResponseFieldMapper<NotificationFragment> {
            return ResponseFieldMapper { responseReader ->
                NotificationFragment.invoke(
                    responseReader
                )
            }
        }
        /**
         * Builds the fragment from a reader positioned on a Notification object; every required
         * field is forced with !!, so a null or missing value throws NullPointerException and no
         * partial object is returned.
         */
        operator fun invoke(reader: ResponseReader): NotificationFragment {
            // The value read from the response is always passed to the constructor, so the
            // "Notification" default only applies when code builds the class by hand.
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            val actionUrl: String? = reader.readString(RESPONSE_FIELDS[1])
            // id and legacyId are read as custom scalars and requested as String, so whatever
            // adapter the reader uses for these custom types must produce a String here.
            val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            val legacyId: String = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
            // readObject hands the lambda a reader scoped to the nested body object, and that
            // inner reader shadows the outer one inside the lambda.
            val body: Body = reader.readObject<Body>(RESPONSE_FIELDS[4]) { reader ->
                NotificationFragment.Body.invoke(
                    reader
                )
            }!!
            val createdAt: CreatedAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[5]) { reader ->
                NotificationFragment.CreatedAt.invoke(
                    reader
                )
            }!!
            val footer: Footer = reader.readObject<Footer>(RESPONSE_FIELDS[6]) { reader ->
                NotificationFragment.Footer.invoke(
                    reader
                )
            }!!
            val image: Image = reader.readObject<Image>(RESPONSE_FIELDS[7]) { reader ->
                NotificationFragment.Image.invoke(
                    reader
                )
            }!!
            // readBoolean returns a nullable Boolean, so each flag is forced to non-null to fit
            // the non-null property.
            val isRead: Boolean = reader.readBoolean(RESPONSE_FIELDS[8])!!
            val isSeen: Boolean = reader.readBoolean(RESPONSE_FIELDS[9])!!
            // The enum arrives as a plain string and is converted by safeValueOf; the string
            // itself must still be non-null, or !! throws before the conversion runs.
            val notificationType: NotificationType = NotificationType.safeValueOf(
                reader.readString(
                    RESPONSE_FIELDS[10]
                )!!
            )
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return NotificationFragment(__typename, actionUrl, id, legacyId, body, createdAt, footer, image, isRead, isSeen, notificationType)
        }
    }

    /**
     * Wraps a styled-text object whose content comes only through the StyledTextFragment spread
     * and not through fields of its own.
     */
    data class Body(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer as __typename instead of
                // under a nested key, so they appear flattened beside it in the body object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * invoke and marshaller use only index 0 of this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<Body> {
                return ResponseFieldMapper { responseReader ->
                    Body.invoke(
                        responseReader
                    )
                }
            }
            /**
             * Reads __typename and then hands the same reader to Fragments, so the fragment's
             * fields are taken from the body object itself.
             */
            operator fun invoke(reader: ResponseReader): Body {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Passing the unchanged reader is what lets the spread fragment see the body's own
                // fields.
                val fragments: Fragments = Fragments.invoke(reader)
                return Body(__typename, fragments)
            }
        }

        /**
         * Groups the fragments spread into Body; here StyledTextFragment is the only one, and it
         * is required.
         */
        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(styledTextFragment.marshaller())
                }
            }

            companion object {
                /**
                 * forFragment takes no optional flag; the single entry exists only to give
                 * readFragment a field to key on.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { responseReader ->
                        Fragments.invoke(
                            responseReader
                        )
                    }
                }
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The result is forced non-null, so a body whose fragment cannot be read
                    // throws instead of producing a Fragments with no content.
                    val styledTextFragment: StyledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment.invoke(
                            reader
                        )
                    }!!
                    return Fragments(styledTextFragment)
                }
            }
        }
    }

    /**
     * Holds the creation time in two forms at once, an epoch value kept as a String and a nested
     * zoned date-time.
     */
    data class CreatedAt(
        val __typename: String = "Instant",
        val epochMillis: String,
        val asDateTimeUTC: AsDateTimeUTC
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // epochMillis is written as a string, the same way it is stored, so no numeric
                // conversion happens in either direction.
                writer.writeString(RESPONSE_FIELDS[1], epochMillis)
                writer.writeObject(RESPONSE_FIELDS[2], asDateTimeUTC.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("epochMillis", "epochMillis", null, false, null),
                ResponseField.forObject("asDateTimeUTC", "asDateTimeUTC", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<CreatedAt> {
                return ResponseFieldMapper { responseReader ->
                    CreatedAt.invoke(
                        responseReader
                    )
                }
            }
            /**
             * Parses the creation time; both forms are required, so a response carrying only one
             * of them throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): CreatedAt {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val epochMillis: String = reader.readString(RESPONSE_FIELDS[1])!!
                val asDateTimeUTC: AsDateTimeUTC = reader.readObject<AsDateTimeUTC>(RESPONSE_FIELDS[2]) { reader ->
                    NotificationFragment.AsDateTimeUTC.invoke(
                        reader
                    )
                }!!
                return CreatedAt(__typename, epochMillis, asDateTimeUTC)
            }
        }
    }

    /**
     * Nested under CreatedAt; the date-time stays a String and is never parsed into a date object
     * here.
     */
    data class AsDateTimeUTC(
        val __typename: String = "ZonedDateTime",
        val iso8601: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast depends on entry 1 being built with forCustomType using the ISO-8601
                // zoned date-time custom type.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, iso8601)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("iso8601", "iso8601", null, false, CustomType.ISO8601ZONEDDATETIME, null)
            )
            fun Mapper(): ResponseFieldMapper<AsDateTimeUTC> {
                return ResponseFieldMapper { responseReader ->
                    AsDateTimeUTC.invoke(
                        responseReader
                    )
                }
            }
            operator fun invoke(reader: ResponseReader): AsDateTimeUTC {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The custom scalar is requested as String, so the reader's adapter for this type
                // must produce a String value.
                val iso8601: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                return AsDateTimeUTC(__typename, iso8601)
            }
        }
    }

    /**
     * Same shape as Body, but a separate class with its own Fragments, so changes to one do not
     * carry over to the other.
     */
    data class Footer(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // As in Body, the fragment's fields land beside __typename inside the footer
                // object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<Footer> {
                return ResponseFieldMapper { responseReader ->
                    Footer.invoke(
                        responseReader
                    )
                }
            }
            operator fun invoke(reader: ResponseReader): Footer {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The same reader is reused so the spread fragment reads fields directly from the
                // footer object.
                val fragments: Fragments = Fragments.invoke(reader)
                return Footer(__typename, fragments)
            }
        }

        /**
         * Holds the StyledTextFragment spread into Footer; it is read and written the same way as
         * Body.Fragments.
         */
        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(styledTextFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { responseReader ->
                        Fragments.invoke(
                            responseReader
                        )
                    }
                }
                operator fun invoke(reader: ResponseReader): Fragments {
                    // Keyed on the single forFragment entry; a null result throws, so a footer
                    // always carries its styled text.
                    val styledTextFragment: StyledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment.invoke(
                            reader
                        )
                    }!!
                    return Fragments(styledTextFragment)
                }
            }
        }
    }

    /**
     * Holds only the image URL, kept as a plain String with no parsing or validation.
     */
    data class Image(
        val __typename: String = "Image",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )
            fun Mapper(): ResponseFieldMapper<Image> {
                return ResponseFieldMapper { responseReader ->
                    Image.invoke(
                        responseReader
                    )
                }
            }
            /**
             * Both fields are forced non-null, so an image object without a url makes the whole
             * notification fail to parse.
             */
            operator fun invoke(reader: ResponseReader): Image {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val url: String = reader.readString(RESPONSE_FIELDS[1])!!
                return Image(__typename, url)
            }
        }
    }
}
