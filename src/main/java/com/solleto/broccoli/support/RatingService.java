package com.solleto.broccoli.support;

import android.app.Activity;

/**
 * Plain stand-in for the app store's review prompt: this version has no app store, so asking for
 * a rating shows nothing.
 */
public class RatingService {

  /**
   * Called with the activity a recipe was just saved in; the store's prompt would show over it.
   */
  public void askForRating(final Activity activity) {
  }
}
