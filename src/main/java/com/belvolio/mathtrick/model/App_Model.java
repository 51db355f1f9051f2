/*
 * Gson fills these fields by their names, so apps, appId and name must match the JSON keys. A key
 * missing from the JSON leaves its field null.
 */
package com.belvolio.mathtrick.model;

import java.util.List;

/**
 * The apps of res/raw/apps.json, read with Gson.
 */
public class App_Model {
    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    public static class App {
        private String appId;
        private String name;

        public String getAppId() {
            return appId;
        }

        public String getName() {
            return name;
        }
    }
}
