package com.solleto.broccoli.recipe.cooking;

import androidx.databinding.ObservableField;

public class ScalingDialogViewModel {

    private final ObservableField<Boolean> simpleMode = new ObservableField<>();
    private final ObservableField<String> numberOfServings = new ObservableField<>();
    private final ObservableField<String> scaleFactor = new ObservableField<>();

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
        return null;
    }

    public void enableSimpleMode() {
    }

    public void disableSimpleMode() {
    }
}
