/*
 * Describes the Search GraphQL query from end to end: the variables it sends, the query text, and
 * the classes that turn a response into typed objects and back. A caller builds SearchQuery with a
 * query string and a request id, plus three optional Input values. variables() and the
 * composeRequestBody overloads turn those into a request. On the way back, parse hands the body to
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke; reading then
 * descends through SearchFeed, SearchResultView, AsSearchResultSection, SearchResultItems, Edge
 * and Node down to small wrappers whose Fragments read the shared fragment classes. Each nested
 * type keeps a private RESPONSE_FIELDS array, and its invoke and marshaller index that array by
 * position, so the two must stay in step.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.StandardIconV2Fragment
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledImageFragment
import com.welrotra.apollo.fragment.StyledTextFragment
import com.welrotra.apollo.type.SearchResultSectionType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only query and requestId are always sent. The three Input parameters default to absent, and an
 * absent Input is left out of both the variable map and the marshalled variables. These five
 * primary-constructor properties alone decide equals, hashCode and copy.
 */
data class SearchQuery(
  val query: String,
  val requestId: String,
  val searchSessionId: Input<String> = Input.absent(),
  val cursor: Input<String> = Input.absent(),
  val enableSpellCorrection: Input<Boolean> = Input.absent()
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call from the current property values. mutableMapOf keeps
    // insertion order, so keys come out as query, requestId, then the defined optionals in
    // declaration order. For example, SearchQuery("boots", "r7") with only cursor defined as "c2"
    // yields three entries: query, requestId and cursor.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["query"] = this@SearchQuery.query
      this["requestId"] = this@SearchQuery.requestId
      // A defined Input whose value is null still adds the key, mapped to null; only an absent
      // Input drops the key entirely.
      if (this@SearchQuery.searchSessionId.defined) {
        this["searchSessionId"] = this@SearchQuery.searchSessionId.value
      }
      if (this@SearchQuery.cursor.defined) {
        this["cursor"] = this@SearchQuery.cursor.value
      }
      if (this@SearchQuery.enableSpellCorrection.defined) {
        this["enableSpellCorrection"] = this@SearchQuery.enableSpellCorrection.value
      }
    }

    // Writes the same keys under the same conditions as valueMap, so the map and the serialized
    // variables agree. A variable added to the constructor also has to be added here, in valueMap,
    // in the Data argument map and in the QUERY_DOCUMENT header.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("query", this@SearchQuery.query)
      writer.writeString("requestId", this@SearchQuery.requestId)
      if (this@SearchQuery.searchSessionId.defined) {
        writer.writeString("searchSessionId", this@SearchQuery.searchSessionId.value)
      }
      if (this@SearchQuery.cursor.defined) {
        writer.writeString("cursor", this@SearchQuery.cursor.value)
      }
      if (this@SearchQuery.enableSpellCorrection.defined) {
        // enableSpellCorrection is the only non-string variable, so it goes through writeBoolean;
        // the other four are written with writeString.
        writer.writeBoolean("enableSpellCorrection", this@SearchQuery.enableSpellCorrection.value)
      }
    }
  }

  /**
   * Returns the same constant for every instance, whatever the variables, so two queries with
   * different arguments report the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text built once in the companion; the composeRequestBody overloads that pass
   * withQueryDocument = true include it in the body.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type in the Query signature, so the parsed value
   * passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object created with this instance rather than building one per
   * call; its contents follow the properties, which are all vals.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object, whose name matches the operation name written at the
   * top of QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call wraps Data.invoke in a new mapper. The response parser uses this as its entry point
   * to read the root data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * All four parse overloads end here. The source and this operation go to
   * SimpleOperationResponseParser, which reads the data part through responseFieldMapper and
   * returns a Response. An IOException from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then takes
   * the same path as the source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar adapters take part in this
   * parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString counterpart of the overload above: default adapters, then the Buffer-wrapping
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted-query mode is off and the full query text is included; the caller chooses only the
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged. This is the one overload where the caller decides whether
   * the query text goes into the body and whether persisted-query mode is used.
   */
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

  /**
   * Common type for the variants a SearchResultView can hold. AsSearchResultSection implements it,
   * so its marshaller can be called through this interface.
   */
  interface SearchResultViewSearchResultView {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Root of the response. searchFeed is nullable, so a response whose searchFeed is null parses to
   * Data(null) instead of failing.
   */
  data class Data(
    val searchFeed: SearchFeed?
  ) : Operation.Data {
    /**
     * Writes searchFeed back under the same field definition used to read it; a null searchFeed
     * passes a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.searchFeed?.marshaller())
    }

    companion object {
      /**
       * The argument map ties each searchFeed argument to a variable by name, so every
       * variableName here must equal a key produced by valueMap. The true flag marks the field as
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("searchFeed", "searchFeed", mapOf<String, Any>("query" to mapOf<String, Any>("kind" to "Variable", "variableName" to "query"), "requestId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId"), "searchSessionId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "searchSessionId"), "cursor" to mapOf<String, Any>("kind" to "Variable", "variableName" to "cursor"), "enableSpellCorrection" to mapOf<String, Any>("kind" to "Variable", "variableName" to "enableSpellCorrection")), true, null)
      )

      /**
       * The inner lambda gets a reader scoped to the searchFeed object, so SearchFeed.invoke reads
       * its fields relative to that object rather than the root.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val searchFeed = reader.readObject<SearchFeed>(RESPONSE_FIELDS[0]) { reader ->
                  SearchFeed.invoke(reader) }
        return Data(
          searchFeed = searchFeed
        )
      }

      /**
       * A standalone mapper with the same effect as responseFieldMapper that needs no SearchQuery
       * instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * Section-level title, read from AsSearchResultSection.title. The __typename default applies
   * only when code builds an instance by hand; parsing always passes the value read from the
   * response.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename first, then writes the fragment fields into the same writer. The
     * fragment fields therefore land in this object and not in a nested one, mirroring how invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title.__typename)
      this@Title.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the StyledTextFragment read from the same JSON object as the Title itself.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with no type condition, so the fragment is applied whatever the
         * object's typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns an unexpected null fragment into a NullPointerException. Missing
          // StyledText data is therefore a hard parse failure, not a Title with no content.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Both reads use the same reader: __typename first, then Fragments.invoke on that reader.
       * They share it because the fragment fields sit on this object, not under a child key.
       */
      operator fun invoke(reader: ResponseReader): Title {
        // __typename is declared non-null, so a missing value throws here rather than falling back
        // to the constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke {
          Title.invoke(it) }
    }
  }

  /**
   * Section-level subtitle from AsSearchResultSection.subtitle. It has the same shape and read
   * order as Title, with one required StyledTextFragment.
   */
  data class Subtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Subtitle.__typename)
      this@Subtitle.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * As with Title, a missing __typename or fragment throws, and the section that owns this
       * subtitle is not built.
       */
      operator fun invoke(reader: ResponseReader): Subtitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Subtitle(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subtitle> = ResponseFieldMapper.invoke {
          Subtitle.invoke(it) }
    }
  }

  /**
   * Section icon from AsSearchResultSection.icon. Unlike the text wrappers, its one required
   * fragment is a StandardIconV2Fragment.
   */
  data class Icon(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
      this@Icon.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardIconV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardIconV2Fragment = reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardIconV2Fragment.invoke(reader)
          }!!
          return Fragments(standardIconV2Fragment = standardIconV2Fragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the icon's typename, then its StandardIconV2Fragment, from the same reader, in the
       * same order as the other wrappers.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Icon(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke {
          Icon.invoke(it) }
    }
  }

  /**
   * Section-level button from AsSearchResultSection.externalLink, carrying a required
   * StyledButtonFragment. ActionButton has the same shape but is read from Node.
   */
  data class ExternalLink(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExternalLink.__typename)
      this@ExternalLink.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledButtonFragment.invoke(reader)
          }!!
          return Fragments(styledButtonFragment = styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ExternalLink {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ExternalLink(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ExternalLink> = ResponseFieldMapper.invoke {
          ExternalLink.invoke(it) }
    }
  }

  /**
   * Paging state of the item connection, read from SearchResultItems.pageInfo.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      // hasNextPage is a non-null Boolean, so it is always written; endCursor, on the next line,
      // may be written as null.
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo.endCursor)
    }

    companion object {
      /**
       * Entries 0 to 2 match the indices used by marshaller and invoke. The nullable flag is false
       * for hasNextPage and true only for endCursor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! makes a null or missing hasNextPage fail parsing; it does not default to false.
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // There is no !! here, matching the nullable field definition, so a null endCursor parses
        // to a PageInfo with endCursor null.
        val endCursor = reader.readString(RESPONSE_FIELDS[2])
        return PageInfo(
          __typename = __typename,
          hasNextPage = hasNextPage,
          endCursor = endCursor
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
          PageInfo.invoke(it) }
    }
  }

  /**
   * Item-level title read from Node.title. It has the same shape as Title but is a separate type,
   * because Node's title and the section's title are distinct fields.
   */
  data class Title1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title1.__typename)
      this@Title1.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Title1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title1> = ResponseFieldMapper.invoke {
          Title1.invoke(it) }
    }
  }

  /**
   * Item-level subtitle from Node.subtitle, the counterpart of the section's Subtitle, with one
   * required StyledTextFragment.
   */
  data class Subtitle1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Subtitle1.__typename)
      this@Subtitle1.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Subtitle1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Subtitle1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subtitle1> = ResponseFieldMapper.invoke {
          Subtitle1.invoke(it) }
    }
  }

  /**
   * Item image from Node.image, with a required StyledImageFragment. BodyImage has the same shape
   * for Node.bodyImage.
   */
  data class Image(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      this@Image.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledImageFragment.invoke(reader)
          }!!
          return Fragments(styledImageFragment = styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke {
          Image.invoke(it) }
    }
  }

  /**
   * Item body text from Node.body, holding one required StyledTextFragment.
   */
  data class Body(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Body.__typename)
      this@Body.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Body {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Body(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Body> = ResponseFieldMapper.invoke {
          Body.invoke(it) }
    }
  }

  /**
   * Read from Node.bodyImage. Its shape matches Image; it is a separate type only because it comes
   * from a different field.
   */
  data class BodyImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BodyImage.__typename)
      this@BodyImage.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledImageFragment.invoke(reader)
          }!!
          return Fragments(styledImageFragment = styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BodyImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BodyImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BodyImage> = ResponseFieldMapper.invoke {
          BodyImage.invoke(it) }
    }
  }

  /**
   * Item button from Node.actionButton, with a required StyledButtonFragment read in the same way
   * as ExternalLink.
   */
  data class ActionButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ActionButton.__typename)
      this@ActionButton.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledButtonFragment.invoke(reader)
          }!!
          return Fragments(styledButtonFragment = styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ActionButton {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ActionButton(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ActionButton> = ResponseFieldMapper.invoke {
          ActionButton.invoke(it) }
    }
  }

  /**
   * One element of Node.details. An element can be one of three kinds, so Fragments holds three
   * nullable slots. At most the slot whose condition matches the element's typename gets filled.
   */
  data class Detail(
    val __typename: String = "StyledContentWrapper",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Detail.__typename)
      this@Detail.fragments.marshaller().marshal(writer)
    }

    /**
     * All three slots are nullable, unlike the single-fragment wrappers, because each is present
     * only when the typename matches its condition.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment?,
      val styledImageFragment: StyledImageFragment?,
      val styledButtonFragment: StyledButtonFragment?
    ) {
      /**
       * Calls writeFragment for all three slots, passing a null marshaller for the kinds that were
       * not read.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment?.marshaller())
        writer.writeFragment(this@Fragments.styledImageFragment?.marshaller())
        writer.writeFragment(this@Fragments.styledButtonFragment?.marshaller())
      }

      companion object {
        /**
         * Each entry carries a type condition on one typename. For example, an element with
         * __typename StyledImage gets styledImageFragment set and the text and button slots null.
         * A typename matching none of the three leaves all three null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("StyledText")))),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("StyledImage")))),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("StyledButton"))))
        )

        /**
         * None of the three reads uses !!, so no kind is required and an element that matches no
         * condition still parses.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[1]) { reader ->
              StyledImageFragment.invoke(reader)
          }
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[2]) { reader ->
              StyledButtonFragment.invoke(reader)
          }
          return Fragments(styledTextFragment = styledTextFragment, styledImageFragment = styledImageFragment, styledButtonFragment = styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Uses the same order as the other wrappers: typename first, then the fragments from the
       * same reader.
       */
      operator fun invoke(reader: ResponseReader): Detail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Detail(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Detail> = ResponseFieldMapper.invoke {
          Detail.invoke(it) }
    }
  }

  /**
   * One element of Node.badges, with a required StyledBadgeV2Fragment.
   */
  data class Badge(
    val __typename: String = "StyledBadgeV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Badge.__typename)
      this@Badge.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledBadgeV2Fragment: StyledBadgeV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledBadgeV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledBadgeV2Fragment = reader.readFragment<StyledBadgeV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledBadgeV2Fragment.invoke(reader)
          }!!
          return Fragments(styledBadgeV2Fragment = styledBadgeV2Fragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * A missing typename or badge fragment throws; because badges forbids null elements, one bad
       * badge fails the whole Node.
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Badge(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper.invoke {
          Badge.invoke(it) }
    }
  }

  /**
   * A single search result item, read from Edge.node. The five leading strings, url and badges are
   * required. The six styled parts and details may be null.
   */
  data class Node(
    val __typename: String = "SearchResultItem",
    val trackingId: String,
    val contentId: String,
    val contentWelrotraId: String,
    val contentType: String,
    val title: Title1?,
    val subtitle: Subtitle1?,
    val image: Image?,
    val body: Body?,
    val bodyImage: BodyImage?,
    val actionButton: ActionButton?,
    val url: String,
    val details: List<Detail>?,
    val badges: List<Badge>
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. Null parts pass null marshallers, and the lists
     * are written element by element through the list item writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Node.trackingId)
      writer.writeString(RESPONSE_FIELDS[2], this@Node.contentId)
      writer.writeString(RESPONSE_FIELDS[3], this@Node.contentWelrotraId)
      writer.writeString(RESPONSE_FIELDS[4], this@Node.contentType)
      writer.writeObject(RESPONSE_FIELDS[5], this@Node.title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Node.subtitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@Node.image?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Node.body?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Node.bodyImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Node.actionButton?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], this@Node.url)
      // details may be null; value?.forEach then skips the loop, and writeList receives the null
      // list.
      writer.writeList(RESPONSE_FIELDS[12], this@Node.details) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
      writer.writeList(RESPONSE_FIELDS[13], this@Node.badges) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
    }

    companion object {
      /**
       * Positions 0 to 13 are used directly by marshaller and invoke, so inserting a field shifts
       * every later index in both. The nullable flags must match the !! uses: details is nullable,
       * and badges is not.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("trackingId", "trackingId", null, false, null),
          ResponseField.forString("contentId", "contentId", null, false, null),
          ResponseField.forString("contentWelrotraId", "contentWelrotraId", null, false, null),
          ResponseField.forString("contentType", "contentType", null, false, null),
          ResponseField.forObject("title", "title", null, true, null),
          ResponseField.forObject("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("image", "image", null, true, null),
          ResponseField.forObject("body", "body", null, true, null),
          ResponseField.forObject("bodyImage", "bodyImage", null, true, null),
          ResponseField.forObject("actionButton", "actionButton", null, true, null),
          ResponseField.forString("url", "url", null, false, null),
          ResponseField.forList("details", "details", null, true, null),
          ResponseField.forList("badges", "badges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        // Each !! on a required string throws a NullPointerException if the response lacks the
        // value or holds null, so one bad field fails the whole Node.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val trackingId = reader.readString(RESPONSE_FIELDS[1])!!
        val contentId = reader.readString(RESPONSE_FIELDS[2])!!
        val contentWelrotraId = reader.readString(RESPONSE_FIELDS[3])!!
        val contentType = reader.readString(RESPONSE_FIELDS[4])!!
        // Each of the six optional parts is read with a reader scoped to its child object. A null
        // field leaves the property null and does not call the wrapper's invoke.
        val title = reader.readObject<Title1>(RESPONSE_FIELDS[5]) { reader ->
                  Title1.invoke(reader) }
        val subtitle = reader.readObject<Subtitle1>(RESPONSE_FIELDS[6]) { reader ->
                  Subtitle1.invoke(reader) }
        val image = reader.readObject<Image>(RESPONSE_FIELDS[7]) { reader ->
                  Image.invoke(reader) }
        val body = reader.readObject<Body>(RESPONSE_FIELDS[8]) { reader ->
                  Body.invoke(reader) }
        val bodyImage = reader.readObject<BodyImage>(RESPONSE_FIELDS[9]) { reader ->
                  BodyImage.invoke(reader) }
        val actionButton = reader.readObject<ActionButton>(RESPONSE_FIELDS[10]) { reader ->
                  ActionButton.invoke(reader) }
        // url is required like the identifiers above, so a null url throws rather than producing
        // an item without a link.
        val url = reader.readString(RESPONSE_FIELDS[11])!!
        // The outer lambda reads each element as an object. ?.map keeps a null details list as
        // null, while it!! makes any null element throw. For example, two elements give a list of
        // two Detail, null gives null, and [x, null] throws.
        val details = reader.readList<Detail>(RESPONSE_FIELDS[12]) { reader ->
                  reader.readObject<Detail> { reader ->
                  Detail.invoke(reader) } }?.map { it!! }
        // Unlike details, the list itself is forced with !!, so a missing or null badges field
        // throws; an empty list parses to an empty list.
        val badges = reader.readList<Badge>(RESPONSE_FIELDS[13]) { reader ->
                  reader.readObject<Badge> { reader ->
                  Badge.invoke(reader) } }!!.map { it!! }
        return Node(
          __typename = __typename,
          trackingId = trackingId,
          contentId = contentId,
          contentWelrotraId = contentWelrotraId,
          contentType = contentType,
          title = title,
          subtitle = subtitle,
          image = image,
          body = body,
          bodyImage = bodyImage,
          actionButton = actionButton,
          url = url,
          details = details,
          badges = badges
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
          Node.invoke(it) }
    }
  }

  /**
   * Connection edge that wraps one Node together with its cursor; both cursor and node are
   * required.
   */
  data class Edge(
    val __typename: String = "SearchResultItemEdge",
    val cursor: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Edge.cursor)
      // node is non-null, so its marshaller is always passed, and no ?. is needed, unlike the
      // optional parts.
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cursor", "cursor", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * Reads the cursor string, then hands a reader scoped to the node child to Node.invoke.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cursor = reader.readString(RESPONSE_FIELDS[1])!!
        // The !! means a null node fails parsing instead of producing an Edge without an item.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
                  Node.invoke(reader) }!!
        return Edge(
          __typename = __typename,
          cursor = cursor,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
          Edge.invoke(it) }
    }
  }

  /**
   * The items block of a section: required paging info and a required list of edges, each of them
   * non-null.
   */
  data class SearchResultItems(
    val __typename: String = "SearchResultItemConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchResultItems.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@SearchResultItems.pageInfo.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], this@SearchResultItems.edges) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SearchResultItems {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // pageInfo is forced with !!, so an items block without pageInfo fails to parse.
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
                  PageInfo.invoke(reader) }!!
        // Follows the same pattern as badges: a null list or any null edge throws, and [] yields
        // an empty edges list.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
                  reader.readObject<Edge> { reader ->
                  Edge.invoke(reader) } }!!.map { it!! }
        return SearchResultItems(
          __typename = __typename,
          pageInfo = pageInfo,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<SearchResultItems> = ResponseFieldMapper.invoke {
          SearchResultItems.invoke(it) }
    }
  }

  /**
   * The SearchResultSection variant of SearchResultView. Only __typename and type are required;
   * title, subtitle, icon, externalLink and searchResultItems are each null when absent.
   */
  data class AsSearchResultSection(
    val __typename: String = "SearchResultSection",
    val type: SearchResultSectionType,
    val title: Title?,
    val subtitle: Subtitle?,
    val icon: Icon?,
    val externalLink: ExternalLink?,
    val searchResultItems: SearchResultItems?
  ) : SearchResultViewSearchResultView {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSearchResultSection.__typename)
      // type is written as its rawValue string, the counterpart of the safeValueOf conversion in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[1], this@AsSearchResultSection.type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], this@AsSearchResultSection.title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@AsSearchResultSection.subtitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsSearchResultSection.icon?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsSearchResultSection.externalLink?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@AsSearchResultSection.searchResultItems?.marshaller())
    }

    companion object {
      /**
       * type is declared with forEnum, but invoke reads it with readString and converts it itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("title", "title", null, true, null),
          ResponseField.forObject("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forObject("externalLink", "externalLink", null, true, null),
          ResponseField.forObject("searchResultItems", "searchResultItems", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsSearchResultSection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! fails on a missing type before any conversion; the string is then handed to
        // SearchResultSectionType.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[1])!!.let { SearchResultSectionType.safeValueOf(it) }
        val title = reader.readObject<Title>(RESPONSE_FIELDS[2]) { reader ->
                  Title.invoke(reader) }
        val subtitle = reader.readObject<Subtitle>(RESPONSE_FIELDS[3]) { reader ->
                  Subtitle.invoke(reader) }
        val icon = reader.readObject<Icon>(RESPONSE_FIELDS[4]) { reader ->
                  Icon.invoke(reader) }
        val externalLink = reader.readObject<ExternalLink>(RESPONSE_FIELDS[5]) { reader ->
                  ExternalLink.invoke(reader) }
        // searchResultItems is nullable, so a section without items parses with searchResultItems
        // null.
        val searchResultItems = reader.readObject<SearchResultItems>(RESPONSE_FIELDS[6]) { reader ->
                  SearchResultItems.invoke(reader) }
        return AsSearchResultSection(
          __typename = __typename,
          type = type,
          title = title,
          subtitle = subtitle,
          icon = icon,
          externalLink = externalLink,
          searchResultItems = searchResultItems
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSearchResultSection> = ResponseFieldMapper.invoke {
          AsSearchResultSection.invoke(it) }
    }
  }

  /**
   * One element of SearchFeed.searchResultView. asSearchResultSection is filled only when the
   * element's typename is SearchResultSection.
   */
  data class SearchResultView(
    val __typename: String = "SearchResultView",
    val asSearchResultSection: AsSearchResultSection?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchResultView.__typename)
      // The section variant's fields go into this same object through writeFragment; when
      // asSearchResultSection is null, a null marshaller is passed.
      writer.writeFragment(this@SearchResultView.asSearchResultSection?.marshaller())
    }

    companion object {
      /**
       * The typename is declared twice: once as a plain field, and once as a fragment field
       * conditioned on SearchResultSection. The second declaration is what lets invoke decide
       * whether to read the section.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("SearchResultSection"))))
      )

      operator fun invoke(reader: ResponseReader): SearchResultView {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment checks the condition against the element's typename. For example,
        // __typename SearchResultSection makes this call AsSearchResultSection.invoke on the same
        // object. Any other typename leaves the property null, and the element still parses.
        val asSearchResultSection = reader.readFragment<AsSearchResultSection>(RESPONSE_FIELDS[1]) { reader ->
                  AsSearchResultSection.invoke(reader) }
        return SearchResultView(
          __typename = __typename,
          asSearchResultSection = asSearchResultSection
        )
      }

      fun Mapper(): ResponseFieldMapper<SearchResultView> = ResponseFieldMapper.invoke {
          SearchResultView.invoke(it) }
    }
  }

  /**
   * Top of the search result. It carries query and spellCorrectedQuery, both nullable, requires
   * feedRequestId and searchSessionId, and holds a required list of result views.
   */
  data class SearchFeed(
    val __typename: String = "SearchFeed",
    val query: String?,
    val spellCorrectedQuery: String?,
    val feedRequestId: String,
    val searchSessionId: String,
    val searchResultView: List<SearchResultView>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchFeed.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SearchFeed.query)
      writer.writeString(RESPONSE_FIELDS[2], this@SearchFeed.spellCorrectedQuery)
      writer.writeString(RESPONSE_FIELDS[3], this@SearchFeed.feedRequestId)
      writer.writeString(RESPONSE_FIELDS[4], this@SearchFeed.searchSessionId)
      writer.writeList(RESPONSE_FIELDS[5], this@SearchFeed.searchResultView) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("query", "query", null, true, null),
          ResponseField.forString("spellCorrectedQuery", "spellCorrectedQuery", null, true, null),
          ResponseField.forString("feedRequestId", "feedRequestId", null, false, null),
          ResponseField.forString("searchSessionId", "searchSessionId", null, false, null),
          ResponseField.forList("searchResultView", "searchResultView", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SearchFeed {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // query and spellCorrectedQuery are read without !!, matching their nullable field
        // definitions.
        val query = reader.readString(RESPONSE_FIELDS[1])
        val spellCorrectedQuery = reader.readString(RESPONSE_FIELDS[2])
        // feedRequestId and searchSessionId are required in the response even though the
        // searchSessionId variable is optional; a null from the server throws here.
        val feedRequestId = reader.readString(RESPONSE_FIELDS[3])!!
        val searchSessionId = reader.readString(RESPONSE_FIELDS[4])!!
        // A null list or a null element throws. Each element is read by SearchResultView.invoke
        // with a reader scoped to that element.
        val searchResultView = reader.readList<SearchResultView>(RESPONSE_FIELDS[5]) { reader ->
                  reader.readObject<SearchResultView> { reader ->
                  SearchResultView.invoke(reader) } }!!.map { it!! }
        return SearchFeed(
          __typename = __typename,
          query = query,
          spellCorrectedQuery = spellCorrectedQuery,
          feedRequestId = feedRequestId,
          searchSessionId = searchSessionId,
          searchResultView = searchResultView
        )
      }

      fun Mapper(): ResponseFieldMapper<SearchFeed> = ResponseFieldMapper.invoke {
          SearchFeed.invoke(it) }
    }
  }

  /**
   * Values shared by every SearchQuery instance, built once when the companion is initialized.
   */
  companion object {
    /**
     * Fixed identifier returned by operationId for every instance.
     */
    const val OPERATION_ID: String =
        "618f79f2d188124970abf6ddee0ecf4248782297f5129e34fe28e1bf013e985b"

    /**
     * The raw string uses ${'$'} to get a literal dollar sign, because raw strings have no escape
     * sequences. trimMargin removes the indentation up to each bar, and minify compacts the result
     * once. The variable names declared in the header must match the valueMap keys and the Data
     * argument map. Each field selected outside the named fragments needs a matching entry in the
     * RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Search(${'$'}query: String!, ${'$'}requestId: String!, ${'$'}searchSessionId: String, ${'$'}cursor: String, ${'$'}enableSpellCorrection: Boolean) {
          |  searchFeed(query: ${'$'}query, requestId: ${'$'}requestId, searchSessionId: ${'$'}searchSessionId, cursor: ${'$'}cursor, enableSpellCorrection: ${'$'}enableSpellCorrection) {
          |    __typename
          |    query
          |    spellCorrectedQuery
          |    feedRequestId
          |    searchSessionId
          |    searchResultView {
          |      __typename
          |      ... on SearchResultSection {
          |        __typename
          |        type
          |        title {
          |          __typename
          |          ...StyledTextFragment
          |        }
          |        subtitle {
          |          __typename
          |          ...StyledTextFragment
          |        }
          |        icon {
          |          __typename
          |          ...StandardIconV2Fragment
          |        }
          |        externalLink {
          |          __typename
          |          ...StyledButtonFragment
          |        }
          |        searchResultItems {
          |          __typename
          |          pageInfo {
          |            __typename
          |            hasNextPage
          |            endCursor
          |          }
          |          edges {
          |            __typename
          |            cursor
          |            node {
          |              __typename
          |              trackingId
          |              contentId
          |              contentWelrotraId
          |              contentType
          |              title {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              subtitle {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              image {
          |                __typename
          |                ...StyledImageFragment
          |              }
          |              body {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              bodyImage {
          |                __typename
          |                ...StyledImageFragment
          |              }
          |              actionButton {
          |                __typename
          |                ...StyledButtonFragment
          |              }
          |              url
          |              details {
          |                __typename
          |                ...StyledTextFragment
          |                ...StyledImageFragment
          |                ...StyledButtonFragment
          |              }
          |              badges {
          |                __typename
          |                ...StyledBadgeV2Fragment
          |              }
          |            }
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment StyledTextFragment on StyledText {
          |  __typename
          |  text
          |  maxLines
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |    ...StyledTextStyleActionFragment
          |  }
          |}
          |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
          |  __typename
          |  start
          |  length
          |  attributes {
          |    __typename
          |    standardColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardFont
          |    isStrikethrough
          |    styledTextUrl
          |    pillColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardIconV2 {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |}
          |fragment StandardColorFragment on StandardColor {
          |  __typename
          |  colorName
          |  fallbackColorHEX
          |}
          |fragment StandardIconV2Fragment on StandardIconV2 {
          |  __typename
          |  icon
          |  tint {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment StyledTextStyleActionFragment on StyledTextStyle {
          |  __typename
          |  attributes {
          |    __typename
          |    action {
          |      __typename
          |      ...StandardActionFragment
          |    }
          |  }
          |}
          |fragment StandardActionFragment on StandardAction {
          |  __typename
          |  trackingEvent
          |  trackingMetadata
          |  standardActionType
          |  ...LinkActionFragment
          |  ...ShareClassifiedActionFragment
          |  ...AddNotesToModerationChoicePageActionFragment
          |  ...SubmitModerationChoicePageActionFragment
          |  ...ClearModerationChoicePageActionFragment
          |  ...ShowReportModerationEventsSummaryActionFragment
          |  ...ShowVoteModerationEventsSummaryActionFragment
          |  ...NUXDismissActionFragment
          |  ...InviteActionFragment
          |  ...ClickToCallActionFragment
          |  ...ChangeGroupMembershipActionFragment
          |}
          |fragment LinkActionFragment on LinkAction {
          |  __typename
          |  linkActionType
          |  newWindow
          |  url
          |  urlPath
          |  trackingEvent
          |  trackingMetadata
          |}
          |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
          |  __typename
          |  url
          |}
          |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  displayContents {
          |    __typename
          |    ...AddNoteModerationContentRowSectionTitleFragment
          |    ...AddNoteModerationEventSummaryFragment
          |  }
          |  maxLength
          |  notes
          |}
          |fragment ActionContentStubFragment on ModeratableContent {
          |  __typename
          |  ...PostStubFragment
          |  ...CommentStubFragment
          |  ...EventStubFragment
          |  ...ClassifiedStubFragment
          |}
          |fragment PostStubFragment on Post {
          |  __typename
          |  id
          |}
          |fragment CommentStubFragment on Comment {
          |  __typename
          |  id
          |  post {
          |    __typename
          |    id
          |  }
          |}
          |fragment EventStubFragment on Event {
          |  __typename
          |  id
          |}
          |fragment ClassifiedStubFragment on Classified {
          |  __typename
          |  id
          |}
          |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle
          |{
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment StyledTextNoActionFragment on StyledText {
          |  __typename
          |  text
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |  }
          |}
          |fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
          |  __typename
          |  topContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |  }
          |  bottomContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |    maxTextLength
          |  }
          |  leftContent {
          |    __typename
          |    image {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |  }
          |}
          |fragment StyledImageFragment on StyledImage {
          |  __typename
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  roundingMode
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
          |fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  choicePage {
          |    __typename
          |    ...ModerationChoicePageFragment
          |  }
          |}
          |fragment ModerationChoicePageFragment on ModerationChoicePage {
          |  __typename
          |  choices {
          |    __typename
          |    ...ModerationChoiceFragment
          |  }
          |  canAddNote
          |}
          |fragment ModerationChoiceFragment on ModerationChoice {
          |  __typename
          |  choiceId
          |  title {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  description {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  icon {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |}
          |fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment NUXDismissActionFragment on NUXDismissAction {
          |  __typename
          |  nuxName
          |}
          |fragment InviteActionFragment on InviteAction {
          |  __typename
          |  inviteActionType
          |  inviteBody
          |  inviteeInformation
          |}
          |fragment ClickToCallActionFragment on ClickToCallAction {
          |  __typename
          |  imageUrl
          |  phoneNumber
          |  description
          |}
          |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
          |  __typename
          |  standardActionType
          |  trackingEvent
          |  trackingMetadata
          |  userGroupSecureId
          |  membershipAction
          |}
          |fragment StyledButtonFragment on StyledButton {
          |  __typename
          |  unclicked {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  loading {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  actionComplete {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  toggleable
          |}
          |fragment StyledButtonStateFragment on StyledButtonState {
          |  __typename
          |  content {
          |    __typename
          |    text
          |    icon
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    iconV2 {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |  type
          |  variant
          |  size
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  enabled
          |}
          |fragment StyledBadgeV2Fragment on StyledBadgeV2 {
          |  __typename
          |  text
          |  type
          |  size
          |  icon {
          |    __typename
          |    ...StandardIconV2Fragment
          |  }
          |  textColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          """.trimMargin()
    )

    /**
     * name() returns the same name the document gives the query, and name() on every SearchQuery
     * returns this one object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Search"
    }
  }
}
