/*
 * Builds a GraphQL query with no variables. It fetches the current user's NUX states, filtered to
 * GEOTAGGING, and turns the JSON reply into nested immutable data classes. On the request side,
 * composeRequestBody hands this operation to OperationRequestBodyComposer. On the reply side,
 * parse wraps the bytes in an okio Buffer, and SimpleOperationResponseParser drives a
 * ResponseReader through Data.invoke, then Me, User, NuxState and, where the type matches,
 * AsGeotaggingNUXState, Content and the styled-text fragments. Each class keeps a private
 * RESPONSE_FIELDS array, and its indices are what invoke reads and marshaller writes, so field
 * order and array order must change together.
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
import com.welrotra.apollo.fragment.StyledTextFragment
import com.welrotra.apollo.type.NUXName
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * untouched.
 */
class GeotaggingNUXQuery : Query<GeotaggingNUXQuery.Data, GeotaggingNUXQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to the three-argument overload with autoPersistQueries false and withQueryDocument
   * true, so the full minified query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Yields the same flags as the overload above but calls the composer directly with
   * ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * Same mapper that Data.Mapper() builds; the parser uses it to turn the top-level data object
   * into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Identity mapping: a null Data stays null and a non-null one is returned as the same instance.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Copies the ByteString into a fresh okio Buffer so the BufferedSource overload can consume it;
   * the caller's ByteString is not read from directly.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Every parse overload ends here; the parser is given this operation so it can reach
   * responseFieldMapper and build Data from the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Convenience form that supplies ScalarTypeAdapters.DEFAULT; this query maps no custom scalars
   * in the classes below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the ByteString overload, so it also buffers the bytes before parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The query document declares no variables, so the shared empty variables object is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Root of the reply; me is nullable, so a reply with "me": null still parses into Data(null).
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * A null me makes the marshaller argument null, so the me field is written as a null object
     * rather than omitted.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The true argument marks me as optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject opens the nested me object and hands a reader scoped to it to Me.invoke; a null
       * me yields null without calling the lambda.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
        return Data(me)
      }

      /**
       * Builds a new mapper on each call; it behaves the same as the query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data.invoke(it) }
      }
    }
  }

  /**
   * The __typename default only applies when Me is built by hand; invoke always passes the value
   * read from the reply.
   */
  data class Me(
    val __typename: String = "Me",
    val user: User?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: __typename first, then user, which may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // __typename is declared non-optional, so a missing value throws NullPointerException here
        // and aborts the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // user is optional; a null user leaves Me.user null rather than failing.
        val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User.invoke(reader)
        }
        return Me(__typename, user)
      }

      fun Mapper(): ResponseFieldMapper<Me> {
        return ResponseFieldMapper.invoke { Me.invoke(it) }
      }
    }
  }

  /**
   * nuxStates is a non-null list of non-null entries, both enforced when reading.
   */
  data class User(
    val __typename: String = "UserProfile",
    val nuxStates: List<NuxState>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each entry is written as a nested object through its own marshaller; a null list value
      // writes no items.
      writer.writeList(RESPONSE_FIELDS[1], nuxStates) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * The nuxStates field carries the argument map names: {names: [GEOTAGGING]}, mirroring the
       * argument in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("nuxStates", "nuxStates",
            mapOf("names" to mapOf("names" to listOf("GEOTAGGING"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        // Both reads here fail fast. A missing __typename, a null nuxStates list, or any null
        // entry such as [state, null] throws NullPointerException, so a built User always holds a
        // fully populated list.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every list entry must be present
        val nuxStates = reader.readList<NuxState>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<NuxState> { reader ->
            NuxState.invoke(reader)
          }
        }!!.map { it!! }
        return User(__typename, nuxStates)
      }

      fun Mapper(): ResponseFieldMapper<User> {
        return ResponseFieldMapper.invoke { User.invoke(it) }
      }
    }
  }

  /**
   * Base fields shared by every NUX state; asGeotaggingNUXState is filled only when the concrete
   * type is GeotaggingNUXState.
   */
  data class NuxState(
    val __typename: String = "NUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val asGeotaggingNUXState: AsGeotaggingNUXState?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written back as its rawValue string, the same form it is read in.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      // The fragment's marshaller writes its fields into this same writer, at the level of the NUX
      // state object rather than under a nested key.
      writer.writeFragment(asGeotaggingNUXState?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        // Read only when the concrete type is GeotaggingNUXState
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GeotaggingNUXState"))
          ))
      )

      /**
       * Reads the base fields in RESPONSE_FIELDS order, then tries the conditional fragment on the
       * same object.
       */
      operator fun invoke(reader: ResponseReader): NuxState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name is non-optional, so a missing value throws before NUXName.safeValueOf runs;
        // otherwise the raw string is converted to the enum.
        val name = NUXName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        // readBoolean returns a nullable Boolean; the !! makes a missing isEnabled a parse
        // failure.
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // contentId is optional and may stay null.
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // The fragment field has a type condition, so the result depends on __typename. For
        // example, an entry typed NUXState gives asGeotaggingNUXState = null, while one typed
        // GeotaggingNUXState re-reads the same object through AsGeotaggingNUXState.invoke.
        val asGeotaggingNUXState = reader.readFragment<AsGeotaggingNUXState>(RESPONSE_FIELDS[4]) { reader ->
          AsGeotaggingNUXState.invoke(reader)
        }
        return NuxState(__typename, name, isEnabled, contentId, asGeotaggingNUXState)
      }

      fun Mapper(): ResponseFieldMapper<NuxState> {
        return ResponseFieldMapper.invoke { NuxState.invoke(it) }
      }
    }
  }

  /**
   * Read from the same JSON object as its parent NuxState, so it repeats the base fields and adds
   * the optional content selected under the inline fragment.
   */
  data class AsGeotaggingNUXState(
    val __typename: String = "GeotaggingNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content?
  ) : NuxStateNUXState {
    /**
     * Writes all five fields, including the base fields, so on its own it covers the fragment's
     * full selection.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      /**
       * Follows the same read order and null rules as NuxState.invoke, with content read as an
       * optional nested object.
       */
      operator fun invoke(reader: ResponseReader): AsGeotaggingNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = NUXName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // A null content leaves the property null; an object present is handed to Content.invoke
        // with a reader scoped to it.
        val content = reader.readObject<Content>(RESPONSE_FIELDS[4]) { reader ->
          Content.invoke(reader)
        }
        return AsGeotaggingNUXState(__typename, name, isEnabled, contentId, content)
      }

      fun Mapper(): ResponseFieldMapper<AsGeotaggingNUXState> {
        return ResponseFieldMapper.invoke { AsGeotaggingNUXState.invoke(it) }
      }
    }
  }

  /**
   * Coachmark text for the geotagging prompt; the title and the description are both required.
   */
  data class Content(
    val __typename: String = "GeotaggingNUXStateContent",
    val coachmarkTitle: CoachmarkTitle,
    val coachmarkDescription: CoachmarkDescription
  ) {
    /**
     * Both nested objects are non-null here, so their marshallers are called without a null check.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], coachmarkTitle.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], coachmarkDescription.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coachmarkTitle", "coachmarkTitle", null, false, null),
        ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both objects are non-optional: a null coachmarkTitle or coachmarkDescription throws
        // NullPointerException and fails the whole reply.
        val coachmarkTitle = reader.readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) { reader ->
          CoachmarkTitle.invoke(reader)
        }!!
        val coachmarkDescription = reader.readObject<CoachmarkDescription>(RESPONSE_FIELDS[2]) { reader ->
          CoachmarkDescription.invoke(reader)
        }!!
        return Content(__typename, coachmarkTitle, coachmarkDescription)
      }

      fun Mapper(): ResponseFieldMapper<Content> {
        return ResponseFieldMapper.invoke { Content.invoke(it) }
      }
    }
  }

  /**
   * A StyledText object whose __typename sits beside the fields of the StyledTextFragment spread.
   */
  data class CoachmarkTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer, so they land in the same object as
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the StyledTextFragment spread into this object.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Delegates entirely to the fragment's own marshaller, qualified with this@Fragments to
       * reach the outer instance inside the lambda.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The fragment field has no conditions, so the fragment is read unconditionally.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! requires a fragment result; a null would throw NullPointerException.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments.invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments.invoke, so the fragment's fields
       * come from this object and not from a nested one.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkTitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CoachmarkTitle.Fragments.invoke(reader)
        return CoachmarkTitle(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<CoachmarkTitle> {
        return ResponseFieldMapper.invoke { CoachmarkTitle.invoke(it) }
      }
    }
  }

  /**
   * Mirrors CoachmarkTitle field for field; it is a separate type because the query selects
   * coachmarkDescription as a separate field.
   */
  data class CoachmarkDescription(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Same write order as the title: __typename, then the fragment's fields in the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the unconditional StyledTextFragment spread from the current object and requires a
         * non-null result.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments.invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Like the title, it reads __typename and then parses the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDescription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = CoachmarkDescription.Fragments.invoke(reader)
        return CoachmarkDescription(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<CoachmarkDescription> {
        return ResponseFieldMapper.invoke { CoachmarkDescription.invoke(it) }
      }
    }
  }

  /**
   * Implemented by AsGeotaggingNUXState; it only requires a marshaller for the type-conditioned
   * fragment.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String = "09c74b20a8a832fc925eedd9b03354029702018589abcf2cce1926527f164e42"

    /**
     * trimMargin strips each line up to the margin bar, and the minifier then compacts the text.
     * Every fragment spread reachable from the query is defined below, since GraphQL rejects a
     * document with an undefined fragment. Selections here must line up with the RESPONSE_FIELDS
     * the classes read, such as the names argument on nuxStates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GeotaggingNUX {
        |  me {
        |    __typename
        |    user {
        |      __typename
        |      nuxStates(names: {names: [GEOTAGGING]}) {
        |        __typename
        |        name
        |        isEnabled
        |        contentId
        |        ... on GeotaggingNUXState {
        |          content {
        |            __typename
        |            coachmarkTitle {
        |              __typename
        |              ...StyledTextFragment
        |            }
        |            coachmarkDescription {
        |              __typename
        |              ...StyledTextFragment
        |            }
        |          }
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
      """.trimMargin()
    )

    /**
     * Returned by name(); the string matches the operation name declared at the top of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GeotaggingNUX"
    }
  }
}
