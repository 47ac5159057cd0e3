/*
 * Converts one GraphQL fragment result, a connection of location search results, between Apollo's
 * response reader and writer and a tree of immutable Kotlin data classes, in both directions. Each
 * nested class pairs a companion invoke(reader), which reads fields in the order of its own
 * RESPONSE_FIELDS array, with a marshaller() that writes the same fields back in that order.
 * Reading descends from the connection to each Edge, its Node, then the optional Neighborhood and
 * the required Address with its optional GeoPoint, whose remaining data comes from
 * GeoPointFragment. FRAGMENT_DEFINITION holds the query text that these field descriptors must
 * mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The default __typename matches the schema type in FRAGMENT_DEFINITION, so an instance built by
 * hand needs only edges.
 */
data class GeoLocationSearchResultConnectionFragment(
  val __typename: String = "GeoLocationSearchResultConnection",
  val edges: List<Edge>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The writer hands the list back to this callback, which writes each edge as a nested object
    // through that edge's own marshaller, keeping list order.
    writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Besides __typename, everything a GeoPoint selects is carried by the embedded GeoPointFragment
   * inside fragments.
   */
  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer rather than as a nested object, so its fields
      // sit beside __typename at this level of the response.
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

        /**
         * Reads the fragment from the same reader the enclosing GeoPoint uses; if readFragment
         * returns null, the !! throws a NullPointerException instead of building a Fragments with
         * no data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val geoPointFragment =
              reader.readFragment<GeoPointFragment>(RESPONSE_FIELDS[0]) { reader ->
                GeoPointFragment(reader)
              }
          return Fragments(geoPointFragment!!)
        }

        /**
         * Wraps invoke in the ResponseFieldMapper interface so the library can drive parsing;
         * every companion below repeats this pattern.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GeoPoint {
        // __typename is read first and the fragment is then read from the same reader, so GeoPoint
        // and its fragment share one response object.
        val __typename   = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments    = Fragments.invoke(reader)

        return GeoPoint(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Address(
    val __typename: String = "PhysicalAddress",
    val formattedAddress: String,
    val formattedShortAddress: String,
    val formattedCityState: String,
    val geoPoint: GeoPoint?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], formattedAddress)
      writer.writeString(RESPONSE_FIELDS[2], formattedShortAddress)
      writer.writeString(RESPONSE_FIELDS[3], formattedCityState)
      writer.writeObject(RESPONSE_FIELDS[4], geoPoint?.marshaller())
    }

    companion object {
      /**
       * The three formatted descriptors all query the schema field formatted with a different
       * format argument; the first name of each is its alias, which keeps the results apart, e.g.
       * formattedCityState holds formatted(format: CITY_AND_STATE). Only geoPoint has the optional
       * flag set to true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("formattedAddress", "formatted", mapOf(
            "format" to "FULL_WITHOUT_COUNTRY"
        ), false, null),
        ResponseField.forString("formattedShortAddress", "formatted", mapOf(
            "format" to "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE"
        ), false, null),
        ResponseField.forString("formattedCityState", "formatted", mapOf(
            "format" to "CITY_AND_STATE"
        ), false, null),
        ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Address {
        // Each !! turns a null in a required string into a NullPointerException; geoPoint is the
        // only field here allowed to be absent.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val formattedAddress = reader.readString(RESPONSE_FIELDS[1])!!
        val formattedShortAddress = reader.readString(RESPONSE_FIELDS[2])!!
        val formattedCityState = reader.readString(RESPONSE_FIELDS[3])!!
        // The lambda's reader parameter shadows the outer one and reads the fields of the nested
        // geoPoint object.
        val geoPoint = reader.readObject<GeoPoint>(RESPONSE_FIELDS[4]) { reader ->
          GeoPoint(reader)
        }

        return Address(__typename, formattedAddress, formattedShortAddress, formattedCityState,
            geoPoint)
      }

      fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * neighborhood is nullable and address is not, matching the optional flags true and false on
   * RESPONSE_FIELDS[4] and [5].
   */
  data class Node(
    val __typename: String = "GeoLocationSearchResult",
    val token: String,
    val name: String,
    val formattedDistance: String,
    val neighborhood: Neighborhood?,
    val address: Address
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], token)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], formattedDistance)
      // A null neighborhood passes a null marshaller, in line with its optional descriptor;
      // address below is always written.
      writer.writeObject(RESPONSE_FIELDS[4], neighborhood?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], address.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("formattedDistance", "formattedDistance", null, false, null),
        ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
        ResponseField.forObject("address", "address", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val formattedDistance = reader.readString(RESPONSE_FIELDS[3])!!
        val neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[4]) { reader ->
          Neighborhood(reader)
        }
        // The !! enforces that address is present; a null here throws, and the exception
        // propagates out of Node and each enclosing invoke up to the connection.
        val address = reader.readObject<Address>(RESPONSE_FIELDS[5]) { reader ->
          Address(reader)
        }!!

        return Node(__typename, token, name, formattedDistance, neighborhood, address)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Wraps one Node; node is required, so an edge always carries a result.
   */
  data class Edge(
    val __typename: String = "GeoLocationSearchResultEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with address, a null node throws through the !! rather than producing an Edge without
        // a node.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!

        return Edge(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Neighborhood {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortName = reader.readString(RESPONSE_FIELDS[1])!!

        return Neighborhood(__typename, shortName)
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }

  }

  companion object {
    /**
     * The query text for this fragment; each alias and field name in it must match the names in
     * the RESPONSE_FIELDS arrays, or the readers will not find the values they look up. It spreads
     * GeoPointFragment, whose own definition is not included in this string.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment GeoLocationSearchResultConnectionFragment on GeoLocationSearchResultConnection {
          __typename
          edges {
            __typename
            node {
              __typename
              token
              name
              formattedDistance
              neighborhood {
                __typename
                shortName
              }
              address {
                __typename
                formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
                formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
                formattedCityState: formatted(format: CITY_AND_STATE)
                geoPoint {
                  __typename
                  ...GeoPointFragment
                }
              }
            }
          }
        }
      """.trimIndent()

    /**
     * edges is declared as a required list; element nullability is enforced only by invoke below.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("edges", "edges", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): GeoLocationSearchResultConnectionFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each list item is read as an Edge object; the first !! rejects a null list and map { it!!
      // } rejects any null element, so a response with two edges yields a list of two non-null
      // Edge values.
      val edges: List<Edge> = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Edge> { reader ->
          Edge(reader)
        }
      }!!.map { it!! }
      return GeoLocationSearchResultConnectionFragment(__typename, edges)
    }

    fun Mapper(): ResponseFieldMapper<GeoLocationSearchResultConnectionFragment>
        = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
