package com.solleto.broccoli.recipe.cooking;

import androidx.databinding.ObservableField;

import java.math.BigDecimal;

/**
 * What the scaling dialog shows and edits: the mode, the number of servings wanted (simple mode)
 * and the factor (pro mode). It lives as long as the cooking assistant's view model, so the dialog
 * opens again with the last values.
 */
public class ScalingDialogViewModel {

  private final Servings servings;
  private final ObservableField<Boolean> simpleMode = new ObservableField<>(true);
  private final ObservableField<String> numberOfServings;
  /**
   * Starts at 1, the recipe as written.
   */
  private final ObservableField<String> scaleFactor = new ObservableField<>("1");

  public ScalingDialogViewModel(final Servings servings) {
    this.servings = servings;
    // 4.0 shows as "4" and 1.5 as "1.5". toPlainString keeps 10 from showing as "1E+1".
    numberOfServings = new ObservableField<>(
        BigDecimal.valueOf(servings.getQuantity()).stripTrailingZeros().toPlainString());
  }

  public ObservableField<Boolean> isSimpleMode() {
    return simpleMode;
  }

  public ObservableField<String> getNumberOfServings() {
    return numberOfServings;
  }

  public ObservableField<String> getScaleFactor() {
    return scaleFactor;
  }

  public Servings getServings() {
    return servings;
  }

  public void enableSimpleMode() {
    simpleMode.set(true);
  }

  public void disableSimpleMode() {
    simpleMode.set(false);
  }

  /**
   * The factor the recipe is scaled by in the current mode, or null when the number entered can't
   * be read or gives no finite factor.
   */
  public Double getFactor() {
    try {
      // Wanted servings over the recipe's servings. For example, 6 wanted from a 4-serving recipe
      // gives 1.5.
      final double factor = simpleMode.get()
          ? parse(numberOfServings.get()) / servings.getQuantity()
          : parse(scaleFactor.get());
      // A zero servings quantity gives an infinite factor, or NaN for 0 wanted; both become null.
      return Double.isFinite(factor) ? factor : null;
    } catch (final NumberFormatException e) {
      return null;
    }
  }

  private static double parse(final String number) {
    // A comma counts as the decimal point, so "1,5" reads as 1.5.
    return Double.parseDouble(number.replace(',', '.'));
  }
}
