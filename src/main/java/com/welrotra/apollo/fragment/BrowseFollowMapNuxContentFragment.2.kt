/*
 * Turns an Apollo GraphQL response object into immutable Kotlin data classes that describe a list
 * of follow-map NUX states, each with optional tutorial coachmark content and view-event data.
 * Parsing starts at the root companion's invoke, which reads nuxStates and hands each element to
 * NuxState, which then descends into AsBrowseFollowMapTutorialNUXState, Content, the coachmark
 * types and the view-event types. Each level repeats one pattern: a private RESPONSE_FIELDS array
 * declares the fields, invoke reads them by index from a ResponseReader, and Mapper wraps invoke
 * as a ResponseFieldMapper. Fields marked non-nullable are forced with !!, so a null in any of
 * them aborts the whole parse with a NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root model; __typename and every nuxStates element are guaranteed non-null because invoke
 * rejects nulls while parsing.
 */
data class BrowseFollowMapNuxContentFragment(
        val __typename: String,
        val nuxStates: List<NuxState>
) {
    companion object {
        /**
         * Reads look these definitions up by array position, so indices 0 and 1 must stay matched
         * to the reads in invoke below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nuxStates", "nuxStates", null, false, null)
        )

        /**
         * Builds the root from a reader positioned on the fragment's JSON object; with(reader)
         * lets readString and readList be called without a receiver.
         */
        operator fun invoke(reader: ResponseReader): BrowseFollowMapNuxContentFragment = with(reader) {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // readList runs the lambda once per element and readObject opens that element's nested
            // object for NuxState. The first !! rejects a missing list and map { it!! } rejects
            // any null element, so [a, null] fails instead of yielding one state, while an empty
            // list yields an empty nuxStates.
            val nuxStates = readList<NuxState>(RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<NuxState> { reader ->
                    NuxState(reader)
                }
            }!!.map { it!! }
            BrowseFollowMapNuxContentFragment(__typename, nuxStates)
        }

        /**
         * Adapter for Apollo code that expects a ResponseFieldMapper; it only forwards the reader
         * to invoke.
         */
        fun Mapper(): ResponseFieldMapper<BrowseFollowMapNuxContentFragment> = ResponseFieldMapper.invoke { invoke(it) }
    }

    /**
     * One entry of nuxStates; asBrowseFollowMapTutorialNUXState is filled only for tutorial
     * states, and viewEvent may be absent.
     */
    data class NuxState(
            val __typename: String,
            val asBrowseFollowMapTutorialNUXState: AsBrowseFollowMapTutorialNUXState?,
            val viewEvent: ViewEvent1?
    ) {
        companion object {
            /**
             * Index 1 is a fragment spread keyed on __typename with a type condition, so it reads
             * from this same object rather than from a nested one.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("BrowseFollowMapTutorialNUXState"))
                    )),
                    ResponseField.forObject("viewEvent", "viewEvent", null, true, null)
            )

            /**
             * Reads the three entries of RESPONSE_FIELDS in order; only __typename is forced
             * non-null.
             */
            operator fun invoke(reader: ResponseReader): NuxState = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // With the type condition, Apollo's reader runs this lambda only when __typename
                // is BrowseFollowMapTutorialNUXState and returns null otherwise; with no !! here,
                // a state of any other type still parses, with this property null.
                val asBrowseFollowMapTutorialNUXState = readFragment<AsBrowseFollowMapTutorialNUXState>(RESPONSE_FIELDS[1]) { reader ->
                    AsBrowseFollowMapTutorialNUXState(reader)
                }
                // Parsed as ViewEvent1, kept apart from the tutorial's ViewEvent although both
                // wrap the same fragment.
                val viewEvent = readObject<ViewEvent1>(RESPONSE_FIELDS[2]) { reader ->
                    ViewEvent1(reader)
                }
                NuxState(__typename, asBrowseFollowMapTutorialNUXState, viewEvent)
            }

            fun Mapper(): ResponseFieldMapper<NuxState> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Tutorial-only fields, read from the same JSON object as the enclosing NuxState; only content
     * is required.
     */
    data class AsBrowseFollowMapTutorialNUXState(
            val title: String?,
            val highlightLayerId: String?,
            val arrowDirection: ArrowDirection?,
            val content: Content,
            val viewEvent: ViewEvent?
    ) {
        companion object {
            /**
             * The nullable flag (true means nullable) is false only at index 3, content, which is
             * also the only read forced with !! below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("highlightLayerId", "highlightLayerId", null, true, null),
                    ResponseField.forEnum("arrowDirection", "arrowDirection", null, true, null),
                    ResponseField.forObject("content", "content", null, false, null),
                    ResponseField.forObject("viewEvent", "viewEvent", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsBrowseFollowMapTutorialNUXState = with(reader) {
                val title = readString(RESPONSE_FIELDS[0])
                val highlightLayerId = readString(RESPONSE_FIELDS[1])
                // The enum arrives as a string; a null or missing value stays null and never
                // reaches ArrowDirection.safeValueOf, while any non-null string is converted by
                // it.
                val arrowDirection = readString(RESPONSE_FIELDS[2])?.let { ArrowDirection.safeValueOf(it) }
                // A null or missing content throws here, which fails this NuxState and therefore
                // the whole root list.
                val content = readObject<Content>(RESPONSE_FIELDS[3]) { reader ->
                    Content(reader)
                }!!
                val viewEvent = readObject<ViewEvent>(RESPONSE_FIELDS[4]) { reader ->
                    ViewEvent(reader)
                }
                AsBrowseFollowMapTutorialNUXState(title, highlightLayerId, arrowDirection, content, viewEvent)
            }

            fun Mapper(): ResponseFieldMapper<AsBrowseFollowMapTutorialNUXState> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Holds the coachmark text; the title may be absent but the description is required.
     */
    data class Content(
            val __typename: String,
            val coachmarkTitle: CoachmarkTitle?,
            val coachmarkDescription: CoachmarkDescription
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("coachmarkTitle", "coachmarkTitle", null, true, null),
                    ResponseField.forObject("coachmarkDescription", "coachmarkDescription", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Content = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // No !!, matching the nullable flag at index 1, so a missing title yields null.
                val coachmarkTitle = readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) { reader ->
                    CoachmarkTitle(reader)
                }
                // !! enforces the non-null flag declared at index 2.
                val coachmarkDescription = readObject<CoachmarkDescription>(RESPONSE_FIELDS[2]) { reader ->
                    CoachmarkDescription(reader)
                }!!
                Content(__typename, coachmarkTitle, coachmarkDescription)
            }

            fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * __typename comes from the title object, and the styled text comes from a fragment spread on
     * that same object rather than from a nested field.
     */
    data class CoachmarkTitle(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CoachmarkTitle = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Passing the same reader, instead of opening a nested object, lets Fragments read
                // the styled-text fragment from the title object's own fields.
                val fragments = Fragments(reader)
                CoachmarkTitle(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<CoachmarkTitle> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Groups the fragments spread on the title object; StyledTextFragment is the only one.
         */
        data class Fragments(
                val styledTextFragment: StyledTextFragment
        ) {
            companion object {
                /**
                 * No type condition is given, so the fragment is read whatever the object's
                 * __typename is.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // readFragment hands the reader to StyledTextFragment's parser; !! turns a
                    // null result into a failed parse.
                    val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    Fragments(styledTextFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same shape as CoachmarkTitle, but Content declares it non-null, so it must be present.
     */
    data class CoachmarkDescription(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CoachmarkDescription = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on, so the styled text is read from the description
                // object itself.
                val fragments = Fragments(reader)
                CoachmarkDescription(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<CoachmarkDescription> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
                val styledTextFragment: StyledTextFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // As for the title, a null styled-text fragment fails the parse through !!.
                    val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StyledTextFragment(reader)
                    }!!
                    Fragments(styledTextFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * View event of the tutorial state; the parent reads it without !!, so it may be null there.
     */
    data class ViewEvent(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ViewEvent = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads ViewEventFragment from this same object, not from a nested
                // field.
                val fragments = Fragments(reader)
                ViewEvent(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<ViewEvent> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
                val viewEventFragment: ViewEventFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // !! makes a missing view-event fragment fail the whole parse even though the
                    // enclosing ViewEvent is optional.
                    val viewEventFragment = readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ViewEventFragment(reader)
                    }!!
                    Fragments(viewEventFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * View event read at NuxState level; its parsing matches ViewEvent's, so a change to how view
     * events are read has to be made in both classes.
     */
    data class ViewEvent1(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ViewEvent1 = with(reader) {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Same reader again, so the view-event fragment comes from this object's own
                // fields.
                val fragments = Fragments(reader)
                ViewEvent1(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<ViewEvent1> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
                val viewEventFragment: ViewEventFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
                    // !! rejects a null fragment here just as in ViewEvent.Fragments.
                    val viewEventFragment = readFragment<ViewEventFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ViewEventFragment(reader)
                    }!!
                    Fragments(viewEventFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }
}
