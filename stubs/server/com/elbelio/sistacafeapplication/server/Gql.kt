/*
 * Gql answers a GraphQL request by building an ExecutionInput from the Req's JSON body, or from
 * its query, variables and operationName parameters, and returns graphql-java's specification map
 * as a Gson tree. The Req travels in the GraphQL context so that every fetcher can reach the
 * signed-in curator. While the schema is built, every field is given the same data fetcher. Root
 * fields go to root; any other field tries the computed table first, then the source row's own
 * value, then lookup, and the value passes through plain and, for the listed fields, the
 * ISO-to-epoch conversion. An HttpError anywhere in an exception's cause chain becomes that
 * error's message. Rows handed to ActivityUnion carry a __type key that names their object type.
 */
package com.elbelio.sistacafeapplication.server

// Stand-in server's GraphQL part (not part of the app): graphql-java over schema.graphqls. Root fields read and
// change the Store's tables; nested fields come from the row (or a row looked up by "<field>_id"/"<field>_ids"),
// or from the computed fields below (likes, counts, coins, the signed-in curator's redeems...).

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLType
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.WiringFactory
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CompletableFuture

class Gql(private val db: Store) {
    private val graphql: GraphQL

    /** The table each object type's rows live in (for "<field>_id" look-ups). */
    private val tables = mapOf("Curator" to "curators", "ArticleArticle" to "articles", "ArticleArticleComment" to "article_comments",
        "ProductProduct" to "products", "ProductProductComment" to "product_comments", "ProductBrand" to "product_brands",
        "ProductMainCategory" to "main_categories", "SubCategory" to "sub_categories", "ProductTag" to "product_tags",
        "Product" to "coin_products", "Redeem" to "redeems", "CoinTransaction" to "transactions", "ShopBrand" to "shop_brands",
        "ShopBranch" to "shop_branches", "ShopFeed" to "shop_feeds", "SummaryCommentSticker" to "stickers",
        "ProductCampaign" to "product_campaigns", "ProductCustomProduct" to "custom_products", "Summary" to "summaries",
        "ShopFeedCategory" to "shop_categories", "ShopBranchShopBrand" to "shop_brands")

    private class Env(val e: DataFetchingEnvironment, val req: Req) {
        fun arg(name: String): Any? = e.getArgument<Any?>(name)
        @Suppress("UNCHECKED_CAST") fun input(name: String): Map<String, Any?> = (arg(name) as? Map<String, Any?>).orEmpty()
        fun int(name: String) = (arg(name) as? Number)?.toInt()
        val me get() = req.me
        val meId get() = req.meId
        fun auth() = req.me ?: throw HttpError(401, "You have no permission")
        val row get() = e.getSource<Any?>() as? JsonObject ?: JsonObject()
    }

