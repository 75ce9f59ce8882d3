/*
 * Base of the screen presenters: holds the attached view between onAttach and onDettach, and
 * sendToView runs a view call only while a view is attached, so results that arrive after the
 * screen has gone are dropped. The action gets the view both as receiver and as argument.
 */
package com.meltatro.student.ui.base

abstract class BasePresenterNew<V> {

    private var view: V? = null

    open fun onAttach(view: V) {
        this.view = view
    }

    open fun onDettach() {
        view = null
    }

    fun sendToView(action: V.(V) -> Unit) {
        view?.let { it.action(it) }
    }
}
