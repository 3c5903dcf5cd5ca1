/*
 * Makes MultasRepositoryImpl objects with no constructor arguments. get() yields a new object on
 * every call, and create() returns one shared factory that InstanceHolder builds on first use.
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
public final class MultasRepositoryImpl_Factory implements Factory<MultasRepositoryImpl> {
  @Override
  public MultasRepositoryImpl get() {
    return newInstance();
  }

  public static MultasRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultasRepositoryImpl newInstance() {
    return new MultasRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final MultasRepositoryImpl_Factory INSTANCE = new MultasRepositoryImpl_Factory();
  }
}
