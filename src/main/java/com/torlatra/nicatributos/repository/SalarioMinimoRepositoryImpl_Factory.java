/*
 * Builds SalarioMinimoRepositoryImpl objects from two dependencies, a NicaTributosApiService and a
 * DataStoreManager, each kept behind its own provider. On get() the API service provider is asked
 * first and the DataStoreManager provider second. Both values are then passed, in that order, to
 * the constructor through newInstance, and a new repository results each time.
 */
package com.torlatra.nicatributos.repository;

import com.torlatra.nicatributos.apiclient.NicaTributosApiService;
import com.torlatra.nicatributos.data.DataStoreManager;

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
public final class SalarioMinimoRepositoryImpl_Factory implements Factory<SalarioMinimoRepositoryImpl> {
  private final Provider<NicaTributosApiService> apiServiceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SalarioMinimoRepositoryImpl_Factory(Provider<NicaTributosApiService> apiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SalarioMinimoRepositoryImpl get() {
    // Both providers are read on every call, so any scoping of the service or the data store comes
    // from the providers, not from this factory.
    return newInstance(apiServiceProvider.get(), dataStoreManagerProvider.get());
  }

  // Wraps both javax.inject providers with Providers.asDaggerProvider. The overload below stores
  // Dagger providers as they are.
  public static SalarioMinimoRepositoryImpl_Factory create(
      javax.inject.Provider<NicaTributosApiService> apiServiceProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SalarioMinimoRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static SalarioMinimoRepositoryImpl_Factory create(
      Provider<NicaTributosApiService> apiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SalarioMinimoRepositoryImpl_Factory(apiServiceProvider, dataStoreManagerProvider);
  }

  // Lets callers that already hold both objects build the repository without providers.
  public static SalarioMinimoRepositoryImpl newInstance(NicaTributosApiService apiService,
      DataStoreManager dataStoreManager) {
    return new SalarioMinimoRepositoryImpl(apiService, dataStoreManager);
  }
}
