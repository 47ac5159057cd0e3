/*
 * Converts a GraphQL Feed fragment between Apollo response readers and writers and Kotlin data
 * classes. FeedFragment reads __typename, nextPage and a list of FeedItem objects. Each FeedItem
 * reads its own __typename and then hands the same reader to Fragments, which builds the nested
 * FeedItemFragment. Marshalling walks the same nesting in the other direction. Each reader and
 * writer call picks its field by index into RESPONSE_FIELDS, so reordering an array changes which
 * field each call uses.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "ObjectLiteralToLambda")
data class FeedFragment(
    val __typename: String = "Feed",
    val nextPage: String?,
    val feedItems: List<FeedItem>
) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], nextPage)
            // The list arrives as a nullable value; each element is written as a nested object
            // through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[2], feedItems) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }

    companion object {
        /**
         * The true flag on nextPage marks it optional, which matches its nullable property;
         * __typename and feedItems are marked required.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("nextPage", "nextPage", null, true, null),
                ResponseField.forList("feedItems", "feedItems", null, false, null)
        )

        /**
         * feedItems spreads ...FeedItemFragment, whose fields FeedItem.Fragments reads from the
         * same object.
         */
        val FRAGMENT_DEFINITION: String = "fragment FeedFragment on Feed {\n" +
                "  __typename\n" +
                "  nextPage\n" +
                "  feedItems {\n" +
                "    __typename\n" +
                "    ...FeedItemFragment\n" +
                "  }\n" +
                "}"

        /**
         * Both !! operators throw NullPointerException if __typename or the list is absent, and
         * map { it!! } throws on any null element, so the constructed list never holds nulls.
         */
        operator fun invoke(reader: ResponseReader): FeedFragment = FeedFragment(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readList<FeedItem>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<FeedItem> { reader ->
                        FeedItem(reader)
                    }
                }!!.map { it!! }
        )

        /**
         * Lets Apollo call invoke through the ResponseFieldMapper interface.
         */
        fun Mapper(): ResponseFieldMapper<FeedFragment> = object : ResponseFieldMapper<FeedFragment> {
            override fun map(responseReader: ResponseReader): FeedFragment = invoke(responseReader)
        }
    }

    data class FeedItem(
        val __typename: String = "FeedItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer as __typename, so its fields sit beside
                // __typename in one object rather than in a nested one.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments gets this same reader, so the fragment's fields are read from this item's
             * object.
             */
            operator fun invoke(reader: ResponseReader): FeedItem = FeedItem(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<FeedItem> = object : ResponseFieldMapper<FeedItem> {
                override fun map(responseReader: ResponseReader): FeedItem = invoke(responseReader)
            }
        }

        data class Fragments(
                val feedItemFragment: FeedItemFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(feedItemFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes a null fragment result throw NullPointerException, so
                 * feedItemFragment is always non-null once constructed.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<FeedItemFragment>(RESPONSE_FIELDS[0]) { reader ->
                            FeedItemFragment(reader)
                        }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }
            }
        }
    }
}
