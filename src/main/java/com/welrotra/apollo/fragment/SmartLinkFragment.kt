/*
 * Converts a GraphQL SmartLink fragment between Apollo response readers and writers and immutable
 * Kotlin data classes. Reading starts at SmartLinkFragment.invoke, which reads five required
 * strings and an optional image object. It hands the image to Image.invoke, which reads its own
 * __typename and then passes the same reader to Fragments.invoke for the ImageFragment.
 * Marshalling follows the same nesting. The SmartLinkFragment and Image marshallers write fields
 * by index into their class's RESPONSE_FIELDS, so each array's order must match how its invoke and
 * marshaller index it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class SmartLinkFragment(
  val __typename: String = "SmartLink",
  val title: String,
  val description: String,
  val url: String,
  val displayHostname: String,
  val image: Image?
) {

    data class Image(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageFragment: ImageFragment
        ) {

            companion object {
                /**
                 * Holds one fragment field keyed on __typename, which readFragment is given when
                 * reading the ImageFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = object: ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                      return invoke(responseReader)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a null fragment result throw a NullPointerException, so every
                    // Image is assumed to carry an ImageFragment.
                    val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ImageFragment.invoke(reader)
                    }!!
                    return Fragments(imageFragment = imageFragment)
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                // Writes the ImageFragment's fields through its own marshaller, without a field
                // key of its own.
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(this.imageFragment.marshaller())
                }
            }
        }
        companion object {
            /**
             * Image reads and writes its __typename through index 0 only.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Image> = object: ResponseFieldMapper<Image> {
                override fun map(responseReader: ResponseReader): Image {
                  return invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Receives the same reader rather than a nested one, because the fragment's
                // selections sit directly on the image object.
                val fragments = Image.Fragments.invoke(reader)
                return Image(__typename = __typename, fragments = fragments)
            }
        }
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(Image.RESPONSE_FIELDS[0], this.__typename)
                // Runs on the same writer, so the fragment's fields are written inside the image
                // object next to __typename.
                this.fragments.marshaller().marshal(writer)
            }
        }
    }

    companion object {
        /**
         * Indices 0 to 4 are non-optional strings and index 5 is the optional image object. invoke
         * and marshaller both address these entries by position, so inserting or reordering one
         * means updating both methods.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forString("url", "url", null, false, null),
            ResponseField.forString("displayHostname", "displayHostname", null, false, null),
            ResponseField.forObject("image", "image", null, true, null)
        )

        /**
         * Exposes the private query text through a getter-style function.
         */
        fun getFRAGMENT_DEFINITION(): String = FRAGMENT_DEFINITION

        fun Mapper(): ResponseFieldMapper<SmartLinkFragment> = object: ResponseFieldMapper<SmartLinkFragment> {
            override fun map(responseReader: ResponseReader): SmartLinkFragment {
              return invoke(responseReader)
            }
        }

        /**
         * The query text whose selections match RESPONSE_FIELDS, including the ImageFragment
         * spread inside image.
         */
        private val FRAGMENT_DEFINITION =
                "fragment SmartLinkFragment on SmartLink {\n" +
                "  __typename\n  title\n  description\n" +
                "  url\n  displayHostname\n " +
                " image {\n    __typename\n" +
                "    ...ImageFragment\n  }\n}"

        operator fun invoke(reader: ResponseReader): SmartLinkFragment {
            // Each !! here throws if a required string field comes back null.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val title = reader.readString(RESPONSE_FIELDS[1])!!
            val description = reader.readString(RESPONSE_FIELDS[2])!!
            val url = reader.readString(RESPONSE_FIELDS[3])!!
            val displayHostname = reader.readString(RESPONSE_FIELDS[4])!!
            // Has no !!, so image stays null when the response has no image object.
            val image = reader.readObject<Image>(RESPONSE_FIELDS[5]) { reader ->
                Image.invoke(reader)
            }
            return SmartLinkFragment(
                __typename = __typename,
                title = title,
                description = description,
                url = url,
                displayHostname = displayHostname,
                image = image
            )
        }
    }
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(SmartLinkFragment.RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(SmartLinkFragment.RESPONSE_FIELDS[1], title)
            writer.writeString(SmartLinkFragment.RESPONSE_FIELDS[2], description)
            writer.writeString(SmartLinkFragment.RESPONSE_FIELDS[3], url)
            writer.writeString(SmartLinkFragment.RESPONSE_FIELDS[4], displayHostname)
            // A null image passes a null marshaller, so the image field is written as null rather
            // than omitted.
            writer.writeObject(SmartLinkFragment.RESPONSE_FIELDS[5], this@SmartLinkFragment.image?.marshaller())
        }
    }
}
