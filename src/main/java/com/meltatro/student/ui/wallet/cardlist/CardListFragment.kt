/*
 * Shows the user's wallet as a list of up to two stored cards, acting as the view that
 * CardListPresenter drives through the CardListView callbacks. The presenter is handed this view
 * in onStart and released in onPause, while both navigators stay attached from onViewCreated until
 * onDestroy. Wallet dialogs are built in two steps: one of the set*Listener methods first stores
 * the positive-button action, then a show*Dialog method builds the dialog with it. Tapping a card
 * cancels the pending request and replaces the main container with a CardFragment, while back
 * actions pop the activity's back stack and report the tap to the presenter.
 */
package com.meltatro.student.ui.wallet.cardlist

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.coordinator.passid.PassIDNavigator
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentCardListBinding
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.ui.activation.activatecard.ArrangeDeliveryErrorActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.wallet.DialogDetail
import com.meltatro.student.ui.wallet.card.CardFragment
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.InAppReviewHelper
import com.meltatro.student.utils.helper.RemoteConfigHelper
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.dialog.NegativeFeedbackDialog
import javax.inject.Inject

class CardListFragment : Fragment(), CardListView, MenuProvider {

    private var _binding: FragmentCardListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CardListPresenter

    @Inject
    lateinit var passIDNavigator: PassIDNavigator

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var router: Router

    private var noCardImage: Drawable? = null
    private var dialog: Dialog? = null
    /**
     * Must be set by setGoToPassIdListener, setJoinUsListener, setUpsellListener or
     * setProfileListener before showUserStatusDialog or showGoToPassIdDialog reads it, or the
     * lateinit access throws.
     */
    private lateinit var positiveButtonClickListener: View.OnClickListener
    /**
     * Holds the last visibility the presenter asked for, so onCreateMenu can apply it when the
     * menu is inflated after showUpsellButton was called.
     */
    private var showAdd: Boolean = false
    /**
     * Assigned only in onCreateMenu; until then showUpsellButton only records showAdd.
     */
    private lateinit var item: MenuItem

    override fun onAttach(context: Context) {
        (requireActivity().application as App).walletComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tied to the view lifecycle with RESUMED, so the cards menu is added only while the view
        // is resumed and is removed when it pauses or the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        _binding = FragmentCardListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated from the back
        // stack.
        presenter.clearPreviousData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passIDNavigator.attachActivity(requireActivity())
        userNavigator.attachActivity(requireActivity())
        (requireActivity() as MainActivity).setToolbar(getString(R.string.card_fragment_title))
        binding.error.setOnClickListener { presenter.onRetryClicked() }
        // Loaded once here and reused by showSecondCard when a card has no image.
        noCardImage = ContextCompat.getDrawable(requireContext(), R.drawable.wallet_no_card)
        presenter.onViewCreated()
        // Asked after presenter.onViewCreated, so the modal check happens once the presenter has
        // started its work.
        if (presenter.isFeedbackModalVisible()) {
            displayFeedbackModal()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.registerScreenView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as MainActivity).setNavigationOnClickListener { onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        // Closes any open dialog before the presenter lets go of the view, so its buttons cannot
        // call back into a paused screen.
        dialog?.dismiss()
        presenter.onDettach()
    }

    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()
        super.onStop()
    }

    override fun onDestroy() {
        passIDNavigator.detachActivity(requireActivity())
        userNavigator.detachActivity(requireActivity())
        // Called on every fragment destruction, after both navigators have released the activity.
        presenter.broadcastEvents()
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progress.setVisible(show)
    }

