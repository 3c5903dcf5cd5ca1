/*
 * Builds SalarioMinimoViewModel instances for Dagger by fetching a SalarioMinimoRepository from
 * the stored provider on every get() and handing it to newInstance. Callers holding a javax.inject
 * Provider use the first create overload. Callers already holding a Dagger Provider use the
 * second.
 */
package com.torlatra.nicatributos.viewmodel;

import com.torlatra.nicatributos.repository.SalarioMinimoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SalarioMinimoViewModel_Factory implements Factory<SalarioMinimoViewModel> {
  private final Provider<SalarioMinimoRepository> repositoryProvider;

  public SalarioMinimoViewModel_Factory(Provider<SalarioMinimoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalarioMinimoViewModel get() {
    // The repository is looked up at call time rather than at construction, so the provider
    // decides which instance each view model receives.
    return newInstance(repositoryProvider.get());
  }

  public static SalarioMinimoViewModel_Factory create(
      javax.inject.Provider<SalarioMinimoRepository> repositoryProvider) {
    // The javax.inject provider is converted so that the field keeps a single Dagger Provider
    // type.
    return new SalarioMinimoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SalarioMinimoViewModel_Factory create(
      Provider<SalarioMinimoRepository> repositoryProvider) {
    return new SalarioMinimoViewModel_Factory(repositoryProvider);
  }

  public static SalarioMinimoViewModel newInstance(SalarioMinimoRepository repository) {
    return new SalarioMinimoViewModel(repository);
  }
}
