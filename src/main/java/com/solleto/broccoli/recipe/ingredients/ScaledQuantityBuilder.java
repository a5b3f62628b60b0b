package com.solleto.broccoli.recipe.ingredients;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scales the quantity an ingredient line starts with: a whole number, a decimal (point or comma),
 * a fraction such as 1/2, a mixed number such as 1 1/2, or a range of two of them such as 2-3.
 * Fractions stay fractions where a half, third, quarter or eighth fits. Lines that don't start
 * with a quantity stay as they are.
 */
public class ScaledQuantityBuilder {

  /**
   * Mixed number comes first, or "1 1/2" would match only "1".
   */
  private static final String NUMBER = "\\d+\\s+\\d+/\\d+|\\d+/\\d+|\\d+(?:[.,]\\d+)?";
  private static final Pattern QUANTITY = Pattern.compile("^\\s*(" + NUMBER + ")(?:\\s*[-–]\\s*(" + NUMBER + "))?");
  private static final int[] DENOMINATORS = {1, 2, 3, 4, 8};

  public String build(final String ingredient, final double factor) {
    final Matcher matcher = QUANTITY.matcher(ingredient);
    // A factor of 1 keeps the line exactly as written.
    if (factor == 1 || !matcher.find()) {
      return ingredient;
    }
    final StringBuilder scaled = new StringBuilder(ingredient);
    // The upper end of a range is replaced first, so the offsets of the lower end stay valid.
    for (int group = matcher.groupCount(); group > 0; group--) {
      if (matcher.group(group) != null) {
        scaled.replace(matcher.start(group), matcher.end(group), scale(matcher.group(group), factor));
      }
    }
    return scaled.toString();
  }

  private static String scale(final String number, final double factor) {
    if (!number.contains("/")) {
      // A comma stays a comma: "1,5" × 3 gives "4,5".
      final String decimal = decimal(Double.parseDouble(number.replace(',', '.')) * factor);
      return number.contains(",") ? decimal.replace('.', ',') : decimal;
    }
    final String[] parts = number.split("\\s+");
    final String[] fraction = parts[parts.length - 1].split("/");
    final double value = ((parts.length > 1 ? Integer.parseInt(parts[0]) : 0)
        + Double.parseDouble(fraction[0]) / Double.parseDouble(fraction[1])) * factor;
    // 1/2 × 3 = 1.5: whole 1, rest 0.5, written "1 1/2".
    final long whole = (long) value;
    final double rest = value - whole;
    for (final int denominator : DENOMINATORS) {
      final long numerator = Math.round(rest * denominator);
      // Denominator 1 is tried first, so a near-whole value is rounded: rest 0.996 gives a whole
      // number, 2.996 becomes "3".
      if (Math.abs(rest - (double) numerator / denominator) < 0.01) {
        if (denominator == 1) {
          return String.valueOf(whole + numerator);
        }
        return (whole > 0 ? whole + " " : "") + numerator + "/" + denominator;
      }
    }
    // Nothing fits within 0.01: 1/3 × 0.5 = 0.1667 becomes "0.17".
    return decimal(value);
  }

  private static String decimal(final double value) {
    // Two places, half up, trailing zeros dropped: 2.50 becomes "2.5".
    return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
  }
}
