/*
 * Defines a GraphQL query that fetches the welcome message for one recipient id, composes its
 * request body and parses the JSON reply into typed objects. The query's variables expose
 * recipientId as a map and through WelcomeMessageToChatVariablesMarshaller. Every parse overload
 * ends in SimpleOperationResponseParser, which builds the result with responseFieldMapper. That
 * mapper builds Data, which reads a nullable WelcomeMessageToChat, which in turn reads __typename
 * and a required fragment from the same reader. Each marshaller walks the same tree in reverse to
 * write the data back out.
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
import com.welrotra.apollo.fragment.WelcomeMessageToChatFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class WelcomeMessageToChatQuery(
  public val recipientId: Int
) : Query<WelcomeMessageToChatQuery.Data, WelcomeMessageToChatQuery.Data, Operation.Variables> {
  /**
   * Marked transient so it is left out of Java serialization; being a body property, it also plays
   * no part in the data class's equals, hashCode or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A linked map keeps insertion order, so the single recipientId entry comes out in a fixed
    // position.
    public override fun valueMap(): Map<String, Any?> = linkedMapOf("recipientId" to
        this@WelcomeMessageToChatQuery.recipientId)

    public override fun marshaller(): InputFieldMarshaller =
        WelcomeMessageToChatVariablesMarshaller(this@WelcomeMessageToChatQuery)
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw data and the wrapped data are the same type, so no conversion is needed.
   */
  public override fun wrapData(data: WelcomeMessageToChatQuery.Data?): WelcomeMessageToChatQuery.Data? = data

  public override fun variables(): Operation.Variables = variables

  public override fun responseFieldMapper(): ResponseFieldMapper<WelcomeMessageToChatQuery.Data> =
      ResponseFieldMapper.invoke { reader -> WelcomeMessageToChatQuery.Data(reader) }

  /**
   * The other parse overloads feed this one: ByteString input is copied into a Buffer, and calls
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<WelcomeMessageToChatQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource):
      Response<WelcomeMessageToChatQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<WelcomeMessageToChatQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString):
      Response<WelcomeMessageToChatQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses automatic persisted queries.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the query text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  public data class Data(
    public val welcomeMessageToChat: WelcomeMessageToChat?
  ) : Operation.Data {
    // If welcomeMessageToChat is null, a null object is written for the field.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], welcomeMessageToChat?.marshaller())
    }

    public companion object {
      /**
       * The field's recipientId argument is bound to the operation variable of the same name
       * rather than to a literal, and the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "welcomeMessageToChat", "welcomeMessageToChat", mapOf<String, Any>(
            "recipientId" to mapOf<String, Any>(
              "kind" to "Variable",
            "variableName" to "recipientId"
            )
          ), true, null)
        )

      /**
       * readObject gives null when the response field is null, so Data can hold a missing welcome
       * message.
       */
      public operator fun invoke(reader: ResponseReader): WelcomeMessageToChatQuery.Data =
          WelcomeMessageToChatQuery.Data(welcomeMessageToChat = reader.readObject<WelcomeMessageToChat>(RESPONSE_FIELDS[0]) { reader ->
        WelcomeMessageToChat(reader)
      })

      public fun Mapper(): ResponseFieldMapper<WelcomeMessageToChatQuery.Data> =
          ResponseFieldMapper.invoke { reader -> WelcomeMessageToChatQuery.Data(reader) }
    }
  }

  public data class WelcomeMessageToChat(
    public val __typename: String = "WelcomeMessageToChat",
    public val fragments: Fragments
  ) {
    /**
     * The fragment's fields go into the same writer right after __typename, so they are written
     * flat at this level rather than nested.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val welcomeMessageToChatFragment: WelcomeMessageToChatFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(welcomeMessageToChatFragment.marshaller())
      }

      public companion object {
        /**
         * The fragment is keyed on __typename, which lets the reader choose the fragment by the
         * object's concrete type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The !! throws a NullPointerException if the reader returns no fragment, so a welcome
         * message without the fragment fails to parse.
         */
        public operator fun invoke(reader: ResponseReader):
            WelcomeMessageToChat.Fragments = WelcomeMessageToChat.Fragments(welcomeMessageToChatFragment =
            reader.readFragment<WelcomeMessageToChatFragment>(RESPONSE_FIELDS[0]) { reader ->
          WelcomeMessageToChatFragment(reader)
        }!!)

        public fun Mapper(): ResponseFieldMapper<WelcomeMessageToChat.Fragments> =
            ResponseFieldMapper.invoke { reader -> WelcomeMessageToChat.Fragments(reader) }
      }
    }

    public companion object {
      /**
       * invoke and marshaller read and write __typename through the first entry only.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * __typename must be present; a null value throws at the !!. Fragments is then read from the
       * same reader, over the same JSON object.
       */
      public operator fun invoke(reader: ResponseReader): WelcomeMessageToChatQuery.WelcomeMessageToChat =
          WelcomeMessageToChat(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments =
          Fragments(reader))

      public fun Mapper(): ResponseFieldMapper<WelcomeMessageToChatQuery.WelcomeMessageToChat> =
          ResponseFieldMapper.invoke { reader -> WelcomeMessageToChat(reader) }
    }
  }

  public companion object {
    /**
     * Returned by operationId() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "75f9f427542292da072acdbe7ceca026585f3f4cea9fb2a5f6d9f528d526cb45"

    /**
     * Built once: trimMargin strips each line up to the leading '|', ${'$'} puts a literal dollar
     * sign into the raw string, and minify compacts the whitespace.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query WelcomeMessageToChat(${'$'}recipientId: Int!) {
        |  welcomeMessageToChat(recipientId: ${'$'}recipientId) {
        |    __typename
        |    ...WelcomeMessageToChatFragment
        |  }
        |}
        |fragment WelcomeMessageToChatFragment on WelcomeMessageToChat {
        |  __typename
        |  recipient {
        |    __typename
        |    ...UserFragment
        |  }
        |  subject
        |  body
        |}
        |fragment UserFragment on UserProfile {
        |  __typename
        |  id
        |  name {
        |    __typename
        |    givenName
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Returned by name() as the operation's name.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "WelcomeMessageToChat"
    }
  }
}
