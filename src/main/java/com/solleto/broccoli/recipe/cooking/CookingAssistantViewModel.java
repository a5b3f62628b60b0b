package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class CookingAssistantViewModel extends ViewModel {

    private final PageableRecipeBuilder pageableRecipeBuilder;

    @Inject
    public CookingAssistantViewModel(PageableRecipeBuilder pageableRecipeBuilder) {
        this.pageableRecipeBuilder = pageableRecipeBuilder;
    }
}
