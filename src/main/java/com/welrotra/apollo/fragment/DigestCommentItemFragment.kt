/*
 * Maps one feed comment item between a GraphQL response and Kotlin data classes, in both
 * directions. Each data class pairs a marshaller, which writes its fields into a ResponseWriter,
 * with a companion invoke that reads the same fields from a ResponseReader. The outer invoke reads
 * the comment, which reads its post and presentation features and then three wrapper objects. Each
 * wrapper holds a Fragments value that hands the work to ReactionSummariesFragment,
 * ReactionsConfigFragment or CommentActionsFragment, reading and writing at the wrapper's own
 * object level. Each companion's RESPONSE_FIELDS array is indexed by position in both directions,
 * so reads and writes must use matching indices.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.ActionBarTypeGQLType
import com.welrotra.apollo.type.CustomType

/**
 * The __typename default applies only when an instance is built in code; an instance read through
 * invoke carries whatever string the response held.
 */
data class DigestCommentItemFragment(
  val __typename: String = "FeedItemComment",
  val comment: Comment
) {
  /**
   * Writes __typename first and then the comment as a child object. The writer receives a
   * marshaller, not a finished value, so the child's fields are produced by Comment.marshaller
   * when the writer calls it.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    }
  }

  data class Comment(
    val __typename: String = "Comment",
    val id: String,
    val legacyCommentId: String,
    val body: String,
    val post: Post,
    val reactionSummaries: ReactionSummaries,
    val reactionsConfig: ReactionsConfig,
    val actions: Actions
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id and legacyCommentId are custom scalars, so the field must be cast to CustomTypeField
        // to reach writeCustom. The cast holds only because indices 1 and 2 were built with
        // forCustomType; reordering RESPONSE_FIELDS would make it throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyCommentId)
        writer.writeString(RESPONSE_FIELDS[3], body)
        writer.writeObject(RESPONSE_FIELDS[4], post.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], reactionSummaries.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], reactionsConfig.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], actions.marshaller())
      }
    }

    companion object {
      /**
       * Field order here fixes the indices that both marshaller and invoke use. Every entry passes
       * false for optional, matching the non-null Kotlin properties. The CustomType constant on
       * the two id fields names the custom scalar type used to convert them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyCommentId", "legacyCommentId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forObject("post", "post", null, false, null),
        ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null),
        ResponseField.forObject("reactionsConfig", "reactionsConfig", null, false, null),
        ResponseField.forObject("actions", "actions", null, false, null)
      )

      /**
       * Builds a Comment by reading each field in turn and recursing into the nested object
       * readers. Each child lambda receives a reader scoped to that child's object, which is why
       * its parameter shadows the outer reader.
       */
      operator fun invoke(reader: ResponseReader): Comment {
        // Every read ends in !!, so a null or absent value for any of these required fields throws
        // NullPointerException and aborts the whole parse rather than yielding a partial Comment.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val body = reader.readString(RESPONSE_FIELDS[3])!!
        val post = reader.readObject<Post>(RESPONSE_FIELDS[4]) { reader ->
          Post(reader)
        }!!
        val reactionSummaries =
            reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[5]) { reader ->
          ReactionSummaries(reader)
        }!!
        val reactionsConfig = reader.readObject<ReactionsConfig>(RESPONSE_FIELDS[6]) { reader ->
          ReactionsConfig(reader)
        }!!
        val actions = reader.readObject<Actions>(RESPONSE_FIELDS[7]) { reader ->
          Actions(reader)
        }!!
        return Comment(
          __typename = __typename,
          id = id,
          legacyCommentId = legacyCommentId,
          body = body,
          post = post,
          reactionSummaries = reactionSummaries,
          reactionsConfig = reactionsConfig,
          actions = actions
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper object instead of
       * calling the companion directly; each call returns a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper.invoke { responseReader ->
        Comment(responseReader)
      }
    }
  }

  /**
   * Post holds the comment's parent post: two custom-scalar ids, the subject text and nested
   * PresentationFeatures, serialized in the same index order as its RESPONSE_FIELDS.
   */
  data class Post(
    val __typename: String = "Post",
    val id: String,
    val legacyPostId: String,
    val subject: String,
    val presentationFeatures: PresentationFeatures
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyPostId)
        writer.writeString(RESPONSE_FIELDS[3], subject)
        writer.writeObject(RESPONSE_FIELDS[4], presentationFeatures.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyPostId", "legacyPostId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("subject", "subject", null, false, null),
        ResponseField.forObject("presentationFeatures", "presentationFeatures", null, false, null)
      )

      /**
       * Mirrors Comment.invoke one level down. The custom ids go through readCustomType with
       * String as the target type, and presentationFeatures is read from its own nested object.
       */
      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyPostId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val subject = reader.readString(RESPONSE_FIELDS[3])!!
        val presentationFeatures =
            reader.readObject<PresentationFeatures>(RESPONSE_FIELDS[4]) { reader ->
          PresentationFeatures(reader)
        }!!
        return Post(
          __typename = __typename,
          id = id,
          legacyPostId = legacyPostId,
          subject = subject,
          presentationFeatures = presentationFeatures
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke { responseReader ->
        Post(responseReader)
      }
    }
  }

  /**
   * The two action bar settings are enums on the wire but travel as plain strings: forEnum defines
   * each field, while reads and writes use readString and writeString.
   */
  data class PresentationFeatures(
    val __typename: String = "PresentationFeatures",
    val actionBarType: ActionBarTypeGQLType,
    val detailActionBarType: ActionBarTypeGQLType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Enums are written through rawValue, so the string emitted is whatever
        // ActionBarTypeGQLType stores there, not the Kotlin constant name.
        writer.writeString(RESPONSE_FIELDS[1], actionBarType.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], detailActionBarType.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("actionBarType", "actionBarType", null, false, null),
        ResponseField.forEnum("detailActionBarType", "detailActionBarType", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentationFeatures {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // ActionBarTypeGQLType.safeValueOf turns the raw string into an enum. The !! applies to
        // the string before conversion, so a null value throws here before safeValueOf is reached.
        val actionBarType =
            ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val detailActionBarType =
            ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return PresentationFeatures(
          __typename = __typename,
          actionBarType = actionBarType,
          detailActionBarType = detailActionBarType
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentationFeatures> = ResponseFieldMapper.invoke { responseReader ->
        PresentationFeatures(responseReader)
      }
    }
  }

  /**
   * ReactionSummaries carries only its __typename plus a Fragments wrapper; all other data comes
   * from ReactionSummariesFragment, which reads from the same object as this class.
   */
  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is marshalled straight into this same writer rather than through
        // writeObject. Its fields therefore land beside __typename in one flat object, matching
        // the ...ReactionSummariesFragment spread in FRAGMENT_DEFINITION.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Fragments groups the fragment spreads selected on this object; here there is exactly one.
     */
    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(reactionSummariesFragment.marshaller())
        }
      }

      companion object {
        /**
         * The single forFragment entry is the field passed to readFragment, and its null third
         * argument gives it no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the reader it is given, which is the enclosing object's reader,
         * not a nested one. A null result from readFragment throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesFragment =
              reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
            ReactionSummariesFragment(reader)
          }!!
          return Fragments(
            reactionSummariesFragment = reactionSummariesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      /**
       * invoke reads only index 0 of this array; the fragment's fields are handled by the
       * Fragments companion through its own array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader as this object, so the fragment parser sees its fields
        // alongside __typename instead of inside a child object.
        val fragments = Fragments(reader)
        return ReactionSummaries(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> = ResponseFieldMapper.invoke { responseReader ->
        ReactionSummaries(responseReader)
      }
    }
  }

  /**
   * ReactionsConfig follows the same layout as ReactionSummaries, with ReactionsConfigFragment
   * supplying every field beyond __typename.
   */
  data class ReactionsConfig(
    val __typename: String = "ReactionsConfig",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Calling marshal directly keeps the fragment's fields in this object. Wrapping them in
        // writeObject would nest them one level deeper than the spread in FRAGMENT_DEFINITION.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val reactionsConfigFragment: ReactionsConfigFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(reactionsConfigFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionsConfigFragment =
              reader.readFragment<ReactionsConfigFragment>(RESPONSE_FIELDS[0]) { reader ->
            ReactionsConfigFragment(reader)
          }!!
          return Fragments(
            reactionsConfigFragment = reactionsConfigFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsConfig {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As in ReactionSummaries, sharing the reader lets ReactionsConfigFragment read its fields
        // from this same object.
        val fragments = Fragments(reader)
        return ReactionsConfig(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionsConfig> = ResponseFieldMapper.invoke { responseReader ->
        ReactionsConfig(responseReader)
      }
    }
  }

  /**
   * Actions wraps CommentActionsFragment the same way. Its default __typename is CommentActions,
   * which differs from both the class name and the actions field name.
   */
  data class Actions(
    val __typename: String = "CommentActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val commentActionsFragment: CommentActionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(commentActionsFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * This is the same single-fragment read as the other Fragments companions. Any change to
         * the ...CommentActionsFragment spread in FRAGMENT_DEFINITION must be mirrored here and in
         * the marshaller above.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val commentActionsFragment =
              reader.readFragment<CommentActionsFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentActionsFragment(reader)
          }!!
          return Fragments(
            commentActionsFragment = commentActionsFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Actions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Actions(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper.invoke { responseReader ->
        Actions(responseReader)
      }
    }
  }

  companion object {
    /**
     * Query text for this fragment. Its selection tree mirrors the nested data classes field by
     * field and names the three fragment spreads that their own classes parse. Any field added to
     * a class must also be added here; otherwise the server does not return it and the !! read for
     * it throws.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment DigestCommentItemFragment on FeedItemComment {\n" +
        "  __typename\n" +
        "  comment {\n" +
        "    __typename\n" +
        "    id\n" +
        "    legacyCommentId\n" +
        "    body\n" +
        "    post {\n" +
        "      __typename\n" +
        "      id\n" +
        "      legacyPostId\n" +
        "      subject\n" +
        "      presentationFeatures {\n" +
        "        __typename\n" +
        "        actionBarType\n" +
        "        detailActionBarType\n" +
        "      }\n" +
        "    }\n" +
        "    reactionSummaries {\n" +
        "      __typename\n" +
        "      ...ReactionSummariesFragment\n" +
        "    }\n" +
        "    reactionsConfig {\n" +
        "      __typename\n" +
        "      ...ReactionsConfigFragment\n" +
        "    }\n" +
        "    actions {\n" +
        "      __typename\n" +
        "      ...CommentActionsFragment\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * These are the fragment's top-level fields; index 1 is the comment object that Comment.invoke
     * decodes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("comment", "comment", null, false, null)
    )

    /**
     * Entry point for parsing: reads __typename, then the comment, whose read cascades through
     * Comment, Post, PresentationFeatures and the three fragment wrappers. A missing required
     * value anywhere in that tree throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): DigestCommentItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
        Comment(reader)
      }!!
      return DigestCommentItemFragment(
        __typename = __typename,
        comment = comment
      )
    }

    /**
     * Unlike the nested Mapper functions, this one names invoke explicitly, which resolves to the
     * same companion operator.
     */
    fun Mapper(): ResponseFieldMapper<DigestCommentItemFragment> = ResponseFieldMapper.invoke { responseReader ->
      invoke(responseReader)
    }
  }
}
