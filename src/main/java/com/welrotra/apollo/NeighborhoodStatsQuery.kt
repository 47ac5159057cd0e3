/*
 * Defines a GraphQL query that takes one neighborhood slug and fetches two things: the "me" object
 * and the neighborhood with that slug. It also turns the JSON reply into typed Kotlin objects. A
 * NeighborhoodStatsQuery instance holds slugName, which its variables object serializes under the
 * key slugName, and composeRequestBody bundles that with the minified QUERY_DOCUMENT and
 * OPERATION_NAME. On reply, every parse overload funnels into SimpleOperationResponseParser, which
 * calls responseFieldMapper, so Data.invoke reads me and neighborhood. Each of those reads its
 * __typename and then hands the same reader to its Fragments holder. The marshaller methods walk
 * the same tree the other way, writing fields in the order each RESPONSE_FIELDS array gives.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.fragment.MeNeighborhoodFragment
import com.welrotra.apollo.fragment.NeighborhoodFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** A data class that holds a String to a gql query that requests Neighborhood Stats data **/
data class NeighborhoodStatsQuery(val slugName: String) : Query<NeighborhoodStatsQuery.Data, NeighborhoodStatsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Called when the request body is composed; the returned marshaller writes the single
        // operation variable into the outgoing variables JSON object.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key must match the $slugName variable declared in QUERY_DOCUMENT and the
                    // variableName referenced in Data.RESPONSE_FIELDS, or the server sees an
                    // undefined variable; for slugName "downtown" this writes "slugName":
                    // "downtown".
                    writer.writeString("slugName", this@NeighborhoodStatsQuery.slugName)
                }
            }
        }

        // Gives the same single variable as a plain map, which the response side uses to resolve
        // field arguments that refer to variables, such as the slug argument of the neighborhood
        // field.
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map's order is stable; with only one key
            // here it holds exactly one entry.
            return LinkedHashMap<String, Any?>().apply {
                this["slugName"] = this@NeighborhoodStatsQuery.slugName
            }
        }
    }

    /**
     * Returns the same literal as OPERATION_ID in the companion object; the two must be kept
     * identical by hand, because nothing here derives one from the other.
     */
    override fun operationId(): String = "dd55d4adf4fca0652050b577cf6ed2a79f335d1dbdcf9283d839ffaa4af0079f"

    /**
     * Always the shared minified document, so every instance sends identical query text and only
     * the variables differ.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Identity mapping: the query's data type and the value type handed to callers are both Data,
     * so there is nothing to convert.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one Variables instance built at construction rather than a new object per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * SimpleOperationResponseParser uses this to turn the "data" part of a reply into a Data
     * object; it is equivalent to Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    /**
     * Always returns the companion's shared OPERATION_NAME object.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The overload the other three parse methods end in; IOException propagates from reading the
     * source, for example on malformed or truncated JSON.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Okio Buffer so they can be read as a BufferedSource, then
     * continues with the same adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Supplies ScalarTypeAdapters.DEFAULT, so custom scalars fall back to the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chain for this call: parse(byteString) goes to parse(byteString, DEFAULT), then
     * parse(Buffer, DEFAULT), then SimpleOperationResponseParser.parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text instead of relying on a persisted id alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    /**
     * Same defaults as the overload above, plus the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets callers choose the persisted-query flags; the other two delegate
     * here, and OperationRequestBodyComposer reads the operation name, variables and, when asked,
     * the document from this query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    companion object {
        /**
         * Must equal the string returned by operationId(); callers can read the id without
         * building a query instance.
         */
        const val OPERATION_ID = "dd55d4adf4fca0652050b577cf6ed2a79f335d1dbdcf9283d839ffaa4af0079f"

        /**
         * Built once, when the companion object is initialized; the minifier collapses the
         * whitespace of the indented text below. In the raw string, ${'$'} yields a literal dollar
         * sign, so the server receives $slugName. Every fragment spread anywhere in the tree,
         * however deeply nested, needs its definition in the same document, which is why the whole
         * fragment set follows the query.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
              query NeighborhoodStats(${'$'}slugName: String!) {
                me {
                  __typename
                  ...MeNeighborhoodFragment
                }
                neighborhood(slug: ${'$'}slugName) {
                  __typename
                  ...NeighborhoodFragment
                }
              }
              fragment MeNeighborhoodFragment on Me {
                __typename
                neighborhood {
                  __typename
                  ...NeighborhoodFragment
                }
                primaryAddress {
                  __typename
                  geoPoint {
                    __typename
                    ...GeoPointFragment
                  }
                }
                user {
                  __typename
                  ...BrowseFollowMapNuxContentFragment
                }
              }
              fragment NeighborhoodFragment on Neighborhood {
                __typename
                id
                shortName
                slug
                titleText {
                  __typename
                  ...StyledTextFragment
                }
                subtitleText {
                  __typename
                  ...StyledTextFragment
                }
                neighborhoodStats {
                  __typename
                  text {
                    __typename
                    ...StyledTextFragment
                  }
                  image {
                    __typename
                    ...ImageFragment
                  }
                }
                geometry {
                  __typename
                  geometry
                  centroid
                }
                isFollowedByMe
                socialShareMetadata(sharePlatform: GENERIC) {
                  __typename
                  ...SocialShareMetadataFragment
                }
              }
              fragment StyledTextFragment on StyledText {
                __typename
                text
                maxLines
                styles {
                  __typename
                  ...ActionlessStyledTextStyleFragment
                  ...StyledTextStyleActionFragment
                }
              }
              fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
                __typename
                start
                length
                attributes {
                  __typename
                  standardColor {
                    __typename
                    ...StandardColorFragment
                  }
                  standardFont
                  isStrikethrough
                  styledTextUrl
                  pillColor {
                    __typename
                    ...StandardColorFragment
                  }
                  standardIconV2 {
                    __typename
                    ...StandardIconV2Fragment
                  }
                }
              }
              fragment StyledTextStyleActionFragment on StyledTextStyle {
                __typename
                attributes {
                  __typename
                  action {
                    __typename
                    ...StandardActionFragment
                  }
                }
              }
              fragment StandardColorFragment on StandardColor {
                __typename
                colorName
                fallbackColorHEX
              }
              fragment StandardIconV2Fragment on StandardIconV2 {
                __typename
                icon
                tint {
                  __typename
                  ...StandardColorFragment
                }
              }
              fragment StandardActionFragment on StandardAction {
                __typename
                trackingEvent
                trackingMetadata
                standardActionType
                ...LinkActionFragment
                ...ShareClassifiedActionFragment
                ...AddNotesToModerationChoicePageActionFragment
                ...SubmitModerationChoicePageActionFragment
                ...ClearModerationChoicePageActionFragment
                ...ShowReportModerationEventsSummaryActionFragment
                ...ShowVoteModerationEventsSummaryActionFragment
                ...NUXDismissActionFragment
                ...InviteActionFragment
                ...ClickToCallActionFragment
                ...ChangeGroupMembershipActionFragment
              }
              fragment LinkActionFragment on LinkAction {
                __typename
                linkActionType
                newWindow
                url
                urlPath
                trackingEvent
                trackingMetadata
              }
              fragment ShareClassifiedActionFragment on ShareClassifiedAction {
                __typename
                url
              }
              fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
                __typename
                content {
                  __typename
                  ...ActionContentStubFragment
                }
                displayContents {
                  __typename
                  ...AddNoteModerationContentRowSectionTitleFragment
                  ...AddNoteModerationEventSummaryFragment
                }
                maxLength
                notes
              }
              fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
                __typename
                content {
                  __typename
                  ...ActionContentStubFragment
                }
                choicePage {
                  __typename
                  ...ModerationChoicePageFragment
                }
              }
              fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
                __typename
                content {
                  __typename
                  ...ActionContentStubFragment
                }
              }
              fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
                __typename
                content {
                  __typename
                  ...ActionContentStubFragment
                }
              }
              fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
                __typename
                content {
                  __typename
                  ...ActionContentStubFragment
                }
              }
              fragment NUXDismissActionFragment on NUXDismissAction {
                __typename
                nuxName
              }
              fragment InviteActionFragment on InviteAction {
                __typename
                inviteActionType
                inviteBody
                inviteeInformation
              }
              fragment ClickToCallActionFragment on ClickToCallAction {
                __typename
                imageUrl
                phoneNumber
                description
              }
              fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
                __typename
                standardActionType
                trackingEvent
                trackingMetadata
                userGroupSecureId
                membershipAction
              }
              fragment ActionContentStubFragment on ModeratableContent {
                __typename
                ...PostStubFragment
                ...CommentStubFragment
                ...EventStubFragment
                ...ClassifiedStubFragment
              }
              fragment PostStubFragment on Post {
                __typename
                id
              }
              fragment CommentStubFragment on Comment {
                __typename
                id
                post {
                  __typename
                  id
                }
              }
              fragment EventStubFragment on Event {
                __typename
                id
              }
              fragment ClassifiedStubFragment on Classified {
                __typename
                id
              }
              fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
                __typename
                text {
                  __typename
                  ...StyledTextNoActionFragment
                }
                backgroundColor {
                  __typename
                  ...StandardColorFragment
                }
              }
              fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
                __typename
                topContent {
                  __typename
                  text {
                    __typename
                    ...StyledTextNoActionFragment
                  }
                }
                bottomContent {
                  __typename
                  text {
                    __typename
                    ...StyledTextNoActionFragment
                  }
                  maxTextLength
                }
                leftContent {
                  __typename
                  image {
                    __typename
                    ...StyledImageFragment
                  }
                }
              }
              fragment StyledTextNoActionFragment on StyledText {
                __typename
                text
                styles {
                  __typename
                  ...ActionlessStyledTextStyleFragment
                }
              }
              fragment StyledImageFragment on StyledImage {
                __typename
                image {
                  __typename
                  ...ImageFragment
                }
                roundingMode
              }
              fragment ImageFragment on Image {
                __typename
                url
                imageMetadata {
                  __typename
                  imageDimensions {
                    __typename
                    widthPx
                    heightPx
                  }
                }
              }
              fragment ModerationChoicePageFragment on ModerationChoicePage {
                __typename
                choices {
                  __typename
                  ...ModerationChoiceFragment
                }
                canAddNote
              }
              fragment ModerationChoiceFragment on ModerationChoice {
                __typename
                choiceId
                title {
                  __typename
                  ...StyledTextNoActionFragment
                }
                description {
                  __typename
                  ...StyledTextNoActionFragment
                }
                icon {
                  __typename
                  ...StyledImageFragment
                }
              }
              fragment SocialShareMetadataFragment on SocialShareMetadata {
                __typename
                body
                title
                url
              }
              fragment BrowseFollowMapNuxContentFragment on UserProfile {
                __typename
                nuxStates(names: {names: [BROWSE_FOLLOW_MAP_TUTORIAL]}) {
                  __typename
                  contentId
                  isEnabled
                  name
                  viewEvent {
                    __typename
                    ...ViewEventFragment
                  }
                  ... on BrowseFollowMapTutorialNUXState {
                    content {
                      __typename
                      coachmarkTitle {
                        __typename
                        ...StyledTextFragment
                      }
                      coachmarkDescription {
                        __typename
                        ...StyledTextFragment
                      }
                    }
                  }
                }
              }
              fragment ViewEventFragment on ViewEvent {
                __typename
                name
                analyticsPayload
              }
              fragment GeoPointFragment on GeoPoint {
                __typename
                latDegrees
                lonDegrees
              }
            """.trimIndent()
        )

        /**
         * The name must match the operation name written in QUERY_DOCUMENT ("query
         * NeighborhoodStats"), since the request reports it alongside the document.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "NeighborhoodStats"
        }
    }

    /**
     * Root of the reply: me is nullable because its field is declared optional in RESPONSE_FIELDS,
     * while neighborhood is required.
     */
    data class Data(val me: Me?, val neighborhood: Neighborhood) : Operation.Data {
        /**
         * Writes the fields back in RESPONSE_FIELDS order; a null me is written as a null object
         * rather than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(Data.RESPONSE_FIELDS[0], me?.marshaller())
            // neighborhood is non-null by type, so its marshaller is always present here.
            writer.writeObject(Data.RESPONSE_FIELDS[1], neighborhood.marshaller())
        }

        companion object {
            /**
             * Index 0 is the optional me field with no arguments. Index 1 is the required
             * neighborhood field, whose slug argument is a variable reference, so it is resolved
             * through valueMap at read time; for slugName "downtown" the argument becomes slug:
             * "downtown".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me", "me", null, true, null),
                ResponseField.forObject(
                    "neighborhood",
                    "neighborhood",
                    mapOf("slug" to mapOf("kind" to "Variable", "variableName" to "slugName")),
                    false,
                    null
                )
            )

            /**
             * Same mapping as responseFieldMapper() on the query, offered for callers that only
             * have the Data type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

            /**
             * Reads both root fields from the reader positioned on the "data" object; for a reply
             * of {"me": null, "neighborhood": {...}} it yields Data(null, Neighborhood(...)).
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The lambda receives a reader scoped to the nested object; it runs only when the
                // field is present and non-null, so f0 stays null otherwise.
                val f0: Me? = reader.readObject(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }
                val f1: Neighborhood? = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Neighborhood.invoke(reader) }
                // A missing or null neighborhood makes !! throw NullPointerException, so such a
                // reply never yields a Data with an absent neighborhood.
                return Data(f0, f1!!)
            }
        }
    }

    /**
     * The default __typename only applies when code builds a Me directly; values read from a reply
     * take the server's typename.
     */
    data class Me(val __typename: String = "Me", val fragments: Fragments) {
        /**
         * Writes __typename first, then lets the fragment write its own fields into the same
         * writer, so the output is one flat object instead of a nested fragments node.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Me.RESPONSE_FIELDS[0], this@Me.__typename)
            // Fragments writes through the same writer, so its fields land beside __typename at
            // the same level.
            this@Me.fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Only index 0 is read or written by this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Mapper that builds a Me from a reader positioned on a me object.
             */
            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader -> Me.invoke(responseReader) }

            /**
             * Reads __typename, then passes the same reader on to Fragments.invoke, so the
             * fragment sees the fields of this same object.
             */
            operator fun invoke(reader: ResponseReader): Me {
                // __typename is required in the document, so a reply without it makes !! throw
                // NullPointerException.
                val f0 = reader.readString(RESPONSE_FIELDS[0])!!

                return Me(
                    __typename = f0,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holds the one fragment spread on me, MeNeighborhoodFragment, whose fields come from the
         * same JSON object as Me itself.
         */
        data class Fragments(val meNeighborhoodFragment: MeNeighborhoodFragment) {
            /**
             * writeFragment merges the fragment's fields into the current object rather than
             * nesting them under a key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.meNeighborhoodFragment.marshaller()) }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, the field the reader consults to
                 * decide which fragment applies.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }

                /**
                 * Called with the reader already positioned on the me object; the fragment reads
                 * its fields from that same level.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val f0: MeNeighborhoodFragment? = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> MeNeighborhoodFragment.invoke(reader) }
                    // If readFragment yields null, !! throws NullPointerException, so Me always
                    // holds a fragment.
                    return Fragments(f0!!)
                }
            }
        }
    }

    /**
     * Same shape as Me, but for the neighborhood object; the default typename only matters when an
     * instance is built by hand.
     */
    data class Neighborhood(val __typename: String = "Neighborhood", val fragments: Fragments) {
        /**
         * Writes __typename, then the fragment's fields at the same level, mirroring how invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(Neighborhood.RESPONSE_FIELDS[0], this@Neighborhood.__typename)
            // Fragment fields are written through the same writer, flattening them beside
            // __typename.
            this@Neighborhood.fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * As in Me, only index 0 is used by the reading and writing code.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { responseReader -> Neighborhood.invoke(responseReader) }

            /**
             * Reads a required __typename, throwing NullPointerException via !! if it is missing,
             * then builds Fragments from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Neighborhood {
                val f0 = reader.readString(RESPONSE_FIELDS[0])!!

                return Neighborhood(
                    __typename = f0,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holds the one NeighborhoodFragment read from the neighborhood object.
         */
        data class Fragments(val neighborhoodFragment: NeighborhoodFragment) {
            /**
             * Merges the fragment's fields into the current object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.neighborhoodFragment.marshaller()) }

            companion object {
                /**
                 * Single fragment entry keyed on __typename, as in Me.Fragments.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // NeighborhoodFragment.invoke reads the fragment's fields from the same object
                    // the enclosing Neighborhood.invoke started on.
                    val f0: NeighborhoodFragment? = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> NeighborhoodFragment.invoke(reader) }
                    // A null result makes !! throw NullPointerException, so a parsed Neighborhood
                    // always carries its fragment.
                    return Fragments(f0!!)
                }
            }
        }
    }
}
