/*
 * Defines a GraphQL query that takes one GeoPointInput called centroid and asks the
 * neighborhoodsNearCentroid field for a list of neighborhoods, each selected through
 * NeighborhoodFragment. Requests are built by composeRequestBody, which draws the query text,
 * operation name, operation id and variables object from this class. The parse overloads all end
 * in SimpleOperationResponseParser, which reaches responseFieldMapper and from there Data.invoke,
 * NeighborhoodsNearCentroid.invoke and Fragments.invoke in nested order. Each nested type also has
 * a marshaller that writes its values back in the same shape, and the companion RESPONSE_FIELDS
 * arrays supply the field keys that the readers and most writers share.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.type.GeoPointInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class on centroid alone, two queries with equal centroids compare equal
 * and hash alike; the variables field is declared in the body, not the constructor, so it takes no
 * part in equals, hashCode, toString or copy.
 */
data class NeighborhoodsNearCentroidQuery(
    val centroid: GeoPointInput
) : Query<NeighborhoodsNearCentroidQuery.Data, NeighborhoodsNearCentroidQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips this anonymous object; it is built once per
     * query instance and closes over the constructor's centroid, so valueMap and marshaller always
     * describe the value the query holds.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh mutable map on each call, with the single key centroid mapped to the
        // input object itself rather than to a marshalled form.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["centroid"] = centroid
        }

        // Writes the same variable as a nested object by delegating to GeoPointInput's own
        // marshaller; the key must match the $centroid variable declared in QUERY_DOCUMENT and the
        // variableName in Data's RESPONSE_FIELDS, or the server and the response reader would not
        // find it.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeObject("centroid", centroid.marshaller())
        }
    }

    /**
     * Entry point for reading a response: the parser hands the top-level data object's reader to
     * Data.invoke, which builds the nested types in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
    }

    /**
     * Returns the text prepared once in the companion, so every request carries the identical
     * minified string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates the whole JSON parse to the library parser, passing this query so the parser can
     * reach responseFieldMapper and the given scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * An okio Buffer is itself a BufferedSource, so the bytes are copied into one and handed to
     * the stream overload above instead of being parsed separately.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; this and the next overload route through the
     * two-argument versions, so all four parse paths end in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds the request body with the full query text included and persisted-query mode off,
     * using the caller's adapters to encode the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same flags as the overload above but with default adapters, so the two give equal bytes when
     * the caller passes ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Passes the caller's flags straight through, making this the only overload that can turn on
     * persisted-query mode or leave out the query text; the other two fix those flags to false and
     * true.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * No wrapping happens because the query's data type and the wrapped type are both Data, so the
     * value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed result: one non-null list read under the response key
     * neighborhoodsNearCentroid.
     */
    data class Data(
        val neighborhoodsNearCentroid: List<NeighborhoodsNearCentroid>
    ) : Operation.Data {
        /**
         * Writes the list under RESPONSE_FIELDS[0]; the writer callback types value as nullable,
         * hence the safe call, and each element is written as an object through its own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeList(RESPONSE_FIELDS[0], neighborhoodsNearCentroid) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * Reads the list and maps each element's object reader through
             * NeighborhoodsNearCentroid.invoke. The two !! operators make a missing list, or any
             * null element, throw NullPointerException instead of yielding a partial list; for a
             * response list of [a, null], the map step fails on the second item and no Data is
             * returned.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val neighborhoodsNearCentroid = reader.readList<NeighborhoodsNearCentroid>(
                    RESPONSE_FIELDS[0]
                ) { listItemReader ->
                    listItemReader.readObject {
                        NeighborhoodsNearCentroid.invoke(it)
                    }
                }!!.map { it!! }
                return Data(neighborhoodsNearCentroid)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that take a mapper rather than
             * calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }

            /**
             * The only entry, used by both invoke and marshaller: a list field marked non-optional
             * whose centroid argument is a variable reference named centroid, matching the key
             * written by valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "neighborhoodsNearCentroid",
                    "neighborhoodsNearCentroid", mapOf(
                        "centroid" to mapOf(
                            "kind" to "Variable", "variableName" to "centroid"
                        )
                    ), false, null
                )
            )
        }
    }

    /**
     * One list element: its concrete type name plus the NeighborhoodFragment fields, which are
     * read from the same JSON object as __typename rather than from a nested one; the default type
     * name applies only when an instance is built directly.
     */
    data class NeighborhoodsNearCentroid(
        val __typename: String = "Neighborhood",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then lets the fragment marshaller write its fields into the
         * same writer, so the element stays one flat object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        /**
         * Groups the fragment data so NeighborhoodsNearCentroid holds a single field for all
         * fragment spreads in its selection; this selection spreads only NeighborhoodFragment.
         */
        data class Fragments(
            val neighborhoodFragment: NeighborhoodFragment
        ) {
            /**
             * writeFragment takes only the marshaller and no response field, so the fragment's
             * fields are written into the enclosing object rather than under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                val neighborhoodFragmentFieldMarshaller = neighborhoodFragment.marshaller()
                it.writeFragment(neighborhoodFragmentFieldMarshaller)
            }

            companion object {
                /**
                 * Reads the fragment through RESPONSE_FIELDS[0] and builds it with
                 * NeighborhoodFragment.invoke; the !! turns a null fragment into a
                 * NullPointerException, so an element never exists without its fragment data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val neighborhoodFragment =
                        reader.readFragment<NeighborhoodFragment>(RESPONSE_FIELDS[0]) { reader ->
                            NeighborhoodFragment.invoke(reader)
                        }!!
                    return Fragments(neighborhoodFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }

                /**
                 * Single fragment entry keyed on __typename, with no further settings, which
                 * Fragments.invoke passes to readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename", null
                    )
                )
            }
        }

        companion object {
            /**
             * Reads the type name, required non-null by !!, then builds Fragments from this same
             * reader, so the fragment fields come from the object that supplied __typename.
             */
            operator fun invoke(reader: ResponseReader): NeighborhoodsNearCentroid {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return NeighborhoodsNearCentroid(__typename, fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, matching the Mapper functions on Data and
             * Fragments.
             */
            fun Mapper(): ResponseFieldMapper<NeighborhoodsNearCentroid> = ResponseFieldMapper {
                invoke(it)
            }

            /**
             * Only index 0 of this array is read by invoke or written by marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId; it is a literal, so editing QUERY_DOCUMENT
         * does not change it.
         */
        const val OPERATION_ID: String =
            "072f4988bca97c6b13b3be64c414737c443a2f433b010561890ae5f32a50d9e3"

        /**
         * Built once when the companion loads: trimMargin strips each line up to its leading bar
         * and drops the blank first and last lines, and the minifier then reduces whitespace, so
         * the indentation here never reaches the request. The ${'$'} templates yield literal
         * dollar signs, which Kotlin strings would otherwise read as template starts. The text
         * defines every fragment the selection reaches, directly or through other fragments, from
         * NeighborhoodFragment down to SocialShareMetadataFragment, because a GraphQL document
         * must define each fragment it spreads; removing one leaves a spread with no definition.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query NeighborhoodsNearCentroid(${'$'}centroid: GeoPointInput!) {
          |  neighborhoodsNearCentroid(centroid: ${'$'}centroid) {
          |    __typename
          |    ...NeighborhoodFragment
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
         * Returned by name(); it matches the operation name in the first line of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "NeighborhoodsNearCentroid"
        }
    }
}
