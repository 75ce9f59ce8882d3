/*
 * Runs the verification upsell screen, wiring its continue and skip buttons to a presenter and
 * routing skip taps by asking the hosting UpsellMainActivity where the user came from.
 * Dependencies are injected in onAttach, and only then are the navigator and presenter attached
 * and the screen view registered. onDetach undoes that attachment, and onDestroy asks the
 * presenter to send a broadcast.
 */
package com.meltatro.student.ui.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.FragmentVerificationUpsellBinding
import javax.inject.Inject

class VerificationUpsellFragment : Fragment(), VerificationUpsellView {
    private var _binding: FragmentVerificationUpsellBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var presenter: VerificationUpsellPresenter

    companion object {
        /**
         * The bundle becomes the fragment arguments; only its IS_INSTITUTION_PRESENT entry is
         * read, in onViewCreated.
         */
        fun newInstance(bundle: Bundle?): VerificationUpsellFragment {
            val fragment = VerificationUpsellFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val IS_INSTITUTION_PRESENT = "isInstitutionPresent"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVerificationUpsellBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that userNavigator and presenter are set before
        // the calls below use them.
        val appComponent = (requireActivity().application as App).awsSessionComponent
        appComponent.inject(this)
        super.onAttach(context)
        userNavigator.attachActivity(requireActivity())
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDetach() {
        presenter.onDettach()
        userNavigator.detachActivity(activity)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the IS_INSTITUTION_PRESENT key, the continue button gets no click listener at
        // all.
        arguments?.takeIf { it.containsKey(IS_INSTITUTION_PRESENT) }?.let { bundle ->
            binding.buttonContinueVerification.setOnClickListener {
                presenter.verify(bundle.getBoolean(IS_INSTITUTION_PRESENT), getString(R.string.upsell_continue_and_verify_button_text))
            }
        }
        binding.buttonSkipToOffers.setOnClickListener {
            // From onboarding, the presenter handles the skip; otherwise the activity goes back or
            // finishes, depending on isLaunchMainActivity.
            if ((requireActivity() as UpsellMainActivity).isFromOnboarding()) {
                presenter.skipUpsell(getString(R.string.upsell_skip_to_offer_text_button_text))
            } else {
                if ((requireActivity() as UpsellMainActivity).isLaunchMainActivity()) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun showLoading(show: Boolean) = (requireActivity() as UpsellMainActivity).showLoading(show)

    override fun onDestroy() {
        presenter.sendBroadcast()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }
}
