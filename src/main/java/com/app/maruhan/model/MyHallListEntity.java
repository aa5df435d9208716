/*
 * Wraps the hall list from a response and links it to the stored user through AppUser.
 * getDataMyHall writes the list into the saved user, getHalls intersects it with the user's
 * selected codes, and getHallName maps codes back to display names. halls must be non-null before
 * any of these methods is called.
 */
package com.app.maruhan.model;

import android.content.Context;

import com.app.maruhan.AppUser;

import java.util.ArrayList;
import java.util.List;

public class MyHallListEntity {

    private List<MyHallEntity> halls;

    public List<MyHallEntity> getResultList() {
        return halls;
    }

    /**
     * Updates the user entity with halls before calling saveUser, so the persisted user holds the
     * new list; it then returns that same list.
     */
    public List<MyHallEntity> getDataMyHall(Context context) {
        UserEntity userEntity = AppUser.getInstance().getUserEntity(context);
        userEntity.updateHall(halls);
        AppUser.getInstance().saveUser(userEntity, context);
        return halls;
    }

    /**
     * Results follow the order of halls and keep each selected string as stored, with case ignored
     * in matching; for example, halls A1, B2 and selected b2, a1 give a1, b2.
     */
    public List<String> getHalls(Context pContext) {
        List<String> selectHall = new ArrayList<>();
        List<String> selected =
                AppUser.getInstance().getUserEntity(pContext.getApplicationContext())
                        .getSelectedHall();
        for (MyHallEntity item : halls) {
            for (String hall : selected) {
                if(hall.equalsIgnoreCase(item.getCode())) {
                    selectHall.add(hall);
                    break;

                }
            }
        }
        return selectHall;
    }
    /**
     * Results follow the order of pHallsCode, and codes with no matching hall are skipped; for
     * example, codes x, b2 with halls A1, B2 give only B2's formatted name.
     */
    public List<String> getHallName(List<String> pHallsCode) {
        List<String> hallName = new ArrayList<>();
        for (String code : pHallsCode) {
            for (MyHallEntity item : halls) {
                if(item.getCode().equalsIgnoreCase(code)) {
                    hallName.add(item.getName());
                    break;
                }
            }
        }
        return hallName;
    }
}
