/*
 * Converts one GraphQL Offer selection between a ResponseReader and a ResponseWriter, and holds it
 * as an immutable value. Reading goes through the companion invoke or Mapper, which reads each
 * field in RESPONSE_FIELDS order and hands the nested author, expiresAt and image objects to their
 * own invoke. Author and Image then pass the same reader on to AuthorFragment and ImageFragment
 * through their Fragments classes. marshaller writes the same fields back by the same indexes, so
 * the array order, the reads and the writes must stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class OfferFragment(
  val __typename: String = "Offer",
  val legacyPostId: String,
  val author: Author,
  val primaryText: String,
  val secondaryText: String,
  val expiresAt: ExpiresAt?,
  val isSaved: Boolean,
  val isExpired: Boolean,
  val isExpiringSoon: Boolean,
  val image: Image,
  val numClaimed: Int,
  val numClaimedText: String
) {
  /**
   * Writes fields by index in the same order invoke reads them. A null expiresAt is passed to
   * writeObject as a null marshaller; every other object writes its own nested marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds only because RESPONSE_FIELDS[1] was built with forCustomType. Reordering the
    // array would make this line, and the matching read in invoke, throw ClassCastException.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPostId)
    it.writeObject(RESPONSE_FIELDS[2], author.marshaller())
    it.writeString(RESPONSE_FIELDS[3], primaryText)
    it.writeString(RESPONSE_FIELDS[4], secondaryText)
    it.writeObject(RESPONSE_FIELDS[5], expiresAt?.marshaller())
    it.writeBoolean(RESPONSE_FIELDS[6], isSaved)
    it.writeBoolean(RESPONSE_FIELDS[7], isExpired)
    it.writeBoolean(RESPONSE_FIELDS[8], isExpiringSoon)
    it.writeObject(RESPONSE_FIELDS[9], image.marshaller())
    it.writeInt(RESPONSE_FIELDS[10], numClaimed)
    it.writeString(RESPONSE_FIELDS[11], numClaimedText)
  }

  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments add AuthorFragment's fields to the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment merges the AuthorFragment fields into the current object rather than
        // nesting them under a new key.
        it.writeFragment(authorFragment.marshaller())
      }

      companion object {
        /**
         * Holds one fragment field that serves only as the key passed to readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null result into a NullPointerException, so a Fragments never holds a
          // missing AuthorFragment.
          val authorFragment = reader.readFragment<AuthorFragment>(RESPONSE_FIELDS[0]) { reader ->
            AuthorFragment(reader)
          }!!
          return Fragments(
          authorFragment = authorFragment
          )
        }

        /**
         * Wraps invoke for callers that take a ResponseFieldMapper rather than calling the
         * companion directly.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Author {
        // Reads __typename before building Fragments, and both steps use the same reader for the
        // author object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Author(
        __typename = __typename,
        fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Keeps epochMillis as the raw string from the response; nothing in this file parses it into a
   * number.
   */
  data class ExpiresAt(
    val __typename: String = "Instant",
    val epochMillis: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], epochMillis)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("epochMillis", "epochMillis", null, false, null)
      )

      /**
       * Both fields are required, so a missing value fails here at the !! instead of producing a
       * partial ExpiresAt.
       */
      operator fun invoke(reader: ResponseReader): ExpiresAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val epochMillis = reader.readString(RESPONSE_FIELDS[1])!!
        return ExpiresAt(
        __typename = __typename,
        epochMillis = epochMillis
        )
      }

      fun Mapper(): ResponseFieldMapper<ExpiresAt> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Follows the same pattern as Author, but delegates to ImageFragment instead of AuthorFragment.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      /**
       * Like the Author version, the ImageFragment fields are written inline into the image
       * object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null ImageFragment fails at the !! in the same way as the author case.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          return Fragments(
          imageFragment = imageFragment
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

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(
        __typename = __typename,
        fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * trimMargin removes everything up to and including the leading bar on each line, leaving the
     * query text. Its fields appear in the same order as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """fragment OfferFragment on Offer {
      |  __typename
      |  legacyPostId
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  primaryText
      |  secondaryText
      |  expiresAt {
      |    __typename
      |    epochMillis
      |  }
      |  isSaved
      |  isExpired
      |  isExpiringSoon
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  numClaimed
      |  numClaimedText
      |}""".trimMargin()

    /**
     * The fourth argument marks a field optional. Only expiresAt passes true, which matches the
     * one nullable property and the one read without !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPostId", "legacyPostId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forObject("author", "author", null, false, null),
      ResponseField.forString("primaryText", "primaryText", null, false, null),
      ResponseField.forString("secondaryText", "secondaryText", null, false, null),
      ResponseField.forObject("expiresAt", "expiresAt", null, true, null),
      ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
      ResponseField.forBoolean("isExpired", "isExpired", null, false, null),
      ResponseField.forBoolean("isExpiringSoon", "isExpiringSoon", null, false, null),
      ResponseField.forObject("image", "image", null, false, null),
      ResponseField.forInt("numClaimed", "numClaimed", null, false, null),
      ResponseField.forString("numClaimedText", "numClaimedText", null, false, null)
    )

    /**
     * Reads each field in index order. Every value except expiresAt goes through !!, so an absent
     * required field throws NullPointerException and no OfferFragment is built.
     */
    operator fun invoke(reader: ResponseReader): OfferFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Yields the value as a String, and needs the same CustomTypeField cast that marshaller
      // relies on.
      val legacyPostId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The lambda receives the reader scoped to the author object, and Author.invoke reads both
      // __typename and the AuthorFragment from it.
      val author = reader.readObject<Author>(RESPONSE_FIELDS[2]) { reader ->
        Author(reader)
      }!!
      val primaryText = reader.readString(RESPONSE_FIELDS[3])!!
      val secondaryText = reader.readString(RESPONSE_FIELDS[4])!!
      // No !! here, so an absent expiresAt leaves the property null, and marshaller writes it back
      // as null.
      val expiresAt = reader.readObject<ExpiresAt>(RESPONSE_FIELDS[5]) { reader ->
        ExpiresAt(reader)
      }
      val isSaved = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val isExpired = reader.readBoolean(RESPONSE_FIELDS[7])!!
      val isExpiringSoon = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val image = reader.readObject<Image>(RESPONSE_FIELDS[9]) { reader ->
        Image(reader)
      }!!
      // readInt is unwrapped with !!, so a missing numClaimed fails even though zero would be a
      // valid count.
      val numClaimed = reader.readInt(RESPONSE_FIELDS[10])!!
      val numClaimedText = reader.readString(RESPONSE_FIELDS[11])!!
      return OfferFragment(
      __typename = __typename,
      legacyPostId = legacyPostId,
      author = author,
      primaryText = primaryText,
      secondaryText = secondaryText,
      expiresAt = expiresAt,
      isSaved = isSaved,
      isExpired = isExpired,
      isExpiringSoon = isExpiringSoon,
      image = image,
      numClaimed = numClaimed,
      numClaimedText = numClaimedText
      )
    }

    /**
     * Lets generic parsing code build an OfferFragment through invoke.
     */
    fun Mapper(): ResponseFieldMapper<OfferFragment> = ResponseFieldMapper { invoke(it) }
  }
}
