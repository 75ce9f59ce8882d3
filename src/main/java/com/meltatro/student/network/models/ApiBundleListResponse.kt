/*
 * Response body that holds the list of Bundle entries under the "bundles" JSON key.
 */
package com.meltatro.student.network.models

import com.meltatro.student.repos.models.Bundle

data class ApiBundleListResponse(
        val bundles: List<Bundle>
)
