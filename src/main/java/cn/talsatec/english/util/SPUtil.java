/*
 * Stores and reads the app's login, profile, privacy and progress values in one private
 * SharedPreferences file named by R.string.preference, which every method opens afresh.
 * saveLoginToken writes the session. getLoginToken, getLoginUserId, getUserNickName and
 * getLoginSource read it back. reSetLoginStatus changes only login_status to 0 and leaves the
 * other session keys in place. The auth token is also kept in a static field, so once it has been
 * saved or loaded it is served from memory.
 */
package cn.talsatec.english.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.download.NickNameAudioTask;
import cn.talsatec.english.executor.ThreadPool;
import cn.talsatec.english.model.LessonClass.GameReadyObject;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.loginRegister.WxUserInfo;
import cn.talsatec.english.model.personCenter.UserCenterData;

import com.talsatec.logutil.Logger;

/**
 * 保存和获取SharedPreference的数据
 */
public class SPUtil {
    /**
     * In-memory copy of the auth token: saveLoginToken sets it, and getLoginToken fills it from
     * preferences only while it is null or empty.
     */
    public static String token;

    /**
     * 用来登陆后，保存一些信息
     */
    public static void saveWxInfo(WxUserInfo info) {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Each key is written with its own edit().commit(), so each is a separate synchronous
        // write, and the boolean result of commit is not checked.
        sharedPreferences.edit().putString("openid",info.getOpenid()).commit();
        sharedPreferences.edit().putString("nickname",info.getNickname()).commit();
    }

    /**
     * 保存授权数据
     * @param data
     */
    public static void saveLoginToken(LoginData data) {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // The static cache is set before the disk writes, so a later getLoginToken returns this
        // token without reading preferences.
        token = data.getAuthToken();
        sharedPreferences.edit().putString("login_token", data.getAuthToken()).commit();
        sharedPreferences.edit().putInt("user_id", data.getUserId()).commit();
        sharedPreferences.edit().putString("nicke_name", data.getNickName()).commit();
        // A value of 1 marks the user as logged in; getLoginStatus reads it, and reSetLoginStatus
        // sets it back to 0.
        sharedPreferences.edit().putInt("login_status", 1).commit();
        sharedPreferences.edit().putString("login_source",data.getSource()).commit();
        // The nickname audio is fetched on the thread pool, not on the caller's thread, and only
        // when a non-empty URL was supplied.
        if(!TextUtils.isEmpty(data.getNickNameUrl())){
            ThreadPool.getInstance().execute(new NickNameAudioTask(data.getNickNameUrl()));
        }
    }

    public static void reSetLoginStatus(){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("login_status", 0).commit(); // 设置登陆状态
    }

    public static int getLoginStatus(){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Returns 0 (logged out) when nothing has ever been saved.
        return sharedPreferences.getInt("login_status", 0);
    }


    public static void saveZiRanPinDuIndex(int group, int level, int index){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Level comes before group in the key even though group is the first parameter, so saving
        // group 3 at level 2 writes "ziranpindu_index_2_3"; the getter below builds the key in the
        // same order.
        sharedPreferences.edit().putInt("ziranpindu_index_" + level + "_" + group, index).commit();
    }

    public static int getZiRanPinDuIndex(int group, int level){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Returns 0 for a level and group pair that has never been saved.
        return sharedPreferences.getInt("ziranpindu_index_" + level + "_" + group, 0);
    }

    public static void saveUserData(UserCenterData data) {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // This writes the same "nicke_name" key as saveLoginToken, so a profile update replaces
        // the name stored at login.
        sharedPreferences.edit().putString("nicke_name", data.getNickName()).commit();
        sharedPreferences.edit().putInt("sex", data.getSex()).commit();
        sharedPreferences.edit().putString("head_url", data.getPicUrl()).commit();

    }


    public static GameReadyObject getGameReadyObjetFromPreference(){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        String url= sharedPreferences.getString("head_url", null);
        String name= sharedPreferences.getString("nicke_name", null);
        // Sex falls back to 1 when saveUserData has never run; the URL and name fall back to null.
        int sex= sharedPreferences.getInt("sex", 1);

        GameReadyObject object= new GameReadyObject();
        object.setHeadUrl(url);
        object.setGender(sex);
        object.setName(name);

        return object;
    }



    public static String getHeadUrl() {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        String headUrl = sharedPreferences.getString("head_url", null);
        Logger.i("head_url: " + headUrl);
        return headUrl;
    }

    /**
     *
     * @return 返回 login_source
     */
    public static String getLoginSource() {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        String source = sharedPreferences.getString("login_source", null);
        Logger.i("login_source: " + source);
        return source;
    }

    /**
     * 返回昵称的音频地址。可能为空。
     */
    public static String getNickNameUrl() {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        String nickNameUrl = sharedPreferences.getString("nickNameUrl", null);
        Logger.i("nickNameUrl: " + nickNameUrl);
        return nickNameUrl;
    }

    /**
     * Returns current user authentication token
     *
     * @return current user authentication token
     */
    public static String getLoginToken() {
        // Preferences are read only while the cache is null or empty, so an empty cache makes
        // every call go back to disk.
        if (TextUtils.isEmpty(token)) {
            SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
            token = sharedPreferences.getString("login_token", null);
            // Only whether a token exists is logged, never the token itself.
            Logger.i("get login token: " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        }
        return token;
    }

    public static int getLoginUserId() {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Returns -1 when no login has stored a user id.
        int id = sharedPreferences.getInt("user_id", -1);
        Logger.i("user_id: " + id);
        return id;
    }

    /**
     * 返回用户昵称。可能为空。
     */
    public static String getUserNickName() {
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        String nickName = sharedPreferences.getString("nicke_name", null);
        Logger.i("nickName: " + nickName);
        return nickName;
    }

    /**
     *   该方法返回用户是否同意了 隐私条约
     */
    public static int getUserPrivacyStatus(){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        // Returns -1 until setUserPrivacyStatus has run once and 1 after that; nothing here writes
        // any other value.
        int privacy = sharedPreferences.getInt("user_privacy", -1);
        Logger.i("user_privacy: " + privacy);
        return privacy;
    }

    /**
     *   该方法一旦调用，代表用户已经同意了 隐私条约
     */
    public static void setUserPrivacyStatus(){
        SharedPreferences sharedPreferences = APPAplication.context().getSharedPreferences(APPAplication.context().getString(R.string.preference), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("user_privacy", 1).commit();
    }

}
