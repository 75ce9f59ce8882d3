/*
 * Unscoped Dagger child graph of the session for the student-verification screens (verification
 * routes, token, SSO, email, place of study, evidence upload), obtained from
 * AwsSessionComponent.plusVerificationComponent.
 */
package com.meltatro.student.di.component

import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity
import com.meltatro.student.ui.userprofile.verification.VerificationActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity

import dagger.Subcomponent

@Subcomponent
interface VerificationComponent {
    /**
     * Adding a verification screen needs its own overload here, or its injected fields stay unset.
     */
    fun inject(verificationActivity: VerificationActivity)
    fun inject(tokenVerificationActivity: TokenVerificationActivity)
    fun inject(ssoWebViewActivity: SSOWebViewActivity)
    fun inject(emailVerificationActivity: EmailVerificationActivity)
    fun inject(emailVerificationConfirmationActivity: EmailVerificationConfirmationActivity)
    fun inject(institutionListActivity: InstitutionListActivity)
    fun inject(uploadEvidenceActivity: UploadEvidenceActivity)
    fun inject(confirmEvidenceActivity: ConfirmEvidenceActivity)
}
