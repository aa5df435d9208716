/*
 * Holds two plain int values with getters and setters; unlike the Parcelable models nearby, it
 * neither extends BaseEntity nor writes itself to a Parcel.
 */
package com.app.maruhan.model;

public class ProbabilityEntity {

    private int big_nyanmaru;
    private int special_nyanmaru;

    public int getBig_nyanmaru() {
        return big_nyanmaru;
    }

    public void setBig_nyanmaru(int big_nyanmaru) {
        this.big_nyanmaru = big_nyanmaru;
    }

    public int getSpecial_nyanmaru() {
        return special_nyanmaru;
    }

    public void setSpecial_nyanmaru(int special_nyanmaru) {
        this.special_nyanmaru = special_nyanmaru;
    }
}
