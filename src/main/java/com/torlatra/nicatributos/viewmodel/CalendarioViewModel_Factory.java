/*
 * Yields CalendarioViewModel objects that need no arguments. get() builds a new one through
 * newInstance on each call, and create() returns the single shared factory from InstanceHolder.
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
public final class CalendarioViewModel_Factory implements Factory<CalendarioViewModel> {
  @Override
  public CalendarioViewModel get() {
    return newInstance();
  }

  public static CalendarioViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarioViewModel newInstance() {
    return new CalendarioViewModel();
  }

  private static final class InstanceHolder {
    static final CalendarioViewModel_Factory INSTANCE = new CalendarioViewModel_Factory();
  }
}
