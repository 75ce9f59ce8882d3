/*
 * Shows one stored wallet card, found by the id passed in its arguments, and acts as the CardView
 * that CardPresenter drives. The view is set up in onViewCreated: the card is looked up through
 * the presenter, then the toolbar title, card image, pulsing status dot and type-specific hologram
 * and validity line are set. If the image string is missing, the presenter fetches it, and
 * callbacks such as setCardImageAndStatus, showLoading and showError update the screen. The
 * toolbar back icon is switched on in onStart and off in onStop.
 */
package com.meltatro.student.ui.wallet.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.FragmentCardBinding
import com.meltatro.student.repos.models.StoredCard
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.getCurrentDate
import com.meltatro.student.utils.extensions.getDateFromStringDate
import com.meltatro.student.utils.extensions.getDifferenceBetweenDates
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.localstorage.StorageKey
import com.meltatro.student.utils.tools.StringTools
import com.meltatro.student.utils.ui.dialog.DialogFactory
import javax.inject.Inject

/**
 * Card Fragment
 * Shows different cards
 */

class CardFragment : Fragment(), CardView{

    companion object {
        private const val CARD_ID_KEY = "card_id"

        /**
         * Passes the id through the arguments Bundle so onViewCreated can read it back under
         * CARD_ID_KEY.
         */
        fun newInstance(cardId: String): Fragment {
            val args = Bundle()
            args.putString(CARD_ID_KEY, cardId)
            val fragment = CardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var cardPresenter: CardPresenter

    private var _binding: FragmentCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated and read by later lifecycle calls and helpers.
     */
    private lateinit var storeCard: StoredCard

    override fun onAttach(context: Context) {
        (requireActivity().application as App).walletComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        // Leaving the card screen always sets the feedback-modal flag to true.
        localStorage.putBoolean(StorageKey.SHOW_FEEDBACK_MODAL, true)
        cardPresenter.onDettach()
        cardPresenter.broadcastEvents()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardPresenter.onAttach(this)

        arguments?.let {
            // A missing id becomes an empty string rather than null.
            val cardId = it.getString(CARD_ID_KEY, "")
            // storeCard is only assigned when arguments exist, and every step below reads it.
            storeCard = cardPresenter.getCardFromId(cardId)
        }

        val activity = requireActivity() as AppCompatActivity
        activity.setToolbar(cardTitle(storeCard.type))

        setCardImage()

        val pulse = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse)
        binding.cardDot.startAnimation(pulse)

        // Other types, such as "meltatro", match no branch, so the hologram and validity line keep
        // their layout defaults.
        when(storeCard.type) {
            "studentId" -> {
                binding.hologram.setVisible(false)
                binding.validity.setText(getString(R.string.wallet_student_id_card_verified))
            }
            "isic" -> {
                binding.hologram.setVisible(true)
                binding.hologram.setImageResource(R.drawable.isic_hologram)
                setStoredCardExpire()
            }
            "itic" -> {
                binding.hologram.setVisible(true)
                binding.hologram.setImageResource(R.drawable.itic_hologram)
                setStoredCardExpire()
            }
        }
    }

    private fun setStoredCardExpire(){
        // No expiry means no validity change.
        storeCard.expiry?.let { expiry ->
            val expiryDate = getDateFromStringDate("yyyy-MM-dd'T'HH:mm:ss'Z'", expiry)
            // The current date is formatted with the same pattern used to parse the expiry, so
            // both values are built the same way.
            val expired = getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            // The card is shown as invalid only when both dates exist and the difference is below
            // zero; otherwise the layout's validity text stays.
            if (expiryDate != null && expired != null && getDifferenceBetweenDates(expired, expiryDate) < 0) {
                binding.validity.text = getText(R.string.wallet_card_invalid)
                binding.cardDot.setImageResource(R.drawable.invalid_card_dot)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity() as AppCompatActivity
        // Paired with onStop, which turns the icon off again.
        activity.enableToolbarBackNavigationIcon()
        activity.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen logs another view for the card type.
        cardPresenter.registerScreenView(storeCard.type)
    }

    override fun onStop() {
        val activity = requireActivity() as AppCompatActivity
        activity.disableToolbarBackNavigationIcon()

        super.onStop()
    }

    /**
     * Check if we have the card's image already.
     * Fetch them otherwise
     */
    private fun setCardImage() {
        val card = storeCard

        // A null or blank image string sends the fetch to the presenter; otherwise the stored
        // image is drawn straight away.
        if (storeCard.largeImageString.isNullOrBlank()) {
            val cardId = card.id
            cardPresenter.fetchCardImages(cardId)
        } else {
            setCardImageAndStatus(card)
        }
    }

    /**
     * Set card title according to card type
     */
    private fun cardTitle(cardType: String?): String =
        when (cardType) {
            "itic" -> getString(R.string.title_fragment_itic_card)
            "meltatro" -> getString(R.string.title_fragment_meltatro_card)
            "isic" -> getString(R.string.title_fragment_isic_card)
            "studentId" -> getString(R.string.title_fragment_id_card)
            else -> getString(R.string.title_fragment_unknown_card)
        }

    override fun showLoading(show: Boolean) {
        binding.progressbarCard.setVisible(show)
    }

    override fun showError(isConnectivityError: Boolean) {
        val errorMessage = if (isConnectivityError)
            R.string.error_no_internet_message
        else
            R.string.error_connection_subtitle

        val retryDialog = DialogFactory.createRetryDialog(
            requireContext(),
            errorMessage,
            { cardPresenter.getUserStatus() },
            null)
        retryDialog.show()
    }

    override fun showPassIdText(show: Boolean) {
        binding.ivCardPassIdLogo.setVisible(show)
        binding.tvCardPassIdText.setVisible(show)
    }

    override fun setCardImageAndStatus(storedCard: StoredCard) {
        // Decodes the stored large image string into a bitmap for the card view.
        val cardImageBitmap = StringTools.stringToBitmap(storedCard.largeImageString.orEmpty())
        binding.card.setImageBitmap(cardImageBitmap)

        // Only meltatro cards request the user status, which may then show the pass-id text or card
        // error.
        if (storedCard.type == "meltatro") {
            cardPresenter.getUserStatus()
        }
    }

    override fun showCardError(show: Boolean) {
        binding.cardError.setVisible(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter attaches to each view in onViewCreated, so results that arrive after the
        // view is gone are dropped instead of reaching the cleared binding.
        cardPresenter.onDettach()
        // Dropping the binding stops the fragment from holding on to a view that is already gone.
        _binding = null
    }
}
