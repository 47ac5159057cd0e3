/*
 * Converts one GraphQL fragment result between a response reader or writer and immutable Kotlin
 * data classes. Each class's companion `invoke(reader)` reads fields by index from that class's
 * private RESPONSE_FIELDS array and recurses into nested classes through readObject and readList.
 * `marshaller()` writes the same fields back in the same order. Every field is non-null, and
 * reading applies `!!`, so any absent value throws NullPointerException while the object is being
 * built.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * The `__typename` default applies only when the constructor is called directly; `invoke` always
 * passes the value it reads.
 */
data class NearbyNeighborhoodAudienceFragment(
  val __typename: String = "NearbyNeighborhoodAudience",
  val audienceName: AudienceName,
  val isDefault: Boolean,
  val groupId: String,
  val legacyGroupId: String,
  val nearbyAudiences: List<NearbyAudience>
) {
  /**
   * Returns a lambda rather than writing immediately; nothing reaches a writer until the library
   * invokes the marshaller with one.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Nested objects are written through their own marshaller, so the writer descends using
      // AudienceName's field array, not this one.
      writer.writeObject(RESPONSE_FIELDS[1], audienceName.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[2], isDefault)
      // The cast succeeds because index 3 was built with forCustomType; reordering RESPONSE_FIELDS
      // without updating these indices would cause a ClassCastException here.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, groupId)
      writer.writeString(RESPONSE_FIELDS[4], legacyGroupId)
      // Each element is written through its own marshaller. The `value?.` guard skips writing
      // elements when the lambda receives a null list.
      writer.writeList(RESPONSE_FIELDS[5], nearbyAudiences) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  /**
   * Holds the `text` of the audience name selection.
   */
  data class AudienceName(
    val __typename: String = "StyledText",
    val text: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
      }
    }

    companion object {
      /**
       * Index 0 is `__typename` and index 1 is `text`; `marshaller` and `invoke` both depend on
       * this order.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("text", "text", null, false, null))

      /**
       * Adapts `invoke` to the ResponseFieldMapper interface for library calls that expect a
       * mapper rather than a function.
       */
      fun Mapper() = ResponseFieldMapper<AudienceName> {
        AudienceName(reader = it)
      }

      operator fun invoke(reader: ResponseReader): AudienceName {
        return AudienceName(
__typename = reader.readString(RESPONSE_FIELDS[0])!!, 
text = reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * One entry of `nearbyAudiences`, pairing a selection flag with the neighborhood's id, name and
   * nested object.
   */
  data class NearbyAudience(
    val __typename: String = "SelectiveNearbyAudienceSubselection",
    val isSelected: Boolean,
    val neighborhoodId: String,
    val neighborhoodName: NeighborhoodName,
    val neighborhood: Neighborhood
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isSelected)
        // `neighborhoodId` is a custom scalar carried as a String, so it needs the same cast as
        // `groupId`.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, neighborhoodId)
        writer.writeObject(RESPONSE_FIELDS[3], neighborhoodName.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], neighborhood.marshaller())
      }
    }

    companion object {
      /**
       * Field order here fixes the indices 0 to 4 used by both `marshaller` and `invoke`.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isSelected", "isSelected", null, false, null), ResponseField.forCustomType("neighborhoodId", "neighborhoodId", null, false, CustomType.NEXTDOORID, null), ResponseField.forObject("neighborhoodName", "neighborhoodName", null, false, null), ResponseField.forObject("neighborhood", "neighborhood", null, false, null))

      fun Mapper() = ResponseFieldMapper<NearbyAudience> {
        NearbyAudience(reader = it)
      }

      /**
       * The two readObject calls build the nested classes from sub-readers; a null object, not
       * only a null scalar, fails at `!!`.
       */
      operator fun invoke(reader: ResponseReader): NearbyAudience {
        return NearbyAudience(
__typename = reader.readString(RESPONSE_FIELDS[0])!!, 
isSelected = reader.readBoolean(RESPONSE_FIELDS[1])!!, 
neighborhoodId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!, 
neighborhoodName = reader.readObject<NeighborhoodName>(RESPONSE_FIELDS[3]) { it -> NeighborhoodName(reader = it) }!!, 
neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[4]) { it -> Neighborhood(reader = it) }!!)
      }
    }
  }

  /**
   * `id` and `legacyId` are both declared as custom scalars with different custom types, but both
   * are held as String.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val id: String,
    val legacyId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // Written with writeCustom to match its forCustomType declaration at index 2.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null), ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID, null))

      fun Mapper() = ResponseFieldMapper<Neighborhood> {
        Neighborhood(reader = it)
      }

      operator fun invoke(reader: ResponseReader): Neighborhood {
        return Neighborhood(
__typename = reader.readString(RESPONSE_FIELDS[0])!!, 
id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, 
legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!)
      }
    }
  }

  /**
   * Same shape as AudienceName but a separate class with its own field array, so changes to one do
   * not affect the other.
   */
  data class NeighborhoodName(
    val __typename: String = "StyledText",
    val text: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("text", "text", null, false, null))

      fun Mapper() = ResponseFieldMapper<NeighborhoodName> {
        NeighborhoodName(reader = it)
      }

      operator fun invoke(reader: ResponseReader): NeighborhoodName {
        return NeighborhoodName(
__typename = reader.readString(RESPONSE_FIELDS[0])!!, 
text = reader.readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  companion object {
    /**
     * GraphQL text of the fragment. Its selection set has to stay in step with the RESPONSE_FIELDS
     * arrays, or fields it requests will not be read, or fields read will be missing.
     */
    val FRAGMENT_DEFINITION = "fragment NearbyNeighborhoodAudienceFragment on NearbyNeighborhoodAudience {\n  __typename\n  audienceName {\n    __typename\n    text\n  }\n  isDefault\n  groupId\n  legacyGroupId\n  nearbyAudiences {\n    __typename\n    isSelected\n    neighborhoodId\n    neighborhoodName {\n      __typename\n      text\n    }\n    neighborhood {\n      __typename\n      id\n      legacyId\n    }\n  }\n}"
    /**
     * `legacyGroupId` is declared as a plain string here, while `groupId` is a custom type, so
     * they are read and written by different calls.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("audienceName", "audienceName", null, false, null), ResponseField.forBoolean("isDefault", "isDefault", null, false, null), ResponseField.forCustomType("groupId", "groupId", null, false, CustomType.NEXTDOORID, null), ResponseField.forString("legacyGroupId", "legacyGroupId", null, false, null), ResponseField.forList("nearbyAudiences", "nearbyAudiences", null, false, null))

    fun Mapper() = ResponseFieldMapper<NearbyNeighborhoodAudienceFragment> {
      NearbyNeighborhoodAudienceFragment(reader = it)
    }

    /**
     * Reads top-level fields in array order. For the list, `readList` yields nullable items, then
     * `!!.map { it!! }` rejects both a null list and any null element. For example, a two-item
     * list whose second entry is null throws on that entry.
     */
    operator fun invoke(reader: ResponseReader): NearbyNeighborhoodAudienceFragment {
      return NearbyNeighborhoodAudienceFragment(
__typename = reader.readString(RESPONSE_FIELDS[0])!!, 
audienceName = reader.readObject<AudienceName>(RESPONSE_FIELDS[1]) { it -> AudienceName(reader = it) }!!, 
isDefault = reader.readBoolean(RESPONSE_FIELDS[2])!!, 
groupId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!, 
legacyGroupId = reader.readString(RESPONSE_FIELDS[4])!!, 
nearbyAudiences = reader.readList<NearbyAudience>(RESPONSE_FIELDS[5]) { listItemReader -> 
listItemReader.readObject<NearbyAudience> { it -> NearbyAudience(reader = it) } 
}!!.map { it!! })
    }
  }
}
