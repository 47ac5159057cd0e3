/*
 * Sends a GraphQL mutation that changes a user-group membership and, in the same round trip, reads
 * back the affected group and a feed of posts. A caller builds the operation from an input object,
 * a time-zone string, a comments mode and an optional pinned comment id. The nested variables
 * object turns these four values into both a plain map and a JSON writer. composeRequestBody hands
 * the operation to Apollo's OperationRequestBodyComposer, which pairs the minified query document
 * with those variables. The parse overloads funnel raw bytes into SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data. Data, ChangeUserGroupMembership, UserGroup and
 * GroupsFeed each read through a companion invoke over a private RESPONSE_FIELDS array and write
 * back through a marshaller in the same shape, with group and feed content delegated to fragment
 * classes that read from the same JSON object.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.FeedFragment
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.apollo.type.ChangeUserGroupMembershipInput
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four constructor values are the operation's whole state, and they are all read-only. As a
 * data class, its equals, hashCode, toString and copy cover exactly these four, so two instances
 * with the same input, time zone, mode and pinned id compare equal. Data serves as both the parsed
 * type and the wrapped type in the Mutation signature, which is why wrapData can return its
 * argument unchanged. pinnedCommentId defaults to Input.absent(), so omitting it sends no variable
 * at all rather than an explicit null.
 */
