/*
 * Holds a fixed snapshot of a member's account and works out what the profile screens should show.
 * Values are gathered in the nested Builder, either from defaults or copied from an existing
 * Profile. build() then hands the builder to the private constructor, whose init block copies
 * every field across; this is the only way to create an instance. The derived getters combine a
 * few flags (institution present, verified, paid, delivery started, card activated, pass status
 * and journey status) into star counts, call-to-action choices, status text and feature gates, and
 * recompute them on every read. To change a value, copy the profile into a Builder, set fields and
 * build again.
 */
package com.meltatro.student.repos.models

import com.meltatro.student.R
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod
import com.meltatro.student.utils.Optional
import com.meltatro.student.utils.extensions.getCurrentDate
import com.meltatro.student.utils.extensions.getTimeRemaining
import com.meltatro.student.utils.tools.Identifiers
import java.util.Date

/**
 * Every property is a val, so an instance never changes after construction. Optional fields record
 * absence by being empty; the few typed Optional<...>? may also be null.
 */
class Profile private constructor(builder: Builder) {
  val institutionId: Optional<String?>
  val institutionName: Optional<String?>
  /**
   * Read by statusText and isPlusUser. The builder default USER is not a plus status and reads as
   * unverified text.
   */
  val status: MembershipStatus
  /**
   * Private, but numStars, cta, institutionCTAText and canChangePlaceOfStudy all read it, and only
   * its presence counts: any date means delivery has started.
   */
  private val cardDeliveryInitiationDate: Optional<Date?>
  val passIdApplicationInitiationDate: Optional<Date?>
  val isProfileCompleted: Boolean
  val isCardActivated: Boolean
  /**
   * Like cardExpiryDate and isDeleteRequest, this may be null as well as empty, so readers must
   * check both.
   */
  val isMeltatroComms: Optional<Boolean?>?
  val imageUrl: Optional<String?>
  val isConsentElectronics: GDPRConsent?
  private val termsOfServiceConsent: GDPRConsent?
  val consentForNUS: GDPRConsent?
  val consentForTJ: GDPRConsent?
  val consentForPOS: GDPRConsent?
  val consentForINSURANCE: GDPRConsent?
  val consentForJOBS: GDPRConsent?
  val consentForGRB: GDPRConsent?
  val isHasPaid: Boolean
  val email: String?
  val isVerified: Boolean
  /**
   * Only its presence is used here, by canAddProfileImage.
   */
  val cardNumber: Optional<String?>
  val cardExpiryDate: Optional<Date?>?
  val deliveryMethod: DeliveryMethod
  private val isicCardNumber: Optional<String?>
  val icdCardExpiryDate: Optional<Date?>
  private val isicSentinelPassword: Optional<String?>
  /**
   * Read only by isVBC and isMVUser, which compare it case-insensitively against "collection" and
   * "manual"; any other text makes both false.
   */
  val verificationMethod: Optional<String?>
  val cardType: CardType
  val institutionType: OrganisationType
  /**
   * Kept as raw text. institutionGroup parses it again on every read, and statusText depends on
   * that parsed group.
   */
  val institutionTypeGroup: Optional<String?>
  val firstName: Optional<String?>
  val lastName: Optional<String?>
  val dateOfBirth: Optional<String?>
  val courseName: Optional<String?>
  val yearOfStudy: Optional<String?>
  /**
   * Together with passIdJourneyStatus this drives every pass predicate below. An empty value
   * counts as isPassStatusNone, not as pending or rejected.
   */
  val passStatus: Optional<PassIdStatus>
  val applicationInitiationDate: Optional<Date?>
  /**
   * Builder default is NONE, which isPassJourneyInitiated treats as not started.
   */
  val passIdJourneyStatus: PassIdJourneyStatus
  val courseEndDate: Optional<String?>
  val creationDate: Optional<String?>
  val isDeleteRequest: Optional<Boolean?>?
  val deleteRequestDate: Optional<String?>
  val userId: String?

  val institutionGroup: InstitutionGroup
    get() = InstitutionGroup.parseString(institutionTypeGroup.get())

