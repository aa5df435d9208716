package com.app.maruhan.model;

/**
 * config/android.json: the lowest app version still accepted and where to get a newer one.
 */
public class AppVersion {

    private String required_version;
    private String update_url;

    public String getRequired_version() {
        return required_version;
    }

    public String getUpdate_url() {
        return update_url;
    }
}
