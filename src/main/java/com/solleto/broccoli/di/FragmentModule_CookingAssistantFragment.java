/*
 * Registers a factory for CookingAssistantFragment's subcomponent in dagger-android's class-keyed
 * injector map. AndroidSupportInjection.inject on that fragment looks up this entry and uses it to
 * fill the fragment's fields. The subcomponent declares no modules of its own and draws its
 * bindings from the parent graph.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.cooking.CookingAssistantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects CookingAssistantFragment through dagger-android's
 * injector map.
 */
@dagger.Module(subcomponents = FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent.class)
public abstract class FragmentModule_CookingAssistantFragment {
  /**
   * The module holds only abstract declarations, so it is never instantiated.
   */
  private FragmentModule_CookingAssistantFragment() {}

  /**
   * Keyed by CookingAssistantFragment; the lookup uses the exact class.
   */
  @ClassKey(CookingAssistantFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookingAssistantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CookingAssistantFragmentSubcomponent
      extends AndroidInjector<CookingAssistantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookingAssistantFragment> {}
  }
}
