/*
 * Creates a BindingModule through its no-argument constructor from outside the module.
 */
package com.solleto.broccoli.di;

public final class BindingModule_Proxy {
  private BindingModule_Proxy() {
  }

  public static BindingModule newInstance() {
    return new BindingModule();
  }
}
