/*
 * Carries a list of ExternalHallEntity that the constructor stores by reference, without copying
 * it.
 */
package com.app.maruhan.model;

import java.util.List;

public class FavoriteHallListRegister {

    List<ExternalHallEntity> halls;

    public FavoriteHallListRegister(List<ExternalHallEntity> _halls) {
        halls = _halls;
    }
}
