/*
 * Defines a variable-free GraphQL query for the current user's `me` object and turns the JSON
 * response into typed Kotlin objects. Each `parse` overload ends in
 * `SimpleOperationResponseParser`, which uses `responseFieldMapper()`. The mapper runs
 * `Data.invoke`, which reads `me` through `Me.invoke`. `Me.invoke` reads `__typename` and then
 * hands the same reader to `Fragments.invoke` for the `MeNeighborhoodFragment` fields. The
 * marshallers go the other way, writing `me`, then `__typename`, then the fragment's fields. Every
 * `composeRequestBody` overload delegates to `OperationRequestBodyComposer` with this query and
 * its minified `QUERY_DOCUMENT`.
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
import com.welrotra.apollo.fragment.MeNeighborhoodFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The raw and wrapped data types are both `Data`, because `wrapData` returns its argument
 * unchanged.
 */
class CurrentUserNeighborhoodStatsQuery : Query<CurrentUserNeighborhoodStatsQuery.Data, CurrentUserNeighborhoodStatsQuery.Data, Operation.Variables> {
  /**
   * Returns the same constant on every call, whatever the call order or instance.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity mapping, so a null result stays null and a parsed `Data` is returned as the same
   * object.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the composed request carries `Operation.EMPTY_VARIABLES`
   * rather than a variables object built per call.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper on each call; it gives the same result as `Data.Mapper()` because both
   * delegate to `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The overloads chain together: a `ByteString` goes into a `Buffer`, and a call without adapters
   * uses `ScalarTypeAdapters.DEFAULT`. All of them end in this call, so parsing behaviour can be
   * changed in one place.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new in-memory `Buffer` so the `BufferedSource` overload can read them.
   * The caller's `ByteString` is left unchanged.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes `autoPersistQueries` to false and `withQueryDocument` to true, so the full query text
   * goes in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the adapter-taking overload, but uses `ScalarTypeAdapters.DEFAULT`.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to auto-persist and whether to include
   * the document text. The other two pass false and true.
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
   * `me` is nullable because its response field is declared optional in `RESPONSE_FIELDS`.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // Writes a null object when `me` is null. Otherwise it nests `Me`'s marshaller under the `me`
    // key.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
    }

    companion object {
      /**
       * `invoke` and `marshaller` both read index 0, so the order of this array must match the
       * order of those calls.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Reads only the `me` field. `Data.invoke` has no other work to do.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds `Me` from the nested object's reader. When the result is null, `me`
        // stays null and no `Me` is constructed.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                  Me.invoke(reader) }
        return Data(
          me = me
        )
      }

      /**
       * A factory that gives the same result as `responseFieldMapper()`, for callers that need a
       * mapper for `Data` alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * `__typename` defaults to "Me", so code can build an instance by passing only `fragments`.
   */
  data class Me(
    val __typename: String = "Me",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first, then the fragment marshaller writes into the same writer. The
     * fragment's fields therefore sit at the same level as `__typename` rather than under a nested
     * key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      // Delegates the rest of `Me`'s fields to `Fragments`, which holds only the neighborhood
      // fragment.
      this@Me.fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragment spreads that the query applies to `me`. The document has only
     * `...MeNeighborhoodFragment`, so there is a single field.
     */
    data class Fragments(
      val meNeighborhoodFragment: MeNeighborhoodFragment
    ) {
      /**
       * `writeFragment` takes the fragment's own marshaller and adds its fields to the current
       * object without a wrapping key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.meNeighborhoodFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on `__typename` with no type conditions (null), so the
         * reader applies it to every `me` object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Must run on the same reader that read `Me`'s `__typename`, since the fragment's fields
         * sit at that object level.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` throws a `NullPointerException` if the reader returns null, so a response
          // without the fragment fails here rather than yielding a partial `Me`.
          val meNeighborhoodFragment = reader.readFragment<MeNeighborhoodFragment>(RESPONSE_FIELDS[0]) { reader ->
              MeNeighborhoodFragment.invoke(reader)
          }!!
          return Fragments(meNeighborhoodFragment = meNeighborhoodFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      /**
       * Declared non-optional (`false`), which matches the `!!` in `invoke`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // Throws if the response has no `__typename` for `me`, or has a null one.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Runs after the typename read and uses the same reader, so the fragment's fields come
        // from the same JSON object.
        val fragments = Fragments.invoke(reader)
        return Me(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * A factory for a `Me`-only mapper that gives the same result as calling `Me.invoke`
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
          Me.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by `operationId()`. It is a fixed value, not computed from `QUERY_DOCUMENT` at
     * runtime.
     */
    const val OPERATION_ID: String =
        "a51629d914a4f857f7b7b8441faddd26cf32a615525c54b0aa23e6cc41cf1008"

    /**
     * Built once when the companion object is initialized. `trimMargin` strips the leading "|"
     * margins, then `minify` compacts the text. The document must define every fragment that
     * `MeNeighborhoodFragment` uses, directly or indirectly, because GraphQL rejects documents
     * that refer to undefined fragments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CurrentUserNeighborhoodStats {
          |  me {
          |    __typename
          |    ...MeNeighborhoodFragment
          |  }
          |}
          |fragment MeNeighborhoodFragment on Me {
          |  __typename
          |  neighborhood {
          |    __typename
          |    ...NeighborhoodFragment
          |  }
          |  primaryAddress {
          |    __typename
          |    geoPoint {
          |      __typename
          |      ...GeoPointFragment
          |    }
          |  }
          |  user {
          |    __typename
          |    ...BrowseFollowMapNuxContentFragment
          |  }
          |}
          |fragment NeighborhoodFragment on Neighborhood {
          |  __typename
          |  id
          |  shortName
          |  slug
          |  titleText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  subtitleText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  neighborhoodStats {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |  }
          |  geometry {
          |    __typename
          |    geometry
          |    centroid
          |  }
          |  isFollowedByMe
          |  socialShareMetadata(sharePlatform: GENERIC) {
          |    __typename
          |    ...SocialShareMetadataFragment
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
          |fragment SocialShareMetadataFragment on SocialShareMetadata {
          |  __typename
          |  body
          |  title
          |  url
          |}
          |fragment GeoPointFragment on GeoPoint {
          |  __typename
          |  latDegrees
          |  lonDegrees
          |}
          |fragment BrowseFollowMapNuxContentFragment on UserProfile {
          |  __typename
          |  nuxStates(names: {names: [BROWSE_FOLLOW_MAP_TUTORIAL]}) {
          |    __typename
          |    contentId
          |    isEnabled
          |    name
          |    viewEvent {
          |      __typename
          |      ...ViewEventFragment
          |    }
          |    ... on BrowseFollowMapTutorialNUXState {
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
          |fragment ViewEventFragment on ViewEvent {
          |  __typename
          |  name
          |  analyticsPayload
          |}
          """.trimMargin()
    )

    /**
     * Returns "CurrentUserNeighborhoodStats", the same name the `query` line in `QUERY_DOCUMENT`
     * gives the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CurrentUserNeighborhoodStats"
    }
  }
}
