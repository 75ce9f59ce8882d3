/*
 * Wraps a list of offer categories in one response object.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

data class CategoriesResponse(val categories: List<Category>)
