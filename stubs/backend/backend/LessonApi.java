/*
 * Stand-in for the backend's lesson endpoints (LessonService, PreviewService, the video download
 * services, version, advertisement, config and invite): home, lesson groups and their lessons with
 * the user's lock/finish state, lesson page, joining a class (spends one class hour), finished
 * lessons, the learning report worked out from the recorded scores, preview and class video lists.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LessonApi {
    private LessonApi() {
    }

    static void register(Backend b) {
        b.route("/client/lesson/home", true, r -> Backend.ok(Backend.map("groups", b.arr("homeGroups"))));
        b.route("/client/lesson/listGroup", true, r -> {
            int id = r.i("groupId", -1);
            for (JsonElement g : b.arr("lessonGroups")) {
                JsonObject go = g.getAsJsonObject();
                boolean found = go.get("id").getAsInt() == id;
                for (JsonElement sib : go.getAsJsonArray("siblings")) found |= sib.getAsJsonObject().get("id").getAsInt() == id;
                if (found) {
                    return Backend.ok(Backend.map("id", go.get("id").getAsInt(), "name", Backend.str(go, "name"), "siblings", go.getAsJsonArray("siblings")));
                }
            }
            return Backend.fail("1", "课程组不存在");
        });
        b.route("/client/lesson/getAllGroupLesson", true, r -> {
            int groupId = r.i("groupId", -1);
            List<Object> items = new ArrayList<>();
            for (JsonObject l : b.lessonsOfGroup(groupId)) items.add(item(b, r.user, l));
            return Backend.ok(Backend.map("lesson", items));
        });
        b.route("/client/lesson/getLessonPage", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            boolean done = b.finishedSchedule(r.user.userId, l.get("id").getAsInt()) != null;
            return Backend.ok(Backend.map("id", l.get("id").getAsInt(), "enName", Backend.str(l, "enName"),
                    "chName", Backend.str(l, "chName"),
                    "review", done ? 1 : 0, "reviewMsg", done ? "" : "上完这节课才能复习哦",
                    "report", done ? 1 : 0, "reportMsg", done ? "" : "上完这节课才能查看报告哦"));
        });
        b.route("/client/lesson/joinClass", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            if (!l.get("enabled").getAsBoolean()) return Backend.fail("1", "敬请期待");
            if (b.locked(r.user, l)) return Backend.fail("1", "上完前面的课程才能解锁哦");
            if (r.user.balance <= 0) return Backend.fail("1", "课时不足，请先兑换课时");
            r.user.balance--;
            Backend.Schedule s = b.newSchedule(r.user.userId, l.get("id").getAsInt());
            return Backend.ok(String.valueOf(s.userSchId));
        });
        b.route("/client/lesson/getFinishedLesson", true, r -> {
            int groupId = r.i("groupId", -1);
            List<Object> all = new ArrayList<>();
            for (Backend.Schedule s : b.schedules.values()) {
                JsonObject l = b.lesson(s.lessonId);
                if (s.userId != r.user.userId || !s.finished || l.get("groupId").getAsInt() != groupId) continue;
                JsonObject g = b.sibling(groupId);
                all.add(0, Backend.map("userSchId", s.userSchId,
                        "scheduleDate", Backend.date("yyyy-MM-dd", s.joinedAt), "scheduleTime", Backend.date("HH:mm", s.joinedAt),
                        "lessonName", Backend.str(l, "numberName") + " " + Backend.str(l, "enName"),
                        "groupName", g == null ? null : Backend.str(g, "name"),
                        "totalScore", (int) Math.round(average(s) * 10), "coverUrl", Backend.str(l, "coverUrl"),
                        "repliedSurvey", false));
            }
            return Backend.ok(Backend.paged("finishedLessons", all, r));
        });
        b.route("/client/lesson/getStatReport", true, r -> {
            Backend.Schedule s;
            if (r.p("userSchId") != null) {
                s = b.schedules.get(r.i("userSchId", -1));
                if (s != null && s.userId != r.user.userId) s = null;
            } else {
                s = b.finishedSchedule(r.user.userId, r.i("lessonId", -1));
            }
            if (s == null || !s.finished) return Backend.fail("1", "上完这节课才能查看报告哦");
            return Backend.ok(report(b, r.user, s));
        });
        b.route("/client/preview/videoList", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            List<Object> list = new ArrayList<>();
            int seq = 1;
            for (JsonElement id : l.getAsJsonArray("previewVideoIds")) list.add(video(b, id.getAsInt(), seq++));
            return Backend.ok(list);
        });
        b.route("/client/download/video/speed", true, r -> Backend.ok(b.data.get("speedUrl").getAsString()));
        b.route("/client/download/video/list", true, r -> videoList(b, r));
        b.route("/client/version/get", false, r -> {
            JsonObject v = b.data.getAsJsonObject("version");
            String cur = Backend.nz(r.p("version"));
            String latest = Backend.str(v, "newVersion");
            return Backend.ok(Backend.map("currVersion", cur, "newVersion", latest,
                    "isUpdate", compareVersions(latest, cur) > 0 ? 1 : 0));
        });
        b.route("/client/adv/home", true, r -> Backend.ok(b.data.get("adv")));
        b.route("/client/sys/batchGetSysConfig", true, r -> {
            List<Object> out = new ArrayList<>();
            JsonObject config = b.data.getAsJsonObject("config");
            for (String k : Backend.nz(r.p("configKey")).split(",")) {
                if (config.has(k.trim())) out.add(Backend.map("key", k.trim(), "keyVal", config.get(k.trim()).getAsString()));
            }
            return Backend.ok(out);
        });
        b.route("/client/user/invite", true, r -> {
            JsonObject s = b.data.getAsJsonObject("shareInfo");
            return Backend.ok(Backend.map("inviteUrl", Backend.str(s, "inviteUrl") + "?userId=" + r.user.userId
                            + "&inviteType=" + r.i("inviteType", 0),
                    "title", Backend.str(s, "title"), "desc", Backend.str(s, "desc"), "cover", Backend.str(s, "cover")));
        });
    }

    private static Map<String, Object> item(Backend b, Backend.User u, JsonObject l) {
        int id = l.get("id").getAsInt();
        return Backend.map("id", id, "numberName", Backend.str(l, "numberName"), "enName", Backend.str(l, "enName"),
                "detail", Backend.str(l, "detail"), "duration", Backend.str(l, "duration"),
                "featureImg", l.get("featureImg"), "coverUrl", Backend.str(l, "coverUrl"),
                "enabled", l.get("enabled").getAsBoolean(), "locked", b.locked(u, l),
                "finished", b.finishedSchedule(u.userId, id) != null);
    }

    static Map<String, Object> video(Backend b, int videoId, int seq) {
        JsonObject v = b.video(videoId);
        String url = Backend.str(v, "videoUrl");
        return Backend.map("videoId", videoId, "videoSeq", seq, "videoUrl", url, "videoSize", b.sizeOf(url));
    }

    /** Units from currUnitNumber on; the faster the measured bandwidth (KB/s), the more units at once. */
    private static Object videoList(Backend b, Backend.Req r) {
        JsonObject l = b.lesson(r.i("lessonId", -1));
        if (l == null) return Backend.fail("1", "课程不存在");
        int from = Math.max(0, r.i("currUnitNumber", 0));
        int bandwidth = Math.max(1, r.i("bandwidth", 100));
        int count = Math.max(1, bandwidth / 200);
        List<Object> out = new ArrayList<>();
        List<JsonElement> units = new ArrayList<>();
        l.getAsJsonArray("units").forEach(units::add);
        for (int i = from; i < units.size() && i < from + count; i++) {
            JsonObject unit = units.get(i).getAsJsonObject();
            List<Object> videos = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            long size = 0;
            int seq = 1;
            for (JsonElement id : unit.getAsJsonArray("videoIds")) {
                Map<String, Object> v = video(b, id.getAsInt(), seq++);
                videos.add(v);
                ids.add(id.getAsInt());
                size += (Long) v.get("videoSize");
            }
            out.add(Backend.map("unitNumber", unit.get("unitNumber").getAsInt(), "unitIds", ids, "unitSize", size,
                    "unitTime", unit.get("unitTime").getAsInt(), "unitSizeTime", size / 1024.0 / bandwidth, "videoList", videos));
        }
        return Backend.ok(out);
    }

    /** Average recorded score (0-10) over every recorded part of a class. */
    static double average(Backend.Schedule s) {
        if (s.scores.isEmpty()) return 0;
        double sum = 0;
        for (double[] v : s.scores.values()) sum += v[0];
        return sum / s.scores.size();
    }

    private static double averageOf(Backend.Schedule s, JsonObject lesson, String type) {
        double sum = 0;
        int n = 0;
        for (JsonElement p : lesson.getAsJsonArray("parts")) {
            JsonObject po = p.getAsJsonObject();
            double[] v = s.scores.get(po.get("partId").getAsInt());
            if (type.equals(Backend.str(po, "type")) && v != null) {
                sum += v[0];
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    static Map<String, Object> report(Backend b, Backend.User u, Backend.Schedule s) {
        JsonObject l = b.lesson(s.lessonId);
        List<Object> repeat = new ArrayList<>(), games = new ArrayList<>();
        int speak = 0, learned = 0, lessonWords = 0, starSum = 0, played = 0;
        for (JsonElement p : l.getAsJsonArray("parts")) {
            JsonObject po = p.getAsJsonObject();
            int partId = po.get("partId").getAsInt();
            double[] v = s.scores.get(partId);
            int score = v == null ? 0 : (int) Math.round(v[0] * 10);
            int star = v == null ? 0 : (int) v[1];
            if (v != null) {
                played++;
                starSum += star;
            }
            if ("repeat".equals(Backend.str(po, "type"))) {
                lessonWords++;
                if (v != null) speak++;
                if (star > 0) learned++;
                String key = s.audioKeys.get(partId);
                repeat.add(Backend.map("word", Backend.str(po, "word"), "standardUrl", Backend.str(po, "standardUrl"),
                        "repeatUrl", key != null && b.uploads.containsKey(key) ? b.uploadUrl(key) : "",
                        "score", score, "star", star, "played", v != null));
            } else {
                games.add(Backend.map("gameName", Backend.str(po, "gameName"), "gameDesc", Backend.str(po, "gameDesc"),
                        "partName", Backend.str(po, "partName"), "score", score, "star", star, "played", v != null));
            }
        }
        int hearts = played == 0 ? 0 : Math.round((float) starSum / played);
        int totalWords = 0;
        for (Backend.Schedule o : b.schedules.values()) {
            if (o.userId != u.userId || !o.finished) continue;
            for (JsonElement p : b.lesson(o.lessonId).getAsJsonArray("parts")) {
                double[] v = o.scores.get(p.getAsJsonObject().get("partId").getAsInt());
                if ("repeat".equals(Backend.str(p.getAsJsonObject(), "type")) && v != null && v[1] > 0) totalWords++;
            }
        }
        double mine = average(s);
        int others = 0, beaten = 0;
        for (Backend.Schedule o : b.schedules.values()) {
            if (o.userId == u.userId || !o.finished || o.lessonId != s.lessonId) continue;
            others++;
            if (average(o) < mine) beaten++;
        }
        int percent = others == 0 ? 100 : beaten * 100 / others;
        return Backend.map("avatar", u.picUrl, "userSchId", s.userSchId, "lessonId", s.lessonId,
                "learnDate", Backend.date("yyyy-MM-dd", s.joinedAt),
                "chName", Backend.str(l, "chName"), "enName", Backend.str(l, "enName"), "hearts", hearts,
                "beatMsg", "超过了" + percent + "%的小朋友", "remark", b.arr("remarks").get(hearts).getAsString(),
                "level", hearts, "totalWords", totalWords, "learnedWords", learned, "lessonWords", lessonWords,
                "speakCount", speak, "cookiesReward", s.cookies, "learnedContent", Backend.str(l, "learnedContent"),
                "listening", (int) Math.round(averageOf(s, l, "game") * 10), "gameScores", games,
                "speaking", (int) Math.round(averageOf(s, l, "repeat") * 10), "repeatScores", repeat);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
