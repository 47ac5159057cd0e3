/*
 * Defines a GraphQL mutation for the Apollo client that sends one UpdateWelcomeMessageInput as the
 * "input" variable and turns the reply into nested immutable data classes. To send it, the client
 * calls composeRequestBody, which puts the minified QUERY_DOCUMENT and the variables into the
 * request body. To read the reply, parse hands the bytes to SimpleOperationResponseParser, which
 * goes through responseFieldMapper to Data.invoke, then UpdateWelcomeMessage.invoke, then
 * WelcomeMessage.invoke, and finally Fragments.invoke, where the reader builds a
 * WelcomeMessageFragment. Each class also has a marshaller that writes the same fields back in the
 * order its RESPONSE_FIELDS lists them.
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
import com.welrotra.apollo.fragment.WelcomeMessageFragment
import com.welrotra.apollo.type.UpdateWelcomeMessageInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateWelcomeMessageMutation (
  val input: UpdateWelcomeMessageInput
) : Mutation<UpdateWelcomeMessageMutation.Data, UpdateWelcomeMessageMutation.Data, Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips it; the anonymous object captures input, so both
   * methods below always reflect this instance's constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Writes the input as a nested object under the key "input", matching $input in
      // QUERY_DOCUMENT; the field-by-field encoding is left to the input type's own marshaller.
      return InputFieldMarshaller.invoke {
        writer -> writer.writeObject("input", input.marshaller())
      }
    }

    override fun valueMap(): Map<String, Any> {
        // Holds one entry whose value is the raw input object, not its marshalled form.
        return LinkedHashMap<String, Any>().apply {
          put("input", input)
        }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Every parse overload ends here, so the root "data" object is always built by Data.invoke.
    return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser reads the response JSON, including any errors array, and builds the data through
    // responseFieldMapper; read failures surface as IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * ScalarTypeAdapters.DEFAULT supplies no custom scalar mappings.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The body always carries the full query text and never a persisted-query hash; the
    // three-argument overload below lets callers choose.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data (
    val updateWelcomeMessage: UpdateWelcomeMessage
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Index 0 is the only field, so the payload is written under "updateWelcomeMessage".
      return ResponseFieldMarshaller.invoke { writer -> writer.writeObject(RESPONSE_FIELDS[0], updateWelcomeMessage.marshaller()) }
    }

    companion object {
      /**
       * The arguments map tells the reader that the field's "input" argument is the variable named
       * "input"; false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("updateWelcomeMessage", "updateWelcomeMessage", mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }

      /**
       * The !! throws NullPointerException if the server returns null for updateWelcomeMessage.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
                reader.readObject<UpdateWelcomeMessage>(Data.RESPONSE_FIELDS[0]) { reader ->
                  UpdateWelcomeMessage.invoke(reader)
                }!!
        )
      }
    }
  }

  data class UpdateWelcomeMessage (
    val __typename: String = "UpdateWelcomeMessagePayload",
    val welcomeMessage: WelcomeMessage
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename) // schemaType: String!
          writer.writeObject(RESPONSE_FIELDS[1], welcomeMessage.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("welcomeMessage", "welcomeMessage", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UpdateWelcomeMessage> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): UpdateWelcomeMessage {
        // Fields are read in RESPONSE_FIELDS order, and the marshaller writes them back in that
        // same order.
        val __typename = reader.readString(UpdateWelcomeMessage.RESPONSE_FIELDS[0])
        val welcomeMessage = reader.readObject<WelcomeMessage>(UpdateWelcomeMessage.RESPONSE_FIELDS[1]) { reader ->
            WelcomeMessage(reader)
        }!!
        return UpdateWelcomeMessage(
          __typename = __typename!!,
          welcomeMessage = welcomeMessage
        )
      }
    }
  }

  data class WelcomeMessage (
    val __typename: String = "WelcomeMessage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename) // schemaType: String!
            // The fragment's fields are written into the same writer with no nested key, because
            // fragment fields sit beside __typename in the JSON object.
            fragments.marshaller().marshal(writer)
        }
    }

    data class Fragments (
        val welcomeMessageFragment: WelcomeMessageFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeFragment(welcomeMessageFragment.marshaller()) }
        }

        companion object {
          /**
           * readFragment receives this single entry, which is named __typename.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
          )

          fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader: ResponseReader ->
            invoke(reader)
          }

          operator fun invoke(reader: ResponseReader): Fragments {
            // The !! throws if the fragment reader produces null.
            val frag = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> WelcomeMessageFragment.invoke(reader) }!!
              return Fragments(
                welcomeMessageFragment = frag
              )
          }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<WelcomeMessage> = ResponseFieldMapper.invoke { reader: ResponseReader ->
          invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): WelcomeMessage {
          val __typename = reader.readString(WelcomeMessage.RESPONSE_FIELDS[0])
          // Receives the same reader as the line above, so the fragment is built from the fields
          // of this welcomeMessage object.
          val fragments = Fragments.invoke(reader)
          return WelcomeMessage(
              __typename = __typename!!,
              fragments = fragments
          )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request composer uses it when composeRequestBody is called
     * with autoPersistQueries set to true.
     */
    const val OPERATION_ID: String = "0aa40de41af75b81f67c34433c7714bf9714088bd724ee1a51a55fd600efa28c"
    /**
     * Minified once, when the class loads. The fragment definition is appended after the mutation
     * so the server can resolve ...WelcomeMessageFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateWelcomeMessage(\$input: UpdateWelcomeMessageInput!) {\n  updateWelcomeMessage(input: \$input) {\n    __typename\n    welcomeMessage {\n      __typename\n      ...WelcomeMessageFragment\n    }\n  }\n}\nfragment WelcomeMessageFragment on WelcomeMessage {\n  __typename\n  id\n  subject\n  body\n  autofill\n}")
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "UpdateWelcomeMessage"
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // With withQueryDocument false, the body leaves out the query text and relies on the operation
    // id alone.
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }
}
