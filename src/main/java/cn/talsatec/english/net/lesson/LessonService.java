/*
 * Declares Retrofit endpoints for lesson groups, lesson pages, the home screen, joining a class,
 * finished-lesson history and statistics reports. Every call sends the Authorization header, and
 * some also send a Cache-Control header or the version and deviceType headers. Paths start with a
 * slash, so Retrofit resolves them against the host root of the base URL.
 */
package cn.talsatec.english.net.lesson;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.main.HomeDataList;
import cn.talsatec.english.model.main.LessonDetailList;
import cn.talsatec.english.model.main.LessonGroupList;
import cn.talsatec.english.model.main.LessonMainData;
import cn.talsatec.english.model.personCenter.PagedFinishLesson;
import cn.talsatec.english.model.report.ReportObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LessonService {

    /**
     * The cache argument becomes the Cache-Control request header, which lets the caller choose
     * per request how an HTTP cache such as OkHttp's treats the response. A null value leaves the
     * header out.
     */
    @GET("/client/lesson/listGroup")
    Call<HttpResult<LessonGroupList>> getListGroup(@Header("Cache-Control") String cache, @Header("Authorization") String Authorization, @Query("groupId") Number groupId);

    @GET("/client/lesson/getAllGroupLesson")
    Call<HttpResult<LessonDetailList>> getAllGroupLesson(@Header("Cache-Control") String cache, @Header("Authorization") String Authorization, @Query("groupId") Number groupId);

    @GET("/client/lesson/getLessonPage")
    Call<HttpResult<LessonMainData>> getLessonPage(@Header("Cache-Control") String cache, @Header("Authorization") String Authorization, @Query("groupId") Number groupId, @Query("lessonId") Number lessonId);

    /**
     * Besides the token, the home call identifies the client through the version and deviceType
     * headers.
     */
    @GET("/client/lesson/home")
    Call<HttpResult<HomeDataList>> getLessonHome(@Header("Authorization") String Authorization,@Header("version") String version,@Header("deviceType") String deviceType);

    /**
     * The response wraps a plain String payload.
     */
    @GET("/client/lesson/joinClass")
    Call<HttpResult<String>> joinClass(@Header("Authorization") String authorization, @Query("lessonId") Number lessonId);

    @GET("/client/lesson/getFinishedLesson")
    Call<HttpResult<PagedFinishLesson>> getFinishedLesson(@Header("Authorization") String Authorization,
                                                          @Query("groupId") Number groupId,
                                                          @Query("pageNo") Number pageNo,
                                                          @Query("pageSize") Number pageSize);

    /**
     * Both report methods hit the same path and differ only in the query parameter they send,
     * lessonId or userSchId. The response is decoded directly into ReportObject.
     */
    @GET("/client/lesson/getStatReport")
    Call<ReportObject> getStatReportByLessonId(@Header("Authorization") String Authorization, @Query("lessonId") Number lessonId);

    @GET("/client/lesson/getStatReport")
    Call<ReportObject> getStatReportByUserSchId(@Header("Authorization") String Authorization, @Query("userSchId") Number userSchId);
}
