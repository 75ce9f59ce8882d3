/*
 * The deserializers of the JSON the app reads: the profile (JSON:API attributes under literal keys,
 * booleans sent as strings, consent lists of which the latest revision counts), a feed page (each
 * item built by its type), an offer's detail (its own redemption options, if any) and the wallet's
 * card list (entries the card store needs are required, and a rejected list is a parse error).
 */
package com.meltatro.student.network.deserializer

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.CardList
import com.meltatro.student.repos.models.Event
import com.meltatro.student.repos.models.GDPRConsentIndicator
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.repos.models.OfferDetailResponse
import com.meltatro.student.repos.models.RedemptionOptions
import com.meltatro.student.repos.models.User
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.NudgeSubType
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.utils.MeltatroLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDeserializersTest {

    /**
     * Each registered type gets its own deserializer, each built on a plain Gson for the inner
     * parsing; all other types use Gson's defaults.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(User::class.java, UserProfileDeserializer(Gson()))
        .registerTypeAdapter(ItemsResponse::class.java, JsonApiDeserializer<ItemsResponse>(Gson()))
        .registerTypeAdapter(CardList::class.java, CardMetadataDeserializer(Gson(), MeltatroLogger()))
        .create()

    /**
     * Builds a one-series consent list with one proposal per (revision, indication) pair:
     * consents("NUS", "2" to "ACCEPTED") gives
     * [{"series":"NUS","proposals":[{"revision":"2","indication":"ACCEPTED","uri":"u"}]}].
     */
    private fun consents(series: String, vararg revisions: Pair<String, String>) =
        """[{"series":"$series","proposals":[${revisions.joinToString(",") { (r, i) -> """{"revision":"$r","indication":"$i","uri":"u"}""" }}]}]"""

    /**
     * Wraps the given attribute members in a data.attributes envelope of type user, so each test
     * writes only the attributes.
     */
    private fun profile(attributes: String) = gson.fromJson("""{"data":{"type":"user","attributes":{$attributes}}}""", User::class.java)

    /**
     * The three lists sit under their literal slash keys. The NUS revisions come as 2, 10 and 3,
     * so picking revision "10" shows they are compared as numbers, since "3" would win as a
     * string.
     */
    private val consentLists = """"c.consent_to_service_terms/ALL":${consents("TOTUMTOS", "2" to "ACCEPTED")},
        "c.consent_to_electronic/ALL":${consents("TOTUMELE", "2" to "ACCEPTED")},
        "c.consent_to_third_party/ALL":${consents("NUS", "2" to "ACCEPTED", "10" to "DECLINED", "3" to "ACCEPTED")}"""

    @Test
    fun profileReadsStringBooleansAndTheLatestConsentRevision() {
        val user = profile(""""v.is_verified":"TRUE","pv.has_paid":"false","pv.first_name":"Ann","pv.last_name":"Lee",
            "pv.institution_id":"inst-north",$consentLists""")

        // "TRUE" in upper case reads as true, and the string "false" reads as false.
        assertTrue(user.profile.isVerified)
        assertFalse(user.profile.isHasPaid)
        // The name joins the first and last names with one space.
        assertEquals("Ann Lee", user.name.get())
        assertEquals("10", user.profile.consentForNUS!!.revision)
        assertEquals(GDPRConsentIndicator.DECLINED, user.profile.consentForNUS!!.indication)
        // No list is sent for POS, so that consent stays null.
        assertEquals(null, user.profile.consentForPOS)
    }

    @Test(expected = JsonParseException::class)
    fun profileWithoutItsConsentListsIsRejected() {
        // Only a verified flag is sent, and the missing consent lists turn the whole profile into
        // a JsonParseException.
        profile(""""v.is_verified":"true"""")
    }

    @Test
    fun feedPageBuildsEachItemByItsType() {
        val page = gson.fromJson("""{"data":{"attributes":{"page":2,"total_pages":2,"items":[
            {"id":"n","type":"nudge","sub_type":"CardActivate","text":"Activate"},
            {"id":"o","type":"offer","payload":{"title":"Pizza","brand":{"id":"b","name":"Slice","logo_image_url":"l"},
              "start_date":"2024-01-10T00:00:00Z","end_date":null,"offer_image_url":"i","is_exclusive":true},
              "indicators":{"redemption_method":["IN_STORE","ONLINE"]}},
            {"id":"e","type":"event","payload":{"title":"Quiz","remaining_tickets_available":"0","organiser":{"name":"Union"}}},
            {"id":"g","type":"group","payload":{"name":"Film","already_member":false},"categories":[{"id":"2","name":"Societies"}]},
            {"id":"x","type":"advert"}]}}}""", ItemsResponse::class.java)

        // Page 2 of 2 counts as the last page.
        assertTrue(page.isLastPage)
        // The "advert" item is dropped, so only the four known types come back, in their order.
        assertEquals(listOf("n", "o", "e", "g"), page.items.map { it.id })
        // The sub_type "CardActivate" maps to ACTIVATE_NOW.
        assertEquals(NudgeSubType.ACTIVATE_NOW, (page.items[0] as Nudge).subType)
        val offer = page.items[1] as Offer
        // IN_STORE together with ONLINE gives ONLINE_AND_INSTORE.
        assertEquals(RedemptionOptions.RedemptionMethod.ONLINE_AND_INSTORE, offer.redemptionMethod)
        assertTrue(offer.isExclusive)
        // remaining_tickets_available is the string "0", and that marks the event sold out.
        assertTrue((page.items[2] as Event).isSoldOut)
        assertEquals(listOf("2"), (page.items[3] as Group).categories.map { it.id })
    }

    @Test
    fun redemptionTypeOfOneOrNoMethod() {
        assertEquals(RedemptionOptions.RedemptionMethod.IN_STORE, ItemsDeserializer.getRedemptionType(listOf("IN_STORE")))
        // A single method maps to itself, and a null list maps to NONE.
        assertEquals(RedemptionOptions.RedemptionMethod.NONE, ItemsDeserializer.getRedemptionType(null))
    }

    @Test
    fun anOfferWithoutOptionsHasNoRedemptionAfterOneWithOptions() {
        // Builds one offer detail with the given options array. The !! asserts that the
        // deserializer set promotion.
        fun offer(options: String) = gson.fromJson("""{"item":{"id":"o","indicators":{},"payload":{"title":"Pizza",
            "brand":{"id":"b","name":"Slice","logo_image_url":"l"},"terms_and_conditions":"t","long_description":"d",
            "offer_image_url":"i","share_url":"s","start_date":"2024-01-10T00:00:00Z",
            "redemption":{"cta":"Get code","target":"redemption","options":[$options]}}}}""", OfferDetailResponse::class.java).promotion!!

        val withCode = offer("""{"method":"ONLINE","instructions":"Use it online.","code":"SLICE10","show_get_new_code":false}""")
        assertEquals("SLICE10", withCode.redemption!!.options.single().code)
        // An empty options array gives a null redemption even right after a parse that had
        // options, so the options do not carry over from one parse to the next.
        assertEquals(null, offer("").redemption)
    }

    @Test(expected = JsonParseException::class)
    fun aRejectedCardListWithAPercentSignIsStillAParseError() {
        // This card has no refresh_token and its name holds a percent sign, and the failure must
        // surface as a JsonParseException.
        gson.fromJson("""{"data":{"attributes":{"cards":[{"id":"c1","type":"isic","name":"100% Ann"}]}}}""", CardList::class.java)
    }

    @Test
    fun cardListNeedsEachCardsRefreshToken() {
        // Null expiry and hologram_url are accepted, while refresh_token is read as given.
        val cards = gson.fromJson("""{"data":{"attributes":{"can_purchase_more_products":true,
            "cards":[{"id":"c1","refresh_token":"t1","type":"meltatro","name":"Ann","expiry":null,"hologram_url":null}]}}}""",
            CardList::class.java)
        assertEquals("t1", cards.cardMetadata.single().refreshToken)
        assertTrue(cards.canPurchaseMoreProducts)

        // runCatching keeps the exception so that its type can be checked for a card that lacks
        // refresh_token.
        val missing = runCatching {
            gson.fromJson("""{"data":{"attributes":{"cards":[{"id":"c1","type":"isic"}]}}}""", CardList::class.java)
        }.exceptionOrNull()
        assertTrue(missing is JsonParseException)
    }
}
