package com.solleto.broccoli.seasons;

import android.widget.LinearLayout;

import javax.inject.Inject;

public class SeasonsBindingAdapter {

    private final SeasonalCalendarHolder seasonalCalendarHolder;

    @Inject
    public SeasonsBindingAdapter(SeasonalCalendarHolder seasonalCalendarHolder) {
        this.seasonalCalendarHolder = seasonalCalendarHolder;
    }

    public void bindIngredients(LinearLayout view, String ingredients) {
    }
}
