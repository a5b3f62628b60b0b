package com.solleto.broccoli.seasons;

import android.app.Application;

public class SeasonalCalendarHolder {

    private final Application application;

    public SeasonalCalendarHolder(Application application) {
        this.application = application;
    }

    public String getSearchTermForCurrentMonth() {
        return null;
    }
}
