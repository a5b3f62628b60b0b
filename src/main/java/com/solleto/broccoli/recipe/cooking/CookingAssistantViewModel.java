package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.recipe.Recipe;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the recipe the cooking assistant shows, its pages and the scaling dialog's state; the
 * pages and the dialog share it through the activity.
 */
public class CookingAssistantViewModel extends ViewModel {

  private final PageableRecipeBuilder pageableRecipeBuilder;
  private final MutableLiveData<List<CookingAssistantFragmentViewModel>> pages = new MutableLiveData<>();
  private Recipe recipe;
  private ScalingDialogViewModel scalingDialogViewModel;

  @Inject
  public CookingAssistantViewModel(final PageableRecipeBuilder pageableRecipeBuilder) {
    this.pageableRecipeBuilder = pageableRecipeBuilder;
  }

  /**
   * Builds the unscaled pages for the recipe; a recreated activity keeps the pages it had.
   */
  public void setRecipe(final Recipe recipe) {
    // Only the first recipe is taken, so the scaling dialog's state also survives a recreated
    // activity.
    if (this.recipe == null) {
      this.recipe = recipe;
      scalingDialogViewModel = new ScalingDialogViewModel(new Servings(recipe.getServings()));
      // Factor 1 leaves every quantity as written.
      pages.setValue(pageableRecipeBuilder.build(recipe, 1));
    }
  }

  public LiveData<List<CookingAssistantFragmentViewModel>> getPages() {
    return pages;
  }

  public ScalingDialogViewModel getScalingDialogViewModel() {
    return scalingDialogViewModel;
  }

  /**
   * Rebuilds the pages with the ingredients scaled as the scaling dialog says; an unreadable number
   * leaves them as they are.
   */
  public void scale() {
    // Callable only after setRecipe; until then the scaling state and the recipe are null.
    final Double factor = scalingDialogViewModel.getFactor();
    if (factor != null) {
      // Always scales from the stored recipe, not the current pages, so factors do not compound: 2
      // then 3 gives 3 times, not 6.
      pages.setValue(pageableRecipeBuilder.build(recipe, factor));
    }
  }
}
