/*
 * Marker for the screens a presenter drives: each view interface extends it, and
 * BasePresenterNew holds one while the screen is attached.
 */
package com.meltatro.student.ui.base

interface BaseView
