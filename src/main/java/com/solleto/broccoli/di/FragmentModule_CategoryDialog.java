/*
 * Registers how dagger.android builds the injector for CategoryDialog: a subcomponent factory goes
 * into the multibound map of AndroidInjector factories under the dialog's class. The dialog's
 * fields are filled by the injector found under that key.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.category.CategoryDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CategoryDialog.CategoryDialogSubcomponent.class)
public abstract class FragmentModule_CategoryDialog {
  private FragmentModule_CategoryDialog() {}

  /**
   * The dialog's class object is the map key.
   */
  @ClassKey(CategoryDialog.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryDialogSubcomponent.Factory builder);

  /**
   * Inherits bindings from its parent component.
   */
  @Subcomponent
  public interface CategoryDialogSubcomponent extends AndroidInjector<CategoryDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryDialog> {}
  }
}
