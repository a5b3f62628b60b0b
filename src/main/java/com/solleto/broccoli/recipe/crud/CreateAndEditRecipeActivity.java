package com.solleto.broccoli.recipe.crud;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.support.RatingService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CreateAndEditRecipeActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RecipeImportService recipeImportService;
    @Inject
    ShareRecipeAsFileService shareRecipeAsFileService;
    @Inject
    RatingService ratingService;

    public static void setCustomIconTint(ImageView view, String imageName) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void onSaveClick(Recipe recipe) {
    }

    public void onImageClick() {
    }
}
