/*
 * Injects its view model factory, loads the recipe from the intent into a
 * CookingAssistantViewModel, and pages through that model's pages with a ViewPager2. Each page
 * fragment reads its own page from the shared model by position.
 */
package com.solleto.broccoli.recipe.cooking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Pages through the recipe given as extra "recipe": its ingredients, then each direction.
 * button_scaling opens the ScalingDialog.
 */
public class CookingAssistantActivity extends AppCompatActivity {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so viewModelFactory is already set when the framework
    // starts its setup.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cooking_assistant);
    // The model is scoped to this activity, so each CookingAssistantFragment reaches the same
    // instance through requireActivity.
    final CookingAssistantViewModel viewModel = new ViewModelProvider(this, viewModelFactory)
        .get(CookingAssistantViewModel.class);
    // Runs on every creation, including recreation, and loads the same extra each time.
    viewModel.setRecipe((Recipe) getIntent().getSerializableExtra("recipe"));
    // Scaling changes the pages' texts but never their number.
    final int pageCount = viewModel.getPages().getValue().size();
    ((ViewPager2) findViewById(R.id.cooking_assistant_pager)).setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(final int position) {
        // A page receives only its index; its content comes from the shared view model.
        return CookingAssistantFragment.newInstance(position);
      }

      @Override
      public int getItemCount() {
        return pageCount;
      }
    });
    // The dialog is shown with a null tag, so it cannot be looked up later by tag.
    findViewById(R.id.button_scaling).setOnClickListener(v ->
        new ScalingDialog().show(getSupportFragmentManager(), null));
  }
}
