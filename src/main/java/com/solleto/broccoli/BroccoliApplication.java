/*
 * Builds the Dagger object graph at startup and injects the application's Android injector from
 * it. It then installs a binding component built on that same graph as the data binding default,
 * and applies the saved night mode. Activities and fragments reach injection through
 * androidInjector. That method returns the field set during onCreate, so it gives null if asked
 * before inject has run.
 */
package com.solleto.broccoli;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.di.ApplicationComponent;
import com.solleto.broccoli.di.DaggerApplicationComponent;
import com.solleto.broccoli.di.DaggerBindingComponent;
import com.solleto.broccoli.di.DatabaseModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class BroccoliApplication extends Application implements HasAndroidInjector {

  @Inject
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  @Override
  public void onCreate() {
    super.onCreate();
    final ApplicationComponent applicationComponent = DaggerApplicationComponent.builder()
        .application(this)
        .database(new DatabaseModule(this))
        .build();
    // Must run before any activity or fragment asks androidInjector for an injector, since this is
    // what fills dispatchingAndroidInjector.
    applicationComponent.inject(this);
    // Bindings inflated without a component of their own get their adapters from this one.
    DataBindingUtil.setDefaultComponent(DaggerBindingComponent.builder()
        .application(this)
        .applicationComponent(applicationComponent)
        .build());
    // The theme preference stores a night mode constant as text, and parseInt turns it into the
    // int AppCompatDelegate expects. If the preference is unset, the resource string is used
    // instead. Stored text that is not a number throws NumberFormatException here, during startup.
    AppCompatDelegate.setDefaultNightMode(Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this)
        .getString("theme", getString(R.string.MODE_NIGHT_FOLLOW_SYSTEM))));
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }
}
