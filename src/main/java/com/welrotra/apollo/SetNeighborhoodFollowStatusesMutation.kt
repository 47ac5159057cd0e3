/*
 * Builds a GraphQL mutation that sends one SetNeighborhoodFollowStatusesInput and reads back the
 * resulting list of neighborhoods, for use with the Apollo Android runtime. On the way out, the
 * variables object serializes the input under the key "input", and composeRequestBody pairs it
 * with the minified QUERY_DOCUMENT, the OPERATION_ID hash, or both. On the way back, parse hands
 * the JSON to SimpleOperationResponseParser, which calls Data's invoke. That reads
 * SetNeighborhoodFollowStatuses, then each Neighborhood, then its NeighborhoodFragment from the
 * same reader. Each response class also has a marshaller that writes the same fields back out,
 * using the RESPONSE_FIELDS array of its companion, so reading and writing share one field
 * description.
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
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.type.SetNeighborhoodFollowStatusesInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The input is the only constructor property, so equality, hashCode and toString of two mutations
 * depend on it alone; the variables object is created in init and takes no part in the data class
 * comparison.
 */
data class SetNeighborhoodFollowStatusesMutation(
  val input: SetNeighborhoodFollowStatusesInput
) : Mutation<SetNeighborhoodFollowStatusesMutation.Data, SetNeighborhoodFollowStatusesMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the object holds no state of its own and only reads input when
   * asked.
   */
  @Transient
  private val variables: Operation.Variables

  /**
   * Builds the variables once per instance; they read input only when the request body or valueMap
   * is produced.
   */
  init {
    // Both members read the same input property, so the request body and valueMap always agree on
    // the single variable name "input".
    variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller {
        // Writes input as a nested object; the input's own marshaller decides which of its fields
        // appear.
        return InputFieldMarshaller { writer ->
          writer.writeObject("input", input.marshaller())
        }
      }

      override fun valueMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order; with one entry this yields a map of just "input" to
        // the input object.
        val result = LinkedHashMap<String, Any>()
        result["input"] = input
        return result
      }
    }
  }

  /**
   * Returns the hash string that identifies this operation; the request body carries it when
   * automatic persisted queries are turned on in composeRequestBody.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the minified text computed once in the companion, not rebuilt per call.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The mutation's data type and wrapped type are the same class, so the parsed data is returned
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Builds Data straight from the root response reader through the companion invoke; Data.Mapper()
   * yields an equivalent mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke(Data.Companion::invoke)
  }

  /**
   * Delegates to SimpleOperationResponseParser, which reads the JSON body, uses
   * responseFieldMapper for the data part and scalarTypeAdapters for custom scalars, and returns a
   * Response; IOException comes from reading the source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any adapters the caller configured elsewhere are not
   * applied here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Produces a body with the full query text and no persisted-query hash; calling
   * composeRequestBody() with no arguments lands here with DEFAULT adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose the mix: with autoPersistQueries true the body carries the OPERATION_ID
   * hash, and with withQueryDocument false the query text is left out, so the server must already
   * know that hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Root of the response, holding one non-null field, the mutation's payload.
   */
  data class Data(
    val setNeighborhoodFollowStatuses: SetNeighborhoodFollowStatuses
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], setNeighborhoodFollowStatuses.marshaller())
      }
    }

    companion object {
      /**
       * The argument is marked as kind Variable named "input", so it refers to the operation
       * variable of that name instead of a literal value; the false flag declares the field
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("setNeighborhoodFollowStatuses", "setNeighborhoodFollowStatuses", mapOf<String,
              Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null))
      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null or missing payload into a NullPointerException, matching the field's
        // non-null declaration; SetNeighborhoodFollowStatuses's invoke reads the nested object.
        val setNeighborhoodFollowStatuses = reader.readObject<SetNeighborhoodFollowStatuses>(RESPONSE_FIELDS[0])
        { reader ->
          SetNeighborhoodFollowStatuses(reader)
        }!!
        return Data(setNeighborhoodFollowStatuses)
      }

      /**
       * Does the same as invoke, wrapped as a mapper for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
          Data(reader)
        }
      }
    }
  }

  /**
   * Payload of the mutation: its __typename and the neighborhoods list, both non-null. The default
   * __typename is used only when a caller builds the object by hand; invoke passes the value read
   * from the response.
   */
  data class SetNeighborhoodFollowStatuses(
    val __typename: String = "SetNeighborhoodFollowStatusesPayload",
    val neighborhoods: List<Neighborhood>
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, with __typename at index 0 and the list at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each element is written as an object through its own marshaller; the value?. guard
        // covers the nullable list type the callback receives.
        writer.writeList(RESPONSE_FIELDS[1], neighborhoods) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Order matters because marshaller and invoke address these fields by index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("neighborhoods", "neighborhoods", null, false, null))
      operator fun invoke(reader: ResponseReader): SetNeighborhoodFollowStatuses {
        // A missing or null __typename throws here because of the !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads each list entry as an object and builds a Neighborhood from it; the reader hands
        // back nullable entries, and a null list throws at the !!.
        val neighborhoods = reader.readList<Neighborhood>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Neighborhood> { reader ->
            Neighborhood(reader)
          }
        }!!
        // Unwraps each element; a response list like [obj, null] fails on the second item with a
        // NullPointerException, so every neighborhood entry must be present.
        return SetNeighborhoodFollowStatuses(__typename, neighborhoods.map { item -> item!! })
      }

      fun Mapper(): ResponseFieldMapper<SetNeighborhoodFollowStatuses> {
        return ResponseFieldMapper { reader ->
          SetNeighborhoodFollowStatuses(reader)
        }
      }
    }
  }

  /**
   * One neighborhood from the payload: its __typename plus every field of NeighborhoodFragment,
   * which the query spreads at the same level.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment write its fields into the same writer, so
     * the output object has the flat shape the query selects.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
      operator fun invoke(reader: ResponseReader): Neighborhood {
        // Only index 0 is read here; the __typename comes before the fragment's fields.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment reads from the same reader because its fields sit in the Neighborhood JSON
        // object itself, not in a nested object.
        val fragments = Fragments(reader)
        return Neighborhood(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> {
        return ResponseFieldMapper { reader ->
          Neighborhood(reader)
        }
      }
    }

    /**
     * Holds the single fragment spread of this selection; the fragment is required, so a
     * Neighborhood cannot be built without it.
     */
    data class Fragments(
      val neighborhoodFragment: NeighborhoodFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          val `$neighborhoodFragment` = neighborhoodFragment
          // writeFragment merges the fragment's fields into the enclosing object instead of
          // nesting them under a key.
          writer.writeFragment(`$neighborhoodFragment`.marshaller())
        }
      }

      companion object {
        /**
         * A fragment field with null type conditions, so no __typename check restricts which
         * Neighborhood objects the fragment is read for.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! rejects a null result from readFragment with a NullPointerException, so a
          // Neighborhood is always paired with its fragment.
          val `$neighborhoodFragment` = reader.readFragment<NeighborhoodFragment>(RESPONSE_FIELDS[0])
          { reader ->
            NeighborhoodFragment(reader)
          }!!
          return Fragments(`$neighborhoodFragment`)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            Fragments(reader)
          }
        }
      }
    }
  }

  /**
   * Constants shared by every instance; they describe the operation, not any particular input.
   */
  companion object {
    const val OPERATION_ID: String = "2425d24860da6103625be70d1309c5a2e78ff33d1565e5299edc25cbe87c199c"

    /**
     * The raw string uses ${'$'} to put a literal $ before the variable name, and | margins that
     * trimMargin strips; minify then collapses the whitespace. Every fragment the selection uses,
     * directly or through other fragments, is defined in the same text, because GraphQL requires
     * each spread to have its definition in the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation SetNeighborhoodFollowStatuses(${'$'}input: SetNeighborhoodFollowStatusesInput!) {
          |  setNeighborhoodFollowStatuses(input: ${'$'}input) {
          |    __typename
          |    neighborhoods {
          |      __typename
          |      ...NeighborhoodFragment
          |    }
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
          |fragment SocialShareMetadataFragment on SocialShareMetadata {
          |  __typename
          |  body
          |  title
          |  url
          |}
          """.trimMargin()
      )

    /**
     * Must match the operation name in QUERY_DOCUMENT, since the request body sends it as the
     * operationName that picks the operation to run.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SetNeighborhoodFollowStatuses"
      }
    }
  }
}
