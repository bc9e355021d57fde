/*
 * Declares Retrofit endpoints for the home-screen advertisement and the invite share info. Each
 * call carries the token in the Authorization header and returns an unexecuted Call.
 */
package cn.talsatec.english.net.ad;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.advertisement.Advertisement;
import cn.talsatec.english.model.advertisement.ShareInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AdvertisementService {

    @GET("/client/adv/home")
    Call<HttpResult<Advertisement>> getAdvertisement(@Header("Authorization") String Authorization);

    /**
     * inviteType is a primitive int, so this query parameter is always sent and can never be left
     * out.
     */
    @GET("/client/user/invite")
    Call<HttpResult<ShareInfo>> getMainWeChatInvite(@Header("Authorization") String Authorization, @Query("inviteType") int inviteType);

}
