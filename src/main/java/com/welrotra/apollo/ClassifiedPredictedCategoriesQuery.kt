/*
 * Defines a GraphQL query that sends a list of photo inputs and reads back a list of predicted
 * categories, each with a nested name object. On the request side, the variables object exposes
 * the photos both as a map and through a marshaller, and composeRequestBody hands this operation
 * to OperationRequestBodyComposer. On the response side, each parse overload ends in
 * SimpleOperationResponseParser, which builds Data, which builds each ClassifiedPredictedCategory,
 * which builds its Name. Each nested type keeps a RESPONSE_FIELDS array whose indices are shared
 * by its reader and its marshaller, so the order of entries must stay aligned with both.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.UpdateClassifiedPhotoInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ClassifiedPredictedCategoriesQuery (
	val photos: List<UpdateClassifiedPhotoInput>
) : Query<ClassifiedPredictedCategoriesQuery.Data, ClassifiedPredictedCategoriesQuery.Data, Operation.Variables> {

	@Transient private val variables: Operation.Variables = object: Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["photos"] = photos
			return result
		}
		override fun marshaller(): InputFieldMarshaller {
			// Each photo is written as a nested object through its own marshaller, in list order;
			// an empty list writes an empty array.
			return InputFieldMarshaller.invoke { writer ->
				writer.writeList("photos") { listItemWriter ->
					photos.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
			}
		}
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * The query's data type and wrapped type are both Data, so the value passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	/**
	 * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload, so every
	 * parse path reaches the same parser.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return this.parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	/**
	 * Uses ScalarTypeAdapters.DEFAULT, which decides how the legacyId custom scalar is decoded
	 * when no adapters are given.
	 */
	override fun parse(source: BufferedSource): Response<Data> {
		return this.parse(source, ScalarTypeAdapters.DEFAULT)
	}

	override fun parse(byteString: ByteString): Response<Data> {
		return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// Always includes the full query document and turns off automatic persisted queries; the
		// three-argument overload lets callers choose both flags.
		return OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = false,
			withQueryDocument = true,
			scalarTypeAdapters = scalarTypeAdapters
		)
	}

	override fun composeRequestBody(): ByteString {
		return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
	}


	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(
			operation = this,
			autoPersistQueries = autoPersistQueries,
			withQueryDocument = withQueryDocument,
			scalarTypeAdapters = scalarTypeAdapters
		)
	}

	/**
	 * Builds the same mapper as Data.Mapper, turning a ResponseReader into Data through
	 * Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke { responseReader ->
			Data(responseReader)
		}
	}

	data class Data(
		val classifiedPredictedCategories: List<ClassifiedPredictedCategory>
	)
	: Operation.Data {

		override fun marshaller(): ResponseFieldMarshaller {
			// writeList passes the list back as values, and each category writes itself through
			// its own marshaller.
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeList(RESPONSE_FIELDS[0],  this@Data.classifiedPredictedCategories) { values, listItemWriter ->
					values?.forEach { value ->
						listItemWriter.writeObject(value.marshaller())
					}
				}
			}
		}

		companion object {
			/**
			 * A single non-null list field whose photos argument is bound to the operation
			 * variable named photos, not to a literal value.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList(
					"classifiedPredictedCategories",
					"classifiedPredictedCategories",
					mapOf(
						"photos" to mapOf(
							"kind" to "Variable",
							"variableName" to "photos"
						)
					),
					false,
					null
				)
			)

			operator fun invoke(reader: ResponseReader): Data {
				// The field is declared non-null, so a missing list or any null element throws
				// NullPointerException instead of producing partial data; for example, a reader
				// yielding [a, null] fails at the second item.
				val classifiedPredictedCategories = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
					listItemReader.readObject<ClassifiedPredictedCategory> { reader ->
						ClassifiedPredictedCategory.invoke(reader)
					}
				}!!.map { it!! }

				return Data(
					classifiedPredictedCategories = classifiedPredictedCategories
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper.invoke<Data> { responseReader ->
					ClassifiedPredictedCategoriesQuery.Data(responseReader)
				}
			}
		}
	}

	/**
	 * __typename defaults to Topic, but invoke always replaces it with the value read from the
	 * response.
	 */
	data class ClassifiedPredictedCategory(
		val __typename: String = "Topic",
		val legacyId: String,
		val name: Name,
		val iconUrl: String,
		val color: String?,
		val url: String?

	)
	 {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],  __typename)
				// legacyId goes through the custom type CustomType.LEGACYINTID, so the scalar
				// adapters decide how the raw value maps to String. The cast is needed because the
				// array's element type is ResponseField.
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
				writer.writeObject(RESPONSE_FIELDS[2], name.marshaller())
				writer.writeString(RESPONSE_FIELDS[3],  iconUrl)
				writer.writeString(RESPONSE_FIELDS[4],  color)
				writer.writeString(RESPONSE_FIELDS[5],  url)
			}
		}



		companion object {
			/**
			 * Indices 0 to 5 are used by both marshaller and invoke. Only color and url are marked
			 * optional, which matches their nullable properties.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID, null),
				ResponseField.forObject("name", "name", null, false, null),
				ResponseField.forString("iconUrl", "iconUrl", null, false, null),
				ResponseField.forString("color", "color", null, true, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			/**
			 * Required fields are asserted with !!, so a null for any of them throws. color and
			 * url are passed through and may be null.
			 */
			operator fun invoke(reader: ResponseReader): ClassifiedPredictedCategory {
				return ClassifiedPredictedCategory(
							__typename = reader.readString(RESPONSE_FIELDS[0])!!,
							legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
							name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader ->
								Name(reader)
							}!!,
							iconUrl = reader.readString(RESPONSE_FIELDS[3])!!,
							color = reader.readString(RESPONSE_FIELDS[4]),
							url = reader.readString(RESPONSE_FIELDS[5]))
			}

			fun Mapper(): ResponseFieldMapper<ClassifiedPredictedCategory> {
				return ResponseFieldMapper.invoke<ClassifiedPredictedCategory> { responseReader ->
					ClassifiedPredictedCategoriesQuery.ClassifiedPredictedCategory(responseReader)
				}
			}
		}
	}

	data class Name(
		val __typename: String = "TopicName",
		val singularName: String,
		val pluralName: String?
	)
	 {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0],  __typename)
				writer.writeString(RESPONSE_FIELDS[1],  singularName)
				writer.writeString(RESPONSE_FIELDS[2],  pluralName)
			}
		}



		companion object {
			/**
			 * Same index contract as above: only pluralName is optional, which matches its
			 * nullable property.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("singularName", "singularName", null, false, null),
				ResponseField.forString("pluralName", "pluralName", null, true, null)
			)

			/**
			 * A null __typename or singularName throws here, and that aborts the enclosing
			 * category read.
			 */
			operator fun invoke(reader: ResponseReader): Name {
				return Name(
							__typename = reader.readString(RESPONSE_FIELDS[0])!!,
							singularName = reader.readString(RESPONSE_FIELDS[1])!!,
							pluralName = reader.readString(RESPONSE_FIELDS[2]))
			}

			fun Mapper(): ResponseFieldMapper<Name> {
				return ResponseFieldMapper.invoke<Name> { responseReader ->
					ClassifiedPredictedCategoriesQuery.Name(responseReader)
				}
			}
		}
	}

	companion object {

		/**
		 * Returned by operationId(); it is a fixed string and is not computed from the query text.
		 */
		const val OPERATION_ID: String =
		    "ba24114bd6d90cc96ab583cd8070790c8a832e353c5ef2f103bde0673d80cafc"

		/**
		 * Minified once, when the companion object initialises. ${'$'} inserts a literal dollar
		 * sign, because $ alone would start a Kotlin string template. The variable is declared as
		 * a non-null list of non-null inputs, which matches the non-null photos property.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"query ClassifiedPredictedCategories(${'$'}photos: [UpdateClassifiedPhotoInput!]!) {\n" +
            "  classifiedPredictedCategories(photos: ${'$'}photos) {\n" +
            "    __typename\n" +
            "    legacyId\n" +
            "    name {\n" +
            "      __typename\n" +
            "      singularName\n" +
            "      pluralName\n" +
            "    }\n" +
            "    iconUrl\n" +
            "    color\n" +
            "    url\n" +
            "  }\n" +
            "}"
		)

		/**
		 * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ClassifiedPredictedCategories"
            }
        }
	}
}
