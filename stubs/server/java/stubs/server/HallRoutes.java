/*
 * Part of the replacement server (see StubServer): my halls, hall search and detail, the machines and models
 * of a hall, unit bonus data (info, slump, history, past data, comparisons) and rankings, all computed from
 * the halls and models in stubs/server/data and the units' generated day records (Data.day).
 */
package stubs.server;

import static stubs.server.StubServer.DAY;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.route;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.Data.Child;
import stubs.server.Data.Day;
import stubs.server.Data.Hall;
import stubs.server.Data.Hit;
import stubs.server.Data.Model;
import stubs.server.Data.Unit;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.Store.User;

final class HallRoutes {

    static final int MAX_MY_HALLS = 15;

    private HallRoutes() {
    }

    static void register() {
        route("GET", "api/v1.7.3/user/myhalls", r -> {
            String id = r.need("user_id");
            User u = StubServer.store.users.get(id.matches("\\d+") ? Integer.valueOf(id) : -1);
            List<Object> halls = new ArrayList<>();
            if (u != null) for (String code : u.halls) halls.add(hall(data.hall(code), null));
            return obj("halls", halls);
        });
        route("GET", "api/v1.7.3/user/myhalls/register", HallRoutes::registerMyHalls);
        route("POST", "api/v1.4/user/myhalls/remove", r -> {
            User u = UserRoutes.user(r.need("user_id"));
            List<String> left = new ArrayList<>(u.halls);
            left.removeAll(r.list("hall_code"));
            if (left.isEmpty()) return obj("remain", MAX_MY_HALLS - u.halls.size(), "error_code", 3);
            u.halls.retainAll(left);
            return obj("remain", MAX_MY_HALLS - u.halls.size(), "error_code", 0);
        });
        route("GET", "api/v1.7.3/user/myhalls/machines", r -> {
            String model = r.need("model_code");
            List<Object> out = new ArrayList<>();
            for (String code : r.list("hall_codes")) {
                Hall h = data.hall(code);
                List<Unit> units = units(h, u -> u.model.model_code.equals(model));
                if (!units.isEmpty()) out.add(hallMachine(h, units.size(), units.stream().anyMatch(u -> u.isNew)));
            }
            return obj("datas", out);
        });
        route("GET", "api/v1.7.3/hall/search/area", r -> {
            String region = r.need("region"), city = r.p("city");
            return halls(h -> h.region.equals(region) && (city == null || city.isEmpty() || h.city.equals(city)), r);
        });
        route("GET", "api/v1.7.3/hall/search/keyword", r -> {
            String[] words = r.words("keyword");
            return halls(h -> matches(h.name + " " + h.add + " " + h.code, words), r);
        });
        route("GET", "api/v1.7.3/hall/search/location", HallRoutes::nearby);
        route("GET", "api/v1.7.3/hall/detail", r -> {
            Hall h = data.hall(r.need("hall_code"));
            String web = "{base}web/hall/" + h.code + "/";
            return obj("newest_info_url", web + "news", "basic_info_url", web + "info", "sns_url", web + "sns",
                    "map_url", web + "map", "machine_invisibled", h.hidden);
        });
        route("GET", "api/v1.7.3/hall/machines", HallRoutes::hallMachines);
        route("GET", "api/v1.7.3/hall/machine/models", r -> {
            Hall h = data.hall(r.need("hall_code"));
            String ps = r.need("ps_type");
            boolean light = r.i("type", 1) == 2;
            List<Object> out = new ArrayList<>();
            for (Child c : h.child_halls) {
                List<Unit> units = units(h, u -> u.child == c && u.model.ps_type.equals(ps) && u.light == light);
                if (!units.isEmpty()) out.add(childHall(h, c, units, false));
            }
            return obj("child_halls", out);
        });
        route("GET", "api/v1.7.3/hall/machine/search", r -> {
            Hall h = data.hall(r.need("hall_code"));
            String ps = r.need("ps_type");
            String[] words = r.words("key_word");
            for (String type : new String[]{ps, "P".equals(ps) ? "S" : "P"}) {
                List<Object> out = new ArrayList<>();
                for (Child c : h.child_halls) {
                    List<Unit> units = units(h, u -> u.child == c && u.model.ps_type.equals(type)
                            && matches(u.model.model_name + " " + u.model.official_number, words));
                    if (!units.isEmpty()) out.add(childHall(h, c, units, true));
                }
                if (!out.isEmpty()) return obj("child_halls", out);
            }
            return obj("child_halls", List.of());
        });
        route("GET", "api/v1.7.3/machine/info", r -> bonus(r, false));
        route("GET", "api/v1.7.3/machine/info/compare", r -> bonus(r, true));
        route("GET", "api/v1.7.3/machine/slump", r -> days(r, false, HallRoutes::slump));
        route("GET", "api/v1.7.3/machine/slump/compare", r -> days(r, true, HallRoutes::slump));
        route("GET", "api/v1.7.3/machine/history/graph", r -> days(r, false, HallRoutes::graph));
        route("GET", "api/v1.7.3/machine/history", r -> {
            int limit = r.i("limit", 20), offset = r.i("offset", 0);
            return days(r, false, d -> {
                List<Object> rows = new ArrayList<>();
                for (int i = d.hits.size() - 1; i >= 0; i--) {
                    Hit h = d.hits.get(i);
                    rows.add(obj("time", h.time, "number_of_starts", String.valueOf(h.starts),
                            "number_of_payouts", String.valueOf(h.pay), "status_name", h.status));
                }
                return obj("date", d.date.format(DAY), "histories", page(rows, limit, offset));
            });
        });
        route("GET", "api/v1.7.3/machine/pastdata", HallRoutes::pastData);
        route("GET", "api/v1.7.3/machine/ranking/all", r -> ranking(r, data.halls));
        route("GET", "api/v1.7.3/machine/ranking/myhall", r -> {
            List<Hall> halls = new ArrayList<>();
            for (String code : r.list("hall_codes")) halls.add(data.hall(code));
            if (!halls.isEmpty() && halls.stream().allMatch(h -> h.hidden)) throw new Fail(500, "the hall's data is private");
            return ranking(r, halls);
        });
        route("GET", "api/v1.7.3/machine/ranking/invisible_halls", r -> {
            List<Object> out = new ArrayList<>();
            for (Hall h : data.halls) if (h.hidden) out.add(hallMachine(h, h.units.size(), false));
            return obj("datas", out);
        });
        route("GET", "api/v1.7.3/examination/check", r -> {
            List<String> numbers = r.list("official_numbers");
            for (String n : numbers) {
                for (Model m : data.models) {
                    if (!m.official_number.equals(n)) continue;
                    boolean installed = data.unitById.values().stream().anyMatch(u -> u.model == m);
                    return obj("official_number", n, "model_code", installed ? m.model_code : "", "model_name", m.model_name);
                }
            }
            return obj("official_number", numbers.isEmpty() ? "" : numbers.get(0), "model_code", "", "model_name", "");
        });
    }

