/*
 * Converts one GraphQL fragment on a dashboard promo between response data and Kotlin values, in
 * both directions. Reading runs through the companion invoke operators: the outer object first,
 * then the nested sponsorship object, then its fragment holder. Writing follows the same path
 * through the marshaller methods. Each level keeps a private RESPONSE_FIELDS array, and reading
 * and writing both look fields up by index, so the array order and the indices used in each method
 * must stay matched.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Holds one parsed promo; only __typename and legacyPromoId are non-null, matching the two fields
 * declared non-optional in RESPONSE_FIELDS.
 */
data class HomeDashBoardPromoFragment(
        val __typename: String = "RealEstateHomeDashboardPromo",
        val legacyPromoId: String,
        val campaignId: String?,
        val impressionTicket: String?,
        val hpiChange: Double?,
        val sponsorshipInfo: SponsorshipInfo?
) {
    /**
     * Each property is written to the field at the same index invoke reads it from, so reading a
     * value back gives an equal object.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array is typed as plain ResponseField; it succeeds
            // only while index 1 is built with forCustomType, and reordering the array would make
            // it throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPromoId)
            writer.writeString(RESPONSE_FIELDS[2], campaignId)
            writer.writeString(RESPONSE_FIELDS[3], impressionTicket)
            writer.writeDouble(RESPONSE_FIELDS[4], hpiChange)
            // A null sponsorshipInfo passes a null marshaller, so the writer records null for this
            // optional field.
            writer.writeObject(RESPONSE_FIELDS[5], sponsorshipInfo?.marshaller())
        }
    }

    /**
     * Wraps the sponsorship object: its __typename plus the spread SponsorshipInfoFragment, whose
     * fields sit at the same level as __typename rather than in a child object.
     */
    data class SponsorshipInfo(
            val __typename: String = "RealEstateSponsorshipInfo",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into this same writer, so its fields land beside __typename
                // and not under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val sponsorshipInfoFragment: SponsorshipInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke {
                    writer ->
                    writer.writeFragment(sponsorshipInfoFragment.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    // If readFragment yields null, the !! below throws NullPointerException, so
                    // the response must carry the fragment's fields.
                    val sponsorshipInfoFragment = reader.readFragment<SponsorshipInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                        SponsorshipInfoFragment(reader)
                    }
                    return Fragments(
                            sponsorshipInfoFragment = sponsorshipInfoFragment!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { reader: ResponseReader ->
                        Fragments.invoke(reader)
                    }
                }

                /**
                 * A single fragment entry on __typename with no type conditions, used only to
                 * drive readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(
                                "__typename",
                                "__typename",
                                null
                        )
                )
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): SponsorshipInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // The same reader is passed on because the fragment's fields share this object's
                // level.
                val fragments = Fragments.invoke(reader)
                return SponsorshipInfo(
                        __typename = __typename!!,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<SponsorshipInfo> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    SponsorshipInfo.invoke(reader)
                }
            }

            /**
             * Index 0 declares __typename as a required string, which is why invoke applies !! to
             * it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null, false, null
                    ),
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null, false, null
                    )
            )
        }

    }

    companion object {
        /**
         * Reads every field in array order; __typename and legacyPromoId use !!, so a response
         * lacking either throws NullPointerException, while the four optional fields may be null.
         */
        operator fun invoke(reader: ResponseReader): HomeDashBoardPromoFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])
            val legacyPromoId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
            val campaignId = reader.readString(RESPONSE_FIELDS[2])
            val impressionTicket = reader.readString(RESPONSE_FIELDS[3])
            val hpiChange = reader.readDouble(RESPONSE_FIELDS[4])
            // A missing or null sponsorshipInfo yields null, which index 5 allows because it is
            // marked optional.
            val sponsorshipInfo = reader.readObject<SponsorshipInfo>(RESPONSE_FIELDS[5]) { reader ->
                SponsorshipInfo(reader)
            }
            return HomeDashBoardPromoFragment(
                    __typename = __typename!!,
                    legacyPromoId = legacyPromoId!!,
                    campaignId = campaignId,
                    impressionTicket = impressionTicket,
                    hpiChange = hpiChange,
                    sponsorshipInfo = sponsorshipInfo
            )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper for callers that take a mapper rather than a
         * reader.
         */
        fun Mapper(): ResponseFieldMapper<HomeDashBoardPromoFragment> {
            return ResponseFieldMapper.invoke { reader: ResponseReader ->
                HomeDashBoardPromoFragment.invoke(reader)
            }
        }

        /**
         * Arguments are response name, field name, arguments, optional flag and conditions, with
         * forCustomType adding the scalar type; for example, index 4 is hpiChange, optional, read
         * with readDouble.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                        "__typename",
                        "__typename",
                        null, false, null
                ),
                ResponseField.forCustomType(
                        "legacyPromoId",
                        "legacyPromoId",
                        null, false, CustomType.LEGACYINTID, null
                ),
                ResponseField.forString(
                        "campaignId",
                        "campaignId",
                        null, true, null
                ),
                ResponseField.forString(
                        "impressionTicket",
                        "impressionTicket",
                        null, true, null
                ),
                ResponseField.forDouble(
                        "hpiChange",
                        "hpiChange",
                        null, true, null
                ),
                ResponseField.forObject(
                        "sponsorshipInfo",
                        "sponsorshipInfo",
                        null,
                        true,
                        null)
        )
        /**
         * GraphQL text for this fragment; because it spreads SponsorshipInfoFragment, any document
         * that sends it must also include that fragment's definition.
         */
        val FRAGMENT_DEFINITION: String = "fragment HomeDashBoardPromoFragment on RealEstateHomeDashboardPromo {\n" +
                "  __typename\n" +
                "  legacyPromoId\n" +
                "  campaignId\n" +
                "  impressionTicket\n" +
                "  hpiChange\n" +
                "  sponsorshipInfo {\n" +
                "    __typename\n" +
                "    ...SponsorshipInfoFragment\n" +
                "  }\n" +
                "}"
    }
}
