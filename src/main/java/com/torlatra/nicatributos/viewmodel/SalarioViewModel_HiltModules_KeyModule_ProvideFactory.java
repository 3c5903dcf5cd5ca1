/*
 * Presents KeyModule.provide as a stateless Dagger Factory of Boolean, and get boxes the constant.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

public final class SalarioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalarioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalarioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM builds this instance once on first access, and create returns it
     * every time.
     */
    static final SalarioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalarioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
