/*
 * Collects Retrofit observables and subscribes them into a CompositeDisposable supplied by the
 * caller, so the caller's lifecycle can cancel them. request runs every added entity call, gathers
 * the results in arrival order, and hands the whole list to ResultCallBack once the number of
 * results equals the number added. requestBody runs a single ResponseBody call and forwards its
 * body. Callers add observables and set the matching callback before calling either request
 * method; both deliver on the Android main thread.
 */
package com.app.maruhan.api;

import android.util.Log;

import com.app.maruhan.model.BaseEntity;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

public class RequestMultiAPI {
    /**
     * Raw type so entity and ResponseBody observables share one list; request treats each as
     * BaseEntity and requestBody as ResponseBody.
     */
    private List<Observable> mObservableList = new ArrayList<>();
    /**
     * Filled in arrival order, not add order, e.g. if the second call answers first its entity
     * sits at index 0.
     */
    private List<BaseEntity> mResult = new ArrayList<>();
    private ResultCallBack mResultCallBack;
    /**
     * Counts delivered results; request compares it with mObservableList.size() to tell when every
     * call has answered.
     */
    private Integer mCount = 0;
    private ResultCallBackBody mResultCallBackBody;

    /**
     * Receives the full entity list once, or one message for each failed call.
     */
    public interface ResultCallBack {
        void onCallBack(List<BaseEntity> baseEntities);

        void onError(String msg);
    }

    public interface ResultCallBackBody {
        void onCallBack(ResponseBody body);

        void onError(String msg);
    }

    public static RequestMultiAPI newInstance() {
        return new RequestMultiAPI();
    }

    public void add(Observable<? extends BaseEntity> object) {
        this.mObservableList.add(object);
    }

    public void addBody(Observable<? extends ResponseBody> body) {
        this.mObservableList.add(body);
    }

    public void setCallback(ResultCallBack mBlock) {
        this.mResultCallBack = mBlock;
    }

    public void setCallbackBody(ResultCallBackBody mBlock) {
        this.mResultCallBackBody = mBlock;
    }

    /**
     * Forwards the body to mResultCallBackBody, which has to be set beforehand because it is
     * called without a null check.
     */
    public void requestBody(CompositeDisposable disposables) {
        Iterator<Observable> iterator = mObservableList.iterator();
        // only the first added observable is subscribed
        if (iterator.hasNext()) {
            Observable mObservable = iterator.next();
            disposables.add(mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public synchronized void accept(final ResponseBody body) throws Exception {
                            // On this path the count only feeds the log line below.
                            mCount++;
                            // Serializes the body with Gson only for logging; the callback gets
                            // the original object.
                            String output = new Gson().toJson(body);
                            Log.e("handleResponse", "Count : " + String.valueOf(mCount) + " ---- Object " + body.getClass().getSimpleName());
                            Log.e("handleResponse", "JSON : " + output);
                            mResultCallBackBody.onCallBack(body);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Falls back to toString when the exception has no message, so onError
                            // always gets non-null text.
                            String msg = throwable.getMessage() == null ? throwable.toString() : throwable.getMessage();
                            Log.e("Throwable", "Count : " + String.valueOf(mCount) + msg);
                            mResultCallBackBody.onError(msg);
                        }
                    }));
        }
    }

    /**
     * Every observable is subscribed at once on io threads, so the calls run side by side and
     * finish in any order.
     */
    public void request(CompositeDisposable disposables) {
        // Resetting the count and list keeps a repeated call on the same instance from mixing with
        // earlier results.
        mCount = 0;
        mResult = new ArrayList<>();
        for (Observable mObservable : mObservableList) {
            // observeOn the main thread makes each accept run there, so mCount and mResult are
            // updated one at a time.
            disposables.add(mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public synchronized void accept(BaseEntity baseEntity) throws Exception {
                            mCount++;
                            String output = new Gson().toJson(baseEntity);
                            Log.e("handleResponse", "Count : " + String.valueOf(mCount) + " ---- Object " + baseEntity.getClass().getSimpleName());
                            Log.e("handleResponse", "JSON : " + output);
                            mResult.add(baseEntity);
                            // Completion test, e.g. with three calls added the callback fires on
                            // the third result; a call that fails or emits nothing keeps the count
                            // below size, so the success callback never runs.
                            if (mCount == mObservableList.size()) {
                                // The success callback is optional; without it the results are
                                // only logged.
                                if (mResultCallBack != null) {
                                    mResultCallBack.onCallBack(mResult);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            String msg = throwable.getMessage() == null ? throwable.toString() : throwable.getMessage();
                            Log.e("Throwable", "Count : " + String.valueOf(mCount) + msg);
                            // Each failing call reports on its own, so onError can run several
                            // times for one request, and mResultCallBack has to be set for this
                            // line.
                            mResultCallBack.onError(msg);
                        }
                    }));
        }
    }
}
