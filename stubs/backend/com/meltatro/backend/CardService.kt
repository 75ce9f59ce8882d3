/*
 * Local backend: cards and purchases. The wallet's cards (from the user's state) and their images,
 * card activation, the activation details, bundles and their products, the postcode lookup, the
 * payment service (transactions stay pending: the card payment itself is Stripe's, whose stand-in
 * answers unpaid) and the pass-ID journey with its retry attempts.
 */
package com.meltatro.backend

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

class CardService(private val backend: LocalBackend) {

    val transactions = mutableMapOf<String, JsonObject>()

    fun register() {
        backend.route("GET", "api/cards") { call ->
            val account = call.user()
            backend.jsonApi("cards", backend.obj("cards" to backend.arr(cards(account).map { card -> card.deepCopy().apply { remove("colour") } }),
                "can_purchase_more_products" to (account.profile.get("pv.has_paid").asString != "true")))
        }
        backend.route("GET", "api/cards/{id}") { call ->
            val card = cards(call.user()).firstOrNull { it.get("id").asString == call.param("id") }
                ?: throw ApiError(404, "NOT_FOUND", "No such card")
            val colour = card.get("colour").asInt
            backend.jsonApi("card", backend.obj("card" to backend.obj("id" to card.get("id"), "refresh_token" to card.get("refresh_token"),
                "images" to backend.obj("small" to cardImage(colour, 320, 200), "large" to cardImage(colour, 856, 540)))))
        }
        backend.route("POST", "api/4.0.0/card/activate") { call ->
            val account = call.user()
            val number = call.json().get("card_number").asString.filter { it.isDigit() }
            if (number.length != 18) throw ApiError(422, "INVALID_CARD_NUMBER", "A card number has 18 digits")
            val owner = backend.accounts.values.firstOrNull { it.profile.get("tcd.card_number")?.takeUnless { n -> n.isJsonNull }?.asString == number }
            when {
                owner == null -> throw ApiError(404, "CARD_NOT_FOUND", "No card has this number")
                owner != account -> throw ApiError(409, "NOT_YOUR_CARD", "This card belongs to another member")
            }
            account.profile.addProperty("tcd.is_card_activated", true)
            backend.jsonApi("activation", backend.obj("activation_status" to backend.obj("is_success" to true)))
        }
        backend.route("GET", "api/4.0.0/activation-status") { call ->
            val p = call.user().profile
            fun value(key: String) = p.get(key)?.takeUnless { it.isJsonNull }?.asString
            val status = backend.obj("course" to value("std.course_name"), "course_qualification" to value("std.course_qualification"),
                "qualification_level" to value("std.qualification_level"), "year_of_study" to value("std.year_of_study"),
                "study_end_date" to value("std.course_end_date"))
            backend.jsonApi("activation-status", backend.obj("activation_status" to backend.obj("options" to backend.catalogue.get("activation_options"), "status" to status)))
        }
        backend.route("PUT", "api/4.0.0/activation-status") { call ->
            val account = call.user()
            val body = call.json()
            val qualification = body.get("course_qualification")?.takeUnless { it.isJsonNull }?.asString
            val level = backend.catalogue.getAsJsonObject("activation_options").getAsJsonArray("qualifications")
                .map { it.asJsonObject }.firstOrNull { it.get("id").asString == qualification }?.get("text")?.asString
            listOf("course" to "std.course_name", "course_qualification" to "std.course_qualification",
                "year_of_study" to "std.year_of_study", "study_end_date" to "std.course_end_date").forEach { (from, to) ->
                body.get(from)?.takeUnless { it.isJsonNull }?.let { account.profile.addProperty(to, it.asString) }
            }
            account.profile.addProperty("std.qualification_level", level)
            account.profile.add("std.additional_questions", body.get("additional_questions"))
            account.profile.addProperty("pv.is_profile_complete", true)
            backend.ok(backend.obj("activation-status" to "COMPLETE"))
        }
        backend.route("GET", "api/4.0.0/product/bundle") { call ->
            val group = call.user().profile.get("pv.institution_type_group")?.takeUnless { it.isJsonNull }?.asString
            val bundles = backend.list("bundles").filter { bundle -> group == null || bundle.getAsJsonArray("groups").any { it.asString == group } }
            backend.jsonApi("bundles", backend.obj("bundles" to backend.arr(bundles.map { it.deepCopy().apply { remove("groups") } })))
        }
        backend.route("GET", "api/4.0.0/product/bundle/{id}/products") { call ->
            backend.jsonApi("products", backend.obj("products" to bundle(call.param("id")).get("products")))
        }
        backend.route("GET", "api/4.0.0/address") { call ->
            val postcode = normalise(call.query["postcode"].orEmpty())
            if (!POSTCODE.matches(postcode)) throw ApiError(422, "INVALID_POSTCODE", "Enter a valid postcode")
            val found = backend.list("addresses").filter { normalise(it.get("postcode").asString) == postcode }.map {
                backend.obj("id" to it.get("id"), "streetAddress" to listOf(it.get("addressLine1").asString, it.get("addressLine2").asString)
                    .filter { line -> line.isNotEmpty() }.joinToString(", "), "place" to it.get("town"))
            }
            backend.jsonApi("addresses", backend.obj("userAddress" to backend.arr(found)))
        }
        backend.route("GET", "api/4.0.0/address/{id}") { call ->
            backend.ok(backend.list("addresses").firstOrNull { it.get("id").asString == call.param("id") }
                ?: throw ApiError(404, "NOT_FOUND", "No such address"))
        }

        // The payment service: a transaction per Stripe intent, pending until Stripe confirms it
        backend.route("POST", "payments/finance/transaction/data") { call ->
            call.jwtUser()
            backend.ok(backend.obj("publishable_key" to "pk_test_local", "stripe_api_version" to "2020-08-27"))
        }
        backend.route("POST", "payments/finance/transaction/payment") { call -> transaction(call, hold = false) }
        backend.route("POST", "payments/finance/transaction/holding") { call -> transaction(call, hold = true) }

        // Pass ID: the identity check of users who bought a bundle with a pass
        backend.route("GET", "api/4.0.0/pass-id/token") { call ->
            application(call.user())
            backend.jsonApi("pass-id-token", backend.obj("token" to UUID.randomUUID().toString()))
        }
        backend.route("GET", "api/4.0.0/pass-id/application") { call ->
            backend.jsonApi("pass-application", backend.obj("pass_application" to application(call.user())))
        }
        backend.route("POST", "api/4.0.0/pass-id/application") { call ->
            val account = call.user()
            val app = application(account)
            val body = call.json()
            listOf("first_name", "last_name", "date_of_birth", "journey_id", "is_ocr_incorrect", "incorrect_ocr_description").forEach { key ->
                body.get(key)?.takeUnless { it.isJsonNull }?.let { app.add(key, it) }
            }
            journey(account, body.get("journey_step").asString)
            backend.success(account)
        }
        backend.route("PATCH", "api/4.0.0/pass-id/application/status") { call ->
            val account = call.user()
            application(account)
            val body = call.json()
            val status = body.get("pass_journey_status").asString
            if (status == "FDE-REJECTED") {
                val left = account.extra.get("pass_attempts")?.asInt ?: ATTEMPTS
                if (left <= 0) throw ApiError(422, "NO_ATTEMPTS_LEFT", "No scan attempts are left")
                account.extra.addProperty("pass_attempts", left - 1)
            }
            journey(account, status)
            backend.success(account)
        }
        backend.route("POST", "api/4.0.0/pass-id/photo/face-match") { call ->
            val account = call.user()
            // In this stub, any photo that decodes to an image at least 64 pixels wide and high
            // counts as a match, and nothing is compared with the document photo. A face match
            // compares the two faces, so here only an unreadable or too-small image costs an
            // attempt.
            val match = image(call.json()) != null
            // A photo that does not match the document uses up one of the attempts.
            if (!match) account.extra.addProperty("pass_attempts", maxOf(0, (account.extra.get("pass_attempts")?.asInt ?: ATTEMPTS) - 1))
            backend.jsonApi("face-match", backend.obj("result" to match))
        }
        backend.route("POST", "api/4.0.0/pass-id/photo") { call ->
            val account = call.user()
            image(call.json()) ?: throw ApiError(422, "INVALID_IMAGE", "The photo could not be read")
            val name = "pass-${UUID.randomUUID()}"
            application(account).addProperty("pass_profile_image_url", backend.image(name))
            backend.ok(backend.obj("image_name" to name, "status" to "image-upload-success"))
        }
        backend.route("PATCH", "api/4.0.0/pass-id/consent") { call ->
            val account = call.user()
            application(account).addProperty("truthfulness_consent", call.json().get("truthfulness_consent").asBoolean.toString())
            backend.success(account)
        }
        backend.route("POST", "api/4.0.0/pass-id/reject") { call ->
            val account = call.user()
            application(account)
            account.profile.addProperty("pass.status", "REJECTED - USER OPTED OUT")
            journey(account, "REJECTED - USER OPTED OUT")
            backend.success(account)
        }
        backend.route("GET", "api/4.0.0/pass-id/retry-attempts") { call ->
            backend.jsonApi("retry-attempts", backend.obj("remaining_attempts" to (call.user().extra.get("pass_attempts")?.asInt ?: ATTEMPTS)))
        }
    }

