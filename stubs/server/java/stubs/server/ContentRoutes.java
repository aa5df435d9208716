/*
 * Part of the replacement server (see StubServer): config JSON files, home contents (notifications, my-hall
 * news, pop-ups, ads, top image, ad video), videos, coupons and the new-coupon check, the machine and hall
 * catalogue (Basic auth on machine paths), zip codes, cities, and the images and pages its answers link to.
 */
package stubs.server;

import static stubs.server.StubServer.ISO;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.route;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubs.server.Data.Child;
import stubs.server.Data.Hall;
import stubs.server.Data.Item;
import stubs.server.Data.Model;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register() {
        route("GET", "config/android.json", r -> data.config.android);
        route("GET", "config/setting.json", r -> data.config.setting);
        route("GET", "config/probability.json", r -> data.config.probability);

        route("GET", "api/v1.7.3/common/info", r -> {
            List<Object> out = new ArrayList<>();
            for (Item i : recent("info", r.list("hall_codes"), true)) {
                out.add(obj("title", i.title, "text", i.text, "link", i.link, "move_to", i.move_to, "hall_code", i.hall_code,
                        "hall_name", i.hall_code.isEmpty() ? "" : data.hall(i.hall_code).name));
            }
            return obj("count", out.size(), "informations", out);
        });
        route("GET", "api/v1.7.3/user/myhalls/news", r -> {
            List<Object> out = new ArrayList<>();
            for (Item i : recent("news", r.list("hall_codes"), false)) {
                out.add(obj("hall_name", data.hall(i.hall_code).name, "title", i.title, "text", i.text,
                        "img_url", img(i.img), "hall_code", i.hall_code));
            }
            return obj("news", out);
        });
        route("GET", "api/v1.7.3/common/forcepopup", r -> {
            List<Object> out = new ArrayList<>();
            for (Item i : recent("popups", r.list("hall_codes"), false)) out.add(obj("img_url", img(i.img), "title", i.title, "content", i.content));
            return obj("datas", out);
        });
        route("GET", "api/v1.7.3/common/advideo", r -> {
            Item v = data.items("videos").stream().filter(i -> i.ad).findFirst().orElse(null);
            return v == null ? obj("title", "", "thumbnail_url", "", "video_url", "")
                    : obj("title", v.title, "thumbnail_url", img("video_" + v.id), "video_url", "{base}web/video/" + v.id);
        });
        route("GET", "api/v1.7.3/common/native_ads", r -> {
            List<String> codes = r.list("hall_codes");
            List<Object> ads = new ArrayList<>();
            for (Item i : recent("native_ads", codes, true)) ads.add(ad(i));
            Item group = data.items("group_ads").stream()
                    .filter(g -> codes.stream().anyMatch(c -> data.hall(c).region.equals(g.region))).findFirst().orElse(null);
            return obj("native_ads", ads, "group_ads", group == null ? obj("img_url", "") : ad(group));
        });
        route("GET", "api/v1.7.3/common/top_image", r -> {
            List<Object> out = new ArrayList<>();
            for (Item i : data.items("top_images")) if (i.os.equals(r.p("os"))) out.add(obj("image_url", img(i.img)));
            return obj("datas", out);
        });
        route("GET", "api/v1.7.3/common/videos", r -> videos(r, v -> v.category == r.i("ps_type", 1)));
        route("GET", "api/v1.7.3/common/model/videos", r -> videos(r, v -> v.model_code.equals(r.p("model_code"))));
        route("GET", "api/v1.7.3/common/cities", ContentRoutes::cities);
        route("GET", "api/v1.7.3/coupon", r -> {
            Hall h = data.hall(r.need("hall_code"));
            List<Object> out = new ArrayList<>();
            for (Item c : coupons(h.code)) {
                out.add(obj("id", c.id, "image_url", img("coupon_" + c.id), "text", c.text, "valid_open_date", date(c.open),
                        "valid_close_date", c.close == null ? "" : date(c.close), "type", c.type, "public", 1));
            }
            return obj("data", out);
        });
        route("POST", "api/v1.5/event/check", ContentRoutes::checkNewEvents);
        route("GET", "", r -> zip(r.need("zipcode")));

        route("GET", "api/ext/maruhan/contents/machine/ranking/pachinko", r -> machines(r, m -> m.pachinko(), installed()));
        route("GET", "api/ext/maruhan/contents/machine/ranking/pachislot", r -> machines(r, m -> !m.pachinko(), installed()));
        route("GET", "api/ext/maruhan/contents/machine/newarrivals", r -> machines(r, type(r.i("machine_type", 0)),
                Comparator.comparing((Model m) -> m.used_st_date).reversed()));
        route("GET", "api/ext/maruhan/contents/machine/search", r -> {
            String[] words = r.words("keyword");
            return machines(r, type(r.i("machine_type", 0)).and(m -> HallRoutes.matches(
                    m.model_name + " " + m.maker + " " + m.official_number, words)), installed());
        });
        route("GET", "api/ext/maruhan/machine/thumburllist", r -> {
            basicAuth(r);
            List<String> numbers = r.list("examinations");
            List<Object> items = new ArrayList<>();
            for (Model m : data.models) {
                if (numbers.contains(m.official_number)) {
                    items.add(obj("id", String.valueOf(m.machine_seq), "machine_name", m.model_name, "used_st_date", m.used_st_date,
                            "maker", m.maker, "examination_no", m.official_number, "img_url", img(m.model_code)));
                }
            }
            return obj("items", items);
        });
        route("GET", "api/ext/maruhan/hall/search", r -> {
            String[] words = r.words("keyword");
            Comparator<Hall> order = r.i("sort", 1) == 1 ? Comparator.comparingInt(h -> h.seq) : Comparator.comparing(h -> h.name);
            return extHalls(r, data.halls.stream().filter(h -> HallRoutes.matches(h.name + " " + h.add, words)).sorted(order).toList());
        });
        route("GET", "api/ext/maruhan/hall/aroundlist", r -> {
            String[] c = r.need("coord").split(",");
            double lat = Double.parseDouble(c[0].trim()), lng = Double.parseDouble(c[1].trim());
            return extHalls(r, data.halls.stream()
                    .sorted(Comparator.comparingDouble(h -> HallRoutes.metres(lat, lng, h.lat, h.lng))).toList());
        });
        route("GET", "api/ext/maruhan/hall/updfavoritelist", r -> {
            List<String> seqs = r.list("hall_seq_list");
            return extHalls(r, data.halls.stream().filter(h -> seqs.contains(String.valueOf(h.seq))).toList());
        });

        route("GET", "img/{id}", r -> png(r.id.replaceFirst("\\.png$", "")));
        route("GET", "web/*", ContentRoutes::webPage);
    }

    static String img(String name) {
        return "{base}img/" + name + ".png";
    }

    static String date(int daysFromToday) {
        return StubServer.today().plusDays(daysFromToday).format(ISO);
    }

    /** Entries of a content list for the halls (and, when asked, for every hall: no hall_code), newest first. */
    private static List<Item> recent(String kind, List<String> hallCodes, boolean global) {
        List<Item> out = new ArrayList<>();
        for (Item i : data.items(kind)) {
            if (hallCodes.contains(i.hall_code) || global && (i.hall_code == null || i.hall_code.isEmpty())) out.add(i);
        }
        out.sort(Comparator.comparingInt(i -> i.days_ago));
        return out;
    }

    private static Object ad(Item i) {
        return obj("img_url", img(i.img), "link", i.link, "message", i.message, "group_name", i.group_name);
    }

    private static Object videos(Req r, Predicate<Item> which) {
        List<Object> out = new ArrayList<>();
        for (Item v : data.items("videos")) {
            if (!which.test(v)) continue;
            Model m = data.modelByCode.get(v.model_code);
            out.add(obj("video_url", "{base}web/video/" + v.id, "thumbnail_url", img("video_" + v.id), "video_title", v.title,
                    "machine_model_name", m == null ? "" : m.model_name));
        }
        return obj("count", String.valueOf(out.size()), "videos", page(out, r.i("limit", 20), r.i("offset", 0)));
    }

    private static Object cities(Req r) {
        return obj("cities", data.places.cities.getOrDefault(r.need("region"), List.of()));
    }

    /** The hall's coupons and food offers valid today. */
    private static List<Item> coupons(String hallCode) {
        List<Item> out = new ArrayList<>();
        for (Item c : data.items("coupons")) {
            if (c.hall_code.equals(hallCode) && c.open <= 0 && (c.close == null || c.close >= 0)) out.add(c);
        }
        return out;
    }

    /** The body of the new-coupon check (NewEventManagerEntity). */
    static final class EventCheck {
        static final class Seen {
            String hall_code;
            List<String> coupon_ids, food_ids;
        }

        List<Seen> events = new ArrayList<>();
        String user_id;
    }

    /** Halls with valid coupons; new_flag when one of them is not among the ids the app has seen. */
    private static Object checkNewEvents(Req r) {
        EventCheck in = r.body(EventCheck.class);
        List<Object> halls = new ArrayList<>();
        int withNew = 0;
        for (EventCheck.Seen s : in.events) {
            List<Item> valid = coupons(data.hall(s.hall_code).code);
            if (valid.isEmpty()) continue;
            boolean isNew = valid.stream().anyMatch(c -> {
                List<String> seen = c.type == 1 ? s.coupon_ids : s.food_ids;
                return seen == null || !seen.contains(c.id);
            });
            if (isNew) withNew++;
            halls.add(HallRoutes.hallMachine(data.hall(s.hall_code), valid.size(), isNew));
        }
        return obj("data", obj("count", withNew, "halls", halls));
    }

    private static Object zip(String code) {
        String digits = code.replace("-", "");
        if (!digits.matches("\\d{7}")) return obj("code", 400, "message", "zipcode must be 7 digits");
        List<String> a = data.places.zipcodes.get(digits);
        if (a == null) return obj("code", 404, "message", "no address for " + digits);
        return obj("code", 200, "data", obj("pref", a.get(0), "city", a.get(1), "town", a.get(2),
                "address", a.get(1) + a.get(2), "fullAddress", a.get(0) + a.get(1) + a.get(2)));
    }

    // ---- catalogue

    private static void basicAuth(Req r) {
        String[] given = r.basic();
        if (given == null || data.config.basic.stream().noneMatch(p -> p.get(0).equals(given[0]) && p.get(1).equals(given[1]))) {
            throw new Fail(401, "Basic credentials required");
        }
    }

    private static Predicate<Model> type(int machineType) {
        return m -> machineType == 0 || (machineType == 1) == m.pachinko();
    }

    /** Most installed units first (the popularity ranking). */
    private static Comparator<Model> installed() {
        return Comparator.comparingLong((Model m) -> -data.unitById.values().stream().filter(u -> u.model == m).count());
    }

    private static Object machines(Req r, Predicate<Model> which, Comparator<Model> order) {
        basicAuth(r);
        List<Object> out = new ArrayList<>();
        data.models.stream().filter(which).sorted(order).forEach(m -> out.add(obj(
                "detail_url", "{base}web/machine/" + m.machine_seq, "title", m.model_name, "body", m.body, "img_url", img(m.model_code),
                "machine_seq", String.valueOf(m.machine_seq), "machine_name", m.model_name,
                "machine_type", m.pachinko() ? "パチンコ" : "パチスロ", "maker", m.maker, "used_st_date", m.used_st_date,
                "owner_name", m.maker, "owner_logo", img("maker_" + Integer.toHexString(m.maker.hashCode())),
                "examinations", List.of(obj("examination_no", m.official_number)))));
        return obj("count", out.size(), "items", page(out, r.i("limit", 20), r.i("offset", 0)));
    }

    /** ExternalListHallEntity; a Bearer token, when sent, must be valid (status_code otherwise). */
    private static Object extHalls(Req r, List<Hall> halls) {
        if (r.bearer() != null) UserRoutes.account(r);
        List<Object> items = new ArrayList<>();
        for (Hall h : halls) items.add(obj("hall_name", h.name, "hall_address", h.add, "hall_id", 0, "hall_seq", h.seq));
        return obj("count", items.size(), "items", page(items, r.i("limit", 20), r.i("offset", 0)));
    }

    // ---- images and pages

    /** A solid 120x90 PNG whose colour follows from the name. */
    private static Raw png(String name) throws Exception {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 90; y++) for (int x = 0; x < 120; x++) image.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    /** Pages the app opens in its web view: a hall's tabs, a machine, a video, or a plain page, built from the data. */
    private static Raw webPage(Req r) {
        String[] p = r.path.split("/");
        StringBuilder body = new StringBuilder();
        if (p.length == 4 && p[1].equals("hall")) {
            Hall h = data.hall(p[2]);
            body.append("<h1>").append(h.name).append("</h1><p>").append(h.add).append("</p>");
            if (p[3].equals("info")) {
                for (Child c : h.child_halls) {
                    body.append("<p>").append(c.name).append(" ").append(c.units.stream().mapToInt(i -> i.count).sum()).append("台</p>");
                }
            } else if (p[3].equals("map")) {
                body.append("<p>").append(h.lat).append(",").append(h.lng).append("</p>");
            } else {
                // news: the hall's news; sns: its posts (notifications)
                for (Item n : recent(p[3].equals("sns") ? "info" : "news", List.of(h.code), false)) {
                    body.append("<h2>").append(n.title).append("</h2><p>").append(n.text).append("</p>");
                }
            }
        } else if (p.length == 3 && p[1].equals("machine")) {
            Model m = data.models.stream().filter(x -> String.valueOf(x.machine_seq).equals(p[2])).findFirst()
                    .orElseThrow(() -> new Fail(404, "no machine " + p[2]));
            body.append("<h1>").append(m.model_name).append("</h1><p>").append(m.maker).append(" / ")
                    .append(m.official_number).append("</p><p>").append(m.body).append("</p>");
        } else if (p.length == 3 && p[1].equals("video")) {
            Item v = data.items("videos").stream().filter(x -> x.id.equals(p[2])).findFirst()
                    .orElseThrow(() -> new Fail(404, "no video " + p[2]));
            body.append("<h1>").append(v.title).append("</h1><img src=\"").append(img("video_" + v.id)).append("\">");
        } else {
            body.append("<h1>").append(String.join(" ", p)).append("</h1>");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
    }
}
