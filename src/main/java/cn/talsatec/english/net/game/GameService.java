/*
 * Declares one Retrofit endpoint for the game list, whose response is decoded straight into
 * GameListObject without the HttpResult wrapper.
 */
package cn.talsatec.english.net.game;

import cn.talsatec.english.model.game.GameListObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GameService {

    @GET("/client/game/game/list")
    Call<GameListObject> getGameList(@Header("Authorization") String Authorization);

}
