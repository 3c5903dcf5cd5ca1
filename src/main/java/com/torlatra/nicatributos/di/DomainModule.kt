/*
 * A Dagger module that supplies one SalaryCalculator, built with no arguments and shared through
 * singleton scope.
 */
package com.torlatra.nicatributos.di

import com.torlatra.nicatributos.domain.calculator.SalaryCalculator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DomainModule {

    @Provides
    @Singleton
    fun provideSalaryCalculator(): SalaryCalculator {
        return SalaryCalculator()
    }
}
