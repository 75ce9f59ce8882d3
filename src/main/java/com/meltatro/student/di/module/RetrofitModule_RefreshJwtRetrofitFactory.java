/*
 * Dagger factory for RetrofitModule.refreshJwtRetrofit: get() asks each provider for an argument
 * and returns what the module method builds; the static refreshJwtRetrofit can be called with
 * values at hand.
 */
package com.meltatro.student.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.meltatro.student.handler.ApiEnvironment;
import com.meltatro.student.utils.tools.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_RefreshJwtRetrofitFactory implements Factory<Retrofit> {
  /**
   * Keeps the module object itself rather than a provider, so every get() calls back into this
   * same instance.
   */
  private final RetrofitModule module;

  /**
   * Stored, not called: this provider, like the other three, is asked again on every get(), and
   * whether it hands back the same Gson each time depends only on the provider given to create.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_RefreshJwtRetrofitFactory(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<ApiEnvironment> environmentProvider,
      Provider<Connectivity> connectivityProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is cached here; each call reads all four providers in the order gson,
    // environment, connectivity, context and runs the module method again.
    return refreshJwtRetrofit(module, gsonProvider.get(), environmentProvider.get(), connectivityProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until the first get().
   */
  public static RetrofitModule_RefreshJwtRetrofitFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<ApiEnvironment> environmentProvider,
      Provider<Connectivity> connectivityProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_RefreshJwtRetrofitFactory(module, gsonProvider, environmentProvider, connectivityProvider, contextProvider);
  }

  /**
   * Touches neither the providers nor any field, so it needs no factory instance at all.
   */
  public static Retrofit refreshJwtRetrofit(RetrofitModule instance, Gson gson,
      ApiEnvironment environment, Connectivity connectivity, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.refreshJwtRetrofit(gson, environment, connectivity, context));
  }
}
