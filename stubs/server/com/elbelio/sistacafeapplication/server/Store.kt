package com.elbelio.sistacafeapplication.server

// Stand-in server state (not part of the app): named tables of JSON rows, seeded from seed.json; sessions
// (access and refresh tokens); the relations the answers are computed from (likes, follows, comments, coins).

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(k: String): Int? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
fun JsonObject.b(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asString == "true"
fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }
fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

class Store(seed: String) {
    private val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val sessions = ConcurrentHashMap<String, Int>()   // access token -> curator id
    private val refresh = ConcurrentHashMap<String, Int>()    // refresh token -> curator id
    /** Uploaded pictures: the URL an upload answered -> the file's bytes. */
    val files = ConcurrentHashMap<String, ByteArray>()

    init { load(seed) }

    @Synchronized fun load(seed: String) {
        tables.clear(); sessions.clear(); refresh.clear(); files.clear()
        merge(JsonParser.parseString(seed).asJsonObject)
    }

    @Synchronized fun merge(data: JsonObject) {
        for ((name, rows) in data.entrySet()) for (row in rows.asJsonArray) {
            val r = row.asJsonObject
            val t = table(name)
            val key = if (r.has("_id")) "_id" else "id"
            val old = r.s(key)?.let { id -> t.indexOfFirst { it.s(key) == id } } ?: -1
            if (old >= 0) t[old] = r else t += r
        }
    }

    /** The rows of [name] (created empty when unknown); copy-on-write, so reading while another call writes is safe. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { java.util.concurrent.CopyOnWriteArrayList() }

    fun find(name: String, key: String, value: Any?): JsonObject? =
        value?.toString()?.let { v -> table(name).firstOrNull { it.s(key) == v } }

    fun where(name: String, vararg match: Pair<String, Any?>): List<JsonObject> =
        table(name).filter { r -> match.all { (k, v) -> r.s(k) == v?.toString() } }

    /** Adds [row] to [name], giving it the next "id" (or a new "_id" when the table's rows use string ids). */
    @Synchronized fun insert(name: String, row: JsonObject): JsonObject {
        val t = table(name)
        if (t.any { it.has("_id") } || row.has("_id")) {
            if (!row.has("_id") || row.get("_id").isJsonNull) row.addProperty("_id", "%024x".format(System.nanoTime()))
        } else if (row.i("id") == null) row.addProperty("id", (t.mapNotNull { it.i("id") }.maxOrNull() ?: 0) + 1)
        if (!row.has("created_at")) row.addProperty("created_at", now())
        t += row
        return row
    }

    @Synchronized fun remove(name: String, vararg match: Pair<String, Any?>): Int {
        val gone = where(name, *match)
        table(name).removeAll(gone)
        return gone.size
    }

    /** Adds the row unless one with the same fields is there; true when added. */
    @Synchronized fun toggleOn(name: String, vararg match: Pair<String, Any?>): Boolean =
        if (where(name, *match).isNotEmpty()) false else { insert(name, obj(*match)); true }

    /** Whether a row names [url] (as a whole string value). */
    fun names(url: String): Boolean {
        val quoted = json(url).toString()
        return tables.values.any { t -> t.any { it.toString().contains(quoted) } }
    }

    fun now(): String = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()

    // ---- sign-in

    fun curator(id: Any?) = find("curators", "id", id)

    /** Checks [email] and [password] against the curators; a new session for the match, or null. */
    fun login(email: String?, password: String?): JsonObject? =
        table("curators").firstOrNull { it.s("email").equals(email, true) && it.s("password") == password && email != null }
            ?.let { session(it) }

    /** A new access + refresh token for [curator] (tests may call it to act as a signed-in curator). */
    fun session(curator: JsonObject): JsonObject {
        val id = curator.i("id")!!
        val access = "at-$id-" + UUID.randomUUID()
        val ref = "rt-$id-" + UUID.randomUUID()
        sessions[access] = id
        refresh[ref] = id
        val exp = Instant.now().plusSeconds(86400).epochSecond   // epoch seconds, as the app stores them
        return obj("access_token" to access, "token" to access, "refresh_token" to ref, "curator_id" to id,
            "time_exp" to exp, "expired_at" to exp)
    }

    fun session(token: String?): JsonObject? = token?.let { sessions[it] }?.let { curator(it) }
    fun refreshSession(token: String?): JsonObject? = token?.let { refresh.remove(it) }?.let { curator(it) }?.let { session(it) }
    fun signOut(refreshToken: String?): Boolean {
        val id = refreshToken?.let { refresh.remove(it) } ?: return false
        sessions.values.removeIf { it == id }
        return true
    }

    // ---- relations

    fun likes(type: String, target: Any?) = where("likes", "type" to type, "target" to target)
    fun liked(type: String, target: Any?, who: Int?) = who != null && where("likes", "type" to type, "target" to target, "curator_id" to who).isNotEmpty()
    fun followers(id: Any?) = where("follows", "followee" to id).mapNotNull { it.i("follower") }
    fun following(id: Any?) = where("follows", "follower" to id).mapNotNull { it.i("followee") }
    fun follows(who: Int?, whom: Any?) = who != null && where("follows", "follower" to who, "followee" to whom).isNotEmpty()

