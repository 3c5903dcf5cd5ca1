/*
 * Supplies the SalaryCalculator returned by DomainModule.INSTANCE.provideSalaryCalculator() as a
 * Dagger Factory, where get() and the static provideSalaryCalculator() take the same path and
 * create() hands out one shared factory.
 */
package com.torlatra.nicatributos.di;

import com.torlatra.nicatributos.domain.calculator.SalaryCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideSalaryCalculatorFactory implements Factory<SalaryCalculator> {
  @Override
  public SalaryCalculator get() {
    return provideSalaryCalculator();
  }

  public static DomainModule_ProvideSalaryCalculatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalaryCalculator provideSalaryCalculator() {
    // A null result from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSalaryCalculator());
  }

  private static final class InstanceHolder {
    static final DomainModule_ProvideSalaryCalculatorFactory INSTANCE = new DomainModule_ProvideSalaryCalculatorFactory();
  }
}
