/*
 * Builds the named Retrofit instances the app's services are created from. Each pairs a fresh
 * OkHttpClient with a base URL from ApiEnvironment and a Gson converter. Every client ends its
 * interceptor chain with a ConnectivityInterceptor and uses 20-second connect, read and write
 * timeouts. The clients differ only in which auth interceptors run first and which host they
 * target. Callers pick a client by its @Named qualifier, and each binding is created once per
 * AwsSessionScope component.
 */
package com.meltatro.student.di.module

import android.content.Context
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.google.gson.Gson
import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.handler.ApiEnvironment
import com.meltatro.student.network.interceptor.AwsApiKeyInterceptor
import com.meltatro.student.network.interceptor.AwsInterceptor
import com.meltatro.student.network.interceptor.ConnectivityInterceptor
import com.meltatro.student.network.interceptor.ItemFeedJwtInterceptor
import com.meltatro.student.network.interceptor.JWTTokenInterceptor
import com.meltatro.student.network.interceptor.NewJwtInterceptor
import com.meltatro.student.network.interceptor.RefreshJWTTokenInterceptor
import com.meltatro.student.utils.localstorage.LocalStorage
import com.meltatro.student.utils.tools.Connectivity
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Because the module takes constructor arguments, Dagger cannot create it itself; the component
 * must be given an instance, and these four values stay fixed for that instance's lifetime.
 */
