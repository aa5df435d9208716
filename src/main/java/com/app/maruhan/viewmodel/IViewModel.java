/*
 * Common base for the view models, giving each one BaseObservable change notification for data
 * binding.
 */
package com.app.maruhan.viewmodel;

import androidx.databinding.BaseObservable;

@SuppressWarnings("WeakerAccess")
public abstract class IViewModel extends BaseObservable {
}
