/*
 * Turns one GraphQL response object for the fragment below into nested immutable data classes, and
 * writes such an object back out. Each class reads through a companion `invoke(reader)` that walks
 * its `RESPONSE_FIELDS` in order, and writes through `marshaller()` using the same array indices,
 * so reading and writing stay aligned. `Comment` is the top-level comment and `Comment1` is the
 * identically shaped comment inside each reply node. Spread fragments are read from the same
 * reader as their parent, so their fields sit beside `__typename` in one object instead of being
 * nested.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every field except `replies` is required when read. A missing required value makes a `!!` throw
 * a NullPointerException instead of producing a partial object.
 */
data class PagedCommentFragment(
  val __typename: String = "PagedComment",
  val comment: Comment,
  val maxLines: Int,
  val replies: Replies?
) {
  /**
   * Writes the four fields in the same index order that `invoke` reads them: type name, comment,
   * maxLines, then replies.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    writer.writeInt(RESPONSE_FIELDS[2], maxLines)
    // When `replies` is null, this passes a null marshaller, which matches index 3 being declared
    // optional (`true`) in `RESPONSE_FIELDS`.
    writer.writeObject(RESPONSE_FIELDS[3], replies?.marshaller())
  }

  /**
   * The top-level comment: its type name plus the fields selected by the `CommentFragment` spread.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Marshals into the same writer, so the fragment's fields are written flat into this comment
      // object rather than under a child key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      companion object {
        /**
         * The single fragment entry serves only as the key that `readFragment` and the writer are
         * given.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // `!!` requires the fragment to be produced. If the reader returns null for it, this
          // throws, so `commentFragment` is never null.
          val _commentFragment = readFragment<CommentFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentFragment(reader)
          }!!

          Fragments(
            commentFragment = _commentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written here, as the comment's `__typename`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Comment = with(reader) {
        val _comment___typename = readString(RESPONSE_FIELDS[0])!!
        // Built from the same reader as the type name, so `CommentFragment` is read out of this
        // comment's own object.
        val _comment__Fragments= com.welrotra.apollo.fragment.PagedCommentFragment.Comment.Fragments(reader)

        Comment(
          __typename = _comment___typename,
          fragments = _comment__Fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Has the same layout as `Comment`. It is the type of `Node.comment`, the comment of a reply.
   */
  data class Comment1(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          val _commentFragment = readFragment<CommentFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentFragment(reader)
          }!!

          Fragments(
            commentFragment = _commentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Comment1 = with(reader) {
        val _comment___typename = readString(RESPONSE_FIELDS[0])!!
        val _comment__Fragments= com.welrotra.apollo.fragment.PagedCommentFragment.Comment1.Fragments(reader)

        Comment1(
          __typename = _comment___typename,
          fragments = _comment__Fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Comment1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The reply inside an edge, carrying its own `maxLines` and comment. It does not nest further
   * replies.
   */
  data class Node(
    val __typename: String = "PagedComment",
    val maxLines: Int,
    val comment: Comment1
  ) {
    /**
     * Writes type name, maxLines, then comment, which is the order `invoke` reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], maxLines)
      writer.writeObject(RESPONSE_FIELDS[2], comment.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("maxLines", "maxLines", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = with(reader) {
        val _node___typename = readString(RESPONSE_FIELDS[0])!!
        val _node_maxLines = readInt(RESPONSE_FIELDS[1])!!
        // The nested object gets its own reader, handed to `Comment1`. `!!` makes a missing
        // comment throw.
        val _node_comment = readObject<Comment1>(RESPONSE_FIELDS[2]) { reader ->
          Comment1(reader)
        }!!

        Node(
          __typename = _node___typename,
          maxLines = _node_maxLines,
          comment = _node_comment
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * One reply entry, pairing an opaque `cursor` string with the reply `node`. Both are required.
   */
  data class Edge(
    val __typename: String = "PagedCommentsEdge",
    val cursor: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cursor)
      writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("cursor", "cursor", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = with(reader) {
        val _edge___typename = readString(RESPONSE_FIELDS[0])!!
        val _edge_cursor = readString(RESPONSE_FIELDS[1])!!
        val _edge_node = readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
          Node(reader)
        }!!

        Edge(
          __typename = _edge___typename,
          cursor = _edge_cursor,
          node = _edge_node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The connection of replies: the list of edges plus the fields of the
   * `PagedCommentsConnectionFragment` spread, flattened into the same object.
   */
  data class Replies(
    val __typename: String = "PagedCommentsConnection",
    val edges: List<Edge>,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // `value` is the edges list, and each edge is written as one list item through its own
      // marshaller. The `?.` only matters if the writer passes null.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // The connection fragment's fields are written after the edges, into the same object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pagedCommentsConnectionFragment: PagedCommentsConnectionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(pagedCommentsConnectionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          val _pagedCommentsConnectionFragment = readFragment<PagedCommentsConnectionFragment>(RESPONSE_FIELDS[0]) { reader ->
            PagedCommentsConnectionFragment(reader)
          }!!

          Fragments(
            pagedCommentsConnectionFragment = _pagedCommentsConnectionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Replies = with(reader) {
        val _replies___typename = readString(RESPONSE_FIELDS[0])!!
        // `readList` calls the lambda once per element, and each element is read as an `Edge`
        // object. The `!!` on the list and `map { it!! }` turn a missing list or any null element
        // into a NullPointerException. For example, a two-item list whose second item is null
        // throws instead of yielding one edge, so `edges` never holds nulls.
        val _replies_edges = readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->

            Edge(reader)
          }

        }!!.map { it!! }
        // Read after the edges from the same reader, so the connection fragment comes from this
        // `replies` object.
        val _replies__Fragments= com.welrotra.apollo.fragment.PagedCommentFragment.Replies.Fragments(reader)

        Replies(
          __typename = _replies___typename,
          edges = _replies_edges,
          fragments = _replies__Fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Replies> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * The indices line up with the outer marshaller and `invoke`: 0 type name, 1 comment, 2
     * maxLines, 3 replies. Only replies is flagged optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("comment", "comment", null, false, null),
      ResponseField.forInt("maxLines", "maxLines", null, false, null),
      ResponseField.forObject("replies", "replies", null, true, null)
    )

    /**
     * Reads in index order. Type name, comment and maxLines are required, while replies may come
     * back null.
     */
    operator fun invoke(reader: ResponseReader): PagedCommentFragment = with(reader) {
      val _pagedCommentFragment___typename = readString(RESPONSE_FIELDS[0])!!
      val _pagedCommentFragment_comment = readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
        Comment(reader)
      }!!
      val _pagedCommentFragment_maxLines = readInt(RESPONSE_FIELDS[2])!!
      // There is no `!!` here, so an absent or null `replies` field leaves `replies` null instead
      // of failing.
      val _pagedCommentFragment_replies = readObject<Replies>(RESPONSE_FIELDS[3]) { reader ->
        Replies(reader)
      }

      PagedCommentFragment(
        __typename = _pagedCommentFragment___typename,
        comment = _pagedCommentFragment_comment,
        maxLines = _pagedCommentFragment_maxLines,
        replies = _pagedCommentFragment_replies
      )
    }

    /**
     * Wraps `invoke` so the parser can be passed where a `ResponseFieldMapper` is expected.
     */
    fun Mapper(): ResponseFieldMapper<PagedCommentFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * The GraphQL text whose selection these classes mirror, field for field. It spreads
     * `CommentFragment` and `PagedCommentsConnectionFragment`, so any document using it must also
     * contain those fragments' definitions for the spreads to resolve.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment PagedCommentFragment on PagedComment {\n  __typename\n  comment {\n    __typename\n    ...CommentFragment\n  }\n  maxLines\n  replies {\n    __typename\n    ...PagedCommentsConnectionFragment\n    edges {\n      __typename\n      cursor\n      node {\n        __typename\n        maxLines\n        comment {\n          __typename\n          ...CommentFragment\n        }\n      }\n    }\n  }\n}"
  }
}
