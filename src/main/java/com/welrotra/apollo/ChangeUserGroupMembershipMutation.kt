/*
 * Sends a GraphQL mutation that changes a user's membership in a user group, and turns the JSON
 * reply into typed objects. The mutation object holds one input value. The variables object
 * exposes that value both as a map and through a marshaller that writes it into the request body.
 * Replies go through SimpleOperationResponseParser, which calls responseFieldMapper: Data reads
 * changeUserGroupMembership, that reads userGroup, and UserGroup passes the same reader on to
 * Fragments to fill UserGroupFragment. Each nested type indexes its RESPONSE_FIELDS array by
 * position in both its reader and its marshaller, so the entries must keep the order the code
 * expects.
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
import com.welrotra.apollo.type.ChangeUserGroupMembershipInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode depend on input alone, because only constructor properties take part in a
 * data class's equality, and variables is a body property.
 */
data class ChangeUserGroupMembershipMutation(
    val input: ChangeUserGroupMembershipInput
) : Mutation<ChangeUserGroupMembershipMutation.Data, ChangeUserGroupMembershipMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is used as both the parsed type and the wrapped type, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Built once per instance from input. Transient keeps Java serialization from writing this
     * anonymous object, and the LinkedHashMap keeps the key order it was given.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("input", input)
        }

        // Writes input as a nested object under the key "input" by handing off to
        // ChangeUserGroupMembershipInput's own marshaller, which matches the $input variable
        // declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
            it.writeObject("input", input.marshaller())
        }
    }

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends up here. ByteString input is first copied into an okio
     * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body always carries the full query text and never uses automatic persisted
     * queries. The three-argument overload below lets callers leave the query text out and switch
     * on persisted queries instead.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
     * The mutation's payload. __typename defaults to the schema type name, so an object built by
     * hand still marshals a type name.
     */
    data class ChangeUserGroupMembership(
        val __typename: String = "ChangeUserGroupMembershipPayload",
        val userGroup: UserGroup
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], userGroup.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("userGroup", "userGroup", null, false, null)
            )

            /**
             * Both fields are declared non-null. The !! makes a missing __typename or userGroup
             * fail with a NullPointerException instead of producing a partly filled object.
             */
            operator fun invoke(reader: ResponseReader): ChangeUserGroupMembership = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val userGroup = readObject<UserGroup>(RESPONSE_FIELDS[1]) { reader ->
                    UserGroup(reader)
                }!!
                ChangeUserGroupMembership(
                    __typename = __typename,
                    userGroup = userGroup
                )
            }

            fun Mapper(): ResponseFieldMapper<ChangeUserGroupMembership> = ResponseFieldMapper.invoke { ChangeUserGroupMembership(it) }
        }
    }

    data class UserGroup(
        val __typename: String = "UserGroup",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into this same writer, not under a nested key, so
            // in the output they sit at the same level as __typename.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UserGroup = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, not from a child reader, because the
                // fragment's fields sit directly inside the userGroup object.
                val fragments = Fragments(reader)
                UserGroup(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Lets callers parse a UserGroup on its own from a reader, using the same steps and
             * the same non-null rules as invoke.
             */
            fun Mapper(): ResponseFieldMapper<UserGroup> = ResponseFieldMapper.invoke { UserGroup(it) }
        }

        data class Fragments(
            val userGroupFragment: UserGroupFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(userGroupFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // If readFragment returns null, the !! turns that into a NullPointerException.
                    // So a userGroup that cannot be read as a UserGroupFragment stops the whole
                    // parse.
                    val userGroupFragment = reader.readFragment<UserGroupFragment>(RESPONSE_FIELDS[0]) {
                        UserGroupFragment(
                            reader = it
                        )
                    }!!
                    Fragments(
                        userGroupFragment = userGroupFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    data class Data(
        val changeUserGroupMembership: ChangeUserGroupMembership
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], changeUserGroupMembership.marshaller())
        }

        companion object {
            /**
             * The argument map marks the field's input argument as a reference to the operation
             * variable named input, not a literal value. Its value therefore comes from
             * variables().valueMap() whenever the field's arguments are needed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("changeUserGroupMembership", "changeUserGroupMembership", mapOf<String, Any?>(
                    "input" to mapOf(
                        "kind" to
                            "Variable",
                        "variableName" to "input"
                    )
                ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val changeUserGroupMembership = reader.readObject<ChangeUserGroupMembership>(RESPONSE_FIELDS[0]) { reader ->
                    ChangeUserGroupMembership(reader)
                }!!
                Data(
                    changeUserGroupMembership = changeUserGroupMembership
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed on through the operation when
         * OperationRequestBodyComposer builds request bodies.
         */
        const val OPERATION_ID: String = "6137e91bbe9d05caeb23cd55f5a09d6e0ba00d6d38048c5d903d303b605a09f1"

        /**
         * Minified once, when the companion object is initialised. ${'$'} puts a literal dollar
         * sign into the raw string, so $input is not read as Kotlin string interpolation. The
         * fields selected here have to line up with the RESPONSE_FIELDS arrays that read them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |mutation ChangeUserGroupMembership(${'$'}input: ChangeUserGroupMembershipInput!) {
          |  changeUserGroupMembership(input: ${'$'}input) {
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
         * The name "ChangeUserGroupMembership" must match the mutation name in QUERY_DOCUMENT.
         * name() returns this same object on every call.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ChangeUserGroupMembership"
        }
    }
}
