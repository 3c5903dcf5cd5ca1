/*
 * Creates TCOficialViewModel without any dependencies. create always returns the one shared
 * factory, and get returns a new view model each time.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

public final class TCOficialViewModel_Factory implements Factory<TCOficialViewModel> {
  @Override
  public TCOficialViewModel get() {
    return newInstance();
  }

  public static TCOficialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TCOficialViewModel newInstance() {
    return new TCOficialViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The factory is stateless, so the holder class lazily keeps a single instance.
     */
    static final TCOficialViewModel_Factory INSTANCE = new TCOficialViewModel_Factory();
  }
}
