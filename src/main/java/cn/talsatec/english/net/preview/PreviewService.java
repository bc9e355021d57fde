/*
 * Declares one Retrofit endpoint for a lesson's preview video list. Unlike most services here, it
 * sends the token as a query parameter rather than an Authorization header.
 */
package cn.talsatec.english.net.preview;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.PreVideoListData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PreviewService {

    @GET("/client/preview/videoList")
    Call<HttpResult<List<PreVideoListData>>> getVideoList(@Query("token") String token, @Query("lessonId") Number lessonId);

}
