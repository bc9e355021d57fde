/*
 * Static helpers for the app's HTTP API, built on Retrofit with OkHttp and Gson. Each request
 * helper calls getRetrofit, which uses the default host, or getRetrofit(String) for the privacy
 * page, then creates the matching nested service interface. Most helpers enqueue the call with the
 * caller's Callback; the ones ending in Syn execute it on the calling thread and return the
 * Response. The nested interfaces fix each endpoint path and how every argument travels: query
 * parameter, Authorization header, form field or multipart part. No client, connection pool or
 * login state is kept between calls, so authenticated helpers take the token as an argument on
 * every call.
 */
package cn.talsatec.cookie_class_android.tool_box;

import android.util.Log;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.GameObect;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.JoinClassObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.PreVideoListObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.RoomObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.VideoListWrapperObject;
import cn.talsatec.cookie_class_android.bean_object.PreviewVideoObject;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonDetailObject;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonGroupObject;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonMainObject;
import cn.talsatec.cookie_class_android.bean_object.log.LogObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.ForgetPwdObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.RegisterObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.VerifyCodeObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.EnglishLevelObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.FAQObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.HourBalanceObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.ReportListObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UpdateHeadImgObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UploadHeadImgToOssObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterData;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserCenterObject;
import cn.talsatec.cookie_class_android.bean_object.person_center.UserPictureListObject;
import cn.talsatec.cookie_class_android.bean_object.report.ReportObject;
import cn.talsatec.cookie_class_android.bean_object.review.PictureListObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewRewardObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewWordsObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardGroupObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardRewardObject;
import cn.talsatec.cookie_class_android.tool_net_speed.NetSpeedObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every member is static. Most nested interfaces are public, so other code can also pass them to
 * getRetrofit().create for calls not wrapped here.
 */
public class HttpRequests
{

    // 正在使用的Url
    private static String BASE_URL = "http://api.host.example:8195/";

    // 本地代码
    private static String BASE_URL_CHRIS = "http://192.168.1.82:8195/";
    // 测试代码Domian2
    private static String BASE_URL_NEW_TEST = "http://test-b.host.example:8195/";
    // 测试代码
    private static String BASE_URL_TEST = "http://test-a.host.example:8195/";
    // 本地代码
    private static String BASE_URL_YUEFAN = "http://192.168.1.42:8195/";

    /**
     * Builds a new OkHttpClient and Retrofit on each call, so no connections are reused between
     * helpers. The application interceptors run in the order they are added, logging first and
     * then the Accept-Encoding rewrite, before OkHttp's own bridge interceptor.
     */
    public static Retrofit getRetrofit()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // set your desired log level
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor stays in the chain but prints nothing; raising the level
        // would log the requests and bodies of every helper.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The logging interceptor comes first, so at a higher level it would log the request as it
        // was before the Accept-Encoding header below is added.
        builder.addInterceptor(logging);

        // 消除headers["Accept-Encoding"]="gzip"这一行，否则无法对返回值解码
        builder.addInterceptor(new Interceptor()
            {
                @Override
                public Response intercept(Chain chain) throws IOException
                {
                    Request request = chain.request();
                    // OkHttp adds "Accept-Encoding: gzip" and unzips the body on its own only when
                    // the request has no Accept-Encoding header. Adding an empty value here means
                    // OkHttp leaves the header alone, and under HTTP an empty value asks the
                    // server for an uncompressed body.
                    Request intterupedRequest = request.newBuilder().addHeader("Accept-Encoding", "").build();
                    return chain.proceed(intterupedRequest);
                }
            });

        // Retrofit requires the base URL to end in "/" or it throws IllegalArgumentException; the
        // Gson converter turns JSON bodies into the bean classes named in each Call type.
        Retrofit retrofit = new retrofit2.Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build();

