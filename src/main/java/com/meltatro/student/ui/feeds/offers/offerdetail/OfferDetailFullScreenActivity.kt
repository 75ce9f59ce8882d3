/*
 * Hosts OfferDetailFragment full screen. onCreate builds the fragment from the launching intent's
 * extras and adds it to the container. Activity results with request code 101 and back presses are
 * then handed to that same fragment instance. The fragment is assigned only when the intent
 * carries extras, and both the back callback and onActivityResult read it. attachBaseContext wraps
 * the context with ViewPump before anything is inflated.
 */
package com.meltatro.student.ui.feeds.offers.offerdetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.meltatro.student.MainActivity
import com.meltatro.student.R
import com.meltatro.student.databinding.ActivityOfferDetailFullScreenBinding
import com.meltatro.student.ui.feeds.model.Offer
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class OfferDetailFullScreenActivity : AppCompatActivity() {
    private lateinit var binding:ActivityOfferDetailFullScreenBinding
    private lateinit var offerDetailFragment: OfferDetailFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferDetailFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing this activity as lifecycle owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        intent.extras?.let {
            // On API 33 and above the typed getSerializable overload is used; older versions use
            // the untyped call with a safe cast, so a value of the wrong type becomes null instead
            // of throwing.
            offerDetailFragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                OfferDetailFragment.newInstance(
                    offerId = it.getString("offer_id"),
                    offerUrl = it.getString("offer_url"),
                    brandId =  it.getString("brand_id"),
                    brandName = it.getString("brand_name"),
                    categoryId = it.getString("category_id"),
                    categoryName = it.getString("category_name"),
                    couponId = it.getString("coupon_id"),
                    isUnreadCoupon = it.getBoolean("IS_UNREAD_COUPON"),
                    offer = it.getSerializable("offer", Offer::class.java),
                    category = it.getSerializable("selectedCategory", Category::class.java)
                )
            } else {
                OfferDetailFragment.newInstance(
                    offerId = it.getString("offer_id"),
                    offerUrl = it.getString("offer_url"),
                    brandId =  it.getString("brand_id"),
                    brandName = it.getString("brand_name"),
                    categoryId = it.getString("category_id"),
                    categoryName = it.getString("category_name"),
                    couponId = it.getString("coupon_id"),
                    isUnreadCoupon = it.getBoolean("IS_UNREAD_COUPON"),
                    offer = it.getSerializable("offer") as? Offer,
                    category = it.getSerializable("selectedCategory") as? Category
                )
            }
            // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
            // risk that the transaction is not restored.
            val restored = supportFragmentManager.findFragmentById(
                R.id.layout_offer_detail_full_screen_container
            ) as? OfferDetailFragment
            if (restored != null) {
                offerDetailFragment = restored
            } else {
                supportFragmentManager.beginTransaction().add(
                    R.id.layout_offer_detail_full_screen_container,
                    offerDetailFragment
                ).commitAllowingStateLoss()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 101 is forwarded, and only its result code; the data intent is not
        // passed on.
        if (requestCode == 101)
            offerDetailFragment.onActivityResult(resultCode)
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The fragment is told about the back press before either navigation path runs.
            offerDetailFragment.backButtonPressed()
            // Defaults to false, so only intents that set this flag restart MainActivity;
            // finishAffinity then finishes this activity and those below it in the task.
            if (intent.getBooleanExtra("launch_main_activity_on_back", false)) {
                startActivity(Intent(this@OfferDetailFullScreenActivity, MainActivity::class.java))
                finishAffinity()
            } else {
                // The callback must be disabled first, otherwise onBackPressed would dispatch
                // straight back into it instead of reaching the default back handling.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }
}
