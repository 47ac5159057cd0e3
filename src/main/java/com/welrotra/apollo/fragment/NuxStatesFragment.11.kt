package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

data class NuxStatesFragment(
  val __typename: String
) {
  /**
   * __typename defaults to the interface name. A parsed value may instead name a concrete subtype
   * such as SharingNUXState.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum goes out as its raw value, the same string invoke reads back through
        // NUXName.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        // An absent subtype gives a null marshaller here, which is passed straight to
        // writeFragment.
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
       * Order is positional: marshaller and invoke address entries only by index. Entries 0–3 are
       * the scalars; 4–10 are the type-conditioned fragments, in the same order as the as*
       * properties. Inserting or reordering an entry shifts every index after it, so both methods
       * must change with it.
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

      operator fun invoke(reader: ResponseReader): NuxState {
        // Fields 0–2 are declared non-nullable, so the !! asserts make a missing value throw
        // NullPointerException rather than build a partial state. contentId is the only field
        // allowed to be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!.let { NUXName.safeValueOf(it) }
        val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val contentId = reader.readString(RESPONSE_FIELDS[3])
        // Each fragment entry carries a condition naming one concrete type. A given __typename is
        // therefore meant to fill only the matching as* value and leave the rest null.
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
       * The capital name makes call sites read like a constructor, and the suppression silences
       * the function-naming check. The mapper only delegates to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NuxState> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }
}
