/*
 * Sends one GraphQL mutation through Apollo's runtime: a single classified id goes into the
 * classifiedIds input list of createSavedClassifieds, and the returned classifieds are read back,
 * each parsed through ClassifiedFragment. The outer class holds the two input values, exposes them
 * as request variables, and gives the minified document, name and id to the request composer.
 * Responses come back through SimpleOperationResponseParser, which calls responseFieldMapper; from
 * there Data, CreateSavedClassifieds, Classified and Fragments each read their own RESPONSE_FIELDS
 * in turn. Each nested type's marshaller writes the same fields back out. QUERY_DOCUMENT, the
 * RESPONSE_FIELDS tables and the readers must all describe the same shape, or parsing breaks.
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
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable holder of the mutation's inputs. As a data class, its equals and hashCode cover only
 * classifiedId and timeZone, so two instances with the same inputs compare equal. classifiedId
 * becomes the only element of the classifiedIds input list. timeZone is used only inside
 * ClassifiedFragment, by createdAt.asDateTime in the document.
 */
data class CreateSavedClassifiedsMutation(
  val classifiedId: String,
  val timeZone: String
) : Mutation<CreateSavedClassifiedsMutation.Data, CreateSavedClassifiedsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Plain name-to-value map keyed by the exact variable names declared in QUERY_DOCUMENT;
    // classifiedId is stored raw here, with no custom scalar conversion.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("classifiedId", classifiedId)
      put("timeZone", timeZone)
    }

    // Used when the request body is composed; the names written must match the variables declared
    // in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // classifiedId goes through the custom scalar NEXTDOORID, so its encoding comes from
      // whatever adapter the supplied ScalarTypeAdapters holds for that type, not from plain
      // string writing.
      it.writeCustom("classifiedId", CustomType.NEXTDOORID, classifiedId)
      // timeZone is a plain GraphQL String and is written unchanged.
      it.writeString("timeZone", timeZone)
    }
  }

  /**
   * Hands the companion constant to the Apollo runtime through the Operation interface.
   */
  override fun operationId(): String =
      OPERATION_ID

  /**
   * Returns the full minified text, including every fragment it spreads. The two shorter
   * composeRequestBody overloads always include it, because they pass withQueryDocument as true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because the raw and wrapped data are the same Data type, as the Mutation type
   * parameters declare.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same instance on every call rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the response parser uses to turn the top-level data object into Data. It delegates
   * to Data.invoke, so a missing non-null field anywhere down the tree surfaces as an exception
   * from this call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader ->
    CreateSavedClassifiedsMutation.Data(reader)
  }

  /**
   * Returns the shared OPERATION_NAME, which matches the mutation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Main parser: SimpleOperationResponseParser reads the whole response from source, using this
   * operation's responseFieldMapper for data and the given adapters for custom scalars such as
   * NEXTDOORID.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Shorthand that parses with ScalarTypeAdapters.DEFAULT instead of adapters from the caller; the
   * ByteString form below does the same.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request body: autoPersistQueries is false and withQueryDocument is true, so the full
   * QUERY_DOCUMENT is included, and the given adapters encode the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as above, but with ScalarTypeAdapters.DEFAULT, so classifiedId is encoded by
   * whatever DEFAULT provides for NEXTDOORID.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged, so the caller chooses auto-persisted-query mode and
   * whether the document text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the parsed response, holding the single non-null createSavedClassifieds payload.
   */
  data class Data(
    val createSavedClassifieds: CreateSavedClassifieds
  ) : Operation.Data {
    // Writes the payload under its response name and lets the payload's own marshaller write the
    // nested fields.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createSavedClassifieds.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors createSavedClassifieds(input: {classifiedIds: [$classifiedId]}):
       * a one-element list whose entry is a variable reference that Apollo resolves against the
       * operation's variables. For example, classifiedId "abc" yields input.classifiedIds =
       * ["abc"]. The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createSavedClassifieds", "createSavedClassifieds",
              mapOf<String, Any>("input" to mapOf<String, Any>("classifiedIds" to listOf<Any>(mapOf<String, Any>("kind"
                  to "Variable", "variableName" to "classifiedId")))), false, null)
      )

      /**
       * Builds Data from the reader positioned at the top-level data object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested lambda gives CreateSavedClassifieds a child reader for the payload object.
        // The !! means a null or absent payload throws NullPointerException instead of producing
        // Data.
        val createSavedClassifieds = readObject<CreateSavedClassifieds>(RESPONSE_FIELDS[0]) { reader ->
          CreateSavedClassifieds(reader)
        }!!
        Data(createSavedClassifieds)
      }

      /**
       * Alternative factory that wraps invoke in a ResponseFieldMapper object; each nested type
       * repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * The mutation payload: its __typename and the classifieds returned. The __typename default
   * applies only when an instance is built by hand; parsing always passes the value read from the
   * response.
   */
  data class CreateSavedClassifieds(
    val __typename: String = "CreateSavedClassifiedsPayload",
    val classifieds: List<Classified>
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, __typename first and then the list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each Classified is written as an object through its own marshaller. The null check on
      // value handles the nullable parameter the writer callback receives, although classifieds
      // itself is non-null.
      writer.writeList<Classified>(RESPONSE_FIELDS[1], classifieds) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is classifieds, both non-optional. invoke and marshaller
       * address them by these positions, so reordering the array needs matching changes there.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("classifieds", "classifieds", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CreateSavedClassifieds = reader.run {
        // A null __typename throws here, before the list is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as a Classified object. The outer !! throws if the list is null,
        // and map { it!! } throws if any element is null, so a successful parse yields only
        // non-null items; an empty JSON array gives an empty list.
        val classifieds = readList<Classified>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Classified> { reader -> Classified(reader) }
        }!!.map { it!! }
        CreateSavedClassifieds(__typename, classifieds)
      }

      fun Mapper(): ResponseFieldMapper<CreateSavedClassifieds> = object : ResponseFieldMapper<CreateSavedClassifieds> {
        override fun map(responseReader: ResponseReader): CreateSavedClassifieds = CreateSavedClassifieds(responseReader)
      }
    }
  }

  /**
   * One returned classified: its __typename plus Fragments, which carries the classified's actual
   * fields parsed through ClassifiedFragment.
   */
  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write into the same writer. The fragment's fields
     * therefore land flat inside this object rather than under a nested key, matching how
     * ...ClassifiedFragment is spread in the document.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0 is the __typename field that invoke reads and marshaller writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Classified = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, not from a child reader, because the
        // fragment's fields sit at the same level of the JSON object.
        val fragments: Fragments = Fragments(reader)
        Classified(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Classified> = object : ResponseFieldMapper<Classified> {
        override fun map(responseReader: ResponseReader): Classified = Classified(responseReader)
      }
    }

    /**
     * Holds the fragments spread on a classified; here that is only ClassifiedFragment, and it is
     * non-null.
     */
    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      /**
       * writeFragment merges the fragment's own fields into the enclosing object being written,
       * rather than nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(classifiedFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with null conditions; readFragment uses it to read
         * ClassifiedFragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a null fragment result throw, so every parsed Classified carries a
          // ClassifiedFragment.
          val classifiedFragment = readFragment<ClassifiedFragment>(RESPONSE_FIELDS[0]) { reader ->
            ClassifiedFragment(reader)
          }!!
          Fragments(classifiedFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Literal returned by operationId(). It is not derived from QUERY_DOCUMENT, so editing the
     * document leaves this value unchanged.
     */
    const val OPERATION_ID: String =
        "d44f4633d39b587e2b290080e22acc7a7f30c997f93b39d716867b0d39644385"

    /**
     * Holds the mutation text plus every fragment reachable from ClassifiedFragment, because a
     * GraphQL document must define each fragment it spreads. minify collapses the whitespace once,
     * when the companion is initialized. The \$ escapes stop Kotlin string templates, so
     * $classifiedId and $timeZone reach the server literally. The fields listed here must match
     * what ClassifiedFragment and its nested fragment classes read, since those readers expect
     * these fields in the response.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CreateSavedClassifieds(\$classifiedId: WelrotraID!, \$timeZone: String!) {" +
        "\n  createSavedClassifieds(input: {classifiedIds: [\$classifiedId]}) {\n    __typename\n    classifieds " +
        "{\n      __typename\n      ...ClassifiedFragment\n    }\n  }\n}\nfragment ClassifiedFragment on Classified {" +
        "\n  __typename\n  legacyClassifiedId\n  id\n  timestampText\n  author {\n    __typename\n    " +
        "...AuthorFragment\n  }\n  isFlagged\n  isSaved\n  isMutable\n  createdAt {\n    __typename\n    epochMillis" +
        "\n    asDateTime(timeZone: \$timeZone) {\n      __typename\n      shortRelativeTime\n    }\n  }\n  " +
        "audienceType\n  status\n  distance {\n    __typename\n    miles\n  }\n  isSold\n  isStale\n  currency\n  " +
        "originalPrice\n  price\n  nextPrice\n  version\n  title\n  description\n  topic {\n    __typename\n    " +
        "...ClassifiedTopicFragment\n  }\n  photos {\n    __typename\n    ...ImageFragment\n  }\n  " +
        "privateMessageCount\n  shareText\n  charity {\n    __typename\n    ...CharityFragment\n  }\n  " +
        "donationPercentage\n  moderationInfo {\n    __typename\n    ...ModerationInfoFragment\n  }\n}\nfragment " +
        "AuthorFragment on Author {\n  __typename\n  ...UserAuthorFragment\n  ...PageAuthorFragment\n  " +
        "...NewsPageAuthorFragment\n  ...CityAgencyAuthor\n  ...AuthorCommonFragment\n  " +
        "...AnonymizedAuthorFragment\n}\nfragment UserAuthorFragment on UserAuthor {\n  __typename\n  " +
        "...AuthorCommonFragment\n  user {\n    __typename\n    legacyUserId\n    name {\n      __typename\n      " +
        "givenName\n    }\n  }\n  originationNeighborhood {\n    __typename\n    legacyId\n    shortName\n    slug\n  " +
        "}\n}\nfragment PageAuthorFragment on PageAuthor {\n  __typename\n  ...AuthorCommonFragment\n  " +
        "supporterCount\n  page {\n    __typename\n    ...PageFragment\n  }\n}\nfragment NewsPageAuthorFragment on " +
        "NewsPageAuthor {\n  __typename\n  ...AuthorCommonFragment\n  supporterCount\n  page {\n    __typename\n    " +
        "...PageFragment\n  }\n  isNgcAuthor\n}\nfragment CityAgencyAuthor on CityAgencyAuthor {\n  __typename\n  " +
        "...AuthorCommonFragment\n  user {\n    __typename\n    legacyUserId\n  }\n  municipalPage: page {\n    " +
        "__typename\n    ...PageFragment\n  }\n}\nfragment AuthorCommonFragment on Author {\n  __typename\n  " +
        "authorType\n  url\n  avatar {\n    __typename\n    ...ImageFragment\n  }\n  badges {\n    __typename\n    " +
        "...BadgesFragment\n  }\n  displayName\n}\nfragment AnonymizedAuthorFragment on AnonymizedAuthor {\n  " +
        "__typename\n  ...AuthorCommonFragment\n  locationHint\n  neighborhood {\n    __typename\n    id\n    " +
        "shortName\n    slug\n  }\n}\nfragment ImageFragment on Image {\n  __typename\n  url\n  imageMetadata {\n    " +
        "__typename\n    imageDimensions {\n      __typename\n      widthPx\n      heightPx\n    }\n  }\n}\nfragment " +
        "BadgesFragment on Badges {\n  __typename\n  foundingMember\n  lead\n  inviteCount\n  agency\n}\nfragment " +
        "PageFragment on Page {\n  __typename\n  legacyId\n  name\n}\nfragment ClassifiedTopicFragment on Topic {\n  " +
        "__typename\n  legacyId\n  name {\n    __typename\n    singularName\n    pluralName\n  }\n  url\n  image {\n    " +
        "__typename\n    ...ImageFragment\n  }\n  iconUrl\n  color\n}\nfragment CharityFragment on Charity {\n  " +
        "__typename\n  id\n  description\n  nonprofitId\n  name\n  category\n  categoryList\n  distance\n  ein\n  " +
        "distance\n  state\n  city\n  logoUrl\n}\nfragment ModerationInfoFragment on ContentModerationInfo {\n  " +
        "__typename\n  moderationSummaryV3 {\n    __typename\n    ...ModerationSummaryCollapsedEventsFragment\n    " +
        "...ModerationSummaryExpandedEventsFragment\n  }\n}\nfragment ModerationSummaryCollapsedEventsFragment on " +
        "ModerationSummaryCollapsedV2 {\n  __typename\n  trackingMetadata\n  leftText {\n    __typename\n    " +
        "...StyledTextFragment\n  }\n  rightText {\n    __typename\n    ...StyledTextFragment\n  }\n  backgroundColor " +
        "{\n    __typename\n    ...StandardColorFragment\n  }\n  reportModerationEventsSummary {\n    __typename\n    " +
        "...ModerationEventsSummaryFragment\n  }\n  voteModerationEventsSummary {\n    __typename\n    " +
        "...ModerationEventsSummaryFragment\n  }\n}\nfragment ModerationSummaryExpandedEventsFragment on " +
        "ModerationSummaryExpandedV2 {\n  __typename\n  trackingMetadata\n  previewText {\n    __typename\n    " +
        "...StyledTextFragment\n  }\n  title {\n    __typename\n    ...StyledTextFragment\n  }\n  buttons {\n    " +
        "__typename\n    ...StyledButtonFragment\n  }\n  contents {\n    __typename\n    ...StyledTextFragment\n  }" +
        "\n  reportModerationEventsSummary {\n    __typename\n    ...ModerationEventsSummaryFragment\n  }\n  " +
        "voteModerationEventsSummary {\n    __typename\n    ...ModerationEventsSummaryFragment\n  }\n}\nfragment " +
        "StyledTextFragment on StyledText {\n  __typename\n  text\n  maxLines\n  styles {\n    __typename\n    " +
        "...ActionlessStyledTextStyleFragment\n    ...StyledTextStyleActionFragment\n  }\n}\nfragment " +
        "ActionlessStyledTextStyleFragment on StyledTextStyle {\n  __typename\n  start\n  length\n  attributes {\n    " +
        "__typename\n    standardColor {\n      __typename\n      ...StandardColorFragment\n    }\n    standardFont" +
        "\n    isStrikethrough\n    styledTextUrl\n    pillColor {\n      __typename\n      ...StandardColorFragment" +
        "\n    }\n    standardIconV2 {\n      __typename\n      ...StandardIconV2Fragment\n    }\n  }\n}\nfragment " +
        "StyledTextStyleActionFragment on StyledTextStyle {\n  __typename\n  attributes {\n    __typename\n    " +
        "action {\n      __typename\n      ...StandardActionFragment\n    }\n  }\n}\nfragment StandardColorFragment " +
        "on StandardColor {\n  __typename\n  colorName\n  fallbackColorHEX\n}\nfragment StandardIconV2Fragment on " +
        "StandardIconV2 {\n  __typename\n  icon\n  tint {\n    __typename\n    ...StandardColorFragment\n  }\n}\n" +
        "fragment StandardActionFragment on StandardAction {\n  __typename\n  trackingEvent\n  trackingMetadata\n  " +
        "standardActionType\n  ...LinkActionFragment\n  ...ShareClassifiedActionFragment\n  " +
        "...AddNotesToModerationChoicePageActionFragment\n  ...SubmitModerationChoicePageActionFragment\n  " +
        "...ClearModerationChoicePageActionFragment\n  ...ShowReportModerationEventsSummaryActionFragment\n  " +
        "...ShowVoteModerationEventsSummaryActionFragment\n  ...NUXDismissActionFragment\n  " +
        "...InviteActionFragment\n  ...ClickToCallActionFragment\n  ...ChangeGroupMembershipActionFragment\n}\n" +
        "fragment LinkActionFragment on LinkAction {\n  __typename\n  linkActionType\n  newWindow\n  url\n  urlPath\n  " +
        "trackingEvent\n  trackingMetadata\n}\nfragment ShareClassifiedActionFragment on ShareClassifiedAction {\n  " +
        "__typename\n  url\n}\nfragment AddNotesToModerationChoicePageActionFragment on " +
        "AddNotesToModerationChoicePageActionV2 {\n  __typename\n  content {\n    __typename\n    " +
        "...ActionContentStubFragment\n  }\n  displayContents {\n    __typename\n    " +
        "...AddNoteModerationContentRowSectionTitleFragment\n    ...AddNoteModerationEventSummaryFragment\n  }\n  " +
        "maxLength\n  notes\n}\nfragment SubmitModerationChoicePageActionFragment on " +
        "SubmitModerationChoicePageActionV2 {\n  __typename\n  content {\n    __typename\n    " +
        "...ActionContentStubFragment\n  }\n  choicePage {\n    __typename\n    ...ModerationChoicePageFragment\n  " +
        "}\n}\nfragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n  " +
        "__typename\n  content {\n    __typename\n    ...ActionContentStubFragment\n  }\n}\nfragment " +
        "ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n  " +
        "__typename\n  content {\n    __typename\n    ...ActionContentStubFragment\n  }\n}\nfragment " +
        "ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n  " +
        "__typename\n  content {\n    __typename\n    ...ActionContentStubFragment\n  }\n}\nfragment " +
        "NUXDismissActionFragment on NUXDismissAction {\n  __typename\n  nuxName\n}\nfragment InviteActionFragment on " +
        "InviteAction {\n  __typename\n  inviteActionType\n  inviteBody\n  inviteeInformation\n}\nfragment " +
        "ClickToCallActionFragment on ClickToCallAction {\n  __typename\n  imageUrl\n  phoneNumber\n  description\n}" +
        "\nfragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n  __typename\n  " +
        "standardActionType\n  trackingEvent\n  trackingMetadata\n  userGroupSecureId\n  membershipAction\n}\n" +
        "fragment ActionContentStubFragment on ModeratableContent {\n  __typename\n  ...PostStubFragment\n  " +
        "...CommentStubFragment\n  ...EventStubFragment\n  ...ClassifiedStubFragment\n}\nfragment PostStubFragment on " +
        "Post {\n  __typename\n  id\n}\nfragment CommentStubFragment on Comment {\n  __typename\n  id\n  post {\n    " +
        "__typename\n    id\n  }\n}\nfragment EventStubFragment on Event {\n  __typename\n  id\n}\nfragment " +
        "ClassifiedStubFragment on Classified {\n  __typename\n  id\n}\nfragment " +
        "AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n  __typename\n  text " +
        "{\n    __typename\n    ...StyledTextNoActionFragment\n  }\n  backgroundColor {\n    __typename\n    " +
        "...StandardColorFragment\n  }\n}\nfragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {" +
        "\n  __typename\n  topContent {\n    __typename\n    text {\n      __typename\n      " +
        "...StyledTextNoActionFragment\n    }\n  }\n  bottomContent {\n    __typename\n    text {\n      __typename" +
        "\n      ...StyledTextNoActionFragment\n    }\n    maxTextLength\n  }\n  leftContent {\n    __typename\n    " +
        "image {\n      __typename\n      ...StyledImageFragment\n    }\n  }\n}\nfragment " +
        "StyledTextNoActionFragment on StyledText {\n  __typename\n  text\n  styles {\n    __typename\n    " +
        "...ActionlessStyledTextStyleFragment\n  }\n}\nfragment StyledImageFragment on StyledImage {\n  __typename\n  " +
        "image {\n    __typename\n    ...ImageFragment\n  }\n  roundingMode\n}\nfragment ModerationChoicePageFragment " +
        "on ModerationChoicePage {\n  __typename\n  choices {\n    __typename\n    ...ModerationChoiceFragment\n  }" +
        "\n  canAddNote\n}\nfragment ModerationChoiceFragment on ModerationChoice {\n  __typename\n  choiceId\n  " +
        "title {\n    __typename\n    ...StyledTextNoActionFragment\n  }\n  description {\n    __typename\n    " +
        "...StyledTextNoActionFragment\n  }\n  icon {\n    __typename\n    ...StyledImageFragment\n  }\n}\nfragment " +
        "ModerationEventsSummaryFragment on ModerationEventsSummary {\n  __typename\n  contents {\n    __typename\n " +
        "   ...ModerationContentRowMainTitleFragment\n    ...ModerationContentRowSectionTitleFragment\n    " +
        "...ModerationEventSummaryFragment\n  }\n}\nfragment ModerationContentRowMainTitleFragment on " +
        "ModerationContentRowMainTitle {\n  __typename\n  title {\n    __typename\n    ...StyledTextFragment\n  }\n}" +
        "\nfragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n  " +
        "__typename\n  text {\n    __typename\n    ...StyledTextFragment\n  }\n  backgroundColor {\n    " +
        "__typename\n    ...StandardColorFragment\n  }\n}\nfragment ModerationEventSummaryFragment on " +
        "ModerationEventSummary {\n  __typename\n  topContent {\n    __typename\n    text {\n      __typename\n      " +
        "...StyledTextFragment\n    }\n  }\n  bottomContent {\n    __typename\n    text {\n      __typename\n      " +
        "...StyledTextFragment\n    }\n    maxTextLength\n    buttons {\n      __typename\n      " +
        "...StyledButtonFragment\n    }\n    note {\n      __typename\n      ...StyledTextFragment\n    }\n  }\n  " +
        "leftContent {\n    __typename\n    image {\n      __typename\n      ...StyledImageFragment\n    }\n    " +
        "clickAction {\n      __typename\n      ...StandardActionFragment\n    }\n    icon {\n      __typename\n      " +
        "...StandardIconV2Fragment\n    }\n  }\n}\nfragment StyledButtonFragment on StyledButton {\n  __typename\n  " +
        "unclicked {\n    __typename\n    ...StyledButtonStateFragment\n  }\n  loading {\n    __typename\n    " +
        "...StyledButtonStateFragment\n  }\n  actionComplete {\n    __typename\n    ...StyledButtonStateFragment\n  " +
        "}\n  toggleable\n}\nfragment StyledButtonStateFragment on StyledButtonState {\n  __typename\n  content {\n    " +
        "__typename\n    text\n    icon\n    image {\n      __typename\n      ...ImageFragment\n    }\n    iconV2 {\n " +
        "     __typename\n      ...StandardIconV2Fragment\n    }\n  }\n  type\n  variant\n  size\n  action {\n    " +
        "__typename\n    ...StandardActionFragment\n  }\n  enabled\n}"
    )

    /**
     * Returned by name(); it equals the operation name declared after the mutation keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateSavedClassifieds"
    }
  }
}
