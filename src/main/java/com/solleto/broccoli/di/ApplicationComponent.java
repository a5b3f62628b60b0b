/*
 * Root Dagger graph. It combines the database, recipe, seasons and support modules with one
 * injector module per activity and fragment, so dagger-android can find a subcomponent for each
 * screen class. Build it with an Application and a DatabaseModule, then inject the application.
 * Singleton bindings such as the repositories and DAOs are shared by everything this instance
 * injects.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.recipe.RecipeModule;
import com.solleto.broccoli.seasons.SeasonsModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application-wide graph; Singleton bindings live as long as the component instance.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    DatabaseModule.class,
    RecipeModule.class,
    SeasonsModule.class,
    SupportModule.class,
    ActivityModule_CreateAndEditRecipeActivity.class,
    ActivityModule_RecipeDetailsActivity.class,
    ActivityModule_CookingAssistantActivity.class,
    FragmentModule_RecipesFragment.class,
    FragmentModule_CategoryFragment.class,
    FragmentModule_CategoryDialog.class,
    FragmentModule_MonthFragment.class,
    FragmentModule_SupportFragment.class,
    FragmentModule_BackupAndRestoreFragment.class,
    FragmentModule_SettingsFragment.class,
    FragmentModule_CookingAssistantFragment.class,
    FragmentModule_ScalingDialog.class
})
public interface ApplicationComponent {
  void inject(BroccoliApplication broccoliApplication);
  @Component.Builder
  interface Builder {
    /**
     * Makes the given Application available to any binding that asks for one, such as
     * CategoryRepository's constructor.
     */
    @BindsInstance
    Builder application(Application application);

    /**
     * Required by build(); the module holds the state needed to open the database.
     */
    Builder database(DatabaseModule databaseModule);

    ApplicationComponent build();
  }
}
