/*
 * Shows the screen after activation, which offers a way to the profile or on to additional info.
 * It asks the presenter for the user's profile status on every resume. The presenter answers
 * through the view callbacks: a loading state, an error toast, or a reduced layout for a completed
 * profile.
 */
package com.meltatro.student.ui.activation

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityActivationSuccessBinding
import com.meltatro.student.utils.extensions.setVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class ActivationSuccessActivity : AppCompatActivity(), ActivationSuccessView {

    private lateinit var binding: ActivityActivationSuccessBinding

    @Inject
    lateinit var presenter: ActivationSuccessPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: UserNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityActivationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The navigator holds this activity until onDestroy detaches it, so navigator calls from
        // the click handlers act on this screen.
        navigator.attachActivity(this)

        binding.buttonActivationSuccessNegative.setOnClickListener {
            finish()
            router.goToProfile(this)
        }

        binding.buttonActivationSuccessPositive.setOnClickListener {
            navigator.goToShowAdditionalInfoActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onStart has attached the view, so the status result has a view to report
        // to. It repeats each time the screen returns to the foreground.
        presenter.getUserProfileStatus()
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
    }

    override fun onDestroy() {
        presenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun showError() {
        Toast.makeText(this, R.string.error_connection_subtitle, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(show: Boolean) {
        binding.progress.setVisible(show)
    }

    override fun profileAlreadyCompleted() {
        binding.textActivationSuccessMessage.setVisible(false)
        binding.buttonActivationSuccessNegative.setVisible(false)
        // Replaces the listener set in onCreate, so the positive button now goes to discover
        // instead of additional info.
        binding.buttonActivationSuccessPositive.setOnClickListener {
            router.goToDiscover(this)
        }

        val layoutParams =
            binding.buttonActivationSuccessPositive.layoutParams as ViewGroup.MarginLayoutParams
        // With the negative button hidden, the positive button gets a start margin of spacing_2x,
        // and the float dimension is converted to an int.
        layoutParams.marginStart = resources.getDimension(R.dimen.spacing_2x).toInt()
        binding.buttonActivationSuccessPositive.layoutParams = layoutParams
    }
}
