/*
 * Local backend: the user's side. Profile (read, patch, photo, normalise), place of study
 * (institutions), e-mail check at sign-up, course list, forgot password, account deletion and
 * recovery, student verification (institution e-mail, token, collection, SSO), the token service
 * (app JWT, its refresh, the Iterable JWT), logged-out analytics and the manual-verification
 * (evidence upload) service.
 */
package com.meltatro.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves the profile, institution, verification, token, analytics and evidence routes from
 * in-process state only. Register adds every route and must run before any of them can answer.
 * E-mail codes, SSO states, uploaded images and evidence live in this object's maps and are lost
 * when the process ends. Analytics events are only appended to a list.
 */
class ProfileService(private val backend: LocalBackend) {

    private val emailCodes = ConcurrentHashMap<String, Account>()
    private val ssoStates = ConcurrentHashMap<String, Account>()
    private val images = ConcurrentHashMap<String, ByteArray>()
    private val evidence = ConcurrentHashMap<String, JsonObject>()
    val events = mutableListOf<String>()

    fun register() {
        backend.route("GET", "api/v2/user-profile") { backend.jsonApi("user-profile", it.user().profile) }
        backend.route("PATCH", "api/4.0.0/user-profile/") { call ->
            val account = call.user()
            com.google.gson.JsonParser.parseString(String(call.body)).asJsonArray.forEach { set ->
                set.asJsonObject.getAsJsonObject("attr-set-values").entrySet().forEach { (key, value) -> patch(account, key, value.asString) }
            }
            backend.success(account)
        }
        backend.route("POST", "api/4.0.0/user-profile/normalise-user") { call ->
            val body = call.json()
            val account = backend.account(body.get("email").asString)
            if (account == null || !backend.cognito.checkPassword(account, body.get("password").asString)) {
                backend.jsonApi("patch", backend.obj("result" to "failed"))
            } else backend.success(account)
        }
        backend.route("POST", "api/4.0.0/image/profile/c-upload") { call ->
            val account = call.user()
            val name = "profile-${UUID.randomUUID()}"
            images[name] = Base64.getMimeDecoder().decode(call.json().get("image_data").asString)
            account.profile.addProperty("pv.profile_image_url", "${backend.baseUrl}uploads/$name.png")
            backend.jsonApi("image", backend.obj("image_upload" to backend.obj("image_name" to name, "status" to "image-upload-success")))
        }
        backend.route("GET", "uploads/{name}") { call ->
            Reply(200, images[call.param("name").removeSuffix(".png")] ?: throw ApiError(404, "NOT_FOUND", "No image"), "image/png")
        }
        backend.route("GET", "api/4.0.0/institutions/{id}") { call ->
            backend.jsonApi("institution", backend.obj("institutions" to institutionJson(institution(call.param("id")), true)))
        }
        backend.route("GET", "api/v2/institutions") { call ->
            val term = call.query["searchTerm"].orEmpty().trim()
            val type = call.query["type"].orEmpty()
            val found = backend.list("institutions").filter {
                it.get("type").asString == type && it.get("name").asString.contains(term, ignoreCase = true)
            }.sortedBy { it.get("name").asString }
            backend.jsonApi("institutions", backend.obj("institutions" to backend.arr(found.map { institutionJson(it, false) })))
        }
        backend.route("GET", "api/4.0.0/course-details") {
            val options = backend.obj("courses" to backend.catalogue.get("courses"), "years_of_study" to backend.catalogue.get("years_of_study"))
            backend.jsonApi("course-details", backend.obj("course_detail_master" to backend.obj("options" to options)))
        }
        backend.route("POST", "api/4.0.0/email/validate") { call ->
            val email = call.json().get("emailAddr").asString.trim()
            if (!EMAIL.matches(email)) throw ApiError(422, "INVALID_EMAIL", "The e-mail address is not valid")
            val domain = email.substringAfter('@').lowercase()
            val known = backend.list("institutions").any { inst -> inst.getAsJsonArray("domains").any { domain.endsWith(it.asString) } }
            val status = when {
                backend.account(email) != null -> "EMAILENTERED"
                known -> "EXISTS"
                else -> "CANNOT_DETERMINE"
            }
            backend.jsonApi("email", backend.obj("domain" to if (known) domain else null, "status" to status))
        }
        backend.route("POST", "api/4.0.0/forgot-password") { call ->
            val email = call.json().get("email").asString
            val account = backend.account(email) ?: throw ApiError(404, "USER_NOT_FOUND", "No account for this e-mail address")
            CognitoStandIn.sendResetCode(backend, account)
            backend.jsonApi("forgot-password", backend.obj("result" to "success", "email" to account.email))
        }
        backend.route("POST", "api/4.0.0/user-profile/delete-request") { call -> deletion(call, true) }
        backend.route("POST", "api/4.0.0/user-profile/recover") { call -> deletion(call, false) }

        // Verification of the user as a student of the institution set in the profile
        backend.route("GET", "api/4.0.0/verification") { call ->
            val account = call.user()
            val inst = userInstitution(account)
            val methods = inst.getAsJsonArray("methods").map { it.asJsonObject.deepCopy() }.onEach { method ->
                if (method.get("ssdMethod").asString == "sso") method.add("custom", backend.obj(
                    "ssoUrl" to "${backend.baseUrl}sso/start/${inst.get("id").asString}", "finishUrl" to "${backend.baseUrl}sso/finish"))
            }
            backend.jsonApi("verification", backend.obj("verification" to backend.obj(
                "verified" to (account.profile.get("v.is_verified")?.asString == "true"),
                "studentnessValue" to if (account.profile.get("v.is_verified")?.asString == "true") 100 else 0,
                "posId" to inst.get("id").asString, "upId" to account.upid, "methods" to backend.arr(methods))))
        }
        backend.route("POST", "api/4.0.0/verification/email") { call ->
            val account = call.user()
            val email = call.json().get("emailAddr").asString.trim().lowercase()
            val domains = userInstitution(account).getAsJsonArray("domains").map { it.asString }
            if (!EMAIL.matches(email) || domains.none { email.substringAfter('@').endsWith(it) }) {
                throw ApiError(422, "INVALID_EMAIL", "This is not an e-mail address of your place of study")
            }
            val code = backend.code(8)
            emailCodes[code] = account
            backend.sendEmail(email, "nxtr://nux.new.user.verification.token/$code")
            backend.success(account)
        }
        backend.route("GET", "api/4.0.0/verification/email/{code}") { call ->
            val ok = emailCodes[call.param("code")] == call.user()
            backend.jsonApi("verification-code", backend.obj("status" to if (ok) "OK" else "FAILED",
                "description" to if (ok) "Code accepted" else "Unknown or expired code"))
        }
        backend.route("POST", "verification/verify") { call ->
            val account = call.user()
            val body = call.json()
            when (body.get("ssdMethod").asString) {
                "email" -> {
                    val token = body.getAsJsonObject("emailRedemption").get("token").asString
                    if (emailCodes[token] != account) throw ApiError(422, "INVALID_CODE", "Unknown or expired code")
                    emailCodes.remove(token)
                    verified(account, "email")
                }
                "token" -> {
                    val token = body.getAsJsonObject("tokenRedemption").get("token").asString.trim()
                    if (userInstitution(account).getAsJsonArray("tokens").none { it.asString.equals(token, true) }) {
                        throw ApiError(422, "INVALID_TOKEN", "The token is not valid for your place of study")
                    }
                    verified(account, "token")
                }
                "collection" -> account.profile.addProperty("v.verification_method", "collection")
                else -> throw ApiError(422, "INVALID_METHOD", "Unknown verification method")
            }
            backend.success(account)
        }
        backend.route("POST", "api/4.0.0/verification/sso") { call ->
            val account = call.user()
            val instId = call.json().get("ssoUrl").asString.substringAfterLast('/')
            institution(instId)
            val state = backend.code(16)
            ssoStates[state] = account
            Reply(302, headers = mapOf("Location" to "${backend.baseUrl}sso/idp/$instId?state=$state"))
        }
        // A real single sign-on identity provider asks the user to authenticate. This page asks
        // for nothing: it only offers a link that carries the state back to sso/finish, and
        // following that link marks the account verified.
        backend.route("GET", "sso/idp/{id}") { call ->
            val name = institution(call.param("id")).get("name").asString
            html("<h1>$name sign-in</h1><a href=\"${backend.baseUrl}sso/finish?state=${call.query["state"]}\">Sign in</a>")
        }
        backend.route("GET", "sso/finish") { call ->
            val account = ssoStates.remove(call.query["state"] ?: "") ?: throw ApiError(403, "SSO_FAILED", "Unknown sign-in")
            verified(account, "sso")
            html("<h1>Verified</h1>")
        }

        // The token service
        backend.route("GET", "auth/token") { call ->
            val account = backend.tokens.idTokenUser(call.header("Authorization") ?: "")
                ?: throw ApiError(401, "UNAUTHORIZED", "Invalid identity token")
            backend.currentUser = account
            backend.ok(backend.obj("jwtToken" to backend.tokens.appToken(account)))
        }
        backend.route("GET", "auth/token/refresh") { call -> backend.ok(backend.obj("jwtToken" to backend.tokens.appToken(call.jwtUser()))) }
        backend.route("GET", "auth/token/iterable") { call ->
            backend.ok(backend.obj("iterableJwt" to backend.tokens.appToken(call.jwtUser(), "iterable")))
        }
        // Each event body is kept raw and unparsed. The call always answers 204 and never rejects
        // a payload.
        backend.route("POST", "analytics/events") { call ->
            synchronized(events) { events += String(call.body) }
            Reply(204)
        }

        // Manual verification: the evidence document and the data kept while it is reviewed
        backend.route("GET", "mvflow/mverifications/replay/data/{userId}/{mvfStatus}") { call ->
            val data = evidence[mvUser(call).upid]
                ?.takeIf { it.get("mvfStatus")?.asString.equals(call.param("mvfStatus"), true) }
                ?: throw ApiError(404, "NOT_FOUND", "No evidence data")
            backend.ok(data)
        }
        backend.route("POST", "mvflow/mverifications/replay/data/{userId}") { call -> saveEvidence(call) }
        backend.route("PUT", "mvflow/mverifications/replay/data/{userId}") { call -> saveEvidence(call) }
        backend.route("PUT", "mvflow/mverifications/replay/doc/{userId}/{type}") { call ->
            val account = mvUser(call)
            val type = call.param("type").lowercase()
            if (type !in listOf("png", "jpg", "jpeg", "pdf") || call.body.isEmpty() || call.body.size > 10_000 * 1024) {
                throw ApiError(422, "INVALID_DOCUMENT", "Send a PNG, JPEG or PDF document of at most 10 MB")
            }
            val docKey = "${account.upid}/${call.param("type")}"
            images[docKey.replace('/', '-')] = call.body
            backend.ok(backend.obj("status" to "success", "docKey" to docKey))
        }
    }

