/*
 * Defines the GraphQL mutation that creates an event from a CreateEventInput and turns the
 * server's reply into typed Kotlin objects. The client sends the body that composeRequestBody
 * builds from the query text, the operation name and the variables marshalled from input. parse
 * then feeds the JSON reply through responseFieldMapper into Data, which reads createEvent, then
 * its event, then the EventFragment fields that live on that same event object. Each nested class
 * pairs an invoke(reader) that reads its fields by RESPONSE_FIELDS index with a marshaller() that
 * writes the same fields back in the same order, so a read followed by a write rebuilds the same
 * shape.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.welrotra.apollo.fragment.EventFragment
import com.welrotra.apollo.type.CreateEventInput
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * These suppressions silence the warnings that the underscore-prefixed properties, shadowed lambda
 * parameters and explicit type arguments below would otherwise raise; they do not change
 * behaviour.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST")
/**
 * The only constructor property is input, so equals, hashCode and copy depend on it alone. Two
 * mutations built from equal inputs compare equal, even though each one owns its own variables
 * object.
 */
data class CreateEventMutation(
    val input: CreateEventInput
) : Mutation<CreateEventMutation.Data, CreateEventMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the input object under the key "input". That key must match the $input variable
        // declared in QUERY_DOCUMENT and the "variableName" used in Data's RESPONSE_FIELDS;
        // renaming any one of the three breaks the binding between them.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The nested object is written by CreateEventInput's own marshaller, so the fields
                // sent are whatever that class chooses to emit.
                writer.writeObject("input", input.marshaller())
            }
        }

        // Exposes the raw CreateEventInput object, not its marshalled form, under the same "input"
        // key used by the marshaller. A fresh map is created on every call, so callers that mutate
        // it do not affect later calls.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            put("input", input)
        }
    }

    /**
     * The parser calls this with a reader positioned on the reply's data object. It builds Data
     * the same way Data.Mapper() does, so the two are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>  = ResponseFieldMapper { responseReader ->
                        CreateEventMutation.Data(responseReader)
                    }

    /**
     * Returns the minified document computed once in the companion, so repeated calls do no string
     * work.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single variables instance created at construction, so every request body built
     * from this mutation carries the same input.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Shared companion constant; its name must agree with the mutation name written in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * SimpleOperationResponseParser reads the response envelope from source, hands the data part
     * to responseFieldMapper and gathers any GraphQL errors into the returned Response. A
     * truncated or malformed stream surfaces as IOException rather than as a partial Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that ByteString input goes through the same
     * BufferedSource path as streamed input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience overload: with ScalarTypeAdapters.DEFAULT, no custom scalar mapping is
     * registered for parsing.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default adapters as above, for callers that hold the whole reply as a ByteString.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
     * the full QUERY_DOCUMENT text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Identical to the overload above but uses ScalarTypeAdapters.DEFAULT when marshalling the
     * variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the three flags straight to OperationRequestBodyComposer. For example, compose(true,
     * false, adapters) sends the body without the query text, while the two shorter overloads
     * always pin the flags at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant; it does not depend on input, so every instance of
     * this mutation reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type of this Mutation, so the parsed value is returned
     * unchanged, including null when the reply had no data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The event object inside the payload. __typename defaults to "Event", but a parsed instance
     * holds whatever name the server sent. fragments carries the EventFragment fields, which are
     * read from this same object rather than from a child key.
     */
    data class Event(
        val __typename: String = "Event",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment write its fields into the same writer
         * rather than into a nested object, mirroring how invoke reads them from one level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@Event.__typename)
                    this@Event.fragments.marshaller().marshal(writer)
                }

        companion object {
            /**
             * Index 0 describes the non-null __typename string; invoke and marshaller both read
             * and write that field through this index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                        null),
              ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Reads __typename first and then builds Fragments from the same reader, so both come
             * from the one event object. The !! turns a missing typename into a
             * NullPointerException instead of a half-built Event.
             */
            operator fun invoke(reader: ResponseReader): Event {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Event(
            __typename = __typename,
        fragments = fragments
                )
            }

            /**
             * Factory for a mapper that builds an Event through invoke, for callers that need a
             * ResponseFieldMapper rather than calling the companion directly.
             */
            fun Mapper(): ResponseFieldMapper<Event> = ResponseFieldMapper { responseReader ->
                        CreateEventMutation.Event(responseReader)
                    }
        }

        /**
         * Holds exactly one fragment. The event's fields are not copied into Event itself but are
         * reached through eventFragment.
         */
        data class Fragments(
            val eventFragment: EventFragment
        ) {
            /**
             * writeFragment places the fragment's fields alongside __typename in the current
             * object, so no extra nesting level appears when the data is written back.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                        writer.writeFragment(this@Fragments.eventFragment.marshaller())
                    }

            companion object {
                /**
                 * A fragment entry keyed by "__typename" with null conditions, so readFragment
                 * applies EventFragment to the current object without checking any type condition.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // EventFragment's own constructor does the field-by-field reading. The !!
                    // means a null from readFragment fails here with a NullPointerException.
                    val eventFragment = reader.readFragment<EventFragment>(RESPONSE_FIELDS[0]) { reader -> EventFragment(reader) }!!
                    return Fragments(
                eventFragment = eventFragment
                    )
                }

                /**
                 * Mapper counterpart for Fragments, building it through the same invoke path.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                            CreateEventMutation.Event.Fragments(responseReader)
                        }
            }
        }
    }

    /**
     * The createEvent payload object. __typename defaults to "CreateEventPayload", and event is
     * required: a reply without it cannot be turned into a CreateEvent.
     */
    data class CreateEvent(
        val __typename: String = "CreateEventPayload",
        val event: Event
    ) {
        /**
         * Write order is __typename then event, matching RESPONSE_FIELDS indices 0 and 1; the
         * event's own marshaller fills the nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@CreateEvent.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@CreateEvent.event.marshaller())
                }

        companion object {
            /**
             * Index 0 is the non-null __typename and index 1 is the non-null event object; invoke
             * and marshaller both address the fields by these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                        null),
              ResponseField.forObject("event", "event", null, false, null)
                )

            /**
             * Reads the typename, then descends into the event object and builds Event from a
             * reader scoped to that child.
             */
            operator fun invoke(reader: ResponseReader): CreateEvent {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda receives a reader for the nested event object. If the field is null
                // or absent, readObject yields null and the !! throws a NullPointerException.
                val event = reader.readObject<Event>(RESPONSE_FIELDS[1]) { reader ->
                  Event(reader)
                }!!
                return CreateEvent(
            __typename = __typename,
        event = event
                )
            }

            /**
             * Mapper counterpart for CreateEvent; it goes through invoke like the other mappers.
             */
            fun Mapper(): ResponseFieldMapper<CreateEvent> = ResponseFieldMapper { responseReader ->
                        CreateEventMutation.CreateEvent(responseReader)
                    }
        }
    }

    /**
     * Root of the parsed reply. It holds only createEvent, which is the one field the mutation
     * selects at the top level.
     */
    data class Data(
        val createEvent: CreateEvent
    ) : Operation.Data {
        /**
         * Writes createEvent as a nested object through CreateEvent's marshaller, giving the same
         * shape that invoke reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.createEvent.marshaller())
                }

        companion object {
            /**
             * Declares the createEvent field together with its argument map. The argument "input"
             * is bound to the operation variable named "input", which is the same name valueMap
             * and the variables marshaller use, so the three must change together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createEvent", "createEvent", mapOf("input" to mapOf(
            "kind" to "Variable",
                    "variableName" to "input"
          )),
            false, null)
                )

            /**
             * Reads the single createEvent object. A null createEvent (for example when the server
             * returned only errors for it) fails at the !! with a NullPointerException rather than
             * producing a Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val createEvent = reader.readObject<CreateEvent>(RESPONSE_FIELDS[0]) { reader ->
                  CreateEvent(reader)
                }!!
                return Data(
            createEvent = createEvent
                )
            }

            /**
             * Same construction path as responseFieldMapper on the mutation, exposed for code that
             * only knows the Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                        CreateEventMutation.Data(responseReader)
                    }
        }
    }

    /**
     * Constants shared by every instance; they are created once when the class is first used.
     */
    companion object {
        /**
         * Fixed string that operationId() returns and that OperationRequestBodyComposer can read
         * through this operation. Nothing in this class computes or checks it.
         */
        const val OPERATION_ID: String =
                "b2377d36b30082ffe174b7a3d48b911487856996d65715a22cf45e39a780ed92"

        /**
         * trimMargin strips the leading "|" margins, and QueryDocumentMinifier then compacts the
         * text once at class load. Each ${'$'} keeps a literal $ in the raw string so that $input
         * is not taken as Kotlin interpolation. Every fragment spread reached from EventFragment
         * must be defined in this same document, because GraphQL resolves spreads by name within
         * one document; removing any of these definitions makes the whole document invalid.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation CreateEvent(${'$'}input: CreateEventInput!) {
                |  createEvent(input: ${'$'}input) {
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
         * Returns "CreateEvent", which matches the mutation name in QUERY_DOCUMENT. A single
         * object is shared by every instance through name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CreateEvent"
        }
    }
}
