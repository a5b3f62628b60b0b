/*
 * Builds and holds the app's object graph. A builder takes the Application and a DatabaseModule,
 * and ApplicationComponentImpl then wires every provider once, in dependency order, inside
 * initialize. inject(BroccoliApplication) hands the application a DispatchingAndroidInjector keyed
 * by screen class. Each key leads to a factory that creates a small subcomponent tied to this
 * parent, and that subcomponent's inject method passes the parent's cached objects, or freshly
 * built ones, into the activity, fragment or dialog. Providers wrapped in DoubleCheck yield one
 * instance per component, while unwrapped ones build a new object on every get().
 */
package com.solleto.broccoli.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.BroccoliApplication_MembersInjector;
import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.backup.BackupAndRestoreFragment;
import com.solleto.broccoli.backup.BackupAndRestoreFragment_MembersInjector;
import com.solleto.broccoli.backup.BackupService;
import com.solleto.broccoli.backup.BackupService_Factory;
import com.solleto.broccoli.backup.RestoreService;
import com.solleto.broccoli.backup.RestoreService_Factory;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.category.CategoryDialog;
import com.solleto.broccoli.category.CategoryDialog_MembersInjector;
import com.solleto.broccoli.category.CategoryFragment;
import com.solleto.broccoli.category.CategoryFragment_MembersInjector;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.category.CategoryRepository_Factory;
import com.solleto.broccoli.category.CategoryViewModel;
import com.solleto.broccoli.category.CategoryViewModel_Factory;
import com.solleto.broccoli.di.ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent;
import com.solleto.broccoli.di.ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent;
import com.solleto.broccoli.di.ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent;
import com.solleto.broccoli.di.FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_CategoryDialog.CategoryDialogSubcomponent;
import com.solleto.broccoli.di.FragmentModule_CategoryFragment.CategoryFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_MonthFragment.MonthFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_RecipesFragment.RecipeFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_ScalingDialog.ScalingDialogSubcomponent;
import com.solleto.broccoli.di.FragmentModule_SettingsFragment.SettingsFragmentSubcomponent;
import com.solleto.broccoli.di.FragmentModule_SupportFragment.SupportFragmentSubcomponent;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.RecipeModule;
import com.solleto.broccoli.recipe.RecipeModule_CompressorFactory;
import com.solleto.broccoli.recipe.RecipeModule_ScaledQuantityBuilderFactory;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.RecipeRepository_Factory;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity_MembersInjector;
import com.solleto.broccoli.recipe.cooking.CookingAssistantFragment;
import com.solleto.broccoli.recipe.cooking.CookingAssistantViewModel;
import com.solleto.broccoli.recipe.cooking.CookingAssistantViewModel_Factory;
import com.solleto.broccoli.recipe.cooking.PageableRecipeBuilder;
import com.solleto.broccoli.recipe.cooking.PageableRecipeBuilder_Factory;
import com.solleto.broccoli.recipe.cooking.ScalingDialog;
import com.solleto.broccoli.recipe.cooking.ScalingDialog_MembersInjector;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity_MembersInjector;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel_Factory;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity_MembersInjector;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.images.RecipeImageService_Factory;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;
import com.solleto.broccoli.recipe.list.RecipeFragment;
import com.solleto.broccoli.recipe.list.RecipeFragment_MembersInjector;
import com.solleto.broccoli.recipe.list.RecipeViewModel;
import com.solleto.broccoli.recipe.list.RecipeViewModel_Factory;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader_Factory;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter_Factory;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder_Factory;
import com.solleto.broccoli.seasons.MonthFragment;
import com.solleto.broccoli.seasons.MonthFragment_MembersInjector;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;
import com.solleto.broccoli.seasons.SeasonsModule;
import com.solleto.broccoli.seasons.SeasonsModule_SeasonalCalendarHolderFactory;
import com.solleto.broccoli.settings.SettingsFragment;
import com.solleto.broccoli.settings.SettingsFragment_MembersInjector;
import com.solleto.broccoli.support.RatingService;
import com.solleto.broccoli.support.SupportFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Both warnings are silenced because the map-building code casts specifically typed providers to
 * the raw Provider type so they fit the map's more general value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Private with no callers inside the class, so instances are never made; the type is reached
  // only through the static builder().
  private DaggerApplicationComponent() {
  }

  // Each call returns a new, empty Builder, so separate builds produce separate components, each
  // with its own cached singletons.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two inputs the caller must supply; the other three modules have no-argument
  // constructors and are created inside build().
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application(...) is called; build() refuses to run while it is null.
     */
    private Application application;

    private DatabaseModule databaseModule;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on a null argument, so a bad value fails here
      // instead of later in build(). Calling the setter again replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder database(DatabaseModule databaseModule) {
      // Same null check as application(...); the module is kept as given and passed straight into
      // the component.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // checkBuilderRequirement throws if the setter was never called, naming the missing type, so
      // no half-configured component is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Every build() makes new RecipeModule, SeasonsModule and SupportModule objects but reuses
      // the caller's DatabaseModule. Two components built from one Builder therefore share that
      // module object, while each still caches its own database through its own DoubleCheck.
      return new ApplicationComponentImpl(databaseModule, new RecipeModule(), new SeasonsModule(), new SupportModule(), application);
    }
  }

  // Owns every application-wide provider. The nested subcomponent classes read its private fields
  // and methods directly, so all shared state stays here and the subcomponents hold only a
  // reference to this parent.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept as a plain field for recipeImageService() and for the subcomponents that build services
     * directly without going through applicationProvider.
     */
    private final Application application;

    /**
     * Self-reference given to each subcomponent factory from inside the anonymous providers in
     * initialize, where a bare this would refer to the anonymous Provider rather than the
     * component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * This field and the eleven below it hold providers of the twelve screen-specific subcomponent
     * factories; they feed the class-keyed map built in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
     */
    private Provider<CreateAndEditRecipeActivitySubcomponent.Factory> createAndEditRecipeActivitySubcomponentFactoryProvider;

    private Provider<RecipeDetailsActivitySubcomponent.Factory> recipeDetailsActivitySubcomponentFactoryProvider;

    private Provider<CookingAssistantActivitySubcomponent.Factory> cookingAssistantActivitySubcomponentFactoryProvider;

    private Provider<RecipeFragmentSubcomponent.Factory> recipeFragmentSubcomponentFactoryProvider;

    private Provider<CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<CategoryDialogSubcomponent.Factory> categoryDialogSubcomponentFactoryProvider;

    private Provider<MonthFragmentSubcomponent.Factory> monthFragmentSubcomponentFactoryProvider;

    private Provider<SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private Provider<BackupAndRestoreFragmentSubcomponent.Factory> backupAndRestoreFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<CookingAssistantFragmentSubcomponent.Factory> cookingAssistantFragmentSubcomponentFactoryProvider;

    private Provider<ScalingDialogSubcomponent.Factory> scalingDialogSubcomponentFactoryProvider;

    /**
     * Wraps the Application given to the builder; InstanceFactory returns that same object on
     * every get().
     */
    private Provider<Application> applicationProvider;

    private Provider<RecipeDAO> recipeDAOProvider;

    private Provider<RecipeRepository> recipeRepositoryProvider;

    /**
     * Cached, so the first get() opens the database once and the recipe and category DAO providers
     * both draw on that one instance.
     */
    private Provider<BroccoliDatabase> databaseProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    /**
     * Cached, so every RecipeImageService, however many are built, receives the same Compressor.
     */
    private Provider<Compressor> compressorProvider;

    /**
     * Unwrapped, so each get() builds a new RecipeImageService. Singletons that take it keep
     * whichever instance they got on their own first creation.
     */
    private Provider<RecipeImageService> recipeImageServiceProvider;

    /**
     * Cached, so every MonthFragment receives the same holder.
     */
    private Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

    /**
     * View-model providers are not cached; each get() constructs a new view model around the
     * current singleton repositories.
     */
    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CreateAndEditRecipeViewModel> createAndEditRecipeViewModelProvider;

    private Provider<ScaledQuantityBuilder> scaledQuantityBuilderProvider;

    private Provider<PageableRecipeBuilder> pageableRecipeBuilderProvider;

    private Provider<CookingAssistantViewModel> cookingAssistantViewModelProvider;

    /**
     * Provider of a four-entry map from view-model class to that class's provider; it is the only
     * input to ViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached, so every screen that takes a ViewModelFactory receives the same object, and through
     * it the same map of providers.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<RatingService> ratingServiceProvider;

    private Provider<ShareableRecipeBuilder> shareableRecipeBuilderProvider;

    /**
     * Unwrapped and used only by backupServiceProvider, so in practice one writer is built when
     * the backup service is first created.
     */
    private Provider<RecipeZipWriter> recipeZipWriterProvider;

    private Provider<BackupService> backupServiceProvider;

    /**
     * Unwrapped and used only by restoreServiceProvider, so one reader is built when the restore
     * service is first created.
     */
    private Provider<RecipeZipReader> recipeZipReaderProvider;

    private Provider<RestoreService> restoreServiceProvider;

    private Provider<CategoryDAO> categoryDAOProvider;

    /**
     * The application is stored before initialize runs, and every provider field is set before the
     * constructor returns, so nothing can see a half-built component.
     */
    private ApplicationComponentImpl(DatabaseModule databaseModuleParam,
        RecipeModule recipeModuleParam, SeasonsModule seasonsModuleParam,
        SupportModule supportModuleParam, Application applicationParam) {
      this.application = applicationParam;

      initialize(databaseModuleParam, recipeModuleParam, seasonsModuleParam, supportModuleParam, applicationParam);

    }

    /**
     * Builds a new image service on each call without going through recipeImageServiceProvider.
     * Only the Compressor is shared, because compressorProvider caches it. Subcomponents call this
     * once for each service they assemble.
     */
    private RecipeImageService recipeImageService() {
      return new RecipeImageService(application, compressorProvider.get());
    }

    /**
     * Builds a fresh map from screen class to the provider of that screen's injector factory. The
     * raw Provider casts let a provider of a concrete factory type fill a slot typed as
     * AndroidInjector.Factory<?>. A class without an entry here has nothing for the dispatcher to
     * look up.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 12 passed to newMapBuilder is the expected size, matching the twelve put calls in this
      // chain; adding a screen means adding a put call and raising this count.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(CreateAndEditRecipeActivity.class, (Provider) createAndEditRecipeActivitySubcomponentFactoryProvider).put(RecipeDetailsActivity.class, (Provider) recipeDetailsActivitySubcomponentFactoryProvider).put(CookingAssistantActivity.class, (Provider) cookingAssistantActivitySubcomponentFactoryProvider).put(RecipeFragment.class, (Provider) recipeFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(CategoryDialog.class, (Provider) categoryDialogSubcomponentFactoryProvider).put(MonthFragment.class, (Provider) monthFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(BackupAndRestoreFragment.class, (Provider) backupAndRestoreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CookingAssistantFragment.class, (Provider) cookingAssistantFragmentSubcomponentFactoryProvider).put(ScalingDialog.class, (Provider) scalingDialogSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher and a new class map are built on each call. The second map, keyed by
     * class-name strings, is empty, so lookups go only through the class keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns providers in dependency order. A provider passed as an argument must already be
     * assigned above the line that passes it, because at that moment the field would otherwise
     * still be null. Only provider objects are created here; real instances appear lazily on their
     * first get().
     */
    private void initialize(final DatabaseModule databaseModuleParam,
        final RecipeModule recipeModuleParam, final SeasonsModule seasonsModuleParam,
        final SupportModule supportModuleParam, final Application applicationParam) {
      // This and the eleven anonymous providers below build a new factory on each get(). Each
      // factory captures only the parent reference, so making many of them costs little and shares
      // no screen state.
      this.createAndEditRecipeActivitySubcomponentFactoryProvider = new Provider<CreateAndEditRecipeActivitySubcomponent.Factory>() {
        @Override
        public CreateAndEditRecipeActivitySubcomponent.Factory get() {
          return new CreateAndEditRecipeActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recipeDetailsActivitySubcomponentFactoryProvider = new Provider<RecipeDetailsActivitySubcomponent.Factory>() {
        @Override
        public RecipeDetailsActivitySubcomponent.Factory get() {
          return new RecipeDetailsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cookingAssistantActivitySubcomponentFactoryProvider = new Provider<CookingAssistantActivitySubcomponent.Factory>() {
        @Override
        public CookingAssistantActivitySubcomponent.Factory get() {
          return new CookingAssistantActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.recipeFragmentSubcomponentFactoryProvider = new Provider<RecipeFragmentSubcomponent.Factory>() {
        @Override
        public RecipeFragmentSubcomponent.Factory get() {
          return new RecipeFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<CategoryFragmentSubcomponent.Factory>() {
        @Override
        public CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.categoryDialogSubcomponentFactoryProvider = new Provider<CategoryDialogSubcomponent.Factory>() {
        @Override
        public CategoryDialogSubcomponent.Factory get() {
          return new CategoryDialogSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.monthFragmentSubcomponentFactoryProvider = new Provider<MonthFragmentSubcomponent.Factory>() {
        @Override
        public MonthFragmentSubcomponent.Factory get() {
          return new MonthFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.supportFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentSubcomponent.Factory>() {
        @Override
        public SupportFragmentSubcomponent.Factory get() {
          return new SupportFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.backupAndRestoreFragmentSubcomponentFactoryProvider = new Provider<BackupAndRestoreFragmentSubcomponent.Factory>() {
        @Override
        public BackupAndRestoreFragmentSubcomponent.Factory get() {
          return new BackupAndRestoreFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.cookingAssistantFragmentSubcomponentFactoryProvider = new Provider<CookingAssistantFragmentSubcomponent.Factory>() {
        @Override
        public CookingAssistantFragmentSubcomponent.Factory get() {
          return new CookingAssistantFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.scalingDialogSubcomponentFactoryProvider = new Provider<ScalingDialogSubcomponent.Factory>() {
        @Override
        public ScalingDialogSubcomponent.Factory get() {
          return new ScalingDialogSubcomponentFactory(applicationComponentImpl);
        }
      };
      // DoubleCheck keeps the first value produced by the wrapped factory and returns it on every
      // later get(). That gives one database per component, which both DAO providers below reuse.
      this.databaseProvider = DoubleCheck.provider(DatabaseModule_DatabaseFactory.create(databaseModuleParam));
      this.recipeDAOProvider = DoubleCheck.provider(DatabaseModule_RecipeDAOFactory.create(databaseModuleParam, databaseProvider));
      // Must be assigned before the compressor, calendar holder, repositories and services that
      // take it as an argument.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.compressorProvider = DoubleCheck.provider(RecipeModule_CompressorFactory.create(recipeModuleParam, applicationProvider));
      // Relies on compressorProvider, assigned one line above; swapping these two lines would pass
      // a null field.
      this.recipeImageServiceProvider = RecipeImageService_Factory.create(applicationProvider, compressorProvider);
      this.seasonalCalendarHolderProvider = DoubleCheck.provider(SeasonsModule_SeasonalCalendarHolderFactory.create(seasonsModuleParam, applicationProvider));
      this.categoryDAOProvider = DoubleCheck.provider(DatabaseModule_CategoryDAOFactory.create(databaseModuleParam, databaseProvider));
      // Cached category repository shared by the recipe repository, two view models, backup,
      // restore, the zip reader and SettingsFragment.
      this.categoryRepositoryProvider = DoubleCheck.provider(CategoryRepository_Factory.create(applicationProvider, categoryDAOProvider));
      // Trace of the first get(): it pulls the recipe DAO (opening the cached database if needed),
      // a new RecipeImageService, the cached calendar holder and the cached category repository,
      // then keeps the result. Later gets return that same repository, so its image service stays
      // the one built on that first call.
      this.recipeRepositoryProvider = DoubleCheck.provider(RecipeRepository_Factory.create(recipeDAOProvider, recipeImageServiceProvider, seasonalCalendarHolderProvider, categoryRepositoryProvider));
      // Example: two get() calls here give two RecipeViewModel objects that share one
      // RecipeRepository and one CategoryRepository.
      this.recipeViewModelProvider = RecipeViewModel_Factory.create(recipeRepositoryProvider, categoryRepositoryProvider);
      this.categoryViewModelProvider = CategoryViewModel_Factory.create(categoryRepositoryProvider);
      this.createAndEditRecipeViewModelProvider = CreateAndEditRecipeViewModel_Factory.create(recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider);
      // Cached, so every PageableRecipeBuilder built below receives the same
      // ScaledQuantityBuilder.
      this.scaledQuantityBuilderProvider = DoubleCheck.provider(RecipeModule_ScaledQuantityBuilderFactory.create(recipeModuleParam));
      this.pageableRecipeBuilderProvider = PageableRecipeBuilder_Factory.create(applicationProvider, scaledQuantityBuilderProvider);
      // Unwrapped, so each cooking-assistant view model gets its own new PageableRecipeBuilder.
      this.cookingAssistantViewModelProvider = CookingAssistantViewModel_Factory.create(pageableRecipeBuilderProvider);
      // The builder(4) size matches the four put calls. A view-model class missing from this map
      // has no provider in the map passed to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(RecipeViewModel.class, (Provider) recipeViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(CreateAndEditRecipeViewModel.class, (Provider) createAndEditRecipeViewModelProvider).put(CookingAssistantViewModel.class, (Provider) cookingAssistantViewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Cached rating service taken from SupportModule; create-and-edit activities all receive
      // this one object.
      this.ratingServiceProvider = DoubleCheck.provider(SupportModule_RatingServiceFactory.create(supportModuleParam));
      // Cached, so the one image service it receives is built on its first get() and then kept.
      this.shareableRecipeBuilderProvider = DoubleCheck.provider(ShareableRecipeBuilder_Factory.create(applicationProvider, recipeImageServiceProvider));
      this.recipeZipWriterProvider = RecipeZipWriter_Factory.create(recipeImageServiceProvider);
      // Cached, so the recipeZipWriterProvider passed here is asked for a writer only when the
      // backup service is first created.
      this.backupServiceProvider = DoubleCheck.provider(BackupService_Factory.create(applicationProvider, recipeZipWriterProvider, recipeRepositoryProvider, categoryRepositoryProvider));
      this.recipeZipReaderProvider = RecipeZipReader_Factory.create(recipeImageServiceProvider, categoryRepositoryProvider);
      // Cached restore service built from the unwrapped reader provider above, plus the shared
      // repositories and a new image service made at first creation.
      this.restoreServiceProvider = DoubleCheck.provider(RestoreService_Factory.create(applicationProvider, recipeZipReaderProvider, recipeRepositoryProvider, recipeImageServiceProvider, categoryRepositoryProvider));
    }

    @Override
    public void inject(BroccoliApplication broccoliApplication) {
      // Sets the application's dispatcher, through which screens later reach the subcomponent
      // factories listed in the class map.
      injectBroccoliApplication(broccoliApplication);
    }

    private BroccoliApplication injectBroccoliApplication(BroccoliApplication instance) {
      // Each call passes a newly built dispatcher and map; no dispatcher is kept on the component
      // itself.
      BroccoliApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates the subcomponent for one CreateAndEditRecipeActivity. The other eleven factory
     * classes below follow the same pattern for their own screen types.
     */
    private static final class CreateAndEditRecipeActivitySubcomponentFactory implements CreateAndEditRecipeActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CreateAndEditRecipeActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityModule_CreateAndEditRecipeActivity.CreateAndEditRecipeActivitySubcomponent create(
          CreateAndEditRecipeActivity arg0) {
        // Rejects a null activity with NullPointerException, even though the subcomponent it
        // builds does not keep the activity.
        Preconditions.checkNotNull(arg0);
        return new CreateAndEditRecipeActivitySubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class RecipeDetailsActivitySubcomponentFactory implements RecipeDetailsActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private RecipeDetailsActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityModule_RecipeDetailsActivity.RecipeDetailsActivitySubcomponent create(
          RecipeDetailsActivity arg0) {
        // Same null rejection as the other factories; the details activity itself is not stored.
        Preconditions.checkNotNull(arg0);
        return new RecipeDetailsActivitySubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class CookingAssistantActivitySubcomponentFactory implements CookingAssistantActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CookingAssistantActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityModule_CookingAssistantActivity.CookingAssistantActivitySubcomponent create(
          CookingAssistantActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new CookingAssistantActivitySubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class RecipeFragmentSubcomponentFactory implements RecipeFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private RecipeFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_RecipesFragment.RecipeFragmentSubcomponent create(RecipeFragment arg0) {
        // A null fragment fails here before any subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new RecipeFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class CategoryFragmentSubcomponentFactory implements CategoryFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CategoryFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_CategoryFragment.CategoryFragmentSubcomponent create(
          CategoryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CategoryFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class CategoryDialogSubcomponentFactory implements CategoryDialogSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CategoryDialogSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_CategoryDialog.CategoryDialogSubcomponent create(CategoryDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new CategoryDialogSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class MonthFragmentSubcomponentFactory implements MonthFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private MonthFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_MonthFragment.MonthFragmentSubcomponent create(MonthFragment arg0) {
        // Only the null check uses the fragment; MonthFragmentSubcomponentImpl ignores its second
        // argument.
        Preconditions.checkNotNull(arg0);
        return new MonthFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class SupportFragmentSubcomponentFactory implements SupportFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SupportFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_SupportFragment.SupportFragmentSubcomponent create(
          SupportFragment arg0) {
        // A subcomponent is still built for SupportFragment even though its inject method sets
        // nothing.
        Preconditions.checkNotNull(arg0);
        return new SupportFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class BackupAndRestoreFragmentSubcomponentFactory implements BackupAndRestoreFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private BackupAndRestoreFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_BackupAndRestoreFragment.BackupAndRestoreFragmentSubcomponent create(
          BackupAndRestoreFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BackupAndRestoreFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SettingsFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_SettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class CookingAssistantFragmentSubcomponentFactory implements CookingAssistantFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CookingAssistantFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_CookingAssistantFragment.CookingAssistantFragmentSubcomponent create(
          CookingAssistantFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CookingAssistantFragmentSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    private static final class ScalingDialogSubcomponentFactory implements ScalingDialogSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ScalingDialogSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentModule_ScalingDialog.ScalingDialogSubcomponent create(ScalingDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScalingDialogSubcomponentImpl(applicationComponentImpl, arg0);
      }
    }

    /**
     * Holds only the parent reference. The activity argument is accepted but not stored, so
     * everything it injects comes from parent providers or from objects built on demand below.
     */
    private static final class CreateAndEditRecipeActivitySubcomponentImpl implements CreateAndEditRecipeActivitySubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final CreateAndEditRecipeActivitySubcomponentImpl createAndEditRecipeActivitySubcomponentImpl =this;

      private CreateAndEditRecipeActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          CreateAndEditRecipeActivity createAndEditRecipeActivityParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      /**
       * New on each call, with its own new RecipeImageService from the parent.
       */
      private RecipeImportService recipeImportService() {
        return new RecipeImportService(applicationComponentImpl.application, applicationComponentImpl.recipeImageService());
      }

      private RecipeZipWriter recipeZipWriter() {
        return new RecipeZipWriter(applicationComponentImpl.recipeImageService());
      }

      /**
       * Pairs a fresh image service with the parent's cached category repository.
       */
      private RecipeZipReader recipeZipReader() {
        return new RecipeZipReader(applicationComponentImpl.recipeImageService(), applicationComponentImpl.categoryRepositoryProvider.get());
      }

      /**
       * Each call assembles a new sharing service with its own writer and reader, so two
       * injections never share these objects.
       */
      private ShareRecipeAsFileService shareRecipeAsFileService() {
        return new ShareRecipeAsFileService(applicationComponentImpl.application, recipeZipWriter(), recipeZipReader());
      }

      @Override
      public void inject(CreateAndEditRecipeActivity activity) {
        injectCreateAndEditRecipeActivity(activity);
      }

      /**
       * Worked count: one injection builds three new RecipeImageService objects (one in the import
       * service, one each in the zip writer and reader), all sharing the single cached Compressor.
       * The ViewModelFactory and RatingService are the component-wide cached instances.
       */
      private CreateAndEditRecipeActivity injectCreateAndEditRecipeActivity(
          CreateAndEditRecipeActivity instance) {
        CreateAndEditRecipeActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        CreateAndEditRecipeActivity_MembersInjector.injectRecipeImportService(instance, recipeImportService());
        CreateAndEditRecipeActivity_MembersInjector.injectShareRecipeAsFileService(instance, shareRecipeAsFileService());
        CreateAndEditRecipeActivity_MembersInjector.injectRatingService(instance, applicationComponentImpl.ratingServiceProvider.get());
        return instance;
      }
    }

    /**
     * Uses the same sharing-service assembly as the create-and-edit subcomponent but builds no
     * import service, so each injection makes two new image services.
     */
    private static final class RecipeDetailsActivitySubcomponentImpl implements RecipeDetailsActivitySubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final RecipeDetailsActivitySubcomponentImpl recipeDetailsActivitySubcomponentImpl =this;

      private RecipeDetailsActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          RecipeDetailsActivity recipeDetailsActivityParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      private RecipeZipWriter recipeZipWriter() {
        return new RecipeZipWriter(applicationComponentImpl.recipeImageService());
      }

      private RecipeZipReader recipeZipReader() {
        return new RecipeZipReader(applicationComponentImpl.recipeImageService(), applicationComponentImpl.categoryRepositoryProvider.get());
      }

      private ShareRecipeAsFileService shareRecipeAsFileService() {
        return new ShareRecipeAsFileService(applicationComponentImpl.application, recipeZipWriter(), recipeZipReader());
      }

      @Override
      public void inject(RecipeDetailsActivity activity) {
        injectRecipeDetailsActivity(activity);
      }

      private RecipeDetailsActivity injectRecipeDetailsActivity(RecipeDetailsActivity instance) {
        // The repository and shareable builder are cached, so every details activity sees the same
        // two; only the sharing service is new for each injection.
        RecipeDetailsActivity_MembersInjector.injectRecipeRepository(instance, applicationComponentImpl.recipeRepositoryProvider.get());
        RecipeDetailsActivity_MembersInjector.injectShareRecipeAsFileService(instance, shareRecipeAsFileService());
        RecipeDetailsActivity_MembersInjector.injectShareableRecipeBuilder(instance, applicationComponentImpl.shareableRecipeBuilderProvider.get());
        return instance;
      }
    }

    /**
     * The only thing injected here is the shared ViewModelFactory, through which this activity's
     * view models are expected to be obtained.
     */
    private static final class CookingAssistantActivitySubcomponentImpl implements CookingAssistantActivitySubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final CookingAssistantActivitySubcomponentImpl cookingAssistantActivitySubcomponentImpl =this;

      private CookingAssistantActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          CookingAssistantActivity cookingAssistantActivityParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(CookingAssistantActivity activity) {
        injectCookingAssistantActivity(activity);
      }

      private CookingAssistantActivity injectCookingAssistantActivity(
          CookingAssistantActivity instance) {
        CookingAssistantActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects just the shared ViewModelFactory; the fragment argument is not kept.
     */
    private static final class RecipeFragmentSubcomponentImpl implements RecipeFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final RecipeFragmentSubcomponentImpl recipeFragmentSubcomponentImpl =this;

      private RecipeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          RecipeFragment recipesFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(RecipeFragment fragment) {
        injectRecipeFragment(fragment);
      }

      private RecipeFragment injectRecipeFragment(RecipeFragment instance) {
        RecipeFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same single-field injection as the recipe list fragment, using the shared ViewModelFactory.
     */
    private static final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl =this;

      private CategoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          CategoryFragment categoryFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(CategoryFragment fragment) {
        injectCategoryFragment(fragment);
      }

      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The dialog receives the same ViewModelFactory as the category fragment, so both ask the same
     * factory for their view models.
     */
    private static final class CategoryDialogSubcomponentImpl implements CategoryDialogSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final CategoryDialogSubcomponentImpl categoryDialogSubcomponentImpl =this;

      private CategoryDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          CategoryDialog categoryDialogParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(CategoryDialog dialog) {
        injectCategoryDialog(dialog);
      }

      private CategoryDialog injectCategoryDialog(CategoryDialog instance) {
        CategoryDialog_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the cached SeasonalCalendarHolder, so every month page shares one holder.
     */
    private static final class MonthFragmentSubcomponentImpl implements MonthFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final MonthFragmentSubcomponentImpl monthFragmentSubcomponentImpl =this;

      private MonthFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          MonthFragment monthFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(MonthFragment fragment) {
        injectMonthFragment(fragment);
      }

      private MonthFragment injectMonthFragment(MonthFragment instance) {
        MonthFragment_MembersInjector.injectSeasonalCalendarHolder(instance, applicationComponentImpl.seasonalCalendarHolderProvider.get());
        return instance;
      }
    }

    /**
     * The map entry for SupportFragment points here, so dispatching finds a factory for it even
     * though nothing is injected.
     */
    private static final class SupportFragmentSubcomponentImpl implements SupportFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl =this;

      private SupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SupportFragment supportFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      /**
       * Empty on purpose in effect: SupportFragment takes nothing from this graph, but the call
       * still completes without error.
       */
      @Override
      public void inject(SupportFragment fragment) {
      }
    }

    /**
     * Gives the fragment the two cached services, so backup and restore state is shared across
     * every instance of this fragment.
     */
    private static final class BackupAndRestoreFragmentSubcomponentImpl implements BackupAndRestoreFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final BackupAndRestoreFragmentSubcomponentImpl backupAndRestoreFragmentSubcomponentImpl =this;

      private BackupAndRestoreFragmentSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          BackupAndRestoreFragment backupAndRestoreFragment) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(BackupAndRestoreFragment fragment) {
        injectBackupAndRestoreFragment(fragment);
      }

      private BackupAndRestoreFragment injectBackupAndRestoreFragment(
          BackupAndRestoreFragment instance) {
        // The first injection triggers creation of the backup service, which pulls a new zip
        // writer, the cached repositories and the application; later injections reuse it.
        BackupAndRestoreFragment_MembersInjector.injectBackupService(instance, applicationComponentImpl.backupServiceProvider.get());
        BackupAndRestoreFragment_MembersInjector.injectRestoreService(instance, applicationComponentImpl.restoreServiceProvider.get());
        return instance;
      }
    }

    /**
     * Injects the cached CategoryRepository, the same one the view models and backup services
     * hold.
     */
    private static final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl =this;

      private SettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SettingsFragment settingsFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectCategoryRepository(instance, applicationComponentImpl.categoryRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The map entry exists so dispatching succeeds for CookingAssistantFragment even though
     * nothing is injected into it.
     */
    private static final class CookingAssistantFragmentSubcomponentImpl implements CookingAssistantFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final CookingAssistantFragmentSubcomponentImpl cookingAssistantFragmentSubcomponentImpl =this;

      private CookingAssistantFragmentSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          CookingAssistantFragment cookingAssistantFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      /**
       * Empty body: the fragment receives nothing from this graph, and the call still completes.
       */
      @Override
      public void inject(CookingAssistantFragment fragment) {
      }
    }

    /**
     * The dialog shares the component-wide ViewModelFactory with the cooking-assistant activity.
     */
    private static final class ScalingDialogSubcomponentImpl implements ScalingDialogSubcomponent {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ScalingDialogSubcomponentImpl scalingDialogSubcomponentImpl =this;

      private ScalingDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ScalingDialog scalingDialogParam) {
        this.applicationComponentImpl = applicationComponentImpl;

      }

      @Override
      public void inject(ScalingDialog fragment) {
        injectScalingDialog(fragment);
      }

      private ScalingDialog injectScalingDialog(ScalingDialog instance) {
        // Same ViewModelFactory as every other screen, so the dialog and the activity ask the same
        // factory for their view models.
        ScalingDialog_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
