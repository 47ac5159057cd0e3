/*
 * Defines a GraphQL query that takes no variables and fetches the current viewer's profile, home
 * neighborhood and list of available audiences, and converts between JSON responses and Kotlin
 * data classes. Parsing starts at responseFieldMapper, which builds Data, which reads Me, which in
 * turn reads User, Neighborhood and each AvailableAudience from the same ResponseReader. Each data
 * class keeps a private RESPONSE_FIELDS array, and both its reader (invoke) and its marshaller
 * refer to that array by index, so each class's array order must match its reads and writes. The
 * request body always carries the minified QUERY_DOCUMENT unless the three-argument
 * composeRequestBody overload asks otherwise.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.DistributedAudienceFragment
import com.welrotra.apollo.fragment.GroupAudienceFragment
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo Query with no variables whose raw data and wrapped data are the same Data type, so the
 * client needs no extra conversion step after parsing.
 */
class AvailableAudiencesQuery() : Query<AvailableAudiencesQuery.Data, AvailableAudiencesQuery.Data, Operation.Variables> {
  /**
   * Fixed hex identifier for this operation. Request composition can send it instead of the query
   * text when persisted queries are enabled, so it must stay in step with QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text that is built once, when the companion object is first initialised,
   * not on every call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares no arguments, so the shared empty variables object is returned and no
   * variables are serialised.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Entry point for parsing: the response reader is positioned on the top-level "data" object, and
   * Data.invoke reads its single "me" field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Identity mapping, because the declared wrapped type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Convenience overload that parses with the default scalar adapters. Custom scalars such as the
   * LEGACYINTID field are decoded by whatever adapter the default set provides.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends up here. The generic parser reads the JSON envelope, including data
   * and errors, and uses this query's responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
   * parsing. An IOException from malformed input propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Always sends the full query document and never uses persisted queries. Only the scalar
   * adapters can be changed through this overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose persisted-query mode or leave out the document
   * text. For example, autoPersistQueries = true with withQueryDocument = false relies on the
   * server recognising OPERATION_ID.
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
   * The viewer object under "me". user and neighborhood may be null in the response, but
   * availableAudiences must be present and must not contain null entries.
   */
  data class Me(
    val __typename: String = "Me",
    val user: User?,
    val neighborhood: Neighborhood?,
    val availableAudiences: List<AvailableAudience>
  ) {
    // Writes fields in the RESPONSE_FIELDS order. A null user or neighborhood is passed as a null
    // marshaller, so the object field is written without nested content.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], neighborhood?.marshaller())
      // The list lambda receives a nullable list even though availableAudiences is non-null here.
      // Each element writes its own __typename and fragment fields through its marshaller.
      writer.writeList(RESPONSE_FIELDS[3], availableAudiences) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indices 0 to 3 are used both by the marshaller above and by invoke below, so reordering
       * this array without updating both would read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
        ResponseField.forList("availableAudiences", "availableAudiences", null, false, null)
      )

