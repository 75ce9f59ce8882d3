/*
 * Keeps the student's cards in an in-memory map keyed by card id and mirrors each card into local
 * storage as separate string entries, one per field, under a field prefix followed by the id. The
 * set of known ids is saved under STORED_IMAGE_IDS, and the map is rebuilt from it on
 * construction. Metadata writes go through updateOrCreate, which deletes any existing card first,
 * so a card's images only come back through a later updateImages call for the same refresh token.
 * Every change to the map is followed by rewriting the saved id set.
 */
package com.meltatro.student.repos.stores

import com.meltatro.student.repos.models.CardMetadata
import com.meltatro.student.repos.models.GetCardResponse
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey.STORED_IMAGE_IDS
import javax.inject.Inject

class CardStore @Inject constructor(
    private val localStorage: LocalStorage
) {
    /**
     * Source for getStoredCards and findCard; a card is in here only if storage held at least its
     * refresh token and type.
     */
    private val storedCards = HashMap<String, StoredCard>()

    companion object {
        // Each prefix is joined to the card id to form a storage key, so card "42" keeps its
        // refresh token under "REFRESH_42".
        const val REFRESH_KEY = "REFRESH_"
        const val TYPE_KEY = "TYPE_"
        const val NAME_KEY = "NAME_"
        const val EXPIRY_KEY = "EXPIRY_"
        const val HOLOGRAM_URL_KEY = "HOLOGRAM_URL_"
        const val SMALL_IMAGE_KEY = "SMALL_IMAGE_"
        const val LARGE_IMAGE_KEY = "LARGE_IMAGE_"
    }

    /**
     * Ids whose refresh token or type is missing are skipped here rather than passed on, because
     * loadStoredCard would throw for them.
     */
    init {
        // Load remaining cards into memory
        localStorage.getStringSet(STORED_IMAGE_IDS)?.let {
            it.filterNotNull().forEach { id ->
                if (localStorage.getString("$REFRESH_KEY$id") != null &&
                    localStorage.getString("$TYPE_KEY$id") != null) {
                    storedCards[id] = loadStoredCard(id)
                }
            }
        }
    }

    fun getStoredCards() = storedCards.values.toList()

    /**
     * Name, expiry, hologram URL and both images may be null, but refresh token and type are
     * required, so a card with neither of these raises a RuntimeException.
     */
    fun loadStoredCard(id: String): StoredCard {
        val refreshToken = localStorage.getString("$REFRESH_KEY$id")
        val type = localStorage.getString("$TYPE_KEY$id")
        val name = localStorage.getString("$NAME_KEY$id")
        val expiry = localStorage.getString("$EXPIRY_KEY$id")
        val hologramUrl = localStorage.getString("$HOLOGRAM_URL_KEY$id")
        val smallImage = localStorage.getString("$SMALL_IMAGE_KEY$id")
        val largeImage = localStorage.getString("$LARGE_IMAGE_KEY$id")
        if (refreshToken != null && type != null) {
            return StoredCard(
                id, refreshToken, type, smallImage, largeImage, name, expiry, hologramUrl
            )
        }
        throw RuntimeException("Failed to load card data")
    }

    /**
     * Creates a new stored card from card metadata.
     */
    private fun createFromMetadata(metadata: CardMetadata) {
        val id = metadata.id
        // The optional fields below are written only when present; any old values for this id are
        // already gone because updateOrCreate deletes first.
        localStorage.putString("$REFRESH_KEY$id", metadata.refreshToken)
        localStorage.putString("$TYPE_KEY$id", metadata.type)
        metadata.name?.let { localStorage.putString("$NAME_KEY$id", it) }
        metadata.expiry?.let { localStorage.putString("$EXPIRY_KEY$id", it) }
        metadata.hologramUrl?.let { localStorage.putString("$HOLOGRAM_URL_KEY$id", it) }
        // Images start as null because metadata carries none; updateImages fills them in later.
        val storedCard = StoredCard(
            id,
            metadata.refreshToken,
            metadata.type,
            smallImageString = null,
            largeImageString = null,
            name = metadata.name,
            metadata.expiry,
            metadata.hologramUrl
        )
        storedCards[id] = storedCard
        updatedStoredCardIds()
    }

    /**
     * Deleting first clears every stored field, so a field left null in the new metadata cannot
     * keep an old value.
     */
    fun updateOrCreate(metadata: CardMetadata) {
        if (storedCards.containsKey(metadata.id)) {
            delete(metadata.id)
        }
        createFromMetadata(metadata)
    }

    fun updateImages(getCardResponse: GetCardResponse) {
        val existingStoredCard =
            findCard(getCardResponse.id) ?: throw RuntimeException("Card not found")
        // A mismatched refresh token raises IllegalArgumentException before anything is written,
        // so images are never stored against a card whose metadata has since changed.
        require(
            existingStoredCard.refreshToken == getCardResponse.refreshToken
        ) { "Refresh tokens don't match. /api/cards data is stale" }
        val id = existingStoredCard.id
        localStorage.run {
            putString("$SMALL_IMAGE_KEY$id", getCardResponse.smallImageString)
            putString("$LARGE_IMAGE_KEY$id", getCardResponse.largeImageString)
        }
        // Re-reading from storage gives a card holding both new images along with the fields
        // already saved.
        storedCards[id] = loadStoredCard(id)
    }

    private fun findCard(id: String): StoredCard? {
        return storedCards[id]
    }

    fun delete(id: String) {
        localStorage.run {
            remove("$REFRESH_KEY$id")
            remove("$TYPE_KEY$id")
            remove("$NAME_KEY$id")
            remove("$EXPIRY_KEY$id" )
            remove("$HOLOGRAM_URL_KEY$id" )
            remove("$SMALL_IMAGE_KEY$id" )
            remove("$LARGE_IMAGE_KEY$id" )
        }
        storedCards.remove(id)
        updatedStoredCardIds()
    }

    private fun updatedStoredCardIds() {
        localStorage.putStringSet(
            STORED_IMAGE_IDS,
            storedCards.keys
        )
    }

    /**
     * Storage keys are built from the in-memory ids, so the map is emptied only after every card's
     * entries are removed.
     */
    fun clear() {
        storedCards.keys.forEach {
            localStorage.run {
                remove("$REFRESH_KEY$it")
                remove("$TYPE_KEY$it")
                remove("$NAME_KEY$it")
                remove("$EXPIRY_KEY$it" )
                remove("$HOLOGRAM_URL_KEY$it" )
                remove("$SMALL_IMAGE_KEY$it" )
                remove("$LARGE_IMAGE_KEY$it" )
            }
        }
        localStorage.putStringSet(STORED_IMAGE_IDS, null)
        storedCards.clear()
    }
}
