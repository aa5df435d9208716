/*
 * Part of the replacement server (see StubServer): what the app's calls stored, in memory, fresh on each
 * start. Public so that tests can read what the app sent and change a login's state (expire, ban).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** A login (membership number and PIN); banned until ban_expire (yyyy-MM-dd) when set. */
    public static final class Account {
        public String id, password, hall_code, ban_expire;
    }

    public static final class User {
        public int user_id;
        public String uuid, os, access_token, sex, birth_day, game, post_number, region, city;
        /** The user's my halls, in order. */
        public final List<String> halls = new ArrayList<>();
    }

    public static final class Token {
        public String token;
        public Account account;
        public String user_id;
        public long issued;
        /** Set when the same login signed in again (elsewhere). */
        public boolean replaced;
    }

    /** A budget-book entry: one visit to a hall with its plays. */
    public static final class Record {
        public int id;
        public String date, hall_name, hall_memo;
        public List<Play> game_histories = new ArrayList<>();
    }

    public static final class Play {
        public String machine_model_name, machine_model_maker, memo;
        public Integer pay, profit;
    }

    public static final class FavoriteHall {
        public int hall_id;
        public String hall_name, hall_seq;
    }

    public static final class FavoriteMachine {
        public String id, official_number;
    }

    /** The budget book of one login. */
    public static final class Book {
        public final List<Record> records = new ArrayList<>();
        public final List<FavoriteHall> halls = new ArrayList<>();
        public final List<FavoriteMachine> machines = new ArrayList<>();
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    public final Map<String, Book> books = new LinkedHashMap<>();
    int nextId = 1000;

    Store(Data data) {
        for (Account a : data.config.accounts) accounts.put(a.id, a);
    }

    User userByUuid(String uuid) {
        for (User u : users.values()) if (uuid.equals(u.uuid)) return u;
        return null;
    }

    Book book(Account a) {
        return books.computeIfAbsent(a.id, k -> new Book());
    }
}
