/*
 * Declares one Retrofit endpoint that fetches system configuration entries as key-value pairs for
 * the given configKey query value, authorized by the Authorization header.
 */
package cn.talsatec.english.net.config;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.config.KeyValue;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ConfigService {

    @GET("/client/sys/batchGetSysConfig")
    Call<HttpResult<List<KeyValue>>>getConfigArray(@Header("Authorization") String Authorization, @Query("configKey") String configKey);

}
