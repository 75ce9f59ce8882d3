/*
 * Turns one Nudge into a promotional card whose artwork, title, button label and button action
 * depend on its subtype. A tap leads to another screen, a web page, the wallet or the caller's
 * activation callback. Construction injects the Router from the application's items component, so
 * the application context must be App. bind uses setViews for the shared text and images, then
 * replaces the single click listener, so a recycled holder does not keep the previous nudge's
 * action. Several actions cast the context to Activity, so the holder must be built with an
 * activity context.
 */
package com.meltatro.student.ui.feeds.recyclerview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.Router
import com.meltatro.student.databinding.ItemNudgeBinding
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.ui.feeds.model.Nudge
import com.meltatro.student.ui.feeds.model.NudgeSubType
import com.meltatro.student.ui.settings.referfriend.ReferAFriendActivity
import com.meltatro.student.ui.upsell.UpsellMainActivity
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity

import javax.inject.Inject

class NudgeViewHolder(
    private val binding: ItemNudgeBinding,
    private val context: Context,
    private val activateClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Filled during init by the items component, and only goToWallet reads it; reading it before
   * injection throws because it is lateinit.
   */
  @Inject lateinit var router: Router

  private var defaultLayoutParams: ViewGroup.LayoutParams? = null

  fun bind(nudge: Nudge) {

    when (nudge.subType) {
      // A NONE nudge hides the card and gives it a zero-by-zero size, so the row takes no space in
      // the list.
      NudgeSubType.NONE -> {
        if (defaultLayoutParams == null) {
          defaultLayoutParams = binding.itemNudgeContainer.layoutParams
        }
        binding.itemNudgeContainer.visibility = View.GONE
        binding.itemNudgeContainer.layoutParams = RecyclerView.LayoutParams(0, 0)
      }
      NudgeSubType.ACTIVATE_NOW -> {
        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_activate,
            titleText = R.string.nudge_activate_title,
            buttonText = R.string.nudge_activate_btn
        )
        binding.nudgeBtn.setOnClickListener {
          goToActivateNow()
        }

      }
      // PROVIDE_INSTITUTION and VERIFY_INSTITUTION show the same artwork and texts. Only the tap
      // differs: the first opens the institution picker, the second the upsell screen.
      NudgeSubType.PROVIDE_INSTITUTION -> {
        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_verify,
            titleText = R.string.nudge_verify_title,
            buttonText = R.string.nudge_get_verified
        )
        binding.nudgeBtn.setOnClickListener {
          goToInstitutionPicker()
        }

      }
      NudgeSubType.PREREGISTER_FOR_BANKING -> {

        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_pre_register,
            titleText = R.string.nudge_pre_register_title,
            buttonText = R.string.nudge_pre_register_for_banking
        )
        binding.nudgeBtn.setOnClickListener {
          goToPreRegisterForBanking()
        }

      }
      NudgeSubType.VERIFY_INSTITUTION -> {

        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_verify,
            titleText = R.string.nudge_verify_title,
            buttonText = R.string.nudge_get_verified
        )
        binding.nudgeBtn.setOnClickListener {
          gotoUpsell()
        }

      }
      NudgeSubType.BUY_CARD -> {

        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_buy_now,
            titleText = R.string.nudge_buy_now_title,
            buttonText = R.string.nudge_buy_card_btn
        )
        binding.nudgeBtn.setOnClickListener {
          gotoUpsell()
        }

      }
      NudgeSubType.COUPON -> {

        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_coupon,
            titleText = R.string.nudge_coupon_title,
            buttonText = R.string.nudge_coupon
        )
        // Passes the nudge's own id, so the wallet bundle carries it under COUPON_NUDGE_ID_KEY.
        binding.nudgeBtn.setOnClickListener {
          goToWallet(nudge.id)
        }
      }
      NudgeSubType.REFER_FRIEND -> {

        setViews(
            nudgeText = nudge.text,
            backgroundImage = R.drawable.bg_nudge_refer_friend,
            titleText = R.string.nudge_refer_friend_title,
            buttonText = R.string.nudge_refer_friend
        )
        binding.nudgeBtn.setOnClickListener {
          goToReferAFriend()
        }
      }
      else -> {

      }
    }
  }

  /**
   * Fills the four views every visible nudge uses. The text comes straight from the model, while
   * the image, title and button label are resource ids chosen by bind.
   */
  private fun setViews(
      nudgeText: String,
      backgroundImage: Int,
      titleText: Int,
      buttonText: Int
  ) {
    binding.itemNudgeContainer.visibility = View.VISIBLE
    defaultLayoutParams?.let { binding.itemNudgeContainer.layoutParams = it }
    binding.nudgeText.text = nudgeText
    binding.nudgeBackgroundImage.setImageResource(backgroundImage)
    binding.nudgeTitle.setText(titleText)
    binding.nudgeBtn.setText(buttonText)
  }

  /**
   * Runs at construction, before any bind, so router is ready when goToWallet needs it; the cast
   * fails if the application class is not App.
   */
  init {
    (context.applicationContext as App).itemsComponent.inject(this)
  }

  private fun goToActivateNow() {
    activateClickListener.invoke()
  }

  private fun goToPreRegisterForBanking() {
    val inAppWebLauncher =
        InAppWebLauncher(context)
    // Casts the context to Activity for the launcher, so a holder built with a non-activity
    // context fails on this tap.
    inAppWebLauncher.openUrl(context as Activity, Uri.parse("https://webapp.example/terms"))
  }

  private fun goToInstitutionPicker() {
    val intent = Intent(context, InstitutionListActivity::class.java)
    context.startActivity(intent)
  }

  /**
   * Puts the nudge id and a coupon flag in the bundle, then hands navigation to the injected
   * router, which also needs the context as an Activity.
   */
  private fun goToWallet(couponNudgeId: String) {
    val bundle = Bundle()
    bundle.putString(COUPON_NUDGE_ID_KEY, couponNudgeId)
    bundle.putBoolean("isCoupon", true)
    router.goToWalletsListWithBundle(context as Activity, bundle)
  }

  private fun goToReferAFriend() {
    val intent = Intent(context, ReferAFriendActivity::class.java)
    context.startActivity(intent)
  }

  private fun gotoUpsell() {
    context.startActivity(Intent(context, UpsellMainActivity::class.java))
  }

  companion object {
    /**
     * Public, so code outside this holder can read the bundle entry under the same key.
     */
    const val COUPON_NUDGE_ID_KEY = "coupon_nudge_id"
  }
}
