package com.elbelio.sistacafeapplication.server

// Stand-in for the app's servers (not part of the app): HTTPS on :443 and HTTP on :80 of the loopback address the
// test JVM's hosts file gives every host the app calls (build/test-net.groovy makes it, the key pair and the trust
// store). Requests are routed by path only; answers are computed from the in-memory Store, seeded
// from seed.json (REST: Rest.kt, GraphQL at /graphql: Gql.kt + schema.graphqls); a picture URL the store names is
// answered with its uploaded bytes or a plain placeholder picture.

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class StandInServer private constructor(httpsPort: Int, httpPort: Int) : AutoCloseable {
    /** The server's state; tests may read it (e.g. `store.table("likes")`) or log in (`store.login(...)`). */
    val store = Store(seedText())
    /** Paths asked for that no route answers ("GET /api/x"), so a screen's test can see what is missing. */
    val unanswered: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val rest = Rest(store)
    private val gql = Gql(store)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
    private val https: HttpsServer
    private val http: HttpServer

    init {
        val dir = System.getProperty("testnet.dir") ?: "target/test-net"
        val pass = (System.getProperty("testnet.storepass") ?: "test-only").toCharArray()
        val ks = KeyStore.getInstance("PKCS12")
        FileInputStream("$dir/server.p12").use { ks.load(it, pass) }
        // the JDK's own TLS, whatever security provider comes first
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(ks, pass) }
        val ssl = SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, null, null) }
        // the address the hosts file gives the app's names (build/test-net.groovy: one loopback address per checkout)
        val ip = java.io.File("$dir/hosts").takeIf { it.isFile }?.readLines()?.map { it.substringBefore('#').trim().split(Regex("\\s+")) }
            ?.firstOrNull { it.size > 1 && it[1] != "localhost" }?.get(0) ?: "127.0.0.1"
        https = HttpsServer.create(InetSocketAddress(ip, httpsPort), 50)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        http = HttpServer.create(InetSocketAddress(ip, httpPort), 50)
        for (s in listOf(https, http)) {
            s.createContext("/") { handle(it) }
            s.executor = pool
            s.start()
        }
    }

    /** Replaces the whole state with [json] (same form as seed.json); null: the shipped seed again. */
    fun reset(json: String? = null) = store.load(json ?: seedText())

    /** Merges a test's own rows (a JSON object of table name to row array) into the state: same id replaces. */
    fun seed(json: String) = store.merge(JsonParser.parseString(json).asJsonObject)

    override fun close() {
        https.stop(0)
        http.stop(0)
        pool.shutdownNow()
        if (running === this) running = null
        System.getProperties().remove(KEY, this)
    }

    private fun handle(ex: HttpExchange) = ex.use {
        val req = try {
            Req(ex.requestMethod, ex.requestURI.rawPath.replace(Regex("/+"), "/"), query(ex.requestURI.rawQuery),
                ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" },
                ex.requestBody.readAllBytes(), store)
        } catch (e: Exception) { null }
        var status = 200
        val body: JsonElement? = if (req == null) null else try {
            if (req.path.endsWith("/graphql")) gql.execute(req) else rest.answer(req)
        } catch (e: Exception) {
            status = (e as? HttpError)?.status ?: 500
            if (e !is HttpError) System.err.println("stand-in server: ${ex.requestMethod} ${ex.requestURI}: $e")
            JsonObject().apply { addProperty("status", e.message); addProperty("message", e.message) }
        }
        if (body == null) {
            if (ex.requestMethod == "GET" && picture(ex)) return@use
            status = 404
            unanswered += "${ex.requestMethod} ${ex.requestURI.path}"
        }
        val bytes = gson.toJson(body ?: JsonObject().apply { addProperty("status", "Not found") }).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * A picture URL the store names that no route answers: the bytes uploaded to it, as they came, or else (a seeded
     * one) a small placeholder of one solid colour, the colour from the path; false for any other URL.
     */
    private fun picture(ex: HttpExchange): Boolean {
        val url = (if (ex is HttpsExchange) "https://" else "http://") + ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(':') + ex.requestURI.rawPath
        val bytes = store.files[url] ?: if (store.names(url)) placeholder(ex.requestURI.rawPath) else return false
        ex.responseHeaders.set("Content-Type", URLConnection.guessContentTypeFromStream(bytes.inputStream()) ?: URLConnection.guessContentTypeFromName(url) ?: "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        return true
    }

    private fun placeholder(path: String): ByteArray {
        val img = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(Color.HSBtoRGB((path.hashCode() and 0xff) / 256f, 0.5f, 0.85f)); fillRect(0, 0, 48, 48); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().create()
        @Volatile private var running: StandInServer? = null

        private const val KEY = "stand-in.server"

        /**
         * Starts the server on 443 and 80 (needs root) or returns the running one. A server started under another
         * class loader (an earlier Robolectric sandbox) is closed first, so the newest sandbox's state is served.
         */
        @JvmStatic @Synchronized fun start(): StandInServer {
            running?.let { return it }
            retrofitCallsBackOnMainThread()
            (System.getProperties()[KEY] as? AutoCloseable)?.close()
            return StandInServer(443, 80).also { running = it; System.getProperties()[KEY] = it }
        }

        /** Alone: `java -cp <test class path> -Dtestnet.dir=target/test-net com...server.StandInServer [https http]`. */
        @JvmStatic fun main(args: Array<String>) {
            val s = StandInServer(args.getOrNull(0)?.toInt() ?: 443, args.getOrNull(1)?.toInt() ?: 80)
            println("stand-in server on 127.0.0.1 (https ${args.getOrNull(0) ?: 443}, http ${args.getOrNull(1) ?: 80}); Ctrl-C stops it")
            Runtime.getRuntime().addShutdownHook(Thread { s.close() })
            Thread.currentThread().join()
        }

        /**
         * Retrofit hands its callbacks to the main thread only where java.vm.name is "Dalvik" (on the JVM, to OkHttp's
         * threads); the app's callbacks touch views, as on a device. So this sandbox's Retrofit learns its platform
         * under that name, which is put back at once (OkHttp reads it too and must stay on the JVM's TLS).
         */
        private fun retrofitCallsBackOnMainThread() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try { runCatching { Class.forName("retrofit2.Platform", true, StandInServer::class.java.classLoader) } }
            finally { System.setProperty("java.vm.name", vm) }
        }

        private fun seedText() = StandInServer::class.java.getResource("seed.json")!!.readText()

        fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) dec(it) to "" else dec(it.substring(0, i)) to dec(it.substring(i + 1))
        }

        private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

