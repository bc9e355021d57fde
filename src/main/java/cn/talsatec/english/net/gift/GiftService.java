/*
 * Declares Retrofit endpoints for the gift exchange: the paged gift list, the paged order history,
 * a single gift's detail and order creation. All of them are authorized through the Authorization
 * header.
 */
package cn.talsatec.english.net.gift;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.gift.GiftDetailObject;
import cn.talsatec.english.model.gift.GiftHistoryData;
import cn.talsatec.english.model.gift.GiftListData;
import cn.talsatec.english.model.gift.GiftOderData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftService {

    /**
     * pageNo and pageSize go out unchanged as query parameters, and getGiftHistory pages the same
     * way.
     */
    @GET("/client/exchange/getGiftList")
    Call<HttpResult<GiftListData>> getGiftList(@Header("Authorization") String Authorization, @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);

    @GET("/client/exchange/getOrderList")
    Call<HttpResult<GiftHistoryData>> getGiftHistory(@Header("Authorization") String Authorization, @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);

    @GET("/client/exchange/getGiftDetail")
    Call<HttpResult<GiftDetailObject>> getGiftDetail(@Header("Authorization") String Authorization, @Query("giftId") Number giftId);

    /**
     * Although this is a POST, its three arguments still travel as URL query parameters rather
     * than in a request body.
     */
    @POST("/client/exchange/createNewOrder")
    Call<HttpResult<GiftOderData>> createGiftOrder(@Header("Authorization") String Authorization,
                                                   @Query("giftId") Number giftId,
                                                   @Query("amount") Number amount,
                                                   @Query("addressId") Number addressId);

}
