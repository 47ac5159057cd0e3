/*
 * Converts a GraphQL FeedItemClassified fragment from a ResponseReader into Kotlin data objects,
 * and writes those objects back out through ResponseFieldMarshaller. Reading starts at the outer
 * companion invoke, which reads the scalar fields and passes the nested classified object to
 * Classified.invoke. That method reads its own typename and hands the same reader to
 * Fragments.invoke, which reads the ClassifiedFragment spread. Each marshaller writes its values
 * using the indexes of its own level's RESPONSE_FIELDS array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FeedItemClassifiedFragment(
  val __typename: String = "FeedItemClassified",
  val legacyAnalyticsId: String,
  val footerText: String?,
  val footerLink: String?,
  val classified: Classified
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], legacyAnalyticsId)
    // footerText and footerLink are nullable and may be written as null, since their response
    // fields are declared optional.
    writer.writeString(RESPONSE_FIELDS[2], footerText)
    writer.writeString(RESPONSE_FIELDS[3], footerLink)
    writer.writeObject(RESPONSE_FIELDS[4], classified.marshaller())
  }

  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer rather than into a nested object, so
      // ClassifiedFragment's fields sit beside __typename inside classified.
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
         * This reads from the reader already positioned on the classified object, not from a child
         * reader, and the !! throws if the fragment read returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val classifiedFragment = reader.readFragment<ClassifiedFragment>(RESPONSE_FIELDS[0]) {
            ClassifiedFragment.invoke(it)
          }!!
          return Fragments(
            classifiedFragment = classifiedFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Classified {
        // A missing typename makes !! throw NullPointerException, so classified must always carry
        // __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Classified(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Classified> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The fragment definition of FeedItemClassifiedFragment, in GraphQL language.
     */
    val FRAGMENT_DEFINITION: String = "fragment FeedItemClassifiedFragment on FeedItemClassified {\n" +
            "  __typename\n" +
            "  legacyAnalyticsId\n" +
            "  footerText\n" +
            "  footerLink\n" +
            "  classified {\n" +
            "    __typename\n" +
            "    ...ClassifiedFragment\n" +
            "  }\n" +
            "}"

    /**
     * The fourth argument marks optional fields: true only for footerText and footerLink, which
     * matches the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
      ResponseField.forString("footerText", "footerText", null, true, null),
      ResponseField.forString("footerLink", "footerLink", null, true, null),
      ResponseField.forObject("classified", "classified", null, false, null)
    )

    /**
     * Fields are read by array index, and every non-nullable property uses !!, so an absent value
     * fails with NullPointerException instead of producing a partial object.
     */
    operator fun invoke(reader: ResponseReader): FeedItemClassifiedFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!
      val footerText = reader.readString(RESPONSE_FIELDS[2])
      val footerLink = reader.readString(RESPONSE_FIELDS[3])
      // The lambda receives a reader scoped to the classified object, which Classified.invoke
      // consumes.
      val classified = reader.readObject<Classified>(RESPONSE_FIELDS[4]) {
        Classified.invoke(it)
      }!!
      return FeedItemClassifiedFragment(
        __typename = __typename,
        legacyAnalyticsId = legacyAnalyticsId,
        footerText = footerText,
        footerLink = footerLink,
        classified = classified
      )
    }

    /**
     * Wraps invoke for callers that expect a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemClassifiedFragment> = ResponseFieldMapper { invoke(it) }
  }
}
