/*
 * Builds and decodes one GraphQL mutation that sends an UpdateEventInput and reads back the
 * changed event. Outgoing, composeRequestBody hands this object to OperationRequestBodyComposer,
 * which draws on the query text, the operation name, the operation id and the variables that write
 * the input under the key "input". Incoming, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data; Data reads
 * updateEvent, UpdateEvent reads event, and Event passes its own reader on to EventFragment. Each
 * nested class pairs a companion invoke, which reads fields by their index in its RESPONSE_FIELDS
 * array, with a marshaller that writes them back at the same indices, so both lists must stay in
 * step with the selection in QUERY_DOCUMENT.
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
import com.welrotra.apollo.fragment.EventFragment
import com.welrotra.apollo.type.UpdateEventInput
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two mutations with equal input compare equal. The same Data type fills both
 * the raw and the wrapped type slots of Mutation, which is why wrapData can return its argument
 * unchanged.
 */
data class UpdateEventMutation(
    val input: UpdateEventInput
) : Mutation<UpdateEventMutation.Data, UpdateEventMutation.Data, Operation.Variables> {
    /**
     * These constants are shared by every instance; only input differs from one mutation to the
     * next.
     */
    companion object {
        /**
         * Returned by operationId(). The request composer can use it in place of the query text
         * when persisted queries are turned on, so it must change whenever the operation text
         * changes.
         */
        const val OPERATION_ID: String =
            "f7ad31edb273e71486e7a6d63fd4ffa7a55062c8a89e1d1942e94401548badc5"

        /**
         * Minified once, when the class loads. trimMargin first strips each line up to and
         * including its leading '|', and ${'$'} yields a literal dollar sign, because a bare
         * $input would be read as a Kotlin string template. GraphQL requires every fragment spread
         * here to be defined in the same document, so removing a definition that is still spread
         * makes the server reject the request. The fields selected under updateEvent and event
         * must match what UpdateEvent, Event and EventFragment read, or the parser will ask for
         * keys the response does not contain.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation UpdateEvent(${'$'}input: UpdateEventInput!) {
            |  updateEvent(input: ${'$'}input) {
            |    __typename
            |    event {
            |      __typename
            |      ...EventFragment
            |    }
            |  }
            |}
            |fragment EventFragment on Event {
            |  __typename
            |  id
            |  legacyEventId
            |  time {
            |    __typename
            |    localStartDateTime {
            |      __typename
            |      year
            |      month
            |      day
            |    }
            |  }
            |  location {
            |    __typename
            |    name
            |    address1
            |    latLon {
            |      __typename
            |      latDegrees
            |      lonDegrees
            |      latRadians
            |      lonRadians
            |    }
            |  }
            |  categoryInfo {
            |    __typename
            |    category
            |    name
            |  }
            |  photo {
            |    __typename
            |    ...ImageFragment
            |  }
            |  isPublic
            |  userResponse
            |  title
            |  description
            |  moderationInfo {
            |    __typename
            |    ...ModerationInfoFragment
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
            """.trimMargin()
        )

        /**
         * The name must match the one after the mutation keyword in QUERY_DOCUMENT, because it is
         * sent with the request to pick the operation out of the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "UpdateEvent"
        }
    }

    /**
     * Marked transient on the JVM because the value is derived entirely from input. It sits
     * outside the primary constructor, so it plays no part in equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must equal the $input variable declared in QUERY_DOCUMENT and named in
        // the variableName of Data's field arguments. The nested object's contents come from
        // UpdateEventInput's own marshaller.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }

        // Unlike marshaller, this exposes the input object itself rather than its serialized form,
        // in a new map on each call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["input"] = this@UpdateEventMutation.input
        }
    }

    /**
     * The parser calls this with a reader on the response's data object. Data(responseReader)
     * resolves to the companion's invoke operator, not to the constructor, which takes an
     * UpdateEvent.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Returns the single variables object built for this instance, so repeated calls share it.
     */
    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * All parse overloads end up here. A read failure surfaces as IOException. GraphQL errors in
     * the body are left to the parser's Response rather than thrown from this class.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString can be read as a BufferedSource
     * by the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full query text and never a persisted-query form. Use the three-argument
     * overload to change that.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick the request form. For example, autoPersistQueries = true with
     * withQueryDocument = false leaves the query text out and relies on OPERATION_ID being known
     * to the server.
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
     * The value compared against persisted queries, so it must describe QUERY_DOCUMENT exactly.
     */
    override fun operationId() = OPERATION_ID

    /**
     * Identity, since the raw and wrapped data types are the same class.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The root of the response: the object under "data", holding the single updateEvent field.
     */
    data class Data(
        val updateEvent: UpdateEvent
    ) : Operation.Data {
        /**
         * Writes updateEvent back with the same descriptor used for reading, so a Data read from a
         * response can be written into a cache or JSON in the same shape.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updateEvent.marshaller())
        }

        companion object {
            /**
             * The argument map marks "input" as a Variable named input rather than a literal
             * value, so the field's arguments resolve against the values from variables(). Any
             * rename of the variable must be made here as well as in the document and the
             * marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "updateEvent",
                    fieldName = "updateEvent",
                    arguments = mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * readObject yields null when the field is missing or null, and the !! then throws
             * NullPointerException. That matches optional = false: a response without updateEvent
             * cannot be turned into Data.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    updateEvent = reader.readObject<UpdateEvent>(RESPONSE_FIELDS[0]) {
                        objectReader: ResponseReader -> UpdateEvent(objectReader)
                    }!!
                )

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper instead of calling the
             * operator directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The default __typename only applies when the class is built by hand. Reading always fills it
     * with whatever the response carries.
     */
    data class UpdateEvent(
        val __typename: String = "UpdateEventPayload",
        val event: Event
    ) {
        /**
         * Fields are written in the same index order they are read: __typename at [0], event at
         * [1].
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], event.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is event. invoke and marshaller address them only
             * by these positions, so reordering the array reorders what is read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "event",
                    fieldName = "event",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Both reads are non-null asserted. A null __typename or event throws
             * NullPointerException, so the whole parse fails instead of yielding a partial
             * UpdateEvent.
             */
            operator fun invoke(reader: ResponseReader): UpdateEvent =
                UpdateEvent(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    event = reader.readObject<Event>(RESPONSE_FIELDS[1]) {
                        objectReader: ResponseReader -> Event(objectReader)
                    }!!
                )

            fun Mapper(): ResponseFieldMapper<UpdateEvent> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds only __typename directly. All other event fields live in the EventFragment inside
     * fragments.
     */
    data class Event(
        val __typename: String = "Event",
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller writes into the same writer, so the fragment's fields land
         * beside __typename in one flat object, not under a nested key.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Only index 0 is read by invoke. The fragment fields are described by the Fragments
             * companion instead.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Fragments.invoke gets the same reader, so EventFragment reads its fields from this
             * event object itself rather than from a child object.
             */
            operator fun invoke(reader: ResponseReader): Event =
                Event(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )

            fun Mapper(): ResponseFieldMapper<Event> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Groups the fragments spread on event. EventFragment is the only one, and it is required.
         */
        data class Fragments(
            val eventFragment: EventFragment
        ) {
            /**
             * writeFragment merges the fragment's fields into the enclosing object, mirroring how
             * readFragment took them from it.
             */
            fun marshaller() = ResponseFieldMarshaller { writer ->
                writer.writeFragment(eventFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment entry is keyed on __typename, and null conditions mean the fragment
                 * is read whatever type name the object reports.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * readFragment returns null if the fragment could not be read. The !! turns that
                 * into a NullPointerException, failing the whole Event.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                        eventFragment = reader.readFragment<EventFragment>(RESPONSE_FIELDS[0]) {
                            fragmentReader: ResponseReader -> EventFragment(fragmentReader)
                        }!!
                    )

                /**
                 * Mapper form of invoke, for callers that want a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
