/*
 * Builds and decodes one GraphQL mutation for the Apollo client: input is the only variable,
 * request bodies come from the query document or operation ID, and the JSON reply becomes a tree
 * of immutable data classes. Parsing runs from a ByteString or BufferedSource through
 * SimpleOperationResponseParser into responseFieldMapper, then Data.invoke,
 * SubmitModerationChoice.invoke and down to the Error, NextPage, Content and ModerationInfo
 * readers. Each nested class pairs a RESPONSE_FIELDS table with invoke and marshaller, which
 * address fields by the same indexes, so the three must change together. Where a fragment is
 * spread, the wrapper reads __typename and passes the same reader to its Fragments class.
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
import com.welrotra.apollo.fragment.ModerationChoicePageFragment
import com.welrotra.apollo.fragment.ModerationErrorSummaryFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.type.SubmitModerationChoiceInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The operation's only state is input. Because variables is declared in the body, the data-class
 * equals, hashCode and copy depend on input alone, so two mutations with equal inputs compare
 * equal. The type arguments make the raw parsed data and the wrapped data the same Data class.
 */
public data class SubmitModerationChoiceMutation(
  public val input: SubmitModerationChoiceInput
) : Mutation<SubmitModerationChoiceMutation.Data, SubmitModerationChoiceMutation.Data,
    Operation.Variables> {
  /**
   * Keeps the anonymous variables object out of Java serialization of the mutation; that object
   * only reads input, which stays a constructor property.
   */
  @Transient

  private val variables: Operation.Variables = object : Operation.Variables() {
    // Exposes the raw input object under the key "input", the same name the query document
    // declares as $input. The map is rebuilt on every call, so changes to a returned map do not
    // reach the mutation.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["input"] = this@SubmitModerationChoiceMutation.input
    }

    // Serializes the variables for the request body by writing input as a nested object through
    // the input type's own marshaller. The key here must match both valueMap and the $input name
    // in QUERY_DOCUMENT, or the non-null $input variable arrives unset.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
              writer.writeObject("input", input.marshaller())
            }
  }

  /**
   * Returns the fixed ID from the companion; the request body composer sends it as the
   * persisted-query identifier when autoPersistQueries is true.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document that the companion minified once, so no minification happens per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns data unchanged: the operation's data type and wrapped-data type are both Data, so no
   * conversion is needed.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Entry point for parsing. SimpleOperationResponseParser applies this mapper to the reply's data
   * object, and the mapper delegates to Data.invoke, which starts the nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Full form of body composition. The composer includes the document only when withQueryDocument
   * is true and adds the operation ID when autoPersistQueries is true; scalarTypeAdapters is used
   * to write custom scalar values in the variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@SubmitModerationChoiceMutation,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Shortcut that always sends the full query document and never the persisted-query extension;
   * only the scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@SubmitModerationChoiceMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the one-argument form with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
   * are registered.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * All other parse overloads end here. The parser reads the JSON envelope, maps its data object
   * through responseFieldMapper and collects any GraphQL errors into the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses with ScalarTypeAdapters.DEFAULT and otherwise behaves like the two-argument form.
   */
  override fun parse(source: BufferedSource): Response<Data> {
    val scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the BufferedSource
   * parser; that parse consumes the buffer.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default-adapter variant of the ByteString path, which reaches the BufferedSource overload
   * through two hops.
   */
  override fun parse(byteString: ByteString): Response<Data> {
    val scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    return parse(byteString, scalarTypeAdapters)
  }

  /**
   * Root of the parsed result, holding the single submitModerationChoice field. The field is
   * non-null, so a reply whose data lacks it fails in invoke instead of producing a Data with a
   * null child.
   */
  public data class Data(
    public val submitModerationChoice: SubmitModerationChoice
  ) : Operation.Data {
    /**
     * Writes the tree back in response shape under the same RESPONSE_FIELDS entry that invoke
     * reads, which keeps reading and writing in step.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], submitModerationChoice.marshaller())
        }

    public companion object {
      /**
       * The arguments map binds the field's input argument to the operation variable named input
       * rather than to a literal, matching submitModerationChoice(input: $input) in the query.
       * optional = false marks the field as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          responseName = "submitModerationChoice",
          fieldName = "submitModerationChoice",
          arguments = mapOf("input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"
              )),
          optional = false,
          conditions = null
        )
          )

      /**
       * Returns a fresh mapper on each call that forwards to invoke; it is the same mapping that
       * responseFieldMapper builds for the operation.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads the payload object with SubmitModerationChoice.invoke. The !! throws
       * NullPointerException when the reply has a null or absent submitModerationChoice, so a
       * missing payload stops parsing.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
          submitModerationChoice = reader.readObject<SubmitModerationChoice>(RESPONSE_FIELDS[0]) {
                reader -> SubmitModerationChoice.invoke(reader)
          }!!
        )
    }
  }

  /**
   * Payload of the mutation: error and nextPage may each be null, while content is always present
   * after parsing. The __typename default applies only when the class is built directly; parsed
   * instances take the server's value.
   */
  public data class SubmitModerationChoice(
    public val __typename: String = "SubmitModerationChoicePayload",
    public val error: Error?,
    public val nextPage: NextPage?,
    public val content: Content
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. The safe calls hand writeObject a null marshaller
     * when error or nextPage is absent.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], nextPage?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[3], content.marshaller())
        }

    public companion object {
      /**
       * invoke and marshaller share this index order: 0 is __typename, 1 is error, 2 is nextPage
       * and 3 is content. The optional flags, true only for error and nextPage, mirror which
       * constructor parameters are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("error", "error", null, true, null),
          ResponseField.forObject("nextPage", "nextPage", null, true, null),
          ResponseField.forObject("content", "content", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<SubmitModerationChoice> =
          ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads the four fields by index. error and nextPage stay null when the reply holds null for
       * them, whereas a null __typename or content throws NullPointerException at the !!. For
       * example, a payload with error set and nextPage null parses into
       * SubmitModerationChoice(error = Error(...), nextPage = null, content = Content(...)).
       */
      public operator fun invoke(reader: ResponseReader): SubmitModerationChoice =
          SubmitModerationChoice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          error = reader.readObject<Error>(RESPONSE_FIELDS[1]) { reader ->
          Error.invoke(reader)
        },
          nextPage = reader.readObject<NextPage>(RESPONSE_FIELDS[2]) { reader ->
          NextPage.invoke(reader)
        },
          content = reader.readObject<Content>(RESPONSE_FIELDS[3]) { reader ->
          Content.invoke(reader)
        }!!)
    }
  }

  /**
   * Error branch of the payload. Only __typename is read here; everything else, including
   * errorString from the query, lives in the ModerationErrorSummaryFragment held by fragments.
   */
  public data class Error(
    public val __typename: String = "ModerationErrorSummary",
    public val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment marshal into the same writer, so the fragment's
     * fields land beside __typename in one object, mirroring how invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    /**
     * Holds the fragment spread inside the error selection; it has no JSON object of its own.
     */
    public data class Fragments(
      public val moderationErrorSummaryFragment: ModerationErrorSummaryFragment
    ) {
      /**
       * writeFragment merges the fragment's own fields into the current object instead of nesting
       * them under a new key.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(moderationErrorSummaryFragment.marshaller())
          }

      public companion object {
        /**
         * readFragment needs a field descriptor; this entry reuses the __typename names and
         * declares no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        /**
         * Reads the fragment from the same reader that the Error wrapper used. The !! turns a
         * missing fragment into a NullPointerException, so every parsed Error carries a summary
         * fragment.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            moderationErrorSummaryFragment =
                    reader.readFragment<ModerationErrorSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
                      ModerationErrorSummaryFragment.invoke(reader)
                    }!!
          )
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads __typename and then passes the same reader to Fragments.invoke, so the wrapper and
       * the fragment both read from one error object. The !! rejects an error object whose
       * __typename is null.
       */
      public operator fun invoke(reader: ResponseReader): Error = Error(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
    }
  }

  /**
   * Optional page returned in the payload. Like Error, it keeps only __typename; the choices and
   * canAddNote selected in the query are read by ModerationChoicePageFragment.
   */
  public data class NextPage(
    public val __typename: String = "ModerationChoicePage",
    public val fragments: Fragments
  ) {
    /**
     * Same flattened write as Error.marshaller: __typename first, then the page fragment's fields
     * into the same object.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    /**
     * Wrapper for the single page fragment spread inside nextPage.
     */
    public data class Fragments(
      public val moderationChoicePageFragment: ModerationChoicePageFragment
    ) {
      /**
       * The fragment's marshaller writes its fields alongside __typename, not under a nested key.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(moderationChoicePageFragment.marshaller())
          }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        /**
         * A null fragment result throws at the !!, so a NextPage exists only with its page
         * fragment filled in.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            moderationChoicePageFragment =
                    reader.readFragment<ModerationChoicePageFragment>(RESPONSE_FIELDS[0]) { reader ->
                      ModerationChoicePageFragment.invoke(reader)
                    }!!
          )
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<NextPage> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Shares one reader between the __typename read and the fragment read, matching the nextPage
       * selection, which requests both on the same object.
       */
      public operator fun invoke(reader: ResponseReader): NextPage = NextPage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
    }
  }

  /**
   * Moderation details nested under content. Its data comes from ModerationInfoFragment, which the
   * query spreads into the moderationInfo selection, including moderationSummaryV3 with its two
   * type-specific spreads.
   */
  public data class ModerationInfo(
    public val __typename: String = "ContentModerationInfo",
    public val fragments: Fragments
  ) {
    /**
     * Flattens the fragment into the same object after __typename, mirroring the single-reader
     * parse in invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    public data class Fragments(
      public val moderationInfoFragment: ModerationInfoFragment
    ) {
      /**
       * Delegates to the fragment's own marshaller, so the fields written are whatever
       * ModerationInfoFragment selects.
       */
      public fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(moderationInfoFragment.marshaller())
          }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        /**
         * Builds the fragment from the reader positioned on the moderationInfo object; a null
         * result throws NullPointerException at the !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            moderationInfoFragment =
                    reader.readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                      ModerationInfoFragment.invoke(reader)
                    }!!
          )
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<ModerationInfo> =
          ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads the required __typename and the fragment from the same object; Content.invoke calls
       * this for the moderationInfo field.
       */
      public operator fun invoke(reader: ResponseReader): ModerationInfo = ModerationInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
    }
  }

  /**
   * Required content object of the payload. The query selects only __typename and moderationInfo
   * on it, so no other content fields are available here.
   */
  public data class Content(
    public val __typename: String = "ModeratableContent",
    public val moderationInfo: ModerationInfo
  ) {
    /**
     * Unlike the fragment wrappers, Content nests moderationInfo under its own key with
     * writeObject, matching the nested selection in the query.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], moderationInfo.marshaller())
        }

    public companion object {
      /**
       * Index 0 is __typename and index 1 is moderationInfo; both are non-optional, matching the
       * !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Two-level read: Content.invoke opens the moderationInfo object, and ModerationInfo.invoke
       * reads __typename and the fragment inside it. A null moderationInfo throws
       * NullPointerException at the !!.
       */
      public operator fun invoke(reader: ResponseReader): Content = Content(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[1]) { reader ->
              ModerationInfo.invoke(reader)
        }!!
        )
    }
  }

  /**
   * Holds the constants returned by operationId, queryDocument and name. The document must keep
   * every selection the nested readers use (submitModerationChoice, error, nextPage, content,
   * moderationInfo). It must also keep the definition of every fragment spread, directly or
   * through other fragments, because it is sent whole whenever withQueryDocument is true.
   */
  public companion object {
    /**
     * Opaque identifier returned by operationId and sent by the composer when autoPersistQueries
     * is true; nothing in this class computes or checks it.
     */
    public const val OPERATION_ID: String =
        "ef129084bfb04107580e9442bf63b97c4d52cad8697ff8486b4c9b37e8e14f5b"

    // Minified GraphQL document sent with the request.
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation SubmitModerationChoice(${'$'}input: SubmitModerationChoiceInput!) {\n" +
      "  submitModerationChoice(input: ${'$'}input) {\n" +
      "    __typename\n" +
      "    error {\n" +
      "      __typename\n" +
      "      ...ModerationErrorSummaryFragment\n" +
      "    }\n" +
      "    nextPage {\n" +
      "      __typename\n" +
      "      ...ModerationChoicePageFragment\n" +
      "    }\n" +
      "    content {\n" +
      "      __typename\n" +
      "      moderationInfo {\n" +
      "        __typename\n" +
      "        ...ModerationInfoFragment\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationErrorSummaryFragment on ModerationErrorSummary {\n" +
      "  __typename\n" +
      "  errorString\n" +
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
      "fragment StyledTextNoActionFragment on StyledText {\n" +
      "  __typename\n" +
      "  text\n" +
      "  styles {\n" +
      "    __typename\n" +
      "    ...ActionlessStyledTextStyleFragment\n" +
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
      "fragment ModerationInfoFragment on ContentModerationInfo {\n" +
      "  __typename\n" +
      "  moderationSummaryV3 {\n" +
      "    __typename\n" +
      "    ...ModerationSummaryCollapsedEventsFragment\n" +
      "    ...ModerationSummaryExpandedEventsFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {\n" +
      "  __typename\n" +
      "  trackingMetadata\n" +
      "  leftText {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  rightText {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  backgroundColor {\n" +
      "    __typename\n" +
      "    ...StandardColorFragment\n" +
      "  }\n" +
      "  reportModerationEventsSummary {\n" +
      "    __typename\n" +
      "    ...ModerationEventsSummaryFragment\n" +
      "  }\n" +
      "  voteModerationEventsSummary {\n" +
      "    __typename\n" +
      "    ...ModerationEventsSummaryFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {\n" +
      "  __typename\n" +
      "  trackingMetadata\n" +
      "  previewText {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  title {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  buttons {\n" +
      "    __typename\n" +
      "    ...StyledButtonFragment\n" +
      "  }\n" +
      "  contents {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  reportModerationEventsSummary {\n" +
      "    __typename\n" +
      "    ...ModerationEventsSummaryFragment\n" +
      "  }\n" +
      "  voteModerationEventsSummary {\n" +
      "    __typename\n" +
      "    ...ModerationEventsSummaryFragment\n" +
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
      "fragment ModerationEventsSummaryFragment on ModerationEventsSummary {\n" +
      "  __typename\n" +
      "  contents {\n" +
      "    __typename\n" +
      "    ...ModerationContentRowMainTitleFragment\n" +
      "    ...ModerationContentRowSectionTitleFragment\n" +
      "    ...ModerationEventSummaryFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {\n" +
      "  __typename\n" +
      "  title {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n" +
      "  __typename\n" +
      "  text {\n" +
      "    __typename\n" +
      "    ...StyledTextFragment\n" +
      "  }\n" +
      "  backgroundColor {\n" +
      "    __typename\n" +
      "    ...StandardColorFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ModerationEventSummaryFragment on ModerationEventSummary {\n" +
      "  __typename\n" +
      "  topContent {\n" +
      "    __typename\n" +
      "    text {\n" +
      "      __typename\n" +
      "      ...StyledTextFragment\n" +
      "    }\n" +
      "  }\n" +
      "  bottomContent {\n" +
      "    __typename\n" +
      "    text {\n" +
      "      __typename\n" +
      "      ...StyledTextFragment\n" +
      "    }\n" +
      "    maxTextLength\n" +
      "    buttons {\n" +
      "      __typename\n" +
      "      ...StyledButtonFragment\n" +
      "    }\n" +
      "    note {\n" +
      "      __typename\n" +
      "      ...StyledTextFragment\n" +
      "    }\n" +
      "  }\n" +
      "  leftContent {\n" +
      "    __typename\n" +
      "    image {\n" +
      "      __typename\n" +
      "      ...StyledImageFragment\n" +
      "    }\n" +
      "    clickAction {\n" +
      "      __typename\n" +
      "      ...StandardActionFragment\n" +
      "    }\n" +
      "    icon {\n" +
      "      __typename\n" +
      "      ...StandardIconV2Fragment\n" +
      "    }\n" +
      "  }\n" +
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
     * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubmitModerationChoice"
    }
  }
}
