/*
 * Builds the verification screens' dependency graph: it creates each screen's presenter and sets
 * it, with navigators, web launchers and storage, on the activity passed to inject. A nested
 * component holds two parent component objects and takes shared objects from their providers and
 * helper methods. Presenters, the flow coordinator and the institution repository are created new
 * on every call. Whether two screens share the same provider-supplied object therefore depends on
 * how those providers are scoped. The Builder requires an AppModule before build() returns the
 * top-level component.
 */
package com.meltatro.student.di.component;

import com.meltatro.student.coordinator.user.VerificationFlowCoordinator;
import com.meltatro.student.di.module.AppModule;
import com.meltatro.student.repos.InstitutionListRepository;
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity;
import com.meltatro.student.ui.userprofile.institution.InstitutionListActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.institution.InstitutionListPresenter;
import com.meltatro.student.ui.userprofile.verification.VerificationActivity;
import com.meltatro.student.ui.userprofile.verification.VerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.VerificationPresenter;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationConfirmationPresenter;
import com.meltatro.student.ui.userprofile.verification.email.EmailVerificationPresenter;
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity;
import com.meltatro.student.ui.userprofile.verification.mv.ConfirmEvidenceActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidenceActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.mv.UploadEvidencePresenter;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.sso.SSOWebViewPresenter;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationActivity_MembersInjector;
import com.meltatro.student.ui.userprofile.verification.token.TokenVerificationPresenter;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {

  /**
   * Serves every inject call for the verification screens. It holds no objects of its own beyond
   * its two parents, so each injection pulls current objects from their providers.
   */
  private static final class VerificationComponentImpl implements VerificationComponent {

    /**
     * Supplies the kinesis broadcaster provider and localStorage(), which several presenters and
     * activities take.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Supplies most dependencies: repositories, navigator, router, web launcher, event factory and
     * the GDPR string tools.
     */
    private final AwsSessionComponentImpl awsSessionComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can create it. Both parents must be
     * non-null, because every factory method below dereferences them.
     */
    private VerificationComponentImpl(AppComponentImpl appComponentImpl,
        AwsSessionComponentImpl awsSessionComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.awsSessionComponentImpl = awsSessionComponentImpl;
    }

    /**
     * Creates a new coordinator each time, around the current user navigator. For example,
     * ConfirmEvidenceActivity and a VerificationPresenter built in another injection each get
     * their own coordinator instance.
     */
    private VerificationFlowCoordinator verificationFlowCoordinator() {
      return new VerificationFlowCoordinator(awsSessionComponentImpl.userNavigatorProvider.get());
    }

    /**
     * Takes the most collaborators of the presenters here. It is the only one besides
     * UploadEvidencePresenter that also gets localStorage().
     */
    private VerificationPresenter verificationPresenter() {
      return new VerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Unlike VerificationPresenter, this receives no event factory, broadcaster or local storage.
     */
    private TokenVerificationPresenter tokenVerificationPresenter() {
      return new TokenVerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * The argument order differs from the token presenter: the user profile repository comes
     * before the verification repository.
     */
    private SSOWebViewPresenter sSOWebViewPresenter() {
      return new SSOWebViewPresenter(awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.sSOVerificationRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * Needs only the verification repository; the activity it feeds gets nothing else injected.
     */
    private EmailVerificationPresenter emailVerificationPresenter() {
      return new EmailVerificationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get());
    }

    private EmailVerificationConfirmationPresenter emailVerificationConfirmationPresenter() {
      return new EmailVerificationConfirmationPresenter(awsSessionComponentImpl.verificationRepositoryProvider.get(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(), verificationFlowCoordinator());
    }

    /**
     * Not taken from a provider. Each InstitutionListPresenter therefore gets its own repository,
     * built around whatever institutionApi() returns at that moment.
     */
    private InstitutionListRepository institutionListRepository() {
      return new InstitutionListRepository(awsSessionComponentImpl.institutionApi());
    }

    /**
     * Combines the fresh repository above with the shared user profile and user institution
     * repositories, a new coordinator, and the analytics event factory and broadcaster.
     */
    private InstitutionListPresenter institutionListPresenter() {
      return new InstitutionListPresenter(institutionListRepository(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.userInstitutionRepositoryProvider.get(), verificationFlowCoordinator(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get());
    }

    /**
     * Used by both UploadEvidenceActivity and ConfirmEvidenceActivity. Each injection calls this
     * separately, so the two screens hold different presenter instances.
     */
    private UploadEvidencePresenter uploadEvidencePresenter() {
      return new UploadEvidencePresenter(awsSessionComponentImpl.uploadEvidenceRepository(),
          awsSessionComponentImpl.userProfileRepositoryProvider.get(),
          awsSessionComponentImpl.interactionEventFactoryProvider.get(), appComponentImpl.kinesisBroadcasterProvider.get(), appComponentImpl.localStorage());
    }

    /**
     * Each inject override forwards to the matching private method and discards its return value.
     * The activity's fields are set only once this call returns.
     */
    @Override
    public void inject(VerificationActivity verificationActivity) {
      injectVerificationActivity(verificationActivity);
    }

    @Override
    public void inject(TokenVerificationActivity tokenVerificationActivity) {
      injectTokenVerificationActivity(tokenVerificationActivity);
    }

    @Override
    public void inject(SSOWebViewActivity ssoWebViewActivity) {
      injectSSOWebViewActivity(ssoWebViewActivity);
    }

    @Override
    public void inject(EmailVerificationActivity emailVerificationActivity) {
      injectEmailVerificationActivity(emailVerificationActivity);
    }

    @Override
    public void inject(EmailVerificationConfirmationActivity emailVerificationConfirmationActivity) {
      injectEmailVerificationConfirmationActivity(emailVerificationConfirmationActivity);
    }

    @Override
    public void inject(InstitutionListActivity institutionListActivity) {
      injectInstitutionListActivity(institutionListActivity);
    }

    @Override
    public void inject(UploadEvidenceActivity uploadEvidenceActivity) {
      injectUploadEvidenceActivity(uploadEvidenceActivity);
    }

    @Override
    public void inject(ConfirmEvidenceActivity confirmEvidenceActivity) {
      injectConfirmEvidenceActivity(confirmEvidenceActivity);
    }

    /**
     * Sets the presenter, the web launcher, the navigator and then the GDPR string tools. The GDPR
     * string tools are injected only into this activity.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      VerificationActivity_MembersInjector.injectPresenter(instance, verificationPresenter());
      VerificationActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      VerificationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      VerificationActivity_MembersInjector.injectGdprStringTools(instance,
          awsSessionComponentImpl.gdprStringToolsProvider.get());
      return instance;
    }

    /**
     * Gets the same launcher and navigator as the main verification screen, but not the GDPR
     * string tools.
     */
    private TokenVerificationActivity injectTokenVerificationActivity(TokenVerificationActivity instance) {
      TokenVerificationActivity_MembersInjector.injectPresenter(instance, tokenVerificationPresenter());
      TokenVerificationActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      TokenVerificationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the presenter and navigator are set; this screen gets no web launcher.
     */
    private SSOWebViewActivity injectSSOWebViewActivity(SSOWebViewActivity instance) {
      SSOWebViewActivity_MembersInjector.injectPresenter(instance, sSOWebViewPresenter());
      SSOWebViewActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * The only injection with a single member: the presenter alone.
     */
    private EmailVerificationActivity injectEmailVerificationActivity(EmailVerificationActivity instance) {
      EmailVerificationActivity_MembersInjector.injectPresenter(instance, emailVerificationPresenter());
      return instance;
    }

    /**
     * The only screen here that receives the router. It also gets local storage and the navigator
     * after its presenter.
     */
    private EmailVerificationConfirmationActivity injectEmailVerificationConfirmationActivity(EmailVerificationConfirmationActivity instance) {
      EmailVerificationConfirmationActivity_MembersInjector.injectPresenter(instance, emailVerificationConfirmationPresenter());
      EmailVerificationConfirmationActivity_MembersInjector.injectRouter(instance, awsSessionComponentImpl.routerProvider.get());
      EmailVerificationConfirmationActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      EmailVerificationConfirmationActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses differently named injector methods (injectInstitutionListPresenter,
     * injectUserNavigator), but the pattern is the same: presenter first, then launcher, navigator
     * and storage.
     */
    private InstitutionListActivity injectInstitutionListActivity(InstitutionListActivity instance) {
      InstitutionListActivity_MembersInjector.injectInstitutionListPresenter(instance, institutionListPresenter());
      InstitutionListActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      InstitutionListActivity_MembersInjector.injectUserNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      InstitutionListActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      return instance;
    }

    private UploadEvidenceActivity injectUploadEvidenceActivity(UploadEvidenceActivity instance) {
      UploadEvidenceActivity_MembersInjector.injectPresenter(instance, uploadEvidencePresenter());
      UploadEvidenceActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      UploadEvidenceActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets five members, more than any other screen here.
     */
    private ConfirmEvidenceActivity injectConfirmEvidenceActivity(ConfirmEvidenceActivity instance) {
      // Passes an UploadEvidencePresenter, not a presenter type of its own, so this screen drives
      // the same presenter class as the upload screen.
      ConfirmEvidenceActivity_MembersInjector.injectPresenter(instance, uploadEvidencePresenter());
      ConfirmEvidenceActivity_MembersInjector.injectInAppWebLauncher(instance,
          awsSessionComponentImpl.inAppWebLauncherProvider.get());
      ConfirmEvidenceActivity_MembersInjector.injectLocalStorage(instance, appComponentImpl.localStorage());
      // Injects a coordinator directly into the activity, separate from any coordinator held by
      // presenters. UploadEvidencePresenter does not take one.
      ConfirmEvidenceActivity_MembersInjector.injectVerificationFlowCoordinator(instance, verificationFlowCoordinator());
      ConfirmEvidenceActivity_MembersInjector.injectNavigator(instance, awsSessionComponentImpl.userNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Collects the single required module before the top-level component is created.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a null
     * module is rejected at the call rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * May be called more than once; each call creates a separate AppComponentImpl from the same
     * module.
     */
    public AppComponent build() {
      // Throws an IllegalStateException naming AppModule if appModule(...) was never called. This
      // means no component is ever built without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}
