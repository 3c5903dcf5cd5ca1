/*
 * Pairs the lazy class key of KeyModule.provide with the TCBancosViewModel class name as plain
 * text.
 */
package com.torlatra.nicatributos.viewmodel;

public final class TCBancosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TCBancosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlatra.nicatributos.viewmodel.TCBancosViewModel";
}
