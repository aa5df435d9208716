/*
 * Retrofit endpoints for game-history records and for the favorite halls and machines kept
 * alongside them. The POST, PUT and DELETE methods go under versionOther, while the two list reads
 * use versionGET, so changing one constant moves only that group of paths. CouponAPI and
 * HallInfoEntityAPI also build their paths from these constants.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.FavoriteHallListEntity;
import com.app.maruhan.model.FavoriteHallListRegister;
import com.app.maruhan.model.FavoriteMachineEntity;
import com.app.maruhan.model.FavoriteMachineListEntity;
import com.app.maruhan.model.GameHistoryManagerEntity;
import com.app.maruhan.model.GameHistoryUpdateResultSet;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GameHistoryAPI {
    /**
     * Relative prefix appended to the Retrofit base URL; HallInfoEntityAPI reuses it for its
     * delete path.
     */
    String versionOther = "v1.4/";
    String versionGET = "v1.7.3/";

    /*INOUT*/
    @POST(versionOther + "game-history")
    Observable<GameHistoryUpdateResultSet> addInOutRecord(@Body GameHistoryManagerEntity mEntity);

    /**
     * The id is placed into the path as is, e.g. 42 gives v1.4/game-history/42, and the edited
     * record travels as the request body.
     */
    @PUT(versionOther + "game-history/{game_history_id}")
    Observable<GameHistoryUpdateResultSet> updateGameHistory(@Path(value = "game_history_id", encoded = true) int id,@Body GameHistoryManagerEntity mEntity);

    /*HALL*/
    @GET(versionGET + "game-history/halls")
    Observable<FavoriteHallListEntity> getFavoriteHallList();

    @POST(versionOther + "game-history/halls")
    Observable<FavoriteHallListEntity> registerFavoriteHall(@Body FavoriteHallListRegister listRegister);

    @DELETE(versionOther + "game-history/halls/{hall_id}")
    Observable<FavoriteHallListEntity> removeFavoriteHall(@Path(value = "hall_id",encoded = true) int hall_id);

    /*MACHINE*/
    @GET(versionGET + "game-history/machines")
    Observable<FavoriteMachineListEntity> getFavoriteMachines();

    /**
     * The machine is named by official number in the query string, not a body, and the reply is a
     * single FavoriteMachineEntity rather than the list.
     */
    @POST(versionOther + "game-history/machines")
    Observable<FavoriteMachineEntity> registerFavoriteMachine(@Query(value = "official_number", encoded = true) String id);

    /**
     * Machine ids are strings here, while removeFavoriteHall takes an int hall id.
     */
    @DELETE(versionOther + "game-history/machines/{machine_id}")
    Observable<FavoriteMachineListEntity> removeFavoriteMachine(@Path(value = "machine_id",encoded = true) String id);
}
