/*
 * Stand-in for the backend's account endpoints (UserService, upload of the head image): SMS codes,
 * login/register, token login, password reset, profile, WeChat login/binding, user centre, class
 * hours and redeem codes, English levels, avatar.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {
    private static final long SMS_INTERVAL_MS = 60_000;
    private static final long SMS_VALID_MS = 5 * 60_000;

    private AccountApi() {
    }

    static void register(Backend b) {
        b.route("/client/sms/sendCode", false, r -> sendCode(b, r));
        b.route("/client/login", false, r -> login(b, r));
        b.route("/client/register", false, r -> registerUser(b, r));
        b.route("/client/authToken", true, r -> Backend.ok(loginData(r.user, r.token)));
        b.route("/client/userAuth", false, r -> {
            Backend.User u = b.byMobile(Backend.nz(r.p("mobile")));
            if (u == null) return Backend.fail("1", "该手机号还没有注册");
            if (!checkCode(b, u.mobile, r.p("code"))) return Backend.fail("1", "验证码错误");
            return Backend.ok(Backend.map("token", b.issueToken(u)));
        });
        b.route("/client/user/updatePassword", true, r -> {
            String pwd = r.p("password");
            if (pwd == null || pwd.length() != 32) return Backend.fail("1", "密码格式错误");
            r.user.passwordMd5 = pwd.toLowerCase();
            return Backend.ok(null);
        });
        b.route("/client/user/updateUser", true, r -> updateUser(b, r));
        b.route("/client/user/center", true, r -> Backend.ok(center(b, r.user)));
        b.route("/client/user/promotionCode", true, r -> {
            String code = Backend.nz(r.p("code")).trim();
            Integer hours = b.redeemCodes.get(code);
            if (hours == null) return Backend.fail("1", "兑换码无效");
            if (b.usedCodes.containsKey(code)) return Backend.fail("1", "兑换码已被使用");
            b.usedCodes.put(code, r.user.userId);
            r.user.balance += hours;
            return Backend.ok(Backend.map("balance", r.user.balance));
        });
        b.route("/client/user/listLevel", true, r -> Backend.ok(b.arr("englishLevels")));
        b.route("/client/upload/user/headImg", true, r -> {
            Backend.Part img = r.files.get("img");
            if (img == null || img.bytes.length == 0) return Backend.fail("1", "请选择图片");
            String key = "head/" + r.user.userId + "/" + b.randomHex(8) + Backend.ext(img.filename, ".png");
            b.uploads.put(key, img.bytes);
            return Backend.ok(Backend.map("ossKey", key, "picUrl", b.uploadUrl(key)));
        });
        b.route("/client/user/userPic", true, r -> {
            String key = r.p("ossKey");
            if (key == null || !b.uploads.containsKey(key)) return Backend.fail("1", "图片不存在");
            r.user.picUrl = b.uploadUrl(key);
            return Backend.ok(r.user.picUrl);
        });
        b.route("/client/user/wxLogin", false, r -> {
            String openId = Backend.nz(r.p("openId"));
            for (Backend.User u : b.users.values()) {
                if (openId.length() > 0 && openId.equals(u.openId)) return Backend.ok(loginData(u, b.issueToken(u)));
            }
            return Backend.fail("2", "微信还没有绑定手机号");
        });
        b.route("/client/weChatAuth", false, r -> {
            String mobile = Backend.nz(r.p("mobile")), openId = Backend.nz(r.p("openId"));
            if (openId.isEmpty()) return Backend.fail("1", "微信授权失败");
            if (!checkCode(b, mobile, r.p("code"))) return Backend.fail("1", "验证码错误");
            Backend.User u = b.byMobile(mobile);
            if (u == null) u = newUser(b, mobile, null);
            unbindOpenId(b, openId);
            u.openId = openId;
            return Backend.ok(loginData(u, b.issueToken(u)));
        });
        b.route("/client/user/wxBind", true, r -> {
            // Unbinds (the app sends only type 2 here); binding goes through /client/weChatAuth.
            if (!r.user.mobile.equals(r.p("mobile"))) return Backend.fail("1", "手机号不匹配");
            if (r.user.openId == null) return Backend.fail("1", "还没有绑定微信");
            r.user.openId = null;
            return Backend.ok(null);
        });
    }

    private static Object sendCode(Backend b, Backend.Req r) {
        String mobile = Backend.nz(r.p("mobile"));
        if (!mobile.matches("^1\\d{10}$")) return Backend.fail("1", "手机号码格式错误");
        Backend.User u = b.byMobile(mobile);
        if ("3".equals(r.p("smsType")) && u == null) return Backend.fail("1", "该手机号还没有注册");
        Backend.Sms last = b.sms.get(mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < SMS_INTERVAL_MS) return Backend.fail("1", "60秒内只能请求一次");
        Backend.Sms s = new Backend.Sms();
        s.code = String.format("%06d", b.random.nextInt(1_000_000));
        s.sentAt = now;
        b.sms.put(mobile, s);
        Backend.log("SMS to " + mobile + " (type " + r.p("smsType") + "): code " + s.code);
        return Backend.ok(Backend.map("toRegister", u != null ? 1 : 0));
    }

    /** A code is good once, for five minutes. */
    private static boolean checkCode(Backend b, String mobile, String code) {
        Backend.Sms s = b.sms.get(mobile);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())) return false;
        if (System.currentTimeMillis() - s.sentAt > SMS_VALID_MS) return false;
        s.used = true;
        return true;
    }

    private static Object login(Backend b, Backend.Req r) {
        Backend.User u = b.byMobile(Backend.nz(r.p("mobile")));
        if ("2".equals(r.p("type"))) {
            if (u == null || !u.passwordMd5.equalsIgnoreCase(Backend.nz(r.p("password")))) return Backend.fail("1", "账号或密码错误");
        } else {
            if (u == null) return Backend.fail("1", "该手机号还没有注册");
            if (!checkCode(b, u.mobile, r.p("code"))) return Backend.fail("1", "验证码错误");
        }
        return Backend.ok(loginData(u, b.issueToken(u)));
    }

    private static Object registerUser(Backend b, Backend.Req r) {
        String mobile = Backend.nz(r.p("mobile"));
        String pwd = Backend.nz(r.p("password"));
        if (!mobile.matches("^1\\d{10}$")) return Backend.fail("1", "手机号码格式错误");
        if (b.byMobile(mobile) != null) return Backend.fail("1", "该手机号已经注册");
        if (pwd.length() != 32) return Backend.fail("1", "密码格式错误");
        if (!checkCode(b, mobile, r.p("code"))) return Backend.fail("1", "验证码错误");
        Backend.User u = newUser(b, mobile, pwd.toLowerCase());
        return Backend.ok(loginData(u, b.issueToken(u)));
    }

    private static Backend.User newUser(Backend b, String mobile, String pwdMd5) {
        JsonObject n = b.data.getAsJsonObject("newUser");
        Backend.User u = new Backend.User();
        u.userId = b.nextId();
        u.mobile = mobile;
        u.passwordMd5 = pwdMd5 == null ? b.randomHex(16) : pwdMd5;
        u.nickName = Backend.str(n, "nickName");
        u.sex = n.get("sex").getAsInt();
        u.source = Backend.str(n, "source");
        u.reward = n.get("cookies").getAsInt();
        u.balance = n.get("classHours").getAsInt();
        u.picUrl = "";
        u.nickNameUrl = "";
        b.users.put(u.userId, u);
        return u;
    }

    private static Object updateUser(Backend b, Backend.Req r) {
        Backend.User u = r.user;
        String nick = r.p("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty()) return Backend.fail("1", "昵称不能为空");
            u.nickName = nick.trim();
        }
        if (r.p("sex") != null) u.sex = r.i("sex", u.sex);
        if (r.p("birthday") != null) u.birthday = r.p("birthday");
        int level = r.i("levelId", -1);
        if (level != -1) {
            if (levelTitle(b, level) == null) return Backend.fail("1", "英语水平不存在");
            u.levelId = level;
        }
        if (r.p("province") != null) u.province = r.p("province");
        if (r.p("city") != null) u.city = r.p("city");
        if (r.p("area") != null) u.area = r.p("area");
        return Backend.ok(null);
    }

    static Map<String, Object> loginData(Backend.User u, String token) {
        return Backend.map("authToken", token, "userId", u.userId, "nickName", u.nickName, "sex", u.sex,
                "birthday", u.birthday, "mobile", u.mobile, "source", u.source, "nickNameUrl", u.nickNameUrl);
    }

    static Map<String, Object> center(Backend b, Backend.User u) {
        return Backend.map("picUrl", u.picUrl, "nickName", u.nickName, "sex", u.sex, "reward", u.reward,
                "balance", u.balance, "birthday", u.birthday, "source", u.source,
                "levelId", u.levelId == -1 ? null : String.valueOf(u.levelId), "levelTitle", levelTitle(b, u.levelId),
                "province", u.province, "city", u.city, "area", u.area, "wxBind", u.openId != null,
                "nickNameUrl", u.nickNameUrl);
    }

    private static String levelTitle(Backend b, int id) {
        JsonObject level = Backend.byId(b.arr("englishLevels"), "id", id);
        return level == null ? null : Backend.str(level, "title");
    }

    /** An openId belongs to one user at a time. */
    private static void unbindOpenId(Backend b, String openId) {
        for (Backend.User o : b.users.values()) if (openId.equals(o.openId)) o.openId = null;
    }
}