    /** Computed fields, "Type.field" -> value; everything else is read from the row. */
    private val computed: Map<String, Env.() -> Any?> = mapOf(
        "ArticleArticle.isLike" to { db.liked("article", row.s("_id"), meId) },
        "ArticleArticle.like_count" to { db.likes("article", row.s("_id")).size },
        "ArticleArticle.comment_count" to { db.where("article_comments", "article_id" to row.s("_id"), "status" to "Published").size },
        "ArticleArticle.customProducts" to { db.where("custom_products", "article_id" to row.s("_id")) + lookup(row, "customProducts", "ProductCustomProduct", true) as List<*> },
        "ProductProductComment.isLike" to { db.liked("product_comment", row.s("_id"), meId) },
        "ProductProductComment.like_count" to { db.likes("product_comment", row.s("_id")).size },
        "ProductProduct.comment_count" to { productComments(row.s("_id")).size },
        "ProductProduct.rating" to { productComments(row.s("_id")).mapNotNull { it.i("rating") }.average().takeUnless { it.isNaN() } ?: row.s("rating")?.toDoubleOrNull() },
        "ProductCustomProduct.mainCategory" to { db.find("main_categories", "_id", row.s("main_category_id")) },
        "ShopFeed.campaign" to { db.find("shop_campaigns", "id", row.i("campaign_id")) },
        "ShopBrand.shopBranches" to { db.where("shop_branches", "brand_id" to row.i("id")) },
        "ShopBranch.shopBrand" to { db.find("shop_brands", "id", row.i("brand_id")) },
        "ShopBranchShopBrand.shopBranches" to { db.where("shop_branches", "brand_id" to row.i("id")) },
        // Curator reaches ShopBranch only as a type reference (the two name each other), which the generic look-up skips
        "ShopBranch.curators" to { row.arr("curator_ids").mapNotNull { db.curator(it.asInt) } },
        "Curator.shopRole" to { if (row.b("is_shop")) "shop" else "user" },
        "Curator.shopBrands" to { db.table("shop_brands").filter { b -> b.arr("curator_ids").any { it.asInt == row.i("id") } } },
        "Curator.shopBranches" to { db.table("shop_branches").filter { b -> b.arr("curator_ids").any { it.asInt == row.i("id") } } },
        "Summary.categoryId" to { row.i("category_id") },
        "Curator.followerCount" to { db.followers(row.i("id")).size },
        "Product.isExchanged" to { myRedeems(row).isNotEmpty() },
        "Product.myRedeem" to { myRedeems(row).lastOrNull() },
        "Product.myTotalRedeem" to { myRedeems(row).size },
        "Product.quantity" to { db.left(row) },
        "Redeem.transaction" to { db.find("transactions", "id", row.i("transaction_id")) },
        "CoinTransaction.curator" to { db.curator(row.i("curator_id")) },
        "CoinTransaction.type" to { row.s("type") ?: if ((row.i("coin") ?: 0) < 0) "SPEND" else "RECEIVE" },
        "Activity.data" to {
            row.i("product_id")?.let { db.find("coin_products", "id", it)?.with("__type" to "Product") }
                ?: row.i("summary_id")?.let { db.find("summaries", "id", it)?.with("__type" to "Summary") }
                ?: row.i("check_in_id")?.let { id -> db.find("check_ins", "id", id)?.let { checkIn(it, me).with("__type" to "ActivityCheckIn") } }
        },
        "CheckIn.checkedIn" to { checkedIn(row, meId) },
        "CheckIn.status" to { checkIn(row, me).s("status") },
        "CheckIn.checkable" to { checkIn(row, me).b("checkable") },
        "CoinMission.completed" to { missionDone(row.s("name"), meId) },
        "ActivityAdsSummary.isCompleted" to { missionDone(row.s("name"), meId) },
        "ShopFeed.view" to { db.where("views", "type" to "feed", "target" to row.i("id")).size + (row.i("view") ?: 0) },
    )

    /** Dates the 2022, coin and shop screens read as epoch-millisecond text (Date(it.toLong())); the rows hold ISO text. */
    private val epochMs = setOf("ArticleArticle.createdAt", "ArticleArticle.published_at", "ArticleArticleComment.createdAt",
        "ProductProductComment.createdAt", "Schedule.createdAt", "Schedule.updatedAt", "Product.startDate", "Product.endDate",
        "CoinTransaction.timestamp", "ShopFeed.startDate", "ShopFeed.endDate", "ShopFeed.publishedAt", "ShopFeed.timestamp")
    private fun epochMs(v: Any?): Any? = (v as? String)?.let { runCatching { java.time.Instant.parse(it).toEpochMilli().toString() }.getOrNull() } ?: v

