/*
 * Wraps a single DateEntity as a bindable value. The getter returns the constructor's or setter's
 * last value, and setting it sends no change notification.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;

import com.app.maruhan.model.DateEntity;

public class DialogOldDataViewModel extends IViewModel {

    @Bindable
    private DateEntity mDateEntity;

    public DialogOldDataViewModel(DateEntity dateEntity) {
        this.mDateEntity = dateEntity;
    }

    public DateEntity getDateEntity() {
        return mDateEntity;
    }

    public void setDateEntity(DateEntity dateEntity) {
        mDateEntity = dateEntity;
    }
}
