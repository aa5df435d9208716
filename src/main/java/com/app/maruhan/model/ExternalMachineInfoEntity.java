/*
 * Holds machine data as strings (name, start-of-use date, maker, examination number, image URL),
 * readable only through getters. The id field is stored but has no getter.
 */
package com.app.maruhan.model;

public class ExternalMachineInfoEntity {
    private String id;
    private String machine_name;
    private String used_st_date;
    private String maker;
    private String examination_no;
    private String img_url;

    public ExternalMachineInfoEntity() {
    }

    public String getExaminationNo() {
        return examination_no;
    }

    public String getImgUrl() {
        return img_url;
    }

    public String getMachineName() {
        return machine_name;
    }

    public String getUsedStDate() {
        return used_st_date;
    }

    public String getMaker() {
        return maker;
    }
}
