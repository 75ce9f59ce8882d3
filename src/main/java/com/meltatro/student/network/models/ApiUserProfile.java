/*
 * Holds one user profile as read from JSON by Gson and turns its raw fields into typed values on
 * the way out. Strings that carry booleans are parsed on demand, and strings that name a status or
 * type go to the matching model's parseString. Optional values are wrapped in the project's
 * Optional so callers test presence instead of null. toString reports most personal or card fields
 * only as present or absent, never their values.
 */
package com.meltatro.student.network.models;

import com.google.gson.annotations.SerializedName;
import com.meltatro.student.repos.models.CardType;
import com.meltatro.student.repos.models.MembershipStatus;
import com.meltatro.student.repos.models.OrganisationType;
import com.meltatro.student.repos.models.PassIdJourneyStatus;
import com.meltatro.student.repos.models.PassIdStatus;
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod;
import com.meltatro.student.utils.Optional;

import java.util.Date;
import java.util.List;

/**
 * Fields are written reflectively by Gson and never assigned in code, so static analysis sees them
 * as unused; the annotation silences that.
 */
@SuppressWarnings("unused")
public class ApiUserProfile {

    /**
     * Each JSON key is matched literally, dots, prefixes and slashes included, so a key such as
     * "c.consent_to_third_party/ALL" must appear with exactly that spelling for the field to be
     * filled; a missing key leaves the field at its default.
     */
    @SerializedName("adm.creation_date")
    private String creationDate;
    @SerializedName("std.course_end_date")
    private String courseEndDate;
    @SerializedName("v.is_verified")
    private String isVerified;
    @SerializedName("pv.institution_type")
    private String institutionType;
    @SerializedName("pv.institution_type_group")
    private String institutionTypeGroup;
    @SerializedName("v.verification_method")
    private String verificationMethod;
    @SerializedName("pb.email_addr")
    private String emailAddr;
    /**
     * Primitive booleans default to false, so a response without this key cannot be told apart
     * from one that sends false; the boxed Booleans further down keep null instead.
     */
    @SerializedName("pv.is_profile_complete")
    private boolean isProfileComplete;
    @SerializedName("tcd.is_card_activated")
    private boolean isCardActivated;
    /**
     * Date fields are built by Gson during deserialization, so the accepted text format comes from
     * the Gson instance in use rather than from this class.
     */
    @SerializedName("tcd.card_delivery_initiation_date")
    private Date cardDeliveryInitiationDate;
    @SerializedName("pass.application_initiation_date")
    private Date passIdApplicationInitiationDate;
    @SerializedName("pv.status")
    private String status;
    @SerializedName("pv.institution_id")
    private String institutionId;
    @SerializedName("pv.institution_name")
    private String institutionName;
    @SerializedName("pv.first_name")
    private String firstName;
    @SerializedName("pv.last_name")
    private String lastName;
    @SerializedName("pv.profile_image_url")
    private String profileImageUrl;
    @SerializedName("pv.address")
    private String address;
    /**
     * Boxed so an absent key stays null and isMeltatroComms() can report it as absent rather than as
     * false.
     */
    @SerializedName("c.meltatro_comms")
    private Boolean isMeltatroComms;
    /**
     * The three consent lists share one element type; a missing key leaves the list null and its
     * getter returns that null unchanged.
     */
    @SerializedName("c.consent_to_third_party/ALL")
    private List<ApiGDPRConsentType> consentToThirdParty;
    @SerializedName("c.consent_to_electronic/ALL")
    private List<ApiGDPRConsentType> consentToElectronic;
    @SerializedName("c.consent_to_service_terms/ALL")
    private List<ApiGDPRConsentType> consentToServiceTerms;
    @SerializedName("pv.has_paid")
    private String hasPaid;
    @SerializedName("tcd.delivery_method")
    private String deliveryMethod;
    @SerializedName("tcd.card_number")
    private String cardNumber;
    @SerializedName("tcd.card_expiry_date")
    private Date cardExpiryDate;
    @SerializedName("icd.card_number")
    private String isicCardNumber;
    @SerializedName("icd.card_type")
    private String cardType;
    @SerializedName("icd.card_expiry_date")
    private Date icdCardExpiryDate;
    @SerializedName("icd.sentinel_password")
    private String isicSentinelPassword;
    /**
     * The birth date stays text and getDOB hands it out unparsed, unlike the card dates above,
     * which Gson turns into Date objects.
     */
    @SerializedName("pv.dob")
    private String dateOfBirth;
    @SerializedName("pass.status")
    private String passStatus;
    @SerializedName("tcd.application_initiation_date")
    private Date applicationInitiationDate;
    @SerializedName("pv.delete_request")
    private Boolean isDeleteRequest;
    @SerializedName("pv.delete_request_date")
    private String deleteRequestDate;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("pass.journey_status")
    private String passIdJourneyStatus;
    @SerializedName("pass.card_number")
    private String passIdCardNumber;
    @SerializedName("std.course_name")
    private String courseName;
    @SerializedName("std.year_of_study")
    private String yearOfStudy;

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" yields true
     * while null, "1" or "yes" all yield false.
     */
    public boolean isVerified() {
        return Boolean.parseBoolean(isVerified);
    }

