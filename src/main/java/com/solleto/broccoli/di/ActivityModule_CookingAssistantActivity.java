/*
 * Registers how dagger.android builds the injector for CookingAssistantActivity: a subcomponent
 * factory goes into the multibound map of AndroidInjector factories under the activity's class
 * key. The injector is looked up by that key and then fills the activity's fields.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent.class)
public abstract class ActivityModule_CookingAssistantActivity {
  /**
   * The private constructor keeps this abstract module from being created; it holds only a binding
   * declaration.
   */
  private ActivityModule_CookingAssistantActivity() {}

  @ClassKey(CookingAssistantActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookingAssistantActivitySubcomponent.Factory builder);

  /**
   * This injector takes its bindings from whichever component lists this module.
   */
  @Subcomponent
  public interface CookingAssistantActivitySubcomponent
      extends AndroidInjector<CookingAssistantActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookingAssistantActivity> {}
  }
}