@Module
class RetrofitModule(private val userPool: CognitoUserPool, private val awsInterceptor: AwsInterceptor
                     , private val apiEnvironment: ApiEnvironment, private val localStorage: LocalStorage){

    /**
     * Hands the constructor-supplied pool to the graph, so every injection site in the scope
     * receives this same object.
     */
    @AwsSessionScope
    @Provides
     fun provideUserPool(): CognitoUserPool {
        return userPool
    }


    /**
     * The providers below take ApiEnvironment as a parameter and Dagger resolves it through this
     * method, so every base URL and key they read comes from the environment passed to the
     * constructor.
     */
    @AwsSessionScope
    @Provides
     fun provideApiEnvironment(): ApiEnvironment {
        return apiEnvironment
    }


    /**
     * This chain (awsInterceptor, then an AwsApiKeyInterceptor built from environment.apiKey) is
     * repeated exactly by SSORetrofit and NewVerificationRetrofit. Only the redirect settings or
     * the base URL differ between them.
     */
    @AwsSessionScope
    @Provides
    @Named("GenericRetrofit")
     fun genericRetrofit(gson: Gson, environment: ApiEnvironment,
                         connectivity: Connectivity, context: Context) : Retrofit {

        // OkHttp runs interceptors added with addInterceptor in the order they were added. Here
        // awsInterceptor sees the request first, the key interceptor sees its output, and the
        // connectivity check runs last before the network.
        val builder = OkHttpClient.Builder()
                .addInterceptor(awsInterceptor)
                .addInterceptor(AwsApiKeyInterceptor(environment.apiKey))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

            // Retrofit.Builder.baseUrl throws IllegalArgumentException when a URL with path
            // segments does not end in "/". Every ApiEnvironment URL used in this module must
            // therefore keep its trailing slash.
            return Retrofit.Builder()
                    .baseUrl(environment.apiBaseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
    }


    /**
     * Retrofit treats any non-2xx status as unsuccessful. A 302, for example, reaches the caller
     * with isSuccessful() false and body() null, and its Location header is read from headers().
     */
    @AwsSessionScope
    @Provides
    @Named("SSORetrofit")
    fun ssoRetrofit(gson: Gson, environment: ApiEnvironment,
                    connectivity: Connectivity, context: Context): Retrofit {

        // Redirects are not followed so the caller can inspect them
        val builder = OkHttpClient.Builder()
            .addInterceptor(awsInterceptor)
            .addInterceptor(AwsApiKeyInterceptor(environment.apiKey))
            .addInterceptor(ConnectivityInterceptor(context, connectivity))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)

        return Retrofit.Builder()
            .baseUrl(environment.apiBaseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * Has no awsInterceptor and no key interceptor, and targets apiAnalyticsUrl, so requests leave
     * with only what the service method itself sets.
     */
    @AwsSessionScope
    @Provides
    @Named("UnauthenticatedRetrofit")
    fun unauthenticatedRetrofit(gson: Gson, environment: ApiEnvironment,
                                connectivity: Connectivity, context: Context) : Retrofit {

        // Each provider calls OkHttpClient.Builder() anew. Every named client therefore owns its
        // own connection pool and dispatcher, and nothing is shared between clients except the
        // interceptor objects passed in.
        val builder = OkHttpClient.Builder()
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.apiAnalyticsUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * Same base URL as GenericRetrofit but without awsInterceptor, so calls to apiBaseUrl that
     * must skip that interceptor still carry the apiKey interceptor.
     */
    @AwsSessionScope
    @Provides
    @Named("UnauthenticatedRetrofitCommon")
    fun unauthenticatedRetrofitCommon(gson: Gson, environment: ApiEnvironment,
                                      connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
            .addInterceptor(AwsApiKeyInterceptor(environment.apiKey))
            .addInterceptor(ConnectivityInterceptor(context, connectivity))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl(environment.apiBaseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * The base URL is a fixed literal rather than an ApiEnvironment value, so this binding does
     * not change with the environment. The literal ends in "/", which satisfies the baseUrl check.
     */
    @AwsSessionScope
    @Provides
    @Named("MockServiceRetrofitCommon")
    fun mockRetrofitCommon(gson: Gson, connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(context, connectivity))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl("http://mock-api.example/")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * Token requests go to jwtTokenBaseUrl through a JWTTokenInterceptor built on the module's
     * LocalStorage. RefreshJWTRetrofit uses the same host and differs only in its interceptor.
     */
    @AwsSessionScope
    @Provides
    @Named("JWTRetrofit")
    fun jwtRetrofit(gson: Gson, environment: ApiEnvironment, connectivity: Connectivity, context: Context) : Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(JWTTokenInterceptor(localStorage))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.jwtTokenBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * Uses RefreshJWTTokenInterceptor over the shared LocalStorage. Three clients (this one,
     * StripeRetrofit and MVFlowRetrofit) build this identical chain and differ only in base URL.
     */
    @AwsSessionScope
    @Provides
    @Named("RefreshJWTRetrofit")
    fun refreshJwtRetrofit(gson: Gson, environment: ApiEnvironment, connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(RefreshJWTTokenInterceptor(localStorage))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.jwtTokenBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * Two headers-level steps run before the connectivity check: NewJwtInterceptor over
     * LocalStorage, then a key interceptor built from jwtApiKey rather than apiKey. Requests go to
     * jwtApiBaseUrl.
     */
    @AwsSessionScope
    @Provides
    @Named("NewGenericJwtRetrofit")
    fun newGenericJwtRetrofit(gson: Gson, environment: ApiEnvironment,
                              connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(NewJwtInterceptor(localStorage))
                .addInterceptor(AwsApiKeyInterceptor(environment.jwtApiKey))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.jwtApiBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * Builds NewJwtInterceptor with the extra false argument and adds no key interceptor. Unlike
     * NewGenericJwtRetrofit, it targets apiBaseUrl.
     */
    @AwsSessionScope
    @Provides
    @Named("AccountDeletionJwtRetrofit")
    fun accountDeletionJwtRetrofit(gson: Gson, environment: ApiEnvironment,
                                   connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
            .addInterceptor(NewJwtInterceptor(localStorage, false))
            .addInterceptor(ConnectivityInterceptor(context, connectivity))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl(environment.apiBaseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * Pairs ItemFeedJwtInterceptor with a key interceptor built from itemFeedApiKey and sends
     * everything to itemFeedBaseUrl. Each feed key and URL must come from the same environment.
     */
    @AwsSessionScope
    @Provides
    @Named("ItemFeedJwtRetrofit")
    fun itemFeedJwtRetrofit(gson: Gson, environment: ApiEnvironment,
                            connectivity: Connectivity, context: Context) : Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(ItemFeedJwtInterceptor(localStorage))
                .addInterceptor(AwsApiKeyInterceptor(environment.itemFeedApiKey))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.itemFeedBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * The method name and its qualifier differ, and Dagger matches only the qualifier string, so
     * injection sites must request "StripeRetrofit". Requests go to paymentsUrl.
     */
    @AwsSessionScope
    @Provides
    @Named("StripeRetrofit")
    fun paymentsRetrofit(gson: Gson, environment: ApiEnvironment, connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(RefreshJWTTokenInterceptor(localStorage))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.paymentsUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * Same RefreshJWTTokenInterceptor chain as RefreshJWTRetrofit, pointed at mvFlowUrl.
     */
    @AwsSessionScope
    @Provides
    @Named("MVFlowRetrofit")
    fun mvFlowRetrofit(gson: Gson, environment: ApiEnvironment, connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(RefreshJWTTokenInterceptor(localStorage))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.mvFlowUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }


    /**
     * The same awsInterceptor object is added here, to GenericRetrofit and to SSORetrofit. Any
     * state it holds is shared by all three clients and must tolerate concurrent calls from their
     * separate dispatchers.
     */
    @AwsSessionScope
    @Provides
    @Named("NewVerificationRetrofit")
    fun newVerificationRetrofit(gson: Gson, environment: ApiEnvironment,
                                connectivity: Connectivity, context: Context): Retrofit {

        val builder = OkHttpClient.Builder()
                .addInterceptor(awsInterceptor)
                .addInterceptor(AwsApiKeyInterceptor(environment.apiKey))
                .addInterceptor(ConnectivityInterceptor(context, connectivity))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(environment.newVerificationUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
}
