/*
 * Provides a Compressor built from the Application and a ScaledQuantityBuilder, each as a
 * singleton, so the component shares one instance of each.
 */
package com.solleto.broccoli.recipe;

import android.app.Application;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import dagger.Module;
import dagger.Provides;

import id.zelory.compressor.Compressor;

import javax.inject.Singleton;

/**
 * Supplies the image compressor and the quantity scaler to the graph.
 */
@Module
public class RecipeModule {

    @Provides
    @Singleton
    Compressor compressor(Application application) {
        return new Compressor(application);
    }

    @Provides
    @Singleton
    ScaledQuantityBuilder scaledQuantityBuilder() {
        return new ScaledQuantityBuilder();
    }
}
