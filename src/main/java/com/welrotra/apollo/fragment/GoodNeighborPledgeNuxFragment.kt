/*
 * Maps a GraphQL `UserProfile` fragment between Apollo responses and typed Kotlin data classes,
 * and writes those classes back out. Reading starts at `invoke(ResponseReader)`. It builds each
 * `NuxState`, which holds an `AsGoodNeighborPledgeNUXState` when the type condition matches; that
 * state holds a `Content`, and the `Content` holds its `PledgeItem`s. Each `marshaller()` walks
 * the same path in the same field order to write the data. Every class keeps a private
 * `RESPONSE_FIELDS` array, and both `invoke` and `marshal` refer to its fields by index, so
 * reordering the array changes which field each value is read from or written to. Required values
 * are unwrapped with `!!`, so a null required value throws `NullPointerException` while reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.NUXName

data class GoodNeighborPledgeNuxFragment(
  val __typename: String = "UserProfile",
  val nuxStates: List<NuxState>
) {
  /**
   * Writes `__typename`, then each `NuxState` as a nested object inside the list, using that
   * state's own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], nuxStates) {
          // `value` is the list handed to `writeList`; `?.forEach` means a null list writes no
          // items and does not throw.
          value, listItemWriter ->  value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
  }

  companion object {
    /**
     * Index 0 is `__typename` and index 1 is `nuxStates`. The argument map nests `names` inside
     * `names` to match the input object `{names: [...]}` in `FRAGMENT_DEFINITION`, so keep the two
     * in step.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("nuxStates", "nuxStates", mapOf<String, Any>(
        "names" to mapOf<String, Any>(
          "names" to listOf<Any>(
            "GOOD_NEIGHBOR_PLEDGE",
            "STICKY_FEED_BANNER"
          )
        )
      ),
      false, null)
    )
    /**
     * `trimMargin()` removes each line's leading whitespace up to and including the `|`, which
     * leaves the plain GraphQL fragment text.
     */
    val FRAGMENT_DEFINITION: String = """fragment GoodNeighborPledgeNuxFragment on UserProfile {
      |  __typename
      |  nuxStates(names: {names: [GOOD_NEIGHBOR_PLEDGE, STICKY_FEED_BANNER]}) {
      |    __typename
      |    name
      |    isEnabled
      |    ... on GoodNeighborPledgeNUXState {
      |      content {
      |        __typename
      |        title
      |        pledgeItems {
      |          __typename
      |          title
      |          description
      |        }
      |        pledgeAgreementText
      |        buttonText
      |        helpText
      |        completionText
      |      }
      |    }
      |  }
      |}
    """.trimMargin()

    /**
     * Wraps `invoke` so the fragment can be supplied wherever a `ResponseFieldMapper` is expected.
     */
    fun Mapper(): ResponseFieldMapper<GoodNeighborPledgeNuxFragment> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads `__typename`, then the list, turning each item into a `NuxState`. `!!` on the list and
     * `map { it!! }` on its items make a null list, or any null item, fail here instead of
     * producing a partial `List<NuxState>`.
     */
    operator fun invoke(responseReader: ResponseReader): GoodNeighborPledgeNuxFragment =
      GoodNeighborPledgeNuxFragment(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        nuxStates = responseReader.readList(RESPONSE_FIELDS[1]) {
          listItemReader -> listItemReader.readObject {
          // This `responseReader` shadows the outer one and reads only the current list item's
          // object.
          responseReader -> NuxState(responseReader)
        }
        }!!.map { it!! })
  }
  /**
   * Shared type for the type-specific variants of a NUX state; `AsGoodNeighborPledgeNUXState`
   * implements it.
   */
  interface NuxStateNUXState {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * `title` and `description` are nullable here and marked optional in `RESPONSE_FIELDS`, so
   * `invoke` reads them without `!!` and a missing value stays null.
   */
  data class PledgeItem(
    val __typename: String = "GoodNeighborPledgeNUXStatePledgeItem",
    val title: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], title)
          writer.writeString(RESPONSE_FIELDS[2], description)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )
      fun Mapper(): ResponseFieldMapper<PledgeItem> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(responseReader: ResponseReader): PledgeItem =
        PledgeItem(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          title = responseReader.readString(RESPONSE_FIELDS[1]),
          description = responseReader.readString(RESPONSE_FIELDS[2]))
    }
  }

  /**
   * All text fields and `pledgeItems` are required; each `!!` in `invoke` throws if the response
   * leaves one of them null.
   */
  data class Content(
    val __typename: String = "GoodNeighborPledgeNUXStateContent",
    val title: String,
    val pledgeItems: List<PledgeItem>,
    val pledgeAgreementText: String,
    val buttonText: String,
    val helpText: String,
    val completionText: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], title)
          // Writes each pledge item as a nested object; a null list writes no items.
          writer.writeList(RESPONSE_FIELDS[2], pledgeItems) {
            value, listItemWriter ->  value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
          writer.writeString(RESPONSE_FIELDS[3], pledgeAgreementText)
          writer.writeString(RESPONSE_FIELDS[4], buttonText)
          writer.writeString(RESPONSE_FIELDS[5], helpText)
          writer.writeString(RESPONSE_FIELDS[6], completionText)
        }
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
      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads fields in array order: 0 is `__typename`, 1 is `title`, 2 is `pledgeItems`, and 3–6
       * are the remaining strings.
       */
      operator fun invoke(responseReader: ResponseReader): Content =
        Content(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          title = responseReader.readString(RESPONSE_FIELDS[1])!!,
          pledgeItems = responseReader.readList(RESPONSE_FIELDS[2]) {
                listItemReader -> listItemReader.readObject {
            // Builds each list item with `PledgeItem.invoke`, using the item's own reader.
            responseReader -> PledgeItem(responseReader)
          }
          }!!.map { it!! },
          pledgeAgreementText = responseReader.readString(RESPONSE_FIELDS[3])!!,
          buttonText = responseReader.readString(RESPONSE_FIELDS[4])!!,
          helpText = responseReader.readString(RESPONSE_FIELDS[5])!!,
          completionText = responseReader.readString(RESPONSE_FIELDS[6])!!)
    }
  }

  /**
   * Holds the fields read when a NUX state's `__typename` is `GoodNeighborPledgeNUXState`,
   * including its optional `content`.
   */
  data class AsGoodNeighborPledgeNUXState(
    val __typename: String = "GoodNeighborPledgeNUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val content: Content?
  ): NuxStateNUXState {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The `name` field is declared with `forEnum`, but it is written as its `rawValue`
          // string, which is the same form `invoke` reads back.
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
          writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
          // A null `content` passes a null marshaller, writing the field as absent.
          writer.writeObject(RESPONSE_FIELDS[3], content?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forObject("content", "content", null, true, null)
      )
      fun Mapper(): ResponseFieldMapper<AsGoodNeighborPledgeNUXState> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(responseReader: ResponseReader): AsGoodNeighborPledgeNUXState =
        AsGoodNeighborPledgeNUXState(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          name = NUXName.safeValueOf(responseReader.readString(RESPONSE_FIELDS[1])!!),
          isEnabled = responseReader.readBoolean(RESPONSE_FIELDS[2])!!,
          content = responseReader.readObject(RESPONSE_FIELDS[3]) {
                // Reads `content` only as a nested object; it stays null when the response has
                // none.
                responseReader -> Content(responseReader)
          })
    }
  }

  /**
   * The fields common to every NUX state, plus the Good Neighbor Pledge variant when one applies.
   */
  data class NuxState(
    val __typename: String = "NUXState",
    val name: NUXName,
    val isEnabled: Boolean,
    val asGoodNeighborPledgeNUXState: AsGoodNeighborPledgeNUXState?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
          writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
          // Writes the inline fragment's fields into the same object as `name` and `isEnabled`.
          // When the variant is null, the marshaller passed is null.
          writer.writeFragment(asGoodNeighborPledgeNUXState?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(
          ResponseField.Condition.typeCondition(arrayOf<String>("GoodNeighborPledgeNUXState"))
        ))
      )
      fun Mapper(): ResponseFieldMapper<NuxState> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(responseReader: ResponseReader): NuxState =
        NuxState(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          name = NUXName.safeValueOf(responseReader.readString(RESPONSE_FIELDS[1])!!),
          isEnabled = responseReader.readBoolean(RESPONSE_FIELDS[2])!!,
          asGoodNeighborPledgeNUXState = responseReader.readFragment(RESPONSE_FIELDS[3]) {
                // The variant reads `__typename`, `name` and `isEnabled` again from the same
                // object, and then `content`.
                responseReader -> AsGoodNeighborPledgeNUXState(responseReader)
          })
    }
  }
}
