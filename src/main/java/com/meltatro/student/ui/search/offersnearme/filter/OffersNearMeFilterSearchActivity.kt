/*
 * Lets the user narrow a list of brands by name, tick brands, and hand the ticked state back to
 * the calling screen. onCreate reads the list from the "brands_list" extra and shows it through
 * OffersNearMeFilterSearchAdapter. Each keystroke filters it. Checkbox changes are written
 * straight into the Brands objects, which the full list and every filtered list share. The add
 * button returns the full list as the result. Each tap and the screen view are logged as
 * interaction events on kinesisBroadcaster, which is broadcast in onDestroy.
 */
package com.meltatro.student.ui.search.offersnearme.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityOffersNearMeFilterSearchBinding
import com.meltatro.student.interactions.events.ButtonTap.ButtonType
import com.meltatro.student.interactions.events.ButtonTap.Optionals
import com.meltatro.student.interactions.events.EventInteractionSection
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.models.Brands
import com.meltatro.student.utils.extensions.showKeyboard

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class OffersNearMeFilterSearchActivity : AppCompatActivity(), OffersNearMeFilterSearchAdapter.OnRecyclerItemClickListener {

    private lateinit var binding: ActivityOffersNearMeFilterSearchBinding

    private lateinit var bandNameListAdapter: OffersNearMeFilterSearchAdapter
    /**
     * The add button returns this list, so flags ticked in any filtered view must reach it through
     * the shared Brands objects.
     */
    private lateinit var brandList : ArrayList<Brands>
    /**
     * This is the list the adapter shows. With no query it is the same list object as brandList;
     * otherwise it is a new list holding the same Brands instances.
     */
    private lateinit var filterBrandList : ArrayList<Brands>
    /**
     * Starts at -1, meaning no row has been tapped. The adapter receives this value once at
     * construction and keeps its own copy afterwards.
     */
    private var selectedPosition = -1

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).getItemsComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOffersNearMeFilterSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        brandList = ArrayList()
        filterBrandList = ArrayList()
        val bundle = intent.extras
        if (bundle != null) {
            // Without extras both lists stay empty and the screen shows no rows.
            val brandListSerializable = bundle.getSerializable("brands_list")
            @Suppress("UNCHECKED_CAST")
            brandList = brandListSerializable as ArrayList<Brands>

            filterBrandList = brandList

        }

        // initViews must run before initListeners, since the text watcher calls
        // bandNameListAdapter, a lateinit that initViews assigns.
        initViews()
        initListeners()
        registerScreenView()
    }

    private fun initListeners() {

        binding.tietSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(hint: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the full list and drops the trailing cross icon; the touch
                // listener checks for that icon before clearing.
                if (text.isNullOrEmpty()) {
                    filterBrandList = brandList
                    binding.tietSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.theme_search,
                        0,
                        0,
                        0
                    )
                } else {
                    // Matching is a case-insensitive substring test in the default locale. With
                    // "Nike" and "Adidas", typing "DI" becomes "di" and keeps only "Adidas".
                    filterBrandList = brandList.filter {
                        it.brandName.lowercase(Locale.getDefault()).contains(text.toString().lowercase(Locale.getDefault()))
                    } as java.util.ArrayList<Brands>
                    binding.tietSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.theme_search,
                        0,
                        R.drawable.ic_cross, 0
                    )
                }
                // setData alone does not notify the RecyclerView, so refreshList must follow to
                // redraw the rows.
                bandNameListAdapter.setData(filterBrandList)
                bandNameListAdapter.refreshList()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
            // Clears the search text when the trailing cross icon is tapped
            binding.tietSearch.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Index 2 is the end drawable, which is present only while the field holds
                    // text.
                    if (binding.tietSearch.compoundDrawables[2] != null) {
                        // A press within the icon's width of the field's right edge counts as a
                        // tap on the cross. Setting empty text runs onTextChanged, which resets
                        // the list.
                        if (event.rawX >= (binding.tietSearch.right - binding.tietSearch.compoundDrawables[2].bounds.width())) {
                            binding.tietSearch.setText("")
                        }
                    }
                }
                // Returning false leaves the touch to the field, so its normal focus and cursor
                // handling still happen.
                false
            }

        binding.tietSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The list is already filtered on each keystroke, so the search action only hides
                // the keyboard and logs the query.
                window.decorView.rootView.showKeyboard(false)
                setInteractionEventOnSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.btnAddBrands.setOnClickListener {
            val intent = Intent()
            // The whole brandList is returned rather than the filtered one, so flags set while a
            // query was active are included.
            intent.putExtra("brands_list", brandList)
            setResult(Activity.RESULT_OK, intent)

            setInteractionEventButtonOnAddTap()

            // Going back through the dispatcher runs onBackPressedCallback, so an add tap also
            // logs the "go_back" event before the screen closes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ibClose.setOnClickListener {

            setInteractionEventButtonOnClearTap()

            // Finishing directly bypasses the back callback and sets no result, so the caller
            // receives a cancelled result.
            this@OffersNearMeFilterSearchActivity.finish()
            this@OffersNearMeFilterSearchActivity.overridePendingTransition(
                R.anim.left_in,
                R.anim.right_out
            )
        }
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                interactionEventFactory
                    .event()
                    .buttonTap()
                    .tappedOn("go_back")
                    .ofType(ButtonType.BACK)
                    .inScreen("offers_near_me_brand_search_filter")
                    .create()
                    .addToBroadcaster(kinesisBroadcaster)

                this@OffersNearMeFilterSearchActivity.overridePendingTransition(
                    R.anim.left_in,
                    R.anim.right_out
                )
                // Disabling itself before re-dispatching lets the dispatcher fall through to the
                // default back handling instead of calling this callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    private fun registerScreenView() {

        interactionEventFactory
            .event()
            .view()
            .named("offers_near_me_brand_search_filter")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun setInteractionEventButtonOnAddTap() {

        interactionEventFactory
            .event()
            .buttonTap()
            .tappedOn("add")
            .ofType(ButtonType.PRIMARY_CTA)
            .inScreen("offers_near_me_brand_search_filter")
            .with(Optionals(buttonText = binding.btnAddBrands.text.toString()))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun setInteractionEventButtonOnClearTap() {

        interactionEventFactory
            .event()
            .buttonTap()
            .tappedOn("close")
            .ofType(ButtonType.ICON)
            .inScreen("offers_near_me_brand_search_filter")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun setInteractionEventOnSearch() {

        interactionEventFactory
            .event()
            .buttonTap()
            .tappedOn("brand_search")
            .ofType(ButtonType.ICON)
            .inScreen("offers_near_me_brand_search_filter")
            .with(Optionals(search = EventInteractionSection.SEARCH(binding.tietSearch.text.toString().trim())))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun initViews() {

        binding.rvSearchItem.layoutManager = LinearLayoutManager(this)
        // selectedPosition is passed by value and is still -1 at this point.
        bandNameListAdapter = OffersNearMeFilterSearchAdapter(this, selectedPosition)
        binding.rvSearchItem.adapter = bandNameListAdapter
        // No refreshList is needed here because the list has not been laid out yet; its first
        // layout reads this data.
        bandNameListAdapter.setData(filterBrandList)
    }

    override fun onItemClick(position: Int) {
        // Rebinds every row so the checkbox states match the Brands flags. The stored position is
        // not sent back to the adapter.
        bandNameListAdapter.refreshList()
        selectedPosition = position
    }

    override fun onDestroy() {
        // Sends the events this screen added to the broadcaster over its lifetime.
        kinesisBroadcaster.broadcast()
        super.onDestroy()
    }
}