    override fun showMainCard(card: StoredCard) {
        // Reset on each call, so the retry always reloads the most recently shown card by its id.
        binding.mainCardError.setOnClickListener {
            presenter.reloadMainCard(card.id)
        }
        // With a null image string the placeholder is shown and no click listener is set, so the
        // card cannot be tapped.
        card.smallImageString?.let {
            val bitmap = StringTools.stringToBitmap(it)
            binding.mainCard.setImageBitmap(bitmap)
            binding.mainCard.setOnClickListener {
                presenter.cancelRequest()
                goToCard(card)
            }
            binding.mainCard.setVisible(true)
        } ?: run {
            binding.mainCardPlaceholder.setVisible(true)
        }
    }

    override fun showSecondCard(card: StoredCard) {
        binding.card2.setVisible(true)
        binding.card2Error.setOnClickListener {
            presenter.reloadSecondCard(card.id)
        }
        // Unlike the main card, a second card without an image still appears, showing noCardImage,
        // but it cannot be tapped.
        card.smallImageString?.let {
            binding.card2.setImageBitmap(StringTools.stringToBitmap(it))
            binding.card2.setOnClickListener {
                presenter.cancelRequest()
                goToCard(card)
            }
        } ?: run {
            binding.card2.setImageDrawable(noCardImage)
        }
    }

    override fun showMainCardLoading(show: Boolean) {
        binding.mainCardProgress.setVisible(show)
        // The placeholder follows the spinner, so the main card area is not blank while loading.
        binding.mainCardPlaceholder.setVisible(show)
    }

    override fun showMainCardError(show: Boolean) {
        binding.mainCardError.setVisible(show)
    }

    override fun showSecondCardLoading(show: Boolean) {
        binding.card2Progress.setVisible(show)
    }

    override fun showSecondCardError(show: Boolean) {
        binding.card2Error.setVisible(show)
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        // true picks the no-internet text; false picks the generic connection subtitle.
        val message = if (isConnectivityError) {
            R.string.error_no_internet_message
        } else {
            R.string.error_connection_subtitle
        }

        binding.error.setMessage(message)
    }

    override fun showGenericNoCardsPopup() {
        val context = requireContext()
        val inflater = LayoutInflater.from(requireContext())
        dialog = DialogFactory.createNeutralDialog(
            context, inflater, R.string.wallet_no_cards_title,
            R.string.wallet_no_cards_description, R.string.wallet_button_return
        ) {
            onBackPressed()
        }
        // Not cancelable, so the only way out is the button, which pops the back stack.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    override fun showUserStatusDialog(dialogDetail: DialogDetail) {
        dialog = DialogFactory.createWalletDialog(
            requireContext(),
            layoutInflater,
            dialogDetail,
            positiveButtonClickListener
        ) {
            onBackPressed()
        }
    }

    override fun setGoToPassIdListener(timeLeft: String) {
        // timeLeft is captured now and passed to the presenter when the button is tapped later.
        positiveButtonClickListener = View.OnClickListener { presenter.goToPassIDCheckPoint(timeLeft) }
    }

    override fun showGoToPassIdDialog(dialogDetail: DialogDetail) {
        dialog = DialogFactory.createWalletDialog(
            requireContext(),
            layoutInflater,
            dialogDetail,
            positiveButtonClickListener
        ) {
            onBackPressed()
        }
    }

    override fun setJoinUsListener() {
        positiveButtonClickListener = View.OnClickListener {
            // Opens the logged-out flow, then finishes this activity so back does not return to
            // the wallet.
            router.goToLoggedOut(requireActivity(), true)
            requireActivity().finish()
        }
    }

    override fun setUpsellListener() {
        positiveButtonClickListener = View.OnClickListener {
            // Leaves the card list first, then opens the upsell screen.
            onBackPressed()
            startActivity(Intent(requireActivity(), UpsellMainActivity::class.java))
        }
    }

    override fun setProfileListener() {
        positiveButtonClickListener = View.OnClickListener {
            goToProfile()
        }
    }

    override fun showError(show: Boolean) {
        binding.error.setVisible(show)
    }

    override fun showUpsellButton(show: Boolean) {
        // Cached before item is touched, so onCreateMenu can reuse it if the menu is inflated
        // again.
        showAdd = show
        if (::item.isInitialized) item.setVisible(showAdd)
    }

