/*
 * Pairs the lazy class key of BindsModule.binds with the TCOficialViewModel class name as plain
 * text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class TCOficialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TCOficialViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.TCOficialViewModel";
}
