/*
 * Contract that ActivityC implements so it can inject dependencies into a SplashActivity instance.
 */
package com.torlatra.nicatributos.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
