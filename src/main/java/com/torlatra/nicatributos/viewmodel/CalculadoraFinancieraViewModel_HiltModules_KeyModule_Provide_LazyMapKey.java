/*
 * Keeps CalculadoraFinancieraViewModel's full class name as the lazy key for the key-set entry,
 * beside a field of that type.
 */
package com.torlatra.nicatributos.viewmodel;

public final class CalculadoraFinancieraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalculadoraFinancieraViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.CalculadoraFinancieraViewModel";
}
