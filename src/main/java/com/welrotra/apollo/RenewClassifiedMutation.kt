/*
 * Defines the GraphQL mutation that renews one classified listing, sends it through the Apollo
 * client and reads back the updated feed item. A RenewClassifiedMutation instance holds the two
 * inputs, exposes them as operation variables, and composes a request body from those variables
 * plus the fixed query document in the companion object. On the way back, the parse overloads hand
 * the raw JSON to the Apollo parser, which calls responseFieldMapper and builds Data, then
 * RenewClassified, then ClassifiedFeedItem and Fragments, which wraps ClassifiedFeedItemFragment.
 * Each model's reader and marshaller mirror each other and index the same RESPONSE_FIELDS array,
 * so field order there must match in both directions. Instances hold no mutable state, and all of
 * them share the companion constants.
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
 * Both constructor values become GraphQL variables: classifiedId selects the listing to renew, and
 * timeZone is used only inside the ClassifiedFragment selection, as the asDateTime(timeZone:)
 * argument under createdAt. Because variables is declared in the body and not in the constructor,
 * the generated equals, hashCode, copy and toString look only at classifiedId and timeZone, so two
 * mutations with the same inputs compare equal.
 */
data class RenewClassifiedMutation(
  val classifiedId: String,
  val timeZone: String
) : Mutation<RenewClassifiedMutation.Data, RenewClassifiedMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new mutable map is built on each call. Its keys must match the $classifiedId and $timeZone
    // names declared in QUERY_DOCUMENT, or the server would see undeclared or missing variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // For example, RenewClassifiedMutation("abc", "America/Chicago") yields the map
      // {classifiedId=abc, timeZone=America/Chicago}.
      this["classifiedId"] = this@RenewClassifiedMutation.classifiedId
      this["timeZone"] = this@RenewClassifiedMutation.timeZone
    }

    // The marshaller writes the same two variables that valueMap reports, in the same order, into
    // the JSON variables object of the request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("classifiedId", CustomType.NEXTDOORID, this@RenewClassifiedMutation.classifiedId)
      // timeZone is a plain String, which matches the String! type declared for it in the query
      // document.
      writer.writeString("timeZone", this@RenewClassifiedMutation.timeZone)
    }
  }

  /**
   * Returns the compile-time constant from the companion object. It is the same for every instance
   * and does not depend on classifiedId or timeZone.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion object, so repeated calls do not
   * minify it again.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type in this Mutation's type parameters, so the
   * parsed data is passed through unchanged and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single variables object created at construction. Every call returns the same
   * instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OperationName object, whose name() must agree with the operation name
   * written after "mutation" in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call creates a new mapper that delegates to Data.invoke. It behaves the same as
   * Data.Mapper(), and the response parser uses it as the entry point for building the Data tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * This is the main parse path, and the other three overloads end here. The parser is given this
   * operation, so the response's data object is mapped through responseFieldMapper and wrapData
   * with the given adapters for custom scalars. IOException from reading the source propagates to
   * the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource, then
   * delegates to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar in the response gets the default
   * handling and no app-registered adapter.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the two shortcuts: the bytes are wrapped in a Buffer and parsed with
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never asks for a persisted query, while letting the
   * caller supply the scalar adapters used to encode classifiedId.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This is the same body as the overload above, but it uses ScalarTypeAdapters.DEFAULT, so
   * classifiedId is encoded without any app-registered adapter for CustomType.NEXTDOORID.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged. A caller can therefore omit the query document, for
   * example with autoPersistQueries true and withQueryDocument false, and leave it to the composer
   * to identify the operation.
   */
  override fun composeRequestBody(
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
   * Root of the parsed response. renewClassified is non-null, matching the false optional flag in
   * RESPONSE_FIELDS, so a response that parses at all always carries the renewed payload.
   */
  data class Data(
    val renewClassified: RenewClassified
  ) : Operation.Data {
    // Writes the tree back out in the same shape it was read, using the same field descriptor.
    // This is what lets the Apollo client store the result, for example in its normalized cache.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.renewClassified.marshaller())
    }

    // RESPONSE_FIELDS is private to each model's companion object, so the index 0 used here refers
    // only to this array and not to the arrays of the same name in nested classes.
    companion object {
      /**
       * The arguments map records that renewClassified takes input.classifiedId from the variable
       * named classifiedId. The reader resolves that reference against the operation variables,
       * which is why a cache key for this field can differ by classifiedId.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("renewClassified", "renewClassified", mapOf<String, Any>("input" to mapOf<String, Any>("classifiedId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "classifiedId"))), false, null)
      )

      /**
       * Reads the single root field as a nested object and builds the RenewClassified model from
       * that nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null renewClassified into a NullPointerException. That is the only
        // outcome here for a missing or null field, because the model has no nullable slot for it.
        val renewClassified = reader.readObject<RenewClassified>(RESPONSE_FIELDS[0]) { reader ->
                  RenewClassified.invoke(reader) }!!
        // Wraps the parsed payload. Nothing else is read at this level, since the document selects
        // only renewClassified under the mutation root.
        return Data(
          renewClassified = renewClassified
        )
      }

      /**
       * Each call returns a new mapper that delegates to invoke. Data.invoke(reader) gives the
       * same result.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * The __typename default applies only when the class is built by hand. Parsing always overwrites
   * it with the value read from the response, so a hand-built instance and a parsed one can differ
   * in this field.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment's fields into the same writer, which matches
     * the reading order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ClassifiedFeedItem.__typename)
      // The fragment is marshalled into the same writer and not as a nested object, because its
      // fields belong to the same JSON object as __typename.
      this@ClassifiedFeedItem.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the ClassifiedFeedItemFragment read from the same JSON object as its parent. This
     * follows the document, where classifiedFeedItem spreads ...ClassifiedFeedItemFragment next to
     * __typename.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment
    ) {
      /**
       * writeFragment hands the fragment's own marshaller the current writer, so the fragment's
       * fields appear at the parent's level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.classifiedFeedItemFragment.marshaller())
      }

      /**
       * This companion object shadows the parent's RESPONSE_FIELDS name. Each class reads only its
       * own array.
       */
      companion object {
        /**
         * The forFragment descriptor has null conditions, so the fragment is read without checking
         * the type name first. That works because this selection set holds only
         * ClassifiedFeedItem.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Called by ClassifiedFeedItem.invoke with the reader that is already positioned on the
         * classifiedFeedItem object, so no nesting step happens here.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment fail with a NullPointerException instead of leaving
          // the model incomplete.
          val classifiedFeedItemFragment = reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) { reader ->
              ClassifiedFeedItemFragment.invoke(reader)
          }!!
          // The only field read here is the fragment, so building this model does no further work.
          return Fragments(classifiedFeedItemFragment = classifiedFeedItemFragment)
        }

        /**
         * Each call returns a new mapper that delegates to Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    /**
     * Holds the descriptor for the one scalar read directly at this level. The fragment's fields
     * are described elsewhere, in ClassifiedFeedItemFragment.
     */
    companion object {
      /**
       * The false optional flag marks __typename as required, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Both reads use the same reader: first __typename, then Fragments.invoke, which reads the
       * fragment fields from the same object.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem {
        // A null __typename throws a NullPointerException here, before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the reader itself and not a nested one, so the fragment sees the same JSON object
        // that __typename came from.
        val fragments = Fragments.invoke(reader)
        // Builds the model from the two values just read. The typename from the response replaces
        // the constructor default.
        return ClassifiedFeedItem(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Each call returns a new mapper that delegates to ClassifiedFeedItem.invoke.
       */
      fun Mapper(): ResponseFieldMapper<ClassifiedFeedItem> = ResponseFieldMapper.invoke {
          ClassifiedFeedItem.invoke(it) }
    }
  }

  /**
   * This is the payload of the renewClassified field, and it holds the renewed listing's feed
   * item. As in ClassifiedFeedItem, the __typename default applies only to instances built by
   * hand.
   */
  data class RenewClassified(
    val __typename: String = "RenewClassifiedPayload",
    val classifiedFeedItem: ClassifiedFeedItem
  ) {
    /**
     * Writes the fields in index order, [0] then [1], which matches both RESPONSE_FIELDS and the
     * order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RenewClassified.__typename)
      // The feed item is written as a nested object, unlike the fragment inside it, because
      // classifiedFeedItem is its own JSON object in the response.
      writer.writeObject(RESPONSE_FIELDS[1], this@RenewClassified.classifiedFeedItem.marshaller())
    }

    /**
     * The two descriptors below are read by position, so reordering them means changing both
     * invoke and marshaller.
     */
    companion object {
      /**
       * Both fields are non-optional and take no arguments, which matches the plain __typename and
       * classifiedFeedItem selections in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", null, false, null)
      )

      /**
       * Reads __typename, then descends into classifiedFeedItem through a nested reader.
       */
      operator fun invoke(reader: ResponseReader): RenewClassified {
        // A missing __typename throws a NullPointerException before the nested object is touched.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives the lambda a reader scoped to the classifiedFeedItem object. The
        // lambda's reader parameter shadows the outer one, so ClassifiedFeedItem.invoke reads from
        // inside the nested object.
        val classifiedFeedItem = reader.readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[1]) { reader ->
                  ClassifiedFeedItem.invoke(reader) }!!
        // Uses the response's typename, which replaces the default RenewClassifiedPayload.
        return RenewClassified(
          __typename = __typename,
          classifiedFeedItem = classifiedFeedItem
        )
      }

      /**
       * Each call returns a new mapper that delegates to RenewClassified.invoke.
       */
      fun Mapper(): ResponseFieldMapper<RenewClassified> = ResponseFieldMapper.invoke {
          RenewClassified.invoke(it) }
    }
  }

  /**
   * These constants are initialized once per class load and shared by every instance, and
   * operationId, queryDocument and name return them directly.
   */
  companion object {
    /**
     * Returned by operationId(). Because it is a compile-time constant, it stays the same when
     * classifiedId or timeZone change.
     */
    const val OPERATION_ID: String =
        "9f8fc18b14a76f9020ea4e4b461ee7b4815371991405435b76885970eaf24a2f"

    /**
     * The raw string uses | margins removed by trimMargin, and ${'$'} inserts a literal dollar
     * sign so Kotlin does not treat $classifiedId or $timeZone as interpolation. The minifier then
     * compacts the text, and the result is computed once. Both variables are declared non-null,
     * and the fragment definitions travel in the same string because a GraphQL request must define
     * each fragment it spreads. Editing the selection under renewClassified or classifiedFeedItem
     * also requires changing the RESPONSE_FIELDS and readers above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation RenewClassified(${'$'}classifiedId: WelrotraID!, ${'$'}timeZone: String!) {
          |  renewClassified(input: {classifiedId: ${'$'}classifiedId}) {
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
          |fragment PageAuthorFragment on PageAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  supporterCount
          |  page {
          |    __typename
          |    ...PageFragment
          |  }
          |}
          |fragment PageFragment on Page {
          |  __typename
          |  legacyId
          |  name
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
          |fragment StyledTextNoActionFragment on StyledText {
          |  __typename
          |  text
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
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
          |fragment StyledImageFragment on StyledImage {
          |  __typename
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  roundingMode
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
          """.trimMargin()
    )

    /**
     * A single shared object whose name() must match the operation name in the document, "mutation
     * RenewClassified".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the fixed operation name, with no dependence on the instance or its variables.
      override fun name(): String = "RenewClassified"
    }
  }
}
