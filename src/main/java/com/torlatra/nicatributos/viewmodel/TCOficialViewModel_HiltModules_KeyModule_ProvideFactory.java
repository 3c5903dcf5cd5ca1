/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean with no state, and get boxes the
 * constant.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

public final class TCOficialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TCOficialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TCOficialViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: this instance is built once on first access and returned by every create
     * call.
     */
    static final TCOficialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TCOficialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
