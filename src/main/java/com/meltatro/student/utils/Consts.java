/*
 * Process-wide values shared between components: isAppAvailable is set once MainActivity has
 * resumed, and IterableNotificationService reads it to pick the screen a notification opens.
 */
package com.meltatro.student.utils;

public final class Consts {

    public static String isAppAvailable;

    private Consts() {
    }

    public static void setIsAppAvailable(String value) {
        isAppAvailable = value;
    }
}
