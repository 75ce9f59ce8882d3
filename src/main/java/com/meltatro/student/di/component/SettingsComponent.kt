/*
 * Unscoped Dagger child graph of the session for the settings screens (settings, data
 * preferences, debug menu, account deletion), obtained from AwsSessionComponent.plusSettingsComponent.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.settings.SettingsFragment
import com.meltatro.student.ui.settings.accountdeletion.AccountDeletionActivity
import com.meltatro.student.ui.settings.datasettingpreferences.DataSettingsPreferenceFragment
import com.meltatro.student.ui.settings.debug.DebugMenuFragment

import dagger.Subcomponent

@Subcomponent
interface SettingsComponent {
    fun inject(dataSettingsPreferenceFragment: DataSettingsPreferenceFragment)
    fun inject(debugMenuFragment: DebugMenuFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(deleteAccountActivity: AccountDeletionActivity)
}
