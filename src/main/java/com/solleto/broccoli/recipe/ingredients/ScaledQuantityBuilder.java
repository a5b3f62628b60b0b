package com.solleto.broccoli.recipe.ingredients;

public class ScaledQuantityBuilder {
}
