/*
 * Optional is a null-free holder for a value that may be missing, in the style of
 * java.util.Optional but with a Kotlin-friendly Action callback. Instances come only from the
 * companion factories, since both constructors are private. A filled instance never holds null, so
 * every query on it reduces to a single null check on value. ifPresent and ifNotPresent both
 * return the same instance, so calls can be chained, for example
 * ofNullable(x).ifPresent(a).ifNotPresent(r), and exactly one of the two callbacks runs.
 */
package com.meltatro.student.utils

import com.meltatro.student.utils.tools.StringTools

import java.util.NoSuchElementException
import java.util.Objects

class Optional<T> {

    /**
     * Null means empty and is the only emptiness marker. It is immutable, so a check made once
     * stays true for the whole object.
     */
    private val value: T?

    companion object {

        /**
         * Factory empty instance method.
         *
         * @param <T> the type parameter of the non-existent object
         * @return an empty Optional
         */
        @JvmStatic
        fun <T> empty(): Optional<T> {
            return Optional()
        }

        /**
         * Factory filled instance method.
         *
         * @param value the filled value
         * @param <T> the type parameter of the object
         * @return an optional with the supplied value
         */
        @JvmStatic
        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }

        /**
         * Factory filled or empty instance method.
         *
         * @param value the potentially null value
         * @param <T> the type parameter of the object
         * @return an optional containing a value if the supplied value is not null, or an empty one if it is
         */
        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T>
        {
            // This is the branch point for nullable input. For example, ofNullable(null) gives the
            // empty instance and ofNullable("a") gives of("a").
            return if (value == null) empty() else of(value)
        }

        /**
         * Factory filled or empty instance method using a String as value.
         *
         * @param value the potentially null or empty string value
         * @return an optional containing a value if the supplied value contains some content, or an empty one if it does not
         */
        @JvmStatic
        fun ofNullOrEmpty(value: String?): Optional<String>
        {
            // The result is empty whenever StringTools.hasContents rejects the string. Otherwise
            // the string is wrapped unchanged.
            return if (StringTools.hasContents(value)) of(value!!) else empty()
        }

    }

    /**
     * Empty constructor.
     */
    private constructor() {
        this.value = null
    }

    /**
     * Supplied value constructor.
     *
     * @param value the filled value
     */
    private constructor(value: T) {
        // requireNonNull makes of(null) throw NullPointerException instead of quietly building an
        // empty instance. Because T may be a nullable type, this is the only guard that keeps null
        // out of a filled Optional.
        this.value = Objects.requireNonNull<T>(value)
    }

    /**
     * Retrieves this Optional's value.
     *
     * @return the supplied value
     * @throws NoSuchElementException if this Optional is empty (no value supplied)
     */
    fun get(): T {
        // Because value is a private val, Kotlin smart-casts it to non-null here without a copy.
        return if (value != null) value else throw NoSuchElementException("No value present")
    }

    /**
     * If a value is present, performs an action with it
     *
     * @param action operation to be performed on the value
     * @return an Optional currently maintaining the value
     */
    fun ifPresent(action: Action<T>): Optional<T> {
        if (value != null) {
            action.apply(value)
        }
        // Returning this rather than a new instance is what lets ifPresent and ifNotPresent be
        // chained on one object.
        return this
    }

    /**
     * If no value is present, performs the action provided
     *
     * @param runnable operation to be performed if the value is empty
     * @return an Optional currently maintaining the value, if it was supplied, or empty value otherwise
     */
    fun ifNotPresent(runnable: Runnable): Optional<T> {
        if (value == null) {
            runnable.run()
        }
        return this
    }

    /**
     * Returns a boolean that states whether this Optional has a value supplied or not.
     *
     * @return the boolean state
     */
    val isPresent: Boolean get() {
        return value != null
    }

    /**
     * Returns a boolean that states whether this Optional lacks a value supplied or not.
     * This method stands to be somewhat redundant with isEmpty.
     *
     * @return the boolean state
     */
    val isNotPresent: Boolean get() {
        return value == null
    }

    /**
     * Returns a boolean that states whether this Optional lacks a value supplied or not.
     *
     * @return the boolean state
     */
    fun isEmpty(): Boolean {
        return value == null
    }

    /**
     * Mimics Java's Consumer interface; it's used to provide polymorphism between Kotlin and Java.
     *
     * @param <T> The type of value to be consumed by the implementing Class
     */
    fun interface Action<T> {
        /**
         * This is a single abstract method, so Java and Kotlin callers can pass a lambda.
         */
        fun apply(value: T)
    }
}
