package com.elbelio.sistacafeapplication.server

// Stand-in server's REST part (not part of the app): one route table, matched on the end of the path whatever the
// host or /api/vN/ prefix; the shapes follow the app's Retrofit models and what its AsyncTasks parse.

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Rest(private val db: Store) {
    private class Route(val method: String, val path: Regex, val handler: Req.() -> Any?)
    private val routes = mutableListOf<Route>()

    /** [pattern]: regex for the path's last segments ("summaries/(\\d+)/comment"); "*" method: any. */
    private fun on(method: String, pattern: String, handler: Req.() -> Any?) {
        routes += Route(method, Regex("(?:^|/)$pattern/?$"), handler)
    }

    fun answer(req: Req): JsonElement? {
        for (r in routes) {
            if (r.method != "*" && r.method != req.method) continue
            val m = r.path.find(req.path) ?: continue
            req.groups = m.groupValues.drop(1)
            return json(r.handler(req) ?: return null)
        }
        return generic(req)
    }

    private val ok get() = obj("status" to "Success")
    private fun <T> List<T>.page(page: Int, per: Int = 10, first: Int = 1) = drop(((page - first).coerceAtLeast(0)) * per).take(per)
    private fun <T> List<T>.hasNext(page: Int, per: Int = 10, first: Int = 1) = size > (page - first + 1) * per
    private fun Req.summaries(list: List<JsonObject>) = list.sortedByDescending { it.i("id") }.map { db.summaryView(it, meId) }
    private fun Req.curators(ids: List<Int>) = ids.mapNotNull { db.curator(it) }.map { db.curatorView(it, meId) }
    private fun published() = db.table("summaries").filter { it.s("status") != "deleted" }

    init {
        // ---- sign-in (auth/ and profile/ bases)
        on("POST", "login_with_email") {
            db.login(str("email"), str("password"))?.with("status" to "Success", "status_banner" to 0)
                ?: obj("status" to "Email or password is incorrect")
        }
        on("POST", "login_with_(facebook|google|twitter|huawei|apple)") {
            val kind = groups[0]
            val uuid = params.entries.firstOrNull { it.key.endsWith("_id") || it.key.endsWith("uuid") || it.key == "id" }?.value
                ?: throw HttpError(422, "Need name and uuid")
            var c = db.find("curators", "${kind}_uuid", uuid)
            val created = c == null
            if (c == null) c = db.insert("curators", obj("${kind}_uuid" to uuid, "email" to str("email"),
                "name" to (params.entries.firstOrNull { it.key.contains("name") }?.value ?: kind)))
            db.session(c).with("status" to if (created) "User not exists, Created row" else "Success", "status_banner" to 0)
        }
        on("POST", "register") {
            if (db.find("curators", "email", need("email")) != null) obj("status" to "Email already exists")
            else db.session(db.insert("curators", obj("email" to str("email"), "password" to need("password"), "name" to str("name"))))
                .with("status" to "Success", "status_banner" to 0)
        }
        on("POST", "get_token") { db.refreshSession(str("refresh_token"))?.with("status" to "Success") ?: throw HttpError(401, "Invalid refresh token") }
        on("DELETE", "sign_out") { if (db.signOut(str("refresh_token"))) ok else throw HttpError(401, "Invalid refresh token") }
        on("GET", "forget_password") { obj("status" to if (db.find("curators", "email", str("email")) != null) "Success" else "Email not found") }

        // ---- profile
        on("GET", "my_profile") { db.curatorView(auth(), meId).with("email" to auth().s("email")) }
        on("GET", "other_profile") { db.curator(int("curator_id"))?.let { db.curatorView(it, meId) } ?: throw HttpError(404, "Curator not found") }
        on("GET", "like_summary") { summaries(published().filter { db.liked("summary", it.i("id"), int("curator_id")) }).page(page()) }
        on("GET", "curator_summary") { summaries(published().filter { it.i("curator_id") == int("curator_id") }).page(page()) }
        on("GET", "content_count") { obj("total" to published().count { it.i("curator_id") == int("curator_id") }) }
        on("GET", "show_detail") {
            val c = auth()
            c.with("displayname" to c.s("name"), "about_me" to c.s("introduction"), "status" to 1,
                "progress" to listOf("name", "introduction", "birth_date", "image", "gender").count { c.s(it) != null } * 20)
        }
        on("GET", "(view_setting_profile|curator_information)") { auth().with("status" to "Success") }
        on("PATCH", "(update_detail|update_info_step1|update_info_step2|curator_information)") { update(auth()) }
        on("POST", "setting_profile") { update(auth()) }
        on("POST", "upload_curator_image") {
            auth().addProperty("image", "https://app.example/uploads/curator/$meId-${System.nanoTime()}.jpg"); ok
        }
        on("GET", "get_linked") { val c = auth(); obj(*listOf("facebook", "twitter", "google", "huawei").flatMap { listOf("${it}_uuid" to c.s("${it}_uuid"), "${it}_name" to c.s("${it}_name")) }.toTypedArray()) }
        on("PATCH", "link_(facebook|twitter|google|huawei)") { auth().addProperty("${groups[0]}_uuid", need("${groups[0]}_uuid")); ok }
        on("PATCH", "unlink_(facebook|twitter|google|huawei)") { auth().remove("${groups[0]}_uuid"); ok }
        on("PATCH", "delete_pending_account") { auth().addProperty("delete_status", "pending"); obj("curator" to db.curatorView(auth(), meId), "status" to "Success") }
        on("PATCH", "recovery_delete_pending_account") { auth().remove("delete_status"); obj("curator" to meId, "status" to "Success") }
        on("GET", "curators/suggest") {
            val mine = db.following(int("curator_id") ?: meId)
            db.table("curators").filter { it.i("id") != (int("curator_id") ?: meId) && it.i("id") !in mine }
                .map { db.curatorView(it, meId) }.sortedByDescending { it.i("follow_count") }.take(10)
        }
        on("GET", "curators/profile") { db.curatorView(auth(), meId) }

        // ---- follow
        on("GET", "follower_self") { curators(db.followers(auth().i("id"))).page(page()) }
        on("GET", "following_self") { curators(db.following(auth().i("id"))).page(page()) }
        on("GET", "follower_other") { curators(db.followers(int("curator_id"))).page(page()) }
        on("GET", "following_other") { curators(db.following(int("curator_id"))).page(page()) }
        on("GET", "following_shop_self") { obj("curator_id" to db.following(auth().i("id")).filter { db.curator(it)?.b("is_shop") == true }) }
        on("GET", "get_amount_follower") { obj("total" to db.followers(int("curator_id")).size) }
        on("GET", "get_amount_following") { obj("total" to db.following(int("curator_id")).size) }
        on("GET", "is_follow") { obj("follow" to db.follows(auth().i("id"), int("curator_id"))) }
        on("POST", "follow") {
            val whom = int("user_to_follow")?.takeIf { db.curator(it) != null && it != auth().i("id") } ?: throw HttpError(404, "Curator not found")
            db.toggleOn("follows", "follower" to meId, "followee" to whom)
            notify(whom, 3, null, "started following you"); ok
        }
        on("DELETE", "unfollow") { db.remove("follows", "follower" to auth().i("id"), "followee" to int("user_to_unfollow")); ok }

        // ---- summaries (articles and reviews)
        on("GET", "show_native_app/(\\d+)") {
            val s = db.find("summaries", "id", groups[0]) ?: throw HttpError(404, "Summary not found")
            s.addProperty("view", (s.i("view") ?: 0) + 1)
            db.summaryView(s, meId).with("summary_contents" to s.arr("contents"), "tags" to s.arr("tags"),
                "related_summaries" to summaries(published().filter { it.i("category_id") == s.i("category_id") && it.i("id") != s.i("id") }).take(6))
        }
        on("GET", "new_feed") { summaries(published()).take(20) }
        on("GET", "ads") { summaries(published().filter { it.b("sponsored") }).page(page()) }
        on("GET", "summaries_from_ids") {
            val ids = need("ids").split(',').map { it.trim() }
            obj("summaries" to summaries(published().filter { it.s("id") in ids }))
        }
        on("GET", "search_with_page") {
            val word = str("word").orEmpty()
            val hits = summaries(published().filter { it.s("title").orEmpty().contains(word, true) || it.s("tag_name").orEmpty().contains(word, true) })
            obj("summaries" to hits.page(page()), "has_next_page" to hits.hasNext(page()))
        }
        on("GET", "auto_complete_title_and_id") { summaries(published().filter { it.s("title").orEmpty().contains(str("word") ?: str("q") ?: "", true) }).take(10).map { obj("id" to it.i("id"), "title" to it.s("title")) } }
        on("GET", "from_tag") {
            val tags = str("tag_ids").orEmpty().split(',')
            obj("summaries" to summaries(published().filter { it.s("tag_id") in tags }).page(page()), "has_next_page" to false)
        }
        on("GET", "categories/(\\d+)/summaries") {
            val last = int("last_summary_id") ?: Int.MAX_VALUE
            val list = summaries(published().filter { it.s("category_id") == groups[0] && (it.i("id") ?: 0) < last.let { l -> if (l == 0) Int.MAX_VALUE else l } })
            obj("summaries" to list.take(10), "has_next_page" to (list.size > 10))
        }
        on("GET", "(timeline_with_feature|ranking_summaries_with_header_video_ads|follow_feed)") {
            val list = if (groups[0] == "follow_feed") published().filter { it.i("curator_id") in db.following(meId) } else published()
            val sorted = if (groups[0].startsWith("ranking")) summaries(list).sortedByDescending { it.i("like") } else summaries(list)
            obj("summaries" to sorted.page(page()), "has_next_page" to sorted.hasNext(page()))
        }
        on("GET", "(tags/)?popular_tags") { db.table("tags").sortedByDescending { t -> published().count { it.s("tag_id") == t.s("id") } }.take(20) }
        on("GET", "pickup_summaries/show") {
            val p = db.table("pickups").map { p -> p.with("summary_title" to db.find("summaries", "id", p.i("summary_id"))?.s("title")) }
            obj("pickup_summaries" to p.filter { !it.b("website") }, "pickup_website" to p.filter { it.b("website") })
        }
        on("POST", "summary_history/create") { db.insert("history", obj("curator_id" to auth().i("id"), "summary_id" to int("summary_id"))); ok }

        // ---- likes of a summary
        on("GET", "summary/like/view") {
            val who = db.likes("summary", int("summary_id")).mapNotNull { db.curator(it.i("curator_id")) }
            obj("curator" to who.map { obj("id" to it.i("id"), "name" to it.s("name"), "image" to it.s("image")) },
                "count" to who.size, "like" to db.liked("summary", int("summary_id"), auth().i("id")))
        }
        on("POST", "summary/like/create") {
            val s = db.find("summaries", "id", int("summary_id")) ?: throw HttpError(404, "Summary not found")
            if (db.toggleOn("likes", "type" to "summary", "target" to s.i("id"), "curator_id" to auth().i("id")))
                notify(s.i("curator_id"), 1, s, "liked your summary")
            ok
        }
        on("*", "summary/like/delete") { db.remove("likes", "type" to "summary", "target" to int("summary_id"), "curator_id" to auth().i("id")); ok }

        // ---- comments, sub-comments, reviews and interest comments of a summary
        on("GET", "summaries/(\\d+)/comment") { comments(groups[0].toInt(), "comment") }
        on("POST", "summaries/(\\d+)/comment") { comment(groups[0].toInt(), null, "comment"); ok }
        on("POST", "summaries/(\\d+)/sub_comment") { comment(groups[0].toInt(), int("parent_comment_id"), "comment"); ok }
        on("GET", "comment/(\\d+)/sub_comment") {
            val subs = db.where("comments", "parent_id" to groups[0]).map { db.commentView(it, meId) }
            obj("comments" to subs.page(page()), "has_next_page" to subs.hasNext(page()), "page_count" to (subs.size + 9) / 10)
        }
        on("POST", "(summaries|comment|comment_review)/(\\d+)/report") {
            db.insert("reports", obj("kind" to groups[0], "target" to groups[1].toInt(), "curator_id" to meId, "reason" to str("reason"))); ok
        }
        on("POST", "summaries/(\\d+)/comment_review") { comment(groups[0].toInt(), null, "review"); ok }
        on("POST", "summaries/(\\d+)/comment_review_interest") {
            val c = comment(groups[0].toInt(), null, "interest")
            db.commentView(c, meId).with("status" to "Success")
        }
        on("GET", "summaries/(\\d+)/review_comment") { comments(groups[0].toInt(), "review") }
        on("GET", "summaries/(\\d+)/all_review_and_interest_comment") {
            val all = db.where("comments", "summary_id" to groups[0], "parent_id" to null).filter { it.s("kind") != "comment" }
                .sortedByDescending { it.i("id") }.map { c -> db.commentView(c, meId).with("type" to if (c.s("kind") == "review") 1 else 2, "type_description" to c.s("kind")) }
            obj("result" to all.page(page()), "result_size" to all.size, "total_page" to (all.size + 9) / 10,
                "has_next_page" to all.hasNext(page()), "all_review_size" to all.count { it.s("kind") == "review" },
                "all_interest_size" to all.count { it.s("kind") == "interest" })
        }
        on("GET", "summaries/(\\d+)/review_result_comment") {
            val s = db.find("summaries", "id", groups[0]) ?: throw HttpError(404, "Summary not found")
            val reviews = db.where("comments", "summary_id" to groups[0], "kind" to "review")
            fun avg(k: String) = reviews.mapNotNull { it.s(k)?.toDoubleOrNull() }.average().takeUnless { it.isNaN() } ?: 0.0
            obj("product_name" to s.s("title"), "product_image_url" to s.s("image"), "total_star" to avg("star"),
                "total_reviewer" to reviews.size, *listOf("better_used", "easy_to_used", "worthy", "ingredient", "size_and_quantity",
                    "brand", "certificated", "for_sensitive_skin").map { k -> k to reviews.count { it.arr("product_good").any { g -> g.asString == k } }.toDouble() }.toTypedArray())
        }

        // ---- notifications and devices
        on("GET", "notification/unread") { obj("unread_count" to db.where("notifications", "curator_id" to auth().i("id")).count { !it.b("read") }) }
        on("GET", "(view_for_mobile|notification_history)") {
            val mine = db.where("notifications", "curator_id" to auth().i("id")).sortedByDescending { it.i("id") }
                .filter { n -> int("last_id")?.let { (n.i("id") ?: 0) < it } ?: true }.map { notificationView(it) }
            if (groups[0] == "view_for_mobile") mine.page(page()) else obj("notification_histories" to mine.take(20), "unread_count" to mine.count { !it.b("read") })
        }
        on("POST", "notification/read") {
            db.where("notifications", "curator_id" to auth().i("id")).filter { n -> int("id")?.let { n.i("id") == it } ?: true }.forEach { it.addProperty("read", true) }; ok
        }
        on("*", "(insert_device_token|android_store|device_tokens/\\w+)") {
            db.insert("device_tokens", obj("token" to str("token"), "curator_id" to (int("curator_id") ?: meId), "version" to str("version"))); obj("status" to "Success", "message" to "stored")
        }
        on("POST", "log/login/mobile") { db.insert("logins", obj("curator_id" to auth().i("id"))); ok }
        on("GET", "new_features/list_v4") { obj("new_features" to db.table("new_features").filter { f -> db.where("seen", "feature" to f.i("id"), "curator_id" to meId).isEmpty() }) }

        // ---- event switches: "check_status/<name>", "<name>/check_status", "check_status" (flip match)
        on("GET", "check_status/(\\w+)") { obj("status" to status(groups[0])) }
        on("GET", "(\\w+)/check_status") { obj("status" to status(groups[0])) }

        // ---- image uploads (multipart): the file is kept by name, its URL is answered
        on("POST", "upload_(product|article|custom_product)_image") {
            val url = "https://app.example/uploads/${groups[0]}/${System.nanoTime()}.jpg"
            val row = db.insert("uploads", obj("curator_id" to auth().i("id"), "product_id" to (str("product_id") ?: str("article_id")), "image" to obj("url" to url)))
            obj("status" to "Success", "image" to url, "details" to row)
        }

        // ---- coin rewards of the older screens (?token= or ?facebook_id=)
        on("GET", "coin_rewards/main") { coinMain() }
        on("*", "coin_rewards/(complete_activity|activity_4|success_gacha|free_slot)") {
            val act = str("activity_id") ?: str("activity") ?: groups[0]
            val rule = db.find("activities", "name", act) ?: db.find("activities", "id", act) ?: throw HttpError(404, "Activity not found")
            val c = auth()
            if (rule.b("once") && db.where("transactions", "curator_id" to c.i("id")).any { it.getAsJsonObject("activity")?.s("name") == rule.s("name") })
                obj("status" to "Already completed", "coin" to db.coins(c.i("id")))
            else { db.addCoins(c.i("id")!!, rule.i("coin") ?: 0, "RECEIVE", obj("name" to rule.s("name"))); obj("status" to "Success", "coin" to db.coins(c.i("id"))) }
        }
        on("*", "coin_rewards/redeem") {
            val c = auth()
            val p = db.find("coin_products", "id", int("reward_id") ?: int("id") ?: int("product_id")) ?: throw HttpError(404, "Reward not found")
            redeem(c, p, 1); obj("status" to "Success", "coin" to db.coins(c.i("id")))
        }
        on("GET", "coin_rewards/(rewards_v3|reward_v2|slot_main)") { obj("status" to "Success", "coin" to db.coins(meId), "rewards" to db.table("coin_products").filter { p -> int("id")?.let { p.i("id") == it } ?: true }) }
        on("GET", "coin_rewards/ranking") {
            obj("ranking" to db.table("curators").map { c -> db.curatorView(c, meId) }.sortedByDescending { it.i("coin") }.take(20), "my_coin" to db.coins(meId))
        }
        on("*", "(coin_rewards/store_facebook_credential|vote_products/check_already_have_profile|check_use_invite_code|check_already_play)") {
            val c = me
            obj("status" to if (c != null) "Success" else "Not found", "already_have_profile" to (c?.s("address") != null), "already_play" to (c != null),
                "fullname" to listOfNotNull(c?.s("firstname"), c?.s("lastname")).joinToString(" "), "phone" to c?.s("tel"), "address" to c?.s("address"))
        }
        on("POST", "vote_products/create_user_profile") { update(auth()) }
    }

    // ---- shared steps

    private fun Req.update(c: JsonObject): JsonObject {
        val renames = mapOf("displayname" to "name", "about_me" to "introduction")
        synchronized(db) { (json?.entrySet()?.associate { it.key to it.value } ?: params.mapValues { json(it.value) })
            .forEach { (k, v) -> if (k != "id" && k != "password") c.add(renames[k] ?: k, v) } }
        return ok
    }

    private fun Req.comment(summary: Int, parent: Int?, kind: String): JsonObject {
        val c = auth()
        val s = db.find("summaries", "id", summary) ?: throw HttpError(404, "Summary not found")
        val text = str("comment") ?: str("description")
        if (text.isNullOrBlank() && int("sticker_id") == null && kind == "comment") throw HttpError(422, "comment is required")
        val row = obj(*params.filterKeys { it !in setOf("comment", "parent_comment_id") }.map { (k, v) -> k to (v.toIntOrNull() ?: v) }.toTypedArray())
        json?.getAsJsonArray("product_good")?.let { row.add("product_good", it) }
        row.add("summary_id", json(summary)); row.add("curator_id", json(c.i("id"))); row.add("parent_id", json(parent))
        row.addProperty("description", text); row.addProperty("kind", kind)
        val saved = db.insert("comments", row)
        notify(parent?.let { db.find("comments", "id", it)?.i("curator_id") } ?: s.i("curator_id"), 2, s, "commented on your summary")
        return saved
    }

    private fun Req.comments(summary: Int, kind: String): JsonObject {
        val list = db.where("comments", "summary_id" to summary, "parent_id" to null, "kind" to kind)
            .sortedByDescending { it.i("id") }.map { db.commentView(it, meId) }
        return obj("comments" to list.page(page()), "has_next_page" to list.hasNext(page()), "page_count" to (list.size + 9) / 10)
    }

    private fun Req.notify(to: Int?, type: Int, s: JsonObject?, text: String) {
        if (to == null || to == meId) return
        db.insert("notifications", obj("curator_id" to to, "type" to type, "actor_id" to meId, "summary_id" to s?.i("id"), "text" to text, "read" to false))
    }

    private fun notificationView(n: JsonObject): JsonObject {
        val actor = db.curator(n.i("actor_id"))
        val s = db.find("summaries", "id", n.i("summary_id"))
        return n.with("curator_id" to actor?.i("id"), "curator_name" to actor?.s("name"), "curator_image" to actor?.s("image"),
            "summary_title" to s?.s("title"), "summary_image" to s?.s("image"),
            "text_toshow" to listOfNotNull(actor?.s("name"), n.s("text")).joinToString(" "))
    }

    private fun status(name: String) = db.find("events", "name", name)?.s("status") ?: "inactive"

    private fun Req.coinMain(): JsonObject {
        val c = auth()
        val done = db.where("transactions", "curator_id" to c.i("id")).mapNotNull { it.getAsJsonObject("activity")?.s("name") }
        return obj("status" to "Success", "coin" to db.coins(c.i("id")), "name" to c.s("name"), "image" to c.s("image"),
            "activities" to db.table("activities").map { it.with("completed" to (it.s("name") in done)) })
    }

    /** Spends the product's price times [quantity] and records the redeem (also used by GraphQL redeemProducts). */
    fun redeem(c: JsonObject, p: JsonObject, quantity: Int): List<JsonObject> = synchronized(db) {
        val left = (p.i("quantity") ?: 0) - db.where("redeems", "product_id" to p.i("id")).size
        if (quantity < 1 || left < quantity) throw HttpError(400, "Out of stock")
        val tx = db.addCoins(c.i("id")!!, -(p.i("price") ?: 0) * quantity, "SPEND", obj("name" to "redeem", "product_id" to p.i("id")))
        (1..quantity).map { db.insert("redeems", obj("curator_id" to c.i("id"), "product_id" to p.i("id"), "transaction_id" to tx.i("id"), "redeemStatus" to "Pending")) }
    }

    /**
     * The older screens' plain resources (tarot, gallery, calendars, quiz, vote, flip-match, item-in-my-heart,
     * provinces...): GET lists the seed table named by the path's last segment, filtered by the query's fields that
     * the rows have (no such table: no answer, 404); POST/PATCH/DELETE stores the body in the table of that name.
     */
    private fun generic(req: Req): JsonElement? {
        val segs = req.path.trim('/').split('/').filter { it.isNotEmpty() && !Regex("api|v\\d+").matches(it) }
        val name = segs.asReversed().firstOrNull { !it.all(Char::isDigit) } ?: return null
        val key = segs.takeLast(2).joinToString("/")
        if (req.method != "GET") return json(db.insert(name, obj(*req.params.toList().toTypedArray(), "curator_id" to req.meId)).with("status" to "Success"))
        val table = listOf(key, name).firstOrNull { db.table(it).isNotEmpty() } ?: return null
        return when (req.method) {
            "GET" -> {
                val id = segs.last().takeIf { s -> s.all(Char::isDigit) }
                val rows = db.table(table).filter { r -> (id == null || r.s("id") == id) &&
                    req.params.all { (k, v) -> !r.has(k) || r.s(k) == v } }
                json(if (id != null) rows.firstOrNull() else rows)
            }
            else -> null
        }
    }
}
