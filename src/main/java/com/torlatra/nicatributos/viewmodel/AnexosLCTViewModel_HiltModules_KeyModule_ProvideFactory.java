/*
 * Wraps AnexosLCTViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean. get() boxes
 * the primitive result, which is true, and create() returns one shared instance from
 * InstanceHolder, built when that holder class is first loaded.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnexosLCTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnexosLCTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnexosLCTViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AnexosLCTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnexosLCTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
