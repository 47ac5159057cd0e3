/*
 * Holds one GraphQL mutation that creates a comment, covering both sending the request and reading
 * the reply. A caller builds it from a CreateCommentInput and a time-zone string. The variables
 * object turns those two values into the request variables, and composeRequestBody sends them with
 * QUERY_DOCUMENT. Each parse overload hands the raw reply to SimpleOperationResponseParser, which
 * reads it through Data, CreateComment, Comment, Fragments and finally CommentFragment. The
 * marshaller methods walk the same chain in reverse to write a parsed result back out. Every
 * nested read is forced non-null, so a reply missing any of these levels fails instead of yielding
 * partial data.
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
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.type.CreateCommentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The mutation's parameters are just input and timeZone. Being a data class, equals, hashCode and
 * copy use only these two constructor properties, so two instances with the same values compare
 * equal. The variables field declared in the body takes no part in that comparison.
 */
data class CreateCommentMutation(
  val input: CreateCommentInput,
  val timeZone: String
) : Mutation<CreateCommentMutation.Data, CreateCommentMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor values when the object is created. The JVM
   * transient flag makes Java serialization skip this field.
   */
  @kotlin.jvm.Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    // Builds a new map on every call, so callers can change the result without affecting this
    // operation. For timeZone "UTC" the result is {"input" to input, "timeZone" to "UTC"}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must match the $input variable declared in QUERY_DOCUMENT and the "variableName"
      // used in Data's RESPONSE_FIELDS. If it differs, the server or the response reader cannot
      // resolve the argument.
      result["input"] = this@CreateCommentMutation.input
      // $timeZone is used only inside CommentFragment's createdAt and editedAt asDateTime
      // selections. It still has to be sent, because the document declares it as a non-null
      // String.
      result["timeZone"] = this@CreateCommentMutation.timeZone
      return result
    }

    // Used when the request body is written. Unlike valueMap, which holds the raw input object,
    // this writes input as a nested JSON object through the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeObject("input", this@CreateCommentMutation.input.marshaller())
        // Written as a plain string. Its format is passed through as given, with no check against
        // any list of time zones.
        writer.writeString("timeZone", this@CreateCommentMutation.timeZone)
      }
    }
  }

  /**
   * Returns a fixed constant rather than anything derived from the current variables, so every
   * instance reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion, not the indented source text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same object on each call, so the values it reports are always the ones this
   * instance was constructed with.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the operation's data type and its wrapped result type, so there is nothing
   * to convert and the value, including null, is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point the response parser uses to build the top-level result. It delegates
   * to Data.invoke, which in turn calls the nested invoke functions down to CommentFragment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Every other parse overload ends up here. It passes this operation and the given adapters to
   * the library parser, and any IOException raised while reading the source reaches the caller
   * unchanged.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer to get a BufferedSource, then uses the source-based
   * overload. The ByteString itself is not changed.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default scalar adapters are applied to the reply.
   * A caller that needs custom scalars must use the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the two shortcuts above: it applies the default adapters and converts the bytes to a
   * buffered source before parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this form always sends the
   * full document text together with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Uses the same fixed flags as the form above, with ScalarTypeAdapters.DEFAULT for writing
   * variable values.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to request persisted-query handling and whether to include the
   * document text. It passes both flags to the library composer unchanged.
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
   * Root of the parsed reply. Its only field is the non-null createComment payload, so a Data
   * instance cannot exist without a comment.
   */
  data class Data(
    val createComment: CreateComment
  ) : Operation.Data {
    // Writes the reply back in the same shape it was read, using the same field definition, so the
    // written output has the same field names and argument metadata.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createComment.marshaller())
    }

    companion object {
      /**
       * A single field definition for createComment. Its argument map links the field's "input"
       * argument to the operation variable named "input". The false flag marks the field as
       * required, and null means no conditional directives apply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createComment", "createComment", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input"
          )
      ), false, null))

      /**
       * Builds a fresh mapper each time it is called. It does the same work as
       * responseFieldMapper() on the outer operation, so either one produces the same Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * Reads createComment as a nested object and builds the payload with CreateComment.invoke on
       * the nested reader.
       */
      operator fun invoke(reader: ResponseReader): CreateCommentMutation.Data {
        // The non-null assertion throws NullPointerException if the server returns createComment
        // as null, for example when the mutation failed and only errors came back.
        val createComment = reader.readObject<CreateComment>(RESPONSE_FIELDS[0]) { reader ->
          CreateComment.invoke(reader)
        }!!
        return Data(createComment)
      }
    }
  }

  /**
   * The mutation's payload object. The default __typename applies only when code constructs it
   * directly; parsing always passes the value read from the reply.
   */
  data class CreateComment(
    val __typename: String = "CreateCommentPayload",
    val comment: Comment
  ) {
    /**
     * The write order follows RESPONSE_FIELDS index by index: 0 is __typename and 1 is comment.
     * Changing the array without updating these indices would write values under the wrong field
     * definitions.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    }

    companion object {
      /**
       * Both fields are required (false) and take no arguments. Their positions in this array are
       * the indices used by both marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("comment", "comment", null, false, null))

      /**
       * Returns a new mapper on every call, so each use gets its own instance.
       */
      fun Mapper(): ResponseFieldMapper<CreateComment> = ResponseFieldMapper {
        CreateComment.invoke(it)
      }

      /**
       * Reads fields in the same order as the array. Both reads are forced non-null, so a missing
       * typename or a null comment throws instead of producing a payload.
       */
      operator fun invoke(reader: ResponseReader): CreateCommentMutation.CreateComment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Descends one level into the comment object. Comment.invoke receives a reader positioned
        // on that nested object, not on the payload.
        val comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
          Comment.invoke(reader)
        }!!
        return CreateComment(__typename, comment)
      }
    }
  }

  /**
   * The created comment. Its own data is only its typename, and every other field comes through
   * Fragments.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename, then lets the fragment write its fields into the same writer. The
     * fragment's fields therefore sit beside __typename in one flat object rather than under a
     * nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Calling marshal directly with the current writer is what keeps the fragment's fields at
      // this level. Writing through a separate object field would add a nesting level the reader
      // does not expect.
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper {
        Comment.invoke(it)
      }

      /**
       * Reads the typename, then builds Fragments from the same reader. The fragment's fields come
       * from the same JSON object as __typename, matching the spread ...CommentFragment in the
       * document.
       */
      operator fun invoke(reader: ResponseReader): CreateCommentMutation.Comment {
        // Forced non-null. A reply whose comment object has no __typename fails here, before any
        // fragment fields are read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Passes the same reader on, not a nested one, so Fragments sees the comment's own fields.
        val fragments = Fragments.invoke(reader)
        return Comment(__typename, fragments)
      }
    }

    /**
     * Holds the spread fragments of the comment. There is exactly one here, CommentFragment, which
     * carries the comment's actual content.
     */
    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      /**
       * Delegates all writing to CommentFragment's marshaller through writeFragment on the current
       * writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(commentFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename, with null for type conditions. It exists only so
         * readFragment has a field definition to use, and adds no argument of its own.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Returns a new mapper on every call. It reads through the same invoke as parsing a
         * Comment does.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        /**
         * Reads the fragment from the current reader and builds the comment's content with
         * CommentFragment.invoke.
         */
        operator fun invoke(reader: ResponseReader): CreateCommentMutation.Comment.Fragments {
          // The non-null assertion throws if the library yields no fragment. A successful parse
          // therefore always has a CommentFragment in place.
          val commentFragment = reader.readFragment<CommentFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentFragment.invoke(reader)
          }!!
          return Fragments(commentFragment)
        }
      }
    }
  }

  /**
   * Constants shared by every instance, read through operationId(), queryDocument() and name().
   */
  companion object {
    /**
     * A fixed constant, not computed from QUERY_DOCUMENT at runtime, so editing the document text
     * does not change it.
     */
    const val OPERATION_ID: String = "80022a34ae6fcbc973600075f770e692dc1c5018c120e5901a5db3919d0f2770"

    /**
     * Minified once, when the companion is first accessed. The escaped dollar signs keep $input
     * and $timeZone as literal GraphQL variables instead of Kotlin string templates. The text
     * defines CommentFragment and every fragment it spreads, directly or through other fragments,
     * because a GraphQL document must define each fragment it uses. Any field the fragment readers
     * expect must stay selected here, or the reply will not contain it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation CreateComment(\$input: CreateCommentInput!, \$timeZone: String!) {\n" +
          "  createComment(input: \$input) {\n" +
          "    __typename\n" +
          "    comment {\n" +
          "      __typename\n" +
          "      ...CommentFragment\n" +
          "    }\n" +
          "  }\n" +
          "}\n" +
          "fragment CommentFragment on Comment {\n" +
          "  __typename\n" +
          "  id\n" +
          "  author {\n" +
          "    __typename\n" +
          "    ...AuthorFragment\n" +
          "  }\n" +
          "  parentComment {\n" +
          "    __typename\n" +
          "    legacyCommentId\n" +
          "  }\n" +
          "  legacyCommentId\n" +
          "  body\n" +
          "  styledBody {\n" +
          "    __typename\n" +
          "    ...StyledTextFragment\n" +
          "  }\n" +
          "  post {\n" +
          "    __typename\n" +
          "    legacyPostId\n" +
          "  }\n" +
          "  createdAt {\n" +
          "    __typename\n" +
          "    epochMillis\n" +
          "    asDateTime(timeZone: \$timeZone) {\n" +
          "      __typename\n" +
          "      shortRelativeTime\n" +
          "    }\n" +
          "  }\n" +
          "  editedAt {\n" +
          "    __typename\n" +
          "    asDateTime(timeZone: \$timeZone) {\n" +
          "      __typename\n" +
          "      shortRelativeTime\n" +
          "    }\n" +
          "  }\n" +
          "  isNew\n" +
          "  detectedBusiness {\n" +
          "    __typename\n" +
          "    identifiedBusiness {\n" +
          "      __typename\n" +
          "      ...BusinessFragment\n" +
          "    }\n" +
          "  }\n" +
          "  responses {\n" +
          "    __typename\n" +
          "    ...BusinessResponseFragment\n" +
          "  }\n" +
          "  tags {\n" +
          "    __typename\n" +
          "    ...MentionTagFragment\n" +
          "  }\n" +
          "  mediaAttachments {\n" +
          "    __typename\n" +
          "    ...ImageMediaAttachmentFragment\n" +
          "    ...VideoMediaAttachmentFragment\n" +
          "  }\n" +
          "  actions {\n" +
          "    __typename\n" +
          "    ...CommentActionsFragment\n" +
          "  }\n" +
          "  reactionSummaries {\n" +
          "    __typename\n" +
          "    ...ReactionSummariesFragment\n" +
          "  }\n" +
          "  reactionsConfig {\n" +
          "    __typename\n" +
          "    ...ReactionsConfigFragment\n" +
          "  }\n" +
          "  taggedContent {\n" +
          "    __typename\n" +
          "    ...BusinessFragment\n" +
          "  }\n" +
          "  moderationInfo {\n" +
          "    __typename\n" +
          "    ...ModerationInfoFragment\n" +
          "  }\n" +
          "  tombstonedReason {\n" +
          "    __typename\n" +
          "    ...StyledTextFragment\n" +
          "  }\n" +
          "  geoTags {\n" +
          "    __typename\n" +
          "    ...GeoTagConnectionFragment\n" +
          "  }\n" +
          "  socialShareMetadata(sharePlatform: GENERIC) {\n" +
          "    __typename\n" +
          "    ...SocialShareMetadataFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment AuthorFragment on Author {\n" +
          "  __typename\n" +
          "  ...UserAuthorFragment\n" +
          "  ...PageAuthorFragment\n" +
          "  ...NewsPageAuthorFragment\n" +
          "  ...CityAgencyAuthor\n" +
          "  ...AuthorCommonFragment\n" +
          "  ...AnonymizedAuthorFragment\n" +
          "}\n" +
          "fragment UserAuthorFragment on UserAuthor {\n" +
          "  __typename\n" +
          "  ...AuthorCommonFragment\n" +
          "  user {\n" +
          "    __typename\n" +
          "    legacyUserId\n" +
          "    name {\n" +
          "      __typename\n" +
          "      givenName\n" +
          "    }\n" +
          "  }\n" +
          "  originationNeighborhood {\n" +
          "    __typename\n" +
          "    legacyId\n" +
          "    shortName\n" +
          "    slug\n" +
          "  }\n" +
          "}\n" +
          "fragment PageAuthorFragment on PageAuthor {\n" +
          "  __typename\n" +
          "  ...AuthorCommonFragment\n" +
          "  supporterCount\n" +
          "  page {\n" +
          "    __typename\n" +
          "    ...PageFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment NewsPageAuthorFragment on NewsPageAuthor {\n" +
          "  __typename\n" +
          "  ...AuthorCommonFragment\n" +
          "  supporterCount\n" +
          "  page {\n" +
          "    __typename\n" +
          "    ...PageFragment\n" +
          "  }\n" +
          "  isNgcAuthor\n" +
          "}\n" +
          "fragment CityAgencyAuthor on CityAgencyAuthor {\n" +
          "  __typename\n" +
          "  ...AuthorCommonFragment\n" +
          "  user {\n" +
          "    __typename\n" +
          "    legacyUserId\n" +
          "  }\n" +
          "  municipalPage: page {\n" +
          "    __typename\n" +
          "    ...PageFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment AuthorCommonFragment on Author {\n" +
          "  __typename\n" +
          "  authorType\n" +
          "  url\n" +
          "  avatar {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  badges {\n" +
          "    __typename\n" +
          "    ...BadgesFragment\n" +
          "  }\n" +
          "  displayName\n" +
          "}\n" +
          "fragment AnonymizedAuthorFragment on AnonymizedAuthor {\n" +
          "  __typename\n" +
          "  ...AuthorCommonFragment\n" +
          "  locationHint\n" +
          "  neighborhood {\n" +
          "    __typename\n" +
          "    id\n" +
          "    shortName\n" +
          "    slug\n" +
          "  }\n" +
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
          "fragment BadgesFragment on Badges {\n" +
          "  __typename\n" +
          "  foundingMember\n" +
          "  lead\n" +
          "  inviteCount\n" +
          "  agency\n" +
          "}\n" +
          "fragment PageFragment on Page {\n" +
          "  __typename\n" +
          "  legacyId\n" +
          "  name\n" +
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
          "fragment BusinessResponseFragment on BusinessResponse {\n" +
          "  __typename\n" +
          "  author {\n" +
          "    __typename\n" +
          "    ...AuthorFragment\n" +
          "  }\n" +
          "  body\n" +
          "  legacyResponseId\n" +
          "  contentId\n" +
          "  createdAt {\n" +
          "    __typename\n" +
          "    epochMillis\n" +
          "  }\n" +
          "}\n" +
          "fragment MentionTagFragment on MentionTag {\n" +
          "  __typename\n" +
          "  type\n" +
          "  legacyEntityId\n" +
          "  displayName\n" +
          "  startIndex\n" +
          "  endIndex\n" +
          "}\n" +
          "fragment ImageMediaAttachmentFragment on ImageMediaAttachment {\n" +
          "  __typename\n" +
          "  resourceId\n" +
          "  image {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  url\n" +
          "}\n" +
          "fragment VideoMediaAttachmentFragment on VideoMediaAttachment {\n" +
          "  __typename\n" +
          "  resourceId\n" +
          "  url\n" +
          "  fallback {\n" +
          "    __typename\n" +
          "    title\n" +
          "  }\n" +
          "  previewImage {\n" +
          "    __typename\n" +
          "    ...ImageFragment\n" +
          "  }\n" +
          "  video {\n" +
          "    __typename\n" +
          "    ...VideoFragment\n" +
          "  }\n" +
          "}\n" +
          "fragment VideoFragment on Video {\n" +
          "  __typename\n" +
          "  url\n" +
          "  videoMetadata {\n" +
          "    __typename\n" +
          "    videoDimensions {\n" +
          "      __typename\n" +
          "      widthPx\n" +
          "      heightPx\n" +
          "    }\n" +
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
          "fragment BusinessFragment on Business {\n" +
          "  __typename\n" +
          "  id\n" +
          "  legacyBusinessId\n" +
          "  name\n" +
          "  description\n" +
          "  avatarPhoto {\n" +
          "    __typename\n" +
          "    url\n" +
          "  }\n" +
          "  recommendations {\n" +
          "    __typename\n" +
          "    globalSupporterCount\n" +
          "  }\n" +
          "  staticMapUrl(width: 60, height: 60)\n" +
          "  address {\n" +
          "    __typename\n" +
          "    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" +
          "  }\n" +
          "  urlPath\n" +
          "  topics {\n" +
          "    __typename\n" +
          "    name\n" +
          "    urlPath\n" +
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
          "fragment SocialShareMetadataFragment on SocialShareMetadata {\n" +
          "  __typename\n" +
          "  body\n" +
          "  title\n" +
          "  url\n" +
          "}"
    )

    /**
     * Returns "CreateComment", the same name the document gives the mutation. It is built once and
     * shared by every instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateComment"
    }
  }
}
