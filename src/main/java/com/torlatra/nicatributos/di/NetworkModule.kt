/*
 * A Dagger module that builds one Retrofit instance with a Gson converter. It then creates the
 * NicaTributosApiService proxy from that instance, so every injected service shares one client
 * setup.
 */
package com.torlatra.nicatributos.di

import com.torlatra.nicatributos.apiclient.NicaTributosApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // The base URL is read from the system property only when this singleton is first built. A
        // property value that has a path must end in a slash, or Retrofit rejects it.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("nicatributos.server") ?: "https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    
    @Provides
    @Singleton
    fun provideNicaTributosApiService(retrofit: Retrofit): NicaTributosApiService {
        return retrofit.create(NicaTributosApiService::class.java)
    }
}