    public Optional<String> getCreationDate() {
        return Optional.ofNullOrEmpty(creationDate);
    }

    public Optional<String> getCourseEndDate() {
        return Optional.ofNullOrEmpty(courseEndDate);
    }

    /**
     * The raw string, possibly null, goes straight to the enum's parser, and that parser decides
     * how an unknown or missing value is mapped.
     */
    public OrganisationType getInstitutionType() {
        return OrganisationType.Companion.parseString(institutionType);
    }

    public Optional<String> getInstitutionTypeGroup() {
        return Optional.ofNullOrEmpty(institutionTypeGroup);
    }

    public Optional<String> getVerificationMethod() {
        return Optional.ofNullOrEmpty(verificationMethod);
    }

    /**
     * Returned raw, unlike most string getters here, so callers must handle null themselves.
     */
    public String getEmailAddr() {
        return emailAddr;
    }

    public MembershipStatus getStatus() {
        return MembershipStatus.parseString(status);
    }

    public Optional<String> getInstitutionId() { return Optional.ofNullOrEmpty(institutionId); }

    public Optional<String> getInstitutionName() {
        return Optional.ofNullOrEmpty(institutionName);
    }

    public Optional<String> getFirstName() {
        return Optional.ofNullOrEmpty(firstName);
    }

    public Optional<String> getLastName() {
        return Optional.ofNullOrEmpty(lastName);
    }

    public Optional<String> getProfileImageUrl() {
        return Optional.ofNullOrEmpty(profileImageUrl);
    }

    public Optional<String> getAddress() {
        return Optional.ofNullOrEmpty(address);
    }

    public boolean isProfileComplete() {
        return isProfileComplete;
    }

    public boolean isCardActivated() {
        return isCardActivated;
    }

    public Optional<Boolean> isMeltatroComms() {
        return Optional.ofNullable(isMeltatroComms);
    }

    public Optional<Date> getCardDeliveryInitiationDate() {
        return Optional.ofNullable(cardDeliveryInitiationDate);
    }

    public Optional<Date> getPassIdApplicationInitiationDate() {
        return Optional.ofNullable(passIdApplicationInitiationDate);
    }

    /**
     * Returns the list object Gson built, not a copy, so changes made by one caller are seen by
     * every later call.
     */
    public List<ApiGDPRConsentType> getConsentToThirdParty() {
        return consentToThirdParty;
    }

    public List<ApiGDPRConsentType> getConsentToElectronic() {
        return consentToElectronic;
    }

    public List<ApiGDPRConsentType> getConsentToServiceTerms() { return consentToServiceTerms; }

    /**
     * Parsed the same way as isVerified: the string "true" gives true, and anything else,
     * including null, gives false.
     */
    public boolean getHasPaid() {
        return Boolean.parseBoolean(hasPaid);
    }

    public Optional<String> getCardNumber() {
        return Optional.ofNullOrEmpty(cardNumber);
    }

    /**
     * Parsed anew from the stored string on every call, so the result is whatever DeliveryMethod's
     * parser yields for that text or for null.
     */
    public DeliveryMethod getDeliveryMethod() {
        return DeliveryMethod.Companion.parseString(deliveryMethod);
    }

    public Optional<Date> getIcdCardExpiryDate() {
        return Optional.ofNullable(icdCardExpiryDate);
    }

    public Optional<Date> getCardExpiryDate() {
        return Optional.ofNullable(cardExpiryDate);
    }

    public Optional<String> getIsicCardNumber() {
        return Optional.ofNullOrEmpty(isicCardNumber);
    }

    public CardType getCardType() {
        return CardType.Companion.parseString(cardType);
    }

    public Optional<String> getIsicSentinelPassword() {
        return Optional.ofNullOrEmpty(isicSentinelPassword);
    }

    public Optional<String> getDOB() {
        return Optional.ofNullOrEmpty(dateOfBirth);
    }

