/*
 * Converts a GraphQL fragment on a NeighborhoodAudience object between Apollo response readers and
 * writers and immutable Kotlin data classes. The outer class and its three nested classes each
 * follow the same pattern. A companion invoke(reader) reads fields by index from a private
 * RESPONSE_FIELDS array. A marshaller() writes the fields back using the same indices. Nested
 * objects are read through readObject with the child's invoke and written through the child's
 * marshaller, so RESPONSE_FIELDS, invoke and marshaller must stay index-aligned in each class.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * Holds one parsed fragment; every property is non-null, and __typename defaults to the GraphQL
 * type name when built by hand.
 */
public data class NeighborhoodAudienceFragment(
  public val __typename: String = "NeighborhoodAudience",
  public val audienceDescription: AudienceDescription,
  public val audienceName: AudienceName,
  public val isDefault: Boolean,
  public val neighborhoodId: String,
  public val neighborhood: Neighborhood
) {
  /**
   * Writes the six fields in RESPONSE_FIELDS order, handing each nested object its own marshaller
   * so it writes its sub-fields under that field.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], audienceDescription.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], audienceName.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[3], isDefault)
    // The cast is required because writeCustom takes a CustomTypeField; it holds only while index
    // 4 is the forCustomType entry, so reordering the array makes it throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, neighborhoodId)
    writer.writeObject(RESPONSE_FIELDS[5], neighborhood.marshaller())
  }

  /**
   * Mirrors the audienceDescription selection, a StyledText object with only __typename and text.
   */
  public data class AudienceDescription(
    public val __typename: String = "StyledText",
    public val text: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
    }

    public companion object {
      /**
       * Reads both fields by index; `!!` turns a missing or null value into a NullPointerException
       * rather than a partly built object.
       */
      public operator fun invoke(reader: ResponseReader): AudienceDescription =
          NeighborhoodAudienceFragment.AudienceDescription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!
          )

      /**
       * Wraps invoke as a ResponseFieldMapper so callers that expect a mapper can parse this type.
       */
      public fun Mapper(): ResponseFieldMapper<AudienceDescription> = ResponseFieldMapper { invoke(it)
          }

      /**
       * Private to this companion, so these indices are separate from the outer class's array even
       * though the names match.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null)
        )
    }
  }

  /**
   * Same shape as AudienceDescription, but a distinct type so each selection keeps its own class.
   */
  public data class AudienceName(
    public val __typename: String = "StyledText",
    public val text: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
    }

    public companion object {
      public operator fun invoke(reader: ResponseReader): AudienceName =
          NeighborhoodAudienceFragment.AudienceName(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!
          )

      public fun Mapper(): ResponseFieldMapper<AudienceName> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null)
        )
    }
  }

  public data class Neighborhood(
    public val __typename: String = "Neighborhood",
    public val id: String,
    public val legacyId: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id and legacyId are custom scalars, written with their CustomType tags from
      // RESPONSE_FIELDS rather than as plain strings.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
    }

    public companion object {
      /**
       * readCustomType<String> returns the custom scalars as Strings, and `!!` rejects nulls as
       * the non-optional declarations require.
       */
      public operator fun invoke(reader: ResponseReader): Neighborhood =
          NeighborhoodAudienceFragment.Neighborhood(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
          )

      public fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { invoke(it) }

      /**
       * Each entry gives the response name, field name, no arguments, optional = false and no
       * conditions; index 1 uses NEXTDOORID and index 2 uses LEGACYINTID.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID,
            null)
        )
    }
  }

  public companion object {
    /**
     * GraphQL text selecting exactly the fields that RESPONSE_FIELDS and invoke read, so a field
     * added here also needs an entry there; trimIndent strips the shared leading indentation.
     */
    public val FRAGMENT_DEFINITION: String = """
      fragment NeighborhoodAudienceFragment on NeighborhoodAudience {
        __typename
        audienceDescription {
          __typename
          text
        }
        audienceName {
          __typename
          text
        }
        isDefault
        neighborhoodId
        neighborhood {
          __typename
          id
          legacyId
        }
      }
      """.trimIndent()

    /**
     * Each nested lambda's reader parameter shadows the outer one and points at the nested object,
     * so each child invoke reads only its own sub-fields.
     */
    public operator fun invoke(reader: ResponseReader): NeighborhoodAudienceFragment =
        NeighborhoodAudienceFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        audienceDescription = reader.readObject<AudienceDescription>(RESPONSE_FIELDS[1]) { reader ->
          AudienceDescription(reader)
        }!!,
        audienceName = reader.readObject<AudienceName>(RESPONSE_FIELDS[2]) { reader ->
          AudienceName(reader)
        }!!,
        isDefault = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        neighborhoodId =
            reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
        neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[5]) { reader ->
          Neighborhood(reader)
        }!!
        )

    /**
     * Lets the whole fragment be parsed wherever Apollo expects a ResponseFieldMapper.
     */
    public fun Mapper(): ResponseFieldMapper<NeighborhoodAudienceFragment> = ResponseFieldMapper {
        invoke(it) }

    /**
     * Index order here defines the order used by invoke and marshaller, for example 4 is
     * neighborhoodId and 5 is neighborhood.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("audienceDescription", "audienceDescription", null, false,
          null),
      ResponseField.forObject("audienceName", "audienceName", null, false, null),
      ResponseField.forBoolean("isDefault", "isDefault", null, false, null),
      ResponseField.forCustomType("neighborhoodId", "neighborhoodId", null, false,
          CustomType.NEXTDOORID, null),
      ResponseField.forObject("neighborhood", "neighborhood", null, false, null)
      )
  }
}
