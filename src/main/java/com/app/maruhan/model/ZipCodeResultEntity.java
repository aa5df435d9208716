package com.app.maruhan.model;

/**
 * Zip code lookup result. code is the status inside the body (200 when found); data holds the
 * prefecture and city of the zip code.
 */
public class ZipCodeResultEntity {

    private int code;
    private ZipCodeData data;

    public int getCode() {
        return code;
    }

    public ZipCodeData getData() {
        return data;
    }

    public static class ZipCodeData {
        private String pref;
        private String city;

        public String getPref() {
            return pref;
        }

        public String getCity() {
            return city;
        }
    }
}
