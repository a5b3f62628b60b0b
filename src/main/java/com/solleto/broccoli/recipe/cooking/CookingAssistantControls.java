/*
 * Draws a row of numbered step labels, from 1 up to the maximum. The label at the current position
 * is marked selected and given a green background. Both values come from XML attributes or from
 * the setters.
 */
package com.solleto.broccoli.recipe.cooking;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solleto.broccoli.R;

/**
 * Shows where a page is among all pages: a row of step numbers with the current one highlighted.
 * Positions count from 0.
 */
public class CookingAssistantControls extends LinearLayout {

  public CookingAssistantControls(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CookingAssistantControls);
    // maxSteps must be applied before position, because setPosition styles only labels that
    // already exist.
    setMaxSteps(attributes.getInt(R.styleable.CookingAssistantControls_maxSteps, 0));
    setPosition(attributes.getInt(R.styleable.CookingAssistantControls_position, 0));
    attributes.recycle();
  }

  public void setMaxSteps(final int maxSteps) {
    // Clears the old labels, so a repeated call replaces them rather than appending; the highlight
    // is gone until setPosition runs again.
    removeAllViews();
    for (int step = 1; step <= maxSteps; step++) {
      final TextView control = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.cooking_mode_controls_item, this, false);
      control.setText(String.valueOf(step));
      addView(control);
    }
  }

  public void setPosition(final int position) {
    for (int step = 0; step < getChildCount(); step++) {
      // For example, position 2 highlights the label showing 3; a position outside 0 to count
      // minus one leaves every label plain.
      getChildAt(step).setSelected(step == position);
      getChildAt(step).setBackgroundColor(step == position
          ? ContextCompat.getColor(getContext(), R.color.green_500) : Color.TRANSPARENT);
    }
  }
}
