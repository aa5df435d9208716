/*
 * Holds one bindable flag for a hall search screen. It is set in the constructor and changed
 * through setSearchKeyword, which notifies bound views.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.Bindable;
import com.app.maruhan.BR;

public class SearchHallModel extends IViewModel{

    public SearchHallModel(boolean isSearchKeyword){
        this.isSearchKeyword=isSearchKeyword;
    }

    private boolean isSearchKeyword;

    @Bindable
    public boolean isSearchKeyword() {
        return isSearchKeyword;
    }

    public void setSearchKeyword(boolean searchKeyword) {
        isSearchKeyword = searchKeyword;
        notifyPropertyChanged(BR.searchKeyword);
    }
}