        return retrofit;
    }

    /**
     * Same client setup as the no-argument version, but the caller picks the base URL. Here only
     * getPrivacy uses it.
     */
    public static Retrofit getRetrofit(String baseUrl)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // set your desired log level
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        builder.addInterceptor(logging);

        // 消除headers["Accept-Encoding"]="gzip"这一行，否则无法对返回值解码
        builder.addInterceptor(new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Request request = chain.request();
                Request intterupedRequest = request.newBuilder().addHeader("Accept-Encoding", "").build();
                return chain.proceed(intterupedRequest);
            }
        });

        Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit;
    }

    // 服务器隐私条款
    public static void getPrivacy(Callback<ResponseBody> callback)
    {
        // The relative path "privacy.html" resolves against this other base URL. The response type
        // is ResponseBody, so Retrofit skips Gson and hands over the raw body, which the callback
        // has to read and close.
        PrivacyService service = getRetrofit("https://www.host.example/").create(PrivacyService.class);
        service.getPrivacy().enqueue(callback);
    }

    // 获取验证码
    public static void getVerifyCode(Callback<VerifyCodeObject> callback, String mobile, String smsType)
    {
        // Sends mobile and smsType as query parameters and needs no token, since the user is not
        // logged in yet.
        VerifyCodeService service = getRetrofit().create(VerifyCodeService.class);
        service.getVerifyCode(mobile, smsType).enqueue(callback);
    }

    /**
     * 注册
     * @param callback 回调函数
     * @param mobile 手机号
     * @param password 密码
     * @param code 验证码
     * @param device 设备号
     */
    public static void register(Callback<RegisterObject> callback,
                                String mobile, String password, String code, String device)
    {
        // Only the 32-character md5Encode32 form of the password leaves the device, and the same
        // helper is used in login and updatePwd.
        String passwordEncrypted = UtilHelpers.md5Encode32(password);
        RegisterService service = getRetrofit().create(RegisterService.class);
        service.register(mobile, passwordEncrypted, code, device).enqueue(callback);
    }

    // 登陆得到token
    public static void login(Callback<LoginObject> callback,
                             String mobile, String password, String code, String type)
    {
        // Unlike register, the device id is not taken from the caller but read from
        // UtilHelpers.getDevice on every login.
        String device = UtilHelpers.getDevice();
        String passwordEncrypted = UtilHelpers.md5Encode32(password);
        LoginService service = getRetrofit().create(LoginService.class);
        service.login(mobile, passwordEncrypted, code, device, type).enqueue(callback);
    }

    // 自动登陆
    public static void loginAuto(Callback<LoginObject> callback, String token)
    {
        // Sends a previously stored token as the "token" query parameter and gets back a
        // LoginObject, the same type that login returns.
        LoginAutoService service = getRetrofit().create(LoginAutoService.class);
        service.login(token).enqueue(callback);
    }

    // 通过手机号与验证码，获取忘记密码token
    public static void getTokenForUpdatePwd(Callback<ForgetPwdObject> callback, String mobile, String code)
    {
        // 没有token, 没有登录，只能通过验证码获取
        GetTokenForUpdatePwdService service = getRetrofit().create(GetTokenForUpdatePwdService.class);
        service.getToken(mobile, code).enqueue(callback);
    }

    // 通过token, 更新密码
    public static void updatePwd(Callback<UpdatePwdObject> callback, String token, String password)
    {
        // 加密 用户新密码
        String passwordEncrypted = UtilHelpers.md5Encode32(password);

        // 更新密码
        UpdatePwdService service = getRetrofit().create(UpdatePwdService.class);
        // Hashed with the same md5Encode32 helper as register and login before it is sent as a
        // query parameter, together with the token as a query parameter.
        service.updatePwd(token, passwordEncrypted).enqueue(callback);
    }

    // 通过token，更改用户个人资料(异步)
    public static void updateUserInfo(Callback<UpdatePwdObject> callback, String token, UserCenterData userCenterData)
    {
        UpdateUserInfoService service = getRetrofit().create(UpdateUserInfoService.class);
        // Each UserCenterData field becomes one query parameter. getSex is turned into text by
        // string concatenation. A null levelId is sent as -1, and otherwise it is parsed, so "3"
        // becomes 3; text that is not a number throws NumberFormatException here before any
        // request is queued.
        service.updateUserInfo(
                token,
                userCenterData.getNickName(),
                userCenterData.getSex() + "",    // 转string
                userCenterData.getBirthday(),
                userCenterData.getLevelId() == null ? -1 : Integer.parseInt(userCenterData.getLevelId()), // 转int
                userCenterData.getProvince(),
                userCenterData.getCity(),
                userCenterData.getArea()).enqueue(callback);
    }

    // 通过token，更改用户个人资料(同步)
    public static retrofit2.Response<UpdatePwdObject> updateUserInfoSyn(String token,
                                                                        UserCenterData userCenterData) throws IOException
    {
        // Blocking twin of updateUserInfo with the same field mapping. execute() throws
        // IOException on network failure and otherwise returns the Response even for non-2xx
        // codes, so callers check isSuccessful. On Android the call must run off the main thread,
        // or it throws NetworkOnMainThreadException.
        UpdateUserInfoService service = getRetrofit().create(UpdateUserInfoService.class);
        return service.updateUserInfo(
                token,
                userCenterData.getNickName(),
                userCenterData.getSex() + "",    // 转string
                userCenterData.getBirthday(),
                userCenterData.getLevelId() == null ? -1 : Integer.parseInt(userCenterData.getLevelId()), // 转int
                userCenterData.getProvince(),
                userCenterData.getCity(),
                userCenterData.getArea()).execute();
    }

    // 获取首页主页面
    public static void getMainPage(Callback<LessonGroupObject> callback, String token)
    {
        // The token goes out as the bare Authorization header value, with no scheme prefix added
        // here.
        MainPageService service = getRetrofit().create(MainPageService.class);
        service.get(token).enqueue(callback);
    }

    // 获取某个课群的详细信息
    public static void getGroupDeatail(Callback<LessonDetailObject> callback, String token, Number groupId)
    {
        // groupId is sent as a query parameter, and the token in the Authorization header.
        GroupDetailService service = getRetrofit().create(GroupDetailService.class);
        service.get(token, groupId).enqueue(callback);
    }

    // html课程界面主页
    public static void getLessonPage(Callback<LessonMainObject> callback, String token,
                                     Number groupId, Number lessonId)
    {
        // Both ids are query parameters; the server takes the lesson inside the given group.
        LessonMainService service = getRetrofit().create(LessonMainService.class);
        service.get(token, groupId, lessonId).enqueue(callback);
    }

    // 获取课后练习的词汇
    public static void getReviewWords(Callback<ReviewWordsObject> callback, String token, Number lessonId)
    {
        // lessonId is sent as a query parameter, and the token in the Authorization header.
        ReviewWordsService service = getRetrofit().create(ReviewWordsService.class);
        service.get(token, lessonId).enqueue(callback);
    }

    // post课后练习mdd结果，并获取reward
    public static void getReviewReward(Callback<ReviewRewardObject> callback, String token,
                                       Number lessonId, Number contentId, String mddResult)
    {
        // Unlike most calls this is a form-encoded POST: lessonId, contentId and mddResult travel
        // in the request body, not in the URL.
        ReviewRewardService service = getRetrofit().create(ReviewRewardService.class);
        service.post(token, lessonId, contentId, mddResult).enqueue(callback);
    }

    // 获取绘本列表
    public static void getPicureList(Callback<PictureListObject> callback, String token)
    {
        PictureListService service = getRetrofit().create(PictureListService.class);
        // Asks for page 1 with pageSize 10000, so the whole list arrives in one response without
        // paging.
        service.get(token, 1, 10000).enqueue(callback);
    }

    // 获取练习绘本的内容
    public static void getReviewPictureBook(Callback<ReviewPictureObject> callback, String token, Number picureId)
    {
        ReviewPictureService service = getRetrofit().create(ReviewPictureService.class);
        // The picureId argument is sent as the "lessonId" query parameter.
        service.get(token, picureId).enqueue(callback);
    }

    // 获取用户完成的练习绘本的内容
    public static void getUserReviewPicture(Callback<ReviewPictureObject> callback, String token, Number workId)
    {
        UserReviewPictureService service = getRetrofit().create(UserReviewPictureService.class);
        // Returns the same ReviewPictureObject type as getReviewPictureBook, but it is looked up
        // by the user's workId.
        service.get(token, workId).enqueue(callback);
    }

    // 获取词汇卡内容
    public static void getWordCard(Callback<WordCardObject> callback, String token, Number id)
    {
        WordCardService service = getRetrofit().create(WordCardService.class);
        // The id argument is sent as the "groupId" query parameter, and the token as a query
        // parameter rather than a header.
        service.get(token, id).enqueue(callback);
    }

    // 获取词汇卡群id与tab标题
    public static void getWordCardGroup(Callback<WordCardGroupObject> callback, String token)
    {
        WordCardGroupService service = getRetrofit().create(WordCardGroupService.class);
        // The token is the only parameter and is sent as a query parameter.
        service.get(token).enqueue(callback);
    }

    // 获取预习视频列表
    public static void getPreviewVideo(Callback<PreviewVideoObject> callback, String token, Number lessonId)
    {
        PreviewVideoService service = getRetrofit().create(PreviewVideoService.class);
        // The token and lessonId are both query parameters.
        service.get(token, lessonId).enqueue(callback);
    }

    // 提交mdd的卡，并获取reward
    public static void getWordCardReward(Callback<WordCardRewardObject> callback, String token,
                                         Number lessonId, String cardUuid, String mddResult)
    {
        WordCardRewardService service = getRetrofit().create(WordCardRewardService.class);
        // The lessonId argument reaches the server as the "mddId" query parameter, next to
        // cardUuid and mddResult.
        service.get(token, lessonId, cardUuid, mddResult).enqueue(callback);
    }

    // 课时前加入课程
    public static void joinClass(Callback<JoinClassObject> callback, String token, Number lessonId)
    {
        JoinClassService service = getRetrofit().create(JoinClassService.class);
        // Asynchronous form; joinClassSyn sends the same request and blocks instead.
        service.get(token, lessonId).enqueue(callback);
    }

    // 同步方法
    public static retrofit2.Response<JoinClassObject> joinClassSyn(String token, Number lessonId) throws IOException
    {
        // execute() blocks until the server answers and throws IOException if the network fails,
        // so it must not run on the Android main thread.
        JoinClassService service = getRetrofit().create(JoinClassService.class);
        return service.get(token, lessonId).execute();
    }

    // 进课时后获取房间Id
    public static void getRoomId(Callback<RoomObject> callback, String token, Number lessonId)
    {
        // lessonId is a query parameter and the token goes in the Authorization header.
        GetRoomIdService service = getRetrofit().create(GetRoomIdService.class);
        service.get(token, lessonId).enqueue(callback);
    }

    // 同步方法
    public static retrofit2.Response<RoomObject> getRoomIdSyn(String token, Number lessonId) throws IOException
    {
        // Blocking form of getRoomId with the same request and the same IOException and threading
        // rules as the other Syn methods.
        GetRoomIdService service = getRetrofit().create(GetRoomIdService.class);
        return service.get(token, lessonId).execute();
    }


    // 进课时后获取游戏的Url
    public static void getGameUrl(Callback<GameObect> callback, String token, Number lessonId, Number roomId)
    {
        // Needs a roomId as well as the lessonId, so the caller must already hold a room id before
        // asking for the game URL.
        GetGameUrlService service = getRetrofit().create(GetGameUrlService.class);
        service.get(token, lessonId, roomId).enqueue(callback);
    }

    // 获取课程模拟视频接口
    public static void getVideoList(Callback<PreVideoListObject> callback, final int lessonId)
    {
        // Sends no token. The "android" device value is hard-coded, and lessonId is a primitive
        // int, so it can never be null.
        VideoListService service = getRetrofit().create(VideoListService.class);
        service.get(lessonId, "android").enqueue(callback);
    }

    public interface VideoListService
    {
        /**
         * The path has no leading slash, so Retrofit resolves it under the base URL's path; the
         * paths with a leading slash resolve from the host root. Both end up the same here because
         * BASE_URL's path is "/".
         */
        @GET("event/preVideo/list")
        Call<PreVideoListObject> get
                (@Query("lessonId") int lessonId, @Query("device") String device);
    }

    // 获取课程视频播放接口
    public static void getVideoListNew(Callback<VideoListWrapperObject> callback, String token,
                                       final int lessonId, final int bandWidth, final int index)
    {
        VideoListNewService service = getRetrofit().create(VideoListNewService.class);
        // bandWidth is sent as "bandwidth" and index as "currUnitNumber", so the server's answer
        // depends on the bandwidth the caller measured and on the unit requested.
        service.get(token, lessonId, bandWidth, index, 1, 2)  // deviceType 固定为 1, isFullScreen 固定为 2
                .enqueue(callback);
    }

    // 同步
    public static retrofit2.Response<VideoListWrapperObject> getVideoListNewSyn(String token, final int lessonId, final int bandWidth, final int index) throws IOException
    {
        // Blocking form of getVideoListNew with the same fixed deviceType and isFullScreen values.
        VideoListNewService service = getRetrofit().create(VideoListNewService.class);
        return service.get(token, lessonId, bandWidth, index, 1, 2)  // deviceType 固定为 1, isFullScreen 固定为 2
                .execute();
    }

    public interface VideoListNewService
    {
        @GET("/client/download/video/list")
        Call<VideoListWrapperObject> get
                (@Header("Authorization") String token, @Query("lessonId") int lessonId,
                 @Query("bandwidth") int bandWidth, @Query("currUnitNumber") int index,
                 @Query("deviceType") int deviceType, @Query("isFullScreen")int isFullScreen);
    }

    // 获取测速视频地址
    public static void getNetSpeedUrl(Callback<NetSpeedObject> callback, String token)
    {
        // Fetches the video address used for the speed test; the token goes in the Authorization
        // header.
        NetSpeedUrlService service = getRetrofit().create(NetSpeedUrlService.class);
        service.get(token).enqueue(callback);
    }

    public interface NetSpeedUrlService
    {
        @GET("/client/download/video/speed")
        Call<NetSpeedObject> get
                (@Header("Authorization") String token);
    }

    // 读取用户上传音频的oss key值，上传到oss
    public static void uploadAudioToOss(Callback<UpdatePwdObject> callback, String token, String ossKey, String sAudioFilePath)
    {
        //创建 RequestBody，用于封装请求RequestBody
        RequestBody ossKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), ossKey);
        // The path is not checked. A null path throws NullPointerException right here, and a
        // missing file only fails when OkHttp streams the body, which reaches the callback's
        // onFailure as an IOException.
        File file = new File(sAudioFilePath);
        //文件
        RequestBody audioRequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part  字段名和后端约定好
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("audio", file.getName(), audioRequestBody);
        // The audio file goes in a part named "audio" with its own file name, and ossKey goes in a
        // text part named "key"; the token travels in the Authorization header.
        UploadToOssService service = getRetrofit().create(UploadToOssService.class);
        service.upload(token, audioPart, ossKeyRequestBody).enqueue(callback);
    }

    public interface UploadToOssService
    {
        @Multipart
        @POST("/MDD_Server/upload/audio")
        Call<UpdatePwdObject> upload
                (@Header("Authorization") String token, @Part MultipartBody.Part audio, @Part("key") RequestBody key);
    }

    // 意见反馈资料上传
    public static void uploadFeedbackData(Callback<UpdatePwdObject> callback, String token, String appVersion,
                                          String deviceType, String content, String sAudioFilePath)
    {
        // 创建 RequestBody，用于封装请求RequestBody
        RequestBody appVersionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), appVersion);
        // Each text field becomes its own part with the content type "multipart/form-data",
        // matching the @Part names in FeedbackService.
        RequestBody deviceTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), deviceType);
        RequestBody contentRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), content);
        // The feedback text is written both to the Android log and to the app's Logger before the
        // upload starts.
        Log.w("devlog", "意见反馈文本：" + content);
        Logger.i("意见反馈文本：" + content);

        // Stays null when there is no path or the file does not exist. Retrofit leaves out a null
        // @Part, so the feedback is then sent as text parts only.
        MultipartBody.Part audioPart = null;
        if(sAudioFilePath != null && !sAudioFilePath.isEmpty())
        {
            // 文件
            File file = new File(sAudioFilePath);
            // Checking exists() here means a stale audio path drops the attachment instead of
            // making the whole feedback request fail.
            if (file.exists()) {
                Logger.i("意见反馈文件存在");
                Log.w("devlog", "意见反馈文件存在");
                RequestBody audioRequestBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // MultipartBody.Part  字段名和后端约定好
                audioPart = MultipartBody.Part.createFormData("file", file.getName(), audioRequestBody);
            }
        }

        // Parts go in the order file, appVersion, deviceType, content, and the token travels as
        // the Authorization header.
        FeedbackService service = getRetrofit().create(FeedbackService.class);
        service.upload(token, audioPart, appVersionRequestBody, deviceTypeRequestBody, contentRequestBody).enqueue(callback);
    }

    public interface FeedbackService
    {
        @Multipart
        @POST("/client/survey/feedback")
        Call<UpdatePwdObject> upload
                (@Header("Authorization") String token, @Part MultipartBody.Part file, @Part("appVersion") RequestBody appVersion,
                 @Part("deviceType") RequestBody deviceType, @Part("content") RequestBody content);
    }

    public static void getFAQ(Callback<FAQObject> callback, String token)
    {
        // The token goes in the Authorization header.
        FAQService service = getRetrofit().create(FAQService.class);
        service.get(token).enqueue(callback);
    }

    public interface FAQService
    {
        @GET("/client/survey/getFAQ")
        Call<FAQObject> get
                (@Header("Authorization") String token);
    }

    public static void getHourBalance(Callback<HourBalanceObject> callback,
                                      String token)
    {
        // Unlike the header-based calls, the balance endpoints take the token as a query
        // parameter.
        HourBalanceService service = getRetrofit().create(HourBalanceService.class);
        service.get(token).enqueue(callback);
    }

    public interface HourBalanceService
    {
        @GET("/client/user/balance")
        Call<HourBalanceObject> get
            (@Query("token") String token);
    }

    public static void exchangeHourBalance(Callback<HourBalanceObject> callback,
                                           String token, String code)
    {
        HourBalanceExchangeService service = getRetrofit().create(HourBalanceExchangeService.class);
        // Sends the code as a query parameter and receives a HourBalanceObject, the same type as
        // getHourBalance.
        service.get(token, code).enqueue(callback);
    }

    public interface HourBalanceExchangeService
    {
        @GET("/client/user/promotionCode")
        Call<HourBalanceObject> get
            (@Query("token") String token, @Query("code") String code);
    }

    public static void getEnglishLevelList(Callback<EnglishLevelObject> callback,
                                           String token)
    {
        EnglishLevelListService service = getRetrofit().create(EnglishLevelListService.class);
        // The token is the only parameter and is sent as a query parameter.
        service.get(token).enqueue(callback);
    }

    public interface EnglishLevelListService
    {
        @GET("/client/user/listLevel")
        Call<EnglishLevelObject> get
            (@Query("token") String token);
    }

    public static void getUserCenterInfo(Callback<UserCenterObject> callback,
                                         String token)
    {
        UserCenterService service = getRetrofit().create(UserCenterService.class);
        // The token is sent as a query parameter.
        service.get(token).enqueue(callback);
    }

    public interface UserCenterService
    {
        @GET("/client/user/center")
        Call<UserCenterObject> get
            (@Query("token") String token);
    }

    public interface GetGameUrlService
    {
        @GET("/client/download/game")
        Call<GameObect> get(@Header("Authorization") String token,
                            @Query("lessonId") Number lessonId,
                            @Query("roomId") Number roomId);
    }

    public interface GetRoomIdService
    {
        @GET("/client/room/validRoom")
        Call<RoomObject> get(@Header("Authorization") String token,
                             @Query("lessonId") Number lessonId);
    }

    /**
     * Sends ossKey as a query parameter so the server records it as the user's picture. The key
     * has to come from an earlier upload, for example from the result of uploadHeadImgToOss.
     */
    public static void updateHeadImage(Callback<UpdateHeadImgObject> callback, String token, String ossKey)
    {
        UpdateHeadImgService service = getRetrofit().create(UpdateHeadImgService.class);
        service.getImage(token, ossKey).enqueue(callback);
    }

    // 同步方法
    public static retrofit2.Response<UpdateHeadImgObject> updateHeadImageSyn(String token, String ossKey) throws IOException
    {
        // Blocking form of updateHeadImage; it throws IOException on network failure and must run
        // off the main thread.
        UpdateHeadImgService service = getRetrofit().create(UpdateHeadImgService.class);
        return service.getImage(token, ossKey).execute();
    }

    private interface UpdateHeadImgService
    {
        @GET("/client/user/userPic")
        Call<UpdateHeadImgObject> getImage
                (@Query("token") String token, @Query("ossKey") String ossKey);
    }

    /**
     * There is no Authorization header here: the token goes as a multipart text part named
     * "token", and the file at sAudioFilePath goes in a part named "img". A null path throws
     * NullPointerException right away.
     */
    public static void uploadHeadImgToOss(Callback<UploadHeadImgToOssObject> callback, String token, String sAudioFilePath)
    {
        // 创建 RequestBody，用于封装请求RequestBody
        RequestBody ossKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        File file = new File(sAudioFilePath);
        // 文件
        RequestBody audioRequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  字段名和后端约定好
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("img", file.getName(), audioRequestBody);
        // Argument order follows UploadHeadImgToOssService: the image part first, then the token
        // part.
        UploadHeadImgToOssService service = getRetrofit().create(UploadHeadImgToOssService.class);
        service.upload(audioPart, ossKeyRequestBody).enqueue(callback);
    }

    // 同步方法
    public static retrofit2.Response<UploadHeadImgToOssObject> uploadHeadImgToOssSyn(String token, String sAudioFilePath) throws IOException
    {
        // 创建 RequestBody，用于封装请求RequestBody
        RequestBody ossKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        // Builds the same parts as uploadHeadImgToOss, but execute() blocks and any IOException,
        // including an unreadable file, is thrown to the caller.
        File file = new File(sAudioFilePath);
        // 文件
        RequestBody audioRequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  字段名和后端约定好
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("img", file.getName(), audioRequestBody);
        UploadHeadImgToOssService service = getRetrofit().create(UploadHeadImgToOssService.class);
        return service.upload(audioPart, ossKeyRequestBody).execute();
    }

    private interface UploadHeadImgToOssService
    {
        @Multipart
        @POST("/client/upload/user/headImg")
        Call<UploadHeadImgToOssObject> upload
                (@Part MultipartBody.Part img, @Part("token") RequestBody token);
    }

    /**
     * The token and directoryName are sent as text parts named "token" and "folderName", and the
     * zip file at zipFilePath goes in a part named "errorLog".
     */
    public static void uploadLogFile(Callback<LogObject> callback, String token, String directoryName, String zipFilePath)
    {
        //创建 RequestBody，用于封装请求RequestBody
        RequestBody userTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody directoryNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), directoryName);
        File file = new File(zipFilePath);
        //文件
        RequestBody zipFileRequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part  字段名和后端约定好
        MultipartBody.Part zipFilePart = MultipartBody.Part.createFormData("errorLog", file.getName(), zipFileRequestBody);
        // Argument order follows UploadLogService: token, folder name, then the file part.
        UploadLogService service = getRetrofit().create(UploadLogService.class);
        service.upload(userTokenBody, directoryNameBody, zipFilePart).enqueue(callback);
    }

    public interface UploadLogService
    {
        @Multipart
        @POST("/client/upload/error/log")
        Call<LogObject> upload
                (@Part("token") RequestBody token, @Part("folderName") RequestBody folderName, @Part MultipartBody.Part errorLog);
    }

    /**
     * Uses the same endpoint as getReportByUserSchId and sends only lessonId, so the server picks
     * the report by lesson.
     */
    public static void getReportByLessonId(Callback<ReportObject> callback, String token, int lessonId)
    {
        ReportByLessonIdService service = getRetrofit().create(ReportByLessonIdService.class);
        service.get(token, lessonId).enqueue(callback);
    }

    /**
     * Same endpoint as getReportByLessonId, but it sends only userSchId, so the report is chosen
     * by that id.
     */
    public static void getReportByUserSchId(Callback<ReportObject> callback, String token, int userSchId)
    {
        ReportByUserSchIdService service = getRetrofit().create(ReportByUserSchIdService.class);
        service.get(token, userSchId).enqueue(callback);
    }

    // 不分页，随便设个1000
    public static void getReportList(Callback<ReportListObject> callback, String token, int groupId)
    {
        // pageNo 1 with pageSize 1000 gets every finished lesson in one response.
        ReportListService service = getRetrofit().create(ReportListService.class);
        service.get(token, groupId, 1, 1000).enqueue(callback);
    }

    // 不分页，随便设个1000
    public static void getUserPictureList(Callback<UserPictureListObject> callback, String token, int groupId)
    {
        UserPictureListService service = getRetrofit().create(UserPictureListService.class);
        // pageNo 1 with pageSize 1000 again, to get the user's works for the group in one page.
        service.get(token, groupId, 1, 1000).enqueue(callback);
    }

    public interface UserPictureListService
    {
        @GET("/client/review/getMyGroupWork")
        Call<UserPictureListObject> get
                (@Header("Authorization") String token, @Query("groupId") Number groupId,
                 @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);
    }

    public interface ReportListService
    {
        @GET("/client/lesson/getFinishedLesson")
        Call<ReportListObject> get
                (@Header("Authorization") String token, @Query("groupId") Number groupId,
                 @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);
    }

    /**
     * Same path as ReportByLessonIdService; the two interfaces differ only in which query
     * parameter they send.
     */
    public interface ReportByUserSchIdService
    {
        @GET("/client/lesson/getStatReport")
        Call<ReportObject> get
            (@Header("Authorization") String token, @Query("userSchId") Number userSchId);
    }

    public interface ReportByLessonIdService
    {
        @GET("/client/lesson/getStatReport")
        Call<ReportObject> get
            (@Header("Authorization") String token, @Query("lessonId") Number lessonId);
    }

    /**
     * The path is relative, with no leading slash, so it resolves under whatever base URL
     * getPrivacy passes in.
     */
    public interface PrivacyService
    {
        @GET("privacy.html")
        Call<ResponseBody> getPrivacy();
    }

    public interface VerifyCodeService
    {
        @GET("/client/sms/sendCode")
        Call<VerifyCodeObject> getVerifyCode
                (@Query("mobile") String mobile, @Query("smsType") String smsType);
    }

    public interface RegisterService
    {
        /**
         * A GET with the hashed password, code and device as query parameters.
         */
        @GET("/client/register")
        Call<RegisterObject> register
                (@Query("mobile") String mobile, @Query("password") String password,
                 @Query("code") String code, @Query("device") String device);
    }

    public interface LoginService
    {
        @GET("/client/login")
        Call<LoginObject> login
                (@Query("mobile") String mobile, @Query("password") String password,
                 @Query("code") String code, @Query("device") String device, @Query("type") String type);
    }

    public interface LoginAutoService
    {
        @GET("/client/authToken")
        Call<LoginObject> login(@Query("token") String token);
    }

    public interface GetTokenForUpdatePwdService
    {
        @GET("/client/userAuth")
        Call<ForgetPwdObject> getToken
                (@Query("mobile") String mobile, @Query("code") String code);
    }


    public interface UpdatePwdService
    {
        @GET("/client/user/updatePassword")
        Call<UpdatePwdObject> updatePwd(@Query("token") String token, @Query("password") String password);
    }

    public interface UpdateUserInfoService
    {
        /**
         * levelId is declared as Number, so the -1 that updateUserInfo sends for a missing level
         * goes out as "-1".
         */
        @GET("/client/user/updateUser")
        Call<UpdatePwdObject> updateUserInfo
                (@Query("token") String token,
                 @Query("nickName") String nickName,
                 @Query("sex") String sex,
                 @Query("birthday") String birthday,
                 @Query("levelId") Number levelId,
                 @Query("province") String province,
                 @Query("city") String city,
                 @Query("area") String area);
    }

    public interface MainPageService
    {
        @GET("/client/lesson/getMainPage")
        Call<LessonGroupObject> get(@Header("Authorization") String token);
    }

    public interface GroupDetailService
    {
        @GET("/client/lesson/getAllGroupLesson")
        Call<LessonDetailObject> get(@Header("Authorization") String token, @Query("groupId") Number groupId);
    }

    public interface LessonMainService
    {
        @GET("/client/lesson/getLessonPage")
        Call<LessonMainObject> get(@Header("Authorization") String token,
                                   @Query("groupId") Number groupId,
                                   @Query("lessonId") Number lessonId);
    }

    public interface ReviewWordsService
    {
        @GET("/client/review/getVideoWord")
        Call<ReviewWordsObject> get(@Header("Authorization") String token, @Query("lessonId") Number lessonId);
    }

    public interface ReviewRewardService
    {
        @FormUrlEncoded
        @POST("/client/review/getReviewReward")
        Call<ReviewRewardObject> post(@Header("Authorization") String token,
                                      @Field("lessonId") Number lessonId,
                                      @Field("contentId") Number contentId,
                                      @Field("mddResult") String mddResult);
    }

    public interface PictureListService
    {
        @GET("/client/review/getPictureBookList")
        Call<PictureListObject> get(@Header("Authorization") String token,
                                    @Query("pageNo") Number pageNo, @Query("pageSize") Number pageSize);
    }

    public interface ReviewPictureService
    {
        @GET("/client/review/getPictureBook")
        Call<ReviewPictureObject> get(@Header("Authorization") String token, @Query("lessonId") Number lessonId);
    }

    public interface UserReviewPictureService
    {
        @GET("/client/review/getWorkDetail")
        Call<ReviewPictureObject> get(@Header("Authorization") String token, @Query("workId") Number workId);
    }

    public interface WordCardService
    {
        /**
         * The parameter is named groupId even though getWordCard passes its id argument into it.
         */
        @GET("/client/wordCard/wordCard")
        Call<WordCardObject> get(@Query("token") String token, @Query("groupId") Number groupId);
    }

    public interface WordCardGroupService
    {
        @GET("/client/wordCard/wordCardGroup")
        Call<WordCardGroupObject> get(@Query("token") String token);
    }

    public interface PreviewVideoService
    {
        @GET("/client/preview/videoList")
        Call<PreviewVideoObject> get(@Query("token") String token, @Query("lessonId") Number lessonId);
    }

    public interface WordCardRewardService
    {
        /**
         * The Java parameter lessonId is bound to the "mddId" query name, so the name on the wire
         * differs from the name in the code.
         */
        @GET("/client/wordCard/getReward")
        Call<WordCardRewardObject> get(@Query("token") String token,
                                       @Query("mddId") Number lessonId,
                                       @Query("cardUuid") String cardUuid,
                                       @Query("mddResult") String mddResult);
    }

    public interface JoinClassService
    {
        /**
         * The token goes in the Authorization header and lessonId is a query parameter; both
         * joinClass and joinClassSyn use this interface.
         */
        @GET("/client/lesson/joinClass")
        Call<JoinClassObject> get(@Header("Authorization") String token, @Query("lessonId") Number lessonId);
    }
}
