/*
 * Contract that the root SingletonC component implements so it can inject MyApplication.
 */
package com.torlatra.nicatributos.activity;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
