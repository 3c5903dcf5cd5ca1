/*
 * Pairs the lazy class key of BindsModule.binds with MultasViewModel's class name as plain text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class MultasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MultasViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.MultasViewModel";
}
