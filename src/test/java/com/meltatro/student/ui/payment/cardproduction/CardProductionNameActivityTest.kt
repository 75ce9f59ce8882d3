/*
 * The name step of card production through CardProductionNameActivity and its real presenter:
 * forename and surname together may have at most 49 characters; more shows the error on both
 * fields and goes nowhere, 49 are kept for the card and lead on to the selfie.
 */
package com.meltatro.student.ui.payment.cardproduction

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.meltatro.student.R
import com.meltatro.student.setDeviceId
import com.meltatro.student.sharedprefs.CardProductionStoreSharedPrefs
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.localstorage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardProductionNameActivityTest {

    private val store = CardProductionStoreSharedPrefs(LocalStorage(RuntimeEnvironment.getApplication()), Gson())

    @Test
    fun namesOver49CharactersAreRefusedAnd49GoOnToTheSelfie() {
        // Details already entered for this card, so the screen needs no profile.
        store.saveCardProduction(CardProductionLocalData(firstName = "Ann", lastName = "Lee", dateOfBirth = "2000-01-31"))
        setDeviceId()
        val activity = Robolectric.buildActivity(CardProductionNameActivity::class.java).setup().get()
        val forename = activity.findViewById<EditText>(R.id.edittext_forename)
        val surname = activity.findViewById<EditText>(R.id.edittext_surname)
        assertEquals("Ann", forename.text.toString())

        forename.setText("F".repeat(25))
        surname.setText("S".repeat(25))
        activity.findViewById<android.view.View>(R.id.button_name_next).performClick()

        val error = activity.getString(R.string.error_message_name_length)
        assertEquals(error, activity.findViewById<TextInputLayout>(R.id.inputlayout_forename).error?.toString())
        assertEquals(error, activity.findViewById<TextInputLayout>(R.id.inputlayout_surname).error?.toString())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("Ann", store.getCardProductionDetails().firstName)

        surname.setText("S".repeat(24))
        assertNull(activity.findViewById<TextInputLayout>(R.id.inputlayout_surname).error)
        activity.findViewById<android.view.View>(R.id.button_name_next).performClick()

        assertEquals(CardProductionSelfieActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val saved = store.getCardProductionDetails()
        assertEquals("F".repeat(25) to "S".repeat(24), saved.firstName to saved.lastName)
    }
}
