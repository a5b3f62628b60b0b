package com.solleto.broccoli.recipe.cooking;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CookingAssistantControls extends LinearLayout {

    public CookingAssistantControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSteps(int maxSteps) {
    }

    public void setPosition(int position) {
    }
}