    public Optional<String> getCourseName() {
        return Optional.ofNullOrEmpty(courseName);
    }

    public Optional<String> getYearOfStudy() {
        return Optional.ofNullOrEmpty(yearOfStudy);
    }

    /**
     * A null or empty pass status returns empty without calling the parser, so parseString only
     * ever sees a non-empty string, and its result is then wrapped with ofNullable. For example,
     * "" gives empty directly, while any non-empty text is passed on.
     */
    public Optional<PassIdStatus> getPassStatus() {
        if (passStatus == null || passStatus.isEmpty()) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(PassIdStatus.Companion.parseString(passStatus));
        }
    }


    public Optional<Date> getApplicationInitiationDate() { return Optional.ofNullable(applicationInitiationDate); }


    public PassIdJourneyStatus getPassIdJourneyStatus() {
        return PassIdJourneyStatus.Companion.parseString(passIdJourneyStatus);
    }

    public Optional<String> getPassIdCardNumber() {
        return Optional.ofNullOrEmpty(passIdCardNumber);
    }


    public Optional<Boolean> isDeleteRequest() {
        return Optional.ofNullable(isDeleteRequest);
    }

    public Optional<String> getDeleteRequestDate() {
        return Optional.ofNullOrEmpty(deleteRequestDate);
    }

    /**
     * Returned without wrapping; null when the response had no user_id key.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Personal and card fields print as "hidden" when set and "null" when not, so logs show
     * presence only. Status, institution, image URL, delivery method and the verification and card
     * flags print their real values. Fields absent from this list, such as dateOfBirth or
     * courseName, do not appear at all.
     */
    @Override
    public String toString() {
        return "ApiUserProfile{" +
                "isVerified='" + isVerified + '\'' +
                ", verificationMethod='" + (verificationMethod == null ? "null" : "hidden") + '\'' +
                ", emailAddr='" + (emailAddr == null ? "null" : "hidden") + '\'' +
                ", status='" + status + '\'' +
                ", institutionId='" + institutionId + '\'' +
                ", institutionName='" + institutionName + '\'' +
                ", firstName='" + (firstName == null ? "null" : "hidden") + '\'' +
                ", lastName='" + (lastName == null ? "null" : "hidden") + '\'' +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", address='" + (address == null ? "null" : "hidden") + '\'' +
                ", isProfileComplete=" + isProfileComplete +
                ", isCardActivated=" + isCardActivated +
                ", isMeltatroComms=" + (isMeltatroComms == null ? "null" : "hidden") + '\'' +
                ", cardDeliveryInitiationDate=" + (cardDeliveryInitiationDate == null ? "null" : "hidden") +
                ", passIdApplicationInitiationDate=" + (passIdApplicationInitiationDate == null ? "null" : "hidden") +
                ", consentToThirdParty='" + (consentToThirdParty == null ? "null" : "hidden")  + '\'' +
                ", consentToElectronic='" + (consentToElectronic == null ? "null" : "hidden")  + '\'' +
                ", consentToServiceTerms='" + (consentToServiceTerms == null ? "null" : "hidden")  + '\'' +
                ", hasPaid='" + (hasPaid== null ? "null" : "hidden") + '\'' +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", cardNumber='" + (cardNumber== null ? "null" : "hidden") + '\'' +
                ", cardExpiryDate='" + (cardExpiryDate== null ? "null" : "hidden") + '\'' +
                ", isicCardNumber='" + (isicCardNumber== null ? "null" : "hidden") + '\'' +
                ", cardType='" + (cardType== null ? "null" : "hidden") + '\'' +
                ", icdCardExpiryDate='" + (icdCardExpiryDate== null ? "null" : "hidden") + '\'' +
                ", isicSentinelPassword='" + (isicSentinelPassword== null ? "null" : "hidden") + '\'' +
                ", passStatus='" + (passStatus== null ? "null" : "hidden") + '\'' +
                ", applicationInitiationDate='" + (applicationInitiationDate== null ? "null" : "hidden") + '\'' +
                ", passIdJourneyStatus='" + (passIdJourneyStatus== null ? "null" : "hidden") + '\'' +
                ", passIdCardNumber='" + (passIdCardNumber== null ? "null" : "hidden") + '\'' +
                ", isDeleteRequest='" + (isDeleteRequest== null ? "null" : "hidden") + '\'' +
                ", deleteRequestDate='" + (deleteRequestDate== null ? "null" : "hidden") + '\'' +
                ", userId='" + (userId!= null ? "hidden" : "null") + '\'' +
                '}';
    }
}
