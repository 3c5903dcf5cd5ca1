/*
 * Pairs the lazy class key of BindsModule.binds with the TCCalculadoraViewModel class name written
 * as plain text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class TCCalculadoraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TCCalculadoraViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.TCCalculadoraViewModel";
}
