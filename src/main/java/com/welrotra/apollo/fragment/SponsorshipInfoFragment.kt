/*
 * Turns one GraphQL fragment result into immutable data classes and writes it back out. The result
 * describes a real-estate sponsorship with a nested agent, business, avatar photo and
 * recommendation count. Reading starts at each companion's invoke(reader), which fetches fields by
 * index from that class's private RESPONSE_FIELDS array and descends into child objects through
 * readObject. Mapper() wraps invoke for callers that expect a ResponseFieldMapper. Each
 * marshaller() walks the same indices in the same order and delegates child objects to their own
 * marshaller, so the array, the reader and the writer must stay aligned position by position.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Non-null properties match fields declared with optional = false, and nullable ones match
 * optional = true. The __typename default applies only when the class is built by hand; invoke
 * always passes the value it read.
 */
data class SponsorshipInfoFragment(
  val __typename: String = "RealEstateSponsorshipInfo",
  val legacyPromoId: String,
  val campaignId: String?,
  val impressionTicket: String?,
  val agent: Agent
) {
    /**
     * Returns a writer callback rather than writing at once. Fields are emitted by the same
     * indices invoke reads, so reordering RESPONSE_FIELDS changes both sides together.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds only because index 1 of the top-level array is built with
            // forCustomType; moving another field into that slot would throw ClassCastException
            // here and in invoke.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
            writer.writeString(RESPONSE_FIELDS[2], campaignId)
            writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
            // Nested objects are written through the child's own marshaller, so each level only
            // knows its own field list.
            writer.writeObject(RESPONSE_FIELDS[4], agent.marshaller())
        }
    }

    /**
     * Agent's fields are resolved against Agent's own RESPONSE_FIELDS, whose index 2 is business,
     * not the top-level array.
     */
    data class Agent(
      val __typename: String = "RealEstateAgent",
      val brokerName: String?,
      val business: Business
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], brokerName)
                writer.writeObject(RESPONSE_FIELDS[2], business.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument of each entry marks whether the field may be null. For example,
             * brokerName is true and reads straight into String?, while business is false and is
             * unwrapped with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("brokerName", "brokerName", null, true, null),
                    ResponseField.forObject("business", "business", null, false, null)
            )

            /**
             * Adapts invoke to the ResponseFieldMapper interface. The same style of Mapper()
             * appears on every class in the tree.
             */
            fun Mapper(): ResponseFieldMapper<Agent> {
                return ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }

            /**
             * A missing __typename or business makes the !! throw NullPointerException, so a
             * partial response fails the whole Agent. A missing brokerName simply stays null.
             */
            operator fun invoke(reader: ResponseReader): Agent {
                return Agent(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1]),
                        reader.readObject(RESPONSE_FIELDS[2]) { reader1 ->
                            Business.invoke(reader1)
                        }!!
                )
            }
        }
    }

    /**
     * legacyBusinessId is typed CustomType.LEGACYINTID in the schema but is held here as a String.
     */
    data class Business(
      val __typename: String = "Business",
      val name: String,
      val legacyBusinessId: String,
      val avatarPhoto: AvatarPhoto,
      val recommendations: Recommendations
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // The cast relies on index 2 being the forCustomType entry, mirroring the read in
                // invoke.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyBusinessId)
                writer.writeObject(RESPONSE_FIELDS[3], avatarPhoto.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], recommendations.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("legacyBusinessId", "legacyBusinessId", null, false,
                            CustomType.LEGACYINTID, null),
                    ResponseField.forObject("avatarPhoto", "avatarPhoto", null, false, null),
                    ResponseField.forObject("recommendations", "recommendations", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Business> {
                return ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }

            /**
             * Reads five fields in array order. The two object fields each get a child reader that
             * is passed to that type's invoke, and every field is required, so any null throws.
             */
            operator fun invoke(reader: ResponseReader): Business {
                return Business(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        reader.readObject(RESPONSE_FIELDS[3]) { reader1 ->
                            AvatarPhoto.invoke(reader1)
                        }!!,
                        reader.readObject(RESPONSE_FIELDS[4]) { reader1 ->
                            Recommendations.invoke(reader1)
                        }!!
                )
            }
        }
    }

    /**
     * scopedSupporterCount is the only nullable field at this level, so a null count still
     * produces a valid object.
     */
    data class Recommendations(
      val __typename: String = "BusinessRecommendations",
      val scopedSupporterCount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null count is passed to writeInt unchanged, matching the optional = true
                // declaration.
                writer.writeInt(RESPONSE_FIELDS[1], scopedSupporterCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("scopedSupporterCount", "scopedSupporterCount", null, true,
                            null)
            )

            fun Mapper(): ResponseFieldMapper<Recommendations> {
                return ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }

            /**
             * Only __typename is forced non-null; the count keeps whatever readInt returns,
             * including null.
             */
            operator fun invoke(reader: ResponseReader): Recommendations {
                return Recommendations(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1])
                )
            }
        }
    }

    /**
     * url is declared non-optional, so an avatar without a url cannot be read.
     */
    data class AvatarPhoto(
      val __typename: String = "BusinessMedia",
      val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AvatarPhoto> {
                return ResponseFieldMapper.invoke { reader ->
                    invoke(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): AvatarPhoto {
                return AvatarPhoto(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * Order matters: 0 __typename, 1 legacyPromoId, 2 campaignId, 3 impressionTicket, 4 agent.
         * Both invoke and marshaller index into this order directly.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("legacyPromoId", "legacyPromoId", null, false,
                        CustomType.LEGACYINTID, null),
                ResponseField.forString("campaignId", "campaignId", null, true, null),
                ResponseField.forString("impressionTicket", "impressionTicket", null, true, null),
                ResponseField.forObject("agent", "agent", null, false, null)
        )

        /**
         * Holds the fragment's query text. Its nesting and field names mirror the RESPONSE_FIELDS
         * arrays, so a field added in one place must be added in the other. trimIndent strips the
         * shared leading whitespace.
         */
        val FRAGMENT_DEFINITION: String = """
              fragment SponsorshipInfoFragment on RealEstateSponsorshipInfo {
                __typename
                legacyPromoId
                campaignId
                impressionTicket
                agent {
                  __typename
                  brokerName
                  business {
                    __typename
                    name
                    legacyBusinessId
                    avatarPhoto {
                      __typename
                      url
                    }
                    recommendations {
                      __typename
                      scopedSupporterCount
                    }
                  }
                }
              }
              """.trimIndent()

        /**
         * Entry point for reading a whole sponsorship.
         */
        fun Mapper(): ResponseFieldMapper<SponsorshipInfoFragment> {
            return ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }

        /**
         * Builds the tree top-down: agent's reader builds Business, which in turn builds
         * AvatarPhoto and Recommendations. A null in any required field at any depth aborts the
         * whole read with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): SponsorshipInfoFragment {
            return SponsorshipInfoFragment(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readObject(RESPONSE_FIELDS[4]) { reader1 ->
                        Agent.invoke(reader1)
                    }!!
            )
        }
    }
}
