package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

class NuxStatesFragment(
  public val __typename: String
) {
  /**
   * This is the common type for NUX state variants, so callers can marshal any of them without
   * knowing the concrete class.
   */
  public interface NuxStateNUXState {
    public fun marshaller(): ResponseFieldMarshaller
  }

  public data class AsStickyFeedBannerNUXState(
    public val __typename: String = "StickyFeedBannerNUXState",
    public val name: NUXName,
    public val isEnabled: Boolean,
    public val contentId: String?,
    public val content: Content?
  ) : NuxStateNUXState {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        writer.writeString(RESPONSE_FIELDS[3], contentId)
        // A null content writes a null object rather than skipping the field.
        writer.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }

    public companion object {
      /**
       * This is a thin adapter so the library can call invoke through its mapper interface.
       */
      public fun Mapper(): ResponseFieldMapper<AsStickyFeedBannerNUXState> = ResponseFieldMapper.invoke {
          invoke(it)
        }

      /**
       * Each position here is the index the marshaller and invoke use. Reorder or insert fields in
       * all three places together, or values land under the wrong key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null),
          ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
          ResponseField.forString("contentId", "contentId", null, true, null),
          ResponseField.forObject("content", "content", null, true, null)
        )

      /**
       * Fields flagged non-nullable above are unwrapped with !!, so a missing one throws here
       * instead of building a partial object. Only contentId and content may be null.
       */
      public operator fun invoke(reader: ResponseReader): AsStickyFeedBannerNUXState {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as its raw string and goes through NUXName.safeValueOf. The marshaller
        // writes rawValue back, so the same string round-trips.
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

  public data class Content(
    public val __typename: String = "StickyFeedBannerNUXStateContent",
    public val text: Text,
    public val backgroundColor: BackgroundColor,
    public val showDismissButton: Boolean,
    @Deprecated(message = "please use timeoutMs")
    public val timeoutLengthMs: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], backgroundColor.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[3], showDismissButton)
        // The deprecated field is still read and written because it is declared at index 4.
        // Dropping it means reindexing RESPONSE_FIELDS and both methods.
        writer.writeInt(RESPONSE_FIELDS[4], timeoutLengthMs)
      }

    public companion object {
      public fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke {
          invoke(it)
        }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, false, null),
          ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
          ResponseField.forBoolean("showDismissButton", "showDismissButton", null, false, null),
          ResponseField.forInt("timeoutLengthMs", "timeoutLengthMs", null, false, null)
        )

      public operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested object is parsed by its own companion invoke, using its own field table.
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
          Text.invoke(reader)
        }!!
        val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[2]) { reader ->
          BackgroundColor.invoke(reader)
        }!!
        val showDismissButton = reader.readBoolean(RESPONSE_FIELDS[3])!!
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

  public data class PledgeItem(
    public val __typename: String = "GoodNeighborPledgeNUXStatePledgeItem",
    public val title: String?,
    public val description: String?
  ) {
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

      public operator fun invoke(reader: ResponseReader): PledgeItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Title and description may be absent, so they stay nullable with no default substituted.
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
}
