/*
 * Stand-in for the backend's review endpoints (ReviewService, WordCardService, GameService and the
 * "my works" list in HttpRequests): review words, picture books, review rewards with their score
 * ids, the child's works built from those scores, word cards and their rewards, the game list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ReviewApi {
    private ReviewApi() {
    }

    static void register(Backend b) {
        b.route("/client/review/getVideoWord", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            return Backend.ok(l.get("reviewWords"));
        });
        b.route("/client/review/getPictureBook", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            JsonObject book = l.getAsJsonObject("pictureBook");
            if (book == null) return Backend.ok(Backend.map("contents", new ArrayList<>(), "backCover", null));
            return Backend.ok(Backend.map("contents", book.get("contents"), "backCover", Backend.str(book, "backCover")));
        });
        b.route("/client/review/getPictureBookList", true, r -> {
            List<Object> all = new ArrayList<>();
            for (JsonElement e : b.arr("lessons")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject book = l.getAsJsonObject("pictureBook");
                if (book != null) all.add(Backend.map("cover", Backend.str(book, "cover"), "lessonId", l.get("id").getAsInt(),
                        "lessonName", Backend.str(book, "lessonName")));
            }
            return Backend.ok(Backend.paged("pictureBooks", all, r));
        });
        b.route("/client/review/getReviewReward", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null) return Backend.fail("1", "课程不存在");
            int contentId = r.i("contentId", -1);
            if (content(l, contentId) == null) return Backend.fail("1", "内容不存在");
            double score = b.mddScore(Backend.nz(r.p("mddResult")));
            if (score < 0) return Backend.fail("1", "评测结果无效");
            Backend.ReviewScore s = new Backend.ReviewScore();
            s.scoreId = b.nextId();
            s.userId = r.user.userId;
            s.lessonId = l.get("id").getAsInt();
            s.contentId = contentId;
            s.audioKey = Backend.mddKey(r.p("mddResult"));
            b.reviewScores.put(s.scoreId, s);
            int reward = Backend.star(score);
            r.user.reward += reward;
            return Backend.ok(Backend.map("scoreId", s.scoreId, "rewardAmount", reward));
        });
        b.route("/client/review/uploadMyWork", true, r -> {
            JsonObject l = b.lesson(r.i("lessonId", -1));
            if (l == null || l.getAsJsonObject("pictureBook") == null) return Backend.fail("1", "绘本不存在");
            List<Integer> ids = new ArrayList<>();
            for (String id : Backend.nz(r.p("scoreIds")).split(",")) {
                if (id.trim().isEmpty()) continue;
                Backend.ReviewScore s = b.reviewScores.get(Integer.parseInt(id.trim()));
                if (s == null || s.userId != r.user.userId || s.lessonId != l.get("id").getAsInt()) {
                    return Backend.fail("1", "录音不存在");
                }
                ids.add(s.scoreId);
            }
            if (ids.isEmpty()) return Backend.fail("1", "作品为空");
            int workId = b.nextId();
            r.user.works.add(Backend.map("workId", workId, "lessonId", l.get("id").getAsInt(), "scoreIds", ids,
                    "createdAt", System.currentTimeMillis()));
            return Backend.ok(Backend.map("workId", workId));
        });
        b.route("/client/review/getMyGroupWork", true, r -> {
            int groupId = r.i("groupId", -1);
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> w : r.user.works) {
                JsonObject l = b.lesson((Integer) w.get("lessonId"));
                if (l.get("groupId").getAsInt() != groupId) continue;
                long at = (Long) w.get("createdAt");
                all.add(0, Backend.map("workId", w.get("workId"), "coverUrl", Backend.str(l.getAsJsonObject("pictureBook"), "cover"),
                        "lessonName", Backend.str(l.getAsJsonObject("pictureBook"), "lessonName"),
                        "createDate", Backend.date("yyyy-MM-dd", at), "createTime", Backend.date("HH:mm", at)));
            }
            return Backend.ok(Backend.paged("works", all, r));
        });
        b.route("/client/review/getWorkDetail", true, r -> {
            int workId = r.i("workId", -1);
            for (Map<String, Object> w : r.user.works) {
                if (!w.get("workId").equals(workId)) continue;
                JsonObject book = b.lesson((Integer) w.get("lessonId")).getAsJsonObject("pictureBook");
                // The book's pages in the child's own voice where the recording was uploaded.
                JsonArray pages = book.getAsJsonArray("contents").deepCopy();
                for (Object id : (List<?>) w.get("scoreIds")) {
                    Backend.ReviewScore s = b.reviewScores.get((Integer) id);
                    JsonObject page = Backend.byId(pages, "id", s.contentId);
                    if (page != null && s.audioKey != null && b.uploads.containsKey(s.audioKey)) {
                        page.addProperty("voice", b.uploadUrl(s.audioKey));
                    }
                }
                return Backend.ok(Backend.map("contents", pages, "backCover", Backend.str(book, "backCover")));
            }
            return Backend.fail("1", "作品不存在");
        });
        b.route("/client/wordCard/wordCardGroup", true, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement g : b.arr("wordCardGroups")) {
                JsonObject go = g.getAsJsonObject();
                out.add(Backend.map("groupId", go.get("groupId").getAsInt(), "groupName", Backend.str(go, "groupName"),
                        "groupPicUrl", Backend.str(go, "groupPicUrl"), "groupSeq", go.get("groupSeq").getAsInt()));
            }
            return Backend.ok(out);
        });
        b.route("/client/wordCard/wordCard", true, r -> {
            JsonObject g = Backend.byId(b.arr("wordCardGroups"), "groupId", r.i("groupId", -1));
            return g == null ? Backend.fail("1", "卡片组不存在") : Backend.ok(g.get("cards"));
        });
        b.route("/client/wordCard/getReward", true, r -> {
            JsonObject card = null;
            for (JsonElement g : b.arr("wordCardGroups")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("cards")) {
                    JsonObject co = c.getAsJsonObject();
                    if (co.get("mddId").getAsInt() == r.i("mddId", -1) && Backend.str(co, "cardUuid").equals(r.p("cardUuid"))) card = co;
                }
            }
            if (card == null) return Backend.fail("1", "卡片不存在");
            double score = b.mddScore(Backend.nz(r.p("mddResult")));
            if (score < 0) return Backend.fail("1", "评测结果无效");
            int reward = Backend.star(score);
            r.user.reward += reward;
            return Backend.ok(Backend.map("rewardAmount", reward));
        });
        b.route("/client/game/game/list", true, r -> Backend.ok(b.arr("games")));
    }

    /** A review word of the lesson, else a page of its picture book, by id. */
    private static JsonObject content(JsonObject lesson, int id) {
        JsonObject found = Backend.byId(lesson.getAsJsonArray("reviewWords"), "id", id);
        JsonObject book = lesson.getAsJsonObject("pictureBook");
        return found != null || book == null ? found : Backend.byId(book.getAsJsonArray("contents"), "id", id);
    }
}
