/*
 * Converts the GraphQL "Me" fragment between Apollo's response reader and writer and Kotlin data
 * classes, including the nested neighborhood, the primary address with its geo point, and the
 * user. Reading starts at a companion invoke, which reads fields in RESPONSE_FIELDS order and
 * builds nested objects by calling the nested classes' invoke. Each marshaller writes the same
 * fields back in the same order. Neighborhood, GeoPoint and User each hold a Fragments wrapper
 * that delegates to a separate fragment class and reads from the same reader as its parent. Each
 * RESPONSE_FIELDS index must match the read and write calls that use it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The three object fields are nullable to match their optional flags in RESPONSE_FIELDS, and
 * __typename defaults to "Me" when the object is built by hand.
 */
data class MeNeighborhoodFragment(
  val __typename: String = "Me",
  val neighborhood: Neighborhood?,
  val primaryAddress: PrimaryAddress?,
  val user: User?
) {
  /**
   * A null nested object passes null to writeObject, so the nested marshaller is never built for
   * it.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], neighborhood?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], primaryAddress?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], user?.marshaller())
  }

  companion object {
    /**
     * Indexes 0 to 3 are used by position in invoke and marshaller, so reordering this array means
     * changing both. Only __typename is marked non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
      ResponseField.forObject("primaryAddress", "primaryAddress", null, true, null),
      ResponseField.forObject("user", "user", null, true, null)
    )

    /**
     * The GraphQL text for this fragment, whose nesting matches the nested classes. The spreads it
     * names are declared outside this class.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment MeNeighborhoodFragment on Me {\n" +
            "  __typename\n" +
            "  neighborhood {\n" +
            "    __typename\n" +
            "    ...NeighborhoodFragment\n" +
            "  }\n" +
            "  primaryAddress {\n" +
            "    __typename\n" +
            "    geoPoint {\n" +
            "      __typename\n" +
            "      ...GeoPointFragment\n" +
            "    }\n" +
            "  }\n" +
            "  user {\n" +
            "    __typename\n" +
            "    ...BrowseFollowMapNuxContentFragment\n" +
            "  }\n" +
            "}"

    operator fun invoke(reader: ResponseReader): MeNeighborhoodFragment {
      // The !! makes a missing or null __typename throw NullPointerException, which matches its
      // non-optional field.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The lambda receives a reader scoped to the nested object and shadows the outer reader, so
      // the nested invoke reads only that object's fields. A null field yields null without
      // calling the lambda.
      val neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[1]) { reader ->
        Neighborhood(reader)
      }
      val primaryAddress = reader.readObject<PrimaryAddress>(RESPONSE_FIELDS[2]) { reader ->
        PrimaryAddress(reader)
      }
      val user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
        User(reader)
      }
      return MeNeighborhoodFragment(
        __typename = __typename,
        neighborhood = neighborhood,
        primaryAddress = primaryAddress,
        user = user
      )
    }

    /**
     * Wraps invoke for APIs that take a ResponseFieldMapper instead of a reader.
     */
    fun Mapper(): ResponseFieldMapper<MeNeighborhoodFragment> = ResponseFieldMapper { reader ->
      MeNeighborhoodFragment(reader)
    }
  }

  /**
   * The Fragments part is required, so every Neighborhood built by invoke carries a
   * NeighborhoodFragment.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into the same writer right after __typename, so they land
      // in the neighborhood object itself rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val neighborhoodFragment: NeighborhoodFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(neighborhoodFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, which readFragment uses for the type
         * condition of the spread.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a null result from readFragment throw, so a neighborhood is only built
          // when this fragment reads successfully.
          val neighborhoodFragment = reader.readFragment<NeighborhoodFragment>(RESPONSE_FIELDS[0]) { reader ->
            NeighborhoodFragment(reader)
          }!!
          return Fragments(
            neighborhoodFragment = neighborhoodFragment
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

      operator fun invoke(reader: ResponseReader): Neighborhood {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets the same reader as the Neighborhood's own fields because the spread's
        // fields sit at the same level of the response.
        val fragments = reader.run {
          Fragments(reader)
        }
        return Neighborhood(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { reader ->
        Neighborhood(reader)
      }
    }
  }

  /**
   * __typename defaults to "PhysicalAddress" here, unlike the "Me" default of the outer class.
   */
  data class PrimaryAddress(
    val __typename: String = "PhysicalAddress",
    val geoPoint: GeoPoint?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeObject receives null when there is no geo point, which matches the optional geoPoint
      // field.
      writer.writeObject(RESPONSE_FIELDS[1], geoPoint?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PrimaryAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the optional geoPoint object and builds it only when the response has one.
        val geoPoint = reader.readObject<GeoPoint>(RESPONSE_FIELDS[1]) { reader ->
          GeoPoint(reader)
        }
        return PrimaryAddress(
          __typename = __typename,
          geoPoint = geoPoint
        )
      }

      fun Mapper(): ResponseFieldMapper<PrimaryAddress> = ResponseFieldMapper { reader ->
        PrimaryAddress(reader)
      }
    }
  }

  /**
   * Has the same shape as Neighborhood but wraps a GeoPointFragment.
   */
  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As with Neighborhood, the GeoPointFragment fields are written flat into the geo point
      // object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val geoPointFragment: GeoPointFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(geoPointFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Any null returned by readFragment fails the whole GeoPoint read through the !!.
          val geoPointFragment = reader.readFragment<GeoPointFragment>(RESPONSE_FIELDS[0]) { reader
            ->
            GeoPointFragment(reader)
          }!!
          return Fragments(
            geoPointFragment = geoPointFragment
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

      operator fun invoke(reader: ResponseReader): GeoPoint {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is reused so the fragment sees the geo point's fields directly.
        val fragments = reader.run {
          Fragments(reader)
        }
        return GeoPoint(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper { reader ->
        GeoPoint(reader)
      }
    }
  }

  /**
   * Has the same shape as Neighborhood but wraps a BrowseFollowMapNuxContentFragment, and
   * __typename defaults to "UserProfile".
   */
  data class User(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The wrapped fragment's fields follow __typename in the same user object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val browseFollowMapNuxContentFragment: BrowseFollowMapNuxContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(browseFollowMapNuxContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a user whose fragment reads as null throws instead of being built without
          // it.
          val browseFollowMapNuxContentFragment =
              reader.readFragment<BrowseFollowMapNuxContentFragment>(RESPONSE_FIELDS[0]) { reader ->
            BrowseFollowMapNuxContentFragment(reader)
          }!!
          return Fragments(
            browseFollowMapNuxContentFragment = browseFollowMapNuxContentFragment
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

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the user's own reader, so its fields come from the same level as
        // __typename.
        val fragments = reader.run {
          Fragments(reader)
        }
        return User(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        User(reader)
      }
    }
  }
}
