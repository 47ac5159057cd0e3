/*
 * Converts parts of a GraphQL NUX state response into Kotlin data classes and writes them back
 * out. Each class reads its fields in its companion invoke from a ResponseReader and writes them
 * in marshaller(), using the same RESPONSE_FIELDS indices, so the array order and the read and
 * write order must stay in step. CoachmarkDescription reads its typename and then passes the same
 * reader to Fragments, which builds a StyledTextFragment. Mapper() wraps invoke for callers that
 * expect a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.NUXName

class NuxStatesFragment(
    val __typename: String
) {
    /**
     * Gives each NUX state variant a common marshaller(), so a caller can write any variant
     * without knowing its concrete class.
     */
    interface NuxStateNUXState {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsNewModerationNuxState(
        val __typename: String = "NewModerationNuxState",
        val name: NUXName,
        val isEnabled: Boolean,
        val contentId: String?,
        val content: Content3?
    ) : NuxStateNUXState {
        override fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNewModerationNuxState.__typename)
            // The enum is written as its rawValue string, which is the form invoke reads back at
            // index 1 before converting it with safeValueOf.
            writer.writeString(RESPONSE_FIELDS[1], this@AsNewModerationNuxState.name.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@AsNewModerationNuxState.isEnabled)
            writer.writeString(RESPONSE_FIELDS[3], this@AsNewModerationNuxState.contentId)
            // When content is null, the safe call passes a null marshaller, so the object field is
            // written as null.
            writer.writeObject(RESPONSE_FIELDS[4], this@AsNewModerationNuxState.content?.marshaller())
          }
        }

        companion object {
            /**
             * Only contentId and content are flagged nullable here, and they are the only fields
             * invoke reads without a non-null assertion.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
                ResponseField.forString("contentId", "contentId", null, true, null),
                ResponseField.forObject("content", "content", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsNewModerationNuxState {
                // The !! throws NullPointerException if a required field is absent, instead of
                // building a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = NUXName.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val contentId = reader.readString(RESPONSE_FIELDS[3])
                // The nested object gets its own reader, which Content3 consumes. A null object
                // field leaves content null.
                val content = reader.readObject<Content3>(RESPONSE_FIELDS[4]) { objectReader ->
                    Content3(objectReader)
                }
                return AsNewModerationNuxState(
                    __typename = __typename,
                    name = name,
                    isEnabled = isEnabled,
                    contentId = contentId,
                    content = content
                )
            }

            fun Mapper(): ResponseFieldMapper<AsNewModerationNuxState> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class CoachmarkDescription(
        val __typename: String = "StyledText",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CoachmarkDescription.__typename)
            // The fragment writes into this same writer rather than as a nested object, because
            // its fields sit at the same level as __typename.
            this@CoachmarkDescription.fragments.marshaller().marshal(writer)
          }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CoachmarkDescription {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader that has just read __typename, matching how
                // marshaller() writes the fragment inline.
                val fragments = Fragments(reader)
                return CoachmarkDescription(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<CoachmarkDescription> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
            val styledTextFragment: StyledTextFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
              return ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
              }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val styledTextFragment =
                        reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            StyledTextFragment(fragmentReader)
                        }!!
                    return Fragments(
                        styledTextFragment = styledTextFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