    private fun saveEvidence(call: Call): Reply {
        val account = mvUser(call)
        val data = call.json()
        evidence[account.upid] = data
        return backend.ok(backend.obj("status" to "success", "docKey" to data.get("docKey")?.takeUnless { it.isJsonNull }?.asString))
    }

    private fun mvUser(call: Call): Account = call.jwtUser().also {
        if (it.upid != call.param("userId")) throw ApiError(403, "FORBIDDEN", "Not your record")
    }

    private fun deletion(call: Call, delete: Boolean): Reply {
        val account = call.jwtUser()
        if (!call.json().get("email").asString.equals(account.email, true)) {
            throw ApiError(422, "INVALID_EMAIL", "The e-mail address is not the account's")
        }
        account.profile.addProperty("pv.delete_request", delete)
        account.profile.addProperty("pv.delete_request_date", if (delete) LocalBackend.isoDate(Date()).take(10) else null)
        return backend.jsonApi("account", backend.obj("result" to "success", "UPID" to account.upid))
    }

    private fun verified(account: Account, method: String) {
        account.profile.addProperty("v.is_verified", "true")
        account.profile.addProperty("v.verification_method", method)
        if (account.profile.get("pv.status")?.isJsonNull != false) account.profile.addProperty("pv.status", "MEMBER")
    }

