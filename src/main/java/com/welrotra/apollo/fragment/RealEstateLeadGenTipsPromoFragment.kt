/*
 * Turns a promo object from a GraphQL response into an immutable Kotlin value and can write it
 * back out using the same field list. Reading starts at the companion invoke(reader), which reads
 * fields in RESPONSE_FIELDS order and then descends into Agent. Agent reads its __typename and
 * hands the same reader to Fragments, which reads AgentFragment. Writing mirrors this: each
 * marshaller writes its own fields, then calls the nested marshaller. Each RESPONSE_FIELDS array
 * is indexed by position on both the read and write sides, so reordering an array changes both.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoType

data class RealEstateLeadGenTipsPromoFragment(
  val __typename: String = "RealEstateLeadGenTipsPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val promoType: PromoType,
  val prompt: String,
  val agentResponse: String,
  val agent: Agent
) {
  /**
   * Fields are written by index into RESPONSE_FIELDS, so each index must match the field declared
   * at that position. The nullable campaignId and impressionTicket are passed through unchanged.
   * promoType is written as its rawValue string, the reverse of safeValueOf in invoke.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works only because index 1 is declared with forCustomType; moving that entry
      // makes this line throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
      writer.writeString(RESPONSE_FIELDS[2], campaignId)
      writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
      writer.writeString(RESPONSE_FIELDS[4], promoType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], prompt)
      writer.writeString(RESPONSE_FIELDS[6], agentResponse)
      writer.writeObject(RESPONSE_FIELDS[7], agent.marshaller())
    }
  }

  data class Agent(
    val __typename: String = "RealEstateAgent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The agent's fragment data goes into the same writer rather than a nested object,
        // matching how invoke reads Fragments from the agent's own reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val agentFragment: AgentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(agentFragment.marshaller())
        }
      }

      companion object {
        /**
         * This single fragment entry is what readFragment and writeFragment use to spread
         * AgentFragment's fields into the agent object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the fragment read returns null, the !! throws NullPointerException and no Agent is
          // produced.
          val agentFragment = reader.readFragment<AgentFragment>(RESPONSE_FIELDS[0]) { reader ->
            AgentFragment(reader)
          }!!
          return Fragments(
            agentFragment = agentFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Agent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Agent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Agent> {
        return ResponseFieldMapper { responseReader ->
          Agent(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * The selection order here matches RESPONSE_FIELDS, and the agent selection spreads
     * AgentFragment, which Fragments reads.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment RealEstateLeadGenTipsPromoFragment on RealEstateLeadGenTipsPromo {\n  __typename\n  legacyPromoId\n  campaignId\n  impressionTicket\n  promoType\n  prompt\n  agentResponse\n  agent {\n    __typename\n    ...AgentFragment\n  }\n}"

    /**
     * The fourth argument marks nullability, and it is true only for campaignId and
     * impressionTicket. Those two are read without !!, and every other read asserts non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forString("campaignId", "campaignId", null, true, null),
      ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
      ResponseField.forEnum("promoType", "promoType", null, false, null),
      ResponseField.forString("prompt", "prompt", null, false, null),
      ResponseField.forString("agentResponse", "agentResponse", null, false, null),
      ResponseField.forObject("agent", "agent", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): RealEstateLeadGenTipsPromoFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value comes through the custom-type field declared at index 1 and is typed as a String
      // here.
      val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val campaignId = reader.readString(RESPONSE_FIELDS[2])
      val impressionTicket = reader.readString(RESPONSE_FIELDS[3])
      // The enum arrives as a string, which safeValueOf maps to a PromoType; a null string fails
      // at the !! before mapping.
      val promoType = PromoType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
      val prompt = reader.readString(RESPONSE_FIELDS[5])!!
      val agentResponse = reader.readString(RESPONSE_FIELDS[6])!!
      // Agent is built from a nested reader scoped to the agent object.
      val agent = reader.readObject<Agent>(RESPONSE_FIELDS[7]) { reader ->
        Agent(reader)
      }!!
      return RealEstateLeadGenTipsPromoFragment(
        __typename = __typename,
        legacyPromoId = legacyPromoId,
        campaignId = campaignId,
        impressionTicket = impressionTicket,
        promoType = promoType,
        prompt = prompt,
        agentResponse = agentResponse,
        agent = agent
      )
    }

    /**
     * The lambda calls invoke, so callers that expect a ResponseFieldMapper get exactly the same
     * parsing.
     */
    fun Mapper(): ResponseFieldMapper<RealEstateLeadGenTipsPromoFragment> {
      return ResponseFieldMapper { responseReader ->
        RealEstateLeadGenTipsPromoFragment(responseReader)
      }
    }
  }
}
