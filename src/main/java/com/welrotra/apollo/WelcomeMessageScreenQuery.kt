/*
 * Describes one GraphQL query to the Apollo runtime: it holds two optional inputs, turns them into
 * request variables, supplies a fixed query document and identifier, and maps the JSON answer into
 * typed objects. On the way out, composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which reads the document, the name and the variables() marshaller.
 * On the way back, every parse overload funnels into SimpleOperationResponseParser, which calls
 * responseFieldMapper, so reading descends Data, then WelcomeMessageScreen, then Fragments, then
 * WelcomeMessageScreenFragment. Each nested type's marshaller walks the same fields in the
 * opposite direction to write a parsed result back out. Nothing mutable is shared; the companion
 * objects hold only constants and field descriptors.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.WelcomeMessageScreenFragment
import com.welrotra.apollo.type.WelcomeMessageScreenStateInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both arguments default to Input.absent(), which leaves the variable out of the request entirely,
 * while an Input that is defined with a null value sends an explicit null. Because this is a data
 * class, equals and hashCode cover only these two inputs.
 */
data class WelcomeMessageScreenQuery(
  val trySuggestion: Input<Boolean> = Input.absent(),
  val currentState: Input<WelcomeMessageScreenStateInput> = Input.absent()
) : Query<WelcomeMessageScreenQuery.Data, WelcomeMessageScreenQuery.Data, Operation.Variables> {
  /**
   * Returns the companion constant, so every instance reports the same identifier whatever its
   * variables are.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the full minified document, including every fragment definition the query spreads; it
   * is the same string for all instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the name-to-value view of the variables. Only defined inputs get a key, so with both
    // inputs absent the map is empty, and a defined input whose value is null yields a key mapped
    // to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Example: trySuggestion = Input.fromNullable(true) with currentState absent gives
      // {trySuggestion=true} and no currentState key at all.
      if (trySuggestion.defined) {
        result["trySuggestion"] = trySuggestion.value
      }
      if (currentState.defined) {
        // Stores the input object itself, not a serialized form; only the marshaller below
        // flattens it into JSON fields.
        result["currentState"] = currentState.value
      }
      return result
    }

    // Writes the variables as JSON for the request body. It uses the same defined checks as
    // valueMap, so both views agree on which keys exist.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (trySuggestion.defined) {
          // writeBoolean accepts a nullable Boolean, so a defined null is written as a JSON null.
          writer.writeBoolean("trySuggestion", trySuggestion.value)
        }
        if (currentState.defined) {
          // The safe call passes a null marshaller when the defined value is null, which writes a
          // JSON null; otherwise the input type's own marshaller writes its nested fields under
          // currentState.
          writer.writeObject("currentState", currentState.value?.marshaller())
        }
      }
    }
  }

  /**
   * Hands out the one Variables object created with this instance instead of building a new one on
   * each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for response parsing: the parser calls this mapper with a reader positioned on the
   * data object, and Data.invoke reads the root field from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->  Data(responseReader) }

  /**
   * Data is already the type callers receive, so nothing is wrapped; a null data object passes
   * straight through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Default body: built-in scalar adapters, persisted-query mode off, and the full document text
   * included.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Returns the shared companion instance rather than creating a new one per call.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Same as the no-argument overload, but the caller supplies the scalar adapters used to
   * serialize variable values.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Passes both flags through unchanged: withQueryDocument = false asks the composer to leave the
   * document text out, and autoPersistQueries = true asks it for persisted-query handling.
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
   * Every parse overload ends here. The parser reads the JSON from source, runs
   * responseFieldMapper over the data object, and lets IOException escape if reading the stream
   * fails.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an in-memory okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience overload that parses with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the two conversions above: the bytes are buffered first, then parsed with the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the parsed result. welcomeMessageScreen is non-null, so a response whose data lacks
   * that field fails inside invoke instead of producing a Data.
   */
  data class Data(
    val welcomeMessageScreen: WelcomeMessageScreen
  ) : Operation.Data {
    // Writes the parsed tree back out, using the same descriptor as the read path so that names
    // and arguments line up.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], welcomeMessageScreen.marshaller())
    }

    companion object {
      /**
       * One descriptor for the single root field. The arguments map records that each argument is
       * bound to a query variable (kind Variable) rather than to a literal. The false marks the
       * field as not optional, and the trailing null means no conditions are attached.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "welcomeMessageScreen",
          "welcomeMessageScreen",
          mapOf<String, Any>(
            "trySuggestion" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "trySuggestion"
            ),
            "currentState" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "currentState"
            )
          ),
          false,
          null
        )
      )

      /**
       * Reads the root field and builds the nested WelcomeMessageScreen from the sub-reader that
       * readObject provides. readObject returns null for a null field, and the !! then throws
       * NullPointerException out of this call.
       */
      operator fun invoke(responseReader: ResponseReader): Data = responseReader.run {
        Data(
          welcomeMessageScreen = readObject<WelcomeMessageScreen>(RESPONSE_FIELDS[0]) { reader ->
            WelcomeMessageScreen(reader)
          }!!
        )
      }

      /**
       * Factory for a mapper that delegates to invoke, for callers that need a ResponseFieldMapper
       * rather than a direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
    }
  }

  /**
   * Selection for the screen object: its __typename plus the fields of
   * WelcomeMessageScreenFragment. Those fields sit in the same JSON object, not in a nested one.
   */
  data class WelcomeMessageScreen(
    val __typename: String = "WelcomeMessageScreen",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment add its own fields through the same
     * writer, so the output is one flat object with the shape that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only the first entry is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, which !! forces to be non-null, then builds Fragments from this same
       * reader and not from a sub-reader, because the spread fragment's fields share this object.
       */
      operator fun invoke(responseReader: ResponseReader): WelcomeMessageScreen = responseReader.run {
        WelcomeMessageScreen(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(responseReader)
        )
      }

      /**
       * Mapper factory that delegates to invoke, like the one on Data.
       */
      fun Mapper(): ResponseFieldMapper<WelcomeMessageScreen> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
    }

    /**
     * Holds the single fragment spread on the screen object. Its fields live beside __typename in
     * the response, so it is read through the parent's reader.
     */
    data class Fragments(
      val welcomeMessageScreenFragment: WelcomeMessageScreenFragment
    ) {
      /**
       * writeFragment writes the fragment's fields straight into the current object instead of
       * under a field name of their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(welcomeMessageScreenFragment.marshaller())
      }

      companion object {
        /**
         * A fragment descriptor keyed on __typename that carries no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        operator fun invoke(responseReader: ResponseReader): Fragments =
            responseReader.run {
          // readFragment hands the reader to WelcomeMessageScreenFragment's constructor. The !!
          // turns a null result into a NullPointerException, so a constructed Fragments always
          // holds a fragment.
          Fragments(
            welcomeMessageScreenFragment=readFragment<WelcomeMessageScreenFragment>(RESPONSE_FIELDS[0]) { reader ->
              WelcomeMessageScreenFragment(reader)
            }!!
          )
        }

        /**
         * Mapper factory that delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
          }
      }
    }
  }

  companion object {
    /**
     * Identifier returned by operationId(). It is a fixed constant and is not computed at runtime
     * from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "e403b856f7ab866ed7082bc5b803b4e1144e165cf684036827303525fbecf6ce"

    /**
     * trimMargin strips everything up to each leading |, and ${'$'} emits a literal dollar sign
     * because $ starts a template in Kotlin strings. QueryDocumentMinifier then compacts the
     * whitespace once, when the companion is initialised. Every fragment the query spreads,
     * directly or through other fragments, is defined here, because a GraphQL document must
     * contain the definition of each fragment it uses; adding a spread to any fragment below means
     * adding that fragment's definition too.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query WelcomeMessageScreen(${'$'}trySuggestion: Boolean, ${'$'}currentState:
          |  WelcomeMessageScreenStateInput) {
          |  welcomeMessageScreen(trySuggestion: ${'$'}trySuggestion, currentState: ${'$'}currentState) {
          |    __typename
          |    ...WelcomeMessageScreenFragment
          |  }
          |}
          |fragment WelcomeMessageScreenFragment on WelcomeMessageScreen {
          |  __typename
          |  navbar {
          |    __typename
          |    ...NavBarFragment
          |  }
          |  subject {
          |    __typename
          |    ...TextInputFragment
          |  }
          |  body {
          |    __typename
          |    ...TextInputFragment
          |  }
          |  initBottomSheet {
          |    __typename
          |    ...BottomSheetNoSecondaryButtonFragment
          |  }
          |  autoFillSwitch {
          |    __typename
          |    ...SwitchFragment
          |  }
          |  topBanner {
          |    __typename
          |    ...BannerFragment
          |  }
          |  suggestionText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  cancelBottomSheet {
          |    __typename
          |    ...BottomSheetNoImageFragment
          |  }
          |}
          |fragment NavBarFragment on NavBar {
          |  __typename
          |  title {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  leftButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  rightButton {
          |    __typename
          |    ...StyledButtonFragment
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
          |fragment AddNotesToModerationChoicePageActionFragment on
          |    AddNotesToModerationChoicePageActionV2 {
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
          |fragment ShowReportModerationEventsSummaryActionFragment on
          |    ShowReportModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowVoteModerationEventsSummaryActionFragment on
          |    ShowVoteModerationEventsSummaryActionV2 {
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
          |fragment TextInputFragment on TextInput {
          |  __typename
          |  type
          |  name
          |  value
          |  enabled
          |  showPreview
          |}
          |fragment BottomSheetNoSecondaryButtonFragment on BottomSheet {
          |  __typename
          |  header {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  subHeader {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  image {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  primaryButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  dismissAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment SwitchFragment on Switch {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  enabled
          |  enableAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  disableAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment BannerFragment on Banner {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  icon {
          |    __typename
          |    ...StandardIconV2Fragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment BottomSheetNoImageFragment on BottomSheet {
          |  __typename
          |  header {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  subHeader {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  primaryButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  secondaryButton {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  dismissAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Single shared OperationName whose name() equals the query name declared in QUERY_DOCUMENT;
     * the operation's name() method returns this object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WelcomeMessageScreen"
    }
  }
}
