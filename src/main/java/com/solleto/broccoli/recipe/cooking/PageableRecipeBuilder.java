package com.solleto.broccoli.recipe.cooking;

import android.app.Application;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import javax.inject.Inject;

public class PageableRecipeBuilder {

    private final Application application;
    private final ScaledQuantityBuilder scaledQuantityBuilder;

    @Inject
    public PageableRecipeBuilder(Application application, ScaledQuantityBuilder scaledQuantityBuilder) {
        this.application = application;
        this.scaledQuantityBuilder = scaledQuantityBuilder;
    }
}
