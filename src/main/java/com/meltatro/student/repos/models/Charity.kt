/*
 * Charity entry with an optional name, a required description and a price.
 */
package com.meltatro.student.repos.models

data class Charity(val name: String?, val description: String, val price: Double)
