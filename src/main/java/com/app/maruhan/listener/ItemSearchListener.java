/*
 * Callback reporting the selected search item and its position.
 */
package com.app.maruhan.listener;

public interface ItemSearchListener {
    void onItemSelected(com.app.maruhan.util.Enum.ITEM_SEARCH item, int pos);
}
