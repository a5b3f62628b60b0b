package com.solleto.broccoli.seasons;

import java.io.Serializable;

public class SeasonalFood implements Serializable {
}