    // ---- halls

    static boolean matches(String text, String[] words) {
        String t = text.toLowerCase();
        for (String w : words) if (!w.isEmpty() && !t.contains(w.toLowerCase())) return false;
        return true;
    }

    /** MyHallEntity. */
    static Map<String, Object> hall(Hall h, Double distance) {
        return obj("code", h.code, "name", h.name, "add", h.add, "lat", h.lat, "long", h.lng, "distance", distance,
                "machine_invisibled", h.hidden ? 1 : 0);
    }

    /** HallMachineEntity. */
    static Object hallMachine(Hall h, int count, boolean isNew) {
        return obj("hall_code", h.code, "hall_name", h.name, "count", count, "machine_invisibled", h.hidden, "new_flag", isNew);
    }

    private static Object halls(Predicate<Hall> which, Req r) {
        List<Object> found = new ArrayList<>();
        for (Hall h : data.halls) if (which.test(h)) found.add(hall(h, null));
        return obj("count", found.size(), "halls", page(found, r.i("limit", 20), r.i("offset", 0)));
    }

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Halls within 50 km, nearest first. */
    private static Object nearby(Req r) {
        double lat = Double.parseDouble(r.need("lat")), lng = Double.parseDouble(r.need("long"));
        List<Object> found = new ArrayList<>();
        data.halls.stream().sorted(Comparator.comparingDouble(h -> metres(lat, lng, h.lat, h.lng)))
                .filter(h -> metres(lat, lng, h.lat, h.lng) <= 50_000)
                .forEach(h -> found.add(hall(h, (double) Math.round(metres(lat, lng, h.lat, h.lng)))));
        return obj("count", found.size(), "halls", found);
    }

