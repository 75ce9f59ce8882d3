/*
 * Shared base for the confirm-details screens. onCreate injects the presenter and navigator, lets
 * the subclass build its layout, and binds the shared include to that layout. It then fills the
 * name and birth date from the presenter's data before calling the subclass UI hooks. The
 * presenter attaches and registers the screen on every onStart and detaches in onDestroy.
 */
package com.meltatro.student.ui.passId.confirmdetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.IncludeConfirmDetailsBinding
import com.meltatro.student.ui.passId.model.PassIdData
import com.meltatro.student.utils.extensions.getFormattedStringDate
import javax.inject.Inject

abstract class PassConfirmDetailsBaseActivity : AppCompatActivity(), PassConfirmDetailsView {

    @Inject
    lateinit var presenter: PassConfirmDetailsPresenter

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    private lateinit var includeBinding: IncludeConfirmDetailsBinding

    abstract fun setContentViewAndToolbar(): View

    abstract fun loadUi()

    abstract fun setNudgeErrorUi()

    private lateinit var passIdData: PassIdData

    abstract val screenName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)
        val view = setContentViewAndToolbar()
        // The include views must be present in the subclass's root view.
        includeBinding = IncludeConfirmDetailsBinding.bind(view)
        passIDNavigator.attachActivity(this)
        // This must precede setUserDetails, because reading passIdData before it is assigned
        // throws UninitializedPropertyAccessException.
        loadPassIdData()
        setUserDetails()
        loadUi()
        setNudgeErrorUi()
    }

    override fun onStart() {
        super.onStart()
        // Because this repeats on each onStart, the screen is registered again each time the
        // activity returns to the foreground.
        presenter.onAttach(this)
        presenter.setScreenName(screenName)
        presenter.registerScreen()
    }

    private fun loadPassIdData() {
        passIdData = presenter.loadPassIdData()
    }

    private fun setUserDetails() {
        includeBinding.passConfirmDetailsFirstName.setText(passIdData.getOnlyFirstName())
        includeBinding.passConfirmDetailsLastName.setText(passIdData.getLastName())
        // Reformats the birth date, for example "2001-04-09" becomes "09/04/2001". A null result
        // leaves the field empty.
        includeBinding.passConfirmDetailsDob.setText(
            getFormattedStringDate(
                passIdData.getOnlyBirthDate(),
                "yyyy-MM-dd",
                "dd/MM/yyyy",
            ) ?: ""
        )
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached, and then both presenter and
        // navigator let go of this activity.
        presenter.broadcastEvents()
        presenter.onDettach()
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }

}
