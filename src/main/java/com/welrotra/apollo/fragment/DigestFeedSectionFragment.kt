/*
 * Parses and writes back a digest feed section from an Apollo GraphQL response: an optional styled
 * title and a required list of feed items. Reading starts at the companion invoke or Mapper. It
 * reads __typename first, then hands each nested object to the nested class's own invoke, down to
 * Fragments classes that pass the same reader on to other fragment parsers. Writing runs the same
 * path in reverse: each marshaller emits __typename and then its fragments into one writer. Each
 * class keeps a private RESPONSE_FIELDS array, and its read and write code address fields by the
 * same indices.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed section; __typename has a default, but invoke always replaces it with the value
 * read from the response.
 */
data class DigestFeedSectionFragment(
    val __typename: String = "DigestFeedSection",
    val title: Title?,
    val feedItems: List<FeedItem>
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null title is passed on as a null marshaller, in line with the title field at index 1,
        // which is declared nullable.
        writer.writeObject(RESPONSE_FIELDS[1], title?.marshaller())
        // Items are written in list order, each through its own FeedItem marshaller, so reading
        // the output back yields the same order.
        writer.writeList(RESPONSE_FIELDS[2], feedItems, { value, listItemWriter ->
            value?.forEach {
                listItemWriter.writeObject(it.marshaller())
            }
        })
    }


    companion object {
        /**
         * Positions are fixed: 0 is __typename, 1 is title (nullable), 2 is feedItems (not
         * nullable). Both invoke and marshaller index into this array, so reordering it breaks
         * both.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forObject("title", "title", null, true, null),
            ResponseField.forList("feedItems", "feedItems", null, false, null)
        )

        /**
         * GraphQL text of this fragment; title and feedItems each select __typename plus spread
         * fragments, mirroring the nested classes below.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment DigestFeedSectionFragment on DigestFeedSection {\n"+
                "  __typename\n"+
                "  title {\n"+
                "    __typename\n"+
                "    ...StyledTextFragment\n"+
                "  }\n"+
                "  feedItems {\n"+
                "    __typename\n"+
                "    ...DigestCommentItemFragment\n"+
                "    ...DigestPostItemFragment\n"+
                "    ...DigestPromoItemFragment\n"+
                "  }\n"+
                "}"

        /**
         * Wraps invoke so the library can call it as a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<DigestFeedSectionFragment> {
            return ResponseFieldMapper.invoke { responseReader ->
                invoke(responseReader)
            }
        }

        operator fun invoke(reader: ResponseReader): DigestFeedSectionFragment {
            // Throws NullPointerException if __typename is missing, since the field is declared
            // non-null.
            val typeName = reader.readString(RESPONSE_FIELDS[0])!!
            val title = reader.readObject<Title>(RESPONSE_FIELDS[1], { reader ->
                Title(reader)
            })
            // The list and each element are asserted non-null, so a null list or a null entry
            // fails the whole parse instead of yielding a partial list. The map turns
            // List<FeedItem?> into List<FeedItem>.
            val feedItems = reader.readList<FeedItem>(RESPONSE_FIELDS[2], { reader ->
                reader.readObject<FeedItem>({ reader ->
                    FeedItem(reader)
                })})!!
                .map {
                    it!!
                }

            return DigestFeedSectionFragment(
                __typename = typeName,
                title = title,
                feedItems = feedItems
            )
        }
    }

    /**
     * Title object: its __typename plus the styled text fragment read from the same response
     * object.
     */
    data class Title(val __typename: String = "StyledText", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer after __typename, so they land inside the
            // title object rather than in a nested one.
            fragments.marshaller().marshal(writer)
        }


        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Title> {
                return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): Title {
                val typeName = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader after __typename, because the fragment's
                // fields sit in the same response object.
                val fragments = Title.Fragments(reader)

                return Title(
                    __typename = typeName,
                    fragments = fragments
                )
            }
        }

        /**
         * Always holds a styled text fragment; invoke fails rather than build it without one.
         */
        data class Fragments(val styledTextFragment: StyledTextFragment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(styledTextFragment.marshaller())
            }


            companion object {
                /**
                 * No type condition is given, so this fragment is read whatever the title's
                 * __typename is.
                 */
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        invoke(responseReader)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0], {
                            reader -> StyledTextFragment(reader)
                        })!!
                    )
                }
            }
        }
    }

    /**
     * One feed entry; which of its fragments is filled depends on the concrete item type named by
     * __typename.
     */
    data class FeedItem(val __typename: String = "FeedItem", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }


        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FeedItem> {
                return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): FeedItem {
                val typeName = reader.readString(RESPONSE_FIELDS[0])!!
                // Like Title, this reads the fragments from the same reader right after
                // __typename.
                val fragments = FeedItem.Fragments(reader)

                return FeedItem(
                    __typename = typeName,
                    fragments = fragments
                )
            }
        }

        /**
         * Each field is filled only when the item's __typename matches that field's type
         * condition, so for a type outside the three conditions all of them stay null.
         */
        data class Fragments(val digestCommentItemFragment: DigestCommentItemFragment?,
                             val digestPostItemFragment: DigestPostItemFragment?,
                             val digestPromoItemFragment: DigestPromoItemFragment?) {
            /**
             * Fragments are written in the order comment, post, promo, with absent ones passed as
             * null marshallers.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(digestCommentItemFragment?.marshaller())
                writer.writeFragment(digestPostItemFragment?.marshaller())
                writer.writeFragment(digestPromoItemFragment?.marshaller())
            }


            companion object {
                /**
                 * Index 0 is for FeedItemComment, 1 for FeedItemPost, 2 for FeedItemPromo. For
                 * example, an item with __typename FeedItemPost fills only digestPostItemFragment.
                 */
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemComment"))),
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPost"))),
                    ),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPromo"))),
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        invoke(responseReader)
                    }
                }

                /**
                 * Unlike Title.Fragments, there is no non-null assertion here, so a fragment that
                 * does not match leaves its field null instead of throwing.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        digestCommentItemFragment = reader.readFragment<DigestCommentItemFragment>(RESPONSE_FIELDS[0], {reader ->
                            DigestCommentItemFragment(reader)
                        }),
                        digestPostItemFragment = reader.readFragment<DigestPostItemFragment>(RESPONSE_FIELDS[1], {reader ->
                            DigestPostItemFragment(reader)
                        }),
                        digestPromoItemFragment = reader.readFragment<DigestPromoItemFragment>(RESPONSE_FIELDS[2], { reader ->
                            DigestPromoItemFragment(reader)
                        })
                    )
                }
            }
        }
    }
}
