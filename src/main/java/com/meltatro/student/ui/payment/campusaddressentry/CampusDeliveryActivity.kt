/*
 * Lets the user choose a campus delivery address for their card from a list the presenter
 * supplies, then submits it. Creation injects dependencies, reads the stored card production
 * details, shows a card image based on the stored colour and asks the presenter for the
 * institution. The presenter later calls setUnionAddresses, which preselects the stored address
 * and builds the list adapter. Tapping a row records selectedPosition and enables the submit
 * button. Submitting copies that address into the string fields, sends it to the presenter as
 * JSON, then submits a CardProductionLocalData built from it together with the button text.
 */
package com.meltatro.student.ui.payment.campusaddressentry

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityCampusDeliveryBinding
import com.meltatro.student.network.models.ArrangeDelivery
import com.meltatro.student.repos.models.UnionAddress
import com.meltatro.student.sharedprefs.CardProductionStore
import com.meltatro.student.ui.payment.model.CardProductionLocalData
import com.meltatro.student.utils.extensions.setToolbar
import com.meltatro.student.utils.extensions.setVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

class CampusDeliveryActivity : AppCompatActivity(), CampusValidationView,
    CampusDeliveryAddressListAdapter.OnRecyclerItemClickListener {

    @Inject
    lateinit var presenter: CampusValidationPresenter

    @Inject
    lateinit var userNavigator: UserNavigator

    @Inject
    lateinit var cardProductionStore: CardProductionStore

    private lateinit var binding: ActivityCampusDeliveryBinding
    /**
     * These five fields are filled only by setCardAddressDetail; they start empty and hold the
     * last submitted address.
     */
    private var addressLine1 = ""
    private var addressLine2 = ""
    private var town = ""
    private var postCode = ""
    private var county = ""
    /**
     * Stays at -1 until a row is tapped or a stored address is matched; the submit listener uses
     * it to index unionAddress.
     */
    private var selectedPosition = -1
    private lateinit var unionAddress: List<UnionAddress>
    private lateinit var campusDeliveryAddressListAdapter: CampusDeliveryAddressListAdapter
    private lateinit var cardProductionLocalData: CardProductionLocalData

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The callback notifies the presenter and sets the exit animation. It then disables itself so
     * the dispatcher's onBackPressed falls through to default handling instead of calling this
     * callback again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            presenter.submitInteractionOnBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            this.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCampusDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, R.string.campus_delivery_activity_title)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        userNavigator.attachActivity(this)
        // Must run before initViews and setUnionAddresses, which both read
        // cardProductionLocalData; reading an unset lateinit would throw.
        loadLocalCardData()
        initViews()
        presenter.getInstitution()
    }

    private fun initViews() {
        // Tapping the error layout retries the institution request.
        binding.layoutCampusDeliveryError.setOnClickListener {
            presenter.getInstitution()
        }
        binding.rvCampusDeliveryAddressList.layoutManager = LinearLayoutManager(this)
        setOnSubmitListener()
        // Only exact matches on "GOLD" or "RED" pick those images; any other value, including
        // empty, shows the black card.
        if (cardProductionLocalData.color == "GOLD") {
            binding.ivCampusDeliverySelectedCard.setImageResource(R.drawable.pro_card_gold_small)
        } else if (cardProductionLocalData.color == "RED") {
            binding.ivCampusDeliverySelectedCard.setImageResource(R.drawable.apprentince_card)
        } else {
            binding.ivCampusDeliverySelectedCard.setImageResource(R.drawable.smart_card_black_small)
        }
    }

    private fun setOnSubmitListener() {
        binding.buttonCampusDeliveryPositive.setOnClickListener {
            // In this class the button is enabled only after onItemClick or a stored-address
            // match, which both set a valid selectedPosition; index -1 would throw.
            val address = unionAddress[selectedPosition]
            setCardAddressDetail(address)
            // This local value shadows the field, so the stored cardProductionLocalData is left
            // unchanged.
            val cardProductionLocalData = CardProductionLocalData(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                county = county,
                postCode = postCode,
                town = town,
                orgAddressId = address.orgAddressId
            )

            presenter.onFormSubmitted(
                cardProductionLocalData,
                binding.buttonCampusDeliveryPositive.text.toString()
            )
        }
    }

    /**
     * Null parts become empty strings, and city maps to town. The address is sent to the presenter
     * as JSON here, before onFormSubmitted runs in the click listener.
     */
    private fun setCardAddressDetail(unionAddress: UnionAddress) {
        addressLine1 = unionAddress.addressLine1.orEmpty()
        addressLine2 = unionAddress.addressLine2.orEmpty()
        town = unionAddress.city.orEmpty()
        county = unionAddress.county.orEmpty()
        postCode = unionAddress.postCode.orEmpty()
        val arrangeDelivery = ArrangeDelivery(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            county = county,
            postcode = postCode,
            town = town,
        )
        presenter.updateUserAddress(Gson().toJson(arrangeDelivery).toString())
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
        presenter.registerScreenView()
    }

    override fun onDestroy() {
        // Events are broadcast while the presenter is still attached, then the presenter and
        // navigator are detached.
        presenter.broadcastEvents()
        presenter.onDettach()
        userNavigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarCampusDelivery.setVisible(show)
    }

    override fun showError(show: Boolean) {
        binding.layoutCampusDeliveryError.setVisible(show)
    }

    /**
     * Each call builds a new adapter with the current selectedPosition. For example, if the stored
     * orgAddressId matches the item at index 2, the adapter starts with row 2 selected and the
     * button enabled.
     */
    override fun setUnionAddresses(unionAddress: List<UnionAddress>) {
        this.unionAddress = unionAddress
        setSelectedLocalDataPosition()
        campusDeliveryAddressListAdapter = CampusDeliveryAddressListAdapter(
            context = this,
            unionAddresses = unionAddress.toMutableList(),
            onRecyclerItemClickListener = this,
            selectedPosition = selectedPosition

        )
        binding.rvCampusDeliveryAddressList.adapter = campusDeliveryAddressListAdapter
        binding.vwCampusDeliveryDivider1.setVisible(true)
        binding.vwCampusDeliveryDivider2.setVisible(true)
    }

    private fun loadLocalCardData() {
        this.cardProductionLocalData = cardProductionStore.getCardProductionDetails()
    }

    // Preselects the address already stored for the card, if it is in the list
    private fun setSelectedLocalDataPosition() {
        // A blank stored id skips the search. With no match, selectedPosition keeps its previous
        // value, which is -1 on first load.
        if (cardProductionLocalData.orgAddressId.isNotBlank()) {
            for (i in unionAddress.indices) {
                if (cardProductionLocalData.orgAddressId == unionAddress[i].orgAddressId) {
                    selectedPosition = i
                    binding.buttonCampusDeliveryPositive.isEnabled = true
                    break
                }
            }
        }
    }

    override fun setErrorMessage(isConnectivityError: Boolean) {
        binding.layoutCampusDeliveryError.setMessage(
            if (isConnectivityError) {
                R.string.error_no_internet_message
            } else {
                R.string.error_connection_subtitle
            }
        )
    }

    override fun onItemClick(position: Int) {
        // The adapter is refreshed first, then the activity records the tapped position that the
        // submit listener will read.
        campusDeliveryAddressListAdapter.refreshList()
        selectedPosition = position
        binding.buttonCampusDeliveryPositive.isEnabled = true
    }
}
