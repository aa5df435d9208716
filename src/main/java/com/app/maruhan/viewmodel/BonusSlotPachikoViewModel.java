/*
 * Exposes a BonusInfoEntity for binding. When built with a BonusEntity, it also holds a toku-rate
 * flag copied from that entity and a click handler that opens BonusOldDataDiaglogFragment for the
 * same entity.
 */
package com.app.maruhan.viewmodel;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.maruhan.dialog.BonusOldDataDiaglogFragment;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.BonusInfoEntity;
import com.app.maruhan.view.MainActivity;

public class BonusSlotPachikoViewModel extends IViewModel {

    @Bindable
    private BonusInfoEntity mBonusInfoEntity;
    private BonusEntity mBonusEntity;
    private boolean mTokuRateFlag;

    public boolean isTokuRateFlag() {
        return mTokuRateFlag;
    }

    public void setTokuRateFlag(boolean tokuRateFlag) {
        mTokuRateFlag = tokuRateFlag;
    }

    /**
     * With this constructor mBonusEntity stays null and the flag stays false, so showPopup passes
     * a null entity to the dialog.
     */
    public BonusSlotPachikoViewModel(BonusInfoEntity bonusInfoEntity) {
        mBonusInfoEntity = bonusInfoEntity;
    }

    public BonusSlotPachikoViewModel(BonusInfoEntity bonusInfoEntity, BonusEntity bonusEntity) {
        mBonusInfoEntity = bonusInfoEntity;
        mBonusEntity = bonusEntity;
        // The boolean is read once here; later changes on the entity are not reflected in the
        // flag.
        mTokuRateFlag = bonusEntity.isTokuRate();

    }

    public BonusInfoEntity getBonusInfoEntity() {
        return mBonusInfoEntity;
    }

    public void setBonusInfoEntity(BonusInfoEntity bonusInfoEntity) {
        mBonusInfoEntity = bonusInfoEntity;
    }

    /**
     * The clicked view's tag must be a String or null and is used as the dialog type. The view's
     * context must be a MainActivity, otherwise a cast throws ClassCastException.
     */
    public void showPopup(View view) {
        String type = (String) view.getTag();
        BonusOldDataDiaglogFragment dialog = BonusOldDataDiaglogFragment.newInstance(type, mBonusEntity);
        dialog.show(((MainActivity) view.getContext()).getSupportFragmentManager(), BonusOldDataDiaglogFragment.class.getSimpleName());
    }

}
