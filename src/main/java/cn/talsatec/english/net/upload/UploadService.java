/*
 * Declares Retrofit multipart endpoints for uploading audio files, error logs and a user head
 * image. The last two send the token as a form part instead of an Authorization header.
 */
package cn.talsatec.english.net.upload;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.log.LogObject;
import cn.talsatec.english.model.personCenter.UploadHeadImgToOssObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    /**
     * The key part names the stored file, and this path lies outside /client/, unlike the other
     * endpoints here.
     */
    @Multipart
    @POST("/MDD_Server/upload/audio")
    Call<HttpResult<Void>> uploadAudioToOSS(@Header("Authorization") String Authorization
            , @Part MultipartBody.Part file
            , @Part("key") RequestBody fileName);

    /**
     * Parts are written in parameter order, so token and folderName come before the file in the
     * request body.
     */
    @Multipart
    @POST("/client/upload/error/log")
    Call<LogObject> uploadErrolLog(@Part("token") RequestBody token, @Part("folderName") RequestBody folderName,
                                       @Part MultipartBody.Part file);

    @Multipart
    @POST("/client/upload/user/headImg")
    Call<UploadHeadImgToOssObject> uploadHeadImage(
            @Part MultipartBody.Part image,
            @Part(value = "token") RequestBody token
    );
}
