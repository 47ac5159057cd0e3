/*
 * Defines a GraphQL query that fetches one page of the signed-in user's group sections and turns
 * the JSON reply into typed Kotlin objects. A caller builds the query with an optional page size
 * and optional cursors. The Apollo runtime reads variables() and composeRequestBody() to send it,
 * then uses responseFieldMapper() or parse() to decode the reply. Decoding runs top-down: Data
 * reads a nullable me, Me reads a non-null list of sections, and each UserGroupsSection reads its
 * typename and item type, then passes the same reader to whichever of four fragments matches its
 * typename. Each model also has a marshaller() that writes the same fields back in the same order,
 * so each companion's field array serves both directions and must stay aligned with the query text
 * in QUERY_DOCUMENT.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.LargeRollupSectionItemFragment
import com.welrotra.apollo.fragment.ListSectionItemFragment
import com.welrotra.apollo.fragment.MediumRollupSectionItemFragment
import com.welrotra.apollo.fragment.SingleImageSectionItemFragment
import com.welrotra.apollo.type.UserGroupsSectionItemType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * query UserGroupsSections($pageSize: Int, $cursors: [String!]) {
 *   me {
 *     __typename
 *     userGroupsSections(userGroupsSectionArgs: {userGroupsSupportedSectionItems: [MEDIUM_ROLLUP, GROUPS_LIST, LARGE_ROLLUP_WITH_OVERLAY, SINGLE_IMAGE], pageSize: $pageSize, cursors: $cursors}) {
 *       __typename
 *       itemType
 *       ... LargeRollupSectionItemFragment
 *       ... MediumRollupSectionItemFragment
 *       ... ListSectionItemFragment
 *       ... SingleImageSectionItemFragment
 *     }
 *   }
 * }
 */
