/*
 * Data binding adapter for the "ingredients" attribute. bindIngredients rebuilds a LinearLayout
 * with one inflated row per non-blank line of the text. A row shows a seasonal icon when
 * isSeasonal finds a food in season this month that SeasonalFood.isNamedIn matches in that line.
 */
package com.solleto.broccoli.seasons;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.solleto.broccoli.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows a recipe's ingredients one per line, marking those that name a food in season now.
 */
public class SeasonsBindingAdapter {

  private final SeasonalCalendarHolder seasonalCalendarHolder;

  /**
   * This is an instance binding adapter rather than a static one, so data binding must get this
   * object from a binding component.
   */
  @Inject
  public SeasonsBindingAdapter(final SeasonalCalendarHolder seasonalCalendarHolder) {
    this.seasonalCalendarHolder = seasonalCalendarHolder;
  }

  @BindingAdapter("ingredients")
  public void bindIngredients(final LinearLayout view, final String ingredients) {
    // Clearing first keeps a rebind from stacking rows on the old ones; a null text leaves the
    // layout empty.
    view.removeAllViews();
    if (ingredients == null) {
      return;
    }
    // Fetched once for the whole list, since the holder reads the calendar again on every call.
    final List<SeasonalFood> seasonalFoods = seasonalCalendarHolder.getSeasonalFoodsForCurrentMonth();
    final LayoutInflater inflater = LayoutInflater.from(view.getContext());
    for (final String ingredient : ingredients.split("\n")) {
      if (ingredient.trim().isEmpty()) {
        continue;
      }
      final View item = inflater.inflate(R.layout.ingredient_item, view, false);
      ((TextView) item.findViewById(R.id.ingredient_text)).setText(ingredient.trim());
      // The untrimmed line is matched; isNamedIn looks for a word start anywhere, so surrounding
      // spaces don't change the result.
      item.findViewById(R.id.ingredient_seasonal_icon).setVisibility(isSeasonal(ingredient, seasonalFoods) ? View.VISIBLE : View.GONE);
      view.addView(item);
    }
  }

  private static boolean isSeasonal(final String ingredient, final List<SeasonalFood> seasonalFoods) {
    for (final SeasonalFood food : seasonalFoods) {
      if (food.isNamedIn(ingredient)) {
        return true;
      }
    }
    return false;
  }
}
