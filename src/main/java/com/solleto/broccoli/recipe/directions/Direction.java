package com.solleto.broccoli.recipe.directions;

public class Direction {

    public int getPosition() {
        return 0;
    }

    public String getText() {
        return null;
    }
}
