// Stand-in for the app's own backend service, which is not available: a small HTTP server on 127.0.0.1 that keeps
// its data in memory (loaded from stubs/backend/seed.json) and answers the endpoints of the launch, login,
// register and home screens with the envelope the app parses: {"code": "SUCCESS" | "TOKEN_ERROR" | "FAIL" | "404",
// "message": ..., "data": ...}; list pages are {pageCount (pages), pageIndex, pageSize, rows, record}.
// It is one file so that it also runs without a build:
//   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
//        stubs/java/com/pelvelix/backend/BackendServer.java [port] [seed.json]
// Tests use BackendServer.start(port) / BackendServer.stop() (port 0 picks a free port). The object store stand-in
// (ObjectStore, at the end of this file) starts with the first of them and, an outside service, outlives restarts.
package com.pelvelix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    /** System property naming the seed file; default stubs/backend/seed.json under the working directory. */
    public static final String SEED_PROPERTY = "pelvelix.backend.seed";
    /** Keys of a user record that stay on the server. */
    private static final String[] PRIVATE_KEYS = {"passWord", "wxOpenId", "tableIds", "guardianIds", "visitorIds",
            "blacklistIds", "signedDays", "lastSignDate", "inviterCode", "followIds", "friendIds", "seenVisitors", "charges",
            "cert", "society", "noticesRead", "visitDates"};

    private static BackendServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private static ObjectStore sharedStore;
    private final ObjectStore store;
    private final String base;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Call rooms by channel name: caller, callee, typeId ("1" voice, "2" video), closed, answeredAt (ms). */
    private final Map<String, JsonObject> rooms = new HashMap<>();

    /** One endpoint: turns the parameters (and the caller, when signed in) into the envelope's data. */
    private interface Endpoint {
        Object handle(JsonObject params, JsonObject user) throws ApiError;
    }

    /** A refused request; code is the envelope code. */
    private static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("pelvelix.backend.port", DEFAULT_PORT);
        Path seed = args.length > 1 ? Paths.get(args[1]) : defaultSeed();
        BackendServer backend = start(port, seed);
        log("listening on " + backend.base + " (seed " + seed + ")");
    }

    public static synchronized BackendServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static synchronized BackendServer start(int port, Path seedFile) throws IOException {
        stop();
        running = new BackendServer(port, seedFile);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    private static Path defaultSeed() {
        return Paths.get(System.getProperty(SEED_PROPERTY, "stubs/backend/seed.json"));
    }

    private static void log(String message) {
        System.out.println("[backend] " + message);
    }

    private BackendServer(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        if (sharedStore == null) {
            sharedStore = new ObjectStore(System.getProperty("pelvelix.store.host", "localhost"), Integer.getInteger("pelvelix.store.port", 0));
        }
        store = sharedStore;
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        register();
        registerRest();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The URL the app's API base URL setting should hold. */
    public String getBaseUrl() {
        return base;
    }

    /** The SMS code last sent to this phone (also printed to the log), or null. */
    public synchronized String getSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---------------------------------------------------------------------------------------------------- endpoints

    private void register() {
        // Launch
        endpoints.put("/appVersion/launchPageImage", (p, u) -> seed.get("splash"));
        endpoints.put("/appVersion/queryAppVersion", (p, u) -> seed.get("version"));

        // Login
        endpoints.put("/sms/fusion-auth-code", (p, u) -> {
            JsonObject token = seed.getAsJsonObject("fusionAuth").deepCopy();
            token.remove("phone");
            return token;
        });
        endpoints.put("/appUserInfo/fusion-auth", (p, u) -> {
            require(!str(p, "token").isEmpty(), "token is missing");
            // The carrier's number check is a device service; its stand-in stands for the seed's phone.
            return login(userByPhone(seed.getAsJsonObject("fusionAuth").get("phone").getAsString(), true));
        });
        endpoints.put("/sms/sendSms", (p, u) -> {
            String phone = phone(p);
            require(phone.matches("1\\d{10}"), "手机号格式不正确");
            require(str(p, "figureCode").isEmpty() || str(p, "figureCode").equals(figureCodes.remove(phone)), "图形验证码错误");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            log("SMS code for " + phone + " (type " + str(p, "type") + "): " + code);
            return null;
        });
        endpoints.put("/appUserInfo/smslogin", (p, u) -> {
            String phone = phone(p);
            checkSmsCode(phone, str(p, "smsCode"));
            return login(userByPhone(phone, true));
        });
        endpoints.put("/appUserInfo/passlogin", (p, u) -> {
            JsonObject user = userByPhone(phone(p), false);
            require(user != null && str(user, "passWord").equals(str(p, "passWord")), "手机号或密码错误");
            return login(user);
        });
        endpoints.put("/appUserInfo/forgetUserPass", (p, u) -> {
            String phone = phone(p);
            checkSmsCode(phone, str(p, "smsCode"));
            JsonObject user = userByPhone(phone, false);
            require(user != null, "该手机号未注册");
            String password = str(p, "userNewPassWord1");
            require(!password.isEmpty() && password.equals(str(p, "userNewPassWord2")), "两次密码不一致");
            user.addProperty("passWord", password);
            return null;
        });
        endpoints.put("/appUserInfo/getWxInfo", (p, u) -> seed.get("wxAppId"));
        endpoints.put("/appUserInfo/wxlogin", (p, u) -> {
            // The WeChat app is a device service: its stand-in's code names the WeChat account.
            String code = str(p, "code");
            if (code.equals(System.getProperty("hongyou.secret.id", ""))) {
                // The settings request (SysSetApi) posts the app's secret id, no code: the WeChat login config.
                JsonObject config = new JsonObject();
                config.add("wxAppId", seed.get("wxAppId"));
                config.add("wxSecret", seed.get("wxSecret"));
                return config;
            }
            require(!code.isEmpty(), "code is missing");
            String openId = "wx-" + code; // the openid that /sns/oauth2/access_token gives for this code
            for (JsonObject user : users) {
                if (openId.equals(str(user, "wxOpenId"))) {
                    return login(user);
                }
            }
            JsonObject user = newUser("");
            user.addProperty("wxOpenId", openId);
            return login(user);
        });
        endpoints.put("/appUserInfo/loginOut", (p, u) -> {
            int id = id(signedIn(u));
            tokens.values().removeIf(owner -> owner == id);
            return new JsonArray();
        });

        // Register (complete the profile) and profile edits
        endpoints.put("/public/base-avatar", (p, u) -> seed.get("avatars"));
        endpoints.put("/appUserInfo/queryBindingInvitationCode", (p, u) -> seed.get("defaultInvitationCode"));
        endpoints.put("/appUserInfo/perfectUserInfo", (p, u) -> {
            JsonObject user = signedIn(u);
            require(!str(p, "userNickname").isEmpty(), "请输入昵称");
            require(str(p, "userSex").equals("0") || str(p, "userSex").equals("1"), "请选择性别");
            for (String key : new String[]{"userProfile", "homeProvinceName", "homeProvince", "homeCityName", "homeCity",
                    "homeAreaName", "homeArea", "userNickname", "userSex"}) {
                if (p.has(key)) {
                    user.add(key, key.equals("userProfile") ? new JsonPrimitive(fileUrl(str(p, key))) : p.get(key));
                }
            }
            user.addProperty("nickName", str(p, "userNickname"));
            user.addProperty("headPhoto", fileUrl(str(p, "userProfile")));
            user.addProperty("sex", Integer.parseInt(str(p, "userSex")));
            user.addProperty("inviterCode", str(p, "invitationCode"));
            inviteReward(user);
            return "ok";
        });
        endpoints.put("/appUserInfo/updateUserInfo", (p, u) -> {
            JsonObject user = signedIn(u);
            for (Map.Entry<String, JsonElement> entry : p.entrySet()) {
                if (!isProtected(entry.getKey()) && !entry.getValue().isJsonNull()) {
                    user.add(entry.getKey(), entry.getKey().equals("coverUrl") ? new JsonPrimitive(fileUrl(str(p, "coverUrl"))) : entry.getValue());
                }
            }
            return "ok";
        });
        endpoints.put("/info-edit/add", (p, u) -> {
            JsonObject user = signedIn(u);
            String[] keys = {null, "userNickname", "userProfile", "coverUrl", "userDescribe", "voiceSignatureUrl"};
            int type = num(p, "type");
            require(type >= 1 && type < keys.length, "unknown type");
            // avatar, cover and voice come as object keys and are kept as the URLs they load from
            user.addProperty(keys[type], type == 1 || type == 4 ? str(p, "content") : fileUrl(str(p, "content")));
            return null;
        });
        endpoints.put("/info-edit/get-info", (p, u) -> view(signedIn(u)));
        endpoints.put("/appUserInfo/getUserInformation", (p, u) -> view(signedIn(u)));
        endpoints.put("/appUserInfo/queryUserInfoDetail", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject user = userById(num(p, "id"));
            require(user != null, "用户不存在");
            return related(me, view(user));
        });

        // Uploads: the object storage is an outside service; its stand-in is the ObjectStore below.
        endpoints.put("/ossfile/getSecurityToken", (p, u) -> {
            signedIn(u);
            JsonObject token = new JsonObject();
            token.addProperty("region", store.endpoint());
            token.addProperty("getAccessKeyId", "stand-in");
            token.addProperty("accessKeySecret", "stand-in");
            token.addProperty("securityToken", "stand-in");
            return token;
        });
        endpoints.put("/ossfile/getUpFilePath", (p, u) -> {
            signedIn(u);
            JsonArray list = new JsonArray();
            int count = Math.max(1, num(p, "count"));
            String type = str(p, "type").isEmpty() ? "png" : str(p, "type");
            for (int i = 0; i < count; i++) {
                String fileId = UUID.randomUUID().toString();
                JsonObject path = new JsonObject();
                path.addProperty("bucket", "files");
                path.addProperty("fileId", fileId);
                path.addProperty("filePath", "oss/" + fileId + "." + type);
                list.add(path);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        endpoints.put("/ossfile/updateUpFileStatus", (p, u) -> {
            signedIn(u);
            return new JsonObject();
        });

        // Home
        endpoints.put("/im/sig", (p, u) -> {
            JsonObject sig = new JsonObject();
            sig.add("appKey", seed.get("imAppKey"));
            sig.addProperty("userSig", "stand-in-sig-" + id(signedIn(u)));
            return sig;
        });
        endpoints.put("/customer-manage/info", (p, u) -> seed.get("customerService"));
        endpoints.put("/appUserInfo/queryBlacklist", (p, u) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement id : ids(signedIn(u), "blacklistIds")) {
                JsonObject blocked = userById(id.getAsInt());
                if (blocked != null) {
                    JsonObject item = view(blocked);
                    item.addProperty("blacklistUserId", String.valueOf(id(blocked)));
                    list.add(item);
                }
            }
            return page(list, p);
        });
        endpoints.put("/appUserInfo/queryBatchStealth", (p, u) -> {
            signedIn(u);
            JsonArray result = new JsonArray();
            if (p.has("list") && p.get("list").isJsonArray()) {
                for (JsonElement id : p.getAsJsonArray("list")) {
                    JsonObject user = userById(id.getAsInt());
                    if (user != null) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", String.valueOf(id(user)));
                        item.addProperty("userNickname", str(user, "userNickname"));
                        item.addProperty("userOnline", num(user, "onLineState"));
                        item.addProperty("userProfile", str(user, "userProfile"));
                        result.add(item);
                    }
                }
            }
            return result;
        });
        endpoints.put("/appUserInfo/queryUserSignRecord", (p, u) -> {
            JsonObject user = signedIn(u);
            JsonArray rewards = seed.getAsJsonArray("signRewards");
            int signed = signedDays(user);
            JsonArray records = new JsonArray();
            for (int i = 0; i < rewards.size(); i++) {
                JsonObject record = new JsonObject();
                record.addProperty("index", i + 1);
                record.addProperty("uid", id(user));
                record.addProperty("isSign", i < signed ? "1" : "0");
                record.addProperty("signSpecies", rewards.get(i).getAsString());
                record.addProperty("goldCoin", rewards.get(i).getAsInt());
                records.add(record);
            }
            return records;
        });
        endpoints.put("/appUserInfo/userSign", (p, u) -> {
            JsonObject user = signedIn(u);
            String today = LocalDate.now().toString();
            require(!today.equals(str(user, "lastSignDate")), "今日已签到");
            JsonArray rewards = seed.getAsJsonArray("signRewards");
            int day = signedDays(user) % rewards.size() + 1;
            int coins = rewards.get(day - 1).getAsInt();
            user.addProperty("signedDays", day);
            user.addProperty("lastSignDate", today);
            addCoins(user, coins);
            return coins;
        });
        endpoints.put("/notice/banner", (p, u) -> seed.get("banners"));
        endpoints.put("/homePage/table", (p, u) -> seed.get("categories"));
        endpoints.put("/homePage/recommend", (p, u) -> {
            JsonObject me = signedIn(u);
            int table = num(p, "homepageTableId");
            String keyword = str(p, "userNickName").trim();
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject user : users) {
                if (id(user) == id(me) || contains(ids(me, "blacklistIds"), id(user))
                        || (table != 0 && !contains(ids(user, "tableIds"), table))
                        || (!keyword.isEmpty() && !str(user, "userNickname").contains(keyword) && !String.valueOf(id(user)).equals(keyword))
                        || !"1".equals(str(user, "userStatus")) || str(user, "userSex").isEmpty()) {
                    continue;
                }
                list.add(view(user));
            }
            return page(list, p);
        });

        // Chat and calls
        endpoints.put("/im/sendMsg", (p, u) -> {
            // The gate before a message (type 1), voice call (2) or video call (3): the peer exists and has not
            // blacklisted the sender; a caller who pays needs coins for the first minute.
            JsonObject me = signedIn(u);
            JsonObject peer = userById(num(p, "toUserId"));
            require(peer != null, "用户不存在");
            require(!contains(ids(peer, "blacklistIds"), id(me)), "对方已将你拉黑");
            int type = num(p, "type");
            if (type == 2 || type == 3) {
                String rates = type == 3 ? "videoRecharge" : "voiceRecharge";
                int rate = seed.getAsJsonObject("callRates").getAsJsonObject(rates).get("manGold").getAsInt();
                require(femaleVerified(me) || num(me, "goldCoin") >= rate, "金币不足，请充值");
            }
            return "ok";
        });
        endpoints.put("/video/create-room", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject peer = userById(num(p, "userId"));
            require(peer != null, "用户不存在");
            JsonObject room = new JsonObject();
            room.addProperty("caller", id(me));
            room.addProperty("callee", id(peer));
            room.addProperty("typeId", str(p, "typeId"));
            room.addProperty("closed", false);
            String channel = "room-" + id(me) + "-" + id(peer) + "-" + UUID.randomUUID().toString().substring(0, 8);
            rooms.put(channel, room);
            JsonObject argo = new JsonObject();
            argo.addProperty("channelName", channel);
            argo.addProperty("token", "rtc-" + id(me) + "-" + channel);
            argo.addProperty("oppositeToken", "rtc-" + id(peer) + "-" + channel);
            return argo;
        });
        endpoints.put("/video/check-room-closed", (p, u) -> {
            signedIn(u);
            JsonObject room = rooms.get(str(p, "parm"));
            JsonObject result = new JsonObject();
            result.addProperty("roomClosed", room == null || room.get("closed").getAsBoolean());
            return result;
        });
        endpoints.put("/video/enter-room", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject room = rooms.get(str(p, "channelName"));
            require(room != null && !room.get("closed").getAsBoolean(), "通话已结束");
            require(num(room, "callee") == id(me), "不是被叫方");
            room.addProperty("answeredAt", System.currentTimeMillis());
            JsonObject entered = new JsonObject();
            entered.addProperty("enterRoomToken", "rtc-" + id(me) + "-" + str(p, "channelName"));
            return entered;
        });
        endpoints.put("/video/exit-room", (p, u) -> {
            // Either side hangs up: the room closes and, if it was answered, each started minute moves the rate
            // from the paying side (not a verified woman) to the verified woman.
            JsonObject me = signedIn(u);
            JsonObject room = rooms.get(str(p, "channelName"));
            require(room != null, "房间不存在");
            if (!room.get("closed").getAsBoolean() && room.has("answeredAt")) {
                long minutes = (System.currentTimeMillis() - room.get("answeredAt").getAsLong() + 59_999) / 60_000;
                JsonObject rates = seed.getAsJsonObject("callRates").getAsJsonObject("2".equals(str(room, "typeId")) ? "videoRecharge" : "voiceRecharge");
                JsonObject caller = userById(num(room, "caller"));
                JsonObject callee = userById(num(room, "callee"));
                JsonObject payer = femaleVerified(caller) ? callee : caller;
                JsonObject earner = payer == caller ? callee : caller;
                int cost = (int) Math.min(minutes * rates.get("manGold").getAsInt(), num(payer, "goldCoin"));
                addCoins(payer, -cost);
                if (femaleVerified(earner)) {
                    addCoins(earner, (int) minutes * rates.get("womenGold").getAsInt());
                }
                room.addProperty("cost", cost);
            }
            room.addProperty("closed", true);
            return view(me);
        });
        endpoints.put("/video/user-recharge", (p, u) -> {
            signedIn(u);
            return seed.get("callRates");
        });

        // Lucky draw, gifts, recharge and VIP packages
        endpoints.put("/lotteryDraw/queryLotteryDraw", (p, u) -> {
            JsonObject user = signedIn(u);
            if (filters(p).has("isRide")) {
                // The car mall asks the same path with filters {isRide: true}: the rideable items.
                JsonArray rides = new JsonArray();
                for (JsonElement gift : seed.getAsJsonArray("gifts")) {
                    if (gift.getAsJsonObject().get("isRide").getAsBoolean() == filters(p).get("isRide").getAsBoolean()) {
                        rides.add(gift);
                    }
                }
                return rides;
            }
            JsonObject draw = new JsonObject();
            draw.addProperty("consumeSpecies", "20");
            draw.addProperty("residueDrawLotteryNumber", String.valueOf(num(user, "goldCoin") / 20));
            draw.addProperty("residueSpecies", String.valueOf(num(user, "goldCoin")));
            draw.addProperty("ruleDescribe", "每次抽奖消耗20金币");
            draw.add("item", seed.get("gifts"));
            return draw;
        });
        endpoints.put("/lotteryDraw/queryGift", (p, u) -> {
            signedIn(u);
            List<JsonElement> list = new ArrayList<>();
            seed.getAsJsonArray("gifts").forEach(list::add);
            return page(list, p);
        });
        endpoints.put("/appUserInfo/queryRechargeSpeciesPackage", (p, u) -> {
            signedIn(u);
            return seed.get("recharge");
        });
        endpoints.put("/appUserInfo/queryObtainVipPackage", (p, u) -> {
            signedIn(u);
            JsonObject result = new JsonObject();
            result.add("rows", seed.get("vip"));
            return result;
        });

        // Mine tab
        endpoints.put("/appUserInfo/queryUserLookMeCount", (p, u) -> {
            JsonArray visitors = ids(signedIn(u), "visitorIds");
            JsonObject count = new JsonObject();
            count.addProperty("count", Math.max(0, visitors.size() - num(signedIn(u), "seenVisitors")));
            JsonObject latest = visitors.size() > 0 ? userById(visitors.get(visitors.size() - 1).getAsInt()) : null;
            count.addProperty("userProfile", latest != null ? str(latest, "userProfile") : "");
            return count;
        });
        endpoints.put("/appUserInfo/queryGuardians", (p, u) -> {
            // The guardians of userId; without it, mine for an anchor (role 25), and the users I guard for anyone else.
            JsonObject me = signedIn(u);
            JsonObject user = p.has("userId") ? userById(num(p, "userId")) : me;
            require(user != null, "用户不存在");
            boolean guardians = p.has("userId") || anchor(me);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject other : users) {
                if (guardians ? contains(ids(user, "guardianIds"), id(other)) : contains(ids(other, "guardianIds"), id(me))) {
                    rows.add(view(other));
                }
            }
            JsonObject result = page(rows, p);
            result.addProperty("total", rows.size());
            return result;
        });
        endpoints.put("/report-manage/unread-num", (p, u) -> {
            signedIn(u);
            JsonObject unread = new JsonObject();
            unread.addProperty("unreadNum", "0");
            return unread;
        });
    }

    // ---------------------------------------------------------------------------------------------------- the rest

    /** Bytes stored by the multipart upload, by path under /files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The last picture code handed out per phone (reset-password slider). */
    private final Map<String, String> figureCodes = new HashMap<>();

    /** Feed, lucky draw, other users, wallet, mine/settings and upload endpoints. */
    private void registerRest() {
        // Feed: recommended (all), nearby (same province as me), followed users; one user's posts (0 = mine).
        endpoints.put("/dynamic/recommendDynamic", (p, u) -> feed(signedIn(u), p, d -> true));
        endpoints.put("/dynamic/nearDynamic", (p, u) -> {
            JsonObject me = signedIn(u);
            return feed(me, p, d -> str(author(d), "homeProvinceName").equals(str(me, "homeProvinceName")));
        });
        endpoints.put("/dynamic/likeDynamic", (p, u) -> {
            JsonObject me = signedIn(u);
            return feed(me, p, d -> contains(ids(me, "followIds"), num(d, "uid")));
        });
        endpoints.put("/dynamic/userDynamic", (p, u) -> {
            JsonObject me = signedIn(u);
            int uid = num(p, "userId") != 0 ? num(p, "userId") : num(filters(p), "uid") != 0 ? num(filters(p), "uid") : id(me);
            return feed(me, p, d -> num(d, "uid") == uid);
        });
        endpoints.put("/dynamic/add", (p, u) -> {
            JsonObject me = signedIn(u);
            String content = !str(p, "content").isEmpty() ? str(p, "content") : str(p, "contentText");
            JsonArray pics = new JsonArray();
            if (p.has("contentUrls") && p.get("contentUrls").isJsonArray()) {
                p.getAsJsonArray("contentUrls").forEach(e -> pics.add(fileUrl(e.getAsString())));
            }
            for (String pic : str(p, "picUrl").split(";")) {
                if (!pic.trim().isEmpty()) {
                    pics.add(fileUrl(pic.trim()));
                }
            }
            require(!content.trim().isEmpty() || pics.size() > 0, "请输入内容");
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId(store("dynamics")));
            d.addProperty("uid", id(me));
            d.addProperty("content", content);
            d.add("pic", pics);
            d.addProperty("picType", str(p, "picType").isEmpty() ? "1" : str(p, "picType"));
            d.addProperty("coverPic", str(p, "coverPic"));
            d.addProperty("address", str(p, "address"));
            d.addProperty("createDate", now());
            d.add("likeIds", new JsonArray());
            d.add("comments", new JsonArray());
            store("dynamics").add(d);
            return null;
        });
        endpoints.put("/dynamic/comments", (p, u) -> {
            signedIn(u);
            JsonObject d = dynamic(num(p, "userDynamicId"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement c : d.getAsJsonArray("comments")) {
                JsonObject comment = c.getAsJsonObject().deepCopy();
                JsonObject writer = userById(num(comment, "userId"));
                if (writer != null) {
                    for (String key : new String[]{"userProfile", "userNickname", "userBirthday", "userSex"}) {
                        comment.addProperty(key, str(writer, key));
                    }
                }
                rows.add(comment);
            }
            return page(rows, p);
        });
        endpoints.put("/dynamic/addComments", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject d = dynamic(num(p, "userDynamicId") != 0 ? num(p, "userDynamicId") : num(p, "newId"));
            String content = !str(p, "content").isEmpty() ? str(p, "content") : str(p, "contentText");
            require(!content.trim().isEmpty(), "请输入评论内容");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(d.getAsJsonArray("comments")));
            comment.addProperty("userId", id(me));
            comment.addProperty("content", content);
            comment.addProperty("createDate", now());
            d.getAsJsonArray("comments").add(comment);
            if (num(d, "uid") != id(me)) {
                d.addProperty("unreadComments", num(d, "unreadComments") + 1);
            }
            return new JsonArray();
        });
        endpoints.put("/dynamic/like/", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject d = dynamic(num(p, "pathId"));
            JsonArray likes = d.getAsJsonArray("likeIds");
            if (!likes.remove(new JsonPrimitive(id(me)))) {
                likes.add(id(me));
                if (num(d, "uid") != id(me)) {
                    d.addProperty("unreadLikes", num(d, "unreadLikes") + 1);
                }
            }
            return new JsonArray();
        });
        endpoints.put("/dynamic/delete/", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject d = dynamic(num(p, "pathId"));
            require(num(d, "uid") == id(me), "只能删除自己的动态");
            store("dynamics").remove(d);
            return "ok";
        });
        endpoints.put("/dynamic/clean-unread", (p, u) -> {
            // One post's notices (id) or, without id, all of mine; answers how many stay unread.
            JsonObject me = signedIn(u);
            int unread = 0;
            for (JsonElement e : store("dynamics")) {
                JsonObject d = e.getAsJsonObject();
                if (num(d, "uid") == id(me)) {
                    if (str(p, "id").isEmpty() || num(p, "id") == id(d)) {
                        d.addProperty("unreadLikes", 0);
                        d.addProperty("unreadComments", 0);
                    }
                    unread += num(d, "unreadLikes") + num(d, "unreadComments");
                }
            }
            if (str(p, "id").isEmpty()) {
                return String.valueOf(unread); // the "clear all" call reads a plain string
            }
            JsonObject result = new JsonObject();
            result.addProperty("unreadNum", String.valueOf(unread));
            return result;
        });

        // Lucky draw and gifts: a prize worth no more than a draw pays its coins, a dearer one joins the gift wall.
        endpoints.put("/lotteryDraw/startLotteryDraw", (p, u) -> {
            JsonObject me = signedIn(u);
            int cost = 20;
            require(num(me, "goldCoin") >= cost, "金币不足，请充值");
            addCoins(me, -cost);
            flow(me, "抽奖", -cost, 3);
            JsonArray gifts = seed.getAsJsonArray("gifts");
            JsonObject prize = gifts.get(random.nextInt(gifts.size())).getAsJsonObject();
            int coins = num(prize, "goldCoin") <= cost ? num(prize, "goldCoin") : 0;
            if (coins > 0) {
                addCoins(me, coins);
                flow(me, "抽奖奖励", coins, 3);
            } else {
                giftRecord(0, id(me), id(prize));
            }
            JsonObject lot = new JsonObject();
            lot.addProperty("id", id(prize));
            lot.addProperty("getMoney", String.valueOf(coins));
            lot.addProperty("goldCoin", coins);
            lot.addProperty("lotteryRewardName", str(prize, "giftName"));
            lot.addProperty("imgUrl", str(prize, "imgUrl"));
            lot.addProperty("lotteryNumber", String.valueOf(num(me, "goldCoin") / cost));
            lot.addProperty("speciesNumber", String.valueOf(num(me, "goldCoin")));
            return lot;
        });
        endpoints.put("/api/Order/create/cart/", (p, u) -> {
            // Buying a car (a rideable gift) with coins; the first one becomes the default.
            JsonObject me = signedIn(u);
            JsonObject car = byId(seed.getAsJsonArray("gifts"), num(p, "pathId"));
            require(car != null && car.get("isRide").getAsBoolean(), "座驾不存在");
            require(myCar(me, id(car)) == null, "你已拥有该座驾");
            require(num(me, "goldCoin") >= num(car, "goldCoin"), "金币不足，请充值");
            addCoins(me, -num(car, "goldCoin"));
            flow(me, "购买座驾 " + str(car, "giftName"), -num(car, "goldCoin"), 7);
            JsonObject owned = new JsonObject();
            owned.addProperty("uid", id(me));
            owned.addProperty("carId", id(car));
            owned.addProperty("enable", mine(store("cars"), "uid", me).isEmpty());
            store("cars").add(owned);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "C" + System.currentTimeMillis());
            order.addProperty("amount", str(car, "goldCoin"));
            return order;
        });
        endpoints.put("/api/User/cart/list", (p, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : mine(store("cars"), "uid", signedIn(u))) {
                JsonObject car = byId(seed.getAsJsonArray("gifts"), num(e.getAsJsonObject(), "carId")).deepCopy();
                car.add("enable", e.getAsJsonObject().get("enable"));
                list.add(car);
            }
            return list;
        });
        endpoints.put("/api/User/Seting/cat/enable/", (p, u) -> {
            // pathId "carId/enable": enable 1 makes this car the default and the others not.
            JsonObject me = signedIn(u);
            String[] ids = str(p, "pathId").split("/");
            require(ids.length == 2 && myCar(me, parse(ids[0])) != null, "座驾不存在");
            for (JsonElement e : mine(store("cars"), "uid", me)) {
                boolean chosen = num(e.getAsJsonObject(), "carId") == parse(ids[0]);
                e.getAsJsonObject().addProperty("enable", chosen ? "1".equals(ids[1]) : e.getAsJsonObject().get("enable").getAsBoolean() && !"1".equals(ids[1]));
            }
            return "ok";
        });
        endpoints.put("/lotteryDraw/giveGift", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject to = userById(num(p, "userId"));
            require(to != null && to != me, "用户不存在");
            JsonObject gift = null;
            for (JsonElement g : seed.getAsJsonArray("gifts")) {
                gift = id(g.getAsJsonObject()) == num(p, "giftId") ? g.getAsJsonObject() : gift;
            }
            require(gift != null, "礼物不存在");
            int price = num(gift, "goldCoin");
            require(num(me, "goldCoin") >= price, "金币不足，请充值");
            addCoins(me, -price);
            flow(me, "送礼物 " + str(gift, "giftName"), -price, 2);
            if (femaleVerified(to)) {
                addCoins(to, price / 2);
                flow(to, "收到礼物 " + str(gift, "giftName"), price / 2, 2);
            }
            giftRecord(id(me), id(to), id(gift));
            return str(gift, "animationUrl").isEmpty() ? str(gift, "giftUrl") : str(gift, "animationUrl");
        });
        endpoints.put("/appUserInfo/getGiftList", (p, u) -> {
            // The gift wall: each gift the user received, with how many.
            signedIn(u);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("gifts")) {
                int count = 0;
                for (JsonElement r : store("giftRecords")) {
                    count += num(r.getAsJsonObject(), "toUid") == num(p, "id") && num(r.getAsJsonObject(), "giftId") == id(g.getAsJsonObject()) ? 1 : 0;
                }
                if (count > 0) {
                    JsonObject row = g.getAsJsonObject().deepCopy();
                    row.addProperty("count", count);
                    rows.add(row);
                }
            }
            return page(rows, p);
        });

        // Other users
        endpoints.put("/appUserInfo/userLookMe", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject other = userById(num(p, "userId"));
            require(other != null, "用户不存在");
            if (other != me) {
                JsonArray visitors = ids(other, "visitorIds");
                visitors.remove(new JsonPrimitive(id(me)));
                visitors.add(id(me));
                other.add("visitorIds", visitors);
                JsonObject dates = other.has("visitDates") ? other.getAsJsonObject("visitDates") : new JsonObject();
                dates.addProperty(String.valueOf(id(me)), now());
                other.add("visitDates", dates);
            }
            return view(other);
        });
        endpoints.put("/appUserInfo/queryUserLookMe", (p, u) -> {
            // type "1": who saw me (newest first); "2": whom I saw.
            JsonObject me = signedIn(u);
            List<JsonElement> rows = new ArrayList<>();
            if ("2".equals(str(p, "type"))) {
                for (JsonObject other : users) {
                    if (contains(ids(other, "visitorIds"), id(me))) {
                        rows.add(visit(other, other, me));
                    }
                }
            } else {
                JsonArray visitors = ids(me, "visitorIds");
                for (int i = visitors.size() - 1; i >= 0; i--) {
                    JsonObject other = userById(visitors.get(i).getAsInt());
                    if (other != null) {
                        rows.add(visit(other, me, other));
                    }
                }
            }
            return page(rows, p);
        });
        endpoints.put("/appUserInfo/readUserLookMe", (p, u) -> {
            JsonObject me = signedIn(u);
            me.addProperty("seenVisitors", ids(me, "visitorIds").size());
            return "ok";
        });
        endpoints.put("/appUserInfo/followInterest", (p, u) -> {
            // typeId "2" follows, "1" unfollows.
            JsonObject me = signedIn(u);
            JsonObject other = userById(num(p, "id"));
            require(other != null && other != me, "用户不存在");
            boolean following = contains(ids(me, "followIds"), id(other));
            boolean follow = "2".equals(str(p, "typeId"));
            if (follow != following) {
                JsonArray follows = ids(me, "followIds");
                if (follow) {
                    follows.add(id(other));
                } else {
                    follows.remove(new JsonPrimitive(id(other)));
                }
                me.add("followIds", follows);
            }
            return follow ? "已关注" : "已取消关注";
        });
        endpoints.put("/appUserInfo/queryFollowList", (p, u) -> {
            JsonObject me = signedIn(u);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement id : ids(me, "followIds")) {
                JsonObject other = userById(id.getAsInt());
                if (other != null) {
                    rows.add(related(me, view(other)));
                }
            }
            return page(rows, p);
        });
        endpoints.put("/appUserInfo/queryOppositeFollowList", (p, u) -> {
            JsonObject me = signedIn(u);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject other : users) {
                if (contains(ids(other, "followIds"), id(me))) {
                    rows.add(related(me, view(other)));
                }
            }
            return page(rows, p);
        });
        endpoints.put("/user-friend/add", (p, u) -> friend(signedIn(u), num(p, "userId"), true));
        endpoints.put("/user-friend/remove", (p, u) -> friend(signedIn(u), num(p, "userId"), false));
        endpoints.put("/appUserInfo/addBlacklist", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject other = userById(num(p, "blacklistUserId"));
            require(other != null && other != me, "用户不存在");
            JsonArray blocked = ids(me, "blacklistIds");
            if (!contains(blocked, id(other))) {
                blocked.add(id(other));
            }
            me.add("blacklistIds", blocked);
            return "拉黑成功";
        });
        endpoints.put("/appUserInfo/SecureBlacklist", (p, u) -> {
            JsonObject me = signedIn(u);
            require(ids(me, "blacklistIds").remove(new JsonPrimitive(num(p, "blacklistUserId"))), "不在黑名单中");
            return "移除成功";
        });
        endpoints.put("/appUserInfo/seizeGuardians", (p, u) -> {
            // Becoming someone's guardian costs seed.guardPrice coins; the guarded user earns half if she is verified.
            JsonObject me = signedIn(u);
            JsonObject other = userById(num(p, "seizeGuardiansId"));
            require(other != null && other != me, "用户不存在");
            require(!contains(ids(other, "guardianIds"), id(me)), "你已经是TA的守护");
            int price = seed.get("guardPrice").getAsInt();
            require(num(me, "goldCoin") >= price, "金币不足，请充值");
            addCoins(me, -price);
            flow(me, "守护 " + str(other, "userNickname"), -price, 4);
            if (femaleVerified(other)) {
                addCoins(other, price / 2);
                flow(other, "被守护收益", price / 2, 4);
            }
            JsonArray guardians = new JsonArray();
            guardians.add(id(me));
            other.add("guardianIds", guardians);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "G" + System.currentTimeMillis());
            order.addProperty("amount", String.valueOf(price));
            return order;
        });
        endpoints.put("/appUserInfo/queryRankList", (p, u) -> {
            // Big spenders: users by the coins they spent (gifts, draws, guards), most first.
            JsonObject me = signedIn(u);
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject user : users) {
                if ("1".equals(str(user, "userStatus")) && !str(user, "userSex").isEmpty() && !contains(ids(me, "blacklistIds"), id(user))) {
                    JsonObject row = view(user);
                    int spent = 0;
                    for (JsonElement e : mine(store("goldFlows"), "uid", user)) {
                        int coins = num(e.getAsJsonObject(), "goldNum");
                        spent += coins < 0 && num(e.getAsJsonObject(), "itemTypeId") != 5 ? -coins : 0;
                    }
                    row.addProperty("userGoldNum", spent);
                    row.addProperty("constellation", str(user, "userConstellation"));
                    row.addProperty("height", num(user, "userStaLength"));
                    row.addProperty("job", str(user, "userOccupation"));
                    row.addProperty("signatureText", str(user, "userDescribe"));
                    ranked.add(row);
                }
            }
            ranked.sort((a, b) -> num(b, "userGoldNum") - num(a, "userGoldNum"));
            JsonArray list = new JsonArray();
            ranked.forEach(list::add);
            return list;
        });
        endpoints.put("/report-manage/add", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject other = userById(num(p, "toUserId"));
            require(other != null, "用户不存在");
            require(!str(p, "content").trim().isEmpty(), "请输入举报内容");
            JsonObject report = new JsonObject();
            report.addProperty("id", nextId(store("reports")));
            report.addProperty("reportUid", id(me));
            report.addProperty("toUserId", id(other));
            report.addProperty("toUserNickname", str(other, "userNickname"));
            report.addProperty("type", str(p, "type"));
            report.addProperty("sourceId", str(p, "sourceId"));
            report.addProperty("content", str(p, "content"));
            report.addProperty("picUrl", str(p, "picUrl"));
            report.addProperty("status", "0");
            report.addProperty("result", "");
            report.addProperty("createDate", now());
            report.addProperty("updateDate", now());
            store("reports").add(report);
            return null;
        });
        endpoints.put("/report-manage/my", (p, u) -> page(mine(store("reports"), "reportUid", signedIn(u)), p));
        endpoints.put("/report-manage/all-read", (p, u) -> {
            JsonObject me = signedIn(u);
            for (JsonElement r : mine(store("reports"), "reportUid", me)) {
                r.getAsJsonObject().addProperty("read", true);
            }
            return page(new ArrayList<>(), p);
        });
        endpoints.put("/user-photo/list", (p, u) -> {
            signedIn(u);
            int uid = num(p, "userId") != 0 ? num(p, "userId") : num(filters(p), "uid");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : store("photos")) {
                if (num(e.getAsJsonObject(), "uid") == uid) {
                    rows.add(e);
                }
            }
            return page(rows, p);
        });
        endpoints.put("/user-photo/add", (p, u) -> {
            JsonObject me = signedIn(u);
            String url = !str(p, "picUrl").isEmpty() ? str(p, "picUrl") : str(p, "contentUrl");
            require(!url.isEmpty(), "请选择图片");
            JsonObject photo = new JsonObject();
            photo.addProperty("id", nextId(store("photos")));
            photo.addProperty("uid", id(me));
            photo.addProperty("picUrl", fileUrl(url));
            photo.addProperty("contentUrl", fileUrl(url));
            photo.addProperty("picType", str(p, "picType").isEmpty() ? "1" : str(p, "picType"));
            photo.addProperty("dataType", num(p, "dataType"));
            photo.addProperty("coverPic", str(p, "coverPic"));
            photo.addProperty("goldCoin", num(p, "goldCoin"));
            photo.addProperty("buyQty", 0);
            store("photos").add(photo);
            return "ok";
        });
        endpoints.put("/user-photo/delete", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonArray wanted = p.has("idList") && p.get("idList").isJsonArray() ? p.getAsJsonArray("idList") : new JsonArray();
            int removed = 0;
            for (JsonElement id : wanted) {
                for (JsonElement e : mine(store("photos"), "uid", me)) {
                    if (str(e.getAsJsonObject(), "id").equals(id.getAsString()) && store("photos").remove(e)) {
                        removed++;
                    }
                }
            }
            require(removed > 0, "请选择要删除的照片");
            return "ok";
        });
        endpoints.put("/bind-child/add", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject child = userById(num(p, "childId"));
            require(child != null && child != me, "用户不存在");
            require(!str(p, "provePic").isEmpty(), "请上传证明图片");
            JsonObject apply = new JsonObject();
            apply.addProperty("id", nextId(store("bindApplications")));
            apply.addProperty("ownerUid", id(me));
            apply.addProperty("userId", id(child));
            apply.addProperty("userNickname", str(child, "userNickname"));
            apply.addProperty("userProfile", str(child, "userProfile"));
            apply.addProperty("reason", str(p, "reason"));
            JsonArray pics = new JsonArray();
            for (String pic : str(p, "provePic").split(";")) {
                pics.add(fileUrl(pic));
            }
            apply.add("provePicList", pics);
            apply.addProperty("auditStatus", 0);
            apply.addProperty("auditMsg", "审核中");
            store("bindApplications").add(apply);
            return "申请成功";
        });
        endpoints.put("/bind-child/page", (p, u) -> page(mine(store("bindApplications"), "ownerUid", signedIn(u)), p));
        endpoints.put("/bind-child/revoke/", (p, u) -> {
            JsonObject me = signedIn(u);
            for (JsonElement e : mine(store("bindApplications"), "ownerUid", me)) {
                if (num(e.getAsJsonObject(), "id") == num(p, "pathId")) {
                    store("bindApplications").remove(e);
                    return "ok";
                }
            }
            throw new ApiError("FAIL", "申请不存在");
        });

        // Wallet: orders stay unpaid (payment is an outside service whose stand-in never pays).
        endpoints.put("/appUserInfo/rechargeSpecies", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject pack = byId(seed.getAsJsonArray("recharge"), num(p, "typeId"));
            require(pack != null, "套餐不存在");
            String money = str(pack, "payMoney");
            if (num(pack, "type") == 2) {
                require(num(p, "customAmount") >= 100, "自定义金额不能少于100元");
                money = str(p, "customAmount");
            }
            return order(me, p, money, str(pack, "title"), "");
        });
        endpoints.put("/appUserInfo/obtainVip", (p, u) -> {
            JsonObject me = signedIn(u);
            JsonObject pack = byId(seed.getAsJsonArray("vip"), num(p, "typeId"));
            require(pack != null, "套餐不存在");
            return order(me, p, str(pack, "currentMoney"), "VIP" + str(pack, "timeMonth") + "个月", str(pack, "vipLevel"));
        });
        endpoints.put("/appUserInfo/queryRechargeSpecies", (p, u) -> page(newestFirst(mine(store("orders"), "uid", signedIn(u))), p));
        endpoints.put("/public/recharge-banner", (p, u) -> {
            // The home ticker: every paid order (orderStatus 2), newest first; coins by the package bought, VIP by its name.
            JsonObject banner = new JsonObject();
            banner.add("rechargeGoldList", new JsonArray());
            banner.add("rechargeVipList", new JsonArray());
            for (JsonElement e : newestFirst(store("orders").asList())) {
                JsonObject order = e.getAsJsonObject();
                JsonObject buyer = userById(num(order, "uid"));
                if (!"2".equals(str(order, "orderStatus")) || buyer == null) {
                    continue;
                }
                boolean vip = !str(order, "payVipLevel").isEmpty();
                JsonObject line = new JsonObject();
                line.addProperty("amount", str(order, "payMoney"));
                line.addProperty("userNickname", str(buyer, "userNickname"));
                line.addProperty("userProfile", str(buyer, "userProfile"));
                line.addProperty("vipStr", vip ? str(order, "rechargeSpeciesName") : "");
                for (JsonElement pack : seed.getAsJsonArray("recharge")) {
                    if (!vip && str(pack.getAsJsonObject(), "title").equals(str(order, "rechargeSpeciesName"))) {
                        line.addProperty("goldNum", str(pack.getAsJsonObject(), "speciesNumber"));
                    }
                }
                banner.getAsJsonArray(vip ? "rechargeVipList" : "rechargeGoldList").add(line);
            }
            return banner;
        });
        endpoints.put("/goldFlow/page", (p, u) -> {
            // type (an itemTypeId, 0 all) and filters {startTime, endTime} (epoch seconds) narrow the lines.
            List<JsonElement> rows = new ArrayList<>();
            JsonObject range = filters(p);
            for (JsonElement e : mine(store("goldFlows"), "uid", signedIn(u))) {
                long at = java.time.LocalDateTime.parse(str(e.getAsJsonObject(), "createDate").replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                if ((num(p, "type") == 0 || num(e.getAsJsonObject(), "itemTypeId") == num(p, "type")) && (!range.has("startTime")
                        || at >= range.get("startTime").getAsLong() && at <= range.get("endTime").getAsLong())) {
                    rows.add(e);
                }
            }
            return page(newestFirst(rows), p);
        });
        endpoints.put("/withdraw-crash-record/user-gold", (p, u) -> {
            JsonObject me = signedIn(u);
            int ratio = seed.getAsJsonObject("withdraw").get("rmbExchRatio").getAsInt();
            JsonObject info = seed.getAsJsonObject("withdraw").deepCopy();
            info.addProperty("cashGoldCoin", num(me, "goldCoin"));
            info.addProperty("totalGoldCoin", num(me, "goldCoin"));
            info.addProperty("withdrawGoldNum", num(me, "goldCoin"));
            info.addProperty("goldNum", num(me, "goldCoin"));
            info.addProperty("amount", num(me, "goldCoin") / ratio);
            info.add("userAccounts", new JsonArray());
            mine(store("withdrawAccounts"), "uid", me).forEach(info.getAsJsonArray("userAccounts")::add);
            return info;
        });
        endpoints.put("/user-crash-account/list/", (p, u) -> {
            JsonArray list = new JsonArray();
            mine(store("withdrawAccounts"), "uid", signedIn(u)).forEach(list::add);
            return list;
        });
        endpoints.put("/user-crash-account/add", (p, u) -> account(signedIn(u), p, null));
        endpoints.put("/user-crash-account/update", (p, u) -> {
            JsonObject me = signedIn(u);
            return account(me, p, accountOf(me, num(p, "id")));
        });
        endpoints.put("/api/User/cash/account/", (p, u) -> {
            JsonObject me = signedIn(u);
            store("withdrawAccounts").remove(accountOf(me, num(p, "pathId")));
            return view(me);
        });
        endpoints.put("/withdraw-crash-record/add", (p, u) -> {
            // amount is in yuan; the coins leave the balance now and the request waits for review (status 1).
            JsonObject me = signedIn(u);
            JsonObject rules = seed.getAsJsonObject("withdraw");
            JsonObject account = accountOf(me, num(p, "userCrashAccountId"));
            int amount = num(p, "amount");
            int coins = amount * rules.get("rmbExchRatio").getAsInt();
            require(amount >= rules.get("minxCashAmount").getAsInt(), "提现金额不能少于" + str(rules, "minxCashAmount") + "元");
            require(coins <= num(me, "goldCoin"), "可提现金币不足");
            addCoins(me, -coins);
            flow(me, "提现", -coins, 5);
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId(store("withdrawals")));
            record.addProperty("uid", id(me));
            record.addProperty("accountNum", str(account, "accountNumber"));
            record.addProperty("accountName", str(account, "accountName"));
            record.addProperty("type", str(account, "accountType"));
            record.addProperty("goldNum", coins);
            record.addProperty("payAmount", amount);
            record.addProperty("totalAmount", amount);
            int service = amount * rules.get("serviceRate").getAsInt() / 100;
            record.addProperty("serviceAmount", service);
            record.addProperty("receiveAmount", amount - service);
            record.addProperty("status", "1");
            record.addProperty("createDate", now());
            store("withdrawals").add(record);
            return view(me);
        });
        endpoints.put("/withdraw-crash-record/list", (p, u) -> page(newestFirst(mine(store("withdrawals"), "uid", signedIn(u))), p));

        // Invitations: the users who signed up with my invitation code and what I earned from them.
        endpoints.put("/appUserInfo/inviteFriends", (p, u) -> {
            // Each invitee's reward is one line of income, so the day/week/month counts come from those lines.
            JsonObject me = signedIn(u);
            int[] counts = inviteTotals(me, false);
            JsonObject info = new JsonObject();
            info.addProperty("totalInvite", invited(me).size());
            info.addProperty("accumulateInvite", invited(me).size());
            info.addProperty("dayInviteIncrease", counts[0]);
            info.addProperty("weekInviteIncrease", counts[1]);
            info.addProperty("monthInviteIncrease", counts[2]);
            info.addProperty("invitationCode", str(me, "invitationCode"));
            return info;
        });
        endpoints.put("/goldFlow/invite-income", (p, u) -> {
            JsonObject me = signedIn(u);
            int[] coins = inviteTotals(me, true);
            JsonObject info = new JsonObject();
            String[][] keys = {{"dayEarnings", "todayGoldNum"}, {"weekEarnings", "weekGoldNum"}, {"monthEarnings", "monthGoldNum"},
                    {"totalEarnings", "totalGoldNum"}};
            for (int i = 0; i < keys.length; i++) {
                info.addProperty(keys[i][0], coins[i]);
                info.addProperty(keys[i][1], coins[i]);
            }
            return info;
        });
        endpoints.put("/goldFlow/invite-income-list", (p, u) -> page(inviteIncome(signedIn(u)), p));
        endpoints.put("/appUserInfo/queryInviteFriends", (p, u) -> page(invited(signedIn(u)), p));
        endpoints.put("/appUserInfo/bindingFriends", (p, u) -> {
            signedIn(u);
            JsonObject share = new JsonObject();
            share.addProperty("downloadAddress", base + "/pages/invite.html?code=");
            return share;
        });

        // Mine: prices, quick messages, notices, certification, phone, password, WeChat, accost greeting.
        endpoints.put("/userChargeManage/list", (p, u) -> charges(signedIn(u)));
        endpoints.put("/chargeManage/typeList", (p, u) -> {
            signedIn(u);
            JsonArray options = new JsonArray();
            JsonArray values = seed.getAsJsonObject("chargeOptions").getAsJsonArray(String.valueOf(num(p, "type")));
            require(values != null, "unknown type");
            for (int i = 0; i < values.size(); i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", num(p, "type") * 100 + i);
                option.addProperty("goldNum", values.get(i).getAsInt());
                option.addProperty("goldCoinQty", values.get(i).getAsInt());
                options.add(option);
            }
            return options;
        });
        endpoints.put("/userChargeManage/update", (p, u) -> {
            // settingType 10 text, 30 voice, 20 video; the picked option (chargeManageId) must be one the type offers.
            JsonObject me = signedIn(u);
            String type = num(p, "settingType") == 10 ? "1" : num(p, "settingType") == 30 ? "2" : num(p, "settingType") == 20 ? "3" : "";
            require(!type.isEmpty(), "unknown settingType");
            JsonArray values = seed.getAsJsonObject("chargeOptions").getAsJsonArray(type);
            int index = num(p, "chargeManageId") - Integer.parseInt(type) * 100;
            require(index >= 0 && index < values.size(), "价格不可选");
            JsonArray charges = charges(me);
            for (JsonElement c : charges) {
                if (str(c.getAsJsonObject(), "type").equals(type)) {
                    c.getAsJsonObject().addProperty("goldNum", values.get(index).getAsInt());
                }
            }
            me.add("charges", charges);
            return new JsonArray();
        });
        endpoints.put("/fast-msg/list", (p, u) -> {
            JsonArray list = new JsonArray();
            mine(store("quickMessages"), "uid", signedIn(u)).forEach(list::add);
            return list;
        });
        endpoints.put("/fast-msg/add", (p, u) -> {
            JsonObject me = signedIn(u);
            require(!str(p, "content").trim().isEmpty(), "请输入内容");
            JsonObject message = new JsonObject();
            message.addProperty("id", nextId(store("quickMessages")));
            message.addProperty("uid", id(me));
            message.addProperty("content", str(p, "content"));
            store("quickMessages").add(message);
            return view(me);
        });
        endpoints.put("/fast-msg/upd", (p, u) -> {
            JsonObject me = signedIn(u);
            require(!str(p, "content").trim().isEmpty(), "请输入内容");
            quickMessage(me, num(p, "id")).addProperty("content", str(p, "content"));
            return view(me);
        });
        endpoints.put("/fast-msg/remove/", (p, u) -> {
            store("quickMessages").remove(quickMessage(signedIn(u), num(p, "pathId")));
            return "ok";
        });
        endpoints.put("/notice/system-notice", (p, u) -> {
            signedIn(u);
            List<JsonElement> rows = new ArrayList<>();
            store("notices").forEach(rows::add);
            return page(newestFirst(rows), p);
        });
        endpoints.put("/notice/system-notice-read", (p, u) -> {
            JsonObject me = signedIn(u);
            me.addProperty("noticesRead", store("notices").size());
            return page(new ArrayList<>(), p);
        });
        endpoints.put("/appUserInfo/nameAuthentication", (p, u) -> {
            // The application waits for review: nameAuthentication "1" (审核中).
            JsonObject me = signedIn(u);
            String name = !str(p, "name").isEmpty() ? str(p, "name") : str(p, "userName");
            String card = !str(p, "cardId").isEmpty() ? str(p, "cardId") : str(p, "idCardNumber");
            require(!name.isEmpty(), "请输入姓名");
            require(card.matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            require(!str(p, "cardFrontUrl").isEmpty() && !str(p, "cardOppositeUrl").isEmpty(), "请上传身份证照片");
            require(!"2".equals(str(me, "nameAuthentication")), "已认证");
            JsonObject cert = new JsonObject();
            cert.addProperty("userName", name);
            cert.addProperty("idCardNumber", card);
            cert.addProperty("idCardFront", fileUrl(str(p, "cardFrontUrl")));
            cert.addProperty("idCardBack", fileUrl(str(p, "cardOppositeUrl")));
            cert.addProperty("photo", str(p, "userPhotoUrl").isEmpty() ? "" : fileUrl(str(p, "userPhotoUrl")));
            cert.addProperty("video", str(p, "userVideoUrl").isEmpty() ? "" : fileUrl(str(p, "userVideoUrl")));
            cert.addProperty("certStatus", "1");
            cert.addProperty("realStatus", "1");
            me.add("cert", cert);
            me.addProperty("nameAuthentication", "1");
            return "提交成功，等待审核";
        });
        endpoints.put("/api/User/cert/society", (p, u) -> {
            JsonObject me = signedIn(u);
            require(!str(p, "alias").isEmpty() && !str(p, "userName").isEmpty(), "请填写完整");
            require(str(p, "contactPhone").matches("1\\d{10}"), "手机号格式不正确");
            JsonObject society = new JsonObject();
            for (String key : new String[]{"alias", "userName", "contactPhone", "number", "subReward", "settlePeriodId"}) {
                if (!str(p, key).isEmpty()) {
                    society.addProperty(key, str(p, key));
                }
            }
            society.addProperty("certStatus", "1");
            me.add("society", society);
            return "申请成功";
        });
        endpoints.put("/api/User/cert/", (p, u) -> {
            // certTypeId 3: the society application; others: the real-name application.
            JsonObject me = signedIn(u);
            String key = num(p, "pathId") == 3 ? "society" : "cert";
            JsonObject cert = me.has(key) ? me.getAsJsonObject(key).deepCopy() : new JsonObject();
            if (!cert.has("certStatus")) {
                cert.addProperty("certStatus", key.equals("cert") ? str(me, "nameAuthentication") : "0");
                cert.addProperty("realStatus", cert.get("certStatus").getAsString());
            }
            return cert;
        });
        endpoints.put("/api/User/Seting/phonebindings", (p, u) -> {
            JsonObject me = signedIn(u);
            String phone = str(p, "phone");
            require(phone.matches("1\\d{10}"), "手机号格式不正确");
            checkSmsCode(phone, str(p, "msgCode"));
            JsonObject owner = userByPhone(phone, false);
            require(owner == null || owner == me, "该手机号已被绑定");
            me.addProperty("userPhone", phone);
            me.addProperty("phone", phone);
            return view(me);
        });
        endpoints.put("/appUserInfo/updateUserInfoPass", (p, u) -> {
            JsonObject me = signedIn(u);
            require(!str(me, "userPhone").isEmpty(), "请先绑定手机号");
            checkSmsCode(str(me, "userPhone"), str(p, "smsCode"));
            String password = str(p, "userNewPassWord1");
            require(password.length() >= 6, "密码至少6位");
            require(password.equals(str(p, "userNewPassWord2")), "两次密码不一致");
            me.addProperty("passWord", password);
            return view(me);
        });
        endpoints.put("/api/User/Seting/imBindings", (p, u) -> {
            JsonObject me = signedIn(u);
            require(!str(p, "openId").isEmpty(), "openId is missing");
            for (JsonObject other : users) {
                require(other == me || !str(p, "openId").equals(str(other, "wxOpenId")), "该微信已绑定其他账号");
            }
            me.addProperty("wxOpenId", str(p, "openId"));
            me.addProperty("wxBind", "1");
            return view(me);
        });
        endpoints.put("/appUserInfo/accosted-update", (p, u) -> {
            JsonObject me = signedIn(u);
            for (String key : new String[]{"userCallSpeechSounds", "userCallCharacters", "userCallImage", "userCallSpeechDuration"}) {
                if (p.has(key) && !p.get(key).isJsonNull()) {
                    me.add(key, key.equals("userCallSpeechSounds") || key.equals("userCallImage") ? new JsonPrimitive(fileUrl(str(p, key))) : p.get(key));
                } else {
                    me.remove(key);
                }
            }
            return "ok";
        });

        // Upload through the app's own server (multipart field "file"); served back under /files/.
        endpoints.put("/api/Common/file/upload", (p, u) -> {
            signedIn(u);
            require(p.has("file") && p.get("file").isJsonObject(), "请选择文件");
            JsonObject file = p.getAsJsonObject("file");
            String name = str(file, "fileName");
            String path = "upload/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            files.put(path, java.util.Base64.getDecoder().decode(str(file, "data")));
            return fileUrl(path);
        });
    }

    /** A feed page: live posts that pass the filter, authors not on my blacklist, newest first. */
    private JsonObject feed(JsonObject me, JsonObject params, java.util.function.Predicate<JsonObject> filter) {
        List<JsonElement> rows = new ArrayList<>();
        JsonArray all = store("dynamics");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject d = all.get(i).getAsJsonObject();
            JsonObject author = author(d);
            if (author != null && !contains(ids(me, "blacklistIds"), id(author)) && filter.test(d)) {
                rows.add(dynamicView(me, d));
            }
        }
        return page(rows, params);
    }

    /** A post as the app reads it: author, like state and counts, unread notices and the comments. */
    private JsonObject dynamicView(JsonObject me, JsonObject d) {
        JsonObject view = d.deepCopy();
        JsonObject author = author(d);
        for (String key : new String[]{"userNickname", "userProfile", "headPhoto", "userSex", "sex", "userBirthday",
                "nameAuthentication"}) {
            view.add(key, author.has(key) ? author.get(key) : JsonNull.INSTANCE);
        }
        view.addProperty("nickName", str(author, "userNickname"));
        view.addProperty("birthday", str(author, "userBirthday"));
        view.addProperty("userId", id(author));
        view.addProperty("contentText", str(d, "content"));
        JsonArray likes = d.getAsJsonArray("likeIds");
        JsonArray comments = d.getAsJsonArray("comments");
        view.addProperty("like", contains(likes, id(me)));
        view.addProperty("likeNum", String.valueOf(likes.size()));
        view.addProperty("praiseNum", likes.size());
        view.addProperty("commentsNum", String.valueOf(comments.size()));
        view.addProperty("commentNum", comments.size());
        view.addProperty("tipNum", String.valueOf(num(d, "unreadLikes") + num(d, "unreadComments")));
        view.addProperty("tipPraiseNum", String.valueOf(num(d, "unreadLikes")));
        view.addProperty("deleteFlag", false);
        JsonArray list = new JsonArray();
        for (JsonElement c : comments) {
            JsonObject comment = c.getAsJsonObject();
            JsonObject writer = userById(num(comment, "userId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", id(comment));
            item.addProperty("uid", num(comment, "userId"));
            item.addProperty("newId", id(d));
            item.addProperty("nickName", writer != null ? str(writer, "userNickname") : "");
            item.addProperty("headPhoto", writer != null ? str(writer, "userProfile") : "");
            item.addProperty("contentText", str(comment, "content"));
            list.add(item);
        }
        view.add("commentList", list);
        for (String key : new String[]{"likeIds", "comments", "unreadLikes", "unreadComments"}) {
            view.remove(key);
        }
        return view;
    }

    private JsonObject author(JsonObject dynamic) {
        return userById(num(dynamic, "uid"));
    }

    private JsonObject dynamic(int id) throws ApiError {
        JsonObject d = byId(store("dynamics"), id);
        require(d != null, "动态不存在");
        return d;
    }

    /** Another user as I see them: followed (isConcern "2"), friend, their guardian and the price to seize it. */
    private JsonObject related(JsonObject me, JsonObject other) {
        other.addProperty("isConcern", contains(ids(me, "followIds"), id(other)) ? "2" : "1");
        other.addProperty("friend", contains(ids(me, "friendIds"), id(other)));
        other.addProperty("guardUserProfileSpecies", seed.get("guardPrice").getAsString());
        JsonArray guardians = ids(userById(id(other)), "guardianIds");
        JsonObject guardian = guardians.size() > 0 ? userById(guardians.get(guardians.size() - 1).getAsInt()) : null;
        if (guardian != null) {
            other.addProperty("userMyGuardUserId", String.valueOf(id(guardian)));
            other.addProperty("userMyGuardUserNickname", str(guardian, "userNickname"));
            other.addProperty("guardUserProfileUrl", str(guardian, "userProfile"));
        }
        return other;
    }

    /** A row of the visitor lists: the other user, with its id as userId and when visitor last saw visited. */
    private JsonObject visit(JsonObject other, JsonObject visited, JsonObject visitor) {
        JsonObject row = view(other);
        row.addProperty("userId", String.valueOf(id(other)));
        row.addProperty("browsingDate", visited.has("visitDates") ? str(visited.getAsJsonObject("visitDates"), String.valueOf(id(visitor))) : "");
        return row;
    }

    private Object friend(JsonObject me, int otherId, boolean add) throws ApiError {
        JsonObject other = userById(otherId);
        require(other != null && other != me, "用户不存在");
        require(add || contains(ids(me, "friendIds"), otherId), "你们还不是好友");
        for (JsonObject[] pair : new JsonObject[][]{{me, other}, {other, me}}) {
            JsonArray friends = ids(pair[0], "friendIds");
            friends.remove(new JsonPrimitive(id(pair[1])));
            if (add) {
                friends.add(id(pair[1]));
            }
            pair[0].add("friendIds", friends);
        }
        imFriends(id(me), otherId, add);
        return related(me, view(other));
    }

    /**
     * The backend keeps the IM service's friend lists: here the IM stand-in's (com.tencent.imsdk.v2) when it runs in
     * this process, as with the app under Robolectric; on its own (java BackendServer.java) there is none.
     */
    private static void imFriends(int a, int b, boolean add) {
        try {
            Object friendship = Class.forName("com.tencent.imsdk.v2.V2TIMManager").getMethod("getFriendshipManager").invoke(null);
            friendship.getClass().getMethod("setFriends", String.class, String.class, boolean.class)
                    .invoke(friendship, String.valueOf(a), String.valueOf(b), add);
        } catch (ClassNotFoundException e) {
            log("no IM in this process for the friends " + a + " and " + b);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject myCar(JsonObject me, int carId) {
        for (JsonElement e : mine(store("cars"), "uid", me)) {
            if (num(e.getAsJsonObject(), "carId") == carId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void giftRecord(int from, int to, int giftId) {
        JsonObject record = new JsonObject();
        record.addProperty("fromUid", from);
        record.addProperty("toUid", to);
        record.addProperty("giftId", giftId);
        record.addProperty("createDate", now());
        store("giftRecords").add(record);
    }

    /** One line of the user's coin records (itemTypeId: 1 recharge, 2 gift, 3 draw, 4 guard, 5 withdrawal, 6 invite, 7 car). */
    private void flow(JsonObject user, String title, int coins, int itemTypeId) {
        JsonObject flow = new JsonObject();
        flow.addProperty("id", nextId(store("goldFlows")));
        flow.addProperty("uid", id(user));
        flow.addProperty("title", title);
        flow.addProperty("describe", title);
        flow.addProperty("goldNum", coins);
        flow.addProperty("itemTypeId", itemTypeId);
        flow.addProperty("createDate", now());
        store("goldFlows").add(flow);
    }

    /** An unpaid order (orderStatus "0"); the pay stand-ins never confirm it, so no coins or VIP follow. */
    private JsonObject order(JsonObject me, JsonObject params, String money, String name, String vipLevel) throws ApiError {
        int channel = num(params, "payChannel");
        require(channel == 1 || channel == 2, "请选择支付方式");
        String serial = "P" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId(store("orders")));
        record.addProperty("uid", id(me));
        record.addProperty("orderSerialNumber", serial);
        record.addProperty("orderStatus", "0");
        record.addProperty("recordStatus", "未支付");
        record.addProperty("payChannel", String.valueOf(channel));
        record.addProperty("payMoney", money);
        record.addProperty("realityMoney", "0");
        record.addProperty("rechargeSpeciesName", name);
        record.addProperty("payVipLevel", vipLevel);
        record.addProperty("orderContent", name);
        record.addProperty("createDate", now());
        store("orders").add(record);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", serial);
        pay.addProperty("payOrderId", serial);
        pay.addProperty("amount", money);
        pay.addProperty("payType", String.valueOf(channel));
        JsonObject ali = new JsonObject();
        ali.addProperty("orderStr", "out_trade_no=" + serial + "&total_amount=" + money);
        ali.addProperty("payMethod", "1");
        ali.addProperty("code", serial);
        if (channel == 2) pay.add("aliPayOut", ali);
        JsonObject wx = new JsonObject();
        wx.add("appid", seed.get("wxAppId"));
        wx.addProperty("partnerId", "stand-in");
        wx.addProperty("prepayId", serial);
        wx.addProperty("packageVal", "Sign=WXPay");
        wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "stand-in");
        if (channel == 1) pay.add("wxPayOut", wx);
        return pay;
    }

    private JsonObject account(JsonObject me, JsonObject params, JsonObject existing) throws ApiError {
        require(!str(params, "accountNumber").isEmpty(), "请输入账号");
        require(!str(params, "accountName").isEmpty() || !str(params, "realName").isEmpty(), "请输入姓名");
        JsonObject account = existing;
        if (account == null) {
            account = new JsonObject();
            account.addProperty("id", nextId(store("withdrawAccounts")));
            account.addProperty("uid", id(me));
            store("withdrawAccounts").add(account);
        }
        account.addProperty("accountType", String.valueOf(num(params, "accountType") != 0 ? num(params, "accountType")
                : num(params, "type") != 0 ? num(params, "type") : num(account, "accountType")));
        for (String key : new String[]{"accountNumber", "accountName", "realName", "idCard", "bankName", "qrCode"}) {
            account.addProperty(key, str(params, key));
        }
        JsonArray pics = new JsonArray();
        if (!str(params, "idCardPic").isEmpty()) {
            pics.add(fileUrl(str(params, "idCardPic")));
        }
        account.add("idCardPicList", pics);
        return view(me);
    }

    private JsonObject accountOf(JsonObject me, int id) throws ApiError {
        for (JsonElement e : mine(store("withdrawAccounts"), "uid", me)) {
            if (id(e.getAsJsonObject()) == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("FAIL", "账号不存在");
    }

    private JsonObject quickMessage(JsonObject me, int id) throws ApiError {
        for (JsonElement e : mine(store("quickMessages"), "uid", me)) {
            if (id(e.getAsJsonObject()) == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("FAIL", "常用语不存在");
    }

    /** The user's prices per type ("1" text, "2" voice, "3" video), starting from the seed's defaults. */
    private JsonArray charges(JsonObject me) {
        if (!me.has("charges")) {
            JsonArray charges = new JsonArray();
            for (String type : new String[]{"1", "2", "3"}) {
                JsonObject charge = new JsonObject();
                charge.addProperty("id", type);
                charge.addProperty("type", type);
                charge.addProperty("goldNum", seed.getAsJsonObject("chargeOptions").getAsJsonArray(type).get(0).getAsInt());
                charges.add(charge);
            }
            me.add("charges", charges);
        }
        return me.getAsJsonArray("charges");
    }

    private List<JsonElement> invited(JsonObject me) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject other : users) {
            if (!str(me, "invitationCode").isEmpty() && str(me, "invitationCode").equalsIgnoreCase(str(other, "inviterCode"))) {
                JsonObject row = view(other);
                row.addProperty("userGoldNum", num(other, "goldCoin"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The inviter of a newly completed profile earns seed.inviteReward coins (income line itemTypeId 6). */
    private void inviteReward(JsonObject invitee) {
        for (JsonObject inviter : users) {
            if (inviter != invitee && !str(invitee, "inviterCode").isEmpty()
                    && str(invitee, "inviterCode").equalsIgnoreCase(str(inviter, "invitationCode"))) {
                addCoins(inviter, seed.get("inviteReward").getAsInt());
                flow(inviter, "邀请 " + str(invitee, "userNickname"), seed.get("inviteReward").getAsInt(), 6);
            }
        }
    }

    /** Invite income of today, the last 7 days, the last 30 days and all time: coins, or else the number of lines. */
    private int[] inviteTotals(JsonObject me, boolean coins) {
        int[] totals = new int[4];
        LocalDate today = LocalDate.now();
        for (JsonElement e : inviteIncome(me)) {
            LocalDate day = LocalDate.parse(str(e.getAsJsonObject(), "createDate").substring(0, 10));
            int value = coins ? num(e.getAsJsonObject(), "goldNum") : 1;
            totals[0] += day.equals(today) ? value : 0;
            totals[1] += day.isAfter(today.minusDays(7)) ? value : 0;
            totals[2] += day.isAfter(today.minusDays(30)) ? value : 0;
            totals[3] += value;
        }
        return totals;
    }

    private List<JsonElement> inviteIncome(JsonObject me) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : mine(store("goldFlows"), "uid", me)) {
            if (num(e.getAsJsonObject(), "itemTypeId") == 6) {
                rows.add(e);
            }
        }
        return newestFirst(rows);
    }

    /** A list of the seed (created when missing), the server's store for it. */
    private JsonArray store(String key) {
        if (!seed.has(key) || !seed.get(key).isJsonArray()) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    private static List<JsonElement> mine(JsonArray list, String ownerKey, JsonObject me) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), ownerKey) == id(me)) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static List<JsonElement> newestFirst(List<JsonElement> rows) {
        List<JsonElement> reversed = new ArrayList<>(rows);
        java.util.Collections.reverse(reversed);
        return reversed;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && id(e.getAsJsonObject()) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int nextId(JsonArray list) {
        int id = 0;
        for (JsonElement e : list) {
            id = Math.max(id, id(e.getAsJsonObject()));
        }
        return id + 1;
    }

    /** Nested request objects (filters) come as JSON objects in a body or as JSON text in a query string. */
    private static JsonObject filters(JsonObject params) {
        JsonElement filters = params.get("filters");
        if (filters != null && filters.isJsonPrimitive() && filters.getAsString().startsWith("{")) {
            return JsonParser.parseString(filters.getAsString()).getAsJsonObject();
        }
        return filters != null && filters.isJsonObject() ? filters.getAsJsonObject() : new JsonObject();
    }

    /** A stored path as the URL it is served under: an object key (oss/...) by the object store, an upload here. */
    private String fileUrl(String path) {
        return path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") || path.startsWith("data:")
                ? path : path.startsWith("oss/") ? "https://" + store.endpoint() + "/" + path
                : base + "/files/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    // ---------------------------------------------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] stored;
                synchronized (this) {
                    stored = files.get(path.substring("/files/".length()));
                }
                String type = stored == null ? "image/png" : String.valueOf(java.net.URLConnection.guessContentTypeFromName(path));
                send(exchange, 200, type.equals("null") ? "application/octet-stream" : type, stored != null ? stored : picture(path));
                return;
            }
            if (path.equals("/graphicalCode/getGraphicalCode")) {
                // The picture code answers as plain text (no envelope); sendSms checks it when it is sent along.
                JsonObject query = new JsonObject();
                addForm(query, exchange.getRequestURI().getRawQuery());
                String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
                synchronized (this) {
                    figureCodes.put(str(query, "phone"), code);
                }
                send(exchange, 200, "text/plain; charset=utf-8", code.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/pages/")) {
                String page = "<html><body><h3>" + path.substring("/pages/".length()) + "</h3></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/sns/oauth2/access_token")) {
                // The WeChat web API (outside service) answers without the envelope; its code stands for the account.
                JsonObject token = new JsonObject();
                JsonObject query = new JsonObject();
                addForm(query, exchange.getRequestURI().getRawQuery());
                token.addProperty("access_token", UUID.randomUUID().toString());
                token.addProperty("expires_in", 7200);
                token.addProperty("openid", "wx-" + str(query, "code"));
                token.addProperty("scope", "snsapi_userinfo");
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(token).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonObject params = params(exchange);
                Endpoint endpoint = endpoints.get(path);
                // A path that ends in an id (/dynamic/like/42) or two (/api/User/Seting/cat/enable/5/1): the endpoint
                // registered under the prefix, with the rest as pathId ("42", "5/1").
                for (int end = path.lastIndexOf('/'), n = 0; endpoint == null && end > 0 && n < 2; end = path.lastIndexOf('/', end - 1), n++) {
                    endpoint = endpoints.get(path.substring(0, end + 1));
                    params.addProperty("pathId", path.substring(end + 1));
                }
                if (endpoint == null) {
                    throw new ApiError("404", "no such endpoint: " + path);
                }
                Object data;
                synchronized (this) {
                    JsonObject user = userById(tokens.getOrDefault(exchange.getRequestHeaders().getFirst("qytoken"), -1));
                    data = endpoint.handle(params, user);
                }
                envelope.addProperty("code", "SUCCESS");
                envelope.addProperty("message", "ok");
                envelope.add("data", data instanceof JsonElement ? ((JsonElement) data).deepCopy() : gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            }
            log(exchange.getRequestMethod() + " " + path + " -> " + envelope.get("code").getAsString());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("failed: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query string plus a JSON or form body, as one JSON object. */
    private static JsonObject params(HttpExchange exchange) throws IOException, ApiError {
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            try {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw new ApiError("FAIL", "bad JSON body");
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(params, text);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            addMultipart(params, body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""));
        }
        return params;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!params.has(key)) {
                params.addProperty(key, value);
            } else {
                // A repeated key (a list in the query string) becomes an array.
                JsonArray values = params.get(key).isJsonArray() ? params.getAsJsonArray(key) : new JsonArray();
                if (!params.get(key).isJsonArray()) {
                    values.add(params.get(key));
                }
                values.add(value);
                params.add(key, values);
            }
        }
    }

    /** The parts of a multipart body: text parts as strings, file parts as {fileName, data (Base64)}. */
    private static void addMultipart(JsonObject params, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                JsonObject upload = new JsonObject();
                upload.addProperty("fileName", file.group(1));
                upload.addProperty("data", java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
                params.add(name.group(1), upload);
            } else {
                params.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A small one-colour PNG, the colour taken from the file name. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------------- store

    private JsonObject login(JsonObject user) throws ApiError {
        require(user != null, "登录失败");
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(accessToken, id(user));
        tokens.put(refreshToken, id(user));
        JsonObject login = view(user);
        login.addProperty("accessToken", accessToken);
        login.addProperty("refreshToken", refreshToken);
        login.addProperty("tokenType", "qytoken");
        log("user " + id(user) + " signed in");
        return login;
    }

    private JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject user : users) {
            if (phone.equals(str(user, "userPhone"))) {
                return user;
            }
        }
        return create ? newUser(phone) : null;
    }

    /** A new account; its empty userSex sends the app to the register screen. */
    private JsonObject newUser(String phone) {
        int id = 1000;
        for (JsonObject user : users) {
            id = Math.max(id, id(user));
        }
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("uid", id);
        user.addProperty("userPhone", phone);
        user.addProperty("phone", phone);
        user.addProperty("userNickname", "用户" + id);
        user.addProperty("userSex", "");
        user.addProperty("userStatus", "1");
        user.addProperty("nameAuthentication", "0");
        user.addProperty("userVip", "0");
        user.addProperty("userOnline", "1");
        user.addProperty("onLineState", 1);
        user.addProperty("invitationCode", "A" + id);
        user.addProperty("goldCoin", 0);
        user.addProperty("userSpecies", "0");
        user.addProperty("userNoSpecies", "0");
        user.addProperty("userDisturb", "0");
        user.addProperty("isRingtones", "1");
        user.add("tableIds", new JsonArray());
        users.add(user);
        log("new user " + id + (phone.isEmpty() ? "" : " for " + phone));
        return user;
    }

    private JsonObject userById(int id) {
        for (JsonObject user : users) {
            if (id(user) == id) {
                return user;
            }
        }
        return null;
    }

    /** The user as the app sees it (no server-side keys), with fans and follows counted from the follow relations. */
    private JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        for (String key : PRIVATE_KEYS) {
            view.remove(key);
        }
        view.addProperty("userFans", users.stream().filter(other -> contains(ids(other, "followIds"), id(user))).count());
        view.addProperty("userFollowers", ids(user, "followIds").size());
        return view;
    }

    private static boolean isProtected(String key) {
        for (String hidden : PRIVATE_KEYS) {
            if (hidden.equals(key)) {
                return true;
            }
        }
        return key.equals("id") || key.equals("uid") || key.equals("goldCoin") || key.equals("userSpecies")
                || key.equals("userNoSpecies") || key.equals("userPhone") || key.equals("phone")
                || key.equals("invitationCode") || key.equals("userVip") || key.equals("nameAuthentication");
    }

    private static JsonObject signedIn(JsonObject user) throws ApiError {
        if (user == null) {
            throw new ApiError("TOKEN_ERROR", "登录已失效，请重新登录");
        }
        if (!"1".equals(str(user, "userStatus"))) {
            throw new ApiError("TOKEN_ERROR", "账号已封禁");
        }
        return user;
    }

    private void checkSmsCode(String phone, String code) throws ApiError {
        require(!code.isEmpty() && code.equals(smsCodes.get(phone)), "验证码错误");
        smsCodes.remove(phone);
    }

    /** An anchor: a user with a role of type 25. */
    private static boolean anchor(JsonObject user) {
        for (JsonElement role : ids(user, "roles")) {
            if (num(role.getAsJsonObject(), "roleTypeId") == 25) {
                return true;
            }
        }
        return false;
    }

    /** A woman whose real-name check passed: she earns from calls instead of paying. */
    private static boolean femaleVerified(JsonObject user) {
        return "0".equals(str(user, "userSex")) && "2".equals(str(user, "nameAuthentication"));
    }

    private static int signedDays(JsonObject user) {
        String last = str(user, "lastSignDate");
        boolean continued = last.equals(LocalDate.now().toString()) || last.equals(LocalDate.now().minusDays(1).toString());
        return continued ? num(user, "signedDays") : 0;
    }

    private static void addCoins(JsonObject user, int coins) {
        int total = num(user, "goldCoin") + coins;
        user.addProperty("goldCoin", total);
        user.addProperty("userSpecies", String.valueOf(total));
    }

    /** One page of the list: page (1-based) and pageCount (page size) come from the request. */
    private static JsonObject page(List<JsonElement> list, JsonObject params) {
        int size = num(params, "pageCount") > 0 ? num(params, "pageCount")
                : num(params, "pageSize") > 0 ? num(params, "pageSize") : 20;
        int index = Math.max(1, num(params, "page"));
        JsonArray rows = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) {
            rows.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageCount", (list.size() + size - 1) / size);
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.add("rows", rows);
        page.add("record", rows.deepCopy());
        return page;
    }

    private static String phone(JsonObject params) {
        return !str(params, "userPhone").isEmpty() ? str(params, "userPhone") : str(params, "phone");
    }

    private static int id(JsonObject user) {
        return num(user, "id");
    }

    private static JsonArray ids(JsonObject user, String key) {
        return user.has(key) && user.get(key).isJsonArray() ? user.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean contains(JsonArray ids, int id) {
        return ids.contains(new JsonPrimitive(id));
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int num(JsonObject object, String key) {
        try {
            return Integer.parseInt(str(object, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void require(boolean condition, String message) throws ApiError {
        if (!condition) {
            throw new ApiError("FAIL", message);
        }
    }

    // ---------------------------------------------------------------------------------------------------- object store

    /**
     * Stand-in for the object storage service (Aliyun OSS) that app.util.StorageManager's OSS client uploads to, which
     * can't be had here: an HTTPS server keyed with the self-signed stubs/backend/store-key.p12 (the JVM that runs the
     * app trusts it through javax.net.ssl.trustStore=stubs/backend/store-trust.p12). It keeps the bytes of each object
     * the client PUTs and serves them back by GET, with the headers the client reads (request id, ETag, CRC-64). The
     * client takes a host name endpoint for a custom domain, so the path is the object key; signatures are not checked.
     */
    private static final class ObjectStore {
        private static final String KEY_FILE = "stubs/backend/store-key.p12";
        private static final char[] KEY_PASSWORD = "stand-in".toCharArray();

        private final String host;
        private final com.sun.net.httpserver.HttpsServer server;
        private final Map<String, byte[]> objects = new HashMap<>();

        ObjectStore(String host, int port) throws IOException {
            this.host = host;
            server = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(host, port), 0);
            try (InputStream in = Files.newInputStream(Paths.get(KEY_FILE))) {
                java.security.KeyStore key = java.security.KeyStore.getInstance("PKCS12");
                key.load(in, KEY_PASSWORD);
                javax.net.ssl.KeyManagerFactory keys = javax.net.ssl.KeyManagerFactory.getInstance(
                        javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
                keys.init(key, KEY_PASSWORD);
                javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
                server.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException("object store key " + KEY_FILE + ": " + e, e);
            }
            server.createContext("/", this::serve);
            server.start();
            log("object store on https://" + endpoint());
        }

        /** host:port, the endpoint the token answer names (the app puts https:// in front). */
        String endpoint() {
            return host + ":" + server.getAddress().getPort();
        }

        private void serve(HttpExchange exchange) throws IOException {
            String key = exchange.getRequestURI().getPath().substring(1);
            // Every method other than PUT is served as a GET. A DELETE therefore returns the
            // stored bytes and removes nothing, where OSS would delete the object and answer 204.
            boolean put = exchange.getRequestMethod().equals("PUT");
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            synchronized (objects) {
                if (put) {
                    objects.put(key, body);
                } else {
                    body = objects.get(key);
                }
            }
            log("store " + exchange.getRequestMethod() + " " + key + " -> " + (body != null ? body.length + " bytes" : "no such key"));
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
            if (body == null) {
                // OSS error documents also carry RequestId and HostId elements, which this body
                // leaves out; the request id is sent only in the x-oss-request-id header.
                String error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>";
                send(exchange, 404, "application/xml", error.getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(body);
                exchange.getResponseHeaders().set("ETag", "\"" + java.util.HexFormat.of().withUpperCase().formatHex(md5) + "\"");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            String type = String.valueOf(java.net.URLConnection.guessContentTypeFromName(key));
            send(exchange, 200, type.equals("null") ? "application/octet-stream" : type, put ? new byte[0] : body);
        }

        /** CRC-64/ECMA-182 as OSS computes it (reflected, all ones in and out), which the client checks its data by. */
        private static long crc64(byte[] data) {
            long crc = -1;
            for (byte b : data) {
                crc ^= b & 0xff;
                for (int bit = 0; bit < 8; bit++) {
                    crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
                }
            }
            return ~crc;
        }
    }
}
