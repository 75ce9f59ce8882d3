/*
 * Converts a JSON:API user-profile response into a User domain object. deserialize takes the
 * attributes node through JsonApiDeserializer.getAttributes and maps it with the injected Gson
 * onto ApiUserProfile. It rejects the response when any of the three consent lists is missing,
 * then copies every field onto a Profile builder. Each GDPR consent slot is filled by
 * getGdprConsent, which finds the entry for one series and uses getLatestRevisionProposal to keep
 * its highest revision. A display name is joined from the first and last names and set on the User
 * beside the built Profile.
 */
package com.meltatro.student.network.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.meltatro.student.network.models.ApiGDPRConsentType
import com.meltatro.student.network.models.ApiProposal
import com.meltatro.student.network.models.ApiUserProfile
import com.meltatro.student.repos.models.GDPRConsent
import com.meltatro.student.repos.models.GDPRConsentIndicator
import com.meltatro.student.repos.models.GDPRConsentSeries
import com.meltatro.student.repos.models.Profile
import com.meltatro.student.repos.models.User
import com.meltatro.student.utils.Optional
import java.lang.reflect.Type
import java.util.Collections

/**
 * Maps the attributes object with the Gson passed in rather than the supplied context, so that
 * mapping follows the injected Gson's own configuration.
 */
class UserProfileDeserializer(private val gson: Gson) : JsonDeserializer<User> {

