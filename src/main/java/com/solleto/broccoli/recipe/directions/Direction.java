package com.solleto.broccoli.recipe.directions;

/**
 * One step of a recipe's directions, numbered from 1.
 */
public class Direction {

    private final int position;
    private final String text;

    /**
     * The position is taken as given; bindDirections counts from 1.
     */
    public Direction(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }
}
