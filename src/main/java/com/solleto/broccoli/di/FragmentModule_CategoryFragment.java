/*
 * Registers how dagger.android builds the injector for CategoryFragment: a subcomponent factory
 * goes into the multibound map of AndroidInjector factories under the fragment's class. The
 * fragment's fields are filled by the injector found under that key.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.category.CategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentModule_CategoryFragment {
  private FragmentModule_CategoryFragment() {}

  /**
   * The fragment's class object is the map key.
   */
  @ClassKey(CategoryFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  /**
   * Inherits bindings from its parent component.
   */
  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
