/*
 * Runs the nearby-offers filter screen. It reads a Filters object from the launching intent and
 * builds a distance slider, brand chips and category chips from it, then returns the edited object
 * to the caller. User actions change the shared `filters` instance in place: brand and category
 * flags and the selected distance. Every change calls setFilterCount, which updates the badge.
 * Brand editing goes through OffersNearMeFilterSearchActivity, and its result replaces the brand
 * list and rebuilds the brand chips. Screen views, taps and back presses are queued on
 * kinesisBroadcaster, and broadcast() is called in onDestroy.
 */
package com.meltatro.student.ui.search.offersnearme.filter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityOffersNearMeFilterBinding
import com.meltatro.student.interactions.events.ButtonTap
import com.meltatro.student.interactions.events.InteractionEventFactory
import com.meltatro.student.interactions.events.kinesis.KinesisBroadcaster
import com.meltatro.student.network.models.Brands
import com.meltatro.student.network.models.Filters
import com.meltatro.student.ui.customviews.indicatorseekbar.IndicatorSeekBar
import com.meltatro.student.ui.customviews.indicatorseekbar.OnSeekChangeListener
import com.meltatro.student.ui.customviews.indicatorseekbar.SeekParams
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.ui.dialog.DialogFactory
import com.meltatro.student.utils.ui.dialog.ScreenCalculations
import java.io.Serializable
import javax.inject.Inject

class OffersNearMeFilterActivity : AppCompatActivity() {

    @Inject
    lateinit var interactionEventFactory: InteractionEventFactory

    @Inject
    lateinit var kinesisBroadcaster: KinesisBroadcaster

    private lateinit var binding: ActivityOffersNearMeFilterBinding

    private var dialog: Dialog? = null

