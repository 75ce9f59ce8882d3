/*
 * Builds scene transition options from shared-element pairs. The caller's views come first,
 * followed by the status bar, the system navigation bar and the main_primary_nav_bar view, each
 * added only when it is found. The whole list is then turned into an ActivityOptionsCompat Bundle.
 */
package com.meltatro.student.ui.feeds.offers

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.meltatro.student.R

class OfferTransitionUtil {
    companion object {
        /**
         * Builds the scene transition bundle from the given views, adding the status bar,
         * the navigation bar and the app's primary navigation bar when they are present
         */
        fun getAdditionalTransitionBundle(
            activity: Activity,
            transitionViews: List<Pair<View, String>>
        ): Bundle? {
            // Each lookup can return null when the window or activity has no such view, which is
            // why all three are nullable and checked before being added.
            val statusBar: View? =
                activity.window.decorView.findViewById(android.R.id.statusBarBackground)
            val navigationBar: View? =
                activity.window.decorView.findViewById(android.R.id.navigationBarBackground)
            val primaryNavBar: View? =
                activity.findViewById(R.id.main_primary_nav_bar)

            val allTransitionPairs = ArrayList<Pair<View, String>>()
            allTransitionPairs.addAll(transitionViews)

            if (statusBar != null) {
                allTransitionPairs.add(Pair.create(statusBar, "statusBar"))
            }

            if (navigationBar != null) {
                allTransitionPairs.add(Pair.create(navigationBar, "navBar"))
            }

            if (primaryNavBar != null) {
                allTransitionPairs.add(Pair.create(primaryNavBar, "appNavBar"))
            }

            // The names statusBar, navBar and appNavBar must match the transition names on the
            // receiving screen's views, or those views take no part in the transition.
            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, *allTransitionPairs.toTypedArray()
            ).toBundle()
        }
    }
}
