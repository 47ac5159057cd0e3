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
import com.welrotra.apollo.fragment.ShowModerationActionsFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query takes no variables, and it uses Data as both the raw and the wrapped result type.
 */
class ShowModerationActionsQuery :
    Query<ShowModerationActionsQuery.Data, ShowModerationActionsQuery.Data, Operation.Variables> {
  /**
   * The minified GraphQL document of this query.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The persisted operation ID of this query.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The name of this operation.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A function to map GraphQL response fields to conform to this schema.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader) = Data(responseReader)
    }
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Get the variables passed into this operation.
   *
   * This operation does not have any arguments, so this function returns
   * an "empty" instance of variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Parses a response for this operation from [source] using [scalarTypeAdapters].
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Parses a response for this operation from [byteString] using [scalarTypeAdapters].
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Buffer copies the bytes into a readable source, so both overloads share one parsing path.
    return parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)
  }

  /**
   * Parses a response for this operation from [source] using the default scalar type adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // This query declares no custom scalars, so the default adapters are enough.
    return parse(source = source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Parses a response for this operation from [byteString] using the default scalar type
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Composes the request body with the query document and without automatic persisted queries,
   * using the given [scalarTypeAdapters].
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The full document is always sent and persisted queries are off, so this body works whether
    // or not the server knows OPERATION_ID.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters,
    )
  }

  /**
   * Composes the request body with the query document and without automatic persisted queries,
   * using the default scalar type adapters.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
    )
  }

  /**
   * Composes the request body with the given [autoPersistQueries] and [withQueryDocument] flags
   * and [scalarTypeAdapters].
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // With autoPersistQueries set, the body carries OPERATION_ID. With withQueryDocument false as
    // well, the query text is left out and only the ID identifies the operation.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters,
    )
  }

  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], requestId)
      // A null me writes a JSON null for the field rather than omitting it.
      writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
    }

    /**
     * The marshaller and invoke both index this array by position. Reordering or inserting an
     * entry shifts those indexes and mismatches the fields.
     */
    companion object {
      /**
       * The array of response field definitions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forObject("me", "me", null, true, null),
      )

      /**
       * requestId is non-null in the schema, so !! throws if it is missing. A null or absent "me"
       * yields null instead.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            requestId = reader.readString(field = RESPONSE_FIELDS[0])!!,
            me = reader.readObject(field = RESPONSE_FIELDS[1]) { reader ->
              Me(reader)
            },
        )
      }

      /**
       * Mapper that reads a [Data] from the response.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The "me" object of the response.
   */
  data class Me(
    val __typename: String = "Me",
    val user: User?
  ) {
    /**
     * Marshaller generated for this data object. This marshaller is built on
     * the GraphQL-defined response fields.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    }

    companion object {
      /**
       * The array of response field definitions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
      )

      /**
       * The defaults "Me" and "UserProfile" only apply to direct construction. Reading always
       * takes __typename from the response, and !! throws if it is absent.
       */
      operator fun invoke(reader: ResponseReader): Me {
        return Me(
            __typename = reader.readString(field = RESPONSE_FIELDS[0])!!,
            user = reader.readObject(field = RESPONSE_FIELDS[1]) { reader ->
              User(reader)
            },
        )
      }

      /**
       * Mapper that reads a [Me] from the response.
       */
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The user profile of "me", carrying its fragments.
   */
  data class User(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    /**
     * Marshaller generated for this data object. This marshaller is built on
     * the GraphQL-defined response fields.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields are flattened into the user object
      // beside __typename.
      fragments.marshaller().marshal(writer = writer)
    }

    companion object {
      /**
       * The array of response field definitions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      /**
       * Only RESPONSE_FIELDS[0] is read here. Fragments is built from this same reader, not from a
       * child object, which matches how the spread sits inline in the query.
       */
      operator fun invoke(reader: ResponseReader): User {
        return User(
            __typename = reader.readString(field = RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader),
        )
      }

      /**
       * Mapper that reads a [User] from the response.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }

    /**
     * The fragments spread on the user profile.
     */
    data class Fragments(
      val showModerationActionsFragment: ShowModerationActionsFragment
    ) {
      /**
       * Marshaller generated for this data object. This marshaller is built on
       * the GraphQL-defined response fields.
       */
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(showModerationActionsFragment.marshaller())
      }

      companion object {
        /**
         * The array of response field definitions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
        )

        /**
         * Reads the fragment from the same reader as User, so its fields come from the user object
         * itself rather than a nested one. The !! throws a NullPointerException when the reader
         * returns null for the fragment, which makes the fragment required.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              showModerationActionsFragment = reader.readFragment(field = RESPONSE_FIELDS[0]) { reader ->
                ShowModerationActionsFragment(reader)
              }!!,
          )
        }

        /**
         * Mapper that reads a [Fragments] from the response.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * The GraphQL query document (GraphQL).
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query ShowModerationActions {
    |  requestId
    |  me {
    |    __typename
    |    user {
    |      __typename
    |      ...ShowModerationActionsFragment
    |    }
    |  }
    |}
    |fragment ShowModerationActionsFragment on UserProfile {
    |  __typename
    |  showModerationActions
    |}
    """.trimMargin())

    /**
     * The operation ID.
     */
    const val OPERATION_ID: String =
        "b7edf266dbcb6e8904aca5ba5fffa2c6069bef6a82e78a3e164f99bc23347a97"

    /**
     * The operation name.
     */
    val OPERATION_NAME: OperationName =
        object : OperationName {
          // This must match the operation name declared in QUERY_DOCUMENT.
          override fun name(): String = "ShowModerationActions"
        }
  }
}
