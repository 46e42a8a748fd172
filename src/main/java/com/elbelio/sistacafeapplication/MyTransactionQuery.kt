/*
 * Describes one GraphQL query that fetches a page of the user's coin transactions, serialises its
 * variables into a request body, and maps the JSON reply into nested immutable Kotlin objects. A
 * request flows from the constructor values, through the variables object and composeRequestBody,
 * into the Apollo runtime. A reply flows back through parse, then responseFieldMapper, then
 * Data.invoke, which calls MyTransactions, Item, Activity and Data1 in turn. Each nested class
 * pairs a companion invoke that reads fields with a marshaller that writes them back out. Both
 * sides index the same RESPONSE_FIELDS array, so the order of that array and of the read and write
 * calls must stay in step.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.Input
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
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.TransactionType
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
		"RemoveRedundantQualifierName", "PrivatePropertyName")
/**
 * page and perPage must always be supplied. transactionType defaults to Input.absent(), which
 * leaves the filter out of the request entirely.
 */
data class MyTransactionQuery(
		val page: Int,
		val perPage: Int,
		val transactionType: Input<TransactionType> = Input.absent()
) : Query<MyTransactionQuery.Data, MyTransactionQuery.Data, Operation.Variables> {
	/**
	 * Marking the field transient keeps it out of JVM serialisation. Because it is declared in the
	 * body rather than the constructor, it also plays no part in the data class's equals, hashCode
	 * or copy.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The map is rebuilt on every call from the current properties. For example, page=2 and
		// perPage=10 with an absent type give {page=2, perPage=10}. A defined Input holding null
		// instead adds a transactionType key mapped to null.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			this["page"] = this@MyTransactionQuery.page
			this["perPage"] = this@MyTransactionQuery.perPage
			// An absent transaction type is left out of the request
			if (this@MyTransactionQuery.transactionType.defined) {
				this["transactionType"] = this@MyTransactionQuery.transactionType.value
			}
		}

		// Writes the same variables as valueMap for the request JSON. The enum is sent as its
		// rawValue string, and a defined-but-null Input writes a null string.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			writer.writeInt("page", this@MyTransactionQuery.page)
			writer.writeInt("perPage", this@MyTransactionQuery.perPage)
			if (this@MyTransactionQuery.transactionType.defined) {
				writer.writeString("transactionType",
						this@MyTransactionQuery.transactionType.value?.rawValue)
			}
		}
	}

	/**
	 * Returns the whitespace-minified document built once in the companion.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT
	override fun variables(): Operation.Variables = variables

	/**
	 * The parse overloads use this mapper to turn the reader positioned at the "data" object into
	 * a Data tree.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<MyTransactionQuery.Data> =
			ResponseFieldMapper.invoke { MyTransactionQuery.Data(it) }

	/**
	 * The raw and wrapped data types are the same class here, so the value is passed through
	 * unchanged.
	 */
	override fun wrapData(data: MyTransactionQuery.Data?): MyTransactionQuery.Data? = data

	/**
	 * Every other parse overload ends up here. SimpleOperationResponseParser reads the response
	 * JSON and uses responseFieldMapper to build the data.
	 */
	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<MyTransactionQuery.Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
	 */
	override fun parse(byteString: ByteString,
	                   scalarTypeAdapters: ScalarTypeAdapters): Response<MyTransactionQuery.Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<MyTransactionQuery.Data> =
			parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<MyTransactionQuery.Data> =
			parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Always embeds the full query text and never uses automatic persisted queries.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = false,
				withQueryDocument = true,
				scalarTypeAdapters = scalarTypeAdapters
			)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = false,
				withQueryDocument = true,
				scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
			)

	/**
	 * Unlike the two overloads above, this lets the caller choose whether to use persisted queries
	 * and whether to include the document text.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
			OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = autoPersistQueries,
				withQueryDocument = withQueryDocument,
				scalarTypeAdapters = scalarTypeAdapters
			)

	/**
	 * Both identifiers are fixed in the companion and are the same for every instance, whatever
	 * its variables.
	 */
	override fun name(): OperationName = OPERATION_NAME

	override fun operationId(): String = OPERATION_ID

	/**
	 * Root of the reply. It holds the single myTransactions object requested by the query.
	 */
	data class Data(
		val myTransactions: MyTransactions
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeObject(RESPONSE_FIELDS[0], myTransactions.marshaller())
		}

		companion object {
			/**
			 * The argument map tells the runtime that the field's page, perPage and type arguments
			 * take their values from the variables named here. The server argument "type" is fed
			 * from the variable "transactionType".
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("myTransactions", "myTransactions", mapOf<String, Any>(
							"page" to mapOf<String, Any>(
									"kind" to "Variable",
									"variableName" to "page"
							),
							"perPage" to mapOf<String, Any>(
									"kind" to "Variable",
									"variableName" to "perPage"
							),
							"type" to mapOf<String, Any>(
									"kind" to "Variable",
									"variableName" to "transactionType"
							)
					), false, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.Data {
				// The field is declared non-optional, so a null myTransactions in the reply throws
				// NullPointerException here instead of producing a Data.
				val myTransactions = reader.readObject<MyTransactionQuery.MyTransactions>(RESPONSE_FIELDS[0]) { reader
						->
					MyTransactionQuery.MyTransactions(reader)
				}!!
				return MyTransactionQuery.Data(myTransactions)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.Data> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.Data(it)
			}
		}
	}

	/**
	 * One page of results. totalItems and totalPages describe the whole result set, while items
	 * holds only this page.
	 */
	data class MyTransactions(
		val __typename: String = "CoinTransactions",
		val items: List<MyTransactionQuery.Item>?,
		val totalItems: Int,
		val totalPages: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// A null items list skips the loop and is written as a null list. Otherwise each Item
			// writes itself through its own marshaller.
			writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value.marshaller())
			}
			}
			writer.writeInt(RESPONSE_FIELDS[2], totalItems)
			writer.writeInt(RESPONSE_FIELDS[3], totalPages)
		}

		companion object {
			/**
			 * The four entries are read and written by position, in the same order as the fields
			 * in the query text.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("items", "items", null, true, null),
					ResponseField.forInt("totalItems", "totalItems", null, false, null),
					ResponseField.forInt("totalPages", "totalPages", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.MyTransactions {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Each list element is read as a nested Item object. The reader may yield null
				// elements, so the list type here is List<Item?>.
				val items = reader.readList<MyTransactionQuery.Item>(RESPONSE_FIELDS[1]) { reader
						->
					reader.readObject<MyTransactionQuery.Item> { reader ->
						MyTransactionQuery.Item(reader)
					}
				}
				val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
				val totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
				// A null list stays null, but any null element inside a present list makes it!!
				// throw NullPointerException.
				return MyTransactionQuery.MyTransactions(__typename = __typename, items =
				items?.map { it!! }, totalItems = totalItems, totalPages = totalPages)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.MyTransactions> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.MyTransactions(it)
			}
		}
	}

	/**
	 * A single coin transaction. Every field except activity is required and unwrapped with !!
	 * when read.
	 */
	data class Item(
		val __typename: String = "CoinTransaction",
		val id: Int,
		val coin: Int,
		val timestamp: String,
		val type: TransactionType,
		val activity: MyTransactionQuery.Activity?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeInt(RESPONSE_FIELDS[2], coin)
			writer.writeString(RESPONSE_FIELDS[3], timestamp)
			// Enums travel as their raw string form. Reading reverses this: the string is read
			// first and only then converted to the enum.
			writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
			// A missing activity writes a null object rather than omitting the field.
			writer.writeObject(RESPONSE_FIELDS[5], activity?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("id", "id", null, false, null),
					ResponseField.forInt("coin", "coin", null, false, null),
					ResponseField.forString("timestamp", "timestamp", null, false, null),
					ResponseField.forEnum("type", "type", null, false, null),
					ResponseField.forObject("activity", "activity", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.Item {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readInt(RESPONSE_FIELDS[1])!!
				val coin = reader.readInt(RESPONSE_FIELDS[2])!!
				val timestamp = reader.readString(RESPONSE_FIELDS[3])!!
				// The enum is read as plain text. TransactionType.safeValueOf turns it into the
				// Kotlin type when the Item is built below.
				val type = reader.readString(RESPONSE_FIELDS[4])!!
				val activity = reader.readObject<MyTransactionQuery.Activity>(RESPONSE_FIELDS[5])
						{ reader ->
					MyTransactionQuery.Activity(reader)
				}
				return MyTransactionQuery.Item(
						__typename = __typename,
						id = id,
						coin = coin,
						timestamp = timestamp,
						type = TransactionType.safeValueOf(type),
						activity = activity
				)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.Item> = ResponseFieldMapper.invoke {
				MyTransactionQuery.Item(it)
			}
		}
	}

	/**
	 * Only __typename is unwrapped with !!. data, id and name are all optional, so a sparse
	 * activity still parses.
	 */
	data class Activity(
		val __typename: String = "Activity",
		val data: MyTransactionQuery.Data1?,
		val id: Int?,
		val name: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// When data is null, null is passed to writeObject, so the field is written as null.
			writer.writeObject(RESPONSE_FIELDS[1], data?.marshaller())
			writer.writeInt(RESPONSE_FIELDS[2], id)
			writer.writeString(RESPONSE_FIELDS[3], name)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("data", "data", null, true, null),
					ResponseField.forInt("id", "id", null, true, null),
					ResponseField.forString("name", "name", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.Activity {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val data = reader.readObject<MyTransactionQuery.Data1>(RESPONSE_FIELDS[1]) {
						reader ->
					MyTransactionQuery.Data1(reader)
				}
				val id = reader.readInt(RESPONSE_FIELDS[2])
				val name = reader.readString(RESPONSE_FIELDS[3])
				return MyTransactionQuery.Activity(__typename = __typename, data = data, id = id,
						name = name)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.Activity> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.Activity(it)
			}
		}
	}

	/**
	 * Holds the result of a union selection. Each fragment field carries a type condition naming
	 * one concrete type, so the reader fills only the branch whose name matches __typename. For
	 * example, __typename "Product" sets asProduct and leaves asSummary and asActivityCheckIn
	 * null. A type that matches none of the three leaves all branches null.
	 */
	data class Data1(
		val __typename: String = "ActivityUnion",
		val asSummary: MyTransactionQuery.AsSummary?,
		val asProduct: MyTransactionQuery.AsProduct?,
		val asActivityCheckIn: MyTransactionQuery.AsActivityCheckIn?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The three branches are written in sequence. Branches that are null pass a null
			// marshaller and contribute no fields.
			writer.writeFragment(asSummary?.marshaller())
			writer.writeFragment(asProduct?.marshaller())
			writer.writeFragment(asActivityCheckIn?.marshaller())
		}

		companion object {
			/**
			 * The fragment entries reuse __typename as their name because they select on the
			 * object's type, not on a separate JSON key. Only the type condition tells the entries
			 * apart.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forFragment("__typename", "__typename",
							listOf(ResponseField.Condition.typeCondition(arrayOf("Summary")))),
					ResponseField.forFragment("__typename", "__typename",
							listOf(ResponseField.Condition.typeCondition(arrayOf("Product")))),
					ResponseField.forFragment("__typename", "__typename",
							listOf(ResponseField.Condition.typeCondition(arrayOf("ActivityCheckIn"))))
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.Data1 {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val asSummary = reader.readFragment<MyTransactionQuery.AsSummary>(RESPONSE_FIELDS[1])
						{ reader ->
					MyTransactionQuery.AsSummary(reader)
				}
				val asProduct = reader.readFragment<MyTransactionQuery.AsProduct>(RESPONSE_FIELDS[2])
						{ reader ->
					MyTransactionQuery.AsProduct(reader)
				}
				val asActivityCheckIn =
						reader.readFragment<MyTransactionQuery.AsActivityCheckIn>(RESPONSE_FIELDS[3]) {
					reader ->
					MyTransactionQuery.AsActivityCheckIn(reader)
				}
				return MyTransactionQuery.Data1(__typename = __typename, asSummary = asSummary,
						asProduct = asProduct, asActivityCheckIn = asActivityCheckIn)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.Data1> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.Data1(it)
			}
		}
	}

	/**
	 * Common marshaller contract for the three union branches. Data1 still stores each branch in
	 * its own typed property rather than as this interface.
	 */
	interface DataActivityUnion {
		fun marshaller(): ResponseFieldMarshaller
	}

	/**
	 * Summary branch of the union. It is read from the same JSON object as Data1, so its
	 * __typename equals the parent's.
	 */
	data class AsSummary(
		val __typename: String = "Summary",
		val id: Int
	) : MyTransactionQuery.DataActivityUnion {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("id", "id", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.AsSummary {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readInt(RESPONSE_FIELDS[1])!!
				return MyTransactionQuery.AsSummary(__typename = __typename, id = id)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.AsSummary> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.AsSummary(it)
			}
		}
	}

	/**
	 * Product branch. Its type field is a ProductCategory, separate from the TransactionType also
	 * named type on Item.
	 */
	data class AsProduct(
		val __typename: String = "Product",
		val productName: String,
		val type: ProductCategory
	) : MyTransactionQuery.DataActivityUnion {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], productName)
			writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("productName", "productName", null, false, null),
					ResponseField.forEnum("type", "type", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.AsProduct {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val productName = reader.readString(RESPONSE_FIELDS[1])!!
				// The category is read as a string and converted with ProductCategory.safeValueOf
				// when the object is built below.
				val type = reader.readString(RESPONSE_FIELDS[2])!!
				return MyTransactionQuery.AsProduct(
						__typename = __typename,
						productName = productName,
						type = ProductCategory.safeValueOf(type)
				)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.AsProduct> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.AsProduct(it)
			}
		}
	}

	/**
	 * Check-in branch. Its coin and id come from the activity data object, not from the enclosing
	 * Item.
	 */
	data class AsActivityCheckIn(
		val __typename: String = "ActivityCheckIn",
		val id: Int,
		val day: CheckInDay,
		val coin: Int,
		val checkedIn: Boolean?
	) : MyTransactionQuery.DataActivityUnion {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
				->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeString(RESPONSE_FIELDS[2], day.rawValue)
			writer.writeInt(RESPONSE_FIELDS[3], coin)
			writer.writeBoolean(RESPONSE_FIELDS[4], checkedIn)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("id", "id", null, false, null),
					ResponseField.forEnum("day", "day", null, false, null),
					ResponseField.forInt("coin", "coin", null, false, null),
					ResponseField.forBoolean("checkedIn", "checkedIn", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MyTransactionQuery.AsActivityCheckIn {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readInt(RESPONSE_FIELDS[1])!!
				// The day is read as a string and converted with CheckInDay.safeValueOf below.
				val day = reader.readString(RESPONSE_FIELDS[2])!!
				val coin = reader.readInt(RESPONSE_FIELDS[3])!!
				// checkedIn is the one optional field in this branch, so it is read without !! and
				// may stay null.
				val checkedIn = reader.readBoolean(RESPONSE_FIELDS[4])
				return MyTransactionQuery.AsActivityCheckIn(
						__typename = __typename,
						id = id,
						day = CheckInDay.safeValueOf(day),
						coin = coin,
						checkedIn = checkedIn
				)
			}

			fun Mapper(): ResponseFieldMapper<MyTransactionQuery.AsActivityCheckIn> =
					ResponseFieldMapper.invoke {
				MyTransactionQuery.AsActivityCheckIn(it)
			}
		}
	}

	/**
	 * Values shared by every instance of the query.
	 */
	companion object {
		const val OPERATION_ID: String =
				"b4ad8e7e19d418885047a5a0b31354cc5614e92682cc8b30bb507b021f3e6741"

		/**
		 * In a raw string, ${'$'} produces a literal dollar sign without triggering Kotlin
		 * interpolation, and trimMargin strips everything up to each "|". The document gives $page
		 * a default of 0, but this class always writes page, so that default is never used by
		 * requests built here. The selection order must match the RESPONSE_FIELDS arrays above.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
          |query MyTransaction(${'$'}page:Int!=0, ${'$'}perPage:Int!, ${'$'}transactionType:TransactionType) {
          |  myTransactions(page:${'$'}page, perPage:${'$'}perPage, type:${'$'}transactionType) {
          |    __typename
          |    items {
          |      __typename
          |      id
          |      coin
          |      timestamp
          |      type
          |      activity {
          |        __typename
          |        data {
          |          __typename
          |          ... on Summary {
          |            id
          |          }
          |          ... on Product {
          |            productName
          |            type
          |          }
          |          ... on ActivityCheckIn {
          |            id
          |            day
          |            coin
          |            checkedIn
          |          }
          |        }
          |        id
          |        name
          |      }
          |    }
          |    totalItems
          |    totalPages
          |  }
          |}
        """.trimMargin()
		)

		/**
		 * "MyTransaction" matches the operation name declared at the top of the query text.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "MyTransaction"
		}
	}
}
