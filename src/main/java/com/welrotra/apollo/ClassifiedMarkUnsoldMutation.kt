/*
 * Describes one GraphQL mutation that marks a classified as unsold, and models the payload it
 * returns in the shape the Apollo runtime expects. The two constructor values become operation
 * variables through an anonymous Variables object. composeRequestBody hands the operation to
 * OperationRequestBodyComposer, which reads the query document, name and variables. On the way
 * back, parse passes the response bytes to SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data; Data then builds ClassifiedMarkUnsold, ClassifiedFeedItem and
 * its Fragments, each from the same ResponseReader. Each nested type keeps a RESPONSE_FIELDS array
 * that its reader and marshaller both index by position, so the two must stay in step with each
 * other and with the query text.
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
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashCode and copy of this data class come from classifiedId and timeZone alone,
 * because the variables object is declared in the body and not in the constructor. Both values are
 * non-null, which matches the two variables the document declares with a trailing exclamation
 * mark.
 */
data class ClassifiedMarkUnsoldMutation(
  val classifiedId: String,
  val timeZone: String
) : Mutation<ClassifiedMarkUnsoldMutation.Data, ClassifiedMarkUnsoldMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, keyed by the variable names used in the document. For
    // classifiedId "c1" and timeZone "UTC" the result is {classifiedId=c1, timeZone=UTC}. The keys
    // must match the dollar-prefixed names in QUERY_DOCUMENT or the values will not bind to the
    // declared variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["classifiedId"] = this@ClassifiedMarkUnsoldMutation.classifiedId
      this["timeZone"] = this@ClassifiedMarkUnsoldMutation.timeZone
    }

    // Writes the same two values into the request JSON. The id goes through writeCustom with
    // CustomType.NEXTDOORID, so the ScalarTypeAdapters passed to composeRequestBody decide how it
    // is encoded, while timeZone is written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("classifiedId", CustomType.NEXTDOORID,
          this@ClassifiedMarkUnsoldMutation.classifiedId)
      // timeZone is not an argument of the mutation field itself. The document uses it only inside
      // ClassifiedFragment, as the argument to createdAt.asDateTime, so it affects only how the
      // returned timestamp is rendered.
      writer.writeString("timeZone", this@ClassifiedMarkUnsoldMutation.timeZone)
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant, which the request composer can use to identify the
   * operation without sending the full document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which is computed once when the companion object is
   * initialised.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped data type, so no conversion is needed and the
   * value, or null, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables instance held by this mutation instead of building a new one on
   * each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object; its name must equal the name after the mutation
   * keyword in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for response mapping. The parser hands this lambda a reader positioned at the data
   * object, and the lambda delegates to Data.invoke, which walks the nested types from the top
   * down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The main parse overload; the other three all lead into it. SimpleOperationResponseParser reads
   * the JSON, uses this operation's responseFieldMapper for the data section and the given
   * adapters for custom scalars, and returns a Response holding the data and any errors. Read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then delegates
   * to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Works like the source overload but passes ScalarTypeAdapters.DEFAULT, so only adapters
   * registered in that default set are available for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString form with default adapters. It goes through the ByteString overload first and then
   * the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the request body with automatic persisted queries switched off and the query document
   * included, using the caller's scalar adapters for the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the same two flags as the overload above but with ScalarTypeAdapters.DEFAULT, so the
   * custom id scalar is encoded with whatever that default set provides.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. For example, autoPersistQueries true with withQueryDocument
   * false builds a body that identifies the operation by OPERATION_ID instead of carrying the full
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the result tree. Its single non-null property mirrors the one top-level field the
   * mutation selects.
   */
  data class Data(
    val classifiedMarkUnsold: ClassifiedMarkUnsold
  ) : Operation.Data {
    // Serialises the data back through a writer, placing the nested payload under
    // RESPONSE_FIELDS[0] so the layout matches what invoke reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], classifiedMarkUnsold.marshaller())
    }

    // Holds the field description and the read logic for the root object, shared by every Data
    // instance.
    companion object {
      /**
       * Describes the one top-level field. The nested map records that its input.classifiedId
       * argument comes from the variable classifiedId, so the runtime can resolve the argument
       * from the operation variables. timeZone is absent because this field does not take it. The
       * false marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("classifiedMarkUnsold", "classifiedMarkUnsold",
              mapOf<String, Any>(
                  "input" to mapOf<String, Any>(
                      "classifiedId" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "classifiedId"
                      )
                  )
              ), false, null))

      /**
       * Reads the top-level field and builds the payload from a reader scoped to that object. The
       * !! turns a null classifiedMarkUnsold inside data into a NullPointerException, so parsing
       * fails here instead of producing a Data with a null inside.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val classifiedMarkUnsold = readObject<ClassifiedMarkUnsold>(RESPONSE_FIELDS[0]) { reader ->
            ClassifiedMarkUnsold(reader)
        }!!
        Data(
            classifiedMarkUnsold = classifiedMarkUnsold
        )
      }

      /**
       * Factory for a mapper that builds Data through invoke. It gives the same result as
       * responseFieldMapper on the mutation but needs no mutation instance.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Payload of the mutation field. __typename falls back to the payload type name only when the
   * class is built directly; when it is read from a response, the value in the response is used.
   */
  data class ClassifiedMarkUnsold(
    val __typename: String = "ClassifiedMarkUnsoldPayload",
    val classifiedFeedItem: ClassifiedFeedItem
  ) {
    /**
     * Writes __typename first and then the nested feed item, in the same order and with the same
     * RESPONSE_FIELDS entries that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], classifiedFeedItem.marshaller())
    }

    companion object {
      /**
       * Index 0 is the type name and index 1 the nested feed item. Both are marked not optional,
       * and neither takes arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", null, false, null)
          )

      /**
       * Reads the entries in array order and forces both values non-null, so a response missing
       * either one throws a NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedMarkUnsold = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda receives a reader scoped to the classifiedFeedItem object, and
        // ClassifiedFeedItem.invoke then consumes it.
        val classifiedFeedItem = readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[1]) { reader ->
            ClassifiedFeedItem(reader)
        }!!
        ClassifiedMarkUnsold(__typename, classifiedFeedItem)
      }

      /**
       * Mapper factory for reading a payload on its own; it delegates to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ClassifiedMarkUnsold> = ResponseFieldMapper.invoke {
        ClassifiedMarkUnsold(it)
      }
    }
  }

  /**
   * Feed item returned by the mutation. Apart from its type name, all of its data lives in
   * Fragments, held as a ClassifiedFeedItemFragment instead of being copied into properties here.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments
  ) {
    /**
     * Writes the type name and then lets the fragment marshaller write into the same writer. The
     * fragment's fields therefore land flat on this object instead of under a nested key, which
     * matches how Fragments reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragment data spread into this selection. The query spreads only
     * ClassifiedFeedItemFragment here, so this class has exactly one member.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment
    ) {
      /**
       * Delegates all writing to the fragment's own marshaller through writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(classifiedFeedItemFragment.marshaller())
      }

      /**
       * Holds the fragment field description and the read logic, shared by every Fragments
       * instance.
       */
      companion object {
        /**
         * A single fragment entry keyed on __typename. Its conditions are null, so the fragment is
         * not restricted to particular type names.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * readFragment passes the same reader on to ClassifiedFeedItemFragment's factory, so the
         * fragment's fields are read from the feed-item object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val classifiedFeedItemFragment = readFragment<ClassifiedFeedItemFragment>(
              RESPONSE_FIELDS[0]) { reader -> ClassifiedFeedItemFragment(reader)
              }
          // Forces the fragment result non-null, so a null from readFragment throws a
          // NullPointerException instead of producing a Fragments with no data.
          Fragments(classifiedFeedItemFragment = classifiedFeedItemFragment!!)
        }

        /**
         * Mapper factory for reading Fragments on its own; it delegates to invoke.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    /**
     * Holds the field descriptions and the read logic for the feed item, shared by every instance.
     */
    companion object {
      /**
       * Entry 0 describes the feed item's type name as a non-optional string with no arguments;
       * invoke reads it through that index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads the type name first and then builds Fragments from the same reader instead of a
       * nested one, because fragment fields sit beside __typename in the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem = reader.run {
        // Forced non-null, so a feed item without a type name fails before any fragment data is
        // read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        ClassifiedFeedItem(__typename, fragments)
      }

      /**
       * Mapper factory for reading a feed item on its own; it delegates to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ClassifiedFeedItem> = ResponseFieldMapper.invoke {
        ClassifiedFeedItem(it)
      }
    }
  }

  /**
   * Holds the constants shared by every instance: identifier, document and name. None of them
   * depends on the variables.
   */
  companion object {
    /**
     * Opaque identifier returned by operationId(). The request composer uses it when persisted
     * queries are requested, so it is meant to correspond to the document below.
     */
    const val OPERATION_ID: String =
        "86852c07e39c73622db15f10165e7a7d46603be4a8293d9a1caf7c3ff381820f"

    /**
     * Built once when the companion object loads. trimMargin strips everything up to each leading
     * bar, and the minifier then collapses whitespace so the text sent is compact. Each ${'$'}
     * yields a literal dollar sign, because a bare dollar followed by a name would start a Kotlin
     * string template. The document defines every fragment reachable from the mutation's
     * selection, since GraphQL requires each spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation ClassifiedMarkUnsold(${'$'}classifiedId: WelrotraID!, ${'$'}timeZone: String!) {
        |  classifiedMarkUnsold(input: {classifiedId: ${'$'}classifiedId}) {
        |    __typename
        |    classifiedFeedItem {
        |      __typename
        |      ...ClassifiedFeedItemFragment
        |    }
        |  }
        |}
        |fragment ClassifiedFeedItemFragment on ClassifiedFeedItem {
        |  __typename
        |  classifiedDaysUntilStale
        |  classifiedIsNearingStale
        |  classified {
        |    __typename
        |    ...ClassifiedFragment
        |  }
        |  classifiedSuggestedActions {
        |    __typename
        |    type
        |    message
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
      """.trimMargin()
    )

    /**
     * Anonymous OperationName whose name() matches the mutation name in QUERY_DOCUMENT; the
     * request composer uses it as the operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ClassifiedMarkUnsold"
    }
  }
}
