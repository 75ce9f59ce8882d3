/*
 * Shows the user's profile screen. It inflates a view binding, wires click listeners that forward
 * taps to the injected presenter, and implements the view interface whose setters the presenter
 * calls to fill in the name, photo, membership status, stars, institution and progress indicators.
 * Dependencies are injected in onAttach and the navigators are bound to the activity in
 * onCreateView. The presenter is attached at the end of onViewCreated, asked for the profile on
 * every onResume, and detached in onDestroy. The view setters check isAdded before touching the
 * binding, and the binding is cleared in onDestroyView. Photos go through one reused bottom dialog
 * that reports back to this fragment; chosen bitmaps are Base64-encoded and handed to the
 * presenter for upload.
 */
package com.meltatro.student.ui.userprofile

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.squareup.picasso.Picasso
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentUserProfileBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.settings.SettingsFragment
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.Base64Encoder
import com.meltatro.student.utils.ui.PhotoBottomDialogFragment
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

class UserProfileFragment : Fragment(),
    UserProfileView,
    PhotoBottomDialogFragment.PhotoBottomDialogListener,
    ActivityCompat.OnRequestPermissionsResultCallback,
    MenuProvider {
    /**
     * Backing field for the view binding; it is set in onCreateView and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentUserProfileBinding? = null

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var presenter: UserProfilePresenter

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    /**
     * A single dialog instance is created with the fragment and reused for every photo request,
     * both from the add-image icon and from the upload retry dialog.
     */
    private val addPhotoBottomDialogFragment = PhotoBottomDialogFragment()

    /**
     * The !! makes any access outside the window between onCreateView and onDestroyView throw,
     * because _binding is null then.
     */
    private val binding: FragmentUserProfileBinding
        get() = _binding!!

    /**
     * The menu provider is tied to viewLifecycleOwner with state RESUMED, so the profile menu
     * appears only while the view is resumed and is removed with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // The navigators get the activity before the presenter is attached, so navigation
        // triggered by presenter callbacks has an activity to use; both are detached again in
        // onDestroy.
        navigator.attachActivity(requireActivity())
        passIDNavigator.attachActivity(requireActivity())
        // The layout is inflated without a parent container, so it is not attached here; the
        // fragment manager adds the returned root.
        _binding = FragmentUserProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbar(R.string.toolbar_profile)
        // A "show_notification" key in the arguments opens settings at once with a copy of the
        // arguments. The key is then removed so that a later onViewCreated, for example after
        // returning from the back stack, does not open settings again.
        arguments?.apply {
            if (containsKey("show_notification")) {
                goToSettings(clone() as Bundle)
            }
            remove("show_notification")
        }
        // Listeners are set before presenter.onAttach, which may start pushing state into the
        // view.
        setUi()
        presenter.onAttach(this)
    }

    private fun setUi() {
        binding.layoutProfileError.setOnClickListener {
            presenter.retry()
        }

        binding.layoutUserProfile.buttonProfileMembershipAction.setOnClickListener {
            // The presenter receives the label last set through setCTAButtonText rather than a
            // fixed action id.
            presenter.onCTAButtonClicked(binding.layoutUserProfile.buttonProfileMembershipAction.text.toString())
        }

        binding.layoutUserProfile.textProfileInstitutionCta.setOnClickListener {
            presenter.onInstitutionCTAButtonClicked()
        }
        binding.layoutUserProfile.userProfileHelp.setOnClickListener {
            presenter.logScreenButtonTap(
                "get_help",
                ButtonTap.ButtonType.HELP
            )
            // The help article is opened inside the app through the injected web launcher instead
            // of an external browser.
            val url =
                Uri.parse("https://help.example/support/solutions/articles/membership-types-and-eligibility")
            inAppWebLauncher.openUrl(requireActivity(), url)
        }

        binding.layoutUserProfile.imageProfileAddImage.setOnClickListener {
            presenter.logScreenButtonTap("add_selfie", ButtonTap.ButtonType.ICON)
            // The listener is set before each show so that setBitmap and removeBitmap reach this
            // fragment. With isCancelable false, a back press or an outside touch does not dismiss
            // the dialog.
            addPhotoBottomDialogFragment.setCustomObjectListener(this)
            addPhotoBottomDialogFragment.isCancelable = false
            addPhotoBottomDialogFragment.show(
                requireActivity().supportFragmentManager,
                "add_photo_dialog_fragment"
            )
        }

        binding.layoutUserProfile.textCancelPassId.setOnClickListener {
            // As with the membership button, the presenter is given the link's current text.
            presenter.onCancelPassIdClick(binding.layoutUserProfile.textCancelPassId.text.toString())
        }
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are filled before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as App).awsSessionComponent.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched on every resume, so returning from settings or another screen
        // refreshes the data.
        presenter.requestUserProfile()
    }

    override fun onDestroy() {
        // Teardown order: pending presenter events are broadcast, then the presenter drops this
        // view, then the navigators release the activity.
        presenter.broadcastEvents()
        presenter.onDettach()
        // The nullable activity is passed instead of requireActivity, so this call does not throw
        // if the host is already gone.
        navigator.detachActivity(activity)
        passIDNavigator.detachActivity(activity)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        if (isAdded) {
            binding.progressbarProfile.setVisible(show)
        }
    }

    override fun showView(show: Boolean) {
        if (isAdded) {
            binding.groupProfile.setVisible(show)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error layout's space reserved when it is hidden.
     */
    override fun showError(showError: Boolean) {
        if (isAdded) {
            binding.layoutProfileError.visibility =
                if (showError) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }

    override fun setName(name: String) {
        if (isAdded) {
            binding.layoutUserProfile.textProfileName.text = name
        }
    }

    override fun showAddImageIcon(show: Boolean) {
        if (isAdded) {
            binding.layoutUserProfile.imageProfileAddImage.setVisible(show)
        }
    }

    /**
     * Picasso loads the URL asynchronously and crops it to a circle with CircleTransform. The
     * default profile drawable shows while loading and when the load fails.
     */
    override fun setImage(imageUrl: String) {
        if (isAdded) {
            Picasso.get()
                .load(imageUrl)
                .transform(CircleTransform())
                .placeholder(R.drawable.profile_photo)
                .error(R.drawable.profile_photo)
                .into(binding.layoutUserProfile.imageProfile)
        }
    }

    override fun setStatusText(status: String) {
        if (isAdded) {
            binding.layoutUserProfile.textMembershipName.text = status
        }
    }

    override fun setStarRating(numStars: Int) {
        if (isAdded) {
            // The whole-number count becomes a float, so this path only ever sets whole stars.
            binding.layoutUserProfile.ratingbarProfileStars.rating = numStars.toFloat()
        }
    }

    override fun setCTAButtonText(text: String) {
        if (isAdded) {
            binding.layoutUserProfile.buttonProfileMembershipAction.text = text
        }
    }

    override fun setInstitutionName(institutionName: String?) {
        if (isAdded) {
            binding.layoutUserProfile.textPlaceOfStudyInput.text = institutionName
        }
    }

    override fun setInstitutionId(institutionId: String?) {
        if (isAdded) {
            // The institution id is stored as the view tag of the institution text, next to the
            // displayed name; it is never shown.
            binding.layoutUserProfile.textPlaceOfStudyInput.tag = institutionId
        }
    }

    /**
     * The message is a string resource id, resolved with getString.
     */
    override fun setInstitutionCTAText(message: Int) {
        if (isAdded) {
            binding.layoutUserProfile.textProfileInstitutionCtaText.text = getString(message)
        }
    }

    override fun setInstitutionCTA(message: Int) {
        if (isAdded) {
            binding.layoutUserProfile.textProfileInstitutionCta.text = getString(message)
        }
    }

    override fun showCTAButton(show: Boolean) {
        if (isAdded) {
            binding.layoutUserProfile.profileActionLayout.setVisible(show)
        }
    }

    /**
     * The trailing lambda calls presenter.onInstitutionChangePressed from the dialog's button.
     */
    override fun showChangePlaceOfStudyDialog() {
        DialogFactory.createDialog(
            requireContext(),
            layoutInflater,
            R.string.dialog_profile_change_place_of_study_title,
            R.string.dialog_profile_change_place_of_study_message,
            R.string.dialog_profile_change_place_of_study_neutral_button_text
        ) {
            presenter.onInstitutionChangePressed()
        }
            .show()
    }

    /**
     * Informational dialog with no callback; only the message differs from
     * showMVChangePlaceOfStudyErrorDialog.
     */
    override fun showChangePlaceOfStudyErrorDialog() {
        DialogFactory.createNeutralDialog(
            requireContext(),
            layoutInflater,
            R.string.dialog_profile_change_place_of_study_title,
            R.string.dialog_profile_premium_change_place_of_study_warning_message,
            R.string.dialog_profile_premium_change_place_of_study_warning_neutral_button_text
        )
            .show()
    }

    override fun showMVChangePlaceOfStudyErrorDialog() {
        DialogFactory.createNeutralDialog(
            requireContext(),
            layoutInflater,
            R.string.dialog_profile_change_place_of_study_title,
            R.string.mv_change_place_of_study_error,
            R.string.dialog_profile_premium_change_place_of_study_warning_neutral_button_text
        )
            .show()
    }

    override fun showInstitutionCTA(show: Boolean) {
        if (isAdded) {
            binding.layoutUserProfile.textProfileInstitutionCta.setVisible(show)
        }
    }

    override fun showInstitutionCTAText(show: Boolean) {
        if (isAdded) {
            binding.layoutUserProfile.textProfileInstitutionCtaText.setVisible(show)
        }
    }

    override fun setEmail(email: String) {
        if (isAdded) {
            binding.layoutUserProfile.textUserProfileEmail.text = email
        }
    }

    override fun setConnectivityErrorMessage() {
        if (isAdded) {
            binding.layoutProfileError.setMessage(R.string.error_no_internet_message)
        }
    }

    override fun setServerErrorMessage() {
        if (isAdded) {
            binding.layoutProfileError.setMessage(R.string.error_connection_subtitle)
        }
    }

    /**
     * A connectivity error shows the no-internet text, any other error the generic connection
     * text. Retry reopens the same photo dialog.
     */
    override fun showUploadErrorDialog(isConnectivityError: Boolean) {
        DialogFactory.createRetryDialog(
            requireActivity(),
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.error_connection_subtitle
            },
            {
                // Same dialog setup as the add-image click listener, so callbacks still reach this
                // fragment.
                addPhotoBottomDialogFragment.setCustomObjectListener(this)
                addPhotoBottomDialogFragment.isCancelable = false
                addPhotoBottomDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "add_photo_dialog_fragment"
                )
            },
            null
        ).show()
    }

    override fun setBitmap(
        photoBitmap: Bitmap,
        isValidFace: Boolean,
        isCmgFromPhotoBottomDialog: Boolean
    ) {
        // The bitmap is turned into a Base64 string and sent to the presenter for upload.
        presenter.uploadProfileImage(Base64Encoder.bitmapToBase64(photoBitmap))
    }

    override fun removeBitmap() {
        addPhotoBottomDialogFragment.dismiss()
    }

    /**
     * Permission results are forwarded to the photo dialog so it can act on the grant results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        addPhotoBottomDialogFragment.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun setProgressLevel(
        @ColorRes levelOneResId: Int,
        levelTwoResId: Int,
        @ColorRes levelThreeResId: Int,
        @ColorRes levelFourResId: Int,
    ) {
        if (isAdded) {
            binding.layoutUserProfile.progressIndicatorLevelOne.setBackgroundResource(levelOneResId)
            binding.layoutUserProfile.progressIndicatorLevelTwo.setBackgroundResource(levelTwoResId)
            binding.layoutUserProfile.progressIndicatorLevelThree.setBackgroundResource(
                levelThreeResId
            )
            binding.layoutUserProfile.progressIndicatorLevelFour.setBackgroundResource(
                levelFourResId
            )
        }
    }

    /**
     * Level one: the first segment gets the primary colour, and the other three get the unselected
     * colour.
     */
    override fun setLevelOneIndicator() {
        setProgressLevel(
            levelOneResId = R.color.app_primary_1,
            levelTwoResId = R.color.menu_item_unselected,
            levelThreeResId = R.color.menu_item_unselected,
            levelFourResId = R.color.menu_item_unselected
        )
    }

    override fun setLevelTwoIndicator() {
        setProgressLevel(
            levelOneResId = R.color.app_primary_1,
            levelTwoResId = R.color.app_primary_1,
            levelThreeResId = R.color.menu_item_unselected,
            levelFourResId = R.color.menu_item_unselected
        )
    }

    /**
     * Unlike levels one and two, this makes the fourth segment visible before colouring it, then
     * fills segments one to three.
     */
    override fun setLevelThreeIndicator() {
        if (isAdded) {
            binding.layoutUserProfile.progressIndicatorLevelFour.setVisible(true)
            setProgressLevel(
                levelOneResId = R.color.app_primary_1,
                levelTwoResId = R.color.app_primary_1,
                levelThreeResId = R.color.app_primary_1,
                levelFourResId = R.color.menu_item_unselected
            )
        }
    }

    /**
     * Same as level three, except the second segment shows the upsell progress drawable instead of
     * the primary colour.
     */
    override fun setLevelThreeIndicatorWithoutTwo() {
        if (isAdded) {
            binding.layoutUserProfile.progressIndicatorLevelFour.setVisible(true)
            setProgressLevel(
                levelOneResId = R.color.app_primary_1,
                levelTwoResId = R.drawable.upsell_vbc_progress,
                levelThreeResId = R.color.app_primary_1,
                levelFourResId = R.color.menu_item_unselected
            )
        }
    }

    /**
     * Only the first three segments are hidden; the fourth keeps whatever visibility it had.
     */
    override fun hideIndicator() {
        if (isAdded) {
            binding.layoutUserProfile.progressIndicatorLevelOne.setVisible(false)
            binding.layoutUserProfile.progressIndicatorLevelTwo.setVisible(false)
            binding.layoutUserProfile.progressIndicatorLevelThree.setVisible(false)
        }
    }

    override fun setCTADescription(description: String) {
        if (isAdded) {
            binding.layoutUserProfile.textviewCtaDescription.text = description
        }
    }

    /**
     * Retry calls presenter.callActivateNowService again. The message is the no-internet text for
     * connectivity errors and the activation error text otherwise.
     */
    override fun showActivationError(isConnectivityError: Boolean) {
        DialogFactory.createRetryDialog(
            requireContext(),
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.dialog_activate_now_error_message
            },
            { presenter.callActivateNowService() },
            null
        ).show()
    }

    /**
     * The explanatory text and the cancel link are always shown or hidden together.
     */
    override fun showCancelPass(show: Boolean) {
        if (isAdded) {
            binding.layoutUserProfile.textDontWantPassId.setVisible(show)
            binding.layoutUserProfile.textCancelPassId.setVisible(show)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_profile, menu)
    }

    /**
     * Returns true only for the settings item; returning false leaves other items to other menu
     * providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.settings) {
            goToSettings(null)
            return true
        }
        return false
    }

    /**
     * Replaces the main container with SettingsFragment and adds the transaction to the back
     * stack, so back returns here. The four animations are enter, exit, pop-enter and pop-exit.
     * commitAllowingStateLoss does not throw if the activity state was already saved, but then the
     * transaction can be lost on restore.
     */
    private fun goToSettings(bundle: Bundle?) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.main_fragment_container, SettingsFragment.newInstance(bundle))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views while its view is destroyed but the
        // fragment lives on.
        _binding = null
    }

    companion object {
        /**
         * The bundle may be null; a "show_notification" key in it makes onViewCreated open
         * settings straight away.
         */
        fun newInstance(bundle: Bundle?): UserProfileFragment {
            val fragment = UserProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
