/*
 * Keeps the details of the card being bought (product, delivery, name, photo) while the user goes
 * through the purchase screens. Java, because Kotlin callers read the details both as
 * getCardProductionDetails() and as the property cardProductionDetails.
 */
package com.meltatro.student.sharedprefs;

import com.meltatro.student.ui.payment.model.CardProductionLocalData;

public interface CardProductionStore {

    CardProductionLocalData getCardProductionDetails();

    void saveCardProduction(CardProductionLocalData data);

    void clear();
}
