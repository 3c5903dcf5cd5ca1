/*
 * Produces AnexosLCTViewModel instances bound to an AnexosRepository. get() pulls the repository
 * from the stored provider and passes it to newInstance, which always constructs a new view model.
 * The create() overloads accept javax.inject or Dagger providers and adapt the first kind with
 * Providers.asDaggerProvider.
 */
package com.torlatra.nicatributos.viewmodel;

import com.torlatra.nicatributos.repository.AnexosRepository;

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
public final class AnexosLCTViewModel_Factory implements Factory<AnexosLCTViewModel> {
  private final Provider<AnexosRepository> repositoryProvider;

  public AnexosLCTViewModel_Factory(Provider<AnexosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnexosLCTViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnexosLCTViewModel_Factory create(
      javax.inject.Provider<AnexosRepository> repositoryProvider) {
    return new AnexosLCTViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AnexosLCTViewModel_Factory create(
      Provider<AnexosRepository> repositoryProvider) {
    return new AnexosLCTViewModel_Factory(repositoryProvider);
  }

  // Static path for building the view model from a repository the caller already holds.
  public static AnexosLCTViewModel newInstance(AnexosRepository repository) {
    return new AnexosLCTViewModel(repository);
  }
}
