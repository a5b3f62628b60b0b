package com.solleto.broccoli.di;

import com.solleto.broccoli.seasons.MonthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects MonthFragment through dagger-android's injector map.
 */
@dagger.Module(subcomponents = FragmentModule_MonthFragment.MonthFragmentSubcomponent.class)
public abstract class FragmentModule_MonthFragment {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_MonthFragment() {}

  /**
   * Keyed by MonthFragment; every month page is the same class, so one entry serves them all.
   */
  @ClassKey(MonthFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthFragmentSubcomponent.Factory builder);

  /**
   * Each use builds a fresh subcomponent that fills the fields of one MonthFragment, seeing the
   * bindings of the parent graph.
   */
  @Subcomponent
  public interface MonthFragmentSubcomponent extends AndroidInjector<MonthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthFragment> {}
  }
}
