/*
 * Maps a GraphQL object of type RollupItemCTAEndCard between Apollo's response reader and writer
 * and immutable Kotlin data classes. The companion invoke reads the six top-level fields in array
 * order and hands each nested object to its own class's invoke. That invoke reads __typename and
 * then passes the same reader to a Fragments holder, which parses one fragment type. marshaller()
 * walks the same tree in the same order to write it back. Each class keeps a private
 * RESPONSE_FIELDS array whose indices tie reading and writing together, and FRAGMENT_DEFINITION
 * holds the query text those fields come from.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only actionEndCard is non-null; the other four objects are nullable because their response
 * fields are declared optional. The __typename default matters only when a caller builds an
 * instance by hand, since invoke always passes the value it reads.
 */
data class RollupItemCTAEndCardFragment(
  val __typename: String = "RollupItemCTAEndCard",
  val actionEndCard: ActionEndCard,
  val backgroundColor: BackgroundColor?,
  val backgroundImage: BackgroundImage?,
  val ctaImage: CtaImage?,
  val ctaText: CtaText?
) {
  /**
   * Writes fields by the same indices that invoke reads them with, so index i here must describe
   * the same property as in invoke; swapping two array entries would mislabel both directions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // actionEndCard is written without a safe call because the constructor type forbids null,
    // matching the non-optional field at index 1.
    writer.writeObject(RESPONSE_FIELDS[1], actionEndCard.marshaller())
    // For a missing object the safe call passes null instead of a marshaller, which the writer
    // takes as an absent value for this optional field.
    writer.writeObject(RESPONSE_FIELDS[2], backgroundColor?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], backgroundImage?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], ctaImage?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], ctaText?.marshaller())
  }

  /**
   * Wraps the aliased action object; its content lives in StandardActionFragment, and this class
   * adds only the __typename it was read with.
   */
  data class ActionEndCard(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    /**
     * The typename goes first, then the fragment writes into this same writer, so the fragment's
     * fields sit flat inside this object rather than under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the single fragment parsed from the same JSON object as the enclosing ActionEndCard,
     * not from a child object.
     */
    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        /**
         * forFragment marks this entry as a fragment spread rather than a named child, so
         * readFragment below resolves it against the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so the parse fails
          // here instead of yielding a half-built holder.
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment(reader)
          }!!
          return Fragments(
            standardActionFragment = standardActionFragment
          )
        }

        /**
         * Adapts invoke to the ResponseFieldMapper interface for code that takes a mapper; each
         * call builds a new mapper that forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Entry 0 is the non-optional __typename of the action object and is the one both invoke and
       * marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): ActionEndCard {
        // __typename is declared non-optional, so !! throws if it is absent instead of letting the
        // class default stand in.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments receives the same reader, so the fragment is parsed from this object's fields
        // after __typename has been read.
        val fragments = Fragments(reader)
        return ActionEndCard(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ActionEndCard> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Same read and write pattern as ActionEndCard, applied to the optional backgroundColor object,
   * with its content delegated to StandardColorFragment.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // This !! is reached only when backgroundColor itself is present, because readObject in
          // the outer invoke does not run its lambda for a null object.
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment(reader)
          }!!
          return Fragments(
            standardColorFragment = standardColorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BackgroundColor(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Wrapper for the optional backgroundImage object, whose content is parsed as an ImageFragment.
   */
  data class BackgroundImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          return Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): BackgroundImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BackgroundImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundImage> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Wrapper for the optional ctaImage object, whose content is parsed as a StyledImageFragment.
   */
  data class CtaImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }!!
          return Fragments(
            styledImageFragment = styledImageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): CtaImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return CtaImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CtaImage> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Wrapper for the optional ctaText object, whose content is parsed as a StyledTextFragment; it
   * is the last top-level field and is read at index 5.
   */
  data class CtaText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): CtaText {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return CtaText(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CtaText> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including the leading pipe, keeping the indentation
     * after it. Names here must match RESPONSE_FIELDS: the alias actionEndCard: action is why
     * entry 1 has response name actionEndCard but field name action. Each spread names the
     * fragment class that the matching Fragments holder parses.
     */
    val FRAGMENT_DEFINITION: String = """fragment RollupItemCTAEndCardFragment on RollupItemCTAEndCard {
          |  __typename
          |  actionEndCard: action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  ctaImage {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |  ctaText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |}""".trimMargin()

    /**
     * The order fixes the indices used by invoke and marshaller: 0 __typename, 1 actionEndCard, 2
     * backgroundColor, 3 backgroundImage, 4 ctaImage, 5 ctaText. The fourth argument is the
     * optional flag, false for the first two and true for the rest, which matches the nullability
     * of the constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("actionEndCard", "action", null, false, null), 
        ResponseField.forObject("backgroundColor", "backgroundColor", null, true, null), 
        ResponseField.forObject("backgroundImage", "backgroundImage", null, true, null), 
        ResponseField.forObject("ctaImage", "ctaImage", null, true, null), 
        ResponseField.forObject("ctaText", "ctaText", null, true, null))

    operator fun invoke(reader: ResponseReader): RollupItemCTAEndCardFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The reader looks up the alias actionEndCard, not the schema field action. The !! makes a
      // null there throw NullPointerException, so a response carrying actionEndCard as null fails
      // the whole parse.
      val actionEndCard = reader.readObject<ActionEndCard>(RESPONSE_FIELDS[1]) { reader ->
        ActionEndCard(reader)
      }!!
      // No !! on the four optional objects: when backgroundColor is null in the response,
      // readObject returns null without running the lambda, and the property stays null.
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[2]) { reader ->
        BackgroundColor(reader)
      }
      val backgroundImage = reader.readObject<BackgroundImage>(RESPONSE_FIELDS[3]) { reader ->
        BackgroundImage(reader)
      }
      val ctaImage = reader.readObject<CtaImage>(RESPONSE_FIELDS[4]) { reader ->
        CtaImage(reader)
      }
      val ctaText = reader.readObject<CtaText>(RESPONSE_FIELDS[5]) { reader ->
        CtaText(reader)
      }
      // Named arguments pass every value read, so the __typename default is never used on this
      // path.
      return RollupItemCTAEndCardFragment(
        __typename = __typename,
        actionEndCard = actionEndCard,
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage,
        ctaImage = ctaImage,
        ctaText = ctaText
      )
    }

    /**
     * Top-level mapper entry point; like the nested Mapper functions, it only forwards to invoke.
     */
    fun Mapper(): ResponseFieldMapper<RollupItemCTAEndCardFragment> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
