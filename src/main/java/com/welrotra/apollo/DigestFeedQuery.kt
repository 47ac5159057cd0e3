/*
 * Builds the "DigestFeed" GraphQL request for the current user's daily digest and turns the
 * server's JSON reply into typed Kotlin objects. A caller constructs the query with a
 * DigestFeedInput and a time zone string. Those two values feed the private variables object,
 * which composeRequestBody serializes alongside the minified QUERY_DOCUMENT. On the way back, the
 * parse overloads hand the bytes to Apollo's SimpleOperationResponseParser, which reads down the
 * tree Data → Me → DailyDigestFeed → Section and BackButton; the last two hand their bodies to
 * fragment classes through a shared reader. Each nested type keeps one private RESPONSE_FIELDS
 * table that its reader and its marshaller both index by position, so table order and indices must
 * stay in step, and the marshallers walk the same tree in reverse through a ResponseWriter.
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
import com.welrotra.apollo.fragment.DigestFeedSectionFragment
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.DigestFeedInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Daily digest feed query
 *
 * @param digestFeedInput Input for daily digest feed.
 * @param timeZone Timezone used for relative time formatting
 */
data class DigestFeedQuery(
    val digestFeedInput: DigestFeedInput,
    val timeZone: String
) : Query<DigestFeedQuery.Data, DigestFeedQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID from the companion. It does not depend on digestFeedInput or
     * timeZone, so two queries with different inputs report the same id; only variables() tells
     * them apart.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the shared minified document. The minification ran once, when the companion's
     * QUERY_DOCUMENT was initialized, so repeated calls do no extra work and every instance
     * returns the same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type here, so the parsed value is passed through
     * unchanged and a null stays null.
     */
    override fun wrapData(data: DigestFeedQuery.Data?): DigestFeedQuery.Data? = data

    /**
     * Returns the single variables object created when this query was constructed, not a new one
     * per call. Its contents are read from the two constructor values each time valueMap or
     * marshaller runs.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Maps the response into [Data].
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        // Data(it) resolves to the Data companion's invoke operator, so reading starts at the root
        // object and descends through Me. This is the mapper the response parser uses to build
        // Data.
        Data(it)
    }

    /**
     * Returns the shared OPERATION_NAME object, whose name matches the word after the query
     * keyword in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The root parse path: the other three overloads all end up here.
     * SimpleOperationResponseParser reads the JSON from source through this operation's mapper,
     * and the given adapters decide how custom scalars such as id and date are decoded. An
     * IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource, then
     * delegates to the overload above with the same adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the adapter-taking version but fixed to ScalarTypeAdapters.DEFAULT, so no
     * app-specific mapping for custom scalars is applied while parsing.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Byte-string counterpart of the previous overload: it passes DEFAULT into the ByteString
     * overload, which then wraps the bytes in a Buffer and reaches the root parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds the JSON request body with the full document included and automatic persisted queries
     * switched off. The caller's adapters encode any custom scalars met while writing
     * digestFeedInput.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Produces the same body as the overload above, but encoded with ScalarTypeAdapters.DEFAULT.
     * Use the adapter-taking variant when custom scalars inside the input need app-specific
     * encoding.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    /**
     * Lets the caller set both flags. For example, autoPersistQueries true with withQueryDocument
     * false asks the composer for a body without QUERY_DOCUMENT, so the request relies on
     * operationId to name the query.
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

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. The keys must equal the variable names declared in
        // QUERY_DOCUMENT ($digestFeedInput and $timeZone); renaming one here without changing the
        // document would leave a declared variable without a value. Example: timeZone "UTC" yields
        // the entry timeZone → "UTC" next to the input object.
        override fun valueMap() = mutableMapOf<String, Any>().also {
            // Stores the input object itself; turning it into JSON happens only in marshaller
            // below.
            it["digestFeedInput"] = this@DigestFeedQuery.digestFeedInput
            // timeZone is used only by asDateTime(timeZone:) inside DigestPostItemFragment.
            // GraphQL still requires every variable used in a fragment to be declared by the
            // operation, so it must be sent with every request.
            it["timeZone"] = this@DigestFeedQuery.timeZone
        }

        // Writes the variables as JSON. digestFeedInput becomes a nested object through the input
        // type's own marshaller, and timeZone becomes a plain string; the order of the two writes
        // only sets key order in the output.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("digestFeedInput", this@DigestFeedQuery.digestFeedInput.marshaller())
            // timeZone is a non-null String, so this entry is always a string value, never null.
            writer.writeString("timeZone", this@DigestFeedQuery.timeZone)
        }
    }

    /**
     * The data returned by the query.
     *
     * @property me The current user.
     */
    data class Data(
        val me: Me?
    ) : Operation.Data {
        /**
         * Holds the field table that both invoke and marshaller use, built once for all Data
         * instances.
         */
        companion object {
            /**
             * Single entry for the root "me" field with no arguments. The fourth argument, true,
             * marks it optional, which is why Data.me is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * Reads the object from the response reader
             */
            operator fun invoke(reader: ResponseReader): Data = with(reader) {
                // readObject opens a nested reader for the "me" object and runs Me(it) on it. When
                // the server sends null for me, the result is null and Data gets me = null instead
                // of throwing.
                Data(
                        me = readObject<Me>(RESPONSE_FIELDS[0]) { Me(it) }
                )
            }

            /**
             * Returns a ResponseFieldMapper for the given class
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Writes all the selected fields of the object
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Mirrors invoke by writing the one root field at the same table index that was used
            // to read it.
            override fun marshal(writer: ResponseWriter) {
                // A null me makes the safe call pass a null marshaller, so the field is written as
                // null.
                writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
            }
        }
    }

    /**
     * The current user.
     *
     * @property __typename Response object name.
     * @property dailyDigestFeed The daily digest feed.
     */
    data class Me(
        val __typename: String = "Me",
        val dailyDigestFeed: DailyDigestFeed?
    ) {
        /**
         * Field table shared by Me's reader and marshaller; indices 0 and 1 are fixed by both.
         */
        companion object {
            /**
             * Index 0 is the required __typename. Index 1 is the optional dailyDigestFeed, and its
             * argument map says that the field's input argument takes the value of the operation
             * variable digestFeedInput, so Apollo can resolve the real argument from variables(),
             * for instance when building the field's cache key.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("dailyDigestFeed", "dailyDigestFeed", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "digestFeedInput")), true, null)
            )

            /**
             * Reads the object from the response reader
             */
            operator fun invoke(reader: ResponseReader): Me = with(reader) {
                // __typename is required, so a null from the server makes !! throw
                // NullPointerException and stops parsing. dailyDigestFeed may be null and then
                // stays null.
                Me(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        dailyDigestFeed = readObject<DailyDigestFeed>(RESPONSE_FIELDS[1]) { DailyDigestFeed(it) }
                )
            }

            /**
             * Returns a ResponseFieldMapper for the given class
             */
            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Writes all the selected fields of the object
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Writes fields in table order, reusing the indices invoke reads from.
            override fun marshal(writer: ResponseWriter) {
                // The default "Me" applies only when a caller builds Me without a typename; parsed
                // objects carry whatever the server sent.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A missing feed is written as null through the safe call.
                writer.writeObject(RESPONSE_FIELDS[1], dailyDigestFeed?.marshaller())
            }
        }
    }

    /**
     * The daily digest feed.
     *
     * @property __typename Response object name.
     * @property backButton The back button of the daily digest page.
     * @property backButtonLabel The label of the back button.
     * @property backButtonActionUrl The url of the back button action.
     * @property date The date of the daily digest feed.
     * @property id The unique ID of the object.
     * @property sections The daily digest feed sections.
     * @property subtitle The subtitle of the daily digest feed.
     * @property targetingData The targeting data of the daily digest feed.
     * @property title The title of the daily digest feed.
     */
    data class DailyDigestFeed(
        val __typename: String = "DigestFeed",
        val id: String,
        val sections: List<Section>,
        val title: String,
        val subtitle: String?,
        val date: Any,
        val backButtonLabel: String,
        val backButtonActionUrl: String,
        val backButtonActionUrlPath: String,
        val backButton: BackButton,
        val targetingData: String
    ) {
        /**
         * Eleven-entry table for the feed. The reader and writer cast entries 1 and 5 to
         * CustomTypeField, so moving a non-custom field into either slot would fail with
         * ClassCastException.
         */
        companion object {
            /**
             * Only index 4, subtitle, is built with optional set to true; every other entry is
             * required, which matches the !! used in invoke. id and date are custom scalars,
             * decoded by the ScalarTypeAdapters given to parse.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
                    ResponseField.forList("sections", "sections", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("subtitle", "subtitle", null, true, null),
                    ResponseField.forCustomType("date", "date", null, false, CustomType.ISO8601LOCALDATE, null),
                    ResponseField.forString("backButtonLabel", "backButtonLabel", null, false, null),
                    ResponseField.forString("backButtonActionUrl", "backButtonActionUrl", null, false, null),
                    ResponseField.forString("backButtonActionUrlPath", "backButtonActionUrlPath", null, false, null),
                    ResponseField.forObject("backButton", "backButton", null, false, null),
                    ResponseField.forString("targetingData", "targetingData", null, false, null)
            )

            /**
             * Reads the object from the response reader
             */
            operator fun invoke(reader: ResponseReader): DailyDigestFeed = with(reader) {
                // Builds the feed one field at a time by table index. Each required value goes
                // through !!, so a single null among them throws NullPointerException and no
                // DailyDigestFeed is produced. For sections, readList opens one reader per element
                // and maps it through Section(it). The outer !! rejects a null list and map { it!!
                // } rejects any null element, so [s1, null] fails while [] gives an empty list.
                // date is read as Any, so its runtime type is whatever the adapter for its scalar
                // returns.
                DailyDigestFeed(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        sections = readList<Section>(RESPONSE_FIELDS[2]) { listItemReader ->
                            listItemReader.readObject<Section> { Section(it) }
                        }!!.map { it!! },
                        title = readString(RESPONSE_FIELDS[3])!!,
                        subtitle = readString(RESPONSE_FIELDS[4]),
                        date = readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
                        backButtonLabel = readString(RESPONSE_FIELDS[6])!!,
                        backButtonActionUrl = readString(RESPONSE_FIELDS[7])!!,
                        backButtonActionUrlPath = readString(RESPONSE_FIELDS[8])!!,
                        backButton = readObject<BackButton>(RESPONSE_FIELDS[9]) { BackButton(it) }!!,
                        targetingData = readString(RESPONSE_FIELDS[10])!!
                )
            }

            /**
             * Returns a ResponseFieldMapper for the given class
             */
            fun Mapper(): ResponseFieldMapper<DailyDigestFeed> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Writes all the selected fields of the object
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Writes every field back in table order. Each write takes the ResponseField at a
            // fixed index, so a property must be paired with the same index here as in invoke.
            override fun marshal(writer: ResponseWriter) {
                // __typename is written first, matching index 0 in both the table and the reader.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id goes through writeCustom so the adapter for its custom scalar encodes it, the
                // reverse of readCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // Writes sections as a list. The lambda receives that same list and writes each
                // Section through its own marshaller, keeping order, so an empty list becomes an
                // empty array.
                writer.writeList(RESPONSE_FIELDS[2], sections) { values, listItemWriter ->
                    values?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                // title is required, so a non-null string is always written.
                writer.writeString(RESPONSE_FIELDS[3], title)
                // subtitle is the one nullable string here, and a null is written as null.
                writer.writeString(RESPONSE_FIELDS[4], subtitle)
                // date is typed Any, so the adapter for its scalar must accept whatever object
                // parsing put there.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, date)
                // The three back-button strings at indices 6 to 8 are written in the order the
                // table lists them.
                writer.writeString(RESPONSE_FIELDS[6], backButtonLabel)
                writer.writeString(RESPONSE_FIELDS[7], backButtonActionUrl)
                writer.writeString(RESPONSE_FIELDS[8], backButtonActionUrlPath)
                // backButton is required, so its marshaller is called directly without a safe
                // call.
                writer.writeObject(RESPONSE_FIELDS[9], backButton.marshaller())
                // targetingData closes the table at index 10; adding a field means extending the
                // table and both index lists together.
                writer.writeString(RESPONSE_FIELDS[10], targetingData)
            }
        }
    }

    /**
     * A section of the daily digest feed.
     *
     * @property __typename Response object name.
     * @property fragments The fragments spread into this section.
     */
    data class Section(
        val __typename: String = "DigestFeedSection",
        val fragments: Fragments
    ) {
        /**
         * Section's table; this class reads and writes only index 0.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the object from the response reader
             */
            operator fun invoke(reader: ResponseReader): Section = with(reader) {
                // Reads __typename, then passes the same reader, not a nested one, into Fragments.
                // The fragment's fields live in the same JSON object as this section's __typename.
                Section(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            /**
             * Returns a ResponseFieldMapper for the given class
             */
            fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Writes all the selected fields of the object
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Writes __typename, then lets the fragment add its fields onto the same writer, which
            // flattens them into this object instead of nesting them.
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Runs the Fragments marshaller right away, so its writes follow __typename on the
                // same object.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * This contains the fragments that are spread into this object
         *
         * @property digestFeedSectionFragment the fragment object.
         */
        data class Fragments(
            val digestFeedSectionFragment: DigestFeedSectionFragment
        ) {
            /**
             * Table for the single fragment spread into a section.
             */
            companion object {
                /**
                 * The forFragment entry is built with null for its type conditions.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the object from the response reader
                 */
                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // readFragment hands the shared reader to DigestFeedSectionFragment so that
                    // class reads its own fields, such as title and feedItems. The result is
                    // required, so a null makes !! throw and the whole section fails to parse.
                    Fragments(
                            digestFeedSectionFragment = readFragment<DigestFeedSectionFragment>(RESPONSE_FIELDS[0]) {
                                // Resolves to the fragment's reader-taking factory, called with
                                // the reader readFragment supplies.
                                DigestFeedSectionFragment(it)
                            }!!
                    )
                }

                /**
                 * Returns a ResponseFieldMapper for the given class
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }

            /**
             * Writes all the selected fields of the object
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                // Writes nothing of its own; every field comes from the fragment.
                override fun marshal(writer: ResponseWriter) {
                    // writeFragment lets the fragment's marshaller add its fields to the section's
                    // object.
                    writer.writeFragment(digestFeedSectionFragment.marshaller())
                }
            }
        }
    }

    /**
     * The back button of the daily digest page.
     *
     * @property __typename Response object name.
     */
    data class BackButton(
        val __typename: String = "StyledButton",
        val fragments: Fragments
    ) {
        /**
         * BackButton follows the same shape as Section: a __typename plus one required fragment,
         * here for the StyledButton type.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the object from the response reader
             */
            operator fun invoke(reader: ResponseReader): BackButton = with(reader) {
                // The reader is shared with Fragments, so StyledButtonFragment reads unclicked,
                // loading, actionComplete and toggleable from the same JSON object as this
                // __typename.
                BackButton(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            /**
             * Returns a ResponseFieldMapper for the given class
             */
            fun Mapper(): ResponseFieldMapper<BackButton> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Writes all the selected fields of the object
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Writes a single flat object, matching how invoke reads __typename and the fragment
            // from one reader.
            override fun marshal(writer: ResponseWriter) {
                // __typename goes first, at the index invoke reads it from.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields follow on the same writer rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * This contains the fragments that are spread into this object
         *
         * @property styledButtonFragment the fragment object.
         */
        data class Fragments(
            val styledButtonFragment: StyledButtonFragment
        ) {
            /**
             * Table for the button fragment, built once for all BackButton.Fragments instances.
             */
            companion object {
                /**
                 * As in Section, the entry is built with null for its type conditions.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the object from the response reader
                 */
                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // Builds StyledButtonFragment from the shared reader. A null result makes !!
                    // throw, so a back button without its fragment fails parsing, and because
                    // backButton is required that fails the whole feed.
                    Fragments(
                            styledButtonFragment = readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) {
                                // Resolves to the button fragment's reader-taking factory.
                                StyledButtonFragment(it)
                            }!!
                    )
                }

                /**
                 * Returns a ResponseFieldMapper for the given class
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }

            /**
             * Writes all the selected fields of the object
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                // The marshaller has no fields of its own to write.
                override fun marshal(writer: ResponseWriter) {
                    // Adds the button fragment's fields to the current object instead of writing a
                    // nested one.
                    writer.writeFragment(styledButtonFragment.marshaller())
                }
            }
        }
    }

    /**
     * Constants shared by every DigestFeedQuery instance. operationId(), queryDocument() and
     * name() return these, so all instances agree regardless of their inputs.
     */
    companion object {
        /**
         * The Apollo defined id for a GraphQL query.
         */
        const val OPERATION_ID: String = "8de6c0124f0c441791dfffbf5ee87e58dca9c56923825aae6c0ec47b12a96245"

        /**
         * The minified GraphQL document
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query DigestFeed(\$digestFeedInput: DigestFeedInput!, \$timeZone: String!) {\n" +
              "  me {\n" +
              "    __typename\n" +
              "    dailyDigestFeed(input: \$digestFeedInput) {\n" +
              "      __typename\n" +
              "      id\n" +
              "      sections {\n" +
              "        __typename\n" +
              "        ... on DigestFeedSection {\n" +
              "          ...DigestFeedSectionFragment\n" +
              "        }\n" +
              "      }\n" +
              "      title\n" +
              "      subtitle\n" +
              "      date\n" +
              "      backButtonLabel\n" +
              "      backButtonActionUrl\n" +
              "      backButtonActionUrlPath\n" +
              "      backButton {\n" +
              "        __typename\n" +
              "        ...StyledButtonFragment\n" +
              "      }\n" +
              "      targetingData\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment DigestFeedSectionFragment on DigestFeedSection {\n" +
              "  __typename\n" +
              "  title {\n" +
              "    __typename\n" +
              "    ...StyledTextFragment\n" +
              "  }\n" +
              "  feedItems {\n" +
              "    __typename\n" +
              "    ...DigestCommentItemFragment\n" +
              "    ...DigestPostItemFragment\n" +
              "    ...DigestPromoItemFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment StyledTextFragment on StyledText {\n" +
              "  __typename\n" +
              "  text\n" +
              "  maxLines\n" +
              "  styles {\n" +
              "    __typename\n" +
              "    ...ActionlessStyledTextStyleFragment\n" +
              "    ...StyledTextStyleActionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n" +
              "  __typename\n" +
              "  start\n" +
              "  length\n" +
              "  attributes {\n" +
              "    __typename\n" +
              "    standardColor {\n" +
              "      __typename\n" +
              "      ...StandardColorFragment\n" +
              "    }\n" +
              "    standardFont\n" +
              "    isStrikethrough\n" +
              "    styledTextUrl\n" +
              "    pillColor {\n" +
              "      __typename\n" +
              "      ...StandardColorFragment\n" +
              "    }\n" +
              "    standardIconV2 {\n" +
              "      __typename\n" +
              "      ...StandardIconV2Fragment\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment StyledTextStyleActionFragment on StyledTextStyle {\n" +
              "  __typename\n" +
              "  attributes {\n" +
              "    __typename\n" +
              "    action {\n" +
              "      __typename\n" +
              "      ...StandardActionFragment\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment StandardColorFragment on StandardColor {\n" +
              "  __typename\n" +
              "  colorName\n" +
              "  fallbackColorHEX\n" +
              "}\n" +
              "fragment StandardIconV2Fragment on StandardIconV2 {\n" +
              "  __typename\n" +
              "  icon\n" +
              "  tint {\n" +
              "    __typename\n" +
              "    ...StandardColorFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment StandardActionFragment on StandardAction {\n" +
              "  __typename\n" +
              "  trackingEvent\n" +
              "  trackingMetadata\n" +
              "  standardActionType\n" +
              "  ...LinkActionFragment\n" +
              "  ...ShareClassifiedActionFragment\n" +
              "  ...AddNotesToModerationChoicePageActionFragment\n" +
              "  ...SubmitModerationChoicePageActionFragment\n" +
              "  ...ClearModerationChoicePageActionFragment\n" +
              "  ...ShowReportModerationEventsSummaryActionFragment\n" +
              "  ...ShowVoteModerationEventsSummaryActionFragment\n" +
              "  ...NUXDismissActionFragment\n" +
              "  ...InviteActionFragment\n" +
              "  ...ClickToCallActionFragment\n" +
              "  ...ChangeGroupMembershipActionFragment\n" +
              "}\n" +
              "fragment LinkActionFragment on LinkAction {\n" +
              "  __typename\n" +
              "  linkActionType\n" +
              "  newWindow\n" +
              "  url\n" +
              "  urlPath\n" +
              "  trackingEvent\n" +
              "  trackingMetadata\n" +
              "}\n" +
              "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n" +
              "  __typename\n" +
              "  url\n" +
              "}\n" +
              "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    ...ActionContentStubFragment\n" +
              "  }\n" +
              "  displayContents {\n" +
              "    __typename\n" +
              "    ...AddNoteModerationContentRowSectionTitleFragment\n" +
              "    ...AddNoteModerationEventSummaryFragment\n" +
              "  }\n" +
              "  maxLength\n" +
              "  notes\n" +
              "}\n" +
              "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    ...ActionContentStubFragment\n" +
              "  }\n" +
              "  choicePage {\n" +
              "    __typename\n" +
              "    ...ModerationChoicePageFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    ...ActionContentStubFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    ...ActionContentStubFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    ...ActionContentStubFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment NUXDismissActionFragment on NUXDismissAction {\n" +
              "  __typename\n" +
              "  nuxName\n" +
              "}\n" +
              "fragment InviteActionFragment on InviteAction {\n" +
              "  __typename\n" +
              "  inviteActionType\n" +
              "  inviteBody\n" +
              "  inviteeInformation\n" +
              "}\n" +
              "fragment ClickToCallActionFragment on ClickToCallAction {\n" +
              "  __typename\n" +
              "  imageUrl\n" +
              "  phoneNumber\n" +
              "  description\n" +
              "}\n" +
              "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n" +
              "  __typename\n" +
              "  standardActionType\n" +
              "  trackingEvent\n" +
              "  trackingMetadata\n" +
              "  userGroupSecureId\n" +
              "  membershipAction\n" +
              "}\n" +
              "fragment ActionContentStubFragment on ModeratableContent {\n" +
              "  __typename\n" +
              "  ...PostStubFragment\n" +
              "  ...CommentStubFragment\n" +
              "  ...EventStubFragment\n" +
              "  ...ClassifiedStubFragment\n" +
              "}\n" +
              "fragment PostStubFragment on Post {\n" +
              "  __typename\n" +
              "  id\n" +
              "}\n" +
              "fragment CommentStubFragment on Comment {\n" +
              "  __typename\n" +
              "  id\n" +
              "  post {\n" +
              "    __typename\n" +
              "    id\n" +
              "  }\n" +
              "}\n" +
              "fragment EventStubFragment on Event {\n" +
              "  __typename\n" +
              "  id\n" +
              "}\n" +
              "fragment ClassifiedStubFragment on Classified {\n" +
              "  __typename\n" +
              "  id\n" +
              "}\n" +
              "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" +
              "  __typename\n" +
              "  text {\n" +
              "    __typename\n" +
              "    ...StyledTextNoActionFragment\n" +
              "  }\n" +
              "  backgroundColor {\n" +
              "    __typename\n" +
              "    ...StandardColorFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n" +
              "  __typename\n" +
              "  topContent {\n" +
              "    __typename\n" +
              "    text {\n" +
              "      __typename\n" +
              "      ...StyledTextNoActionFragment\n" +
              "    }\n" +
              "  }\n" +
              "  bottomContent {\n" +
              "    __typename\n" +
              "    text {\n" +
              "      __typename\n" +
              "      ...StyledTextNoActionFragment\n" +
              "    }\n" +
              "    maxTextLength\n" +
              "  }\n" +
              "  leftContent {\n" +
              "    __typename\n" +
              "    image {\n" +
              "      __typename\n" +
              "      ...StyledImageFragment\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment StyledTextNoActionFragment on StyledText {\n" +
              "  __typename\n" +
              "  text\n" +
              "  styles {\n" +
              "    __typename\n" +
              "    ...ActionlessStyledTextStyleFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment StyledImageFragment on StyledImage {\n" +
              "  __typename\n" +
              "  image {\n" +
              "    __typename\n" +
              "    ...ImageFragment\n" +
              "  }\n" +
              "  roundingMode\n" +
              "}\n" +
              "fragment ImageFragment on Image {\n" +
              "  __typename\n" +
              "  url\n" +
              "  imageMetadata {\n" +
              "    __typename\n" +
              "    imageDimensions {\n" +
              "      __typename\n" +
              "      widthPx\n" +
              "      heightPx\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment ModerationChoicePageFragment on ModerationChoicePage {\n" +
              "  __typename\n" +
              "  choices {\n" +
              "    __typename\n" +
              "    ...ModerationChoiceFragment\n" +
              "  }\n" +
              "  canAddNote\n" +
              "}\n" +
              "fragment ModerationChoiceFragment on ModerationChoice {\n" +
              "  __typename\n" +
              "  choiceId\n" +
              "  title {\n" +
              "    __typename\n" +
              "    ...StyledTextNoActionFragment\n" +
              "  }\n" +
              "  description {\n" +
              "    __typename\n" +
              "    ...StyledTextNoActionFragment\n" +
              "  }\n" +
              "  icon {\n" +
              "    __typename\n" +
              "    ...StyledImageFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment DigestCommentItemFragment on FeedItemComment {\n" +
              "  __typename\n" +
              "  comment {\n" +
              "    __typename\n" +
              "    id\n" +
              "    legacyCommentId\n" +
              "    body\n" +
              "    post {\n" +
              "      __typename\n" +
              "      id\n" +
              "      legacyPostId\n" +
              "      subject\n" +
              "      presentationFeatures {\n" +
              "        __typename\n" +
              "        actionBarType\n" +
              "        detailActionBarType\n" +
              "      }\n" +
              "    }\n" +
              "    reactionSummaries {\n" +
              "      __typename\n" +
              "      ...ReactionSummariesFragment\n" +
              "    }\n" +
              "    reactionsConfig {\n" +
              "      __typename\n" +
              "      ...ReactionsConfigFragment\n" +
              "    }\n" +
              "    actions {\n" +
              "      __typename\n" +
              "      ...CommentActionsFragment\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment DigestPostItemFragment on FeedItemPost {\n" +
              "  __typename\n" +
              "  post {\n" +
              "    __typename\n" +
              "    id\n" +
              "    legacyPostId\n" +
              "    subject\n" +
              "    body\n" +
              "    mediaAttachments {\n" +
              "      __typename\n" +
              "      ... on ImageMediaAttachment {\n" +
              "        url\n" +
              "      }\n" +
              "      ... on VideoMediaAttachment {\n" +
              "        previewImage {\n" +
              "          __typename\n" +
              "          url\n" +
              "        }\n" +
              "      }\n" +
              "    }\n" +
              "    feedItemType\n" +
              "    postType\n" +
              "    author {\n" +
              "      __typename\n" +
              "      displayName\n" +
              "    }\n" +
              "    group {\n" +
              "      __typename\n" +
              "      ... on Neighborhood {\n" +
              "        shortName\n" +
              "      }\n" +
              "    }\n" +
              "    imageCropType\n" +
              "    lastInteractedAt {\n" +
              "      __typename\n" +
              "      epochMillis\n" +
              "      asDateTime(timeZone: \$timeZone) {\n" +
              "        __typename\n" +
              "        relativeTime\n" +
              "      }\n" +
              "    }\n" +
              "    comments(mode: FEED) {\n" +
              "      __typename\n" +
              "      totalCommentCount\n" +
              "    }\n" +
              "    reactionSummaries {\n" +
              "      __typename\n" +
              "      ...ReactionSummariesFragment\n" +
              "    }\n" +
              "    reactionsConfig {\n" +
              "      __typename\n" +
              "      ...ReactionsConfigFragment\n" +
              "    }\n" +
              "    actions {\n" +
              "      __typename\n" +
              "      ...PostActionsFragment\n" +
              "    }\n" +
              "    presentationFeatures {\n" +
              "      __typename\n" +
              "      actionBarType\n" +
              "      detailActionBarType\n" +
              "      digestCategoryText {\n" +
              "        __typename\n" +
              "        ...StyledTextFragment\n" +
              "      }\n" +
              "    }\n" +
              "    socialShareMetadata(sharePlatform: GENERIC) {\n" +
              "      __typename\n" +
              "      ...SocialShareMetadataFragment\n" +
              "    }\n" +
              "    geoTags {\n" +
              "      __typename\n" +
              "      ...GeoTagConnectionFragment\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment DigestPromoItemFragment on FeedItemPromo {\n" +
              "  __typename\n" +
              "  contentType\n" +
              "  contentId\n" +
              "  feedItemType\n" +
              "  trackingId\n" +
              "  promo {\n" +
              "    __typename\n" +
              "    id\n" +
              "    legacyPromoId\n" +
              "    promoType\n" +
              "    rawJson\n" +
              "    ...feed_promo_thirdPartyAdPromoFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ReactionSummariesFragment on ReactionSummaries {\n" +
              "  __typename\n" +
              "  summaries {\n" +
              "    __typename\n" +
              "    ...ReactionSummaryFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ReactionSummaryFragment on ReactionSummary {\n" +
              "  __typename\n" +
              "  count\n" +
              "  reaction {\n" +
              "    __typename\n" +
              "    ...ReactionFragment\n" +
              "  }\n" +
              "  legacyUserReactionId\n" +
              "  userReactionId\n" +
              "}\n" +
              "fragment ReactionFragment on Reaction {\n" +
              "  __typename\n" +
              "  name\n" +
              "  color\n" +
              "  defaultResources {\n" +
              "    __typename\n" +
              "    ...ReactionResourcesFragment\n" +
              "  }\n" +
              "  popupResources {\n" +
              "    __typename\n" +
              "    ...ReactionResourcesFragment\n" +
              "  }\n" +
              "  unselectedResources {\n" +
              "    __typename\n" +
              "    ...ReactionResourcesFragment\n" +
              "  }\n" +
              "  selectedResources {\n" +
              "    __typename\n" +
              "    ...ReactionResourcesFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment ReactionResourcesFragment on ReactionResources {\n" +
              "  __typename\n" +
              "  title\n" +
              "  png42Url\n" +
              "}\n" +
              "fragment ReactionsConfigFragment on ReactionsConfig {\n" +
              "  __typename\n" +
              "  reactions {\n" +
              "    __typename\n" +
              "    ...ReactionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment CommentActionsFragment on CommentActions {\n" +
              "  __typename\n" +
              "  canEdit\n" +
              "  canDelete\n" +
              "  canReact\n" +
              "  canReply\n" +
              "  canTagPage\n" +
              "  canUntagPage\n" +
              "  sharing {\n" +
              "    __typename\n" +
              "    ...CommentActionFragment\n" +
              "  }\n" +
              "  viewReactors {\n" +
              "    __typename\n" +
              "    ...CommentActionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment CommentActionFragment on CommentAction {\n" +
              "  __typename\n" +
              "  isEnabled\n" +
              "  isVisible\n" +
              "  disabledReason {\n" +
              "    __typename\n" +
              "    text {\n" +
              "      __typename\n" +
              "      ...StyledTextFragment\n" +
              "    }\n" +
              "  }\n" +
              "  clickAction {\n" +
              "    __typename\n" +
              "    ...StandardActionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment PostActionsFragment on PostActions {\n" +
              "  __typename\n" +
              "  canPmAuthor\n" +
              "  canEdit\n" +
              "  canDelete\n" +
              "  canChangeCategory\n" +
              "  canShare\n" +
              "  canShareV2\n" +
              "  canCloseDiscussion\n" +
              "  canReopenDiscussion\n" +
              "  canClosePoll\n" +
              "  canDownloadPoll\n" +
              "  canTagPage\n" +
              "  canUntagPage\n" +
              "  canTagInterest\n" +
              "  canRetagInterest\n" +
              "  canUntagInterest\n" +
              "  canInlineReply\n" +
              "  canMunicipalForwarding\n" +
              "  canConvertToUserGroup\n" +
              "  canPinUserGroupPost\n" +
              "  canUnpinUserGroupPost\n" +
              "  commenting {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "  reacting {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "  sharing {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "  viewingReactors {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "  bookmarking {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "  reposting {\n" +
              "    __typename\n" +
              "    ...PostActionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment PostActionFragment on PostAction {\n" +
              "  __typename\n" +
              "  disabledReason {\n" +
              "    __typename\n" +
              "    text {\n" +
              "      __typename\n" +
              "      ...StyledTextFragment\n" +
              "    }\n" +
              "  }\n" +
              "  isEnabled\n" +
              "  isVisible\n" +
              "  clickAction {\n" +
              "    __typename\n" +
              "    ...StandardActionFragment\n" +
              "  }\n" +
              "}\n" +
              "fragment SocialShareMetadataFragment on SocialShareMetadata {\n" +
              "  __typename\n" +
              "  body\n" +
              "  title\n" +
              "  url\n" +
              "}\n" +
              "fragment GeoTagConnectionFragment on GeoTagConnection {\n" +
              "  __typename\n" +
              "  edges {\n" +
              "    __typename\n" +
              "    node {\n" +
              "      __typename\n" +
              "      id\n" +
              "      point {\n" +
              "        __typename\n" +
              "        ...GeoPointFragment\n" +
              "      }\n" +
              "      location {\n" +
              "        __typename\n" +
              "        name: formattedName(format: ADDRESS_ONLY)\n" +
              "        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)\n" +
              "        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)\n" +
              "        formattedDistance\n" +
              "        address {\n" +
              "          __typename\n" +
              "          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)\n" +
              "          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" +
              "          formattedCityState: formatted(format: CITY_AND_STATE)\n" +
              "        }\n" +
              "      }\n" +
              "      neighborhood {\n" +
              "        __typename\n" +
              "        shortName\n" +
              "        slug\n" +
              "      }\n" +
              "      obfuscated\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment GeoPointFragment on GeoPoint {\n" +
              "  __typename\n" +
              "  latDegrees\n" +
              "  lonDegrees\n" +
              "}\n" +
              "fragment feed_promo_thirdPartyAdPromoFragment on ThirdPartyAdPromo {\n" +
              "  id\n" +
              "  promoType\n" +
              "  intendedSlot\n" +
              "  __typename\n" +
              "}\n" +
              "fragment StyledButtonFragment on StyledButton {\n" +
              "  __typename\n" +
              "  unclicked {\n" +
              "    __typename\n" +
              "    ...StyledButtonStateFragment\n" +
              "  }\n" +
              "  loading {\n" +
              "    __typename\n" +
              "    ...StyledButtonStateFragment\n" +
              "  }\n" +
              "  actionComplete {\n" +
              "    __typename\n" +
              "    ...StyledButtonStateFragment\n" +
              "  }\n" +
              "  toggleable\n" +
              "}\n" +
              "fragment StyledButtonStateFragment on StyledButtonState {\n" +
              "  __typename\n" +
              "  content {\n" +
              "    __typename\n" +
              "    text\n" +
              "    icon\n" +
              "    image {\n" +
              "      __typename\n" +
              "      ...ImageFragment\n" +
              "    }\n" +
              "    iconV2 {\n" +
              "      __typename\n" +
              "      ...StandardIconV2Fragment\n" +
              "    }\n" +
              "  }\n" +
              "  type\n" +
              "  variant\n" +
              "  size\n" +
              "  action {\n" +
              "    __typename\n" +
              "    ...StandardActionFragment\n" +
              "  }\n" +
              "  enabled\n" +
              "}"
        )

        /**
         * The GraphQL operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name after the query keyword in QUERY_DOCUMENT,
            // "DigestFeed"; name() reports it for every instance.
            override fun name() = "DigestFeed"
        }

    }
}