    /** Replaces the list when it holds every hall the user has (first choice, new order), else adds to it. */
    private static Object registerMyHalls(Req r) {
        User u = UserRoutes.user(r.need("user_id"));
        List<String> codes = r.list("hall_code");
        if (codes.isEmpty()) return obj("remain", MAX_MY_HALLS - u.halls.size(), "error_code", 2);
        for (String code : codes) data.hall(code);
        List<String> next = new ArrayList<>();
        if (!codes.containsAll(u.halls)) next.addAll(u.halls);
        for (String code : codes) if (!next.contains(code)) next.add(code);
        if (next.size() > MAX_MY_HALLS) return obj("remain", MAX_MY_HALLS - u.halls.size(), "error_code", 1);
        u.halls.clear();
        u.halls.addAll(next);
        return obj("remain", MAX_MY_HALLS - u.halls.size(), "error_code", 0);
    }

    // ---- machines of a hall

    static List<Unit> units(Hall h, Predicate<Unit> which) {
        List<Unit> out = new ArrayList<>();
        for (Unit u : h.units) if (which.test(u)) out.add(u);
        return out;
    }

    /** ItemModelEntity rows, one per model among the units, in order of first appearance. */
    private static List<Object> models(List<Unit> units, boolean withGroups) {
        Map<Model, List<Unit>> byModel = new LinkedHashMap<>();
        for (Unit u : units) byModel.computeIfAbsent(u.model, k -> new ArrayList<>()).add(u);
        List<Object> out = new ArrayList<>();
        byModel.forEach((m, list) -> out.add(obj("model_code", m.model_code, "official_number", m.official_number,
                "model_name", m.model_name, "ps_type", m.ps_type, "count", list.size(), "toku_rate_flag", m.toku_rate,
                "groups", withGroups ? groups(list, StubServer.today()) : null)));
        return out;
    }

    private static Map<String, Object> childHall(Hall h, Child c, List<Unit> units, boolean withGroups) {
        return obj("child_hall_code", c.code, "child_hall_name", c.name, "machine_invisibled", h.hidden,
                "models", models(units, withGroups), "toku_rate_flag", units.stream().anyMatch(u -> u.model.toku_rate));
    }

    /** GroupEntity list: the units by rate, each machine with its numbers on the day (none without a day). */
    private static List<Object> groups(List<Unit> units, LocalDate date) {
        List<Object> out = new ArrayList<>();
        for (boolean light : new boolean[]{false, true}) {
            List<Object> machines = new ArrayList<>();
            for (Unit u : units) if (u.light == light) machines.add(machine(u, date == null ? null : data.day(u, date)));
            if (machines.isEmpty()) continue;
            Unit first = units.stream().filter(u -> u.light == light).findFirst().get();
            String name = first.yen() + "円" + (first.model.pachinko() ? "パチンコ" : "スロット");
            out.add(obj("group_name", name, "group_type", light ? "2" : "1", "count", machines.size(), "machines", machines));
        }
        return out;
    }

    /** InternalMachineEntity. */
    private static Object machine(Unit u, Day d) {
        Map<String, Object> m = obj("machine_number", u.number, "machine_id", u.id, "available", d != null && !u.hall.hidden,
                "toku_rate_flag", u.model.toku_rate);
        if (d != null && !u.hall.hidden) {
            int bonuses = d.hits.size();
            m.putAll(obj("bonus_number", String.valueOf(bonuses), "bonus_prob", prob(d.games, bonuses),
                    "number_of_all_starts", String.valueOf(d.games), "number_of_bbs", String.valueOf(d.count("BB")),
                    "number_of_rbs", String.valueOf(d.count("RB")), "number_of_arts", String.valueOf(d.count("ART")),
                    "total_prob", prob(d.games, d.count("BB") + d.count("RB")),
                    "toku_rate_h", tokuRate(d, true), "toku_rate_l", tokuRate(d, false)));
        }
        return m;
    }

    /**
     * A special-rate model's toku_rate_h / toku_rate_l as prob() gives them: games per bonus during a
     * 確変 or ART run (high) and outside one (low); null (not sent) for any other model.
     */
    private static Integer tokuRate(Day d, boolean high) {
        if (!d.unit.model.toku_rate) return null;
        int games = 0, bonuses = 0;
        for (Hit h : d.hits) {
            if (h.chain) {
                games += h.starts;
                bonuses++;
            }
        }
        return Integer.valueOf(high ? prob(games, bonuses) : prob(d.games - games, d.hits.size() - bonuses));
    }

    /** A probability as the app shows it: the denominator ("1/x" without "1/"), "0" when nothing happened. */
    static String prob(int games, int count) {
        return count == 0 ? "0" : String.valueOf(Math.round(games / (double) count));
    }

