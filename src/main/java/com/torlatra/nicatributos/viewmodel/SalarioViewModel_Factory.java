/*
 * Builds SalarioViewModel instances for Dagger: get() obtains a SalaryCalculator from the stored
 * provider and passes it to newInstance. The overloaded create methods accept either a
 * javax.inject Provider or a Dagger Provider.
 */
package com.torlatra.nicatributos.viewmodel;

import com.torlatra.nicatributos.domain.calculator.SalaryCalculator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SalarioViewModel_Factory implements Factory<SalarioViewModel> {
  private final Provider<SalaryCalculator> salaryCalculatorProvider;

  public SalarioViewModel_Factory(Provider<SalaryCalculator> salaryCalculatorProvider) {
    this.salaryCalculatorProvider = salaryCalculatorProvider;
  }

  @Override
  public SalarioViewModel get() {
    // The calculator is requested from the provider on each call, so whether instances are shared
    // depends on the provider's scope.
    return newInstance(salaryCalculatorProvider.get());
  }

  public static SalarioViewModel_Factory create(
      javax.inject.Provider<SalaryCalculator> salaryCalculatorProvider) {
    // The javax.inject provider is adapted so that the field stores a Dagger Provider in both
    // cases.
    return new SalarioViewModel_Factory(Providers.asDaggerProvider(salaryCalculatorProvider));
  }

  public static SalarioViewModel_Factory create(Provider<SalaryCalculator> salaryCalculatorProvider) {
    return new SalarioViewModel_Factory(salaryCalculatorProvider);
  }

  public static SalarioViewModel newInstance(SalaryCalculator salaryCalculator) {
    return new SalarioViewModel(salaryCalculator);
  }
}
