/*
 * Holds the string resource ids for one wallet dialog.
 */
package com.meltatro.student.ui.wallet

import androidx.annotation.StringRes

data class DialogDetail(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val positiveButtonText: Int
)
