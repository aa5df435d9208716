/*
 * Wraps one shared Gson instance for turning objects into JSON and back.
 */
package com.app.maruhan.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson conversions used for preferences and request parameters.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Takes a Type rather than a Class, so generic results such as a list of strings keep their
     * element type.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
