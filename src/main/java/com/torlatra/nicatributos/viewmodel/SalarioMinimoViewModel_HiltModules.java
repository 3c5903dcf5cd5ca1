/*
 * Binds SalarioMinimoViewModel into Hilt's ViewModel multibinding maps under a lazy class key.
 * BindsModule supplies the injected view model as a ViewModel value. KeyModule adds an entry with
 * the same key to the key-set map.
 */
package com.torlatra.nicatributos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalarioMinimoViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules in use.
   */
  private SalarioMinimoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SalarioMinimoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SalarioMinimoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SalarioMinimoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists so that the key appears in the key-set map.
      return true;
    }
  }
}
