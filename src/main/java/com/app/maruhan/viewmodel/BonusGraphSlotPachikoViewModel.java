/*
 * Holds one SlumpEntity as a bindable value. The getter returns whatever the constructor or setter
 * last stored, and the setter does not notify bound views.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;

import com.app.maruhan.model.SlumpEntity;

public class BonusGraphSlotPachikoViewModel extends IViewModel {

    @Bindable
    private SlumpEntity mSlumpEntity;

    public BonusGraphSlotPachikoViewModel(SlumpEntity slumpEntity) {
        mSlumpEntity = slumpEntity;
    }

    public SlumpEntity getSlumpEntity() {
        return mSlumpEntity;
    }

    public void setSlumpEntity(SlumpEntity slumpEntity) {
        mSlumpEntity = slumpEntity;
    }
}
