package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default __typename matches the "on UserProfile" type condition in FRAGMENT_DEFINITION.
 */
data class NuxStatesFragment(
  val __typename: String = "UserProfile",
  val nuxStates: List<NuxState>
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each state is written as a nested object through its own marshaller; a null list writes no
      // items.
      writer.writeList(RESPONSE_FIELDS[1], nuxStates) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }
  }

  companion object {
    /**
     * Read and write look fields up by index, so entries 0 and 1 must keep this order, matching
     * the indexes used in marshaller() and invoke(reader).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("nuxStates", "nuxStates", mapOf<String, Any?>("names" to mapOf<String, Any?>("names" to listOf<Any?>("GOOD_NEIGHBOR_PLEDGE", "STICKY_FEED_BANNER", "ALL_AUDIENCE", "NEW_MODERATION", "NEW_MODERATION_TOP_HAT", "SHARING", "PHONE_NUMBER_NUDGE", "CONTACT_SYNC_INTERSTITIAL", "VIDEO_TOP_NAV"))), false, null)
    )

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
     * Wraps invoke(reader) for callers that take a ResponseFieldMapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<NuxStatesFragment> = ResponseFieldMapper.invoke {
      NuxStatesFragment(it)
    }

    operator fun invoke(reader: ResponseReader): NuxStatesFragment = reader.run {
      // A missing __typename throws here instead of producing a partial fragment.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Both a null list and any null element (see the map below) throw, so nuxStates never holds
      // nulls; an empty list passes through as empty.
      val nuxStates = readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject<NuxStatesFragment.NuxState> { reader ->
        NuxState(reader)
      }
      }!!
      NuxStatesFragment(
        __typename = __typename,
        nuxStates = nuxStates.map { it!! }
      )
    }

  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into this same object after __typename, not nested under a
     * separate key, so the output has the same flat shape the reader expects.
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

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper.invoke {
        Text(it)
      }

      operator fun invoke(reader: ResponseReader): Text = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader as the parent, so its fields come from this
        // object's level.
        val fragments = Fragments(reader)
        Text(
          __typename = __typename,
          fragments = fragments
        )
      }

    }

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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment field has no type condition, so the fragment is always read; a null
          // result still throws below.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          Fragments(
            styledTextFragment = styledTextFragment!!
          )
        }

      }
    }
  }

  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    /**
     * Like Text, the color fragment's fields share this object's level with __typename.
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

      operator fun invoke(reader: ResponseReader): BackgroundColor = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Built from the same reader, so StandardColorFragment sees this object's fields directly.
        val fragments = Fragments(reader)
        BackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

    }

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

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Read with no type condition; the non-null assertion below makes a null fragment fail
          // rather than yield an empty color.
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
}