    /**
     * Stays null when the intent has no extras. Every method reads it through `let`, so a null
     * value leaves the screen empty and makes setFilterCount show no badge.
     */
    private var filters: Filters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).itemsComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOffersNearMeFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val extras = intent.extras
        if (extras != null) {
            val filters = extras["offersNearMeFilter"] as Filters
            this.filters = filters
            // setSliderValue and the chip builders read `this.filters`, so the assignment just
            // above must come first.
            setSliderValue()
            setDistanceValue(filters.selectedDistance)
            setBrandFilter()
            setCategoryFilter()
        } else {
            // With no extras, a non-cancellable error dialog is shown and `filters` stays null, so
            // no slider or chips are built.
            showError()
        }

        // setBrandFilter and setCategoryFilter skip empty lists, so the matching title and chip
        // group are hidden rather than left blank.
        filters?.let {
            binding.tvBrandTitle.setVisible(it.brands.isNotEmpty())
            binding.cgBrandName.setVisible(it.brands.isNotEmpty())
            binding.tvOfferCategoryTitle.setVisible(it.categories.isNotEmpty())
            binding.cgOfferCategory.setVisible(it.categories.isNotEmpty())
        }

        setListener()
        // Also covers the case where both lists are empty and neither builder ran its own count. A
        // distance that differs from the default still counts.
        setFilterCount()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the brand search screen.
        interactionEventFactory.event()
            .view()
            .named("offers_near_me_filter")
            .create().addToBroadcaster(kinesisBroadcaster)
    }

    /**
     * Registered as a property initializer, which means it is registered during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val resultBrandNameFilter =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            val intent = activityResult.data
            if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
                val filteredBrands = intent.getSerializableExtra("brands_list") as ArrayList<Brands>
                // The returned list replaces brands in a new Filters copy. Categories and
                // distances are carried over unchanged.
                filters = filters?.copy(brands = filteredBrands)
                // Rebuilds the brand chips from the new list, which also refreshes the badge.
                setBrandFilter()
            }
        }

    private fun setListener() {
        binding.ibClose.setOnClickListener {
            registerEventOnCrossIcon()
            // No setResult call is made here, so the caller receives RESULT_CANCELED with no data.
            finish()
        }

        binding.btnFilterClear.setOnClickListener {
            clearFilter()
            registerEventOnClearButton()

            val intent = Intent()
            filters?.let { filter ->
                intent.putExtra("offersNearMeAppliedFilter", filter as Serializable)
            }
            // The result is still RESULT_CANCELED, but the intent carries the reset filters, so
            // the caller can tell Clear apart from Close by the data.
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

        binding.btnFilterApply.setOnClickListener {
            registerEventOnApplyButton()

            val intent = Intent()
            filters?.let { filter ->
                intent.putExtra("offersNearMeAppliedFilter", filter as Serializable)
                // Reads the count from the badge text, which setFilterCount keeps current. If
                // `filters` is null, RESULT_OK is still sent with an empty intent.
                intent.putExtra("offersNearMeAppliedFilterCount", binding.tvBadge.text.toString().trim())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showError() {
        dialog = DialogFactory.createNeutralDialog(
            this,
            layoutInflater,
            R.string.dialog_default_title,
            R.string.dialog_default_message,
            R.string.dialog_default_neutral_button_text,
        )
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun setSliderValue() {
        // Each tick label is one distance value, and slider progress is an index into `distance`.
        // For example, distance [1, 5, 10] with selectedDistance 5 gives ticks "1", "5", "10", max
        // 2.0 and progress 1.
        filters?.let { filterSIze ->
            val tick = filterSIze.distance.map { it.toString() }.toTypedArray()

            val seekBarValue = IndicatorSeekBar.with(this)
                .max(tick.size - 1.toFloat())
                .min(0.toFloat())
                .progress(tick.indexOf(filterSIze.selectedDistance.toString()))
                .tickCount(tick.size)
                .tickTextsArray(tick)
                .showTickTexts(true)
                .tickTextsColor(resources.getColor(R.color.app_primary_1, null))
                .thumbColor(resources.getColor(R.color.app_primary_1, null))
                .trackProgressColor(resources.getColor(R.color.app_primary_1, null))
                .trackProgressSize(3)
                .trackBackgroundColor(resources.getColor(R.color.app_base_grey_1_with_50p_opacity, null))
                .trackBackgroundSize(2)
                .onlyThumbDraggable(false)
                .showTickMarksType(1)
                .tickMarksColor(resources.getColor(R.color.app_primary_1, null))
                .showIndicatorType(0)
                .build()

            seekBarValue.setOnSeekChangeListener(
                object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams) {
                        seekParams.tickText?.let {
                            // Only the description text follows the drag. `filters` is not changed
                            // until the finger is released.
                            setDistanceValue(it.toInt())
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                        // Triggered when the user starts to touch the SeekBar
                    }

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                        // Triggered when the user releases the SeekBar
                        filters?.let { filter ->
                            filter.selectedDistance = filter.distance[seekBar.progress]
                            setFilterCount()
                        }
                    }
                },
            )
            // The slider is created in code and added to the container in the layout.
            binding.sliderDistance.addView(seekBarValue)
        }
    }

    private fun setDistanceValue(value: Int) {
        binding.tvDistanceDesc.text = resources.getString(R.string.onmf_distance_desc, value)
    }

    /**
     * Only brands whose brandFlag is true get a chip, and every chip is drawn as selected. A "+"
     * chip is always added last.
     */
    private fun setBrandFilter() {
        filters?.let { filter ->
            if (filter.brands.isNotEmpty()) {
                // Clearing first stops repeated calls from duplicating chips. Those calls come
                // after a search result or after Clear.
                binding.cgBrandName.removeAllViews()

                filter.brands.forEach { brand ->
                    val brandNameChip = setChipViewProperties(brand.brandName)
                    setCheckUncheckBg(true, brandNameChip)
                    brandNameChip.closeIcon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_cross_circle_white)
                    brandNameChip.isCloseIconVisible = true
                    brandNameChip.setCloseIconTintResource(R.color.white)
                    brandNameChip.setOnCloseIconClickListener {
                        // Only flagged brands have chips, so this toggle always turns a true flag
                        // into false. The chip is then removed and the badge recounted.
                        brand.brandFlag = !brand.brandFlag
                        binding.cgBrandName.removeView(brandNameChip)
                        setFilterCount()
                    }
                    if (brand.brandFlag) {
                        binding.cgBrandName.addView(brandNameChip)
                    }
                }

                val chip = addPlusChip()
                chip.setOnClickListener {
                    registerEventOnBrandAddButton(chip.text.toString())
                    val intent = Intent(this@OffersNearMeFilterActivity, OffersNearMeFilterSearchActivity::class.java)
                    // Sends the full brand list, checked and unchecked. The list sent back
                    // replaces it in the result callback.
                    intent.putExtra("brands_list", filters!!.brands as Serializable)
                    resultBrandNameFilter.launch(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }
                binding.cgBrandName.addView(chip)
                setFilterCount()
            }
        }
    }

    /**
     * Unlike brands, every category gets a chip. A tap flips categoryFlag and swaps the chip
     * colours to match.
     */
    private fun setCategoryFilter() {
        filters?.let { filter ->
            if (filter.categories.isNotEmpty()) {
                // Rebuilding from scratch lets Clear redraw every chip unselected once the flags
                // are reset.
                binding.cgOfferCategory.removeAllViews()
                filter.categories.forEach { category ->
                    val categoryNameChip = setChipViewProperties(category.categoryName)
                    categoryNameChip.chipStrokeWidth = 2.toFloat()
                    categoryNameChip.setChipStrokeColorResource(R.color.app_primary_1)
                    setCheckUncheckBg(category.categoryFlag, categoryNameChip)
                    categoryNameChip.setOnClickListener {
                        category.categoryFlag = !category.categoryFlag
                        setCheckUncheckBg(category.categoryFlag, categoryNameChip)
                        setFilterCount()
                    }
                    binding.cgOfferCategory.addView(categoryNameChip)
                }
                setFilterCount()
            }
        }
    }

    /**
     * A selected chip gets a primary fill with white text. An unselected chip gets a white fill
     * with primary text.
     */
    private fun setCheckUncheckBg(flag: Boolean, chip: Chip) {
        if (flag) {
            chip.setChipBackgroundColorResource(R.color.app_primary_1)
            chip.setTextColor(resources.getColor(R.color.white, null))
        } else {
            chip.setChipBackgroundColorResource(R.color.white)
            chip.setTextColor(resources.getColor(R.color.app_primary_1, null))
        }
    }

    private fun addPlusChip(): Chip {
        val chip = Chip(this)
        chip.setTextColor(resources.getColor(R.color.app_secondary_blue_2, null))
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.transparent))
        chip.gravity = Gravity.CENTER
        chip.text = getString(R.string.onmf_chip_brand_add)
        return chip
    }

    private fun setChipViewProperties(name: String): Chip {
        val chip = Chip(this)
        chip.text = name
        chip.gravity = Gravity.CENTER
        // Long names are cut at the end with an ellipsis once they reach this width.
        chip.maxWidth = ScreenCalculations.getPixel(this, 140)
        chip.ellipsize = TextUtils.TruncateAt.END
        return chip
    }

    /**
     * Flags are cleared in place on the brand and category objects. Any code holding the same
     * objects sees the change.
     */
    private fun clearFilter() {
        filters?.let { filter ->
            filter.brands.forEach { brand ->
                brand.brandFlag = false
            }

            filter.categories.forEach { category ->
                category.categoryFlag = false
            }

            // The copy goes back to the default distance and keeps the same list instances, so
            // only the Filters wrapper and its selected distance are new.
            filters = filter.copy(
                selectedDistance = filter.defaultDistance,
                brands = filter.brands,
                categories = filter.categories,
            )

            // Changes the description text to the default distance; the slider position is left as
            // it is, since the screen closes right after.
            setDistanceValue(filter.defaultDistance)
            // All brand flags are now false, so only the "+" chip remains in the brand group.
            setBrandFilter()
            setCategoryFilter()
            setFilterCount()

            // The badge is hidden here whatever the recount above produced.
            binding.tvBadge.setVisible(false)
        }
    }

    /**
     * Counts filter kinds, not items, so the result is 0 to 3. For example, two brands and one
     * category checked with the distance at default gives 2. Moving the slider off the default
     * makes it 3. The badge is hidden at 0.
     */
    private fun setFilterCount() {
        var count = 0
        filters?.let { filter ->
            if (filter.brands.any { it.brandFlag }) {
                count++
            }
            if (filter.categories.any { it.categoryFlag }) {
                count++
            }
            if (filter.defaultDistance != filter.selectedDistance) {
                count++
            }
        }
        binding.tvBadge.setVisible(count != 0)
        binding.tvBadge.text = count.toString()
    }

    override fun finish() {
        super.finish()

        // The exit animation runs after every finish, whether it comes from Close, Clear or Apply.
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onPause() {
        super.onPause()
        // The error dialog is dismissed whenever the screen pauses, so it does not stay attached
        // to a window that is going away.
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Events queued during the session are handed to broadcast() before teardown.
        kinesisBroadcaster.broadcast()
        super.onDestroy()
    }

    /**
     * Event Tracking
     */

    private fun registerEventOnBrandAddButton(buttonText: String) {
        // Records the "+" chip's displayed text as the button text.
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn("add_brand")
            .ofType(ButtonTap.ButtonType.INLINE)
            .inScreen("offers_near_me_filter")
            .with(ButtonTap.Optionals(buttonText))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun registerEventOnClearButton() {
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn("clear")
            .ofType(ButtonTap.ButtonType.PRIMARY_LHS)
            .inScreen("offers_near_me_filter")
            .with(ButtonTap.Optionals(binding.btnFilterClear.text.toString()))
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun registerEventOnCrossIcon() {
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn("close")
            .ofType(ButtonTap.ButtonType.ICON)
            .inScreen("offers_near_me_filter")
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private fun registerEventOnApplyButton() {
        interactionEventFactory.event()
            .buttonTap()
            .tappedOn("apply")
            .ofType(ButtonTap.ButtonType.PRIMARY_RHS)
            .inScreen("offers_near_me_filter")
            .with(
                ButtonTap.Optionals(
                    null,
                    binding.btnFilterApply.text.toString(),
                    additionalProperties = Pair("applied_filter_list", getAppliedFiltersData()),
                ),
            )
            .create()
            .addToBroadcaster(kinesisBroadcaster)
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Handles the first back press only: it logs the tap, disables itself, and
            // re-dispatches so the next handler runs.
            override fun handleOnBackPressed() {
                interactionEventFactory.event()
                    .buttonTap()
                    .tappedOn("go_back")
                    .ofType(ButtonTap.ButtonType.BACK)
                    .inScreen("offers_near_me_filter")
                    .create()
                    .addToBroadcaster(kinesisBroadcaster)

                // Without disabling first, onBackPressed would dispatch straight back to this same
                // callback.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

    /**
     * Joins the entries with ArrayList.toString. For example, distance 5 with one brand gives
     * "[selected_distance : 5, selected_brands:, id: 3  name: X]". Returns "" when `filters` is
     * null.
     */
    private fun getAppliedFiltersData(): String {
        filters?.let {
            val appliedFilterList = ArrayList<String>()
            appliedFilterList.add("selected_distance : ${it.selectedDistance}")

            val brands = it.brands.filter { brand ->
                brand.brandFlag
            }
            // The brand and category sections appear only when at least one item is flagged, while
            // the distance entry is always included.
            if (brands.isNotEmpty()) {
                appliedFilterList.add("selected_brands:")
                brands.forEach { brand ->
                    appliedFilterList.add("id: ${brand.brandId}  name: ${brand.brandName}")
                }
            }

            val categories = it.categories.filter { category ->
                category.categoryFlag
            }
            if (categories.isNotEmpty()) {
                appliedFilterList.add("selected_categories:")
                categories.forEach { category ->
                    appliedFilterList.add("id: ${category.categoryId}  name: ${category.categoryName}")
                }
            }
            return appliedFilterList.toString()
        }
        return ""
    }
}
