/*
 * Declares a GraphQL query operation that asks for the current user's popular posts feed, builds
 * the request body from its variables and turns the JSON response into a typed tree of Kotlin
 * objects. A caller constructs the query with feed arguments, a time zone, a comment mode and an
 * optional pinned comment id. composeRequestBody serializes those through the variables object's
 * marshaller, together with the query text. A response goes through parse into
 * SimpleOperationResponseParser, then responseFieldMapper, then each nested type's invoke in turn:
 * Data, Me, PopularPostsFeed, FeedItem and Fragments. Every nested type reads and writes through
 * its own RESPONSE_FIELDS array, whose positions must stay in step with both directions.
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
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.PopularPostsFeedArgs
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Constructor arguments become the four GraphQL variables declared in the query header: input,
 * timeZone, commentsMode and pinnedCommentId. As a data class, equality, hashCode and copy use
 * only these four parameters. Two queries built with the same arguments are therefore equal, even
 * though each holds its own variables object. pinnedCommentId defaults to an absent Input, so
 * callers that have no pinned comment can leave it out and the variable is then not sent at all.
 */
data class PopularFeedQuery(
  val input: PopularPostsFeedArgs,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Query<PopularFeedQuery.Data, PopularFeedQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier kept in the companion object. The request body composer includes
   * this id in the body only when auto-persisted queries are requested. The no-argument and
   * adapter-only composeRequestBody overloads turn that off, so only the three-argument overload
   * can bring it into play.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion object. Every call returns that same
   * string, so the text is not minified again for each request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The name returned must stay equal to the operation name written after "query" in
   * QUERY_DOCUMENT. A GraphQL server uses the operation name to pick the operation it runs from a
   * document, so changing one without the other can make requests fail.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the data type and the wrapped type in the Query type arguments, so wrapping is
   * the identity. A null argument comes back as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
   * and builds the tree by calling this operation's responseFieldMapper. It uses the given scalar
   * adapters to convert custom scalars such as the UUID-typed feedRenderId.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Byte input is wrapped in a fresh okio Buffer so it can be read as a BufferedSource. It is then
   * passed to the source-based overload with the same adapters. Each call gets its own buffer, so
   * concurrent or repeated parses never share a read position.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(
      Buffer()
      .write(byteString), scalarTypeAdapters)

  /**
   * Convenience overload that parses with ScalarTypeAdapters.DEFAULT in place of adapters
   * configured elsewhere. Custom scalar fields are then converted only by whatever DEFAULT
   * provides.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(
      source,
      ScalarTypeAdapters.DEFAULT
      )

  /**
   * Byte-based counterpart of the overload above. It goes through the ByteString overload, then
   * the BufferedSource overload, with DEFAULT adapters, so all three paths reach the same parser.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(
      byteString,
      ScalarTypeAdapters.DEFAULT
      )

  /**
   * Builds the request body with auto-persisted queries off and the full document text included.
   * Every request made through this overload therefore carries the complete QUERY_DOCUMENT plus
   * the serialized variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the adapter-taking overload above, except that ScalarTypeAdapters.DEFAULT
   * serializes the custom scalar variable pinnedCommentId.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload that lets the caller choose both flags. For example, autoPersistQueries true
   * with withQueryDocument false yields a body that carries the operation id and the variables but
   * no document text. The server must already know the query for such a body to work.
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
   * Root mapper used by the response parser. The reader it receives is positioned on the
   * response's data object, and the mapper returns a fully built Data or throws if a required
   * field is null.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    // Delegates to the Data companion's invoke operator, so this mapper and Data.Mapper() produce
    // identical results.
    Data.invoke(it)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns the variables as plain Kotlin objects rather than serialized JSON. Me's
    // RESPONSE_FIELDS refers to the popularPostsFeed argument as a variable named "input", so that
    // argument is resolved against the "input" key of this map.
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on every call, so a caller that changes the returned map does not
      // affect later calls or other callers.
      val valueMap_ = mutableMapOf<String, Any?>()
      // Stores the argument object itself. The marshaller instead writes it through the object's
      // own marshaller when building the request.
      valueMap_["input"] = input
      // Key names must match the variable names declared with a dollar sign in the QUERY_DOCUMENT
      // header; a mismatch would leave that variable unresolved.
      valueMap_["timeZone"] = timeZone
      // Stores the enum value itself, while the marshaller sends its rawValue string. Code reading
      // this map therefore sees the enum, not text.
      valueMap_["commentsMode"] = commentsMode
      // An absent Input leaves the key out entirely. With pinnedCommentId absent the map holds
      // three entries; with it defined as "123" it holds four, the last being "pinnedCommentId" to
      // "123".
      if (pinnedCommentId.defined) {
        // When the Input is defined with a null value, the key is present and maps to null. That
        // is different from leaving the key out, which happens only when the Input is absent.
        valueMap_["pinnedCommentId"] = this@PopularFeedQuery.pinnedCommentId.value
      }
      // The caller receives the mutable map typed as read-only Map; nothing here keeps a reference
      // to it after returning.
      return valueMap_
    }

    // Writes the JSON variables object that composeRequestBody puts into the request. Fields are
    // written in the order input, timeZone, commentsMode, then pinnedCommentId when it is defined.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@PopularFeedQuery.input.marshaller())
      // The time zone string is sent as given, with no validation here. The document passes it to
      // every asDateTime(timeZone:) selection, so it affects each relative time the server
      // formats.
      writer.writeString("timeZone", this@PopularFeedQuery.timeZone)
      // The enum is serialized as its rawValue string, which must be one of the PagedCommentsMode
      // values the server accepts.
      writer.writeString("commentsMode", this@PopularFeedQuery.commentsMode.rawValue)
      // Uses the same defined check as valueMap, so the map and the serialized request always
      // agree on whether the variable is present.
      if (this@PopularFeedQuery.pinnedCommentId.defined) {
        // Written as a custom scalar, so the scalar adapters passed to composeRequestBody decide
        // how the value is encoded. The header declares this variable without an exclamation mark,
        // so leaving it out of the request is valid GraphQL.
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID,
            this@PopularFeedQuery.pinnedCommentId.value)
      }
    }
  }

  /**
   * Returns the single instance created at construction rather than building a new variables
   * object per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Root of the parsed response. requestId must be non-null after parsing, while me may be null
   * because its field is declared optional in RESPONSE_FIELDS.
   */
  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    /**
     * A new marshaller object is created on each call. It writes the fields back to a
     * ResponseWriter in the same order and with the same field definitions that invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Index 0 of RESPONSE_FIELDS is the requestId string field; reordering that array would
        // silently pair values with the wrong field definitions.
        writer.writeString(RESPONSE_FIELDS[0], requestId)
        // When me is null, the safe-call yields a null marshaller and the field is written as
        // null, matching its optional flag.
        writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
      }
    }

    /**
     * Companion functions build Data from a reader, so the response parser can create it without
     * constructing it field by field.
     */
    companion object {
      /**
       * Each entry gives response name, field name, arguments, whether it may be null, and
       * conditions. Both names are equal here because the document uses no alias for requestId or
       * me.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Factory for a mapper that calls invoke; it produces the same result as the query's
       * responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads fields in array order and assembles Data. Reading me recurses into Me.invoke, which
       * in turn reaches PopularPostsFeed and then each FeedItem.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The non-null assertion throws NullPointerException when the server sends null for
        // requestId, which aborts the whole parse rather than producing partial data.
        val requestId = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda runs with a reader scoped to the nested me object only when the value is
        // non-null; a JSON null yields a null me without calling Me.invoke.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[1]) { objectReader ->
          Me.invoke(objectReader)
        }
        // Arguments go in constructor order, requestId then me.
        return Data(requestId, me)
      }
    }
  }

  /**
   * The user object holding the feed. __typename defaults to "Me" only for hand-built instances,
   * because invoke always passes the value read from the response.
   */
  data class Me(
    val __typename: String = "Me",
    val popularPostsFeed: PopularPostsFeed
  ) {
    /**
     * Writes __typename and then the feed, matching the order Me.invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // Receives the writer for this object's level, so the fields land inside the me object of
      // the written response.
      override fun marshal(writer: ResponseWriter) {
        // Index 0 is the __typename string, written as stored rather than as the class default.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // popularPostsFeed is non-null in this class, so its marshaller is always available and no
        // null branch is needed.
        writer.writeObject(RESPONSE_FIELDS[1], popularPostsFeed.marshaller())
      }
    }

    /**
     * Holds Me's field definitions and the factory functions that build Me from a reader.
     */
    companion object {
      /**
       * The second field carries an argument map. Its "popularPostsFeedArgs" argument is a
       * Variable whose variableName is "input", mirroring popularPostsFeed(popularPostsFeedArgs:
       * $input) in the document. The value is taken from the query's variables when the field's
       * arguments are resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "popularPostsFeed",
          "popularPostsFeed",
          mapOf<String, Any>(
            "popularPostsFeedArgs" to mapOf<String, Any>(
              "kind" to """Variable""", 
              "variableName" to """input"""
            )
          ),
          false,
          null
        )
      )

      /**
       * Factory for a mapper that delegates to Me.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename and then the feed object, building Me from a reader positioned on the me
       * object.
       */
      operator fun invoke(reader: ResponseReader): Me {
        // __typename is required, so a null value throws and stops the parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The trailing non-null assertion means a null popularPostsFeed fails the whole parse,
        // even though me itself is allowed to be null one level up.
        val popularPostsFeed = reader.readObject<PopularPostsFeed>(RESPONSE_FIELDS[1]) { objectReader ->
          PopularPostsFeed.invoke(objectReader)
        }!!
        // Builds Me from the two values read, in constructor order.
        return Me(__typename, popularPostsFeed)
      }
    }
  }

  /**
   * One page of the feed. feedItems and feedRenderId are required; nextPage is the only nullable
   * field and is null whenever the server returns null for it.
   */
  data class PopularPostsFeed(
    val __typename: String = "PopularPostsFeed",
    val feedItems: List<FeedItem>,
    val feedRenderId: String,
    val nextPage: String?
  ) {
    /**
     * Writes the four fields in array order, with each list element written through that element's
     * own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // Receives the writer for the popularPostsFeed object level.
      override fun marshal(writer: ResponseWriter) {
        // Index 0 writes the stored __typename string.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The list callback receives the list as a nullable value, hence the safe-call. Each
        // FeedItem is written as one list element through its own marshaller, so element order
        // follows feedItems.
        writer.writeList(RESPONSE_FIELDS[1], feedItems) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) } 
            }
        // RESPONSE_FIELDS is typed as ResponseField while writeCustom needs a CustomTypeField. The
        // cast succeeds because index 2 is built with forCustomType; moving another entry to index
        // 2 would make it throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, feedRenderId)
        // nextPage may be null, and the field is declared optional, so a null is written as null.
        writer.writeString(RESPONSE_FIELDS[3], nextPage)
      }
    }

    /**
     * Holds the feed's field definitions and the factory functions that build PopularPostsFeed
     * from a reader.
     */
    companion object {
      /**
       * feedItems is a list field, feedRenderId uses the UUID custom scalar, and nextPage is the
       * only entry marked optional. invoke and the marshaller both address these entries by
       * position 0 to 3.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("feedItems", "feedItems", null, false, null),
        ResponseField.forCustomType("feedRenderId", "feedRenderId", null, false,
            CustomType.UUID, null),
        ResponseField.forString("nextPage", "nextPage", null, true, null)
      )

      /**
       * Factory for a mapper that delegates to PopularPostsFeed.invoke.
       */
      fun Mapper(): ResponseFieldMapper<PopularPostsFeed> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads the fields in array order and returns the assembled page. Each list element is
       * parsed by FeedItem.invoke.
       */
      operator fun invoke(reader: ResponseReader): PopularPostsFeed {
        // A null __typename throws here, before the list is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The callback runs once per list element and reads that element as an object through
        // FeedItem.invoke. A null list fails at the first assertion; a null element fails at it!!.
        // For example, a list of three items whose second is null throws on the second.
        val feedItems = reader.readList<FeedItem>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<FeedItem> { objectReader ->
            FeedItem.invoke(objectReader)
          }
        }!!.map { it!! }
        // The custom scalar is read as a String, so the scalar adapters in use must yield a String
        // for this type. The non-null assertion fails the parse if the value is null.
        val feedRenderId =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // No assertion here, matching the optional flag, so a JSON null leaves nextPage null.
        val nextPage = reader.readString(RESPONSE_FIELDS[3])
        // Positional constructor call; the argument order must match the declaration order of the
        // class.
        return PopularPostsFeed(__typename, feedItems, feedRenderId, nextPage)
      }
    }
  }

  /**
   * One feed entry. Apart from __typename, its data lives entirely in Fragments, which is read
   * from the same JSON object rather than from a nested one.
   */
  data class FeedItem(
    val __typename: String = "FeedItem",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then hands the same writer to the fragments marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // Receives the writer for one list element's object.
      override fun marshal(writer: ResponseWriter) {
        // Index 0 of this type's RESPONSE_FIELDS is the __typename string.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Passing this same writer, not a nested object writer, keeps the fragment's fields at the
        // level of the feed item itself.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the fragment data for a feed item. FeedItemFragment is its only member, built by
     * FeedItemFragment.invoke from the feed item's own reader.
     */
    data class Fragments(
      val feedItemFragment: FeedItemFragment
    ) {
      /**
       * Delegates all writing to the fragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        // Receives the writer of the enclosing feed item object.
        override fun marshal(writer: ResponseWriter) {
          // writeFragment writes the fragment's fields directly into the current object, mirroring
          // how readFragment read them.
          writer.writeFragment(feedItemFragment.marshaller())
        }
      }

      /**
       * Holds the fragment field definition and the factory functions that build Fragments from a
       * reader.
       */
      companion object {
        /**
         * A fragment entry keyed on __typename with null conditions, so readFragment treats the
         * fragment as applying to every feed item.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Factory for a mapper that delegates to Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * Takes the reader of the enclosing feed item, not a nested one, so FeedItemFragment reads
         * its fields from that object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The trailing assertion throws if readFragment returns null, so a feed item always
          // carries a non-null fragment.
          val feedItemFragment = reader.readFragment<FeedItemFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            FeedItemFragment.invoke(fragmentReader)
          }!!
          // Wraps the single parsed fragment.
          return Fragments(feedItemFragment)
        }
      }
    }

    /**
     * Holds FeedItem's field definitions and the factory functions that build a FeedItem from a
     * reader.
     */
    companion object {
      /**
       * Index 0 is the __typename string read by invoke and written by the marshaller before the
       * fragment data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Factory for a mapper that delegates to FeedItem.invoke.
       */
      fun Mapper(): ResponseFieldMapper<FeedItem> = ResponseFieldMapper { invoke(it) }

      /**
       * The reader is the one that readList's element callback scoped to this single list element.
       */
      operator fun invoke(reader: ResponseReader): FeedItem {
        // A null __typename throws before any fragment data is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Called directly with the same reader instead of through readObject, because the
        // fragment's fields sit beside __typename in one JSON object.
        val fragments = Fragments.invoke(reader)
        // Combines the typename with the parsed fragments in constructor order.
        return FeedItem(__typename, fragments)
      }
    }
  }

  /**
   * Constants shared by all instances: the identifier, the document text and the operation name.
   */
  companion object {
    /**
     * Fixed value returned by operationId(); nothing in this code derives it, so it must be
     * replaced by hand if the id is to change.
     */
    const val OPERATION_ID: String =
        "636501a19e20849cedf18e97b22569df9a641840b38bb30999b21438c267cde3"

    /**
     * Built once when the companion is initialized. trimMargin strips each line up to its bar, and
     * ${'$'} yields a literal dollar sign, since a bare one would start a Kotlin template. minify
     * then compacts the whitespace. $input feeds popularPostsFeed, $timeZone feeds every
     * asDateTime, and $commentsMode and $pinnedCommentId feed comments in the post fragment. The
     * other fragment definitions must stay because GraphQL rejects a spread whose fragment is not
     * defined in the document. The top selections (requestId, me, feedItems, feedRenderId,
     * nextPage) must match what the mappers above read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query PopularFeed(${'$'}input: PopularPostsFeedArgs!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
          |  requestId
          |  me {
          |    __typename
          |    popularPostsFeed(popularPostsFeedArgs: ${'$'}input) {
          |      __typename
          |      feedItems {
          |        __typename
          |        ...FeedItemFragment
          |      }
          |      feedRenderId
          |      nextPage
          |    }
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
     * Anonymous OperationName returned by name(); created once and shared by every query instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the name after "query" in QUERY_DOCUMENT, which is PopularFeed there as well.
      override fun name(): String = "PopularFeed"
    }
  }
}