    private static Object hallMachines(Req r) {
        String code = r.need("hall_code");
        Hall h = data.hall(code);
        String model = r.need("model_code");
        LocalDate date = LocalDate.parse(r.need("date"), DAY);
        List<Object> out = new ArrayList<>();
        for (Child c : h.child_halls) {
            List<Unit> units = units(h, u -> u.child == c && u.model.model_code.equals(model)
                    && (code.equals(h.code) || code.equals(c.code)));
            if (units.isEmpty()) continue;
            Map<String, Object> child = childHall(h, c, units, false);
            List<Object> normal = groups(units(h, u -> units.contains(u) && !u.light), date);
            List<Object> light = groups(units(h, u -> units.contains(u) && u.light), date);
            child.put(units.get(0).model.pachinko() ? "four_yen" : "twenty_yen", obj("group_count", normal.size(), "groups", normal));
            child.put("light", obj("group_count", light.size(), "groups", light));
            child.put("date", date.format(DAY));
            out.add(child);
        }
        if (out.isEmpty()) throw new Fail(404, "model " + model + " is not in hall " + h.code);
        return obj("child_halls", out);
    }

    // ---- bonus data of a unit

    /** The units asked for: the machine itself, or the other units of its model in its hall (compare). */
    private static List<Unit> asked(Req r, boolean others) {
        Unit u = data.unit(r.need("hall_code"), r.need("machine_id"));
        if (!others) return List.of(u);
        return units(u.hall, x -> x != u && x.model == u.model);
    }

    private static List<LocalDate> dates(Req r) {
        List<LocalDate> out = new ArrayList<>();
        for (String d : r.list("date")) out.add(LocalDate.parse(d, DAY));
        return out;
    }

    /** One entry per unit asked for and date that has a record; a private hall's days carry only invisibled. */
    private static Map<String, Object> days(Req r, boolean others, java.util.function.Function<Day, Map<String, Object>> entry) {
        List<Object> out = new ArrayList<>();
        for (Unit u : asked(r, others)) {
            for (LocalDate date : dates(r)) {
                Day d = data.day(u, date);
                if (d == null) continue;
                out.add(u.hall.hidden ? obj("date", date.format(DAY), "machine_number", u.number, "invisibled", 1) : entry.apply(d));
            }
        }
        return obj("datas", out);
    }

    /** BonusInfoEntity. */
    private static Map<String, Object> info(Day d) {
        int bb = d.count("BB"), rb = d.count("RB"), art = d.count("ART"), all = d.hits.size();
        int first = (int) d.hits.stream().filter(h -> !h.chain).count();
        int since = d.games - (d.hits.isEmpty() ? 0 : d.hits.get(d.hits.size() - 1).at);
        int longest = 0, run = 0;
        for (Hit h : d.hits) longest = Math.max(longest, run = h.chain ? run + 1 : 1);
        return obj("date", d.date.format(DAY), "machine_number", d.unit.number, "machine_id", d.unit.id,
                "number_of_bbs", String.valueOf(bb), "number_of_rbs", String.valueOf(rb), "number_of_arts", String.valueOf(art),
                "number_of_starts", String.valueOf(since), "number_of_all_starts", String.valueOf(d.games),
                "bb_prob", prob(d.games, bb), "rb_prob", prob(d.games, rb), "art_prob", prob(d.games, art),
                "total_prob", prob(d.games, bb + rb), "number_of_bonuses", String.valueOf(all), "prob", prob(d.games, first),
                "bonus_prob", prob(d.games, all), "max_number_of_stocks", String.valueOf(longest),
                "toku_rate_h", tokuRate(d, true), "toku_rate_l", tokuRate(d, false), "invisibled", 0, "invisibled_bonus", 0);
    }

    private static Object bonus(Req r, boolean compare) {
        Unit u = data.unit(r.need("hall_code"), r.need("machine_id"));
        Map<String, Object> answer = days(r, compare, HallRoutes::info);
        answer.put("img_url", "{base}img/" + u.model.model_code + ".png");
        List<String> ids = new ArrayList<>(), numbers = new ArrayList<>();
        if (compare) {
            for (Unit x : asked(r, true)) {
                ids.add(x.id);
                numbers.add(x.number);
            }
        } else {
            // the previous and next unit of the same model in the hall ("" when there is none)
            List<Unit> same = units(u.hall, x -> x.model == u.model);
            int i = same.indexOf(u);
            for (int k = i - 1; k <= i + 1; k++) {
                boolean there = k >= 0 && k < same.size();
                ids.add(there ? same.get(k).id : "");
                numbers.add(there ? same.get(k).number : "");
            }
        }
        answer.put("machine_id", ids);
        answer.put("machine_number", numbers);
        return answer;
    }

