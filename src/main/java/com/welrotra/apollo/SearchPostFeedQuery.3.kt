package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment
import com.welrotra.apollo.fragment.StyledTextFragment

/**
 * searchQuery and cursorAt are both required, non-null inputs; an empty cursorAt is still passed
 * as a string, not dropped.
 */
public class SearchPostFeedQuery(
  public val searchQuery: String,
  public val cursorAt: String,
) : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {
  /**
   * Subtitle text: a __typename plus everything StyledTextFragment defines, reached through
   * fragments.styledTextFragment.
   */
  public data class Subtitle1(
    public val __typename: String = "StyledText",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          // __typename is written first, then the fragment's fields go into the same writer,
          // keeping the output flat like the input this type was read from.
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Mapper only defers to invoke, so both entry points parse identically.
       */
      public fun Mapper(): ResponseFieldMapper<Subtitle1> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): Subtitle1 {
          // __typename is mandatory; a response without it throws NullPointerException at this
          // point.
          val __typename = reader.readString(`$responseFields`[0])!!
        // Fragments reads from the same reader rather than a nested object, so the fragment's
        // fields sit beside __typename in one flat response object.
        val fragments = Fragments(reader)
          return Subtitle1(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    public data class Fragments(
      public val styledTextFragment: StyledTextFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // writeFragment emits the fragment's fields inline rather than under a separate key.
            it.writeFragment(styledTextFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        public operator fun invoke(reader: ResponseReader): Fragments {
            // The fragment read is keyed on __typename; a null result here makes the !! below
            // throw NullPointerException and aborts parsing of the whole Subtitle1.
            val styledTextFragment = reader.readFragment<StyledTextFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledTextFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledTextFragment = styledTextFragment!!
            )
        }
      }
    }
  }

  /**
   * Same layout and null rules as Subtitle1, but the payload is a StyledImageFragment.
   */
  public data class Image(
    public val __typename: String = "StyledImage",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): Image {
          // Missing __typename throws here, as in Subtitle1.
          val __typename = reader.readString(`$responseFields`[0])!!
        val fragments = Fragments(reader)
          return Image(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    public data class Fragments(
      public val styledImageFragment: StyledImageFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(styledImageFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        public operator fun invoke(reader: ResponseReader): Fragments {
            val styledImageFragment = reader.readFragment<StyledImageFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledImageFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledImageFragment = styledImageFragment!!
            )
        }
      }
    }
  }

  /**
   * Same shape as Subtitle1; a separate type keeps body text distinct from subtitle text in Data.
   */
  public data class Body(
    public val __typename: String = "StyledText",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Body> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): Body {
          // Missing __typename throws here, as in Subtitle1.
          val __typename = reader.readString(`$responseFields`[0])!!
        val fragments = Fragments(reader)
          return Body(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    public data class Fragments(
      public val styledTextFragment: StyledTextFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(styledTextFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        public operator fun invoke(reader: ResponseReader): Fragments {
            val styledTextFragment = reader.readFragment<StyledTextFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledTextFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledTextFragment = styledTextFragment!!
            )
        }
      }
    }
  }

}
