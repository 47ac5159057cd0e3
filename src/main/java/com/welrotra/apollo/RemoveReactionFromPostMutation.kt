/*
 * Builds a GraphQL mutation that removes a reaction from a post and reads back the post's updated
 * reaction summaries. The operation object holds the input and exposes a minified document, a
 * fixed id and a name. It turns the input into variables that OperationRequestBodyComposer writes
 * into the request body. Responses go through SimpleOperationResponseParser, which calls the
 * companion invoke functions from Data down through RemoveReactionFromPost, Post and
 * ReactionSummaries into the shared ReactionSummariesFragment. Each nested class's marshaller
 * writes the same fields back, indexed into the same RESPONSE_FIELDS array its reader uses.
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
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.type.RemoveReactionInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so two mutations with equal input compare and hash equal
 * no matter when they were built.
 */
data class RemoveReactionFromPostMutation(
  val input: RemoveReactionInput
) : Mutation<RemoveReactionFromPostMutation.Data, RemoveReactionFromPostMutation.Data,
    Operation.Variables>{

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data serves as both the raw and the wrapped type parameter, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
          val result = mutableMapOf<String, Any>()
          // The key must stay "input" to match the $input variable in QUERY_DOCUMENT and the
          // variableName in Data's field arguments.
          result["input"] = input
          return result
        }

        override fun marshaller(): InputFieldMarshaller {
          return InputFieldMarshaller {
            // Writing the input's inner fields is delegated to RemoveReactionInput's own
            // marshaller.
            it.writeObject("input", input.marshaller())
          }
        }
      }

  override fun variables(): Operation.Variables {
    return variables
  }

  @kotlin.jvm.Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // All four parse overloads end in the BufferedSource one. The ByteString path copies into a
    // Buffer first, and callers that pass no adapters get ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @kotlin.jvm.Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @kotlin.jvm.Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @kotlin.jvm.Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // An okio Buffer is itself a BufferedSource, so copying the bytes into one lets this overload
    // reuse the stream parser.
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * The default body always carries the full query text and never asks for persisted queries. The
   * three-argument overload below lets a caller change both flags.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  data class Data(
    val removeReactionFromPost: RemoveReactionFromPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], removeReactionFromPost.marshaller())
      }
    }

    companion object {
      /**
       * The argument map records that the field's input argument comes from the operation variable
       * named "input" rather than from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("removeReactionFromPost", "removeReactionFromPost", mapOf<String, Any>(
        "input" to mapOf("kind" to "Variable", "variableName" to "input")
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null payload makes the !! throw
        // NullPointerException during parsing instead of yielding a Data with a missing field.
        val removeReactionFromPost = reader.readObject<RemoveReactionFromPost>(RESPONSE_FIELDS[0]) { reader ->
          RemoveReactionFromPost(reader)
        }!!
        return Data(
            removeReactionFromPost = removeReactionFromPost
        )
      }

      /**
       * responseFieldMapper() calls this, so each call gives a fresh mapper that just forwards the
       * reader to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  data class RemoveReactionFromPost(
    val `__typename`: String = "RemoveReactionFromPostPayload",
    val post: Post
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes happen in RESPONSE_FIELDS index order, the same order in which invoke reads the
        // fields.
        writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
            "__typename", "__typename", null, false, null),
          ResponseField.forObject("post", "post", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RemoveReactionFromPost {
        // A missing __typename also throws here, because the field is declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
          Post(reader)
        }!!
        return RemoveReactionFromPost(
            __typename = __typename,
            post = post
        )
      }

      fun Mapper(): ResponseFieldMapper<RemoveReactionFromPost> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class Post(
    val `__typename`: String = "Post",
    val reactionSummaries: ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
            "__typename", "__typename", null, false, null),
          ResponseField.forObject(
            "reactionSummaries", "reactionSummaries", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Post {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) { reader ->
          ReactionSummaries(reader)
        }!!
        return Post(
            __typename = __typename,
            reactionSummaries = reactionSummaries
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class ReactionSummaries(
    val `__typename`: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller writes into the same writer rather than a nested object, so its
        // fields land beside this object's __typename, the same way they are read.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
            "__typename", "__typename", null, false, null),
          ResponseField.forString(
            "__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, not from a child object, because a fragment
        // spread's fields sit in the same JSON object as ReactionSummaries' own fields.
        val fragments = Fragments(reader)
        return ReactionSummaries(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> {
        return ResponseFieldMapper { invoke(it) }
      }
    }

    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(reactionSummariesFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesFragment =
            reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionSummariesFragment(reader)
          }!!
          return Fragments(
              reactionSummariesFragment = reactionSummariesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }
  }
  companion object {
    /**
     * operationId() returns this string. When a request body is composed with autoPersistQueries
     * set, it is sent alongside or in place of the document text, so it must stay paired with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "400494926a43195b6addc40e4774cd044b1daf2274faf2c664892ae689509955"
    /**
     * trimMargin strips each line up to the | and minify then collapses the whitespace. Every
     * fragment reached through a spread, including nested ones, is defined here, because a GraphQL
     * document must define each fragment it spreads.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |mutation RemoveReactionFromPost(${'$'}input: RemoveReactionInput!) {
          |  removeReactionFromPost(input: ${'$'}input) {
          |    __typename
          |    post {
          |      __typename
          |      reactionSummaries {
          |        __typename
          |        ...ReactionSummariesFragment
          |      }
          |    }
          |  }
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
      """.trimMargin()
    )

    /**
     * The request body carries this as the operation name, and it must match the mutation name
     * declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "RemoveReactionFromPost"
      }
    }
  }
}
