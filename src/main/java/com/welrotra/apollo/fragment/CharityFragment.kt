/*
 * Converts a Charity GraphQL fragment between Apollo response data and a Kotlin data class. The
 * companion's RESPONSE_FIELDS array fixes each field's response name and type. invoke reads those
 * fields from a ResponseReader, and marshaller writes them back using the same array indices.
 * Mapper wraps invoke for Apollo parsing, and FRAGMENT_DEFINITION holds the fragment's query text.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * __typename defaults to "Charity" only when the class is built directly; invoke always passes the
 * value it reads.
 */
data class CharityFragment (
  val __typename: String = "Charity",
  val id: String,
  val description: String,
  val nonprofitId: String,
  val name: String,
  val category: String,
  val categoryList: List<String>,
  val distance: Double,
  val ein: String,
  val state: String,
  val city: String,
  val logoUrl: String
) {
  /**
   * Each property is written under the RESPONSE_FIELDS entry with the same index, so index i must
   * describe property i. id goes through writeCustom so its custom-type field definition applies.
   */
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    it.writeString(RESPONSE_FIELDS[2], description)
    it.writeString(RESPONSE_FIELDS[3], nonprofitId)
    it.writeString(RESPONSE_FIELDS[4], name)
    it.writeString(RESPONSE_FIELDS[5], category)
    // Items are written one by one as strings. The null-safe call only satisfies the lambda's
    // parameter type, because categoryList itself is non-null.
    it.writeList(RESPONSE_FIELDS[6], categoryList) { list, listItemWriter ->
      list?.forEach { item ->
        listItemWriter.writeString(item)
      }
    }
    it.writeDouble(RESPONSE_FIELDS[7], distance)
    it.writeString(RESPONSE_FIELDS[8], ein)
    it.writeString(RESPONSE_FIELDS[9], state)
    it.writeString(RESPONSE_FIELDS[10], city)
    it.writeString(RESPONSE_FIELDS[11], logoUrl)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment CharityFragment on Charity {\n" +
            "  __typename\n" +
            "  id\n" +
            "  description\n" +
            "  nonprofitId\n" +
            "  name\n" +
            "  category\n" +
            "  categoryList\n" +
            "  distance\n" +
            "  ein\n" +
            "  distance\n" +
            "  state\n" +
            "  city\n" +
            "  logoUrl\n" +
            "}"

    /**
     * The order of these entries is the index contract shared by invoke and marshaller, so
     * reordering them breaks both. Every field is declared non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forString("nonprofitId", "nonprofitId", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("category", "category", null, false, null),
            ResponseField.forList("categoryList", "categoryList", null, false, null),
            ResponseField.forDouble("distance", "distance", null, false, null),
            ResponseField.forString("ein", "ein", null, false, null),
            ResponseField.forString("state", "state", null, false, null),
            ResponseField.forString("city", "city", null, false, null),
            ResponseField.forString("logoUrl", "logoUrl", null, false, null)
    )

    /**
     * Every read ends in !!, so a null field throws NullPointerException instead of producing a
     * partial object. For categoryList, both the list and each item must be non-null: ["Food",
     * null] fails inside map.
     */
    operator fun invoke(reader: ResponseReader): CharityFragment = CharityFragment(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2])!!,
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readString(RESPONSE_FIELDS[4])!!,
      reader.readString(RESPONSE_FIELDS[5])!!,
      reader.readList<String>(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readString()
      }!!.map { it!! },
      reader.readDouble(RESPONSE_FIELDS[7])!!,
      reader.readString(RESPONSE_FIELDS[8])!!,
      reader.readString(RESPONSE_FIELDS[9])!!,
      reader.readString(RESPONSE_FIELDS[10])!!,
      reader.readString(RESPONSE_FIELDS[11])!!
    )

    /**
     * Returns a mapper that delegates each parse to invoke.
     */
    fun Mapper(): ResponseFieldMapper<CharityFragment> {
      return ResponseFieldMapper {invoke(it)}
    }
  }
}
