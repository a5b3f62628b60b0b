package com.solleto.broccoli.recipe.details;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;

import java.util.List;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class RecipeDetailsActivity extends AppCompatActivity {

    @Inject
    RecipeRepository recipeRepository;
    @Inject
    ShareRecipeAsFileService shareRecipeAsFileService;
    @Inject
    ShareableRecipeBuilder shareableRecipeBuilder;

    public static void bindDisableCollapsingScroll(AppBarLayout appBar, boolean b) {
    }

    public static void bindCategories(TextView view, List<Category> categories) {
    }

    public static void bindDescription(TextView view, String description) {
    }

    public static void bindDirections(LinearLayout view, String directions) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
