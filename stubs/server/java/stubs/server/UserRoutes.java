/*
 * Part of the replacement server (see StubServer): users, logins with Bearer tokens, the budget book
 * (play records, favourite halls and machines, aggregations) and the event/revenue calendar.
 */
package stubs.server;

import static stubs.server.StubServer.ISO;
import static stubs.server.StubServer.data;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.page;
import static stubs.server.StubServer.route;
import static stubs.server.StubServer.store;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Book;
import stubs.server.Store.FavoriteHall;
import stubs.server.Store.FavoriteMachine;
import stubs.server.Store.Play;
import stubs.server.Store.Record;
import stubs.server.Store.Token;
import stubs.server.Store.User;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register() {
        route("POST", "api/v1.4/user/register", UserRoutes::registerUser);
        route("POST", "api/v1.4/user/update", UserRoutes::updateUser);
        route("POST", "api/v1.4/login", UserRoutes::login);
        route("GET", "api/v1.7.3/common/card_halls", r -> {
            List<Object> halls = new ArrayList<>();
            for (Data.Hall h : data.halls) {
                if (String.valueOf(h.card_type).equals(r.p("card_type"))) halls.add(obj("code", h.code, "name", h.name));
            }
            return obj("halls", halls);
        });
        route("POST", "api/v1.4/game-history", r -> saveRecord(r, new Record()));
        route("PUT", "api/v1.4/game-history/{id}", r -> saveRecord(r, record(r)));
        route("DELETE", "api/v1.4/game-history/{id}", r -> {
            book(r).records.remove(record(r));
            return obj("data", obj("game_history_id", Integer.parseInt(r.id)));
        });
        route("GET", "api/v1.7.3/game-history", UserRoutes::revenue);
        route("GET", "api/v1.7.3/event", UserRoutes::events);
        route("GET", "api/v1.7.3/game-history/halls", r -> obj("data", book(r).halls));
        route("POST", "api/v1.4/game-history/halls", UserRoutes::addFavoriteHalls);
        route("DELETE", "api/v1.4/game-history/halls/{id}", r -> {
            Book b = book(r);
            if (!b.halls.removeIf(f -> String.valueOf(f.hall_id).equals(r.id))) throw new Fail(404, "no favourite hall " + r.id);
            return obj("data", b.halls);
        });
        route("GET", "api/v1.7.3/game-history/machines", r -> obj("data", book(r).machines));
        route("POST", "api/v1.4/game-history/machines", UserRoutes::addFavoriteMachine);
        route("DELETE", "api/v1.4/game-history/machines/{id}", r -> {
            Book b = book(r);
            if (!b.machines.removeIf(f -> f.id.equals(r.id))) throw new Fail(404, "no favourite machine " + r.id);
            return obj("data", b.machines);
        });
        route("GET", "api/v1.7.3/game-history/aggregation", r -> {
            String from = r.p("from_date"), to = r.p("to_date");
            return obj("data", aggregate(plays(book(r), rec -> inRange(rec.date, from, to)), true));
        });
        route("GET", "api/v1.7.3/game-history/aggregation/hall", r -> groups(r, rec -> true, rec -> rec.hall_name, "hall_name"));
        route("GET", "api/v1.7.3/game-history/aggregation/maker", r -> groups(r,
                rec -> any(r.p("hall_name"), rec.hall_name), null, "maker_name"));
        route("GET", "api/v1.7.3/game-history/aggregation/machine", r -> groups(r,
                rec -> any(r.p("hall_name"), rec.hall_name), null, "machine_name"));
    }

    // ---- users and logins

    private static Object registerUser(Req r) {
        String uuid = r.need("uuid");
        User u = store.userByUuid(uuid);
        if (u == null) {
            u = new User();
            u.user_id = ++store.nextId;
            u.uuid = uuid;
            store.users.put(u.user_id, u);
        }
        u.os = r.p("os");
        u.access_token = UUID.randomUUID().toString();
        return user(u);
    }

    private static Object updateUser(Req r) {
        User u = user(r.need("user_id"));
        u.sex = r.p("sex");
        u.birth_day = r.p("birth_day");
        u.game = r.p("game");
        u.post_number = r.p("post_number");
        u.region = r.p("region");
        u.city = r.p("city");
        if (r.p("os") != null) u.os = r.p("os");
        return user(u);
    }

    static User user(String userId) {
        User u = userId == null || !userId.matches("\\d+") ? null : store.users.get(Integer.valueOf(userId));
        if (u == null) throw new Fail(404, "unknown user " + userId);
        return u;
    }

    private static Object user(User u) {
        return obj("user_id", u.user_id, "access_token", u.access_token, "sex", u.sex, "birth_day", u.birth_day,
                "game", u.game == null || !u.game.matches("\\d+") ? null : Integer.valueOf(u.game),
                "post_number", u.post_number, "region", u.region, "city", u.city);
    }

    private static Object login(Req r) {
        // the card number and PIN come in the form body, never in the URL
        Account a = store.accounts.get(r.f("id"));
        String hall = r.p("hall_code");
        if (a == null || !a.password.equals(r.f("password")) || (hall != null && !hall.isEmpty() && !hall.equals(a.hall_code))) {
            return obj("error_message", "会員番号または暗証番号が正しくありません");
        }
        if (banned(a)) return obj("error_message", "このカードは利用停止中です", "ban_expire", a.ban_expire);
        for (Token t : store.tokens.values()) if (t.account == a && !java.util.Objects.equals(t.user_id, r.p("user_id"))) t.replaced = true;
        Token t = new Token();
        t.token = UUID.randomUUID().toString();
        t.account = a;
        t.user_id = r.p("user_id");
        t.issued = System.currentTimeMillis();
        store.tokens.put(t.token, t);
        return obj("data", obj("token", t.token));
    }

    private static boolean banned(Account a) {
        return a.ban_expire != null && !LocalDate.parse(a.ban_expire).isBefore(StubServer.today());
    }

    /** The login a Bearer token stands for, or the status_code the app reacts to: 1002 expired, 1003 unknown, 1004 banned, 1005 replaced (signed in again from another user). */
    static Account account(Req r) {
        return token(r).account;
    }

    private static Token token(Req r) {
        Token t = r.bearer() == null ? null : store.tokens.get(r.bearer());
        if (t == null) throw new Fail(200, "token invalid", 1003);
        if (banned(t.account)) throw new Fail(200, "login banned", 1004);
        if (t.replaced) throw new Fail(200, "logged in on another device", 1005);
        if (System.currentTimeMillis() - t.issued > data.config.token_minutes * 60_000L) throw new Fail(200, "token expired", 1002);
        return t;
    }

    private static Book book(Req r) {
        return store.book(account(r));
    }

    // ---- budget book

    /** The JSON body of a play record (GameHistoryManagerEntity). */
    static final class RecordBody {
        String date, hall_name, hall_memo;
        List<Play> game_histories;
    }

    private static Record record(Req r) {
        for (Record rec : book(r).records) if (String.valueOf(rec.id).equals(r.id)) return rec;
        throw new Fail(404, "no game history " + r.id);
    }

    private static Object saveRecord(Req r, Record rec) {
        Book b = book(r);
        RecordBody in = r.body(RecordBody.class);
        if (in.hall_name == null || in.hall_name.isBlank()) throw new Fail(400, "hall_name required");
        // the app sends yyyyMMdd; the calendar answers carry yyyy-MM-dd
        rec.date = LocalDate.parse(in.date, in.date.contains("-") ? ISO : StubServer.DAY).format(ISO);
        rec.hall_name = in.hall_name;
        rec.hall_memo = in.hall_memo;
        rec.game_histories = in.game_histories == null ? new ArrayList<>() : in.game_histories;
        if (rec.id == 0) {
            rec.id = ++store.nextId;
            b.records.add(rec);
        }
        return obj("data", obj("hall_game_histories", in, "date", rec.date, "total", total(rec.game_histories)));
    }

    private static int total(List<Play> plays) {
        int sum = 0;
        for (Play p : plays) sum += (p.profit == null ? 0 : p.profit) - (p.pay == null ? 0 : p.pay);
        return sum;
    }

    private static boolean inRange(String date, String from, String to) {
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    /** Dates from..to, or the first `limit` dates from `from`, or the last `limit` dates up to `to`, ascending. */
    private static List<String> window(java.util.Collection<String> dates, Req r) {
        String from = r.p("from_date"), to = r.p("to_date");
        int limit = r.i("limit", 0);
        List<String> in = new ArrayList<>(new java.util.TreeSet<>(dates));
        in.removeIf(d -> !inRange(d, from, to));
        if (limit > 0 && in.size() > limit) in = from == null && to != null ? in.subList(in.size() - limit, in.size()) : in.subList(0, limit);
        return in;
    }

    private static Object revenue(Req r) {
        Book b = book(r);
        Map<String, List<Record>> byDate = new TreeMap<>();
        for (Record rec : b.records) byDate.computeIfAbsent(rec.date, k -> new ArrayList<>()).add(rec);
        String uid = token(r).user_id;
        User u = uid == null || !uid.matches("\\d+") ? null : store.users.get(Integer.valueOf(uid));
        Map<String, List<String>> events = eventsByDate(u == null ? List.of() : u.halls);
        List<Object> out = new ArrayList<>();
        for (String date : window(byDate.keySet(), r)) {
            List<Object> halls = new ArrayList<>();
            List<Play> plays = new ArrayList<>();
            for (Record rec : byDate.get(date)) {
                halls.add(obj("id", String.valueOf(rec.id), "hall_name", rec.hall_name, "hall_memo", rec.hall_memo,
                        "game_histories", rec.game_histories));
                plays.addAll(rec.game_histories);
            }
            out.add(obj("date", date, "total", total(plays), "has_event", events.containsKey(date), "hall_game_histories", halls));
        }
        return obj("data", out);
    }

    /** The events of the given halls by date (yyyy-MM-dd): each an event entry of content.json. */
    private static Map<String, List<String>> eventsByDate(List<String> hallCodes) {
        Map<String, List<String>> out = new TreeMap<>();
        for (Data.Item e : data.items("events")) {
            if (hallCodes.contains(e.hall_code)) {
                out.computeIfAbsent(StubServer.today().plusDays(e.day).format(ISO), k -> new ArrayList<>()).add(e.hall_code);
            }
        }
        return out;
    }

    private static Object events(Req r) {
        List<String> codes = r.list("hall_codes");
        Book b = r.bearer() == null ? null : book(r);
        Map<String, List<String>> byDate = eventsByDate(codes);
        List<String> dates = new ArrayList<>(byDate.keySet());
        if (b != null) for (Record rec : b.records) dates.add(rec.date);
        List<Object> out = new ArrayList<>();
        for (String date : window(dates, r)) {
            List<Object> halls = new ArrayList<>();
            for (String code : codes) {
                Map<String, Object> info = obj("id", code, "hall_name", data.hall(code).name);
                List<Object> food = new ArrayList<>();
                List<Data.Item> all = data.items("events");
                for (Data.Item e : all) {
                    if (!e.hall_code.equals(code) || !StubServer.today().plusDays(e.day).format(ISO).equals(date)) continue;
                    Object ev = obj("order", String.valueOf(all.indexOf(e) + 1), "image_url", "{base}img/" + e.img + ".png", "text", e.text);
                    if ("event_food".equals(e.kind)) food.add(ev);
                    else info.put(e.kind, ev);
                }
                if (!food.isEmpty()) info.put("event_food", food);
                if (info.size() > 2) halls.add(info);
            }
            boolean history = b != null && b.records.stream().anyMatch(rec -> rec.date.equals(date));
            out.add(obj("date", date, "hall_infos", halls, "has_history", history));
        }
        return obj("data", out);
    }

    private static Object addFavoriteHalls(Req r) {
        Book b = book(r);
        FavoriteHallsBody in = r.body(FavoriteHallsBody.class);
        List<FavoriteHall> added = new ArrayList<>();
        for (FavoriteHallsBody.Hall h : in.halls) {
            if (h.hall_name == null || h.hall_name.isBlank()) throw new Fail(400, "hall_name required");
            String seq = h.hall_seq > 0 ? String.valueOf(h.hall_seq) : "";
            FavoriteHall f = b.halls.stream().filter(x -> !seq.isEmpty() ? seq.equals(x.hall_seq) : x.hall_name.equals(h.hall_name))
                    .findFirst().orElse(null);
            if (f == null) {
                f = new FavoriteHall();
                f.hall_id = ++store.nextId;
                f.hall_name = h.hall_name;
                f.hall_seq = seq;
                b.halls.add(f);
            }
            added.add(f);
        }
        return obj("data", added);
    }

    /** The JSON body of a favourite-hall registration (FavoriteHallListRegister). */
    static final class FavoriteHallsBody {
        static final class Hall {
            String hall_name, hall_address;
            int hall_id, hall_seq;
            @SerializedName("isFavorite")
            boolean favorite;
        }

        List<Hall> halls = new ArrayList<>();
    }

    private static Object addFavoriteMachine(Req r) {
        Book b = book(r);
        String number = r.need("official_number");
        FavoriteMachine f = b.machines.stream().filter(m -> m.official_number.equals(number)).findFirst().orElse(null);
        if (f == null) {
            f = new FavoriteMachine();
            f.id = String.valueOf(++store.nextId);
            f.official_number = number;
            b.machines.add(f);
        }
        return obj("data", f);
    }

    // ---- aggregations

    private static List<Object[]> plays(Book b, Predicate<Record> which) {
        List<Object[]> out = new ArrayList<>();
        for (Record rec : b.records) if (which.test(rec)) for (Play p : rec.game_histories) out.add(new Object[]{rec, p});
        return out;
    }

    /** ChartAnalysisEntity of some plays; without plays only the dates asked for (absent keys read as "no value"). */
    private static Map<String, Object> aggregate(List<Object[]> plays, boolean dates) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!plays.isEmpty()) {
            int pay = 0, profit = 0, maxPay = 0, maxProfit = 0, win = 0, lose = 0;
            for (Object[] o : plays) {
                Play p = (Play) o[1];
                int in = p.pay == null ? 0 : p.pay, out = p.profit == null ? 0 : p.profit;
                pay += in;
                profit += out;
                maxPay = Math.max(maxPay, in);
                maxProfit = Math.max(maxProfit, out);
                if (out > in) win++;
                else if (out < in) lose++;
            }
            int n = plays.size();
            m.putAll(obj("total_pay", pay, "total_profit", profit, "game_count", n, "average_profit", (profit - pay) / (float) n,
                    "max_pay", maxPay, "max_profit", maxProfit, "winning_rate", 100f * win / n,
                    "winning_count", win, "losing_count", lose, "draw_count", n - win - lose));
        }
        if (dates) {
            m.put("begin_date", plays.stream().map(o -> ((Record) o[0]).date).min(String::compareTo).orElse(null));
            m.put("end_date", plays.stream().map(o -> ((Record) o[0]).date).max(String::compareTo).orElse(null));
        }
        return m;
    }

    /** Whether a value is the one asked for; none asked for (no hall or maker chosen) means any. */
    private static boolean any(String asked, String value) {
        return asked == null || asked.equals(value);
    }

    /** Aggregations grouped by hall, maker or machine (the key named), paged by limit/offset. */
    private static Object groups(Req r, Predicate<Record> which, Function<Record, String> byRecord, String key) {
        Map<String, List<Object[]>> groups = new LinkedHashMap<>();
        for (Object[] o : plays(book(r), which)) {
            Play p = (Play) o[1];
            if ("machine_name".equals(key) && !any(r.p("maker_name"), String.valueOf(p.machine_model_maker))) continue;
            String name = byRecord != null ? byRecord.apply((Record) o[0])
                    : "maker_name".equals(key) ? p.machine_model_maker : p.machine_model_name;
            groups.computeIfAbsent(name == null ? "" : name, k -> new ArrayList<>()).add(o);
        }
        List<Object> out = new ArrayList<>();
        groups.entrySet().stream().sorted(Comparator.comparing(e -> -e.getValue().size())).forEach(e -> {
            Map<String, Object> row = obj("hall_name", r.p("hall_name"), "maker_name", r.p("maker_name"));
            row.put(key, e.getKey());
            row.put("aggregation", aggregate(e.getValue(), false));
            out.add(row);
        });
        return obj("data", page(out, r.i("limit", 20), r.i("offset", 0)));
    }
}
