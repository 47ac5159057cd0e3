/*
 * Describes one GraphQL mutation that removes a reaction from a comment and reads back that
 * comment's updated reaction summaries. The outer class holds the input variable, the minified
 * query text, the operation id and the operation name. It hands request building and response
 * parsing to Apollo runtime helpers. When a response is parsed, responseFieldMapper calls
 * Data.invoke, which descends through RemoveReactionFromComment, Comment and ReactionSummaries;
 * each level reads its own fields from a ResponseReader in the order of its RESPONSE_FIELDS array.
 * The marshaller methods walk the same tree to write a model back out through a
 * ResponseFieldMarshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.type.RemoveReactionInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * input is the only constructor property, so equals and hashCode depend on it alone, and two
 * mutations with equal inputs compare equal.
 */
data class RemoveReactionFromCommentMutation(
    val input: RemoveReactionInput,
) : Mutation<RemoveReactionFromCommentMutation.Data, RemoveReactionFromCommentMutation.Data,
        Operation.Variables> {

    /**
     * The JVM transient flag leaves this anonymous object, which refers back to the enclosing
     * instance, out of Java serialization. Both valueMap and marshaller read input when they are
     * called rather than capturing a copy.
     */
    @kotlin.jvm.Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        // A LinkedHashMap keeps insertion order; with one key the map always holds exactly the
        // entry input.
        val map = LinkedHashMap<String, Any?>()
        map["input"] = this@RemoveReactionFromCommentMutation.input
        return map
      }

      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
          // Writes input as a nested object under the name the query document declares as $input,
          // and leaves the object's field layout to the input type's own marshaller.
          writer -> writer.writeObject("input", this@RemoveReactionFromCommentMutation.input.marshaller())
        }
      }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Reads the JSON response body through this operation's responseFieldMapper and throws
     * IOException if reading the source fails.
     */
    @kotlin.jvm.Throws(java.io.IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @kotlin.jvm.Throws(java.io.IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // Copies the bytes into an in-memory okio Buffer so this overload can reuse the
      // BufferedSource path above.
      val buffer = Buffer().write(byteString)
      return parse(buffer, scalarTypeAdapters)
    }

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * mappings apply only when a caller passes them.
     */
    @kotlin.jvm.Throws(java.io.IOException::class)
    public override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @kotlin.jvm.Throws(java.io.IOException::class)
    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Both shorter overloads send the full query text and turn automatic persisted queries off;
     * only the three-argument form lets a caller change either setting.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    public override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Returns data unchanged, which is why Mutation's first two type arguments are both Data.
     */
    public override fun wrapData(data: Data?): Data? = data

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it)
    }

    /**
     * Root of the parsed response. Its single field is non-nullable, so a response that lacks the
     * field fails inside invoke instead of producing a partial Data.
     */
    data class Data(
      val removeReactionFromComment: RemoveReactionFromComment,
    ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeObject(RESPONSE_FIELDS[0], removeReactionFromComment.marshaller())
      }

      companion object {
        /**
         * The argument map binds the field's input argument to the operation variable named input,
         * which is the key that valueMap writes.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
            "removeReactionFromComment", "removeReactionFromComment", mapOf(
            "input" to mapOf(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ), false, null)
        )

        operator fun invoke(reader: ResponseReader): Data = reader.run {
          // readObject yields null when the field is null, and !! turns that into a
          // NullPointerException, so a null payload aborts parsing of the whole Data.
          val removeReactionFromComment = readObject<RemoveReactionFromComment>(RESPONSE_FIELDS[0])
              { reader ->
            RemoveReactionFromComment.invoke(reader)
          }!!
          Data(
            removeReactionFromComment = removeReactionFromComment
          )
        }

        /**
         * Builds the same mapper that responseFieldMapper returns, but without needing an
         * operation instance.
         */
        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data.invoke(it)
        }
      }
    }

    /**
     * __typename defaults to the payload type name, so a model built by hand still marshals a type
     * name. A parsed model keeps whatever name the server returned.
     */
    data class RemoveReactionFromComment(
      val __typename: String = "RemoveReactionFromCommentPayload",
      val comment: Comment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("comment", "comment", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): RemoveReactionFromComment =
            reader.run {
          // Index 0 is __typename and index 1 is comment; reads follow the array order, and each
          // !! rejects a null value.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val comment = readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
            Comment.invoke(reader)
          }!!
          RemoveReactionFromComment(
            __typename = __typename,
            comment = comment
          )
        }

        fun Mapper(): ResponseFieldMapper<RemoveReactionFromComment> = ResponseFieldMapper {
          RemoveReactionFromComment.invoke(it)
        }
      }
    }

    data class Comment(
      val __typename: String = "Comment",
      val reactionSummaries: ReactionSummaries,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): Comment = reader.run {
          // Same pattern as the payload: the type name is read first, then the nested object, and
          // both must be non-null.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val reactionSummaries = readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) { reader ->
            ReactionSummaries.invoke(reader)
          }!!
          Comment(
            __typename = __typename,
            reactionSummaries = reactionSummaries
          )
        }

        fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper {
          Comment.invoke(it)
        }
      }
    }

    /**
     * Holds this selection's own __typename plus the spread of ReactionSummariesFragment, whose
     * fields sit on the same response object rather than under a nested key.
     */
    data class ReactionSummaries(
      val __typename: String = "ReactionSummaries",
      val fragments: Fragments,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes into the same writer as this object, so its fields end up beside
          // __typename instead of under a separate key.
          fragments.marshaller().marshal(writer)
        }

      data class Fragments(
        val reactionSummariesFragment: ReactionSummariesFragment,
      ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(reactionSummariesFragment.marshaller())
          }

        companion object {
          private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

          operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            // The !! makes a missing fragment a NullPointerException rather than an empty
            // Fragments.
            val reactionSummariesFragment = reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionSummariesFragment.invoke(reader)
            }!!
            Fragments(
              reactionSummariesFragment = reactionSummariesFragment
            )
          }

          fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments.invoke(it)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): ReactionSummaries = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // Fragments is read from the same reader without a field lookup, so the fragment's
          // fields come from the ReactionSummaries object itself.
          val fragments = Fragments.invoke(reader)
          ReactionSummaries(
            __typename = __typename,
            fragments = fragments
          )
        }

        fun Mapper(): ResponseFieldMapper<ReactionSummaries> = ResponseFieldMapper {
          ReactionSummaries.invoke(it)
        }
      }
    }

    public companion object {
      /**
       * Returned by operationId(); the request composer sends it as the persisted-query hash when
       * autoPersistQueries is true.
       */
      public const val OPERATION_ID: String =
          "ad5effc4658b646183612a1f4ece058be99974fe3f7942671daecba828adcbdf"

      /**
       * The fragment definitions travel in the same document because the selection spreads
       * ReactionSummariesFragment, which in turn spreads ReactionSummaryFragment, ReactionFragment
       * and ReactionResourcesFragment. ${'$'} puts a literal dollar sign inside the raw string,
       * and minify compacts the text before it is sent.
       */
      public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation RemoveReactionFromComment(${'$'}input: RemoveReactionInput!) {
        |  removeReactionFromComment(input: ${'$'}input) {
        |    __typename
        |    comment {
        |      __typename
        |      reactionSummaries {
        |        __typename
        |        ...ReactionSummariesFragment
        |      }
        |    }
        |  }
        |}
        |fragment ReactionSummariesFragment on ReactionSummaries {
        |  __typename
        |  summaries {
        |    __typename
        |    ...ReactionSummaryFragment
        |  }
        |}
        |fragment ReactionSummaryFragment on ReactionSummary {
        |  __typename
        |  count
        |  reaction {
        |    __typename
        |    ...ReactionFragment
        |  }
        |  legacyUserReactionId
        |  userReactionId
        |}
        |fragment ReactionFragment on Reaction {
        |  __typename
        |  name
        |  color
        |  defaultResources {
        |    __typename
        |    ...ReactionResourcesFragment
        |  }
        |  popupResources {
        |    __typename
        |    ...ReactionResourcesFragment
        |  }
        |  unselectedResources {
        |    __typename
        |    ...ReactionResourcesFragment
        |  }
        |  selectedResources {
        |    __typename
        |    ...ReactionResourcesFragment
        |  }
        |}
        |fragment ReactionResourcesFragment on ReactionResources {
        |  __typename
        |  title
        |  png42Url
        |}
        """.trimMargin()
      )

      /**
       * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
       */
      public val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "RemoveReactionFromComment"
      }
    }
  }
