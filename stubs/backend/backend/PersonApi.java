/*
 * Stand-in for the backend's personal-service endpoints (SurveyService, AddressService, GiftService,
 * LogService) and for Alibaba OSS as the log upload uses it: the STS
 * credential that OSSAuthCredentialsProvider reads from /client/oss/sts, and PutObject (path style
 * /<bucket>/<key>, or virtual-host style with the bucket in Host), whose objects it keeps.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class PersonApi {
    private PersonApi() {
    }

    static void register(Backend b) {
        b.route("/client/survey/getFAQ", true, r -> Backend.ok(b.arr("faq")));
        b.route("/client/survey/feedback", true, r -> {
            String content = Backend.nz(r.p("content")).trim();
            if (content.isEmpty()) return Backend.fail("1", "请输入反馈内容");
            Backend.Part file = r.files.get("file");
            String key = null;
            if (file != null && file.bytes.length > 0) {
                key = "feedback/" + r.user.userId + "/" + b.randomHex(8) + Backend.ext(file.filename, ".jpg");
                b.uploads.put(key, file.bytes);
            }
            b.feedbacks.add(Backend.strMap("userId", String.valueOf(r.user.userId), "content", content,
                    "appVersion", r.p("appVersion"), "deviceType", r.p("deviceType"), "file", key));
            return Backend.ok(null);
        });

        b.route("/client/user/getAddressList", true, r -> Backend.ok(r.user.addresses));
        b.route("/client/user/addAddress", true, r -> {
            String bad = checkAddress(r);
            if (bad != null) return Backend.fail("1", bad);
            Map<String, Object> a = Backend.map("id", b.nextId());
            fill(a, r);
            if (r.user.addresses.isEmpty()) a.put("isDefault", 1);
            if ((Integer) a.get("isDefault") == 1) clearDefault(r.user);
            r.user.addresses.add(a);
            return Backend.ok(null);
        });
        b.route("/client/user/editAddress", true, r -> {
            Map<String, Object> a = address(r.user, r.i("id", -1));
            if (a == null) return Backend.fail("1", "地址不存在");
            String bad = checkAddress(r);
            if (bad != null) return Backend.fail("1", bad);
            if (r.i("isDefault", 0) == 1) clearDefault(r.user);
            fill(a, r);
            return Backend.ok(null);
        });
        b.route("/client/user/delAddress", true, r -> {
            Map<String, Object> a = address(r.user, r.i("addressId", -1));
            if (a == null) return Backend.fail("1", "地址不存在");
            r.user.addresses.remove(a);
            return Backend.ok(null);
        });

        b.route("/client/exchange/getGiftList", true, r -> {
            List<Object> all = new ArrayList<>();
            for (JsonElement g : b.arr("gifts")) all.add(gift(r.user, g.getAsJsonObject()));
            Map<String, Object> page = Backend.paged("gifts", all, r);
            page.put("cookiesRemain", r.user.reward);
            return Backend.ok(page);
        });
        b.route("/client/exchange/getGiftDetail", true, r -> {
            JsonObject g = Backend.byId(b.arr("gifts"), "id", r.i("giftId", -1));
            if (g == null) return Backend.fail("1", "礼物不存在");
            return Backend.ok(Backend.map("gift", gift(r.user, g), "cookiesRemain", r.user.reward));
        });
        b.route("/client/exchange/createNewOrder", true, r -> {
            JsonObject g = Backend.byId(b.arr("gifts"), "id", r.i("giftId", -1));
            if (g == null) return Backend.fail("1", "礼物不存在");
            int amount = r.i("amount", 0);
            if (amount < 1) return Backend.fail("1", "数量错误");
            Map<String, Object> a = address(r.user, r.i("addressId", -1));
            if (a == null) return Backend.fail("1", "请选择收货地址");
            int cost = g.get("cookiesCost").getAsInt() * amount;
            if (r.user.reward < cost) return Backend.fail("1", "曲奇不足，快去上课赚曲奇吧");
            r.user.reward -= cost;
            int orderId = b.nextId();
            r.user.orders.add(Backend.map("orderId", orderId, "giftName", Backend.str(g, "name"),
                    "createTime", System.currentTimeMillis(), "cookiesCost", cost, "giftAmount", amount, "state", 1,
                    "giftCover", Backend.str(g, "cover"), "addressId", a.get("id")));
            return Backend.ok(Backend.map("orderId", orderId, "cookiesRemain", r.user.reward));
        });
        b.route("/client/exchange/getOrderList", true, r -> {
            List<Map<String, Object>> all = new ArrayList<>(r.user.orders);
            java.util.Collections.reverse(all);
            return Backend.ok(Backend.paged("orders", all, r));
        });

        b.route("/client/log/add", true, r -> {
            String key = r.p("ossKey");
            if (key == null || !b.uploads.containsKey(key)) return Backend.fail("1", "日志文件不存在");
            b.logs.add(Backend.strMap("userId", String.valueOf(r.user.userId), "source", r.p("source"),
                    "type", r.p("type"), "roomId", r.p("roomId"), "ossKey", key));
            return Backend.ok(null);
        });
        b.route("/client/oss/sts", false, r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Not wrapped: the OSS SDK reads these keys at the top level.
            return Backend.map("StatusCode", 200, "AccessKeyId", "STS." + b.randomHex(8),
                    "AccessKeySecret", b.randomHex(16), "SecurityToken", b.randomHex(24),
                    "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        });
    }

    /** PutObject: keeps the object under "<key>" in the uploads. */
    static Object ossPut(Backend b, Backend.Req r) {
        String bucket = b.data.getAsJsonObject("oss").get("bucket").getAsString();
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        String key;
        if (r.host != null && r.host.startsWith(bucket + ".")) {
            key = path;
        } else if (path.startsWith(bucket + "/")) {
            key = path.substring(bucket.length() + 1);
        } else {
            return ossError(404, "NoSuchBucket", "The specified bucket does not exist.");
        }
        if (key.isEmpty()) return ossError(400, "InvalidObjectName", "The object name is empty.");
        String auth = r.headers.getFirst("Authorization");
        // Only the "OSS " prefix of the Authorization header is checked here, and the signature
        // after it is never recomputed or compared. Alibaba OSS checks that signature against the
        // request and refuses a mismatch with 403 SignatureDoesNotMatch, so any "OSS ..." header
        // passes in this stub.
        if (auth == null || !auth.startsWith("OSS ")) return ossError(403, "AccessDenied", "Missing OSS signature.");
        // This keeps only the body bytes under the key. Headers such as Content-Type and
        // x-oss-meta-* are dropped, and a Content-MD5 header is ignored. OSS stores that metadata
        // with the object and rejects a body whose digest does not match Content-MD5.
        b.uploads.put(key, r.body);
        Backend.log("OSS put " + bucket + "/" + key + " (" + r.body.length + " bytes)");
        Backend.Raw ok = new Backend.Raw(200, "application/xml", new byte[0]);
        ok.headers.put("ETag", "\"" + Backend.md5Bytes(r.body).toUpperCase() + "\"");
        ok.headers.put("x-oss-request-id", b.randomHex(12));
        return ok;
    }

    private static Backend.Raw ossError(int status, String code, String msg) {
        // The RequestId and HostId here are fixed values in every error. OSS gives each request
        // its own id and reports the bucket's host.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>";
        return new Backend.Raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String checkAddress(Backend.Req r) {
        if (Backend.nz(r.p("userName")).trim().isEmpty()) return "请输入收货人";
        if (!Backend.nz(r.p("tel")).matches("^1\\d{10}$")) return "请输入正确的手机号";
        if (Backend.nz(r.p("address")).trim().isEmpty()) return "请输入详细地址";
        return null;
    }

    private static void fill(Map<String, Object> a, Backend.Req r) {
        for (String k : new String[]{"userName", "tel", "province", "city", "county", "address"}) a.put(k, r.p(k));
        a.put("isDefault", r.i("isDefault", 0));
    }

    private static void clearDefault(Backend.User u) {
        for (Map<String, Object> a : u.addresses) a.put("isDefault", 0);
    }

    private static Map<String, Object> address(Backend.User u, int id) {
        for (Map<String, Object> a : u.addresses) if (((Number) a.get("id")).intValue() == id) return a;
        return null;
    }

    private static Map<String, Object> gift(Backend.User u, JsonObject g) {
        int cost = g.get("cookiesCost").getAsInt();
        return Backend.map("id", g.get("id").getAsInt(), "name", Backend.str(g, "name"), "cover", Backend.str(g, "cover"),
                "cookiesCost", cost, "canExchange", u.reward >= cost ? 1 : 0);
    }
}
