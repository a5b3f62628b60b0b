package com.solleto.broccoli.di;

import com.solleto.broccoli.support.SupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SupportFragment through dagger-android's injector map.
 */
@dagger.Module(subcomponents = FragmentModule_SupportFragment.SupportFragmentSubcomponent.class)
public abstract class FragmentModule_SupportFragment {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_SupportFragment() {}

  /**
   * Keyed by SupportFragment; the exact class is the lookup key.
   */
  @ClassKey(SupportFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportFragmentSubcomponent.Factory builder);

  /**
   * Each use builds a fresh subcomponent that fills the fields of one SupportFragment, seeing the
   * bindings of the parent graph.
   */
  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
