/*
 * Defines a GraphQL mutation that sends an AddNotesToModerationChoiceInput and turns the JSON
 * reply into typed Kotlin objects. The outer class supplies the pieces the client asks for: the
 * variables, the operation id, the name, the minified query text and the request body. Replies are
 * parsed by handing this operation to SimpleOperationResponseParser, which calls
 * responseFieldMapper(). That mapper then walks down Data → AddNotesToModerationChoice →
 * Content/Error → ModerationInfo. At each level a companion RESPONSE_FIELDS array gives the JSON
 * keys, and each marshaller() writes them back out in the same order.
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
import com.welrotra.apollo.fragment.ModerationErrorSummaryFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.type.AddNotesToModerationChoiceInput

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor argument is the mutation input, so two instances with equal inputs are
 * equal data-class values; the variables property lives in the body and so takes no part in
 * equals, hashCode, copy or toString.
 */
data class AddNotesToModerationChoiceMutation(
    val input: AddNotesToModerationChoiceInput
) : Mutation<AddNotesToModerationChoiceMutation.Data, AddNotesToModerationChoiceMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Puts the input object itself under the key "input", the same name the query document
        // declares as $input and that the Data field's argument map refers to.
        override fun valueMap(): Map<String, Any> = mapOf("input" to input)

        // When the request body is written, the input is serialized through its own marshaller as
        // a nested object under "input".
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    /**
     * Returns the fixed identifier from the companion object; it does not depend on the input.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document built once in the companion object, so each call gives the
     * same string instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped type are the same class here, so the value passes through unchanged and
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Hands out the single Variables object created with this instance rather than building a new
     * one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the shared companion OperationName, whose name() is "AddNotesToModerationChoice".
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point the response parser uses to build Data from the top-level "data" object; it just
     * delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * The overload every other parse variant ends in: the library parser reads the JSON envelope
     * and uses this operation's responseFieldMapper() for the data part. Read or format failures
     * surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read
     * them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form but with the library's default scalar adapters, so no custom
     * scalar mapping applies.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains parse(byteString, DEFAULT) → Buffer → the BufferedSource overload, which means a
     * ByteString reply and a stream reply are parsed the same way.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false/true flags mean no auto-persisted-query data is requested and the full query text
     * is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Identical to the one-argument overload with ScalarTypeAdapters.DEFAULT; a caller that needs
     * custom scalars must use one of the other overloads.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. With autoPersistQueries true, the composer can send the
     * operation id so the query text may be left out when withQueryDocument is false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Root of the parsed result. The mutation field is declared non-optional, so a Data only
     * exists when the reply contains that object.
     */
    data class Data(
        val addNotesToModerationChoice: AddNotesToModerationChoice
    ) : Operation.Data {
        // Writes the payload back under the same field definition used for reading, so a
        // marshalled Data can be read again by Data.invoke.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], addNotesToModerationChoice.marshaller())
        }

        companion object {
            /**
             * Declares the field's argument as a reference to the variable "input" rather than a
             * literal value, so anything that resolves this field's arguments looks the value up
             * in variables().valueMap().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("addNotesToModerationChoice", "addNotesToModerationChoice",
                mapOf<String, Any>(
                "input" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "input"
                      )
                ), false, null)
            )

            /**
             * Factory for a mapper with the same effect as calling invoke directly; each call
             * makes a new lambda.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }

            /**
             * Reads the payload object with a nested reader. The !! throws a NullPointerException
             * if the key is missing or null, instead of building a Data with no payload.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    addNotesToModerationChoice = reader.readObject<AddNotesToModerationChoice>(RESPONSE_FIELDS[0]) { reader ->
                        AddNotesToModerationChoice.invoke(reader)
                    }!!
                )
        }
    }

    /**
     * The __typename default only applies when an instance is built by hand; invoke always passes
     * the value read from JSON. error is nullable, while content is required.
     */
    data class AddNotesToModerationChoice(
        val __typename: String = "AddNotesToModerationChoicePayload",
        val error: Error?,
        val content: Content
    ) {
        /**
         * Field order follows RESPONSE_FIELDS: the type name, then error, then content.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When error is null the safe call passes a null marshaller, so the "error" key is
            // written as null rather than left out.
            writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
            // content is non-null by type, so its marshaller is always written.
            writer.writeObject(RESPONSE_FIELDS[2], content.marshaller())
        }

        companion object {
            /**
             * The middle field is marked optional (true), matching the nullable error property;
             * the other two are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("error", "error", null, true, null),
                ResponseField.forObject("content", "content", null, false, null)
            )

            /**
             * Wraps invoke for callers that want a ResponseFieldMapper; the result is the same as
             * invoking directly.
             */
            fun Mapper(): ResponseFieldMapper<AddNotesToModerationChoice> =
                ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }

            /**
             * error may come back null and is kept as null. By contrast, a null __typename or
             * content stops parsing with a NullPointerException through !!.
             */
            operator fun invoke(reader: ResponseReader): AddNotesToModerationChoice =
                    AddNotesToModerationChoice(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        error = reader.readObject<Error>(RESPONSE_FIELDS[1]) { reader ->
                            Error.invoke(reader)
                        },
                        content = reader.readObject<Content>(RESPONSE_FIELDS[2]) { reader ->
                            Content.invoke(reader)
                        }!!
                    )
        }
    }

    /**
     * Because the read __typename replaces the default, it may hold a concrete type name. For
     * example, a reply {"__typename":"Post","moderationInfo":{...}} yields Content(__typename =
     * "Post", moderationInfo = ...).
     */
    data class Content(
        val __typename: String = "ModeratableContent",
        val moderationInfo: ModerationInfo
    ) {
        /**
         * Writes the type name first and then the nested moderationInfo object, mirroring the read
         * order in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // moderationInfo is non-null, so this nested object is always written.
            writer.writeObject(RESPONSE_FIELDS[1], moderationInfo.marshaller())
        }

        companion object {
            /**
             * Both entries are required fields. Reading either as null triggers the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }

            /**
             * Example:
             * {"__typename":"Post","moderationInfo":{"__typename":"ContentModerationInfo",…}} →
             * Content("Post", ModerationInfo("ContentModerationInfo", Fragments(...))).
             */
            operator fun invoke(reader: ResponseReader): Content =
                Content(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[1]) { reader ->
                        ModerationInfo.invoke(reader)
                    }!!
                )
        }
    }

    /**
     * Wraps the selection that consists of __typename plus the ModerationInfoFragment spread. The
     * fragment's fields sit in the same JSON object as this __typename, not under a separate key.
     */
    data class ModerationInfo(
        val __typename: String = "ContentModerationInfo",
        val fragments: Fragments
    ) {
        /**
         * Writes the type name, then lets the fragments marshal into the same writer, so the
         * fragment's fields end up beside __typename in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Marshalling directly into the current writer keeps the output flat, matching how
            // Fragments.invoke reads from the same reader.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Fields read here by invoke. Only index 0 is used; fragment fields come from
             * Fragments' own RESPONSE_FIELDS.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }

            /**
             * Passes the same reader to Fragments.invoke rather than a nested one, because the
             * fragment fields are part of this object.
             */
            operator fun invoke(reader: ResponseReader): ModerationInfo =
                ModerationInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
        }

        /**
         * Holds the parsed ModerationInfoFragment; how its many nested fragments are read is
         * decided by that fragment's own invoke.
         */
        data class Fragments(
            val moderationInfoFragment: ModerationInfoFragment
        ) {
            /**
             * writeFragment merges the fragment's output into the enclosing object instead of
             * nesting it under a key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moderationInfoFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment field keyed on __typename, so the reader reads the fragment from the
                 * current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { responseReader ->
                        invoke(responseReader)
                    }

                /**
                 * The !! means a fragment read that yields null stops parsing with a
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                            moderationInfoFragment = reader.readFragment<ModerationInfoFragment>(
                                RESPONSE_FIELDS[0]
                            ) { reader ->
                                ModerationInfoFragment.invoke(reader)
                            }!!
                        )
            }
        }
    }

    /**
     * Same shape as ModerationInfo, but for the optional error object. It is only built when the
     * payload's "error" value is not null, since readObject skips the callback for a null value.
     */
    data class Error(
        val __typename: String = "ModerationErrorSummary",
        val fragments: Fragments
    ) {
        /**
         * Type name first, then the fragment fields merged flat into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Uses the current writer so the error summary fields sit beside __typename, matching
            // the flat read in invoke.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Only the first entry is read by invoke; the fragment's fields are read through
             * Fragments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }

            /**
             * Shares the reader with Fragments.invoke, because the ModerationErrorSummaryFragment
             * fields live in the same JSON object as this __typename.
             */
            operator fun invoke(reader: ResponseReader): Error =
                Error(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
        }

        /**
         * Carries the parsed ModerationErrorSummaryFragment, which the query selects as __typename
         * and errorString.
         */
        data class Fragments(
            val moderationErrorSummaryFragment: ModerationErrorSummaryFragment
        ) {
            /**
             * Merges the fragment's fields into the enclosing error object rather than nesting
             * them.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moderationErrorSummaryFragment.marshaller())
            }

            companion object {
                /**
                 * Read against the current object via the __typename key, as in
                 * ModerationInfo.Fragments.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { responseReader ->
                        invoke(responseReader)
                    }

                /**
                 * Fails with a NullPointerException through !! if the fragment cannot be read, so
                 * a non-null Error always carries a fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                            moderationErrorSummaryFragment = reader.readFragment<ModerationErrorSummaryFragment>(
                                RESPONSE_FIELDS[0]
                            ) { reader ->
                                ModerationErrorSummaryFragment.invoke(reader)
                            }!!
                        )
            }
        }
    }

    /**
     * Shared constants that operationId(), queryDocument() and name() return; they are built once
     * per class load, not per instance.
     */
    companion object {
        /**
         * A fixed identifier handed to the request composer as this operation's id; it is kept as
         * given and not derived in this file.
         */
        const val OPERATION_ID: String =
                "ebd51e69f4465126721dc69d1baf578bf47b4379358d6cb19c0b1c2bc6eec018"

        /**
         * The raw string uses ${'$'} to produce a literal $, because a bare $input would be a
         * Kotlin template. trimMargin removes the leading | margins, and the minifier then
         * compacts the whitespace. Every fragment reachable through a spread is defined after the
         * operation, since GraphQL rejects a document that uses an undefined fragment. Only the
         * top-level selection and two fragments are parsed in this file; the rest are read by the
         * fragment classes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation AddNotesToModerationChoice(${'$'}input: AddNotesToModerationChoiceInput!) {
          |  addNotesToModerationChoice(input: ${'$'}input) {
          |    __typename
          |    error {
          |      __typename
          |      ...ModerationErrorSummaryFragment
          |    }
          |    content {
          |      __typename
          |      moderationInfo {
          |        __typename
          |        ...ModerationInfoFragment
          |      }
          |    }
          |  }
          |}
          |fragment ModerationErrorSummaryFragment on ModerationErrorSummary {
          |  __typename
          |  errorString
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
         * A single shared object, so every instance reports the same name without allocating.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must stay the same as the operation name in QUERY_DOCUMENT, because the composed
            // request body names the operation.
            override fun name(): String = "AddNotesToModerationChoice"
        }
    }
}
