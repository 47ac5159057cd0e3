/*
 * Converts a grid image card between the GraphQL response reader and writer, in both directions.
 * The top-level companion invoke reads __typename and five optional child objects. Each child's
 * own invoke reads its __typename, then hands the same reader to its Fragments holder, which
 * parses one fragment from the fields of that same object. marshaller runs the reverse path: each
 * level writes __typename, then delegates to the child or fragment marshaller. Reading and writing
 * both index into per-companion RESPONSE_FIELDS arrays, so the positions in those arrays, in
 * invoke and in marshaller have to stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Immutable parse result. The __typename default applies only when the class is built by hand,
 * because invoke always passes the value read from the response. Every child is nullable, matching
 * its ResponseField being declared optional.
 */
data class GridImageCardFragment(
  val __typename: String = "RollupItemGridImageCard",
  val backgroundImage: BackgroundImage?,
  val captionContent: CaptionContent?,
  val topLeftContent: TopLeftContent?,
  val topRightContent: TopRightContent?,
  val action: Action?
) {
  /**
   * Writes fields by index into the companion's RESPONSE_FIELDS, so index 3 must stay
   * topLeftContent here and in invoke. A null child hands writeObject a null marshaller instead of
   * omitting the field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@GridImageCardFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@GridImageCardFragment.backgroundImage?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], this@GridImageCardFragment.captionContent?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], this@GridImageCardFragment.topLeftContent?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@GridImageCardFragment.topRightContent?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], this@GridImageCardFragment.action?.marshaller())
  }

  /**
   * Wrapper for the backgroundImage object that holds its __typename plus the StyledImageFragment
   * parsed from the same object's fields.
   */
  data class BackgroundImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BackgroundImage.__typename)
      // The fragment's fields are written through the same writer as __typename rather than as a
      // nested object. This mirrors invoke, which passes the same reader to Fragments.invoke.
      this@BackgroundImage.fragments.marshaller().marshal(writer)
    }

    /**
     * Holder for the single fragment spread on this object; apart from the fragment marker it owns
     * no response fields.
     */
    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledImageFragment.marshaller())
      }

      companion object {
        /**
         * RESPONSE_FIELDS here resolves to this companion, not the outer one, so index 0 is the
         * fragment marker rather than the __typename string field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException. A background image
          // that yields no StyledImageFragment therefore fails the whole card's parse instead of
          // producing a partial object.
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledImageFragment.invoke(reader)
          }!!
          return Fragments(styledImageFragment = styledImageFragment)
        }

        /**
         * Wraps invoke so the type can be passed wherever a ResponseFieldMapper is expected; it
         * holds no state.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundImage {
        // __typename is declared non-optional, so a missing value makes !! throw before the
        // fragment is parsed.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BackgroundImage(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BackgroundImage> = ResponseFieldMapper.invoke {
          BackgroundImage.invoke(it) }
    }
  }

  /**
   * Same shape as BackgroundImage but carries a RollupItemContentFragment. TopLeftContent and
   * TopRightContent repeat this shape as separate types, so a change to one has to be copied to
   * the others.
   */
  data class CaptionContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CaptionContent.__typename)
      this@CaptionContent.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.rollupItemContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the fragment from the captionContent object itself, using the reader that the
          // outer readObject callback passed in.
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemContentFragment.invoke(reader)
          }!!
          return Fragments(rollupItemContentFragment = rollupItemContentFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CaptionContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return CaptionContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CaptionContent> = ResponseFieldMapper.invoke {
          CaptionContent.invoke(it) }
    }
  }

  /**
   * Identical in structure to CaptionContent, but as a separate type its invoke and Mapper are not
   * interchangeable with CaptionContent's, even though they read the same fields.
   */
  data class TopLeftContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TopLeftContent.__typename)
      this@TopLeftContent.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.rollupItemContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemContentFragment.invoke(reader)
          }!!
          return Fragments(rollupItemContentFragment = rollupItemContentFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopLeftContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopLeftContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TopLeftContent> = ResponseFieldMapper.invoke {
          TopLeftContent.invoke(it) }
    }
  }

  /**
   * Third RollupItemContent slot; its parsing and writing follow CaptionContent step for step.
   */
  data class TopRightContent(
    val __typename: String = "RollupItemContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TopRightContent.__typename)
      this@TopRightContent.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val rollupItemContentFragment: RollupItemContentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.rollupItemContentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val rollupItemContentFragment = reader.readFragment<RollupItemContentFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemContentFragment.invoke(reader)
          }!!
          return Fragments(rollupItemContentFragment = rollupItemContentFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopRightContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TopRightContent(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TopRightContent> = ResponseFieldMapper.invoke {
          TopRightContent.invoke(it) }
    }
  }

  /**
   * Wraps the action object and its StandardActionFragment; the "StandardAction" default is used
   * only for hand-built instances.
   */
  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Action.__typename)
      this@Action.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in the other holders, a null StandardActionFragment throws here rather than leaving
          // action half-built.
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardActionFragment.invoke(reader)
          }!!
          return Fragments(standardActionFragment = standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Action {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Action(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper.invoke {
          Action.invoke(it) }
    }
  }

  companion object {
    /**
     * Index order is the contract: 0 __typename, 1 backgroundImage, 2 captionContent, 3
     * topLeftContent, 4 topRightContent, 5 action. Only __typename is marked non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("backgroundImage", "backgroundImage", null, true, null),
        ResponseField.forObject("captionContent", "captionContent", null, true, null),
        ResponseField.forObject("topLeftContent", "topLeftContent", null, true, null),
        ResponseField.forObject("topRightContent", "topRightContent", null, true, null),
        ResponseField.forObject("action", "action", null, true, null)
    )

    /**
     * GraphQL text for this fragment; trimMargin strips everything up to and including each
     * leading bar. Each child selection block corresponds to one nested class and one
     * RESPONSE_FIELDS entry, so the three must change together.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment GridImageCardFragment on RollupItemGridImageCard {
    |  __typename
    |  backgroundImage {
    |    __typename
    |    ...StyledImageFragment
    |  }
    |  captionContent {
    |    __typename
    |    ...RollupItemContentFragment
    |  }
    |  topLeftContent {
    |    __typename
    |    ...RollupItemContentFragment
    |  }
    |  topRightContent {
    |    __typename
    |    ...RollupItemContentFragment
    |  }
    |  action {
    |    __typename
    |    ...StandardActionFragment
    |  }
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): GridImageCardFragment {
      // A missing or null __typename throws through !!, so no other field of the card is read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject gives the lambda a reader scoped to the child object. For example, a response
      // with captionContent null comes back with captionContent = null, while the other four
      // children still parse.
      val backgroundImage = reader.readObject<BackgroundImage>(RESPONSE_FIELDS[1]) { reader ->
                BackgroundImage.invoke(reader) }
      val captionContent = reader.readObject<CaptionContent>(RESPONSE_FIELDS[2]) { reader ->
                CaptionContent.invoke(reader) }
      val topLeftContent = reader.readObject<TopLeftContent>(RESPONSE_FIELDS[3]) { reader ->
                TopLeftContent.invoke(reader) }
      val topRightContent = reader.readObject<TopRightContent>(RESPONSE_FIELDS[4]) { reader ->
                TopRightContent.invoke(reader) }
      val action = reader.readObject<Action>(RESPONSE_FIELDS[5]) { reader ->
                Action.invoke(reader) }
      return GridImageCardFragment(
        __typename = __typename,
        backgroundImage = backgroundImage,
        captionContent = captionContent,
        topLeftContent = topLeftContent,
        topRightContent = topRightContent,
        action = action
      )
    }

    /**
     * Adapter so callers can use the whole card parse as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<GridImageCardFragment> = ResponseFieldMapper.invoke {
        GridImageCardFragment.invoke(it) }
  }
}
