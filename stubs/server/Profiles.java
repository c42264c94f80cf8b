/*
 * Part of the backend stand-in (see BackendServer): what a profile is made of. The catalogues the
 * profile editor picks from (hobbies in groups: api/tags/HobbyTagsList; personal tags:
 * api/tags/PersonalTagsList; jobs: api/user/getJobs), the names a profile shows for the hobby,
 * tag and job ids it stores, and the album: api/user/store's "album" adds the uploaded items (each gets its
 * number), api/user/delAlbum removes one by its number.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Profiles {
    /** Hobby groups, each with its hobbies; a hobby's id is its group's id * 100 + its place (from 1). */
    static final String[][] HOBBIES = {
            {"运动", "跑步", "游泳", "健身", "篮球"},
            {"音乐", "流行", "摇滚", "古典"},
            {"美食", "火锅", "烧烤", "甜品"},
    };
    static final String[] PERSONAL_TAGS = {"温柔", "开朗", "幽默", "安静", "可爱", "成熟"};
    static final String[] JOBS = {"学生", "教师", "医生", "设计师", "程序员", "自由职业"};

    private long nextAlbumNo = 1;

    Profiles(BackendServer server) {
        server.signedIn("api/tags/HobbyTagsList", call -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int g = 0; g < HOBBIES.length; g++) {
                List<Map<String, Object>> sons = new ArrayList<>();
                for (int i = 1; i < HOBBIES[g].length; i++) {
                    sons.add(Map.of("id", (g + 1) * 100 + i, "name", HOBBIES[g][i], "pid", g + 1));
                }
                groups.add(Map.of("id", g + 1, "name", HOBBIES[g][0], "pid", 0, "sons", sons));
            }
            return groups;
        });
        server.signedIn("api/tags/PersonalTagsList", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 0; i < PERSONAL_TAGS.length; i++) tags.add(Map.of("id", i + 1, "name", PERSONAL_TAGS[i], "isSelected", false));
            return tags;
        });
        server.signedIn("api/user/getJobs", call -> {
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (int i = 0; i < JOBS.length; i++) jobs.add(Map.of("id", i + 1, "name", JOBS[i]));
            return jobs;
        });
        server.signedIn("api/user/delAlbum", call -> {
            String no = call.required("no");
            List<?> album = (List<?>) call.user.profile.get("album");
            if (!album.removeIf(item -> no.equals(String.valueOf(((Map<?, ?>) item).get("no"))))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "相册不存在");
            }
            return "删除成功";
        });
    }

    /** Adds the items of an upload (type, startImg: the picture's address, videoPath) to the user's album. */
    @SuppressWarnings("unchecked")
    synchronized void addAlbum(Accounts.User user, List<Map<String, Object>> uploaded) {
        List<Object> album = new ArrayList<>((List<Object>) user.profile.get("album"));
        for (Map<String, Object> item : uploaded) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("no", nextAlbumNo++);
            entry.put("type", ((Number) item.get("type")).intValue());
            entry.put("url", item.get("startImg"));
            entry.put("video", item.get("videoPath"));
            entry.put("audit", 0);
            album.add(entry);
        }
        user.profile.put("album", album);
    }

    /** The name of a job id (from 1) a profile stores; another text as it is. */
    static String job(String id) {
        return id != null && id.matches("\\d{1,2}") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= JOBS.length
                ? JOBS[Integer.parseInt(id) - 1] : id;
    }

    /** The names of the hobby ids (group * 100 + place) and personal tag ids (from 1) a profile stores. */
    static List<String> names(String key, Object ids) {
        List<String> names = new ArrayList<>();
        for (Object value : (List<?>) ids) {
            int id = Integer.parseInt(value.toString().trim());
            if (key.equals("hobby") && id / 100 >= 1 && id / 100 <= HOBBIES.length && id % 100 >= 1 && id % 100 < HOBBIES[id / 100 - 1].length) {
                names.add(HOBBIES[id / 100 - 1][id % 100]);
            } else if (key.equals("tag") && id >= 1 && id <= PERSONAL_TAGS.length) {
                names.add(PERSONAL_TAGS[id - 1]);
            }
        }
        return names;
    }
}
