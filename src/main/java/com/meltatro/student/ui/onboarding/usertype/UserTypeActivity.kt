/*
 * Hosts the membership-type picker: onCreate injects dependencies and lists the fixed userTypes,
 * and a tap hands the choice to the presenter, which logs it and sends its group code. The
 * presenter reports back through UserTypeView, toggling the spinner and, on success, picking the
 * next onboarding screen. Presenter and navigator are attached in onStart but detached only in
 * onDestroy.
 */
package com.meltatro.student.ui.onboarding.usertype

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.onboarding.OnboardingNavigator
import com.meltatro.student.databinding.ActivityUserSelectionBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import javax.inject.Inject

class UserTypeActivity : AppCompatActivity(), UserTypeView, UserTypeAdapter.OnUserTypeItemClickListener {

    private lateinit var binding: ActivityUserSelectionBinding

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var userTypePresenter: UserTypePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUserSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(R.string.title_choose_user_type)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        userTypePresenter.onAttach(this)
        navigator.attachActivity(this)
    }

    private fun initViews() {
        binding.recyclerviewUsertype.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewUsertype.adapter = UserTypeAdapter(userTypes, this)
    }

    override fun showLoading(show: Boolean) {
        binding.userTypeProgressBar.setVisible(show)
        binding.recyclerviewUsertype.setVisible(!show)
    }

    override fun onUserTypeUpdateSuccess(institutionTypeGroup: String) {
        // Only the APPRENTICE group goes to account creation; FEHE, PROFESSIONAL and any other
        // code go to data preferences.
        when (institutionTypeGroup) {
            "APPRENTICE" -> navigator.showCreateAccount()
            else -> navigator.showDataPreference()
        }
    }

    /**
     * The presenter has already hidden the spinner before calling this.
     */
    override fun onUserTypeUpdateFail() {

    }

    override fun onUserTypeItemClick(userType: UserType) {
        userTypePresenter.logUserTypeClick(userType.type)
        // Logging comes first and needs no result; the update then sends groupType, not the
        // displayed type.
        userTypePresenter.updateUserTypeStatus(userType.groupType)
    }

    override fun onDestroy() {
        userTypePresenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }
}
