/*
 * Read-only holder for an official number, a model code and a model name, mapped by Gson from
 * snake_case JSON keys onto camelCase fields. It offers only getters and has no Parcel support.
 */
package com.app.maruhan.model;

import com.google.gson.annotations.SerializedName;

public class ExaminationResultEntity {

    @SerializedName("official_number")
    private String officialNumber;

    @SerializedName("model_code")
    private String modelCode;

    @SerializedName("model_name")
    private String modelName;

    public String getOfficialNumber() {
        return officialNumber;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }
}
