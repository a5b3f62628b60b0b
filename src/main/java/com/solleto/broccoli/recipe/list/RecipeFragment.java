/*
 * Start screen that lists recipe cards through a RecipeViewModel built by the injected factory.
 * onCreate starts the view model with the preferred category from the default preferences and an
 * optional seasonal food from the navigation arguments. onCreateView connects the list, the filter
 * spinner and the seasonal chip to the view model's LiveData; the filter, seasonal food and search
 * term live in the view model, so they survive rebuilt views. The spinner and chip are never both
 * visible, and the options menu feeds search text into the view model on every keystroke. Tapping
 * a card opens the details screen and the button opens the editor.
 */
package com.solleto.broccoli.recipe.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;
import com.solleto.broccoli.seasons.SeasonalFood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The start screen: recipe cards, filtered by the toolbar's spinner or by one seasonal food (shown
 * as a chip), and searchable from the menu.
 */
public class RecipeFragment extends Fragment {

  /**
   * Set by AndroidSupportInjection in onAttach, before onCreate builds the view model with it.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private RecipeViewModel viewModel;
  private Spinner spinner;
  private Chip chip;
  private ArrayAdapter<Category> filters;

  @Override
  public void onAttach(final Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(RecipeViewModel.class);
    // The preference holds a category id as a string; it is parsed to a long, and without it all
    // recipes are shown.
    final String preferredCategory = PreferenceManager.getDefaultSharedPreferences(requireContext())
        .getString("preferred_category", null);
    // Without arguments the list starts with no seasonal food.
    viewModel.start(preferredCategory != null ? Long.parseLong(preferredCategory) : RecipeViewModel.ALL_RECIPES,
        getArguments() != null ? RecipeFragmentArgs.fromBundle(getArguments()).getSeasonalFood() : null);
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_recipes, container, false);
    final RecipeAdapter adapter = new RecipeAdapter();
    ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
    final TextView empty = view.findViewById(R.id.recipes_empty);
    // Tied to the view's lifecycle so the observer goes when the view is destroyed; an empty list
    // shows the create-first prompt only when no filter applies, otherwise the no-results message.
    viewModel.getRecipes().observe(getViewLifecycleOwner(), recipes -> {
      adapter.setRecipes(recipes);
      empty.setText(viewModel.isUnfiltered() ? R.string.create_first_recipe : R.string.no_recipes_found);
      empty.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
    });
    view.findViewById(R.id.fab_recipes).setOnClickListener(v ->
        startActivity(new Intent(requireContext(), CreateAndEditRecipeActivity.class)));

    spinner = view.findViewById(R.id.spinner);
    // The spinner's context has the toolbar's theme, so the selected filter reads on the bar.
    filters = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
    filters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(filters);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Every spinner item is a Category, and its id becomes the filter, including the fixed ids
        // added in showFilters.
        viewModel.setFilter(filters.getItem(position).getCategoryId());
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {
      }
    });
    // Each change to the stored categories rebuilds the spinner items.
    viewModel.getCategories().observe(getViewLifecycleOwner(), this::showFilters);

    chip = view.findViewById(R.id.chip);
    // Closing the chip drops the seasonal food, returns to all recipes and index 0, which holds
    // that filter, then shows the spinner in place of the chip.
    chip.setOnCloseIconClickListener(v -> {
      viewModel.setSeasonalFood(null);
      viewModel.setFilter(RecipeViewModel.ALL_RECIPES);
      spinner.setSelection(0);
      showSeasonalFood();
    });
    showSeasonalFood();
    return view;
  }

  // The fixed filters come first, then the stored categories; the current filter stays selected,
  // or all recipes when its category is gone.
  private void showFilters(final List<Category> categories) {
    // Cleared before refilling so updates don't add duplicates; the four fixed filters keep index
    // 0 as all recipes.
    filters.clear();
    filters.add(new Category(RecipeViewModel.ALL_RECIPES, getString(R.string.all_recipes)));
    filters.add(new Category(RecipeViewModel.FAVORITES, getString(R.string.favorites)));
    filters.add(new Category(RecipeViewModel.SEASONAL_RECIPES, getString(R.string.seasonal_recipes)));
    filters.add(new Category(RecipeViewModel.UNASSIGNED, getString(R.string.unassigned)));
    filters.addAll(categories);
    int selected = 0;
    // Finds the current filter's position; if its category was deleted nothing matches and
    // selected stays 0.
    for (int i = 0; i < filters.getCount(); i++) {
      if (filters.getItem(i).getCategoryId() == viewModel.getFilter()) {
        selected = i;
      }
    }
    // Written back so the view model also moves to all recipes when the old filter is gone.
    viewModel.setFilter(filters.getItem(selected).getCategoryId());
    spinner.setSelection(selected);
  }

  private void showSeasonalFood() {
    final SeasonalFood seasonalFood = viewModel.getSeasonalFood();
    // Chip and spinner swap places: a seasonal food shows the chip and hides the spinner.
    chip.setVisibility(seasonalFood != null ? View.VISIBLE : View.GONE);
    spinner.setVisibility(seasonalFood != null ? View.GONE : View.VISIBLE);
    if (seasonalFood != null) {
      chip.setText(seasonalFood.getName());
    }
  }

  @Override
  public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
    inflater.inflate(R.menu.recipes, menu);
    final MenuItem searchItem = menu.findItem(R.id.action_search);
    final SearchView searchView = (SearchView) searchItem.getActionView();
    // A search still running when the view was rebuilt is shown again.
    if (!TextUtils.isEmpty(viewModel.getSearchTerm())) {
      searchItem.expandActionView();
      searchView.setQuery(viewModel.getSearchTerm(), false);
    }
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(final String query) {
        // Submitting only hides the keyboard; filtering already happened on each change of the
        // text.
        searchView.clearFocus();
        return true;
      }

      @Override
      public boolean onQueryTextChange(final String newText) {
        viewModel.setSearchTerm(newText);
        return true;
      }
    });
  }

  /**
   * Looks up the card's views once per holder so binding doesn't search for them again.
   */
  private static class RecipeViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView title;
    private final TextView description;
    private final TextView source;

