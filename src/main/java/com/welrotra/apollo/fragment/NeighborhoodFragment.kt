/*
 * Converts between a GraphQL response for a neighborhood and a tree of immutable Kotlin data
 * classes, and back again. Each class pairs a private RESPONSE_FIELDS table with a companion
 * invoke(reader) that reads those fields in order and a marshaller() that writes the same fields
 * through a ResponseWriter. Nested objects are read by passing a nested reader to the child
 * class's invoke. A wrapper that holds a fragment spread reads its own __typename and then builds
 * a Fragments holder from the same reader. Mapper() wraps invoke so the Apollo runtime can parse
 * with it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

/**
 * The constructor's parameter order matches RESPONSE_FIELDS indices 0 to 9 and the positional call
 * at the end of invoke, so a new field must be added at the same position in all three.
 */
data class NeighborhoodFragment(
  val __typename: String = "Neighborhood",
  val id: String,
  val shortName: String,
  val slug: String,
  val titleText: TitleText,
  val subtitleText: SubtitleText,
  val neighborhoodStats: List<NeighborhoodStat>,
  val geometry: Geometry,
  val isFollowedByMe: Boolean,
  val socialShareMetadata: SocialShareMetadata
) {
  /**
   * Writes every field in table order, delegating each object field to that child's own
   * marshaller. The result is the serialized form of this instance and can be read back by invoke.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast to CustomTypeField succeeds only because entry 1 is built with forCustomType. If
      // the table is reordered so that another kind of field sits here, this line throws
      // ClassCastException at write time.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeObject(RESPONSE_FIELDS[4], titleText.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], subtitleText.marshaller())
      // The list lambda gets the list and an item writer, and writes each stat as an object
      // through its marshaller. An empty list writes an empty list and no items.
      writer.writeList(RESPONSE_FIELDS[6], neighborhoodStats) { list, listItemWriter ->
          list?.forEach { listItem ->
              listItemWriter.writeObject(listItem.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[7], geometry.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[8], isFollowedByMe)
      // The field at index 9 carries the sharePlatform argument, so the value is written under the
      // same field that was read.
      writer.writeObject(RESPONSE_FIELDS[9], socialShareMetadata.marshaller())
  }

  companion object {
    /**
     * trimMargin removes everything up to and including the leading '|' on each line, leaving
     * plain query text. The three spread fragments named here are the ones the nested Fragments
     * holders read, so a spread added here also needs a matching holder.
     */
    val FRAGMENT_DEFINITION: String = """fragment NeighborhoodFragment on Neighborhood {
      |  __typename
      |  id
      |  shortName
      |  slug
      |  titleText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  subtitleText {
      |    __typename
      |    ...StyledTextFragment
      |  }
      |  neighborhoodStats {
      |    __typename
      |    text {
      |      __typename
      |      ...StyledTextFragment
      |    }
      |    image {
      |      __typename
      |      ...ImageFragment
      |    }
      |  }
      |  geometry {
      |    __typename
      |    geometry
      |    centroid
      |  }
      |  isFollowedByMe
      |  socialShareMetadata(sharePlatform: GENERIC) {
      |    __typename
      |    ...SocialShareMetadataFragment
      |  }
      |}""".trimMargin()

    /**
     * Each entry is (responseName, fieldName, arguments, optional, conditions). Every entry passes
     * false for optional, which is why invoke asserts each value non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forObject("titleText", "titleText", null, false, null),
        ResponseField.forObject("subtitleText", "subtitleText", null, false, null),
        ResponseField.forList("neighborhoodStats", "neighborhoodStats", null, false, null),
        ResponseField.forObject("geometry", "geometry", null, false, null),
        ResponseField.forBoolean("isFollowedByMe", "isFollowedByMe", null, false, null),
        ResponseField.forObject("socialShareMetadata", "socialShareMetadata", mapOf("sharePlatform" to "GENERIC"),
            false, null)
    )

    /**
     * Reads the fields one by one in table order. Each `!!` throws NullPointerException when a
     * field comes back null, so a response missing any field fails as a whole instead of giving a
     * partly filled object.
     */
    operator fun invoke(reader: ResponseReader): NeighborhoodFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The id is read through the custom-type field and kept as a String.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val shortName = reader.readString(RESPONSE_FIELDS[2])!!
      val slug = reader.readString(RESPONSE_FIELDS[3])!!
      val titleText = reader.readObject<TitleText>(RESPONSE_FIELDS[4]) { reader ->
          TitleText(reader)
      }!!
      val subtitleText = reader.readObject<SubtitleText>(RESPONSE_FIELDS[5]) { reader ->
          SubtitleText(reader)
      }!!
      // Each list element is read as an object through NeighborhoodStat's invoke. The trailing
      // `!!.map { it!! }` throws if the list itself is null or if any element is null. An empty
      // list yields an empty list. For example, three rows in the response give a list of three
      // stats in response order.
      val neighborhoodStats = reader.readList<NeighborhoodStat>(RESPONSE_FIELDS[6]) { reader ->
              reader.readObject<NeighborhoodStat> { reader ->
              NeighborhoodStat(reader)
          }
      }!!.map { it!! }
      val geometry = reader.readObject<Geometry>(RESPONSE_FIELDS[7]) { reader ->
          Geometry(reader)
      }!!
      val isFollowedByMe = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val socialShareMetadata = reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[9]) { reader ->
          SocialShareMetadata(reader)
      }!!
      // The arguments are positional and must follow the constructor order, including __typename
      // first.
      return NeighborhoodFragment(__typename, id, shortName, slug, titleText, subtitleText,
          neighborhoodStats, geometry, isFollowedByMe, socialShareMetadata)
    }

    /**
     * Wraps invoke as a ResponseFieldMapper so the runtime can pass its reader in. The result is
     * the same as calling invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<NeighborhoodFragment> {
      return ResponseFieldMapper.invoke { reader ->
          NeighborhoodFragment.invoke(reader)
      }
    }
  }

  /**
   * The styled title. Its fragment fields sit at the same level as __typename in the selection, so
   * they are read from this reader rather than from a nested object.
   */
  data class TitleText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's marshaller writes into the same writer, so its fields land in this object
        // next to __typename.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only entry 0 of the table is read here. The fragment data comes from the Fragments holder,
       * which is built from the same reader.
       */
      operator fun invoke(reader: ResponseReader): TitleText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TitleText(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<TitleText> {
        return ResponseFieldMapper.invoke { reader ->
            TitleText.invoke(reader)
        }
      }
    }

    /**
     * Holds the single StyledTextFragment spread for the title. Its marshaller writes through
     * writeFragment, so the fragment's fields are merged into the enclosing object.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The block hands the reader to StyledTextFragment's invoke. The `!!` throws if the
          // fragment read yields null.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
              Fragments.invoke(reader)
          }
        }
      }
    }
  }

  /**
   * Same shape as TitleText, for the subtitle. Reading, writing and the null rules match that
   * class, so a change to one usually needs the same change here.
   */
  data class SubtitleText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then builds Fragments from the same reader, in the same order as
       * TitleText.
       */
      operator fun invoke(reader: ResponseReader): SubtitleText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SubtitleText(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SubtitleText> {
        return ResponseFieldMapper.invoke { reader ->
            SubtitleText.invoke(reader)
        }
      }
    }

    /**
     * The subtitle's StyledTextFragment holder. It is a separate class from TitleText.Fragments
     * even though the shape is the same.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result fails the subtitle, and through it the whole neighborhood read.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
              Fragments.invoke(reader)
          }
        }
      }
    }
  }

  /**
   * One row of neighborhood statistics, pairing a styled text with an image. Both are required
   * nested objects.
   */
  data class NeighborhoodStat(
    val __typename: String = "NeighborhoodStatContentRow",
    val text: Text,
    val image: Image
  ) {
    /**
     * The field order here (__typename, text, image) matches both the table and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], image.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, false, null),
          ResponseField.forObject("image", "image", null, false, null)
      )

      /**
       * Either child being null throws, and the exception travels up through readList so the whole
       * neighborhood read fails.
       */
      operator fun invoke(reader: ResponseReader): NeighborhoodStat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
            Text(reader)
        }!!
        val image = reader.readObject<Image>(RESPONSE_FIELDS[2]) { reader ->
            Image(reader)
        }!!
        return NeighborhoodStat(__typename, text, image)
      }

      fun Mapper(): ResponseFieldMapper<NeighborhoodStat> {
        return ResponseFieldMapper.invoke { reader ->
            NeighborhoodStat.invoke(reader)
        }
      }
    }
  }

  /**
   * The stat row's text. It follows the TitleText pattern, with its own copy of the fragment
   * holder.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The __typename comes from entry 0, and the fragment fields are taken from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Text(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Text> {
        return ResponseFieldMapper.invoke { reader ->
            Text.invoke(reader)
        }
      }
    }

    /**
     * Holds the StyledTextFragment for a stat row's text.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws through the `!!` if the styled text fragment is absent.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
              Fragments.invoke(reader)
          }
        }
      }
    }
  }

  /**
   * The stat row's image. It has the same wrapper shape as the text classes, but its holder reads
   * ImageFragment.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then builds the image fragment holder from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper.invoke { reader ->
            Image.invoke(reader)
        }
      }
    }

    /**
     * Holds the ImageFragment spread. It is written with writeFragment so its fields merge into
     * the image object.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The block hands the reader to ImageFragment's invoke. A null result throws.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
              ImageFragment(reader)
          }!!
          return Fragments(imageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
              Fragments.invoke(reader)
          }
        }
      }
    }
  }

  /**
   * Both geometry and centroid are GEOJSON custom scalars, kept as String values. How the text is
   * produced depends on how the client handles that custom type.
   */
  data class Geometry(
    val __typename: String = "Geometry",
    val geometry: String,
    val centroid: String
  ) {
    /**
     * Both custom fields are cast to CustomTypeField, which works only because table entries 1 and
     * 2 are built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, geometry)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, centroid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("geometry", "geometry", null, false, CustomType.GEOJSON, null),
          ResponseField.forCustomType("centroid", "centroid", null, false, CustomType.GEOJSON, null)
      )

      /**
       * Reads the three fields in table order, and each `!!` makes every field required.
       */
      operator fun invoke(reader: ResponseReader): Geometry {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val geometry = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val centroid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Geometry(__typename, geometry, centroid)
      }

      fun Mapper(): ResponseFieldMapper<Geometry> {
        return ResponseFieldMapper.invoke { reader ->
            Geometry.invoke(reader)
        }
      }
    }
  }

  /**
   * The share metadata object. Its fragment fields are read from the same reader, after
   * __typename, as in the text wrappers.
   */
  data class SocialShareMetadata(
    val __typename: String = "SocialShareMetadata",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then merges the fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The argument-bearing lookup happens in the parent through table entry 9, so this reader is
       * already scoped to that field's value.
       */
      operator fun invoke(reader: ResponseReader): SocialShareMetadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SocialShareMetadata(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SocialShareMetadata> {
        return ResponseFieldMapper.invoke { reader ->
            SocialShareMetadata.invoke(reader)
        }
      }
    }

    /**
     * Holds the SocialShareMetadataFragment spread for the share metadata.
     */
    data class Fragments(
      val socialShareMetadataFragment: SocialShareMetadataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeFragment(socialShareMetadataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here, which fails the parent's readObject and the whole
          // neighborhood read.
          val socialShareMetadataFragment =
              reader.readFragment<SocialShareMetadataFragment>(RESPONSE_FIELDS[0]) { reader ->
                  SocialShareMetadataFragment(reader)
              }!!
          return Fragments(socialShareMetadataFragment)
        }

        /**
         * Wraps invoke for the runtime, as every Mapper in this file does.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
              Fragments.invoke(reader)
          }
        }
      }
    }
  }
}
