/*
 * Retrofit declaration of one GET call that logs a message receipt. The token, version and device
 * type go in headers, and the message id and receive time go in query parameters.
 */
package cn.talsatec.english.net;

import cn.talsatec.english.model.HttpResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 网易云信消息回执服务
 */

public interface NimService {

    @GET("/client/sys/nimMsgLog")
    Call<HttpResult<Void>> addLog(@Header("Authorization") String bearerToken,
                                  @Header("version") String version,
                                  @Header("deviceType") String deviceType,
                                  @Query("msgUuid") String msgUuid,
                                  @Query("receiveTime") Long receiveTime);
}
