package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.RollupItemType

class FeedItemCarouselRollupFragment(
  val __typename: String
) {
  /**
   * The __typename default is used only when building by hand; invoke always sets it from the
   * response.
   */
  data class RollupItem(
    val __typename: String = "RollupItem",
    val item: Item,
    val rollupItemType: RollupItemType,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], item.marshaller())
      // The enum is stored as its raw string, and invoke converts it back through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], rollupItemType.rawValue)
      // Fragment fields go into this same writer, not a nested object, just as invoke reads
      // Fragments from the same reader as the outer fields.
      fragments.marshaller().marshal(writer)
    }
    companion object {
      /**
       * Entries are positional: the marshaller and invoke address them by index, so reordering
       * this array changes which field each value is written to and read from.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("item", "item", null, false, null),
        ResponseField.forEnum("rollupItemType", "rollupItemType", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke as a ResponseFieldMapper so this type can be read as a nested object.
       */
      fun Mapper(): ResponseFieldMapper<RollupItem> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): RollupItem {
        // Each !! throws a NullPointerException when the response lacks that field, so one missing
        // field fails the whole item instead of leaving a default.
        return RollupItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          item = reader.readObject<Item>(RESPONSE_FIELDS[1]) { reader ->
            Item.Mapper().map(reader)
          }!!,
          rollupItemType =
          RollupItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          fragments = RollupItem.Fragments.invoke(reader)
        )
      }
    }
    data class Fragments(
      val rollupItemImageCardFragment: RollupItemImageCardFragment?,
      val rollupItemImageCaptionCardFragment: RollupItemImageCaptionCardFragment?,
      val rollupItemCTAEndCardFragment: RollupItemCTAEndCardFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(rollupItemImageCardFragment?.marshaller())
        writer.writeFragment(rollupItemImageCaptionCardFragment?.marshaller())
        writer.writeFragment(rollupItemCTAEndCardFragment?.marshaller())
      }
      companion object {
        // Each fragment is read only when the item's concrete type matches its condition.
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCard")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCaptionCard")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("RollupItemCTAEndCard"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // All three are attempted, but their type conditions name different types, so at most
          // one is non-null for a given item.
          return Fragments(
            rollupItemImageCardFragment = reader.readFragment<RollupItemImageCardFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemImageCardFragment.Mapper().map(reader)
            },
            rollupItemImageCaptionCardFragment = reader.readFragment<RollupItemImageCaptionCardFragment>(RESPONSE_FIELDS[1]) { reader ->
              RollupItemImageCaptionCardFragment.Mapper().map(reader)
            },
            rollupItemCTAEndCardFragment = reader.readFragment<RollupItemCTAEndCardFragment>(RESPONSE_FIELDS[2]) { reader ->
              RollupItemCTAEndCardFragment.Mapper().map(reader)
            }
          )
        }
      }
    }
  }
  data class RollupTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupTitle> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): RollupTitle {
        return RollupTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = RollupTitle.Fragments.invoke(reader)
        )
      }
    }
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * This fragment has no type condition, so it is always read, and !! makes its absence an
         * error.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

  }
}
