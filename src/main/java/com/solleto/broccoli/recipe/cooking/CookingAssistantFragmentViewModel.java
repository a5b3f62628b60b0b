package com.solleto.broccoli.recipe.cooking;

/**
 * One page of the cooking assistant: its title, its text and where it is among all pages.
 */
public class CookingAssistantFragmentViewModel {

  private final String title;
  private final String text;
  /**
   * position counts from 0, as CookingAssistantControls expects, and maxSteps is the number of
   * steps to show.
   */
  private final int position;
  private final int maxSteps;

  public CookingAssistantFragmentViewModel(final String title, final String text, final int position,
      final int maxSteps) {
    this.title = title;
    this.text = text;
    this.position = position;
    this.maxSteps = maxSteps;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public int getMaxSteps() {
    return maxSteps;
  }

  public int getPosition() {
    return position;
  }
}
