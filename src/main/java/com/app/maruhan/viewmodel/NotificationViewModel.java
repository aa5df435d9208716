/*
 * Holds no state or bindable properties beyond those IViewModel provides.
 */
package com.app.maruhan.viewmodel;

public class NotificationViewModel extends IViewModel {

    public NotificationViewModel() {
    }
}
