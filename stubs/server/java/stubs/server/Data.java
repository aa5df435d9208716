/*
 * Part of the replacement server (see StubServer): its data, read from stubs/server/data, and the per-day
 * play records of every unit, generated deterministically from the seed in config.json, the unit and the day.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class Data {

    static final class Hall {
        String code, name, add, region, city;
        int seq, card_type;
        double lat;
        @SerializedName("long")
        double lng;
        @SerializedName("private")
        boolean hidden;
        List<Child> child_halls;
        transient List<Unit> units = new ArrayList<>();
    }

    static final class Child {
        String code, name;
        List<Install> units;
    }

    static final class Install {
        String model;
        int count;
        boolean light;
        @SerializedName("new")
        boolean isNew;
    }

    static final class Model {
        String model_code, official_number, model_name, ps_type, spec, maker, used_st_date, body;
        int machine_seq, prob, payout;
        /** A special-rate model: the app shows its units with the special-rate block. */
        boolean toku_rate;
        /** Balls or medals a game costs on average: set at load so that a unit loses slightly in the long run. */
        transient double cost;

        boolean pachinko() {
            return "P".equals(ps_type);
        }
    }

    /** One machine in a hall. */
    static final class Unit {
        Hall hall;
        Child child;
        Model model;
        boolean light, isNew;
        String id, number;

        /** Yen per ball or medal. */
        int yen() {
            return model.pachinko() ? (light ? 1 : 4) : (light ? 5 : 20);
        }
    }

    /** Any entry of content.json (news, notifications, ads, videos, coupons, events ...). */
    static final class Item {
        String id, hall_code, title, text, link, move_to, img, content, message, group_name, os, model_code, kind, region;
        int days_ago, category, type, day;
        Integer open, close;
        boolean ad;
    }

    static final class Config {
        JsonObject android, setting, probability;
        long seed;
        int token_minutes;
        List<List<String>> basic;
        List<Store.Account> accounts;
    }

    static final class Places {
        Map<String, List<String>> cities;
        Map<String, List<String>> zipcodes;
    }

    /** One bonus: the game count it came at, the games since the previous one, its payout and kind. */
    static final class Hit {
        int at, starts, pay;
        String status, time;
        boolean chain;
    }

    /** A unit's play on one business day. */
    static final class Day {
        final Unit unit;
        final LocalDate date;
        int games;
        final List<Hit> hits = new ArrayList<>();

        Day(Unit unit, LocalDate date, int games) {
            this.unit = unit;
            this.date = date;
            this.games = games;
        }

        /** Balls or medals won or lost after the given number of games. */
        int balance(int game) {
            int paid = 0;
            for (Hit h : hits) if (h.at <= game) paid += h.pay;
            return (int) Math.round(paid - unit.model.cost * game);
        }

        int profit() {
            return balance(games);
        }

        int count(String status) {
            int n = 0;
            for (Hit h : hits) if (h.status.equals(status)) n++;
            return n;
        }
    }

    List<Hall> halls;
    List<Model> models;
    Map<String, List<Item>> content;
    Config config;
    Places places;
    final Map<String, Hall> hallByCode = new LinkedHashMap<>();
    final Map<String, Model> modelByCode = new LinkedHashMap<>();
    final Map<String, Unit> unitById = new LinkedHashMap<>();

    static Data load(String dir) throws IOException {
        Data d = new Data();
        d.halls = read(dir, "halls.json", new TypeToken<List<Hall>>() { });
        d.models = read(dir, "models.json", new TypeToken<List<Model>>() { });
        d.content = read(dir, "content.json", new TypeToken<Map<String, List<Item>>>() { });
        d.config = read(dir, "config.json", new TypeToken<Config>() { });
        d.places = read(dir, "places.json", new TypeToken<Places>() { });
        for (Model m : d.models) d.modelByCode.put(m.model_code, m);
        for (Model m : d.models) m.cost = d.meanPayout(m) * 1.03;
        for (Hall h : d.halls) {
            d.hallByCode.put(h.code, h);
            int number = 101;
            for (Child c : h.child_halls) {
                d.hallByCode.put(c.code, h);   // the app asks for a child hall's machine data by its code
                for (Install in : c.units) {
                    for (int i = 0; i < in.count; i++, number++) {
                        Unit u = new Unit();
                        u.hall = h;
                        u.child = c;
                        u.model = Objects.requireNonNull(d.modelByCode.get(in.model), in.model);
                        u.light = in.light;
                        u.isNew = in.isNew;
                        u.number = String.valueOf(number);
                        u.id = h.code + "-" + number;
                        h.units.add(u);
                        d.unitById.put(u.id, u);
                    }
                }
            }
        }
        return d;
    }

    private static <T> T read(String dir, String file, TypeToken<T> type) throws IOException {
        String json = Files.readString(Path.of(dir, file), StandardCharsets.UTF_8);
        return StubServer.GSON.fromJson(json, type.getType());
    }

    List<Item> items(String kind) {
        return content.getOrDefault(kind, List.of());
    }

    Hall hall(String code) {
        Hall h = code == null ? null : hallByCode.get(code);
        if (h == null) throw new StubServer.Fail(404, "unknown hall " + code);
        return h;
    }

    Unit unit(String hallCode, String machineId) {
        Unit u = unitById.get(machineId);
        if (u == null || u.hall != hallByCode.get(hallCode)) throw new StubServer.Fail(404, "unknown machine " + machineId);
        return u;
    }

    /** Payout per game of a model in a long run, so the cost per game can be set just above it. */
    private double meanPayout(Model m) {
        Unit u = new Unit();
        u.model = m;
        u.id = "mean";
        Day d = new Day(u, LocalDate.of(2000, 1, 1), 400_000);
        play(d, new Random(config.seed));
        long paid = 0;
        for (Hit h : d.hits) paid += h.pay;
        return paid / (double) d.games;
    }

    /**
     * The unit's play on a day: null after the current business day; today only the part of the
     * opening hours (10:00-22:45) that has passed.
     */
    Day day(Unit u, LocalDate date) {
        LocalDate today = StubServer.today();
        if (date.isAfter(today)) return null;
        Random r = new Random((config.seed * 1_000_003L + u.id.hashCode()) * 0x9E3779B97F4A7C15L + date.toEpochDay() * 0xC2B2AE3D27D4EB4FL);
        Day d = new Day(u, date, u.model.pachinko() ? 600 + r.nextInt(2400) : 1200 + r.nextInt(7000));
        play(d, r);
        if (date.equals(LocalDate.now())) {
            double done = (LocalTime.now().toSecondOfDay() / 60.0 - 600) / 765;
            d.games = (int) (d.games * Math.max(0, Math.min(1, done)));
            d.hits.removeIf(h -> h.at > d.games);
        }
        return d;
    }

    private static void play(Day d, Random r) {
        Model m = d.unit.model;
        int at = 0;
        boolean chain = false;
        while (true) {
            double mean = chain ? m.prob / 8.0 : m.prob;   // during a 確変 or ART run the next bonus comes sooner
            int gap = 1 + (int) (-Math.log(1 - r.nextDouble()) * mean);
            if (at + gap > d.games) break;
            at += gap;
            Hit h = new Hit();
            h.at = at;
            h.starts = gap;
            h.chain = chain;
            int k = r.nextInt(100);
            if (m.pachinko()) {
                h.status = k < 55 ? "確変" : "大当り";
                h.pay = m.payout + r.nextInt(m.payout / 5);
            } else if ("Aタイプ".equals(m.spec)) {
                h.status = k < 60 ? "BB" : "RB";
                h.pay = k < 60 ? m.payout + r.nextInt(40) : m.payout / 3 + r.nextInt(20);
            } else {
                h.status = k < 45 ? "ART" : k < 75 ? "BB" : "RB";
                h.pay = k < 45 ? m.payout + r.nextInt(m.payout) : k < 75 ? 250 + r.nextInt(40) : 90 + r.nextInt(20);
            }
            int minute = 600 + (int) (765L * at / Math.max(1, d.games));
            h.time = String.format("%02d:%02d", minute / 60, minute % 60);
            d.hits.add(h);
            chain = "確変".equals(h.status) || ("ART".equals(h.status) && r.nextBoolean());
        }
    }
}
