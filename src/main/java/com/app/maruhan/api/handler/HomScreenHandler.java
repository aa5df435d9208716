/*
 * Fetches home-screen data by firing several API requests in parallel and merging their results
 * into one HomeScreenEntity for the delegate. getDataHomeScreenInformation zips six requests for a
 * hall, and getHomeRankingInfo zips three ranking requests. Each request runs on a new thread and
 * is observed on the Android main thread. Neither method uses callApi. Each subscribes an inline
 * Subject whose onNext forwards the merged entity and whose onError maps a RetrofitException kind
 * to the delegate's onError or onConnectionError.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.HomeScreenAPI;
import com.app.maruhan.api.RankingAPI;
import com.app.maruhan.api.handler.error.RetrofitException;
import com.app.maruhan.model.AdVideoEntity;
import com.app.maruhan.model.DataImageTopEntity;
import com.app.maruhan.model.ForcePopupEntities;
import com.app.maruhan.model.HomeScreenEntity;
import com.app.maruhan.model.InformationEntities;
import com.app.maruhan.model.NativeAdEntities;
import com.app.maruhan.model.NotificationEntities;
import com.app.maruhan.model.RankingListEntity;
import com.app.maruhan.util.Enum.SERVER;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

public class HomScreenHandler extends APIClient<HomeScreenEntity> {


    public HomScreenHandler(APIClientDelegation<HomeScreenEntity> delegation) {
        super(delegation);
    }

    /**
     * The service is created with the inverse of isProduct, so passing true gives createService
     * false.
     */
    public void getDataHomeScreenInformation(String IDHall, boolean isProduct){
        HomeScreenAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(HomeScreenAPI.class, !isProduct);

        // Each source gets its own subscribeOn and observeOn pair, so the six requests run at the
        // same time on separate new threads.
        Observable<NotificationEntities> notificationEntitiesObservable = api.getListNotification(IDHall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<InformationEntities> entitiesObservable = api.getNewMyHallInformation(IDHall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<ForcePopupEntities> entitiesObservable1 = api.getForcePopup(IDHall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        // onErrorReturn turns a failed ad video request into an AdVideoEntity of three empty
        // strings, so that failure does not fail the zip. The other five sources have no such
        // fallback, and an error from any of them ends the zip in onError.
        Observable<AdVideoEntity> adVideoEntityObservable = api.getAdVideo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new io.reactivex.functions.Function<Throwable, AdVideoEntity>() {
                    @Override
                    public AdVideoEntity apply(Throwable throwable) throws Exception {
                        return new AdVideoEntity("","","");
                    }
                });
        Observable<NativeAdEntities> nativeAdEntitiesObservable = api.getNativeAd(IDHall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<DataImageTopEntity> dataImageTopEntityObservable = api.getImageTop("android")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // The order of these adds fixes each source's index in the Object[] the zipper receives.
        // Reordering them without changing the casts below would throw ClassCastException.
        ArrayList<Observable> observables = new ArrayList<>();
        observables.add(notificationEntitiesObservable);
        observables.add(entitiesObservable);
        observables.add(entitiesObservable1);
        observables.add(adVideoEntityObservable);
        observables.add(nativeAdEntitiesObservable);
        observables.add(dataImageTopEntityObservable);

        // zip emits only once every source has produced an item, pairing the nth item of all six.
        // The function runs once per complete set.
        Observable.zip((Iterable) observables, new io.reactivex.functions.Function<Object[], Object>() {
            // Runs on the main thread, because the source that completes a set delivers its item
            // there after observeOn.
            @Override
            public Object apply(Object[] objects) throws Exception {
                NotificationEntities notificationEntities = (NotificationEntities) objects[0];
                InformationEntities entities = (InformationEntities) objects[1];
                ForcePopupEntities forcePopupEntities = (ForcePopupEntities) objects[2];
                AdVideoEntity adVideoEntity = (AdVideoEntity) objects[3];
                NativeAdEntities nativeAdEntities = (NativeAdEntities) objects[4];
                DataImageTopEntity dataImageTopEntity = (DataImageTopEntity) objects[5];
                // All three ranking lists are created empty here; getHomeRankingInfo is the method
                // that fills rankings.
                RankingListEntity newArrivalListEntity = new RankingListEntity(new ArrayList<>());
                RankingListEntity pachinkoEntities = new RankingListEntity(new ArrayList<>());
                RankingListEntity slotListEntity = new RankingListEntity(new ArrayList<>());
                return new HomeScreenEntity(notificationEntities, entities, forcePopupEntities, nativeAdEntities, adVideoEntity,
                        dataImageTopEntity, newArrivalListEntity, pachinkoEntities, slotListEntity);
            }
        }).subscribe(new Subject<HomeScreenEntity>() {
            // As in APIClient.callApi, the Subject serves only as an Observer, and its other
            // overrides return fixed values.
            @Override
            protected void subscribeActual(Observer<? super HomeScreenEntity> observer) {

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
            public void onNext(HomeScreenEntity homeScreenEntity) {
                HomScreenHandler.this.delegation.onReceiveData(homeScreenEntity);
            }

            @Override
            public void onError(Throwable t) {
                // The cast requires the error to be a RetrofitException; a failure from any
                // unfallbacked source arrives here.
                RetrofitException e = (RetrofitException) t;

                switch (e.getKind()) {
                    // An HTTP failure exposes a response, and its status code is copied into the
                    // APIError.
                    case HTTP:
                        APIError apiError = new APIError();
                        apiError.setMessage(e.getMessage());
                        apiError.setError_code(e.getResponse().code());
                        HomScreenHandler.this.delegation.onError(apiError);
                        break;
                    case NETWORK:
                        HomScreenHandler.this.delegation.onConnectionError(e.getMessage());
                        break;
                    // Any kind not listed calls no delegate method.
                    case UNEXPECTED:
                        // An unexpected failure produces an APIError holding only the message,
                        // with no status code.
                        APIError unexpectedError = new APIError();
                        unexpectedError.setMessage(e.getMessage());
                        HomScreenHandler.this.delegation.onError(unexpectedError);
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fires three ranking requests that differ only in their first argument, 1, 2 and 3, and
     * merges them into a ranking-only HomeScreenEntity. The service is created with !isProduct,
     * and the null third argument is passed as is.
     */
    public void getHomeRankingInfo(String IDhall, boolean isProduct){
        RankingAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(RankingAPI.class, !isProduct);
        // The three requests are independent and each runs on its own new thread.
        Observable<RankingListEntity> rankingListEntities = api.getRankingAll(1, 2, null, IDhall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<RankingListEntity> rankingListEntities1 = api.getRankingAll(2, 2, null, IDhall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<RankingListEntity> rankingListEntities2 = api.getRankingAll(3, 2, null, IDhall)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // The order of these adds maps the requests with first argument 1, 2 and 3 to objects[0],
        // objects[1] and objects[2].
        ArrayList<Observable> observables = new ArrayList<>();
        observables.add(rankingListEntities);
        observables.add(rankingListEntities1);
        observables.add(rankingListEntities2);

        // If any of the three requests fails, the zip fails, so onNext only ever receives all
        // three lists together.
        Observable.zip((Iterable) observables, new io.reactivex.functions.Function<Object[], Object>() {
            @Override
            public Object apply(Object[] objects) throws Exception {
                RankingListEntity rankingListEntity = (RankingListEntity) objects[0];
                RankingListEntity rankingListEntity1 = (RankingListEntity) objects[1];
                RankingListEntity rankingListEntity2 = (RankingListEntity) objects[2];
                // This HomeScreenEntity constructor takes the lists in request order: first
                // argument 1, then 2, then 3.
                return new HomeScreenEntity(rankingListEntity, rankingListEntity1, rankingListEntity2);
            }
        }).subscribe(new Subject<HomeScreenEntity>() {
            @Override
            protected void subscribeActual(Observer<? super HomeScreenEntity> observer) {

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
            public void onNext(HomeScreenEntity homeScreenEntity) {
                // The entity delivered here holds only ranking lists, built through the
                // three-argument constructor.
                HomScreenHandler.this.delegation.onReceiveData(homeScreenEntity);
            }

            @Override
            public void onError(Throwable t) {
                // Uses the same RetrofitException mapping as getDataHomeScreenInformation, with
                // the HTTP case reading the response status code.
                RetrofitException e = (RetrofitException) t;

                switch (e.getKind()) {
                    case HTTP:
                        APIError apiError = new APIError();
                        apiError.setMessage(e.getMessage());
                        apiError.setError_code(e.getResponse().code());
                        HomScreenHandler.this.delegation.onError(apiError);
                        break;
                    case NETWORK:
                        HomScreenHandler.this.delegation.onConnectionError(e.getMessage());
                        break;
                    // Any kind not listed calls no delegate method.
                    case UNEXPECTED:
                        // As in the HTTP case, the message is copied, but no status code is set.
                        APIError unexpectedError = new APIError();
                        unexpectedError.setMessage(e.getMessage());
                        HomScreenHandler.this.delegation.onError(unexpectedError);
                        break;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
