/*
 * Formats one hall's code, name, description and distance for display, and keeps two observable
 * flags, favorite and loading. Text is trimmed in the getters. Distance is split into a number
 * string and a unit that test the same 1000 threshold, so the two always agree. Only setFavorite,
 * toggleFavorite and setLoading notify bound views.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;

import java.util.Locale;
import com.app.maruhan.BR;

public class HallViewModel extends IViewModel {
    private String hallCode, hallName, hallDescription;
    private double hallDistance;
    private boolean isFavorite, isLoading;
    private int invisibleData;

    public HallViewModel(String hallCode, String hallName, String hallDescription, double hallDistance, boolean isFavorite) {
        this.hallCode = hallCode;
        this.hallName = hallName;
        this.hallDescription = hallDescription;
        // Distances just under 1000 are lifted to 1000, so 999.6 shows as "1.0 km" instead of
        // rounding to "1000 m"; 980 itself stays in metres.
        this.hallDistance = hallDistance > 980 && hallDistance < 1000 ? 1000 : hallDistance;
        this.isFavorite = isFavorite;
    }

    public String getHallCode() {
        return hallCode;
    }

    public String getHallName() {
        // Names over 20 characters are cut to 20 plus an ellipsis; a null name throws
        // NullPointerException here.
        if (hallName.length() > 20)
            return hallName.substring(0, 20) + "…";
        return hallName;
    }

    public String getHallDescription() {
        if (hallDescription.length() > 24)
            return hallDescription.substring(0, 24) + "…";
        return hallDescription;
    }

    public String getHallDistance() {

        if (hallDistance >= 1000) {
            // Values at or above the threshold become kilometres with one decimal, so 1500 gives
            // "1.5"; the fixed locale keeps the decimal separator a dot.
            return String.format(Locale.JAPAN, "%.1f", hallDistance / 1000);
        }
        // Below 1000 the value is rounded to whole metres, so 450.4 gives "450".
        return "" + Math.round(hallDistance);
    }

    public String getHallDistanceUnit() {

        if (hallDistance >= 1000) {
            return " km";
        }
        return " m";
    }

    @Bindable
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        // BR.favorite is generated from the @Bindable isFavorite getter, so both favorite setters
        // refresh views bound to it.
        notifyPropertyChanged(BR.favorite);
    }

    public void toggleFavorite() {
        isFavorite = !isFavorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean hideDataFlag) {
        isLoading = hideDataFlag;
        notifyPropertyChanged(BR.loading);
    }

    public int getInvisibleDataFlag() {
        return invisibleData;
    }

    /**
     * Unlike the two flags above, this value sends no change notification.
     */
    public void setInvisibleDataFlag(int invisibleDataFlag) {
        invisibleData = invisibleDataFlag;
    }


}
