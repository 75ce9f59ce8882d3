/*
 * Stand-in: the local replacement of the app's backend, a small HTTP server for runs and tests on
 * this machine. It serves every endpoint of the app's Retrofit APIs (and a plain stand-in of the
 * AWS Cognito user-pool service under cognito/) from state kept in memory and the seed catalogue
 * catalogue.json beside this file. It listens on 127.0.0.1 at the port of the setting
 * meltatro.backend.port (system property, else MELTATRO_BACKEND_PORT; default 8080, 0 = any free
 * port), the same setting the app's LOCAL ApiEnvironment reads.
 * Run: mvn -B -ntp -Pall test-compile exec:java -Dexec.classpathScope=test
 *          -Dexec.mainClass=com.meltatro.backend.LocalBackend
 * Requests that carry no app JWT (the SigV4-signed API calls, whose AWS identity a local run does
 * not have) act for the user of the last session opened on this server.
 */
package com.meltatro.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** An error the app reads with ErrorParser: {"errors":[{statusCode, code, title, detail}]}. */
class ApiError(val status: Int, val code: String, val detail: String) : RuntimeException(detail)

class Reply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String = "application/json",
    val headers: Map<String, String> = emptyMap()
)

class Call(val exchange: HttpExchange, val params: Map<String, String>, val backend: LocalBackend) {
    val body: ByteArray = exchange.requestBody.readBytes()
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun json(): JsonObject = JsonParser.parseString(String(body)).asJsonObject
    fun param(name: String): String = params.getValue(name)

    /** The caller named by a valid app JWT (header "jwt" or Authorization), else 401. */
    fun jwtUser(): Account = listOfNotNull(header("jwt"), header("Authorization"))
        .firstNotNullOfOrNull { backend.tokens.appUser(it) }
        ?: throw ApiError(401, "UNAUTHORIZED", "Missing or expired token")

    /** The caller named by an app JWT, else the user of the last session opened here. */
    fun user(): Account = listOfNotNull(header("jwt"), header("Authorization"))
        .firstNotNullOfOrNull { backend.tokens.appUser(it) }
        ?: backend.currentUser
        ?: throw ApiError(401, "UNAUTHORIZED", "No signed-in user")

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

/** A signed-up user: the Cognito account (SRP salt and verifier) and everything the app keeps. */
class Account(val sub: String, val email: String, var salt: String, var verifier: String) {
    /** The user-profile attributes under the keys the app reads (pv.first_name, v.is_verified...). */
    val profile = JsonObject()
    val upid: String = "UP" + sub.take(8).uppercase()
    val refreshTokens = mutableSetOf<String>()
    var resetCode: String? = null
    val extra = JsonObject()
}

class LocalBackend(port: Int = configuredPort()) {

    val gson: Gson = GsonBuilder().serializeNulls().create()
    val random = SecureRandom()
    val catalogue: JsonObject = JsonParser.parseString(File(dataFile()).readText()).asJsonObject
    val accounts = ConcurrentHashMap<String, Account>()
    @Volatile var currentUser: Account? = null
    /** The e-mails the backend "sent": address to body, newest last. */
    val outbox = mutableListOf<Pair<String, String>>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Route>()
    val tokens = Tokens(this)
    val cognito = CognitoStandIn(this)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://${server.address.address.hostAddress}:$port/"

    init {
        ProfileService(this).register()
        CatalogueService(this).register()
        CardService(this).register()
        route("POST", "cognito/") { cognito.handle(it) }
        route("GET", "images/{name}") { Reply(200, placeholderPng(it.param("name")), "image/png") }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-backend").apply { isDaemon = true } }
        server.createContext("/") { exchange -> dispatch(exchange) }
    }

    fun start(): LocalBackend = apply { server.start() }
    fun stop() = server.stop(0)

    fun account(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email.trim(), true) }

