/*
 * MeltatroLogger routes formatted log messages to Logcat and sends errors to App Center Analytics and
 * Firebase Crashlytics. Each level method builds its text with buildMessage and prints it only
 * when isLoggingEnabled allows. Because isLoggingEnabled returns false, the Logcat calls never
 * run. Since isCrashReportingEnabled is true, the two e overloads always report remotely.
 */
package com.meltatro.student.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.analytics.Analytics

import java.io.PrintWriter
import java.io.StringWriter
import java.util.HashMap
import java.util.IllegalFormatException

class MeltatroLogger {

    private val isCrashReportingEnabled: Boolean =
        true

    fun d(className: String, message: String, vararg args: Any?) {
        if (isLoggingEnabled()) {
            Log.d(APP_TAG, buildMessage(className, message, *args))
        }
    }

    fun i(className: String, message: String, vararg args: Any?) {
        if (isLoggingEnabled()) {
            Log.i(APP_TAG, buildMessage(className, message, *args))
        }
    }

    fun w(className: String, message: String, vararg args: Any?) {
        if (isLoggingEnabled()) {
            Log.w(APP_TAG, buildMessage(className, message, *args))
        }
    }

    fun e(className: String, message: String, vararg args: Any?) {
        if (isLoggingEnabled()) {
            Log.e(APP_TAG, buildMessage(className, message, *args))
        }

        if (isCrashReportingEnabled) {
            // The event name repeats the class name, so it reads as "Foo: Foo: text".
            Analytics.trackEvent(className + ": " + buildMessage(className, message, *args))
        }

        if (isCrashReportingEnabled) {
            // The RuntimeException is created here, so its stack trace points into this logger.
            // Its message uses the raw, unformatted message.
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("$className: $message"))
        }
    }

    fun e(className: String, exception: Exception, message: String, vararg args: Any?) {
        if (isLoggingEnabled()) {
            Log.e(APP_TAG, buildMessage(className, message, *args), exception)
        }

        if (isCrashReportingEnabled) {
            // The full stack trace and the formatted message are attached as event properties, and
            // the exception message is used as the event name.
            val stringMap = HashMap<String, String>()
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            exception.printStackTrace(pw)
            stringMap["Stack trace"] = sw.toString()
            stringMap[className] = buildMessage(className, message, *args)
            Analytics.trackEvent(exception.message, stringMap)
        }

        if (isCrashReportingEnabled) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun buildMessage(className: String, message: String, vararg args: Any?): String {
        // The message is formatted first and then prefixed. For example, className "Foo", message
        // "x=%d" and args 3 give "Foo: x=3".
        val formatted = try {
            String.format(message, *args)
        } catch (ex: IllegalFormatException) {
            message
        }
        return String.format(LOG_FORMAT, className, formatted)
    }

    private fun isLoggingEnabled(): Boolean {
        return false
    }

    companion object {

        private const val APP_TAG = "MELTATRO"
        private const val LOG_FORMAT = "%s: %s"
    }
}
