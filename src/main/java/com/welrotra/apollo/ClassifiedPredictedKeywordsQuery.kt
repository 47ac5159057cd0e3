/*
 * Defines a GraphQL query that sends one string variable and reads back a list of keyword and tag
 * pairs. The query object gives Apollo's request composer its document, name, id and variables.
 * Responses are parsed by passing a ResponseReader to Data, which builds each
 * ClassifiedPredictedKeyword from that class's own field table. Both Data and
 * ClassifiedPredictedKeyword can write themselves back out through marshallers that use those same
 * field tables, so reading and writing are keyed to identical field definitions.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ClassifiedPredictedKeywordsQuery(
  val query: String
) : Query<ClassifiedPredictedKeywordsQuery.Data, ClassifiedPredictedKeywordsQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization. It captures query, so
   * marshaller and valueMap report this instance's value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The variable is written under the name "query", which has to match the $query declared in
    // QUERY_DOCUMENT and the variableName in Data's field arguments.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("query", query)
    }

    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("query", query)
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All four parse overloads end up here. ByteString input is first written into a Buffer, and a
   * missing adapter argument falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always sends the full query text and turns off persisted queries. The
   * three-argument overload below lets callers choose both settings.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped type is Data itself, so data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data


  companion object {
    const val OPERATION_ID: String =
        "28b0a7c0673f91e6714415304a177238e1facb1c2944d553eafcbc207929126c"

    /**
     * The document is minified once, when the companion object is initialized. Its selection of
     * __typename, keyword and tag matches the order of ClassifiedPredictedKeyword's
     * RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ClassifiedPredictedKeywords(${'$'}query: String!) {
        |  classifiedPredictedKeywords(query: ${'$'}query) {
        |    __typename
        |    keyword
        |    tag
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ClassifiedPredictedKeywords"
    }
  }

  data class Data(
    val classifiedPredictedKeywords: List<ClassifiedPredictedKeyword>
  ) : Operation.Data {
    /**
     * Each list element is written through its own marshaller. If the list passed to the lambda is
     * null, no items are written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], classifiedPredictedKeywords) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }


    companion object {
      /**
       * The argument map tells the reader that the field argument "query" takes its value from the
       * variable named "query". The false flag marks the list field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "classifiedPredictedKeywords",
          "classifiedPredictedKeywords",
          mapOf("query" to mapOf(
              "kind" to "Variable",
              "variableName" to "query")),
          false,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }

      /**
       * The two !! operators throw NullPointerException if the list, or any element in it, is
       * null. A response like that fails here rather than producing a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          classifiedPredictedKeywords = reader.readList<ClassifiedPredictedKeyword>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ClassifiedPredictedKeyword> { reader ->
              ClassifiedPredictedKeyword(reader)
            }
          }!!.map { it!! }
      )
    }
  }

  data class ClassifiedPredictedKeyword(
    val __typename: String = "ClassifiedPredictedKeyword",
    val keyword: String,
    val tag: String
  ) {
    /**
     * Fields are written by index. Reordering RESPONSE_FIELDS without updating these three lines
     * would pair values with the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], keyword)
      writer.writeString(RESPONSE_FIELDS[2], tag)
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "keyword",
          "keyword",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "tag",
          "tag",
          null,
          false,
          null
        )
      )

      fun Mapper(): ResponseFieldMapper<ClassifiedPredictedKeyword> = ResponseFieldMapper.invoke { reader ->
        ClassifiedPredictedKeyword(reader)
      }

      /**
       * Each !! throws if that field is null in the response, which matches the non-optional flags
       * set in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedPredictedKeyword = ClassifiedPredictedKeyword(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          keyword = reader.readString(RESPONSE_FIELDS[1])!!,
          tag = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }
}
