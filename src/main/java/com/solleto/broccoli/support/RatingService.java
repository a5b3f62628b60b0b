package com.solleto.broccoli.support;

/**
 * Stand-in for the app store's review prompt: this version has no app store, so it shows nothing.
 */
public class RatingService {
}
