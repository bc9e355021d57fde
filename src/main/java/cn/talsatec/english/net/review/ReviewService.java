/*
 * Declares Retrofit endpoints for the review feature: work and picture-book details, the
 * picture-book list, video words, uploading work and claiming a review reward. Several responses
 * are decoded directly into their own types instead of the HttpResult wrapper. getWorkDetail and
 * getPictureBook share the ReviewPictureResponce type.
 */
package cn.talsatec.english.net.review;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.review.PictureListObject;
import cn.talsatec.english.model.review.ReviewPictureResponce;
import cn.talsatec.english.model.review.ReviewRewardData;
import cn.talsatec.english.model.review.ReviewWordsObject;
import cn.talsatec.english.model.review.UploadPictureResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewService {

    @GET("/client/review/getWorkDetail")
    Call<ReviewPictureResponce> getWorkDetail(@Header("Authorization") String Authorization,
                                             @Query("workId") Number workId);

    @POST("/client/review/getReviewReward")
    @FormUrlEncoded
    Call<HttpResult<ReviewRewardData>> postReviewReward(@Header("Authorization") String Authorization,
                                                        @Field("lessonId") Number lessonId,
                                                        @Field("contentId") Number contentId,
                                                        @Field("mddResult") String mddResult);

    @GET("/client/review/getVideoWord")
    Call<ReviewWordsObject> getVideoWord(@Header("Authorization") String Authorization,
                                         @Query("lessonId") Number lessonId);


    /**
     * scoreIds is marked encoded, so the caller's string goes into the URL unescaped and must
     * already be percent-encoded.
     */
    @GET("/client/review/uploadMyWork")
    Call<UploadPictureResponse> postPicture(@Header("Authorization") String Authorization,
                                            @Query("lessonId") Number lessonId,
                                            @Query(encoded = true, value = "scoreIds") String scoreIds);

    /**
     * The cache argument sets the Cache-Control header for this paged list, just as it does for
     * getPictureBook.
     */
    @GET("/client/review/getPictureBookList")
    Call<PictureListObject> getPictureBookList(@Header("Cache-Control") String cache, @Header("Authorization") String Authorization, @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);

    @GET("/client/review/getPictureBook")
    Call<ReviewPictureResponce> getPictureBook(@Header("Cache-Control") String cache, @Header("Authorization") String Authorization,
                                               @Query("lessonId") Number lessonId);

}
