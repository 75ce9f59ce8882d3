/*
 * Test helper: a presenter's view interface answered by a proxy that records every call with its
 * arguments, in order, so tests can read what the presenter asked the screen to show.
 */
package com.meltatro.student.ui.feeds

import java.lang.reflect.Proxy
import java.util.Collections

class RecordingView<V : Any>(type: Class<V>) {

    val calls: MutableList<Pair<String, List<Any?>>> = Collections.synchronizedList(mutableListOf())

    val view: V = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "RecordingView(${type.simpleName})"
            else -> {
                calls += method.name to (args?.toList() ?: emptyList())
                null
            }
        }
    })

    /** The arguments of each call to name, oldest first. */
    fun args(name: String): List<List<Any?>> = synchronized(calls) { calls.filter { it.first == name }.map { it.second } }

    fun names(): List<String> = synchronized(calls) { calls.map { it.first } }

    fun clear() = calls.clear()
}

