/*
 * Registers TCBancosViewModel in Hilt's ViewModel maps using one lazy class key in two Dagger
 * modules. BindsModule binds the injected view model as a ViewModel value. KeyModule puts the same
 * key, mapped to true, into the key-set map.
 */
package com.torlatra.nicatributos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TCBancosViewModel_HiltModules {
  private TCBancosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TCBancosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TCBancosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TCBancosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value only signals that the key is present.
      return true;
    }
  }
}