    private fun displayFeedbackModal() {
        showLoading(true)
        // The spinner covers the remote config lookup; the callback checks isAdded because the
        // fragment may be gone by the time it returns.
        RemoteConfigHelper.checkRemoteConfigValue(requireActivity(), "android_rating_cards_enabled") { isAppFeedbackAvailable ->

            if (isAdded) {
                showLoading(false)
                if (isAppFeedbackAvailable) {
                    // Recorded before the review flow starts, so the presenter knows the modal was
                    // shown even if the user dismisses it.
                    presenter.setModalShown()
                    InAppReviewHelper.showInAppReviewModal(
                        requireActivity()
                    ) { showFeedbackAndPlayStoreDialog() }
                }
            }
        }
    }

    private fun goToCard(card: StoredCard) {
        // The new CardFragment is added to the back stack, so back returns here.
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost of
        // the transaction being lost if the activity is restored.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.right_in,
                R.anim.left_out,
                R.anim.left_in,
                R.anim.right_out
            )
            .replace(R.id.main_fragment_container, CardFragment.newInstance(card.id)).addToBackStack(null)
            .commitAllowingStateLoss()
        presenter.registerTapCard(card.type)
    }

    private fun onBackPressed() {
        // Pops the activity's top back stack entry, which leaves this screen when it was added
        // with addToBackStack.
        requireActivity().supportFragmentManager.popBackStack()
        presenter.registerTapBack()
    }

    private fun goToProfile() {
        router.goToProfile(requireActivity())
    }

    internal fun showFeedbackAndPlayStoreDialog() {
        // Reached from the in-app review callback, which may fire after the fragment has been
        // removed.
        if (isAdded) {
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_meltatro, null)
            val dialog = DialogFactory.createDialogWithTwoButtons(
                context = requireActivity(),
                layout = view,
                titleId = R.string.dialog_app_feedback_title,
                messageId = R.string.dialog_feedback_and_play_store_message,
                positiveButtonTextId = R.string.dialog_feedback_and_play_store_positive_button,
                negativeButtonTextId = R.string.dialog_feedback_and_play_store_negative_button,
                popUpName = "pop_up_with_play_store_and_feedback",
                { presenter.goToPlayStore() },
                { NegativeFeedbackDialog(requireActivity()).show() }
            )

            dialog.show()
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, as the
     * Activity Result API requires. RESULT_OK reloads the cards; any other result, such as the
     * user cancelling, leaves the list.
     */
    private val startActivityResultAddDetails = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.requestCards()
        } else {
            onBackPressed()
        }
    }

    override fun gotoAddDetails() {
        val intent = Intent(requireActivity(), AddDetailsActivity::class.java)
        startActivityResultAddDetails.launch(intent)
    }

    /**
     * The result is ignored: returning from the delivery error screen always leaves the card list.
     */
    private val startActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
        onBackPressed()
    }

    override fun callArrangeDeliveryError() {
        val intent = Intent(requireActivity(), ArrangeDeliveryErrorActivity::class.java)
        startActivityResult.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view while on the back
        // stack.
        _binding = null
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_cards, menu)
        item = menu.findItem(R.id.add)
        item.setVisible(showAdd)
        // Taps on the custom action view go through this TextView listener, while
        // onMenuItemSelected handles selections of the item itself. Both paths call
        // onAddButtonClicked, and the !! assumes the menu layout gives the item an action view.
        val view: View = menu.findItem(R.id.add).actionView!!
        (view.findViewById<View>(R.id.menu_add_button_upsell) as TextView).setOnClickListener {
            presenter.onAddButtonClicked()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The inner return true exits the function directly; only other items fall through to
        // false, which leaves them to other handlers.
        return if (menuItem.itemId == R.id.add) {
            presenter.onAddButtonClicked()
            return true
        } else {
            false
        }
    }
}
