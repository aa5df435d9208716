/*
 * Runs one observable API request for a subclass and sends its outcome to a delegate given at
 * construction. Subclasses build an API observable and pass it to callApi. callApi subscribes the
 * work on a new thread and observes it on the Android main thread. Each emitted item goes to
 * onReceiveData. A failure is sorted by RetrofitException kind into onError, with an APIError, or
 * into onConnectionError, with the message.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.handler.error.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

public class APIClient<T> {
    /**
     * Receives every callback from callApi. It is set once in the constructor and shared by every
     * request this instance starts.
     */
    protected APIClientDelegation<T> delegation;
    protected Observable<T> call;


    public APIClient(APIClientDelegation<T> delegation){
        this.delegation = delegation;
    }


    /**
     * Callback contract for a request outcome; callApi invokes these methods on the Android main
     * thread.
     */
    public interface APIClientDelegation<T> {
        void onReceiveData(T data);
        void onError(APIError apiError);
        void onConnectionError(String msg);
    }

    /**
     * Subscribes at once, so each call starts its own request reporting to the same delegate.
     */
    protected void callApi(Observable<T> retrofitCall){
        retrofitCall
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<T>() {
                    @Override
                    protected void subscribeActual(Observer<? super T> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        APIClient.this.delegation.onReceiveData(t);
                    }

                    @Override
                    public void onError(Throwable t) {

                        // The cast requires every error arriving here to be a RetrofitException,
                        // whose kind picks the branch below.
                        RetrofitException e = (RetrofitException) t;

                        switch (e.getKind()) {
                            // An HTTP failure carries a response, and its status code, for example
                            // 404, is copied into the APIError.
                            case HTTP:
                                APIError apiError = new APIError();
                                apiError.setMessage(e.getMessage());
                                apiError.setError_code(e.getResponse().code());
                                APIClient.this.delegation.onError(apiError);
                                break;
                            case NETWORK:
                                APIClient.this.delegation.onConnectionError(e.getMessage());
                                break;
                            // Any other kind yields an APIError holding only the message, with no
                            // error code set.
                            default:
                                apiError = new APIError();
                                apiError.setMessage(e.getMessage());
                                APIClient.this.delegation.onError(apiError);
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
