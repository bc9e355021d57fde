/*
 * Wraps calls to the lesson backend behind static helpers, each either taking a Retrofit Callback
 * or returning a retrofit2.Response. Every helper first calls getRetrofit, which builds a fresh
 * OkHttpClient and Retrofit aimed at BASE_URL_TEST_API02. Each of those clients shares one static
 * Cache, which cleanCache can empty. Async helpers hand their Call to enqueue, so results reach
 * the caller's Callback, on the main thread on Android. The ...Syn variants run execute on the
 * calling thread and either return the response or throw IOException. Several small Retrofit
 * interfaces for room, video, upload and version endpoints are declared inline and created the
 * same way.
 */
package cn.talsatec.english.net;

import android.util.Log;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.GameData;
import cn.talsatec.english.model.LessonClass.PreVideoListData;
import cn.talsatec.english.model.LessonClass.RoomData;
import cn.talsatec.english.model.LessonClass.VideoListWrapperObject;
import cn.talsatec.english.model.address.AddressListItem;
import cn.talsatec.english.model.advertisement.Advertisement;
import cn.talsatec.english.model.advertisement.ShareInfo;
import cn.talsatec.english.model.config.KeyValue;
import cn.talsatec.english.model.game.GameListObject;
import cn.talsatec.english.model.gift.GiftDetailObject;
import cn.talsatec.english.model.gift.GiftHistoryData;
import cn.talsatec.english.model.gift.GiftListData;
import cn.talsatec.english.model.gift.GiftOderData;
import cn.talsatec.english.model.log.LogObject;
import cn.talsatec.english.model.loginRegister.ForgetPwdData;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.VerifyCodeData;
import cn.talsatec.english.model.main.HomeDataList;
import cn.talsatec.english.model.main.LessonDetailList;
import cn.talsatec.english.model.main.LessonGroupList;
import cn.talsatec.english.model.main.LessonMainData;
import cn.talsatec.english.model.other.AppUpdateObject;
import cn.talsatec.english.model.personCenter.EnglishLevelObject;
import cn.talsatec.english.model.personCenter.FAQData;
import cn.talsatec.english.model.personCenter.HourBalanceData;
import cn.talsatec.english.model.personCenter.PagedFinishLesson;
import cn.talsatec.english.model.personCenter.UpdateHeadImgObject;
import cn.talsatec.english.model.personCenter.UploadHeadImgToOssObject;
import cn.talsatec.english.model.personCenter.UserCenterData;
import cn.talsatec.english.model.personCenter.UserCenterObject;
import cn.talsatec.english.model.personCenter.UserPictureListObject;
import cn.talsatec.english.model.report.ReportObject;
import cn.talsatec.english.model.review.PictureListObject;
import cn.talsatec.english.model.review.ReviewPictureResponce;
import cn.talsatec.english.model.review.ReviewRewardData;
import cn.talsatec.english.model.review.ReviewWordsObject;
import cn.talsatec.english.model.review.UploadPictureResponse;
import cn.talsatec.english.model.webSocket.H5ToWebResponse;
import cn.talsatec.english.model.webSocket.MddUploadObject;
import cn.talsatec.english.model.webSocket.MddUploadResponseObject;
import cn.talsatec.english.model.webSocket.VideoPlayObject;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.english.model.wordCard.WordCardGroupObject;
import cn.talsatec.english.model.wordCard.WordCardObject;
import cn.talsatec.english.model.wordCard.WordCardRewardObject;
import cn.talsatec.english.net.ad.AdvertisementService;
import cn.talsatec.english.net.adress.AddressService;
import cn.talsatec.english.net.config.ConfigService;
import cn.talsatec.english.net.game.GameService;
import cn.talsatec.english.net.gift.GiftService;
import cn.talsatec.english.net.lesson.LessonService;
import cn.talsatec.english.net.log.LogService;
import cn.talsatec.english.net.preview.PreviewService;
import cn.talsatec.english.net.review.ReviewService;
import cn.talsatec.english.net.room.RoomService;
import cn.talsatec.english.net.survey.SurveyService;
import cn.talsatec.english.net.upload.UploadService;
import cn.talsatec.english.net.user.UserService;
import cn.talsatec.english.net.wordcard.WordCardService;
import cn.talsatec.english.toolNetSpeed.NetSpeedObject;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class HttpRequests {

    /**
     * These URL fields are public, static and not final. getRetrofit reads BASE_URL_TEST_API02
     * each time it runs, so assigning that field changes the host of every request built
     * afterwards.
     */
    public static String BASE_URL = "http://api.lessonhost.example/";
    private static String BASE_URL_CHRIS = "http://192.168.1.29:8195/";
    public static String BASE_URL_TEST_D01 = "http://d01.devhost.example:8195/";
    public static String BASE_URL_TEST_API02 = "http://apipre.lessonhost.example/";

    /**
     * Created lazily by the first getRetrofit call and reused by every client built after it. It
     * stays null until then, which is the case cleanCache checks for.
     */
    private static Cache cache;

    /***
     * 获取网络请求retrofit实例，由此类向外提供网络请求服务。
     * 网络连接和缓存在此配置
     */

    public static Retrofit getRetrofit() {
        // A new builder and client are made on every call, and every helper here calls this method
        // once per request. Settings changed in this method therefore apply from the next request
        // on.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor silent. Raising it to HEADERS or BODY would
        // print each request URL and its headers, including the tokens that many helpers below
        // send in query strings and Authorization headers.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client.addInterceptor(logging);
        // The cache folder is derived from CachePolicy.BASE_CACHE, so every client built here
        // points at the same directory. That shared directory is why the single Cache instance
        // below matters.
        File cacheFile = new File(CachePolicy.BASE_CACHE, "http_cache");
        // 所有请求共用一个缓存：同一目录上的多个 Cache 会互删对方的临时文件
        synchronized (HttpRequests.class) {
            if (cache == null) {
                // The maximum size is 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB). Past that
                // limit OkHttp evicts the least recently used entries.
                cache = new Cache(cacheFile, 1024 * 1024 * 10);
            }
        }
        // The same Cache object is attached to each new client. A response stored through one
        // client can therefore answer a later request made through a different client instance.
        client.cache(cache);
        // As a network interceptor, NetCacheInterceptor runs only for requests that actually reach
        // the network, after the cache has been consulted. It sees server responses before they
        // are stored and is skipped entirely on a cache hit.
        client.addNetworkInterceptor(new NetCacheInterceptor());
        // This application interceptor puts an empty Accept-Encoding header on every request.
        // Because the header is then already present, OkHttp's bridge does not add gzip itself, so
        // responses are not requested compressed and no transparent decompression happens.
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder().addHeader("Accept-Encoding", "").build());
            }
        });

        // Paths starting with a slash replace any path in the base URL, while relative ones such
        // as event/preVideo/list resolve against it. Since the base has no path, both kinds reach
        // the host root. Gson turns each body into the model type named in the Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_TEST_API02)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build()) //添加客户端
                .build();//获取retrofit实例
        return retrofit;
    }

    public static void cleanCache() {
        // Clears every stored response without closing the cache, so later requests keep caching
        // normally. Before the first getRetrofit call the field is null and nothing happens. An
        // IOException from eviction is printed and not rethrown, so callers never see it.
        if (cache != null && !cache.isClosed()) {
            try {
                cache.evictAll();//清空缓存
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * 网络请求服务
     */
    public interface EnglishLevelListService {
        /**
         * Declares a single GET that sends the login token as a query parameter and parses the
         * body into EnglishLevelObject.
         */
        @GET("/client/user/listLevel")
        Call<EnglishLevelObject> get(@Query("token") String token);
    }

    /**
     * The token is read from SPUtil rather than taken from the caller, and a fixed version string
     * and the constant "2" are sent alongside param. The logged time and the sent time come from
     * two separate System.currentTimeMillis calls, so they can differ by a few milliseconds.
     */
    public static void addNimLog(Callback<HttpResult<Void>> callback, String param) {
        NimService service = getRetrofit().create(NimService.class);
        Log.w("devlognim", "上传当前时间：" + System.currentTimeMillis());
        service.addLog(SPUtil.getLoginToken(), "1.2.0", "2", param, System.currentTimeMillis()).enqueue(callback);
    }

    /**
     * No validation of mobile or type happens here; both reach UserService.getVerifyCode
     * unchanged.
     */
    public static void getVerifyCode(Callback<HttpResult<VerifyCodeData>> httpResultCallback, String mobile, String type) {
        UserService service = getRetrofit().create(UserService.class);
        service.getVerifyCode(mobile, type).enqueue(httpResultCallback);
    }

    /**
     * The device string is taken from UtilHelpers.getDevice at call time, so the caller supplies
     * only the token.
     */
    public static void oneKeyLogin(Callback<HttpResult<LoginData>> httpResultCallback, String token) {
        UserService service = getRetrofit().create(UserService.class);
        String device = UtilHelpers.getDevice();
        service.oneKeyLogin(token, device).enqueue(httpResultCallback);
    }

    /**
     * Unlike login, the device comes from the caller here. The password sent is the result of
     * UtilHelpers.md5Encode32, not the string the caller passed.
     */
    public static void register(Callback<HttpResult<LoginData>> httpResultCallback, String mobile, String password, String verifyCode, String device) {
        String passwordMd5 = UtilHelpers.md5Encode32(password);
        UserService service = getRetrofit().create(UserService.class);
        service.register(mobile, passwordMd5, verifyCode, device).enqueue(httpResultCallback);
    }

    /**
     * Uses the same md5Encode32 step as register and reads the device from UtilHelpers.getDevice.
     * The single mobileLogin call carries the hashed password, verifyCode and type together.
     */
    public static void login(Callback<HttpResult<LoginData>> httpResultCallback, String mobile, String password, String verifyCode, String type) {
        String device = UtilHelpers.getDevice();
        String passwordMd5 = UtilHelpers.md5Encode32(password);
        UserService service = getRetrofit().create(UserService.class);
        service.mobileLogin(mobile, passwordMd5, verifyCode, device, type).enqueue(httpResultCallback);
    }

    /**
     * Sends authCode with the device from UtilHelpers.getDevice. The callback receives the same
     * LoginData shape as password login.
     */
    public static void loginByWeixin(Callback<HttpResult<LoginData>> httpResultCallback, String authCode) {
        String device = UtilHelpers.getDevice();
        UserService service = getRetrofit().create(UserService.class);
        service.loginByWeixin("", authCode, device).enqueue(httpResultCallback);
    }

    /**
     * Extends loginByWeixin with mobile and verifyCodeMobile. The service receives them before
     * authCode, so the argument order there differs from this method's own parameter order.
     */
    public static void loginByWeixinWithVCCode(Callback<HttpResult<LoginData>> httpResultCallback, String authCode, String mobile, String verifyCodeMobile) {
        String device = UtilHelpers.getDevice();
        UserService service = getRetrofit().create(UserService.class);
        service.loginByWeixinWithVCCode("", mobile, verifyCodeMobile, authCode, device).enqueue(httpResultCallback);
    }

    public static void getTokenForUpdatePwd(Callback<HttpResult<ForgetPwdData>> httpResultCallback, String mobile, String verifyCode) {
        UserService service = getRetrofit().create(UserService.class);
        service.getToken(mobile, verifyCode).enqueue(httpResultCallback);
    }

    /**
     * The new password goes through md5Encode32 exactly as in register and login. A password set
     * here therefore produces the same value that login later sends for the same text.
     */
    public static void updatePwd(Callback<HttpResult<Void>> httpResultCallback, String token, String passwordNew) {
        String passwordMd5 = UtilHelpers.md5Encode32(passwordNew);
        UserService service = getRetrofit().create(UserService.class);
        service.updatePwd(token, passwordMd5).enqueue(httpResultCallback);
    }

    /**
     * Flattens UserCenterData into separate fields, and sex becomes text through string
     * concatenation, so 1 becomes "1". A null levelId is sent as -1; otherwise it is parsed, so
     * "3" becomes 3. A non-numeric levelId throws NumberFormatException here, before anything is
     * enqueued and without the callback being called.
     */
    public static void updateUserInfo(Callback<HttpResult<Void>> httpResultCallback, String token, UserCenterData userCenterData) {
        UserService service = getRetrofit().create(UserService.class);
        service.updateUserInfo(token,
                userCenterData.getNickName(),
                userCenterData.getSex() + "",
                userCenterData.getBirthday(),
                (userCenterData.getLevelId() == null) ? -1 : Integer.parseInt(userCenterData.getLevelId()),
                userCenterData.getProvince(),
                userCenterData.getCity(),
                userCenterData.getArea()
        ).enqueue(httpResultCallback);
    }

    /**
     * Blocking twin of updateUserInfo with the same field mapping; keep the two mappings in step
     * when either changes. It runs on the calling thread, so it must not be used on the Android
     * main thread. Network failures surface as IOException rather than through a callback.
     */
    public static retrofit2.Response<HttpResult<Void>> updateUserInfoSyn(String token, UserCenterData userCenterData) throws IOException {
        UserService service = getRetrofit().create(UserService.class);
        return service.updateUserInfo(token,
                userCenterData.getNickName(),
                userCenterData.getSex() + "",
                userCenterData.getBirthday(),
                (userCenterData.getLevelId() == null) ? -1 : Integer.parseInt(userCenterData.getLevelId()),
                userCenterData.getProvince(),
                userCenterData.getCity(),
                userCenterData.getArea()
        ).execute();
    }

    /**
     * Sends the app version from UtilHelpers.getAppVersionName() and the fixed device type "2"
     * alongside the token.
     */
    public static void getMainHomePage(Callback<HttpResult<HomeDataList>> httpResultCallback, String token, String version) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getLessonHome(token, UtilHelpers.getAppVersionName(), "2").enqueue(httpResultCallback);
    }

    /**
     * The value passed as cacheHeader asks for max-age of 3500 seconds, which is 58 minutes 20
     * seconds. Cached copies of the group list younger than that can be reused.
     */
    public static void getGroupList(Callback<HttpResult<LessonGroupList>> httpResultCallback, String token, Number classType) {
        String cacheHeader = "max-age=3500";
        LessonService service = getRetrofit().create(LessonService.class);
        service.getListGroup(cacheHeader, token, classType).enqueue(httpResultCallback);
    }

    /**
     * Unlike getGroupList, the caller passes the cache directive string itself, and it is
     * forwarded unchanged.
     */
    public static void getAllGroupLesson(String cacheControl, Callback<HttpResult<LessonDetailList>> httpResultCallback, String token, Number groupId) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getAllGroupLesson(cacheControl, token, groupId).enqueue(httpResultCallback);
    }

    /**
     * Needs both groupId and lessonId. As in getAllGroupLesson, cacheControl comes from the caller
     * unchanged.
     */
    public static void getLessonPage(String cacheControl, Callback<HttpResult<LessonMainData>> httpResultCallback, String token, Number groupId, Number lessonId) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getLessonPage(cacheControl, token, groupId, lessonId).enqueue(httpResultCallback);
    }

    /**
     * The body is parsed directly into GameListObject rather than into an HttpResult wrapper.
     */
    public static void getGameList(Callback<GameListObject> httpResultCallback, String token) {
        GameService service = getRetrofit().create(GameService.class);
        service.getGameList(token).enqueue(httpResultCallback);
    }

    /**
     * Passes lessonId to ReviewService.getVideoWord and parses the body as ReviewWordsObject, with
     * no HttpResult wrapper.
     */
    public static void getReviewWords(Callback<ReviewWordsObject> httpResultCallback, String token, Number lessonId) {
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.getVideoWord(token, lessonId).enqueue(httpResultCallback);
    }

    /**
     * Although the helper is named get, it calls postReviewReward, passing mddResult as given
     * along with the lesson and content ids.
     */
    public static void getReviewReward(Callback<HttpResult<ReviewRewardData>> httpResultCallback, String token, Number lessonId, Number contentId, String mddResult) {
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.postReviewReward(token, lessonId, contentId, mddResult).enqueue(httpResultCallback);
    }

    /**
     * Requests page 1 with a page size of 10000, so one call returns the whole list up to 10000
     * books. Anything beyond that would need another page. This call also uses the 3500-second
     * cache directive.
     */
    public static void getPicureList(Callback<PictureListObject> httpResultCallback, String token) {
        String cacheHeader = "max-age=3500";
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.getPictureBookList(cacheHeader, token, 1, 10000).enqueue(httpResultCallback);
    }

    public static void getReviewPictureBook(Callback<ReviewPictureResponce> httpResultCallback, String token, Number bookId) {
        String cacheHeader = "max-age=3500";
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.getPictureBook(cacheHeader, token, bookId).enqueue(httpResultCallback);
    }

    /**
     * Takes the workId of a submitted work rather than a bookId, and passes no cache directive,
     * unlike getReviewPictureBook.
     */
    public static void getUserReviewPicture(Callback<ReviewPictureResponce> httpResultCallback, String token, Number workId) {
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.getWorkDetail(token, workId).enqueue(httpResultCallback);
    }

    /**
     * Sends only the workUrl string with bookId. No file data is attached here, unlike the
     * multipart upload helpers further down.
     */
    public static void uploadPictureWork(Callback<UploadPictureResponse> httpResultCallback, String token, Number bookId, String workUrl) {
        ReviewService service = getRetrofit().create(ReviewService.class);
        service.postPicture(token, bookId, workUrl).enqueue(httpResultCallback);
    }

    /**
     * Both word-card lookups use the same 3500-second directive. A card list and the group list
     * can still age out at different moments, depending on when each was fetched.
     */
    public static void getWordCard(Callback<WordCardObject> httpResultCallback, String token, Number parentCode) {
        String cacheHeader = "max-age=3500";
        WordCardService service = getRetrofit().create(WordCardService.class);
        service.getWordCardList(cacheHeader, token, parentCode).enqueue(httpResultCallback);
    }

    public static void getWordCardGroup(Callback<WordCardGroupObject> httpResultCallback, String token) {
        String cacheHeader = "max-age=3500";
        WordCardService service = getRetrofit().create(WordCardService.class);
        service.getWordCardGroup(cacheHeader, token).enqueue(httpResultCallback);
    }

    /**
     * Inline GET that sends mddId, cardUuid and mddResult as query parameters next to the token.
     */
    public interface WordCardRewardService {
        @GET("/client/wordCard/getReward")
        Call<WordCardRewardObject> get(@Query("token") String token,
                                       @Query("mddId") Number mddId,
                                       @Query("cardUuid") String cardUuid,
                                       @Query("mddResult") String mddResult);
    }

    /**
     * Returns a list of PreVideoListData inside HttpResult. Compare getVideoList, which uses a
     * relative path, a fixed device string and no token.
     */
    public static void getPreviewVideo(Callback<HttpResult<List<PreVideoListData>>> httpResultCallback, String token, Number lessonId) {
        PreviewService service = getRetrofit().create(PreviewService.class);
        service.getVideoList(token, lessonId).enqueue(httpResultCallback);
    }

    /**
     * The token fills both of getReward's first two arguments, followed by mddId, cardUuid and
     * mddResult in the caller's order.
     */
    public static void getWordCardReward(Callback<WordCardRewardObject> httpResultCallback, String token, Number mddId, String cardUuid, String mddResult) {
        WordCardService service = getRetrofit().create(WordCardService.class);
        service.getReward(token, token, mddId, cardUuid, mddResult).enqueue(httpResultCallback);
    }

    /**
     * joinClass and joinClassSyn build the same request. Use the async one from the main thread
     * and the sync one only from a background thread, where it blocks until the server answers or
     * an IOException is thrown.
     */
    public static void joinClass(Callback<HttpResult<String>> httpResultCallback, String token, Number lessonId) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.joinClass(token, lessonId).enqueue(httpResultCallback);
    }

    public static retrofit2.Response<HttpResult<String>> joinClassSyn(String token, Number lessonId) throws IOException {
        LessonService service = getRetrofit().create(LessonService.class);
        return service.joinClass(token, lessonId).execute();
    }

    public static void getRoomId(Callback<HttpResult<RoomData>> httpResultCallback, String token, String version, Number lessonId) {
        // Sends validRoom with the version from UtilHelpers.getAppVersionName() and device type
        // "2". The extra parentheses around RoomService.class change nothing.
        RoomService service = getRetrofit().create((RoomService.class));
        service.validRoom(token, UtilHelpers.getAppVersionName(), "2", lessonId).enqueue(httpResultCallback);
    }

    /**
     * Same request as getRoomId, run with execute on the calling thread.
     */
    public static retrofit2.Response<HttpResult<RoomData>> getRoomIdSyn(String token, String version, Number lessonId) throws IOException {
        RoomService service = getRetrofit().create((RoomService.class));
        return service.validRoom(token, UtilHelpers.getAppVersionName(), "2", lessonId).execute();
    }

    public interface GetRoomIdService {
        /**
         * The token travels in the Authorization header rather than as a query parameter. Version
         * and deviceType are also headers.
         */
        @GET("/client/room/validRoom")
        Call<HttpResult<RoomData>> get(@Header("Authorization") String token,
                                       @Header("version") String version,
                                       @Header("deviceType") String deviceType,
                                       @Query("lessonId") Number lessonId);
    }

    public interface GetGameUrlService {
        /**
         * The authorization string goes into the header exactly as given, with no prefix added.
         * lessonId and roomId are query parameters.
         */
        @GET("/client/download/game")
        Call<HttpResult<GameData>> get(@Header("Authorization") String token, @Query("lessonId") Number lessonId, @Query("roomId") Number roomId);
    }

    public static void getGameUrl(Callback<HttpResult<GameData>> httpResultCallback, String authorization, Number lessonId, Number roomId) {
        GetGameUrlService getGameUrlService = getRetrofit().create(GetGameUrlService.class);
        getGameUrlService.get(authorization, lessonId, roomId).enqueue(httpResultCallback);
    }

    public interface RoomLoginService {
        /**
         * Carries a token twice, once in the Authorization header and once as the token query
         * parameter, together with the room and channel identifiers.
         */
        @GET("/client/room/login")
        Call<HttpResult<Void>> get(@Header("Authorization") String token,
                                   @Header("version") String version,
                                   @Header("deviceType") String deviceType,
                                   @Query("lessonId") Number lessonId,
                                   @Query("roomId") Number roomId,
                                   @Query("token") String loginToken,
                                   @Query("nimChannelId") String nimChannelId,
                                   @Query("nimChannelName") String nimChannelName);
    }

    /**
     * loginToken fills both the Authorization header and the token query, so callers pass it once.
     * The version and the constant "2" are filled in here in the order RoomLoginService declares
     * its headers.
     */
    public static void loginRoom(Callback<HttpResult<Void>> httpResultCallback,
                                 Number lessonId, Number roomId, String loginToken,
                                 String nimChannelId, String nimChannelName) {
        RoomLoginService roomLoginService = getRetrofit().create(RoomLoginService.class);
        roomLoginService.get(loginToken,
                UtilHelpers.getAppVersionName(),
                "2",
                lessonId,
                roomId,
                loginToken,
                nimChannelId,
                nimChannelName
        ).enqueue(httpResultCallback);
    }

    public interface VideoPlayInformService {
        /**
         * Reports a playback event: video id, play position, event key and room go out as query
         * parameters.
         */
        @GET("/client/room/event/videoPlay")
        Call<WebsocketLoginResponse> get(@Header("Authorization") String authorization,
                                         @Header("version") String version,
                                         @Header("deviceType") String deviceType,
                                         @Query("videoId") Number videoId,
                                         @Query("playTime") Number playTime,
                                         @Query("eventKey") String eventKey,
                                         @Query("roomId") Number roomId);
    }

    /**
     * Unpacks VideoPlayObject field by field, so a null videoPlayObject throws
     * NullPointerException here before any request is made. Retrofit leaves query parameters with
     * a null value out of the URL, so a null playTime is simply not sent.
     */
    public static void videoPlayInform(Callback<WebsocketLoginResponse> httpResultCallback, String authorization, VideoPlayObject videoPlayObject) {
        VideoPlayInformService videoPlayInformService = getRetrofit().create(VideoPlayInformService.class);
        videoPlayInformService.get(authorization, UtilHelpers.getAppVersionName(), "2",
                videoPlayObject.getVideoId(), videoPlayObject.getPlayTime(), videoPlayObject.getEventKey(), videoPlayObject.getRoomId()).enqueue(httpResultCallback);
    }

    public interface H5CallService {
        /**
         * The whole path comes from the caller through {nim_url}. encoded = true makes Retrofit
         * insert it without percent-encoding, so slashes and existing escapes stay as written.
         */
        @GET("{nim_url}")
        Call<H5ToWebResponse> get(@Path(value = "nim_url", encoded = true) String nim_url,
                                  @Header("Authorization") String authorization,
                                  @Header("version") String version,
                                  @Header("deviceType") String deviceType,
                                  @QueryMap Map<String, String> headerMap
        );
    }

    public static void h5CallWeb(Callback<H5ToWebResponse> httpResultCallback, String authorization, String nim_url, Map<String, String> headerMap) {
        H5CallService h5CallService = getRetrofit().create(H5CallService.class);
        h5CallService.get(nim_url, authorization, UtilHelpers.getAppVersionName(), "2", headerMap).enqueue(httpResultCallback);
    }

    public interface LessonMddUploadService {
        @GET("/client/room/lesson/mddScore")
        Call<MddUploadResponseObject> get(@Header("Authorization") String authorization,
                                          @Header("version") String version,
                                          @Header("deviceType") String deviceType,
                                          @Query("mddResult") String mddResult,
                                          @Query("partId") Number partId,
                                          @Query("mddKey") String mddKey,
                                          @Query("roomId") Number roomId
        );
    }

    /**
     * Unpacks MddUploadObject into the mddResult, partId, mddKey and roomId query parameters.
     * Retrofit leaves any null field out of the URL.
     */
    public static void lessonMddUpload(Callback<MddUploadResponseObject> httpResultCallback, String authorization, MddUploadObject mddUploadObject) {
        LessonMddUploadService lessonMddUploadService = getRetrofit().create(LessonMddUploadService.class);
        lessonMddUploadService.get(authorization, UtilHelpers.getAppVersionName(), "2",
                mddUploadObject.getMddResult(),
                mddUploadObject.getPartId(),
                mddUploadObject.getMddKey(),
                mddUploadObject.getRoomId()
        ).enqueue(httpResultCallback);
    }

    /**
     * The body is parsed directly as UserCenterObject, with no HttpResult wrapper.
     */
    public static void getUserCenterInfo(Callback<UserCenterObject> userCenterObjectCallback, String token) {
        UserService service = getRetrofit().create(UserService.class);
        service.getPersonInfo(token).enqueue(userCenterObjectCallback);
    }

    public static void getEnglishLevelList(Callback<EnglishLevelObject> httpResultCallback, String token) {
        UserService service = getRetrofit().create(UserService.class);
        service.getListLevel(token).enqueue(httpResultCallback);
    }

    public static void getHourBalance(Callback<HttpResult<HourBalanceData>> httpResultCallback, String token) {
        UserService service = getRetrofit().create(UserService.class);
        service.getBalance(token).enqueue(httpResultCallback);
    }

    /**
     * Redeems code through UserService.promotionCode. The result has the same HourBalanceData type
     * that getHourBalance returns.
     */
    public static void exchangeHourBalance(Callback<HttpResult<HourBalanceData>> httpResultCallback, String token, String code) {
        UserService service = getRetrofit().create(UserService.class);
        service.promotionCode(token, code).enqueue(httpResultCallback);
    }

    public static void getFAQ(Callback<HttpResult<List<FAQData>>> httpResultCallback, String token) {
        SurveyService service = getRetrofit().create(SurveyService.class);
        service.getFAQ(token).enqueue(httpResultCallback);
    }

    public interface VideoListService {
        /**
         * A relative path with no leading slash and no token. lessonId is an int, so it is always
         * present in the URL.
         */
        @GET("event/preVideo/list")
        Call<HttpResult<List<PreVideoListData>>> get(@Query("lessonId") int lessonId, @Query("device") String device);
    }

    public static void getVideoList(Callback<HttpResult<List<PreVideoListData>>> httpResultCallback, int lessonId) {
        VideoListService videoListService = getRetrofit().create(VideoListService.class);
        // The device value is hard-coded for this endpoint rather than taken from
        // UtilHelpers.getDevice.
        String device = "android";
        videoListService.get(lessonId, device).enqueue(httpResultCallback);
    }

    /**
     * Sends lessonId, bandwidth and currUnitNumber as given, plus 1 for deviceType and 2 for
     * isFullScreen, with the token in the Authorization header. Because these are primitive ints
     * every parameter is always present, so a bandwidth of 0 is sent as bandwidth=0.
     */
    public static void getVideoListNew(Callback<VideoListWrapperObject> httpResultCallback, String token, int lessonId, int bandwidth, int currUnitNumber) {
        VideoListNewService videoListNewService = getRetrofit().create(VideoListNewService.class);
        videoListNewService.get(token, lessonId, bandwidth, currUnitNumber, 1, 2).enqueue(httpResultCallback);
    }

    /**
     * Blocking form of getVideoListNew with the same fixed values; call it only off the main
     * thread.
     */
    public static retrofit2.Response<VideoListWrapperObject> getVideoListNewSyn(String token, int lessonId, int bandwidth, int currUnitNumber) throws IOException {
        VideoListNewService videoListNewService = getRetrofit().create(VideoListNewService.class);
        return videoListNewService.get(token, lessonId, bandwidth, currUnitNumber, 1, 2).execute();
    }

    public interface VideoListNewService {
        @GET("/client/download/video/list")
        Call<VideoListWrapperObject> get(
                @Header("Authorization") String token,
                @Query("lessonId") int lessonId,
                @Query("bandwidth") int bandwidth,
                @Query("currUnitNumber") int currUnitNumber,
                @Query("deviceType") int deviceType,
                @Query("isFullScreen") int isFullScreen
        );
    }

    /**
     * Only the Authorization header is sent, and the body is parsed into NetSpeedObject.
     */
    public static void getNetSpeedUrl(Callback<NetSpeedObject> httpResultCallback, String token) {
        NetSpeedUrlService netSpeedUrlService = getRetrofit().create(NetSpeedUrlService.class);
        netSpeedUrlService.get(token).enqueue(httpResultCallback);
    }

    public interface NetSpeedUrlService {
        @GET("/client/download/video/speed")
        Call<NetSpeedObject> get(@Header("Authorization") String token);
    }

    public static void uploadAudioToOss(Callback<HttpResult<Void>> httpResultCallback, String token, String key, String path) {
        // Builds a multipart request: key as a text part and the audio file under the form name
        // audio with its own file name. The file's existence is not checked; OkHttp opens it only
        // while writing the body, so a missing path shows up in the callback's onFailure.
        RequestBody keyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), key);
        File file = new File(path);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("audio", file.getName(), fileRequestBody);
        UploadService service = getRetrofit().create(UploadService.class);
        service.uploadAudioToOSS(token, part, keyRequestBody).enqueue(httpResultCallback);
    }

    public static void uploadFeedbackData(Callback<HttpResult<Void>> callback, String token, String appVersion, String deviceType, String content, String picturePath) {
        RequestBody appVersionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), appVersion);
        RequestBody deviceTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), deviceType);
        RequestBody contentRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), content);
        // The feedback text is written to both the Android log and Logger before sending.
        Log.w("devlog", "意见反馈文本：" + content);
        Logger.i("意见反馈文本：" + content);
        // part stays null when picturePath is null, empty or names a missing file, and it is then
        // passed to feedback as null. With an existing file it is sent under the form name file.
        MultipartBody.Part part = null;
        if (picturePath != null && !picturePath.isEmpty()) {
            File file = new File(picturePath);
            if (file.exists()) {
                Logger.i("意见反馈文件存在");
                Log.w("devlog", "意见反馈文件存在");
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
            }
        }
        SurveyService service = getRetrofit().create(SurveyService.class);
        service.feedback(token, part, appVersionRequestBody, deviceTypeRequestBody, contentRequestBody).enqueue(callback);
    }

    public static void uploadHeadImgToOss(Callback<UploadHeadImgToOssObject> callback, String token, String headImgPath) {
        // Here the token travels as a multipart text part rather than in a header or query, and
        // the image goes under the form name img.
        RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        File file = new File(headImgPath);
        RequestBody headImgRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), headImgRequestBody);
        UploadService service = getRetrofit().create(UploadService.class);
        service.uploadHeadImage(part, tokenRequestBody).enqueue(callback);
    }

    /**
     * Same request as uploadHeadImgToOss, run with execute. Use it from a worker thread; it throws
     * IOException on network failure.
     */
    public static retrofit2.Response<UploadHeadImgToOssObject> uploadHeadImgToOssSyn(String token, String headImgPath) throws IOException {
        RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        File file = new File(headImgPath);
        RequestBody headImgRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), headImgRequestBody);
        UploadService service = getRetrofit().create(UploadService.class);
        return service.uploadHeadImage(part, tokenRequestBody).execute();
    }

    public static void uploadLogFile(Callback<LogObject> callback, String token, String version, String filePath) {
        // token and version become text parts, and the file is sent under the form name errorLog.
        RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody versionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), version);
        File file = new File(filePath);
        RequestBody logRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("errorLog", file.getName(), logRequestBody);
        UploadService service = getRetrofit().create(UploadService.class);
        service.uploadErrolLog(tokenRequestBody, versionRequestBody, part).enqueue(callback);
    }

    /**
     * Sends no file; it only passes ossKey with the token to UserService.getImage.
     */
    public static void updateHeadImage(Callback<UpdateHeadImgObject> callback, String token, String ossKey) {
        UserService service = getRetrofit().create(UserService.class);
        service.getImage(token, ossKey).enqueue(callback);
    }

    public static retrofit2.Response<UpdateHeadImgObject> updateHeadImageSyn(String token, String ossKey) throws IOException {
        UserService service = getRetrofit().create(UserService.class);
        return service.getImage(token, ossKey).execute();
    }

    /**
     * Both report helpers return ReportObject. This one looks up by lessonId, while
     * getReportByUserSchId passes its id to getStatReportByUserSchId.
     */
    public static void getReportByLessonId(Callback<ReportObject> callback, String token, int lessonId) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getStatReportByLessonId(token, lessonId).enqueue(callback);
    }

    public static void getReportByUserSchId(Callback<ReportObject> callback, String token, int id) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getStatReportByUserSchId(token, id).enqueue(callback);
    }

    /**
     * Fixed page 1 with size 1000 returns at most 1000 finished lessons in one call.
     */
    public static void getReportList(Callback<HttpResult<PagedFinishLesson>> httpResultCallback, String token, int groupId) {
        LessonService service = getRetrofit().create(LessonService.class);
        service.getFinishedLesson(token, groupId, 1, 1000).enqueue(httpResultCallback);
    }

    public static void getUserPictureList(Callback<UserPictureListObject> callback, String token, int groupId) {
        UserPictureListService service = getRetrofit().create(UserPictureListService.class);
        // Page 1 with size 1000 caps the result at 1000 works for the group.
        service.get(token, groupId, 1, 1000).enqueue(callback);
    }

    public interface UserPictureListService {
        /**
         * The token goes in the Authorization header, and groupId and paging go as query
         * parameters. Number lets callers pass int or long values.
         */
        @GET("/client/review/getMyGroupWork")
        Call<UserPictureListObject> get(@Header("Authorization") String authorization,
                                        @Query("groupId") Number groupId,
                                        @Query("pageNo") Number pageNo,
                                        @Query("pageSize") Number pageSize
        );
    }

    public static void getGiftList(Callback<HttpResult<GiftListData>> httpResultCallback, String token) {
        GiftService service = getRetrofit().create(GiftService.class);
        // Gift list and gift history both request page 1 with size 1000, so each returns at most
        // 1000 entries.
        service.getGiftList(token, 1, 1000).enqueue(httpResultCallback);
    }

    public static void getGiftHistory(Callback<HttpResult<GiftHistoryData>> callback, String token) {
        GiftService service = getRetrofit().create(GiftService.class);
        service.getGiftHistory(token, 1, 1000).enqueue(callback);
    }

    public static void getGiftDetail(Callback<HttpResult<GiftDetailObject>> callback, String token, Number giftCode) {
        GiftService service = getRetrofit().create(GiftService.class);
        service.getGiftDetail(token, giftCode).enqueue(callback);
    }

    public static void createGiftOrder(Callback<HttpResult<GiftOderData>> callback, String token, Number giftId, Number amount, Number addressId) {
        GiftService service = getRetrofit().create(GiftService.class);
        // giftId, amount and addressId are forwarded as given; amount is not range-checked here.
        service.createGiftOrder(token, giftId, amount, addressId).enqueue(callback);
    }

    public static void getAddressList(Callback<HttpResult<List<AddressListItem>>> httpResultCallback, String token) {
        AddressService service = getRetrofit().create(AddressService.class);
        service.getAddressList(token).enqueue(httpResultCallback);
    }

    public static void deleteAddress(Callback<HttpResult<Void>> httpResultCallback, String token, Number addressId) {
        AddressService service = getRetrofit().create(AddressService.class);
        // deleteAddress takes addressId as a Number, while editAddress below takes it as a String;
        // both are forwarded unchanged.
        service.deleteAddress(token, addressId).enqueue(httpResultCallback);
    }

    public static void addAddress(Callback<HttpResult<Void>> httpResultCallback, String token,
                                  String name,
                                  String phone,
                                  String province,
                                  String city,
                                  String area,
                                  String detail,
                                  Number defaultFlag) {
        AddressService service = getRetrofit().create(AddressService.class);
        // Fields reach the service in the same order as this method's parameters, with defaultFlag
        // last.
        service.addAddress(token, name, phone, province, city, area, detail, defaultFlag).enqueue(httpResultCallback);
    }

    public static void editAddress(Callback<HttpResult<Void>> httpResultCallback, String token,
                                   String name,
                                   String phone,
                                   String province,
                                   String city,
                                   String area,
                                   String detail,
                                   Number defaultFlag,
                                   String addressId) {
        AddressService service = getRetrofit().create(AddressService.class);
        // Same fields as addAddress, with addressId appended as the final argument.
        service.editAddress(token, name, phone, province, city, area, detail, defaultFlag, addressId).enqueue(httpResultCallback);
    }

    public static void addLog(Callback<HttpResult<Void>> callback, String token, Number type, Number id, String desc) {
        LogService service = getRetrofit().create(LogService.class);
        // The platform field is fixed to android, while type, id and desc come from the caller.
        service.addLog(token, "android", type, id, desc).enqueue(callback);
    }

    public static void getAd(Callback<HttpResult<Advertisement>> callback, String position) {
        AdvertisementService service = getRetrofit().create(AdvertisementService.class);
        // No token is sent; position alone selects the advertisement.
        service.getAdvertisement(position).enqueue(callback);
    }

    public static void getWeChatInvite(Callback<HttpResult<ShareInfo>> callback, int inviteType) {
        AdvertisementService service = getRetrofit().create(AdvertisementService.class);
        // The token is whatever SPUtil holds at call time rather than a caller argument.
        service.getMainWeChatInvite(SPUtil.getLoginToken(), inviteType).enqueue(callback);
    }

    public static void getVersion(Callback<HttpResult<AppUpdateObject>> callback) {
        AppUpdateService service = getRetrofit().create(AppUpdateService.class);
        // Sends the current version name and the constant 2 as type.
        service.get(UtilHelpers.getAppVersionName(), 2).enqueue(callback);
    }

    public interface AppUpdateService {
        /**
         * The version string and the numeric type are both query parameters, and the body is
         * parsed into HttpResult of AppUpdateObject.
         */
        @GET("/client/version/get")
        Call<HttpResult<AppUpdateObject>> get(@Query("version") String version, @Query("type") Number type);
    }


    public static void wxUnbind(Callback<HttpResult<Void>> callback, String mobile, String openId) {
        UserService service = getRetrofit().create(UserService.class);
        // Uses the stored login token and passes mobile, openId and "2" to UserService.wxBind.
        service.wxBind(SPUtil.getLoginToken(), mobile, openId, "2").enqueue(callback);
    }

    public static void getConfigArray(Callback<HttpResult<List<KeyValue>>> callback, String key) {
        ConfigService service = getRetrofit().create(ConfigService.class);
        // The token again comes from SPUtil. The key picks which configuration list comes back as
        // KeyValue pairs.
        service.getConfigArray(SPUtil.getLoginToken(), key).enqueue(callback);
    }

}
