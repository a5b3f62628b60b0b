/*
 * Registers how dagger.android builds the injector for BackupAndRestoreFragment: a subcomponent
 * factory goes into the multibound map of AndroidInjector factories under the fragment's class.
 * The fragment's fields are filled by the injector found under that key.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.backup.BackupAndRestoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent.class)
public abstract class FragmentModule_BackupAndRestoreFragment {
  /**
   * The private constructor keeps this abstract module from being created.
   */
  private FragmentModule_BackupAndRestoreFragment() {}

  @ClassKey(BackupAndRestoreFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupAndRestoreFragmentSubcomponent.Factory builder);

  /**
   * Inherits bindings from the component that lists this module.
   */
  @Subcomponent
  public interface BackupAndRestoreFragmentSubcomponent
      extends AndroidInjector<BackupAndRestoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupAndRestoreFragment> {}
  }
}
