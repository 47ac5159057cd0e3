/*
 * Describes one GraphQL mutation for the Apollo client: it carries an UntagBusinessFromPostInput
 * as its only variable, supplies the document text and identifiers, and turns a JSON reply into a
 * typed tree. A request leaves through composeRequestBody, which has OperationRequestBodyComposer
 * serialize this operation's document and variables. The reply enters through parse, where
 * SimpleOperationResponseParser calls responseFieldMapper and so Data.invoke. Each nested class
 * reads its fields from a ResponseReader in a companion invoke and writes them back in marshaller,
 * both walking the same RESPONSE_FIELDS array by index, so the read and write paths mirror each
 * other.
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
import com.welrotra.apollo.fragment.PostActionsFragment
import com.welrotra.apollo.type.UntagBusinessFromPostInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped type parameter, so no conversion happens between
 * parsing and the caller. As a data class, equality, hashing and toString depend only on input,
 * because input is the only constructor property.
 */
data class UntagBusinessFromPostMutation(
  val input: UntagBusinessFromPostInput
) : Mutation<UntagBusinessFromPostMutation.Data, UntagBusinessFromPostMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization. Being a body property, it also takes no part in the
   * generated equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. It holds the input object itself under the key "input",
    // which must match the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }

    // Writes input as a nested JSON object by delegating to its own marshaller. The key "input"
    // has to match the variable name in the document, or the server sees the variable as missing.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  /**
   * Creates a new mapper on each call that delegates to Data.invoke. It behaves the same as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Returns the minified document built once in the companion, not the indented source text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because Data is already the type callers receive.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single instance created with this operation, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Both single-argument overloads below end here, which makes this the only overload that
   * actually parses.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then
   * delegates to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Any custom scalar mappings need the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the persisted-query flag is set and whether the document text
   * is included. OPERATION_ID is the identifier the composer has available for this.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response tree, holding the single top-level field of the mutation.
   */
  data class Data(
    val untagBusinessFromPost: UntagBusinessFromPost
  ) : Operation.Data {
    // Writes the field under the descriptor at index 0, the same one invoke reads. Keeping both on
    // one descriptor keeps the field name and argument map consistent.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], untagBusinessFromPost.marshaller())
    }

    companion object {
      /**
       * Declares the field as a non-null object whose input argument is a variable reference named
       * "input". It is not a literal value, so anything that keys on field arguments resolves it
       * from the operation's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("untagBusinessFromPost", "untagBusinessFromPost", mapOf<String,
            Any?>(
          "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), false, null)
      )

      /**
       * readObject hands a nested reader to the lambda. The !! means a null for this non-null
       * field throws a NullPointerException instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        untagBusinessFromPost = reader.readObject<UntagBusinessFromPost>(RESPONSE_FIELDS[0]) {
          UntagBusinessFromPost(it)
        }!!
      )

      /**
       * Same behavior as the operation's responseFieldMapper, exposed for callers that need a
       * mapper for Data alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The __typename default applies only when an instance is built by hand. invoke always passes
   * the value read from the response.
   */
  data class UntagBusinessFromPost(
    val __typename: String = "UntagBusinessFromPostPayload",
    val post: Post
  ) {
    /**
     * Writes __typename before post, following RESPONSE_FIELDS order. The index used for each
     * write must match the index invoke reads from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
    }

    companion object {
      /**
       * Index 0 is the type name string and index 1 is the post object. Both are marked non-null,
       * which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("post", "post", null, false, null)
      )

      /**
       * Reads __typename and post from the same reader. A null for either throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): UntagBusinessFromPost = UntagBusinessFromPost(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        post = reader.readObject<Post>(RESPONSE_FIELDS[1]) {
          Post(it)
        }!!
      )

      /**
       * Wraps invoke so the payload can be parsed on its own.
       */
      fun Mapper(): ResponseFieldMapper<UntagBusinessFromPost> = ResponseFieldMapper {
          UntagBusinessFromPost(it) }
    }
  }

  /**
   * The post under the mutation payload. Only __typename and actions are selected for it, so no
   * other post data is available here.
   */
  data class Post(
    val __typename: String = "Post",
    val actions: Actions
  ) {
    /**
     * Mirrors invoke: index 0 holds the type name and index 1 the nested actions object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], actions.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("actions", "actions", null, false, null)
      )

      /**
       * Both fields are required. A missing actions object throws at the !! rather than yielding a
       * Post with no actions.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        actions = reader.readObject<Actions>(RESPONSE_FIELDS[1]) {
          Actions(it)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { Post(it) }
    }
  }

  /**
   * Holds __typename alongside a Fragments wrapper. The fragment's fields sit at the same JSON
   * level as __typename, not in a nested object.
   */
  data class Actions(
    val __typename: String = "PostActions",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into this same writer, so its fields are merged into the
     * actions object instead of being wrapped in a sub-object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the named fragments spread into actions. Here there is only PostActionsFragment,
     * mirroring the single spread in the document.
     */
    data class Fragments(
      val postActionsFragment: PostActionsFragment
    ) {
      /**
       * writeFragment passes the writer to the fragment's own marshaller, which writes its fields
       * at the current level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(postActionsFragment.marshaller())
      }

      companion object {
        /**
         * The fragment descriptor is keyed on __typename with no type conditions passed, so the
         * reader does not skip it based on the type name.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Receives the same reader as the enclosing Actions, so the fragment's fields are read
         * from the actions object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda builds the fragment from the reader it is given. The !! turns a null result
          // into an exception.
          val postActionsFragment = reader.readFragment<PostActionsFragment>(RESPONSE_FIELDS[0]) {
            PostActionsFragment(it)
          }!!
          return Fragments(
            postActionsFragment = postActionsFragment
          )
        }

        /**
         * Allows the fragment set to be parsed apart from its enclosing Actions.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      /**
       * invoke reads only index 0. The fragment fields are read through Fragments' own descriptor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments. Both draw from the one
       * actions object in the response.
       */
      operator fun invoke(reader: ResponseReader): Actions = Actions(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      /**
       * Wraps invoke as a mapper for parsing actions on its own.
       */
      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { Actions(it) }
    }
  }

  companion object {
    /**
     * The fixed identifier returned by operationId(). It is available to
     * OperationRequestBodyComposer when a request is built with autoPersistQueries.
     */
    const val OPERATION_ID: String =
        "529a2b9f07deece0eb2594ccb53f6f0f5e7af3c1c5227f5aa81b60e2f2e52cb0"

    /**
     * Built once when the companion is initialized. trimMargin strips each line up to its "|"
     * marker, then QueryDocumentMinifier.minify shortens the whitespace before the text is sent.
     * Inside the raw string, ${'$'}input yields the literal $input, because a bare $input would be
     * read as a Kotlin template. Every fragment reachable from PostActionsFragment is defined
     * here, including those used only inside nested fragments, because the server needs each
     * spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UntagBusinessFromPost(${'$'}input: UntagBusinessFromPostInput!) {
          |  untagBusinessFromPost(input: ${'$'}input) {
          |    __typename
          |    post {
          |      __typename
          |      actions {
          |        __typename
          |        ...PostActionsFragment
          |      }
          |    }
          |  }
          |}
          |fragment PostActionsFragment on PostActions {
          |  __typename
          |  canPmAuthor
          |  canEdit
          |  canDelete
          |  canChangeCategory
          |  canShare
          |  canShareV2
          |  canCloseDiscussion
          |  canReopenDiscussion
          |  canClosePoll
          |  canDownloadPoll
          |  canTagPage
          |  canUntagPage
          |  canTagInterest
          |  canRetagInterest
          |  canUntagInterest
          |  canInlineReply
          |  canMunicipalForwarding
          |  canConvertToUserGroup
          |  canPinUserGroupPost
          |  canUnpinUserGroupPost
          |  commenting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reacting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  sharing {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  viewingReactors {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  bookmarking {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reposting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |}
          |fragment PostActionFragment on PostAction {
          |  __typename
          |  disabledReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  isEnabled
          |  isVisible
          |  clickAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment StandardActionFragment on StandardAction {
          |  __typename
          |  trackingEvent
          |  trackingMetadata
          |  standardActionType
          |  ...LinkActionFragment
          |  ...ShareClassifiedActionFragment
          |  ...AddNotesToModerationChoicePageActionFragment
          |  ...SubmitModerationChoicePageActionFragment
          |  ...ClearModerationChoicePageActionFragment
          |  ...ShowReportModerationEventsSummaryActionFragment
          |  ...ShowVoteModerationEventsSummaryActionFragment
          |  ...NUXDismissActionFragment
          |  ...InviteActionFragment
          |  ...ClickToCallActionFragment
          |  ...ChangeGroupMembershipActionFragment
          |}
          |fragment LinkActionFragment on LinkAction {
          |  __typename
          |  linkActionType
          |  newWindow
          |  url
          |  urlPath
          |  trackingEvent
          |  trackingMetadata
          |}
          |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
          |  __typename
          |  url
          |}
          |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  displayContents {
          |    __typename
          |    ...AddNoteModerationContentRowSectionTitleFragment
          |    ...AddNoteModerationEventSummaryFragment
          |  }
          |  maxLength
          |  notes
          |}
          |fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  choicePage {
          |    __typename
          |    ...ModerationChoicePageFragment
          |  }
          |}
          |fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment NUXDismissActionFragment on NUXDismissAction {
          |  __typename
          |  nuxName
          |}
          |fragment InviteActionFragment on InviteAction {
          |  __typename
          |  inviteActionType
          |  inviteBody
          |  inviteeInformation
          |}
          |fragment ClickToCallActionFragment on ClickToCallAction {
          |  __typename
          |  imageUrl
          |  phoneNumber
          |  description
          |}
          |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
          |  __typename
          |  standardActionType
          |  trackingEvent
          |  trackingMetadata
          |  userGroupSecureId
          |  membershipAction
          |}
          |fragment ActionContentStubFragment on ModeratableContent {
          |  __typename
          |  ...PostStubFragment
          |  ...CommentStubFragment
          |  ...EventStubFragment
          |  ...ClassifiedStubFragment
          |}
          |fragment PostStubFragment on Post {
          |  __typename
          |  id
          |}
          |fragment CommentStubFragment on Comment {
          |  __typename
          |  id
          |  post {
          |    __typename
          |    id
          |  }
          |}
          |fragment EventStubFragment on Event {
          |  __typename
          |  id
          |}
          |fragment ClassifiedStubFragment on Classified {
          |  __typename
          |  id
          |}
          |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
          |  __typename
          |  topContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |  }
          |  bottomContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |    maxTextLength
          |  }
          |  leftContent {
          |    __typename
          |    image {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |  }
          |}
          |fragment StyledTextNoActionFragment on StyledText {
          |  __typename
          |  text
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |  }
          |}
          |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
          |  __typename
          |  start
          |  length
          |  attributes {
          |    __typename
          |    standardColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardFont
          |    isStrikethrough
          |    styledTextUrl
          |    pillColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardIconV2 {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |}
          |fragment StandardColorFragment on StandardColor {
          |  __typename
          |  colorName
          |  fallbackColorHEX
          |}
          |fragment StandardIconV2Fragment on StandardIconV2 {
          |  __typename
          |  icon
          |  tint {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment StyledImageFragment on StyledImage {
          |  __typename
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  roundingMode
          |}
          |fragment ImageFragment on Image {
          |  __typename
          |  url
          |  imageMetadata {
          |    __typename
          |    imageDimensions {
          |      __typename
          |      widthPx
          |      heightPx
          |    }
          |  }
          |}
          |fragment ModerationChoicePageFragment on ModerationChoicePage {
          |  __typename
          |  choices {
          |    __typename
          |    ...ModerationChoiceFragment
          |  }
          |  canAddNote
          |}
          |fragment ModerationChoiceFragment on ModerationChoice {
          |  __typename
          |  choiceId
          |  title {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  description {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  icon {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |}
          |fragment StyledTextFragment on StyledText {
          |  __typename
          |  text
          |  maxLines
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |    ...StyledTextStyleActionFragment
          |  }
          |}
          |fragment StyledTextStyleActionFragment on StyledTextStyle {
          |  __typename
          |  attributes {
          |    __typename
          |    action {
          |      __typename
          |      ...StandardActionFragment
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Anonymous OperationName whose name matches the operation name written after "mutation" in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UntagBusinessFromPost"
    }
  }
}
