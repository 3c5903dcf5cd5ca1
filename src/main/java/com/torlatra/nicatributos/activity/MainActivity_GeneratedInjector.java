/*
 * Contract that ActivityC implements so it can inject dependencies into a MainActivity instance.
 */
package com.torlatra.nicatributos.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
