/*
 * Models a Poll GraphQL fragment as immutable data and converts it to and from Apollo's response
 * reader and writer. Each class pairs a marshaller, which writes its properties against the
 * entries of its RESPONSE_FIELDS array, with a companion invoke, which reads the same entries by
 * the same indexes and builds the object. Nested Option, Summary, Image and Image1 values are
 * handled by calling their own marshaller or invoke. Image and Image1 hand their content to
 * ImageFragment through a Fragments holder. Mapper wraps invoke for callers that expect a
 * ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType

/**
 * Properties that are non-null here match RESPONSE_FIELDS entries declared with the optional flag
 * false; the nullable ones match entries declared true.
 */
data class PollFragment(
  val __typename: String = "Poll",
  @Deprecated(message = "please use id")
  val legacyPollId: String,
  val isOpen: Boolean,
  val isEditable: Boolean,
  val mapUrl: String?,
  val options: List<Option>,
  val userResponse: String?,
  val summary: Summary?,
  @Deprecated(message = "Please use quizAnswers instead")
  val answers: List<Int>?,
  val quizAnswers: List<String>?
) {
  /**
   * Each write uses the RESPONSE_FIELDS entry at the index that invoke reads for the same
   * property, so reordering the array breaks both directions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because the array is typed as ResponseField; it holds only while entry 1
    // is built with forCustomType, otherwise it throws ClassCastException at runtime.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPollId)
    writer.writeBoolean(RESPONSE_FIELDS[2], isOpen)
    writer.writeBoolean(RESPONSE_FIELDS[3], isEditable)
    writer.writeString(RESPONSE_FIELDS[4], mapUrl)
    // The lambda's list parameter is nullable, hence value?.; each Option is written through its
    // own marshaller as a nested object.
    writer.writeList(RESPONSE_FIELDS[5], options) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeString(RESPONSE_FIELDS[6], userResponse)
    // A null summary passes a null marshaller, so the field is written as null.
    writer.writeObject(RESPONSE_FIELDS[7], summary?.marshaller())
    // A null answers list is handed to writeList as is; only a present list reaches the item loop.
    writer.writeList(RESPONSE_FIELDS[8], answers) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeInt(value)
      }
    }
    // The field is declared with forList, which carries no scalar type, so each item names
    // NEXTDOORID itself.
    writer.writeList(RESPONSE_FIELDS[9], quizAnswers) { `value`, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeCustom(CustomType.NEXTDOORID, value)
      }
    }
  }

  companion object {
    /**
     * Both marshaller and invoke address these entries by position: 0 __typename through 9
     * quizAnswers.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("legacyPollId", "legacyPollId", null, false, CustomType.LEGACYINTID, null),
      ResponseField.forBoolean("isOpen", "isOpen", null, false, null),
      ResponseField.forBoolean("isEditable", "isEditable", null, false, null),
      ResponseField.forString("mapUrl", "mapUrl", null, true, null),
      ResponseField.forList("options", "options", null, false, null),
      ResponseField.forString("userResponse", "userResponse", null, true, null),
      ResponseField.forObject("summary", "summary", null, true, null),
      ResponseField.forList("answers", "answers", null, true, null),
      ResponseField.forList("quizAnswers", "quizAnswers", null, true, null)
    )

    /**
     * The selection set matches the properties above; the two image selections, under options and
     * under summary, map to Image and Image1, which both spread ImageFragment.
     */
    val FRAGMENT_DEFINITION: String = "fragment PollFragment on Poll {\n" +
        "  __typename\n" +
        "  legacyPollId\n" +
        "  isOpen\n" +
        "  isEditable\n" +
        "  mapUrl\n" +
        "  options {\n" +
        "    __typename\n" +
        "    legacyPollOptionId\n" +
        "    label\n" +
        "    voteCount\n" +
        "    votePercentText\n" +
        "    color\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...ImageFragment\n" +
        "    }\n" +
        "  }\n" +
        "  userResponse\n" +
        "  summary {\n" +
        "    __typename\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...ImageFragment\n" +
        "    }\n" +
        "    blurb\n" +
        "  }\n" +
        "  answers\n" +
        "  quizAnswers\n" +
        "}"

    /**
     * Required fields end in !!, so a null from the reader throws NullPointerException instead of
     * building a partial object; nullable fields pass null through.
     */
    operator fun invoke(reader: ResponseReader): PollFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val legacyPollId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val isOpen = readBoolean(RESPONSE_FIELDS[2])!!
      val isEditable = readBoolean(RESPONSE_FIELDS[3])!!
      val mapUrl = readString(RESPONSE_FIELDS[4])
      // Both the list and every element are forced non-null, so a missing options list or a list
      // such as [option, null] throws.
      val options = readList<Option>(RESPONSE_FIELDS[5]) { reader ->
        reader.readObject<Option> { reader ->
          Option.invoke(reader)
        }
      }!!.map { it!! }
      val userResponse = readString(RESPONSE_FIELDS[6])
      val summary = readObject<Summary>(RESPONSE_FIELDS[7]) { reader ->
        Summary.invoke(reader)
      }
      // ?.map keeps a missing answers list as null, but a null element inside a present list still
      // throws on it!!.
      val answers = readList<Int>(RESPONSE_FIELDS[8]) { reader ->
        reader.readInt()
      }?.map { it!! }
      // Same rule as answers: the list may be absent, its items may not; each item is read as a
      // NEXTDOORID custom type.
      val quizAnswers = readList<String>(RESPONSE_FIELDS[9]) { reader ->
        reader.readCustomType<String>(CustomType.NEXTDOORID)
      }?.map { it!! }
      PollFragment(
        __typename = __typename,
        legacyPollId = legacyPollId,
        isOpen = isOpen,
        isEditable = isEditable,
        mapUrl = mapUrl,
        options = options,
        userResponse = userResponse,
        summary = summary,
        answers = answers,
        quizAnswers = quizAnswers
      )
    }

    /**
     * Adapts invoke to ResponseFieldMapper so the fragment can be parsed where a mapper object is
     * expected.
     */
    fun Mapper(): ResponseFieldMapper<PollFragment> = ResponseFieldMapper.invoke {
      invoke(it)
    }
  }

  /**
   * Image under an Option; its own fields are only __typename, the rest comes from ImageFragment
   * via fragments.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into the same writer, so ImageFragment's fields land at the same level as
      // __typename rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes this same reader to Fragments so ImageFragment reads
       * from the same response object.
       */
      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    /**
     * Wraps the single ImageFragment spread on Image.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        /**
         * forFragment entries are keyed on __typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // !! makes a missing ImageFragment throw, so every Image carries one.
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }
  }

  /**
   * One poll choice; legacyPollOptionId, label, voteCount and votePercentText are required, color
   * and image may be null.
   */
  data class Option(
    val __typename: String = "PollOptions",
    val legacyPollOptionId: String,
    val label: String,
    val voteCount: Int,
    val votePercentText: String,
    val color: String?,
    val image: Image?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same cast rule as the poll id: entry 1 must stay a forCustomType field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyPollOptionId)
      writer.writeString(RESPONSE_FIELDS[2], label)
      writer.writeInt(RESPONSE_FIELDS[3], voteCount)
      writer.writeString(RESPONSE_FIELDS[4], votePercentText)
      writer.writeString(RESPONSE_FIELDS[5], color)
      // A null image writes a null object instead of calling marshaller.
      writer.writeObject(RESPONSE_FIELDS[6], image?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyPollOptionId", "legacyPollOptionId", null, false, CustomType.LEGACYINTID,
            null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forInt("voteCount", "voteCount", null, false, null),
        ResponseField.forString("votePercentText", "votePercentText", null, false, null),
        ResponseField.forString("color", "color", null, true, null),
        ResponseField.forObject("image", "image", null, true, null)
      )

      /**
       * Reads in index order 0 to 6; any of the four required fields coming back null throws on
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Option = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val legacyPollOptionId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val label = readString(RESPONSE_FIELDS[2])!!
        val voteCount = readInt(RESPONSE_FIELDS[3])!!
        val votePercentText = readString(RESPONSE_FIELDS[4])!!
        val color = readString(RESPONSE_FIELDS[5])
        // Image.invoke runs only for a present image object; otherwise image stays null.
        val image = readObject<Image>(RESPONSE_FIELDS[6]) { reader ->
          Image.invoke(reader)
        }
        Option(
          __typename = __typename,
          legacyPollOptionId = legacyPollOptionId,
          label = label,
          voteCount = voteCount,
          votePercentText = votePercentText,
          color = color,
          image = image
        )
      }

      /**
       * Mapper form of Option.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Option> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Image under Summary; same layout and behaviour as Image, kept as a separate class for the
   * second image selection.
   */
  data class Image1(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments append the ImageFragment fields to the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes this same reader to Fragments, as Image does.
       */
      operator fun invoke(reader: ResponseReader): Image1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Image1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image1> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    /**
     * Wraps the ImageFragment spread on Image1.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As with Image, a missing ImageFragment throws here.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }
  }

  /**
   * Summary of a poll; only __typename is required, image and blurb may be null.
   */
  data class Summary(
    val __typename: String = "PollSummary",
    val image: Image1?,
    val blurb: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null image writes a null object; otherwise Image1 marshals its own fields.
      writer.writeObject(RESPONSE_FIELDS[1], image?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], blurb)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forString("blurb", "blurb", null, true, null)
      )

      /**
       * Reads __typename, image and blurb by index 0 to 2, matching the marshaller.
       */
      operator fun invoke(reader: ResponseReader): Summary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Image1.invoke runs only when the image object is present.
        val image = readObject<Image1>(RESPONSE_FIELDS[1]) { reader ->
          Image1.invoke(reader)
        }
        val blurb = readString(RESPONSE_FIELDS[2])
        Summary(
          __typename = __typename,
          image = image,
          blurb = blurb
        )
      }

      /**
       * Mapper form of Summary.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }
}
