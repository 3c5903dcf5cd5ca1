/*
 * Injects an AdsHelper into MainActivity. injectMembers takes one AdsHelper from the stored
 * provider and passes it to the static setter, which writes it straight into the activity's field.
 */
package com.torlatra.nicatributos.activity;

import com.torlatra.nicatributos.helpers.AdsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdsHelper> adsHelperProvider;

  public MainActivity_MembersInjector(Provider<AdsHelper> adsHelperProvider) {
    this.adsHelperProvider = adsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AdsHelper> adsHelperProvider) {
    return new MainActivity_MembersInjector(adsHelperProvider);
  }

  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AdsHelper> adsHelperProvider) {
    // Adapts a javax.inject provider to Dagger's provider type, so both create overloads end in
    // the same constructor.
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(adsHelperProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection; whether each call returns a new AdsHelper or a shared one
    // depends on how the provider is bound.
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  public static void injectAdsHelper(MainActivity instance, AdsHelper adsHelper) {
    // This is a direct field write, so adsHelper cannot be private in MainActivity.
    instance.adsHelper = adsHelper;
  }
}
