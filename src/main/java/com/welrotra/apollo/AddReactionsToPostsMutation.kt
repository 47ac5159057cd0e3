/*
 * Defines a GraphQL mutation for the Apollo client that sends one AddReactionsToPostsInput and
 * reads back the reaction summaries of each affected post. Requests are built by
 * OperationRequestBodyComposer from the operation id, the minified QUERY_DOCUMENT and the
 * variables object that wraps input. Responses go through SimpleOperationResponseParser, which
 * calls responseFieldMapper and descends Data, AddReactionsToPosts, Post, ReactionSummaries and
 * Fragments, each reading its own RESPONSE_FIELDS in array order. The marshallers walk the same
 * tree the other way, writing the same fields back out. Apart from the constructor input and the
 * companion constants, nothing is shared between calls.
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
import com.welrotra.apollo.type.AddReactionsToPostsInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so data-class equality and hashCode compare the input
 * alone.
 */
data class AddReactionsToPostsMutation(
        val input: AddReactionsToPostsInput
) : Mutation<AddReactionsToPostsMutation.Data, AddReactionsToPostsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so the parsed value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser gets its Data from this mapper, which builds the whole response tree from the
   * top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" has to match the $input variable declared in QUERY_DOCUMENT, or the server
    // receives no value for it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
            result["input"] = input
      return result
    }

    // The input is written as a nested object through its own marshaller rather than as a flat
    // value.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
                writer.writeObject("input", input.marshaller())
              }
    }
  }

  /**
   * Every other parse overload ends up here, and the parser reads the response with this
   * operation's field mapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into an okio Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This form always sends the full query text and never asks for a persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Callers choose both flags here, for example withQueryDocument = false to leave the query text
   * out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  data class Data(val addReactionsToPosts: AddReactionsToPosts) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], addReactionsToPosts.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable named "input",
       * and false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "addReactionsToPosts", "addReactionsToPosts", mapOf(
              "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"))
            , false, null)
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it) }

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the server returns null for this non-null field,
        // so a missing result fails parsing instead of yielding a Data.
        val addReactionsToPosts = reader.readObject<AddReactionsToPosts>(RESPONSE_FIELDS[0]) {
          AddReactionsToPosts.invoke(it) }!!
        return Data(
          addReactionsToPosts = addReactionsToPosts
        )
      }
    }
  }

  data class AddReactionsToPosts(
          val __typename: String = "AddReactionsToPosts",
          val posts: List<Post>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each post is written as a nested object through its own marshaller, and the null-safe
      // forEach writes nothing when the list is null.
      writer.writeList(RESPONSE_FIELDS[1], posts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }}
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("posts", "posts", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<AddReactionsToPosts> = ResponseFieldMapper.invoke {
        AddReactionsToPosts.invoke(it) }

      /**
       * Fields are read in the order of RESPONSE_FIELDS, so typename comes first and the posts
       * list second.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        AddReactionsToPosts(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          posts = readList<Post>(RESPONSE_FIELDS[1]) { itemReader ->
            itemReader.readObject<Post> { Post.invoke(it) } }!!.map { it!! }
        )}
      }
  }

  data class Post(
          val __typename: String = "Post",
          val reactionSummaries: ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke { Post.invoke(it) }

      operator fun invoke(reader: ResponseReader) = reader.run {
        Post(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          reactionSummaries = readObject<ReactionSummaries>(RESPONSE_FIELDS[1]) {
            // A null reactionSummaries object throws here, in line with the non-null flag on its
            // ResponseField.
            ReactionSummaries.invoke(it) }!!
        )}
      }
  }

  data class ReactionSummaries(
          val __typename: String = "ReactionSummaries",
          val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller is run on this same writer, so its fields land at this level
      // instead of under a nested key.
      fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> =
          ResponseFieldMapper.invoke { ReactionSummaries.invoke(it) }

      /**
       * The same reader is handed to Fragments, so the fragment reads its fields from this object
       * and not from a child field.
       */
      operator fun invoke(reader: ResponseReader) = reader.run {
        ReactionSummaries(
          this@run.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(this@run))
      }
    }
    /**
     * Holds the spread ReactionSummariesFragment, which is parsed from and written to the same
     * JSON object as its parent.
     */
    data class Fragments(val reactionSummariesFragment: ReactionSummariesFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(reactionSummariesFragment.marshaller())
        }
      }
      companion object {
        /**
         * A fragment field with null conditions, keyed on __typename, as passed to readFragment
         * below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader) =
            Fragments(
                reactionSummariesFragment =
                    reader.readFragment(RESPONSE_FIELDS[0]) {
                        // A null fragment result throws, so a ReactionSummaries object always
                        // carries its fragment data.
                        ReactionSummariesFragment.invoke(it) }!!
            )
      }

    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the request body composer together with the
     * operation.
     */
    const val OPERATION_ID: String = "1fde9a36c82e935399db3f7e04f09c62180f51a761bf8dfed9ffbc82e438ee38"

    /**
     * The document has to define every fragment it spreads, directly or through other fragments,
     * so all four fragment definitions follow the mutation, and the text is minified once when the
     * companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation AddReactionsToPosts(${'$'}input: AddReactionsToPostsInput!) {
          addReactionsToPosts(input: ${'$'}input) {
            __typename
            posts {
              __typename
              reactionSummaries {
                __typename
                ...ReactionSummariesFragment
              }
            }
          }
        }
        fragment ReactionSummariesFragment on ReactionSummaries {
          __typename
          summaries {
            __typename
            ...ReactionSummaryFragment
          }
        }
        fragment ReactionSummaryFragment on ReactionSummary {
          __typename
          count
          reaction {
            __typename
            ...ReactionFragment
          }
          legacyUserReactionId
          userReactionId
        }
        fragment ReactionFragment on Reaction {
          __typename
          name
          color
          defaultResources {
            __typename
            ...ReactionResourcesFragment
          }
          popupResources {
            __typename
            ...ReactionResourcesFragment
          }
          unselectedResources {
            __typename
            ...ReactionResourcesFragment
          }
          selectedResources {
            __typename
            ...ReactionResourcesFragment
          }
        }
        fragment ReactionResourcesFragment on ReactionResources {
          __typename
          title
          png42Url
        }
        """.trimIndent())

    /**
     * Returned by name(), and it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AddReactionsToPosts"
      }
    }
  }
}
