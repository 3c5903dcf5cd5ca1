/*
 * Produces TipoCambioRepositoryImpl objects bound to a NicaTributosApiService. get() fetches the
 * service from the stored provider and passes it to newInstance, which always constructs a new
 * repository. Two create overloads accept either a javax.inject or a Dagger provider.
 */
package com.torlatra.nicatributos.repository;

import com.torlatra.nicatributos.apiclient.NicaTributosApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TipoCambioRepositoryImpl_Factory implements Factory<TipoCambioRepositoryImpl> {
  private final Provider<NicaTributosApiService> apiServiceProvider;

  public TipoCambioRepositoryImpl_Factory(Provider<NicaTributosApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TipoCambioRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  // The javax.inject provider is converted with Providers.asDaggerProvider so that the single
  // field type serves both overloads.
  public static TipoCambioRepositoryImpl_Factory create(
      javax.inject.Provider<NicaTributosApiService> apiServiceProvider) {
    return new TipoCambioRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static TipoCambioRepositoryImpl_Factory create(
      Provider<NicaTributosApiService> apiServiceProvider) {
    return new TipoCambioRepositoryImpl_Factory(apiServiceProvider);
  }

  // Skips the provider when the caller already has a service instance.
  public static TipoCambioRepositoryImpl newInstance(NicaTributosApiService apiService) {
    return new TipoCambioRepositoryImpl(apiService);
  }
}
