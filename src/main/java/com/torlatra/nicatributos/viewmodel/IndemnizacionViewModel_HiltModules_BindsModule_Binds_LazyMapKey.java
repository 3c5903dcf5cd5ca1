/*
 * Holds IndemnizacionViewModel's full class name as the binds lazy map key, with a field of that
 * type.
 */
package com.torlatra.nicatributos.viewmodel;

public final class IndemnizacionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IndemnizacionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.IndemnizacionViewModel";
}
