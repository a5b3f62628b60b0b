package com.solleto.broccoli.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

// Scope of the data binding component
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DataBinding {
}
