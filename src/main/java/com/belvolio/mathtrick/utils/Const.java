/*
 * Holds string constants for other code to reference: two key strings plus store,
 * developer-listing and social page addresses.
 */
package com.belvolio.mathtrick.utils;

public class Const {

    public static final String General = "keyganral";
    public static final String MathsFormulas = "keymathformula";
    public static final String AppUrl = "https://play.google.com/store/apps/details?id=com.belvolio.mathtrick";
    public static final String FBID = "fb://page/000000000000000";
    /**
     * Contains one %s placeholder, so it must go through String.format with a package id before it
     * is a usable address.
     */
    public static final String moreAppUrl = "https://play.google.com/store/apps/details?id=%s";
    public static final String AllappUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

    public static final String Facebook = "https://www.facebook.com/ExampleDeveloperPage/";
    public static final String GPlus = "";
    public static final String Twitter = "";
    public static final String LinkedIn = "";
}
