/*
 * Gives MainViewModel's full class name as the key-set lazy map key, beside a field of that type.
 */
package com.torlatra.nicatributos.viewmodel;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.MainViewModel";
}