      /**
       * Builds Me field by field from the reader. __typename, the list and every list element are
       * forced with !!, so a response with a null availableAudiences or a null entry in it throws
       * instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User(reader)
        },
        neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[2]) { reader ->
          Neighborhood(reader)
        },
        availableAudiences = reader.readList<AvailableAudience>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<AvailableAudience> { reader ->
            AvailableAudience(reader)
          }
        }!!.map { it!! }
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface for callers that expect a mapper object
       * rather than the operator.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The viewer's neighborhood. All three fields are non-null in the schema description below, and
   * invoke enforces this with !!.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val legacyId: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array's element type is the base ResponseField, while
      // writeCustom only accepts a CustomTypeField. The field at index 1 is created with
      // forCustomType, so the cast holds as long as the array order is kept.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      /**
       * legacyId is declared as the LEGACYINTID custom scalar but stored as a String. The scalar
       * adapter in use must therefore produce a String for that type, or the read in invoke will
       * fail.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID,
            null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Reads the three fields in array order. A missing or null value in any of them fails at the
       * corresponding !!.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood = Neighborhood(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!,
        shortName = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the response tree. "me" is nullable, so a response with "me": null parses into Data(me
   * = null) rather than failing.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes the root back out, for example when storing it in a normalised cache. A null me is
     * passed as a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Called through responseFieldMapper. Me.invoke runs only when the reader finds a non-null
       * "me" object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Profile of the viewer. Apart from __typename, all of its selected data comes from the
   * NuxStatesFragment spread, held in fragments.
   */
  data class User(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer as __typename, so they become part of the
      // user object itself rather than a nested object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment spread on the user. It is non-null because the spread has no type
     * condition in RESPONSE_FIELDS below.
     */
    data class Fragments(
      val nuxStatesFragment: NuxStatesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(nuxStatesFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with null conditions, so the reader applies NuxStatesFragment to every
         * user object whatever its __typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the same reader that User.invoke uses, so the fragment sees the
         * user's own fields. The !! turns a null fragment result into an exception.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          nuxStatesFragment = reader.readFragment<NuxStatesFragment>(RESPONSE_FIELDS[0]) { reader ->
            NuxStatesFragment(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Index 1 duplicates index 0 and is not read by invoke or used by the marshaller. Only index
       * 0 supplies __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments, which reads the
       * NuxStatesFragment fields from the same user object.
       */
      operator fun invoke(reader: ResponseReader): User = User(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of availableAudiences. Its concrete kind is known only from __typename, and the
   * matching audience fragment is kept in fragments.
   */
  data class AvailableAudience(
    val __typename: String = "AvailableAudience",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in User, the fragment marshallers write into this object's own writer, so the fields of
      // whichever fragment is present sit next to __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Each property is nullable because each fragment applies to only one concrete audience type.
     * In a parsed object, normally only the fragment whose type matches __typename is non-null.
     */
    data class Fragments(
      val neighborhoodAudienceFragment: NeighborhoodAudienceFragment?,
      val nearbyNeighborhoodAudienceFragment: NearbyNeighborhoodAudienceFragment?,
      val distributedAudienceFragment: DistributedAudienceFragment?,
      val groupAudienceFragment: GroupAudienceFragment?
    ) {
      /**
       * Writes all four slots in a fixed order. A null marshaller is passed for every fragment
       * that was not matched when the object was read.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(neighborhoodAudienceFragment?.marshaller())
        writer.writeFragment(nearbyNeighborhoodAudienceFragment?.marshaller())
        writer.writeFragment(distributedAudienceFragment?.marshaller())
        writer.writeFragment(groupAudienceFragment?.marshaller())
      }

      companion object {
        /**
         * Each entry carries a type condition. The reader builds a fragment only when the object's
         * __typename matches its condition, for example "GroupAudience" matches only index 3.
         * Index order must match the reads in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NeighborhoodAudience")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NearbyNeighborhoodAudience")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DistributedAudience")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GroupAudience"))))
        )

        /**
         * Tries all four fragments against the same object. With __typename
         * "NearbyNeighborhoodAudience", only nearbyNeighborhoodAudienceFragment is built and the
         * other three stay null. An unknown type leaves all four null instead of failing.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          neighborhoodAudienceFragment = reader.readFragment<NeighborhoodAudienceFragment>(RESPONSE_FIELDS[0]) { reader ->
            NeighborhoodAudienceFragment(reader)
          },
          nearbyNeighborhoodAudienceFragment = reader.readFragment<NearbyNeighborhoodAudienceFragment>(RESPONSE_FIELDS[1]) { reader ->
            NearbyNeighborhoodAudienceFragment(reader)
          },
          distributedAudienceFragment = reader.readFragment<DistributedAudienceFragment>(RESPONSE_FIELDS[2]) { reader ->
            DistributedAudienceFragment(reader)
          },
          groupAudienceFragment = reader.readFragment<GroupAudienceFragment>(RESPONSE_FIELDS[3]) { reader ->
            GroupAudienceFragment(reader)
          }
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * As in User, index 1 repeats __typename and is not read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is forced with !!, so an audience without it fails. The fragments, by contrast,
       * tolerate any type.
       */
      operator fun invoke(reader: ResponseReader): AvailableAudience = AvailableAudience(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AvailableAudience> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Must be regenerated together with QUERY_DOCUMENT. A server that matches persisted queries by
     * this value would otherwise run different text from the one this class parses.
     */
    const val OPERATION_ID: String =
        "aa67e78feeb613383d90dee643a2756f48ba527b43372335e1a36716eb710fce"

    /**
     * trimMargin strips the "|" margins and the minifier compacts the whitespace. Every selection
     * below must match what the RESPONSE_FIELDS arrays and the fragment classes read, or parsing
     * fails or misses fields. The nuxStates argument list is fixed here, so requesting other
     * states means editing this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query AvailableAudiences {
      |  me {
      |    __typename
      |    user {
      |      __typename
      |      ...NuxStatesFragment
      |    }
      |    neighborhood {
      |      __typename
      |      legacyId
      |      shortName
      |    }
      |    availableAudiences {
      |      __typename
      |      ...NeighborhoodAudienceFragment
      |      ...NearbyNeighborhoodAudienceFragment
      |      ...DistributedAudienceFragment
      |      ...GroupAudienceFragment
      |    }
      |  }
      |}
      |fragment NuxStatesFragment on UserProfile {
      |  __typename
      |  nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER, ALL_AUDIENCE, NEW_MODERATION, NEW_MODERATION_TOP_HAT, SHARING, PHONE_NUMBER_NUDGE, CONTACT_SYNC_INTERSTITIAL, VIDEO_TOP_NAV]}) {
      |    __typename
      |    name
      |    isEnabled
      |    contentId
      |    ... on StickyFeedBannerNUXState {
      |      content {
      |        __typename
      |        text {
      |          __typename
      |          ...StyledTextFragment
      |        }
      |        backgroundColor {
      |          __typename
      |          ...StandardColorFragment
      |        }
      |        showDismissButton
      |        timeoutLengthMs
      |      }
      |    }
      |    ... on GoodNeighborPledgeNUXState {
      |      content {
      |        __typename
      |        title
      |        pledgeItems {
      |          __typename
      |          title
      |          description
      |        }
      |        pledgeAgreementText
      |        buttonText
      |        helpText
      |        completionText
      |      }
      |    }
      |    ... on AllAudienceNUXState {
      |      content {
      |        __typename
      |        ...AllAudienceNUXStateContentFragment
      |      }
      |      contentId
      |      isEnabled
      |      name
      |      viewEvent {
      |        __typename
      |        analyticsPayload
      |        name
      |      }
      |    }
      |    ... on NewModerationNuxState {
      |      content {
      |        __typename
      |        backgroundColor {
      |          __typename
      |          ...StandardColorFragment
      |        }
      |        displayText {
      |          __typename
      |          ...StyledTextFragment
      |        }
      |      }
      |    }
      |    ... on SharingNUXState {
      |      content {
      |        __typename
      |        coachmarkDescription {
      |          __typename
      |          ...StyledTextFragment
      |        }
      |        coachmarkDismiss {
      |          __typename
      |          ...StyledButtonFragment
      |        }
      |      }
      |    }
      |    ... on ContactSyncInterstitialNUXState {
      |      content {
      |        __typename
      |        contacts {
      |          __typename
      |          ...ContactsFragment
      |        }
      |      }
      |      contentId
      |      isEnabled
      |      name
      |      viewEvent {
      |        __typename
      |        analyticsPayload
      |        name
      |      }
      |    }
      |    ... on VideoTopNavNUXState {
      |      content {
      |        __typename
      |        coachmarkTitle {
      |          __typename
      |          ...StyledTextFragment
      |        }
      |        coachmarkDescription {
      |          __typename
      |          ...StyledTextFragment
      |        }
      |      }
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
      |fragment AllAudienceNUXStateContentFragment on AllAudienceNUXStateContent {
      |  __typename
      |  coachmarkTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  coachmarkDescription {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  coachmarkLearnMore {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  coachmarkDismiss {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  pages {
      |    __typename
      |    ...AllAudienceNUXStatePageFragment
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
      |fragment AllAudienceNUXStatePageFragment on AllAudienceNUXStatePage {
      |  __typename
      |  content {
      |    __typename
      |    ...StyledButtonFragment
      |    ...StyledTextFragment
      |    ...StyledImageFragment
      |  }
      |}
      |fragment ContactsFragment on Contacts {
      |  __typename
      |  pages {
      |    __typename
      |    isInvitePage
      |    title {
      |      __typename
      |      ...StyledTextNoActionFragment
      |    }
      |    description {
      |      __typename
      |      ...StyledTextNoActionFragment
      |    }
      |    sections {
      |      __typename
      |      contacts {
      |        __typename
      |        avatar {
      |          __typename
      |          ...ImageFragment
      |        }
      |        description {
      |          __typename
      |          ...StyledTextNoActionFragment
      |        }
      |        invite {
      |          __typename
      |          ...StyledButtonFragment
      |        }
      |        name {
      |          __typename
      |          ...StyledTextNoActionFragment
      |        }
      |        contactUuid
      |        viewEvent {
      |          __typename
      |          ...ViewEventFragment
      |        }
      |        localContactId
      |      }
      |      title {
      |        __typename
      |        ...StyledTextNoActionFragment
      |      }
      |    }
      |  }
      |  syncBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  syncBackgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  syncDescription {
      |    __typename
      |    ...StyledTextNoActionFragment
      |  }
      |  syncTitle {
      |    __typename
      |    ...StyledTextNoActionFragment
      |  }
      |  syncDisableInstructions {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  batchSize
      |  syncCta
      |  syncDismiss
      |}
      |fragment ViewEventFragment on ViewEvent {
      |  __typename
      |  name
      |  analyticsPayload
      |}
      |fragment NeighborhoodAudienceFragment on NeighborhoodAudience {
      |  __typename
      |  audienceDescription {
      |    __typename
      |    text
      |  }
      |  audienceName {
      |    __typename
      |    text
      |  }
      |  isDefault
      |  neighborhoodId
      |  neighborhood {
      |    __typename
      |    id
      |    legacyId
      |  }
      |}
      |fragment NearbyNeighborhoodAudienceFragment on NearbyNeighborhoodAudience {
      |  __typename
      |  audienceName {
      |    __typename
      |    text
      |  }
      |  isDefault
      |  groupId
      |  legacyGroupId
      |  nearbyAudiences {
      |    __typename
      |    isSelected
      |    neighborhoodId
      |    neighborhoodName {
      |      __typename
      |      text
      |    }
      |    neighborhood {
      |      __typename
      |      id
      |      legacyId
      |    }
      |  }
      |}
      |fragment DistributedAudienceFragment on DistributedAudience {
      |  __typename
      |  audienceName {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  audienceDescription {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  isDefault
      |  distributedVersion
      |  privacyPolicyVersion
      |  url {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  isNew
      |}
      |fragment GroupAudienceFragment on GroupAudience {
      |  __typename
      |  audienceName {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  audienceDescription {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  isDefault
      |  groupId
      |  legacyGroupId
      |  isLead
      |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in the first line of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AvailableAudiences"
    }
  }
}
