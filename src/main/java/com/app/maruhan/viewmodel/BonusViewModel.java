/*
 * Wraps a single BonusEntity as a bindable value. The setter replaces the reference without
 * notifying bound views, so layouts see the change only when they rebind.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;

import com.app.maruhan.model.BonusEntity;

public class BonusViewModel extends IViewModel {

    @Bindable
    private BonusEntity mBonusEntity;

    public BonusViewModel(BonusEntity bonusEntity) {
        mBonusEntity = bonusEntity;
    }

    public BonusEntity getBonusEntity() {
        return mBonusEntity;
    }

    public void setBonusEntity(BonusEntity bonusEntity) {
        mBonusEntity = bonusEntity;
    }
}
