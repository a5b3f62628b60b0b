package com.solleto.broccoli.recipe.crud;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

public class CreateAndEditRecipeViewModel extends ViewModel {

    private final RecipeRepository recipeRepository;
    private final RecipeImageService recipeImageService;
    private final CategoryRepository categoryRepository;

    @Inject
    public CreateAndEditRecipeViewModel(RecipeRepository recipeRepository, RecipeImageService recipeImageService,
                                        CategoryRepository categoryRepository) {
        this.recipeRepository = recipeRepository;
        this.recipeImageService = recipeImageService;
        this.categoryRepository = categoryRepository;
    }

    public Recipe getRecipe() {
        return null;
    }
}
