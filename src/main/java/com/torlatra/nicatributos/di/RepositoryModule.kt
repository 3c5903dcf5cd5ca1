/*
 * A Dagger module that binds five repository interfaces to their Impl classes. Consumers inject
 * the interface type while Dagger builds the implementation.
 */
package com.torlatra.nicatributos.di

import com.torlatra.nicatributos.repository.AnexosRepository
import com.torlatra.nicatributos.repository.AnexosRepositoryImpl
import com.torlatra.nicatributos.repository.MultasRepository
import com.torlatra.nicatributos.repository.MultasRepositoryImpl
import com.torlatra.nicatributos.repository.RiddleRepository
import com.torlatra.nicatributos.repository.RiddleRepositoryImpl
import com.torlatra.nicatributos.repository.SalarioMinimoRepository
import com.torlatra.nicatributos.repository.SalarioMinimoRepositoryImpl
import com.torlatra.nicatributos.repository.TipoCambioRepository
import com.torlatra.nicatributos.repository.TipoCambioRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindTipoCambioRepository(
        tipoCambioRepositoryImpl: TipoCambioRepositoryImpl
    ): TipoCambioRepository

    @Binds
    @Singleton
    abstract fun bindMultasRepository(
        multasRepositoryImpl: MultasRepositoryImpl
    ): MultasRepository

    @Binds
    @Singleton
    abstract fun bindSalarioMinimoRepository(
        salarioMinimoRepositoryImpl: SalarioMinimoRepositoryImpl
    ): SalarioMinimoRepository

    @Binds
    @Singleton
    abstract fun bindRiddleRepository(
        riddleRepositoryImpl: RiddleRepositoryImpl
    ): RiddleRepository

    @Binds
    @Singleton
    abstract fun bindAnexosRepository(
        anexosRepositoryImpl: AnexosRepositoryImpl
    ): AnexosRepository
}
