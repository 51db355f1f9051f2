package com.belvolio.mathtrick.fontinator.utilities;

/**
 * Marker interface for views whose text typeface can be customised.
 */
public interface Typefaceable {
}
