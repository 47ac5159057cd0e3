/*
 * Sends the FinalizeDonation mutation with an input object and a time zone, and turns the JSON
 * reply into nested immutable data classes. The request side is built from queryDocument(),
 * variables() and the composeRequestBody overloads, which hand this operation to
 * OperationRequestBodyComposer. The reply side runs through parse, then
 * SimpleOperationResponseParser, then responseFieldMapper(), and from there through Data.invoke,
 * FinalizeClassifiedDonationAndMarkSold.invoke, ClassifiedFeedItem.invoke and Fragments.invoke
 * down to ClassifiedFeedItemFragment. Each marshaller() walks the same chain in reverse. Each
 * companion's RESPONSE_FIELDS array is shared by that class's invoke and marshaller, so the index
 * used for a field must match in both.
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
import com.welrotra.apollo.type.FinalizeClassifiedDonationAndMarkSoldInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The operation's only state is its two constructor values. Because it is a data class, two
 * instances with equal input and timeZone compare equal. The private variables field is outside
 * the primary constructor, so it plays no part in equals, hashCode or copy.
 */
data class FinalizeDonationMutation(
    val input: FinalizeClassifiedDonationAndMarkSoldInput,
    val timeZone: String,
) :
    Mutation<FinalizeDonationMutation.Data, FinalizeDonationMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call rather than caching one. Its keys must spell the $input and
    // $timeZone declarations in QUERY_DOCUMENT, because the argument map in Data's RESPONSE_FIELDS
    // refers to "input" by that name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The input object is stored as is, not flattened. Readers of valueMap() get the
      // FinalizeClassifiedDonationAndMarkSoldInput instance itself.
      put("input", input)
      put("timeZone", timeZone)
    }

    // Writes the variables for the request body. The input is written as a nested JSON object
    // through its own marshaller, and timeZone is written as a plain string. The field names match
    // the ones used in valueMap().
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
      // timeZone is not used by the top-level field. Inside ClassifiedFragment it is passed to
      // createdAt.asDateTime(timeZone:), which shapes the shortRelativeTime text returned in the
      // reply.
      writer.writeString("timeZone", timeZone)
    }
  }

  /**
   * Returns the companion's minified document, which is computed once when the class is
   * initialized, not on every call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the root mapper that the response parser calls. It starts reading at the top-level
   * data object and delegates to Data.invoke, which pulls in every nested level.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * The main parse entry point. It reads the JSON from the source using this operation's mapper
   * and the given adapters for custom scalars. It throws IOException if reading the source fails.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the real
   * work. Both overloads therefore parse in exactly the same way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument version, but with ScalarTypeAdapters.DEFAULT, so no custom scalar
   * adapters are registered.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Follows the chain ByteString, then Buffer, then BufferedSource, always with the default scalar
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument. The body therefore carries
   * the full minified document together with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, which go straight to the composer. For example, passing
   * true and false asks for a body built around operationId() instead of the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed OPERATION_ID string unchanged. Nothing here derives it from QUERY_DOCUMENT
   * at run time.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The Mutation's first two type arguments are both Data, so the parsed data is returned as is. A
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The object nested under the payload's classifiedFeedItem field. Apart from __typename, all of
   * its fields come from one fragment spread, so they are held in Fragments rather than as
   * separate properties.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename and then the fragment's fields into the same writer. The fragment fields
     * sit beside __typename in one JSON object, as in the document's inline spread, rather than
     * under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Both descriptors are non-optional strings without arguments or conditions. Only index 0 is
       * read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Wraps invoke so that code expecting a ResponseFieldMapper can build this type without
       * calling the operator directly.
       */
      fun Mapper(): ResponseFieldMapper<ClassifiedFeedItem> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      /**
       * Reads __typename first and then hands the same reader to Fragments. The fragment's fields
       * live in the same JSON object, so no nested reader is opened.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem {
        // The !! throws a NullPointerException if the reply carries a null or missing __typename.
        // This matches the non-optional descriptor.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ClassifiedFeedItem(__typename, fragments)
      }
    }

    /**
     * Holds the fragment data parsed from the ClassifiedFeedItem object. Keeping it separate lets
     * other operations that spread ClassifiedFeedItemFragment share the same parsed type.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment,
    ) {
      /**
       * writeFragment merges the fragment's own marshalled fields into the current object instead
       * of nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(classifiedFeedItemFragment.marshaller())
      }

      companion object {
        /**
         * A fragment descriptor keyed on __typename, with no type conditions given. The reader
         * consults it to decide whether to read the fragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda parameter shadows the outer reader. It receives the reader that
          // readFragment supplies, and ClassifiedFeedItemFragment.invoke does the actual field
          // reads.
          val classifiedFeedItemFragment = reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) { reader
                      ->
                  ClassifiedFeedItemFragment.invoke(reader)
                }!!

          // Reached only when the fragment was read, because the !! above throws a
          // NullPointerException if readFragment yields null.
          return Fragments(classifiedFeedItemFragment)
        }
      }
    }
  }

  /**
   * FinalizeClassifiedDonationAndMarkSoldPayload object
   */
  data class FinalizeClassifiedDonationAndMarkSold(
    /**
     * FinalizeClassifiedDonationAndMarkSoldPayload __typename
     */
    val __typename: String = "FinalizeClassifiedDonationAndMarkSoldPayload",
    val classifiedFeedItem: ClassifiedFeedItem,
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS. Index 0 is the payload's __typename,
     * and index 1 nests the feed item as its own JSON object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], classifiedFeedItem.marshaller())
    }

    companion object {
      /**
       * Both fields are declared non-optional, so invoke must see a value for each. A null in the
       * reply triggers the !! checks below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", null, false, null))

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper form.
       */
      fun Mapper(): ResponseFieldMapper<FinalizeClassifiedDonationAndMarkSold> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): FinalizeClassifiedDonationAndMarkSold {
        // A null or missing __typename throws a NullPointerException here, before
        // classifiedFeedItem is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives the lambda a reader scoped to the classifiedFeedItem object. A null
        // result, for example from a JSON null, fails the !! with a NullPointerException.
        val classifiedFeedItem = reader.readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[1]) { reader ->
          ClassifiedFeedItem.invoke(reader)
        }!!

        // The values are read into locals in field order, then passed to the constructor, so
        // __typename comes from the reply rather than the default.
        return FinalizeClassifiedDonationAndMarkSold(__typename, classifiedFeedItem)
      }
    }
  }

  /**
   * The root of the reply, matching the mutation's single top-level field. responseFieldMapper()
   * builds it through invoke below.
   */
  data class Data(
    val finalizeClassifiedDonationAndMarkSold: FinalizeClassifiedDonationAndMarkSold,
  ) : Operation.Data {
    /**
     * Only the top-level field is written. Its nested objects write themselves through their own
     * marshallers, in the same order they are read.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], finalizeClassifiedDonationAndMarkSold.marshaller())
    }

    companion object {
      /**
       * The argument map records that the field's input argument takes its value from the variable
       * named "input". It is resolved against valueMap() rather than holding a copy. timeZone is
       * not listed here because it belongs to a field deeper in the fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("finalizeClassifiedDonationAndMarkSold",
          "finalizeClassifiedDonationAndMarkSold", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "input")), false, null))

      /**
       * Wraps invoke as a ResponseFieldMapper. responseFieldMapper() builds its own mapper instead
       * of calling this one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      /**
       * Reads the one top-level field through a nested reader. If the server returns it as null,
       * for example when the mutation fails and reports errors, the !! throws a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val finalizeClassifiedDonationAndMarkSold = reader.readObject<FinalizeClassifiedDonationAndMarkSold>(RESPONSE_FIELDS[0]) {
            reader ->
          FinalizeClassifiedDonationAndMarkSold.invoke(reader)
        }!!

        return Data(finalizeClassifiedDonationAndMarkSold)
      }
    }
  }

  companion object {
    /**
     * A constant string returned as is by operationId(). The composer may use it when asked to
     * build a body for persisted queries.
     */
    const val OPERATION_ID: String =
        "a2d95179cff4f14f92bd1d684321b340c91487cf013bcd36f801334cdbdc680e"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ in a Kotlin raw string would start a
     * template. trimMargin strips everything up to each '|', and minify then collapses the
     * whitespace. The text includes every fragment reachable from ClassifiedFeedItemFragment,
     * which the fragment's parser expects to find in the reply. It is computed once when the
     * companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation FinalizeDonation(${'$'}input: FinalizeClassifiedDonationAndMarkSoldInput!, ${'$'}timeZone: String!) {
        |  finalizeClassifiedDonationAndMarkSold(input: ${'$'}input) {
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
        """.trimMargin())

    /**
     * The name must equal the mutation name declared in QUERY_DOCUMENT. It is returned by name()
     * and is available to the composer as the request's operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FinalizeDonation"
    }
  }
}
