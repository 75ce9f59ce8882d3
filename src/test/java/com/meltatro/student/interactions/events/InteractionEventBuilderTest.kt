/*
 * Drives the interaction event builder through its fluent chains and checks the events it creates.
 * Every builder gets fixed constants for agent, user, time and device. Each chain ends in create
 * and then addToBroadcaster, which hands the output to a fake broadcaster that only records
 * outputs in a list. The tests then read the names and types of those outputs and, for a button
 * tap, the JSON form.
 */
package com.meltatro.student.interactions.events

import com.meltatro.student.ui.feeds.model.ItemType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InteractionEventBuilderTest {

    private val sent = mutableListOf<InteractionEventOutput>()

    /**
     * broadcast does nothing, so outputs reach the tests only through addInteraction.
     */
    private val broadcaster = object : InteractionEventBroadcaster {
        override fun addInteraction(output: InteractionEventOutput) {
            sent.add(output)
        }

        override fun broadcast() {}
    }

    /**
     * The fixed time of 1,600,000,000,123 ms makes the serialized time predictable: it prints as
     * 2020-09-13T12:26:40.123Z, milliseconds included.
     */
    private fun builder() = InteractionEventBuilder(
        InteractionEventFactory.Constants("agent", "user-1", Date(1_600_000_000_123L), "device-1")
    )

    @Test
    fun buttonTapJsonCarriesScreenButtonTypeAndExtras() {
        builder().buttonTap().tappedOn("open_offer")
            .ofType(ButtonTap.ButtonType.FEED_ITEM(ItemType.OFFER))
            .inScreen("my_favourite_offers")
            .with(ButtonTap.Optionals("Open", itemTitle = "home_feed_news_title" to "Sale"))
            .create()
            .addToBroadcaster(broadcaster)

        val json = JSONObject(sent.single().toJson())
        // The name joins the app prefix, the screen and the tapped element with dots.
        assertEquals("meltatro_app.my_favourite_offers.open_offer", json.getString("name"))
        assertEquals("button_tap", json.getString("type"))
        assertEquals("user-1", json.getString("user_id"))
        assertEquals("device-1", json.getString("device_id"))
        assertEquals("2020-09-13T12:26:40.123Z", json.getString("time"))
        val payload = json.getJSONObject("payload")
        assertEquals("my_favourite_offers", payload.getString("screen_name"))
        // FEED_ITEM(OFFER) is split into a button_type of feed_item and a content_type of offer.
        assertEquals("feed_item", payload.getString("button_type"))
        assertEquals("offer", payload.getString("content_type"))
        assertEquals("Open", payload.getString("button_text"))
        // The first part of the itemTitle pair becomes the payload key, and the second part
        // becomes its value.
        assertEquals("Sale", payload.getString("home_feed_news_title"))
        // Optional fields that were never set, such as offer_id, are left out of the payload
        // rather than written as null.
        assertFalse(payload.has("offer_id"))
    }

    @Test
    fun screenViewsAndApplicationEventsAreNamedBySourceThenAction() {
        builder().view().named("home_feed").create().addToBroadcaster(broadcaster)
        builder().application().withActionName("app_foreground").create().addToBroadcaster(broadcaster)

        // A screen view uses "view" as its action, and an application event uses "application" as
        // its source.
        assertEquals("meltatro_app.home_feed.view", sent[0].name)
        assertEquals("screen_view", sent[0].type)
        assertEquals("meltatro_app.application.app_foreground", sent[1].name)
        assertEquals("application", sent[1].type)
    }
}
