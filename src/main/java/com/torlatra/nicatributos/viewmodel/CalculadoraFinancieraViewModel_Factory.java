/*
 * Creates CalculadoraFinancieraViewModel objects with no dependencies. Every get() returns a new
 * view model through newInstance, and create() always returns the one factory kept in
 * InstanceHolder.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalculadoraFinancieraViewModel_Factory implements Factory<CalculadoraFinancieraViewModel> {
  @Override
  public CalculadoraFinancieraViewModel get() {
    return newInstance();
  }

  public static CalculadoraFinancieraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculadoraFinancieraViewModel newInstance() {
    return new CalculadoraFinancieraViewModel();
  }

  private static final class InstanceHolder {
    static final CalculadoraFinancieraViewModel_Factory INSTANCE = new CalculadoraFinancieraViewModel_Factory();
  }
}
