package com.solleto.broccoli.recipe.cooking;

public class CookingAssistantFragmentViewModel {

    public String getTitle() {
        return null;
    }

    public String getText() {
        return null;
    }

    public int getMaxSteps() {
        return 0;
    }

    public int getPosition() {
        return 0;
    }
}
