/*
 * Gives each delegate callback an empty body, so a subclass overrides only the callbacks it needs.
 */
package com.app.maruhan.api.handler;

public abstract class APIClientDelegationAdapter<T> implements APIClient.APIClientDelegation<T>{

    @Override
    public void onReceiveData(T data) {

    }

    @Override
    public void onError(APIError apiError) {

    }

    @Override
    public void onConnectionError(String msg) {

    }
}
