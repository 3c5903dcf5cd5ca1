/*
 * Turns a Retrofit instance into the NicaTributosApiService by passing it to
 * NetworkModule.INSTANCE.provideNicaTributosApiService. The factory keeps only a provider for
 * Retrofit and asks it for a value on each get(), so whether the same Retrofit is reused depends
 * on that provider, not on this class.
 */
package com.torlatra.nicatributos.di;

import com.torlatra.nicatributos.apiclient.NicaTributosApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideNicaTributosApiServiceFactory implements Factory<NicaTributosApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNicaTributosApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NicaTributosApiService get() {
    return provideNicaTributosApiService(retrofitProvider.get());
  }

  // This overload adapts a javax.inject provider with Providers.asDaggerProvider. The overload
  // below stores a Dagger provider as given.
  public static NetworkModule_ProvideNicaTributosApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNicaTributosApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideNicaTributosApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNicaTributosApiServiceFactory(retrofitProvider);
  }

  public static NicaTributosApiService provideNicaTributosApiService(Retrofit retrofit) {
    // Throws if the module method returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNicaTributosApiService(retrofit));
  }
}
