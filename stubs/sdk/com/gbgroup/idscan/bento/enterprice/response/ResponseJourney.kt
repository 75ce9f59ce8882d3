/*
 * Stand-in for the ID-scan SDK's journey result (com.gbgroup.idscan.bento.enterprice.response;
 * the vendor SDK is served by no registry): what a completed customer journey hands back, built by
 * the stand-in CustomerJourneyActivity from the document and selfie data it was handed.
 */
package com.gbgroup.idscan.bento.enterprice.response

import com.gbgroup.idscan.bento.enterprice.AdditionalDataEntry
import com.gbgroup.idscan.bento.enterprice.response.data.EnterpriseJourneyStep
import com.gbgroup.idscan.bento.enterprice.response.data.ProcessedDocuments
import java.io.Serializable

class ResponseJourney(
    val journeyId: String,
    val highLevelResult: String,
    val highLevelResultDetails: List<String>,
    val initiatedDateTime: String,
    val additionalData: List<AdditionalDataEntry>,
    val journeySteps: List<EnterpriseJourneyStep>,
    val processedDocuments: List<ProcessedDocuments>,
    val referenceNumber: String? = null
) : Serializable
