/*
 * Sends one comment-reaction input as a GraphQL mutation and turns the JSON reply into a tree of
 * immutable data classes. Outgoing, the variables object wraps input, and composeRequestBody hands
 * the operation to OperationRequestBodyComposer, which reads the query document, the name and the
 * variables. Incoming, each parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper; Data.invoke then reads addReactionToComment, and each nested class reads
 * its own fields in the order of its RESPONSE_FIELDS array. Each marshaller writes the same fields
 * back through the same array, so reading and writing stay in step only while indices and field
 * order agree.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.fragment.ViewEventFragment
import com.welrotra.apollo.type.AddReactionToCommentInput
import com.welrotra.apollo.type.NUXName
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor property is input, so the data-class equals, hashCode and copy depend on
 * input alone; the variables object is built in the body and takes no part in them.
 */
data class AddReactionToCommentMutation(
  val input: AddReactionToCommentInput
) : Mutation<AddReactionToCommentMutation.Data, AddReactionToCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map is rebuilt on each call and always has exactly one entry, "input", holding the input
    // object itself rather than a serialized form.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = this@AddReactionToCommentMutation.input

      return result
    }

    // Writes input as a nested JSON object by delegating to the input type's own marshaller, so
    // the shape of the variables follows AddReactionToCommentInput.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", this@AddReactionToCommentMutation.input.marshaller())
      }
    }
  }

  /**
   * Returns a fixed constant, the same for every instance whatever the input.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The data type and the wrapped type are the same class here, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point the parser uses to build the tree: each root reader goes to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Passes this operation to the parser so that it can reach responseFieldMapper; read failures
   * surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * follows the same path as the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default scalar handling applies.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body always carries the full
   * minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The caller chooses both flags; for example, passing withQueryDocument = false leaves the query
   * text out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Root of the response tree; addReactionToComment is non-null, so a reply without it cannot
   * produce Data.
   */
  data class Data(
    val addReactionToComment: AddReactionToComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], addReactionToComment.marshaller())
    }

    companion object {
      /**
       * The argument map marks "input" as a Variable named "input", which is resolved against the
       * single key in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addReactionToComment", "addReactionToComment", mapOf(
            "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"
            )
        ), false, null)
      )

      /**
       * The !! turns a null or missing addReactionToComment into a NullPointerException instead of
       * a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          addReactionToComment = reader.readObject<AddReactionToComment>(RESPONSE_FIELDS[0]) { reader ->
            AddReactionToComment(reader)
          }!!
      )
    }
  }

  /**
   * The __typename default applies only when the class is built directly; invoke always takes the
   * value from the response.
   */
  data class AddReactionToComment(
    val __typename: String = "AddReactionToCommentPayload",
    val comment: Comment,
    val commentSharingNUX: CommentSharingNUX?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
      // A null commentSharingNUX writes JSON null, which matches the nullable flag (true) on index
      // 2.
      writer.writeObject(RESPONSE_FIELDS[2], commentSharingNUX?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null),
        ResponseField.forObject("commentSharingNUX", "commentSharingNUX", null, true, null)
      )

      /**
       * Fields are read in array order; comment is required through !!, while commentSharingNUX
       * stays null when the reply has null there. For example,
       * {"__typename":"AddReactionToCommentPayload","comment":{...},"commentSharingNUX":null}
       * gives commentSharingNUX = null.
       */
      operator fun invoke(reader: ResponseReader): AddReactionToComment = AddReactionToComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
            Comment(reader)
          }!!,
          commentSharingNUX = reader.readObject<CommentSharingNUX>(RESPONSE_FIELDS[2]) { reader ->
            CommentSharingNUX(reader)
          }
      )
    }
  }

  data class Comment(
    val __typename: String = "Comment",
    val reactionSummaries: ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Comment = Comment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) { reader ->
            ReactionSummaries(reader)
          }!!
      )
    }
  }

  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into this same writer, so the fragment's fields sit beside
      // __typename rather than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as __typename, because the fragment's fields belong
       * to this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): ReactionSummaries = ReactionSummaries(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
        writer.writeFragment(reactionSummariesFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is read from
         * the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if readFragment yields null, so every ReactionSummaries carries its
         * fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionSummariesFragment = reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionSummariesFragment(reader)
            }!!
        )
      }
    }
  }

  /**
   * Only contentId and content may be null; every other field is required when reading.
   */
  data class CommentSharingNUX(
    val __typename: String = "CommentSharingNUXState",
    val contentId: String?,
    val isEnabled: Boolean,
    val name: NUXName,
    val viewEvent: ViewEvent,
    val content: Content?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], contentId)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      // The enum is written as its rawValue string, which is the same form invoke reads back.
      writer.writeString(RESPONSE_FIELDS[3], name.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], viewEvent.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], content?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, false, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      /**
       * The name is read as a string, and !! throws on null before NUXName.safeValueOf maps it.
       * isEnabled likewise throws on null, while false is read as an ordinary value.
       */
      operator fun invoke(reader: ResponseReader): CommentSharingNUX = CommentSharingNUX(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contentId = reader.readString(RESPONSE_FIELDS[1]),
          isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!.let { NUXName.safeValueOf(it) },
          viewEvent = reader.readObject<ViewEvent>(RESPONSE_FIELDS[4]) { reader ->
            ViewEvent(reader)
          }!!,
          content = reader.readObject<Content>(RESPONSE_FIELDS[5]) { reader ->
            Content(reader)
          }
      )
    }
  }

  /**
   * Follows the same pattern as ReactionSummaries: __typename plus a fragment read from the same
   * object.
   */
  data class ViewEvent(
    val __typename: String = "ViewEvent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written flat into the current object, beside __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ViewEvent = ViewEvent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val viewEventFragment: ViewEventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
        writer.writeFragment(viewEventFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! requires the ViewEventFragment fields to be readable from this object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            viewEventFragment = reader.readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
              ViewEventFragment(reader)
            }!!
        )
      }
    }
  }

  /**
   * Both fields are required, so a reply whose content has a null tooltipText fails at !! instead
   * of yielding Content.
   */
  data class Content(
    val __typename: String = "CommentSharingNUXStateContent",
    val tooltipText: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tooltipText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tooltipText", "tooltipText", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content = Content(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tooltipText = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4bc3bc43fc9b95156af1e4bb99f10cbae3061b9d100115f108c2657866e07798"

    /**
     * trimMargin strips everything up to each "|", and minify then compacts the text. ${'$'} puts
     * a literal dollar sign before input so that Kotlin does not treat it as a template. The
     * document also defines every fragment the selection uses, directly or through other
     * fragments: ReactionSummariesFragment, ReactionSummaryFragment, ReactionFragment,
     * ReactionResourcesFragment and ViewEventFragment. Each spread needs its definition in the
     * same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AddReactionToComment(${'$'}input: AddReactionToCommentInput!) {
      |  addReactionToComment(input: ${'$'}input) {
      |    __typename
      |    comment {
      |      __typename
      |      reactionSummaries {
      |        __typename
      |        ...ReactionSummariesFragment
      |      }
      |    }
      |    commentSharingNUX {
      |      __typename
      |      contentId
      |      isEnabled
      |      name
      |      viewEvent {
      |        __typename
      |        ...ViewEventFragment
      |      }
      |      content {
      |        __typename
      |        tooltipText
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
      |fragment ViewEventFragment on ViewEvent {
      |  __typename
      |  name
      |  analyticsPayload
      |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddReactionToComment"
    }
  }
}
