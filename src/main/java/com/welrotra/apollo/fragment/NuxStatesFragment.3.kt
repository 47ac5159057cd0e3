/*
 * Maps a GraphQL NUXState selection from a ResponseReader into typed Kotlin objects, and writes it
 * back out through ResponseFieldMarshaller. Reading starts at the outer companion invoke, which
 * reads __typename and then asks the reader for each of five fragment shapes. The pledge shape
 * descends into Content1 and its list of PledgeItem objects. Writing mirrors this: each marshaller
 * emits its own fields and hands nested objects to their own marshallers. Each class keeps a
 * private RESPONSE_FIELDS array that its reader and marshaller both index, so the array order and
 * the read and write order must stay in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

/**
 * Holds __typename plus five optional fragment views; any of them may be null, and the marshaller
 * skips a null one entirely instead of writing a placeholder.
 */
data class NuxStatesFragment(
  val __typename: String = "NUXState",
  val asAutoEarnNUXState: AsAutoEarnNUXState?,
  val asCLPeNUXState: AsCLPeNUXState?,
  val asCMoVNUXState: AsCMoVNUXState?,
  val asGoodNeighborPledgeNUXState: AsGoodNeighborPledgeNUXState?,
  val asZeroOneZeroNUXState: AsZeroOneZeroNUXState?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      // Index 0 of the outer RESPONSE_FIELDS is __typename; the fragment entries at 1 to 5 are
      // never passed to writeFragment, which takes only the nested marshaller.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      asAutoEarnNUXState?.let { asAutoEarnNUXState ->
        it.writeFragment(asAutoEarnNUXState.marshaller())
      }
      asCLPeNUXState?.let { asCLPeNUXState ->
        it.writeFragment(asCLPeNUXState.marshaller())
      }
      asCMoVNUXState?.let { asCMoVNUXState ->
        it.writeFragment(asCMoVNUXState.marshaller())
      }
      asGoodNeighborPledgeNUXState?.let { asGoodNeighborPledgeNUXState ->
        it.writeFragment(asGoodNeighborPledgeNUXState.marshaller())
      }
      asZeroOneZeroNUXState?.let { asZeroOneZeroNUXState ->
        it.writeFragment(asZeroOneZeroNUXState.marshaller())
      }
    }
  }

  /**
   * Common contract for fragment shapes that can write themselves; of the shown classes, only
   * AsGoodNeighborPledgeNUXState implements it.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * contentId and content are marked optional in RESPONSE_FIELDS, so they may be null, while name
   * and isEnabled are required.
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
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, matching how invoke reads it back with
        // readString before converting it through NUXName.safeValueOf.
        it.writeString(RESPONSE_FIELDS[1], name.rawValue)
        it.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
        it.writeString(RESPONSE_FIELDS[3], contentId)
        // A null content passes a null marshaller to writeObject.
        it.writeObject(RESPONSE_FIELDS[4], content?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments are response name, field name, arguments, optional flag and conditions; true
       * in the fourth position is what lets contentId and content be absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forObject("content", "content", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order; the !! on __typename, name and isEnabled throws
       * NullPointerException if any of them is missing, while contentId and content pass through
       * as null.
       */
      operator fun invoke(reader: ResponseReader): AsGoodNeighborPledgeNUXState {
        val responseField = RESPONSE_FIELDS[0]
        val __typename = reader.readString(responseField)!!
        val responseField_ = RESPONSE_FIELDS[1]
        // Field 1 is declared with forEnum but is read here as a plain string and mapped to
        // NUXName only when the object is built.
        val name = reader.readString(responseField_)!!
        val responseField__ = RESPONSE_FIELDS[2]
        val isEnabled = reader.readBoolean(responseField__)!!
        val responseField___ = RESPONSE_FIELDS[3]
        val contentId = reader.readString(responseField___)
        val responseField____ = RESPONSE_FIELDS[4]
        val content = reader.readObject<Content1>(responseField____) { contentReader ->
          Content1.invoke(contentReader)
        }
        return AsGoodNeighborPledgeNUXState(
          __typename = __typename,
          name = NUXName.safeValueOf(name),
          isEnabled = isEnabled,
          contentId = contentId,
          content = content
        )
      }

      /**
       * Wraps invoke so that callers expecting a ResponseFieldMapper can parse this shape.
       */
      fun Mapper(): ResponseFieldMapper<AsGoodNeighborPledgeNUXState> = ResponseFieldMapper {
        return@ResponseFieldMapper invoke(it)
      }
    }
  }

  /**
   * All seven fields are required; a missing one makes invoke throw at its !!.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        // Each PledgeItem is written as a nested object through its own marshaller; the value?.
        // guard means a null list value writes no items.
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
       * The arguments are positional, so they must follow both the constructor's parameter order
       * and the RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): Content1 = Content1(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readList<PledgeItem>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<PledgeItem> { itemReader ->
            PledgeItem.invoke(itemReader)
          }
        }!!.map {
          // A null entry inside pledgeItems throws here, so a list such as [item, null] fails the
          // whole read instead of dropping the null.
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
   * Leaf object of the pledge list, holding three required strings and no nesting.
   */
  data class PledgeItem(
    val __typename: String = "GoodNeighborPledgeItem",
    val iconURL: String,
    val title: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], iconURL)
        it.writeString(RESPONSE_FIELDS[2], title)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("iconURL", "iconURL", null, false, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      /**
       * Positional like Content1.invoke; any null field throws.
       */
      operator fun invoke(reader: ResponseReader): PledgeItem = PledgeItem(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<PledgeItem> = ResponseFieldMapper {
        return@ResponseFieldMapper invoke(it)
      }
    }
  }

  companion object {
    /**
     * Entry point for parsing the whole fragment; it defers to invoke below.
     */
    fun Mapper(): ResponseFieldMapper<NuxStatesFragment> = ResponseFieldMapper {
      return@ResponseFieldMapper invoke(it)
    }

    /**
     * Indices 1 to 5 line up with the constructor's fragment parameters in the same order, so
     * inserting a fragment means shifting every later index in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forFragment("asAutoEarnNUXState", "asAutoEarnNUXState", null),
      ResponseField.forFragment("asCLPeNUXState", "asCLPeNUXState", null),
      ResponseField.forFragment("asCMoVNUXState", "asCMoVNUXState", null),
      ResponseField.forFragment("asGoodNeighborPledgeNUXState", "asGoodNeighborPledgeNUXState", null),
      ResponseField.forFragment("asZeroOneZeroNUXState", "asZeroOneZeroNUXState", null)
    )

    /**
     * Reads __typename as required, then each fragment through readFragment; whatever the reader
     * returns for a fragment, null included, goes straight into the matching constructor
     * parameter.
     */
    operator fun invoke(reader: ResponseReader): NuxStatesFragment = NuxStatesFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readFragment<AsAutoEarnNUXState>(RESPONSE_FIELDS[1]) { fragmentReader ->
        AsAutoEarnNUXState.invoke(fragmentReader)
      },
      reader.readFragment<AsCLPeNUXState>(RESPONSE_FIELDS[2]) { fragmentReader ->
        AsCLPeNUXState.invoke(fragmentReader)
      },
      reader.readFragment<AsCMoVNUXState>(RESPONSE_FIELDS[3]) { fragmentReader ->
        AsCMoVNUXState.invoke(fragmentReader)
      },
      reader.readFragment<AsGoodNeighborPledgeNUXState>(RESPONSE_FIELDS[4]) { fragmentReader ->
        AsGoodNeighborPledgeNUXState.invoke(fragmentReader)
      },
      reader.readFragment<AsZeroOneZeroNUXState>(RESPONSE_FIELDS[5]) { fragmentReader ->
        AsZeroOneZeroNUXState.invoke(fragmentReader)
      }
    )
  }
}
