/*
 * Dagger members injector that fills the billingService field of an already constructed
 * SupportFragment; injectMembers fetches a BillingService from the provider on each call and
 * assigns it through the static injectBillingService.
 */
package com.solleto.broccoli.support;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<BillingService> billingServiceProvider;

  public SupportFragment_MembersInjector(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<BillingService> billingServiceProvider) {
    return new SupportFragment_MembersInjector(billingServiceProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectBillingService(instance, billingServiceProvider.get());
  }

  public static void injectBillingService(SupportFragment instance,
      BillingService billingService) {
    // A direct field write from another class, so billingService cannot be private in
    // SupportFragment; the field is only set after the fragment exists.
    instance.billingService = billingService;
  }
}
