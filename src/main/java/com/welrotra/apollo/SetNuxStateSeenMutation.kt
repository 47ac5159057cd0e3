/*
 * Defines one GraphQL mutation for the Apollo runtime: it sends a SetNUXStateSeenInput and reads
 * back the nested result Data, then SetNUXStateSeen, then UserProfile. The outer class supplies
 * the query text, the variables, the name and the operation id. Its parse overloads all end in
 * SimpleOperationResponseParser, which reaches Data through responseFieldMapper. Each nested type
 * keeps a RESPONSE_FIELDS array whose index order is shared by its reader (invoke) and its
 * marshaller. The request body overloads all delegate to OperationRequestBodyComposer.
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
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.SetNUXStateSeenInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetNuxStateSeenMutation(val input: SetNUXStateSeenInput) :
  Mutation<SetNuxStateSeenMutation.Data, SetNuxStateSeenMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
    // sees an unbound variable.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The input object writes itself through its own marshaller, under the same name as the map
      // key above.
      return InputFieldMarshaller { writer -> writer.writeObject("input", input.marshaller()) }
    }

  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Each reader is handed to the Data companion's invoke operator, which then reads the nested
    // objects in turn.
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The other three parse overloads end here: a ByteString is wrapped in an okio Buffer, and a
    // missing adapter set falls back to ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource) : Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString) : Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * This overload and the next always include the full document and never use persisted queries;
   * only the three-argument form lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) : ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)
  }

  override fun operationId() = OPERATION_ID

  /**
   * The result type and the data type are both Data, so the parsed data is returned as it is.
   */
  override fun wrapData(data: Data?) = data

  data class Data(val setNUXStateSeen: SetNUXStateSeen) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], setNUXStateSeen.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable named input,
       * not to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("setNUXStateSeen", "setNUXStateSeen", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional (false), so a null read here throws
        // NullPointerException through !! instead of building a Data.
        val setNUXStateSeen = reader.readObject<SetNUXStateSeen>(RESPONSE_FIELDS[0]) { responseReader ->
          SetNUXStateSeen(responseReader)
        }!!
        return Data(setNUXStateSeen)
      }

      fun Mapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class SetNUXStateSeen(val __typename: String = "SetNUXStateSeenPayload", val userProfile: UserProfile) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], userProfile.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is userProfile; marshaller and invoke both use these
       * positions, so a reorder must update both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("userProfile", "userProfile", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SetNUXStateSeen {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userProfile = reader.readObject<UserProfile>(RESPONSE_FIELDS[1]) { responseReader ->
          UserProfile(responseReader)
        }!!
        return SetNUXStateSeen(__typename, userProfile)
      }

      fun Mapper(): ResponseFieldMapper<SetNUXStateSeen> =
        ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class UserProfile(val __typename: String = "UserProfile", val id: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // forCustomType produced this entry, so the cast holds; the id string goes through
        // whatever adapter is registered for that custom scalar.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
      )

      operator fun invoke(reader: ResponseReader): UserProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The custom scalar is read as a String; a missing value fails on !! like the other
        // required fields.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return UserProfile(__typename, id)
      }

      fun Mapper(): ResponseFieldMapper<UserProfile> =
        ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * operationId returns this fixed value; it stays constant no matter what input is given.
     */
    const val OPERATION_ID: String =
      "b1484b6eac6831aaf4420e5dc4fd58cb982639bd80aa6345978136161c0097c4"

    /**
     * Minified once at class load; ${'$'} emits a literal dollar sign, because a bare $ would
     * start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation SetNuxStateSeen(${'$'}input: SetNUXStateSeenInput!) {
      |  setNUXStateSeen(input: ${'$'}input) {
      |    __typename
      |    userProfile {
      |      __typename
      |      id
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SetNuxStateSeen"
      }
    }
  }
}