    RecipeViewHolder(final View view) {
      super(view);
      image = view.findViewById(R.id.card_image);
      title = view.findViewById(R.id.card_text_view_title);
      description = view.findViewById(R.id.card_text_view_description);
      source = view.findViewById(R.id.card_text_view_source);
    }
  }

  private class RecipeAdapter extends RecyclerView.Adapter<RecipeViewHolder> {

    /**
     * Starts empty so the list shows no items before the first LiveData value.
     */
    private List<Recipe> recipes = Collections.emptyList();

    void setRecipes(final List<Recipe> recipes) {
      this.recipes = recipes;
      // Redraws every row, since no finer change is worked out.
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      return new RecipeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecipeViewHolder holder, final int position) {
      final Recipe recipe = recipes.get(position);
      // The image view is hidden when the recipe has no image name.
      holder.image.setVisibility(TextUtils.isEmpty(recipe.getImageName()) ? View.GONE : View.VISIBLE);
      DataBindingUtil.getDefaultComponent().getImageBindingAdapter().bind(holder.image, recipe.getImageName(), null);
      holder.title.setText(recipe.getTitle());
      showText(holder.description, recipe.getDescription());
      showText(holder.source, recipe.getSource());
      // The recipe goes as a serializable extra under "recipe", the key RecipeDetailsActivity
      // reads.
      holder.itemView.setOnClickListener(v ->
          startActivity(new Intent(requireContext(), RecipeDetailsActivity.class).putExtra("recipe", recipe)));
    }

    @Override
    public int getItemCount() {
      return recipes.size();
    }

    /**
     * Null or empty text hides the view, so cards without a description or source take no space.
     */
    private void showText(final TextView view, final String text) {
      view.setText(text);
      view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
  }
}
