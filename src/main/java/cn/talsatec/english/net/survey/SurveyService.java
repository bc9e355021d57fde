/*
 * Declares Retrofit endpoints for submitting feedback as a multipart form and for fetching FAQ
 * entries.
 */
package cn.talsatec.english.net.survey;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.personCenter.FAQData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SurveyService {

    @Multipart
    @POST("/client/survey/feedback")
    Call<HttpResult<Void>> feedback(@Header("Authorization") String Authorization
            , @Part MultipartBody.Part file
            , @Part("appVersion") RequestBody appVersion
            , @Part("deviceType") RequestBody deviceType
            , @Part("content") RequestBody content);
    @GET("/client/survey/getFAQ")
    Call<HttpResult<List<FAQData>>> getFAQ(@Header("Authorization") String Authorization);

}
