/*
 * Builds and reads one GraphQL query for the Apollo runtime: the query can send an optional list
 * of experiment names, and it reads back a list of experiment results and the current profile.
 * Requests go through composeRequestBody, which hands the operation, its minified document and the
 * variables object to OperationRequestBodyComposer. Responses go through parse, which calls
 * SimpleOperationResponseParser with this operation's field mapper. That mapper fills the nested
 * types from Data down to Fragments. Each nested type keeps a private RESPONSE_FIELDS array, and
 * its invoke reader and its marshaller both pick fields by position in that array, so the array
 * order and the index use must change together.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.VideoPreferencesFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A GraphQL request to fetch current logged-in user's profile.
 */
data class CurrentUserProfileQuery(
    val experimentName: Input<List<String>> = Input.absent()
) : Query<CurrentUserProfileQuery.Data, CurrentUserProfileQuery.Data, Operation.Variables> {
    /**
     * Returns the companion constant that identifies this operation. The request composer receives
     * the whole operation, so it can get this id along with the query document.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the private anonymous Variables object, which reads experimentName from this
     * instance each time it is marshalled.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw data type and the wrapped data type, so the data passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Same mapping as Data.Mapper(). Parsing uses it to turn the root response object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Every other parse overload ends here. A ByteString is first copied into an okio Buffer, and
     * a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Buffer().write returns the buffer itself, so the bytes just written are read back as the
     * source.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Persisted-query mode is off and the full query text is included, so this request never
     * depends on the server already knowing OPERATION_ID.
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
     * Lets the caller choose both flags, for example to send only the operation id instead of the
     * document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Marked transient so JVM serialization of the data class skips this field. It is built once
     * per instance and holds a reference to the enclosing query.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Input.defined tells an absent input apart from a supplied one. The default
                    // Input.absent() leaves experimentName out of the variables entirely.
                    if (experimentName.defined) {
                        // For a supplied list such as ["a", "b"], each string is written in order
                        // as a list item. If the supplied value is null, the let yields null and
                        // null is passed as the list writer.
                        writer.writeList("experimentName", experimentName.value?.let { it ->
                            InputFieldWriter.ListWriter { listItemWriter ->
                                it.forEach { it1 ->
                                    listItemWriter.writeString(it1)
                                }
                            }
                        })
                    }
                }
            }
        }

        // Uses the same defined check as the marshaller, so the map has an experimentName key
        // exactly when the JSON variables contain it.
        override fun valueMap(): Map<String, Any?> = buildMap {
            if (experimentName.defined) put("experimentName", experimentName.value)
        }
    }

    /**
     * Root result type. The experiments list and its items are non-null, while me may be null.
     */
    data class Data(
        val launchControlExperiments: List<LaunchControlExperiment>,
        val me: Me?
    ) : Operation.Data {
        /**
         * Writes the fields back in RESPONSE_FIELDS order. A null me writes a null object rather
         * than skipping the field.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], launchControlExperiments) { value, listItemWriter ->
                    value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
            }
        }

        companion object {
            /**
             * The experiments field takes an experimentNames argument. That argument is not a
             * literal; it is bound to the operation variable experimentName, so the field's
             * argument comes from the variables object. The list is required, and me is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "launchControlExperiments",
                    "launchControlExperiments",
                    mapOf(
                        "experimentNames" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "experimentName"
                        )
                    ),
                    false,
                    null
                ),
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * The list read is forced non-null with !!, and so is each item after map. A null list
             * or a null element in the response therefore throws NullPointerException instead of
             * producing Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    Data(
                        launchControlExperiments = readList<LaunchControlExperiment>(RESPONSE_FIELDS[0]) { listItemReader ->
                            listItemReader.readObject<LaunchControlExperiment> { LaunchControlExperiment.invoke(it) }
                        }!!.map { it!! },
                        me = readObject<Me>(RESPONSE_FIELDS[1]) { Me.invoke(it) }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { Data.invoke(it) }
            }
        }
    }

    /**
     * One evaluated experiment. __typename defaults to the schema type name when the object is
     * built in code.
     */
    data class LaunchControlExperiment(
        val __typename: String = "LaunchControlExperimentEvaluationResult",
        val name: String,
        val experimentRevisionName: String,
        val treatmentGroup: String,
        val shouldLogExposures: Boolean,
        val isEnabled: Boolean
    ) {
        /**
         * Writes the six fields in the same order and at the same indexes as RESPONSE_FIELDS
         * below.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], experimentRevisionName)
                writer.writeString(RESPONSE_FIELDS[3], treatmentGroup)
                writer.writeBoolean(RESPONSE_FIELDS[4], shouldLogExposures)
                writer.writeBoolean(RESPONSE_FIELDS[5], isEnabled)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString(
                    "experimentRevisionName",
                    "experimentRevisionName",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("treatmentGroup", "treatmentGroup", null, false, null),
                ResponseField.forBoolean("shouldLogExposures", "shouldLogExposures", null, false, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null)
            )

            /**
             * All six fields are required, so each read is forced with !!. A missing or null
             * value, for example a null treatmentGroup, throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): LaunchControlExperiment {
                return reader.run {
                    LaunchControlExperiment(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        name = readString(RESPONSE_FIELDS[1])!!,
                        experimentRevisionName = readString(RESPONSE_FIELDS[2])!!,
                        treatmentGroup = readString(RESPONSE_FIELDS[3])!!,
                        shouldLogExposures = readBoolean(RESPONSE_FIELDS[4])!!,
                        isEnabled = readBoolean(RESPONSE_FIELDS[5])!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<LaunchControlExperiment> {
                return ResponseFieldMapper { LaunchControlExperiment.invoke(it) }
            }
        }
    }

    /**
     * Holds the optional user. Me itself may be null one level up in Data.
     */
    data class Me(
        val __typename: String = "Me",
        val user: User?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null)
            )

            /**
             * __typename must be present. User is read only when the user object is non-null,
             * otherwise it stays null.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return reader.run {
                    Me(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        user = readObject<User>(RESPONSE_FIELDS[1]) { User.invoke(it) }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return ResponseFieldMapper { Me.invoke(it) }
            }
        }
    }

    /**
     * The profile combines its own fields with the fields read by VideoPreferencesFragment, which
     * are kept in fragments.
     */
    data class User(
        val __typename: String = "UserProfile",
        val hasUnverifiedFeed: Boolean,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], hasUnverifiedFeed)
                // Fragment fields are written into the same writer as this object's own fields, so
                // they land flat at the same JSON level, as the fragment spread does in the query.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasUnverifiedFeed", "hasUnverifiedFeed", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke receives this same reader, so the fragment reads its fields from
             * the user object itself, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): User {
                return reader.run {
                    User(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        hasUnverifiedFeed = readBoolean(RESPONSE_FIELDS[1])!!,
                        fragments = Fragments.invoke(this)
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<User> {
                return ResponseFieldMapper { User.invoke(it) }
            }
        }

        /**
         * Holds the data read by the spread fragment. Fragments is built whenever User is built,
         * because User is constructed with a Fragments value.
         */
        data class Fragments(
            val videoPreferencesFragment: VideoPreferencesFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(videoPreferencesFragment.marshaller()) }
            }

            companion object {
                /**
                 * The single fragment field is keyed on __typename and has no type condition list.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The result of readFragment is forced non-null with !!. If the reader returns
                 * null for the fragment, building User throws NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            videoPreferencesFragment = readFragment(RESPONSE_FIELDS[0]) {
                                VideoPreferencesFragment.invoke(it)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments.invoke(it) }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "32295bf79ee80f219781b6c155b36c32e7616a0f5d35e04c90839262a50a1f84"

        /**
         * Minified once, when the companion is initialized. The text must include both fragment
         * definitions because the query uses both spreads. In the raw string, ${'$'} produces a
         * literal dollar sign for the GraphQL variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query CurrentUserProfile(${'$'}experimentName: [String!]) {
              launchControlExperiments(experimentNames: ${'$'}experimentName) {
                __typename
                name
                experimentRevisionName
                treatmentGroup
                shouldLogExposures
                isEnabled
              }
              me {
                __typename
                user {
                  __typename
                  ...VideoPreferencesFragment
                  hasUnverifiedFeed
                }
              }
            }
            fragment VideoPreferencesFragment on UserProfile {
              __typename
              videoPreferences {
                __typename
                availableAutoplayOptions {
                  __typename
                  ...VideoAutoplayOptionFragment
                }
                selectedAutoplayOption {
                  __typename
                  ...VideoAutoplayOptionFragment
                }
              }
            }
            fragment VideoAutoplayOptionFragment on VideoAutoplayOption {
              __typename
              name
              displayName
            }
            """.trimIndent()
        )

        /**
         * Returns the same name as the query declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CurrentUserProfile"
        }
    }
}
