/*
 * Parses the home feed. Each object in the top-level "data" array becomes a typed HomeFeed section
 * (promoted slots, categories or news), chosen by its "type" string. getHomeFeedData builds one
 * section and returns null when the type is unknown or any item lacks a required field.
 * deserialize treats a single null as fatal, so the whole feed is rejected rather than shown with
 * gaps. Sections keep the order of the array, and items keep their order within each section. This
 * class reads the raw element directly rather than going through
 * JsonApiDeserializer.getAttributes.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiHomeFeedList
import com.meltatro.student.network.models.HomeCategoriesFeed
import com.meltatro.student.network.models.HomeFeedNewsSlots
import com.meltatro.student.network.models.HomeFeedPromotedSlots
import com.meltatro.student.ui.feeds.home.model.HomeFeed
import com.meltatro.student.ui.feeds.home.model.HomeFeedDataType
import com.meltatro.student.ui.feeds.home.model.NewsSlots
import com.meltatro.student.ui.feeds.home.model.PromotedSlots
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import com.meltatro.student.utils.MeltatroLogger

import java.lang.reflect.Type

class HomeFeedDeserializer(private val logger: MeltatroLogger) :
    JsonDeserializer<ApiHomeFeedList> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ApiHomeFeedList {
        // A null element or a missing "data" member is logged through .also before the exception
        // is thrown.
        val homeFeedApiList = json?.asJsonObject?.get("data")
            ?: throw JsonParseException("Home feed is null").also {
                logger.e(javaClass.simpleName, it, json.toString())
            }

        val homeFeedList = mutableListOf<HomeFeed>()

        // One bad section fails everything. For example, in a feed of three sections whose second
        // has an unknown type, this loop throws and nothing is returned.
        homeFeedApiList.asJsonArray.forEach {
            getHomeFeedData(it.asJsonObject)?.let { homeFeed ->
                homeFeedList.add(homeFeed)
            } ?: run {
                val e = JsonParseException("Necessary data is missing")
                logger.e(javaClass.simpleName, e, json.toString())
                throw e
            }
        }

        return ApiHomeFeedList(homeFeedList)
    }

    /**
     * The returns inside the forEach lambdas are non-local because forEach is inline. A missing
     * title, image, description, url, id or name on any item therefore exits this method with null
     * at once.
     */
    private fun getHomeFeedData(data: JsonObject): HomeFeed? {
        return when (data.get("type").asString) {
            HomeFeedDataType.PROMOTED_SLOTS.type -> {
                val list = mutableListOf<PromotedSlots>()

                data.get("items").asJsonArray.forEach {

                    val holder = it.asJsonObject

                    val title = holder.get("title")?.takeUnless { it.isJsonNull }?.asString ?: return null
                    val image = holder.get("image")?.takeUnless { it.isJsonNull }?.asString ?: return null
                    val description = holder.get("description")?.takeUnless { it.isJsonNull }?.asString ?: return null
                    val url = holder.get("url")?.takeUnless { it.isJsonNull }?.asString ?: return null

                    list.add(PromotedSlots(title, image, description, url))
                }

                // The type stored in the section is a fixed literal, not copied from the input.
                HomeFeedPromotedSlots(
                    type = "PROMOTED_SLOTS",
                    items = list
                )
            }
            HomeFeedDataType.CATEGORIES.type -> {
                val list = mutableListOf<Category>()
                data.get("items").asJsonArray.forEach {
                    it?.let { holder ->
                        val id = holder.asJsonObject.get("id")?.takeUnless { it.isJsonNull }?.asString?.toInt() ?: return null
                        val name = holder.asJsonObject.get("name")?.takeUnless { it.isJsonNull }?.asString ?: return null
                        list.add(Category(id, name))

                    }
                }
                HomeCategoriesFeed(
                    type = "CATEGORIES",
                    items = list
                )
            }
            HomeFeedDataType.NEWS.type -> {
                val list = mutableListOf<NewsSlots>()
                data.get("items").asJsonArray.forEach {
                    it?.let { holder ->
                        val title = holder.asJsonObject.get("title")?.takeUnless { it.isJsonNull }?.asString ?: return null
                        val image = holder.asJsonObject.get("image")?.takeUnless { it.isJsonNull }?.asString ?: return null
                        val description =
                            holder.asJsonObject.get("description")?.takeUnless { it.isJsonNull }?.asString ?: return null
                        val url = holder.asJsonObject.get("url")?.takeUnless { it.isJsonNull }?.asString ?: return null
                        list.add(NewsSlots(title, image, description, url = url))
                    }
                }

                HomeFeedNewsSlots(
                    type = "NEWS",
                    items = list
                )
            }
            else -> return null
        }
    }

}
