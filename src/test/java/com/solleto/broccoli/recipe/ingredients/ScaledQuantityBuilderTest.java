/*
 * Checks how build scales one ingredient line by a factor, covering fractions, mixed numbers,
 * decimal commas, ranges with indentation and lines left as they are.
 */
package com.solleto.broccoli.recipe.ingredients;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScaledQuantityBuilderTest {

  private final ScaledQuantityBuilder builder = new ScaledQuantityBuilder();

  @Test
  public void fractionsStayFractionsWhereOneFits() {
    assertEquals("1/4 cup sugar", builder.build("1/2 cup sugar", 0.5));
    // 1 1/2 × 2/3 = 1, so the whole number is printed.
    assertEquals("1 cup cream", builder.build("1 1/2 cup cream", 2.0 / 3));
    // 1/3 × 0.5 = 1/6, which no fraction here fits, so it falls back to 0.17.
    assertEquals("0.17 cup oil", builder.build("1/3 cup oil", 0.5));
  }

  @Test
  public void decimalsKeepTheirSeparatorAndRangesScaleBothEnds() {
    assertEquals("1,5 l milk", builder.build("0,5 l milk", 3));
    assertEquals("1.5 eggs", builder.build("3 eggs", 0.5));
    assertEquals("  4 – 6 apples", builder.build("  2 – 3 apples", 2));
  }

  @Test
  public void linesWithoutAQuantityOrAFactorOfOneStayAsTheyAre() {
    assertEquals("a pinch of salt", builder.build("a pinch of salt", 2));
    // A factor of 1 keeps "1.50" as written.
    assertEquals("1.50 l water", builder.build("1.50 l water", 1));
  }
}
