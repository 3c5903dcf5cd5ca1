/*
 * Holds AnexosLCTViewModel's full class name as the key-set lazy map key, alongside a field of
 * that type.
 */
package com.torlatra.nicatributos.viewmodel;

public final class AnexosLCTViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AnexosLCTViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.AnexosLCTViewModel";
}
