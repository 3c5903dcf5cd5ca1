/*
 * Creates TCCalculadoraViewModel, which has no dependencies. create returns one shared factory
 * from the nested holder, and get builds a new view model on each call.
 */
package com.torlatra.nicatributos.viewmodel;

import dagger.internal.Factory;

public final class TCCalculadoraViewModel_Factory implements Factory<TCCalculadoraViewModel> {
  @Override
  public TCCalculadoraViewModel get() {
    return newInstance();
  }

  public static TCCalculadoraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TCCalculadoraViewModel newInstance() {
    return new TCCalculadoraViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The factory holds no state, so one lazily created instance serves all callers.
     */
    static final TCCalculadoraViewModel_Factory INSTANCE = new TCCalculadoraViewModel_Factory();
  }
}
