/*
 * Deletes one game-history record by its string id and returns the untyped Gson JsonObject reply;
 * the path matches GameHistoryAPI's update endpoint.
 */
package com.app.maruhan.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface HallInfoEntityAPI {
    @DELETE(GameHistoryAPI.versionOther + "game-history/{game_history_id}")
    Observable<JsonObject> removeHallInfo(@Path(value = "game_history_id", encoded = true) String game_history_id);
}