    /**
     * Writes one attribute of a profile PATCH under the key the profile is read with: the app
     * writes c.meltatroComms and tcd.deliveryMethod but reads c.meltatro_comms and
     * tcd.delivery_method, and sends every consent as c.consent_to_third_party/<SERIES>:<revision>.
     */
    fun patch(account: Account, key: String, value: String) {
        val p = account.profile
        when {
            key.startsWith("c.consent_to_third_party/") -> {
                val series = key.substringAfter('/').substringBefore(':')
                val list = when (series) {
                    "TOTUMTOS" -> "c.consent_to_service_terms/ALL"
                    "TOTUMELE" -> "c.consent_to_electronic/ALL"
                    else -> "c.consent_to_third_party/ALL"
                }
                setConsent(p.getAsJsonArray(list), series, key.substringAfter(':'), value)
            }
            key == "c.meltatroComms" -> p.addProperty("c.meltatro_comms", value.toBoolean())
            key == "tcd.deliveryMethod" -> p.addProperty("tcd.delivery_method", value)
            key == "pv.institution_id" -> {
                val inst = institution(value)
                if (p.get("pv.institution_id")?.takeUnless { it.isJsonNull }?.asString != value) {
                    p.addProperty("v.is_verified", "false")
                    p.add("v.verification_method", null)
                }
                p.addProperty("pv.institution_id", value)
                p.addProperty("pv.institution_name", inst.get("name").asString)
                p.addProperty("pv.institution_type", inst.get("kind").asString)
                p.addProperty("pv.institution_type_group", inst.get("group").asString)
            }
            key == "pv.institution_name" -> Unit // follows the institution id
            else -> p.addProperty(key, value)
        }
        p.addProperty("pv.is_profile_complete", listOf("pv.first_name", "pv.last_name", "pv.dob", "std.course_name")
            .all { p.get(it)?.isJsonNull == false })
    }

