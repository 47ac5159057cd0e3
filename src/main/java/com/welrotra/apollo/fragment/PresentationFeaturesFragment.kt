/*
 * Maps one GraphQL fragment on a presentation-features object between response data and immutable
 * Kotlin values, in both directions. The companion's invoke reads each field through a
 * ResponseReader, and marshaller writes the same fields back through a ResponseWriter. Both sides
 * index one shared RESPONSE_FIELDS array, so the array order, the marshaller's writes and invoke's
 * reads must stay aligned. Nested classes handle the optional feedItemTopHats object, whose two
 * optional top hats each carry a GenericTopHatFragment that is read from the top hat's own level.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.ActionBarTypeGQLType

/**
 * Twelve scalar fields are non-null, and invoke fails if the response lacks any of them; only
 * feedItemTopHats may be null, matching its optional ResponseField.
 */
data class PresentationFeaturesFragment(
  val __typename: String = "PresentationFeatures",
  val actionBarType: ActionBarTypeGQLType,
  val detailActionBarType: ActionBarTypeGQLType,
  val agencyTopHat: Boolean,
  val businessTopHat: Boolean,
  val groupTopHat: Boolean,
  val kindnessReminder: Boolean,
  val postStats: Boolean,
  val sponsorTopHat: Boolean,
  val urgentAlert: Boolean,
  val welcome: Boolean,
  val showFullImage: Boolean,
  val feedItemTopHats: FeedItemTopHats?
) {
  /**
   * The returned marshaller captures this instance, so it writes the values held at creation each
   * time it runs.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Enums travel as their rawValue string, which is the form invoke passes back to safeValueOf
      // when reading.
      writer.writeString(RESPONSE_FIELDS[1], actionBarType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], detailActionBarType.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], agencyTopHat)
      writer.writeBoolean(RESPONSE_FIELDS[4], businessTopHat)
      writer.writeBoolean(RESPONSE_FIELDS[5], groupTopHat)
      writer.writeBoolean(RESPONSE_FIELDS[6], kindnessReminder)
      writer.writeBoolean(RESPONSE_FIELDS[7], postStats)
      writer.writeBoolean(RESPONSE_FIELDS[8], sponsorTopHat)
      writer.writeBoolean(RESPONSE_FIELDS[9], urgentAlert)
      writer.writeBoolean(RESPONSE_FIELDS[10], welcome)
      writer.writeBoolean(RESPONSE_FIELDS[11], showFullImage)
      // When feedItemTopHats is null, the safe call passes a null marshaller to writeObject.
      writer.writeObject(RESPONSE_FIELDS[12], feedItemTopHats?.marshaller())
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading "|", so "  |  __typename"
     * becomes "  __typename". The spread ...GenericTopHatFragment is not defined in this string,
     * so any query document using this text must also include that fragment's definition.
     */
    val FRAGMENT_DEFINITION: String = """fragment PresentationFeaturesFragment on PresentationFeatures {
  |  __typename
  |  actionBarType
  |  detailActionBarType
  |  agencyTopHat
  |  businessTopHat
  |  groupTopHat
  |  kindnessReminder
  |  postStats
  |  sponsorTopHat
  |  urgentAlert
  |  welcome
  |  showFullImage
  |  feedItemTopHats {
  |    __typename
  |    feedTopHat {
  |      __typename
  |      ...GenericTopHatFragment
  |    }
  |    detailTopHat {
  |      __typename
  |      ...GenericTopHatFragment
  |    }
  |  }
  |}""".trimMargin()

    /**
     * Indices 0 to 12 line up with the constructor's field order, and only index 12 is marked
     * optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("actionBarType", "actionBarType", null, false, null),
      ResponseField.forEnum("detailActionBarType", "detailActionBarType", null, false, null),
      ResponseField.forBoolean("agencyTopHat", "agencyTopHat", null, false, null),
      ResponseField.forBoolean("businessTopHat", "businessTopHat", null, false, null),
      ResponseField.forBoolean("groupTopHat", "groupTopHat", null, false, null),
      ResponseField.forBoolean("kindnessReminder", "kindnessReminder", null, false, null),
      ResponseField.forBoolean("postStats", "postStats", null, false, null),
      ResponseField.forBoolean("sponsorTopHat", "sponsorTopHat", null, false, null),
      ResponseField.forBoolean("urgentAlert", "urgentAlert", null, false, null),
      ResponseField.forBoolean("welcome", "welcome", null, false, null),
      ResponseField.forBoolean("showFullImage", "showFullImage", null, false, null),
      ResponseField.forObject("feedItemTopHats", "feedItemTopHats", null, true, null)
    )

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can build this fragment from a
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<PresentationFeaturesFragment> {
      return ResponseFieldMapper.invoke<PresentationFeaturesFragment> { responseReader ->
        invoke(responseReader)
      }
    }

    operator fun invoke(reader: ResponseReader): PresentationFeaturesFragment {
      // The !! throws a NullPointerException when the reader yields null for this required field;
      // each required read below works the same way.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The string is read first and then converted by safeValueOf, so a missing value throws
      // before any conversion happens.
      val actionBarType = ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val detailActionBarType = ActionBarTypeGQLType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      val agencyTopHat = reader.readBoolean(RESPONSE_FIELDS[3])!!
      val businessTopHat = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val groupTopHat = reader.readBoolean(RESPONSE_FIELDS[5])!!
      val kindnessReminder = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val postStats = reader.readBoolean(RESPONSE_FIELDS[7])!!
      val sponsorTopHat = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val urgentAlert = reader.readBoolean(RESPONSE_FIELDS[9])!!
      val welcome = reader.readBoolean(RESPONSE_FIELDS[10])!!
      val showFullImage = reader.readBoolean(RESPONSE_FIELDS[11])!!
      // The lambda receives a reader scoped to the nested object, and a null object gives null
      // without calling FeedItemTopHats.invoke.
      val feedItemTopHats = reader.readObject<FeedItemTopHats>(RESPONSE_FIELDS[12]) { reader ->
        FeedItemTopHats.invoke(reader)
      }
      return PresentationFeaturesFragment(__typename, actionBarType, detailActionBarType,
          agencyTopHat, businessTopHat, groupTopHat, kindnessReminder, postStats, sponsorTopHat,
          urgentAlert, welcome, showFullImage, feedItemTopHats)
    }
  }

  /**
   * A feed top hat holds only its __typename plus the fragments read at the same object level; it
   * carries no fields of its own.
   */
  data class FeedTopHat(
    val __typename: String = "TopHat",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes go to the same writer right after __typename, so its fields sit
        // beside __typename rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FeedTopHat> {
        return ResponseFieldMapper.invoke<FeedTopHat> { responseReader ->
          invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): FeedTopHat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke receives the same reader, so the fragment's fields are read from this
        // top-hat object and not from a child.
        val fragments = Fragments.invoke(reader)
        return FeedTopHat(__typename, fragments)
      }
    }

    /**
     * Holds the GenericTopHatFragment spread, which is null when the type condition does not
     * match.
     */
    data class Fragments(
      val genericTopHatFragment: GenericTopHatFragment?
    ) {
      /**
       * A null fragment gives writeFragment a null marshaller, so nothing from the fragment is
       * written.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(genericTopHatFragment?.marshaller())
        }
      }

      companion object {
        /**
         * The type condition limits the spread to objects whose __typename is GenericTopHat.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("GenericTopHat"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { responseReader ->
            invoke(responseReader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The reader checks this field's type condition, so for a top hat of another type
          // genericTopHatFragment stays null.
          val genericTopHatFragment =
              reader.readFragment<GenericTopHatFragment>(RESPONSE_FIELDS[0]) { reader ->
            GenericTopHatFragment.invoke(reader)
          }
          return Fragments(genericTopHatFragment)
        }
      }
    }
  }

  /**
   * Mirrors FeedTopHat field for field; it is a separate type only because it is selected under
   * the detailTopHat key.
   */
  data class DetailTopHat(
    val __typename: String = "TopHat",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<DetailTopHat> {
        return ResponseFieldMapper.invoke<DetailTopHat> { responseReader ->
          invoke(responseReader)
        }
      }

      operator fun invoke(reader: ResponseReader): DetailTopHat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return DetailTopHat(__typename, fragments)
      }
    }

    /**
     * Same logic as FeedTopHat.Fragments: the GenericTopHat type condition decides whether
     * genericTopHatFragment is present.
     */
    data class Fragments(
      val genericTopHatFragment: GenericTopHatFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(genericTopHatFragment?.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("GenericTopHat"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { responseReader ->
            invoke(responseReader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val genericTopHatFragment =
              reader.readFragment<GenericTopHatFragment>(RESPONSE_FIELDS[0]) { reader ->
            GenericTopHatFragment.invoke(reader)
          }
          return Fragments(genericTopHatFragment)
        }
      }
    }
  }

  /**
   * Groups the two optional top hats. Either or both can be null independently, for example when
   * feedTopHat is null and only detailTopHat is set.
   */
  data class FeedItemTopHats(
    val __typename: String = "FeedItemTopHats",
    val feedTopHat: FeedTopHat?,
    val detailTopHat: DetailTopHat?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null top hat gives writeObject a null marshaller, the same way feedItemTopHats is
        // handled at the outer level.
        writer.writeObject(RESPONSE_FIELDS[1], feedTopHat?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], detailTopHat?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("feedTopHat", "feedTopHat", null, true, null),
        ResponseField.forObject("detailTopHat", "detailTopHat", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FeedItemTopHats> {
        return ResponseFieldMapper.invoke<FeedItemTopHats> { responseReader ->
          invoke(responseReader)
        }
      }

      /**
       * __typename is required and read with !!, while both top-hat objects are optional, so each
       * readObject returns null without running its lambda when its object is null in the
       * response.
       */
      operator fun invoke(reader: ResponseReader): FeedItemTopHats {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val feedTopHat = reader.readObject<FeedTopHat>(RESPONSE_FIELDS[1]) { reader ->
          FeedTopHat.invoke(reader)
        }
        val detailTopHat = reader.readObject<DetailTopHat>(RESPONSE_FIELDS[2]) { reader ->
          DetailTopHat.invoke(reader)
        }
        return FeedItemTopHats(__typename, feedTopHat, detailTopHat)
      }
    }
  }
}
