package com.solleto.broccoli.di;

import com.solleto.broccoli.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SettingsFragment through dagger-android's injector map.
 */
@dagger.Module(subcomponents = FragmentModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_SettingsFragment {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_SettingsFragment() {}

  /**
   * Keyed by SettingsFragment; the exact class is the lookup key.
   */
  @ClassKey(SettingsFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Each use builds a fresh subcomponent that fills the fields of one SettingsFragment, seeing the
   * bindings of the parent graph.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