    /** SlumpEntity: the balance at 68 points of the day. */
    private static Map<String, Object> slump(Day d) {
        List<Object> items = new ArrayList<>();
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (int i = 0; i < 68; i++) {
            int v = d.balance((int) ((long) d.games * i / 67));
            max = Math.max(max, v);
            min = Math.min(min, v);
            items.add(obj("value", String.valueOf(v)));
        }
        return obj("date", d.date.format(DAY), "items", items, "machine_number", d.unit.number, "machine_id", d.unit.id,
                "invisibled", 0, "max", max, "min", min);
    }

    /** HistoryGraphEntity: the chart's 10 cells, the latest bonus first, then blank cells (-1, no status). */
    private static Map<String, Object> graph(Day d) {
        List<Object> items = new ArrayList<>();
        for (int i = d.hits.size() - 1; items.size() < 10; i--) {
            Hit h = i < 0 ? null : d.hits.get(i);
            items.add(h == null ? obj("status", "", "value", -1, "checked", false, "number_of_bonuses", -1)
                    : obj("status", h.status, "value", h.starts, "checked", h.chain, "number_of_bonuses", i + 1));
        }
        return obj("date", d.date.format(DAY), "items", items);
    }

    /** The item asked for on each of the last 30 days: an integer string, "" without a record. */
    private static Object pastData(Req r) {
        Unit u = data.unit(r.need("hall_code"), r.need("machine_id"));
        String item = r.need("item");
        List<Object> out = new ArrayList<>();
        for (int back = 0; back < 30; back++) {
            LocalDate date = StubServer.today().minusDays(back);
            Day d = data.day(u, date);
            Object v = d == null || u.hall.hidden ? null : info(d).get(item);
            out.add(obj("date", date.format(DAY), "value", v == null ? "" : String.valueOf(v)));
        }
        return obj("datas", out);
    }

    // ---- rankings

    /**
     * Units ranked by their best day's profit (yen) over the period: rank_duration_type 1 = last 365 days,
     * 2 = last 30 days, 3..9 = one day, 6..0 days back. Public halls and days played only, top 50, equal profits
     * share a rank.
     */
    private static Object ranking(Req r, List<Hall> halls) {
        int duration = r.i("rank_duration_type", 2);
        int type = r.i("type", 0);
        List<String> numbers = r.list("official_numbers");
        LocalDate today = StubServer.today();
        List<LocalDate> days = new ArrayList<>();
        if (duration >= 3) days.add(today.minusDays(9 - duration));
        else for (int i = 0; i < (duration == 1 ? 365 : 30); i++) days.add(today.minusDays(i));
        List<Object[]> best = new ArrayList<>();
        for (Hall h : halls) {
            if (h.hidden) continue;
            for (Unit u : h.units) {
                String spec = u.model.spec;
                if (type == 1 && !"パチンコ".equals(spec) || type == 2 && !"Aタイプ".equals(spec) || type == 3 && !"AT/ART".equals(spec)) continue;
                if (!numbers.isEmpty() && !numbers.contains(u.model.official_number)) continue;
                Day top = null;
                for (LocalDate date : days) {
                    Day d = data.day(u, date);
                    if (d != null && d.games > 0 && (top == null || d.profit() > top.profit())) top = d;
                }
                if (top != null) best.add(new Object[]{top, top.profit() * u.yen()});
            }
        }
        best.sort(Comparator.comparingInt(o -> -(int) o[1]));
        List<Object> out = new ArrayList<>();
        int rank = 0;
        for (int i = 0; i < Math.min(50, best.size()); i++) {
            Day d = (Day) best.get(i)[0];
            int profit = (int) best.get(i)[1];
            if (i == 0 || profit != (int) best.get(i - 1)[1]) rank = i + 1;
            out.add(obj("hall_name", d.unit.hall.name, "ranking", rank, "official_number", d.unit.model.official_number,
                    "machine_number", d.unit.number, "max_profit", profit, "spec_name", d.unit.model.spec,
                    "model_name", d.unit.model.model_name, "date", d.date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))));
        }
        return obj("datas", out);
    }
}
