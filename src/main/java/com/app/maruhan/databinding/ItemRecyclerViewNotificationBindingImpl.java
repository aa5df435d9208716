/*
 * Binds a NotificationEntity to a row. The title goes to titleNotification, and the text goes to
 * contentNotification, shortened to its first 250 characters plus "..." when longer. The link
 * image is VISIBLE only when move_to is non-empty. Only two bits are set from outside
 * executeBindings: 0x1 for a new entity or a full property change and 0x2 for invalidateAll.
 * Either bit rewrites all three views, since each result is computed under the 0x3 mask.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecyclerViewNotificationBindingImpl extends ItemRecyclerViewNotificationBinding  {

    @Nullable
            private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemRecyclerViewNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the title, 2 the link image and 3 the content text;
        // arguments follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        this.contentNotification.setTag(null);
        this.imgLinkNotification.setTag(null);
        this.itemNotification.setTag(null);
        this.titleNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation recomputes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "notification"
        if (36 == variableId) {
            // Only id 36 is accepted; other ids return false without changing state.
            setNotification((com.app.maruhan.model.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.app.maruhan.model.NotificationEntity Notification) {
        // Moves observable slot 0 to the new entity, stores it, marks 0x1 and notifies observers
        // of id 36 before requesting a rebind.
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
                return onChangeNotification((com.app.maruhan.model.NotificationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.app.maruhan.model.NotificationEntity Notification, int fieldId) {
        // Only fieldId 0 (all properties) is handled; any specific property change returns false,
        // so it does not trigger a rebind.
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
            // Copy and clear under one lock so a change arriving mid-bind starts another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationTextValueLength = 0;
        boolean isTextGt250 = false;
        com.app.maruhan.model.NotificationEntity Notification = mNotification;
        java.lang.String notificationText = null;
        java.lang.String notificationTextValueSubstring = null;
        java.lang.String notificationMoveTo = null;
        java.lang.String notificationTextValueSubstring0250 = null;
        int notificationMoveToLength0ViewVisibleViewGone = 0;
        int notificationMoveToLength = 0;
        boolean notificationMoveToLength0 = false;
        java.lang.String notificationTitle = null;
        java.lang.String contentNotificationText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (Notification != null) {
                        // read notification.text
                        notificationText = Notification.getText();
                        // read notification.title
                        notificationTitle = Notification.getTitle();
                        // read notification.moveTo
                        notificationMoveTo = Notification.getMove_to();
                    }


                // A null text leaves the length at 0, so it is never treated as long and the
                // content view receives null.
                if (notificationText != null) {
                    // read notification.text.length()
                    notificationTextValueLength = notificationText.length();
                }


                // texts longer than 250 characters are shortened
                isTextGt250 = (notificationTextValueLength)  > ((int)250) ? true : false;
                // A null or empty move_to gives length 0, which hides the link image with GONE; a
                // one-character move_to gives length 1 and VISIBLE.
                if (notificationMoveTo != null) {
                    // read notification.moveTo.length()
                    notificationMoveToLength = notificationMoveTo.length();
                }


                // read (notification.moveTo.length())>(0)
                notificationMoveToLength0 = (notificationMoveToLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 is set on the local copy only for texts longer than 250 characters and
                // gates the substring block below; exactly 250 characters does not count as long.
                if(isTextGt250) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationMoveToLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the link icon is shown only when there is a target to move to
                notificationMoveToLength0ViewVisibleViewGone = notificationMoveToLength0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // Bounds hold because 0x20 implies a length above 250; for example, a
                // 300-character text becomes its first 250 characters plus "...", 253 in all.
                if (notificationText != null) {
                    // read notification.text.substring((int)0, (int)250)
                    notificationTextValueSubstring = notificationText.substring((int)0, (int)250);
                }
                // read (notification.text.substring((int)0, (int)250)) + ("...")
                notificationTextValueSubstring0250 = (notificationTextValueSubstring) + ("...");
        }

        // Chooses the shortened string when the text is long, otherwise the text as given,
        // including null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isTextGt250 ? (notification.text.substring((int)0, (int)250)) + ("...") : notification.text
                contentNotificationText = ((isTextGt250) ? (notificationTextValueSubstring0250) : (notificationText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNotification, contentNotificationText);
            this.imgLinkNotification.setVisibility(notificationMoveToLength0ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNotification, notificationTitle);
        }
    }
}