    /** Coin balance: the sum of the curator's transactions (received positive, spent negative). */
    fun coins(curatorId: Int?) = where("transactions", "curator_id" to curatorId).sumOf { it.i("coin") ?: 0 }

    /** Records a coin transaction (negative [coin] spends); refuses to go below zero. */
    @Synchronized fun addCoins(curatorId: Int, coin: Int, type: String, activity: JsonObject): JsonObject {
        if (coin < 0 && coins(curatorId) + coin < 0) throw HttpError(400, "Not enough coin")
        return insert("transactions", obj("curator_id" to curatorId, "coin" to coin, "type" to type,
            "timestamp" to now(), "activity" to activity))
    }

    /** How many of coin product [p] are left: its stock less its redeems. */
    fun left(p: JsonObject) = (p.i("quantity") ?: 0) - where("redeems", "product_id" to p.i("id")).size

    /** Spends the product's price times [quantity] and records the redeem (also used by GraphQL redeemProducts). */
    fun redeem(c: JsonObject, p: JsonObject, quantity: Int): List<JsonObject> = synchronized(this) {
        if (quantity < 1 || left(p) < quantity) throw HttpError(400, "Out of stock")
        val tx = addCoins(c.i("id")!!, -(p.i("price") ?: 0) * quantity, "SPEND", obj("name" to "redeem", "product_id" to p.i("id")))
        (1..quantity).map { insert("redeems", obj("curator_id" to c.i("id"), "product_id" to p.i("id"), "transaction_id" to tx.i("id"), "redeemStatus" to "Pending")) }
    }

    // ---- views: a row as the app reads it (one view serves the several models that name the same thing)

    fun curatorView(c: JsonObject, me: Int?): JsonObject {
        val id = c.i("id")
        val v = c.deepCopy()
        for (secret in listOf("password", "email", "tel", "address", "firstname", "lastname")) v.remove(secret)
        if (me != id) v.entrySet().removeIf { it.key.endsWith("_uuid") || it.key == "delete_status" }
        return v.with("curator_id" to id, "image_url" to c.s("image"), "curator_image" to c.s("image"),
            "is_follow" to follows(me, id), "isFollow" to follows(me, id), "follow" to follows(me, id),
            "follow_back" to follows(me, id), "follow_count" to followers(id).size,   // follow_back: whether I follow them, as the follow lists read it
            "followerCount" to followers(id).size, "follower_count" to followers(id).size,
            "following_count" to following(id).size, "summaries_count" to where("summaries", "curator_id" to id).size,
            "coin" to coins(id), "candy" to coins(id))
    }

    fun summaryView(s: JsonObject, me: Int?): JsonObject {
        val id = s.i("id")
        val c = curator(s.i("curator_id"))
        val likes = likes("summary", id).size
        val v = s.deepCopy()
        // keys the older screens read with getString (absent would throw): null unless the row has them
        for (k in listOf("video_url", "body_after_format", "approved_at", "url", "category_icon_url", "display_source", "source",
                "introduction", "icon_url", "tag_id", "total_star", "content_type", "candy")) if (!v.has(k)) v.add(k, JsonNull.INSTANCE)
        return v.with("like" to likes, "total_like" to likes, "is_like" to liked("summary", id, me),
            "curator_name" to c?.s("name"), "curator_image" to c?.s("image"), "image_url" to s.s("image"),
            "comment_count" to where("comments", "summary_id" to id, "parent_id" to null).size,
            "curator" to c?.let { curatorView(it, me) })
    }

    fun commentView(c: JsonObject, me: Int?): JsonObject {
        val id = c.i("id")
        val who = curator(c.i("curator_id"))
        val sticker = find("stickers", "id", c.i("sticker_id"))
        val subs = where("comments", "parent_id" to id)
        return c.with("comment_id" to id, "comment_desc" to c.s("description"), "commentDesc" to c.s("description"),
            "curatorId" to c.i("curator_id"), "createdAt" to c.s("created_at"), "parent_comment_key" to c.i("parent_id"),
            "curator_name" to who?.s("name"), "curator_image_url" to who?.s("image"),
            "curator" to who?.let { curatorView(it, me) },
            "total_like" to likes("comment", id).size, "is_like" to liked("comment", id, me),
            "total_dislike" to 0, "is_dislike" to false,
            "sticker_image_url" to sticker?.s("image"), "summary_comment_sticker_id" to sticker?.i("id"),
            "summary_comment_sticker_url" to sticker?.s("image"), "summaryCommentSticker" to sticker,
            "sub_comment_count" to subs.size, "sub_comment" to subs.take(2).map { commentView(it, me) },
            "mention" to c.arr("mention"))
    }
}
