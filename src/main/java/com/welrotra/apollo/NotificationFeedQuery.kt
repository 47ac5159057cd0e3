/*
 * Defines one GraphQL query that fetches the current user's notification feed, along with the code
 * that builds its request and turns its JSON response into typed objects. For requests,
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which takes the
 * operation name, QUERY_DOCUMENT or OPERATION_ID, and the variables built from args. For
 * responses, every parse overload ends in SimpleOperationResponseParser. The parser drives
 * responseFieldMapper, and through it Data, Me, NotificationFeed and Fragments in turn, each
 * reading its own RESPONSE_FIELDS by index. The marshaller methods walk the same tree the other
 * way, writing each object's fields in the order its reader consumes them.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.NotificationFeedFragment
import com.welrotra.apollo.type.NotificationFeedArgs
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * args is an Apollo Input, which tells an omitted argument (absent, the default) apart from one
 * given explicitly, possibly as null. It is the only constructor property, so equality, hashing
 * and copy of a query depend on args alone.
 */
data class NotificationFeedQuery(
    val args: Input<NotificationFeedArgs> = Input.absent()
) : Query<NotificationFeedQuery.Data, NotificationFeedQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips it. As a body property it plays no part in
     * equals, hashCode or toString. The object reads args on every call instead of holding a copy,
     * so it always reflects this instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // With args absent the map is empty, so the request carries no args variable at all. With
        // args defined but holding null, the map has args mapped to null. Example:
        // NotificationFeedQuery() gives {}, while a defined NotificationFeedArgs gives one entry
        // keyed args.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (args.defined) {
                result["args"] = args.value
            }
            return result
        }

        // Mirrors valueMap when the variables are serialized into the request. Nothing is written
        // for an absent args, and a defined null is written as an explicit null because
        // value?.marshaller() yields null.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (args.defined) {
                    val value = args.value
                    writer.writeObject("args", value?.marshaller())
                }
            }
        }
    }

    /**
     * Constant identifier for this operation; request composition uses it when persisted queries
     * are requested.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type in the Query type arguments, so no conversion is
     * needed and null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point of response parsing: the parser calls map with a reader over the data part of
     * the response, and all of the work is delegated to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
            ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends here; the parser reads the JSON and builds Data through
     * responseFieldMapper.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that the stream-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The one-argument forms always use ScalarTypeAdapters.DEFAULT, so custom scalar adapters
     * apply only when passed through the two-argument overloads.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full document text and never asks for persisted-query handling, whatever
     * adapters are passed.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same fixed choices as above, with ScalarTypeAdapters.DEFAULT used to encode the variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller choose both flags. For example, withQueryDocument
     * false leaves the document text out of the body.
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
     * The notificationFeed selection returned inside me. Its only own field is __typename; every
     * other field arrives through the NotificationFeedFragment spread held in fragments. The
     * __typename default applies only to hand-built instances, because invoke always takes the
     * value from the response.
     */
    data class NotificationFeed(
        val __typename: String = "NotificationFeed",
        val fragments: Fragments
    ) {
        // Writes __typename and then lets the fragment write its fields into the same writer. This
        // keeps the fragment's fields flat in this object, matching how invoke reads them.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        // Holder for the fragment spreads on notificationFeed. The query document spreads exactly
        // one fragment there, so there is one property.
        data class Fragments(
            val notificationFeedFragment: NotificationFeedFragment
        ) {
            /**
             * writeFragment merges the fragment's fields into the current object rather than
             * nesting them under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(notificationFeedFragment.marshaller())
            }

            companion object {
                /**
                 * The single forFragment entry carries no type conditions (null).
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * readFragment hands the reader, still on the notificationFeed object, to
                 * NotificationFeedFragment.invoke. The non-null assertion turns a missing fragment
                 * into a NullPointerException instead of a Fragments with a null member.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val notificationFeedFragment =
                            reader.readFragment<NotificationFeedFragment>(RESPONSE_FIELDS[0]) { reader ->
                        NotificationFeedFragment.invoke(reader)
                    }!!
                    return Fragments(
                        notificationFeedFragment = notificationFeedFragment
                    )
                }

                /**
                 * Exposes invoke as a ResponseFieldMapper for callers that need a mapper object;
                 * the other Mapper functions below follow the same pattern.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader
                        ->
                    invoke(responseReader)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then passes the same reader to Fragments.invoke, so the
             * fragment fields come from this same JSON object and not from a nested one. A null
             * __typename fails the non-null assertion.
             */
            operator fun invoke(reader: ResponseReader): NotificationFeed {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return NotificationFeed(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<NotificationFeed> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * The me object of the response. notificationFeed is non-null here because its field is
     * declared non-optional and invoke asserts it.
     */
    data class Me(
        val __typename: String = "Me",
        val notificationFeed: NotificationFeed
    ) {
        /**
         * Write order follows RESPONSE_FIELDS: index 0 is __typename and index 1 is
         * notificationFeed, the same indices invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(
                RESPONSE_FIELDS[1],
                notificationFeed.marshaller()
            )
        }

        companion object {
            /**
             * The notificationFeed entry records its argument as a Variable reference named args,
             * not as a literal value. That name must stay in step with $args in QUERY_DOCUMENT and
             * with the key written by valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("notificationFeed", "notificationFeed", mapOf<String,
                        Any>(
                    "args" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "args"
                    )
                ), false, null)
            )

            /**
             * Both fields are required: a null __typename or notificationFeed in the response
             * makes the matching non-null assertion throw, and the exception propagates out of
             * parsing.
             */
            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val notificationFeed =
                        reader.readObject<NotificationFeed>(RESPONSE_FIELDS[1]) { reader ->
                    NotificationFeed.invoke(reader)
                }!!
                return Me(
                    __typename = __typename,
                    notificationFeed = notificationFeed
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Root of the parsed result. Unlike the nested types, me is nullable, so a response whose me
     * is null still yields a Data.
     */
    data class Data(
        val me: Me?
    ) : Operation.Data {
        /**
         * me?.marshaller() passes null when me is null, so the field is written as an explicit
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {
            /**
             * optional is true here to match the nullable me, and no non-null assertion follows
             * the read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me", "me", null, true,
                        null)
            )

            /**
             * When the response holds null for me the reader returns null, and the result is
             * Data(me = null) rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                    Me.invoke(reader)
                }
                return Data(
                    me = me
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); being const, it can be read without a query
         * instance.
         */
        const val OPERATION_ID: String =
                "3b99e05054a9b347d8b64c081202f5c95c89af3c8c791a21f6c98a615d340772"

        /**
         * trimMargin strips everything up to each leading margin bar, and minify then collapses
         * the whitespace, so requests carry a compact document. ${'$'} produces a literal dollar
         * sign, since a bare $args would be a Kotlin string template. Every fragment reached by a
         * spread, directly or through another fragment, is defined here, because a GraphQL
         * document must contain every fragment it spreads. $args has no !, so the variable is
         * nullable and may be left out, matching the absent default of args.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
"""
    |query NotificationFeed(${'$'}args: NotificationFeedArgs) {
    |  me {
    |    __typename
    |    notificationFeed(args: ${'$'}args) {
    |      __typename
    |      ...NotificationFeedFragment
    |    }
    |  }
    |}
    |fragment NotificationFeedFragment on NotificationFeed {
    |  __typename
    |  badgeCount
    |  id
    |  sections {
    |    __typename
    |    title
    |    feedItems {
    |      __typename
    |      analyticsPayload
    |      contentId
    |      contentType
    |      legacyAnalyticsId
    |      feedItemType
    |      ... on FeedItemNotification {
    |        notification {
    |          __typename
    |          ...NotificationFragment
    |        }
    |      }
    |    }
    |  }
    |  mostRecentNotificationCreatedAt {
    |    __typename
    |    asDateTimeUTC {
    |      __typename
    |      iso8601
    |    }
    |  }
    |}
    |fragment NotificationFragment on Notification {
    |  __typename
    |  actionUrl
    |  id
    |  legacyId
    |  body {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  createdAt {
    |    __typename
    |    epochMillis
    |    asDateTimeUTC {
    |      __typename
    |      iso8601
    |    }
    |  }
    |  footer {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  image {
    |    __typename
    |    url
    |  }
    |  isRead
    |  isSeen
    |  notificationType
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
    |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2
    |    {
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
    |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle
    |    {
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
         * Returned by name(). It matches the name after the query keyword in QUERY_DOCUMENT and is
         * what the composer sends as the operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "NotificationFeed"
        }
    }
}
