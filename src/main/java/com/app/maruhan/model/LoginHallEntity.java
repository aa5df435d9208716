package com.app.maruhan.model;

/**
 * A hall that issues member cards, offered in the login hall picker.
 */
public class LoginHallEntity {

    private String code;
    private String name;

    public LoginHallEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
