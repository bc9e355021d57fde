/*
 * Declares the Retrofit endpoints for account work: logging in by mobile, by one-key access token,
 * by WeChat openId or by a saved token; registering; requesting SMS codes; resetting a forgotten
 * password; reading and updating the profile, the English level list, the avatar URL and the hour
 * balance; and redeeming a promotion code. Every endpoint is an HTTP GET, so phone numbers,
 * passwords, codes and tokens all travel as query parameters built from the arguments. The two
 * WeChat calls that take an Authorization header are the only ones that also send one. Most
 * replies are wrapped in HttpResult, but the user centre, avatar and level calls return their own
 * object types.
 */
package cn.talsatec.english.net.user;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.loginRegister.ForgetPwdData;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.VerifyCodeData;
import cn.talsatec.english.model.personCenter.EnglishLevelObject;
import cn.talsatec.english.model.personCenter.HourBalanceData;
import cn.talsatec.english.model.personCenter.UpdateHeadImgObject;
import cn.talsatec.english.model.personCenter.UserCenterObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Each method only builds an unexecuted Retrofit Call, so nothing is sent until the caller runs
 * execute or enqueue. Because each path starts with a slash, it resolves against the host of the
 * Retrofit base URL and ignores any path segment in that URL.
 */
public interface UserService {

    /**
     * 用户登录
     */
    @GET("/client/login")
    Call<HttpResult<LoginData>> mobileLogin(@Query("mobile") String mobile, @Query("password") String password, @Query("code") String code, @Query("device") String deviceID, @Query("type")String type);

    /**
     * 用户注册
     */
    @GET("/client/register")
    Call<HttpResult<LoginData>> register(@Query("mobile") String mobile, @Query("password") String password, @Query("code") String code, @Query("device") String deviceID);

    /**
     * 一键登录
     */
    @GET("/client/oauth")
    Call<HttpResult<LoginData>> oneKeyLogin(@Query("accessToken") String accessToken, @Query("device") String deviceID);

    /**
     * 微信绑定手机
     */
    @GET("/client/user/wxBind")
    Call<HttpResult<Void>> wxBind(@Header("Authorization") String authorization, @Query("mobile") String mobile, @Query("openId") String openId, @Query("type") String type);


    /**
     * Sends only the WeChat openId and the device ID, with no SMS code. It returns the same
     * LoginData type as the mobile login, so callers can share one success path.
     */
    @GET("/client/user/wxLogin")
    Call<HttpResult<LoginData>> loginByWeixin(@Header("Authorization") String authorization, @Query("openId") String openId, @Query("device") String deviceID);

    /**
     * 微信验证码登录
     */
    @GET("/client/weChatAuth")
    Call<HttpResult<LoginData>> loginByWeixinWithVCCode(@Header("Authorization") String authorization, @Query("mobile") String mobile, @Query("code") String code, @Query("openId") String openId, @Query("device") String deviceID);


    /**
     * The smsType value is sent as a raw string with no check here, so the value the caller passes
     * decides which kind of code is requested.
     */
    @GET("/client/sms/sendCode")
    Call<HttpResult<VerifyCodeData>> getVerifyCode(@Query("mobile") String mobile, @Query("smsType") String smsType);

    /**
     * 获取用户中心的信息
     */
    @GET("/client/user/center")
    Call<UserCenterObject> getPersonInfo(@Query("token") String token);

    /**
     * 获取剩余小时
     */
    @GET("/client/user/balance")
    Call<HttpResult<HourBalanceData>> getBalance(@Query("token") String token);

    /**
     * 忘记密码
     */
    @GET("/client/userAuth")
    Call<HttpResult<ForgetPwdData>> getToken(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 忘记密码
     */
    @GET("/client/user/updatePassword")
    Call<HttpResult<Void>> updatePwd(@Query("token") String token, @Query("password") String password);

    /**
     * 获取ossUrl
     */
    @GET("/client/user/userPic")
    Call<UpdateHeadImgObject> getImage(@Query("token") String token, @Query("ossKey") String ossKey);

    /**
     * 更新用户个人信息
     */
    @GET("/client/user/updateUser")
    Call<HttpResult<Void>> updateUserInfo(@Query("token") String token, @Query("nickName") String nickName, @Query("sex") String sex, @Query("birthday") String birthday,
                                          @Query("levelId") Number levelId, @Query("province") String provinceName, @Query("city") String cityName, @Query("area") String areaCode);

    /**
     * 获取英语等级
     */
    @GET("/client/user/listLevel")
    Call<EnglishLevelObject> getListLevel(@Query("token") String token);

    /**
     * 通过token来获取登录状态
     */
    @GET("/client/authToken")
    Call<HttpResult<LoginData>> tokenLogin(@Query("token") String token);

    /**
     * 领取时长兑换码
     */
    @GET("/client/user/promotionCode")
    Call<HttpResult<HourBalanceData>> promotionCode(@Query("token")String token, @Query("code")String code);

}
