/*
 * Describes one GraphQL mutation that marks a notification as read and returns that notification
 * together with a notification feed, and converts between Kotlin objects and the JSON exchanged
 * with the server. On the way out, the constructor values become variables through the anonymous
 * Operation.Variables object, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer together with QUERY_DOCUMENT. On the way in, every parse overload
 * ends in SimpleOperationResponseParser, which builds the result through responseFieldMapper and
 * the companion invoke functions, nesting Data, MarkNotificationAsRead, Notification,
 * NotificationFeed and their Fragments holders. Each nested type reads and writes its private
 * RESPONSE_FIELDS array by index, so the arrays, readers, marshallers and query text must stay in
 * step.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.NotificationFeedFragment
import com.welrotra.apollo.fragment.NotificationFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.NotificationFeedArgs
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only notificationId is required; createdAt and args default to Input.absent(), which keeps them
 * out of the request entirely rather than sending them as null.
 */
class MarkNotificationAsReadMutation(
    val notificationId: String,
    val createdAt: Input<String> = Input.absent(),
    val args: Input<NotificationFeedArgs> = Input.absent()
) : Mutation<MarkNotificationAsReadMutation.Data, MarkNotificationAsReadMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a fresh map on each call, keyed by the variable names that QUERY_DOCUMENT declares
      // and that the argument maps in RESPONSE_FIELDS refer to by variableName.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["notificationId"] = notificationId
        // Checks defined rather than null, so an Input that is defined but holds null still adds
        // the key with a null value, while an absent Input adds nothing.
        if (createdAt.defined) {
          result["createdAt"] = createdAt.value
        }
        // args is the only variable used by the nested notificationFeed field; leaving it absent
        // omits the key, so the server receives no args variable for that field.
        if (args.defined) {
          result["args"] = args.value
        }

        return result
      }

      // Mirrors valueMap key for key but writes through typed writers, so a custom scalar type or
      // nested input object is serialized with the matching adapter.
      override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("notificationId", CustomType.NEXTDOORID, notificationId)
            if (createdAt.defined) {
              // createdAt goes out as the zoned date-time custom scalar, so whichever
              // ScalarTypeAdapters the request body is composed with decides how the String is
              // encoded.
              writer.writeCustom("createdAt", CustomType.ISO8601ZONEDDATETIME, createdAt.value)
            }
            if (args.defined) {
              // args.value may be null when the Input is defined but empty; the safe call then
              // passes a null marshaller to writeObject instead of calling marshaller on null.
              writer.writeObject("args", args.value?.marshaller())
            }
          }
        }
      }
    }

  /**
   * Returns the fixed OPERATION_ID string, which does not change when QUERY_DOCUMENT is edited.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data and wrapped data types are the same Data class, so the parsed value is
   * passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each response reader passed in is turned into a Data through the companion invoke operator,
   * which starts the top-down walk through the nested readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
   }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Main parse path: the other three overloads all end here, and it throws IOException if the
   * source cannot be read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the same BufferedSource path can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars are decoded only with the default adapters
   * and not with any registered on a client.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source = source,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString =
      byteString, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so this body always carries the
   * full query text and does not ask for persisted-query handling.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT for the variable values.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether to leave out the query text, for
   * example true and false to send only the operation id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response; markNotificationAsRead is non-null, matching the false nullability flag
   * its ResponseField carries.
   */
  data class Data(
    val markNotificationAsRead: MarkNotificationAsRead
  ) : Operation.Data {
    // Writes the payload back under the same field definition it was read from, so a round trip
    // through marshaller and invoke keeps the structure.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], markNotificationAsRead.marshaller())
      }

    companion object {
      /**
       * The argument map mirrors the query text: input.id is bound to the variable notificationId
       * and input.dateTime to createdAt, each by name, so renaming a key in valueMap without
       * changing these names would break the binding.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("markNotificationAsRead", "markNotificationAsRead", mapOf(
              "input" to mapOf(
                  "id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "notificationId"
                  ),
                  "dateTime" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "createdAt"
                  )
              )
          ), false, null)
      )

      /**
       * The !! throws a NullPointerException if the payload object is missing or null, instead of
       * returning a Data with a missing field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val markNotificationAsRead = reader.readObject<MarkNotificationAsRead>(RESPONSE_FIELDS[0]) { reader ->
            MarkNotificationAsRead.invoke(reader)
          }!!

        return Data(
          markNotificationAsRead = markNotificationAsRead
        )
      }
    }
  }

  /**
   * notification is nullable and notificationFeed is not, matching the true and false nullability
   * flags at indexes 1 and 2 of RESPONSE_FIELDS.
   */
  data class MarkNotificationAsRead(
    val __typename: String = "MarkNotificationAsReadPayload",
    val notification: Notification?,
    val notificationFeed: NotificationFeed
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS: the type name, then the optional
     * notification, then the feed.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null notification passes a null marshaller, so the field is written as null instead of
        // failing.
        writer.writeObject(RESPONSE_FIELDS[1], notification?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], notificationFeed.marshaller())
      }

    companion object {
      /**
       * notificationFeed carries an args argument bound to the variable named args, which only has
       * a value when the constructor's args Input is defined.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("notification", "notification", null, true, null),
          ResponseField.forObject("notificationFeed", "notificationFeed", mapOf(
              "args" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "args"
              )
          ), false, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order; the type name and the feed are forced non-null with !!,
       * while notification stays null when the server sends null.
       */
      operator fun invoke(reader: ResponseReader): MarkNotificationAsRead {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda receives a reader scoped to the nested notification object, not the outer
        // payload.
        val notification = reader.readObject<Notification>(RESPONSE_FIELDS[1]) { reader ->
            Notification.invoke(reader)
          }
        // The feed is required: a null value here throws on the !! below rather than producing a
        // partial payload.
        val notificationFeed = reader.readObject<NotificationFeed>(RESPONSE_FIELDS[2]) { reader ->
            NotificationFeed.invoke(reader)
          }!!

        return MarkNotificationAsRead(
          __typename = __typename,
          notification = notification,
          notificationFeed = notificationFeed
        )
      }
    }
  }

  /**
   * Holds the type name alongside the fields selected by the NotificationFragment spread, which
   * Fragments wraps.
   */
  data class Notification(
    val __typename: String = "Notification",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment marshaller add its own fields to the same
     * writer, so the fragment's fields sit flat beside __typename rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Runs the fragment marshaller at once on this writer instead of returning it, which
        // merges both sets of fields into one object.
        fragments.marshaller().marshal(writer)
      }

    /**
     * Wraps the fragment so further fragment spreads could sit beside it without changing the
     * outer Notification fields.
     */
    data class Fragments(
      val notificationFragment: NotificationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(notificationFragment.marshaller())
        }

      companion object {
        /**
         * The single forFragment entry is keyed on __typename, the field readFragment goes by when
         * handing the reader to the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads NotificationFragment from the same object as the outer Notification, and !!
          // throws if the reader returns null for it.
          val notificationFragment = reader.readFragment<NotificationFragment>(RESPONSE_FIELDS[0]) {
              reader ->
              NotificationFragment.invoke(reader)
            }!!

          return Fragments(
            notificationFragment = notificationFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name, then passes the same reader to Fragments, so both parts come from one
       * JSON object.
       */
      operator fun invoke(reader: ResponseReader): Notification {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Calls the Fragments invoke operator with this reader rather than a nested one, since the
        // fragment fields are not under a separate key.
        val fragments = Notification.Fragments(reader)

        return Notification(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same layout as Notification, but the fragment is NotificationFeedFragment, covering the feed's
   * sections, items and badge data.
   */
  data class NotificationFeed(
    val __typename: String = "NotificationFeed",
    val fragments: Fragments
  ) {
    /**
     * As in Notification, __typename is written first and the fragment's fields are merged into
     * the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    /**
     * Holds the feed fragment object that the shared NotificationFeedFragment type reads and
     * writes.
     */
    data class Fragments(
      val notificationFeedFragment: NotificationFeedFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(notificationFeedFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the feed's own object; a null result throws on the !! instead of
         * giving an empty feed.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val notificationFeedFragment = reader.readFragment<NotificationFeedFragment>(RESPONSE_FIELDS[0]) {
              reader ->
              NotificationFeedFragment.invoke(reader)
            }!!

          return Fragments(
            notificationFeedFragment = notificationFeedFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and hands the same reader to Fragments, so the feed's fields are read at
       * the same level.
       */
      operator fun invoke(reader: ResponseReader): NotificationFeed {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment reader consumes the rest of the feed fields from this same object.
        val fragments = NotificationFeed.Fragments(reader)

        return NotificationFeed(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * A fixed string returned by operationId(); nothing in this class derives it from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "696a5b5a2e3383020915ca7ac4530e5a442a57727a902fd8c854aa8cb4276644"

    /**
     * trimMargin removes everything up to each leading pipe and minify then shrinks the
     * whitespace; the raw string spells each variable sign as a dollar-sign template, since a bare
     * dollar sign would start Kotlin string interpolation. The selections must match
     * RESPONSE_FIELDS in this class and in the fragment classes, or reading by index would pick
     * the wrong fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation MarkNotificationAsRead(${'$'}notificationId: WelrotraID!, ${'$'}createdAt: ISO8601ZonedDateTime, ${'$'}args: NotificationFeedArgs) {
        |  markNotificationAsRead(input: {id: ${'$'}notificationId, dateTime: ${'$'}createdAt}) {
        |    __typename
        |    notification {
        |      __typename
        |      ...NotificationFragment
        |    }
        |    notificationFeed(args: ${'$'}args) {
        |      __typename
        |      ...NotificationFeedFragment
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
      """.trimMargin()
    )

    /**
     * Returns the same name as the mutation keyword in QUERY_DOCUMENT, so the name sent with the
     * request agrees with the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "MarkNotificationAsRead"
      }
  }
}
