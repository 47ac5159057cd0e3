/*
 * Describes the AddReactionToPost GraphQL mutation for the Apollo client: the request carries one
 * input object, and the reply is read into a chain of nested classes running Data,
 * AddReactionToPost, Post, ReactionSummaries, Fragments and finally a ReactionSummariesFragment.
 * Sending goes through composeRequestBody, which hands this operation, its query text and its
 * variables to OperationRequestBodyComposer. Receiving goes through the parse overloads, which all
 * end in SimpleOperationResponseParser; it builds Data through responseFieldMapper. From there,
 * each class's companion invoke reads its own fields from a ResponseReader and calls the next
 * class down. The marshaller methods walk the same chain to write an object back into response
 * form, using the same RESPONSE_FIELDS entries as the readers.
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
import com.welrotra.apollo.type.AddReactionToPostInput

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the single required input; as a data class, two instances with equal input compare equal.
 * Data fills all three result roles of Mutation because wrapData returns its argument unchanged.
 */
data class AddReactionToPostMutation(
  val input: AddReactionToPostInput
) : Mutation<AddReactionToPostMutation.Data, AddReactionToPostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map whose one key, input, maps to the input object itself rather than to a
    // marshalled form.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Writes input under the name input by delegating to the input type's own marshaller. That
    // name matches the $input variable declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("input", input.marshaller())
    }
  }

  /**
   * Data(p) resolves to the companion invoke operator, so parsing starts at the top of the reader
   * chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<AddReactionToPostMutation.Data> =
      ResponseFieldMapper() { p ->
    Data(p)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All four parse overloads end here. The ByteString forms first wrap their bytes in an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddReactionToPostMutation.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddReactionToPostMutation.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<AddReactionToPostMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<AddReactionToPostMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request body: automatic persisted queries off and the full query text included. The
   * no-argument overload does the same, using DEFAULT adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query mode and whether to send the query text; all three
   * arguments are forwarded unchanged.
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
   * Data serves as its own wrapped type, so wrapping is the identity and a null stays null.
   */
  override fun wrapData(data: AddReactionToPostMutation.Data?): AddReactionToPostMutation.Data? =
      data

  data class Data(
    val addReactionToPost: AddReactionToPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], addReactionToPost.marshaller())
    }

    companion object {
      /**
       * One non-optional object field with no conditions, whose argument input is bound to the
       * variable named input rather than to a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("addReactionToPost",
          "addReactionToPost", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "input"
      )
      ), false, null))

      fun Mapper(): ResponseFieldMapper<AddReactionToPostMutation.Data> = ResponseFieldMapper() {
        invoke(it)
      }

      /**
       * Reads the one top-level field. The !! turns a null or missing addReactionToPost into a
       * NullPointerException, in line with the field being marked non-optional.
       */
      operator fun invoke(reader: ResponseReader): AddReactionToPostMutation.Data {
        val addReactionToPost = reader.readObject<AddReactionToPostMutation.AddReactionToPost>(
            AddReactionToPostMutation.Data.RESPONSE_FIELDS[0]) {
          AddReactionToPostMutation.AddReactionToPost.invoke(it)
        }!!

        return AddReactionToPostMutation.Data(
            addReactionToPost = addReactionToPost
        )
      }
    }
  }

  data class AddReactionToPost(
    val __typename: String = "AddReactionToPostPayload",
    val post: AddReactionToPostMutation.Post
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], post.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("post", "post", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AddReactionToPostMutation.AddReactionToPost> =
          ResponseFieldMapper() { invoke(it) }

      operator fun invoke(reader: ResponseReader): AddReactionToPostMutation.AddReactionToPost {
        // Fields are read in RESPONSE_FIELDS order. A null for either field ends parsing with a
        // NullPointerException rather than yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val post = reader.readObject<AddReactionToPostMutation.Post>(RESPONSE_FIELDS[1]) {
          AddReactionToPostMutation.Post.invoke(it)
        }!!

        return AddReactionToPostMutation.AddReactionToPost(
            __typename = __typename,
            post = post
        )
      }
    }
  }

  data class Post(
    val __typename: String = "Post",
    val reactionSummaries: AddReactionToPostMutation.ReactionSummaries
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], reactionSummaries.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AddReactionToPostMutation.Post> =
          ResponseFieldMapper() { invoke(it) }

      operator fun invoke(reader: ResponseReader): AddReactionToPostMutation.Post {
        // Same pattern as the payload reader: typename first, then the nested object. A null for
        // either field throws at the !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reactionSummaries =
            reader.readObject<AddReactionToPostMutation.ReactionSummaries>(RESPONSE_FIELDS[1]) {
          AddReactionToPostMutation.ReactionSummaries.invoke(it)
        }!!

        return AddReactionToPostMutation.Post(
            __typename = __typename,
            reactionSummaries = reactionSummaries
        )
      }
    }
  }

  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: AddReactionToPostMutation.ReactionSummaries.Fragments
  ) {
    /**
     * Unlike the other classes, this one writes the fragment's fields into the same writer rather
     * than as a nested object. The fragment's fields sit beside __typename in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AddReactionToPostMutation.ReactionSummaries> =
          ResponseFieldMapper() { invoke(it) }

      operator fun invoke(reader: ResponseReader):
          AddReactionToPostMutation.ReactionSummaries {
        // Only index 0 is read here. Fragments.invoke receives this same reader, not a nested one,
        // because the fragment's fields live at the same level of the response object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = AddReactionToPostMutation.ReactionSummaries.Fragments.invoke(reader)

        return AddReactionToPostMutation.ReactionSummaries(
            __typename = __typename,
            fragments = fragments
        )
      }
    }

    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(reactionSummariesFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename and lists no conditions, and readFragment
         * hands the current reader to ReactionSummariesFragment.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun Mapper():
            ResponseFieldMapper<AddReactionToPostMutation.ReactionSummaries.Fragments> =
            ResponseFieldMapper() { invoke(it) }

        operator fun invoke(reader: ResponseReader):
            AddReactionToPostMutation.ReactionSummaries.Fragments {
          // If readFragment returns null, the !! fails here with a NullPointerException.
          val reactionSummariesFragment = reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { ReactionSummariesFragment(it) }!!

          return AddReactionToPostMutation.ReactionSummaries.Fragments(
              reactionSummariesFragment = reactionSummariesFragment
          )
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0dbe5220227c8206dfcec757c4cbe8b4d5a0d88fc234027ae8e68cec76a88a58"

    /**
     * Minified once, when the companion object loads. It defines four fragments, each one used by
     * the one before it, because every fragment the mutation references must be defined in the
     * same document. ${'$'} puts a literal dollar sign inside the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          mutation AddReactionToPost(${'$'}input: AddReactionToPostInput!) {
            addReactionToPost(input: ${'$'}input) {
              __typename
              post {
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
          """.trimIndent()
    )

    /**
     * The request body composer sends this name. By GraphQL rules, it must match the operation
     * name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddReactionToPost"
    }
  }
}
