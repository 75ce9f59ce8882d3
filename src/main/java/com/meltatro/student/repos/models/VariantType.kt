/*
 * Lists the kinds of Variant; each constant's ordinal follows this order.
 */
package com.meltatro.student.repos.models

enum class VariantType {
    MELTATRO, ISIC, ITIC, PASS_ID, TASTECARD
}