data class ChangeUserGroupMembershipWithGroupFeedMutation(
  val input: ChangeUserGroupMembershipInput,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Mutation<ChangeUserGroupMembershipWithGroupFeedMutation.Data, ChangeUserGroupMembershipWithGroupFeedMutation.Data,
    Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Its keys are the same names the query document declares as
    // $input, $timeZone, $commentsMode and $pinnedCommentId. The changeUserGroupMembership field
    // in Data.RESPONSE_FIELDS records its input argument as a reference to the variable named
    // input, and this map is where that name is found.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so entries come out as input, timeZone, commentsMode
      // and then, only when defined, pinnedCommentId.
      val result = mutableMapOf<String, Any?>()
      // The input object itself is stored here, not its serialized fields. Conversion to JSON
      // happens only in marshaller(), through input.marshaller().
      result["input"] = input
      result["timeZone"] = timeZone
      // The enum constant goes in as it is, whereas the marshaller below writes its rawValue
      // string.
      result["commentsMode"] = commentsMode
      // Only a defined Input reaches the map. With the default Input.absent() the key is left out
      // and the map holds three entries. With Input.optional("c1") the map holds four entries, the
      // last being "c1". With Input.optional(null) the key is present with a null value, so the
      // two cases "not given" and "given as null" stay distinguishable.
      if (pinnedCommentId.defined) {
        // value can be null even when defined is true, and it is copied as it stands.
        result["pinnedCommentId"] = pinnedCommentId.value
      }
      // A new map is returned each time, so changing it does not affect this operation or later
      // calls.
      return result
    }

    // Writes the variables as JSON fields for the request body, in the order input, timeZone,
    // commentsMode and then the optional pinnedCommentId. InputFieldMarshaller.invoke only wraps
    // the lambda, so nothing is written until the composer calls it with an InputFieldWriter.
    // input is written as a nested object by delegating to the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
      // Sent as a plain string. The document passes $timeZone to every asDateTime field it
      // selects, so this value shapes the shortRelativeTime text of posts, comments and
      // classifieds in the returned feed.
      writer.writeString("timeZone", timeZone)
      // Enums are sent by rawValue, the value name the GraphQL schema expects, and not by the
      // Kotlin constant's name.
      writer.writeString("commentsMode", commentsMode.rawValue)
      // Follows the same rule as valueMap. An absent Input writes nothing, so the key is missing
      // from the variables JSON, while a defined Input with a null value writes the key with null.
      if (pinnedCommentId.defined) {
        // writeCustom passes the value through the adapter registered for this custom scalar in
        // the ScalarTypeAdapters supplied to the composer, rather than writing it directly as a
        // string. If no adapter for this custom scalar is registered, the outcome depends on that
        // ScalarTypeAdapters instance.
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
      }
    }
  }

  /**
   * Returns the fixed id from the companion. OperationRequestBodyComposer reads it from here when
   * it builds the body, and the autoPersistQueries flag governs whether it is included.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document that the companion builds once, so every instance shares the
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object created with this instance, not a new one on each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper once it has a reader positioned on the top-level data
   * object. The mapper forwards to Data's companion invoke, which reads down through
   * ChangeUserGroupMembership, UserGroup and GroupsFeed in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    // it is the ResponseReader. Because the argument is a reader and not a
    // ChangeUserGroupMembership, Data(it) resolves to the companion invoke operator and not to the
    // data-class constructor.
    Data(it)
  }

  /**
   * The parsed and wrapped types are both Data, so no conversion is needed, and a null result
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared OPERATION_NAME object from the companion.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every parse overload ends up here. SimpleOperationResponseParser reads the JSON body from
   * source and hands the data object to responseFieldMapper to build Data, then returns it in a
   * Response together with anything else the body carries. An IOException from reading the source
   * propagates to the caller, as does any exception thrown while mapping fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, then reuses the
   * source overload with the same adapters. The ByteString is left unchanged.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars are decoded only with the default
   * adapters and not with any registered by the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * This path takes two hops: first this overload with DEFAULT adapters, then the ByteString
   * overload wraps the bytes in a Buffer and calls the source parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Makes a fixed choice of automatic persisted queries off and the full query document included.
   * For example, composeRequestBody(adapters) becomes composeRequestBody(false, true, adapters).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false,
      true, scalarTypeAdapters)

  /**
   * Chains to the overload above, so a call with no arguments ends as composeRequestBody(false,
   * true, ScalarTypeAdapters.DEFAULT).
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates entirely to OperationRequestBodyComposer. The composer reads this operation's id,
   * document, name and variables marshaller. The two flags decide whether the persisted-query id
   * goes into the body and whether the document text does. Passing false for withQueryDocument
   * leaves the document out, which only works when the server can find the operation some other
   * way.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The root of the response tree. It holds the single non-null changeUserGroupMembership field
   * found under the response's top-level data object.
   */
  data class Data(
    val changeUserGroupMembership: ChangeUserGroupMembership
  ) : Operation.Data {
    // Writes the payload back out in the same shape the reader expects: one object under the
    // changeUserGroupMembership key. This means a written Data can be read back by invoke.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // A new marshaller object is created on each call to marshaller(), and it captures this
      // Data's field.
      override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] is the only entry at this level. The nested marshaller fills in the
        // body of the object opened under that key.
        writer.writeObject(RESPONSE_FIELDS[0], changeUserGroupMembership.marshaller())
      }
    }

    // Holds the field table and the read logic for the root level, shared by every Data instance.
    companion object {
      /**
       * Describes the one field read at this level. Its argument map says the server field takes
       * an input argument whose value is the operation variable named input, not a literal value.
       * This mirrors changeUserGroupMembership(input: $input) in the document. The false flag
       * marks the field as non-optional, and null means it has no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("changeUserGroupMembership", "changeUserGroupMembership", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "input"
          )
          ), false, null)
      )

      /**
       * Reads the nested object through a lambda that receives a reader scoped to that object and
       * builds ChangeUserGroupMembership from it. The !! turns a null or missing field into a
       * NullPointerException that leaves this method, consistent with the field being declared
       * non-null. As a result, no Data is ever built with a missing payload.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The lambda's reader parameter shadows the outer reader and points inside the
        // changeUserGroupMembership object, so the nested invoke sees only that object's fields.
        val changeUserGroupMembership =
            reader.readObject<ChangeUserGroupMembership>(RESPONSE_FIELDS[0]) { reader ->
          ChangeUserGroupMembership(reader)
        }!!
        return Data(changeUserGroupMembership)
      }

      /**
       * A factory for a mapper that has the same effect as the operation's responseFieldMapper,
       * for callers that only hold the Data type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * The mutation's payload: the type name, a request id, the refreshed group and the feed, all
   * non-null. The __typename default applies only when an instance is built by hand, because
   * invoke always passes the value read from the response.
   */
  data class ChangeUserGroupMembership(
    val __typename: String = "ChangeUserGroupMembershipPayload",
    val requestId: String,
    val userGroup: UserGroup,
    val groupsFeed: GroupsFeed
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order. Each index must match the value written
     * with it, so reordering the array without changing these writes would put requestId under the
     * userGroup key, for example.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename and requestId are written as strings under keys taken from the field table,
        // not from literals here.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], requestId)
        // Each nested object is written by its own marshaller, which fills the object the writer
        // opens under that key.
        writer.writeObject(RESPONSE_FIELDS[2], userGroup.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], groupsFeed.marshaller())
      }
    }

    /**
     * Field table and reader for the payload level, shared by all instances.
     */
    companion object {
      /**
       * Index order is the contract that both marshal and invoke rely on: 0 is __typename, 1 is
       * requestId, 2 is userGroup and 3 is groupsFeed. None of these fields takes arguments or
       * conditions, and each is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forObject("userGroup", "userGroup", null, false, null),
          ResponseField.forObject("groupsFeed", "groupsFeed", null, false, null)
      )

      /**
       * Reads each field by its ResponseField entry. The !! on every read means any missing or
       * null field throws. For example, a payload that has userGroup but a null groupsFeed fails
       * at the groupsFeed read after the group has already been parsed, and no partial object is
       * returned.
       */
      operator fun invoke(reader: ResponseReader): ChangeUserGroupMembership {
        // The type name is required, so a missing __typename throws here before anything else is
        // read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requestId = reader.readString(RESPONSE_FIELDS[1])!!
        // userGroup and groupsFeed each get a reader confined to their own JSON object, and that
        // reader is passed to the nested companion invoke.
        val userGroup = reader.readObject<UserGroup>(RESPONSE_FIELDS[2]) { reader ->
          UserGroup(reader)
        }!!
        // The feed is read last. Its contents can be large, because FeedFragment pulls in every
        // feed item with its posts, comments and promos.
        val groupsFeed = reader.readObject<GroupsFeed>(RESPONSE_FIELDS[3]) { reader ->
          GroupsFeed(reader)
        }!!
        // Passes the __typename that was read, so the constructor default is not used on this
        // path.
        return ChangeUserGroupMembership(__typename, requestId, userGroup, groupsFeed)
      }

      /**
       * A mapper factory for reading a ChangeUserGroupMembership on its own from a reader
       * positioned on such an object.
       */
      fun Mapper(): ResponseFieldMapper<ChangeUserGroupMembership> = ResponseFieldMapper.invoke {
        ChangeUserGroupMembership(it)
      }
    }
  }

  /**
   * Holds only the type name and the Fragments wrapper. The group's actual fields, such as name,
   * privacy, memberCount and actions, are read by UserGroupFragment, because the document selects
   * them through ...UserGroupFragment.
   */
  data class UserGroup(
    val __typename: String = "UserGroup",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. Those
     * fields therefore land beside __typename in one JSON object, which is the flat shape the
     * server returns for a spread fragment.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The type name is written first, through the table's first entry.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // fragments.marshaller() builds a new marshaller and marshals straight into this writer,
        // not under a separate key.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Field table and reader for the group level.
     */
    companion object {
      /**
       * The first entry describes the required __typename string that both invoke and marshal use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then builds Fragments from the same reader rather than from a
       * nested one, because the fragment's fields sit in the same object as __typename.
       */
      operator fun invoke(reader: ResponseReader): UserGroup {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Using the same reader here, not a child reader, is what lets UserGroupFragment find
        // name, about and its other fields at this level.
        val fragments = Fragments(reader)
        return UserGroup(__typename, fragments)
      }

      /**
       * A mapper factory for reading a UserGroup on its own.
       */
      fun Mapper(): ResponseFieldMapper<UserGroup> = ResponseFieldMapper.invoke { UserGroup(it) }
    }

    /**
     * A wrapper for the fragments spread on the group selection, which here is only
     * UserGroupFragment. Callers therefore reach group data as
     * userGroup.fragments.userGroupFragment.
     */
    data class Fragments(
      val userGroupFragment: UserGroupFragment
    ) {
      /**
       * The SAM-converted lambda calls writeFragment, so the fragment's marshaller writes into the
       * current object rather than under a new key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(userGroupFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with no conditions, so the reader is not asked to filter this
         * fragment by the value of __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null fragment result throw, which means a group that yields no
         * UserGroupFragment fails the whole read above it.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda's reader is handed to UserGroupFragment's own invoke, which reads the
          // fragment's fields.
          val userGroupFragment = reader.readFragment<UserGroupFragment>(RESPONSE_FIELDS[0]) { reader ->
            UserGroupFragment(reader)
          }!!
          return Fragments(userGroupFragment)
        }

        /**
         * A mapper factory for reading only the fragments of a group.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Holds the type name and a Fragments wrapper. The feed's content, nextPage and feedItems, is
   * read by FeedFragment, because the document selects it through ...FeedFragment.
   */
  data class GroupsFeed(
    val __typename: String = "Feed",
    val fragments: Fragments
  ) {
    /**
     * Mirrors UserGroup's marshaller: __typename first, then the feed fragment's fields written
     * into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The type name is written through the table's first entry, as on the read side.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes nextPage and the feed items directly beside __typename, not under a
        // nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Field table and reader for the feed level.
     */
    companion object {
      /**
       * The first entry is the required __typename string that invoke and marshal index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments so that FeedFragment reads its
       * fields from this same object.
       */
      operator fun invoke(reader: ResponseReader): GroupsFeed {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This is a same-level read, as with UserGroup, because the fragment's fields are spread
        // into the feed object.
        val fragments = Fragments(reader)
        return GroupsFeed(__typename, fragments)
      }

      /**
       * A mapper factory for reading a GroupsFeed on its own.
       */
      fun Mapper(): ResponseFieldMapper<GroupsFeed> = ResponseFieldMapper.invoke { GroupsFeed(it) }
    }

    /**
     * A wrapper for the feed's single fragment. Callers reach the items as
     * groupsFeed.fragments.feedFragment.
     */
    data class Fragments(
      val feedFragment: FeedFragment
    ) {
      /**
       * writeFragment merges FeedFragment's output into the current feed object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(feedFragment.marshaller())
      }

      /**
       * Field table and reader for the feed's fragments.
       */
      companion object {
        /**
         * A single fragment entry with no conditions, so FeedFragment is not filtered by type name
         * when it is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means that a null result from readFragment throws here and aborts the read of the
         * whole payload.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // FeedFragment's own invoke receives the reader and parses the feed items, each of which
          // may spread several further fragments.
          val feedFragment = reader.readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { reader ->
            FeedFragment(reader)
          }!!
          return Fragments(feedFragment)
        }

        /**
         * A mapper factory for reading only the feed's fragments.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Constants built once and shared by every instance, independent of the constructor values. The
   * top-level selection in the document (requestId, userGroup and groupsFeed under
   * changeUserGroupMembership) matches the RESPONSE_FIELDS tables above, while everything beneath
   * the two fragment spreads is read by UserGroupFragment and FeedFragment.
   */
  companion object {
    /**
     * A fixed id string, returned by operationId and read by the request composer. It is a
     * compile-time constant, so Kotlin inlines it at each use site.
     */
    const val OPERATION_ID: String = "bfad9b3336eb436538361b77447d67a7ffc9f9e03a2015c9007ad70b8b0d5552"

    /**
     * Built once, when the companion initializes. In Kotlin raw strings $input would be a
     * template, so each ${'$'} inserts a literal dollar sign. trimMargin strips everything up to
     * each leading bar, and QueryDocumentMinifier.minify then squeezes out the whitespace. The
     * document declares the four variables that valueMap and the marshaller supply: input,
     * timeZone and commentsMode are non-null, marked with an exclamation mark, while
     * pinnedCommentId is nullable, matching its Input wrapper. Every fragment spread it uses must
     * be defined within this same string, since GraphQL resolves spreads only inside one document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation ChangeUserGroupMembershipWithGroupFeed(${'$'}input: ChangeUserGroupMembershipInput!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
      |  changeUserGroupMembership(input: ${'$'}input) {
      |    __typename
      |    requestId
      |    userGroup {
      |      __typename
      |      ...UserGroupFragment
      |    }
      |    groupsFeed {
      |      __typename
      |      ...FeedFragment
      |    }
      |  }
      |}
      |fragment UserGroupFragment on UserGroup {
      |  __typename
      |  name
      |  about
      |  secureId
      |  groupId
      |  imageUrl
      |  memberCount
      |  privacy
      |  geographicScope
      |  geographyText
      |  actions {
      |    __typename
      |    canChangeMembershipTo
      |    inviteActions
      |    toolsMenuActions
      |    showShareSheet
      |    canReviewPendingRequests
      |    pendingMemberCount
      |    canUpdateCoverPhoto
      |  }
      |}
      |fragment FeedFragment on Feed {
      |  __typename
      |  nextPage
      |  feedItems {
      |    __typename
      |    ...FeedItemFragment
      |  }
      |}
      |fragment FeedItemFragment on FeedItem {
      |  __typename
      |  analyticsPayload
      |  trackingId
      |  ...FeedItemPostFragment
      |  ...FeedItemClassifiedFragment
      |  ...FeedItemPromoFragment
      |  ...FeedItemCarouselRollupFragment
      |  ...FeedItemListRollupFragment
      |  ...FeedItemGridRollupFragment
      |  ...GenericFeedItemFragment
      |  ...FeedItemUnpostedEventFragment
      |}
      |fragment FeedItemPostFragment on FeedItemPost {
      |  __typename
      |  post {
      |    __typename
      |    ...PostFragment
      |  }
      |}
      |fragment FeedItemClassifiedFragment on FeedItemClassified {
      |  __typename
      |  legacyAnalyticsId
      |  footerText
      |  footerLink
      |  classified {
      |    __typename
      |    ...ClassifiedFragment
      |  }
      |}
      |fragment FeedItemPromoFragment on FeedItemPromo {
      |  __typename
      |  promo {
      |    __typename
      |    promoType
      |    id
      |  }
      |  staticPromoA: promo {
      |    __typename
      |    ...StaticPromoFragment
      |  }
      |  offersCarouselPromo: promo {
      |    __typename
      |    ...OffersPromoFragment
      |  }
      |  channelsPromo: promo {
      |    __typename
      |    ...ChannelsPromoFragment
      |  }
      |  postcardRewardsPromo: promo {
      |    __typename
      |    ...PostcardRewardsPromoFragment
      |  }
      |  realEstateListingsPromo: promo {
      |    __typename
      |    ...RealEstateListingsPromoFragment
      |  }
      |  thirdPartyAdPromo: promo {
      |    __typename
      |    ...ThirdPartyAdPromoFragment
      |  }
      |  classifiedsPromo: promo {
      |    __typename
      |    ...ClassifiedsPromoFragment
      |  }
      |  homeDashBoardPromo:promo {
      |    __typename
      |    ...HomeDashBoardPromoFragment
      |  }
      |  sponsoredPostPromo:promo {
      |    __typename
      |    ...SponsoredPostPromoFragment
      |  }
      |  promptRecommendationPromo:promo {
      |    __typename
      |    ...PromptRecommendationsPromoFragment
      |  }
      |  realEstateLeadGenTipsPromo: promo {
      |    __typename
      |    ...RealEstateLeadGenTipsPromoFragment
      |  }
      |  realEstateLeadGenQuestionsPromo: promo {
      |    __typename
      |    ...RealEstateLeadGenQuestionsPromoFragment
      |  }
      |  ad: promo {
      |    __typename
      |    ...AdFragment
      |  }
      |}
      |fragment FeedItemCarouselRollupFragment on FeedItemCarouselRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  feedItemRollupType
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemImageCardFragment
      |    ...RollupItemImageCaptionCardFragment
      |    ...RollupItemCTAEndCardFragment
      |  }
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupProgressBar {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    completionPercentage
      |  }
      |  rollupCTA {
      |    __typename
      |    url
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  rollupByline {
      |    __typename
      |    bottomText {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    link
      |    photo {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |    topText {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    additionalPromoTrackingData {
      |      __typename
      |      ...PromoTrackingDataFragment
      |    }
      |    viewEvent
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |  rollupName
      |}
      |fragment FeedItemListRollupFragment on FeedItemListRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemListCardFragment
      |  }
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment FeedItemGridRollupFragment on FeedItemGridRollup {
      |  __typename
      |  legacyAnalyticsId
      |  analyticsScope
      |  analyticsPayload
      |  feedItemRollupType
      |  rollupTitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupSubtitle {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  rollupItems {
      |    __typename
      |    item {
      |      __typename
      |      legacyAnalyticsId
      |      analyticsPayload
      |      trackingId
      |    }
      |    rollupItemType
      |    ...RollupItemImageCardFragment
      |    ...RollupItemImageCaptionCardFragment
      |    ...RollupItemCTAEndCardFragment
      |    ...TextImageCardFragment
      |    ...GridImageCardFragment
      |  }
      |  rollupCTAButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  rollupContentType
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment GenericFeedItemFragment on GenericFeedItem {
      |  __typename
      |  analyticsPayload
      |  contentId
      |  contentType
      |  legacyAnalyticsId
      |  contentV1 {
      |    __typename
      |    title {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    subtitle {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    verticalSpacePoints
      |    ctaButton {
      |      __typename
      |      ...StyledButtonFragment
      |    }
      |    background {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |  }
      |  contentV2 {
      |    __typename
      |    title {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    subtitle {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    verticalSpacePoints
      |    ctaButton {
      |      __typename
      |      ...StyledButtonFragment
      |    }
      |    background {
      |      __typename
      |      ...StyledImageFragment
      |    }
      |    borderless
      |  }
      |  promoTrackingData {
      |    __typename
      |    ...PromoTrackingDataFragment
      |  }
      |  viewEvent {
      |    __typename
      |    ...ViewEventFragment
      |  }
      |  feedItemMenu {
      |    __typename
      |    ...FeedItemMenuFragment
      |  }
      |}
      |fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {
      |  __typename
      |  legacyAnalyticsId
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  event {
      |    __typename
      |    ...EventFragment
      |  }
      |}
      |fragment PostFragment on Post {
      |  __typename
      |  ...PostWithoutRepostFragment
      |  repostInfo {
      |    __typename
      |    ...RepostInfoFragment
      |  }
      |}
      |fragment PostWithoutRepostFragment on Post {
      |  __typename
      |  id
      |  legacyPostId
      |  subject
      |  body
      |  feedItemType
      |  postType
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  imageCropType
      |  commentCloseTimeText
      |  createdAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  editedAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  isBookmarked
      |  isNew
      |  reactionSummaries {
      |    __typename
      |    ...ReactionSummariesFragment
      |  }
      |  reactionsConfig {
      |    __typename
      |    ...ReactionsConfigFragment
      |  }
      |  group {
      |    __typename
      |    ...SourceGroupFragment
      |  }
      |  detailLink {
      |    __typename
      |    ...DetailLinkFragment
      |  }
      |  topics {
      |    __typename
      |    ...PostTopicFragment
      |  }
      |  event {
      |    __typename
      |    ...EventFragment
      |  }
      |  taggedContent {
      |    __typename
      |    ...BusinessFragment
      |  }
      |  attachments {
      |    __typename
      |    ...AttachmentFragment
      |  }
      |  taggedInterest {
      |    __typename
      |    ...TaggedInterestFragment
      |  }
      |  links {
      |    __typename
      |    ...SmartLinkFragment
      |  }
      |  presentationFeatures {
      |    __typename
      |    ...PresentationFeaturesFragment
      |  }
      |  audience {
      |    __typename
      |    ...AudienceFragment
      |  }
      |  poll {
      |    __typename
      |    ...PollFragment
      |  }
      |  actions {
      |    __typename
      |    ...PostActionsFragment
      |  }
      |  comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {
      |    __typename
      |    pinnedCommentId
      |    totalCommentCount
      |    unreadCommentCount
      |    pagedComments {
      |      __typename
      |      ...RootPagedCommentsConnectionFragment
      |    }
      |  }
      |  mediaAttachments {
      |    __typename
      |    ...MediaAttachmentFragment
      |  }
      |  socialShareMetadata(sharePlatform: GENERIC) {
      |    __typename
      |    ...SocialShareMetadataFragment
      |  }
      |  shareId
      |  styledBody {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  markdownBody
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |  geoTags {
      |    __typename
      |    ...GeoTagConnectionFragment
      |  }
      |}
      |fragment RepostInfoFragment on RepostInfo {
      |  __typename
      |  repostItemNotExistReason {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  item {
      |    __typename
      |    ...PostWithoutRepostFragment
      |  }
      |}
      |fragment AuthorFragment on Author {
      |  __typename
      |  ...UserAuthorFragment
      |  ...PageAuthorFragment
      |  ...NewsPageAuthorFragment
      |  ...CityAgencyAuthor
      |  ...AuthorCommonFragment
      |  ...AnonymizedAuthorFragment
      |}
      |fragment UserAuthorFragment on UserAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  user {
      |    __typename
      |    legacyUserId
      |    name {
      |      __typename
      |      givenName
      |    }
      |  }
      |  originationNeighborhood {
      |    __typename
      |    legacyId
      |    shortName
      |    slug
      |  }
      |}
      |fragment PageAuthorFragment on PageAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  supporterCount
      |  page {
      |    __typename
      |    ...PageFragment
      |  }
      |}
      |fragment NewsPageAuthorFragment on NewsPageAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  supporterCount
      |  page {
      |    __typename
      |    ...PageFragment
      |  }
      |  isNgcAuthor
      |}
      |fragment CityAgencyAuthor on CityAgencyAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  user {
      |    __typename
      |    legacyUserId
      |  }
      |  municipalPage: page {
      |    __typename
      |    ...PageFragment
      |  }
      |}
      |fragment AuthorCommonFragment on Author {
      |  __typename
      |  authorType
      |  url
      |  avatar {
      |    __typename
      |    ...ImageFragment
      |  }
      |  badges {
      |    __typename
      |    ...BadgesFragment
      |  }
      |  displayName
      |}
      |fragment AnonymizedAuthorFragment on AnonymizedAuthor {
      |  __typename
      |  ...AuthorCommonFragment
      |  locationHint
      |  neighborhood {
      |    __typename
      |    id
      |    shortName
      |    slug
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
      |fragment BadgesFragment on Badges {
      |  __typename
      |  foundingMember
      |  lead
      |  inviteCount
      |  agency
      |}
      |fragment PageFragment on Page {
      |  __typename
      |  legacyId
      |  name
      |}
      |fragment ReactionSummariesFragment on ReactionSummaries {
      |  __typename
      |  summaries {
      |    __typename
      |    ...ReactionSummaryFragment
      |  }
      |}
      |fragment ReactionSummaryFragment on ReactionSummary {
      |  __typename
      |  count
      |  reaction {
      |    __typename
      |    ...ReactionFragment
      |  }
      |  legacyUserReactionId
      |  userReactionId
      |}
      |fragment ReactionFragment on Reaction {
      |  __typename
      |  name
      |  color
      |  defaultResources {
      |    __typename
      |    ...ReactionResourcesFragment
      |  }
      |  popupResources {
      |    __typename
      |    ...ReactionResourcesFragment
      |  }
      |  unselectedResources {
      |    __typename
      |    ...ReactionResourcesFragment
      |  }
      |  selectedResources {
      |    __typename
      |    ...ReactionResourcesFragment
      |  }
      |}
      |fragment ReactionResourcesFragment on ReactionResources {
      |  __typename
      |  title
      |  png42Url
      |}
      |fragment ReactionsConfigFragment on ReactionsConfig {
      |  __typename
      |  reactions {
      |    __typename
      |    ...ReactionFragment
      |  }
      |}
      |fragment SourceGroupFragment on SourceGroup {
      |  __typename
      |  id
      |}
      |fragment DetailLinkFragment on DetailLink {
      |  __typename
      |  title
      |  href
      |  type
      |}
      |fragment PostTopicFragment on Topic {
      |  __typename
      |  rootCategoryId
      |  name {
      |    __typename
      |    singularName
      |  }
      |  url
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
      |fragment BusinessFragment on Business {
      |  __typename
      |  id
      |  legacyBusinessId
      |  name
      |  description
      |  avatarPhoto {
      |    __typename
      |    url
      |  }
      |  recommendations {
      |    __typename
      |    globalSupporterCount
      |  }
      |  staticMapUrl(width: 60, height: 60)
      |  address {
      |    __typename
      |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      |  }
      |  urlPath
      |  topics {
      |    __typename
      |    name
      |    urlPath
      |  }
      |}
      |fragment AttachmentFragment on Attachment {
      |  __typename
      |  resourceId
      |  url
      |  type
      |}
      |fragment TaggedInterestFragment on TaggedInterest {
      |  __typename
      |  legacyTaggedInterestId
      |  name
      |}
      |fragment SmartLinkFragment on SmartLink {
      |  __typename
      |  title
      |  description
      |  url
      |  displayHostname
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |}
      |fragment PresentationFeaturesFragment on PresentationFeatures {
      |  __typename
      |  actionBarType
      |  detailActionBarType
      |  agencyTopHat
      |  businessTopHat
      |  groupTopHat
      |  kindnessReminder
      |  postStats
      |  sponsorTopHat
      |  urgentAlert
      |  welcome
      |  showFullImage
      |  feedItemTopHats {
      |    __typename
      |    feedTopHat {
      |      __typename
      |      ...GenericTopHatFragment
      |    }
      |    detailTopHat {
      |      __typename
      |      ...GenericTopHatFragment
      |    }
      |  }
      |}
      |fragment GenericTopHatFragment on GenericTopHat {
      |  __typename
      |  topHatText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  topHatIcon
      |  topHatLink
      |  topHatBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  nuxName
      |}
      |fragment AudienceFragment on Audience {
      |  __typename
      |  link {
      |    __typename
      |    ...AudienceLinkFragment
      |  }
      |  shareScope
      |  styledScopeline {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |}
      |fragment AudienceLinkFragment on AudienceLink {
      |  __typename
      |  legacyId
      |  href
      |  title
      |  type
      |}
      |fragment PollFragment on Poll {
      |  __typename
      |  legacyPollId
      |  isOpen
      |  isEditable
      |  mapUrl
      |  options {
      |    __typename
      |    legacyPollOptionId
      |    label
      |    voteCount
      |    votePercentText
      |    color
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |  }
      |  userResponse
      |  summary {
      |    __typename
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    blurb
      |  }
      |  answers
      |  quizAnswers
      |}
      |fragment PostActionsFragment on PostActions {
      |  __typename
      |  canPmAuthor
      |  canEdit
      |  canDelete
      |  canChangeCategory
      |  canShare
      |  canShareV2
      |  canCloseDiscussion
      |  canReopenDiscussion
      |  canClosePoll
      |  canDownloadPoll
      |  canTagPage
      |  canUntagPage
      |  canTagInterest
      |  canRetagInterest
      |  canUntagInterest
      |  canInlineReply
      |  canMunicipalForwarding
      |  canConvertToUserGroup
      |  canPinUserGroupPost
      |  canUnpinUserGroupPost
      |  commenting {
      |    __typename
      |    ...PostActionFragment
      |  }
      |  reacting {
      |    __typename
      |    ...PostActionFragment
      |  }
      |  sharing {
      |    __typename
      |    ...PostActionFragment
      |  }
      |  viewingReactors {
      |    __typename
      |    ...PostActionFragment
      |  }
      |  bookmarking {
      |    __typename
      |    ...PostActionFragment
      |  }
      |  reposting {
      |    __typename
      |    ...PostActionFragment
      |  }
      |}
      |fragment PostActionFragment on PostAction {
      |  __typename
      |  disabledReason {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  isEnabled
      |  isVisible
      |  clickAction {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment MediaAttachmentFragment on MediaAttachment {
      |  __typename
      |  ...ImageMediaAttachmentFragment
      |  ...DocumentMediaAttachmentFragment
      |  ...VideoMediaAttachmentFragment
      |}
      |fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
      |  __typename
      |  resourceId
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  url
      |}
      |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
      |  __typename
      |  resourceId
      |  title
      |  url
      |}
      |fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
      |  __typename
      |  resourceId
      |  url
      |  fallback {
      |    __typename
      |    title
      |  }
      |  previewImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  video {
      |    __typename
      |    ...VideoFragment
      |  }
      |}
      |fragment VideoFragment on Video {
      |  __typename
      |  url
      |  videoMetadata {
      |    __typename
      |    videoDimensions {
      |      __typename
      |      widthPx
      |      heightPx
      |    }
      |  }
      |}
      |fragment SocialShareMetadataFragment on SocialShareMetadata {
      |  __typename
      |  body
      |  title
      |  url
      |}
      |fragment GeoTagConnectionFragment on GeoTagConnection {
      |  __typename
      |  edges {
      |    __typename
      |    node {
      |      __typename
      |      id
      |      point {
      |        __typename
      |        ...GeoPointFragment
      |      }
      |      location {
      |        __typename
      |        name: formattedName(format: ADDRESS_ONLY)
      |        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)
      |        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)
      |        formattedDistance
      |        address {
      |          __typename
      |          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
      |          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      |          formattedCityState: formatted(format: CITY_AND_STATE)
      |        }
      |      }
      |      neighborhood {
      |        __typename
      |        shortName
      |        slug
      |      }
      |      obfuscated
      |    }
      |  }
      |}
      |fragment GeoPointFragment on GeoPoint {
      |  __typename
      |  latDegrees
      |  lonDegrees
      |}
      |fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {
      |  __typename
      |  ...PagedCommentsConnectionFragment
      |  edges {
      |    __typename
      |    cursor
      |    node {
      |      __typename
      |      ...PagedCommentFragment
      |    }
      |  }
      |}
      |fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
      |  __typename
      |  afterCount
      |  beforeCount
      |  pageSizeAfter
      |  pageSizeBefore
      |  pageInfo {
      |    __typename
      |    totalCount
      |  }
      |  renderMode
      |}
      |fragment PagedCommentFragment on PagedComment {
      |  __typename
      |  comment {
      |    __typename
      |    ...CommentFragment
      |  }
      |  maxLines
      |  replies {
      |    __typename
      |    ...PagedCommentsConnectionFragment
      |    edges {
      |      __typename
      |      cursor
      |      node {
      |        __typename
      |        maxLines
      |        comment {
      |          __typename
      |          ...CommentFragment
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment CommentFragment on Comment {
      |  __typename
      |  id
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  parentComment {
      |    __typename
      |    legacyCommentId
      |  }
      |  legacyCommentId
      |  body
      |  styledBody {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  post {
      |    __typename
      |    legacyPostId
      |  }
      |  createdAt {
      |    __typename
      |    epochMillis
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  editedAt {
      |    __typename
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  isNew
      |  detectedBusiness {
      |    __typename
      |    identifiedBusiness {
      |      __typename
      |      ...BusinessFragment
      |    }
      |  }
      |  responses {
      |    __typename
      |    ...BusinessResponseFragment
      |  }
      |  tags {
      |    __typename
      |    ...MentionTagFragment
      |  }
      |  mediaAttachments {
      |    __typename
      |    ...ImageMediaAttachmentFragment
      |    ...VideoMediaAttachmentFragment
      |  }
      |  actions {
      |    __typename
      |    ...CommentActionsFragment
      |  }
      |  reactionSummaries {
      |    __typename
      |    ...ReactionSummariesFragment
      |  }
      |  reactionsConfig {
      |    __typename
      |    ...ReactionsConfigFragment
      |  }
      |  taggedContent {
      |    __typename
      |    ...BusinessFragment
      |  }
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |  tombstonedReason {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  geoTags {
      |    __typename
      |    ...GeoTagConnectionFragment
      |  }
      |  socialShareMetadata(sharePlatform: GENERIC) {
      |    __typename
      |    ...SocialShareMetadataFragment
      |  }
      |}
      |fragment BusinessResponseFragment on BusinessResponse {
      |  __typename
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  body
      |  legacyResponseId
      |  contentId
      |  createdAt {
      |    __typename
      |    epochMillis
      |  }
      |}
      |fragment MentionTagFragment on MentionTag {
      |  __typename
      |  type
      |  legacyEntityId
      |  displayName
      |  startIndex
      |  endIndex
      |}
      |fragment CommentActionsFragment on CommentActions {
      |  __typename
      |  canEdit
      |  canDelete
      |  canReact
      |  canReply
      |  canTagPage
      |  canUntagPage
      |  sharing {
      |    __typename
      |    ...CommentActionFragment
      |  }
      |  viewReactors {
      |    __typename
      |    ...CommentActionFragment
      |  }
      |}
      |fragment CommentActionFragment on CommentAction {
      |  __typename
      |  isEnabled
      |  isVisible
      |  disabledReason {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |  }
      |  clickAction {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment ClassifiedFragment on Classified {
      |  __typename
      |  legacyClassifiedId
      |  id
      |  timestampText
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  isFlagged
      |  isSaved
      |  isMutable
      |  createdAt {
      |    __typename
      |    epochMillis
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  audienceType
      |  status
      |  distance {
      |    __typename
      |    miles
      |  }
      |  isSold
      |  isStale
      |  currency
      |  originalPrice
      |  price
      |  nextPrice
      |  version
      |  title
      |  description
      |  topic {
      |    __typename
      |    ...ClassifiedTopicFragment
      |  }
      |  photos {
      |    __typename
      |    ...ImageFragment
      |  }
      |  privateMessageCount
      |  shareText
      |  charity {
      |    __typename
      |    ...CharityFragment
      |  }
      |  donationPercentage
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
      |  }
      |}
      |fragment ClassifiedTopicFragment on Topic {
      |  __typename
      |  legacyId
      |  name {
      |    __typename
      |    singularName
      |    pluralName
      |  }
      |  url
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  iconUrl
      |  color
      |}
      |fragment CharityFragment on Charity {
      |  __typename
      |  id
      |  description
      |  nonprofitId
      |  name
      |  category
      |  categoryList
      |  distance
      |  ein
      |  distance
      |  state
      |  city
      |  logoUrl
      |}
      |fragment StaticPromoFragment on StaticPromoA {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  buttonText
      |  buttonUrl
      |  destinationUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  tapTarget
      |}
      |fragment OffersPromoFragment on OffersCarouselPromo {
      |  __typename
      |  legacyPromoId
      |  impressionTicket
      |  campaignId
      |  title
      |  ctaText
      |  offers {
      |    __typename
      |    ...OfferFragment
      |  }
      |}
      |fragment OfferFragment on Offer {
      |  __typename
      |  legacyPostId
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  primaryText
      |  secondaryText
      |  expiresAt {
      |    __typename
      |    epochMillis
      |  }
      |  isSaved
      |  isExpired
      |  isExpiringSoon
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  numClaimed
      |  numClaimedText
      |}
      |fragment ChannelsPromoFragment on ChannelsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  buttonText
      |  buttonUrl
      |  destinationUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  tapTarget
      |}
      |fragment PostcardRewardsPromoFragment on PostcardRewardPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  postcardCount
      |  subject
      |  body
      |  initSource
      |  buttonText
      |  buttonUrl
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  frontImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  backImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  oneClickUrl
      |  tapTarget
      |}
      |fragment RealEstateListingsPromoFragment on RealEstateListingsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  title
      |  ctaText
      |  listings {
      |    __typename
      |    ...RealEstateListingFragment
      |  }
      |  sponsorshipInfo {
      |    __typename
      |    ...SponsorshipInfoFragment
      |  }
      |}
      |fragment RealEstateListingFragment on RealEstateListingsPromoListing {
      |  __typename
      |  listingId
      |  price
      |  fullAddress
      |  photos {
      |    __typename
      |    ...ImageFragment
      |  }
      |  nextOpenHouseText
      |  openHouseIntervals {
      |    __typename
      |    lowerBound {
      |      __typename
      |      epochMillis
      |    }
      |    upperBound {
      |      __typename
      |      epochMillis
      |    }
      |  }
      |}
      |fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  agent {
      |    __typename
      |    brokerName
      |    business {
      |      __typename
      |      name
      |      legacyBusinessId
      |      avatarPhoto {
      |        __typename
      |        url
      |      }
      |      recommendations {
      |        __typename
      |        scopedSupporterCount
      |      }
      |    }
      |  }
      |}
      |fragment ThirdPartyAdPromoFragment on ThirdPartyAdPromo {
      |  __typename
      |  legacyPromoId
      |  intendedSlot
      |}
      |fragment ClassifiedsPromoFragment on ClassifiedsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  additionalNewItemCount
      |  footerText
      |  footerLink
      |  classifiedItems {
      |    __typename
      |    ...ClassifiedFragment
      |  }
      |}
      |fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  hpiChange
      |  sponsorshipInfo {
      |    __typename
      |    ...SponsorshipInfoFragment
      |  }
      |}
      |fragment SponsoredPostPromoFragment on SponsoredPostPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  sponsoredPromoType
      |  post {
      |    __typename
      |    ...PostFragment
      |  }
      |  reserve
      |  numImpressions
      |  numRecommendations
      |  impressionTrackingUrls
      |  businessCard {
      |    __typename
      |    clickUrl
      |    offer
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    largeImage {
      |      __typename
      |      ...ImageFragment
      |    }
      |    cta
      |  }
      |}
      |fragment PromptRecommendationsPromoFragment on PromptRecommendationsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  subject
      |  body
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  buttonText
      |  imageBgColor
      |}
      |fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  promoType
      |  prompt
      |  agentResponse
      |  agent {
      |    __typename
      |    ...AgentFragment
      |  }
      |}
      |fragment AgentFragment on RealEstateAgent {
      |  __typename
      |  brokerName
      |  business {
      |    __typename
      |    name
      |    legacyBusinessId
      |    avatarPhoto {
      |      __typename
      |      url
      |    }
      |    recommendations {
      |      __typename
      |      scopedSupporterCount
      |    }
      |    owner {
      |      __typename
      |      legacyUserId
      |    }
      |  }
      |}
      |fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {
      |  __typename
      |  legacyPromoId
      |  campaignId
      |  impressionTicket
      |  promoType
      |  allQuestions
      |  agent {
      |    __typename
      |    ...AgentFragment
      |  }
      |}
      |fragment AdFragment on Ad {
      |  __typename
      |  id
      |  legacyPromoId
      |  promoType
      |  campaignId
      |  impressionTicket
      |  bid
      |  creative {
      |    __typename
      |    ...AdCreativeImageNativeV2Fragment
      |  }
      |}
      |fragment AdCreativeImageNativeV2Fragment on AdCreativeImageNativeV2 {
      |  __typename
      |  creativeFormatType
      |  sponsorName {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  sponsorLogo {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  clickThroughUrl {
      |    __typename
      |    ...LinkActionFragment
      |  }
      |  bodyCopy {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  callToAction {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  canvasImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  headline {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  offerText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  impressionEvent {
      |    __typename
      |    ...TrackEventFragment
      |  }
      |  viewableImpressionEvent {
      |    __typename
      |    ...ViewEventFragment
      |  }
      |}
      |fragment TrackEventFragment on TrackEvent {
      |  __typename
      |  type
      |  name
      |  analyticsPayload
      |}
      |fragment ViewEventFragment on ViewEvent {
      |  __typename
      |  name
      |  analyticsPayload
      |}
      |fragment RollupItemImageCardFragment on RollupItemImageCard {
      |  __typename
      |  postReaction: item {
      |    __typename
      |    ...RollupFeedItemFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  bottomContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  imageCardBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  cardDeepLink
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  topLeftContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topRightContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |}
      |fragment RollupItemImageCaptionCardFragment on RollupItemImageCaptionCard {
      |  __typename
      |  actionCaptionCard: action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |  captionBackgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  captionBackgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  captionContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |}
      |fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
      |  __typename
      |  actionEndCard: action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...ImageFragment
      |  }
      |  ctaImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  ctaText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |}
      |fragment RollupFeedItemFragment on FeedItemPost {
      |  __typename
      |  post {
      |    __typename
      |    reactionSummaries {
      |      __typename
      |      summaries {
      |        __typename
      |        legacyUserReactionId
      |      }
      |    }
      |  }
      |}
      |fragment RollupItemContentFragment on RollupItemContent {
      |  __typename
      |  text {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  subText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  styledImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  isScrimmed
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment PromoTrackingDataFragment on PromoTrackingData {
      |  __typename
      |  campaignIdV2
      |  impressionTicket
      |  legacyPromoIdV2
      |}
      |fragment FeedItemMenuFragment on FeedItemMenu {
      |  __typename
      |  items {
      |    __typename
      |    label {
      |      __typename
      |      icon
      |      text {
      |        __typename
      |        ...StyledTextFragment
      |      }
      |    }
      |    action {
      |      __typename
      |      ...StandardActionFragment
      |    }
      |  }
      |}
      |fragment RollupItemListCardFragment on RollupItemListCard {
      |  __typename
      |  topText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  bottomText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  topContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  cardDeepLink
      |  ctaButton {
      |    __typename
      |    ...StyledButtonFragment
      |  }
      |  showCtaOnClick
      |}
      |fragment TextImageCardFragment on RollupItemTextImageCard {
      |  __typename
      |  styledText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  backgroundColor {
      |    __typename
      |    ...StandardColorFragment
      |  }
      |  backgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      |fragment GridImageCardFragment on RollupItemGridImageCard {
      |  __typename
      |  backgroundImage {
      |    __typename
      |    ...StyledImageFragment
      |  }
      |  captionContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topLeftContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  topRightContent {
      |    __typename
      |    ...RollupItemContentFragment
      |  }
      |  action {
      |    __typename
      |    ...StandardActionFragment
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The object returned by name(). Its string equals the operation name that follows the
     * mutation keyword in QUERY_DOCUMENT, and the request composer reads it from here when it
     * builds the request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChangeUserGroupMembershipWithGroupFeed"
    }
  }
}
