/*
 * Declares Retrofit endpoints for listing, adding, editing and deleting the user's addresses, each
 * authorized through the Authorization header. The add, edit and delete calls decode only the
 * HttpResult envelope, because Void carries no payload.
 */
package cn.talsatec.english.net.adress;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.address.AddressListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AddressService {

    @GET("/client/user/getAddressList")
    Call<HttpResult<List<AddressListItem>>> getAddressList(@Header("Authorization") String Authorization);

    /**
     * Every address field travels as a URL query parameter. Retrofit drops any query parameter
     * whose value is null, so a null field is simply absent from the request.
     */
    @GET("/client/user/addAddress")
    Call<HttpResult<Void>> addAddress(@Header("Authorization") String Authorization,
                                      @Query("userName") String userName,
                                      @Query("tel") String tel,
                                      @Query("province") String province,
                                      @Query("city") String city,
                                      @Query("county") String county,
                                      @Query("address") String address,
                                      @Query("isDefault") Number isDefault);

    /**
     * Takes the same fields as addAddress plus id. Here id is a String, while deleteAddress takes
     * its address id as a Number.
     */
    @GET("/client/user/editAddress")
    Call<HttpResult<Void>> editAddress(@Header("Authorization") String Authorization,
                                      @Query("userName") String userName,
                                      @Query("tel") String tel,
                                      @Query("province") String province,
                                      @Query("city") String city,
                                      @Query("county") String county,
                                      @Query("address") String address,
                                      @Query("isDefault") Number isDefault,
                                      @Query("id") String id);

    /**
     * The addressId query parameter alone names the record to remove, and the response carries no
     * data.
     */
    @GET("/client/user/delAddress")
    Call<HttpResult<Void>> deleteAddress(@Header("Authorization") String Authorization,
                                         @Query("addressId") Number addressId);

}
