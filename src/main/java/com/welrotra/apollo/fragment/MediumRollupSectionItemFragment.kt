/*
 * Converts a GraphQL response for a medium rollup section item into a Kotlin value and writes it
 * back out. The companion invoke reads fields in RESPONSE_FIELDS order, turns the item type string
 * into an enum, and passes the nested carousel object to CarouselRollup. CarouselRollup then hands
 * the same reader to Fragments, which reads the embedded FeedItemCarouselRollupFragment. Each
 * marshaller writes by the same indexes, so reordering RESPONSE_FIELDS affects both reading and
 * writing. Every field is declared non-null, and each read uses !!, so a missing value throws.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.UserGroupsSectionItemType

data class MediumRollupSectionItemFragment(
  val __typename: String = "UserGroupsRollupMediumSectionItem",
  val itemType: UserGroupsSectionItemType,
  val id: String,
  val carouselRollup: CarouselRollup
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer: ResponseWriter ->
    _writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue string, matching the read side, which parses a string
    // back through safeValueOf.
    _writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    _writer.writeString(RESPONSE_FIELDS[2], id)
    // The nested object is written through CarouselRollup's own marshaller rather than field by
    // field here.
    _writer.writeObject(RESPONSE_FIELDS[3], carouselRollup.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forObject("carouselRollup", "carouselRollup", null, false, null)
    )

    /**
     * trimMargin strips everything up to each '|', leaving plain GraphQL text that selects the
     * same fields RESPONSE_FIELDS describes.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment MediumRollupSectionItemFragment on UserGroupsRollupMediumSectionItem {
        |  __typename
        |  itemType
        |  id
        |  carouselRollup {
        |    __typename
        |    ...FeedItemCarouselRollupFragment
        |  }
        |}
        """.trimMargin()

    operator fun invoke(_reader: ResponseReader): MediumRollupSectionItemFragment {
      return MediumRollupSectionItemFragment(
        __typename = _reader.readString(RESPONSE_FIELDS[0])!!,
        itemType = _reader.readString(RESPONSE_FIELDS[1])!!.let {
          // The enum is rebuilt from the raw string through safeValueOf, the counterpart of
          // rawValue in the marshaller.
          UserGroupsSectionItemType.safeValueOf(it)
        },
        id = _reader.readString(RESPONSE_FIELDS[2])!!,
        carouselRollup = _reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          CarouselRollup(reader)
        }!!
      )
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse this fragment.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<MediumRollupSectionItemFragment> =
        ResponseFieldMapper.invoke { _reader ->
      invoke(_reader)
    }
  }

  data class CarouselRollup(
    val __typename: String = "FeedItemCarouselRollup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer: ResponseWriter ->
      _writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer rather than a nested object, so they sit beside
      // __typename at one level.
      fragments.marshaller().marshal(_writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments gets this same reader because the spread fragment's fields live at this object's
       * level, not under a child field.
       */
      operator fun invoke(_reader: ResponseReader): CarouselRollup {
        return CarouselRollup(
          __typename = _reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(_reader)
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CarouselRollup> =
          ResponseFieldMapper.invoke { _reader ->
        invoke(_reader)
      }
    }

    data class Fragments(
      val feedItemCarouselRollupFragment: FeedItemCarouselRollupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer: ResponseWriter ->
        _writer.writeFragment(feedItemCarouselRollupFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment runs the lambda to build FeedItemCarouselRollupFragment; the !! makes a
         * null result throw instead of yielding an incomplete value.
         */
        operator fun invoke(_reader: ResponseReader): Fragments {
          return Fragments(
            feedItemCarouselRollupFragment = _reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              FeedItemCarouselRollupFragment(reader)
            }!!
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { _reader ->
          invoke(_reader)
        }
      }
    }
  }
}
