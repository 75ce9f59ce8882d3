/*
 * Offers a debug picker for the API environment, listing ApiEnvironment.ENV_NAMES and preselecting
 * the name saved in LocalStorage. Pressing select logs the user out, saves the chosen name and
 * relaunches the app. The process is then ended, so the next launch starts fresh with the newly
 * saved environment.
 */
package com.meltatro.student.ui.settings.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.meltatro.student.App
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.FragmentDebugMenuBinding
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.utils.extensions.disableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.enableToolbarBackNavigationIcon
import com.meltatro.student.utils.extensions.setNavigationOnClickListener
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.localstorage.LocalStorage
import javax.inject.Inject

class DebugMenuFragment : Fragment() {

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var router: Router

    private var _binding: FragmentDebugMenuBinding? = null
    private val binding: FragmentDebugMenuBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        (requireActivity().application as App).settingsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDebugMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbar(R.string.toolbar_settings)

        val adapter =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)

        // The adapter holds the names in ENV_NAMES order, so a list index is also a picker
        // position.
        adapter.addAll(ApiEnvironment.ENV_NAMES)
        binding.environmentPicker.adapter = adapter

        binding.select.setOnClickListener {
            storeEnvironmentName()
        }

        // The saved name is turned into a position by its index in ENV_NAMES, which matches the
        // adapter order.
        binding.environmentPicker.setSelection(
            ApiEnvironment.ENV_NAMES.indexOf(
                localStorage.readEnvironmentConfigName()
            )
        )
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).enableToolbarBackNavigationIcon()
        (requireActivity() as MainActivity).setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * No presenter is involved here, so stopping only resets the toolbar icon.
     */
    override fun onStop() {
        (requireActivity() as MainActivity).disableToolbarBackNavigationIcon()

        super.onStop()
    }

    // Logs out, stores the chosen environment and restarts the app so it takes effect
    private fun storeEnvironmentName() {
        router.goToLoggedOut(requireActivity(), false)
        // The cast holds because the adapter contains only Strings from ENV_NAMES.
        val envName = binding.environmentPicker.selectedItem as String
        localStorage.storeEnvironmentConfigName(envName)
        val intent = requireContext().packageManager.getLaunchIntentForPackage(
            requireContext().packageName
        )
        // If the package has no launch intent, nothing is started, but the process below still
        // exits.
        intent?.let {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(it)
        }
        // Ending the process discards all in-memory state, so nothing built for the old
        // environment is still in use when the app restarts.
        Runtime.getRuntime().exit(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the view is gone; the select listener cannot fire
        // afterwards.
        _binding = null
    }

}
