/*
 * Defines an Apollo GraphQL mutation that files a report on an article from an article id, a
 * curator id and a text, then reads back the created report's typename and id. The instance gives
 * its three inputs two ways: as a plain map, and through a marshaller that writes the same values.
 * composeRequestBody turns the mutation into a request body. Each parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data in turn
 * builds ProductCreateReportArticle from the nested object. The report status is fixed to Sent
 * inside the query, so callers never pass it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values become the mutation's variables, and as a data class two instances
 * with equal values compare equal.
 */
data class ProductCreateReportArticleMutation(
	val article_id: String,
	val curator_id: Int,
	val text: String
) : Mutation<ProductCreateReportArticleMutation.Data, ProductCreateReportArticleMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is returned unchanged because the operation's data type and wrapped type are the same
	 * class.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data = Data(responseReader)
	}

	/**
	 * Marked transient so the JVM skips this field when the mutation object is serialized.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The names and types here and in the marshaller below must match the query's $article_id,
		// $curator_id and $text declarations, or the sent variables won't line up with the
		// document.
		override fun valueMap(): Map<String, Any> = mapOf("article_id" to article_id, "curator_id" to curator_id, "text" to text)

		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeString("article_id", article_id)
				writer.writeInt("curator_id", curator_id)
				writer.writeString("text", text)
			}
		}
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	/**
	 * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	/**
	 * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * Passes false for automatic persisted queries and true to include the full query document
	 * text in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	data class Data(
		val productCreateReportArticle: ProductCreateReportArticle
	) : Operation.Data {
		/**
		 * Writes the single response field as an object and leaves its content to the child's
		 * marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			val `$fields`: Array<ResponseField> = RESPONSE_FIELDS
			it.writeObject(`$fields`[0], productCreateReportArticle.marshaller())
		}

		companion object {
			/**
			 * The arguments map mirrors the query's input object: three entries refer to variables
			 * by name, while status is the literal Sent.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"productCreateReportArticle",
					"productCreateReportArticle",
					mapOf<String, Any>(
						"input" to mapOf<String, Any>(
							"text" to mapOf<String, Any>(
								"kind" to "Variable",
								"variableName" to "text"
							),
							"article_id" to mapOf<String, Any>(
								"kind" to "Variable",
								"variableName" to "article_id"
							),
							"curator_id" to mapOf<String, Any>(
								"kind" to "Variable",
								"variableName" to "curator_id"
							),
							"status" to "Sent"
						)
					),
					false,
					null
				)
			)

			/**
			 * readObject hands a sub-reader to the lambda that builds the child, and the !! throws
			 * if the field comes back null, in line with the field's non-null flag.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val productCreateReportArticle = reader.readObject<ProductCreateReportArticle>(RESPONSE_FIELDS[0]) {
								ProductCreateReportArticle(it)
				}!!
				return Data(productCreateReportArticle)
			}
     
			/**
			 * Exposes the same construction as invoke, wrapped as a ResponseFieldMapper.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { invoke(it) }
		}
	}

	/**
	 * __typename defaults to "ProductReportArticle", but the reader always passes the value found
	 * in the response.
	 */
	data class ProductCreateReportArticle(
		val __typename: String = "ProductReportArticle",
		val _id: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			val `$fields`: Array<ResponseField> = RESPONSE_FIELDS
			it.writeString(`$fields`[0], __typename)
			it.writeString(`$fields`[1], _id)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("_id", "_id", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ProductCreateReportArticle {
				// Both fields are declared non-null, so !! throws if the response leaves either
				// one out.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val _id = reader.readString(RESPONSE_FIELDS[1])!!
				return ProductCreateReportArticle(__typename, _id)
			}
     
			fun Mapper(): ResponseFieldMapper<ProductCreateReportArticle> = ResponseFieldMapper.invoke<ProductCreateReportArticle> { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String = "c3e3174fd08ee5f15f602f9bfd827c64b22473122f9f0b1fe82abe9e1d804852"

		/**
		 * Minified once, when the companion is initialized; the status: Sent inside the document
		 * is why the caller can't choose the status.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
        |mutation ProductCreateReportArticle(${"$"}article_id:String!, ${"$"}curator_id:Int!, ${"$"}text:String!) {
        |  productCreateReportArticle(input: {text: ${"$"}text, article_id: ${"$"}article_id, curator_id: ${"$"}curator_id, status: Sent}) {
        |    __typename
        |    _id
        |  }
        |}
        """.trimMargin()
		)

		/**
		 * Returns the same name the mutation carries in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ProductCreateReportArticle"
		}
	}
}
