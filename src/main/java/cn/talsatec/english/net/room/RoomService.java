/*
 * Declares one Retrofit endpoint that checks the room for a lesson. It sends the token together
 * with the client's version and deviceType headers and returns RoomData inside the HttpResult
 * envelope.
 */
package cn.talsatec.english.net.room;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.RoomData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RoomService {

    @GET("/client/room/validRoom")
    Call<HttpResult<RoomData>> validRoom(@Header("Authorization") String Authorization,@Header("version") String version,@Header("deviceType") String deviceType, @Query("lessonId")
            Number lessonId);

}
