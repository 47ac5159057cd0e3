/*
 * Defines a GraphQL query that fetches the reaction summaries and their reactors for one post,
 * given by feedItemId, and maps the JSON reply into a tree of immutable data classes.
 * composeRequestBody builds the request from the minified QUERY_DOCUMENT, OPERATION_NAME and the
 * variables object. parse hands the reply to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, then FeedItem, AsFeedItemPost, Post and ReactionSummaries,
 * and lastly the shared ReactionSummariesWithReactorsFragment. Each nested class keeps a private
 * RESPONSE_FIELDS array, and both its reader and its marshaller index into it, so reading and
 * writing use the same field order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * feedItemId is the only constructor property, so the generated equals, hashCode and copy depend
 * on it alone; the variables object is declared in the body and is left out of equality.
 */
data class PostReactorsQuery(
  val feedItemId: String
) : Query<PostReactorsQuery.Data, PostReactorsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type here, so wrapping is the identity and never
   * changes a non-null value.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call returns a new stateless mapper that starts reading at the root Data object, so
   * nested readers are only reached through Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Marking the property transient keeps its backing field, an anonymous object that refers back
   * to the query, out of JVM field serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call, so changing the returned map does not affect the query.
    // For example, PostReactorsQuery("abc") yields {feedItemId=abc}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["feedItemId"] = this@PostReactorsQuery.feedItemId
    }

    // The id is written as a custom scalar of type CustomType.NEXTDOORID, so its JSON encoding
    // comes from whatever ScalarTypeAdapters the request body is composed with.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("feedItemId", CustomType.NEXTDOORID, this@PostReactorsQuery.feedItemId)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and hands them to the BufferedSource overload, so all
   * parsing goes through one path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which only has the
   * built-in scalar handling.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Passing false for autoPersistQueries and true for withQueryDocument means the default body
   * carries the full query text rather than relying on a persisted hash.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val feedItem: FeedItem
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The whole feedItem subtree is written under the single field at index 0, which is the
        // only entry in Data's field array.
        writer.writeObject(RESPONSE_FIELDS[0], feedItem.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // feedItem is declared non-optional, so the !! turns a null or missing feedItem in the
        // reply into a NullPointerException rather than a partly built Data.
        val feedItem = reader.readObject<FeedItem>(RESPONSE_FIELDS[0]) {
          FeedItem(it)
        }!!
        return Data(feedItem)
      }

      /**
       * The argument map mirrors the document's feedItem arguments: the POST literal is stored as
       * is, and the nested kind/variableName map makes Apollo resolve feedItemId from the
       * operation's variables when field arguments are evaluated.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "feedItem", "feedItem", mapOf("feedItemQueryType" to "POST", "feedItemId" to
              mapOf("kind" to "Variable", "variableName" to "feedItemId")), false, null
          )
      )

      /**
       * Returns a mapper that starts reading at Data; it is equivalent to responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class FeedItem(
    val __typename: String = "FeedItem",
    val asFeedItemPost: AsFeedItemPost?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // asFeedItemPost is null for any item that is not a post, and then a null marshaller is
        // passed here.
        writer.writeFragment(asFeedItemPost?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): FeedItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The type condition on FeedItemPost makes the reader check __typename first.
        // "FeedItemPost" yields a built AsFeedItemPost, and any other typename yields null without
        // reading the post fields.
        val asFeedItemPost = reader.readFragment<AsFeedItemPost>(RESPONSE_FIELDS[1]) {
          AsFeedItemPost(it)
        }
        return FeedItem(__typename, asFeedItemPost)
      }

      /**
       * Index 0 reads the plain __typename string. Index 1 carries no data of its own and only
       * holds the FeedItemPost type condition used by readFragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FeedItemPost")))
          )
      )

      fun Mapper(): ResponseFieldMapper<FeedItem> = ResponseFieldMapper.invoke { FeedItem(it) }
    }
  }

  /**
   * A common marshaller contract for the type-specific branches of a feed item; in this file only
   * AsFeedItemPost implements it.
   */
  interface FeedItemFeedItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsFeedItemPost(
    val __typename: String = "FeedItemPost",
    val post: Post
  ) : FeedItemFeedItem {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
      }
    }

    companion object {
      /**
       * Reads from the same JSON object as the enclosing FeedItem, because an inline fragment's
       * fields sit beside __typename rather than under a nested key.
       */
      operator fun invoke(reader: ResponseReader): AsFeedItemPost {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // post is required, so a null post inside a matching FeedItemPost throws rather than
        // giving an empty branch.
        val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { Post(it) }!!
        return AsFeedItemPost(__typename, post)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("post", "post", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsFeedItemPost> =
          ResponseFieldMapper.invoke { AsFeedItemPost(it) }
    }
  }

  data class Post(
    val __typename: String = "Post",
    val reactionSummaries: ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // reactionSummaries is required too; the !! keeps Post non-null all the way down to the
        // fragment data.
        val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) {
          ReactionSummaries(it)
        }!!
        return Post(__typename, reactionSummaries)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke { Post(it) }
    }
  }

  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment fields are written into the same object as __typename, with no nested key,
        // matching how Fragments reads them.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * The order is __typename first, then the fragment data from the same reader, since the
       * spread fragment's fields sit directly in the reactionSummaries object.
       */
      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ReactionSummaries(__typename, fragments)
      }

      /**
       * Only index 0 is read or written by this class; the fragment's own fields are described by
       * ReactionSummariesWithReactorsFragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> =
          ResponseFieldMapper.invoke { ReactionSummaries(it) }
    }

    /**
     * Groups the named fragments spread into reactionSummaries; there is exactly one, so the
     * wrapper holds a single field.
     */
    data class Fragments(
      val reactionSummariesWithReactorsFragment: ReactionSummariesWithReactorsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(reactionSummariesWithReactorsFragment.marshaller())
        }
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesWithReactorsFragment =
              reader.readFragment<ReactionSummariesWithReactorsFragment>(RESPONSE_FIELDS[0]) {
                ReactionSummariesWithReactorsFragment(it)
              }!!
          return Fragments(reactionSummariesWithReactorsFragment)
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); Apollo's request composer and caches use it to identify this
     * operation, so it must stay paired with QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "e840b316d8c7383dc1cfedda4fbf55f638ab810bc284d717ba6b4be4a014528c"

    /**
     * The document's variable type WelrotraID must match the CustomType used in the variables
     * marshaller. reactorCount caps each summary's reactor list at 500. trimMargin strips the "|"
     * prefixes, and ${'$'} produces a literal "$" inside the Kotlin raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query PostReactors(${'$'}feedItemId: WelrotraID!) {
        |  feedItem(feedItemQueryType: POST, feedItemId: ${'$'}feedItemId) {
        |    __typename
        |    ... on FeedItemPost {
        |      post {
        |        __typename
        |        reactionSummaries {
        |          __typename
        |          ...ReactionSummariesWithReactorsFragment
        |        }
        |      }
        |    }
        |  }
        |}
        |fragment ReactionSummariesWithReactorsFragment on ReactionSummaries {
        |  __typename
        |  summaries {
        |    __typename
        |    reactors(reactorCount: 500) {
        |      __typename
        |      ...AuthorFragment
        |    }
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
        """.trimMargin())

    /**
     * The name must match the operation name declared in QUERY_DOCUMENT, "PostReactors", because
     * it is sent beside the query text in the request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PostReactors"
    }
  }
}
