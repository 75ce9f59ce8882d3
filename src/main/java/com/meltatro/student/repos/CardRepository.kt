/*
 * Keeps a local CardStore of wallet cards in step with server metadata and fetches card images on
 * demand. getCards downloads metadata, reconciles the store and then reports the stored cards
 * together with the canPurchaseMoreProducts flag. Only the latest image request is held, so only
 * that one can be cancelled.
 */
package com.meltatro.student.repos

import android.os.Build

import com.meltatro.student.network.models.CardList
import com.meltatro.student.network.services.CardApi
import com.meltatro.student.repos.models.CardMetadata
import com.meltatro.student.repos.models.GetCardResponse
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.repos.models.WalletCards
import com.meltatro.student.repos.stores.CardStore
import com.meltatro.student.ui.base.BaseCallback
import com.meltatro.student.ui.base.ErrorCallback
import com.meltatro.student.ui.base.SuccessCallback

import javax.inject.Inject

import retrofit2.Call

class CardRepository @Inject constructor(
    private val cardService: CardApi,
    private val cardStore: CardStore
) {
    /**
     * Latest image request; each fetchCardImages replaces it, so cancelling reaches only the most
     * recent one.
     */
    private var callInProgress: Call<GetCardResponse>? = null

    fun getCards(success: SuccessCallback<WalletCards>, error: ErrorCallback) {
        cardService.getAllCardsMetadata()
            .enqueue(object : BaseCallback<CardList>() {
                override fun success(response: CardList) {
                    // The store is reconciled before it is read, so the WalletCards passed to
                    // success reflect the new metadata.
                    updateMetadata(response.cardMetadata)
                    success.onSuccess(
                        WalletCards(
                            cardStore.getStoredCards().toMutableList(),
                            response.canPurchaseMoreProducts
                        )
                    )
                }

                override fun failure(throwable: Throwable) {
                    error.onError(throwable)
                }
            })
    }

    /**
     * A stored card counts as current only when its refresh token equals the server's.
     */
    private fun isUpToDate(card: StoredCard, metadata: CardMetadata): Boolean =
        card.refreshToken == metadata.refreshToken

    /**
     * Starts by treating every stored card as removable and every metadata entry as needing a
     * write, then crosses out pairs with equal ID and token. Example: stored A(t1), B(t1); server
     * A(t1), B(t2), C(t1). A drops out of both lists, so B is deleted and B(t2) and C are written.
     */
    private fun updateMetadata(response: List<CardMetadata>) {
        val cardsToDelete = cardStore.getStoredCards().toMutableList()
        val metadataToUpdate = response.toMutableList()

        cardStore.getStoredCards().forEach { card ->
            response.forEach { metadata ->
                if (card.id == metadata.id &&
                    isUpToDate(card, metadata)
                ) {
                    cardsToDelete.remove(card)
                    metadataToUpdate.remove(metadata)
                }
            }

        }

        // The store changes only on API level N or later; on older devices it keeps its previous
        // contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Deletes run before writes, so a card whose token changed is removed and then
            // recreated from its new metadata.
            cardsToDelete.forEach { cardToDelete ->
                cardStore.delete(cardToDelete.id)
            }
            metadataToUpdate.forEach { metadataToUpdate ->
                cardStore.updateOrCreate(metadataToUpdate)
            }
        }
    }

    fun fetchCardImages(id: String, success: (StoredCard) -> Unit, error: (Throwable) -> Unit) {
        callInProgress = cardService.getCardImages(id)
        callInProgress?.enqueue(object : BaseCallback<GetCardResponse>() {

            // Overrides the raw Retrofit failure hook so a cancelled request reports nothing,
            // while other failures go through failure to the error callback.
            override fun onFailure(call: Call<GetCardResponse>, throwable: Throwable) {
                if (call.isCanceled) {
                    //do nothing
                } else {
                    failure(throwable)
                }
            }

            override fun success(response: GetCardResponse) {
                // Images are saved first, and the card handed to success is reloaded from the
                // store by the response ID.
                cardStore.updateImages(response)
                success.invoke(cardStore.loadStoredCard(response.id))
            }

            override fun failure(throwable: Throwable) {
                error.invoke(throwable)
            }
        })
    }

    /**
     * Searches only the local store and throws when the ID is absent, so it relies on an earlier
     * getCards having stored the card.
     */
    fun getCard(id: String): StoredCard =
        cardStore.getStoredCards().find { it.id == id }
            ?: throw IllegalStateException("Unable to find card with ID: $id")

    /**
     * After clearing, the next getCards finds nothing to delete and writes every metadata entry as
     * new.
     */
    fun invalidateCache() {
        cardStore.clear()
    }

    /**
     * Does nothing if no image request has been started.
     */
    fun cancelFetchCardImagesRequestInProgress() {
        callInProgress?.cancel()
    }
}
