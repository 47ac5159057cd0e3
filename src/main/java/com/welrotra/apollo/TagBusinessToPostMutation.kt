/*
 * Sends a GraphQL mutation that tags a business to a post and turns the JSON reply into nested
 * Kotlin objects. The single `input` value leaves through `variables()`, whose map and marshaller
 * feed `OperationRequestBodyComposer` when a request body is built. Replies come back through the
 * `parse` overloads, which hand off to `SimpleOperationResponseParser`; it calls
 * `responseFieldMapper()`, and from there each nested `invoke` reads its own level: Data,
 * TagBusinessToPost, Business and Post, Actions, then the fragment holders. Each level keeps a
 * private `RESPONSE_FIELDS` array that both its reader and its `marshaller()` use by position, so
 * the two must keep the same order.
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
import com.welrotra.apollo.fragment.BusinessFragment
import com.welrotra.apollo.fragment.PostActionsFragment
import com.welrotra.apollo.type.TagBusinessToPostInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only `input` is in the primary constructor, so the data-class `equals`, `hashCode` and `copy`
 * look at `input` alone; the `variables` object is rebuilt for each instance and plays no part in
 * equality.
 */
data class TagBusinessToPostMutation(
  val input: TagBusinessToPostInput
) : Mutation<TagBusinessToPostMutation.Data, TagBusinessToPostMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization leaves the anonymous variables object out. Its methods
   * read `input` from the enclosing instance on each call rather than copying it in advance.
   */
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        // Builds a new map on every call holding one entry. Its key "input" has to match the
        // `$input` variable declared in QUERY_DOCUMENT, or the server will not bind the argument.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["input"] = input
          return result
        }

        // Writes the input under the "input" key through the input type's own marshaller, so the
        // variables JSON nests all of the input's fields beneath that one key.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeObject("input", input.marshaller())
        }
      }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload and the one with no arguments fix `autoPersistQueries` to false and
   * `withQueryDocument` to true, so the full query text always goes in the request body; the
   * no-argument one also uses `ScalarTypeAdapters.DEFAULT`, which registers no custom scalar
   * mappings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload where the caller picks whether the automatic persisted-query option is
   * turned on and whether the query document text is sent with it.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ):
      ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun variables(): Operation.Variables = variables

  /**
   * Every parse path ends here; the parser reads the response envelope and uses
   * `responseFieldMapper()` to build `Data` from the "data" object.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` so byte input follows the same source-based path as a
   * stream.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * This overload and the next fill in `ScalarTypeAdapters.DEFAULT`, so a caller who has
   * registered custom scalar adapters must use one of the overloads that takes them.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Returns its argument unchanged, because the operation's data type and its wrapped-data type
   * are both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point the parser uses for the root object; it goes straight to `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Root of the reply. It holds one field that is not nullable, so a null mutation result cannot
   * be stored here.
   */
  data class Data(
    val tagBusinessToPost: TagBusinessToPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tagBusinessToPost.marshaller())
    }

    companion object {
      /**
       * The argument map marks `input` as a variable reference named "input" and not a literal
       * value. The `false` declares the field not optional, which matches the `!!` in `invoke`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "tagBusinessToPost", "tagBusinessToPost", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
          ), false, null
        )
      )

      /**
       * Wraps `invoke` as a `ResponseFieldMapper` for callers that need a mapper object instead of
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * The nested lambda gets a reader scoped to the `tagBusinessToPost` object. The `!!` throws
       * `NullPointerException` when the server returns null there, for example when the mutation
       * fails and reports errors.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          tagBusinessToPost = reader.readObject<TagBusinessToPost>(RESPONSE_FIELDS[0]) { reader ->
            TagBusinessToPost.invoke(reader)
          }!!
      )
    }
  }

  /**
   * Payload of the mutation. `__typename` defaults to the payload type name for objects built by
   * hand, but `invoke` always overwrites it with what the server sent.
   */
  data class TagBusinessToPost(
    val __typename: String = "TagBusinessToPostPayload",
    val business: Business,
    val post: Post
  ) {
    /**
     * Writes the fields in the same order and under the same field descriptors as `invoke` reads
     * them, so a marshalled object can be read back into an equal one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], business.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], post.marshaller())
    }

    companion object {
      /**
       * `invoke` and `marshaller` refer to these entries by position: 0 is `__typename`, 1 is
       * `business` and 2 is `post`. Reordering this array without changing both users would read
       * or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("business", "business", null, false, null),
        ResponseField.forObject("post", "post", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TagBusinessToPost> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the three fields in array order. Any of them coming back null fails at its `!!`, so
       * a partial payload never yields an object.
       */
      operator fun invoke(reader: ResponseReader): TagBusinessToPost {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val business = reader.readObject<Business>(RESPONSE_FIELDS[1]) { reader ->
          Business.invoke(reader)
        }!!
        val post = reader.readObject<Post>(RESPONSE_FIELDS[2]) { reader ->
          Post.invoke(reader)
        }!!
        return TagBusinessToPost(__typename = __typename, business = business, post = post)
      }
    }
  }

  /**
   * Pairs the business's `__typename` with a holder for its fragment data, so the full business
   * fields live in `BusinessFragment` and not here.
   */
  data class Business(
    val __typename: String = "Business",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer at this level and are not put under a key of
      // their own, because a fragment spread merges its fields into the enclosing `business`
      // object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Business> = ResponseFieldMapper { invoke(it) }

      /**
       * The same reader that read `__typename` is passed on to `Fragments.invoke`, so the fragment
       * parses its fields from this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Business {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Business(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Holds the spread fragment for a business. It is kept separate so that the fragment class can
     * be reused by other operations that select the same fields.
     */
    data class Fragments(
      val businessFragment: BusinessFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(businessFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on `__typename` with null conditions, so no type condition is
         * attached to this read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // `readFragment` passes the reader to the fragment's factory; the `!!` requires a
          // result, so a business that yields no fragment data fails here.
          val businessFragment = reader.readFragment<BusinessFragment>(RESPONSE_FIELDS[0]) {
            BusinessFragment(it)
          }!!
          return Fragments(businessFragment = businessFragment)
        }
      }
    }
  }

  /**
   * Post in the payload; only its `__typename` and its `actions` object are selected in the query.
   */
  data class Post(
    val __typename: String = "Post",
    val actions: Actions
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Unlike the fragment holders, `actions` is a real child object, so it is written under its
      // own key through `writeObject`.
      writer.writeObject(RESPONSE_FIELDS[1], actions.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("actions", "actions", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads `__typename` at index 0 and `actions` at index 1. A null `actions` throws at the
       * `!!`, as the non-null field requires.
       */
      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val actions = reader.readObject<Actions>(RESPONSE_FIELDS[1]) { reader ->
          Actions.invoke(reader)
        }!!
        return Post(__typename = __typename, actions = actions)
      }
    }
  }

  /**
   * Follows the same shape as `Business`: the type name plus a holder whose `PostActionsFragment`
   * carries every permission flag and sub-action the query selects.
   */
  data class Actions(
    val __typename: String = "PostActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Merges the fragment's fields into this level of the writer, as `Business` does, so the
      // written JSON matches the flat shape the server returns for `actions`.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads `__typename` and then builds `Fragments` from the same reader, so both see the same
       * `actions` JSON object.
       */
      operator fun invoke(reader: ResponseReader): Actions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Actions(__typename = __typename, fragments = fragments)
      }
    }

    /**
     * Holds the spread fragment for the post's actions; its structure mirrors
     * `Business.Fragments`.
     */
    data class Fragments(
      val postActionsFragment: PostActionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(postActionsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The `!!` means a null fragment result for `actions` fails the whole parse rather than
         * producing an empty holder.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val postActionsFragment = reader.readFragment<PostActionsFragment>(RESPONSE_FIELDS[0]) {
            PostActionsFragment(it)
          }!!
          return Fragments(postActionsFragment = postActionsFragment)
        }
      }
    }
  }

  /**
   * Constants shared by every instance, returned by `operationId()`, `queryDocument()` and
   * `name()`.
   */
  companion object {
    /**
     * Fixed identifier returned by `operationId()`. It would have to be replaced whenever the
     * query document changes, since it stands for this exact operation text.
     */
    const val OPERATION_ID: String =
        "2887890017388790368b9d9b540785d044336ca94a35ca4815e15524e0657e4d"

    /**
     * Minified once when the companion is first loaded. `trimMargin()` removes the `|` prefixes,
     * and `${'$'}` produces a literal dollar sign, which would otherwise begin a Kotlin string
     * template. Every fragment that is spread directly or indirectly has to be defined in this one
     * document, which is why definitions reach far past the two fragments named in the selection.
     * The top-level selection of `__typename`, `business` and `post.actions` is the shape the
     * nested `RESPONSE_FIELDS` arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation TagBusinessToPost(${'$'}input: TagBusinessToPostInput!) {
      |  tagBusinessToPost(input: ${'$'}input) {
      |    __typename
      |    business {
      |      __typename
      |      ...BusinessFragment
      |    }
      |    post {
      |      __typename
      |      actions {
      |        __typename
      |        ...PostActionsFragment
      |      }
      |    }
      |  }
      |}
      |fragment BusinessFragment on Business {
      |  __typename
      |  id
      |  legacyBusinessId
      |  name
      |  description
      |  avatarPhoto {
      |    __typename
      |    url
      |  }
      |  recommendations {
      |    __typename
      |    globalSupporterCount
      |  }
      |  staticMapUrl(width: 60, height: 60)
      |  address {
      |    __typename
      |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      |  }
      |  urlPath
      |  topics {
      |    __typename
      |    name
      |    urlPath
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
     * Returned by `name()`; it matches the operation name declared after `mutation` in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TagBusinessToPost"
    }
  }
}
