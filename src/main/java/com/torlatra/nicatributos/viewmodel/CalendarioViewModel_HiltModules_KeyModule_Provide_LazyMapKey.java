/*
 * Carries CalendarioViewModel's full class name as the key-set lazy map key, next to a field of
 * that type.
 */
package com.torlatra.nicatributos.viewmodel;

public final class CalendarioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalendarioViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.CalendarioViewModel";
}
