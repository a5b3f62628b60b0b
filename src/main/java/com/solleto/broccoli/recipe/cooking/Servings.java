package com.solleto.broccoli.recipe.cooking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The servings text of a recipe read as a quantity and a label, e.g. "4 portions" as 4 and
 * "portions". Without a leading number the quantity is 1 (the recipe as written) and the label is
 * null; a number alone gives an empty label.
 */
public class Servings {

  /**
   * A number with an optional decimal part after "." or "," and no sign, then the trimmed rest.
   * "2,5 people" gives 2.5 and "people"; "about 4" does not match. "0" matches, giving 0.
   */
  private static final Pattern QUANTITY_AND_LABEL = Pattern.compile("^\\s*(\\d+(?:[.,]\\d+)?)\\s*(.*?)\\s*$");

  private final double quantity;
  private final String label;

  public Servings(final String text) {
    final Matcher matcher = QUANTITY_AND_LABEL.matcher(text == null ? "" : text);
    if (matcher.matches()) {
      // The comma is replaced because parseDouble only accepts a dot.
      quantity = Double.parseDouble(matcher.group(1).replace(',', '.'));
      label = matcher.group(2);
    } else {
      quantity = 1;
      label = null;
    }
  }

  public double getQuantity() {
    return quantity;
  }

  public String getLabel() {
    return label;
  }
}
