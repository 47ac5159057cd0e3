/*
 * Defines a GraphQL mutation operation named UnpinUserGroupPost for the Apollo Android runtime,
 * which sends a single UnpinUserGroupPostInput variable and turns the JSON reply into typed
 * objects. Requests are built by OperationRequestBodyComposer from the operation id, the minified
 * query document and the variables object. Replies are read from the top down: Data reads
 * unpinUserGroupPost, that payload reads its userGroup, and UserGroup hands the same reader to
 * Fragments, which builds a UserGroupFragment. Each level's marshaller walks the same tree in
 * reverse to write the data back out.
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
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.apollo.type.UnpinUserGroupPostInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UnpinUserGroupPostMutation(
  public val input: UnpinUserGroupPostInput
) : Mutation<UnpinUserGroupPostMutation.Data, UnpinUserGroupPostMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
          val result = mutableMapOf<String, Any>()
          result["input"] = input
          return result
        }

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
          // Writes the input as a nested object through its own marshaller, so its fields are
          // serialized by the input type rather than here.
          it.writeObject("input", input.marshaller())
        }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This is where parsing starts: the reader is passed to Data's companion invoke, which then
   * reads each nested level in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { Data(it) }

  /**
   * Every other composeRequestBody overload funnels into the same composer call. Those overloads
   * fix autoPersistQueries to false and withQueryDocument to true, so the full document is always
   * sent.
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
   * The parser uses responseFieldMapper() to map the "data" part of the reply and returns it
   * inside a Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can do the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the default scalar adapters when none are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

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

  data class UserGroup(
    public val __typename: String = "UserGroup",
    public val fragments: Fragments
  ) {
    // Writes __typename first and then the fragment's fields into the same writer, so the fragment
    // fields sit flat beside __typename instead of nesting under a key.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      public val userGroupFragment: UserGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(userGroupFragment.marshaller())
        }
      }

      companion object {
        /**
         * The null type-condition list means the fragment is read without checking __typename
         * against a type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws a NullPointerException if the reader returns no fragment, so a missing
          // fragment fails the whole parse.
          val userGroupFragment = reader.readFragment<UserGroupFragment>(RESPONSE_FIELDS[0]) {
            UserGroupFragment(it)
          }!!
          return Fragments(
            userGroupFragment = userGroupFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename and then passes this same reader to Fragments, so the fragment fields
       * come from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): UserGroup = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UserGroup(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<UserGroup> = ResponseFieldMapper<UserGroup> {
        UserGroup(it)
      }
    }
  }

  data class UnpinUserGroupPost(
    public val __typename: String = "UnpinUserGroupPostPayload",
    public val userGroup: UserGroup
  ) {
    /**
     * Writes the payload's __typename, then nests the group under the "userGroup" field.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], userGroup.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("userGroup", "userGroup", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): UnpinUserGroupPost = reader.run {
        // Both fields are declared non-null, so a null __typename or userGroup throws here through
        // !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userGroup = reader.readObject<UserGroup>(RESPONSE_FIELDS[1]) {
          UserGroup(it)
        }!!
        UnpinUserGroupPost(
          __typename = __typename,
          userGroup = userGroup
        )
      }

      fun Mapper(): ResponseFieldMapper<UnpinUserGroupPost> = ResponseFieldMapper<UnpinUserGroupPost>
          {
        UnpinUserGroupPost(it)
      }
    }
  }

  data class Data(
    public val unpinUserGroupPost: UnpinUserGroupPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // The root has only one field; its writer is the entry point for turning Data back into
        // response JSON.
        it.writeObject(RESPONSE_FIELDS[0], unpinUserGroupPost.marshaller())
      }
    }

    companion object {
      /**
       * The argument map marks "input" as a reference to the operation variable named input, so
       * the runtime resolves it from variables().valueMap() rather than taking a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("unpinUserGroupPost", "unpinUserGroupPost", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "input"
                )
            ), false, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! means a null unpinUserGroupPost in the reply throws instead of producing an empty
        // Data.
        val unpinUserGroupPost = reader.readObject<UnpinUserGroupPost>(RESPONSE_FIELDS[0]) {
          UnpinUserGroupPost(it)
        }!!
        Data(
          unpinUserGroupPost = unpinUserGroupPost
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
        Data(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier for this operation's document.
     */
    const val OPERATION_ID: String =
        "b0e42fff372b55cc686ca55fe6d89f6198c77ee7147b2897590b3023110bceff"

    /**
     * Minified once when the companion loads. In the raw string ${'$'} gives a literal $, and
     * trimMargin strips each line up to the | margin. The fields selected here must stay in step
     * with the RESPONSE_FIELDS arrays and with UserGroupFragment, or parsing will not line up with
     * the reply.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UnpinUserGroupPost(${'$'}input: UnpinUserGroupPostInput!) {
          |  unpinUserGroupPost(input: ${'$'}input) {
          |    __typename
          |    userGroup {
          |      __typename
          |      ...UserGroupFragment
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
          """.trimMargin()
        )

    /**
     * Must match the operation name written after "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnpinUserGroupPost"
    }
  }
}
