/*
 * Registers how dagger.android builds the injector for RecipeDetailsActivity: a subcomponent
 * factory goes into the multibound map of AndroidInjector factories under the activity's class.
 * The injector is looked up by that class and then fills the activity's fields.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent.class)
public abstract class ActivityModule_RecipeDetailsActivity {
  private ActivityModule_RecipeDetailsActivity() {}

  /**
   * Map key: the activity's class object.
   */
  @ClassKey(RecipeDetailsActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeDetailsActivitySubcomponent.Factory builder);

  /**
   * Inherits the parent component's bindings.
   */
  @Subcomponent
  public interface RecipeDetailsActivitySubcomponent
      extends AndroidInjector<RecipeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeDetailsActivity> {}
  }
}
