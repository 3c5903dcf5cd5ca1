/*
 * Wraps TCCalculadoraViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory of
 * Boolean, and get returns the boxed constant.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

public final class TCCalculadoraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TCCalculadoraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TCCalculadoraViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so every create call returns this single object
     * without synchronization.
     */
    static final TCCalculadoraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TCCalculadoraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
