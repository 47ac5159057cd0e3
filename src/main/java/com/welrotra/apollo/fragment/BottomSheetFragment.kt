/*
 * Maps a GraphQL BottomSheet object between a response reader and typed Kotlin values, and writes
 * those values back through a response writer. The top-level companion reads seven fields in the
 * order of its RESPONSE_FIELDS array and hands each of the six child objects to a nested type.
 * marshaller() writes them back using the same indices, so both sides depend on that array's
 * order. Each nested type reads its own __typename, then passes the same reader to a Fragments
 * wrapper that reads one named fragment at that same object level. FRAGMENT_DEFINITION holds the
 * query text that these field lists mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only header is non-nullable; the other five children stay null when the response omits them or
 * sends null. The "BottomSheet" default for __typename applies only when an instance is built
 * directly, because the reader path always passes the value it read.
 */
data class BottomSheetFragment(
  val __typename: String = "BottomSheet",
  val header: Header,
  val subHeader: SubHeader?,
  val image: Image?,
  val primaryButton: PrimaryButton?,
  val secondaryButton: SecondaryButton?,
  val dismissAction: DismissAction?
) {
  /**
   * Builds the marshaller lazily: nothing is written until marshal is called on the returned
   * object with a writer. Each index used here must match the field declared at that index in
   * RESPONSE_FIELDS, so reordering the array without reordering these calls writes values under
   * the wrong field names.
   */
  fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // header is written unconditionally because it can never be null; its nested marshaller adds
      // its __typename plus the fragment's own fields.
      writer.writeObject(RESPONSE_FIELDS[1], header.marshaller())
      // For an absent optional child the ?. operator yields null, so writeObject gets a null
      // marshaller for that field. For example, a sheet without subHeader writes null at index 2
      // while the other fields are written normally.
      writer.writeObject(RESPONSE_FIELDS[2], subHeader?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], image?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], primaryButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], secondaryButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], dismissAction?.marshaller())
    }
  }

  /**
   * Holds the header's __typename and the StyledTextFragment spread on it. SubHeader, Image,
   * PrimaryButton, SecondaryButton and DismissAction follow this same shape with different
   * fragment types.
   */
  data class Header(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshals into the same writer rather than into a nested object, so its
        // fields sit beside __typename, matching how invoke reads both from one reader.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the fragment spreads of this object. Here it carries exactly one, StyledTextFragment,
     * and that one is required.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * writeFragment gives the fragment's own marshaller the current writer, so no extra key is
       * written for the fragment itself.
       */
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        /**
         * Single descriptor for the fragment spread, with no arguments and no conditions, consumed
         * only by readFragment below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Adapts invoke to Apollo's ResponseFieldMapper interface, so code that expects a mapper
         * object can parse this type.
         */
        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment may return null, and the !! turns that into a NullPointerException. A
          // header whose fragment cannot be read therefore fails the whole BottomSheetFragment
          // parse instead of producing a partial value.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Each call returns a new mapper that delegates to invoke; the mapper holds no state of its
       * own.
       */
      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Header> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          Header(reader)
        }
      }

      /**
       * Reads __typename first and then the fragment from the same reader, mirroring the order in
       * which marshaller() writes them.
       */
      operator fun invoke(reader: ResponseReader): Header = reader.run {
        // A missing __typename throws here through !!, before the fragment is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Header(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Same layout as Header, with its text carried by a required StyledTextFragment. The SubHeader
   * itself is optional on the parent, at index 2.
   */
  data class SubHeader(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in Header, a null fragment result aborts parsing through !!, even though SubHeader
          // is optional at the parent level.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<SubHeader> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          SubHeader(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): SubHeader = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        SubHeader(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Carries a StyledImageFragment under the default typename "StyledImage" and is optional on the
   * parent, at index 3.
   */
  data class Image(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledImageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null image fragment throws through !!, so an image object that is present but
          // unreadable fails the whole sheet rather than becoming null.
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledImageFragment(reader)
          }!!
          return Fragments(styledImageFragment = styledImageFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Image> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          Image(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader instance, so the image fragment's fields are
        // looked up at this object's level, not inside a child object.
        val fragments = Fragments(reader)
        Image(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * PrimaryButton and SecondaryButton have identical structure, both wrapping
   * StyledButtonFragment. They differ only in the parent field they come from, index 4 versus 5.
   */
  data class PrimaryButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The button fragment is required once the button object exists; a null result throws
          // here.
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!
          return Fragments(styledButtonFragment = styledButtonFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<PrimaryButton> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          PrimaryButton(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): PrimaryButton = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        PrimaryButton(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * A distinct type from PrimaryButton despite identical contents, so a value of one cannot be
   * passed where the other is expected.
   */
  data class SecondaryButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledButtonFragment(reader)
          }!!
          return Fragments(styledButtonFragment = styledButtonFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<SecondaryButton> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          SecondaryButton(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): SecondaryButton = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        SecondaryButton(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Wraps StandardActionFragment under the default typename "StandardAction" and is read from
   * parent index 6.
   */
  data class DismissAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
          return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
            Fragments(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with the other children, a missing fragment inside a present dismissAction object
          // throws rather than yielding null.
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment(reader)
          }!!
          return Fragments(standardActionFragment = standardActionFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<DismissAction> {
        return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
          DismissAction(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): DismissAction = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        DismissAction(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * Field descriptors in read and write order. The fourth argument marks a field as optional; it
     * is false only for __typename and header, which is why those two values are unwrapped with !!
     * in invoke. Adding a field means appending here and updating invoke, marshaller() and the
     * constructor together.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("header", "header", null, false, null),
      ResponseField.forObject("subHeader", "subHeader", null, true, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forObject("primaryButton", "primaryButton", null, true, null),
      ResponseField.forObject("secondaryButton", "secondaryButton", null, true, null),
      ResponseField.forObject("dismissAction", "dismissAction", null, true, null)
    )

    /**
     * The GraphQL fragment text. It selects __typename, then each of the six children with its own
     * __typename and a spread of its fragment. Field names and nesting here must stay in step with
     * RESPONSE_FIELDS and the nested Fragments types.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment BottomSheetFragment on BottomSheet {\n  __typename\n  header {\n    __typename\n    ...StyledTextFragment\n  }\n  subHeader {\n    __typename\n    ...StyledTextFragment\n  }\n  image {\n    __typename\n    ...StyledImageFragment\n  }\n  primaryButton {\n    __typename\n    ...StyledButtonFragment\n  }\n  secondaryButton {\n    __typename\n    ...StyledButtonFragment\n  }\n  dismissAction {\n    __typename\n    ...StandardActionFragment\n  }\n}"

    /**
     * Entry point for callers that parse through a ResponseFieldMapper; it delegates to invoke on
     * each call.
     */
    fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<BottomSheetFragment> {
      return com.apollographql.apollo.api.internal.ResponseFieldMapper.invoke { reader ->
        BottomSheetFragment(reader)
      }
    }

    /**
     * Reads fields strictly in index order 0 through 6 and returns a new instance, keeping no
     * state between calls.
     */
    operator fun invoke(reader: ResponseReader): BottomSheetFragment = reader.run {
      // A response without __typename stops parsing here with a NullPointerException, before any
      // child object is read.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // header is required: a null object here throws, so any response without a header fails the
      // whole parse even if every optional child is present.
      val header = readObject<Header>(RESPONSE_FIELDS[1]) { reader ->
        Header(reader)
      }!!
      // Optional children stay nullable. For example, a response holding only __typename and
      // header produces an instance whose other five properties are all null.
      val subHeader = readObject<SubHeader>(RESPONSE_FIELDS[2]) { reader ->
        SubHeader(reader)
      }
      val image = readObject<Image>(RESPONSE_FIELDS[3]) { reader ->
        Image(reader)
      }
      val primaryButton = readObject<PrimaryButton>(RESPONSE_FIELDS[4]) { reader ->
        PrimaryButton(reader)
      }
      val secondaryButton = readObject<SecondaryButton>(RESPONSE_FIELDS[5]) { reader ->
        SecondaryButton(reader)
      }
      // dismissAction is read last, so a failure inside any earlier child stops parsing before
      // this field is reached.
      val dismissAction = readObject<DismissAction>(RESPONSE_FIELDS[6]) { reader ->
        DismissAction(reader)
      }
      // The __typename read from the response is passed explicitly, so the constructor default is
      // never used on this path.
      BottomSheetFragment(__typename = __typename, header =  header, subHeader = subHeader, image = image, primaryButton = primaryButton, secondaryButton = secondaryButton, dismissAction = dismissAction)
    }
  }
}
