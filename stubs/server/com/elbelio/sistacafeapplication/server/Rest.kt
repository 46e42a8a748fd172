/*
 * Rest registers its routes in init, and answer tries them in that order: the first route whose
 * method (or "*") and path regex match wins, and the regex's groups are left in req.groups for the
 * handler. A handler that gives null yields no answer. A request that no route matches falls
 * through to generic, which lists the seed table named by the path or stores the body in it.
 * Handlers change the Store's rows in place and find the caller through auth() or meId. Follows,
 * likes and comments write a notification unless their target is the caller. Once-only activities,
 * free slot spins and the coin main's totals are all worked out from the curator's transaction
 * rows.
 */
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
    /** The "Ok" the older HttpURLConnection screens (coin, game, redeem, vote and profile forms) test `status` against (Retrofit screens read "Success"). */
    private val okWord get() = obj("status" to "Ok")
    private fun <T> List<T>.page(page: Int, per: Int = 10, first: Int = 1) = drop(((page - first).coerceAtLeast(0)) * per).take(per)
    private fun <T> List<T>.hasNext(page: Int, per: Int = 10, first: Int = 1) = size > (page - first + 1) * per
    private fun Req.summaries(list: List<JsonObject>) = list.sortedByDescending { it.i("id") }.map { db.summaryView(it, meId) }
    /** The 2022 explore feeds (new_feed, ads) read the tag as an object. */
    private fun tagObjects(l: List<JsonObject>) = l.map { it.with("tag_name" to obj("id" to it.i("tag_id"), "name" to it.s("tag_name"), "category_id" to it.i("category_id"))) }
    private fun Req.curators(ids: List<Int>) = ids.mapNotNull { db.curator(it) }.map { db.curatorView(it, meId) }
    /** A coin product in the v1 reward fields the old coin screens read (a v2 row's own fields fill those it lacks). */
    private fun v1Reward(p: JsonObject) = p.with("name" to (p.s("name") ?: p.s("productName")), "require_coins" to (p.i("require_coins") ?: p.i("price")),
        "use_color" to (p.i("use_color") ?: 0), "amount_left" to (p.i("amount_left") ?: p.i("quantity")), "status" to (p.i("status") ?: 1),
        "image" to (p.s("image") ?: p.arr("images").firstOrNull()?.asJsonObject?.s("image")), "reward_colors" to p.arr("reward_colors"))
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
            else db.session(db.insert("curators", obj("email" to str("email"), "password" to need("password"), "name" to str("name"),
                "image" to params.values.firstOrNull { it.startsWith("upload:") }?.let { keep("https://app.example/uploads/curator/${it.removePrefix("upload:")}") })))
                .with("status" to "Success", "status_banner" to 0)
        }
        on("POST", "get_token") { db.refreshSession(str("refresh_token"))?.with("status" to "Success") ?: throw HttpError(401, "Invalid refresh token") }
        on("DELETE", "sign_out") { if (db.signOut(str("refresh_token"))) ok else throw HttpError(401, "Invalid refresh token") }
        on("GET", "forget_password") { obj("status" to if (db.find("curators", "email", str("email")) != null) "Success" else "Email not found") }

        // ---- profile
        on("GET", "my_profile") { db.curatorView(auth(), meId).with("email" to auth().s("email"), "birth_date" to auth().s("birth_date")?.replace("T", " ")?.take(19)) }  // read as yyyy-MM-dd HH:mm:ss
        on("GET", "other_profile") { db.curator(int("curator_id"))?.let { db.curatorView(it, meId) } ?: throw HttpError(404, "Curator not found") }
        on("GET", "like_summary") { summaries(published().filter { db.liked("summary", it.i("id"), int("curator_id")) }).page(page()) }
        on("GET", "curator_summary") { summaries(published().filter { it.i("curator_id") == int("curator_id") }).page(page()) }
        on("GET", "content_count") { obj("total" to published().count { it.i("curator_id") == int("curator_id") }) }
        on("GET", "show_detail") {
            val c = auth().deepCopy().apply { remove("password") }
            c.with("displayname" to c.s("name"), "about_me" to c.s("introduction"), "status" to (c.i("status") ?: 1),
                "progress" to listOf("name", "introduction", "birth_date", "image", "gender").count { c.s(it) != null } * 20)
        }
        on("GET", "(view_setting_profile|curator_information)") { auth().with("status" to "Success").apply { remove("password") } }
        on("PATCH", "(update_detail|update_info_step1|update_info_step2|curator_information)") { update(auth()) }
        on("POST", "setting_profile") {   // a new password needs the stored one as old_password
            val c = auth()
            str("new_password")?.let { if (str("old_password") != c.s("password")) throw HttpError(422, "Old password is incorrect") else c.addProperty("password", it) }
            update(c)
        }
        on("POST", "upload_curator_image") {
            auth().addProperty("image", keep("https://app.example/uploads/curator/$meId-${System.nanoTime()}.jpg")); ok
        }
        on("GET", "get_linked") { val c = auth(); obj(*listOf("facebook", "twitter", "google", "huawei").flatMap { listOf("${it}_uuid" to c.s("${it}_uuid"), "${it}_name" to c.s("${it}_name")) }.toTypedArray()) }
        on("PATCH", "link_(facebook|twitter|google|huawei)") { auth().addProperty("${groups[0]}_uuid", need("${groups[0]}_uuid")); ok }
        on("PATCH", "unlink_(facebook|twitter|google|huawei)") { auth().remove("${groups[0]}_uuid"); ok }
        on("PATCH", "delete_pending_account") { auth().addProperty("delete_status", "delete_pending")   // the status the settings and profile test
            obj("curator" to db.curatorView(auth(), meId).with("image" to obj("url" to auth().s("image")), "is_shop" to if (auth().b("is_shop")) 1 else 0), "status" to "Success") }
        on("PATCH", "recovery_delete_pending_account") { auth().remove("delete_status"); obj("curator" to meId, "status" to "Success") }
        on("GET", "curators/suggest") {
            val mine = db.following(int("curator_id") ?: meId)
            db.table("curators").filter { it.i("id") != (int("curator_id") ?: meId) && it.i("id") !in mine }
                .map { db.curatorView(it, meId) }.sortedByDescending { it.i("follow_count") }.take(10)
        }
        on("GET", "curators/profile") {
            val c = db.curator(int("id") ?: int("curator_id") ?: meId) ?: throw HttpError(404, "Curator not found")
            val list = summaries(published().filter { it.i("curator_id") == c.i("id") })
            obj("curator" to db.curatorView(c, meId), "curator_id" to c.i("id"), "summaries" to list.page(page()), "has_next_page" to list.hasNext(page()))
        }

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
            notify(whom, 1, null, "ได้เริ่มติดตามคุณ"); ok  // the app: type 1 = follow (its text spans the name before this phrase), any other a summary row
        }
        on("DELETE", "unfollow") { db.remove("follows", "follower" to auth().i("id"), "followee" to int("user_to_unfollow")); ok }

        // ---- summaries (articles and reviews)
        on("GET", "show_native_app/(\\d+)") {
            val s = db.find("summaries", "id", groups[0]) ?: throw HttpError(404, "Summary not found")
            s.addProperty("view", (s.i("view") ?: 0) + 1)
            db.summaryView(s, meId).with("summary_contents" to s.arr("contents"), "tags" to s.arr("tags"),
                "related_summaries" to summaries(published().filter { it.i("category_id") == s.i("category_id") && it.i("id") != s.i("id") }).take(6))
        }
        on("GET", "new_feed") { tagObjects(summaries(published()).take(20)) }
        on("GET", "ads") { tagObjects(summaries(published().filter { it.b("sponsored") }).page(page())) }
        on("GET", "summaries_from_ids") {
            val ids = need("ids").split(',').map { it.trim() }
            obj("summaries" to summaries(published().filter { it.s("id") in ids }), "renew_favourite_summaries" to false)
        }
        on("GET", "search_with_page") {
            val word = str("word").orEmpty()
            val hits = summaries(published().filter { it.s("title").orEmpty().contains(word, true) || it.s("tag_name").orEmpty().contains(word, true) })
            obj("summaries" to hits.page(page()), "has_next_page" to hits.hasNext(page()), "search_word" to word)
        }
        on("GET", "auto_complete_title_and_id") {
            val hits = published().filter { it.s("title").orEmpty().contains(str("word") ?: str("q") ?: "", true) }.take(10)
            obj("ids" to hits.map { it.i("id") }, "titles" to hits.map { it.s("title") })
        }
        on("GET", "from_tag") {
            val tags = str("tag_ids").orEmpty().split(',')
            obj("summaries" to summaries(published().filter { it.s("tag_id") in tags }).page(page()), "has_next_page" to false)
        }
        on("GET", "(?<!vote_products/)categories") { db.table("categories").sortedBy { it.i("display_order") } }  // the home tabs' categories (the vote's have their own route)
        on("GET", "categories/(\\d+)/summaries") {
            val last = int("last_summary_id") ?: Int.MAX_VALUE
            val list = summaries(published().filter { it.s("category_id") == groups[0] && (it.i("id") ?: 0) < last.let { l -> if (l == 0) Int.MAX_VALUE else l } })
            obj("summaries" to list.take(10), "has_next_page" to (list.size > 10))
        }
        on("GET", "follow_feed/show_for_android") { summaries(published().filter { it.i("curator_id") in db.following(auth().i("id")) }).page(page()) }
        on("GET", "(timeline_with_feature|ranking_summaries_with_header_video_ads)") {
            val list = published()
            val sorted = if (groups[0].startsWith("ranking")) summaries(list).sortedByDescending { it.i("like") } else summaries(list)
            obj("summaries" to sorted.page(page()), "has_next_page" to sorted.hasNext(page()),
                "top_summary" to sorted.take(3), "video_top_summary" to sorted.filter { it.s("video_url") != null }.take(3))
        }
        // NewMainActivity's notification history reads sent_at as "dd/MM/yyyy HH:mm"
        val sentAt = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(java.time.ZoneId.systemDefault())
        on("GET", "summaries/notification_history") {
            val last = int("last_id") ?: 0
            val news = published().filter { (it.i("id") ?: 0) > last }.sortedByDescending { it.i("id") }.take(20).map { s ->
                val v = db.summaryView(s, meId)
                obj("id" to s.i("id"), "type" to "summary", "content_type" to "summary", "content_id" to s.s("id"), "message" to s.s("title"),
                    "sent_at" to s.s("created_at")?.let { sentAt.format(java.time.Instant.parse(it)) }, *listOf("id", "title", "image_url", "icon_url", "introduction", "source", "display_source",
                        "curator_name", "body_after_format").map { "summary_$it" to v.get(it) }.toTypedArray(),
                    "summary_kiss" to v.i("like"), "summary_body" to s.s("description"))
            }
            obj("summaries" to news, "badge_count" to news.size, "newest_hist_id" to (news.firstOrNull()?.i("id") ?: last))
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
                "count" to who.size, "like?" to db.liked("summary", int("summary_id"), auth().i("id")))
        }
        on("POST", "summary/like/create") {
            val s = db.find("summaries", "id", int("summary_id")) ?: throw HttpError(404, "Summary not found")
            if (db.toggleOn("likes", "type" to "summary", "target" to s.i("id"), "curator_id" to auth().i("id")))
                notify(s.i("curator_id"), 2, s, "liked your summary")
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
            // product_name only for a summary about a product (else the app shows plain comments); product_good holds the
            // codes the review form writes ("3,1,"), code n the n-th point below; a bar is a score out of 5 (share of reviewers)
            obj("product_name" to s.s("product_name"), "product_image_url" to s.s("image"), "total_star" to avg("star"),
                "total_reviewer" to reviews.size, *listOf("better_used", "easy_to_used", "worthy", "ingredient", "size_and_quantity",
                    "for_sensitive_skin", "brand", "certificated").mapIndexed { n, k -> k to reviews.count { "${n + 1}" in it.s("product_good").orEmpty().split(',') } * 5.0 / reviews.size.coerceAtLeast(1) }.toTypedArray())
        }

        // ---- notifications and devices
        on("GET", "notification/unread") { obj("unread_count" to db.where("notifications", "curator_id" to auth().i("id")).count { !it.b("read") }) }
        on("GET", "view_for_mobile") {
            val mine = db.where("notifications", "curator_id" to auth().i("id")).sortedByDescending { it.i("id") }
                .filter { n -> int("last_id")?.let { (n.i("id") ?: 0) < it } ?: true }.map { notificationView(it) }
            mine.page(page())
        }
        on("POST", "notification/read") {   // the one notification the app names
            val n = db.where("notifications", "curator_id" to auth().i("id"), "id" to int("notification_feed_id")).firstOrNull() ?: throw HttpError(404, "Notification not found")
            n.addProperty("read", true); ok
        }
        on("*", "(insert_device_token|android_store|device_tokens/\\w+)") {
            db.insert("device_tokens", obj("token" to str("token"), "curator_id" to (int("curator_id") ?: meId), "version" to str("version"))); obj("status" to "Success", "message" to "stored")
        }
        on("POST", "log/login/mobile") { db.insert("logins", obj("curator_id" to auth().i("id"))); ok }
        on("GET", "new_features/list_v4") { obj("new_features" to db.table("new_features").filter { f -> db.where("seen", "feature" to f.i("id"), "curator_id" to meId).isEmpty() }) }

        // ---- event switches: "check_status/<name>", "<name>/check_status", "check_status" (flip match)
        on("GET", "check_status/(\\w+)") { obj("status" to status(groups[0])) }
        on("GET", "(\\w+)/check_status") { obj("status" to status(groups[0])) }

        // ---- search by image (multipart "image"): no image model here, so every published summary with a picture is a
        // match, most viewed first, in the fields VisionSearchActivity reads
        on("POST", "image_ml/search") {
            obj("summaries" to published().filter { it.s("image") != null }.sortedByDescending { it.i("view") ?: 0 }.take(10).map { s ->
                db.summaryView(s, meId).let { v -> obj("summary_id" to s.i("id"), "title" to v.s("title"), "curator_name" to v.s("curator_name"),
                    "view" to v.i("view"), "image_url" to v.s("image_url")) } })
        }

        // ---- image uploads (multipart): the file is kept under the URL answered
        on("POST", "upload_(product|article|custom_product)_image") {
            val url = keep("https://app.example/uploads/${groups[0]}/${System.nanoTime()}.jpg")
            val row = db.insert("uploads", obj("curator_id" to auth().i("id"), "product_id" to (str("product_id") ?: str("article_id")), "image" to obj("url" to url)))
            obj("status" to "Success", "image" to url, "details" to row)
        }

        // ---- coin rewards of the older screens (?token= or ?facebook_id=)
        on("GET", "coin_rewards/(main|activity_4|slot_main|check_use_invite_code)") { coinMain() }
        on("*", "coin_rewards/(complete_activity|success_gacha|free_slot)") {
            val code = str("code")   // CoinActivity's invite code dialog: only another curator's own code completes `invite`
            val act = if (code != null) "invite" else str("activity_id") ?: str("activity") ?: groups[0]
            val rule = db.find("activities", "name", act) ?: db.find("activities", "id", act) ?: throw HttpError(404, "Activity not found")
            val c = auth()
            if (code != null && db.table("curators").none { inviteCode(it) == code && it.i("id") != c.i("id") }) return@on obj("status" to "Invalid code", "message" to "โค๊ดผิดพลาด")
            val again = !rule.b("once") || db.where("transactions", "curator_id" to c.i("id")).none { it.getAsJsonObject("activity")?.s("name") == rule.s("name") }
            if (again) int("use_coins")?.takeIf { it > 0 }?.let { db.addCoins(c.i("id")!!, -it, "SPEND", obj("name" to rule.s("name"))) }  // the slot machine's paid spin
            val spin = if (again) spin(c, rule) else null
            val got = if (again) spin?.second ?: rule.i("coin") ?: 0 else 0
            if (again) db.addCoins(c.i("id")!!, got, "RECEIVE", obj("name" to rule.s("name")))
            obj("status" to if (again) "Ok" else "Already completed", "message" to "${rule.s("name")}: $got coins",
                "coin" to db.coins(c.i("id")), "coins" to db.coins(c.i("id")),
                "coins_get" to got).with(*slot(c)).apply { spin?.let { addProperty("slot_images", it.first) } }
        }
        on("*", "coin_rewards/redeem") {
            val c = auth()
            val p = db.find("coin_products", "id", int("reward_id") ?: int("id") ?: int("product_id")) ?: throw HttpError(404, "Reward not found")
            db.redeem(c, p, 1).forEach { r ->   // kept with the address the form posts
                listOf("name", "phone", "address", "province", "amphur", "district", "zipcode").forEach { k -> str(k)?.let { r.addProperty(k, it) } } }
            okWord.with("coin" to db.coins(c.i("id")))
        }
        on("GET", "coin_rewards/rewards_v3") { obj("status" to "Success", "coin" to db.coins(meId), "rewards" to db.table("coin_products").map { v1Reward(it) }) }
        on("GET", "coin_rewards/reward_v2") { db.find("coin_products", "id", int("id"))?.let { v1Reward(it) } ?: throw HttpError(404, "Reward not found") }
        on("GET", "coin_rewards/ranking") {
            val ranks = db.table("curators").map { c -> db.curatorView(c, meId) }.sortedByDescending { it.i("coin") }
            obj("coin_ranks" to ranks.take(20).mapIndexed { i, c -> c.with("rank" to i + 1, "coins" to c.i("coin")) }, "my_rank" to ranks.indexOfFirst { it.i("id") == meId }.let { if (it < 0) null else it + 1 })
        }
        on("GET", "resources/(province|district|amphur)") {
            obj("${groups[0]}s" to db.table(groups[0]).filter { r -> listOf("name", "name_eng").any { r.s(it).orEmpty().contains(str("search").orEmpty(), true) } })
        }
        on("*", "(coin_rewards/store_facebook_credential|vote_products/check_already_have_profile)") {
            val c = me
            obj("status" to if (c != null) "Success" else "Not found", "already_have_profile" to (c?.s("address") != null), "already_play" to (c != null),
                "fullname" to (c?.s("fullname") ?: listOfNotNull(c?.s("firstname"), c?.s("lastname")).joinToString(" ")), "phone" to (c?.s("phone") ?: c?.s("tel")), "address" to c?.s("address"))
                .apply { if (c != null && groups[0].startsWith("coin")) coinMain().let { m -> listOf("name", "image", "coins", "full_coins", "rank").forEach { add(it, m[it]) } } }  // CoinActivity's header reads these
        }
        on("*", "vote_products/(create|edit)_user_profile") { update(auth()); okWord }
        on("GET", "vote_products/(most_wanted_)?categories") {   // status 1: the user has voted in it
            db.table(if (groups[0].isEmpty()) "vote_products/categories" else "most_wanted_categories").map { c -> c.with("image_url" to c.s("image"),
                "status" to if (meId != null && db.where("product_votes", "curator_id" to meId, "category_id" to c.i("id")).isNotEmpty()) 1 else 0) }
        }

        on("GET", "event_calendars/all") {
            val l = db.table("event_calendars").sortedBy { it.s("schedule_date") }
            obj("events" to l.page(page()), "has_next_page" to l.hasNext(page()))
        }
        on("GET", "gallery/(\\d+)") {
            val s = published().firstOrNull { s -> s.arr("contents").any { it.asJsonObject.s("id") == groups[0] } } ?: throw HttpError(404, "No gallery")
            s.arr("contents").map { it.asJsonObject }.filter { it.s("image_url") != null }.map { c ->
                c.with("source" to s.s("source"), "display_source" to s.s("display_source"), "text" to (c.s("text") ?: s.s("title"))) }
        }
        on("GET", "tarots/daily_result") {
            val cards = db.table("tarots").ifEmpty { throw HttpError(404, "No tarot") }
            cards[((java.time.LocalDate.now().dayOfYear + (meId ?: 0)) % cards.size)].with("status" to "Success")
        }
        on("GET", "quiz_3rds/get_question") {
            val c = auth()
            if (str("new_round") == "1" || str("force") == "1") db.remove("quiz3_answers", "curator_id" to c.i("id"))
            val done = db.where("quiz3_answers", "curator_id" to c.i("id")).mapNotNull { it.i("question_id") }
            val left = db.table("quiz3_questions").filter { it.i("id") !in done }
            val q = left.firstOrNull() ?: throw HttpError(404, "No more questions")
            obj("status" to "Success", "question_id" to q.i("id"), "question_text" to q.s("text"), "question_image_url" to q.s("image_url"),
                "question_choices" to q.arr("choices"), "has_next_question" to (left.size > 1))
        }
        on("GET", "quiz_3rds/answer_question") {
            val c = auth()
            val q = db.find("quiz3_questions", "id", int("quiz3rd_question_id")) ?: throw HttpError(404, "No question")
            db.insert("quiz3_answers", obj("curator_id" to c.i("id"), "question_id" to q.i("id"), "choice_id" to int("quiz3rd_choice_id")))
            val done = db.where("quiz3_answers", "curator_id" to c.i("id")).mapNotNull { it.i("question_id") }
            obj("status" to "Success", "is_true" to (q.i("correct_choice_id") == int("quiz3rd_choice_id")),
                "correct_choice_id" to q.i("correct_choice_id"), "has_next_question" to db.table("quiz3_questions").any { it.i("id") !in done })
        }
        on("GET", "quiz_3rds/check_already_play") {
            obj("status" to "Success", "already_play" to db.where("quiz3_answers", "curator_id" to auth().i("id")).isNotEmpty(), "is_golden" to false)
        }
        on("GET", "quiz_3rds/get_result") {
            obj("status" to "Success", "score" to db.where("quiz3_answers", "curator_id" to auth().i("id"))
                .count { a -> db.find("quiz3_questions", "id", a.i("question_id"))?.i("correct_choice_id") == a.i("choice_id") })
        }

        // ---- games and events: quiz 2020, vote 2019, item in my heart, flip and match
        on("GET", "quiz_events/category") { obj("status" to "Success", "categories" to db.where("quiz_categories", "event_id" to int("event_id")).map { c ->
            c.with("round_count" to db.where("quiz_answers", "curator_id" to meId, "category_id" to c.i("id")).maxOfOrNull { it.i("round_count") ?: 0 }) }) }
        on("GET", "quiz_events/question") {
            val q = db.where("quiz_questions", "category_id" to int("category_id"), "number" to int("question_number")).firstOrNull() ?: throw HttpError(404, "No question")
            obj("status" to "Success", "question" to listOf(obj("id" to q.i("id"), "title" to q.s("question"), "image" to q.s("image"))),
                "choices" to q.arr("choices").map { c -> c.asJsonObject.let { obj("id" to it.i("id"), "title" to it.s("name")) } })
        }
        on("POST", "quiz_events/answer") {
            val q = db.find("quiz_questions", "id", int("question_id")) ?: throw HttpError(404, "No question")
            db.insert("quiz_answers", obj("curator_id" to auth().i("id"), "category_id" to q.i("category_id"), "question_id" to q.i("id"),
                "round_count" to int("round_count"), "correct" to (q.i("answer_id") == int("choice_id")))); ok
        }
        on("GET", "quiz_events/result") {
            val score = db.where("quiz_answers", "curator_id" to auth().i("id"), "category_id" to int("category_id")).count { it.b("correct") }
            db.where("quiz_results", "category_id" to int("category_id")).filter { (it.i("min_score") ?: 0) <= score }.maxByOrNull { it.i("min_score") ?: 0 }
                ?.with("score" to score) ?: throw HttpError(404, "No result")
        }
        on("POST", "vote2019/question") {
            db.where("vote_questions", "category_id" to (int("categoryId") ?: int("category_id"))).groupBy { it.s("choice") }
                .map { (choice, qs) -> obj("choice" to choice, "questions" to qs.map { obj("id" to it.i("id"), "question" to it.s("question")) }) }
        }
        on("GET", "vote2019/choices") { db.where("vote_choices", "category_id" to int("categoryId")) }
        on("GET", "vote2019/category") { obj("status" to "Success", "answer" to db.where("vote_answers", "curator_id" to auth().i("id")).mapNotNull { it.i("category_id") }.distinct()) }
        on("POST", "vote2019/answer") {
            db.insert("vote_answers", obj("curator_id" to auth().i("id"), "answer" to need("answer"), "category_id" to int("category_id"))); ok
        }
        on("*", "vote_products/vote") { val item = db.find("vote_items", "id", int("vote_product_id")) ?: throw HttpError(404, "No item")
            db.insert("product_votes", obj("curator_id" to me?.i("id"), "item_id" to item.i("id"), "category_id" to item.i("category_id"), "reason" to str("reason"))); okWord }
        on("GET", "(most_wanted_)?category_items") {
            db.where("vote_items", "category_id" to int("category_id")).map { it.with("votes" to db.where("product_votes", "item_id" to it.i("id")).size,
                "image_url" to it.s("image"), "bg_image_url" to it.s("image")) }
                .let { l -> if (groups[0].isEmpty()) l else obj("items" to l.sortedByDescending { it.i("votes") },
                    "logo_url" to db.find("vote_categories", "id", int("category_id"))?.s("logo_url"), "thank_you_url" to db.find("vote_categories", "id", int("category_id"))?.s("thank_you_url")) }
        }
        on("GET", "item_in_my_heart/lastest") { db.table("item_in_my_heart").maxByOrNull { it.i("id") ?: 0 }
            ?.let { it.with("name" to it.s("title"), "image" to it.s("image_header_url"), "is_open" to (it.s("status") == "active")) } ?: throw HttpError(404, "No event") }
        on("GET", "item_in_my_heart/category") {
            val e = db.find("item_in_my_heart", "id", int("item_in_my_heart_id")) ?: throw HttpError(404, "No event")
            obj("image_header_url" to e.s("image_header_url"), "categories" to db.where("iimh_categories", "event_id" to e.i("id")).map { c ->
                val groups = db.where("iimh_groups", "category_id" to c.i("id"))   // done when each group has the user's vote
                c.with("is_already_voted" to (groups.isNotEmpty() && groups.all { votedIn(it) })) })
        }
        on("GET", "item_in_my_heart/product_group") {
            val c = db.find("iimh_categories", "id", int("item_in_my_heart_category_id")) ?: throw HttpError(404, "No category")
            obj("image_header_url" to db.find("item_in_my_heart", "id", c.i("event_id"))?.s("image_header_url"), "title" to c.s("name"),
                "product_group" to db.where("iimh_groups", "category_id" to c.i("id")).map { g -> g.with("is_already_voted" to votedIn(g)) })
        }
        on("GET", "item_in_my_heart/product") {
            obj("products" to db.where("iimh_products", "group_id" to int("product_group_id")).map { p ->
                p.with("vote_count" to db.where("iimh_votes", "product_id" to p.i("id")).size, "is_vote" to db.where("iimh_votes", "product_id" to p.i("id"), "curator_id" to meId).isNotEmpty()) })
        }
        on("POST", "item_in_my_heart/vote_product") {   // one vote per group: a listed product or a name of the user's own
            val g = db.find("iimh_groups", "id", int("product_group_id")) ?: throw HttpError(404, "No product group")
            val p = int("product_id")?.let { db.find("iimh_products", "id", it) ?: throw HttpError(404, "No product") }
            auth()
            if (votedIn(g)) obj("status" to "already_voted")
            else { db.insert("iimh_votes", obj("product_id" to p?.i("id"), "product_name" to (p?.s("name") ?: need("product_name")),
                "product_group_id" to g.i("id"), "curator_id" to meId)); obj("status" to "success") }
        }
        on("GET", "flip_match/token") { obj("token" to flipTokens(auth())) }
        on("POST", "flip_match/token") { db.insert("flip_tokens", obj("curator_id" to auth().i("id"), "delta" to 1, "type" to int("type"), "quest_id" to int("quest_id"))); ok }
        on("POST", "flip_match/use_token") {
            if (flipTokens(auth()) < 1) obj("status" to "No token")
            else { db.insert("flip_tokens", obj("curator_id" to auth().i("id"), "delta" to -1)); ok }
        }
        on("GET", "flip_match/quest") {
            val read = db.where("history", "curator_id" to auth().i("id")).mapNotNull { it.i("summary_id") }
            fun quest(l: List<JsonObject>, done: (JsonObject) -> Boolean) = l.take(3).map { db.summaryView(it, meId).with("summary_id" to it.i("id"), "done" to done(it)) }
            obj("read_summary" to quest(published()) { it.i("id") in read }, "like_summary" to quest(published()) { db.liked("summary", it.i("id"), meId) },
                "video" to emptyList<Any>(), "share" to emptyList<Any>())
        }
        on("GET", "flip_match/multiple") { obj("id" to auth().i("id"), "multiple" to 1 + db.where("flip_tokens", "curator_id" to meId).count { (it.i("delta") ?: 0) > 0 } / 5) }
        on("GET", "flip_match/level/(\\d+)") {
            val l = db.where("flip_levels", "level" to groups[0]).firstOrNull() ?: throw HttpError(404, "No level")
            l.with("score" to db.where("flip_scores", "curator_id" to auth().i("id"), "level" to groups[0]).maxOfOrNull { it.i("score") ?: 0 }?.toString())
        }
        on("POST", "flip_match/level/(\\d+)") {
            val l = db.where("flip_levels", "level" to groups[0]).firstOrNull() ?: throw HttpError(404, "No level")
            val right = json?.get("answer")?.toString() == l.get("answer")?.toString()
            db.insert("flip_scores", obj("curator_id" to auth().i("id"), "level" to groups[0].toInt(), "score" to if (right) l.i("points") else 0))
            obj("status" to if (right) "Success" else "Wrong")
        }
        on("GET", "flip_match/ranking") {
            val r = db.table("flip_scores").groupBy { it.i("curator_id") }.map { (id, l) -> id to l.sumOf { it.i("score") ?: 0 } }
                .sortedByDescending { it.second }.mapIndexed { i, (id, score) -> db.curator(id).let { c ->
                    obj("rank" to i + 1, "curator_id" to id, "curator_name" to c?.s("name"), "curator_image_url" to c?.s("image"), "score" to score) } }
            obj("ranking" to r.take(20), "self_ranking" to r.filter { it.i("curator_id") == meId })
        }
    }

    // ---- shared steps

    /** Keeps the request's uploaded file (part [part], else its first) as the picture [url] answers; gives [url]. */
    private fun Req.keep(url: String, part: String? = null): String {
        (part?.let { files[it] } ?: files.values.firstOrNull())?.let { db.files[url] = it }
        return url
    }

    private fun Req.update(c: JsonObject): JsonObject {
        val renames = mapOf("displayname" to "name", "about_me" to "introduction")
        synchronized(db) { (json?.entrySet()?.associate { it.key to it.value } ?: params.mapValues { json(it.value) })
            .forEach { (k, v) ->
                val text = if (v.isJsonPrimitive) v.asString else null
                when {
                    k == "id" || k == "old_password" || k == "new_password" || (k == "password" && text.isNullOrEmpty()) -> {}
                    text?.startsWith("upload:") == true -> c.addProperty("image", keep("https://app.example/uploads/curator/${c.i("id")}-${text.removePrefix("upload:")}", k))
                    else -> c.add(renames[k] ?: k, v)
                }
            } }
        return ok
    }

    private fun Req.comment(summary: Int, parent: Int?, kind: String): JsonObject {
        val c = auth()
        val s = db.find("summaries", "id", summary) ?: throw HttpError(404, "Summary not found")
        val text = str("comment") ?: str("description")
        if (text.isNullOrBlank() && int("sticker_id") == null && kind == "comment") throw HttpError(422, "comment is required")
        val row = obj(*params.filterKeys { it !in setOf("comment", "parent_comment_id") }.map { (k, v) -> k to (v.toIntOrNull() ?: v) }.toTypedArray())
        row.add("summary_id", json(summary)); row.add("curator_id", json(c.i("id"))); row.add("parent_id", json(parent))
        row.addProperty("description", text); row.addProperty("kind", kind)
        val saved = db.insert("comments", row)
        notify(parent?.let { db.find("comments", "id", it)?.i("curator_id") } ?: s.i("curator_id"), 3, s, "commented on your summary")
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

    private fun Req.votedIn(group: JsonObject) = db.where("iimh_votes", "product_group_id" to group.i("id"), "curator_id" to meId).isNotEmpty()

    private fun flipTokens(c: JsonObject) = db.where("flip_tokens", "curator_id" to c.i("id")).sumOf { it.i("delta") ?: 0 }

    private fun status(name: String) = db.find("events", "name", name)?.s("status") ?: "inactive"

    private fun Req.coinMain(): JsonObject {
        val c = auth()
        val done = db.where("transactions", "curator_id" to c.i("id")).mapNotNull { it.getAsJsonObject("activity")?.s("name") }
        val coins = db.coins(c.i("id"))
        val today = receivedToday(c)
        return obj("status" to "Ok", "id" to c.s("id"), "name" to c.s("name"), "image" to c.s("image"), "coin" to coins,
            "coins" to coins, "coins_total" to coins, "can_use_invite_code" to ("invite" !in done), "invite_code" to inviteCode(c),
            "reward_version" to 3, "expire" to expire(c), "remain_before_next_video" to 0,
            "rank" to 1 + db.table("curators").count { db.coins(it.i("id")) > coins }, "full_coins" to received(c).sumOf { it.i("coin") ?: 0 },
            "activities" to db.table("activities").map { it.with("completed" to (it.s("name") in done), "coins_total" to it.i("coin")) },
            "daily_coins" to db.table("activities").map { a -> today.filter { it.getAsJsonObject("activity")?.s("name") == a.s("name") }.sumOf { it.i("coin") ?: 0 } }).with(*slot(c))
    }

    private fun inviteCode(c: JsonObject) = "INV${c.i("id")}"

    /** Coin main's `expire`: the received coins that expire (their `expire_at`) at each month's end from this month on, comma-separated; "" when none. */
    private fun expire(c: JsonObject): String {
        val now = java.time.YearMonth.now()
        val due = received(c).mapNotNull { t -> t.s("expire_at")?.let { java.time.YearMonth.from(java.time.LocalDate.parse(it.take(10))) to (t.i("coin") ?: 0) } }
            .filter { it.first >= now }
        val last = due.maxOfOrNull { it.first } ?: return ""
        return generateSequence(now) { it.plusMonths(1) }.takeWhile { it <= last }.joinToString(",") { m -> "${due.filter { it.first == m }.sumOf { it.second }}" }
    }

    private fun received(c: JsonObject) = db.where("transactions", "curator_id" to c.i("id"), "type" to "RECEIVE")
    private fun receivedToday(c: JsonObject) = received(c).filter { it.s("timestamp").orEmpty().take(10) == db.now().take(10) }

    /** SlotMachineActivity's next spin: the day's first and one more per free_slot video are free, the others cost slot_machine's use_coins. */
    private fun slot(c: JsonObject): Array<Pair<String, Any?>> {
        val today = receivedToday(c).map { it.getAsJsonObject("activity")?.s("name") }
        val free = today.count { it == "slot_machine" } <= today.count { it == "free_slot" }
        return arrayOf("style" to if (free) "free" else "pay", "remain_video_time" to 0,
            "next_use_coins" to if (free) 0 else db.find("activities", "name", "slot_machine")?.i("use_coins") ?: 0)
    }

    /**
     * A spin of a rule with a `reel` (slot_machine: the coins each reel image shows, in the screen's order): the reel
     * positions "i,j,k" and the coins won. Every `jackpot_every`-th spin of the curator's is the jackpot, the three reels
     * on the `jackpot_coin` image, which it pays; any other spin pays the rule's coin, its reels not all alike.
     */
    private fun spin(c: JsonObject, rule: JsonObject): Pair<String, Int>? {
        val reel = rule.arr("reel").map { it.asInt }.takeIf { it.size > 1 } ?: return null
        val n = 1 + received(c).count { it.getAsJsonObject("activity")?.s("name") == rule.s("name") }
        val jackpot = reel.indexOf(rule.i("jackpot_coin"))
        val every = rule.i("jackpot_every") ?: 0
        return if (jackpot >= 0 && every > 0 && n % every == 0) "$jackpot,$jackpot,$jackpot" to reel[jackpot]
        else listOf(n, n + 1, n + 3).joinToString(",") { "${it % reel.size}" } to (rule.i("coin") ?: 0)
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
