/*
 * Stand-in for the backend's live-class endpoints (RoomService and the room services nested in
 * HttpRequests, NimService, UploadService audio) and for the speech-evaluation server of
 * com.talsatec.library (url_t02 = /evaluate): rooms, class game, room login (the class counts as
 * taken), video-play events, recorded speech and game scores with their cookies, recordings, NIM
 * message receipts (checked, not kept), and a plain evaluation that scores what was sent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ClassApi {
    private ClassApi() {
    }

    static void register(Backend b) {
        b.route("/client/room/validRoom", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            Backend.Schedule s = b.lastSchedule(r.user.userId, l.get("id").getAsInt());
            if (s == null || s.finished) return Backend.fail("1", "请先进入课程");
            if (s.roomId == 0) {
                s.roomId = b.nextId();
                s.roomToken = b.randomHex(12);
                s.nimChannelId = "ch" + s.roomId;
                s.nimChannelName = "room_" + s.roomId;
                b.rooms.put(s.roomId, s);
            }
            return Backend.ok(Backend.map("roomId", s.roomId, "roomName", Backend.str(l, "enName"), "roomToken", s.roomToken,
                    "rewardAmount", s.cookies, "wsUrl", "ws://127.0.0.1:" + Backend.PORT + "/ws/" + s.roomId,
                    "nimAccid", "stu" + r.user.userId, "nimToken", Backend.md5("nim" + r.user.userId + s.roomToken),
                    "nimChannelId", s.nimChannelId, "nimChannelName", s.nimChannelName));
        });
        b.route("/client/download/game", true, r -> {
            Backend.Schedule s = room(b, r);
            if (s == null || s.lessonId != r.i("lessonId", -1)) return Backend.fail("1", "房间不存在");
            JsonObject g = b.lesson(s.lessonId).getAsJsonObject("game");
            return Backend.ok(Backend.map("gameId", g.get("gameId").getAsInt(), "gameName", Backend.str(g, "gameName"),
                    "gameSwitch", 1, "gameUrl", Backend.str(g, "gameUrl"), "gameState", 0, "element", Backend.str(g, "element")));
        });
        b.route("/client/room/login", true, r -> {
            Integer uid = b.tokens.get(Backend.nz(r.p("token")));
            if (uid == null || uid != r.user.userId) return Backend.fail("1024", "登录已过期，请重新登录");
            Backend.Schedule s = room(b, r);
            if (s == null || s.lessonId != r.i("lessonId", -1)) return Backend.fail("1", "房间不存在");
            if (!s.nimChannelId.equals(r.p("nimChannelId"))) return Backend.fail("1", "频道不匹配");
            // Entering the room is taking the class: the lesson counts as finished and the next one opens.
            s.finished = true;
            return Backend.ok(null);
        });
        b.route("/client/room/event/videoPlay", true, r -> {
            Backend.Schedule s = room(b, r);
            if (s == null) return Backend.fail("1", "房间不存在");
            JsonObject v = b.video(r.i("videoId", -1));
            if (v == null) return Backend.fail("1", "视频不存在");
            return Backend.ok(Backend.map("videoUrl", Backend.str(v, "videoUrl"), "partId", 0, "playTime", r.i("playTime", 0),
                    "videoId", r.i("videoId", -1), "videoTime", 0));
        });
        b.route("/client/room/lesson/mddScore", true, r -> {
            Backend.Schedule s = room(b, r);
            if (s == null) return Backend.fail("1", "房间不存在");
            double score = b.mddScore(Backend.nz(r.p("mddResult")));
            if (score < 0) return Backend.fail("1", "评测结果无效");
            int star = record(b, s, r.i("partId", -1), score);
            String key = Backend.mddKey(r.p("mddResult"));
            if (key == null) key = r.p("mddKey");
            if (key != null) s.audioKeys.put(r.i("partId", -1), key);
            return Backend.ok(Backend.map("mddScore", String.format("%.1f", score), "mddStar", star));
        });
        // What the class H5 game (files/class_game.html) asks through the app's H5 request proxy.
        b.route("/client/room/game/submit", true, r -> {
            Backend.Schedule s = room(b, r);
            if (s == null) return Backend.fail("1", "房间不存在");
            int partId = r.i("partId", -1);
            JsonObject part = null;
            for (JsonElement p : b.lesson(s.lessonId).getAsJsonArray("parts")) {
                if (p.getAsJsonObject().get("partId").getAsInt() == partId) part = p.getAsJsonObject();
            }
            if (part == null || !"game".equals(Backend.str(part, "type"))) return Backend.fail("1", "游戏环节不存在");
            int questions = part.get("questions").getAsInt();
            double score = 10.0 * Math.min(questions, Math.max(0, r.i("correctAmount", 0))) / questions;
            int star = record(b, s, partId, score);
            return Backend.ok(Backend.map("score", (int) Math.round(score * 10), "star", star));
        });
        b.route("/MDD_Server/upload/audio", true, r -> {
            Backend.Part audio = r.files.get("audio");
            String key = r.p("key");
            if (audio == null || key == null || key.isEmpty()) return Backend.fail("1", "上传参数错误");
            b.uploads.put(key, audio.bytes);
            return Backend.ok(null);
        });
        b.route("/client/sys/nimMsgLog", true, r -> {
            if (r.p("msgUuid") == null) return Backend.fail("1", "msgUuid为空");
            return Backend.ok(null);
        });
        b.route("/evaluate", false, r -> evaluate(b, r));
    }

    /** The caller's own room by roomId. */
    private static Backend.Schedule room(Backend b, Backend.Req r) {
        Backend.Schedule s = b.rooms.get(r.i("roomId", -1));
        return s == null || s.userId != r.user.userId ? null : s;
    }

    /** Keeps the part's latest score; its stars go to the user's cookies (once per part). */
    private static int record(Backend b, Backend.Schedule s, int partId, double score) {
        int star = Backend.star(score);
        double[] old = s.scores.get(partId);
        int gained = Math.max(0, star - (old == null ? 0 : (int) old[1]));
        s.scores.put(partId, new double[]{score, Math.max(star, old == null ? 0 : (int) old[1])});
        s.cookies += gained;
        b.users.get(s.userId).reward += gained;
        return star;
    }

    /**
     * Plain stand-in for the speech evaluation: the reference text is the non-numeric text field, the
     * user the numeric one, the recording the one file part. The score (0-10) compares the recording
     * size with what reading the text takes (64 kbps AAC, ~0.5 s + 0.4 s per word); empty audio scores 0.
     */
    private static Object evaluate(Backend b, Backend.Req r) {
        String text = "", user = "";
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String v = e.getValue().trim();
            if (v.matches("-?\\d+")) user = v;
            else if (v.length() > text.length()) text = v;
        }
        byte[] audio = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next().bytes;
        String[] words = text.isEmpty() ? new String[0] : text.split("\\s+");
        double score = 0;
        if (audio.length > 0 && words.length > 0) {
            double expected = 8000 * (0.5 + 0.4 * words.length);
            double ratio = audio.length / expected;
            score = 10 * Math.sqrt(Math.min(ratio, 1 / ratio));
        }
        score = Math.round(score * 10) / 10.0;
        String s = String.valueOf(score);
        List<Object> ws = new ArrayList<>();
        int t = 500;
        for (String w : words) {
            ws.add(Backend.map("score", s, "mdd", score >= 6.5 ? "correct" : "wrong", "start", t, "name", w,
                    "end", t + 400, "syllables", new ArrayList<>()));
            t += 400;
        }
        Map<String, Object> reply = Backend.map("err_code", 0, "err_info", null, "score", s,
                "detail_score", Backend.map("integrity", s, "segment", s, "fluency", s, "overall", s),
                "words", ws,
                "user", Backend.map("user_id", user, "accent_type", "us", "feed_back_type", "0", "english_level", "1"),
                "utter_info", Backend.map("ref_text", text, "api_version", "standin-1", "intensity", null,
                        "utterance_id", UUID.randomUUID().toString(), "response_time", "10"));
        Backend.log("evaluate \"" + text + "\" user " + user + ", " + audio.length + " bytes -> " + s);
        return new Backend.Raw(200, "application/json;charset=utf-8", b.gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }
}
