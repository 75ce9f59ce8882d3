/*
 * Shows the pass holder's photo, name and date of birth, and lets the user continue only after
 * ticking the declaration checkbox. The activity is a passive view. The injected presenter is
 * asked for the holder's details in onCreate and feeds them back through setImage, setName and
 * setDateOfBirth. It also takes the consent request and calls showLoading, showError or
 * showRetryError as the work goes on. The presenter is attached in onStart and detached in
 * onDestroy, and the navigator is attached in onCreate and released in onDestroy.
 */
package com.meltatro.student.ui.passId.declaration

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.databinding.ActivityPassTruthfulnessDeclarationBinding
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import java.util.Locale
import javax.inject.Inject

/* Class that represents the Truthfulness Declaration screen. Holds reference to a custom sub-class for handling back press events.
Implements TruthfulnessDeclarationView.
@see TruthfulnessDeclarationPresenter
 */
class TruthfulnessDeclarationActivity : AppCompatActivity(), TruthfulnessDeclarationView {
    private lateinit var binding: ActivityPassTruthfulnessDeclarationBinding

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var presenter: TruthfulnessDeclarationPresenter

    /* Custom sub-class of the OnBackPressedCallback class to override the callback handler method and add methods
    to not only report back a user's interaction but also to go back previous screen */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) /* true -> the callback will be enabled for the added callback's initial state */ {
            override fun handleOnBackPressed() {
                // custom on back press handling functionality of
                // reporting interaction
                presenter.submitInteractionOnBackPressed()
                // Disabling this callback first makes the dispatcher skip it, so the next call
                // falls through to the default handling and closes the screen instead of
                // re-entering this handler in a loop.
                isEnabled = false
                // going back to previous screen
                onBackPressedDispatcher.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger dependency injection
        (application as App).awsSessionComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPassTruthfulnessDeclarationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(getString(R.string.pass_declaration_title))

        /* Register the custom back press handling callback, bound to this activity's lifecycle. */
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The navigator holds this activity until onDestroy detaches it.
        passIDNavigator.attachActivity(this)

        // presenter is requesting Pass ID details to display
        presenter.getPassIdDetails()

        setListeners()
    }

    /**
     * Set the necessary listeners, such as a click listener for the continue button
     * and listener for the checkbox's state.
     */
    private fun setListeners() {
        /* Xml binding:
             checked state is reported as true, when the checkbox is checked, and vice versa */
        binding.cbPassDeclaration.setOnCheckedChangeListener { _, isChecked ->
            // the continue button is enabled only when the checkbox is checked
            binding.btPassDeclarationFinish.isEnabled = isChecked
        }

        // A tap sends the button's label as the interaction and then the checkbox state; since the
        // button is enabled only while the box is ticked, the state sent from here is normally
        // true.
        binding.btPassDeclarationFinish.setOnClickListener {
            // report back a user's interaction
            presenter.consentInteraction(binding.btPassDeclarationFinish.text.toString())
            // request TD consent
            presenter.setConsent(binding.cbPassDeclaration.isChecked)
        }
    }

    /**
     * Display an error dialog to show that something went wrong.
     * @param isConnectivityException whether the error occurred due to no internet connectivity
     */
    override fun showError(isConnectivityException: Boolean) {
        // A connectivity failure shows the no-internet message and any other failure the generic
        // one, both with a single neutral button.
        DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            if (isConnectivityException) R.string.error_no_internet_message else R.string.dialog_generic_error,
            R.string.dialog_default_neutral_button_text
        ).show()
    }

    /**
     * Give the user a chance to retry the operation.
     */
    override fun showRetryError(isConnectivityException: Boolean) {
        val errorMessageString =
            if (isConnectivityException) R.string.error_no_internet_message else R.string.dialog_generic_error

        // The retry action reads the checkbox again when tapped rather than reusing an earlier
        // value, so consent is resent with the current state.
        DialogFactory.createRetryDialog(this, errorMessageString,
            {
                presenter.setConsent(binding.cbPassDeclaration.isChecked)
            }, null).show()
    }

    /**
     * Display or hide the loading progress indicator.
     * @param isShow true to show, or false to hide the progress.
     */
    override fun showLoading(isShow: Boolean) {
        binding.rlPassDeclarationProgressBar.setVisible(isShow)
    }

    /**
     * Set the Pass ID user's profile image.
     * @param imageUrl the String value of the profile image link.
     */
    override fun setImage(imageUrl: String) {
        // Picasso loads the URL in the background and puts the image into the profile view when it
        // arrives.
        Picasso.get().load(imageUrl).into(binding.ivPassDeclarationProfile)
    }

    /**
     * Set the Pass ID user's name.
     * @param name the String value of the name.
     */
    override fun setName(name: String) {
        // Capitalize the first letter of each word of the name
        binding.tvPassDeclarationName.text = name.lowercase().split(' ').joinToString(" ") { str ->
            str.replaceFirstChar {
                // Only a leading lowercase letter is title-cased, so "MARY ANNE" becomes "mary
                // anne" and then "Mary Anne"; splitting on single spaces keeps empty pieces, so
                // repeated spaces survive unchanged.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }

    /**
     * Display the Pass ID user's date of birth.
     * @param dateOfBirth a String value containing the user's date of birth.
     */
    override fun setDateOfBirth(dateOfBirth: String) {
        binding.tvPassDeclarationDob.text = dateOfBirth
    }

    /**
     * Called when the activity becomes visible to the user.
     * Attach view and register screen view.
     */
    override fun onStart() {
        super.onStart()
        // This runs on every start, so a screen view is registered each time the activity returns
        // to the foreground, not just once.
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached, and both releases happen
        // before super.onDestroy.
        presenter.broadcastEvents()
        presenter.onDettach()
        passIDNavigator.detachActivity(this)
        super.onDestroy()
    }
}
