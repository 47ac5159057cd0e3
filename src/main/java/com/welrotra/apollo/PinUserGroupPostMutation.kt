/*
 * Defines a GraphQL mutation that sends a pin-user-group-post input and decodes the server's reply
 * into typed Kotlin objects. The outer class holds the input, exposes it as the operation's
 * variables, and hands the request body to OperationRequestBodyComposer. A reply is parsed through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then builds
 * PinUserGroupPost, which builds UserGroup, which builds its Fragments, all from the same reader.
 * Each nested type also has a marshaller that writes its fields back out in the same order its
 * RESPONSE_FIELDS array lists them.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.apollo.type.PinUserGroupPostInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance wraps one input value; being a data class, two mutations with equal inputs compare
 * equal.
 */
data class PinUserGroupPostMutation(
    val input: PinUserGroupPostInput
) : Mutation<PinUserGroupPostMutation.Data, PinUserGroupPostMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID from the companion object, the same value for every instance.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is passed through unchanged, because the same Data type serves as both the raw and the
   * wrapped result.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Hands each reader to Data.invoke, which starts the nested decoding of the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> PinUserGroupPostMutation.Data(responseReader) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The ByteString and default-adapter overloads below all end up in this one, so parsing
   * behaviour only needs changing here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query document and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether the document text is sent.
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
   * Root of the reply; pinUserGroupPost is non-null, so a reply without it cannot be built.
   */
  data class Data(
    val pinUserGroupPost: PinUserGroupPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], pinUserGroupPost.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo that the field's input argument comes from the operation
       * variable named input, not from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "pinUserGroupPost",
              "pinUserGroupPost",
              mapOf(
                  "input" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "input"
                  )
              ),
              false,
              null
          )
      )

      /**
       * The !! throws a NullPointerException if the reply has a null or missing pinUserGroupPost.
       */
      operator fun invoke(reader: ResponseReader): PinUserGroupPostMutation.Data =
          PinUserGroupPostMutation.Data(
          pinUserGroupPost = reader.readObject<PinUserGroupPostMutation.PinUserGroupPost>(RESPONSE_FIELDS[0]) {
            reader -> PinUserGroupPostMutation.PinUserGroupPost(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<PinUserGroupPostMutation.Data> = ResponseFieldMapper {
          reader -> PinUserGroupPostMutation.Data(reader)
      }
    }
  }

  /**
   * __typename defaults to the payload type name, but decoding always fills it from the reply.
   */
  data class PinUserGroupPost(
    val __typename: String = "PinUserGroupPostPayload",
    val userGroup: UserGroup
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes in the same order as RESPONSE_FIELDS, __typename first and then userGroup.
      writer.writeObject(RESPONSE_FIELDS[1], userGroup.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("userGroup", "userGroup", null, false, null)
      )

      /**
       * Both fields are required; either one being null in the reply makes the !! throw.
       */
      operator fun invoke(reader: ResponseReader): PinUserGroupPostMutation.PinUserGroupPost =
          PinUserGroupPostMutation.PinUserGroupPost(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          userGroup = reader.readObject<PinUserGroupPostMutation.UserGroup>(RESPONSE_FIELDS[1]) {
            reader -> PinUserGroupPostMutation.UserGroup(reader)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<PinUserGroupPostMutation.PinUserGroupPost> =
          ResponseFieldMapper { reader -> PinUserGroupPostMutation.PinUserGroupPost(reader) }
    }
  }

  data class UserGroup(
    val __typename: String = "UserGroup",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go into the same writer as the parent, not under a nested key, which
     * matches how GraphQL merges fragment spreads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Decoding reads only entry 0 of RESPONSE_FIELDS for __typename. Fragments then reads from
       * this same reader, so fragment fields come from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): PinUserGroupPostMutation.UserGroup =
          PinUserGroupPostMutation.UserGroup(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = PinUserGroupPostMutation.UserGroup.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<PinUserGroupPostMutation.UserGroup> = ResponseFieldMapper {
          reader -> PinUserGroupPostMutation.UserGroup(reader)
      }
    }

    /**
     * Groups the spread fragments of UserGroup; here that is only UserGroupFragment.
     */
    data class Fragments(
      val userGroupFragment: UserGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userGroupFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment builds a UserGroupFragment from the current object; a null result makes the
         * !! throw.
         */
        operator fun invoke(reader: ResponseReader): PinUserGroupPostMutation.UserGroup.Fragments =
            PinUserGroupPostMutation.UserGroup.Fragments(
            userGroupFragment = reader.readFragment<UserGroupFragment>(RESPONSE_FIELDS[0]) { reader ->
                      UserGroupFragment(reader) }!!
        )

        fun Mapper(): ResponseFieldMapper<PinUserGroupPostMutation.UserGroup.Fragments> =
            ResponseFieldMapper { reader -> PinUserGroupPostMutation.UserGroup.Fragments(reader) }
      }
    }
  }

  companion object {
    /**
     * Handed back by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
            "b80fdacdc7b91f9e2b83ffd1d967b69e81de78689db9a624781529045208b02a"

    /**
     * Built once when the companion object loads. trimMargin removes each leading margin bar,
     * ${'$'} puts a literal dollar sign into the raw string, and the minifier then compacts the
     * text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation PinUserGroupPost(${'$'}input: PinUserGroupPostInput!) {
        |  pinUserGroupPost(input: ${'$'}input) {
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
     * Its name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PinUserGroupPost"
    }
  }
}
