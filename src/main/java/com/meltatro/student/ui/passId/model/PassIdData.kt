/*
 * Carries a journey's result, steps and processed documents, and implements Serializable. It reads
 * the first name, last name and birth date from the first processed document's extracted fields.
 * Each getter and asApplicationData need at least one processed document whose extractedFields is
 * non-null. asApplicationData collects all three values in one pass and packs them, with JourneyId
 * and the caller's step, into an ApiPassApplicationDetails.
 */
package com.meltatro.student.ui.passId.model

import com.gbgroup.idscan.bento.enterprice.AdditionalDataEntry
import com.gbgroup.idscan.bento.enterprice.response.data.EnterpriseJourneyStep
import com.gbgroup.idscan.bento.enterprice.response.data.ProcessedDocuments
import com.meltatro.student.network.models.ApiPassApplicationDetails
import com.meltatro.student.utils.extensions.toTitleCase
import java.io.Serializable

data class PassIdData(
    val AdditionalData: List<AdditionalDataEntry>,
    val HighLevelResult: String,
    val HighLevelResultDetails: List<String>,
    val InitiatedDateTime: String,
    val JourneyId: String,
    val JourneySteps: List<EnterpriseJourneyStep>,
    val ProcessedDocuments: List<ProcessedDocuments>,
    val ReferenceNumber: String?=null,
    val isOcrIncorrect:Boolean=false,
    val ocrDescription:String?=null
) : Serializable {

    fun getOnlyFirstName(): String {
        var firstName = ""
            // Throws IndexOutOfBoundsException on an empty list, or NullPointerException if
            // extractedFields is null; if FirstName is absent, the result is the empty string.
            ProcessedDocuments[0].extractedFields!!.forEach {
                // The loop never breaks, so if FirstName appears twice, the later value wins.
                if (it.name == "FirstName") {
                    firstName = it.value.toString()
                }
            }
        return firstName
    }
    /**
     * Same linear scan as getOnlyFirstName, keyed on LastName.
     */
    fun getLastName(): String {
        var lastName = ""
        ProcessedDocuments[0].extractedFields!!.forEach {
            if (it.name == "LastName") {
                lastName = it.value.toString()
            }
        }
        return lastName
    }
    /**
     * Same scan, keyed on BirthDate; the value is returned as extracted, with no date parsing.
     */
    fun getOnlyBirthDate(): String {
        var birthDate = ""
        ProcessedDocuments[0].extractedFields!!.forEach {
            if (it.name == "BirthDate") {
                birthDate = it.value.toString()
            }
        }
        return birthDate
    }

    fun asApplicationData(step: String): ApiPassApplicationDetails {
        val extractedFields = ProcessedDocuments[0].extractedFields!!
        var firstName = ""
        var lastName = ""
        var birthDate = ""
        extractedFields.forEach {
            // Any field name other than these three is ignored.
            when (it.name) {
                "FirstName" -> {
                    firstName = it.value.toString()
                }
                "LastName" -> {
                    lastName = it.value.toString()
                }
                "BirthDate" -> {
                    birthDate = it.value.toString()
                }
            }
        }

        // The first five arguments are positional, so their order must match the constructor's.
        // Only the names are title-cased; birthDate passes through unchanged.
        return ApiPassApplicationDetails(
            firstName.toTitleCase(),
            lastName.toTitleCase(),
            birthDate,
            JourneyId,
            step,
            isOcrIncorrect = isOcrIncorrect,
            incorrectOcrDescription = ocrDescription
        )
    }
}
