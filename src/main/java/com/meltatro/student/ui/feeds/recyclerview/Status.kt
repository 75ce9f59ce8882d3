/*
 * Three states of a load: in progress, succeeded, failed.
 */
package com.meltatro.student.ui.feeds.recyclerview

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
