/*
 * InstitutionListActivity with its real presenter against the local backend: the tab of the
 * user's type is chosen, three letters search the places of that type (none found shows the
 * error text), and a pick stores the type and the place of study, then goes on to verifying.
 */
package com.meltatro.student.ui.userprofile.institution

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.meltatro.student.R
import com.meltatro.student.repos.BackendHarness
import com.meltatro.student.setDeviceId
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstitutionListActivityTest {

    @Test
    fun aPickedPlaceOfStudyIsStoredWithItsTypeAndVerifyingFollows() {
        setDeviceId()
        val account = BackendHarness.signedInUser().apply { profile.addProperty("pv.institution_type_group", "PROFESSIONAL") }
        val activity = Robolectric.buildActivity(InstitutionListActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.institute)
        val heading = activity.findViewById<TextView>(R.id.heading)
        waitUntil("the user's tab") { tabs.selectedTabPosition == 1 }
        assertEquals(activity.getString(R.string.institution_organisation), heading.text.toString())

        tabs.getTabAt(0)!!.select()
        assertEquals(activity.getString(R.string.institution_place_of_study), heading.text.toString())
        val search = activity.findViewById<AutoCompleteTextView>(R.id.actv_institution_list)
        search.setText("Guild")
        val error = activity.findViewById<View>(R.id.institution_list_error)
        waitUntil("nothing found") { error.isShown }

        search.setText(" nor")
        waitUntil("the places found") { search.adapter.count == 1 }
        // The user picks the place from the drop-down list.
        search.onItemClickListener.onItemClick(ListView(activity).apply { adapter = search.adapter }, View(activity), 0, 0)
        waitUntil("the screen to close") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("inst-north", account.profile.get("pv.institution_id").asString)
        assertEquals("FEHE", account.profile.get("pv.institution_type_group").asString)
        assertEquals(VerificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("showGroups", false))
    }
}