    /**
     * The cards the user holds, from the profile: the membership card once verified, the ISIC or
     * ITIC card and the pass once issued. The refresh token changes whenever a card's data does.
     */
    private fun cards(account: Account): List<JsonObject> {
        val p = account.profile
        fun value(key: String) = p.get(key)?.takeUnless { it.isJsonNull }?.asString
        val name = listOfNotNull(value("pv.first_name"), value("pv.last_name")).joinToString(" ").ifEmpty { account.email }
        val cards = mutableListOf<JsonObject>()
        if (value("v.is_verified") == "true") cards += card(account, "meltatro", name, value("tcd.card_expiry_date") ?: value("std.course_end_date"), 0x1E88E5)
        value("icd.card_number")?.let { cards += card(account, value("icd.card_type")?.lowercase() ?: "isic", name, value("icd.card_expiry_date"), 0x43A047) }
        if (value("pass.status") == "APPROVED") cards += card(account, "studentId", name, null, 0x8E24AA)
        return cards
    }

    private fun card(account: Account, type: String, name: String, expiry: String?, colour: Int) = backend.obj(
        "id" to "${account.upid}-$type", "refresh_token" to Integer.toHexString("$type|$name|$expiry".hashCode()),
        "type" to type, "name" to name, "expiry" to expiry, "hologram_url" to backend.image("hologram-$type"), "colour" to colour)

