package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.fragment.FeedFragment
import com.welrotra.apollo.fragment.StyledTextFragment
import com.welrotra.apollo.type.ContentFromHoodFeedArgs
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query whose raw and wrapped result types are both Data. $timeZone, $commentsMode and
 * $pinnedCommentId are not read by any field parsed in this file. They are used inside fragments:
 * asDateTime(timeZone:) and comments(mode:, pinnedCommentId:). The operation must still declare
 * them, because a GraphQL fragment can only use variables that its enclosing operation defines.
 * Dropping one from the signature makes the document invalid even though nothing here reads it.
 */
data class ContentFromHoodFeedQuery(
  val slugName: String,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent(),
  val feedInput: ContentFromHoodFeedArgs
) : Query<ContentFromHoodFeedQuery.Data, ContentFromHoodFeedQuery.Data, Operation.Variables> {
  /**
   * Shared by every instance and independent of the variables; only the document determines it.
   */
  override fun operationId(): String = ContentFromHoodFeedQuery.OPERATION_ID

  override fun queryDocument(): String = ContentFromHoodFeedQuery.QUERY_DOCUMENT

  override fun name(): OperationName = ContentFromHoodFeedQuery.OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so no wrapping step is needed. Null data, as in a
   * response that carries only errors, passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object held by this instance. Its maps read the constructor
   * properties on each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Mapper the response parser applies to the top-level data object; it builds Data through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Parses a full GraphQL response, data and errors, through SimpleOperationResponseParser. The
   * adapters decode custom scalars such as CustomType.NEXTDOORID. Read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that both input forms go through the same streaming
   * parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A caller that registered an adapter for CustomType.NEXTDOORID
   * must use the overload that takes adapters, or id fields are decoded without it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as above: default adapters only. Pass adapters explicitly when custom scalars need them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body: the full document text, with persisted queries off. This form does not depend on
   * the server already knowing OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the default form, built with ScalarTypeAdapters.DEFAULT, so pinnedCommentId is
   * encoded without any custom adapter.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller turn on persisted queries. With withQueryDocument = false, the body carries no
   * document and depends on the server already knowing OPERATION_ID.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each key must match a variable name in the document's signature ($slugName, $timeZone and so
    // on) exactly; a misspelled key leaves that variable unset. The argument maps in the
    // RESPONSE_FIELDS arrays name slugName and feedInput, which are looked up by these keys.
    // valueMap and marshaller describe the same variables and must be kept in step.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["slugName"] = this@ContentFromHoodFeedQuery.slugName
      this["timeZone"] = this@ContentFromHoodFeedQuery.timeZone
      this["commentsMode"] = this@ContentFromHoodFeedQuery.commentsMode
      // pinnedCommentId is the only variable that can be left out. Input.absent() leaves the key
      // out of the map, so the variable is not supplied at all. An Input that is defined but holds
      // null still adds the key, with a null value, and a server may treat that differently from
      // an omitted variable. The marshaller below makes the same check, and the two must agree.
      if (this@ContentFromHoodFeedQuery.pinnedCommentId.defined) {
        this["pinnedCommentId"] = this@ContentFromHoodFeedQuery.pinnedCommentId.value
      }
      // feedInput is stored as the object itself. Its own marshaller, not this map, produces the
      // wire form.
      this["feedInput"] = this@ContentFromHoodFeedQuery.feedInput
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slugName", this@ContentFromHoodFeedQuery.slugName)
      // timeZone is only consumed by the asDateTime(timeZone:) fields inside fragments. It is
      // still required, because the document declares it as String!.
      writer.writeString("timeZone", this@ContentFromHoodFeedQuery.timeZone)
      // The marshaller sends the enum's rawValue, which is its GraphQL spelling. valueMap above
      // keeps the PagedCommentsMode object itself, so code reading valueMap gets the enum, not a
      // String.
      writer.writeString("commentsMode", this@ContentFromHoodFeedQuery.commentsMode.rawValue)
      // Written through CustomType.NEXTDOORID because the document declares $pinnedCommentId with
      // that custom scalar, not String. The scalar adapters passed to composeRequestBody decide
      // how the value is encoded. As in valueMap, nothing is written when the Input is absent.
      if (this@ContentFromHoodFeedQuery.pinnedCommentId.defined) {
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID,
            this@ContentFromHoodFeedQuery.pinnedCommentId.value)
      }
      // feedInput is written as a nested object through its own marshaller, so its fields follow
      // ContentFromHoodFeedArgs, not this class.
      writer.writeObject("feedInput", this@ContentFromHoodFeedQuery.feedInput.marshaller())
    }
  }

  /**
   * Top-level result. Both fields are required, so a Data always carries a neighborhood.
   */
  data class Data(
    val requestId: String,
    val neighborhood: Neighborhood
  ) : Operation.Data {
    /**
     * Writes the fields back in response shape using the same indices as invoke. A change to one
     * side must be made on the other.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data.requestId)
      writer.writeObject(RESPONSE_FIELDS[1], this@Data.neighborhood.marshaller())
    }

    companion object {
      /**
       * Index 0 is requestId and index 1 is neighborhood; invoke and marshaller both use these
       * indices. Both fields are non-optional (the fourth argument is false). The argument map
       * binds neighborhood's slug argument to the slugName variable, so the field resolves with
       * this query's variables, not a fixed slug. Renaming the variable means changing this map,
       * valueMap and the document together.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forObject("neighborhood", "neighborhood", mapOf<String,
              Any>("slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slugName"
          )), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Both fields are declared non-optional. A null from the response therefore throws a
        // NullPointerException while Data is built, instead of producing a half-filled object.
        val requestId = readString(RESPONSE_FIELDS[0])!!
        // neighborhood is read as a nested object through Neighborhood.invoke. The !! rejects a
        // null neighborhood even though the field takes a slug that may match nothing.
        val neighborhood = readObject<Neighborhood>(RESPONSE_FIELDS[1]) { reader ->
          Neighborhood(reader)
        }!!
        Data(
           requestId = requestId,
           neighborhood = neighborhood
        )
      }

      /**
       * Same mapping as invoke, exposed as a ResponseFieldMapper for callers that need one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The __typename default applies only to instances built by hand. invoke always passes the value
   * read from the response.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val id: String,
    val shortName: String,
    val city: String,
    val neighborhoodStatsText: NeighborhoodStatsText,
    val contentFromHoodFeed: ContentFromHoodFeed
  ) {
    /**
     * Writes the six fields at the indices invoke reads them from. Nested objects go through their
     * own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Neighborhood.__typename)
      // Same cast as in invoke, so the value goes through the custom scalar's adapter instead of
      // writeString.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@Neighborhood.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Neighborhood.shortName)
      writer.writeString(RESPONSE_FIELDS[3], this@Neighborhood.city)
      writer.writeObject(RESPONSE_FIELDS[4], this@Neighborhood.neighborhoodStatsText.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Neighborhood.contentFromHoodFeed.marshaller())
    }

    companion object {
      /**
       * Positions 0 to 5 are fixed. The reader and the marshaller both address fields by index, so
       * inserting or reordering an entry without updating both shifts every later field. id uses
       * the custom scalar CustomType.NEXTDOORID. contentFromHoodFeed passes the feedInput variable
       * as its contentFromHoodFeedArgs argument, as the document does.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forCustomType("id", "id", null, false,
              CustomType.NEXTDOORID, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forString("city", "city", null, false, null),
          ResponseField.forObject("neighborhoodStatsText", "neighborhoodStatsText", null, false,
              null),
          ResponseField.forObject("contentFromHoodFeed", "contentFromHoodFeed", mapOf<String,
              Any>("contentFromHoodFeedArgs" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "feedInput"
          )), false, null))

      /**
       * Reads every field by its fixed index. Each !! makes a null in a non-optional field fail
       * the whole parse instead of building a partial Neighborhood.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The decoded id is taken as a String, so an adapter for CustomType.NEXTDOORID that
        // produced another type would fail here. The cast is needed because the array's element
        // type is plain ResponseField.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val shortName = readString(RESPONSE_FIELDS[2])!!
        val city = readString(RESPONSE_FIELDS[3])!!
        val neighborhoodStatsText = readObject<NeighborhoodStatsText>(RESPONSE_FIELDS[4]) { reader
          ->
          NeighborhoodStatsText(reader)
        }!!
        // The nested feed is parsed with the reader for the contentFromHoodFeed object. The !!
        // requires the field to be present.
        val contentFromHoodFeed = readObject<ContentFromHoodFeed>(RESPONSE_FIELDS[5]) { reader ->
          ContentFromHoodFeed(reader)
        }!!
        Neighborhood(
           __typename = __typename,
           id = id,
           shortName = shortName,
           city = city,
           neighborhoodStatsText = neighborhoodStatsText,
           contentFromHoodFeed = contentFromHoodFeed
        )
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper.invoke {
        Neighborhood(it)
      }
    }
  }

  /**
   * The "StyledText" default applies only to hand-built instances; invoke passes the value read
   * from the response.
   */
  data class NeighborhoodStatsText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NeighborhoodStatsText.__typename)
      // Fragment fields are written into this same writer, not as a nested object. This mirrors
      // invoke, which reads them from the same level.
      this@NeighborhoodStatsText.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0 is the __typename selected directly on neighborhoodStatsText. The fragment spread
       * is read through Fragments and its own array.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): NeighborhoodStatsText = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, not from a nested object. A fragment spread's
        // fields sit beside __typename in the same JSON object, so the fragment is parsed at this
        // level.
        val fragments = Fragments(reader)
        NeighborhoodStatsText(
           __typename = __typename,
           fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<NeighborhoodStatsText> = ResponseFieldMapper.invoke {
        NeighborhoodStatsText(it)
      }
    }

    /**
     * Holds the StyledTextFragment spread as a typed object. The property is non-null, so every
     * response is expected to contain the spread.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * writeFragment merges the fragment's fields into the enclosing object instead of adding a
       * named field.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename with no type conditions, so the fragment is always
         * read. The enclosing field has type StyledText, which is the type StyledTextFragment is
         * declared on.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a missing fragment fail the parse with a NullPointerException, so
          // styledTextFragment is never null in a built Fragments.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader
            ->
            StyledTextFragment(reader)
          }!!
          Fragments(
             styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  /**
   * The "Feed" default applies only to hand-built instances; invoke passes the value read from the
   * response.
   */
  data class ContentFromHoodFeed(
    val __typename: String = "Feed",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContentFromHoodFeed.__typename)
      // Written flat into the current writer, matching how invoke reads the spread from the same
      // object.
      this@ContentFromHoodFeed.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0 is the __typename selected directly on contentFromHoodFeed. The FeedFragment
       * spread is read through Fragments.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): ContentFromHoodFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Same as in NeighborhoodStatsText: the FeedFragment fields are read from this object's
        // own reader, because the spread adds no nesting.
        val fragments = Fragments(reader)
        ContentFromHoodFeed(
           __typename = __typename,
           fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ContentFromHoodFeed> = ResponseFieldMapper.invoke {
        ContentFromHoodFeed(it)
      }
    }

    /**
     * Holds the FeedFragment spread as a typed object. The property is non-null, so every response
     * must contain the spread.
     */
    data class Fragments(
      val feedFragment: FeedFragment
    ) {
      /**
       * As in the StyledText case, FeedFragment's fields are merged into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.feedFragment.marshaller())
      }

      companion object {
        /**
         * No type conditions, so FeedFragment is always read. The enclosing contentFromHoodFeed
         * field has type Feed, which is the type the fragment is declared on.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with StyledTextFragment, the !! turns a missing FeedFragment into a
          // NullPointerException rather than a Fragments holding null.
          val feedFragment = readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { reader ->
            FeedFragment(reader)
          }!!
          Fragments(
             feedFragment = feedFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  companion object {
    /**
     * Identifier that stands in for the document text when composeRequestBody is asked for
     * persisted queries. It is paired with QUERY_DOCUMENT, so the two have to change together. If
     * the document is edited and this identifier is not, the server cannot match the identifier to
     * the text.
     */
    const val OPERATION_ID: String =
        "9a2355d1525e9289c7e4809c9423c932734f0d3635c68794f40c378d9ec6dc48"

    /**
     * The text is built once, when the companion loads. trimMargin strips everything up to and
     * including each leading "|", and minify then collapses the remaining whitespace, so
     * indentation inside the literal does not reach the request body. Every ${'$'} is how a Kotlin
     * raw string writes a literal dollar sign. A bare $slugName here would be read as a string
     * template referring to a Kotlin name, not sent as a GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ContentFromHoodFeed(${'$'}slugName: String!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID, ${'$'}feedInput: ContentFromHoodFeedArgs!) {
      |  requestId
      |  neighborhood(slug: ${'$'}slugName) {
      |    __typename
      |    id
      |    shortName
      |    city
      |    neighborhoodStatsText {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    contentFromHoodFeed(contentFromHoodFeedArgs: ${'$'}feedInput) {
      |      __typename
      |      ...FeedFragment
      |    }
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
      |fragment FeedFragment on Feed {
      |  __typename
      |  nextPage
      |  feedItems {
      |    __typename
      |    ...FeedItemFragment
      |  }
      |}
      |fragment FeedItemFragment on FeedItem {
      |  __typename
      |  analyticsPayload
      |  trackingId
      |  ...FeedItemPostFragment
      |  ...FeedItemClassifiedFragment
      |  ...FeedItemPromoFragment
      |  ...FeedItemCarouselRollupFragment
      |  ...FeedItemListRollupFragment
      |  ...FeedItemGridRollupFragment
      |  ...GenericFeedItemFragment
      |  ...FeedItemUnpostedEventFragment
      |}
      |fragment FeedItemPostFragment on FeedItemPost {
      |  __typename
      |  post {
      |    __typename
      |    ...PostFragment
      |  }
      |}
      |fragment FeedItemClassifiedFragment on FeedItemClassified {
      |  __typename
      |  legacyAnalyticsId
      |  footerText
      |  footerLink
      |  classified {
      |    __typename
      |    ...ClassifiedFragment
      |  }
      |}
      |fragment FeedItemPromoFragment on FeedItemPromo {
      |  __typename
      |  promo {
      |    __typename
      |    promoType
      |    id
      |  }
      |  staticPromoA: promo {
      |    __typename
      |    ...StaticPromoFragment
      |  }
      |  offersCarouselPromo: promo {
      |    __typename
      |    ...OffersPromoFragment
      |  }
      |  channelsPromo: promo {
      |    __typename
      |    ...ChannelsPromoFragment
      |  }
      |  postcardRewardsPromo: promo {
      |    __typename
      |    ...PostcardRewardsPromoFragment
      |  }
      |  realEstateListingsPromo: promo {
      |    __typename
      |    ...RealEstateListingsPromoFragment
      |  }
      |  thirdPartyAdPromo: promo {
      |    __typename
      |    ...ThirdPartyAdPromoFragment
      |  }
      |  classifiedsPromo: promo {
      |    __typename
      |    ...ClassifiedsPromoFragment
      |  }
      |  homeDashBoardPromo:promo {
      |    __typename
      |    ...HomeDashBoardPromoFragment
      |  }
      |  sponsoredPostPromo:promo {
      |    __typename
      |    ...SponsoredPostPromoFragment
      |  }
      |  promptRecommendationPromo:promo {
      |    __typename
      |    ...PromptRecommendationsPromoFragment
      |  }
      |  realEstateLeadGenTipsPromo: promo {
      |    __typename
      |    ...RealEstateLeadGenTipsPromoFragment
      |  }
      |  realEstateLeadGenQuestionsPromo: promo {
      |    __typename
      |    ...RealEstateLeadGenQuestionsPromoFragment
      |  }
      |  ad: promo {
      |    __typename
      |    ...AdFragment
      |  }
      |}
      |fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  feedItemRollupType
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemImageCardFragment
      |    ...RollupItemImageCaptionCardFragment
      |    ...RollupItemCTAEndCardFragment
      |  }
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupProgressBar {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    completionPercentage
      |  }
      |  rollupCTA {
      |    __typename
      |    url
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  rollupByline {
      |    __typename
      |    bottomText {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    link
      |    photo {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |    topText {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    additionalPromoTrackingData {
      |      __typename
      |      ...PromoTrackingDataFragment
      |    }
      |    viewEvent
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |  rollupName
      |}
      |fragment FeedItemListRollupFragment on FeedItemListRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemListCardFragment
      |  }
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment FeedItemGridRollupFragment on FeedItemGridRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  feedItemRollupType
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemImageCardFragment
      |    ...RollupItemImageCaptionCardFragment
      |    ...RollupItemCTAEndCardFragment
      |    ...TextImageCardFragment
      |    ...GridImageCardFragment
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment GenericFeedItemFragment on GenericFeedItem {
      |  __typename
      |  analyticsPayload
      |  contentId
      |  contentType
      |  legacyAnalyticsId
      |  contentV1 {
      |    __typename
      |    title {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    subtitle {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    verticalSpacePoints
      |    ctaButton {
      |      __typename
      |      ...StyledButtonFragment
      |    }
      |    background {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |  }
      |  contentV2 {
      |    __typename
      |    title {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    subtitle {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    verticalSpacePoints
      |    ctaButton {
      |      __typename
      |      ...StyledButtonFragment
      |    }
      |    background {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |    borderless
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  viewEvent {
      |    __typename
      |    ...ViewEventFragment
      |  }
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {
      |  __typename
      |  legacyAnalyticsId
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  event {
      |    __typename
      |    ...EventFragment
      |  }
      |}
      |fragment PostFragment on Post {
      |  __typename
      |  ...PostWithoutRepostFragment
      |  repostInfo {
      |    __typename
      |    ...RepostInfoFragment
      |  }
      |}
      |fragment PostWithoutRepostFragment on Post {
      |  __typename
      |  id
      |  legacyPostId
      |  subject
      |  body
      |  feedItemType
      |  postType
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  imageCropType
      |  commentCloseTimeText
      |  createdAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  editedAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  isBookmarked
      |  isNew
      |  reactionSummaries {
      |    __typename
      |    ...ReactionSummariesFragment
      |  }
      |  reactionsConfig {
      |    __typename
      |    ...ReactionsConfigFragment
      |  }
      |  group {
      |    __typename
      |    ...SourceGroupFragment
      |  }
      |  detailLink {
      |    __typename
      |    ...DetailLinkFragment
      |  }
      |  topics {
      |    __typename
      |    ...PostTopicFragment
      |  }
      |  event {
      |    __typename
      |    ...EventFragment
      |  }
      |  taggedContent {
      |    __typename
      |    ...BusinessFragment
      |  }
      |  attachments {
      |    __typename
      |    ...AttachmentFragment
      |  }
      |  taggedInterest {
      |    __typename
      |    ...TaggedInterestFragment
      |  }
      |  links {
      |    __typename
      |    ...SmartLinkFragment
      |  }
      |  presentationFeatures {
      |    __typename
      |    ...PresentationFeaturesFragment
      |  }
      |  audience {
      |    __typename
      |    ...AudienceFragment
      |  }
      |  poll {
      |    __typename
      |    ...PollFragment
      |  }
      |  actions {
      |    __typename
      |    ...PostActionsFragment
      |  }
      |  comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {
      |    __typename
      |    pinnedCommentId
      |    totalCommentCount
      |    unreadCommentCount
      |    pagedComments {
      |      __typename
      |      ...RootPagedCommentsConnectionFragment
      |    }
      |  }
      |  mediaAttachments {
      |    __typename
      |    ...MediaAttachmentFragment
      |  }
      |  socialShareMetadata(sharePlatform: GENERIC) {
      |    __typename
      |    ...SocialShareMetadataFragment
      |  }
      |  shareId
      |  styledBody {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  markdownBody
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |  geoTags {
      |    __typename
      |    ...GeoTagConnectionFragment
      |  }
      |}
      |fragment RepostInfoFragment on RepostInfo {
      |  __typename
      |  repostItemNotExistReason {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  item {
      |    __typename
      |    ...PostWithoutRepostFragment
      |  }
      |}
      |fragment AuthorFragment on Author {
      |  __typename
      |  ...UserAuthorFragment
      |  ...PageAuthorFragment
      |  ...NewsPageAuthorFragment
      |  ...CityAgencyAuthor
      |  ...AuthorCommonFragment
      |  ...AnonymizedAuthorFragment
      |}
      |fragment UserAuthorFragment on UserAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  user {
      |    __typename
      |    legacyUserId
      |    name {
      |      __typename
      |      givenName
      |    }
      |  }
      |  originationNeighborhood {
      |    __typename
      |    legacyId
      |    shortName
      |    slug
      |  }
      |}
      |fragment PageAuthorFragment on PageAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  supporterCount
      |  page {
      |    __typename
      |    ...PageFragment
      |  }
      |}
      |fragment NewsPageAuthorFragment on NewsPageAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  supporterCount
      |  page {
      |    __typename
      |    ...PageFragment
      |  }
      |  isNgcAuthor
      |}
      |fragment CityAgencyAuthor on CityAgencyAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  user {
      |    __typename
      |    legacyUserId
      |  }
      |  municipalPage: page {
      |    __typename
      |    ...PageFragment
      |  }
      |}
      |fragment AuthorCommonFragment on Author {
      |  __typename
      |  authorType
      |  url
      |  avatar {
      |    __typename
      |    ...ImageFragment
      |  }
      |  badges {
      |    __typename
      |    ...BadgesFragment
      |  }
      |  displayName
      |}
      |fragment AnonymizedAuthorFragment on AnonymizedAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  locationHint
      |  neighborhood {
      |    __typename
      |    id
      |    shortName
      |    slug
      |  }
      |}
      |fragment BadgesFragment on Badges {
      |  __typename
      |  foundingMember
      |  lead
      |  inviteCount
      |  agency
      |}
      |fragment PageFragment on Page {
      |  __typename
      |  legacyId
      |  name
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
      |fragment ReactionsConfigFragment on ReactionsConfig {
      |  __typename
      |  reactions {
      |    __typename
      |    ...ReactionFragment
      |  }
      |}
      |fragment SourceGroupFragment on SourceGroup {
      |  __typename
      |  id
      |}
      |fragment DetailLinkFragment on DetailLink {
      |  __typename
      |  title
      |  href
      |  type
      |}
      |fragment PostTopicFragment on Topic {
      |  __typename
      |  rootCategoryId
      |  name {
      |    __typename
      |    singularName
      |  }
      |  url
      |}
      |fragment EventFragment on Event {
      |  __typename
      |  id
      |  legacyEventId
      |  time {
      |    __typename
      |    localStartDateTime {
      |      __typename
      |      year
      |      month
      |      day
      |    }
      |  }
      |  location {
      |    __typename
      |    name
      |    address1
      |    latLon {
      |      __typename
      |      latDegrees
      |      lonDegrees
      |      latRadians
      |      lonRadians
      |    }
      |  }
      |  categoryInfo {
      |    __typename
      |    category
      |    name
      |  }
      |  photo {
      |    __typename
      |    ...ImageFragment
      |  }
      |  isPublic
      |  userResponse
      |  title
      |  description
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |}
      |fragment ModerationInfoFragment on ContentModerationInfo {
      |  __typename
      |  moderationSummaryV3 {
      |    __typename
      |    ...ModerationSummaryCollapsedEventsFragment
      |    ...ModerationSummaryExpandedEventsFragment
      |  }
      |}
      |fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
      |  __typename
      |  trackingMetadata
      |  leftText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rightText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  reportModerationEventsSummary {
      |    __typename
      |    ...ModerationEventsSummaryFragment
      |  }
      |  voteModerationEventsSummary {
      |    __typename
      |    ...ModerationEventsSummaryFragment
      |  }
      |}
      |fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
      |  __typename
      |  trackingMetadata
      |  previewText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  title {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  buttons {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  contents {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  reportModerationEventsSummary {
      |    __typename
      |    ...ModerationEventsSummaryFragment
      |  }
      |  voteModerationEventsSummary {
      |    __typename
      |    ...ModerationEventsSummaryFragment
      |  }
      |}
      |fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
      |  __typename
      |  contents {
      |    __typename
      |    ...ModerationContentRowMainTitleFragment
      |    ...ModerationContentRowSectionTitleFragment
      |    ...ModerationEventSummaryFragment
      |  }
      |}
      |fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
      |  __typename
      |  title {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |}
      |fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
      |  __typename
      |  text {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |}
      |fragment ModerationEventSummaryFragment on ModerationEventSummary {
      |  __typename
      |  topContent {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  bottomContent {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    maxTextLength
      |    buttons {
      |      __typename
      |      ...StyledButtonFragment
      |    }
      |    note {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  leftContent {
      |    __typename
      |    image {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |    clickAction {
      |      __typename
      |      ...StandardActionFragment
      |    }
      |    icon {
      |      __typename
      |      ...StandardIconV2Fragment
      |    }
      |  }
      |}
      |fragment StyledButtonFragment on StyledButton {
      |  __typename
      |  unclicked {
      |    __typename
      |    ...StyledButtonStateFragment
      |  }
      |  loading {
      |    __typename
      |    ...StyledButtonStateFragment
      |  }
      |  actionComplete {
      |    __typename
      |    ...StyledButtonStateFragment
      |  }
      |  toggleable
      |}
      |fragment StyledButtonStateFragment on StyledButtonState {
      |  __typename
      |  content {
      |    __typename
      |    text
      |    icon
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    iconV2 {
      |      __typename
      |      ...StandardIconV2Fragment
      |    }
      |  }
      |  type
      |  variant
      |  size
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |  enabled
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
      |fragment AttachmentFragment on Attachment {
      |  __typename
      |  resourceId
      |  url
      |  type
      |}
      |fragment TaggedInterestFragment on TaggedInterest {
      |  __typename
      |  legacyTaggedInterestId
      |  name
      |}
      |fragment SmartLinkFragment on SmartLink {
      |  __typename
      |  title
      |  description
      |  url
      |  displayHostname
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |}
      |fragment PresentationFeaturesFragment on PresentationFeatures {
      |  __typename
      |  actionBarType
      |  detailActionBarType
      |  agencyTopHat
      |  businessTopHat
      |  groupTopHat
      |  kindnessReminder
      |  postStats
      |  sponsorTopHat
      |  urgentAlert
      |  welcome
      |  showFullImage
      |  feedItemTopHats {
      |    __typename
      |    feedTopHat {
      |      __typename
      |      ...GenericTopHatFragment
      |    }
      |    detailTopHat {
      |      __typename
      |      ...GenericTopHatFragment
      |    }
      |  }
      |}
      |fragment GenericTopHatFragment on GenericTopHat {
      |  __typename
      |  topHatText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  topHatIcon
      |  topHatLink
      |  topHatBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  nuxName
      |}
      |fragment AudienceFragment on Audience {
      |  __typename
      |  link {
      |    __typename
      |    ...AudienceLinkFragment
      |  }
      |  shareScope
      |  styledScopeline {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |}
      |fragment AudienceLinkFragment on AudienceLink {
      |  __typename
      |  legacyId
      |  href
      |  title
      |  type
      |}
      |fragment PollFragment on Poll {
      |  __typename
      |  legacyPollId
      |  isOpen
      |  isEditable
      |  mapUrl
      |  options {
      |    __typename
      |    legacyPollOptionId
      |    label
      |    voteCount
      |    votePercentText
      |    color
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |  }
      |  userResponse
      |  summary {
      |    __typename
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    blurb
      |  }
      |  answers
      |  quizAnswers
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
      |fragment MediaAttachmentFragment on MediaAttachment {
      |  __typename
      |  ...ImageMediaAttachmentFragment
      |  ...DocumentMediaAttachmentFragment
      |  ...VideoMediaAttachmentFragment
      |}
      |fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
      |  __typename
      |  resourceId
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  url
      |}
      |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
      |  __typename
      |  resourceId
      |  title
      |  url
      |}
      |fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
      |  __typename
      |  resourceId
      |  url
      |  fallback {
      |    __typename
      |    title
      |  }
      |  previewImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  video {
      |    __typename
      |    ...VideoFragment
      |  }
      |}
      |fragment VideoFragment on Video {
      |  __typename
      |  url
      |  videoMetadata {
      |    __typename
      |    videoDimensions {
      |      __typename
      |      widthPx
      |      heightPx
      |    }
      |  }
      |}
      |fragment SocialShareMetadataFragment on SocialShareMetadata {
      |  __typename
      |  body
      |  title
      |  url
      |}
      |fragment GeoTagConnectionFragment on GeoTagConnection {
      |  __typename
      |  edges {
      |    __typename
      |    node {
      |      __typename
      |      id
      |      point {
      |        __typename
      |        ...GeoPointFragment
      |      }
      |      location {
      |        __typename
      |        name: formattedName(format: ADDRESS_ONLY)
      |        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)
      |        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)
      |        formattedDistance
      |        address {
      |          __typename
      |          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
      |          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      |          formattedCityState: formatted(format: CITY_AND_STATE)
      |        }
      |      }
      |      neighborhood {
      |        __typename
      |        shortName
      |        slug
      |      }
      |      obfuscated
      |    }
      |  }
      |}
      |fragment GeoPointFragment on GeoPoint {
      |  __typename
      |  latDegrees
      |  lonDegrees
      |}
      |fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {
      |  __typename
      |  ...PagedCommentsConnectionFragment
      |  edges {
      |    __typename
      |    cursor
      |    node {
      |      __typename
      |      ...PagedCommentFragment
      |    }
      |  }
      |}
      |fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
      |  __typename
      |  afterCount
      |  beforeCount
      |  pageSizeAfter
      |  pageSizeBefore
      |  pageInfo {
      |    __typename
      |    totalCount
      |  }
      |  renderMode
      |}
      |fragment PagedCommentFragment on PagedComment {
      |  __typename
      |  comment {
      |    __typename
      |    ...CommentFragment
      |  }
      |  maxLines
      |  replies {
      |    __typename
      |    ...PagedCommentsConnectionFragment
      |    edges {
      |      __typename
      |      cursor
      |      node {
      |        __typename
      |        maxLines
      |        comment {
      |          __typename
      |          ...CommentFragment
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment CommentFragment on Comment {
      |  __typename
      |  id
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  parentComment {
      |    __typename
      |    legacyCommentId
      |  }
      |  legacyCommentId
      |  body
      |  styledBody {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  post {
      |    __typename
      |    legacyPostId
      |  }
      |  createdAt {
      |    __typename
      |    epochMillis
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  editedAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  isNew
      |  detectedBusiness {
      |    __typename
      |    identifiedBusiness {
      |      __typename
      |      ...BusinessFragment
      |    }
      |  }
      |  responses {
      |    __typename
      |    ...BusinessResponseFragment
      |  }
      |  tags {
      |    __typename
      |    ...MentionTagFragment
      |  }
      |  mediaAttachments {
      |    __typename
      |    ...ImageMediaAttachmentFragment
      |    ...VideoMediaAttachmentFragment
      |  }
      |  actions {
      |    __typename
      |    ...CommentActionsFragment
      |  }
      |  reactionSummaries {
      |    __typename
      |    ...ReactionSummariesFragment
      |  }
      |  reactionsConfig {
      |    __typename
      |    ...ReactionsConfigFragment
      |  }
      |  taggedContent {
      |    __typename
      |    ...BusinessFragment
      |  }
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |  tombstonedReason {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  geoTags {
      |    __typename
      |    ...GeoTagConnectionFragment
      |  }
      |  socialShareMetadata(sharePlatform: GENERIC) {
      |    __typename
      |    ...SocialShareMetadataFragment
      |  }
      |}
      |fragment BusinessResponseFragment on BusinessResponse {
      |  __typename
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  body
      |  legacyResponseId
      |  contentId
      |  createdAt {
      |    __typename
      |    epochMillis
      |  }
      |}
      |fragment MentionTagFragment on MentionTag {
      |  __typename
      |  type
      |  legacyEntityId
      |  displayName
      |  startIndex
      |  endIndex
      |}
      |fragment CommentActionsFragment on CommentActions {
      |  __typename
      |  canEdit
      |  canDelete
      |  canReact
      |  canReply
      |  canTagPage
      |  canUntagPage
      |  sharing {
      |    __typename
      |    ...CommentActionFragment
      |  }
      |  viewReactors {
      |    __typename
      |    ...CommentActionFragment
      |  }
      |}
      |fragment CommentActionFragment on CommentAction {
      |  __typename
      |  isEnabled
      |  isVisible
      |  disabledReason {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  clickAction {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment ClassifiedFragment on Classified {
      |  __typename
      |  legacyClassifiedId
      |  id
      |  timestampText
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  isFlagged
      |  isSaved
      |  isMutable
      |  createdAt {
      |    __typename
      |    epochMillis
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  audienceType
      |  status
      |  distance {
      |    __typename
      |    miles
      |  }
      |  isSold
      |  isStale
      |  currency
      |  originalPrice
      |  price
      |  nextPrice
      |  version
      |  title
      |  description
      |  topic {
      |    __typename
      |    ...ClassifiedTopicFragment
      |  }
      |  photos {
      |    __typename
      |    ...ImageFragment
      |  }
      |  privateMessageCount
      |  shareText
      |  charity {
      |    __typename
      |    ...CharityFragment
      |  }
      |  donationPercentage
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |}
      |fragment ClassifiedTopicFragment on Topic {
      |  __typename
      |  legacyId
      |  name {
      |    __typename
      |    singularName
      |    pluralName
      |  }
      |  url
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  iconUrl
      |  color
      |}
      |fragment CharityFragment on Charity {
      |  __typename
      |  id
      |  description
      |  nonprofitId
      |  name
      |  category
      |  categoryList
      |  distance
      |  ein
      |  distance
      |  state
      |  city
      |  logoUrl
      |}
      |fragment StaticPromoFragment on StaticPromoA {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  buttonText
      |  buttonUrl
      |  destinationUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  tapTarget
      |}
      |fragment OffersPromoFragment on OffersCarouselPromo {
      |  __typename
      |  legacyPromoId
      |  impressionTicket
      |  campaignId
      |  title
      |  ctaText
      |  offers {
      |    __typename
      |    ...OfferFragment
      |  }
      |}
      |fragment OfferFragment on Offer {
      |  __typename
      |  legacyPostId
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  primaryText
      |  secondaryText
      |  expiresAt {
      |    __typename
      |    epochMillis
      |  }
      |  isSaved
      |  isExpired
      |  isExpiringSoon
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  numClaimed
      |  numClaimedText
      |}
      |fragment ChannelsPromoFragment on ChannelsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  buttonText
      |  buttonUrl
      |  destinationUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  tapTarget
      |}
      |fragment PostcardRewardsPromoFragment on PostcardRewardPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  postcardCount
      |  subject
      |  body
      |  initSource
      |  buttonText
      |  buttonUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  frontImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  backImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  oneClickUrl
      |  tapTarget
      |}
      |fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  title
      |  ctaText
      |  listings {
      |    __typename
      |    ...RealEstateListingFragment
      |  }
      |  sponsorshipInfo {
      |    __typename
      |    ...SponsorshipInfoFragment
      |  }
      |}
      |fragment RealEstateListingFragment on RealEstateListingsPromoListing {
      |  __typename
      |  listingId
      |  price
      |  fullAddress
      |  photos {
      |    __typename
      |    ...ImageFragment
      |  }
      |  nextOpenHouseText
      |  openHouseIntervals {
      |    __typename
      |    lowerBound {
      |      __typename
      |      epochMillis
      |    }
      |    upperBound {
      |      __typename
      |      epochMillis
      |    }
      |  }
      |}
      |fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  agent {
      |    __typename
      |    brokerName
      |    business {
      |      __typename
      |      name
      |      legacyBusinessId
      |      avatarPhoto {
      |        __typename
      |        url
      |      }
      |      recommendations {
      |        __typename
      |        scopedSupporterCount
      |      }
      |    }
      |  }
      |}
      |fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {
      |  __typename
      |  legacyPromoId
      |  intendedSlot
      |}
      |fragment ClassifiedsPromoFragment on ClassifiedsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  additionalNewItemCount
      |  footerText
      |  footerLink
      |  classifiedItems {
      |    __typename
      |    ...ClassifiedFragment
      |  }
      |}
      |fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  hpiChange
      |  sponsorshipInfo {
      |    __typename
      |    ...SponsorshipInfoFragment
      |  }
      |}
      |fragment SponsoredPostPromoFragment on SponsoredPostPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  sponsoredPromoType
      |  post {
      |    __typename
      |    ...PostFragment
      |  }
      |  reserve
      |  numImpressions
      |  numRecommendations
      |  impressionTrackingUrls
      |  businessCard {
      |    __typename
      |    clickUrl
      |    offer
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    largeImage {
      |      __typename
      |      ...ImageFragment
      |    }
      |    cta
      |  }
      |}
      |fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  buttonText
      |  imageBgColor
      |}
      |fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  promoType
      |  prompt
      |  agentResponse
      |  agent {
      |    __typename
      |    ...AgentFragment
      |  }
      |}
      |fragment AgentFragment on RealEstateAgent {
      |  __typename
      |  brokerName
      |  business {
      |    __typename
      |    name
      |    legacyBusinessId
      |    avatarPhoto {
      |      __typename
      |      url
      |    }
      |    recommendations {
      |      __typename
      |      scopedSupporterCount
      |    }
      |    owner {
      |      __typename
      |      legacyUserId
      |    }
      |  }
      |}
      |fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  promoType
      |  allQuestions
      |  agent {
      |    __typename
      |    ...AgentFragment
      |  }
      |}
      |fragment AdFragment on Ad {
      |  __typename
      |  id
      |  legacyPromoId
      |  promoType
      |  campaignId
      |  impressionTicket
      |  bid
      |  creative {
      |    __typename
      |    ...AdCreativeImageNativeV2Fragment
      |  }
      |}
      |fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {
      |  __typename
      |  creativeFormatType
      |  sponsorName {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  sponsorLogo {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  clickThroughUrl {
      |    __typename
      |    ...LinkActionFragment
      |  }
      |  bodyCopy {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  callToAction {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  canvasImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  headline {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  offerText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  impressionEvent {
      |    __typename
      |    ...TrackEventFragment
      |  }
      |  viewableImpressionEvent {
      |    __typename
      |    ...ViewEventFragment
      |  }
      |}
      |fragment TrackEventFragment on TrackEvent {
      |  __typename
      |  type
      |  name
      |  analyticsPayload
      |}
      |fragment ViewEventFragment on ViewEvent {
      |  __typename
      |  name
      |  analyticsPayload
      |}
      |fragment RollupItemImageCardFragment on RollupItemImageCard {
      |  __typename
      |  postReaction: item {
      |    __typename
      |    ...RollupFeedItemFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  bottomContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  imageCardBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  cardDeepLink
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  topLeftContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topRightContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |}
      |fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {
      |  __typename
      |  actionCaptionCard: action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |  captionBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  captionBackgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  captionContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |}
      |fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
      |  __typename
      |  actionEndCard: action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  ctaImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  ctaText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |}
      |fragment RollupFeedItemFragment on FeedItemPost {
      |  __typename
      |  post {
      |    __typename
      |    reactionSummaries {
      |      __typename
      |      summaries {
      |        __typename
      |        legacyUserReactionId
      |      }
      |    }
      |  }
      |}
      |fragment RollupItemContentFragment on RollupItemContent {
      |  __typename
      |  text {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  subText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  styledImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  isScrimmed
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment PromoTrackingDataFragment on PromoTrackingData {
      |  __typename
      |  campaignIdV2
      |  impressionTicket
      |  legacyPromoIdV2
      |}
      |fragment FeedItemMenuFragment on FeedItemMenu {
      |  __typename
      |  items {
      |    __typename
      |    label {
      |      __typename
      |      icon
      |      text {
      |        __typename
      |        ...StyledTextFragment
      |      }
      |    }
      |    action {
      |      __typename
      |      ...StandardActionFragment
      |    }
      |  }
      |}
      |fragment RollupItemListCardFragment on RollupItemListCard {
      |  __typename
      |  topText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  bottomText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  cardDeepLink
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  showCtaOnClick
      |}
      |fragment TextImageCardFragment on RollupItemTextImageCard {
      |  __typename
      |  styledText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment GridImageCardFragment on RollupItemGridImageCard {
      |  __typename
      |  backgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  captionContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topLeftContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topRightContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT ("query ContentFromHoodFeed"). GraphQL
     * selects the operation to run within a document by this name, so a mismatch makes the request
     * fail.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContentFromHoodFeed"
    }
  }
}
