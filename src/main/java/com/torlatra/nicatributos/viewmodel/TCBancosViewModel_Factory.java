/*
 * Builds TCBancosViewModel instances for Dagger from two dependencies, an Android Context and a
 * TipoCambioRepository, each held as a provider. get() resolves both and passes them to
 * newInstance in the order the constructor expects. The create overloads accept either
 * javax.inject or Dagger providers.
 */
package com.torlatra.nicatributos.viewmodel;

import android.content.Context;

import com.torlatra.nicatributos.repository.TipoCambioRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TCBancosViewModel_Factory implements Factory<TCBancosViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TipoCambioRepository> repositoryProvider;

  public TCBancosViewModel_Factory(Provider<Context> contextProvider,
      Provider<TipoCambioRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TCBancosViewModel get() {
    // Both providers are queried on every call, context first, so each view model receives
    // whatever instances the providers return at that moment.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TCBancosViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TipoCambioRepository> repositoryProvider) {
    // Each javax.inject provider is wrapped separately so that both fields hold Dagger Providers.
    return new TCBancosViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static TCBancosViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TipoCambioRepository> repositoryProvider) {
    // The argument order must match the constructor: context first, then repository.
    return new TCBancosViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static TCBancosViewModel newInstance(Context context, TipoCambioRepository repository) {
    return new TCBancosViewModel(context, repository);
  }
}
