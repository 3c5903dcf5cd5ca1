/*
 * Registers MultasViewModel with Hilt's ViewModel maps through two Dagger modules that share one
 * lazy class key. BindsModule maps the key to the injected instance as a ViewModel, and KeyModule
 * places the same key in the key-set map.
 */
package com.torlatra.nicatributos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultasViewModel_HiltModules {
  private MultasViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultasViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultasViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultasViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value only marks the key as present in the key-set map.
      return true;
    }
  }
}
