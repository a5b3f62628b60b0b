package com.solleto.broccoli.seasons;

import java.io.Serializable;

public class SeasonalFood implements Serializable {

    public String getName() {
        return null;
    }

    /**
     * Full-text query matching the ingredients that name this food.
     */
    public String getSearchTerm() {
        return null;
    }
}
