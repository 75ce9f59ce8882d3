/*
 * A prompt card placed among feed items (activate your card, add your place of study...): its
 * sub type picks the artwork, title and action, and text is the message it shows.
 */
package com.meltatro.student.ui.feeds.model

data class Nudge(
    override val id: String,
    val subType: NudgeSubType,
    val text: String
) : Item
