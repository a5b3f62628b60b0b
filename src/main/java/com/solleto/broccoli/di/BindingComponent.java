/*
 * Declares the DataBinding-scoped Dagger component that supplies data binding adapters. It is
 * built from an Application and an ApplicationComponent, whose exposed bindings it can draw on.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import androidx.databinding.DataBindingComponent;

import dagger.BindsInstance;
import dagger.Component;

@DataBinding
@Component(
    dependencies = ApplicationComponent.class,
    modules = BindingModule.class
)
public interface BindingComponent extends DataBindingComponent {
  void inject(Application application);
  @Component.Builder
  interface Builder {
    /**
     * Makes the Application injectable as a parameter of module methods.
     */
    @BindsInstance
    Builder application(Application application);

    /**
     * This is required; build fails without it.
     */
    Builder applicationComponent(ApplicationComponent component);

    BindingComponent build();
  }
}
