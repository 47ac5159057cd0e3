/*
 * Turns a GraphQL fragment response into immutable Kotlin objects and writes those objects back
 * out through the same field descriptors. The outer class holds required strings, a required list
 * of Neighbor objects and an optional FacePile. Each class has a private RESPONSE_FIELDS array
 * that its reader-based invoke and its writer-based marshaller both index by position, so the
 * order of entries must stay in step with both. Reading goes through Mapper(), whose invoke calls
 * the nested companions' invoke for each child object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class NeighborhoodFirstLookFragment(
  val __typename: String = "NeighborhoodFirstLook",
  val iconUrl: String,
  val mapUrl: String,
  val header: String,
  val subheader: String,
  val neighbors: List<Neighbor>,
  val facePile: FacePile?
) {
  /**
   * Writes the fields in the same index order as RESPONSE_FIELDS, and hands each nested object its
   * own marshaller, so every child writes with its own descriptors.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], iconUrl)
    writer.writeString(RESPONSE_FIELDS[2], mapUrl)
    writer.writeString(RESPONSE_FIELDS[3], header)
    writer.writeString(RESPONSE_FIELDS[4], subheader)
      // Each neighbor becomes an object entry in the list, written by that Neighbor's marshaller.
      // The null-safe call only matters if the writer passes a null list.
      writer.writeList(RESPONSE_FIELDS[5], neighbors) { value, listItemWriter: ResponseWriter.ListItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // When facePile is null, a null marshaller is passed. This matches the descriptor at index
      // 6, the only entry marked nullable.
      writer.writeObject(RESPONSE_FIELDS[6], facePile?.marshaller())
    }

  data class Neighbor(
    val __typename: String = "Neighbor",
    val profilePhotoUrl: String,
    val name: String,
    val userType: String,
    val subheader: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], profilePhotoUrl)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], userType)
      writer.writeString(RESPONSE_FIELDS[4], subheader)
      }

    companion object {
      /**
       * Every entry is marked non-nullable (false), which is why invoke asserts each read value
       * with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("profilePhotoUrl", "profilePhotoUrl", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("userType", "userType", null, false, null),
          ResponseField.forString("subheader", "subheader", null, false, null)
        )

      /**
       * Builds a Neighbor from the reader. If any of the five strings is absent, !! throws a
       * NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): Neighbor =
          Neighbor(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          profilePhotoUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          userType = reader.readString(RESPONSE_FIELDS[3])!!,
          subheader = reader.readString(RESPONSE_FIELDS[4])!!
          )

      /**
       * Wraps invoke for APIs that take a ResponseFieldMapper instead of a reader function.
       */
      fun Mapper(): ResponseFieldMapper<Neighbor> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class FacePile(
    val __typename: String = "NeighborhoodFirstLookFacePile",
    val photo1: String,
    val photo2: String,
    val photo3: String,
    val text: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], photo1)
      writer.writeString(RESPONSE_FIELDS[2], photo2)
      writer.writeString(RESPONSE_FIELDS[3], photo3)
      writer.writeString(RESPONSE_FIELDS[4], text)
      }

    companion object {
      /**
       * Follows the same layout as Neighbor's descriptors: five required strings, read and written
       * by matching indices.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("photo1", "photo1", null, false, null),
          ResponseField.forString("photo2", "photo2", null, false, null),
          ResponseField.forString("photo3", "photo3", null, false, null),
          ResponseField.forString("text", "text", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): FacePile =
          FacePile(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          photo1 = reader.readString(RESPONSE_FIELDS[1])!!,
          photo2 = reader.readString(RESPONSE_FIELDS[2])!!,
          photo3 = reader.readString(RESPONSE_FIELDS[3])!!,
          text = reader.readString(RESPONSE_FIELDS[4])!!
          )

      fun Mapper(): ResponseFieldMapper<FacePile> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The selection set lists the same fields as the three RESPONSE_FIELDS arrays, nested the same
     * way.
     */
    val FRAGMENT_DEFINITION: String = """fragment NeighborhoodFirstLookFragment on NeighborhoodFirstLook {
  __typename
  iconUrl
  mapUrl
  header
  subheader
  neighbors {
    __typename
    profilePhotoUrl
    name
    userType
    subheader
  }
  facePile {
    __typename
    photo1
    photo2
    photo3
    text
  }
}"""

    /**
     * Indices 0 to 6 are shared by invoke and marshaller. Only facePile (index 6) is nullable, so
     * only it may be missing.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, false, null),
        ResponseField.forString("mapUrl", "mapUrl", null, false, null),
        ResponseField.forString("header", "header", null, false, null),
        ResponseField.forString("subheader", "subheader", null, false, null),
        ResponseField.forList("neighbors", "neighbors", null, false, null),
        ResponseField.forObject("facePile", "facePile", null, true, null)
      )

    /**
     * Each nested item is read with readObject, and Neighbor(reader) resolves to the companion
     * invoke. The !! after readList and the map { it!! } make a missing list or any null element
     * throw. facePile comes straight from readObject and may stay null.
     */
    operator fun invoke(reader: ResponseReader): NeighborhoodFirstLookFragment =
        NeighborhoodFirstLookFragment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        iconUrl = reader.readString(RESPONSE_FIELDS[1])!!,
        mapUrl = reader.readString(RESPONSE_FIELDS[2])!!,
        header = reader.readString(RESPONSE_FIELDS[3])!!,
        subheader = reader.readString(RESPONSE_FIELDS[4])!!,
        neighbors = reader.readList<Neighbor>(RESPONSE_FIELDS[5]) { listItemReader ->
              listItemReader.readObject<Neighbor> { reader ->
                Neighbor(
                  reader)
                }
            }!!.map { it!! },
        facePile = reader.readObject<FacePile>(RESPONSE_FIELDS[6]) { reader ->
            reader.let { FacePile(it) }
          }
        )

    /**
     * Entry point for parsing: returns a mapper that delegates to invoke for each ResponseReader
     * it is given.
     */
    fun Mapper(): ResponseFieldMapper<NeighborhoodFirstLookFragment> = ResponseFieldMapper { invoke(it) }
    }
  }
