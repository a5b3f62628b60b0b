package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.list.RecipeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RecipeFragment through dagger-android's injector map.
 */
@dagger.Module(subcomponents = FragmentModule_RecipesFragment.RecipeFragmentSubcomponent.class)
public abstract class FragmentModule_RecipesFragment {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_RecipesFragment() {}

  /**
   * Keyed by RecipeFragment; the module is named after the recipes screen, the key after its class.
   */
  @ClassKey(RecipeFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipeFragmentSubcomponent.Factory builder);

  /**
   * Each use builds a fresh subcomponent that fills the fields of one RecipeFragment, seeing the
   * bindings of the parent graph.
   */
  @Subcomponent
  public interface RecipeFragmentSubcomponent extends AndroidInjector<RecipeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipeFragment> {}
  }
}