    override fun deserialize(json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext): User {
        val attributes = JsonApiDeserializer.getAttributes(json)
        val userBuilder = User.newBuilder()
        val userProfile = gson.fromJson(attributes.asJsonObject, ApiUserProfile::class.java)
        // The safe call covers fromJson yielding null. All three consent lists must be present or
        // the whole User fails to parse, and these checks let the lists be passed below as
        // non-null.
        if (userProfile?.consentToServiceTerms == null
                || userProfile.consentToElectronic == null
                || userProfile.consentToThirdParty == null) {
            throw JsonParseException("Error parsing UPS response object.")
        }
        var profileBuilder = Profile.newBuilder()
        profileBuilder = profileBuilder.withInstitutionId(userProfile.institutionId)
        profileBuilder = profileBuilder.withInstitutionName(userProfile.institutionName)
        profileBuilder = profileBuilder.withStatus(userProfile.status)
                .withIsCardActivated(userProfile.isCardActivated)
                .withIsMeltatroComms(userProfile.isMeltatroComms)
        profileBuilder = profileBuilder.withTermsOfServiceConsent(
                getGdprConsent(userProfile.consentToServiceTerms, GDPRConsentSeries.TOTUMTOS))
        profileBuilder = profileBuilder.withElectronicConsent(
                getGdprConsent(userProfile.consentToElectronic, GDPRConsentSeries.TOTUMELE))
        // One third-party consent list feeds six slots. Each call scans it again for the entry
        // whose type equals that series name, so a slot gets null when the list has no entry for
        // its series.
        profileBuilder = profileBuilder.withThirdPartyConsentForNUS(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.NUS))
        profileBuilder = profileBuilder.withThirdPartyConsentForTJ(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.TARGET_JOBS))
        profileBuilder = profileBuilder.withThirdPartyConsentForPOS(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.MY_STUDENTS_UNION))
        profileBuilder = profileBuilder.withThirdPartyConsentForJOBS(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.GRADUATE_PROSPECTS))
        profileBuilder = profileBuilder.withThirdPartyConsentForINSURANCE(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.ENDSLEIGH))
        profileBuilder = profileBuilder.withThirdPartyConsentForGRB(
                getGdprConsent(userProfile.consentToThirdParty, GDPRConsentSeries.GRB))
        profileBuilder = profileBuilder.withCardDeliveryInitiationDate(userProfile.cardDeliveryInitiationDate)
        profileBuilder = profileBuilder.withImageUrl(userProfile.profileImageUrl)
                .withHasPaid(userProfile.hasPaid)
                .withEmail(userProfile.emailAddr)
                .withIsProfileComplete(userProfile.isProfileComplete)
                .withIsVerified(userProfile.isVerified)
        profileBuilder = profileBuilder.withCardNumber(userProfile.cardNumber)
        profileBuilder = profileBuilder.withCardExpiryDate(userProfile.cardExpiryDate)
        profileBuilder = profileBuilder.withDeliveryMethod(userProfile.deliveryMethod)
        profileBuilder = profileBuilder.withIsicCardNumber(userProfile.isicCardNumber)
        profileBuilder = profileBuilder.withIsicSentinelPassword(userProfile.isicSentinelPassword)
        profileBuilder = profileBuilder.withIcdCardExpiryDate(userProfile.icdCardExpiryDate)
        profileBuilder = profileBuilder.withVerificationMethod(userProfile.verificationMethod)
        profileBuilder = profileBuilder.withFirstName(userProfile.firstName)
        profileBuilder = profileBuilder.withLastName(userProfile.lastName)
        profileBuilder = profileBuilder.withDateOfBirth(userProfile.dob)
        profileBuilder = profileBuilder.withCourseName(userProfile.courseName)
        profileBuilder = profileBuilder.withYearOfStudy(userProfile.yearOfStudy)
        profileBuilder = profileBuilder.withInstitutionType(userProfile.institutionType)
        profileBuilder = profileBuilder.withCardType(userProfile.cardType)
        profileBuilder = profileBuilder.withInstitutionTypeGroup(userProfile.institutionTypeGroup)
        profileBuilder = profileBuilder.withPassStatus(userProfile.passStatus)
        profileBuilder = profileBuilder.withApplicationInitiationDate(userProfile.applicationInitiationDate)
        profileBuilder = profileBuilder.withPassIdJourneyStatus(userProfile.passIdJourneyStatus)
        profileBuilder = profileBuilder.withCourseEndDate(userProfile.courseEndDate)
        profileBuilder = profileBuilder.withCreationDate(userProfile.creationDate)
        profileBuilder = profileBuilder.withPassIdApplicationInitiationDate(userProfile.passIdApplicationInitiationDate)
        profileBuilder = profileBuilder.withIsDeleteRequest(userProfile.isDeleteRequest)
        profileBuilder = profileBuilder.withDeleteRequestDate(userProfile.deleteRequestDate)
        profileBuilder = profileBuilder.withUserId(userProfile.userId)
        // Example: first name "Ann" and last name "Lee" give "Ann Lee"; with neither present the
        // builder stays empty and that empty string goes to Optional.ofNullOrEmpty.
        val nameBuilder = StringBuilder()
        userProfile.firstName.ifPresent { nameBuilder.append(it) }
        userProfile.lastName.ifPresent {
            nameBuilder.append(" ")
            nameBuilder.append(it)
        }
        userBuilder
                .withName(Optional.ofNullOrEmpty(nameBuilder.toString()))
                .withProfile(profileBuilder.build())
        return userBuilder.build()
    }

    /**
     * Sorts the caller's list in place, descending by revision read as an Int, and returns the
     * head. For example, revisions 1, 3, 2 become 3, 2, 1 and the proposal with revision 3 is
     * returned. The list must be non-empty, which getGdprConsent checks before calling.
     */
    private fun getLatestRevisionProposal(apiProposals: MutableList<ApiProposal>): ApiProposal {
        // Highest revision number first
        Collections.sort(apiProposals) { (revisionNo1), (revisionNo2) ->
            (revisionNo2.toInt() - revisionNo1.toInt())
        }
        return apiProposals[0]
    }

    /**
     * Builds a consent from the first entry whose series matches series.name exactly and whose
     * proposal list is non-empty. An entry with the right series but no proposals is skipped.
     */
    private fun getGdprConsent(consentTypeList: MutableList<ApiGDPRConsentType>,
            series: GDPRConsentSeries): GDPRConsent? {
        consentTypeList.forEach {
            if (it.proposals.isNotEmpty() && (it.series == series.name)) {
                val s = getLatestRevisionProposal(it.proposals.toMutableList())
                // The return inside the inline forEach leaves getGdprConsent itself, ending the
                // scan at the first match. Revision, parsed consent indicator and timestamp all
                // come from the same latest proposal.
                return GDPRConsent(it.series, s.revision, GDPRConsentIndicator
                        .parseString(s.indication), s.uri)
            }
        }
        // Null when the list is empty or nothing matches, and that null is what the profile's
        // consent slot receives.
        return null
    }
}
