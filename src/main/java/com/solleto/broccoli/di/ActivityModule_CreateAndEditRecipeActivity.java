/*
 * Registers how dagger.android builds the injector for CreateAndEditRecipeActivity: a subcomponent
 * factory goes into the multibound map of AndroidInjector factories under the activity's class.
 * The injector is looked up by that class and then fills the activity's fields.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent.class)
public abstract class ActivityModule_CreateAndEditRecipeActivity {
  private ActivityModule_CreateAndEditRecipeActivity() {}

  /**
   * Adding a second entry with this same class key to the map is rejected by Dagger as a duplicate
   * key.
   */
  @ClassKey(CreateAndEditRecipeActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAndEditRecipeActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees the bindings of its parent component.
   */
  @Subcomponent
  public interface CreateAndEditRecipeActivitySubcomponent
      extends AndroidInjector<CreateAndEditRecipeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAndEditRecipeActivity> {}
  }
}
