/*
 * Defines a GraphQL query with no variables that fetches a request id and the current user's topic
 * preferences, and turns the JSON response into typed objects. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper and so reads Data, then Me, then
 * User, then Fragments, which delegates to NgcTopicPreferencesFragment. Each marshaller walks the
 * same tree back into a writer. Each nested class keys its reads and writes by position in its own
 * RESPONSE_FIELDS array, so reordering that array changes which field each index means.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.NgcTopicPreferencesFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NgcTopicPreferencesQuery : Query<NgcTopicPreferencesQuery.Data, NgcTopicPreferencesQuery.Data, Operation.Variables> {
    
    override fun operationId(): String = OPERATION_ID
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    /**
     * The query document declares no variables, so the empty set is returned and the request body
     * carries no variable values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
    
    /**
     * Data is both the response data type and the wrapped type here, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    
    override fun name(): OperationName = OPERATION_NAME
    
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    /**
     * Copies the bytes into an okio Buffer so that byte input and stream input both go through the
     * single BufferedSource parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)
    
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so this body always
     * includes the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
            ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    
    companion object {
        // Identifies this exact query document. It is sent to the server alongside or instead of
        // the document text when persisted queries are used, so it has to stay paired with
        // QUERY_DOCUMENT.
        const val OPERATION_ID: String =
                "301f775d97ec1b94c9391e60356cb672f48fdf1bb93f6f0906d265517c6e0257"
        
        // trimMargin strips the leading bars first, then minify compacts the text. Both fragment
        // definitions must sit in the same document as the query, because the query spreads
        // NgcTopicPreferencesFragment and that fragment spreads ImageFragment.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query NgcTopicPreferences {
      |  requestId
      |  me {
      |    __typename
      |    user {
      |      __typename
      |      ...NgcTopicPreferencesFragment
      |    }
      |  }
      |}
      |fragment NgcTopicPreferencesFragment on UserProfile {
      |  __typename
      |  ngcTopicPreferences {
      |    __typename
      |    type
      |    name
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |    subscription {
      |      __typename
      |      state
      |    }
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
      """.trimMargin()
        )
        
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "NgcTopicPreferences"
        }
    }
    
    data class Data(
        val requestId: String,
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes requestId and then me in RESPONSE_FIELDS order. A null me becomes a null object,
         * because me?.marshaller() yields null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], requestId)
                it.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument marks requestId as non-nullable (false) and me as nullable
             * (true). The reader relies on this when deciding what may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("requestId", "requestId", null, false, null),
                ResponseField.forObject("me", "me", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! makes a missing or null requestId throw during parsing instead of
                // producing a Data with a null id.
                val requestId = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda builds Me from a nested reader only when the field holds an object,
                // so me stays null for a null response value.
                val me = reader.readObject<Me>(RESPONSE_FIELDS[1]) { Me(it) }
                return Data(requestId, me)
            }
        }
    }
    
    /**
     * The "Me" default applies only when the class is built by hand; the response reader always
     * supplies __typename from the response.
     */
    data class Me (
        val __typename: String = "Me",
        val user: User?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // user is nullable, so a response with me present but no user still parses.
                val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { User(it) }

                return Me(
                    __typename,
                    user
                )
            }
        }
    }
    
    data class User (
        val __typename: String = "UserProfile",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer as __typename, so its fields land
                // beside __typename at the user level, not inside a nested object.
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, not from a child object, because a
                // fragment spread adds its fields directly to the user object.
                val fragments = Fragments(reader)

                return User(
                        __typename,
                        fragments
                )
            }
        }

        /**
         * Holds the spread fragment, so callers reach the topic preferences through
         * fragments.ngcTopicPreferencesFragment.
         */
        data class Fragments (
            val ngcTopicPreferencesFragment: NgcTopicPreferencesFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(ngcTopicPreferencesFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The lambda builds the fragment from the user's fields. The !! turns a null
                    // fragment result into an exception, so a User always carries a fragment.
                    val ngcTopicPreferencesFragment = reader.readFragment<NgcTopicPreferencesFragment>(RESPONSE_FIELDS[0],
                            { NgcTopicPreferencesFragment(it) })!!

                    return Fragments(
                            ngcTopicPreferencesFragment
                    )
                }
            }
        }
    }
}
