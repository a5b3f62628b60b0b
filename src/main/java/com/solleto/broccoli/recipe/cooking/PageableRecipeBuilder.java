/*
 * Turns a recipe's ingredient and direction text into page view models. Both texts are cut into
 * trimmed, non-blank lines, and those lines give the page count; each page is built with its index
 * and that total. Ingredient lines go through ScaledQuantityBuilder with the factor the caller
 * passes, while direction lines stay as written.
 */
package com.solleto.broccoli.recipe.cooking;

import android.app.Application;
import android.text.TextUtils;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Splits a recipe into the pages of the cooking assistant: one for all ingredients, their
 * quantities scaled, then one per direction line. A recipe with neither gets a single page that
 * says so.
 */
public class PageableRecipeBuilder {

  private final Application application;
  private final ScaledQuantityBuilder scaledQuantityBuilder;

  @Inject
  public PageableRecipeBuilder(final Application application, final ScaledQuantityBuilder scaledQuantityBuilder) {
    this.application = application;
    this.scaledQuantityBuilder = scaledQuantityBuilder;
  }

  public List<CookingAssistantFragmentViewModel> build(final Recipe recipe, final double factor) {
    final List<String> ingredients = lines(recipe.getIngredients());
    final List<String> directions = lines(recipe.getDirections());
    // The ingredients get one page if there are any, plus one page per direction: 3 ingredient
    // lines and 2 directions give 1 + 2 = 3.
    final int maxSteps = (ingredients.isEmpty() ? 0 : 1) + directions.size();
    final List<CookingAssistantFragmentViewModel> pages = new ArrayList<>();
    if (maxSteps == 0) {
      pages.add(new CookingAssistantFragmentViewModel(recipe.getTitle(),
          application.getString(R.string.no_ingredients_and_directions_message), 0, 0));
      return pages;
    }
    if (!ingredients.isEmpty()) {
      final List<String> scaled = new ArrayList<>();
      for (final String ingredient : ingredients) {
        scaled.add(scaledQuantityBuilder.build(ingredient, factor));
      }
      pages.add(new CookingAssistantFragmentViewModel(application.getString(R.string.ingredients),
          TextUtils.join("\n", scaled), 0, maxSteps));
    }
    // Each direction's index is the page count before it is added, so directions run 1, 2, … after
    // an ingredient page, or start at 0 without one.
    for (final String direction : directions) {
      pages.add(new CookingAssistantFragmentViewModel(application.getString(R.string.directions), direction,
          pages.size(), maxSteps));
    }
    return pages;
  }

  /**
   * Null text gives no lines, and blank lines drop out, so the lines "a", blank and " b " become
   * "a" and "b".
   */
  private static List<String> lines(final String text) {
    final List<String> lines = new ArrayList<>();
    if (text != null) {
      for (final String line : text.split("\n")) {
        if (!line.trim().isEmpty()) {
          lines.add(line.trim());
        }
      }
    }
    return lines;
  }
}
