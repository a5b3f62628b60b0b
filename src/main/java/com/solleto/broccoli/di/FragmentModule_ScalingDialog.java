package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.cooking.ScalingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ScalingDialog through dagger-android's injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ScalingDialog.ScalingDialogSubcomponent.class)
public abstract class FragmentModule_ScalingDialog {
  /**
   * Never instantiated; Dagger reads only the abstract declarations.
   */
  private FragmentModule_ScalingDialog() {}

  /**
   * Keyed by ScalingDialog; a second binding under this key would clash in the map.
   */
  @ClassKey(ScalingDialog.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScalingDialogSubcomponent.Factory builder);

  /**
   * Each use builds a fresh subcomponent that fills the fields of one ScalingDialog, seeing the
   * bindings of the parent graph.
   */
  @Subcomponent
  public interface ScalingDialogSubcomponent extends AndroidInjector<ScalingDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScalingDialog> {}
  }
}
