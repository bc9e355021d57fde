package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The backend stand-in answers an SMS login and the user centre, and refuses a bad token. */
public class BackendSelfCheckTest {

    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.BASE + path).openConnection();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void smsLoginThenUserCentre() throws Exception {
        Backend backend = Backend.start();
        backend.reset();
        String mobile = "13800000001";
        assertEquals(1, get("/client/sms/sendCode?mobile=" + mobile + "&smsType=2").getAsJsonObject("data").get("toRegister").getAsInt());
        JsonObject login = get("/client/login?mobile=" + mobile + "&password=x&code=" + backend.smsCode(mobile) + "&device=t&type=1");
        String token = login.getAsJsonObject("data").get("authToken").getAsString();
        JsonObject centre = get("/client/user/center?token=" + token);
        assertEquals("0", centre.get("errCode").getAsString());
        assertEquals(backend.cookies(mobile), centre.getAsJsonObject("data").get("reward").getAsInt());
        assertEquals("401", get("/client/user/center?token=bad").get("errCode").getAsString());
    }
}
