/*
 * Pairs the lazy class key of KeyModule.provide with the SalarioViewModel class name as plain
 * text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class SalarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SalarioViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.SalarioViewModel";
}
