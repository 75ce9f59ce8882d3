/*
 * A callback contract for the loading, loaded and error states of an async data request.
 */
package com.meltatro.student.utils.data

interface DataCallback<T> {

    fun onDataLoading()
    fun onDataLoaded(data: T)
    fun onDataError(throwable: Throwable)
}