    private fun setConsent(list: JsonArray, series: String, revision: String, indication: String) {
        val entry = list.map { it.asJsonObject }.firstOrNull { it.get("series").asString == series }
            ?: backend.obj("series" to series, "proposals" to JsonArray()).also { list.add(it) }
        val proposals = entry.getAsJsonArray("proposals")
        proposals.map { it.asJsonObject }.firstOrNull { it.get("revision").asString == revision }?.let { proposals.remove(it) }
        proposals.add(backend.obj("revision" to revision, "indication" to indication, "uri" to "${backend.baseUrl}terms/$series"))
    }

    private fun institution(id: String): JsonObject =
        backend.list("institutions").firstOrNull { it.get("id").asString == id } ?: throw ApiError(404, "NOT_FOUND", "No institution $id")

    private fun userInstitution(account: Account): JsonObject =
        account.profile.get("pv.institution_id")?.takeUnless { it.isJsonNull }?.let { institution(it.asString) }
            ?: throw ApiError(422, "NO_INSTITUTION", "Set your place of study first")

    private fun institutionJson(inst: JsonObject, full: Boolean): JsonObject {
        val json = backend.obj("id" to inst.get("id"), "name" to inst.get("name"),
            "showGroups" to inst.get("showGroups"), "showEvents" to inst.get("showEvents"))
        if (full) {
            json.add("canCollectFromUnion", inst.get("canCollectFromUnion"))
            json.add("unionAddresses", inst.get("unionAddresses"))
        }
        return json
    }

    private fun html(body: String) = Reply(200, "<html><body>$body</body></html>".toByteArray(), "text/html")

    companion object {
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

        /** The profile a sign-up starts with, from the consents sent as Cognito attributes. */
        fun createProfile(backend: LocalBackend, account: Account, attributes: Map<String, String>) {
            val p = account.profile
            p.addProperty("user_id", account.upid)
            p.addProperty("pb.email_addr", account.email)
            p.addProperty("adm.creation_date", LocalBackend.isoDate(Date()))
            p.addProperty("v.is_verified", "false")
            p.addProperty("pv.has_paid", "false")
            p.addProperty("pv.is_profile_complete", false)
            p.addProperty("tcd.is_card_activated", false)
            p.addProperty("pv.delete_request", false)
            p.addProperty("c.meltatro_comms", attributes["custom:meltatroComms"].toBoolean())
            fun consent(series: String, accepted: Boolean) = backend.arr(backend.obj("series" to series, "proposals" to backend.arr(
                backend.obj("revision" to "2", "indication" to if (accepted) "ACCEPTED" else "DECLINED", "uri" to "${backend.baseUrl}terms/$series"))))
            p.add("c.consent_to_service_terms/ALL", consent("TOTUMTOS", attributes["custom:consentToTermsOfService"].toBoolean()))
            p.add("c.consent_to_electronic/ALL", consent("TOTUMELE", true))
            val thirdParty = attributes["custom:consentToThirdParty"].toBoolean()
            p.add("c.consent_to_third_party/ALL", JsonArray().apply {
                listOf("NUS", "MY_STUDENTS_UNION", "TARGET_JOBS", "GRB").forEach { addAll(consent(it, thirdParty)) }
            })
        }
    }
}
