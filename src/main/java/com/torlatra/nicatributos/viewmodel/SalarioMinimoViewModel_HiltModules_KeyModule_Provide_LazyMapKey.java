/*
 * Pairs the lazy class key of KeyModule.provide with the SalarioMinimoViewModel class name written
 * as plain text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class SalarioMinimoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SalarioMinimoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.SalarioMinimoViewModel";
}
