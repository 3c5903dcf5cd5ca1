/*
 * Builds MultasViewModel instances for Dagger: each get() asks the stored provider for a
 * MultasRepository and passes it to newInstance. The two static create overloads accept either
 * Dagger's Provider or a javax.inject Provider.
 */
package com.torlatra.nicatributos.viewmodel;

import com.torlatra.nicatributos.repository.MultasRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MultasViewModel_Factory implements Factory<MultasViewModel> {
  private final Provider<MultasRepository> repositoryProvider;

  public MultasViewModel_Factory(Provider<MultasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MultasViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MultasViewModel_Factory create(
      javax.inject.Provider<MultasRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so that both overloads store the same Dagger Provider
    // type.
    return new MultasViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MultasViewModel_Factory create(Provider<MultasRepository> repositoryProvider) {
    return new MultasViewModel_Factory(repositoryProvider);
  }

  public static MultasViewModel newInstance(MultasRepository repository) {
    return new MultasViewModel(repository);
  }
}
