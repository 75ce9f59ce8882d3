/*
 * The application. It builds the app-wide Dagger graph from AppModule, the Cognito user pool of
 * the ApiEnvironment in use, and the session graph (AwsSessionComponent) with the subcomponents
 * the screens take, and it sets up what the code uses: Firebase, ViewPump, Facebook, App Center,
 * the ID-scan enterprise service and the process lifecycle observer. AppsFlyer is not started:
 * its init takes a dev key that nothing in the code holds, so the events the screens log to it
 * are dropped. A new session graph replaces the old one after sign-in,
 * sign-up, a password reset and log-out. Written in Java so that Kotlin reads its members both as
 * properties and as getters.
 */
package com.meltatro.student;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.facebook.FacebookSdk;
import com.gbgroup.idscan.bento.enterprice.EnterpriseService;
import com.google.firebase.FirebaseApp;
import com.meltatro.student.appstart.applifecycle.AppLifecycleObserver;
import com.meltatro.student.di.component.AppComponent;
import com.meltatro.student.di.component.AwsSessionComponent;
import com.meltatro.student.di.component.DaggerAppComponent;
import com.meltatro.student.di.component.ItemsComponent;
import com.meltatro.student.di.component.PaymentComponent;
import com.meltatro.student.di.component.SettingsComponent;
import com.meltatro.student.di.component.VerificationComponent;
import com.meltatro.student.di.component.WalletComponent;
import com.meltatro.student.di.component.WebViewComponent;
import com.meltatro.student.di.module.AppModule;
import com.meltatro.student.di.module.AwsSessionModule;
import com.meltatro.student.di.module.CoordinatorModule;
import com.meltatro.student.di.module.RetrofitModule;
import com.meltatro.student.handler.ApiEnvironment;
import com.meltatro.student.network.interceptor.AwsInterceptor;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;

import io.github.inflationx.viewpump.ViewPump;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class App extends Application {

    private AppComponent appComponent;
    private ApiEnvironment apiEnvironment;
    private CognitoUserPool userPool;
    private EnterpriseService enterpriseService;

    private AwsSessionComponent awsSessionComponent;
    private AppLifecycleObserver appLifecycleObserver;
    private ItemsComponent itemsComponent;
    private PaymentComponent paymentComponent;
    private VerificationComponent verificationComponent;
    private WalletComponent walletComponent;
    private SettingsComponent settingsComponent;
    private WebViewComponent webViewComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        ViewPump.init(ViewPump.builder().build());
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
        AppCenter.start(this, BuildConfig.APP_CENTER_APP_SECRET, Analytics.class);

        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        apiEnvironment = ApiEnvironment.getApiEnvironmentFromConfigName(
                appComponent.localStorage().readEnvironmentConfigName());
        userPool = createUserPool(apiEnvironment);
        enterpriseService = new EnterpriseService(this, apiEnvironment.getGbgUrl());

        setAwsSessionComponent(buildAwsSessionComponent());
    }

    private CognitoUserPool createUserPool(ApiEnvironment environment) {
        AmazonCognitoIdentityProviderClient client =
                new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        client.setRegion(Region.getRegion(Regions.EU_WEST_1));
        // In the local environment the pool's requests go to the backend's Cognito stand-in.
        if (environment.getCognitoEndpoint() != null) {
            client.setEndpoint(environment.getCognitoEndpoint());
        }
        return new CognitoUserPool(this, environment.getCognitoPoolId(), environment.getCognitoClientId(), null, client);
    }

    private AwsSessionComponent buildAwsSessionComponent() {
        AwsInterceptor awsInterceptor = new AwsInterceptor(AWSMobileClient.getInstance(), "execute-api", "eu-west-1");
        return appComponent.plus(
                new RetrofitModule(userPool, awsInterceptor, apiEnvironment, appComponent.localStorage()),
                new AwsSessionModule(),
                new CoordinatorModule());
    }

    /**
     * Swaps in a session graph: the subcomponents are rebuilt from it on their next use, and its
     * lifecycle observer replaces the old one. Runs on the main thread.
     */
    private void setAwsSessionComponent(AwsSessionComponent component) {
        if (appLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
        }
        awsSessionComponent = component;
        itemsComponent = null;
        paymentComponent = null;
        verificationComponent = null;
        walletComponent = null;
        settingsComponent = null;
        webViewComponent = null;
        appLifecycleObserver = component.appLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    /**
     * Builds a new session graph off the main thread, for the Cognito user signed in now, then
     * installs it and runs onDone on the activity's main thread.
     */
    public void createNewAwsSessionComponentInBackground(Activity activity, Function0<Unit> onDone) {
        new Thread(() -> {
            AwsSessionComponent component = buildAwsSessionComponent();
            activity.runOnUiThread(() -> {
                setAwsSessionComponent(component);
                onDone.invoke();
            });
        }).start();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AwsSessionComponent getAwsSessionComponent() {
        return awsSessionComponent;
    }

    public ItemsComponent getItemsComponent() {
        if (itemsComponent == null) itemsComponent = awsSessionComponent.plusItemsComponent();
        return itemsComponent;
    }

    public PaymentComponent getPaymentComponent() {
        if (paymentComponent == null) paymentComponent = awsSessionComponent.plusPaymentComponent();
        return paymentComponent;
    }

    public VerificationComponent getVerificationComponent() {
        if (verificationComponent == null) verificationComponent = awsSessionComponent.plusVerificationComponent();
        return verificationComponent;
    }

    public WalletComponent getWalletComponent() {
        if (walletComponent == null) walletComponent = awsSessionComponent.plusWalletComponent();
        return walletComponent;
    }

    public SettingsComponent getSettingsComponent() {
        if (settingsComponent == null) settingsComponent = awsSessionComponent.plusSettingsComponent();
        return settingsComponent;
    }

    public WebViewComponent getWebViewComponent() {
        if (webViewComponent == null) webViewComponent = awsSessionComponent.plusWebViewComponent();
        return webViewComponent;
    }

    public EnterpriseService getEnterpriseService() {
        return enterpriseService;
    }
}
