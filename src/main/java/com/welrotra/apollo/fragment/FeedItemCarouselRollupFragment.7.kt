package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FeedItemCarouselRollupFragment(
    val __typename: String
) {
    /**
     * The __typename default applies only when this class is built directly. invoke always passes
     * the value that was read.
     */
    data class RollupByline(
        val __typename: String = "RollupByline",
        val bottomText: BottomText?,
        val link: String?,
        val photo: Photo,
        val topText: TopText,
        val additionalPromoTrackingData: AdditionalPromoTrackingData?,
        val viewEvent: String?
    ) {
        companion object {
            /**
             * Entries are looked up by index in invoke and marshaller, so their order must match
             * both. The fourth argument marks a field as optional; photo and topText are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("bottomText", "bottomText", null, true, null),
                ResponseField.forString("link", "link", null, true, null),
                ResponseField.forObject("photo", "photo", null, false, null),
                ResponseField.forObject("topText", "topText", null, false, null),
                ResponseField.forObject("additionalPromoTrackingData", "additionalPromoTrackingData", null, true, null),
                ResponseField.forString("viewEvent", "viewEvent", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RollupByline = reader.run {
                // Required fields use !!, so a response without __typename, photo or topText
                // throws instead of building a partial RollupByline.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val bottomText = readObject<BottomText>(RESPONSE_FIELDS[1]) { reader ->
                    BottomText(reader)
                }
                val link = readString(RESPONSE_FIELDS[2])
                val photo = readObject<Photo>(RESPONSE_FIELDS[3]) { reader ->
                    Photo(reader)
                }!!
                val topText = readObject<TopText>(RESPONSE_FIELDS[4]) { reader ->
                    TopText(reader)
                }!!
                val additionalPromoTrackingData = readObject<AdditionalPromoTrackingData>(RESPONSE_FIELDS[5]) { reader ->
                    AdditionalPromoTrackingData(reader)
                }
                val viewEvent = readString(RESPONSE_FIELDS[6])
                RollupByline(__typename, bottomText, link, photo, topText, additionalPromoTrackingData, viewEvent)
            }

            /**
             * This wraps invoke for callers that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RollupByline> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null optional object is written as null, which keeps the key present in the
            // output.
            writer.writeObject(RESPONSE_FIELDS[1], bottomText?.marshaller())
            writer.writeString(RESPONSE_FIELDS[2], link)
            writer.writeObject(RESPONSE_FIELDS[3], photo.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], topText.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], additionalPromoTrackingData?.marshaller())
            writer.writeString(RESPONSE_FIELDS[6], viewEvent)
        }
    }

    data class AdditionalPromoTrackingData(
        val __typename: String = "PromoTrackingData",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AdditionalPromoTrackingData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The fragment's fields sit in the same object as __typename, so the same reader
                // is passed on rather than a nested readObject.
                val fragments = Fragments(reader)
                AdditionalPromoTrackingData(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<AdditionalPromoTrackingData> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into this same writer, so its fields come out flat beside
            // __typename, mirroring how invoke reads them.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val promoTrackingDataFragment: PromoTrackingDataFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The fragment is keyed on __typename and must be present; a null result
                    // throws.
                    val promoTrackingDataFragment = readFragment<PromoTrackingDataFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PromoTrackingDataFragment(reader)
                    }!!
                    Fragments(promoTrackingDataFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(promoTrackingDataFragment.marshaller())
            }
        }
    }
}
