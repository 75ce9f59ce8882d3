/*
 * Small stateless String helpers: HTML-to-Spanned conversion using the Html.fromHtml overload the
 * API level supports, name extraction from an email local part, URL scheme defaulting, casing, MD5
 * hex hashing and brace extraction.
 */
package com.meltatro.student.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

fun String.convertHtmlToSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.convertHtmlToSpannedCompact(): Spanned {
    // Below API 24 only the flag-less overload exists, so the legacy and compact variants give the
    // same result there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.getNameFromEmail(): List<String>? {
    if (this.contains("@")) {
        val emailParts = this.split("@")

        if (emailParts[0].matches("^[a-zA-Z0-9]+\\.[a-zA-Z0-9]+$".toRegex())) {
            val name = emailParts[0]
            val nameParts = name.split(".")

            return nameParts.map { string ->
                string.lowercase(Locale.getDefault()).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
        }
    }

    return null
}

fun String.forceHttp(): String {
    return if (this.startsWith("http://").not() && this.startsWith("https://").not()) {
        "http://${this}"
    } else {
        this
    }
}

fun String.toTitleCase(): String {
    return lowercase(Locale.getDefault()).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

fun String.removeEmptySpaces(): String {
    return replace(" ", "")
}

fun String.toMD5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(this.toByteArray())
    val bigInt = BigInteger(1, digest)
    val hashText = bigInt.toString(16)
    // BigInteger drops leading zero nibbles, so a digest starting with byte 0x0f prints 31 hex
    // digits, and padding restores the fixed 32.
    return hashText.padStart(32, '0')
}

fun String.replaceWithDoublePercentageSign(): String {
    return replace("%", "%%")
}

@JvmName("replaceWithDoublePercentageSignOf")
fun replaceWithDoublePercentageSign(text: String) = text.replaceWithDoublePercentageSign()

fun String.getStringBetweenCurlyBraces(): String {
    val pattern = "\\{([^}]+)\\}"
    val matcher = Pattern.compile(pattern).matcher(this)
    if (matcher.find()) {
        // The first non-empty {...} group is returned without braces, e.g. "Hi {name}!" gives
        // "name"; "{}" never matches, and with no match the whole string comes back.
        return matcher.group(0)?.replace("{", "")?.replace("}", "").toString()
    }

    return this
}
