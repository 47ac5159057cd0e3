package com.welrotra.apollo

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
import com.welrotra.apollo.fragment.EmptyResultFragment
import com.welrotra.apollo.fragment.ListSectionItemFragment
import com.welrotra.apollo.fragment.SingleImageSectionItemFragment
import com.welrotra.apollo.type.UserGroupsSectionItemType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One query instance per search string. Equality and hashing come from query alone, because the
 * data class has no other constructor property.
 */
data class GroupsSearchQuery(val query: String) : Query<GroupsSearchQuery.Data, GroupsSearchQuery.Data, Operation.Variables> {

  /**
   * Kept out of Java serialization. It holds no state of its own, since both members read the
   * constructor's query. The key "query" must match the $query variable name in QUERY_DOCUMENT.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({ writer ->
      writer.writeString("query", query)
    })

    // An insertion-ordered map, so variables are listed in declaration order.
    override fun valueMap(): Map<String, Any> = linkedMapOf<String, Any>().apply {
      put("query", query)
    }
  }

  /**
   * Parsing starts at the root Data, which then builds Me and its children in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Throws IOException when the source cannot be read. The returned Response may still carry
   * GraphQL errors alongside null data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GroupsSearchQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they share the BufferedSource path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GroupsSearchQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GroupsSearchQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GroupsSearchQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document and never the persisted-query id alone, using the caller's
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Same as above with ScalarTypeAdapters.DEFAULT, so custom scalars use the default adapters.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Lets the transport choose persisted-query and document inclusion. The two overloads above fix
   * them to false and true.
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

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Me(
    val __typename: String = "Me",
    val userGroupsSectionSearchV3: UserGroupsSectionSearchV3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // userGroupsSectionSearchV3 is non-null, so its marshaller is always written here.
      writer.writeObject(RESPONSE_FIELDS[1], userGroupsSectionSearchV3.marshaller())
    })

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("userGroupsSectionSearchV3", "userGroupsSectionSearchV3", mapOf(Pair("query", mapOf(Pair("kind", "Variable"), Pair("variableName", "query"))), Pair("showSingleList", "false")), false, null)
        )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        Me.invoke(it)
      }

      // Both fields are non-null in the schema. If the response omits either one, the `!!` throws
      // instead of building a partial Me.
      operator fun invoke(reader: ResponseReader): Me = Me(
          reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<UserGroupsSectionSearchV3>(RESPONSE_FIELDS[1]) { reader ->
          UserGroupsSectionSearchV3.invoke(reader)
        }!!
        )
    }
  }

  data class UserGroupsSectionSearchV3(
    val __typename: String = "UserGroupsSectionSearchResponse",
    val trackingId: String,
    val sectionItems: List<SectionItem>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], trackingId)
      // Each item is written as a nested object, in list order.
      writer.writeList(RESPONSE_FIELDS[2], sectionItems) { items, listItemWriter ->
        items?.forEach { _item ->
          listItemWriter.writeObject(_item.marshaller())
        }
      }
    })

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("trackingId", "trackingId", null, false, null), 
          ResponseField.forList("sectionItems", "sectionItems", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<UserGroupsSectionSearchV3> = ResponseFieldMapper {
        UserGroupsSectionSearchV3.invoke(it)
      }

      // __typename and trackingId are required. A missing value throws at the `!!`.
      operator fun invoke(reader: ResponseReader): UserGroupsSectionSearchV3 = UserGroupsSectionSearchV3(
          reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readList<SectionItem>(RESPONSE_FIELDS[2]) { reader -> 
          reader.readObject<SectionItem> { reader ->
            SectionItem.invoke(reader)
          }
        }!!.map { it!! }
        )
    }
  }

  data class SectionItem(
    val __typename: String = "UserGroupsSectionItem",
    val itemType: UserGroupsSectionItemType,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      // Fragment fields are written into this same writer. They sit flat beside __typename and
      // itemType in one object, not under a nested key.
      fragments.marshaller().marshal(writer)
    })

    companion object {
      // The first two entries are read by position in invoke and written by position in
      // marshaller. Reordering them changes which field each index means.
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forEnum("itemType", "itemType", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<SectionItem> = ResponseFieldMapper {
        SectionItem.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): SectionItem = SectionItem(
          reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!.let { UserGroupsSectionItemType.Companion.safeValueOf(it) },
        Fragments.invoke(reader)
        )
    }

    data class Fragments(
      val listSectionItemFragment: ListSectionItemFragment?,
      val singleImageSectionItemFragment: SingleImageSectionItemFragment?,
      val emptyResultFragment: EmptyResultFragment?
    ) {
      /**
       * An absent fragment passes a null marshaller, so at most the matching fragment adds fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
        writer.writeFragment(listSectionItemFragment?.marshaller())
        writer.writeFragment(singleImageSectionItemFragment?.marshaller())
        writer.writeFragment(emptyResultFragment?.marshaller())
      })

      companion object {
        private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsListSectionItem")))), 
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsSingleImageSectionItem")))), 
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UserGroupsEmptyResultSectionItem"))))
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        // This reads from the same reader as the enclosing SectionItem, not from a nested object.
        // A fragment whose type condition does not match the item's __typename comes back null.
        // For example, a "UserGroupsListSectionItem" yields only listSectionItemFragment.
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<ListSectionItemFragment>(RESPONSE_FIELDS[0]) { reader ->
            ListSectionItemFragment.invoke(reader)
          },
          reader.readFragment<SingleImageSectionItemFragment>(RESPONSE_FIELDS[1]) { reader ->
            SingleImageSectionItemFragment.invoke(reader)
          },
          reader.readFragment<EmptyResultFragment>(RESPONSE_FIELDS[2]) { reader ->
            EmptyResultFragment.invoke(reader)
          }
          )
      }
    }
  }

  /**
   * Root of the response. me is null when the server returns no user for this query.
   */
  data class Data(val me: Me?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    })

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      // The nested reader handles only the "me" object. A null me skips the Me mapper entirely.
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
        )
    }
  }

  companion object {
    /**
     * Returned by operationId(). Keep it paired with QUERY_DOCUMENT: if the document text changes,
     * this value must be regenerated with it.
     */
    const val OPERATION_ID: String = "8646889e39c60e8fcc8ae41ce1999a95206a9f71fd5626176b8a22a59c73988c"

    /**
     * trimMargin strips the leading "|" margins, and minify then compacts the text. ${'$'} keeps a
     * literal dollar sign, so $query is sent as a GraphQL variable and is not interpolated by
     * Kotlin. Field and fragment names here must match the RESPONSE_FIELDS arrays and the fragment
     * classes that read the response.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query GroupsSearch(${'$'}query: String!) {
        |  me {
        |    __typename
        |    userGroupsSectionSearchV3(query: ${'$'}query, showSingleList: false) {
        |      __typename
        |      trackingId
        |      sectionItems {
        |        __typename
        |        itemType
        |        ...ListSectionItemFragment
        |        ...SingleImageSectionItemFragment
        |        ...EmptyResultFragment
        |      }
        |    }
        |  }
        |}
        |fragment ListSectionItemFragment on UserGroupsListSectionItem {
        |  __typename
        |  itemType
        |  id
        |  trackingId
        |  cursor
        |  hasMoreItems
        |  titleV2 {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  items {
        |    __typename
        |    ... ListItemFragment
        |  }
        |}
        |fragment SingleImageSectionItemFragment on UserGroupsSingleImageSectionItem {
        |  __typename
        |  itemType
        |  id
        |  trackingId
        |  image {
        |    __typename
        |    ...ImageFragment
        |  }
        |  title {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  buttonUrl
        |  buttonTextV2
        |}
        |fragment EmptyResultFragment on UserGroupsEmptyResultSectionItem {
        |  __typename
        |  itemType
        |  id
        |  trackingId
        |  title {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  image {
        |    __typename
        |    ...ImageFragment
        |  }
        |  buttonUrl
        |  buttonText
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
        |fragment ListItemFragment on UserGroupsListItem {
        |  __typename
        |  id
        |  trackingId
        |  title {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  subtitle {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  image {
        |    __typename
        |    ...ImageFragment
        |  }
        |  deeplinkUrl
        |  membershipAction
        |}
        """.trimMargin()
        )

    /**
     * Must match the name after "query" in QUERY_DOCUMENT, "GroupsSearch".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GroupsSearch"
      }
    }
  }
}
