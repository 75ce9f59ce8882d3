/*
 * Defines the fixed membership options the picker shows, in display order: student, professional,
 * apprentice. Each entry pairs a display label with the group code sent on selection; only the
 * apprentice entry uses the same string for both. Every entry has exactly four features, matching
 * the four rows the adapter fills.
 */
@file:JvmName("UserTypeKt")

package com.meltatro.student.ui.onboarding.usertype

import com.meltatro.student.R

/**
 * A getter rather than a stored list, so every read builds fresh UserType objects; the activity
 * reads it once when setting up the adapter.
 */
val userTypes: List<UserType>
    get() = listOf(
        UserType(
            "STUDENT",
            R.drawable.card_student,
            "Our premium MELTATRO membership for higher education (HE) and further education (FE) students, aged 16 and over. Also comes with 12-month ISIC digital card as standard.",
            listOf(
                "✓ Discounts from 350+ brands",
                "✓ FREE tastecard membership",
                "✓ Optional FREE Proof of Age ID",
                "✓ Exclusive offers like 10% off at Co-op"
            ),
            "FEHE"
        ),
        UserType(
            "PROFESSIONALS",
            R.drawable.card_professional,
            "Our premium MELTATRO PRO membership for professional learners, Professional Body Members, Trade Union Members, Academic Staff, Support Staff, Graduates & Alumni.",
            listOf(
                "✓ Discounts from 350+ brands",
                "✓ FREE tastecard membership",
                "✓ Exclusive offers like 10% off at Co-op",
                "✓ Optional Proof of Age ID"
            ),
            "PROFESSIONAL"
        ),
        UserType(
            "APPRENTICE",
            R.drawable.card_apprentice,
            "Our premium MELTATRO Apprentice membership for anybody completing an apprenticeship in the UK with a registered apprenticeship provider.",
            listOf(
                "✓ Discounts from 350+ brands & work essentials",
                "✓ FREE tastecard membership",
                "✓ Optional FREE Proof of Age ID",
                "✓ Exclusive offers like 10% off at Co-op"
            ),
            "APPRENTICE"
        )
    )
