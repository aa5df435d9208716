/*
 * Wraps the stock RxJava 2 call adapter so that an Observable request fails with a
 * RetrofitException of kind HTTP, NETWORK or UNEXPECTED. Retrofit calls get for each service
 * method. The stock factory builds the adapter, and RxCallAdapterWrapper keeps its response type,
 * adapts the call the same way and maps any error through asRetrofitException.
 */
package com.app.maruhan.api.handler.error;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2CallAdapterFactory whose Observables fail only with a RetrofitException, so the handlers
 * can sort every failure by its kind.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit this factory cannot handle the return type, so the next
        // factory is asked.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // Only Observable results get the mapping; other types from the stock factory, such as
            // Single, come back unchanged.
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted).onErrorResumeNext(
                        (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            }
            return adapted;
        }

        private static RetrofitException asRetrofitException(Throwable throwable) {
            // An error already converted is returned as is rather than wrapped again.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            if (throwable instanceof HttpException) {
                // The stock adapter raises HttpException for a non-2xx reply; its response is kept
                // for getResponse.
                return RetrofitException.httpError(((HttpException) throwable).response());
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
