/*
 * Base of every navigator: screens attach themselves when created and detach when destroyed, and
 * the navigator starts the next screen from the activity on top of that stack (getTop(), read as
 * `top` from Kotlin). One scoped navigator serves several screens, so it keeps them all in order.
 */
package com.meltatro.student.coordinator;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Navigator {

    private final List<Activity> activities = new ArrayList<>();

    public void attachActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        activities.add(activity);
    }

    public void detachActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTop() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
