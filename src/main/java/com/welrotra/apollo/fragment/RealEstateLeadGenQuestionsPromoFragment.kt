/*
 * Converts one GraphQL fragment on a real estate lead-gen questions promo between Apollo response
 * readers and writers and a Kotlin data class. Reading starts at the companion invoke(reader),
 * which takes each field by its entry in RESPONSE_FIELDS and builds the nested Agent, whose
 * Fragments part hands off to AgentFragment. Writing runs the other way through marshaller(),
 * which emits the same fields in the same order and recurses into Agent. Field indexes tie reader,
 * writer and FRAGMENT_DEFINITION together, so they must change in step.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PromoType

data class RealEstateLeadGenQuestionsPromoFragment(
  val __typename: String = "RealEstateLeadGenQuestionsPromo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val promoType: PromoType,
  val allQuestions: List<String>,
  val agent: Agent
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField; entry 1 is built with
    // forCustomType, so the cast holds only while that order stays.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
    writer.writeString(RESPONSE_FIELDS[2], campaignId)
    writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
    writer.writeString(RESPONSE_FIELDS[4], promoType.rawValue)
    // Questions are written one string per list item; the null check comes from the lambda's
    // nullable parameter, even though allQuestions itself is non-null.
    writer.writeList(RESPONSE_FIELDS[5], allQuestions) { value, listItemWriter: ResponseWriter.ListItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
    writer.writeObject(RESPONSE_FIELDS[6], agent.marshaller())
  }

  data class Agent(
    val __typename: String = "RealEstateAgent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The agent's fragment fields go into this same writer right after __typename, not into a
      // nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val agentFragment: AgentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(agentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The non-null assertion makes reading throw if the reader returns no AgentFragment for
         * this agent.
         */
        operator fun invoke(reader: ResponseReader) = Fragments(
            agentFragment = reader.readFragment<AgentFragment>(RESPONSE_FIELDS[0]) { reader ->
              AgentFragment(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<RealEstateLeadGenQuestionsPromoFragment.Agent.Fragments>
            = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only entry 0 of this array is read here; the fragment data comes from the same reader
       * through Fragments.
       */
      operator fun invoke(reader: ResponseReader) = Agent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<RealEstateLeadGenQuestionsPromoFragment.Agent>
          = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("campaignId", "campaignId", null, true, null),
        ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
        ResponseField.forEnum("promoType", "promoType", null, false, null),
        ResponseField.forList("allQuestions", "allQuestions", null, false, null),
        ResponseField.forObject("agent", "agent", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
    |fragment RealEstateLeadGenQuestionsPromoFragment on RealEstateLeadGenQuestionsPromo {
    |  __typename
    |  legacyPromoId
    |  campaignId
    |  impressionTicket
    |  promoType
    |  allQuestions
    |  agent {
    |    __typename
    |    ...AgentFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Every field marked non-null in RESPONSE_FIELDS is asserted with !!, so a missing value
     * throws instead of yielding a partial object; only campaignId and impressionTicket may be
     * null.
     */
    operator fun invoke(reader: ResponseReader) = RealEstateLeadGenQuestionsPromoFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        campaignId = reader.readString(RESPONSE_FIELDS[2]),
        impressionTicket = reader.readString(RESPONSE_FIELDS[3]),
        promoType = PromoType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
        allQuestions = reader.readList<String>(RESPONSE_FIELDS[5]) { it.readString() }!!.map { it!! },
        agent = reader.readObject<RealEstateLeadGenQuestionsPromoFragment.Agent>(RESPONSE_FIELDS[6]) { reader ->
          RealEstateLeadGenQuestionsPromoFragment.Agent(reader)
        }!!
    )

    /**
     * Mapper wraps invoke so Apollo can build this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<RealEstateLeadGenQuestionsPromoFragment> = ResponseFieldMapper {
        reader -> invoke(reader)
    }
  }
}
