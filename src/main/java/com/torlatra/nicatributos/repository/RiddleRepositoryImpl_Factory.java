/*
 * Builds RiddleRepositoryImpl objects around a NicaTributosApiService. The stored provider is
 * queried on every get(), and each call constructs a new repository, so this factory caches
 * nothing itself.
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
public final class RiddleRepositoryImpl_Factory implements Factory<RiddleRepositoryImpl> {
  private final Provider<NicaTributosApiService> apiServiceProvider;

  public RiddleRepositoryImpl_Factory(Provider<NicaTributosApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RiddleRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  // Adapts a javax.inject provider through Providers.asDaggerProvider. The overload below accepts
  // a Dagger provider directly.
  public static RiddleRepositoryImpl_Factory create(
      javax.inject.Provider<NicaTributosApiService> apiServiceProvider) {
    return new RiddleRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static RiddleRepositoryImpl_Factory create(
      Provider<NicaTributosApiService> apiServiceProvider) {
    return new RiddleRepositoryImpl_Factory(apiServiceProvider);
  }

  // Direct constructor path for callers that already hold the service.
  public static RiddleRepositoryImpl newInstance(NicaTributosApiService apiService) {
    return new RiddleRepositoryImpl(apiService);
  }
}
