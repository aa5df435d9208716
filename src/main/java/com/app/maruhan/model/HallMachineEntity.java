/*
 * Gson-mapped record of one hall where a machine appears, holding a code, name, count and two
 * flags. Only the new flag can be changed after parsing.
 */
package com.app.maruhan.model;

import com.google.gson.annotations.SerializedName;

public class HallMachineEntity {
    @SerializedName("hall_code")
    private String hallCode;
    @SerializedName("hall_name")
    private String hallName;
    private int count;
    @SerializedName("machine_invisibled")
    private boolean machineInvisibled;
    @SerializedName("new_flag")
    private boolean newFlag;

    public String getHallCode() {
        return hallCode;
    }

    public String getHallName() {
        return hallName;
    }

    public int getCount() {
        return count;
    }

    public boolean isMachineInvisibled() {
        return machineInvisibled;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

}
