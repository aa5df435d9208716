/*
 * Callback contract for paged loads: a network-check hook, plus delivery of event or revenue lists
 * with a load-more flag and the requesting URL.
 */
package com.app.maruhan.listener;

import com.app.maruhan.model.EventEntity;
import com.app.maruhan.model.RevenueEntity;

import java.util.ArrayList;

public interface OnLoadMoreListener {
    void checkNetwork();
    void receiveDataEventEntity(ArrayList<EventEntity> eventArrayList, boolean isLoadmore, String urlApi);
    void receiveDataRevenueEntity(ArrayList<RevenueEntity> revenueArrayList, boolean isLoadmore, String urlApi);
}
