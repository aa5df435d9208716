// Stand-in for the Profile Passport SDK (jp.profilepassport.android), not served by any registry:
// only the members the app calls. It watches no location and sends no notification: it records
// what it is given where a run can read it and calls back the listeners it is handed.
package jp.profilepassport.android;

public interface PPSDKManagerListener {
    void onSuccessServiceStart();

    void onFailureServiceStart(int failureCause);
}
