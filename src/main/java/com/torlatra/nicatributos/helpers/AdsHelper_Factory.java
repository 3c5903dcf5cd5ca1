/*
 * Builds a new AdsHelper on every get() call, handing it the NicaTributosApiService that the
 * stored provider yields at that moment. newInstance lets a caller that already holds a service
 * build the helper without any provider.
 */
package com.torlatra.nicatributos.helpers;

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
public final class AdsHelper_Factory implements Factory<AdsHelper> {
  private final Provider<NicaTributosApiService> apiServiceProvider;

  public AdsHelper_Factory(Provider<NicaTributosApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdsHelper get() {
    return newInstance(apiServiceProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider before storing it. The next
  // overload keeps a Dagger provider unchanged.
  public static AdsHelper_Factory create(
      javax.inject.Provider<NicaTributosApiService> apiServiceProvider) {
    return new AdsHelper_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static AdsHelper_Factory create(Provider<NicaTributosApiService> apiServiceProvider) {
    return new AdsHelper_Factory(apiServiceProvider);
  }

  public static AdsHelper newInstance(NicaTributosApiService apiService) {
    return new AdsHelper(apiService);
  }
}
