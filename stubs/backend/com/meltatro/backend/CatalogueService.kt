/*
 * Local backend: the catalogue. Categories and pages of offers, events and groups (with the nudges
 * the user's state calls for), search, suggested searches, offer detail (by id or share URL; an
 * exclusive offer's call to action is the user's next step to a card until they hold one), unique
 * codes, an offer's nearest location, offers near a point, the home feed, event and group detail,
 * group memberships and the wallet coupons. Everything is computed from catalogue.json and the
 * user's state.
 */
package com.meltatro.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CatalogueService(private val backend: LocalBackend) {

    /** Unique codes issued, by "user|offer", and every code ever issued (codes never repeat). */
    private val uniqueCodes = ConcurrentHashMap<String, JsonObject>()
    private val issuedCodes = ConcurrentHashMap.newKeySet<String>()

    fun register() {
        backend.route("GET", "api/4.0.0/items/{type}/categories") { call ->
            val categories = backend.catalogue.getAsJsonObject("categories").getAsJsonArray(call.param("type"))
                ?: throw ApiError(404, "NOT_FOUND", "No such item type")
            backend.jsonApi("categories", backend.obj("categories" to categories))
        }
        backend.route("GET", "api/4.0.0/items/{type}") { call -> page(call) }
        backend.route("GET", "api/4.0.0/items/search") { call ->
            val term = call.query["term"].orEmpty().trim()
            if (term.isEmpty()) throw ApiError(422, "INVALID_TERM", "Enter something to search for")
            val type = call.query["type"] ?: "all"
            val account = call.user()
            val found = mutableListOf<JsonObject>()
            if (type == "offer" || type == "all") found += offers().filter {
                it.text("title", "long_description").contains(term, true) || it.getAsJsonObject("brand").text("name").contains(term, true)
            }.map { offerItem(it) }
            if (type == "event" || type == "all") found += events(account).filter {
                it.text("title", "long_description").contains(term, true) || it.getAsJsonObject("venue").text("name").contains(term, true)
            }.map { eventItem(it) }
            if (type == "group" || type == "all") found += groups(account).filter {
                it.text("name", "description").contains(term, true)
            }.map { groupItem(it) }
            backend.jsonApi("items", backend.obj("items" to backend.arr(found), "page" to 1, "total_pages" to 1))
        }
        backend.route("GET", "api/4.0.0/items/suggested-searches") {
            backend.jsonApi("suggested", backend.obj("suggested" to backend.obj("paid" to backend.catalogue.get("suggested_searches"))))
        }
        backend.route("GET", "api/4.0.0/offers/{id}") { call -> backend.jsonApi("offer", backend.obj("item" to offerDetail(offer(call.param("id")), call.user()))) }
        backend.route("GET", "itemfeed/feed/slug-details") { call ->
            val account = call.jwtUser()
            val url = call.query["share-url"].orEmpty()
            val offer = backend.list("offers").firstOrNull { shareUrl(it) == url } ?: throw ApiError(404, "NOT_FOUND", "No offer at $url")
            backend.jsonApi("offer", backend.obj("item" to offerDetail(offer, account)))
        }
        backend.route("GET", "api/4.0.0/offers/{id}/unique-code") { call ->
            val account = call.user()
            val offer = offer(call.param("id"))
            if (offer.getAsJsonObject("redemption").getAsJsonArray("options").none { it.asJsonObject.get("is_unique_code")?.asBoolean == true }) {
                throw ApiError(422, "NO_UNIQUE_CODE", "This offer has no unique codes")
            }
            val key = account.sub + "|" + offer.get("id").asString
            val current = uniqueCodes[key]
            val expired = current != null && current.get("expires").asLong < System.currentTimeMillis()
            val code = if (current == null || expired || call.query["new_code"] == "true") {
                val expiry = minOf(System.currentTimeMillis() + CODE_LIFETIME, parseDate(offer.get("end_date").asString).time)
                backend.obj("code" to newCode(), "expires" to expiry).also { uniqueCodes[key] = it }
            } else current
            backend.jsonApi("unique-code", backend.obj("unique_code" to backend.obj("unique_code" to code.get("code").asString,
                "expiration_date" to LocalBackend.isoDate(Date(code.get("expires").asLong)))))
        }
        backend.route("GET", "api/4.0.0/offers/{id}/nearest-location") { call ->
            val offer = offer(call.param("id"))
            val lat = call.query["lat"]!!.toDouble()
            val lng = call.query["lng"]!!.toDouble()
            val locations = offer.getAsJsonArray("locations").map { it.asJsonObject }
                .sortedBy { miles(lat, lng, it.get("lat").asDouble, it.get("long").asDouble) }
                .map { backend.obj("latitude" to it.get("lat"), "longitude" to it.get("long")) }
            backend.jsonApi("nearest-location", backend.obj("offer_id" to offer.get("id"), "locations" to backend.arr(locations)))
        }
        backend.route("GET", "itemfeed/feed/offers-near-me") { call -> offersNearMe(call) }
        backend.route("GET", "api/v2/home-feed") { call ->
            call.jwtUser()
            val home = backend.catalogue.getAsJsonObject("home")
            fun slots(key: String) = backend.arr(home.getAsJsonArray(key).map { slot ->
                slot.asJsonObject.deepCopy().apply { addProperty("image", backend.image("home-" + get("title").asString.hashCode())) }
            })
            val categories = home.getAsJsonArray("categories").map { id ->
                backend.catalogue.getAsJsonObject("categories").getAsJsonArray("offer").first { it.asJsonObject.get("id") == id }
            }
            backend.ok(backend.obj("data" to backend.arr(
                backend.obj("type" to "homeCarousel", "items" to slots("carousel")),
                backend.obj("type" to "news", "items" to slots("news")),
                backend.obj("type" to "categories", "items" to backend.arr(categories)))))
        }
        backend.route("PUT", "api/4.0.0/nudges/{id}") { call ->
            val account = call.user()
            val acknowledged = account.extra.getAsJsonArray("nudges") ?: JsonArray().also { account.extra.add("nudges", it) }
            if (call.query["acknowledged"] == "true") acknowledged.add(call.param("id"))
            backend.ok(backend.obj("status" to "SUCCESS"))
        }
        backend.route("GET", "api/4.0.0/events/{id}") { call ->
            val event = backend.list("events").firstOrNull { it.get("id").asString == call.param("id") }
                ?: throw ApiError(404, "NOT_FOUND", "No such event")
            backend.jsonApi("event", backend.obj("item" to eventItem(event)))
        }
        backend.route("GET", "api/4.0.0/groups/{id}") { call ->
            val group = group(call.param("id"))
            val json = groupItem(group)
            json.getAsJsonObject("payload").apply {
                addProperty("sales_url", group.get("sales_url").asString)
                addProperty("terms_and_conditions", group.get("terms_and_conditions").asString)
                add("memberships", group.get("memberships"))
            }
            backend.jsonApi("group", backend.obj("group" to json))
        }
        backend.route("GET", "api/4.0.0/groups/{id}/memberships") { call ->
            backend.jsonApi("memberships", backend.obj("memberships" to group(call.param("id")).get("memberships")))
        }

        // Wallet coupons: each user holds the catalogue's coupon offers under ids of their own
        backend.route("GET", "api/4.0.0/coupons") { call ->
            val items = coupons(call.user()).map { coupon ->
                val offer = offer(coupon.get("offer_id").asString)
                backend.obj("id" to offer.get("id"), "coupon_id" to coupon.get("coupon_id"), "is_read" to coupon.get("is_read"),
                    "payload" to backend.obj("title" to offer.get("title"), "brand" to brand(offer)))
            }
            backend.jsonApi("coupons", backend.obj("items" to backend.arr(items)))
        }
        backend.route("PUT", "api/4.0.0/coupons/{id}/read") { call ->
            val account = call.user()
            coupon(account, call.param("id")).addProperty("is_read", true)
            backend.success(account)
        }
        backend.route("POST", "api/4.0.0/coupons/{id}/redeem-unique") { call ->
            val account = call.user()
            val coupon = coupon(account, call.param("id"))
            val offer = offer(coupon.get("offer_id").asString)
            if (!coupon.has("voucher_code")) coupon.addProperty("voucher_code", newCode())
            coupon.addProperty("is_read", true)
            backend.jsonApi("voucher", backend.obj("item" to backend.obj("payload" to backend.obj("voucher_code" to coupon.get("voucher_code"),
                "start_date" to offer.get("start_date"), "end_date" to offer.get("end_date"),
                "expiration_date" to offer.get("end_date")))))
        }
        backend.route("POST", "api/4.0.0/coupons/{id}/redeem") { call ->
            val account = call.user()
            val coupon = coupon(account, call.param("id"))
            if (coupon.get("redeemed")?.asBoolean == true) throw ApiError(422, "ALREADY_REDEEMED", "This coupon has been used")
            coupon.addProperty("redeemed", true)
            backend.success(account)
        }
    }

    /** One page of offers, events or groups (groups come whole), nudges first on page 1. */
    private fun page(call: Call): Reply {
        val account = call.user()
        val type = call.param("type")
        val category = call.query["category_id"]?.toIntOrNull()
        val all: List<JsonObject> = when (type) {
            "offer" -> {
                var list = offers().filter { category == null || it.get("category_id").asInt == category }
                if (call.query["filter"] == "online") list = list.filter { "ONLINE" in methods(it) }
                when (call.query["sort"]) {
                    "recently_added" -> list = list.sortedByDescending { parseDate(it.get("start_date").asString) }
                    "ending_soon" -> list = list.sortedBy { parseDate(it.get("end_date").asString) }
                    "nearby" -> institutionLocation(account)?.let { (lat, lng) ->
                        list = list.sortedBy { o -> o.getAsJsonArray("locations").minOfOrNull {
                            miles(lat, lng, it.asJsonObject.get("lat").asDouble, it.asJsonObject.get("long").asDouble) } ?: Double.MAX_VALUE }
                    }
                }
                list.map { offerItem(it) }
            }
            "event" -> events(account).filter { category == null || it.get("category_id").asInt == category }
                .sortedBy { parseDate(it.get("start_date").asString) }.map { eventItem(it) }
            "group" -> groups(account).map { groupItem(it) }
            else -> throw ApiError(404, "NOT_FOUND", "No such item type")
        }
        val pageNumber = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val totalPages = if (type == "group") 1 else maxOf(1, (all.size + PAGE_SIZE - 1) / PAGE_SIZE)
        val items = if (type == "group") all else all.drop((pageNumber - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val nudges = if (pageNumber == 1 && type != "group") nudges(account, type) else emptyList()
        return backend.jsonApi("items", backend.obj("items" to backend.arr(nudges + items), "page" to pageNumber, "total_pages" to totalPages))
    }

    /** The nudge the user's state calls for, unless the user acknowledged it. */
    private fun nudges(account: Account, type: String): List<JsonObject> {
        val p = account.profile
        val hasInstitution = p.get("pv.institution_id")?.isJsonNull == false
        val (subType, text) = when {
            !hasInstitution -> "ProvideInstitution" to "Tell us where you study to see more ${type}s"
            p.get("v.is_verified").asString != "true" -> "VerifyInstitution" to "Verify that you study at ${p.get("pv.institution_name").asString}"
            p.get("pv.has_paid").asString != "true" -> "BuyCard" to "Get your card to unlock every offer"
            !p.get("tcd.is_card_activated").asBoolean -> "CardActivate" to "Activate your card"
            else -> return emptyList()
        }
        val id = "nudge-$subType"
        if (account.extra.getAsJsonArray("nudges")?.any { it.asString == id } == true) return emptyList()
        return listOf(backend.obj("id" to id, "type" to "nudge", "sub_type" to subType, "text" to text))
    }

    /**
     * The step an exclusive offer asks first of a user who is not yet a card holder, from the state
     * the profile's call to action reads: verify, pay, the pending pass ID, delivery, activation.
     */
    private fun step(account: Account): Pair<String, String>? {
        fun value(key: String) = account.profile.get(key)?.takeUnless { it.isJsonNull }?.asString
        val activated = value("tcd.is_card_activated") == "true"
        return when {
            value("v.is_verified") != "true" -> "are_you_eligible" to "Am I eligible?"
            value("pv.has_paid") != "true" -> "verification_successful" to "Get your card"
            value("pass.status")?.startsWith("PENDING") == true -> "pass_checkpoint" to "Continue your pass ID"
            !activated && value("tcd.card_delivery_initiation_date") == null -> "info_arrange_delivery" to "Arrange delivery"
            !activated -> "card_activation" to "Activate your card"
            else -> null
        }
    }

    private fun offersNearMe(call: Call): Reply {
        call.jwtUser()
        val lat = call.query["lat"]!!.toDouble()
        val lng = call.query["lng"]!!.toDouble()
        val distance = call.query["distance"]?.toDoubleOrNull() ?: DEFAULT_DISTANCE.toDouble()
        val categories = call.query["categories"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val brands = call.query["brands"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val near = offers().mapNotNull { offer ->
            val locations = offer.getAsJsonArray("locations").map { it.asJsonObject }.map {
                backend.obj("id" to it.get("id"), "lat" to it.get("lat"), "long" to it.get("long"),
                    "distance" to miles(lat, lng, it.get("lat").asDouble, it.get("long").asDouble))
            }.filter { it.get("distance").asDouble <= distance }.sortedBy { it.get("distance").asDouble }
            if (locations.isEmpty()) null else offer to locations
        }.sortedBy { it.second.first().get("distance").asDouble }
        val shown = near.filter { (offer, _) ->
            (categories == null || offer.get("category_id").asString in categories) &&
                (brands == null || offer.getAsJsonObject("brand").get("id").asString in brands)
        }
        val offerCategories = backend.catalogue.getAsJsonObject("categories").getAsJsonArray("offer").map { it.asJsonObject }
        val meta = backend.obj(
            "defaultDistance" to DEFAULT_DISTANCE, "selectedDistance" to distance.toInt(), "distance" to DISTANCES,
            "brands" to backend.arr(near.map { it.first.getAsJsonObject("brand") }.distinctBy { it.get("id").asString }
                .map { backend.obj("id" to it.get("id"), "name" to it.get("name")) }),
            "categories" to backend.arr(near.map { it.first.get("category_id").asInt }.distinct()
                .mapNotNull { id -> offerCategories.firstOrNull { it.get("id").asInt == id } }))
        val data = shown.map { (offer, locations) ->
            backend.obj("offerId" to offer.get("id"), "title" to offer.get("title"), "brandName" to offer.getAsJsonObject("brand").get("name"),
                "brandLogoImageUrl" to brand(offer).get("logo_image_url"), "offerImageUrl" to backend.image("offer-" + offer.get("id").asString),
                "expiryDate" to offer.get("end_date"), "locations" to backend.arr(locations))
        }
        return backend.ok(backend.obj("data" to backend.arr(data), "meta" to meta))
    }

    private fun offers() = backend.list("offers").filter { it.get("coupon")?.asBoolean != true }
    private fun offer(id: String) = backend.list("offers").firstOrNull { it.get("id").asString == id }
        ?: throw ApiError(404, "NOT_FOUND", "This offer has expired or does not exist")
    private fun group(id: String) = backend.list("groups").firstOrNull { it.get("id").asString == id }
        ?: throw ApiError(404, "NOT_FOUND", "No such group")

    /** National events and those of the user's place of study. */
    private fun events(account: Account) = backend.list("events").filter { it.forInstitutionOf(account) }
    private fun groups(account: Account) = backend.list("groups").filter { it.forInstitutionOf(account) }

    private fun JsonObject.forInstitutionOf(account: Account): Boolean {
        val inst = get("institution_id")?.takeUnless { it.isJsonNull }?.asString ?: return true
        return account.profile.get("pv.institution_id")?.takeUnless { it.isJsonNull }?.asString == inst
    }

    private fun institutionLocation(account: Account): Pair<Double, Double>? {
        val id = account.profile.get("pv.institution_id")?.takeUnless { it.isJsonNull }?.asString ?: return null
        val location = backend.list("institutions").firstOrNull { it.get("id").asString == id }?.getAsJsonObject("location") ?: return null
        return location.get("lat").asDouble to location.get("long").asDouble
    }

    private fun methods(offer: JsonObject) =
        offer.getAsJsonObject("redemption").getAsJsonArray("options").map { it.asJsonObject.get("method").asString }.distinct()

    private fun brand(offer: JsonObject): JsonObject = offer.getAsJsonObject("brand").let {
        backend.obj("id" to it.get("id"), "name" to it.get("name"), "logo_image_url" to backend.image("brand-" + it.get("id").asString))
    }

    private fun shareUrl(offer: JsonObject) = "${backend.baseUrl}share/offer/${offer.get("id").asString}"

    private fun offerItem(offer: JsonObject) = backend.obj(
        "id" to offer.get("id"), "type" to "offer",
        "payload" to backend.obj("title" to offer.get("title"), "brand" to brand(offer), "start_date" to offer.get("start_date"),
            "end_date" to offer.get("end_date"), "offer_image_url" to backend.image("offer-" + offer.get("id").asString),
            "is_exclusive" to offer.get("is_exclusive")),
        "indicators" to backend.obj("redemption_method" to methods(offer)))

    private fun offerDetail(offer: JsonObject, account: Account) = offerItem(offer).apply {
        getAsJsonObject("payload").apply {
            add("long_description", offer.get("long_description"))
            add("terms_and_conditions", offer.get("terms_and_conditions"))
            addProperty("coupon", offer.get("coupon")?.asBoolean == true)
            addProperty("share_url", shareUrl(offer))
            // The app reads show_get_new_code of every option as a plain flag: it is never left out.
            add("redemption", offer.getAsJsonObject("redemption").deepCopy().apply {
                getAsJsonArray("options").forEach { it.asJsonObject.apply { if (!has("show_get_new_code")) addProperty("show_get_new_code", false) } }
                if (offer.get("is_exclusive").asBoolean) step(account)?.let { (target, cta) -> addProperty("target", target); addProperty("cta", cta) }
            })
        }
    }

    private fun eventItem(event: JsonObject) = backend.obj("id" to event.get("id"), "type" to "event",
        "payload" to event.deepCopy().apply {
            listOf("id", "category_id", "institution_id").forEach { remove(it) }
            addProperty("event_image_url", backend.image("event-" + event.get("id").asString))
            getAsJsonObject("organiser").addProperty("logo_image_url", backend.image("organiser-" + event.get("id").asString))
        })

    private fun groupItem(group: JsonObject) = backend.obj("id" to group.get("id"), "type" to "group",
        "payload" to backend.obj("name" to group.get("name"), "description" to group.get("description"),
            "already_member" to false, "logo_url" to backend.image("group-" + group.get("id").asString)),
        "categories" to group.get("categories"))

    private fun coupons(account: Account): List<JsonObject> {
        val held = account.extra.getAsJsonArray("coupons") ?: backend.arr(backend.list("offers").filter { it.get("coupon")?.asBoolean == true }.map {
            backend.obj("coupon_id" to UUID.randomUUID().toString(), "offer_id" to it.get("id"), "is_read" to false)
        }).also { account.extra.add("coupons", it) }
        return held.map { it.asJsonObject }
    }

    private fun coupon(account: Account, id: String) = coupons(account).firstOrNull { it.get("coupon_id").asString == id }
        ?: throw ApiError(404, "NOT_FOUND", "No such coupon")

    private fun newCode(): String {
        while (true) {
            val code = "MLT-" + backend.code(4) + "-" + backend.code(4)
            if (issuedCodes.add(code)) return code
        }
    }

    private fun JsonObject.text(vararg keys: String) = keys.joinToString(" ") { get(it)?.takeUnless { v -> v.isJsonNull }?.asString.orEmpty() }

    companion object {
        private const val PAGE_SIZE = 10
        private const val CODE_LIFETIME = 15 * 60 * 1000L
        private const val DEFAULT_DISTANCE = 5
        private val DISTANCES = listOf(1, 5, 10, 25)

        fun parseDate(iso: String): Date = Date.from(java.time.Instant.parse(iso))

        /** Great-circle distance in miles. */
        fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 3958.8 * asin(sqrt(h))
        }
    }
}
