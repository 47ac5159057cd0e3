/*
 * Describes one GraphQL mutation that clears a moderation choice: it carries a single input
 * object, supplies the query text and variables for the request body, and turns the JSON reply
 * into typed Kotlin objects. Parsing starts at Data, which reads the clearModerationChoice
 * payload; that payload reads an optional error, an optional previous choice page and a required
 * content block with its moderation info. Error, PrevPage and ModerationInfo each read a
 * __typename and then pull their fields through a shared fragment class from the same reader.
 * Every marshaller writes fields in the same order its invoke reads them, so a value can be
 * written back into the shape it was parsed from.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ModerationChoicePageFragment
import com.welrotra.apollo.fragment.ModerationErrorSummaryFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.type.ClearModerationChoiceInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The operation's value is just input: equals, hashCode and copy for this data class use only that
 * property. The variables object and every response class are built from it or from the reply.
 */
data class ClearModerationChoiceMutation(
	val input: ClearModerationChoiceInput
) : Mutation<ClearModerationChoiceMutation.Data, ClearModerationChoiceMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Writes the input variable as a nested object by delegating to the input type's own
		// marshaller, so the field names inside it come from ClearModerationChoiceInput and not
		// from here.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeObject("input", this@ClearModerationChoiceMutation.input.marshaller())
		}

		// Unlike marshaller(), this map holds the raw ClearModerationChoiceInput object under the
		// key "input". That key is the variableName that Data's field argument refers to.
		override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
			put("input", input)
		}
	}

	/**
	 * The mapper is the entry point the parser uses on the top-level data object. It delegates
	 * straight to Data.invoke, which reads clearModerationChoice and everything beneath it.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
		Data.invoke(it)
	}

	/**
	 * Returns the same minified string on every call, because QUERY_DOCUMENT is built once in the
	 * companion object.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * All other parse overloads funnel into this one. SimpleOperationResponseParser reads the
	 * response and uses this operation's responseFieldMapper to build Data.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource,
			scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The ByteString is copied into a new okio Buffer so the BufferedSource overload can consume
	 * it; the caller's ByteString itself is not changed.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
			= parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Uses ScalarTypeAdapters.DEFAULT, so custom scalars need the two-argument overloads instead.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Serializes the request body.
	 *
	 * @param scalarTypeAdapters adapters for custom scalar types
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// The flags mean autoPersistQueries = false and withQueryDocument = true, so this body
		// always carries the full QUERY_DOCUMENT text along with the variables.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	/**
	 * Serializes the request body with the default scalar type adapters.
	 */
	override fun composeRequestBody(): ByteString {
		// Same fixed flags as the overload above: no persisted-query mode, and the full document
		// is included.
		return OperationRequestBodyComposer.compose(this, false, true,
				ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// The only overload where the caller chooses the flags. With withQueryDocument false, the
		// server must be able to recognise the operation without the document text, for example
		// from operationId().
		return OperationRequestBodyComposer.compose(this, autoPersistQueries,
				withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Returns the fixed OPERATION_ID constant. It does not depend on input, so every instance
	 * reports the same value.
	 */
	override fun operationId(): String = OPERATION_ID

	/**
	 * Data serves as both the operation's raw data type and its wrapped type, so wrapping passes
	 * the value through unchanged, including null.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Holds the optional error object of the payload. Its only content besides __typename is the
	 * ModerationErrorSummaryFragment fields, which sit in the same JSON object rather than in a
	 * nested one.
	 */
	data class Error(
		val __typename: String = "ModerationErrorSummary",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename first and then lets the fragment write its own fields into the same
		 * writer. This matches invoke, which reads both from one reader.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			/**
			 * Only index 0 is read or written by this class.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * The !! makes a missing __typename a NullPointerException, so an error object without
			 * it fails the whole parse instead of producing a partial Error.
			 */
			operator fun invoke(reader: ResponseReader): Error {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The fragment is read with the same reader, not a child reader, because a spread
				// fragment's fields live beside __typename in the same JSON object.
				val fragments = reader.run {
					Fragments.invoke(this)
				}

				return Error(
					__typename = __typename,
					fragments = fragments
				)
			}

			/**
			 * A reusable mapper for places that need a ResponseFieldMapper instead of calling
			 * invoke directly; it adds no behaviour of its own.
			 */
			fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
				Error.invoke(it)
			}
		}

		/**
		 * Holds the error's fragment data. Keeping it in a separate class mirrors the
		 * "...ModerationErrorSummaryFragment" spread in the query.
		 */
		data class Fragments(
			val moderationErrorSummaryFragment: ModerationErrorSummaryFragment
		) {
			/**
			 * writeFragment hands the writer to the fragment's marshaller, which writes its fields
			 * at the current object level.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(moderationErrorSummaryFragment.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads the fragment through the __typename-keyed fragment field. If readFragment
				 * yields null, the !! below throws, so Fragments never holds a null fragment.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					// The lambda receives a reader positioned on the same object and builds the
					// fragment type from it. Any parsing rules for errorString live in
					// ModerationErrorSummaryFragment.
					val moderationErrorSummaryFragment = reader.readFragment<ModerationErrorSummaryFragment>(RESPONSE_FIELDS[0]) {
						ModerationErrorSummaryFragment.invoke(it)
					}!!

					return Fragments(
						moderationErrorSummaryFragment = moderationErrorSummaryFragment
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
					Fragments.invoke(it)
				}
			}
		}
	}

	/**
	 * Holds the optional previous choice page. It follows the same pattern as Error: a __typename,
	 * then ModerationChoicePageFragment fields read from the same JSON object.
	 */
	data class PrevPage(
		val __typename: String = "ModerationChoicePage",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * A null __typename fails through !!, and the fragment is read from this same reader.
			 * A missing choice page is handled one level up, where prevPage is nullable.
			 */
			operator fun invoke(reader: ResponseReader): PrevPage {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = reader.run {
					Fragments.invoke(this)
				}

				return PrevPage(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<PrevPage> = ResponseFieldMapper {
				PrevPage.invoke(it)
			}
		}

		/**
		 * Wraps the page fragment so the choices list and canAddNote are parsed by
		 * ModerationChoicePageFragment, not here.
		 */
		data class Fragments(
			val moderationChoicePageFragment: ModerationChoicePageFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(moderationChoicePageFragment.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					val moderationChoicePageFragment = reader.readFragment<ModerationChoicePageFragment>(RESPONSE_FIELDS[0]) {
						ModerationChoicePageFragment.invoke(it)
					}!!

					return Fragments(
						moderationChoicePageFragment = moderationChoicePageFragment
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
					Fragments.invoke(it)
				}
			}
		}
	}

	/**
	 * Holds the moderation info inside content. Only __typename is read directly; the moderation
	 * summary comes through ModerationInfoFragment from the same object.
	 */
	data class ModerationInfo(
		val __typename: String = "ContentModerationInfo",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * The moderationInfo field is required one level up, so a reply lacking __typename or
			 * the fragment data here throws rather than returning null.
			 */
			operator fun invoke(reader: ResponseReader): ModerationInfo {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = reader.run {
					Fragments.invoke(this)
				}

				return ModerationInfo(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper {
				ModerationInfo.invoke(it)
			}
		}

		data class Fragments(
			val moderationInfoFragment: ModerationInfoFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(moderationInfoFragment.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					val moderationInfoFragment = reader.readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) {
						ModerationInfoFragment.invoke(it)
					}!!

					return Fragments(
						moderationInfoFragment = moderationInfoFragment
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
					Fragments.invoke(it)
				}
			}
		}
	}

	/**
	 * Holds the content block. Unlike the three wrappers above, it has a real nested object,
	 * moderationInfo, so that value is read from a child reader.
	 */
	data class Content(
		val __typename: String = "ModeratableContent",
		val moderationInfo: ModerationInfo
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// writeObject nests the moderation info under its own key. The wrapper classes above
			// instead write fragments at the current level.
			writer.writeObject(RESPONSE_FIELDS[1], moderationInfo.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null)
			)

			/**
			 * Both fields are required, and the !! on each turns a null into a
			 * NullPointerException that aborts parsing of the whole payload.
			 */
			operator fun invoke(reader: ResponseReader): Content {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// readObject gives the lambda a reader for the nested moderationInfo JSON object.
				// ModerationInfo.invoke then reads __typename and the fragment from that child.
				val moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[1]) {
					ModerationInfo.invoke(it)
				}!!

				return Content(
					__typename = __typename,
					moderationInfo = moderationInfo
				)
			}

			fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper {
				Content.invoke(it)
			}
		}
	}

	/**
	 * The mutation payload: error and prevPage are nullable and may each be absent, while content
	 * is always present when parsing succeeds.
	 */
	data class ClearModerationChoice(
		val __typename: String = "ClearModerationChoicePayload",
		val error: Error?,
		val prevPage: PrevPage?,
		val content: Content
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// With a null error the safe call passes null to writeObject, so the field is written
			// as absent instead of being skipped. prevPage on the next line works the same way.
			writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[2], prevPage?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], content.marshaller())
		}

		companion object {
			/**
			 * The fourth argument of forObject marks nullability. It is true for error and
			 * prevPage and false for content, which matches the !! used only on content in invoke.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("error", "error", null, true, null),
				ResponseField.forObject("prevPage", "prevPage", null, true, null),
				ResponseField.forObject("content", "content", null, false, null)
			)

			/**
			 * Reads the fields in RESPONSE_FIELDS order. For example, a reply with error null,
			 * prevPage null and a valid content yields ClearModerationChoice(error = null,
			 * prevPage = null, content = ...).
			 */
			operator fun invoke(reader: ResponseReader): ClearModerationChoice {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// No !! here: when the reply has no error object, readObject returns null and the
				// lambda is not needed.
				val error = reader.readObject<Error>(RESPONSE_FIELDS[1]) {
					Error.invoke(it)
				}
				val prevPage = reader.readObject<PrevPage>(RESPONSE_FIELDS[2]) {
					PrevPage.invoke(it)
				}
				// Content is required, so a null result throws at the !! after error and prevPage
				// have already been read.
				val content = reader.readObject<Content>(RESPONSE_FIELDS[3]) {
					Content.invoke(it)
				}!!

				return ClearModerationChoice(
					__typename = __typename,
					error = error,
					prevPage = prevPage,
					content = content
				)
			}

			fun Mapper(): ResponseFieldMapper<ClearModerationChoice> = ResponseFieldMapper {
				ClearModerationChoice.invoke(it)
			}
		}
	}

	/**
	 * The root of the parsed response, with a single required field. Operation.Data lets the
	 * client treat it as this operation's result.
	 */
	data class Data(
		val clearModerationChoice: ClearModerationChoice
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], clearModerationChoice.marshaller())
		}

		companion object {
			/**
			 * The argument map does not store a literal value. It marks input as a reference (kind
			 * "Variable") to the operation variable named "input", which is resolved from
			 * variables() when arguments are evaluated.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("clearModerationChoice", "clearModerationChoice", mapOf<String, Any?>(
						"input" to mapOf<String, Any?>(
								"kind" to "Variable",
								"variableName" to "input"
							)
					), false, null)
			)

			/**
			 * A reply whose clearModerationChoice is null fails at the !!, so a Data instance
			 * always holds a payload.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val clearModerationChoice = reader.readObject<ClearModerationChoice>(RESPONSE_FIELDS[0]) {
					ClearModerationChoice.invoke(it)
				}!!

				return Data(
					clearModerationChoice = clearModerationChoice
				)
			}

			/**
			 * Builds the same mapper that responseFieldMapper() on the operation returns; both end
			 * in Data.invoke.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
				Data.invoke(it)
			}
		}
	}

	companion object {
		/**
		 * A fixed identifier returned by operationId(). It is used only through that method and
		 * does not change with input.
		 */
		const val OPERATION_ID: String = "599f4fd0a281ef8d012506bf90898302e491cf6dd541658dd8e4813f041b0007"

		/**
		 * The raw string uses ${'$'} to emit a literal dollar sign for the GraphQL variable.
		 * trimMargin removes everything up to each '|', and the minifier then collapses the result
		 * once, when the companion is initialised. The text holds the mutation and every fragment
		 * it reaches, directly or through other fragments, because each spread must be defined in
		 * the same document.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
					|mutation ClearModerationChoice(${'$'}input: ClearModerationChoiceInput!) {
					|  clearModerationChoice(input: ${'$'}input) {
					|    __typename
					|    error {
					|      __typename
					|      ...ModerationErrorSummaryFragment
					|    }
					|    prevPage {
					|      __typename
					|      ...ModerationChoicePageFragment
					|    }
					|    content {
					|      __typename
					|      moderationInfo {
					|        __typename
					|        ...ModerationInfoFragment
					|      }
					|    }
					|  }
					|}
					|fragment ModerationErrorSummaryFragment on ModerationErrorSummary {
					|  __typename
					|  errorString
					|}
					|fragment ModerationChoicePageFragment on ModerationChoicePage {
					|  __typename
					|  choices {
					|    __typename
					|    ...ModerationChoiceFragment
					|  }
					|  canAddNote
					|}
					|fragment ModerationChoiceFragment on ModerationChoice {
					|  __typename
					|  choiceId
					|  title {
					|    __typename
					|    ...StyledTextNoActionFragment
					|  }
					|  description {
					|    __typename
					|    ...StyledTextNoActionFragment
					|  }
					|  icon {
					|    __typename
					|    ...StyledImageFragment
					|  }
					|}
					|fragment StyledTextNoActionFragment on StyledText {
					|  __typename
					|  text
					|  styles {
					|    __typename
					|    ...ActionlessStyledTextStyleFragment
					|  }
					|}
					|fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
					|  __typename
					|  start
					|  length
					|  attributes {
					|    __typename
					|    standardColor {
					|      __typename
					|      ...StandardColorFragment
					|    }
					|    standardFont
					|    isStrikethrough
					|    styledTextUrl
					|    pillColor {
					|      __typename
					|      ...StandardColorFragment
					|    }
					|    standardIconV2 {
					|      __typename
					|      ...StandardIconV2Fragment
					|    }
					|  }
					|}
					|fragment StandardColorFragment on StandardColor {
					|  __typename
					|  colorName
					|  fallbackColorHEX
					|}
					|fragment StandardIconV2Fragment on StandardIconV2 {
					|  __typename
					|  icon
					|  tint {
					|    __typename
					|    ...StandardColorFragment
					|  }
					|}
					|fragment StyledImageFragment on StyledImage {
					|  __typename
					|  image {
					|    __typename
					|    ...ImageFragment
					|  }
					|  roundingMode
					|}
					|fragment ImageFragment on Image {
					|  __typename
					|  url
					|  imageMetadata {
					|    __typename
					|    imageDimensions {
					|      __typename
					|      widthPx
					|      heightPx
					|    }
					|  }
					|}
					|fragment ModerationInfoFragment on ContentModerationInfo {
					|  __typename
					|  moderationSummaryV3 {
					|    __typename
					|    ...ModerationSummaryCollapsedEventsFragment
					|    ...ModerationSummaryExpandedEventsFragment
					|  }
					|}
					|fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
					|  __typename
					|  trackingMetadata
					|  leftText {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  rightText {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  backgroundColor {
					|    __typename
					|    ...StandardColorFragment
					|  }
					|  reportModerationEventsSummary {
					|    __typename
					|    ...ModerationEventsSummaryFragment
					|  }
					|  voteModerationEventsSummary {
					|    __typename
					|    ...ModerationEventsSummaryFragment
					|  }
					|}
					|fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
					|  __typename
					|  trackingMetadata
					|  previewText {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  title {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  buttons {
					|    __typename
					|    ...StyledButtonFragment
					|  }
					|  contents {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  reportModerationEventsSummary {
					|    __typename
					|    ...ModerationEventsSummaryFragment
					|  }
					|  voteModerationEventsSummary {
					|    __typename
					|    ...ModerationEventsSummaryFragment
					|  }
					|}
					|fragment StyledTextFragment on StyledText {
					|  __typename
					|  text
					|  maxLines
					|  styles {
					|    __typename
					|    ...ActionlessStyledTextStyleFragment
					|    ...StyledTextStyleActionFragment
					|  }
					|}
					|fragment StyledTextStyleActionFragment on StyledTextStyle {
					|  __typename
					|  attributes {
					|    __typename
					|    action {
					|      __typename
					|      ...StandardActionFragment
					|    }
					|  }
					|}
					|fragment StandardActionFragment on StandardAction {
					|  __typename
					|  trackingEvent
					|  trackingMetadata
					|  standardActionType
					|  ...LinkActionFragment
					|  ...ShareClassifiedActionFragment
					|  ...AddNotesToModerationChoicePageActionFragment
					|  ...SubmitModerationChoicePageActionFragment
					|  ...ClearModerationChoicePageActionFragment
					|  ...ShowReportModerationEventsSummaryActionFragment
					|  ...ShowVoteModerationEventsSummaryActionFragment
					|  ...NUXDismissActionFragment
					|  ...InviteActionFragment
					|  ...ClickToCallActionFragment
					|  ...ChangeGroupMembershipActionFragment
					|}
					|fragment LinkActionFragment on LinkAction {
					|  __typename
					|  linkActionType
					|  newWindow
					|  url
					|  urlPath
					|  trackingEvent
					|  trackingMetadata
					|}
					|fragment ShareClassifiedActionFragment on ShareClassifiedAction {
					|  __typename
					|  url
					|}
					|fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
					|  __typename
					|  content {
					|    __typename
					|    ...ActionContentStubFragment
					|  }
					|  displayContents {
					|    __typename
					|    ...AddNoteModerationContentRowSectionTitleFragment
					|    ...AddNoteModerationEventSummaryFragment
					|  }
					|  maxLength
					|  notes
					|}
					|fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
					|  __typename
					|  content {
					|    __typename
					|    ...ActionContentStubFragment
					|  }
					|  choicePage {
					|    __typename
					|    ...ModerationChoicePageFragment
					|  }
					|}
					|fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
					|  __typename
					|  content {
					|    __typename
					|    ...ActionContentStubFragment
					|  }
					|}
					|fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
					|  __typename
					|  content {
					|    __typename
					|    ...ActionContentStubFragment
					|  }
					|}
					|fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
					|  __typename
					|  content {
					|    __typename
					|    ...ActionContentStubFragment
					|  }
					|}
					|fragment NUXDismissActionFragment on NUXDismissAction {
					|  __typename
					|  nuxName
					|}
					|fragment InviteActionFragment on InviteAction {
					|  __typename
					|  inviteActionType
					|  inviteBody
					|  inviteeInformation
					|}
					|fragment ClickToCallActionFragment on ClickToCallAction {
					|  __typename
					|  imageUrl
					|  phoneNumber
					|  description
					|}
					|fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
					|  __typename
					|  standardActionType
					|  trackingEvent
					|  trackingMetadata
					|  userGroupSecureId
					|  membershipAction
					|}
					|fragment ActionContentStubFragment on ModeratableContent {
					|  __typename
					|  ...PostStubFragment
					|  ...CommentStubFragment
					|  ...EventStubFragment
					|  ...ClassifiedStubFragment
					|}
					|fragment PostStubFragment on Post {
					|  __typename
					|  id
					|}
					|fragment CommentStubFragment on Comment {
					|  __typename
					|  id
					|  post {
					|    __typename
					|    id
					|  }
					|}
					|fragment EventStubFragment on Event {
					|  __typename
					|  id
					|}
					|fragment ClassifiedStubFragment on Classified {
					|  __typename
					|  id
					|}
					|fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
					|  __typename
					|  text {
					|    __typename
					|    ...StyledTextNoActionFragment
					|  }
					|  backgroundColor {
					|    __typename
					|    ...StandardColorFragment
					|  }
					|}
					|fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
					|  __typename
					|  topContent {
					|    __typename
					|    text {
					|      __typename
					|      ...StyledTextNoActionFragment
					|    }
					|  }
					|  bottomContent {
					|    __typename
					|    text {
					|      __typename
					|      ...StyledTextNoActionFragment
					|    }
					|    maxTextLength
					|  }
					|  leftContent {
					|    __typename
					|    image {
					|      __typename
					|      ...StyledImageFragment
					|    }
					|  }
					|}
					|fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
					|  __typename
					|  contents {
					|    __typename
					|    ...ModerationContentRowMainTitleFragment
					|    ...ModerationContentRowSectionTitleFragment
					|    ...ModerationEventSummaryFragment
					|  }
					|}
					|fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
					|  __typename
					|  title {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|}
					|fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
					|  __typename
					|  text {
					|    __typename
					|    ...StyledTextFragment
					|  }
					|  backgroundColor {
					|    __typename
					|    ...StandardColorFragment
					|  }
					|}
					|fragment ModerationEventSummaryFragment on ModerationEventSummary {
					|  __typename
					|  topContent {
					|    __typename
					|    text {
					|      __typename
					|      ...StyledTextFragment
					|    }
					|  }
					|  bottomContent {
					|    __typename
					|    text {
					|      __typename
					|      ...StyledTextFragment
					|    }
					|    maxTextLength
					|    buttons {
					|      __typename
					|      ...StyledButtonFragment
					|    }
					|    note {
					|      __typename
					|      ...StyledTextFragment
					|    }
					|  }
					|  leftContent {
					|    __typename
					|    image {
					|      __typename
					|      ...StyledImageFragment
					|    }
					|    clickAction {
					|      __typename
					|      ...StandardActionFragment
					|    }
					|    icon {
					|      __typename
					|      ...StandardIconV2Fragment
					|    }
					|  }
					|}
					|fragment StyledButtonFragment on StyledButton {
					|  __typename
					|  unclicked {
					|    __typename
					|    ...StyledButtonStateFragment
					|  }
					|  loading {
					|    __typename
					|    ...StyledButtonStateFragment
					|  }
					|  actionComplete {
					|    __typename
					|    ...StyledButtonStateFragment
					|  }
					|  toggleable
					|}
					|fragment StyledButtonStateFragment on StyledButtonState {
					|  __typename
					|  content {
					|    __typename
					|    text
					|    icon
					|    image {
					|      __typename
					|      ...ImageFragment
					|    }
					|    iconV2 {
					|      __typename
					|      ...StandardIconV2Fragment
					|    }
					|  }
					|  type
					|  variant
					|  size
					|  action {
					|    __typename
					|    ...StandardActionFragment
					|  }
					|  enabled
					|}
				""".trimMargin())

		/**
		 * The name matches the mutation's name in QUERY_DOCUMENT and is returned by name() on
		 * every instance.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ClearModerationChoice"
		}
	}
}
