/*
 * Extension helpers that let an activity set up a shared toolbar layout (a title TextView and a
 * Toolbar, found by id) and the wallet item of a primary nav bar. The title and image setters
 * write to the same TextView, and each clears what the other set. Both then install the Toolbar as
 * the support action bar and hide its built-in title. Every view lookup uses a safe call, so a
 * layout without that view is skipped without error.
 */
package com.meltatro.student.utils.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.meltatro.student.R
import com.meltatro.student.ui.primarynavbar.ui.PrimaryNavBarItem

fun AppCompatActivity.setToolbar(@StringRes titleId: Int) {
    setToolbar(getString(titleId))
}

fun AppCompatActivity.setToolbar(title: String) {
    findViewById<TextView>(R.id.text_toolbar_title)?.background = null
    findViewById<TextView>(R.id.text_toolbar_title)?.text = title
    // The support action bar exists only after this call, so hiding the default title has to come
    // after it.
    setSupportActionBar(findViewById(R.id.toolbar))
    //Remove Default Title of the toolbar
    supportActionBar?.setDisplayShowTitleEnabled(false)
}

fun AppCompatActivity.setToolbarImage(resId: Int) {
    // The text is emptied so that only the drawable shows in the title view.
    findViewById<TextView>(R.id.text_toolbar_title)?.text = ""
    findViewById<TextView>(R.id.text_toolbar_title)?.background = ContextCompat.getDrawable(this, resId)
    setSupportActionBar(findViewById(R.id.toolbar))
    //Remove Default Title of the toolbar
    supportActionBar?.setDisplayShowTitleEnabled(false)
}

@JvmName("setToolbarOf")
fun setToolbar(activity: AppCompatActivity, @StringRes titleId: Int) = activity.setToolbar(titleId)

@JvmName("setToolbarOf")
fun setToolbar(activity: AppCompatActivity, title: String) = activity.setToolbar(title)

@JvmName("setToolbarImageOf")
fun setToolbarImage(activity: AppCompatActivity, resId: Int) = activity.setToolbarImage(resId)

fun AppCompatActivity.enableToolbarBackNavigationIcon() {
    findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
}

fun AppCompatActivity.disableToolbarBackNavigationIcon() {
    findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
}

@JvmName("enableToolbarBackNavigationIconOf")
fun enableToolbarBackNavigationIcon(activity: AppCompatActivity) = activity.enableToolbarBackNavigationIcon()

@JvmName("disableToolbarBackNavigationIconOf")
fun disableToolbarBackNavigationIcon(activity: AppCompatActivity) = activity.disableToolbarBackNavigationIcon()

fun AppCompatActivity.setNavigationOnClickListener(listener: View.OnClickListener) {
    findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(listener)
}

fun FragmentActivity.setWalletBadgeText(text: String) {
    findViewById<PrimaryNavBarItem>(R.id.wallet)?.setBadgeText(text)
}

fun FragmentActivity.showHideWalletBadge(show: Boolean) {
    findViewById<PrimaryNavBarItem>(R.id.wallet)?.showHideBadge(show)
}
