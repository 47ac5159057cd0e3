/*
 * Wraps one GraphQL mutation for the Apollo runtime. It carries a classified input object and a
 * time-zone string, turns them into a request body together with a fixed query document, and maps
 * the server's JSON reply into nested Kotlin data classes. Requests go out through
 * composeRequestBody, which reads the variables object and the minified QUERY_DOCUMENT. Replies
 * come back through the parse overloads, which all end in SimpleOperationResponseParser and the
 * responseFieldMapper. Parsing descends Data → CreateClassified → Classified → Fragments →
 * ClassifiedFragment, each level reading its fields through a ResponseReader in the order of its
 * RESPONSE_FIELDS array, and the marshallers write them back in that same order; every required
 * field is unwrapped with !!, so a null in the reply throws during parsing.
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
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.type.CreateClassifiedInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Mutation's type arguments use Data for both the parsed and the wrapped type, with plain
 * Operation.Variables. Only input and timeZone are constructor properties, so equals, hashCode,
 * toString and copy look at those two values and nothing else.
 */
data class CreateClassifiedMutation(
  val input: CreateClassifiedInput,
  val timeZone: String
) : Mutation<CreateClassifiedMutation.Data, CreateClassifiedMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys written here must match the $input and $timeZone names declared in QUERY_DOCUMENT.
    // Input is written as a nested object through its own marshaller, and timeZone as a plain
    // string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
      writer.writeString("timeZone", timeZone)
    }

    // Returns the raw values under the same keys, without marshalling them, and builds a new map
    // on each call. For example, a mutation built with timeZone "UTC" yields two entries:
    // "timeZone" to "UTC", and "input" to the CreateClassifiedInput object itself.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      result["timeZone"] = timeZone
      return result
    }
  }

  /**
   * Every instance returns the same constant, whatever its variables.
   */
  override fun operationId() = OPERATION_ID

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Data is declared as both the parsed and the wrapped type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: CreateClassifiedMutation.Data?) = data

  override fun variables(): Operation.Variables = variables

  /**
   * Data(it) resolves to the companion's invoke operator. The runtime's reader for the root object
   * goes to Data.invoke, which starts the descent through the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from source
   * and builds Data through this operation's responseFieldMapper, using the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CreateClassifiedMutation.Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, so the call lands
   * on the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CreateClassifiedMutation.Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one pass ScalarTypeAdapters.DEFAULT for callers that have no
   * adapters of their own, then continue down the same chain.
   */
  override fun parse(source: BufferedSource): Response<CreateClassifiedMutation.Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CreateClassifiedMutation.Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query text and turns automatic persisted queries off. The caller's scalar
   * adapters serialize the values that the variables marshaller writes.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Produces the same body as the overload above, but with ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * This is the only overload in which the caller sets both flags; the other two always send false
   * for autoPersistQueries and true for withQueryDocument.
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

  override fun name() = OPERATION_NAME

  /**
   * Root of the reply, holding the single non-null createClassified field.
   */
  data class Data(
    val createClassified: CreateClassified
  ) : Operation.Data {
    /**
     * Writes the payload under RESPONSE_FIELDS[0] through the payload's own marshaller, so that
     * index must stay aligned with the array below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.createClassified.marshaller())
    }
    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable named input
       * rather than to a literal value. The false marks the field as not optional, and the
       * trailing null gives it no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
        "createClassified", "createClassified",
        
        mapOf(
          "input" to
                  mapOf(
                    "kind" to "Variable",
                    "variableName" to "input"
                  )
        )
      , false, null)
      )
      /**
       * Reads createClassified through a nested reader. The !! makes a reply whose
       * createClassified is null throw a NullPointerException here instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val createClassified = readObject<CreateClassified>(Data.RESPONSE_FIELDS[0]) { reader ->
          CreateClassified.invoke(reader)
        }!!
        Data(createClassified)
      }

      /**
       * Returns the same result as calling Data(reader), but packaged as a ResponseFieldMapper for
       * callers that want a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * Payload of createClassified. The __typename default applies only when an instance is built in
   * code, because invoke always passes the value read from the reply.
   */
  data class CreateClassified(
    val __typename: String = "CreateClassifiedPayload",
    val classified: Classified
  ) {
    /**
     * The write order follows RESPONSE_FIELDS: index 0 is __typename and index 1 is the nested
     * classified object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.classified.marshaller())
    }
    companion object {
      /**
       * Both entries are non-optional and take no arguments, which matches the two !! reads in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("classified", "classified", null, false, null)
      )
      /**
       * Reads __typename first and classified second, the same order as the array. A missing value
       * for either throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): CreateClassified = reader.run {
        val __typename = readString(CreateClassified.RESPONSE_FIELDS[0])!!
        // Classified is parsed from a nested reader scoped to the classified JSON object.
        val classified = readObject<Classified>(CreateClassified.RESPONSE_FIELDS[1]) { reader ->
          Classified.invoke(reader)
        }!!
        CreateClassified(__typename, classified)
      }

      /**
       * This mapper wraps the invoke operator above, just as Data.Mapper does for Data.
       */
      fun Mapper(): ResponseFieldMapper<CreateClassified> = ResponseFieldMapper {
        CreateClassified(it)
      }
    }
  }

  /**
   * The classified object itself. Apart from __typename, its data lives in Fragments, which takes
   * its fields from this same JSON object rather than from a child object.
   */
  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    /**
     * Fragments writes into the same writer right after __typename, so the fragment's fields sit
     * beside __typename in one object instead of under a child key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
      /**
       * Reads __typename, then passes this same reader, not a nested one, into Fragments.invoke,
       * so the fragment is parsed from the fields of the current object.
       */
      operator fun invoke(reader: ResponseReader): Classified = reader.run {
        val __typename = readString(Classified.RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Classified(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Classified> = ResponseFieldMapper {
        Classified(it)
      }
    }

    /**
     * Holds the fragment data spread into Classified, which here is only ClassifiedFragment.
     */
    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      /**
       * writeFragment gives the writer to ClassifiedFragment's marshaller, so that its fields are
       * written into the enclosing Classified object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.classifiedFragment.marshaller())
      }
      companion object {
        /**
         * readFragment below reads ClassifiedFragment through this entry, which is keyed on
         * __typename and has no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
        /**
         * The !! turns a null from readFragment into a NullPointerException, so a Classified
         * cannot be built without its fragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val classifiedFragment = readFragment(Fragments.RESPONSE_FIELDS[0]) { reader ->
            ClassifiedFragment.invoke(reader)
          }!!
          Fragments(classifiedFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }
  }

  companion object {
    /**
     * Value returned by operationId(). It is a literal and is not computed from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "ab9d681a658618a1e4b3ae6b0d24ffdf26c214358fb28884b612a781ad05930b"

    /**
     * Built once when the companion object loads. trimIndent strips the common indentation, then
     * QueryDocumentMinifier collapses the whitespace before the text goes into request bodies.
     * ${'$'} puts a literal dollar sign into the raw string, so $input and $timeZone reach the
     * server as GraphQL variables rather than Kotlin templates. Every fragment that is spread,
     * directly or through other fragments, is defined in this one string, as GraphQL requires.
     * $timeZone is used only by asDateTime inside ClassifiedFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation CreateClassified(${'$'}input: CreateClassifiedInput!, ${'$'}timeZone: String!) {
            createClassified(input: ${'$'}input) {
              __typename
              classified {
                __typename
                ...ClassifiedFragment
              }
            }
          }
          fragment ClassifiedFragment on Classified {
            __typename
            legacyClassifiedId
            id
            timestampText
            author {
              __typename
              ...AuthorFragment
            }
            isFlagged
            isSaved
            isMutable
            createdAt {
              __typename
              epochMillis
              asDateTime(timeZone: ${'$'}timeZone) {
                __typename
                shortRelativeTime
              }
            }
            audienceType
            status
            distance {
              __typename
              miles
            }
            isSold
            isStale
            currency
            originalPrice
            price
            nextPrice
            version
            title
            description
            topic {
              __typename
              ...ClassifiedTopicFragment
            }
            photos {
              __typename
              ...ImageFragment
            }
            privateMessageCount
            shareText
            charity {
              __typename
              ...CharityFragment
            }
            donationPercentage
            moderationInfo {
              __typename
              ...ModerationInfoFragment
            }
          }
          fragment AuthorFragment on Author {
            __typename
            ...UserAuthorFragment
            ...PageAuthorFragment
            ...NewsPageAuthorFragment
            ...CityAgencyAuthor
            ...AuthorCommonFragment
            ...AnonymizedAuthorFragment
          }
          fragment UserAuthorFragment on UserAuthor {
            __typename
            ...AuthorCommonFragment
            user {
              __typename
              legacyUserId
              name {
                __typename
                givenName
              }
            }
            originationNeighborhood {
              __typename
              legacyId
              shortName
              slug
            }
          }
          fragment PageAuthorFragment on PageAuthor {
            __typename
            ...AuthorCommonFragment
            supporterCount
            page {
              __typename
              ...PageFragment
            }
          }
          fragment NewsPageAuthorFragment on NewsPageAuthor {
            __typename
            ...AuthorCommonFragment
            supporterCount
            page {
              __typename
              ...PageFragment
            }
            isNgcAuthor
          }
          fragment CityAgencyAuthor on CityAgencyAuthor {
            __typename
            ...AuthorCommonFragment
            user {
              __typename
              legacyUserId
            }
            municipalPage: page {
              __typename
              ...PageFragment
            }
          }
          fragment AuthorCommonFragment on Author {
            __typename
            authorType
            url
            avatar {
              __typename
              ...ImageFragment
            }
            badges {
              __typename
              ...BadgesFragment
            }
            displayName
          }
          fragment AnonymizedAuthorFragment on AnonymizedAuthor {
            __typename
            ...AuthorCommonFragment
            locationHint
            neighborhood {
              __typename
              id
              shortName
              slug
            }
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
          fragment BadgesFragment on Badges {
            __typename
            foundingMember
            lead
            inviteCount
            agency
          }
          fragment PageFragment on Page {
            __typename
            legacyId
            name
          }
          fragment ClassifiedTopicFragment on Topic {
            __typename
            legacyId
            name {
              __typename
              singularName
              pluralName
            }
            url
            image {
              __typename
              ...ImageFragment
            }
            iconUrl
            color
          }
          fragment CharityFragment on Charity {
            __typename
            id
            description
            nonprofitId
            name
            category
            categoryList
            distance
            ein
            distance
            state
            city
            logoUrl
          }
          fragment ModerationInfoFragment on ContentModerationInfo {
            __typename
            moderationSummaryV3 {
              __typename
              ...ModerationSummaryCollapsedEventsFragment
              ...ModerationSummaryExpandedEventsFragment
            }
          }
          fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
            __typename
            trackingMetadata
            leftText {
              __typename
              ...StyledTextFragment
            }
            rightText {
              __typename
              ...StyledTextFragment
            }
            backgroundColor {
              __typename
              ...StandardColorFragment
            }
            reportModerationEventsSummary {
              __typename
              ...ModerationEventsSummaryFragment
            }
            voteModerationEventsSummary {
              __typename
              ...ModerationEventsSummaryFragment
            }
          }
          fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
            __typename
            trackingMetadata
            previewText {
              __typename
              ...StyledTextFragment
            }
            title {
              __typename
              ...StyledTextFragment
            }
            buttons {
              __typename
              ...StyledButtonFragment
            }
            contents {
              __typename
              ...StyledTextFragment
            }
            reportModerationEventsSummary {
              __typename
              ...ModerationEventsSummaryFragment
            }
            voteModerationEventsSummary {
              __typename
              ...ModerationEventsSummaryFragment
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
          fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
            __typename
            contents {
              __typename
              ...ModerationContentRowMainTitleFragment
              ...ModerationContentRowSectionTitleFragment
              ...ModerationEventSummaryFragment
            }
          }
          fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
            __typename
            title {
              __typename
              ...StyledTextFragment
            }
          }
          fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
            __typename
            text {
              __typename
              ...StyledTextFragment
            }
            backgroundColor {
              __typename
              ...StandardColorFragment
            }
          }
          fragment ModerationEventSummaryFragment on ModerationEventSummary {
            __typename
            topContent {
              __typename
              text {
                __typename
                ...StyledTextFragment
              }
            }
            bottomContent {
              __typename
              text {
                __typename
                ...StyledTextFragment
              }
              maxTextLength
              buttons {
                __typename
                ...StyledButtonFragment
              }
              note {
                __typename
                ...StyledTextFragment
              }
            }
            leftContent {
              __typename
              image {
                __typename
                ...StyledImageFragment
              }
              clickAction {
                __typename
                ...StandardActionFragment
              }
              icon {
                __typename
                ...StandardIconV2Fragment
              }
            }
          }
          fragment StyledButtonFragment on StyledButton {
            __typename
            unclicked {
              __typename
              ...StyledButtonStateFragment
            }
            loading {
              __typename
              ...StyledButtonStateFragment
            }
            actionComplete {
              __typename
              ...StyledButtonStateFragment
            }
            toggleable
          }
          fragment StyledButtonStateFragment on StyledButtonState {
            __typename
            content {
              __typename
              text
              icon
              image {
                __typename
                ...ImageFragment
              }
              iconV2 {
                __typename
                ...StandardIconV2Fragment
              }
            }
            type
            variant
            size
            action {
              __typename
              ...StandardActionFragment
            }
            enabled
          }
          """.trimIndent()
        )

    /**
     * name() returns CreateClassified, which matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "CreateClassified"
      }
    }
}
