/*
 * Fetches the buyers interested in one classified listing with a single GraphQL query and turns
 * the JSON reply into immutable Kotlin objects. The query object carries its one classifiedId
 * variable, serves the minified document and operation name, and builds request bodies through the
 * Apollo helpers. Parsing runs top-down: SimpleOperationResponseParser hands a ResponseReader to
 * Data.Mapper, and each type's invoke reads its own RESPONSE_FIELDS and calls the next type's
 * invoke for nested objects, down to Image and the shared PageInfoFragment. Each marshaller walks
 * the same tree the other way, writing fields in the order of its RESPONSE_FIELDS array.
 */
package com.welrotra.apollo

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.type.CustomType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of the query come only from classifiedId, since it is the sole constructor
 * property. The same Data class serves as both the raw result type and the wrapped data type.
 */
data class ClassifiedInterestedBuyersQuery(val classifiedId: String) : Query<ClassifiedInterestedBuyersQuery.Data, ClassifiedInterestedBuyersQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. It holds no state of its own and reads
   * classifiedId from the enclosing instance on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, so a caller may change it without touching the query. Its
    // key is the variable name that the argument map in Data's RESPONSE_FIELDS refers to.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["classifiedId"] = classifiedId
      return result
    }

    // Writes the variables into the request JSON. The value goes through the custom scalar adapter
    // rather than being written as a plain string, so the registered adapter decides its wire
    // form.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Written through the WelrotraID scalar adapter, which must agree with the $classifiedId
          // : WelrotraID! declaration in QUERY_DOCUMENT.
          writer.writeCustom("classifiedId", CustomType.NEXTDOORID, this@ClassifiedInterestedBuyersQuery.classifiedId)
        }
      }
    }
  }

  /**
   * Entry point for parsing. The reader is positioned at the data object, and Data.invoke consumes
   * it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All four parse overloads end here. Byte strings are first copied into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT, which then governs how the custom
   * id scalar is read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms always send the full query text and never ask for automatic persisted
   * queries. Only the three-argument form lets the caller turn those on or leave the document out.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Returns the constant OPERATION_ID, which the request composer can use when persisted queries
   * are requested.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so wrapping returns its input unchanged, and a null
   * input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The root result. Because classifiedFeedItem is non-null, a reply whose classifiedFeedItem is
   * null fails inside invoke instead of producing a Data.
   */
  data class Data(val classifiedFeedItem: ClassifiedFeedItem) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Writes the root field under the same ResponseField used for reading, so the written JSON
      // has the shape the reader expects.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], classifiedFeedItem.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the field's classifiedId argument to the query variable of that
       * name, as a Variable reference rather than a literal value. The false marks the field as
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("classifiedFeedItem", "classifiedFeedItem", mapOf("classifiedId" to mapOf("kind" to "Variable", "variableName" to "classifiedId")), false, null)
      )

      /**
       * Reads the single root field and forces it non-null with !!, so a null there surfaces as a
       * NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
                classifiedFeedItem = reader.readObject<ClassifiedFeedItem>(RESPONSE_FIELDS[0]) { reader1 ->
                  ClassifiedFeedItem.invoke(reader1)
                }!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, because the Apollo API expects a mapper object
       * rather than a plain function. The Mapper functions of the nested types follow the same
       * pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
        }
      }
    }
  }

  /**
   * __typename has a default value, but invoke always replaces it with the value read from the
   * response.
   */
  data class ClassifiedFeedItem(
    val __typename: String = "ClassifiedFeedItem",
    val interestedBuyers: InterestedBuyers?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When interestedBuyers is null, the safe call passes a null marshaller to writeObject for
        // this field.
        writer.writeObject(RESPONSE_FIELDS[1], interestedBuyers?.marshaller())
      }
    }

    companion object {
      /**
       * Index 1 is the only optional field in this class (true), which matches the nullable
       * interestedBuyers property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("interestedBuyers", "interestedBuyers", null, true, null)
      )

      /**
       * Unlike the other nested reads, interestedBuyers has no !!, so a null connection yields a
       * ClassifiedFeedItem with interestedBuyers = null.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeedItem {
        return ClassifiedFeedItem(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                interestedBuyers = reader.readObject<InterestedBuyers>(RESPONSE_FIELDS[1]) { reader ->
                  InterestedBuyers.invoke(reader)
                }
        )
      }

      fun Mapper(): ResponseFieldMapper<ClassifiedFeedItem> {
        return ResponseFieldMapper.invoke { reader ->
          ClassifiedFeedItem.invoke(reader)
        }
      }
    }
  }

  /**
   * One page of buyers: edges lists them, and pageInfo holds the paging data read through
   * PageInfoFragment.
   */
  data class InterestedBuyers(
    val __typename: String = "UserConnection",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The lambda writes each edge as a nested object through that edge's own marshaller.
        // Because items is typed nullable by the API, the ?. makes a null list write no items.
        writer.writeList(RESPONSE_FIELDS[1], edges, { items, listItemWriter -> items?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } })
        writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("edges", "edges", null, false, null),
              ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * The edges list must be non-null (the first !!), and so must every element (map { it!! }).
       * For example, "edges": [] gives an empty list, while "edges": [null] throws a
       * NullPointerException. pageInfo is forced non-null in the same way.
       */
      operator fun invoke(reader: ResponseReader): InterestedBuyers {
        return InterestedBuyers(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                  reader.readObject<Edge> { reader ->
                    Edge.invoke(reader)
                  }
                }!!.map { it!! },
                pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
                  PageInfo.invoke(reader)
                }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<InterestedBuyers> {
        return ResponseFieldMapper.invoke { reader ->
          InterestedBuyers.invoke(reader)
        }
      }
    }
  }

  /**
   * Keeps its own __typename and delegates every paging field to the PageInfoFragment held in
   * fragments.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer rather than into a nested object, because its
        // fields sit flat inside the pageInfo JSON object beside __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed on to Fragments.invoke, so the fragment's fields are read from
       * the pageInfo object itself rather than from a child object.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> {
        return ResponseFieldMapper.invoke { reader ->
          PageInfo.invoke(reader)
        }
      }
    }

    /**
     * Holds the parsed fragment. PageInfo spreads only one fragment, so this class has exactly one
     * property.
     */
    data class Fragments(val pageInfoFragment: PageInfoFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(pageInfoFragment.marshaller())
        }
      }

      companion object {
        /**
         * A fragment field keyed on __typename with null conditions. readFragment uses it to read
         * PageInfoFragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result is forced non-null with !!, so if readFragment returns null, parsing fails
         * with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
                  pageInfoFragment = reader.readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                    PageInfoFragment.invoke(reader)
                  }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
            Fragments.invoke(reader)
          }
        }
      }
    }
  }

  /**
   * One buyer entry: node holds the user profile, and cursor is a string that is read and written
   * back unchanged.
   */
  data class Edge(
    val __typename: String = "UserEdge",
    val node: Node,
    val cursor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
        // cursor is written last, matching its slot at index 2 in RESPONSE_FIELDS.
        writer.writeString(RESPONSE_FIELDS[2], cursor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("node", "node", null, false, null),
              ResponseField.forString("cursor", "cursor", null, false, null)
      )

      /**
       * All three fields are required, so a missing __typename, node or cursor throws a
       * NullPointerException from the !!.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
                  Node.invoke(reader)
                }!!,
                cursor = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> {
        return ResponseFieldMapper.invoke { reader ->
          Edge.invoke(reader)
        }
      }
    }
  }

  data class Node(
    val __typename: String = "UserProfile",
    val id: String,
    val name: Name,
    val avatar: Avatar
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. Index 1 is built with
        // forCustomType, so the cast holds only as long as the array order is kept.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], name.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], avatar.marshaller())
      }
    }

    companion object {
      /**
       * id uses the same CustomType constant as the classifiedId variable, so one registered
       * adapter governs both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
              ResponseField.forObject("name", "name", null, false, null),
              ResponseField.forObject("avatar", "avatar", null, false, null)
      )

      /**
       * id is read through the custom scalar adapter and then cast with as String, not forced with
       * !!. If the adapter returns null or a non-String value, the cast throws.
       */
      operator fun invoke(reader: ResponseReader): Node {
        return Node(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String,
                name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader ->
                  Name.invoke(reader)
                }!!,
                avatar = reader.readObject<Avatar>(RESPONSE_FIELDS[3]) { reader ->
                  Avatar.invoke(reader)
                }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> {
        return ResponseFieldMapper.invoke { reader ->
          Node.invoke(reader)
        }
      }
    }
  }

  /**
   * Holds only the profile's display name, and both fields are required.
   */
  data class Name(
    val __typename: String = "PersonalName",
    val displayName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], displayName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("displayName", "displayName", null, false, null)
      )

      /**
       * Both strings are forced non-null, so a missing displayName fails parsing.
       */
      operator fun invoke(reader: ResponseReader): Name {
        return Name(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                displayName = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Name> {
        return ResponseFieldMapper.invoke { reader ->
          Name.invoke(reader)
        }
      }
    }
  }

  /**
   * Wraps one required Image, so a profile whose avatar has no image cannot be parsed.
   */
  data class Avatar(
    val __typename: String = "UserAvatar",
    val image: Image
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], image.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("image", "image", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Avatar {
        return Avatar(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                image = reader.readObject<Image>(RESPONSE_FIELDS[1]) { reader ->
                  Image.invoke(reader)
                }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Avatar> {
        return ResponseFieldMapper.invoke { reader ->
          Avatar.invoke(reader)
        }
      }
    }
  }

  /**
   * The leaf of the tree: url is kept as a plain string, with no parsing or checking.
   */
  data class Image(
    val __typename: String = "Image",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both fields are forced non-null with !!, like every required string above.
       */
      operator fun invoke(reader: ResponseReader): Image {
        return Image(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper.invoke { reader ->
          Image.invoke(reader)
        }
      }
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    const val OPERATION_ID: String = "758be81def207e2d299cade09e6c9d97bc7d56b2265e9f2b1a09f53c432f3f33"

    /**
     * Built once, when the companion is initialized. ${'$'} puts a literal dollar sign into the
     * raw string, so $classifiedId is not treated as Kotlin interpolation. trimMargin then strips
     * the bars and indentation before the minifier shrinks whitespace. The fragment definition is
     * appended because pageInfo spreads PageInfoFragment. Every field that an invoke above reads
     * must appear in this selection.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ClassifiedInterestedBuyers(${'$'}classifiedId : WelrotraID!) {
      |  classifiedFeedItem(classifiedId: ${'$'}classifiedId) {
      |    __typename
      |    interestedBuyers {
      |      __typename
      |      edges {
      |        __typename
      |        node {
      |          __typename
      |          id
      |          name {
      |            __typename
      |            displayName
      |          }
      |          avatar {
      |            __typename
      |            image {
      |              __typename
      |              url
      |            }
      |          }
      |        }
      |        cursor
      |      }
      |      pageInfo {
      |        __typename
      |        ...PageInfoFragment
      |      }
      |    }
      |  }
      |}
      |fragment PageInfoFragment on PageInfo {
      |  __typename
      |  totalCount
      |  startCursor
      |  hasNextPage
      |  hasPreviousPage
      |  endCursor
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ClassifiedInterestedBuyers"
    }
  }
}
