/*
 * Copies a Parcelable by writing it into a pooled Parcel, rewinding to position zero and reading
 * it back, so the result is a separate instance built by the type's own unmarshalling.
 */
package com.app.maruhan.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableHelper {
    public static Parcelable immediateDeepCopy(Parcelable value) {
        return ParcelableHelper.immediateDeepCopy(value, value.getClass().getClassLoader());
    }

    public static Parcelable immediateDeepCopy(Parcelable value, ClassLoader loader) {
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(loader);
        } finally {
            if (parcel != null) parcel.recycle();
        }
    }
}
