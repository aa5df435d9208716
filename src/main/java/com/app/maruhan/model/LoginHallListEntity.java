/*
 * Holds a list of LoginHallEntity halls, exposed only through a getter.
 */
package com.app.maruhan.model;

import java.util.List;

public class LoginHallListEntity {

    private List<LoginHallEntity> halls;

    public List<LoginHallEntity> getLoginHallEntities() {
        return halls;
    }
}
