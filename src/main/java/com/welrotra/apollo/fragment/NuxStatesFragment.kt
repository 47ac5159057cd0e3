/*
 * Converts a GraphQL fragment that selects a user profile's NUX states between Apollo response
 * readers and writers and typed Kotlin objects. Reading starts at the top-level companion invoke,
 * which reads __typename and the nuxStates list and hands each item to NuxState. NuxState reads
 * the fields all states share and tries seven type-conditioned fragment entries, one per As*
 * variant, each of which reads its own Content object. Leaf wrappers such as Text, BackgroundColor
 * or Contacts hold a Fragments class that reads a shared fragment from the same reader as its
 * parent. Each data class writes its fields through a marshaller that uses the same private
 * RESPONSE_FIELDS indexes its invoke reads, and FRAGMENT_DEFINITION is the query text those tables
 * must agree with.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root object of the fragment: the profile's __typename plus the list of NUX states requested by
 * name. The companion invoke or Mapper builds it from a response, and marshaller turns it back
 * into response fields. Both sides index the same RESPONSE_FIELDS table, so entry 0 is always
 * __typename and entry 1 is nuxStates.
 */
data class NuxStatesFragment(
  val __typename: String = "UserProfile",
  val nuxStates: List<NuxState>
) {
  /**
   * Returns a lambda instead of writing at once, so nothing is written until the caller passes a
   * ResponseWriter to marshal.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each state is written as a nested object through its own marshaller, so three states
      // produce three object entries in the written list. The value?. guard covers a null list
      // handed back by the writer, in which case no items are written.
      writer.writeList(RESPONSE_FIELDS[1], nuxStates) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }
  }

  companion object {
    /**
     * Field table shared by marshaller and invoke. The nuxStates entry carries the argument map
     * names -> {names -> [...]}, which lists the same nine names in the same order as the
     * nuxStates arguments in FRAGMENT_DEFINITION. Changing one without the other makes the field's
     * arguments disagree with the query text. Both entries are marked non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("nuxStates", "nuxStates", mapOf<String, Any?>("names" to mapOf<String, Any?>("names" to listOf<Any?>("GOOD_NEIGHBOR_PLEDGE", "STICKY_FEED_BANNER", "ALL_AUDIENCE", "NEW_MODERATION", "NEW_MODERATION_TOP_HAT", "SHARING", "PHONE_NUMBER_NUDGE", "CONTACT_SYNC_INTERSTITIAL", "VIDEO_TOP_NAV"))), false, null)
    )

    /**
     * GraphQL text of the fragment. It spreads StyledTextFragment, StandardColorFragment,
     * AllAudienceNUXStateContentFragment, StyledButtonFragment and ContactsFragment, so under
     * GraphQL rules any operation that includes this text must also include those fragment
     * definitions. The seven inline fragments map to the As* classes read by NuxState, and each
     * nested selection set maps to a Content, wrapper, PledgeItem or ViewEvent class below.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment NuxStatesFragment on UserProfile {\n"  +
        "  __typename\n"  +
        "  nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER, ALL_AUDIENCE, NEW_MODERATION, NEW_MODERATION_TOP_HAT, SHARING, PHONE_NUMBER_NUDGE, CONTACT_SYNC_INTERSTITIAL, VIDEO_TOP_NAV]}) {\n"  +
        "    __typename\n"  +
        "    name\n"  +
        "    isEnabled\n"  +
        "    contentId\n"  +
        "    ... on StickyFeedBannerNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        text {\n"  +
        "          __typename\n"  +
        "          ...StyledTextFragment\n"  +
        "        }\n"  +
        "        backgroundColor {\n"  +
        "          __typename\n"  +
        "          ...StandardColorFragment\n"  +
        "        }\n"  +
        "        showDismissButton\n"  +
        "        timeoutLengthMs\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on GoodNeighborPledgeNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        title\n"  +
        "        pledgeItems {\n"  +
        "          __typename\n"  +
        "          title\n"  +
        "          description\n"  +
        "        }\n"  +
        "        pledgeAgreementText\n"  +
        "        buttonText\n"  +
        "        helpText\n"  +
        "        completionText\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on AllAudienceNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        ...AllAudienceNUXStateContentFragment\n"  +
        "      }\n"  +
        "      contentId\n"  +
        "      isEnabled\n"  +
        "      name\n"  +
        "      viewEvent {\n"  +
        "        __typename\n"  +
        "        analyticsPayload\n"  +
        "        name\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on NewModerationNuxState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        backgroundColor {\n"  +
        "          __typename\n"  +
        "          ...StandardColorFragment\n"  +
        "        }\n"  +
        "        displayText {\n"  +
        "          __typename\n"  +
        "          ...StyledTextFragment\n"  +
        "        }\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on SharingNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        coachmarkDescription {\n"  +
        "          __typename\n"  +
        "          ...StyledTextFragment\n"  +
        "        }\n"  +
        "        coachmarkDismiss {\n"  +
        "          __typename\n"  +
        "          ...StyledButtonFragment\n"  +
        "        }\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on ContactSyncInterstitialNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        contacts {\n"  +
        "          __typename\n"  +
        "          ...ContactsFragment\n"  +
        "        }\n"  +
        "      }\n"  +
        "      contentId\n"  +
        "      isEnabled\n"  +
        "      name\n"  +
        "      viewEvent {\n"  +
        "        __typename\n"  +
        "        analyticsPayload\n"  +
        "        name\n"  +
        "      }\n"  +
        "    }\n"  +
        "    ... on VideoTopNavNUXState {\n"  +
        "      content {\n"  +
        "        __typename\n"  +
        "        coachmarkTitle {\n"  +
        "          __typename\n"  +
        "          ...StyledTextFragment\n"  +
        "        }\n"  +
        "        coachmarkDescription {\n"  +
        "          __typename\n"  +
        "          ...StyledTextFragment\n"  +
        "        }\n"  +
        "      }\n"  +
        "    }\n"  +
        "  }\n"  +
        "}"

    /**
     * Adapter for callers that expect a ResponseFieldMapper. It forwards the reader to the
     * companion invoke below.
     */
    fun Mapper(): ResponseFieldMapper<NuxStatesFragment> = ResponseFieldMapper.invoke {
      NuxStatesFragment(it)
    }

    /**
     * Builds the root object from the reader. Both fields are required: a missing __typename or
     * nuxStates makes the !! throw a NullPointerException, so no partial object is ever returned.
     */
    operator fun invoke(reader: ResponseReader): NuxStatesFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Reads each list item as an object and parses it with NuxState's invoke, which picks the
      // item's variant from its __typename.
      val nuxStates = readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject<NuxStatesFragment.NuxState> { reader ->
        NuxState(reader)
      }
      }!!
      // The list read above is typed List<NuxState?>. Mapping with !! turns it into List<NuxState>
      // and throws if any item came back null. An empty list passes through as an empty nuxStates.
      NuxStatesFragment(
        __typename = __typename,
        nuxStates = nuxStates.map { it!! }
      )
    }

  }

  /**
   * Styled text used as the text of the sticky feed banner content. Its only own field is
   * __typename. The styling data lives in StyledTextFragment and is reached through Fragments.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment's fields into this same writer, not into a nested object, because a
        // fragment spread adds fields to the object that contains it.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper.invoke {
        Text(it)
      }

      /**
       * Reads __typename, then passes the same reader to Fragments so that the StyledTextFragment
       * fields come from this object.
       */
      operator fun invoke(reader: ResponseReader): Text = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Text(
          __typename = __typename,
          fragments = fragments
        )
      }

    }

    /**
     * Holds the fragment spread on Text, so the spread's fields are read and written as one unit.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        /**
         * A fragment entry with no type condition, so the spread applies to every object read
         * through this holder.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          // The !! makes the spread mandatory: if the reader yields no StyledTextFragment,
          // construction fails with a NullPointerException.
          Fragments(
            styledTextFragment = styledTextFragment!!
          )
        }

      }
    }
  }

  /**
   * Same shape as Text, but the spread is StandardColorFragment. It is used as the background
   * color of the banner content.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the color fragment add its fields to the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper.invoke {
        BackgroundColor(it)
      }

      /**
       * Reads __typename with !!, then hands the same reader to Fragments for the color fields.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        BackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

    }

    /**
     * Holds the StandardColorFragment spread on BackgroundColor.
     */
    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardColorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        /**
         * The spread is required. A null result from readFragment makes the !! throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val standardColorFragment = readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment(reader)
          }
          Fragments(
            standardColorFragment = standardColorFragment!!
          )
        }

      }
    }
  }
  /**
   * Common type of the seven As* variant classes. Each can produce a marshaller for its own
   * fields, and NuxState passes it to writeFragment so the variant's fields land in the state's
   * own object.
   */
  public interface NuxStateNUXState {
    public fun marshaller(): ResponseFieldMarshaller
  }


  /**
   * Variant fields of a state whose __typename is StickyFeedBannerNUXState. Its inline fragment in
   * FRAGMENT_DEFINITION selects only content. The class still carries __typename, name, isEnabled
   * and contentId, which it reads from the parent state's object through the same reader.
   */
  public data class AsStickyFeedBannerNUXState(
    public val __typename: String = "StickyFeedBannerNUXState",
    public val name: NUXName,
    public val isEnabled: Boolean,
    public val contentId: String?,
    public val content: Content?
  ) : NuxStateNUXState {
    /**
     * Writes all five fields at the indexes invoke reads them from. contentId is written even when
     * null, and content is written as a nested object, or as null when absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // name is stored as a NUXName and written back as its rawValue string, the form in which
        // invoke read it.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }

    public companion object {
      public fun Mapper(): ResponseFieldMapper<AsStickyFeedBannerNUXState> = ResponseFieldMapper.invoke {
          invoke(it)
        }

      /**
       * The fourth argument of each entry marks the field optional. contentId and content are the
       * only optional entries and the only nullable properties; __typename, name and isEnabled
       * must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forString("contentId", "contentId", null, true, null),
          ResponseField.forObject("content", "content", null, true, null)
        )

      /**
       * Reads the fields in table order. The required ones end in !!, so a missing name or
       * isEnabled throws. content is parsed only when the reader finds a content object and stays
       * null otherwise.
       */
      public operator fun invoke(reader: ResponseReader): AsStickyFeedBannerNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name arrives as a plain string and is turned into a NUXName through NUXName.safeValueOf
        // when the object is built.
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return AsStickyFeedBannerNUXState(
            __typename = __typename,
            name = NUXName.safeValueOf(name),
            isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
            contentId = reader.readString(RESPONSE_FIELDS[3]),
            content = reader.readObject<Content>(RESPONSE_FIELDS[4]) { reader ->
              Content.invoke(reader)
            }
          )
      }
    }
  }


  /**
   * Banner content: styled text, a background color, a dismiss-button flag and a timeout. text and
   * backgroundColor are required nested objects, each with its own fragment holder.
   */
  public data class Content(
    public val __typename: String = "StickyFeedBannerNUXStateContent",
    public val text: Text,
    public val backgroundColor: BackgroundColor,
    public val showDismissButton: Boolean,
    @Deprecated(message = "please use timeoutMs")
    public val timeoutLengthMs: Int
  ) {
    /**
     * Writes text and backgroundColor as nested objects through their own marshallers, then the
     * two scalars.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], backgroundColor.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[3], showDismissButton)
        // timeoutLengthMs is annotated as deprecated but is still written and read, because both
        // this field table and FRAGMENT_DEFINITION still select it.
        writer.writeInt(RESPONSE_FIELDS[4], timeoutLengthMs)
      }

    public companion object {
      public fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke {
          invoke(it)
        }

      /**
       * All five entries are non-optional, matching the five non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, false, null),
          ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
          ResponseField.forBoolean("showDismissButton", "showDismissButton", null, false, null),
          ResponseField.forInt("timeoutLengthMs", "timeoutLengthMs", null, false, null)
        )

      /**
       * Every field is mandatory here, so any null from the reader fails construction at its !!.
       */
      public operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // text is read as a nested object and parsed by Text, which in turn reads its
        // StyledTextFragment from that nested object.
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
          Text.invoke(reader)
        }!!
        val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[2]) { reader ->
          BackgroundColor.invoke(reader)
        }!!
        val showDismissButton = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // The Int is read as Int?, and a missing timeout throws at !! instead of defaulting to
        // zero.
        val timeoutLengthMs = reader.readInt(RESPONSE_FIELDS[4])!!
        return Content(
            __typename = __typename,
            text = text,
            backgroundColor = backgroundColor,
            showDismissButton = showDismissButton,
            timeoutLengthMs = timeoutLengthMs
          )
      }
    }
  }


  /**
   * One item of the good neighbor pledge. title and description are optional and may both be null.
   */
  public data class PledgeItem(
    public val __typename: String = "GoodNeighborPledgeNUXStatePledgeItem",
    public val title: String?,
    public val description: String?
  ) {
    /**
     * Writes the nullable title and description as they are, null included.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], description)
      }

    public companion object {
      public fun Mapper(): ResponseFieldMapper<PledgeItem> = ResponseFieldMapper.invoke {
          invoke(it)
        }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("description", "description", null, true, null)
        )

      /**
       * Only __typename is required. title and description are read without !! and keep any null
       * from the reader.
       */
      public operator fun invoke(reader: ResponseReader): PledgeItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val description = reader.readString(RESPONSE_FIELDS[2])
        return PledgeItem(
            __typename = __typename,
            title = title,
            description = description
          )
      }
    }
  }
  /**
   * Variant fields of a state whose __typename is GoodNeighborPledgeNUXState. Its content, when
   * present, is a Content1.
   */
  data class AsGoodNeighborPledgeNUXState(
    val __typename: String = "GoodNeighborPledgeNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    /**
     * id of the GoodNeighborPledgeNUXStateContent object tied to this NUXState.
     */
    val contentId: String?,
    val content: Content1?
  ) : NuxStateNUXState {
    /**
     * Uses the implicit it as the writer. The field indexes match the table and invoke below.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name.rawValue)
        it.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        it.writeString(RESPONSE_FIELDS[3], contentId)
        it.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      /**
       * Reads through a local copy of each table entry. The required __typename, name and
       * isEnabled throw at !! when missing, while contentId and content may be null.
       */
      operator fun invoke(reader: ResponseReader): AsGoodNeighborPledgeNUXState {
        val responseField = RESPONSE_FIELDS[0]
        val __typename = reader.readString(responseField)!!
        val responseField_ = RESPONSE_FIELDS[1]
        val name = reader.readString(responseField_)!!
        val responseField__ = RESPONSE_FIELDS[2]
        val isEnabled = reader.readBoolean(responseField__)!!
        val responseField___ = RESPONSE_FIELDS[3]
        val contentId = reader.readString(responseField___)
        val responseField____ = RESPONSE_FIELDS[4]
        // The nested content object is parsed by Content1 with its own reader. A missing content
        // leaves content null.
        val content = reader.readObject<Content1>(responseField____) { contentReader ->
          Content1.invoke(contentReader)
        }
        // name is converted from its raw string only here, after all fields have been read.
        return AsGoodNeighborPledgeNUXState(
          __typename = __typename,
          name = NUXName.safeValueOf(name),
          isEnabled = isEnabled,
          contentId = contentId,
          content = content
        )
      }

      /**
       * The labeled return inside the lambda produces the same invoke result as the other Mapper
       * functions.
       */
      fun Mapper(): ResponseFieldMapper<AsGoodNeighborPledgeNUXState> = ResponseFieldMapper {
        return@ResponseFieldMapper invoke(it)
      }
    }
  }


  /**
   * Pledge content: a title, a required list of pledge items and four required strings.
   */
  data class Content1(
    val __typename: String = "GoodNeighborPledgeNUXStateContent",
    val title: String,
    val pledgeItems: List<PledgeItem>,
    val pledgeAgreementText: String,
    val buttonText: String,
    val helpText: String,
    val completionText: String
  ) {
    /**
     * Writes the strings and the item list at the same indexes invoke reads them from.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        // Writes each pledge item as a nested object, so a content with two pledge items yields a
        // written list of two objects.
        it.writeList(RESPONSE_FIELDS[2], pledgeItems) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        it.writeString(RESPONSE_FIELDS[3], pledgeAgreementText)
        it.writeString(RESPONSE_FIELDS[4], buttonText)
        it.writeString(RESPONSE_FIELDS[5], helpText)
        it.writeString(RESPONSE_FIELDS[6], completionText)
      }
    }

    companion object {
      /**
       * Entry order matches invoke's positional constructor arguments below, since invoke passes
       * values without parameter names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("pledgeItems", "pledgeItems", null, false, null),
        ResponseField.forString("pledgeAgreementText", "pledgeAgreementText", null, false, null),
        ResponseField.forString("buttonText", "buttonText", null, false, null),
        ResponseField.forString("helpText", "helpText", null, false, null),
        ResponseField.forString("completionText", "completionText", null, false, null)
      )

      /**
       * Builds Content1 from positional arguments, so their order must follow the constructor:
       * __typename, title, pledgeItems, then the four strings. The four strings share one type, so
       * swapping two of those readString lines would compile and silently swap their values.
       */
      operator fun invoke(reader: ResponseReader): Content1 = Content1(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readList<PledgeItem>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<PledgeItem> { itemReader ->
            PledgeItem.invoke(itemReader)
          }
        }!!.map {
          // A null pledge item throws here. The list itself is required by the !! before map, and
          // an empty list gives an empty pledgeItems.
          it!!
        },
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readString(RESPONSE_FIELDS[4])!!,
        reader.readString(RESPONSE_FIELDS[5])!!,
        reader.readString(RESPONSE_FIELDS[6])!!
      )

      fun Mapper(): ResponseFieldMapper<Content1> = ResponseFieldMapper {
        return@ResponseFieldMapper invoke(it)
      }
    }
  }
  /**
   * Content of an all-audience state. Its fields come from AllAudienceNUXStateContentFragment
   * through Fragments.
   */
  data class Content2(
    val __typename: String = "AllAudienceNUXStateContent",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment write its fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the AllAudienceNUXStateContentFragment spread on Content2.
     */
    data class Fragments(
      val allAudienceNUXStateContentFragment: AllAudienceNUXStateContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(allAudienceNUXStateContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The spread is required, and a null from readFragment throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val allAudienceNUXStateContentFragment = reader.readFragment<AllAudienceNUXStateContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            AllAudienceNUXStateContentFragment(reader)
          }!!
          return Fragments(
            allAudienceNUXStateContentFragment = allAudienceNUXStateContentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then reads the fragment from the same reader, because the spread adds
       * fields to this object and does not nest a new one.
       */
      operator fun invoke(reader: ResponseReader): Content2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Content2(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content2> = ResponseFieldMapper { reader ->
        Content2.invoke(reader)
      }
    }
  }


  /**
   * A view event for the NUX state.
   */
  data class ViewEvent(
    val __typename: String = "ViewEvent",
    /**
     * The analytics payload.
     */
    val analyticsPayload: String?,
    /**
     * The name of the view event.
     */
    val name: String
  ) {
    /**
     * Writes analyticsPayload even when it is null. name is non-null by its type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], analyticsPayload)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * analyticsPayload is the only optional entry, matching the only nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A missing name throws at !!, while a missing analyticsPayload stays null.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val analyticsPayload = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return ViewEvent(
          __typename = __typename,
          analyticsPayload = analyticsPayload,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewEvent> = ResponseFieldMapper { reader ->
        ViewEvent.invoke(reader)
      }
    }
  }


  /**
   * A NUX state for all audiences.
   */
  data class AsAllAudienceNUXState(
    val __typename: String = "AllAudienceNUXState",
    /**
     * The name of the NUX state.
     */
    val name: NUXName,
    /**
     * This field is true if this NUX state is enabled, and false otherwise.
     */
    val isEnabled: Boolean,
    /**
     * The included NUXStateContent's ID.
     */
    val contentId: String?,
    /**
     * The content of the NUX state; may be null.
     */
    val content: Content2?,
    /**
     * A view event for the NUX state.
     */
    val viewEvent: ViewEvent
  ) : NuxStateNUXState {
    /**
     * Writes six fields: the four shared ones, content as a nested object or null, and viewEvent
     * as a required nested object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], viewEvent.marshaller())
    }

    companion object {
      /**
       * Unlike the sticky banner, pledge, moderation, sharing and video variants, this table has a
       * sixth, non-optional viewEvent entry at index 5.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, false, null)
      )

      /**
       * Reads the shared fields first, then content and viewEvent as nested objects.
       */
      operator fun invoke(reader: ResponseReader): AsAllAudienceNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // A missing content object leaves content null without calling Content2.
        val content = reader.readObject<Content2>(RESPONSE_FIELDS[4]) { reader ->
          Content2.invoke(reader)
        }
        // viewEvent is required. A state of this type without one fails with a
        // NullPointerException at !!.
        val viewEvent = reader.readObject<ViewEvent>(RESPONSE_FIELDS[5]) { reader ->
          ViewEvent.invoke(reader)
        }!!
        return AsAllAudienceNUXState(
          __typename = __typename,
          name = NUXName.safeValueOf(name),
          isEnabled = isEnabled,
          contentId = contentId,
          content = content,
          viewEvent = viewEvent
        )
      }

      /**
       * Adapter that forwards the reader to the invoke above.
       */
      fun Mapper(): ResponseFieldMapper<AsAllAudienceNUXState> = ResponseFieldMapper { reader ->
        AsAllAudienceNUXState.invoke(reader)
      }
    }
  }
  /**
   * Background color of the new moderation content. It has the same shape as BackgroundColor, with
   * StandardColorFragment behind Fragments, but is a separate class.
   */
  data class BackgroundColor1(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    	ResponseField.forString("__typename", "__typename", null, false, null),
    	ResponseField.forString("__typename", "__typename", null, false, null)
  	)

      fun Mapper(): ResponseFieldMapper<BackgroundColor1> = ResponseFieldMapper.invoke { reader ->
        BackgroundColor1(reader)
      }

      /**
       * Builds the fragment holder from the same reader, after __typename, inside the constructor
       * call.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor1 {
        return BackgroundColor1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    /**
     * Holds the StandardColorFragment spread on BackgroundColor1.
     */
    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardColorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forFragment("__typename", "__typename", null)
      	)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }

        /**
         * The spread is required. A null result throws at !! while the constructor arguments are
         * being evaluated.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardColorFragment(reader)
            }!!
          )
        }
      }
    }
  }


  /**
   * Display text of the new moderation content, backed by StyledTextFragment.
   */
  data class DisplayText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename, then the styled text fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    	ResponseField.forString("__typename", "__typename", null, false, null),
    	ResponseField.forString("__typename", "__typename", null, false, null)
  	)

      fun Mapper(): ResponseFieldMapper<DisplayText> = ResponseFieldMapper.invoke { reader ->
        DisplayText(reader)
      }

      /**
       * Reads __typename and then the StyledTextFragment fields from the same object.
       */
      operator fun invoke(reader: ResponseReader): DisplayText {
        return DisplayText(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    /**
     * Holds the StyledTextFragment spread on DisplayText.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forFragment("__typename", "__typename", null)
      	)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }

        /**
         * The !! rejects a reader that returns no StyledTextFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
            }!!
          )
        }
      }
    }
  }


  /**
   * New moderation content: a required background color and a required display text, each stored
   * as a nested object.
   */
  data class Content3(
    val __typename: String = "NewModerationNuxStateContent",
    val backgroundColor: BackgroundColor1,
    val displayText: DisplayText
  ) {

    /**
     * Writes the two children as nested objects through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], backgroundColor.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], displayText.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forString("__typename", "__typename", null, false, null),
        	ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
        	ResponseField.forObject("displayText", "displayText", null, false, null)
      	)

      fun Mapper(): ResponseFieldMapper<Content3> = ResponseFieldMapper.invoke { reader ->
        Content3(reader)
      }

      /**
       * Reads both children as nested objects. Both are required, so if either is missing the !!
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Content3 {
        return Content3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          backgroundColor = reader.readObject<BackgroundColor1>(RESPONSE_FIELDS[1]) { reader ->
            BackgroundColor1(reader)
          }!!,
          displayText = reader.readObject<DisplayText>(RESPONSE_FIELDS[2]) { reader ->
            DisplayText(reader)
          }!!
        )
      }
    }
  }
    /**
     * Variant fields of a state whose __typename is NewModerationNuxState. Its content, when
     * present, is a Content3.
     */
    data class AsNewModerationNuxState(
        val __typename: String = "NewModerationNuxState",
        val name: NUXName,
        val isEnabled: Boolean,
        val contentId: String?,
        val content: Content3?
    ) : NuxStateNUXState {
        /**
         * Writes the five fields at the table's indexes. The this@ qualifiers refer to this state
         * instance inside the lambda.
         */
        override fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNewModerationNuxState.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsNewModerationNuxState.name.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@AsNewModerationNuxState.isEnabled)
            writer.writeString(RESPONSE_FIELDS[3], this@AsNewModerationNuxState.contentId)
            writer.writeObject(RESPONSE_FIELDS[4], this@AsNewModerationNuxState.content?.marshaller())
          }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
                ResponseField.forString("contentId", "contentId", null, true, null),
                ResponseField.forObject("content", "content", null, true, null)
            )

            /**
             * Reads the fields in table order and returns the assembled state.
             */
            operator fun invoke(reader: ResponseReader): AsNewModerationNuxState {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A missing name throws at !! before NUXName.safeValueOf is reached.
                val name = NUXName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val contentId = reader.readString(RESPONSE_FIELDS[3])
                // A missing content object leaves content null without calling Content3.
                val content = reader.readObject<Content3>(RESPONSE_FIELDS[4]) { objectReader ->
                    Content3(objectReader)
                }
                return AsNewModerationNuxState(
                    __typename = __typename,
                    name = name,
                    isEnabled = isEnabled,
                    contentId = contentId,
                    content = content
                )
            }

            fun Mapper(): ResponseFieldMapper<AsNewModerationNuxState> = ResponseFieldMapper { invoke(it) }
        }
    }


    /**
     * Coachmark description of the sharing content, backed by StyledTextFragment.
     */
    data class CoachmarkDescription(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CoachmarkDescription.__typename)
            this@CoachmarkDescription.fragments.marshaller().marshal(writer)
          }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then the StyledTextFragment fields from the same reader.
             */
            operator fun invoke(reader: ResponseReader): CoachmarkDescription {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return CoachmarkDescription(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<CoachmarkDescription> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Holds the StyledTextFragment spread on CoachmarkDescription.
         */
        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
              return ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
              }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null spread throws at !!, so a CoachmarkDescription never holds a missing
                 * fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val styledTextFragment =
                        reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            StyledTextFragment(fragmentReader)
                        }!!
                    return Fragments(
                        styledTextFragment = styledTextFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
  /**
   * Dismiss button of the sharing coachmark. Its fields come from StyledButtonFragment.
   */
  data class CoachmarkDismiss(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then hands the same writer to the fragment holder.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    // The StyledButton fragment is read from and written into the same object as its parent.
    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      /**
       * Passes the writer to StyledButtonFragment's marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The spread is required, and a missing StyledButtonFragment throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!

          return Fragments(styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then builds the button fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDismiss {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        // Positional arguments follow the constructor order: __typename, then fragments.
        return CoachmarkDismiss(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<CoachmarkDismiss> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }


  /**
   * Sharing content: a required coachmark description and a required dismiss button.
   */
  data class Content4(
    val __typename: String = "SharingNUXStateContent",
    val coachmarkDescription: CoachmarkDescription,
    val coachmarkDismiss: CoachmarkDismiss
  ) {
    /**
     * Writes both children as nested objects through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], coachmarkDescription.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], coachmarkDismiss.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null),
          ResponseField.forObject("coachmarkDismiss", "coachmarkDismiss", null, false, null)
          )

      /**
       * Both nested objects are required, so if either is missing the !! throws.
       */
      operator fun invoke(reader: ResponseReader): Content4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val coachmarkDescription = reader.readObject<CoachmarkDescription>(RESPONSE_FIELDS[1]) { reader ->
          CoachmarkDescription(reader)
        }!!

        val coachmarkDismiss = reader.readObject<CoachmarkDismiss>(RESPONSE_FIELDS[2]) { reader ->
          CoachmarkDismiss(reader)
        }!!

        // Positional arguments follow the constructor order: __typename, description, dismiss.
        return Content4(__typename, coachmarkDescription, coachmarkDismiss)
      }

      fun Mapper(): ResponseFieldMapper<Content4> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }


  /**
   * Variant fields of a state whose __typename is SharingNUXState. Its content, when present, is a
   * Content4.
   */
  data class AsSharingNUXState(
    val __typename: String = "SharingNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content4?
  ) : NuxStateNUXState {
    /**
     * Writes the five fields at the same indexes the table lists.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forString("contentId", "contentId", null, true, null),
          ResponseField.forObject("content", "content", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsSharingNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name is required. The let converts the raw string only after !! has ruled out null.
        val name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) }
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // A missing content object leaves content null.
        val content = reader.readObject<Content4>(RESPONSE_FIELDS[4]) { reader ->
          Content4(reader)
        }

        // Positional arguments follow the constructor order of AsSharingNUXState.
        return AsSharingNUXState(__typename, name, isEnabled, contentId, content)
      }

      fun Mapper(): ResponseFieldMapper<AsSharingNUXState> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }
  /**
   * View event of a contact sync interstitial state. It has the same fields and rules as ViewEvent
   * but is a separate class.
   */
  data class ViewEvent1(
    val __typename: String = "ViewEvent",
    val analyticsPayload: String?,
    val name: String,
  ) {
    /**
     * analyticsPayload may be written as null, while name is non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.analyticsPayload)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ViewEvent1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * name is required and analyticsPayload optional, as in the table.
       */
      operator fun invoke(reader: ResponseReader): ViewEvent1 = ViewEvent1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[1]),
        name = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }


  /**
   * Contacts of the contact sync content, taken from ContactsFragment.
   */
  data class Contacts(
    val __typename: String = "Contacts",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then the fragment's fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the ContactsFragment spread on Contacts.
     */
    data class Fragments(
      val contactsFragment: ContactsFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contactsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * A missing ContactsFragment throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          contactsFragment = reader.readFragment<ContactsFragment>(RESPONSE_FIELDS[0]) { reader ->
            ContactsFragment.invoke(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Contacts> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename, then ContactsFragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): Contacts = Contacts(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }


  /**
   * Contact sync content. Unlike the other Content classes, its only child, contacts, is optional.
   */
  data class Content5(
    val __typename: String = "ContactSyncInterstitialNUXStateContent",
    val contacts: Contacts?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null contacts is written as a null object value.
      writer.writeObject(RESPONSE_FIELDS[1], contacts?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("contacts", "contacts", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Content5> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * contacts stays null when the reader has no contacts object, but __typename is still
       * required.
       */
      operator fun invoke(reader: ResponseReader): Content5 = Content5(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        contacts = reader.readObject<Contacts>(RESPONSE_FIELDS[1]) { reader ->
          Contacts.invoke(reader)
        }
      )
    }
  }
  /**
   * Variant fields of a state whose __typename is ContactSyncInterstitialNUXState. Like the
   * all-audience variant, it also carries a required viewEvent.
   */
  data class AsContactSyncInterstitialNUXState(
    val __typename: String = "ContactSyncInterstitialNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content5?,
    val viewEvent: ViewEvent1
  ) : NuxStateNUXState {
    /**
     * Writes six fields. content may be null, and viewEvent is written as a required nested
     * object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsContactSyncInterstitialNUXState.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@AsContactSyncInterstitialNUXState.name.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[2], this@AsContactSyncInterstitialNUXState.isEnabled)
      it.writeString(RESPONSE_FIELDS[3], this@AsContactSyncInterstitialNUXState.contentId)
      it.writeObject(RESPONSE_FIELDS[4], this@AsContactSyncInterstitialNUXState.content?.marshaller())
      it.writeObject(RESPONSE_FIELDS[5], this@AsContactSyncInterstitialNUXState.viewEvent.marshaller())
    }

    companion object {
      /**
       * Same layout as the all-audience table: viewEvent is the non-optional entry at index 5.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null),
        ResponseField.forObject("viewEvent", "viewEvent", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsContactSyncInterstitialNUXState> =
          ResponseFieldMapper { invoke(it) }

      /**
       * Reads inside reader.run, so the bare readString, readBoolean and readObject calls go to
       * this reader. Required fields throw at !!, while content may be null.
       */
      operator fun invoke(reader: ResponseReader): AsContactSyncInterstitialNUXState = reader.run {
        AsContactSyncInterstitialNUXState(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          name = NUXName.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
          isEnabled = readBoolean(RESPONSE_FIELDS[2])!!,
          contentId = readString(RESPONSE_FIELDS[3]),
          content = readObject<Content5>(RESPONSE_FIELDS[4]) { reader ->
            Content5.invoke(reader)
          },
          viewEvent = readObject<ViewEvent1>(RESPONSE_FIELDS[5]) { reader ->
             ViewEvent1.invoke(reader)
          }!!
        )
      }
    }
  }


  /**
   * Coachmark title of the video top nav content, backed by StyledTextFragment.
   */
  data class CoachmarkTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@CoachmarkTitle.__typename)
      this@CoachmarkTitle.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Passes the writer to StyledTextFragment's marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * The reader.run block returns the new Fragments, and a missing spread throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CoachmarkTitle> = ResponseFieldMapper {
        invoke(it)
      }

      /**
       * Reads __typename inside reader.run, then passes the same reader to Fragments.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkTitle = reader.run {
        CoachmarkTitle(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }
  /**
   * Coachmark description of the video top nav content. It has the same shape as
   * CoachmarkDescription but is a separate class.
   */
  data class CoachmarkDescription1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment's fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * A missing StyledTextFragment throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
        )
      }
    }

    companion object {
      // The second entry is not read or written by this type.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CoachmarkDescription1> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename, then the StyledTextFragment fields from the same object.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDescription1 = CoachmarkDescription1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }


  /**
   * Video top nav content: a required coachmark title and a required coachmark description.
   */
  data class Content6(
    val __typename: String = "VideoTopNavNUXStateContent",
    val coachmarkTitle: CoachmarkTitle,
    val coachmarkDescription: CoachmarkDescription1
  ) {
    /**
     * Writes both children as nested objects through their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], coachmarkTitle.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], coachmarkDescription.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coachmarkTitle", "coachmarkTitle", null, false, null),
        ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Content6> = ResponseFieldMapper { invoke(it) }

      /**
       * Both children are nested objects and both are required, so !! throws if either is absent.
       */
      operator fun invoke(reader: ResponseReader): Content6 = Content6(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        coachmarkTitle = reader.readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) {
          CoachmarkTitle(it)
        }!!,
        coachmarkDescription = reader.readObject<CoachmarkDescription1>(RESPONSE_FIELDS[2]) {
          CoachmarkDescription1(it)
        }!!
      )
    }
  }


  /**
   * Variant fields of a state whose __typename is VideoTopNavNUXState. Its content, when present,
   * is a Content6.
   */
  data class AsVideoTopNavNUXState(
    val __typename: String = "VideoTopNavNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val content: Content6?
  ) : NuxStateNUXState {
    /**
     * Writes the five fields at the table's indexes, with content as a nested object or null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
      writer.writeString(RESPONSE_FIELDS[3], contentId)
      writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsVideoTopNavNUXState> = ResponseFieldMapper { invoke(it) }

      /**
       * Required fields throw at !!. name is converted after the null check, and content stays
       * null when absent.
       */
      operator fun invoke(reader: ResponseReader): AsVideoTopNavNUXState = AsVideoTopNavNUXState(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) },
        isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        contentId = reader.readString(RESPONSE_FIELDS[3]),
        content = reader.readObject<Content6>(RESPONSE_FIELDS[4]) {
          Content6(it)
        }
      )
    }
  }
  /**
   * One NUX state: the fields that all state types share, plus one nullable property for each
   * typed variant. When read, at most one variant property is filled: the one whose type condition
   * names the object's __typename.
   */
  data class NuxState(
    val __typename: String = "NUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val contentId: String?,
    val asStickyFeedBannerNUXState: AsStickyFeedBannerNUXState?,
    val asGoodNeighborPledgeNUXState: AsGoodNeighborPledgeNUXState?,
    val asAllAudienceNUXState: AsAllAudienceNUXState?,
    val asNewModerationNuxState: AsNewModerationNuxState?,
    val asSharingNUXState: AsSharingNUXState?,
    val asContactSyncInterstitialNUXState: AsContactSyncInterstitialNUXState?,
    val asVideoTopNavNUXState: AsVideoTopNavNUXState?
  ) {
    /**
     * Writes the shared fields, then each variant through writeFragment, so variant fields go into
     * this same state object. Each absent variant passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        // Every variant also holds __typename, name, isEnabled and contentId, so a present variant
        // writes those keys again into this object with the values it holds.
        writer.writeFragment(asStickyFeedBannerNUXState?.marshaller())
        writer.writeFragment(asGoodNeighborPledgeNUXState?.marshaller())
        writer.writeFragment(asAllAudienceNUXState?.marshaller())
        writer.writeFragment(asNewModerationNuxState?.marshaller())
        writer.writeFragment(asSharingNUXState?.marshaller())
        writer.writeFragment(asContactSyncInterstitialNUXState?.marshaller())
        writer.writeFragment(asVideoTopNavNUXState?.marshaller())
      }
    }

    companion object {
      /**
       * Entries 0 to 3 are the shared fields. Entries 4 to 10 are fragment entries, each with one
       * type condition naming a concrete state type. The index of each condition must match the
       * readFragment call that builds that variant in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("StickyFeedBannerNUXState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GoodNeighborPledgeNUXState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AllAudienceNUXState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("NewModerationNuxState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("SharingNUXState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContactSyncInterstitialNUXState"))
          )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("VideoTopNavNUXState"))
          )
        )
      )

      /**
       * Reads the shared fields, then tries all seven fragment entries against the same reader.
       * For an object with __typename SharingNUXState only entry 8 matches, so asSharingNUXState
       * is built and the other six stay null. A __typename that matches none of the conditions
       * leaves all seven null, while the shared fields are still read.
       */
      operator fun invoke(reader: ResponseReader): NuxState {
        // __typename, name and isEnabled are non-optional in the table and use !!. contentId is
        // optional and may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) }
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // The reader calls the block only when the entry's type condition names the object's
        // __typename. The variant then reads the shared fields again from this same object.
        val asStickyFeedBannerNUXState = reader.readFragment<AsStickyFeedBannerNUXState>(RESPONSE_FIELDS[4]) { reader ->
          AsStickyFeedBannerNUXState(reader)
        }
        val asGoodNeighborPledgeNUXState =
            reader.readFragment<AsGoodNeighborPledgeNUXState>(RESPONSE_FIELDS[5]) { reader ->
          AsGoodNeighborPledgeNUXState(reader)
        }
        val asAllAudienceNUXState = reader.readFragment<AsAllAudienceNUXState>(RESPONSE_FIELDS[6])
            { reader ->
          AsAllAudienceNUXState(reader)
        }
        val asNewModerationNuxState =
            reader.readFragment<AsNewModerationNuxState>(RESPONSE_FIELDS[7]) { reader ->
          AsNewModerationNuxState(reader)
        }
        val asSharingNUXState = reader.readFragment<AsSharingNUXState>(RESPONSE_FIELDS[8]) { reader
            ->
          AsSharingNUXState(reader)
        }
        val asContactSyncInterstitialNUXState =
            reader.readFragment<AsContactSyncInterstitialNUXState>(RESPONSE_FIELDS[9]) { reader ->
          AsContactSyncInterstitialNUXState(reader)
        }
        val asVideoTopNavNUXState = reader.readFragment<AsVideoTopNavNUXState>(RESPONSE_FIELDS[10])
            { reader ->
          AsVideoTopNavNUXState(reader)
        }
        // Assembles the state from the shared fields and whichever variant, if any, was built.
        return NuxState(
          __typename = __typename,
          name = name,
          isEnabled = isEnabled,
          contentId = contentId,
          asStickyFeedBannerNUXState = asStickyFeedBannerNUXState,
          asGoodNeighborPledgeNUXState = asGoodNeighborPledgeNUXState,
          asAllAudienceNUXState = asAllAudienceNUXState,
          asNewModerationNuxState = asNewModerationNuxState,
          asSharingNUXState = asSharingNUXState,
          asContactSyncInterstitialNUXState = asContactSyncInterstitialNUXState,
          asVideoTopNavNUXState = asVideoTopNavNUXState
        )
      }

      /**
       * Suppresses the naming warning for the capitalized Mapper function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NuxState> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }
}
