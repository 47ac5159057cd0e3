/*
 * Defines a GraphQL mutation that changes a user's group membership and, in the same request,
 * fetches the resulting user group and its groups feed. The mutation object provides the query
 * text, an operation id, a name and the variables, and its input marshaller writes those variables
 * into the request. On the response side, responseFieldMapper passes the reader to Data.invoke,
 * which goes down through ChangeUserGroupMembership into UserGroup and GroupsFeed. Each of these
 * reads its __typename and hands the rest of the fields to a fragment parser. Every nested class
 * also has a marshaller that writes the same fields, in the same order, from the same
 * RESPONSE_FIELDS array that its reader indexes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedFragment
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.apollo.type.ChangeUserGroupMembershipInput
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedCommentsMode

/**
 * Only pinnedCommentId is optional: its default, Input.absent(), removes it from both valueMap and
 * the marshalled request. timeZone and commentsMode are required because the query passes them as
 * arguments to groups_feed.
 */
class ChangeUserGroupMembershipWithGroupFeedMutation(
    val input: ChangeUserGroupMembershipInput,
    val timeZone: String,
    val commentsMode: FeedCommentsMode,
    val pinnedCommentId: Input<String?> = Input.absent()
) : Mutation<ChangeUserGroupMembershipWithGroupFeedMutation.Data, ChangeUserGroupMembershipWithGroupFeedMutation.Data,
        Operation.Variables> {
    override fun operationId() = "8cfbe81da805dc1b9e3ae18f2e145db17ed14f8deaa652c0a26d4133d7529834"

    /**
     * $pinnedCommentId is the only nullable variable in the query (ID, with no !), which matches
     * its Input wrapper. change_user_group_membership takes only $input, and groups_feed takes the
     * other three variables.
     */
    override fun queryDocument() = "mutation ChangeUserGroupMembershipWithGroupFeed(\$input: ChangeUserGroupMembershipInput!, \$timeZone: String!, \$commentsMode: FeedCommentsMode!, \$pinnedCommentId: ID) {\n  __typename\n  change_user_group_membership(input: \$input) {\n    __typename\n    user_group {\n      __typename\n      ...UserGroupFragment\n    }\n    groups_feed(time_zone: \$timeZone, comments_mode: \$commentsMode, pinned_comment_id: \$pinnedCommentId) {\n      __typename\n      ...FeedFragment\n    }\n  }\n}"

    override fun name(): OperationName = object : OperationName {
        override fun name() = "ChangeUserGroupMembershipWithGroupFeed"
    }

    /**
     * The parsed Data is returned unchanged, which is why Data fills both data type parameters of
     * Mutation.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables = object : Operation.Variables() {
        // The map holds all four entries, and the filter then drops pinnedCommentId unless it is
        // defined. With the default absent input the map has three keys. An input that is defined
        // but holds null keeps the key with a null value.
        override fun valueMap() =
            mapOf(
                "input" to input,
                "timeZone" to timeZone,
                "commentsMode" to commentsMode,
                "pinnedCommentId" to pinnedCommentId.value
            ).filterKeys { it != "pinnedCommentId" || pinnedCommentId.defined }

        override fun marshaller() = InputFieldMarshaller {
            writer ->
            writer.writeObject("input", input.marshaller())
            writer.writeString("timeZone", timeZone)
            // The enum goes into the request as its rawValue string, while valueMap holds the enum
            // object itself.
            writer.writeString("commentsMode", commentsMode.rawValue)
            // An absent pinned comment id is left out of the request entirely
            if(pinnedCommentId.defined) {
                // The id is written through a custom scalar type rather than writeString, so the
                // adapter the client registers for that type converts the value.
                writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
            }
        }
    }

    /**
     * The reader given here is positioned at the root of the response, which Data.invoke expects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * ---------------------------------------------------------------------------------------------------------------
     * GraphQL types
     */
    data class Data(
        val __typename: String = "Query",
        val change_user_group_membership: ChangeUserGroupMembership
    ) : Operation.Data {
        /**
         * Fields are written with the same RESPONSE_FIELDS indexes the reader uses, so both sides
         * stay aligned as long as the array order is unchanged.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], change_user_group_membership.marshaller())
        }

        companion object {
            /**
             * Both fields are marked non-optional. The argument map records that
             * change_user_group_membership takes the $input variable, so the field's arguments are
             * tied to the mutation's variables.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("change_user_group_membership", "change_user_group_membership",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    // The !! throws NullPointerException if the response lacks __typename or
                    // change_user_group_membership, because both are declared non-null.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val change_user_group_membership =
                            readObject<ChangeUserGroupMembership>(RESPONSE_FIELDS[1]) { reader ->
                        ChangeUserGroupMembership.invoke(reader)
                    }!!
                    Data(
                        __typename = __typename,
                        change_user_group_membership = change_user_group_membership
                    )
                }
            }

            /**
             * Mapper wraps the same invoke, for callers that need a ResponseFieldMapper rather
             * than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class ChangeUserGroupMembership(
        val __typename: String = "ChangeUserGroupMembershipResponse",
        val user_group: UserGroup,
        val groups_feed: GroupsFeed
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], user_group.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], groups_feed.marshaller())
        }

        companion object {
            /**
             * The variableName values here must match the keys produced by valueMap (timeZone,
             * commentsMode, pinnedCommentId). Otherwise the groups_feed arguments would not line
             * up with the variables that were actually sent.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user_group", "user_group", null, false, null),
                ResponseField.forObject("groups_feed", "groups_feed", mapOf(
                    "time_zone" to mapOf("kind" to "Variable", "variableName" to "timeZone"),
                    "comments_mode" to mapOf("kind" to "Variable", "variableName" to "commentsMode"),
                    "pinned_comment_id" to mapOf("kind" to "Variable", "variableName" to "pinnedCommentId")),
                    false, null)
            )

            operator fun invoke(reader: ResponseReader): ChangeUserGroupMembership {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // user_group and groups_feed are read in turn through their own invoke
                    // functions. A null for either one fails at the !! instead of producing a
                    // partial result.
                    val user_group = readObject<UserGroup>(RESPONSE_FIELDS[1]) { reader ->
                        UserGroup.invoke(reader)
                    }!!
                    val groups_feed = readObject<GroupsFeed>(RESPONSE_FIELDS[2]) { reader ->
                        GroupsFeed.invoke(reader)
                    }!!
                    ChangeUserGroupMembership(
                        __typename = __typename,
                        user_group = user_group,
                        groups_feed = groups_feed
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<ChangeUserGroupMembership> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class UserGroup(
        val __typename: String = "UserGroup",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into the same object as __typename rather than
            // under a nested key, so the result has the same flat shape the reader expects.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UserGroup {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // The fragment is parsed from the same reader that produced __typename,
                    // because the fragment's fields sit at the same level in the response object.
                    val fragments = Fragments.invoke(reader)
                    UserGroup(
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<UserGroup> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Contains all possible fragments of this interface
         */
        data class Fragments(
            val userGroupFragment: UserGroupFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(userGroupFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment field is keyed on __typename and given no type conditions, so
                 * readFragment is asked to read UserGroupFragment for this object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // If readFragment returns null, the !! throws, so a UserGroup cannot be
                        // built without its fragment data.
                        val userGroupFragment = readFragment<UserGroupFragment>(RESPONSE_FIELDS[0]) { reader ->
                            UserGroupFragment.invoke(reader)
                        }!!
                        UserGroup.Fragments(
                            userGroupFragment = userGroupFragment
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class GroupsFeed(
        val __typename: String = "Feed",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // This works the same way as UserGroup: __typename is written first, then the feed
            // fragment's fields go into the same object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): GroupsFeed {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // The groups feed fragment is read from the same reader as __typename, as with
                    // UserGroup.
                    val fragments = Fragments.invoke(reader)
                    GroupsFeed(
                        __typename = __typename,
                        fragments = fragments
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<GroupsFeed> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Contains all possible fragments of this interface
         */
        data class Fragments(
            val feedFragment: FeedFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(feedFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A null FeedFragment makes the !! throw, which fails the whole response
                        // parse through GroupsFeed.invoke, ChangeUserGroupMembership.invoke and
                        // Data.invoke.
                        val feedFragment = readFragment<FeedFragment>(RESPONSE_FIELDS[0]) { reader ->
                            FeedFragment.invoke(reader)
                        }!!
                        GroupsFeed.Fragments(
                            feedFragment = feedFragment
                        )
                    }
                }

                /**
                 * This is the same invoke as above, offered as a ResponseFieldMapper for code that
                 * reads a groups feed fragment on its own.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
