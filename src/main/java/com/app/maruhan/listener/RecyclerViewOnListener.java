/*
 * Callbacks for loading a further page and for item clicks.
 */
package com.app.maruhan.listener;

import android.view.View;

public interface RecyclerViewOnListener {
    void onLoadMore(int index);
    void onItemClicked(int position, View v);
}
