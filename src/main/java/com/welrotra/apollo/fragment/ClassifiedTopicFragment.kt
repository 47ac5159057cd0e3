/*
 * Reads a GraphQL `Topic` fragment response into immutable Kotlin data classes and writes it back
 * out. Each class pairs a companion `RESPONSE_FIELDS` array with an `invoke(reader)` that reads
 * the fields by index and a `marshaller()` that writes them by the same indices. Nested `Name` and
 * `Image` objects are read through `readObject` and built by their own companions. `Image` reads
 * its `__typename` and then passes the same reader to `Fragments`, which builds an `ImageFragment`
 * through `readFragment`. The index order of each `RESPONSE_FIELDS` array must stay aligned with
 * every read and write call that uses it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Only `url` and `color` are nullable, matching the only top-level fields declared optional; every
 * other field is read with `!!`, so a missing value throws `NullPointerException` while mapping.
 */
data class ClassifiedTopicFragment(
    val __typename: String = "Topic",
    val legacyId: String,
    val name: Name,
    val url: String?,
    val image: Image,
    val iconUrl: String,
    val color: String?
) {

    data class Name(
        val __typename: String = "TopicName",
        val singularName: String,
        val pluralName: String?
    ) {
        companion object {
            /**
             * The fourth argument of `forString` is the optional flag, and only `pluralName` sets
             * it to true, which is why index 2 is the only one read without `!!`.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ), ResponseField.forString(
                "singularName",
                "singularName",
                null,
                false,
                null
            ), ResponseField.forString(
                "pluralName",
                "pluralName",
                null,
                true,
                null
            ))

            /**
             * Wraps `invoke` so `Name` can be passed wherever a `ResponseFieldMapper` is expected;
             * the other `Mapper()` functions in this file do the same for their types.
             */
            fun Mapper(): ResponseFieldMapper<Name> = ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

            operator fun invoke(reader: ResponseReader): Name {
                return Name(__typename = reader.readString(RESPONSE_FIELDS[0])!!, singularName =
                        reader.readString(RESPONSE_FIELDS[1])!!, pluralName =
                        reader.readString(RESPONSE_FIELDS[2]))
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Name.RESPONSE_FIELDS[0], __typename)
                // Writes use the same indices as the reads in `invoke`, so the field order stays
                // the same in both directions.
                writer.writeString(Name.RESPONSE_FIELDS[1], singularName)
                writer.writeString(Name.RESPONSE_FIELDS[2], pluralName)
            }
        }
    }

    data class Image(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ), ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ))

            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

            operator fun invoke(reader: ResponseReader): Image {
                // `Fragments` gets the same reader rather than a nested one, so the image
                // fragment's fields are read at the same object level as this `__typename`.
                return Image(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments =
                        Image.Fragments.invoke(reader))
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Image.RESPONSE_FIELDS[0], __typename)
                // The fragment is written into the same writer after `__typename`, mirroring the
                // order used in `invoke`.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val imageFragment: ImageFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    null
            ))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // `readFragment` hands the lambda a reader for `ImageFragment`; the `!!` makes
                    // a null fragment result throw instead of producing an `Image` without its
                    // fragment.
                    return Fragments(imageFragment = reader.readFragment(Image.Fragments.RESPONSE_FIELDS[0]) { reader ->
                        ImageFragment.invoke(reader)
                    }!!)
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer -> writer.writeFragment(imageFragment.marshaller()) }
            }
        }
    }

    companion object {
        /**
         * Index order is 0 `__typename`, 1 `legacyId`, 2 `name`, 3 `url`, 4 `image`, 5 `iconUrl`,
         * 6 `color`. `legacyId` is a custom-type field tagged `CustomType.LEGACYINTID`, so its
         * value goes through the adapter registered for that type rather than being read as a
         * plain string.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
        ), ResponseField.forCustomType(
            "legacyId",
            "legacyId",
            null,
            false,
            CustomType.LEGACYINTID,
            null
        ), ResponseField.forObject(
            "name",
            "name",
            null,
            false,
            null
        ), ResponseField.forString(
            "url",
            "url",
            null,
            true,
            null
        ), ResponseField.forObject(
            "image",
            "image",
            null,
            false,
            null
        ), ResponseField.forString(
            "iconUrl",
            "iconUrl",
            null,
            false,
            null
        ), ResponseField.forString(
            "color",
            "color",
            null,
            true,
            null
        ))

        /**
         * The `...ImageFragment` spread is only valid in a GraphQL document that also includes the
         * definition of `ImageFragment`.
         */
        val FRAGMENT_DEFINITION: String = "fragment ClassifiedTopicFragment on Topic {\n  __typename" +
                "\n  " +
                "legacyId\n  " +
                "name {\n    " +
                "__typename\n    " +
                "singularName\n    pluralName\n  }\n" +
                "  url\n  image {\n    __typename\n    " +
                "...ImageFragment\n  }\n" +
                "  iconUrl\n  color\n}"

        fun Mapper(): ResponseFieldMapper<ClassifiedTopicFragment> = ResponseFieldMapper.invoke {
            responseReader -> invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): ClassifiedTopicFragment {
            // Index 1 is cast to `CustomTypeField` because `readCustomType` needs that type; the
            // cast holds only while index 1 is the entry built with `forCustomType`.
            return ClassifiedTopicFragment(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField
                .CustomTypeField)!!,name =
            reader.readObject(RESPONSE_FIELDS[2]) { reader -> Name.invoke(reader) }!!,url =
            reader.readString(RESPONSE_FIELDS[3]),image = reader.readObject(RESPONSE_FIELDS[4])
                    { reader -> Image.invoke(reader) }!!,iconUrl =
            reader.readString(RESPONSE_FIELDS[5])!!,color =
            reader.readString(RESPONSE_FIELDS[6]))
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(ClassifiedTopicFragment.RESPONSE_FIELDS[0], __typename)
            // The same cast is needed here, because `writeCustom` also takes a `CustomTypeField`.
            writer.writeCustom(ClassifiedTopicFragment.RESPONSE_FIELDS[1]
                    as ResponseField.CustomTypeField, legacyId)
            // Nested objects are written through their own marshallers, each of which writes the
            // fields in its own `RESPONSE_FIELDS` order.
            writer.writeObject(ClassifiedTopicFragment.RESPONSE_FIELDS[2], name.marshaller())
            writer.writeString(ClassifiedTopicFragment.RESPONSE_FIELDS[3], url)
            writer.writeObject(ClassifiedTopicFragment.RESPONSE_FIELDS[4], image.marshaller())
            writer.writeString(ClassifiedTopicFragment.RESPONSE_FIELDS[5], iconUrl)
            writer.writeString(ClassifiedTopicFragment.RESPONSE_FIELDS[6], color)
        }
    }
}
