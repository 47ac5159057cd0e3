/*
 * Defines the TogglePostCommenting GraphQL mutation, which sends one required input object and
 * reads back the affected post's comment-closing text and its action flags. A caller builds the
 * mutation with an input, and the Apollo runtime then gets the request body from
 * composeRequestBody, which embeds QUERY_DOCUMENT and the variables from the variables object. A
 * reply goes through parse into SimpleOperationResponseParser, which builds the tree Data, then
 * TogglePostCommenting, then Post, then Actions, then Fragments through each companion's
 * invoke(reader). Each nested class keeps a private RESPONSE_FIELDS array, and its marshaller
 * writes fields by the same indices its invoke reads them, so both must stay in step with the
 * query text.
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
import com.welrotra.apollo.fragment.PostActionsFragment
import com.welrotra.apollo.type.TogglePostCommentingInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and toString of this data class depend only on input, because it is the sole
 * constructor property.
 */
data class TogglePostCommentingMutation(
  val input: TogglePostCommentingInput
) : Mutation<TogglePostCommentingMutation.Data, TogglePostCommentingMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the input under the key "input", which must match the $input variable name in
    // QUERY_DOCUMENT and the variableName given in Data.RESPONSE_FIELDS, or the server sees an
    // unbound variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }

    // Holds the input object itself rather than its marshalled form. The map always has exactly
    // one entry.
    override fun valueMap(): Map<String, Any> =
      mutableMapOf<String, Any>().apply {
        put("input", input)
      }}

  /**
   * Gives the root mapper used when a response is parsed, so every reply is read starting at
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Returns the minified text built once in the companion, so every request from any instance
   * sends the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables instance on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Main parsing path that the other three overloads funnel into; the parser reads the JSON from
   * the source using this operation and the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar mappings a client registered are not
   * applied on this path.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as above for a ByteString: default adapters, then the Buffer-wrapping overload.
   */
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never asks for a persisted query; only the scalar
   * adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Only overload where the caller picks whether to send the query text and whether to use
   * persisted queries; passing withQueryDocument = false leaves the server to resolve the
   * operation by OPERATION_ID alone.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Fixed identifier reported for this operation; it has to be changed together with
   * QUERY_DOCUMENT if the server looks operations up by this id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the parsed type and the returned type, so no conversion is needed and a
   * null input gives null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Root of the parsed response; its one field holds the mutation's payload object.
   */
  data class Data(
    val togglePostCommenting: TogglePostCommenting
  ) : Operation.Data {
    /**
     * Writes the payload under RESPONSE_FIELDS[0], the same entry invoke reads from, so a cached
     * or re-serialized copy keeps the same shape.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], togglePostCommenting.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable: kind
       * "Variable" with variableName "input" stands for togglePostCommenting(input: $input). The
       * false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "togglePostCommenting",
          "togglePostCommenting",
          mapOf("input" to mapOf("kind" to "Variable",
              "variableName" to "input")),
          false, null
        )
      )

      /**
       * The reader calls TogglePostCommenting.invoke on the nested JSON object. The !! turns a
       * missing or null payload into a NullPointerException instead of a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          togglePostCommenting = reader.readObject<TogglePostCommenting>(RESPONSE_FIELDS[0]) { reader ->
            TogglePostCommenting.invoke(reader)
          }!!)

      /**
       * Creates a new mapper on each call; it only forwards to invoke, so it holds no state.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename only applies when an instance is built by hand; invoke always takes the
   * value from the response.
   */
  data class TogglePostCommenting(
    val __typename: String = "TogglePostCommentingPayload",
    val post: Post
  ) {
    /**
     * Writes __typename first and post second, matching indices 0 and 1 of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
    }

    companion object {
      /**
       * Both entries are marked non-optional, matching the !! checks in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("post", "post", null, false, null)
      )

      /**
       * Both reads use !!, so a reply with no __typename or no post fails here with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): TogglePostCommenting = TogglePostCommenting(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          post = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
              Post.invoke(reader)
          }!!)

      /**
       * Stateless mapper that only forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<TogglePostCommenting> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * commentCloseTimeText is the only nullable property in the tree shown here; the other fields
   * must be present.
   */
  data class Post(
    val __typename: String = "Post",
    val commentCloseTimeText: String?,
    val actions: Actions
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null commentCloseTimeText is passed to the writer as is, mirroring the optional read in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[1], commentCloseTimeText)
      writer.writeObject(RESPONSE_FIELDS[2], actions.marshaller())
    }

    companion object {
      /**
       * The true flag on commentCloseTimeText is the only optional marker in this array, which is
       * why invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("commentCloseTimeText", "commentCloseTimeText", null, true, null),
        ResponseField.forObject("actions", "actions", null, false, null)
      )

      /**
       * For example, a post whose commentCloseTimeText is JSON null yields
       * Post(commentCloseTimeText = null), while a missing actions object throws at the !! below.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          commentCloseTimeText = reader.readString(RESPONSE_FIELDS[1]),
          actions = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
              Actions.invoke(reader)
          }!!)

      /**
       * Stateless mapper that only forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds only __typename directly; every permission flag and nested action lives in the
   * PostActionsFragment inside fragments.
   */
  data class Actions(
    val __typename: String = "PostActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer rather than under a nested key, because
      // in the response they sit at the same level as __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the one fragment spread on actions; adding another spread to the query would need
     * another property here.
     */
    data class Fragments(
      val postActionsFragment: PostActionsFragment
    ) {
      /**
       * Delegates all field writing to PostActionsFragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(postActionsFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename, which the reader uses when it resolves the
         * fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the current actions object, not from a child, and the !! makes a
         * null fragment result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(postActionsFragment =
            reader.readFragment<PostActionsFragment>(RESPONSE_FIELDS[0]) { reader ->
            PostActionsFragment.invoke(reader)
            }!!)

        /**
         * Stateless mapper that only forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Only index 0 is read in invoke; the fragment fields are described by
       * Fragments.RESPONSE_FIELDS instead.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader to Fragments.invoke, so the fragment reads its fields from the
       * actions object that was just used to read __typename.
       */
      operator fun invoke(reader: ResponseReader): Actions = Actions(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader))

      /**
       * Stateless mapper that only forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Shared constants built once when the class is first loaded and used by every mutation
   * instance.
   */
  companion object {
    /**
     * Returned unchanged by operationId(); it is kept as a constant and not computed from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "9d82de4c790bfd537642b3522bd27089fa9c684962fa3297ee367d1467e8012e"

    /**
     * Minified once at class load. The raw string uses ${'$'} to put a literal dollar sign before
     * input, since a bare $input would be read as Kotlin string interpolation. Every fragment
     * reached from PostActionsFragment, directly or through nested spreads, is defined in the
     * text, because GraphQL rejects a document that spreads an undefined fragment. Only the
     * top-level selection is parsed in this class; everything under PostActionsFragment is left to
     * that fragment's reader.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          mutation TogglePostCommenting(${'$'}input: TogglePostCommentingInput!) {
            togglePostCommenting(input: ${'$'}input) {
              __typename
              post {
                __typename
                commentCloseTimeText
                actions {
                  __typename
                  ...PostActionsFragment
                }
              }
            }
          }
          fragment PostActionsFragment on PostActions {
            __typename
            canPmAuthor
            canEdit
            canDelete
            canChangeCategory
            canShare
            canShareV2
            canCloseDiscussion
            canReopenDiscussion
            canClosePoll
            canDownloadPoll
            canTagPage
            canUntagPage
            canTagInterest
            canRetagInterest
            canUntagInterest
            canInlineReply
            canMunicipalForwarding
            canConvertToUserGroup
            canPinUserGroupPost
            canUnpinUserGroupPost
            commenting {
              __typename
              ...PostActionFragment
            }
            reacting {
              __typename
              ...PostActionFragment
            }
            sharing {
              __typename
              ...PostActionFragment
            }
            viewingReactors {
              __typename
              ...PostActionFragment
            }
            bookmarking {
              __typename
              ...PostActionFragment
            }
            reposting {
              __typename
              ...PostActionFragment
            }
          }
          fragment PostActionFragment on PostAction {
            __typename
            disabledReason {
              __typename
              text {
                __typename
                ...StyledTextFragment
              }
            }
            isEnabled
            isVisible
            clickAction {
              __typename
              ...StandardActionFragment
            }
          }
          fragment StandardActionFragment on StandardAction {
            __typename
            trackingEvent
            trackingMetadata
            standardActionType
            ...LinkActionFragment
            ...ShareClassifiedActionFragment
            ...AddNotesToModerationChoicePageActionFragment
            ...SubmitModerationChoicePageActionFragment
            ...ClearModerationChoicePageActionFragment
            ...ShowReportModerationEventsSummaryActionFragment
            ...ShowVoteModerationEventsSummaryActionFragment
            ...NUXDismissActionFragment
            ...InviteActionFragment
            ...ClickToCallActionFragment
            ...ChangeGroupMembershipActionFragment
          }
          fragment LinkActionFragment on LinkAction {
            __typename
            linkActionType
            newWindow
            url
            urlPath
            trackingEvent
            trackingMetadata
          }
          fragment ShareClassifiedActionFragment on ShareClassifiedAction {
            __typename
            url
          }
          fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
            __typename
            content {
              __typename
              ...ActionContentStubFragment
            }
            displayContents {
              __typename
              ...AddNoteModerationContentRowSectionTitleFragment
              ...AddNoteModerationEventSummaryFragment
            }
            maxLength
            notes
          }
          fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
            __typename
            content {
              __typename
              ...ActionContentStubFragment
            }
            choicePage {
              __typename
              ...ModerationChoicePageFragment
            }
          }
          fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
            __typename
            content {
              __typename
              ...ActionContentStubFragment
            }
          }
          fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
            __typename
            content {
              __typename
              ...ActionContentStubFragment
            }
          }
          fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
            __typename
            content {
              __typename
              ...ActionContentStubFragment
            }
          }
          fragment NUXDismissActionFragment on NUXDismissAction {
            __typename
            nuxName
          }
          fragment InviteActionFragment on InviteAction {
            __typename
            inviteActionType
            inviteBody
            inviteeInformation
          }
          fragment ClickToCallActionFragment on ClickToCallAction {
            __typename
            imageUrl
            phoneNumber
            description
          }
          fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
            __typename
            standardActionType
            trackingEvent
            trackingMetadata
            userGroupSecureId
            membershipAction
          }
          fragment ActionContentStubFragment on ModeratableContent {
            __typename
            ...PostStubFragment
            ...CommentStubFragment
            ...EventStubFragment
            ...ClassifiedStubFragment
          }
          fragment PostStubFragment on Post {
            __typename
            id
          }
          fragment CommentStubFragment on Comment {
            __typename
            id
            post {
              __typename
              id
            }
          }
          fragment EventStubFragment on Event {
            __typename
            id
          }
          fragment ClassifiedStubFragment on Classified {
            __typename
            id
          }
          fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
            __typename
            text {
              __typename
              ...StyledTextNoActionFragment
            }
            backgroundColor {
              __typename
              ...StandardColorFragment
            }
          }
          fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
            __typename
            topContent {
              __typename
              text {
                __typename
                ...StyledTextNoActionFragment
              }
            }
            bottomContent {
              __typename
              text {
                __typename
                ...StyledTextNoActionFragment
              }
              maxTextLength
            }
            leftContent {
              __typename
              image {
                __typename
                ...StyledImageFragment
              }
            }
          }
          fragment StyledTextNoActionFragment on StyledText {
            __typename
            text
            styles {
              __typename
              ...ActionlessStyledTextStyleFragment
            }
          }
          fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
            __typename
            start
            length
            attributes {
              __typename
              standardColor {
                __typename
                ...StandardColorFragment
              }
              standardFont
              isStrikethrough
              styledTextUrl
              pillColor {
                __typename
                ...StandardColorFragment
              }
              standardIconV2 {
                __typename
                ...StandardIconV2Fragment
              }
            }
          }
          fragment StandardColorFragment on StandardColor {
            __typename
            colorName
            fallbackColorHEX
          }
          fragment StandardIconV2Fragment on StandardIconV2 {
            __typename
            icon
            tint {
              __typename
              ...StandardColorFragment
            }
          }
          fragment StyledImageFragment on StyledImage {
            __typename
            image {
              __typename
              ...ImageFragment
            }
            roundingMode
          }
          fragment ImageFragment on Image {
            __typename
            url
            imageMetadata {
              __typename
              imageDimensions {
                __typename
                widthPx
                heightPx
              }
            }
          }
          fragment ModerationChoicePageFragment on ModerationChoicePage {
            __typename
            choices {
              __typename
              ...ModerationChoiceFragment
            }
            canAddNote
          }
          fragment ModerationChoiceFragment on ModerationChoice {
            __typename
            choiceId
            title {
              __typename
              ...StyledTextNoActionFragment
            }
            description {
              __typename
              ...StyledTextNoActionFragment
            }
            icon {
              __typename
              ...StyledImageFragment
            }
          }
          fragment StyledTextFragment on StyledText {
            __typename
            text
            maxLines
            styles {
              __typename
              ...ActionlessStyledTextStyleFragment
              ...StyledTextStyleActionFragment
            }
          }
          fragment StyledTextStyleActionFragment on StyledTextStyle {
            __typename
            attributes {
              __typename
              action {
                __typename
                ...StandardActionFragment
              }
            }
          }
        """
    )

    /**
     * The returned name must equal the operation name declared in QUERY_DOCUMENT, here
     * TogglePostCommenting.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TogglePostCommenting"
    }
  }
}
