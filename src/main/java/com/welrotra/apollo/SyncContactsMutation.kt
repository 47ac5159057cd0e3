/*
 * Builds and decodes one GraphQL mutation named SyncContacts, which sends a single
 * SyncContactUploadsInput and reads back a payload whose optional contacts object carries a
 * ContactsFragment. The outer class supplies what the Apollo runtime asks of an operation: the
 * minified query text, the variables, the operation id and name, request body composition and
 * response parsing. Nested data classes mirror the response tree Data → SyncContactUploadsMutation
 * → Contacts → Fragments. Each has a companion whose RESPONSE_FIELDS array is indexed both by the
 * reader-based invoke and by marshaller, so field order in those arrays and in the query text must
 * stay in step.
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
import com.welrotra.apollo.fragment.ContactsFragment
import com.welrotra.apollo.type.SyncContactUploadsInput
import java.util.LinkedHashMap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor property is input, so the generated equals, hashCode and copy depend on
 * input alone; the variables object below is derived from it.
 */
data class SyncContactsMutation(
  val input: SyncContactUploadsInput
) : Mutation<SyncContactsMutation.Data, SyncContactsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Serializes input under the key "input", which is the variable name the query document
    // declares as $input; renaming either side breaks the binding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }

    // LinkedHashMap keeps insertion order; with the single entry "input" the map holds exactly one
    // value, the same input instance passed to the constructor.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        this["input"] = this@SyncContactsMutation.input
      }
  }

  /**
   * Returns the same literal as OPERATION_ID in the companion; if one is changed the other must be
   * changed too, since nothing links them.
   */
  override fun operationId(): String =
      "56b61c95f3c8158f734d3a5d0d2d3b2109d31fb8238984b74a6f90b8482eb7de"

  /**
   * Hands out the document minified once when the companion is initialized, not rebuilt on each
   * call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one variables instance held by this mutation, so repeated calls see the same
   * object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is used both as the parsed type and the wrapped type in the Mutation type parameters, so
   * wrapping is the identity and a null input yields null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The runtime uses this mapper to turn the top-level response reader into Data; it has the same
   * effect as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it)
    }

  /**
   * Returns the shared OPERATION_NAME object whose name matches the operation name in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * All other parse overloads end up here: the ByteString ones wrap their bytes in an okio Buffer,
   * and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Transforms {@code byteString} into an instance of Data. Calling
   * this method is equivalent to calling:
   * {@code parse(Buffer().write(byteString), scalarTypeAdapters)}
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; callers with custom scalar mappings must call the
   * two-argument overload instead.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Transforms {@code byteString} into an instance of Data using default {@link
   * ScalarTypeAdapters#DEFAULT} Object. Calling this method is equivalent to calling:
   * {@code parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)}
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a GraphQL request body used to send this mutation to the
   * server with `autoPersistQueries` set to false and including the
   * mutation document along with the variables. Calling this method is equivalent to calling:
   * {@code composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)}
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes GraphQL request body.
   *
   * @param autoPersistQueries {@code true} to compose request body for automatic persisted queries,
   * {@code false} otherwise
   * @param withQueryDocument {@code true} to include query document, {@code false otherwise}
   * @param scalarTypeAdapters Mapping of {@code scalar} type to an adapter which maps
   * between GraphQL and Java representation
   * @return instance of GraphQL request body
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
   * Composes a GraphQL request body used to send this mutation to the
   * server with `autoPersistQueries` set to false and including the
   * mutation document along with the variables. Calling this method is equivalent to calling:
   * {@code composeRequestBody(false, true, scalarTypeAdapters)}
   *
   * @param scalarTypeAdapters Mapping of {@code scalar} type to an adapter which maps
   * between GraphQL and Java representation
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Root of the response; its single field is non-nullable, so a response without
   * syncContactUploadsMutation cannot be turned into Data.
   */
  data class Data(
    val syncContactUploadsMutation: SyncContactUploadsMutation
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // Uses the same RESPONSE_FIELDS[0] entry that invoke reads, so writing and reading agree
        // on the response name.
        it.writeObject(RESPONSE_FIELDS[0],
            syncContactUploadsMutation.marshaller())
      }

    companion object {
      /**
       * The argument map tells the runtime that the field's input argument is taken from the
       * variable named input, and the false flag marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "syncContactUploadsMutation", "syncContactUploadsMutation", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "input"
              )
            ), false, null)
          )

      /**
       * The !! throws a NullPointerException when readObject returns null, which turns a missing
       * or null payload into a parse failure instead of a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(syncContactUploadsMutation = reader.readObject<SyncContactUploadsMutation>(RESPONSE_FIELDS[0]) {
            SyncContactUploadsMutation.invoke(it)
          }!!)

      /**
       * Factory equivalent to the outer responseFieldMapper, for callers that need a mapper for
       * this type directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename only applies when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  data class SyncContactUploadsMutation(
    val __typename: String = "SyncContactUploadsPayload",
    val contacts: Contacts?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // contacts may be null, in which case a null marshaller is passed and the field is written
        // as null.
        it.writeObject(RESPONSE_FIELDS[1], contacts?.marshaller())
      }

    companion object {
      /**
       * Index 0 is the non-optional __typename and index 1 is contacts marked optional, matching
       * the nullable contacts property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("contacts", "contacts", null, true, null)
          )

      /**
       * __typename is forced non-null with !!, while contacts may stay null when the server
       * returns no contacts object.
       */
      operator fun invoke(reader: ResponseReader): SyncContactUploadsMutation =
          SyncContactUploadsMutation(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contacts = reader.readObject<Contacts>(RESPONSE_FIELDS[1]) {
            Contacts.invoke(it)
          })

      fun Mapper(): ResponseFieldMapper<SyncContactUploadsMutation> = ResponseFieldMapper {
          invoke(it)
        }
    }
  }

  /**
   * Holds the __typename of the contacts object plus its fragment data; the fragment fields live
   * at the same level of the response, not under a nested key.
   */
  data class Contacts(
    val __typename: String = "Contacts",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's marshaller writes into the same writer after __typename, so its fields
        // appear flattened inside this object rather than nested.
        fragments.marshaller().marshal(it)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename from index 0, then passes the same reader on to Fragments.invoke so the
       * fragment is parsed from this same object.
       */
      operator fun invoke(reader: ResponseReader): Contacts = Contacts(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Contacts> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Wraps the ContactsFragment spread so that it is kept apart from the Contacts object's own
     * __typename field.
     */
    data class Fragments(
      val contactsFragment: ContactsFragment
    ) {
      /**
       * writeFragment merges the fragment's fields into the enclosing object being written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeFragment(contactsFragment.marshaller())
        }

      companion object {
        /**
         * The fragment entry is keyed on __typename with no type conditions given, so the runtime
         * attempts the fragment read for every Contacts object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a null result from readFragment a parse failure, since contactsFragment is
         * non-nullable.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(contactsFragment =
            reader.readFragment<ContactsFragment>(RESPONSE_FIELDS[0]) {
          ContactsFragment.invoke(it)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Must stay identical to the value returned by operationId().
     */
    const val OPERATION_ID: String =
        "56b61c95f3c8158f734d3a5d0d2d3b2109d31fb8238984b74a6f90b8482eb7de"

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign for the GraphQL variable, and
     * trimMargin drops everything up to each leading pipe. Besides the mutation it defines
     * ContactsFragment and every fragment that fragment spreads, directly or through others,
     * because GraphQL rejects a document that spreads an undefined fragment. The top-level
     * selections (syncContactUploadsMutation, __typename, contacts, ...ContactsFragment) must
     * match the RESPONSE_FIELDS arrays of the nested classes, or reading fails.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SyncContacts(${'$'}input: SyncContactUploadsInput!) {
      |  syncContactUploadsMutation(input: ${'$'}input) {
      |    __typename
      |    contacts {
      |      __typename
      |      ...ContactsFragment
      |    }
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
      |fragment StandardColorFragment on StandardColor {
      |  __typename
      |  colorName
      |  fallbackColorHEX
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
      |fragment StyledTextNoActionFragment on StyledText {
      |  __typename
      |  text
      |  styles {
      |    __typename
      |    ...ActionlessStyledTextStyleFragment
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
      |fragment StandardIconV2Fragment on StandardIconV2 {
      |  __typename
      |  icon
      |  tint {
      |    __typename
      |    ...StandardColorFragment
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
      |fragment ViewEventFragment on ViewEvent {
      |  __typename
      |  name
      |  analyticsPayload
      |}
      """.trimMargin()
    )

    /**
     * The name "SyncContacts" matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SyncContacts"
    }
  }
}
