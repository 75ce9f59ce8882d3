/*
 * The choice of verification method: one page per method the user's place of study offers, with
 * a tab each, and under them a link to the proof-of-study help. Choosing a page's button hands the
 * method to the presenter, which opens its route through UserNavigator. A failed load shows the
 * error nudge, whose button tries again, whose help opens the help pages and whose close button
 * leaves the screen.
 */
package com.meltatro.student.ui.userprofile.verification

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.meltatro.student.App
import com.meltatro.student.R
import com.meltatro.student.coordinator.user.UserNavigator
import com.meltatro.student.databinding.ActivityVerificationBinding
import com.meltatro.student.databinding.VerificationContentPageBinding
import com.meltatro.student.network.models.VerificationMethods
import com.meltatro.student.ui.customviews.webview.InAppWebLauncher
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.tools.GdprStringTools
import javax.inject.Inject

/**
 * Screen side of VerificationPresenter: the presenter's loading, method list and error calls come
 * back here and change only the views in the binding.
 */
class VerificationActivity : AppCompatActivity(), VerificationView {

    @Inject
    lateinit var presenter: VerificationPresenter

    @Inject
    lateinit var inAppWebLauncher: InAppWebLauncher

    @Inject
    lateinit var navigator: UserNavigator

    @Inject
    lateinit var gdprStringTools: GdprStringTools

    private lateinit var binding: ActivityVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).verificationComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter opens each method's route through this navigator, so it is attached before
        // any load can start and detached again in onDestroy.
        navigator.attachActivity(this)

        binding.tvVerificationMessage.text = gdprStringTools.getProofOfStudyDocument(this)
        // Without LinkMovementMethod the links in the proof-of-study text would be shown but would
        // not respond to taps.
        binding.tvVerificationMessage.movementMethod = LinkMovementMethod.getInstance()
        // The tabs take their labels from the adapter's getPageTitle, so there are none until
        // showMethods sets an adapter.
        binding.tabLayoutVerification.setupWithViewPager(binding.verificationViewPager)
        binding.layoutVerificationError.apply {
            setTitle(R.string.dialog_default_title)
            setButtonText(R.string.retry_button_caption)
            // Retry runs the same load as onCreate; the nudge itself stays visible until the
            // presenter calls hideError.
            setOnClickListener { presenter.loadVerificationMethods() }
            setCloseVisible(true)
            setCloseOnClickListener { finish() }
            setHelpVisible(true)
            // this@VerificationActivity is needed because inside apply the receiver is the error
            // layout, not the activity.
            setHelpOnClickListener { inAppWebLauncher.openUrl(this@VerificationActivity, Uri.parse(HELP_URL)) }
        }

        // Attach comes before the load so the presenter has a view to send the loading state, the
        // methods or the error to.
        presenter.onAttach(this)
        presenter.registerScreenView()
        presenter.loadVerificationMethods()
    }

    override fun onDestroy() {
        // Events are sent before the presenter detaches, and the navigator is released after it,
        // undoing onCreate in reverse.
        presenter.broadcastEvents()
        presenter.onDettach()
        navigator.detachActivity(this)
        super.onDestroy()
    }

    override fun showLoading(show: Boolean) {
        binding.progressbarVerifyDialog.setVisible(show)
    }

    /**
     * Each call sets a new adapter, so a retry rebuilds every page; an empty list leaves the pager
     * and the tabs empty.
     */
    override fun showMethods(methods: List<VerificationMethods>, institutionName: String) {
        binding.verificationViewPager.adapter = MethodPagesAdapter(methods, institutionName)
    }

    override fun showError(isConnectivityError: Boolean) {
        // A connectivity failure gets the no-internet text; any other failure gets the connection
        // subtitle.
        binding.layoutVerificationError.setMessage(
            if (isConnectivityError) R.string.error_no_internet_message else R.string.error_connection_subtitle
        )
        binding.layoutVerificationError.setVisible(true)
    }

    override fun hideError() {
        binding.layoutVerificationError.setVisible(false)
    }

    /**
     * One page per method: its title, what it asks of the user at the place of study, and the
     * select button.
     */
    private inner class MethodPagesAdapter(
        private val methods: List<VerificationMethods>,
        private val institutionName: String
    ) : PagerAdapter() {

        override fun getCount() = methods.size

        /**
         * The page's root view is its own key, so the match is by identity with what
         * instantiateItem returned.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        /**
         * The tab label is the first of the three texts picked for the method.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(texts(methods[position])[0])

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val method = methods[position]
            // The tab text is skipped here; the title and the message fill the page.
            val (_, title, message) = texts(method)
            val page = VerificationContentPageBinding.inflate(layoutInflater, container, false)
            page.ivVerificationMethodLogoBg.setImageResource(R.color.app_primary_1)
            page.ivVerificationMethodLogo.setImageResource(R.drawable.locked_shield_icon)
            page.tvVerificationMethodMsgOne.setText(title)
            // The message resource takes the name of the place of study as its format argument.
            page.tvVerificationMethodMsgTwo.text = getString(message, institutionName)
            page.btnVerificationMethodSelect.setOnClickListener {
                // The button's label is read at tap time and passed along with the method.
                presenter.onMethodSelected(method, page.btnVerificationMethodSelect.text.toString())
            }
            // The page is inflated without attaching, so it has to be added to the container here
            // before its root is returned.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root that instantiateItem returned, so it can be removed as a plain view.
            container.removeView(obj as View)
        }

        /**
         * Each list holds tab, title and message, in that order; any ssdMethod not listed falls to
         * the manual texts.
         */
        private fun texts(method: VerificationMethods) = when (method.ssdMethod) {
            "sso" -> listOf(R.string.verification_method_sso_tab, R.string.verification_method_sso_title,
                R.string.verification_method_sso_message)
            "email" -> listOf(R.string.verification_method_email_tab, R.string.verification_method_email_title,
                R.string.verification_method_email_message)
            "token" -> listOf(R.string.verification_method_token_tab, R.string.verification_method_token_title,
                R.string.verification_method_token_message)
            "collection" -> listOf(R.string.verification_method_collection_tab, R.string.verification_method_collection_title,
                R.string.verification_method_collection_message)
            else -> listOf(R.string.verification_method_manual_tab, R.string.verification_method_manual_title,
                R.string.verification_method_manual_message)
        }
    }

    companion object {
        private const val HELP_URL = "https://help.example"
    }
}
