/*
 * Checks strings for content, email shape and password strength, builds uppercase initials from
 * names, and decodes Base64 text into a bitmap or a JSON object. The compiled patterns are built
 * once and shared by stateless static helpers. The single-rule password checks read
 * PASSWORD_REGEXES by index, so the array's order matters.
 */
package com.meltatro.student.utils.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

object StringTools {
    private val EMAIL_REGEX: Pattern = Pattern.compile("[A-Za-z0-9._+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
    /**
     * Index 0 needs at least eight characters with no whitespace anywhere, 1 an uppercase letter,
     * 2 a lowercase letter and 3 a digit. "Passw0rd" meets all four, and "password1" fails index
     * 1.
     */
    private val PASSWORD_REGEXES: Array<Pattern> = arrayOf(
        Pattern.compile("^\\S{8,}$"),
        Pattern.compile("[A-Z]"),
        Pattern.compile("[a-z]"),
        Pattern.compile("\\d")
    )

    @JvmStatic
    fun hasContents(s: CharSequence?): Boolean {
        return s != null && s.isNotEmpty()
    }

    @JvmStatic
    fun hasContentsTrimmed(s: CharSequence?): Boolean {
        // Trims every character up to and including the space, so text of only tabs or newlines
        // counts as empty.
        return s?.toString()?.trim { it <= ' ' }?.isNotEmpty() ?: false
    }

    @JvmStatic
    fun isNullOrEmpty(s: CharSequence?): Boolean {
        return !hasContents(s)
    }

    @JvmStatic
    fun isNullOrEmpty(vararg strings: CharSequence?): Boolean {
        for (s in strings) {
            if (isNullOrEmpty(s)) {
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun isValidEmailAddress(s: CharSequence?): Boolean {
        return hasContents(s) && s?.let { EMAIL_REGEX.matcher(s).matches() } == true
    }

    @JvmStatic
    fun isValidPassword(s: CharSequence?): Boolean {
        if (isNullOrEmpty(s)) {
            return false
        }
        // One matching character is enough for indexes 1 to 3, so find() is used. Index 0 is
        // anchored, so it still covers the whole string.
        for (pattern in PASSWORD_REGEXES) {
            if (!pattern.matcher(s!!).find()) {
                return false
            }
        }

        return true
    }

    @JvmStatic
    fun hasLowercase(s: CharSequence): Boolean {
        return PASSWORD_REGEXES[2].matcher(s).find()
    }

    @JvmStatic
    fun hasUppercase(s: CharSequence): Boolean {
        return PASSWORD_REGEXES[1].matcher(s).find()
    }

    @JvmStatic
    fun hasMinCharacters(s: CharSequence): Boolean {
        return PASSWORD_REGEXES[0].matcher(s).find()
    }

    @JvmStatic
    fun hasNumber(s: CharSequence): Boolean {
        return PASSWORD_REGEXES[3].matcher(s).find()
    }

    @JvmStatic
    fun emptyString(): String {
        return ""
    }

    @JvmStatic
    fun createInitials(s: String): String {
        return try {
            if (!hasContents(s)) {
                emptyString()
            } else {
                // Each space-separated word gives its first letter, so "ada lovelace" becomes
                // "AL". Trailing empty pieces are dropped first.
                val listOfWords = s.split(" ")
                val words = listOfWords.dropLastWhile { it.isEmpty() }.toTypedArray()
                // Reached when s is only spaces, which returns that leading space.
                if (words.isEmpty()) {
                    s.substring(0, 1)
                } else {
                    val initials = StringBuilder(3)
                    words.forEach { word -> if (word.isNotEmpty()) initials.append(word[0]) }
                    initials.toString().uppercase(Locale.getDefault())
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // Any indexing failure ends here with an empty result.
            Log.e("Create Initials", s)
            ""
        }
    }

    @JvmStatic
    fun stringToBitmap(string: String): Bitmap {
        val imageBytes = Base64.decode(string, 0)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Returns the first run of word characters or dashes enclosed by two dots, without the dots, so
     * "aa.bb.cc" gives "bb". It returns null when there is no such run.
     */
    private fun getStringInBetweenTwoDots(strings: String): String? {
        var result: String? = null
        val pattern: Pattern = Pattern.compile("\\.[\\w-]+\\.")
        val matcher: Matcher = pattern.matcher(strings)

        if (matcher.find()) {
            result = matcher.group(0)
            result = result?.substring(1, result.length - 1)
            return result
        }
        return null
    }

    @JvmStatic
    fun stringToJsonObject(token: String): JSONObject? {
        // With no dotted segment it returns null, and any Base64 or JSON failure below also
        // returns null instead of throwing.
        val jsonEncoded: String = StringTools.getStringInBetweenTwoDots(token) ?: return null
        return try {
            val jsonDecoded = String(Base64.decode(jsonEncoded, Base64.URL_SAFE), Charsets.UTF_8)
            JSONObject(jsonDecoded)
        } catch (e: Exception) {
            null
        }
    }
}
