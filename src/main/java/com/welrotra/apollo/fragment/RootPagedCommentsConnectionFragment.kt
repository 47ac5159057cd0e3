/*
 * Maps a GraphQL fragment on a paged comments connection to Kotlin data classes and back. Reading
 * starts at the companion invoke, which takes the typename and edge list from a ResponseReader,
 * builds each Edge and its Node, and lets the nested Fragments types read the spread fragments
 * from the same reader. Writing runs the other way: each marshaller writes its own fields and then
 * hands the same writer to its Fragments marshaller, so fragment fields land in the enclosing
 * object. Every field is asserted non-null, so one missing value fails the whole read.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class RootPagedCommentsConnectionFragment(
    val __typename: String = "PagedCommentsConnection",
    val edges: List<Edge>,
    val fragments: Fragments
) {
    /**
     * Each RESPONSE_FIELDS index used here must match the index invoke reads for the same field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list writes no items, and each edge serializes itself through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())            }        }
        // Passes this writer instead of opening a nested object, so the connection fragment's
        // fields merge into this one.
        fragments.marshaller().marshal(writer)    }

    companion object {
        /**
         * Field descriptors shared by reading and writing, all declared non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Wraps invoke for APIs that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<RootPagedCommentsConnectionFragment> = ResponseFieldMapper { invoke(it) }

        /**
         * Query text of the fragment: PagedCommentsConnectionFragment is spread at connection
         * level and PagedCommentFragment inside each edge node.
         */
        val FRAGMENT_DEFINITION: String = "fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {\n" +
            "  __typename\n" +
            "  ...PagedCommentsConnectionFragment\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    cursor\n" +
            "    node {\n" +
            "      __typename\n" +
            "      ...PagedCommentFragment\n" +
            "    }\n" +
            "  }\n" +
            "}"

        /**
         * A null edge list or a null list item throws NullPointerException through the !!
         * assertions rather than being skipped.
         */
        operator fun invoke(reader: ResponseReader): RootPagedCommentsConnectionFragment = RootPagedCommentsConnectionFragment(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            edges = reader.readList(RESPONSE_FIELDS[1]) {
                it.readObject {
                    Edge.invoke(it)
                }
            }!!.map { it!! },
            fragments = Fragments.invoke(reader)
        )
    }

    /**
     * One list entry: a cursor string plus the comment node it points at.
     */
    data class Edge(
        val __typename: String = "PagedCommentsEdge",
        val cursor: String,
        val node: Node
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], cursor)
            // Unlike the fragments, the node is written as a nested object under its own field.
            writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("cursor", "cursor", null, false, null),
                    ResponseField.forObject("node", "node", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads by the same indices the marshaller writes, and a missing cursor or node
             * throws.
             */
            operator fun invoke(reader: ResponseReader): Edge = Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                cursor = reader.readString(RESPONSE_FIELDS[1])!!,
                node = reader.readObject(RESPONSE_FIELDS[2]) {
                    Node.invoke(it)
                }!!
            )
        }
    }

    /**
     * Carries only the typename itself; the comment data is reached through fragments.
     */
    data class Node(
        val __typename: String = "PagedComment",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Shares this writer, so the comment fragment's fields sit beside the typename in the
            // node object.
            fragments.marshaller().marshal(writer)    }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )
        }

        data class Fragments(
            val pagedCommentFragment: PagedCommentFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(pagedCommentFragment.marshaller())            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                /**
                 * Receives the node's own reader, so the fragment is parsed from the node's
                 * fields; a null result throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    pagedCommentFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                        PagedCommentFragment.invoke(it)
                    }!!
                )
            }
        }
    }

    /**
     * Holds the connection-level fragment, read from and written to the connection object itself.
     */
    data class Fragments(
        val pagedCommentsConnectionFragment: PagedCommentsConnectionFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(pagedCommentsConnectionFragment.marshaller())        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null))

            fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

            /**
             * Gets the same reader as the root invoke, and a null fragment result throws.
             */
            operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                pagedCommentsConnectionFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                    PagedCommentsConnectionFragment.invoke(it)
                }!!
            )
        }
    }
}
