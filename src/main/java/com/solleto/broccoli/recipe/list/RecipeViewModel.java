package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;

import javax.inject.Inject;

public class RecipeViewModel extends ViewModel {

    private final RecipeRepository recipeRepository;
    private final CategoryRepository categoryRepository;

    @Inject
    public RecipeViewModel(RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
        this.recipeRepository = recipeRepository;
        this.categoryRepository = categoryRepository;
    }
}
