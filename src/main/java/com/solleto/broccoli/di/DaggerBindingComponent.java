/*
 * Implements BindingComponent by wiring a provider chain. The Application feeds the Compressor,
 * the Compressor and Application feed the RecipeImageService, and that service feeds the
 * ImageBindingAdapter. The Application also feeds the SeasonalCalendarHolder, which feeds the
 * SeasonsBindingAdapter. Callers set the Application and ApplicationComponent through builder,
 * then call build, which creates the providers once in dependency order. The two adapter getters
 * and the Compressor and holder are scoped through DoubleCheck, so each is built lazily on first
 * use and then reused by that component.
 */
package com.solleto.broccoli.di;

import android.app.Application;

import com.solleto.broccoli.recipe.images.ImageBindingAdapter;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.images.RecipeImageService_Factory;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;
import com.solleto.broccoli.seasons.SeasonsBindingAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class DaggerBindingComponent {
  private DaggerBindingComponent() {
  }

  /**
   * Every call returns a new builder, and every build makes an independent component with its own
   * scoped instances.
   */
  public static BindingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BindingComponent.Builder {
    private ApplicationComponent applicationComponent;

    private Application application;

    @Override
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails at once with NullPointerException instead of at build time.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public BindingComponent build() {
      // Build throws IllegalStateException if either required value was never set; the Application
      // is checked first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // A new BindingModule is made for each component, so module state is not shared between
      // components.
      return new BindingComponentImpl(new BindingModule(), applicationComponent, application);
    }
  }

  private static final class BindingComponentImpl implements BindingComponent {
    private final BindingComponentImpl bindingComponentImpl = this;

    /**
     * The providers are set once in initialize and never reassigned.
     */
    private Provider<Application> applicationProvider;

    private Provider<Compressor> compressorProvider;

    private Provider<RecipeImageService> recipeImageServiceProvider;

    private Provider<ImageBindingAdapter> imageBindingAdapterProvider;

    private Provider<SeasonalCalendarHolder> seasonalCalendarHolderProvider;

    private Provider<SeasonsBindingAdapter> seasonsBindingAdapterProvider;

    private BindingComponentImpl(BindingModule bindingModuleParam,
        ApplicationComponent applicationComponentParam, Application applicationParam) {

      initialize(bindingModuleParam, applicationComponentParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingModule bindingModuleParam,
        final ApplicationComponent applicationComponentParam, final Application applicationParam) {
      // The same Application object is returned on every get call.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck caches the first Compressor, so every RecipeImageService built here shares it.
      this.compressorProvider = DoubleCheck.provider(BindingModule_CompressorFactory.create(bindingModuleParam, applicationProvider));
      // Not wrapped, so each get builds a new service; in practice it is asked for only once, from
      // inside the scoped adapter provider below.
      this.recipeImageServiceProvider = RecipeImageService_Factory.create(applicationProvider, compressorProvider);
      // This must come after the service provider it captures, or the factory would be given a
      // null provider.
      this.imageBindingAdapterProvider = DoubleCheck.provider(BindingModule_ImageBindingAdapterFactory.create(bindingModuleParam, recipeImageServiceProvider));
      // Scoped so the holder is shared with the seasons adapter.
      this.seasonalCalendarHolderProvider = DoubleCheck.provider(BindingModule_SeasonalCalendarHolderFactory.create(bindingModuleParam, applicationProvider));
      // Uses the holder provider just assigned above, which is why this line comes last.
      this.seasonsBindingAdapterProvider = DoubleCheck.provider(BindingModule_SeasonsBindingAdapterFactory.create(bindingModuleParam, seasonalCalendarHolderProvider));
    }

    /**
     * This body does no field injection on the Application.
     */
    @Override
    public void inject(Application application) {
    }

    @Override
    public SeasonsBindingAdapter getSeasonsBindingAdapter() {
      // The first call builds the holder and adapter; later calls return the same adapter.
      return seasonsBindingAdapterProvider.get();
    }

    @Override
    public ImageBindingAdapter getImageBindingAdapter() {
      // The first call builds the Compressor, service and adapter in turn; after that the cached
      // adapter is returned.
      return imageBindingAdapterProvider.get();
    }
  }
}