  /**
   * Maps a consent series to the field holding that consent. Several series go to fields whose
   * suffixes differ from the series name, so this table, not the field names, is the mapping to
   * trust. It is also the only public way to read the private terms-of-service consent. A null
   * series, an unlisted series, or a listed series whose consent was never set all give null.
   */
  fun getConsentByType(consentSeries: GDPRConsentSeries?): GDPRConsent? {
    return when (consentSeries) {
      GDPRConsentSeries.TOTUMTOS -> termsOfServiceConsent
      GDPRConsentSeries.TOTUMELE -> isConsentElectronics
      GDPRConsentSeries.NUS -> consentForNUS
      GDPRConsentSeries.TARGET_JOBS -> consentForTJ
      GDPRConsentSeries.ENDSLEIGH -> consentForINSURANCE
      GDPRConsentSeries.MY_STUDENTS_UNION -> consentForPOS
      GDPRConsentSeries.GRADUATE_PROSPECTS -> consentForJOBS
      GDPRConsentSeries.GRB -> consentForGRB
      else -> null
    }
  }

  /**
   * Scores progress from 0 to 3 and stops at the first failed check: a guest email or no
   * institution gives 0, unverified gives 1, and a verified member gives 2 only while unpaid,
   * undelivered and unactivated. For example, a verified member who has paid but is not activated
   * scores 3, because any one of paid, delivery started or activated is enough.
   */
  val numStars: Int
    get() {
      // A null email becomes the text "null" through toString before the guest check.
      if (Identifiers.isGuest(email.toString()) || !institutionId.isPresent) {
        return 0
      }
      if (!isVerified) {
        return 1
      }
      return if (!isHasPaid && !cardDeliveryInitiationDate.isPresent && !isCardActivated) {
        2
      } else 3
    }

