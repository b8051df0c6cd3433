// Stand-in for the app's own backend service, which is not available: a small HTTP server on 127.0.0.1 that keeps
// its data in memory (loaded from stubs/backend/seed.json) and answers the endpoints of the launch, login,
// register and home screens with the envelope the app parses: {"code": "SUCCESS" | "TOKEN_ERROR" | "FAIL" | "404",
// "message": ..., "data": ...}; list pages are {pageCount (pages), pageIndex, pageSize, rows, record}.
// It is one file so that it also runs without a build:
//   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
//        stubs/java/com/pelvelix/backend/BackendServer.java [port] [seed.json]
// Tests use BackendServer.start(port) / BackendServer.stop() (port 0 picks a free port).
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
            "blacklistIds", "signedDays", "lastSignDate", "inviterCode"};

    private static BackendServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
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
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        register();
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
            require(!code.isEmpty(), "code is missing");
            for (JsonObject user : users) {
                if (code.equals(str(user, "wxOpenId"))) {
                    return login(user);
                }
            }
            JsonObject user = newUser("");
            user.addProperty("wxOpenId", code);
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
                    user.add(key, p.get(key));
                }
            }
            user.addProperty("nickName", str(p, "userNickname"));
            user.addProperty("headPhoto", str(p, "userProfile"));
            user.addProperty("sex", Integer.parseInt(str(p, "userSex")));
            user.addProperty("inviterCode", str(p, "invitationCode"));
            return "ok";
        });
        endpoints.put("/appUserInfo/updateUserInfo", (p, u) -> {
            JsonObject user = signedIn(u);
            for (Map.Entry<String, JsonElement> entry : p.entrySet()) {
                if (!isProtected(entry.getKey()) && !entry.getValue().isJsonNull()) {
                    user.add(entry.getKey(), entry.getValue());
                }
            }
            return "ok";
        });
        endpoints.put("/info-edit/add", (p, u) -> {
            JsonObject user = signedIn(u);
            String[] keys = {null, "userNickname", "userProfile", "coverUrl", "userDescribe", "voiceSignatureUrl"};
            int type = num(p, "type");
            require(type >= 1 && type < keys.length, "unknown type");
            user.addProperty(keys[type], str(p, "content"));
            return null;
        });
        endpoints.put("/info-edit/get-info", (p, u) -> view(signedIn(u)));
        endpoints.put("/appUserInfo/getUserInformation", (p, u) -> view(signedIn(u)));
        endpoints.put("/appUserInfo/queryUserInfoDetail", (p, u) -> {
            signedIn(u);
            JsonObject user = userById(num(p, "id"));
            require(user != null, "用户不存在");
            return view(user);
        });

        // Uploads: the object storage is an outside service; its stand-in is this server.
        endpoints.put("/ossfile/getSecurityToken", (p, u) -> {
            signedIn(u);
            JsonObject token = new JsonObject();
            token.addProperty("region", base.substring("http://".length()));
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
                path.addProperty("filePath", "upload/" + fileId + "." + type);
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
                        || (!keyword.isEmpty() && !str(user, "userNickname").contains(keyword))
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
            count.addProperty("count", visitors.size());
            JsonObject latest = visitors.size() > 0 ? userById(visitors.get(visitors.size() - 1).getAsInt()) : null;
            count.addProperty("userProfile", latest != null ? str(latest, "userProfile") : "");
            return count;
        });
        endpoints.put("/appUserInfo/queryGuardians", (p, u) -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement id : ids(signedIn(u), "guardianIds")) {
                JsonObject guardian = userById(id.getAsInt());
                if (guardian != null) {
                    rows.add(view(guardian));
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

    // ---------------------------------------------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                send(exchange, 200, "image/png", picture(path));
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

    /** The user as the app sees it (no server-side keys). */
    private static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        for (String key : PRIVATE_KEYS) {
            view.remove(key);
        }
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
}
