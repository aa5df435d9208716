/*
 * Exposes a bindable free-word search flag that notifies bound views when it is set, plus a getter
 * for a RecyclerView field.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.app.maruhan.BR;

public class SearchPachinkoModel extends IViewModel {

    private RecyclerView rvPachinkoList;

    public RecyclerView getRvPachinkoList() {
        return rvPachinkoList;
    }

    @Bindable
    public boolean isSearchFreeword() {
        return isSearchFreeword;
    }

    /**
     * Notifies BR.searchFreeword so that views bound to isSearchFreeword update.
     */
    public void setSearchFreeword(boolean searchFreeword) {
        isSearchFreeword = searchFreeword;
        notifyPropertyChanged(BR.searchFreeword);
    }

    private boolean isSearchFreeword;
}
