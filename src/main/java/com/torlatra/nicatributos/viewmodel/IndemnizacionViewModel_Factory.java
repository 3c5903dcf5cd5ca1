/*
 * Makes IndemnizacionViewModel objects with no dependencies. Each get() returns a new one via
 * newInstance, while create() always returns the same factory held in InstanceHolder.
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
public final class IndemnizacionViewModel_Factory implements Factory<IndemnizacionViewModel> {
  @Override
  public IndemnizacionViewModel get() {
    return newInstance();
  }

  public static IndemnizacionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IndemnizacionViewModel newInstance() {
    return new IndemnizacionViewModel();
  }

  private static final class InstanceHolder {
    static final IndemnizacionViewModel_Factory INSTANCE = new IndemnizacionViewModel_Factory();
  }
}
