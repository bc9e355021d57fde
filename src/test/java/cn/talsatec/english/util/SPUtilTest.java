package cn.talsatec.english.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talsatec.english.model.loginRegister.LoginData;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void savedLoginIsReadBack() {
        // The login reply's data as the server sends it.
        LoginData data = new Gson().fromJson(
                "{\"authToken\":\"tok-42\",\"userId\":42,\"nickName\":\"Tom\",\"source\":\"app\"}", LoginData.class);

        SPUtil.saveLoginToken(data);

        assertEquals("tok-42", SPUtil.getLoginToken());
        assertEquals(42, SPUtil.getLoginUserId());
        assertEquals("Tom", SPUtil.getUserNickName());
        assertEquals(1, SPUtil.getLoginStatus());
    }
}
