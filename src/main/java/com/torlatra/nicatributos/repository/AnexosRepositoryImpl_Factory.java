/*
 * Creates AnexosRepositoryImpl objects, which take no dependencies. Each get() goes through
 * newInstance and returns a fresh object, while create() always returns the single factory held in
 * InstanceHolder.
 */
package com.torlatra.nicatributos.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnexosRepositoryImpl_Factory implements Factory<AnexosRepositoryImpl> {
  @Override
  public AnexosRepositoryImpl get() {
    return newInstance();
  }

  public static AnexosRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnexosRepositoryImpl newInstance() {
    return new AnexosRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final AnexosRepositoryImpl_Factory INSTANCE = new AnexosRepositoryImpl_Factory();
  }
}