  /**
   * Picks the next action by testing the branches top to bottom and returning the first match, so
   * their order decides overlapping cases. isVBC and isMVUser require an institution and no
   * verification. Those users are therefore caught by the UNVERIFIED or MAKE_PAYMENT_MV_FLOW
   * branch while unpaid, before the general VERIFY_INSTITUTION branch. If no branch matches, the
   * result is an empty Optional.
   */
  val cta: Optional<UserProfileCTA>
    get() = if (!institutionId.isPresent && !isVerified && !isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.SET_INSTITUTION) // User Que: Set institution first.
    } else if (this.isVBC && !isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.UNVERIFIED)
      // Verified by collection
    } else if (this.isMVUser && !isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.MAKE_PAYMENT_MV_FLOW) // Make payment
    } else if (institutionId.isPresent && !isVerified && !isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.VERIFY_INSTITUTION)
    } else if (institutionId.isPresent && isVerified && !isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.MAKE_PAYMENT) // User Queue: Make payment
    } else if (institutionId.isPresent && !isVerified && isHasPaid && !isCardActivated
        && (!this.isPendingPass && !cardDeliveryInitiationDate.isPresent)) {
      // A paid, unactivated VBC user with no pending pass and no delivery date stops here.
      // ACTIVATE_VBC further down is therefore reached only once a delivery date exists.
      Optional.of(UserProfileCTA.ARRANGE_DELIVERY_AS_UNVERIFIED)
    } else if (institutionId.isPresent && isVerified && isHasPaid && !isCardActivated
        && !cardDeliveryInitiationDate.isPresent) {
      Optional.of(UserProfileCTA.ARRANGE_DELIVERY_AS_VERIFIED)
    } else if (this.isVBC && isHasPaid && !isCardActivated && this.isPendingPass
        && !this.isPassJourneyInitiated
    ) {
      Optional.of(UserProfileCTA.PENDING_PASS_ID_ASSETS_VBC)
    } else if (this.isVBC && isHasPaid && !isCardActivated && (this.isPendingPass || this.isPassRejected)
        && this.isPassJourneyInitiated
    ) {
      Optional.of(UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC)
    } else if (this.isVBC && isHasPaid && !isCardActivated && (isPhotoRejected || isPhotoApproved)) {
      Optional.of(UserProfileCTA.CONTINUE_PASS_ID_PROCESS_VBC)
    } else if (this.isVBC && isHasPaid && !isCardActivated && !this.isPendingPass) {
      Optional.of(UserProfileCTA.ACTIVATE_VBC)
    } else if (institutionId.isPresent && isVerified && isHasPaid && !isCardActivated) {
      Optional.of(UserProfileCTA.ACTIVATE_NON_VBC) // User Queue: Activate card
    } else if (institutionId.isPresent && isVerified && isHasPaid && isCardActivated
        && (isPhotoRejected || isPhotoApproved)
    ) {
      Optional.of(UserProfileCTA.CONTINUE_PASS_ID_PROCESS)
    } else if (institutionId.isPresent && isVerified && isHasPaid && isCardActivated && !this.isPlusUser
        && (this.isPassStatusNone || this.isPassRejected)
    ) {
      Optional.of(UserProfileCTA.UPGRADE_TO_PLUS)
    } else if (institutionId.isPresent && isVerified && isHasPaid && isCardActivated
        && !this.isPlusUser && this.isPendingPass && !this.isPassJourneyInitiated
    ) {
      Optional.of(UserProfileCTA.PENDING_PASS_ID_ASSETS)
    } else if (institutionId.isPresent && isVerified && isHasPaid && isCardActivated
        && !this.isPlusUser && this.isPendingPass && this.isPassJourneyInitiated
    ) {
      Optional.of(UserProfileCTA.CONTINUE_PASS_ID_PROCESS)
    } else if (institutionId.isPresent && isVerified && isHasPaid && isCardActivated && this.isPlusUser
        && !isProfileCompleted
    ) {
      Optional.of(UserProfileCTA.INCOMPLETE_PROFILE)
    } else if ((institutionId.isPresent) && isVerified && isHasPaid && isCardActivated && this.isPlusUser
        && isProfileCompleted
    ) {
      // A finished plus member gets a present NONE action. An unmatched state gets an empty
      // Optional, so callers can tell the two apart.
      Optional.of(UserProfileCTA.NONE)
    } else {
      Optional.empty()
    }

  /**
   * True only when pass status and journey status agree on a rejected photo check. A REJECTED pass
   * with any other journey status is false here but still counts in isPassRejected.
   */
  val isPhotoRejected: Boolean
    get() {
      return passStatus.isPresent && passStatus.get() === PassIdStatus.REJECTED && passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_REJECTED
    }

  /**
   * Mirrors isPhotoRejected for an approved photo check; both are used by cta to resume the pass
   * process.
   */
  val isPhotoApproved: Boolean
    get() {
      return passStatus.isPresent && passStatus.get() === PassIdStatus.APPROVED && passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_APPROVED
    }

  /**
   * Returns a string resource id rather than text. It is empty without an institution.
   * Verification is checked before payment, so a verified user who has paid still gets the
   * verified message. Either payment or a delivery date gives the pending message.
   */
  val institutionCTAText: Optional<Int>
    get() {
      if (!institutionId.isPresent) {
        return Optional.empty()
      }
      if (isVerified) {
        return Optional.of(R.string.profile_verified_message) // user is verified
      }
      if (isHasPaid || cardDeliveryInitiationDate.isPresent) {
        if (isHasPaid || cardDeliveryInitiationDate.isPresent) {
          return Optional.of(R.string.profile_verification_pending_message) // user has paid, awaiting verification
        } else {
          throw IllegalStateException("Invalid User State: Could not get user profile institution CTA text")
        }
      }
      return Optional.of(R.string.profile_not_verified_message) // user not verified, and has not paid
    }

  /**
   * The starting value is always replaced, because the when has an else branch. Each PLUS status
   * shares its base label, MEMBER depends on institutionGroup, and every other status, including
   * the builder default USER, reads as unverified.
   */
  val statusText: String
    get() {
      var statusText = "MELTATRO APPRENTICE Member"
      when (status) {
        MembershipStatus.APPRENTICE, MembershipStatus.APPRENTICE_PLUS -> statusText =
          "MELTATRO APPRENTICE Member"
        MembershipStatus.PRO, MembershipStatus.PRO_PLUS -> statusText = "MELTATRO PRO Member"
        MembershipStatus.SMART, MembershipStatus.SMART_PLUS -> statusText = "MELTATRO Member"
        MembershipStatus.MEMBER -> statusText =
          if (institutionGroup === InstitutionGroup.FE_HE) "MELTATRO Digital Member" else "Verified"
        else -> statusText = "Unverified"
      }
      return statusText
    }

  /**
   * Never empty: TELL_US without an institution, CHANGE with one.
   */
  val institutionCTA: Optional<InstitutionCTA>
    get() =
      if (!institutionId.isPresent) {
        Optional.of(InstitutionCTA.TELL_US)
      } else Optional.of(InstitutionCTA.CHANGE)

  /**
   * Allowed only until a card number has been assigned.
   */
  fun canAddProfileImage(): Boolean = !cardNumber.isPresent

  /**
   * Place of study can change only while none of paid, delivery started or card activated holds.
   * These are the same three flags that keep numStars at 2.
   */
  fun canChangePlaceOfStudy(): Boolean = !isHasPaid && !cardDeliveryInitiationDate.isPresent && !isCardActivated

  /**
   * Unlike isVBC, this ignores verificationMethod: any non-guest with an institution who is
   * neither verified nor paid qualifies.
   */
  val isPurchaseAsVerifyByCollection: Boolean
    get() = !Identifiers.isGuest(email.toString()) && institutionId.isPresent
        && !isVerified && !isHasPaid

  /**
   * Requires an institution and no verification, so once isVerified turns true every VBC branch in
   * cta stops matching.
   */
  val isVBC: Boolean
    /** Verify By Collection */
    get() = institutionId.isPresent && !isVerified && verificationMethod.isPresent && verificationMethod.get()
      .equals("collection", ignoreCase = true)

  val isMVUser: Boolean
    /** Manual Verification user */
    get() = institutionId.isPresent && !isVerified && verificationMethod.isPresent && verificationMethod.get()
      .equals("manual", ignoreCase = true)

  /**
   * Only the three PLUS statuses count; MEMBER, USER and the base statuses do not.
   */
  val isPlusUser: Boolean
    get() = (status == MembershipStatus.PRO_PLUS || status == MembershipStatus.SMART_PLUS
        || status == MembershipStatus.APPRENTICE_PLUS)

  /**
   * PENDING_FDE counts as pending here, while shouldShowVerificationButton accepts only PENDING.
   */
  val isPendingPass: Boolean
    get() = passStatus.isPresent
        && (passStatus.get() === PassIdStatus.PENDING || passStatus.get() === PassIdStatus.PENDING_FDE)

  private val isPassRejected: Boolean
    get() = (passStatus.isPresent
        && (passStatus.get() === PassIdStatus.REJECTED
        || passStatus.get() === PassIdStatus.REJECTED_BY_USER
        || passStatus.get() === PassIdStatus.REJECTED_DAYS_ELAPSED))

  /**
   * True for an empty pass status. Used by cta to offer the plus upgrade and by
   * isShowPassIdDeliveryArrangedScreen to exclude the no-pass case.
   */
  private val isPassStatusNone: Boolean
    get() = passStatus.isNotPresent

  /**
   * Returns null unless the pass is pending, a start date exists and today's date can be formatted
   * as yyyy-MM-dd. When all three hold, it passes the start date, today and the fixed 21 to
   * getTimeRemaining and returns that text.
   */
  fun getPassIdTimeLeft(): String? = if (this.isPendingPass && passIdApplicationInitiationDate.isPresent
    && getCurrentDate("yyyy-MM-dd") != null
  ) {
    val start = passIdApplicationInitiationDate.get()
    getTimeRemaining(start!!, getCurrentDate("yyyy-MM-dd")!!, 21)
  } else {
    null
  }

  /**
   * True only for a present pass status that is neither pending nor rejected, such as APPROVED; an
   * empty status gives false.
   */
  val isShowPassIdDeliveryArrangedScreen: Boolean
    get() = !this.isPendingPass && !isPassStatusNone && !isPassRejected

  /**
   * cta uses this to split pending users between PENDING_PASS_ID_ASSETS and
   * CONTINUE_PASS_ID_PROCESS. NONE and any journey status not listed count as not started.
   */
  private val isPassJourneyInitiated: Boolean
    get() = (passIdJourneyStatus === PassIdJourneyStatus.PENDING_FDE
        || passIdJourneyStatus === PassIdJourneyStatus.SCANNED
        || passIdJourneyStatus === PassIdJourneyStatus.FDE_REJECTED
        || passIdJourneyStatus === PassIdJourneyStatus.LIVENESS_CHECKED
        || passIdJourneyStatus === PassIdJourneyStatus.FACEMATCH_CHECKED
        || passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_PENDING
        || passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_APPROVED
        || passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_REJECTED)

  /**
   * && binds tighter than ||. The result is true for PENDING alone, or for APPROVED or REJECTED
   * only with the matching photo-check journey status. Those are the same pairs as isPhotoApproved
   * and isPhotoRejected.
   */
  fun shouldShowVerificationButton(): Boolean {
    return passStatus.isPresent && (passStatus.get() === PassIdStatus.PENDING || passStatus.get() === PassIdStatus.APPROVED && passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_APPROVED || passStatus.get() === PassIdStatus.REJECTED && passIdJourneyStatus === PassIdJourneyStatus.PHOTOCHECK_REJECTED)
  }

  /**
   * Prints whether each value is present, or {hidden} / null, instead of the value itself, so the
   * output shows presence rather than contents. The card and institution types are the only values
   * printed, through their type property, despite the isPresent labels.
   */
  override fun toString(): String {
    return "Profile{" +
        "institutionId isPresent=" + institutionId.isPresent +
        ", institutionName isPresent=" + institutionName.isPresent +
        ", status isPresent={hidden}" +
        ", cardDeliveryInitiationDate isPresent=" + cardDeliveryInitiationDate.isPresent +
        ", passIdApplicationInitiationDate isPresent=" + passIdApplicationInitiationDate.isPresent +
        ", isProfileComplete isPresent={hidden}" +
        ", isCardActivated isPresent={hidden}" +
        ", isMeltatroComms='" + (if (isMeltatroComms == null) "null" else "{hidden}") + '\'' +
        ", imageUrl isPresent=" + imageUrl.isPresent +
        ", termsOfServiceConsent='" + (if (termsOfServiceConsent == null) "null" else "{hidden}") + '\'' +
        ", electronicsConsent='" + (if (isConsentElectronics == null) "null" else "{hidden}") + '\'' +
        ", consentForNUS='" + (if (consentForNUS == null) "null" else "{hidden}") + '\'' +
        ", consentForTJ='" + (if (consentForTJ == null) "null" else "{hidden}") + '\'' +
        ", consentForPOS='" + (if (consentForPOS == null) "null" else "{hidden}") + '\'' +
        ", consentForINSURANCE='" + (if (consentForINSURANCE == null) "null" else "{hidden}") + '\'' +
        ", consentForJOBS='" + (if (consentForJOBS == null) "null" else "{hidden}") + '\'' +
        ", consentForGRB='" + (if (consentForGRB == null) "null" else "{hidden}") + '\'' +
        ", email='" + (if (email == null) "null" else "{hidden}") + '\'' +
        ", hasPaid isPresent={hidden}" +
        ", isVerified isPresent={hidden}" +
        ", statusText isPresent={hidden}" +
        ", cardNumber isPresent=" + cardNumber.isPresent +
        ", cardExpiryDate isPresent=" + cardExpiryDate?.isPresent +
        ", cardType isPresent=" + cardType.type +
        ", institutionType isPresent=" + institutionType.type +
        ", institutionGroup isPresent=" + institutionTypeGroup.isPresent +
        ", deliveryMethod isPresent={hidden}" +
        ", isicCardExpiryDate isPresent=" + icdCardExpiryDate.isPresent +
        ", isicCardNumber isPresent=" + isicCardNumber.isPresent +
        ", isicSentinelPassword isPresent=" + isicSentinelPassword.isPresent +
        ", firstName isPresent=" + firstName.isPresent +
        ", lastName isPresent=" + lastName.isPresent +
        ", dateOfBirth isPresent=" + dateOfBirth.isPresent +
        ", courseName isPresent=" + courseName.isPresent +
        ", yearOfStudy isPresent=" + yearOfStudy.isPresent +
        ", passStatus isPresent=" + passStatus.isPresent +
        ", applicationInitiationDate isPresent=" + applicationInitiationDate.isPresent +
        ", passIdJourneyStatus isPresent={hidden}" +
        ", deleteRequest='" + (if (isDeleteRequest == null) "null" else "{hidden}") + '\'' +
        ", deleteRequestDate isPresent=" + deleteRequestDate.isPresent +
        ", userId='" + (if (userId != null) "{hidden}" else "null") + '\'' +
        '}'
  }

  /**
   * Assigns every builder field by reference. Later reassignments of the builder's vars do not
   * reach this instance, but the Optional and consent objects themselves are shared.
   */
  init {
    institutionId = builder.institutionId
    institutionName = builder.institutionName
    status = builder.status
    cardDeliveryInitiationDate = builder.cardDeliveryInitiationDate
    passIdApplicationInitiationDate = builder.passIdApplicationInitiationDate
    isProfileCompleted = builder.isProfileCompleted
    isCardActivated = builder.isCardActivated
    isMeltatroComms = builder.isMeltatroComms
    imageUrl = builder.imageUrl
    isConsentElectronics = builder.electronicsConsent
    termsOfServiceConsent = builder.termsOfServiceConsent
    consentForNUS = builder.thirdPartyConsentForNUS
    consentForTJ = builder.thirdPartyConsentForTJ
    consentForPOS = builder.thirdPartyConsentForPOS
    consentForINSURANCE = builder.thirdPartyConsentForINSURANCE
    consentForJOBS = builder.thirdPartyConsentForJOBS
    consentForGRB = builder.thirdPartyConsentForGRB
    isHasPaid = builder.hasPaid
    email = builder.email
    isVerified = builder.isVerified
    cardNumber = builder.cardNumber
    cardExpiryDate = builder.cardExpiryDate
    cardType = builder.cardType
    deliveryMethod = builder.deliveryMethod
    isicCardNumber = builder.isicCardNumber
    icdCardExpiryDate = builder.icdCardExpiryDate
    isicSentinelPassword = builder.isicSentinelPassword
    verificationMethod = builder.verificationMethod
    firstName = builder.firstName
    lastName = builder.lastName
    dateOfBirth = builder.dateOfBirth
    courseName = builder.courseName
    yearOfStudy = builder.yearOfStudy
    institutionType = builder.institutionType
    institutionTypeGroup = builder.institutionTypeGroup
    passStatus = builder.passStatus
    applicationInitiationDate = builder.applicationInitiationDate
    passIdJourneyStatus = builder.passIdJourneyStatus
    courseEndDate = builder.courseEndDate
    creationDate = builder.creationDate
    isDeleteRequest = builder.isDeleteRequest
    deleteRequestDate = builder.deleteRequestDate
    userId = builder.userId
  }

  /**
   * Mutable counterpart of Profile whose defaults describe a new user: no institution, status
   * USER, nothing paid, verified or activated, delivery method NONE and journey status NONE.
   */
  class Builder constructor() {
    var institutionId: Optional<String?> = Optional.empty()
    var institutionName: Optional<String?> = Optional.empty()
    var status: MembershipStatus = MembershipStatus.USER
    var cardDeliveryInitiationDate: Optional<Date?> = Optional.empty()
    var passIdApplicationInitiationDate: Optional<Date?> = Optional.empty()
    var isProfileCompleted = false
    var isCardActivated = false
    var isMeltatroComms: Optional<Boolean?>? =
      Optional.empty()
    var imageUrl: Optional<String?> = Optional.empty()
    var electronicsConsent: GDPRConsent? = null
    var termsOfServiceConsent: GDPRConsent? = null
    var email: String?
    var hasPaid = false
    var isVerified = false
    var cardNumber: Optional<String?> = Optional.empty()
    /**
     * Unlike most fields, the default is null rather than an empty Optional. It stays null unless
     * withCardExpiryDate or the copy constructor sets it.
     */
    var cardExpiryDate: Optional<Date?>? = null
    var cardType: CardType = CardType.ISIC
    var deliveryMethod: DeliveryMethod = DeliveryMethod.NONE
    var isicCardNumber: Optional<String?> = Optional.empty()
    var icdCardExpiryDate: Optional<Date?> = Optional.empty()
    var isicSentinelPassword: Optional<String?> = Optional.empty()
    var verificationMethod: Optional<String?> = Optional.empty()
    var firstName: Optional<String?> = Optional.empty()
    var lastName: Optional<String?> = Optional.empty()
    var dateOfBirth: Optional<String?> = Optional.empty()
    var courseName: Optional<String?> = Optional.empty()
    var yearOfStudy: Optional<String?> = Optional.empty()
    var institutionType: OrganisationType = OrganisationType.NONE
    var institutionTypeGroup: Optional<String?> = Optional.empty()
    var passStatus: Optional<PassIdStatus> = Optional.empty()
    var applicationInitiationDate: Optional<Date?> = Optional.empty()
    var passIdJourneyStatus: PassIdJourneyStatus = PassIdJourneyStatus.NONE
    var courseEndDate: Optional<String?> = Optional.empty()
    var creationDate: Optional<String?> = Optional.empty()
    var isDeleteRequest: Optional<Boolean?>? =
      Optional.empty()
    var deleteRequestDate: Optional<String?> = Optional.empty()
    var userId: String?
    var thirdPartyConsentForNUS: GDPRConsent? = null
    var thirdPartyConsentForTJ: GDPRConsent? = null
    var thirdPartyConsentForPOS: GDPRConsent? = null
    var thirdPartyConsentForINSURANCE: GDPRConsent? = null
    var thirdPartyConsentForJOBS: GDPRConsent? = null
    var thirdPartyConsentForGRB: GDPRConsent? = null

    /**
     * Nested classes can read the outer class's private members. That is how the private delivery
     * date, terms consent and card fields are carried over, so build() on an untouched copy gives
     * a Profile with the same values.
     */
    constructor(copy: Profile) : this() {
      institutionId = copy.institutionId
      institutionName = copy.institutionName
      status = copy.status
      cardDeliveryInitiationDate = copy.cardDeliveryInitiationDate
      passIdApplicationInitiationDate = copy.passIdApplicationInitiationDate
      isProfileCompleted = copy.isProfileCompleted
      isCardActivated = copy.isCardActivated
      isMeltatroComms = copy.isMeltatroComms
      imageUrl = copy.imageUrl
      electronicsConsent = copy.isConsentElectronics
      termsOfServiceConsent = copy.termsOfServiceConsent
      thirdPartyConsentForNUS = copy.consentForNUS
      thirdPartyConsentForTJ = copy.consentForTJ
      thirdPartyConsentForPOS = copy.consentForPOS
      thirdPartyConsentForINSURANCE = copy.consentForINSURANCE
      thirdPartyConsentForJOBS = copy.consentForJOBS
      thirdPartyConsentForGRB = copy.consentForGRB
      hasPaid = copy.isHasPaid
      email = copy.email
      isVerified = copy.isVerified
      cardNumber = copy.cardNumber
      cardExpiryDate = copy.cardExpiryDate
      cardType = copy.cardType
      deliveryMethod = copy.deliveryMethod
      isicCardNumber = copy.isicCardNumber
      icdCardExpiryDate = copy.icdCardExpiryDate
      isicSentinelPassword = copy.isicSentinelPassword
      verificationMethod = copy.verificationMethod
      firstName = copy.firstName
      lastName = copy.lastName
      dateOfBirth = copy.dateOfBirth
      courseName = copy.courseName
      yearOfStudy = copy.yearOfStudy
      institutionType = copy.institutionType
      institutionTypeGroup = copy.institutionTypeGroup
      passStatus = copy.passStatus
      applicationInitiationDate = copy.applicationInitiationDate
      passIdJourneyStatus = copy.passIdJourneyStatus
      courseEndDate = copy.courseEndDate
      creationDate = copy.creationDate
      isDeleteRequest = copy.isDeleteRequest
      deleteRequestDate = copy.deleteRequestDate
      userId = copy.userId
    }

    /**
     * Each with method sets one field and returns the same builder so calls can chain. Nothing is
     * validated, and setting a field twice keeps the last value.
     */
    fun withInstitutionId(`val`: Optional<String?>): Builder {
      institutionId = `val`
      return this
    }

    fun withInstitutionName(`val`: Optional<String?>): Builder {
      institutionName = `val`
      return this
    }

    fun withStatus(`val`: MembershipStatus): Builder {
      status = `val`
      return this
    }

    fun withCardDeliveryInitiationDate(`val`: Optional<Date?>): Builder {
      cardDeliveryInitiationDate = `val`
      return this
    }

    fun withPassIdApplicationInitiationDate(`val`: Optional<Date?>): Builder {
      passIdApplicationInitiationDate = `val`
      return this
    }

    fun withIsProfileComplete(`val`: Boolean): Builder {
      isProfileCompleted = `val`
      return this
    }

    fun withIsCardActivated(`val`: Boolean): Builder {
      isCardActivated = `val`
      return this
    }

    fun withIsMeltatroComms(`val`: Optional<Boolean?>?): Builder {
      isMeltatroComms = `val`
      return this
    }

    fun withImageUrl(`val`: Optional<String?>): Builder {
      imageUrl = `val`
      return this
    }

    fun withElectronicConsent(`val`: GDPRConsent?): Builder {
      electronicsConsent = `val`
      return this
    }

    fun withTermsOfServiceConsent(`val`: GDPRConsent?): Builder {
      termsOfServiceConsent = `val`
      return this
    }

    fun withHasPaid(`val`: Boolean): Builder {
      hasPaid = `val`
      return this
    }

    fun withEmail(`val`: String?): Builder {
      email = `val`
      return this
    }

    fun withIsVerified(`val`: Boolean): Builder {
      isVerified = `val`
      return this
    }

    fun withCardNumber(`val`: Optional<String?>): Builder {
      cardNumber = `val`
      return this
    }

    fun withCardType(`val`: CardType): Builder {
      cardType = `val`
      return this
    }

    /**
     * Takes a non-null Optional, so after this call the field is no longer null.
     */
    fun withCardExpiryDate(`val`: Optional<Date?>): Builder {
      cardExpiryDate = `val`
      return this
    }

    fun withDeliveryMethod(`val`: DeliveryMethod): Builder {
      deliveryMethod = `val`
      return this
    }

    fun withThirdPartyConsentForNUS(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForNUS = `val`
      return this
    }

    fun withThirdPartyConsentForTJ(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForTJ = `val`
      return this
    }

    fun withThirdPartyConsentForPOS(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForPOS = `val`
      return this
    }

    fun withThirdPartyConsentForINSURANCE(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForINSURANCE = `val`
      return this
    }

    fun withThirdPartyConsentForJOBS(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForJOBS = `val`
      return this
    }

    fun withThirdPartyConsentForGRB(`val`: GDPRConsent?): Builder {
      thirdPartyConsentForGRB = `val`
      return this
    }

    /**
     * Can be called more than once; each call makes a new Profile from the builder's current
     * values.
     */
    fun build(): Profile {
      return Profile(this)
    }

    fun withIsicCardNumber(`val`: Optional<String?>): Builder {
      isicCardNumber = `val`
      return this
    }

    fun withIsicSentinelPassword(`val`: Optional<String?>): Builder {
      isicSentinelPassword = `val`
      return this
    }

    fun withIcdCardExpiryDate(`val`: Optional<Date?>): Builder {
      icdCardExpiryDate = `val`
      return this
    }

    fun withVerificationMethod(`val`: Optional<String?>): Builder {
      verificationMethod = `val`
      return this
    }

    fun withFirstName(`val`: Optional<String?>): Builder {
      firstName = `val`
      return this
    }

    fun withLastName(`val`: Optional<String?>): Builder {
      lastName = `val`
      return this
    }

    fun withDateOfBirth(`val`: Optional<String?>): Builder {
      dateOfBirth = `val`
      return this
    }

    fun withCourseName(`val`: Optional<String?>): Builder {
      courseName = `val`
      return this
    }

    fun withYearOfStudy(`val`: Optional<String?>): Builder {
      yearOfStudy = `val`
      return this
    }

    fun withInstitutionType(`val`: OrganisationType): Builder {
      institutionType = `val`
      return this
    }

    fun withInstitutionTypeGroup(`val`: Optional<String?>): Builder {
      institutionTypeGroup = `val`
      return this
    }

    fun withPassStatus(`val`: Optional<PassIdStatus>): Builder {
      passStatus = `val`
      return this
    }

    fun withApplicationInitiationDate(`val`: Optional<Date?>): Builder {
      applicationInitiationDate = `val`
      return this
    }

    fun withPassIdJourneyStatus(`val`: PassIdJourneyStatus): Builder {
      passIdJourneyStatus = `val`
      return this
    }

    fun withCourseEndDate(`val`: Optional<String?>): Builder {
      courseEndDate = `val`
      return this
    }

    fun withCreationDate(`val`: Optional<String?>): Builder {
      creationDate = `val`
      return this
    }

    fun withIsDeleteRequest(`val`: Optional<Boolean?>): Builder {
      isDeleteRequest = `val`
      return this
    }

    fun withDeleteRequestDate(`val`: Optional<String?>): Builder {
      deleteRequestDate = `val`
      return this
    }

    fun withUserId(`val`: String?): Builder {
      userId = `val`
      return this
    }

    /**
     * email and userId are declared without initializers, so this block gives them their starting
     * values. Kotlin runs property initializers and init blocks in declaration order, and this
     * block comes after every other field.
     */
    init {
      email = ""
      userId = ""
    }
  }

  companion object {
    @JvmStatic
    fun newBuilder(): Builder {
      return Builder()
    }
  }
}
