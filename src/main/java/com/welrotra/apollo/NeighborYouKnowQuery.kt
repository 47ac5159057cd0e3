/*
 * Defines a GraphQL query that fetches one accepted invitee, looked up by the ID given as `input`,
 * with nested intro and recent posts, and turns the server's JSON answer into typed Kotlin
 * objects. A request body is built from the query text and a variables object holding `input`. The
 * response is parsed by handing this operation to the library's parser, which calls
 * `responseFieldMapper` and then each nested class's `invoke(reader)` in turn, from `Data` down to
 * the posts. Each nested class keeps a private `RESPONSE_FIELDS` array, and its reader and writer
 * both index into it by position, so the array, the constructor reads and the marshaller writes
 * must stay in the same order.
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
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only `input` is a constructor property, so the generated `equals` and `hashCode` compare queries
 * by the invitee ID alone.
 */
data class NeighborYouKnowQuery(val input: String) : Query<NeighborYouKnowQuery.Data, NeighborYouKnowQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed data unchanged, because the query's data type and its wrapped type are the
   * same `Data` class.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Root of the response tree, holding only the `inviteeAccepted` object.
   */
  data class Data(val inviteeAccepted: InviteeAccepted) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], inviteeAccepted.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("inviteeAccepted", "inviteeAccepted", mapOf<String, Any>("inviteeId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null))

      /**
       * Wraps `invoke` as a `ResponseFieldMapper` for callers that need the interface rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data {
            return invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Data {
        // If the server sends null for `inviteeAccepted`, the `!!` throws `NullPointerException`
        // instead of building a `Data`.
        return Data(inviteeAccepted = reader.readObject<InviteeAccepted>(RESPONSE_FIELDS[0]) { reader ->
          InviteeAccepted(reader)
        }!!)
      }
    }
  }

  /**
   * The `__typename` default applies only when the object is built by hand; `invoke` always passes
   * the value read from the response.
   */
  data class InviteeAccepted(val __typename: String = "InviteeGQLType", val firstName: String, val photoUrl: String, val headerText: String, val isNearby: Boolean, val neighborhood: String, val introPost: IntroPost?, val recentPost: RecentPost?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], firstName)
        writer.writeString(RESPONSE_FIELDS[2], photoUrl)
        writer.writeString(RESPONSE_FIELDS[3], headerText)
        writer.writeBoolean(RESPONSE_FIELDS[4], isNearby)
        writer.writeString(RESPONSE_FIELDS[5], neighborhood)
        // A null `introPost` writes a null object, because `?.` skips the marshaller. The same
        // holds for `recentPost` on the next line.
        writer.writeObject(RESPONSE_FIELDS[6], introPost?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], recentPost?.marshaller())
      }
    }

    companion object {
      /**
       * Entries 0 to 5 are required scalars; only `introPost` and `recentPost` are flagged
       * optional (`true`). Indexes 0 to 7 here match the positions used in `marshaller` and
       * `invoke`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("firstName", "firstName", null, false, null), ResponseField.forString("photoUrl", "photoUrl", null, false, null), ResponseField.forString("headerText", "headerText", null, false, null), ResponseField.forBoolean("isNearby", "isNearby", null, false, null), ResponseField.forString("neighborhood", "neighborhood", null, false, null), ResponseField.forObject("introPost", "introPost", null, true, null), ResponseField.forObject("recentPost", "recentPost", null, true, null))

      fun Mapper(): ResponseFieldMapper<InviteeAccepted> {
        return object : ResponseFieldMapper<InviteeAccepted> {
          override fun map(responseReader: ResponseReader): InviteeAccepted {
            return invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): InviteeAccepted {
        // Each required scalar is forced with `!!`, so a missing or null value throws. The two
        // post objects are read without `!!` and stay null when absent.
        return InviteeAccepted(__typename = reader.readString(RESPONSE_FIELDS[0])!!, firstName = reader.readString(RESPONSE_FIELDS[1])!!, photoUrl = reader.readString(RESPONSE_FIELDS[2])!!, headerText = reader.readString(RESPONSE_FIELDS[3])!!, isNearby = reader.readBoolean(RESPONSE_FIELDS[4])!!, neighborhood = reader.readString(RESPONSE_FIELDS[5])!!, introPost = reader.readObject<IntroPost>(RESPONSE_FIELDS[6]) { reader ->
          IntroPost(reader)
        }, recentPost = reader.readObject<RecentPost>(RESPONSE_FIELDS[7]) { reader ->
          RecentPost(reader)
        })
      }
    }
  }

  /**
   * Holds the `introPost` selection. It has the same shape as `RecentPost` but stays a separate
   * type because the query selects it as its own field.
   */
  data class IntroPost(val __typename: String = "InviteePostGQLType", val postTitle: String, val postBody: String, val sharePostUrl: String, val newsfeedPostUrl: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], postTitle)
        writer.writeString(RESPONSE_FIELDS[2], postBody)
        writer.writeString(RESPONSE_FIELDS[3], sharePostUrl)
        writer.writeString(RESPONSE_FIELDS[4], newsfeedPostUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("postTitle", "postTitle", null, false, null), ResponseField.forString("postBody", "postBody", null, false, null), ResponseField.forString("sharePostUrl", "sharePostUrl", null, false, null), ResponseField.forString("newsfeedPostUrl", "newsfeedPostUrl", null, false, null))

      fun Mapper(): ResponseFieldMapper<IntroPost> {
        return object : ResponseFieldMapper<IntroPost> {
          override fun map(responseReader: ResponseReader): IntroPost {
            return invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): IntroPost {
        return IntroPost(__typename = reader.readString(RESPONSE_FIELDS[0])!!, postTitle = reader.readString(RESPONSE_FIELDS[1])!!, postBody = reader.readString(RESPONSE_FIELDS[2])!!, sharePostUrl = reader.readString(RESPONSE_FIELDS[3])!!, newsfeedPostUrl = reader.readString(RESPONSE_FIELDS[4])!!)
      }
    }
  }

  /**
   * Holds the `recentPost` selection, with the same field order and null rules as `IntroPost`.
   */
  data class RecentPost(val __typename: String = "InviteePostGQLType", val postTitle: String, val postBody: String, val sharePostUrl: String, val newsfeedPostUrl: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], postTitle)
        writer.writeString(RESPONSE_FIELDS[2], postBody)
        writer.writeString(RESPONSE_FIELDS[3], sharePostUrl)
        writer.writeString(RESPONSE_FIELDS[4], newsfeedPostUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("postTitle", "postTitle", null, false, null), ResponseField.forString("postBody", "postBody", null, false, null), ResponseField.forString("sharePostUrl", "sharePostUrl", null, false, null), ResponseField.forString("newsfeedPostUrl", "newsfeedPostUrl", null, false, null))

      fun Mapper(): ResponseFieldMapper<RecentPost> {
        return object : ResponseFieldMapper<RecentPost> {
          override fun map(responseReader: ResponseReader): RecentPost {
            return invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): RecentPost {
        return RecentPost(__typename = reader.readString(RESPONSE_FIELDS[0])!!, postTitle = reader.readString(RESPONSE_FIELDS[1])!!, postBody = reader.readString(RESPONSE_FIELDS[2])!!, sharePostUrl = reader.readString(RESPONSE_FIELDS[3])!!, newsfeedPostUrl = reader.readString(RESPONSE_FIELDS[4])!!)
      }
    }
  }

  /**
   * Returns the single variables instance that is built when the query is constructed.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The variables being used in this operation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, so callers can change the result without affecting the query.
    // With `input = "abc"` it returns `{input=abc}`.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Serializes `input` through the custom-scalar adapter that `ScalarTypeAdapters` registers for
    // this custom type, not as a plain string.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("input", CustomType.NEXTDOORID, input)
      }
    }
  }

  /**
   * The unique identifier for this operation.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The name of this GraphQL operation.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The library parser calls this mapper with a reader positioned at the response's `data` object.
   * It delegates to `Data.invoke`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Composes a GraphQL request body given these operation parameters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Uses the defaults: no automatic persisted queries, the full query text included, and the
    // adapters the caller supplies.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Composes a GraphQL request body given these operation parameters.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes all three choices through, so a caller can, for example, send only the operation ID
    // by setting `withQueryDocument` to false.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Composes a GraphQL request body given these operation parameters.
   */
  override fun composeRequestBody(): ByteString {
    // Same defaults as the single-argument overload, but it also falls back to
    // `ScalarTypeAdapters.DEFAULT`, so it works only if no custom adapter setup is needed.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Parses a [BufferedSource] containing a GraphQL response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Delegates with the default adapters, so custom scalars are decoded with the library's
    // built-in mapping.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Parses a [ByteString] containing a GraphQL response.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    // The ByteString path ends at the BufferedSource overload below, going through the
    // two-argument ByteString overload first.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Parses a [BufferedSource] containing a GraphQL response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // This is where every parse overload ends. The parser reads the `data` and `errors` parts of
    // the response and uses `responseFieldMapper` for `data`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Parses a [ByteString] containing a GraphQL response.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio `Buffer`, which is itself a `BufferedSource`, so that one
    // parser path serves both input forms.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  companion object {
    /**
     * Returned as-is by `operationId()` and sent as the operation's identifier when request bodies
     * are composed.
     */
    const val OPERATION_ID: String = "51db13e83a6174a3f58f97a12465f0aa073fb96b02296bce18e4b7f109d08745"

    /**
     * `${'$'}` puts a literal dollar sign in the raw string, so `$input` is not treated as a
     * Kotlin template. `trimIndent` and then `minify` reduce the whitespace before the text is
     * sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        query NeighborYouKnow(${'$'}input: WelrotraID!) {
          inviteeAccepted(inviteeId: ${'$'}input) {
            __typename
            firstName
            photoUrl
            headerText
            isNearby
            neighborhood
            introPost {
              __typename
              postTitle
              postBody
              sharePostUrl
              newsfeedPostUrl
            }
            recentPost {
              __typename
              postTitle
              postBody
              sharePostUrl
              newsfeedPostUrl
            }
          }
        }
      """.trimIndent())

    /**
     * Returned by `name()` and matches the operation name written in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "NeighborYouKnow"
      }
    }
  }
}
