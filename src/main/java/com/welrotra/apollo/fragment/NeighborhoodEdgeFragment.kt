/*
 * Converts a GraphQL NeighborhoodEdge fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. On reading, the companion invoke reads the edge's __typename and
 * then the node object. Node.invoke reads its own __typename, and Fragments.invoke reads
 * NeighborhoodFragment from that same node reader. Writing goes the other way through nested
 * marshaller() calls, each writing fields in the order of its RESPONSE_FIELDS array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter")
data class NeighborhoodEdgeFragment(
    val __typename: String = "NeighborhoodEdge",
    val node: Node
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The node is written as a nested object under the "node" field, and node.marshaller()
            // fills that nested object.
            writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        }
    }

    data class Node(
        val __typename: String = "Neighborhood",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go to the same writer, with no nested object, so they sit
                // beside the node's __typename, just as Fragments.invoke reads them from the
                // node's reader.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val neighborhoodFragment: NeighborhoodFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(neighborhoodFragment.marshaller())
                }
            }

            companion object {
                /**
                 * This holds one entry, index 0, which is the fragment field that invoke reads.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws a NullPointerException if the reader returns no
                    // NeighborhoodFragment, so a Node can't exist without one.
                    val neighborhoodFragment = reader.readFragment<NeighborhoodFragment>(RESPONSE_FIELDS[0]) { reader ->
                                NeighborhoodFragment.invoke(reader)
                            }!!

                    return Fragments(
                        neighborhoodFragment = neighborhoodFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader) = invoke(responseReader)
                    }
                }
            }
        }

        companion object {
            /**
             * The two entries are identical, and invoke reads only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                // The false argument marks __typename as non-optional, and the !! throws if it is
                // still null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader rather than from a nested object, which
                // mirrors the marshaller above.
                val fragments = Fragments.invoke(reader)

                return Node(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return object : ResponseFieldMapper<Node> {
                    override fun map(responseReader: ResponseReader) = invoke(responseReader)
                }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("node", "node", null, false, null)
        )

        /**
         * This is the GraphQL text of the fragment. It spreads NeighborhoodFragment, so a query
         * using it must also include that fragment's definition.
         */
        val FRAGMENT_DEFINITION: String =
                "fragment NeighborhoodEdgeFragment on NeighborhoodEdge {\n"+
                "  __typename\n"+
                "  node {\n"+
                "    __typename\n"+
                "    ...NeighborhoodFragment\n"+
                "  }\n"+
                "}"

        operator fun invoke(reader: ResponseReader): NeighborhoodEdgeFragment {
            // The fields are read in the same order as RESPONSE_FIELDS and the marshaller writes
            // them, with __typename first and node second.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                        Node.invoke(reader)
                    }!!

            return NeighborhoodEdgeFragment(
                __typename = __typename,
                node = node
            )
        }

        /**
         * Each call builds a new anonymous mapper that simply delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<NeighborhoodEdgeFragment> {
            return object : ResponseFieldMapper<NeighborhoodEdgeFragment> {
                override fun map(responseReader: ResponseReader) = invoke(responseReader)
            }
        }
    }
}