    fun sendEmail(to: String, body: String) = synchronized(outbox) {
        outbox += to to body
        println("local-backend mail to $to: $body")
    }

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Reply)

    fun route(method: String, path: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = "/" + path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) }
        routes += Route(method, Regex(regex), names, handler)
    }

    private fun dispatch(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val reply = try {
            val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            // A literal segment wins over a {parameter} (items/search before items/{type}).
            val (route, match) = matches.filter { it.first.method == exchange.requestMethod }.minByOrNull { it.first.names.size }
                ?: throw ApiError(if (matches.isEmpty()) 404 else 405, "NOT_FOUND", "No ${exchange.requestMethod} $path")
            route.handler(Call(exchange, route.names.zip(match.groupValues.drop(1)).toMap(), this))
        } catch (e: ApiError) {
            error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            error(ApiError(if (e is IllegalStateException || e is IllegalArgumentException) 400 else 500, "BAD_REQUEST", e.toString()))
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        if (reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.write(reply.body)
        }
        exchange.close()
    }

    private fun error(e: ApiError): Reply = json(e.status, obj("errors" to arr(obj(
        "statusCode" to e.status, "code" to e.code, "title" to e.code.lowercase().replace('_', ' '), "detail" to e.detail))))

    // JSON helpers shared by the services

    fun json(status: Int, body: JsonElement) = Reply(status, gson.toJson(body).toByteArray())
    fun ok(body: JsonElement) = json(200, body)
    /** A JSON:API document: the payload under data.attributes. */
    fun jsonApi(type: String, attributes: JsonElement) =
        ok(obj("data" to obj("type" to type, "id" to UUID.randomUUID().toString(), "attributes" to attributes)))
    fun success(account: Account? = null) =
        jsonApi("patch", obj("result" to "success", "UPID" to account?.upid))

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
    }
    fun arr(vararg items: Any?): JsonArray = JsonArray().apply { items.forEach { add(it as? JsonElement ?: gson.toJsonTree(it)) } }
    fun arr(items: Iterable<Any?>): JsonArray = arr(*items.toList().toTypedArray())
    fun list(key: String): List<JsonObject> = catalogue.getAsJsonArray(key).map { it.asJsonObject }
    fun image(name: String) = "${baseUrl}images/$name.png"
    fun code(length: Int, alphabet: String = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789") =
        (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")

    /** A one-colour PNG whose colour follows the name, standing for any image the catalogue names. */
    private fun placeholderPng(name: String): ByteArray {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val rgb = 0x404040 or (name.hashCode() and 0x7f7f7f)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        const val PORT_SETTING = "meltatro.backend.port"

        fun configuredPort(): Int =
            (System.getProperty(PORT_SETTING) ?: System.getenv("MELTATRO_BACKEND_PORT") ?: "8080").toInt()

        /** catalogue.json beside this source, found from the working directory (the project's). */
        fun dataFile(): String = System.getProperty("meltatro.backend.catalogue") ?: "stubs/backend/catalogue.json"

        fun isoDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend().start()
            println("Local backend listening on ${backend.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

/** JWTs: the app's own token (HS256 with this server's key) and Cognito's ID and access tokens. */
class Tokens(private val backend: LocalBackend) {
    private val key = ByteArray(32).also { backend.random.nextBytes(it) }

    fun sign(claims: JsonObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val head = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = encoder.encodeToString(claims.toString().toByteArray())
        return "$head.$body.${encoder.encodeToString(hmac("$head.$body"))}"
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    fun verify(token: String): JsonObject? {
        val parts = token.removePrefix("Bearer ").split('.')
        if (parts.size != 3) return null
        val signature = runCatching { decode(parts[2]) }.getOrNull() ?: return null
        if (!java.security.MessageDigest.isEqual(signature, hmac("${parts[0]}.${parts[1]}"))) return null
        val claims = JsonParser.parseString(String(decode(parts[1]))).asJsonObject
        return claims.takeIf { it.get("exp").asLong > System.currentTimeMillis() / 1000 }
    }

    fun claims(account: Account, use: String, lifetimeSeconds: Long): JsonObject {
        val now = System.currentTimeMillis() / 1000
        return backend.obj("sub" to account.sub, "email" to account.email, "token_use" to use,
            "iat" to now, "exp" to now + lifetimeSeconds)
    }

    /** The app's JWT, read by GenericHelper. */
    fun appToken(account: Account, use: String = "app"): String = sign(claims(account, use, 3600))

    fun appUser(token: String): Account? =
        verify(token)?.takeIf { it.get("token_use").asString == "app" }?.let { backend.accounts[it.get("sub").asString] }

    /** The account of a valid Cognito ID token. */
    fun idTokenUser(token: String): Account? =
        verify(token)?.takeIf { it.get("token_use").asString == "id" }?.let { backend.accounts[it.get("sub").asString] }

    private fun decode(part: String): ByteArray = Base64.getUrlDecoder().decode(part)

    private fun hmac(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())
}
