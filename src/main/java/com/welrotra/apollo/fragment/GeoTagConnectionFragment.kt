/*
 * Converts a GraphQL fragment response for a connection of geo tags into nested Kotlin data
 * classes and back again, using Apollo's ResponseReader to read and ResponseFieldMarshaller to
 * write. Each class keeps a private RESPONSE_FIELDS array in its companion. Its invoke reads
 * fields by index from that array, and its marshaller writes them at the same indexes, so the
 * array order, the reads, the writes and FRAGMENT_DEFINITION must all stay aligned. Reading goes
 * from the top down: the root reads a list of Edge, each Edge reads one Node, and each Node reads
 * Point, Location (with an optional Address) and Neighborhood. Required values are forced with !!,
 * so a missing one throws while reading. Location, neighborhood and address are the only objects
 * allowed to be null.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Root value of the fragment. Every element of edges is non-null, because invoke rejects null list
 * items.
 */
data class GeoTagConnectionFragment(
  val __typename: String = "GeoTagConnection",
  val edges: List<Edge>
) {
  /**
   * Writes __typename and then edges, in RESPONSE_FIELDS order. Each edge is written as a list
   * item through its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Wraps exactly one Node, which is required on both the read path and the write path.
   */
  data class Edge(
    val __typename: String = "GeoTagEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // node is non-nullable, so its marshaller is always called and the object is never written
      // as null.
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
       /**
        * invoke and marshaller refer to these entries only by position, so reordering or inserting
        * entries shifts what both of them read and write.
        */
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forObject("node", "node", null, false, null)
       )

      /**
       * Reads __typename first and node second. If either one comes back null, the !! throws a
       * NullPointerException instead of building an Edge.
       */
      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Edge {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
             Node(reader)
          }!!

          Edge(
            __typename = __typename,
            node = node
          )
         }
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than
       * calling the companion directly.
       */
      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Edge> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  /**
   * id holds a custom scalar read as String. location and neighborhood are the only nullable
   * members, matching the optional flags in RESPONSE_FIELDS.
   */
  data class Node(
    val __typename: String = "GeoTag",
    val id: String,
    val point: Point,
    val location: Location?,
    val neighborhood: Neighborhood?,
    val obfuscated: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is valid only because RESPONSE_FIELDS[1] is built with forCustomType. Building
      // that entry with another factory would make this cast fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], point.marshaller())
      // A null location passes a null marshaller, so the field is written as null, which
      // RESPONSE_FIELDS[3] allows because it is marked optional.
      writer.writeObject(RESPONSE_FIELDS[3], location?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], neighborhood?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], obfuscated)
    }

    companion object {
       /**
        * The fourth argument is the optional flag. It is true only for location and neighborhood,
        * the same two fields that invoke reads without !!.
        */
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
           ResponseField.forObject("point", "point", null, false, null),
           ResponseField.forObject("location", "location", null, true, null),
           ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
           ResponseField.forBoolean("obfuscated", "obfuscated", null, false, null)
       )

      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Node {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          // The CustomType constant attached to this entry selects the scalar type. The result is
          // taken as String and must be present.
          val id = readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!

          val point = readObject<Point>(RESPONSE_FIELDS[2]) { reader ->
             Point(reader)
          }!!

          // There is no !! here, so an absent or null location stays null instead of throwing.
          val location = readObject<Location>(RESPONSE_FIELDS[3]) { reader ->
             Location(reader)
          }

          val neighborhood = readObject<Neighborhood>(RESPONSE_FIELDS[4]) { reader ->
             Neighborhood(reader)
          }

          val obfuscated = readBoolean(RESPONSE_FIELDS[5])!!

          Node(
            __typename = __typename,
            id = id,
            point = point,
            location = location,
            neighborhood = neighborhood,
            obfuscated = obfuscated
          )
         }
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Node> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  /**
   * Holds only its __typename plus the spread GeoPointFragment, which is kept under fragments.
   */
  data class Point(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer as Point's own __typename, not as a nested
      // object. This matches the ...GeoPointFragment spread inside point in the definition.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val geoPointFragment: GeoPointFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(geoPointFragment.marshaller())
      }

      companion object {
         /**
          * The single entry is what readFragment receives. Its null third argument means no type
          * condition is attached to the spread.
          */
         private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
             ResponseField.forFragment("__typename", "__typename", null)
         )

        operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Point.Fragments {
           return reader.run {
            // GeoPointFragment is built from the reader of the enclosing point object. The !!
            // turns a null fragment result into an error.
            val geoPointFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
               GeoPointFragment(reader)
            }!!
            Fragments(
              geoPointFragment = geoPointFragment
            )
           }
        }

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Point.Fragments> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
          invoke(reader)
        }

      }
    }

    companion object {
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forString("__typename", "__typename", null, false, null)
       )

      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Point {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          // Fragments is built from the same reader as Point, rather than through readObject,
          // because the spread's fields sit at Point's own level in the response.
          val fragments = Point.Fragments(reader)

          Point(
            __typename = __typename,
            fragments = fragments
          )
         }
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Point> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  /**
   * All three string fields come from the one server field formatted, each requested with a
   * different format argument.
   */
  data class Address(
    val __typename: String = "PhysicalAddress",
    val formattedAddress: String,
    val formattedShortAddress: String,
    val formattedCityState: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], formattedAddress)
      writer.writeString(RESPONSE_FIELDS[2], formattedShortAddress)
      writer.writeString(RESPONSE_FIELDS[3], formattedCityState)
    }

    companion object {
       /**
        * Each entry has a distinct response name but the same field name, formatted. The response
        * name is the key the reader looks up, which keeps the three results apart. For example,
        * formattedShortAddress receives the value of formatted(format:
        * FULL_WITHOUT_COUNTRY_AND_ZIP_CODE).
        */
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forString("formattedAddress", "formatted", mapOf<String, Any>(
            "format" to "FULL_WITHOUT_COUNTRY"
            ), false, null),
           ResponseField.forString("formattedShortAddress", "formatted", mapOf<String, Any>(
            "format" to "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE"
            ), false, null),
           ResponseField.forString("formattedCityState", "formatted", mapOf<String, Any>(
            "format" to "CITY_AND_STATE"
            ), false, null)
       )

      /**
       * All four strings are required, so a null in any of them throws before an Address is built.
       */
      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Address {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          val formattedAddress = readString(RESPONSE_FIELDS[1])!!

          val formattedShortAddress = readString(RESPONSE_FIELDS[2])!!

          val formattedCityState = readString(RESPONSE_FIELDS[3])!!

          Address(
            __typename = __typename,
            formattedAddress = formattedAddress,
            formattedShortAddress = formattedShortAddress,
            formattedCityState = formattedCityState
          )
         }
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Address> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  /**
   * name, nameWithCityState and neighborhoodWithCityState are three formats of one server field.
   * formattedDistance is required, and address is optional.
   */
  data class Location(
    val __typename: String = "GeoLocation",
    val name: String,
    val nameWithCityState: String,
    val neighborhoodWithCityState: String,
    val formattedDistance: String,
    val address: Address?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], nameWithCityState)
      writer.writeString(RESPONSE_FIELDS[3], neighborhoodWithCityState)
      writer.writeString(RESPONSE_FIELDS[4], formattedDistance)
      writer.writeObject(RESPONSE_FIELDS[5], address?.marshaller())
    }

    companion object {
       /**
        * As in Address, the aliases name, nameWithCityState and neighborhoodWithCityState all
        * point at formattedName, and their format arguments distinguish them. These must match the
        * aliases written in FRAGMENT_DEFINITION.
        */
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forString("name", "formattedName", mapOf<String, Any>(
            "format" to "ADDRESS_ONLY"
            ), false, null),
           ResponseField.forString("nameWithCityState", "formattedName", mapOf<String, Any>(
            "format" to "ADDRESS_WITH_CITY_AND_STATE"
            ), false, null),
           ResponseField.forString("neighborhoodWithCityState", "formattedName", mapOf<String, Any>(
            "format" to "NEIGHBORHOOD_WITH_CITY_AND_STATE"
            ), false, null),
           ResponseField.forString("formattedDistance", "formattedDistance", null, false, null),
           ResponseField.forObject("address", "address", null, true, null)
       )

      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Location {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          val name = readString(RESPONSE_FIELDS[1])!!

          val nameWithCityState = readString(RESPONSE_FIELDS[2])!!

          val neighborhoodWithCityState = readString(RESPONSE_FIELDS[3])!!

          val formattedDistance = readString(RESPONSE_FIELDS[4])!!

          // address is optional, so it is read without !!. When it is present, it is parsed by
          // Address.invoke from the nested reader.
          val address = readObject<Address>(RESPONSE_FIELDS[5]) { reader ->
             Address(reader)
          }

          Location(
            __typename = __typename,
            name = name,
            nameWithCityState = nameWithCityState,
            neighborhoodWithCityState = neighborhoodWithCityState,
            formattedDistance = formattedDistance,
            address = address
          )
         }
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Location> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  /**
   * Both strings are required. This object as a whole is optional inside Node.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val shortName: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortName)
      writer.writeString(RESPONSE_FIELDS[2], slug)
    }

    companion object {
       private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
           ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forString("shortName", "shortName", null, false, null),
           ResponseField.forString("slug", "slug", null, false, null)
       )

      operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment.Neighborhood {
         return reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!

          val shortName = readString(RESPONSE_FIELDS[1])!!

          val slug = readString(RESPONSE_FIELDS[2])!!

          Neighborhood(
            __typename = __typename,
            shortName = shortName,
            slug = slug
          )
         }
      }

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment.Neighborhood> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  companion object {
    /**
     * The fragment text sent with queries that use this fragment. Every alias and argument in it
     * must equal the matching RESPONSE_FIELDS entry. For example, the line "name:
     * formattedName(format: ADDRESS_ONLY)" corresponds to Location's RESPONSE_FIELDS[1].
     * GeoPointFragment is only spread here, so under GraphQL rules its own definition must also be
     * present in the operation document.
     */
    val FRAGMENT_DEFINITION: String = "fragment GeoTagConnectionFragment on GeoTagConnection {\n" +
        "  __typename\n" +
        "  edges {\n" +
        "    __typename\n" +
        "    node {\n" +
        "      __typename\n" +
        "      id\n" +
        "      point {\n" +
        "        __typename\n" +
        "        ...GeoPointFragment\n" +
        "      }\n" +
        "      location {\n" +
        "        __typename\n" +
        "        name: formattedName(format: ADDRESS_ONLY)\n" +
        "        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)\n" +
        "        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)\n" +
        "        formattedDistance\n" +
        "        address {\n" +
        "          __typename\n" +
        "          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)\n" +
        "          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)\n" +
        "          formattedCityState: formatted(format: CITY_AND_STATE)\n" +
        "        }\n" +
        "      }\n" +
        "      neighborhood {\n" +
        "        __typename\n" +
        "        shortName\n" +
        "        slug\n" +
        "      }\n" +
        "      obfuscated\n" +
        "    }\n" +
        "  }\n" +
        "}"

     /**
      * Root fields in read and write order. edges is a required list whose item type is determined
      * by the lambdas in invoke and marshaller.
      */
     private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forList("edges", "edges", null, false, null)
     )

    operator fun invoke(reader: ResponseReader): GeoTagConnectionFragment {
       return reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!

        // Each list item is read as an object through a nested reader and parsed by Edge.invoke. A
        // null list fails at the first !!, and a null item fails at it!!. An empty list yields an
        // empty edges.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
           reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }

        GeoTagConnectionFragment(
          __typename = __typename,
          edges = edges
        )
       }
    }

    /**
     * Mapper form of invoke for the root fragment, for use wherever a ResponseFieldMapper is
     * expected.
     */
    fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<GeoTagConnectionFragment> = com.apollographql.apollo.api.internal.ResponseFieldMapper { reader ->
      invoke(reader)
    }

  }
}
