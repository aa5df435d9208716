/*
 * Keeps the item_home_notification views in step with a NotificationEntity by listening to it as
 * an observable. setNotification moves the listener to the new entity, stores it, sets dirty bit
 * 0x1 and requests a rebind; a whole-object change reported by the entity sets the same bit
 * through onFieldChange. executeBindings copies and clears the bits under the lock, reads title,
 * text and link once, and writes both texts and the link icon's visibility. invalidateAll sets bit
 * 0x2 so a full rewrite happens even with no entity.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeNotificationBindingImpl extends ItemHomeNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views; the private constructor reads them by index, so the order of indexes
        // must match the order of its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and slot 0 holds the notification registered in
        // setNotification.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        this.imgLinkNotification.setTag(null);
        this.itemHomeNotification.setTag(null);
        this.txtContentNotification.setTag(null);
        // Clears the tags the views carried while being mapped, so those tags are free for other
        // use.
        this.txtTitleNotification.setTag(null);
        setRootTag(root);
        // Forces the first bind, so with no entity both texts are cleared and the link icon starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the one this binding routes to setNotification; any other id returns false and
        // leaves state unchanged.
        if (36 == variableId) {
            setNotification((com.app.maruhan.model.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.app.maruhan.model.NotificationEntity Notification) {
        // Unregisters the listener from the previous entity and registers it on the new one, so
        // later changes on the old object no longer mark this binding dirty; with null, only the
        // old listener is removed.
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so every other local field id is ignored.
                return onChangeNotification((com.app.maruhan.model.NotificationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.app.maruhan.model.NotificationEntity Notification, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1; any other field id returns
        // false, so a change to one named property of the entity triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock lets a change that arrives during the bind set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.app.maruhan.model.NotificationEntity notification = mNotification;
        java.lang.String notificationText = null;
        int txtLinkVisibility = 0;
        java.lang.String notificationLink = null;
        java.lang.String notificationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three strings stay null, which clears both texts and
                // hides the link icon.
                if (notification != null) {
                    // read notification.text
                    notificationText = notification.getText();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.link
                    notificationLink = notification.getLink();
                }


                // read !notificationLink.isEmpty()
                txtLinkVisibility = ((((notificationLink) != (null)) ? (notificationLink.length()) : (0)) > 0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The link icon is the only view whose visibility depends on the entity; the two text
            // views stay visible even when their text is null.
            this.imgLinkNotification.setVisibility(txtLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentNotification, notificationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNotification, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
