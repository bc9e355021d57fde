/*
 * Declares one Retrofit endpoint that records a log entry from the source, type, roomId and ossKey
 * query parameters.
 */
package cn.talsatec.english.net.log;

import cn.talsatec.english.model.HttpResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LogService {

    /**
     * ossKey is marked encoded, so Retrofit puts it into the URL as-is and the caller must
     * percent-encode it beforehand.
     */
    @GET("/client/log/add")
    Call<HttpResult<Void>> addLog(@Header("Authorization") String Authorization, @Query("source") String source, @Query("type") Number type, @Query("roomId") Number roomId, @Query(encoded = true, value = "ossKey") String ossKey);

}
