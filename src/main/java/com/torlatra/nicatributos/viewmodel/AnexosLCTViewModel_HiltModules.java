/*
 * Registers AnexosLCTViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the view model class to its ViewModel binding, and KeyModule adds the same
 * class key to the key set.
 */
package com.torlatra.nicatributos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnexosLCTViewModel_HiltModules {
  private AnexosLCTViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnexosLCTViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnexosLCTViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnexosLCTViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning, and the value is a fixed marker.
      return true;
    }
  }
}
