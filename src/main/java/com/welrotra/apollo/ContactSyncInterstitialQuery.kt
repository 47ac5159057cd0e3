/*
 * Declares a GraphQL query with no variables that fetches the current user's profile with the
 * selection defined by NuxStatesFragment, and converts between that query and its JSON wire form.
 * Outgoing, the composeRequestBody overloads pass the query, its document and its empty variables
 * to OperationRequestBodyComposer. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper() and so Data.invoke: Data reads
 * me, Me reads __typename and user, and User reads __typename and then passes the same reader to
 * Fragments, which builds NuxStatesFragment. The marshaller methods walk the same tree in the same
 * order to write it back. Each nested class keeps its own RESPONSE_FIELDS array and refers to it
 * by index, so the order of each array has to match the order of its reads and writes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.NuxStatesFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three type arguments are the raw data type, the wrapped data type and the variables type;
 * both data types are Data, which is why wrapData can return its argument unchanged.
 */
class ContactSyncInterstitialQuery : Query<ContactSyncInterstitialQuery.Data, ContactSyncInterstitialQuery.Data,
    Operation.Variables> {
  /**
   * Returns a fresh mapper on each call; the mapper holds no state and only forwards the reader to
   * Data.invoke, so the root of the response is read the same way as Data.Mapper reads it.
   */
  override fun responseFieldMapper() =
      object : ResponseFieldMapper<Data> {
        // The reader given here is positioned at the response's data object, so Data.invoke starts
        // with the top-level me field.
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

  /**
   * The same minified string is returned on every call, because QUERY_DOCUMENT is computed once
   * when the companion object is initialised.
   */
  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * The query document declares no variables, so the shared empty variables object is enough, and
   * composed request bodies carry no variable values.
   */
  override fun variables() = Operation.EMPTY_VARIABLES

  /**
   * Returns the single OPERATION_NAME object, whose name() matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name() = OPERATION_NAME

  /**
   * The other three parse overloads all end here; the parser reads the whole JSON response from
   * source and uses this query's responseFieldMapper to build Data, and an IOException from
   * reading source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Adapts a ByteString to the BufferedSource overload above, keeping the caller's scalar
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the parsing logic
    // lives in only one overload.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; for example parse(source) runs as parse(source,
   * ScalarTypeAdapters.DEFAULT) and then reaches SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chain for a ByteString with default adapters: this overload, then the ByteString overload with
   * adapters, then the Buffer, then the BufferedSource overload, then the parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the request sent with
   * these adapters always includes the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT in place of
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
   * The only overload where the caller picks both flags; it passes them through unchanged, for
   * example to request by OPERATION_ID alone when withQueryDocument is false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Identity mapping, allowed because the wrapped type is Data itself; a null data stays null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * A fixed constant that identifies this operation to OperationRequestBodyComposer, used
   * alongside or in place of the document text depending on the flags passed to
   * composeRequestBody.
   */
  override fun operationId() = OPERATION_ID

  /**
   * Root of the response; me is nullable because its ResponseField is declared optional, so a null
   * me still gives a valid Data.
   */
  @Suppress("NAME_SHADOWING")
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes me under the same ResponseField used to read it; when me is null, me?.marshaller()
     * passes null to writeObject in place of a nested marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    /**
     * The field table and the two construction paths are shared by all Data instances.
     */
    companion object {
      /**
       * Index 0 is the only entry; both invoke and Mapper read me through RESPONSE_FIELDS[0], and
       * the marshaller writes it there too.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Called from the query's responseFieldMapper; lets callers write Data(reader) because of
       * the operator invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The lambda only runs for a nested object; its reader parameter shadows the outer reader,
        // which is why the class suppresses NAME_SHADOWING.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }

        // Builds Data directly from the nullable result, so a null me needs no special case.
        return Data(
            me = me
        )
      }

      /**
       * Builds Data the same way as invoke but inline, so any change to the fields has to be made
       * in both places to keep them in agreement.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(
            me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }
        )
      }
    }
  }

  /**
   * __typename defaults to "Me" for instances built in code; when read from a response it takes
   * the server's value.
   */
  @Suppress("NAME_SHADOWING")
  data class Me(
    val __typename: String = "Me",
    val user: User?
  ) {
    /**
     * Write order, __typename then user, follows the order of RESPONSE_FIELDS and of the reads in
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null user is passed on as a null marshaller, mirroring the nullable read in invoke.
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    }

    /**
     * Holds the field table and the two construction paths for Me.
     */
    companion object {
      /**
       * __typename is declared non-optional and user optional, which matches the !! on one and the
       * nullable type of the other in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("user", "user", null, true, null)
      )

      /**
       * Reads __typename before user, the same order as RESPONSE_FIELDS and the marshaller.
       */
      operator fun invoke(reader: ResponseReader): Me {
        // readString returns a nullable String; the non-null requirement is checked when the Me is
        // built below.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // User(reader) resolves to User's companion invoke operator, not a constructor, since the
        // constructor takes a String and a Fragments.
        val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User(reader)
        }

        // If the response had no __typename for me, the !! throws a NullPointerException and
        // parsing of the whole response fails.
        return Me(
            __typename = __typename!!,
            user = user
        )
      }

      /**
       * Forwards to invoke, so there is a single code path for reading Me.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { reader ->
        Me.invoke(reader)
      }
    }
  }

  /**
   * fragments is non-nullable, so every User must carry a parsed NuxStatesFragment; __typename
   * defaults to "UserProfile", the type condition of that fragment in QUERY_DOCUMENT.
   */
  @Suppress("NAME_SHADOWING")
  data class User(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer, so the
     * fragment's fields sit at the user level and not under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Uses the writer passed to this marshaller instead of writeObject, matching
      // Fragments.invoke, which reads from the user's own reader.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the named fragments spread on user; here there is only NuxStatesFragment, which is
     * required.
     */
    data class Fragments(
      val nuxStatesFragment: NuxStatesFragment
    ) {
      /**
       * writeFragment merges the fragment's fields into the current object, the mirror of
       * readFragment in invoke.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(nuxStatesFragment.marshaller())
      }

      /**
       * Holds the field table and the construction paths for the fragment group.
       */
      companion object {
        /**
         * A fragment entry keyed on __typename, with no type conditions given; readFragment uses
         * it to decide whether and how to read the fragment from the current object.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Called by User.invoke with the user object's reader, after User has read its own
         * __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // NuxStatesFragment.invoke reads the fragment's fields from the same object as User,
          // including its own __typename and nuxStates.
          val nuxStatesFragment = reader.readFragment<NuxStatesFragment>(RESPONSE_FIELDS[0]) { reader ->
            NuxStatesFragment.invoke(reader)
          }

          // If readFragment returns null, the !! throws a NullPointerException, so a user that
          // does not yield the fragment fails the parse.
          return Fragments(
              nuxStatesFragment = nuxStatesFragment!!
          )
        }

        /**
         * Forwards to invoke, so reading through a mapper and reading directly behave the same.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    /**
     * Holds the field table and the construction paths for User.
     */
    companion object {
      /**
       * Only index 0 is read or written by User's code; Fragments uses its own table for the
       * fragment spread.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the user's own field first and then the fragment fields from the same reader, the
       * same order the marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): User {
        // Nullable at this point; the non-null requirement is enforced when the User is built.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Not wrapped in readObject: the fragment fields belong to the user object itself, so the
        // current reader is passed straight on.
        val fragments = Fragments.invoke(reader)

        // A missing __typename makes the !! throw a NullPointerException; fragments is already
        // non-null because Fragments.invoke enforced it.
        return User(
            __typename = __typename!!,
            fragments = fragments
        )
      }

      /**
       * Forwards to invoke, keeping one code path for reading User.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        User.invoke(reader)
      }
    }
  }

  /**
   * Constants shared by every instance of the query, since it takes no variables and all instances
   * send the same request.
   */
  companion object {
    /**
     * A const String, so it is inlined at compile time into code that reads it; operationId()
     * returns it unchanged.
     */
    const val OPERATION_ID: String =
        "e1ba2e74bf7c74504892a925c8d1f56485f0dc215856db83dfd668947499c881"

    /**
     * Minified once at class initialisation. The text holds the operation and every fragment
     * reachable from NuxStatesFragment, since the document must define each fragment it spreads.
     * This class reads only me, its __typename and user; everything under nuxStates, including the
     * fixed list of nine state names and the inline fragments for seven state types, is read by
     * NuxStatesFragment. Editing a field here without matching changes to the readers, field
     * tables and OPERATION_ID would make the request and parsing disagree.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ContactSyncInterstitial {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    user {\n" +
        "      __typename\n" +
        "      ...NuxStatesFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment NuxStatesFragment on UserProfile {\n" +
        "  __typename\n" +
        "  nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER, ALL_AUDIENCE, NEW_MODERATION, NEW_MODERATION_TOP_HAT, SHARING, PHONE_NUMBER_NUDGE, CONTACT_SYNC_INTERSTITIAL, VIDEO_TOP_NAV]}) {\n" +
        "    __typename\n" +
        "    name\n" +
        "    isEnabled\n" +
        "    contentId\n" +
        "    ... on StickyFeedBannerNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        text {\n" +
        "          __typename\n" +
        "          ...StyledTextFragment\n" +
        "        }\n" +
        "        backgroundColor {\n" +
        "          __typename\n" +
        "          ...StandardColorFragment\n" +
        "        }\n" +
        "        showDismissButton\n" +
        "        timeoutLengthMs\n" +
        "      }\n" +
        "    }\n" +
        "    ... on GoodNeighborPledgeNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        title\n" +
        "        pledgeItems {\n" +
        "          __typename\n" +
        "          title\n" +
        "          description\n" +
        "        }\n" +
        "        pledgeAgreementText\n" +
        "        buttonText\n" +
        "        helpText\n" +
        "        completionText\n" +
        "      }\n" +
        "    }\n" +
        "    ... on AllAudienceNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        ...AllAudienceNUXStateContentFragment\n" +
        "      }\n" +
        "      contentId\n" +
        "      isEnabled\n" +
        "      name\n" +
        "      viewEvent {\n" +
        "        __typename\n" +
        "        analyticsPayload\n" +
        "        name\n" +
        "      }\n" +
        "    }\n" +
        "    ... on NewModerationNuxState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        backgroundColor {\n" +
        "          __typename\n" +
        "          ...StandardColorFragment\n" +
        "        }\n" +
        "        displayText {\n" +
        "          __typename\n" +
        "          ...StyledTextFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on SharingNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        coachmarkDescription {\n" +
        "          __typename\n" +
        "          ...StyledTextFragment\n" +
        "        }\n" +
        "        coachmarkDismiss {\n" +
        "          __typename\n" +
        "          ...StyledButtonFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContactSyncInterstitialNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        contacts {\n" +
        "          __typename\n" +
        "          ...ContactsFragment\n" +
        "        }\n" +
        "      }\n" +
        "      contentId\n" +
        "      isEnabled\n" +
        "      name\n" +
        "      viewEvent {\n" +
        "        __typename\n" +
        "        analyticsPayload\n" +
        "        name\n" +
        "      }\n" +
        "    }\n" +
        "    ... on VideoTopNavNUXState {\n" +
        "      content {\n" +
        "        __typename\n" +
        "        coachmarkTitle {\n" +
        "          __typename\n" +
        "          ...StyledTextFragment\n" +
        "        }\n" +
        "        coachmarkDescription {\n" +
        "          __typename\n" +
        "          ...StyledTextFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledTextFragment on StyledText {\n" +
        "  __typename\n" +
        "  text\n" +
        "  maxLines\n" +
        "  styles {\n" +
        "    __typename\n" +
        "    ...ActionlessStyledTextStyleFragment\n" +
        "    ...StyledTextStyleActionFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n" +
        "  __typename\n" +
        "  start\n" +
        "  length\n" +
        "  attributes {\n" +
        "    __typename\n" +
        "    standardColor {\n" +
        "      __typename\n" +
        "      ...StandardColorFragment\n" +
        "    }\n" +
        "    standardFont\n" +
        "    isStrikethrough\n" +
        "    styledTextUrl\n" +
        "    pillColor {\n" +
        "      __typename\n" +
        "      ...StandardColorFragment\n" +
        "    }\n" +
        "    standardIconV2 {\n" +
        "      __typename\n" +
        "      ...StandardIconV2Fragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledTextStyleActionFragment on StyledTextStyle {\n" +
        "  __typename\n" +
        "  attributes {\n" +
        "    __typename\n" +
        "    action {\n" +
        "      __typename\n" +
        "      ...StandardActionFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StandardColorFragment on StandardColor {\n" +
        "  __typename\n" +
        "  colorName\n" +
        "  fallbackColorHEX\n" +
        "}\n" +
        "fragment StandardIconV2Fragment on StandardIconV2 {\n" +
        "  __typename\n" +
        "  icon\n" +
        "  tint {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment StandardActionFragment on StandardAction {\n" +
        "  __typename\n" +
        "  trackingEvent\n" +
        "  trackingMetadata\n" +
        "  standardActionType\n" +
        "  ...LinkActionFragment\n" +
        "  ...ShareClassifiedActionFragment\n" +
        "  ...AddNotesToModerationChoicePageActionFragment\n" +
        "  ...SubmitModerationChoicePageActionFragment\n" +
        "  ...ClearModerationChoicePageActionFragment\n" +
        "  ...ShowReportModerationEventsSummaryActionFragment\n" +
        "  ...ShowVoteModerationEventsSummaryActionFragment\n" +
        "  ...NUXDismissActionFragment\n" +
        "  ...InviteActionFragment\n" +
        "  ...ClickToCallActionFragment\n" +
        "  ...ChangeGroupMembershipActionFragment\n" +
        "}\n" +
        "fragment LinkActionFragment on LinkAction {\n" +
        "  __typename\n" +
        "  linkActionType\n" +
        "  newWindow\n" +
        "  url\n" +
        "  urlPath\n" +
        "  trackingEvent\n" +
        "  trackingMetadata\n" +
        "}\n" +
        "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n" +
        "  __typename\n" +
        "  url\n" +
        "}\n" +
        "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "  displayContents {\n" +
        "    __typename\n" +
        "    ...AddNoteModerationContentRowSectionTitleFragment\n" +
        "    ...AddNoteModerationEventSummaryFragment\n" +
        "  }\n" +
        "  maxLength\n" +
        "  notes\n" +
        "}\n" +
        "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "  choicePage {\n" +
        "    __typename\n" +
        "    ...ModerationChoicePageFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...ActionContentStubFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment NUXDismissActionFragment on NUXDismissAction {\n" +
        "  __typename\n" +
        "  nuxName\n" +
        "}\n" +
        "fragment InviteActionFragment on InviteAction {\n" +
        "  __typename\n" +
        "  inviteActionType\n" +
        "  inviteBody\n" +
        "  inviteeInformation\n" +
        "}\n" +
        "fragment ClickToCallActionFragment on ClickToCallAction {\n" +
        "  __typename\n" +
        "  imageUrl\n" +
        "  phoneNumber\n" +
        "  description\n" +
        "}\n" +
        "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n" +
        "  __typename\n" +
        "  standardActionType\n" +
        "  trackingEvent\n" +
        "  trackingMetadata\n" +
        "  userGroupSecureId\n" +
        "  membershipAction\n" +
        "}\n" +
        "fragment ActionContentStubFragment on ModeratableContent {\n" +
        "  __typename\n" +
        "  ...PostStubFragment\n" +
        "  ...CommentStubFragment\n" +
        "  ...EventStubFragment\n" +
        "  ...ClassifiedStubFragment\n" +
        "}\n" +
        "fragment PostStubFragment on Post {\n" +
        "  __typename\n" +
        "  id\n" +
        "}\n" +
        "fragment CommentStubFragment on Comment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  post {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "}\n" +
        "fragment EventStubFragment on Event {\n" +
        "  __typename\n" +
        "  id\n" +
        "}\n" +
        "fragment ClassifiedStubFragment on Classified {\n" +
        "  __typename\n" +
        "  id\n" +
        "}\n" +
        "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" +
        "  __typename\n" +
        "  text {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  backgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n" +
        "  __typename\n" +
        "  topContent {\n" +
        "    __typename\n" +
        "    text {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "  }\n" +
        "  bottomContent {\n" +
        "    __typename\n" +
        "    text {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    maxTextLength\n" +
        "  }\n" +
        "  leftContent {\n" +
        "    __typename\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...StyledImageFragment\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledTextNoActionFragment on StyledText {\n" +
        "  __typename\n" +
        "  text\n" +
        "  styles {\n" +
        "    __typename\n" +
        "    ...ActionlessStyledTextStyleFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledImageFragment on StyledImage {\n" +
        "  __typename\n" +
        "  image {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  roundingMode\n" +
        "}\n" +
        "fragment ImageFragment on Image {\n" +
        "  __typename\n" +
        "  url\n" +
        "  imageMetadata {\n" +
        "    __typename\n" +
        "    imageDimensions {\n" +
        "      __typename\n" +
        "      widthPx\n" +
        "      heightPx\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ModerationChoicePageFragment on ModerationChoicePage {\n" +
        "  __typename\n" +
        "  choices {\n" +
        "    __typename\n" +
        "    ...ModerationChoiceFragment\n" +
        "  }\n" +
        "  canAddNote\n" +
        "}\n" +
        "fragment ModerationChoiceFragment on ModerationChoice {\n" +
        "  __typename\n" +
        "  choiceId\n" +
        "  title {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  description {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  icon {\n" +
        "    __typename\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment AllAudienceNUXStateContentFragment on AllAudienceNUXStateContent {\n" +
        "  __typename\n" +
        "  coachmarkTitle {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  coachmarkDescription {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  coachmarkLearnMore {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  coachmarkDismiss {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  pages {\n" +
        "    __typename\n" +
        "    ...AllAudienceNUXStatePageFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment StyledButtonFragment on StyledButton {\n" +
        "  __typename\n" +
        "  unclicked {\n" +
        "    __typename\n" +
        "    ...StyledButtonStateFragment\n" +
        "  }\n" +
        "  loading {\n" +
        "    __typename\n" +
        "    ...StyledButtonStateFragment\n" +
        "  }\n" +
        "  actionComplete {\n" +
        "    __typename\n" +
        "    ...StyledButtonStateFragment\n" +
        "  }\n" +
        "  toggleable\n" +
        "}\n" +
        "fragment StyledButtonStateFragment on StyledButtonState {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    text\n" +
        "    icon\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...ImageFragment\n" +
        "    }\n" +
        "    iconV2 {\n" +
        "      __typename\n" +
        "      ...StandardIconV2Fragment\n" +
        "    }\n" +
        "  }\n" +
        "  type\n" +
        "  variant\n" +
        "  size\n" +
        "  action {\n" +
        "    __typename\n" +
        "    ...StandardActionFragment\n" +
        "  }\n" +
        "  enabled\n" +
        "}\n" +
        "fragment AllAudienceNUXStatePageFragment on AllAudienceNUXStatePage {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "    ...StyledTextFragment\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment ContactsFragment on Contacts {\n" +
        "  __typename\n" +
        "  pages {\n" +
        "    __typename\n" +
        "    isInvitePage\n" +
        "    title {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    description {\n" +
        "      __typename\n" +
        "      ...StyledTextNoActionFragment\n" +
        "    }\n" +
        "    sections {\n" +
        "      __typename\n" +
        "      contacts {\n" +
        "        __typename\n" +
        "        avatar {\n" +
        "          __typename\n" +
        "          ...ImageFragment\n" +
        "        }\n" +
        "        description {\n" +
        "          __typename\n" +
        "          ...StyledTextNoActionFragment\n" +
        "        }\n" +
        "        invite {\n" +
        "          __typename\n" +
        "          ...StyledButtonFragment\n" +
        "        }\n" +
        "        name {\n" +
        "          __typename\n" +
        "          ...StyledTextNoActionFragment\n" +
        "        }\n" +
        "        contactUuid\n" +
        "        viewEvent {\n" +
        "          __typename\n" +
        "          ...ViewEventFragment\n" +
        "        }\n" +
        "        localContactId\n" +
        "      }\n" +
        "      title {\n" +
        "        __typename\n" +
        "        ...StyledTextNoActionFragment\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  syncBackgroundColor {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "  syncBackgroundImage {\n" +
        "    __typename\n" +
        "    ...StyledImageFragment\n" +
        "  }\n" +
        "  syncDescription {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  syncTitle {\n" +
        "    __typename\n" +
        "    ...StyledTextNoActionFragment\n" +
        "  }\n" +
        "  syncDisableInstructions {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  batchSize\n" +
        "  syncCta\n" +
        "  syncDismiss\n" +
        "}\n" +
        "fragment ViewEventFragment on ViewEvent {\n" +
        "  __typename\n" +
        "  name\n" +
        "  analyticsPayload\n" +
        "}"
    )

    /**
     * Exposes the operation name through the OperationName interface; it must match the name after
     * "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same literal on every call; name() on the query returns this object, not the
      // string directly.
      override fun name() = "ContactSyncInterstitial"
    }
  }
}
