/*
 * Builds one pager page per PassStepsContent constant, in declaration order, by inflating a shared
 * layout and filling in the step number, title, image and description. instantiateItem adds each
 * page to the container and returns the inflated view as the page key. For that reason,
 * destroyItem removes that view and isViewFromObject compares identity.
 */
package com.meltatro.student.ui.passId

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.meltatro.student.R
import com.meltatro.student.utils.extensions.convertHtmlToSpannedCompact

class PassZeroPagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * The page count follows the enum, so adding a constant adds a page.
     */
    override fun getCount(): Int = PassStepsContent.values().size


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val content = PassStepsContent.values()[position]
        val inflater = LayoutInflater.from(context)
        val pagerContent = inflater.inflate(R.layout.pass_journey_pager_adapter_content, container, false)

        with(pagerContent) {
            findViewById<TextView>(R.id.text_pass_step_number).text = context.getString(content.stepNo)
            findViewById<TextView>(R.id.text_pass_step_title).text = context.getString(content.title)
            findViewById<ImageView>(R.id.text_pass_step_image).setImageResource(content.stepImage)
            // The description resource is rendered as HTML, not plain text.
            findViewById<TextView>(R.id.text_pass_step_description).text = context.getString(content.description).convertHtmlToSpannedCompact()
        }
        container.addView(pagerContent)
        return pagerContent
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (view == `object`)
}
