package com.solleto.broccoli.recipe.cooking;

public class Servings {

    public String getLabel() {
        return null;
    }
}