/** One request: path, query and body fields (JSON, form or multipart parts), and who sent it. */
class Req(val method: String, val path: String, private val query: Map<String, String>, val headers: Map<String, String>,
          val raw: ByteArray, private val store: Store) {
    val json: JsonObject? = if (headers["content-type"].orEmpty().contains("json"))
        runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrNull() else null
    /** Multipart file parts, part name to bytes (their params read "upload:<file name>"). */
    val files = mutableMapOf<String, ByteArray>()
    /** Query parameters, then form/multipart/JSON body fields (scalars as text). */
    val params: Map<String, String> = query + form()
    var groups: List<String> = emptyList()

    private fun form(): Map<String, String> {
        val type = headers["content-type"].orEmpty()
        return when {
            json != null -> json.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
            type.contains("x-www-form-urlencoded") -> StandInServer.query(String(raw, Charsets.UTF_8))
            type.contains("multipart/") -> {   // parts between the boundary lines: a file part is kept in files
                val boundary = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
                String(raw, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
                    val head = part.substringBefore("\r\n\r\n", "")
                    val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                    val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                    val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                    if (file != null) files[name] = body
                    name to (if (file != null) "upload:$file" else String(body, Charsets.UTF_8))
                }.toMap()
            }
            else -> emptyMap()
        }
    }

    fun str(name: String): String? = params[name]?.takeIf { it.isNotEmpty() && it != "null" }
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun need(name: String): String = str(name) ?: throw HttpError(422, "$name is required")
    fun page(first: Int = 1) = int("page") ?: first

    /** The token the app sends: "Authorization: Bearer t", a "token" header, or ?token= / ?access_token=. */
    val token: String? = (headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
        ?: headers["token"]?.takeIf { it.isNotEmpty() } ?: query["token"] ?: query["access_token"])
    /** The curator the token belongs to (or the curator of the facebook_id the old coin calls send, in the query or the body), or null. */
    val me: JsonObject? get() = store.session(token)
        ?: params["facebook_id"]?.let { id -> store.table("curators").firstOrNull { it.s("facebook_uuid") == id } }
    val meId: Int? get() = me?.i("id")
    /** The signed-in curator; 401 without a valid token. */
    fun auth(): JsonObject = me ?: throw HttpError(401, "Unauthorized")
}
