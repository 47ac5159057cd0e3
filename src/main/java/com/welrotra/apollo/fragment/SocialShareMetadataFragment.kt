/*
 * Converts a GraphQL fragment of four non-null strings between Apollo's reader and writer and a
 * data class. Mapper builds instances through invoke, and marshaller writes them back. Both look
 * up fields by position in RESPONSE_FIELDS, so indices 0–3 must stay in step with the constructor
 * order and FRAGMENT_DEFINITION.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SocialShareMetadataFragment(
  val __typename: String = "SocialShareMetadata",
  val body: String,
  val title: String,
  val url: String
) {
    /**
     * Each property is written under the descriptor at the same index that invoke reads it from,
     * so reordering the array breaks both directions.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], body)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], url)
    }

    companion object {
        /**
         * The false flag marks every field as non-optional, which is why invoke applies !! to each
         * read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("body", "body", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
        )

        val FRAGMENT_DEFINITION: String =
                "fragment SocialShareMetadataFragment on SocialShareMetadata {\n"  +
                        "  __typename\n"  +
                        "  body\n"  +
                        "  title\n"  +
                        "  url\n"  +
                        "}"

        /**
         * Arguments are positional, so the read __typename replaces the constructor default. If
         * any field comes back null, !! throws a NullPointerException rather than building a
         * partial object.
         */
        operator fun invoke(reader: ResponseReader): SocialShareMetadataFragment =
          SocialShareMetadataFragment(
                  reader.readString(RESPONSE_FIELDS[0])!!,
                  reader.readString(RESPONSE_FIELDS[1])!!,
                  reader.readString(RESPONSE_FIELDS[2])!!,
                  reader.readString(RESPONSE_FIELDS[3])!!
          )

        fun Mapper(): ResponseFieldMapper<SocialShareMetadataFragment> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
    }
}
