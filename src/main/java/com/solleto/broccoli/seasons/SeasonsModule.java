/*
 * Binds SeasonalCalendarHolder as a singleton built from the Application, so each component holds
 * at most one holder.
 */
package com.solleto.broccoli.seasons;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SeasonsModule {

    @Provides
    @Singleton
    SeasonalCalendarHolder seasonalCalendarHolder(Application application) {
        return new SeasonalCalendarHolder(application);
    }
}