    init {
        val text = Gql::class.java.getResource("schema.graphqls")!!.readText()
        val wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(object : WiringFactory {
            override fun providesDataFetcher(env: FieldWiringEnvironment) = true
            override fun getDataFetcher(env: FieldWiringEnvironment): DataFetcher<*> {
                val parent = env.parentType.name
                val field = env.fieldDefinition.name
                val type = unwrap(env.fieldType)
                val list = isList(env.fieldType)
                return DataFetcher { e ->
                    val x = Env(e, e.graphQlContext.get("req"))
                    val v = when (parent) {
                        "Query", "Mutation" -> root(field, x)
                        else -> computed["$parent.$field"]?.invoke(x) ?: x.row.get(field)?.takeUnless { it.isJsonNull }
                            ?: (if (type is GraphQLObjectType) lookup(x.row, field, type.name, list) else null)
                    }
                    plain(v).let { if ("$parent.$field" in epochMs) epochMs(it) else it }
                }
            }
        }).type("ActivityUnion") { t -> t.typeResolver { e -> e.schema.getObjectType((e.getObject<Any?>() as JsonObject).s("__type")) } }
            .build()
        val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(text), wiring)
        graphql = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(DataFetcherExceptionHandler { p ->
            val cause = generateSequence(p.exception) { it.cause }.firstOrNull { it is HttpError } ?: p.exception
            CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                GraphqlErrorBuilder.newError(p.dataFetchingEnvironment).message(cause.message ?: cause.toString()).build()).build())
        }).build()
    }

    fun execute(req: Req): JsonElement {
        val body = req.json ?: JsonObject().apply {
            req.params["query"]?.let { addProperty("query", it) }
            req.params["variables"]?.let { add("variables", JsonParser.parseString(it)) }
            req.params["operationName"]?.let { addProperty("operationName", it) }
        }
        @Suppress("UNCHECKED_CAST")
        val vars = (body.get("variables")?.takeIf { it.isJsonObject }?.let { StandInServer.gson.fromJson(it, Map::class.java) } as? Map<String, Any?>).orEmpty()
        val input = ExecutionInput.newExecutionInput().query(body.s("query").orEmpty()).variables(vars)
            .operationName(body.s("operationName")).graphQLContext(mapOf<Any, Any>("req" to req)).build()
        return StandInServer.gson.toJsonTree(graphql.execute(input).toSpecification())
    }

    // ---- root fields

    private fun root(field: String, x: Env): Any? = with(x) {
        val input = input("input")
        val filters = input("filters")
        val keyword = input("search")["keyword"]?.toString().orEmpty()
        when (field) {
            // coins, missions, check-in, redeems
            "myCoin" -> db.coins(auth().i("id"))
            "checkInLists" -> db.table("check_ins").map { checkIn(it, me) }
            "checkIn" -> doCheckIn(auth(), arg("day").toString())
            "coinMissions" -> db.where("coin_missions", "category" to arg("category"))
            "coinTermsAndCondition" -> db.table("coin_terms").maxByOrNull { it.i("version") ?: 0 }
            "acceptCoinTermsAndCondition" -> { auth().addProperty("coin_terms_version", int("version")); true }
            "myAdsSummaryLists" -> db.table("ads_summaries")
            "myActivitySummaryInfo" -> db.where("ads_summaries", "category" to arg("category")).let { l ->
                val done = l.filter { missionDone(it.s("name"), auth().i("id")) }
                obj("coin" to done.sumOf { it.i("coin") ?: 0 }, "progress" to done.size, "total" to l.size) }
            "listRedeems" -> sortProducts(db.where("coin_products", "category" to "REDEEM"), arg("sort").toString())
            "listCampaigns" -> db.where("coin_products", "category" to "CAMPAIGN")
            "getProductById" -> db.find("coin_products", "id", int("productId"))
            "getRedeems" -> db.where("redeems", "product_id" to int("productId"), "curator_id" to auth().i("id")).sortedByDescending { it.i("id") }
            "getLuckyRedeemCurator" -> db.where("redeems", "product_id" to int("productId"), "redeemStatus" to "Valid").firstOrNull()?.let { db.curator(it.i("curator_id")) }
            "redeemProducts" -> redeemProducts(auth(), db.find("coin_products", "id", int("productId")) ?: throw HttpError(404, "Product not found"), int("quantity") ?: 1)
            "updateRedeemAddress" -> db.where("redeems", "id" to int("id"), "curator_id" to auth().i("id")).firstOrNull()
                ?.apply { addProperty("address", arg("address").toString()) } ?: throw HttpError(404, "Redeem not found")
            "myTransactions" -> pages(db.where("transactions", "curator_id" to auth().i("id")).filter { t ->
                arg("type")?.let { (t.s("type") ?: if ((t.i("coin") ?: 0) < 0) "SPEND" else "RECEIVE") == it } ?: true }.sortedByDescending { it.i("id") })
            "myRedeemHistories" -> pages(db.where("redeems", "curator_id" to auth().i("id")).sortedByDescending { it.i("id") })
            "mySpendingRank" -> spending().let { l -> l.firstOrNull { it.i("curator_id") == auth().i("id") }  // one who spent nothing ranks after those who did
                ?: obj("rank" to l.size + 1, "spend" to 0, "curator_id" to auth().i("id"), "curator" to auth()) }
            "spendingRanks" -> spending().take(20)
            // articles and their comments
            "articleByFilters" -> pages(db.table("articles").filter { matches(it, filters) }.sortedByDescending { it.s("published_at") })
            "articleSearchByPagination" -> pages(db.where("articles", "status" to "Published").filter { it.s("title").orEmpty().contains(keyword, true) })
            "articleByIds" -> (arg("ids") as List<*>).mapNotNull { db.find("articles", "_id", it) }
            "articleArticleComments" -> pages(db.where("article_comments", "article_id" to input["article_id"], "status" to "Published").sortedByDescending { it.s("created_at") })
            "articleCreate" -> db.insert("articles", row(input, "curator_id" to auth().i("id"), "status" to "Pending", "createdAt" to db.now()))
            "articleUpdate" -> mine("articles", input["id"]).apply { merge(this, input - "id") }
            "likeArticle", "unlikeArticle" -> (db.find("articles", "_id", arg("id")) ?: throw HttpError(404, "Article not found")).also {
                if (field == "likeArticle") db.toggleOn("likes", "type" to "article", "target" to arg("id"), "curator_id" to auth().i("id"))
                else db.remove("likes", "type" to "article", "target" to arg("id"), "curator_id" to auth().i("id")) }
            "articleCreateArticleComment" -> db.insert("article_comments", row(input, "curator_id" to auth().i("id"), "createdAt" to db.now()))
            "articleUpdateArticleComment" -> mine("article_comments", input["_id"]).apply { merge(this, input - "_id") }
            "subComment" -> db.where("comments", "parent_id" to x.input("filter")["parentCommentId"]).map { db.commentView(it, meId) }
                .drop(((x.input("filter")["page"] as? Number)?.toInt() ?: 0).let { if (it > 0) it - 1 else 0 } * 10).take(10)
            "getListStickerByCat" -> db.where("stickers", "cat_id" to int("catId"))
            // products and their comments
            "productProduct" -> db.find("products", "_id", input["_id"])
            "productProductsByFilters" -> pages(db.table("products").filter { matches(it, filters) })
            "productSearchByPagination" -> pages(db.table("products").filter { nameHas(it, keyword) })
            "productSearch" -> db.table("products").filter { nameHas(it, keyword) }.take(20)
            "productProductCommentWithEnum" -> productComments(input["product_id"]?.toString()).filter { c -> when (val r = input["rating"]) {
                null -> true; "Image" -> c.arr("images").size() > 0
                else -> c.i("rating") == listOf("One", "Two", "Three", "Four", "Five").indexOf(r) + 1 } }
                .sortedByDescending { it.s("createdAt") }.let { l -> pages(l).with("totalStars" to (0..5).map { n ->   // index n: n stars, as the filter labels read it
                    productComments(input["product_id"]?.toString()).count { it.i("rating") == n } }) }
            "productCreateProductComment" -> db.insert("product_comments", row(input, "curator_id" to auth().i("id"), "createdAt" to db.now()))
            "productCreateProductCommentMany" -> (input["products"] as List<*>).map { p ->
                @Suppress("UNCHECKED_CAST") db.insert("product_comments", row(p as Map<String, Any?>, "article_id" to input["article_id"], "curator_id" to auth().i("id"), "createdAt" to db.now())) }
            "productUpdateProductComment" -> mine("product_comments", input["_id"]).apply { merge(this, input - "_id") }
            "productLikeProductComment" -> db.find("product_comments", "_id", arg("id"))?.also { db.toggleOn("likes", "type" to "product_comment", "target" to arg("id"), "curator_id" to auth().i("id")) }
            "productUnLikeProductComment" -> db.find("product_comments", "_id", arg("id"))?.also { db.remove("likes", "type" to "product_comment", "target" to arg("id"), "curator_id" to auth().i("id")) }
            "productCreateCustomProductMany" -> (input["custom_products"] as List<*>).map { p ->
                @Suppress("UNCHECKED_CAST") db.insert("custom_products", row(p as Map<String, Any?>, "curator_id" to auth().i("id"))).also { r ->
                    input["article_id"]?.let { r.addProperty("article_id", it.toString()) } } }
            "productCreateReportArticle", "productCreateReportArticleComment", "productCreateReportProductComment" ->
                db.insert("reports", row(input, "kind" to field, "curator_id" to auth().i("id")))
            "productReports" -> db.table("product_reports")
            "productMainCategoriesFilter" -> pages(db.table("main_categories").filter { c -> filters["type"].let { it == null || it == "All" || c.s("type") == it } })
            "productSubCategoriesFilter" -> pages(db.table("sub_categories").filter { matches(it, filters) })
            "productTagsByCategory" -> db.table("product_tags").filter { it.s("category_id") in (arg("ids") as List<*>).map { i -> i.toString() } }
            "productFindCustomTag" -> db.table("custom_tags").filter { it.s("name").orEmpty().contains(arg("name").toString(), true) }
            "productCampaignProducts" -> db.table("campaign_products")
            "eventActiveEvent" -> db.table("gql_events").filter { it.b("isActive") }
            // rankings (from the likes the curators' articles got)
            "rankingArticle" -> obj("_id" to "current", "reference" to "weekly", "week_no" to LocalDate.now().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR),
                "start_date" to LocalDate.now().with(DayOfWeek.MONDAY).toString(), "end_date" to LocalDate.now().with(DayOfWeek.SUNDAY).toString(),
                "articles" to db.where("articles", "status" to "Published").sortedByDescending { db.likes("article", it.s("_id")).size }
                    .take(10).mapIndexed { i, a -> obj("ranking_no" to i + 1, "article" to a) })
            "rankingCurator" -> obj("_id" to "current", "year" to LocalDate.now().year, "month" to LocalDate.now().monthValue, "curators" to curatorRanking())
            "rankingCuratorBySingleId" -> curatorRanking().firstOrNull { it.i("curator_id") == (input["curatorId"] as? Number)?.toInt() }
            // curators
            "getcurator" -> listOfNotNull(db.curator(int("curatorId"))?.takeIf { it.i("id") == meId } ?: db.curator(int("curatorId"))?.let { db.curatorView(it, meId) })
            "searchCuratorByName" -> db.table("curators").filter { it.s("name").orEmpty().contains(arg("name").toString(), true) }.map { db.curatorView(it, meId) }
            // shop
            "shopBrand" -> db.find("shop_brands", "id", int("id"))
            "shopBrandPage" -> pages(db.table("shop_brands"))
            "shopSuggestBrand" -> db.table("shop_brands").sortedByDescending { b -> db.followers(b.arr("curator_ids").firstOrNull()?.asInt).size }.take(int("limit") ?: 20)
            "shopBranches" -> db.where("shop_branches", "id" to int("id"))
            "shopCampaigns" -> db.table("shop_campaigns")
            "shopCategories" -> db.table("shop_categories")
            "shopNewsFeed" -> db.find("shop_feeds", "id", int("id"))
            "shopProfileFeeds" -> pages(db.where("shop_feeds", "brand_id" to int("brandId")).filter { f -> int("branchId").let { it == null || it == 0 || f.i("branch_id") == it } })
            "shopSuggestFeed" -> pages(db.table("shop_feeds").filter { f -> listOf("categoryId" to "category_id", "campaignId" to "campaign_id").all { (a, k) -> int(a).let { it == null || it == 0 || f.i(k) == it } } })
            "shopFollowingFeedsByCuratorIds" -> (arg("curators") as List<*>).map { it.toString() }.let { ids ->
                pages(db.table("shop_feeds").filter { f -> db.find("shop_brands", "id", f.i("brand_id"))?.arr("curator_ids")?.any { it.asString in ids } == true }) }
            "shopFeedViewed" -> { db.insert("views", obj("type" to "feed", "target" to int("feedId"), "curator_id" to meId)); true }
            "shopBranchViewed" -> { db.insert("views", obj("type" to "branch", "target" to int("branchId"), "curator_id" to meId)); true }
            // notifications
            "notificationGetNewsFromSchedule" -> db.table("schedules")
            "notificationRegisterDeviceTokenFCM" -> db.insert("device_tokens", row(input("createDeviceTokenInput")))
            else -> throw HttpError(400, "no resolver for $field")
        }
    }

    // ---- helpers

    /** The field's row(s) by "<field>_id" / "<field>Id" / "<field>_ids" in [row], from the type's table. */
    private fun lookup(row: JsonObject, field: String, type: String, list: Boolean): Any? {
        val table = tables[type] ?: return if (list) emptyList<Any>() else null
        val key = if (db.table(table).any { it.has("_id") }) "_id" else "id"
        val ids = row.get("${field}_ids") ?: row.get("${field.removeSuffix("s")}_ids")
        if (ids != null && ids.isJsonArray) return ids.asJsonArray.mapNotNull { db.find(table, key, it.asString) }
        val one = (row.s("${field}_id") ?: row.s("${field}Id"))?.let { db.find(table, key, it) }
        return if (list) listOfNotNull(one) else one
    }

    /** Rows matching every given filter: equal values, or any shared value when either side is a list. */
    private fun matches(row: JsonObject, filters: Map<String, Any?>) = filters.all { (k, v) ->
        val have = row.get(k) ?: row.get(k.removeSuffix("s")) ?: row.get(k.removeSuffix("_ids") + "_id")
        if (v == null || have == null) return@all v == null || k == "status"
        val want = (v as? List<*>)?.map { it.toString() } ?: listOf(v.toString())
        val got = if (have.isJsonArray) have.asJsonArray.map { it.asString } else listOf(have.asString)
        want.isEmpty() || got.any { it in want }
    }

    private fun Env.pages(all: List<JsonObject>): JsonObject {
        val input = input("input")
        val skip = (input["skip"] as? Number)?.toInt()
        val size = (input["limits"] as? Number)?.toInt() ?: int("perPage") ?: 20
        val start = skip ?: ((int("page") ?: 0) * size)   // the app's GraphQL pages count from 0
        return obj("items" to all.drop(start).take(size), "totalItems" to all.size, "totalPages" to (all.size + size - 1) / size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(input: Map<String, Any?>, vararg extra: Pair<String, Any?>): JsonObject =
        (json(input.filterValues { it != null }) as JsonObject).apply {
            extra.forEach { (k, v) -> add(k, json(v)) }
            if (!has("_id")) add("_id", JsonNull.INSTANCE)   // GraphQL rows get string ids
        }

    private fun merge(target: JsonObject, input: Map<String, Any?>) = synchronized(db) {
        input.forEach { (k, v) -> if (v != null) target.add(k, json(v)) }
    }

    private fun Env.mine(table: String, id: Any?): JsonObject =
        db.find(table, "_id", id)?.takeIf { it.i("curator_id") == auth().i("id") } ?: throw HttpError(404, "Not found")

    private fun nameHas(p: JsonObject, key: String) = listOf("name_en", "name_th", "brand_name").any { p.s(it).orEmpty().contains(key, true) }
    private fun productComments(productId: String?) = db.where("product_comments", "product_id" to productId).filter { it.s("status") != "Archived" }
    private fun Env.myRedeems(p: JsonObject) = meId?.let { db.where("redeems", "product_id" to p.i("id"), "curator_id" to it) }.orEmpty()

    /** A coin v2 redeem; a refusal is the error message the app maps (the field is non-null, so "data" is null with it). */
    private fun redeemProducts(me: JsonObject, p: JsonObject, quantity: Int) = synchronized(db) {
        if (db.left(p) < quantity) throw HttpError(400, "SOLD_OUT")
        if (db.coins(me.i("id")) < (p.i("price") ?: 0) * quantity) throw HttpError(400, "INSUFFICIENT_COIN")
        db.redeem(me, p, quantity)
    }

    private fun sortProducts(l: List<JsonObject>, by: String) = when (by) {
        "Coin" -> l.sortedBy { it.i("price") }
        "Remaining" -> l.sortedByDescending { db.left(it) }
        else -> l.sortedByDescending { it.s("startDate") }
    }

    private fun missionDone(name: String?, who: Int?) = who != null && name != null &&
        db.where("transactions", "curator_id" to who).any { it.getAsJsonObject("activity")?.s("name") == name }

    private fun spending() = db.table("transactions").filter { (it.i("coin") ?: 0) < 0 }.groupBy { it.i("curator_id") }
        .map { (id, l) -> id to -l.sumOf { it.i("coin") ?: 0 } }.sortedByDescending { it.second }
        .mapIndexed { i, (id, spend) -> obj("rank" to i + 1, "spend" to spend, "curator_id" to id, "curator" to db.curator(id)) }

    private fun curatorRanking() = db.table("curators").map { c ->
        c to db.where("articles", "curator_id" to c.i("id")).sumOf { db.likes("article", it.s("_id")).size }
    }.sortedByDescending { it.second }.mapIndexed { i, (c, score) ->
        obj("curator" to c, "curator_id" to c.i("id"), "score" to score, "rank" to i + 1, "diff" to 0, "indicator" to "Equal")
    }

    // check-in: one row per weekday; today's can be checked once per day, and pays its coins. The Special row (all 7
    // days) can be checked once a week, when every weekday row of the week is checked in.
    private fun today() = LocalDate.now(ZoneOffset.UTC)
    private fun dayOf(row: JsonObject) = runCatching { DayOfWeek.valueOf(row.s("day")!!.uppercase()) }.getOrNull()
    /** The date [row] is checked in on: its day's in this week (the app's week starts on Sunday); the Special row's, the week's last. */
    private fun dateOf(row: JsonObject) = today().minusDays(today().dayOfWeek.value % 7L).plusDays((dayOf(row) ?: DayOfWeek.SATURDAY).value % 7L)
    private fun checkedIn(row: JsonObject, who: Int?) = who != null &&
        db.where("transactions", "curator_id" to who).any { t -> t.getAsJsonObject("activity")?.let { it.i("check_in_id") == row.i("id") && it.s("date") == dateOf(row).toString() } == true }
    private fun checkIn(row: JsonObject, me: JsonObject?): JsonObject {
        val d = dayOf(row)
        val done = checkedIn(row, me?.i("id"))
        // the Special row is never today's tile (the board reads it as Future)
        if (d == null) return row.with("status" to "Future", "checkedIn" to done, "checkable" to (!done &&
            db.table("check_ins").filter { dayOf(it) != null }.all { checkedIn(it, me?.i("id")) }))
        val status = when { d == today().dayOfWeek -> "Present"; d.value % 7 < today().dayOfWeek.value % 7 -> "Past"; else -> "Future" }
        return row.with("status" to status, "checkedIn" to done, "checkable" to (status == "Present" && !done))
    }
    private fun doCheckIn(me: JsonObject, day: String): Int = synchronized(db) {
        val row = db.table("check_ins").firstOrNull { it.s("day") == day } ?: throw HttpError(404, "No check-in for $day")
        if (!checkIn(row, me).b("checkable")) throw HttpError(400, "Already checked in")
        db.addCoins(me.i("id")!!, row.i("coin") ?: 0, "RECEIVE", obj("name" to "check_in", "check_in_id" to row.i("id"), "date" to dateOf(row).toString()))
        row.i("coin") ?: 0
    }

    private fun unwrap(t: GraphQLType): GraphQLType = when (t) { is GraphQLNonNull -> unwrap(t.wrappedType); is GraphQLList -> unwrap(t.wrappedType); else -> t }
    private fun isList(t: GraphQLType): Boolean = when (t) { is GraphQLNonNull -> isList(t.wrappedType); is GraphQLList -> true; else -> false }

    /** JSON values as graphql-java wants them: rows stay JsonObject (the next fields' source), the rest plain. */
    private fun plain(v: Any?): Any? = when (v) {
        null, is JsonNull -> null
        is JsonPrimitive -> when { v.isBoolean -> v.asBoolean; v.isNumber -> v.asNumber; else -> v.asString }
        is JsonArray -> v.map { plain(it) }
        is JsonObject -> v
        is List<*> -> v.map { plain(it) }
        else -> v
    }
}
