/*
 * Holds one machine entry's fields, set once through either constructor, and formats the
 * introduction date and manufacturer with fixed label prefixes for display. Only the favourite
 * flag is bindable and notifies the layout when it changes. machineId is filled in later through
 * its setter, and examinationNo stays null when the five-argument constructor is used.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;
import com.app.maruhan.BR;

public class PachinkoViewModel extends IViewModel {
    private String machineSeq;
    private String machineDescription;
    private String introductionDate;
    private String manufacture;
    private String imageUrl;
    private String examinationNo;
    private String machineId;
    private boolean isFavorite;

    public PachinkoViewModel(String machineSeq, String machineDescription, String introductionDate, String manufacture, String imageUrl) {
        this.machineSeq = machineSeq;
        this.machineDescription = machineDescription;
        this.introductionDate = introductionDate;
        this.manufacture = manufacture;
        this.imageUrl = imageUrl;
    }

    /**
     * Same as the five-argument constructor, but it also sets examinationNo.
     */
    public PachinkoViewModel(String machineSeq, String machineDescription, String introductionDate, String manufacture, String imageUrl, String examinationNo) {
        this.machineSeq = machineSeq;
        this.machineDescription = machineDescription;
        this.introductionDate = introductionDate;
        this.manufacture = manufacture;
        this.imageUrl = imageUrl;
        this.examinationNo = examinationNo;
    }

    public String getMachineSeq() {
        return machineSeq;
    }

    public String getMachineDescription() {
        return machineDescription;
    }

    public String getIntroductionDate() {
        // Always prefixes the label; a null date is concatenated as the text "null" after it.
        return "導入日：" + introductionDate;
    }

    public String getManufacture() {
        // A null manufacturer gives the bare label instead of the text "null".
        if (manufacture == null) {
            return "メーカー：";
        }
        // Names longer than 12 characters are cut to their first 12 and followed by an ellipsis,
        // so a 15-character name shows 12 characters plus "…"; a name of exactly 12 characters is
        // shown whole.
        if (manufacture.length() > 12) {
            return "メーカー：" + manufacture.substring(0, 12) + "…";
        }
        return "メーカー：" + manufacture;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        // Notifies BR.favorite so bound views update when the favourite state changes.
        notifyPropertyChanged(BR.favorite);
    }

    public String getExaminationNo() {
        return examinationNo;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        // Set separately because neither constructor takes an id; it stays null until this is
        // called.
        this.machineId = machineId;
    }
}
