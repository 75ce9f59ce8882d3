/*
 * Enumerates three card colours.
 */
package com.meltatro.student.repos.models

enum class CardColour {
    GOLD,
    RED,
    BLACK;

    /**
     * Behaves like the default, giving the constant name, e.g. GOLD.
     */
    override fun toString() = super.toString()
}
