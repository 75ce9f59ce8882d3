/*
 * Receives an MVFlowApi service and an ErrorParser through injection; its body declares no
 * members.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.MVFlowApi
import com.meltatro.student.utils.errorhandling.ErrorParser

import javax.inject.Inject

class MVFlowRepository @Inject constructor(private val service: MVFlowApi, private val errorParser: ErrorParser) {}
