/*
 * Defines a GraphQL query with no variables that fetches feed settings under the `me` object: two
 * hide flags plus the available and selected feed ordering modes, each ordering mode read through
 * the shared FeedOrderingModeFragment. FeedSettingsQuery supplies the operation id, name and
 * minified document, builds request bodies through OperationRequestBodyComposer and parses
 * responses through SimpleOperationResponseParser, which calls responseFieldMapper to enter
 * Data.invoke. Parsing then descends Data, Me, User, FeedOrderingModePreferences and the two
 * ordering-mode types, with each companion's invoke reading its RESPONSE_FIELDS by index. Each
 * marshaller writes the same fields back in the same order, so the array indexes, invoke and
 * marshaller of a type must always change together.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.FeedOrderingModeFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The same Data type is used for the raw and the wrapped result, which is why wrapData hands its
 * argument back unchanged.
 */
class FeedSettingsQuery : Query<FeedSettingsQuery.Data, FeedSettingsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The document declares no variables, so the shared empty-variables instance is returned on
   * every call.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT, so custom
   * scalars are decoded only when callers pass their own adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * The ByteString is written into a fresh Buffer and routed to the BufferedSource overload, so
   * every parse path ends in the same SimpleOperationResponseParser call.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, matching the parameter order
   * of the three-argument overload below, so the full QUERY_DOCUMENT text goes into the body.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The parser uses this mapper on the root response object; it builds the whole tree by calling
   * Data.invoke, which recurses into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
      }
    }
  }

  /**
   * Root result; `me` is nullable and its ResponseField is created with the optional flag set, so
   * a null `me` parses into Data(me = null) instead of failing.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // When `me` is null, a null marshaller is passed, so the field is written as null rather
          // than skipped.
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null))

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands the nested reader to Me.invoke only when the value is present; there is
        // no `!!` here because the field is optional.
        return Data(me=reader.readObject<Me>(RESPONSE_FIELDS[0], object : Function1<ResponseReader, Me> {
            override fun invoke(reader: ResponseReader): Me {
              return Me.invoke(reader)
            }})
        )
      }
    }
  }

  /**
   * The __typename default applies only to instances built by hand; invoke always takes the value
   * from the response.
   */
  data class Me(
    val __typename: String = "Me",
    val user: User?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Me.user?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("user", "user", null, true, null))

      fun Mapper(): ResponseFieldMapper<Me> {
        return object : ResponseFieldMapper<Me> {
          override fun map(responseReader: ResponseReader): Me {
            return Me.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Me {
        // `!!` makes a missing __typename throw NullPointerException during parsing, while a null
        // `user` is accepted as null.
        return Me(__typename=reader.readString(RESPONSE_FIELDS[0])!!, user=reader.readObject<User>(RESPONSE_FIELDS[1], object : Function1<ResponseReader, User> {
            override fun invoke(reader: ResponseReader): User {
              return User.invoke(reader)
            }})
        )
      }
    }
  }

  /**
   * All four fields are non-null and their ResponseFields are created with optional set to false,
   * so a User exists only when the response carries every one of them.
   */
  data class User(
    val __typename: String = "UserProfile",
    val hideDistributedContent: Boolean,
    val hidePopularPosts: Boolean,
    val feedOrderingModePreferences: FeedOrderingModePreferences
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], this@User.hideDistributedContent)
          writer.writeBoolean(RESPONSE_FIELDS[2], this@User.hidePopularPosts)
          writer.writeObject(RESPONSE_FIELDS[3], this@User.feedOrderingModePreferences.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("hideDistributedContent", "hideDistributedContent", null, false, null), ResponseField.forBoolean("hidePopularPosts", "hidePopularPosts", null, false, null), ResponseField.forObject("feedOrderingModePreferences", "feedOrderingModePreferences", null, false, null))

      fun Mapper(): ResponseFieldMapper<User> {
        return object : ResponseFieldMapper<User> {
          override fun map(responseReader: ResponseReader): User {
            return User.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): User {
        // Each `!!` turns an absent or null value into a NullPointerException, so for example a
        // response with hidePopularPosts set to null fails the whole parse instead of producing a
        // User with a default flag.
        return User(__typename=reader.readString(RESPONSE_FIELDS[0])!!, hideDistributedContent=reader.readBoolean(RESPONSE_FIELDS[1])!!, hidePopularPosts=reader.readBoolean(RESPONSE_FIELDS[2])!!, feedOrderingModePreferences=reader.readObject<FeedOrderingModePreferences>(RESPONSE_FIELDS[3],
            object : Function1<ResponseReader, FeedOrderingModePreferences> {
          override fun invoke(reader: ResponseReader): FeedOrderingModePreferences {
            return FeedOrderingModePreferences.invoke(reader)
          }})!!
        )
      }
    }
  }

  /**
   * Holds every ordering mode the user can pick plus the one currently selected; both lists and
   * the selection are required.
   */
  data class FeedOrderingModePreferences(
    val __typename: String = "FeedOrderingModePreferences",
    val availableOrderingModes: List<AvailableOrderingMode>,
    val orderingMode: OrderingMode
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@FeedOrderingModePreferences.__typename)
          // Each list item is written through its own marshaller, so the items keep the
          // __typename-plus-fragment layout that AvailableOrderingMode.invoke expects on the way
          // back in.
          writer.writeList(RESPONSE_FIELDS[1], this@FeedOrderingModePreferences.availableOrderingModes, object :
              Function2<List<AvailableOrderingMode>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(list: List<AvailableOrderingMode>?, listItemWriter: ResponseWriter.ListItemWriter) {
              if (list != null) {
                for (item : AvailableOrderingMode in list) {
                  listItemWriter.writeObject(item.marshaller())
                }
              }
            }
          })
          writer.writeObject(RESPONSE_FIELDS[2], this@FeedOrderingModePreferences.orderingMode.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("availableOrderingModes", "availableOrderingModes", null, false, null), ResponseField.forObject("orderingMode", "orderingMode", null, false, null))

      fun Mapper(): ResponseFieldMapper<FeedOrderingModePreferences> {
        return object : ResponseFieldMapper<FeedOrderingModePreferences> {
          override fun map(responseReader: ResponseReader): FeedOrderingModePreferences {
            return FeedOrderingModePreferences.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): FeedOrderingModePreferences {
        // Two levels of non-null checks: `!!` rejects a missing list, and `map { it!! }` rejects
        // any null element, so [mode, null] throws while [] parses into an empty list.
        return FeedOrderingModePreferences(__typename=reader.readString(RESPONSE_FIELDS[0])!!, availableOrderingModes=reader.readList<AvailableOrderingMode>(RESPONSE_FIELDS[1], object :
            Function1<ResponseReader.ListItemReader, AvailableOrderingMode> {
          override fun invoke(listItemReader: ResponseReader.ListItemReader): AvailableOrderingMode {
            return listItemReader.readObject<AvailableOrderingMode>(object :
                Function1<ResponseReader, AvailableOrderingMode> {
              override fun invoke(reader: ResponseReader): AvailableOrderingMode {
                return AvailableOrderingMode.invoke(reader)
              }})
          }})!!.map { it!! }, orderingMode=reader.readObject<OrderingMode>(RESPONSE_FIELDS[2], object :
            Function1<ResponseReader, OrderingMode> {
          override fun invoke(reader: ResponseReader): OrderingMode {
            return OrderingMode.invoke(reader)
          }})!!
        )
      }
    }
  }

  /**
   * One entry of availableOrderingModes; its own __typename is read first, and the fragment fields
   * come from the same JSON object.
   */
  data class AvailableOrderingMode(
    val __typename: String = "FeedOrderingMode",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@AvailableOrderingMode.__typename)
          // The fragment marshaller writes into this same writer, so name and displayName land
          // beside __typename instead of in a nested object, mirroring the spread in the document.
          this@AvailableOrderingMode.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<AvailableOrderingMode> {
        return object : ResponseFieldMapper<AvailableOrderingMode> {
          override fun map(responseReader: ResponseReader): AvailableOrderingMode {
            return AvailableOrderingMode.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): AvailableOrderingMode {
        // Fragments.invoke gets this same reader, not a child reader, because the spread
        // fragment's fields sit in the current object.
        return AvailableOrderingMode(__typename=reader.readString(RESPONSE_FIELDS[0])!!, fragments=Fragments.invoke(reader))
      }
    }

    /**
     * Wraps the spread fragment so the mode's fields are reached as
     * fragments.feedOrderingModeFragment.
     */
    data class Fragments(
      val feedOrderingModeFragment: FeedOrderingModeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.feedOrderingModeFragment.marshaller())
          }
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename and created with null conditions, so no type
         * condition is passed for readFragment to check.
         */
        private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` turns a null from readFragment into a NullPointerException, so an ordering mode
          // without fragment data fails the parse.
          return FeedSettingsQuery.AvailableOrderingMode.Fragments(feedOrderingModeFragment=reader.readFragment<FeedOrderingModeFragment>(RESPONSE_FIELDS[0], object :
              Function1<ResponseReader, FeedOrderingModeFragment> {
            override fun invoke(reader: ResponseReader): FeedOrderingModeFragment {
              return FeedOrderingModeFragment.invoke(reader)
            }})!!
          )
        }
      }
    }
  }

  /**
   * The selected mode has the same shape as AvailableOrderingMode but its own type, so a change to
   * one mode selection in QUERY_DOCUMENT must be mirrored in the matching class.
   */
  data class OrderingMode(
    val __typename: String = "FeedOrderingMode",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@OrderingMode.__typename)
          this@OrderingMode.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<OrderingMode> {
        return object : ResponseFieldMapper<OrderingMode> {
          override fun map(responseReader: ResponseReader): OrderingMode {
            return OrderingMode.invoke(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): OrderingMode {
        // As with AvailableOrderingMode, the fragment is read from the current reader because its
        // fields share this object.
        return OrderingMode(__typename=reader.readString(RESPONSE_FIELDS[0])!!, fragments=Fragments.invoke(reader))
      }
    }

    /**
     * Separate from AvailableOrderingMode.Fragments only because it is nested in a different
     * class; both hold one FeedOrderingModeFragment.
     */
    data class Fragments(
      val feedOrderingModeFragment: FeedOrderingModeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.feedOrderingModeFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing fragment here fails the whole parse through `!!`, so a response without a
          // selected mode cannot produce Data.
          return FeedSettingsQuery.OrderingMode.Fragments(feedOrderingModeFragment=reader.readFragment<FeedOrderingModeFragment>(RESPONSE_FIELDS[0], object :
              Function1<ResponseReader, FeedOrderingModeFragment> {
            override fun invoke(reader: ResponseReader): FeedOrderingModeFragment {
              return FeedOrderingModeFragment.invoke(reader)
            }})!!
          )
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed with the operation to OperationRequestBodyComposer as
     * this query's identifier.
     */
    const val OPERATION_ID:String = "9d49472ce2b7a9fdba6d0aa01c23a9f81bb3fbf389cb60f43d7be100b4db0bd6"

    /**
     * trimMargin removes each line's leading space and `|` before minify compacts the text; the
     * fragment definition sits in the same string because both mode selections spread it, and each
     * selected field must have a matching entry in some RESPONSE_FIELDS array or its value is
     * never read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query FeedSettings {
  |  me {
  |    __typename
  |    user {
  |      __typename
  |      hideDistributedContent
  |      hidePopularPosts
  |      feedOrderingModePreferences {
  |        __typename
  |        availableOrderingModes {
  |          __typename
  |          ...FeedOrderingModeFragment
  |        }
  |        orderingMode {
  |          __typename
  |          ...FeedOrderingModeFragment
  |        }
  |      }
  |    }
  |  }
  |}
  |fragment FeedOrderingModeFragment on FeedOrderingMode {
  |  __typename
  |  name
  |  displayName
  |}""".trimMargin())

    /**
     * Returns "FeedSettings", the same name that follows `query` in QUERY_DOCUMENT.
     */
    val OPERATION_NAME:OperationName = object : OperationName {
      override fun name(): String {
        return "FeedSettings"
      }
    }
  }
}