    private fun cardImage(colour: Int, width: Int, height: Int): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, colour)
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun bundle(id: String) = backend.list("bundles").firstOrNull { it.get("id").asString == id }
        ?: throw ApiError(404, "NOT_FOUND", "No such bundle")

    private fun transaction(call: Call, hold: Boolean): Reply {
        val account = call.jwtUser()
        val body = call.json()
        if (hold && body.get("user_id").asString != account.upid) throw ApiError(403, "FORBIDDEN", "Not your account")
        val productId = body.get("product_id").asString
        if (backend.list("bundles").none { bundle -> bundle.getAsJsonArray("products").any { it.asJsonObject.get("id").asString == productId } }) {
            throw ApiError(422, "INVALID_PRODUCT", "No such product")
        }
        if ((body.get("amount").asString.toIntOrNull() ?: 0) <= 0) throw ApiError(422, "INVALID_AMOUNT", "The amount must be positive pence")
        val id = "tx_" + backend.code(12, "0123456789abcdefghijklmnopqrstuvwxyz")
        val date = LocalBackend.isoDate(Date())
        synchronized(transactions) {
            transactions[id] = body.deepCopy().apply { addProperty("status", if (hold) "HOLD_PENDING" else "PENDING"); addProperty("user", account.sub) }
        }
        if (hold) account.profile.addProperty("pv.hold_transaction_id", id)
        return backend.ok(backend.obj("vendor_id" to "stripe", "client_secret" to "${id}_secret_${backend.code(16)}", "transaction_id" to id, "payment_date" to date))
    }

    /**
     * The pass application of a user whose pass is pending (a bundle with a pass was bought); its
     * status is the journey status, which the app resumes the journey from.
     */
    private fun application(account: Account): JsonObject {
        account.extra.getAsJsonObject("pass")?.let { return it }
        if (account.profile.get("pass.status")?.isJsonNull != false) throw ApiError(404, "NO_PASS_APPLICATION", "No pass-ID application")
        val app = backend.obj("id" to UUID.randomUUID().toString(), "first_name" to account.profile.get("pv.first_name"),
            "last_name" to account.profile.get("pv.last_name"), "status" to (account.profile.get("pass.journey_status") ?: "PENDING"),
            "journey_id" to UUID.randomUUID().toString(), "card_number" to backend.code(12, "0123456789"),
            "date_of_birth" to null, "creation_date" to LocalBackend.isoDate(Date()), "truthfulness_consent" to "false",
            "pass_profile_image_url" to null)
        account.extra.add("pass", app)
        account.profile.add("pass.card_number", app.get("card_number"))
        return app
    }

    private fun journey(account: Account, status: String) {
        account.profile.addProperty("pass.journey_status", status)
        val passStatus = when (status) {
            "PHOTOCHECK-APPROVED", "APPROVED" -> "APPROVED"
            "PHOTOCHECK-REJECTED", "REJECTED" -> "REJECTED"
            "PENDING-FDE" -> "PENDING-FDE"
            else -> null
        }
        passStatus?.let { account.profile.addProperty("pass.status", it) }
        account.extra.getAsJsonObject("pass")?.addProperty("status", status)
    }

    private fun image(body: JsonObject): BufferedImage? = runCatching {
        ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(body.get("image_data").asString)))
    }.getOrNull()?.takeIf { it.width >= 64 && it.height >= 64 }

    private fun normalise(postcode: String) = postcode.uppercase().filter { !it.isWhitespace() }

    companion object {
        private const val ATTEMPTS = 3
        private val POSTCODE = Regex("^[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}$")
    }
}
