/*
 * Checks that JsonApiDeserializer unwraps a JSON:API envelope, mapping data.attributes onto the
 * target class through the Gson it wraps, and that getAttributes throws JsonParseException when
 * the envelope has no data member.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonApiDeserializerTest {

    class Attrs(val result: String)

    @Test
    fun readsThePayloadAtDataAttributes() {
        val gson = GsonBuilder().registerTypeAdapter(Attrs::class.java, JsonApiDeserializer<Attrs>(GsonBuilder().create())).create()
        assertEquals("success", gson.fromJson("""{"data":{"type":"x","attributes":{"result":"success"}}}""", Attrs::class.java).result)
    }

    @Test(expected = JsonParseException::class)
    fun rejectsAnEnvelopeWithoutData() {
        JsonApiDeserializer.getAttributes(JsonParser.parseString("""{"errors":[]}"""))
    }
}