data class UserGroupsSectionsQuery(val pageSize: Input<Int> = Input.absent(), val cursors: Input<List<String>> = Input.absent()) : Query<UserGroupsSectionsQuery.Data, UserGroupsSectionsQuery.Data, Operation.Variables>  {
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs marked defined get a key, so an absent input is left out of the map, while an
    // input that is defined with a null value stays as an explicit null. Example:
    // UserGroupsSectionsQuery(pageSize = Input.optional(20)) yields {pageSize=20} with no cursors
    // key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (pageSize.defined) {
        result["pageSize"] = pageSize.value
      }
      if (cursors.defined) {
        result["cursors"] = cursors.value
      }
      return result
    }
    
    // Writes the same variables as valueMap() into the request JSON, using the same defined checks
    // so both views agree on which keys exist.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (pageSize.defined) {
          writer.writeInt("pageSize", pageSize.value)
        }
        if (cursors.defined) {
          // When cursors is defined but holds null, the let block is skipped and writeList
          // receives null instead of a list writer. Otherwise the list writer streams each cursor
          // string in list order.
          writer.writeList("cursors", cursors.value?.let { __value ->
            object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                __value.forEach { __item ->
                  listItemWriter.writeString(__item)
                }
              }
            }
          })
        }
      }
    }
  }
  
  /**
   * Returns the text that was minified once in the companion object, including every fragment
   * definition the query spreads.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = variables
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Returns a new mapper on each call. Decoding starts at Data and cascades into Me,
   * UserGroupsSection and Fragments.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
  
  /**
   * Data is both the raw and the wrapped result type of this query, so the parsed data is handed
   * back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Every parse overload ends here. ByteString inputs are first written into an okio Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT. This query is passed to
   * SimpleOperationResponseParser so that its mapper can decode the data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses the default scalar adapters, so a caller that needs custom scalar adapters must use the
   * overloads that accept them.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * The two short forms fix autoPersistQueries to false and withQueryDocument to true, so the
   * request body always carries the full query text. Only the three-argument form below lets a
   * caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
      )
  
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )
  
  /**
   * Lets the caller set both request flags. The two shorter overloads are this same call with the
   * flags fixed.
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
   * Returns the constant OPERATION_ID, which is the same for every instance whatever its
   * variables.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Root of the decoded result. Because me is nullable, a reply whose me field is null still
   * parses into a Data with me set to null.
   */
  data class Data(val me: Me?) : Operation.Data {
    /**
     * Writes me through RESPONSE_FIELDS[0]. When me is null, a null marshaller is passed.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }
    
    companion object {
      /**
       * Index 0 is shared by invoke and marshaller, so adding a field means updating both and
       * keeping the indexes in step.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("me", "me", null, true, null)
      )
      
      /**
       * Reads me as an object field and builds Me from the nested reader. The result is typed Me?,
       * so a missing object leaves me null rather than building an empty Me.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
        return Data(me)
      }
      
      /**
       * Delegates to the invoke operator. responseFieldMapper() uses this as its entry point for
       * decoding.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }
  
  /**
   * The current user node. Unlike Data.me, userGroupsSections and every element in it are
   * non-null, which matches the false nullable flag on its ResponseField. The default typename
   * applies only when Me is built directly, not when it is read from a reply.
   */
  data class Me(
    val __typename: String = "Me",
    val userGroupsSections: List<UserGroupsSection>
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. Each section delegates to its own marshaller for its
     * nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The value?.forEach guard only satisfies the writer's nullable parameter, since
      // userGroupsSections itself is non-null.
      writer.writeList(RESPONSE_FIELDS[1], userGroupsSections) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }
    
    companion object {
      /**
       * The arguments map mirrors the arguments of userGroupsSections in QUERY_DOCUMENT. The list
       * of supported item types is spelled out literally, while pageSize and cursors are recorded
       * only as Variable references by name, so their values come from the query's variables
       * rather than being stored here. If the argument list in the query text changes, this map
       * must change with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("userGroupsSections", "userGroupsSections", mapOf<String, Any>(
          "userGroupsSectionArgs" to mapOf<String, Any>(
              "userGroupsSupportedSectionItems" to listOf<String>("MEDIUM_ROLLUP", "GROUPS_LIST", "LARGE_ROLLUP_WITH_OVERLAY", "SINGLE_IMAGE"), 
              "pageSize" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "pageSize"
                  ), 
              "cursors" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "cursors"
                  )
              )
          ), false, null)
      )
      
      /**
       * Builds Me from a reader positioned on the me object, reading fields in the same order that
       * marshaller() writes them.
       */
      operator fun invoke(reader: ResponseReader): Me {
        // The !! operators make a missing typename, a null list or any null element throw
        // NullPointerException during decoding, instead of yielding a partial Me.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an object with its own nested reader. The inner !! rejects
        // a null object, and the outer map narrows List<UserGroupsSection?> to
        // List<UserGroupsSection>.
        val userGroupsSections = reader.readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { reader ->
            UserGroupsSection(reader)
          }!!
        }!!.map { it!! }
        return Me(
          __typename = __typename,
          userGroupsSections = userGroupsSections
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { reader ->
        Me(reader)
      }
    }
  }
  
  /**
   * One section of the page. itemType names its layout and fragments holds the layout data. The
   * default typename applies only when the section is constructed directly.
   */
  data class UserGroupsSection(
    val __typename: String = "UserGroupsSectionItem",
    val itemType: UserGroupsSectionItemType,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // itemType is held as an enum but sent as a string, so writing uses rawValue and reading
      // converts the raw text with safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      // Fragment fields are written through the same writer after the two plain fields, not as a
      // nested object, because the fragments share the section's JSON object.
      fragments.marshaller().marshal(writer)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )
      
      /**
       * Reads the typename and itemType first, then passes this same reader, not a nested one, to
       * Fragments, because the fragment fields sit beside them in the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): UserGroupsSection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read with readString even though the field is declared with forEnum.
        // UserGroupsSectionItemType.safeValueOf converts the text below.
        val itemType = reader.readString(RESPONSE_FIELDS[1])!!
        val fragments = Fragments(reader)
        return UserGroupsSection(
          __typename = __typename,
          itemType = UserGroupsSectionItemType.safeValueOf(itemType),
          fragments = fragments
        )
      }
      
      fun Mapper(): ResponseFieldMapper<UserGroupsSection> = ResponseFieldMapper { reader ->
        UserGroupsSection(reader)
      }
    }
    
    /**
     * Each property is nullable because it is filled only when the item's typename meets that
     * fragment's type condition. For an item whose typename is UserGroupsListSectionItem,
     * listSectionItemFragment is expected to be set and the other three to be null.
     */
    data class Fragments(
      val largeRollupSectionItemFragment: LargeRollupSectionItemFragment?,
      val mediumRollupSectionItemFragment: MediumRollupSectionItemFragment?,
      val listSectionItemFragment: ListSectionItemFragment?,
      val singleImageSectionItemFragment: SingleImageSectionItemFragment?
    ) {
      /**
       * Writes the four fragments in the same order they are read, passing a null marshaller for
       * any fragment that is absent.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(largeRollupSectionItemFragment?.marshaller())
        writer.writeFragment(mediumRollupSectionItemFragment?.marshaller())
        writer.writeFragment(listSectionItemFragment?.marshaller())
        writer.writeFragment(singleImageSectionItemFragment?.marshaller())
      }
      
      companion object {
        /**
         * Each entry is keyed on __typename and carries a type condition naming one concrete type.
         * These names must match the on clauses of the four section fragments in QUERY_DOCUMENT,
         * otherwise the matching fragment would not be selected.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsRollupLargeSectionItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsRollupMediumSectionItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsListSectionItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsSingleImageSectionItem"))))
        )
        
        /**
         * Tries each fragment in turn against the shared reader. readFragment uses each field's
         * type condition to decide whether to build that fragment from the reader, and a fragment
         * that is not built comes back as null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val largeRollupSectionItemFragment = reader.readFragment<LargeRollupSectionItemFragment>(RESPONSE_FIELDS[0]) { reader ->
            LargeRollupSectionItemFragment(reader)
          }
          val mediumRollupSectionItemFragment = reader.readFragment<MediumRollupSectionItemFragment>(RESPONSE_FIELDS[1]) { reader ->
            MediumRollupSectionItemFragment(reader)
          }
          val listSectionItemFragment = reader.readFragment<ListSectionItemFragment>(RESPONSE_FIELDS[2]) { reader ->
            ListSectionItemFragment(reader)
          }
          val singleImageSectionItemFragment = reader.readFragment<SingleImageSectionItemFragment>(RESPONSE_FIELDS[3]) { reader ->
            SingleImageSectionItemFragment(reader)
          }
          return Fragments(
            largeRollupSectionItemFragment = largeRollupSectionItemFragment,
            mediumRollupSectionItemFragment = mediumRollupSectionItemFragment,
            listSectionItemFragment = listSectionItemFragment,
            singleImageSectionItemFragment = singleImageSectionItemFragment
          )
        }
        
        /**
         * Standalone mapper that decodes a Fragments value from a reader positioned on a section
         * object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
  
  /**
   * Shared by all instances. QUERY_DOCUMENT is minified once, when the companion object is
   * initialised, not on every request.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It does not depend on the variables.
     */
    const val OPERATION_ID: String = "21ead09745e469382e5179b29217c998e70c363ab4f58ab80c460b926eb0e1a0"
    
    /**
     * Raw string holding the operation together with every fragment it reaches, directly or
     * through nested spreads, because the request body sends them all as one document. The ${'$'}
     * form puts a literal dollar sign inside the Kotlin raw string, so the GraphQL variable names
     * are not treated as string templates. trimIndent runs before minify, which then compacts the
     * whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        query UserGroupsSections(${'$'}pageSize: Int, ${'$'}cursors: [String!]) {
          me {
            __typename
            userGroupsSections(userGroupsSectionArgs: {userGroupsSupportedSectionItems: [MEDIUM_ROLLUP, GROUPS_LIST, LARGE_ROLLUP_WITH_OVERLAY, SINGLE_IMAGE], pageSize: ${'$'}pageSize, cursors: ${'$'}cursors}) {
              __typename
              itemType
              ...LargeRollupSectionItemFragment
              ...MediumRollupSectionItemFragment
              ...ListSectionItemFragment
              ...SingleImageSectionItemFragment
            }
          }
        }
        fragment LargeRollupSectionItemFragment on UserGroupsRollupLargeSectionItem {
          __typename
          itemType
          id
          trackingId
          cursor
          hasMoreItems
          title {
            __typename
            ...StyledTextFragment
          }
          items {
            __typename
            ... LargeRollupItemFragment
          }
        }
        fragment MediumRollupSectionItemFragment on UserGroupsRollupMediumSectionItem {
          __typename
          itemType
          id
          carouselRollup {
            __typename
            ...FeedItemCarouselRollupFragment
          }
        }
        fragment ListSectionItemFragment on UserGroupsListSectionItem {
          __typename
          itemType
          id
          trackingId
          cursor
          hasMoreItems
          titleV2 {
            __typename
            ...StyledTextFragment
          }
          items {
            __typename
            ... ListItemFragment
          }
        }
        fragment SingleImageSectionItemFragment on UserGroupsSingleImageSectionItem {
          __typename
          itemType
          id
          trackingId
          image {
            __typename
            ...ImageFragment
          }
          title {
            __typename
            ...StyledTextFragment
          }
          buttonUrl
          buttonTextV2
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
        fragment LargeRollupItemFragment on UserGroupsRollupLargeItem {
          __typename
          id
          trackingId
          title {
            __typename
            ...StyledTextFragment
          }
          subtitle {
            __typename
            ...StyledTextFragment
          }
          image {
            __typename
            ...ImageFragment
          }
          descriptionImage {
            __typename
            ...ImageFragment
          }
          deeplinkUrl
          membershipAction
        }
        fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
          __typename
          legacyAnalyticsId
          analyticsScope
          analyticsPayload
          feedItemRollupType
          rollupItems {
            __typename
            item {
              __typename
              legacyAnalyticsId
              analyticsPayload
              trackingId
            }
            rollupItemType
            ...RollupItemImageCardFragment
            ...RollupItemImageCaptionCardFragment
            ...RollupItemCTAEndCardFragment
          }
          rollupTitle {
            __typename
            ...StyledTextFragment
          }
          rollupSubtitle {
            __typename
            ...StyledTextFragment
          }
          rollupProgressBar {
            __typename
            text {
              __typename
              ...StyledTextFragment
            }
            completionPercentage
          }
          rollupCTA {
            __typename
            url
            text {
              __typename
              ...StyledTextFragment
            }
          }
          rollupCTAButton {
            __typename
            ...StyledButtonFragment
          }
          rollupByline {
            __typename
            bottomText {
              __typename
              ...StyledTextFragment
            }
            link
            photo {
              __typename
              ...StyledImageFragment
            }
            topText {
              __typename
              ...StyledTextFragment
            }
            additionalPromoTrackingData {
              __typename
              ...PromoTrackingDataFragment
            }
            viewEvent
          }
          promoTrackingData {
            __typename
            ...PromoTrackingDataFragment
          }
          rollupContentType
          feedItemMenu {
            __typename
            ...FeedItemMenuFragment
          }
          rollupName
        }
        fragment RollupItemImageCardFragment on RollupItemImageCard {
          __typename
          postReaction: item {
            __typename
            ...RollupFeedItemFragment
          }
          topContent {
            __typename
            ...RollupItemContentFragment
          }
          bottomContent {
            __typename
            ...RollupItemContentFragment
          }
          imageCardBackgroundColor {
            __typename
            ...StandardColorFragment
          }
          backgroundImage {
            __typename
            ...ImageFragment
          }
          cardDeepLink
          ctaButton {
            __typename
            ...StyledButtonFragment
          }
          topLeftContent {
            __typename
            ...RollupItemContentFragment
          }
          topRightContent {
            __typename
            ...RollupItemContentFragment
          }
        }
        fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {
          __typename
          actionCaptionCard: action {
            __typename
            ...StandardActionFragment
          }
          captionBackgroundColor {
            __typename
            ...StandardColorFragment
          }
          captionBackgroundImage {
            __typename
            ...ImageFragment
          }
          captionContent {
            __typename
            ...RollupItemContentFragment
          }
          ctaButton {
            __typename
            ...StyledButtonFragment
          }
          backgroundColor {
            __typename
            ...StandardColorFragment
          }
          backgroundImage {
            __typename
            ...ImageFragment
          }
          topContent {
            __typename
            ...RollupItemContentFragment
          }
        }
        fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
          __typename
          actionEndCard: action {
            __typename
            ...StandardActionFragment
          }
          backgroundColor {
            __typename
            ...StandardColorFragment
          }
          backgroundImage {
            __typename
            ...ImageFragment
          }
          ctaImage {
            __typename
            ...StyledImageFragment
          }
          ctaText {
            __typename
            ...StyledTextFragment
          }
        }
        fragment RollupFeedItemFragment on FeedItemPost {
          __typename
          post {
            __typename
            reactionSummaries {
              __typename
              summaries {
                __typename
                legacyUserReactionId
              }
            }
          }
        }
        fragment RollupItemContentFragment on RollupItemContent {
          __typename
          text {
            __typename
            ...StyledTextFragment
          }
          subText {
            __typename
            ...StyledTextFragment
          }
          styledImage {
            __typename
            ...StyledImageFragment
          }
          isScrimmed
          action {
            __typename
            ...StandardActionFragment
          }
        }
        fragment StyledButtonFragment on StyledButton {
          __typename
          unclicked {
            __typename
            ...StyledButtonStateFragment
          }
          loading {
            __typename
            ...StyledButtonStateFragment
          }
          actionComplete {
            __typename
            ...StyledButtonStateFragment
          }
          toggleable
        }
        fragment StyledButtonStateFragment on StyledButtonState {
          __typename
          content {
            __typename
            text
            icon
            image {
              __typename
              ...ImageFragment
            }
            iconV2 {
              __typename
              ...StandardIconV2Fragment
            }
          }
          type
          variant
          size
          action {
            __typename
            ...StandardActionFragment
          }
          enabled
        }
        fragment PromoTrackingDataFragment on PromoTrackingData {
          __typename
          campaignIdV2
          impressionTicket
          legacyPromoIdV2
        }
        fragment FeedItemMenuFragment on FeedItemMenu {
          __typename
          items {
            __typename
            label {
              __typename
              icon
              text {
                __typename
                ...StyledTextFragment
              }
            }
            action {
              __typename
              ...StandardActionFragment
            }
          }
        }
        fragment ListItemFragment on UserGroupsListItem {
          __typename
          id
          trackingId
          title {
            __typename
            ...StyledTextFragment
          }
          subtitle {
            __typename
            ...StyledTextFragment
          }
          image {
            __typename
            ...ImageFragment
          }
          deeplinkUrl
          membershipAction
        }
      """.trimIndent()
    )
    
    /**
     * Returned by name(). Its text matches the name that follows the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserGroupsSections"
    }
  }
}
