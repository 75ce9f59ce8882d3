/*
 * Keeps the pass ID journey's scanned document data between the liveness check and the screens
 * that confirm it.
 */
package com.meltatro.student.sharedprefs

import com.meltatro.student.ui.passId.model.PassIdData

interface PassIdDataStore {

    fun getPassIdData(): PassIdData

    fun savePassIdData(data: PassIdData)

    fun clear()
}
