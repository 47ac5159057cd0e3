package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default typename applies only to objects built by hand. The reader path always takes the
 * typename from the response.
 */
data class PromoTrackingData(
  val __typename: String = "PromoTrackingData",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller {
    // The fragment writes into the same writer right after the typename, so its fields sit flat
    // beside `__typename` and are not nested under a key.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class Fragments(
    val promoTrackingDataFragment: PromoTrackingDataFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(promoTrackingDataFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * The `!!` makes a null fragment result throw instead of building a Fragments without its
       * fragment.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
          promoTrackingDataFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            PromoTrackingDataFragment(fragmentReader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * The typename is read before the fragment from the same reader, so the fragment's fields come
     * from this same object level. A missing typename throws through the `!!`.
     */
    operator fun invoke(reader: ResponseReader): PromoTrackingData {
      return PromoTrackingData(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    fun Mapper(): ResponseFieldMapper<PromoTrackingData> = ResponseFieldMapper { reader -> PromoTrackingData(reader) }
  }
}

data class FeedItemMenu(
  val __typename: String = "FeedItemMenu",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class Fragments(
    val feedItemMenuFragment: FeedItemMenuFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(feedItemMenuFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
          feedItemMenuFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            FeedItemMenuFragment(fragmentReader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * As in PromoTrackingData, a missing typename or a null fragment throws.
     */
    operator fun invoke(reader: ResponseReader): FeedItemMenu {
      return FeedItemMenu(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    fun Mapper(): ResponseFieldMapper<FeedItemMenu> = ResponseFieldMapper { reader -> FeedItemMenu(reader) }
  }
}
