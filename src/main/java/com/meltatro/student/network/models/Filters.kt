/*
 * Holds distance, brand and category filter options. It is Serializable so it can be passed whole,
 * and selectedDistance is its only mutable field.
 */
package com.meltatro.student.network.models

import java.io.Serializable
import java.util.ArrayList

data class Filters (
    val defaultDistance: Int,
    var selectedDistance: Int,
    val distance: ArrayList<Int>,
    val brands: ArrayList<Brands>,
    val categories: ArrayList<Categories>
): Serializable
