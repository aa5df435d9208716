/*
 * Pushes a NotificationEntity's title and text onto the row and shows the link icon when move_to
 * is non-empty, tracking pending work in the bit mask mDirtyFlags. setNotification and
 * onChangeNotification set bit 0x1, invalidateAll sets 0x2, and setNotification and invalidateAll
 * each call requestRebind so that executeBindings later runs. executeBindings copies and clears
 * the mask under the object lock, then reads the entity and updates all three views when either
 * bit was set. Every read and write of the mask is synchronized on this, so a flag set between the
 * snapshot and the reset is not lost.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.model.NotificationEntity;

public class ItemRecycleViewHomeScreenNotificationBindingImpl extends ItemRecycleViewHomeScreenNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecycleViewHomeScreenNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root, giving the array indices unpacked in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the notification is registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        // Clears the tags that located each view, so they do not linger on the views.
        this.imgLinkNotification.setTag(null);
        this.itemHomeNotification.setTag(null);
        this.txtContentNotification.setTag(null);
        this.txtTitleNotification.setTag(null);
        setRootTag(root);
        // Java runs the field initializer (all ones) before this body, so invalidateAll replaces
        // that mask with 0x2 and the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask of executeBindings, so a full refresh updates all
                // three views even when no notification has been set.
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
        // Only variable id 36 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (36 == variableId) {
            setNotification((NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable NotificationEntity Notification) {
        // Starts listening to the new entity at local field 0, so its change events reach
        // onFieldChange; passing null clears the registration.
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
                return onChangeNotification((NotificationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(NotificationEntity Notification, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other id is ignored.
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
            // Snapshot and reset in one locked step, so flags set after this point trigger a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationText = null;
        java.lang.String notificationMoveTo = null;
        java.lang.String notificationTitle = null;
        com.app.maruhan.model.NotificationEntity notification = mNotification;
        int notificationMoveToLength = 0;
        boolean notificationMoveToLengthGreaterThanZero = false;
        int imgLinkNotificationVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification all three strings stay null, which clears both text
                // views and, through length 0, hides the icon.
                if (notification != null) {
                    // read notification.text
                    notificationText = notification.getText();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.move_to
                    notificationMoveTo = notification.getMove_to();
                }


                // read notification.moveTo.length(), 0 when missing
                notificationMoveToLength = notificationMoveTo != null ? notificationMoveTo.length() : 0;
                // read notification.moveTo.length() > 0
                notificationMoveToLengthGreaterThanZero = (notificationMoveToLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: move_to "abc" gives length 3 and View.VISIBLE; a null or "" move_to
                // gives length 0 and View.GONE.
                if(notificationMoveToLengthGreaterThanZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (notification.moveTo.length() > 0) ? View.VISIBLE : View.GONE
                imgLinkNotificationVisibility = ((notificationMoveToLengthGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share the one 0x3 mask, so any change to the notification rewrites
            // all of them.
            this.imgLinkNotification.setVisibility(imgLinkNotificationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentNotification, notificationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNotification, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.moveTo.length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notification.moveTo.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
