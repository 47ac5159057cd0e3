/*
 * Converts the ClassifiedFeedItemFragment GraphQL selection between response data and Kotlin
 * objects. In each class, the companion invoke reads fields from a ResponseReader using the
 * RESPONSE_FIELDS array. The matching marshaller writes the same fields back through a
 * ResponseWriter at the same indexes. Reading the top-level item builds a Classified, which hands
 * the same reader to Fragments to build a ClassifiedFragment, then a list of
 * ClassifiedSuggestedAction objects. Fields declared non-null are forced with !!, so a missing
 * value throws a NullPointerException instead of producing a partial object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.ClassifiedActionType

data class ClassifiedFeedItemFragment(
  val __typename: String = "ClassifiedFeedItem",
  val classifiedDaysUntilStale: Int?,
  val classifiedIsNearingStale: Boolean,
  val classified: Classified,
  val classifiedSuggestedActions: List<ClassifiedSuggestedAction>
) {
  /**
   * Each index picks both the field name and its type from RESPONSE_FIELDS, so these indexes must
   * stay aligned with the array if fields are added or reordered.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], classifiedDaysUntilStale)
    writer.writeBoolean(RESPONSE_FIELDS[2], classifiedIsNearingStale)
    writer.writeObject(RESPONSE_FIELDS[3], classified.marshaller())
    // Each suggested action is written in list order as a nested object through its own
    // marshaller.
    writer.writeList(RESPONSE_FIELDS[4], classifiedSuggestedActions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
  }

  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes into the same writer rather than a nested field, so ClassifiedFragment's fields
      // land at the same level as this __typename, mirroring how invoke reads them.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(classifiedFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the ClassifiedFragment spread from the reader it is given; the !! throws if no
         * fragment object is produced.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val classifiedFragment =
              reader.readFragment<ClassifiedFragment>(RESPONSE_FIELDS[0]) {
                ClassifiedFragment(it)
              }!!

          return Fragments(
            classifiedFragment = classifiedFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Classified {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Gets the reader already positioned on the classified object, because the
        // ...ClassifiedFragment spread sits inside the classified selection.
        val fragments = Fragments(reader)

        return Classified(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Classified> = ResponseFieldMapper { reader ->
        Classified(reader)
      }
    }
  }

  data class ClassifiedSuggestedAction(
    val __typename: String = "ClassifiedSuggestedAction",
    val type: ClassifiedActionType,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes back out as its raw string, the same form that invoke reads.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ClassifiedSuggestedAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum field is read as a plain string and converted below through
        // ClassifiedActionType.safeValueOf.
        val type = reader.readString(RESPONSE_FIELDS[1])!!
        val message = reader.readString(RESPONSE_FIELDS[2])!!

        return ClassifiedSuggestedAction(
          __typename = __typename,
          type = ClassifiedActionType.safeValueOf(type),
          message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<ClassifiedSuggestedAction> = ResponseFieldMapper { reader ->
        ClassifiedSuggestedAction(reader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("classifiedDaysUntilStale", "classifiedDaysUntilStale", null, true,
          null),
      ResponseField.forBoolean("classifiedIsNearingStale", "classifiedIsNearingStale", null, false,
          null),
      ResponseField.forObject("classified", "classified", null, false, null),
      ResponseField.forList("classifiedSuggestedActions", "classifiedSuggestedActions", null, false,
          null)
    )

    /**
     * The GraphQL text for this fragment. Its selections match the RESPONSE_FIELDS entries of the
     * three classes, and it pulls in ClassifiedFragment for the classified object.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ClassifiedFeedItemFragment on ClassifiedFeedItem {\n" +
        "  __typename\n" +
        "  classifiedDaysUntilStale\n" +
        "  classifiedIsNearingStale\n" +
        "  classified {\n" +
        "    __typename\n" +
        "    ...ClassifiedFragment\n" +
        "  }\n" +
        "  classifiedSuggestedActions {\n" +
        "    __typename\n" +
        "    type\n" +
        "    message\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): ClassifiedFeedItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // No !! here: the field is registered with the optional flag set to true, so a null value
      // passes through into classifiedDaysUntilStale.
      val classifiedDaysUntilStale = reader.readInt(RESPONSE_FIELDS[1])
      val classifiedIsNearingStale = reader.readBoolean(RESPONSE_FIELDS[2])!!
      // readObject gives the lambda a reader for the nested classified object; the !! throws if it
      // is absent.
      val classified =
          reader.readObject<Classified>(RESPONSE_FIELDS[3]) {
            Classified(it)
          }!!

      // Each list element is read as a nested object. The !! after readList requires the list
      // itself to be present, and map { it!! } throws on any null element, so an empty list is the
      // only way to have no actions.
      val classifiedSuggestedActions = reader.readList<ClassifiedSuggestedAction>(RESPONSE_FIELDS[4])
          {
            it.readObject<ClassifiedSuggestedAction> {
              ClassifiedSuggestedAction(it)
            }
          }!!.map { it!! }

      return ClassifiedFeedItemFragment(
        __typename = __typename,
        classifiedDaysUntilStale = classifiedDaysUntilStale,
        classifiedIsNearingStale = classifiedIsNearingStale,
        classified = classified,
        classifiedSuggestedActions = classifiedSuggestedActions
      )
    }

    /**
     * Wraps invoke so the library can call this parser as a ResponseFieldMapper; the nested Mapper
     * functions do the same for their classes.
     */
    fun Mapper(): ResponseFieldMapper<ClassifiedFeedItemFragment> = ResponseFieldMapper{ reader ->
      ClassifiedFeedItemFragment(reader)
    }
  }
}
