/*
 * Stand-in for the app's backend API server, which can't be had here.
 *
 * A small working replacement of the HTTP API the app calls (app/api, app/auth/api, app/user/api,
 * app/chorus/net, DebugApi): it keeps users, sessions, SMS codes, choruses with their tracks,
 * mixing jobs, likes, follows, messages, push channels, uploads, releases, gifts and wallets in
 * memory, and serves uploaded files back. It listens on the loopback address on a port chosen when
 * it starts; the app's AppConfig.apiUrl is pointed at baseUrl(). Songs (excerpts) and other
 * starting content come from a JSON data file handed to load() (see sample-data.json next to this
 * file).
 *
 * Requests carry "Authorization: <token_type> <access_token>"; a bad token on an endpoint that
 * needs a user answers 401. Validation errors answer 4xx with {"message": "..."}, faults 500 with
 * text. Lists are paged by page/size and link onward through links.next / links.prev (absolute
 * URLs, which the app passes back as the whole path).
 *
 * Uploads: GET /v1/upload/params hands out a key and temporary credentials whose region is this
 * server's host:port; the object-storage stand-in, its endpoint set to {baseUrl}cos, PUTs (or POSTs)
 * the bytes to {baseUrl}cos/{bucket}/{key} with header x-cos-security-token = session_token. The file is
 * then served at resource_url (GET {baseUrl}files/{key}).
 *
 * Gifts: one paid from the wallet takes its price in flowers from the buyer's balance; one paid by
 * WeChat Pay stays unpaid (WeChat Pay is a billing service that can't be had here) until
 * completeWeChatPayments() reports the buyer's payments made. A paid gift adds its amount of flowers
 * to the artist's wallet.
 */
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStandIn {
    private static final String TOKEN_TYPE = "Bearer";
    private static final String BUCKET = "uploads";
    private static final List<String> OBJECT_TYPES =
            List.of("avatar", "chorus", "recording", "cover", "bgm", "video");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private long nextId = 100000;
    private int mixingPolls = 2;
    private boolean mixingCanceled;
    private String devicePhone;
    private String oneTapToken;

    private final Map<String, User> users = new LinkedHashMap<>();
    /** access token to user id */
    private final Map<String, String> sessions = new HashMap<>();
    /** {follower, followee}, oldest first */
    private final List<String[]> follows = new ArrayList<>();
    private final Map<String, String> interests = new LinkedHashMap<>();
    private final Map<String, JsonObject> excerpts = new LinkedHashMap<>();
    private final Map<String, Chorus> choruses = new LinkedHashMap<>();
    private final Map<String, MixingJob> jobs = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    /** push token to {user id, service} */
    private final Map<String, String[]> pushChannels = new LinkedHashMap<>();
    private final List<JsonObject> releases = new ArrayList<>();
    /** "purpose:mobile" to the code that is still valid */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** every SMS sent, {mobile, code}, as the phones received them */
    private final List<String[]> smsSent = new ArrayList<>();
    /** WeChat authorisation code to {open id, nick name} */
    private final Map<String, String[]> wxCodes = new HashMap<>();
    private final Map<String, Upload> uploadsByKey = new HashMap<>();
    private final Map<String, Upload> uploadsByNotifyId = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** user id to flowers */
    private final Map<String, Integer> wallets = new HashMap<>();
    private final List<GiftOrder> orders = new ArrayList<>();

    public ApiStandIn() {
        route("POST", "/v1/auth/mobile", this::loginByMobile);
        route("POST", "/v1/{type}/mobile/verification_code", this::sendVerificationCode);
        route("PATCH", "/v1/user/mobile", this::updateMobile);
        route("DELETE", "/v1/user/mobile", this::unbindMobile);
        route("GET", "/v1/auth/wx", this::loginWithWx);
        route("POST", "/v1/user/interests", this::saveInterests);
        route("GET", "/v1/user", c -> profile(c.user(), c.user()));
        route("PATCH", "/v1/user", this::updateProfile);
        route("GET", "/v1/users/{id}", c -> profile(user(c.arg(0)), c.viewer()));
        route("GET", "/v1/users/{id}/followers", c -> page(c, followers(user(c.arg(0)).id), u -> profile(u, c.viewer())));
        route("GET", "/v1/users/{id}/following", c -> page(c, following(user(c.arg(0)).id), u -> profile(u, c.viewer())));
        route("PUT", "/v1/user/following/{id}", this::follow);
        route("DELETE", "/v1/user/following/{id}", this::unfollow);
        route("GET", "/v1/user/choruses", this::works);
        route("GET", "/v1/users/{id}/choruses", c -> page(c, choruses(user(c.arg(0)).id), ch -> chorus(ch, c.viewer())));
        route("GET", "/v1/excerpts", c -> page(c, excerpts(c), this::excerpt));
        route("GET", "/v1/excerpts/suggestions", this::suggestions);
        route("GET", "/v1/excerpts/{id}", c -> excerpt(excerpt(c.arg(0))));
        route("GET", "/v1/excerpts/{id}/choruses", this::excerptChoruses);
        route("POST", "/v1/excerpts/{id}/sing", this::sing);
        route("GET", "/v1/choruses", c -> page(c, newestFirst(choruses.values()), ch -> chorus(ch, c.viewer())));
        route("GET", "/v1/choruses/{id}", c -> chorus(chorus(c.arg(0)), c.viewer()));
        route("POST", "/v1/choruses/{id}/mixings/jobs", this::join);
        route("GET", "/v1/choruses/{id}/mixings/jobs/{job}", this::pollJob);
        route("PUT", "/v1/user/likes/{id}", c -> like(c, true));
        route("DELETE", "/v1/user/likes/{id}", c -> like(c, false));
        route("POST", "/v1/choruses/{id}/listeners", this::addListener);
        route("GET", "/v1/choruses/{id}/artists", this::artists);
        route("GET", "/v1/choruses/{id}/videos", this::videos);
        route("GET", "/v1/choruses/{id}/tracks", this::tracks);
        route("DELETE", "/v1/choruses/{id}/tracks/{track}", this::deleteTrack);
        route("GET", "/v1/choruses/{id}/tracks/{track}/gifts", this::trackGifts);
        route("POST", "/v1/choruses/{id}/tracks/{track}/gifts", this::sendGift);
        route("GET", "/v1/choruses/{id}/tracks/{track}/gifts/{order}", this::giftOrder);
        route("GET", "/v1/gifts", c -> page(c, new ArrayList<>(gifts.keySet()), this::sku));
        route("GET", "/v1/user/wallet", this::wallet);
        route("GET", "/v1/user/wallet/orders", this::walletOrders);
        route("POST", "/v1/choruses/{id}/shares", this::share);
        route("GET", "/v1/app/releases/latest", this::latestRelease);
        route("POST", "/v1/user/push/channels", this::registerChannel);
        route("DELETE", "/v1/user/push/channels/{token}", this::deleteChannel);
        route("GET", "/v1/upload/params", this::uploadParams);
        route("PUT", "/cos/{bucket}/{key*}", this::storeObject);
        // A POST here stores the raw request body as the object, whereas COS's POST Object takes a
        // multipart form upload whose file field holds the bytes.
        route("POST", "/cos/{bucket}/{key*}", this::storeObject);
        route("POST", "/v1/upload/notify", this::notifyUpload);
        route("GET", "/files/{key*}", this::serveFile);
        route("GET", "/v1/user/messages", this::messages);
        route("PUT", "/v1/user/messages/{id}/read", this::markRead);
        route("POST", "/v1/user/messages/{id}/read", this::markRead);
    }

    // ---- public surface for the start command and tests ----

    /** Starts on a free port of the loopback address. */
    public synchronized ApiStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://" + hostAndPort() + "/";
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** http://127.0.0.1:{port}/, ending with '/' as the app's apiUrl must. */
    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** Loads starting content; files named in it are read relative to the data file's folder. */
    public ApiStandIn load(File dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile)) {
            return load(in, dataFile.getAbsoluteFile().getParentFile());
        }
    }

    public synchronized ApiStandIn load(InputStream in, File baseDir) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : array(data, "files")) {
            JsonObject f = e.getAsJsonObject();
            files.put(f.get("key").getAsString(), Files.readAllBytes(new File(baseDir, f.get("path").getAsString()).toPath()));
        }
        for (JsonElement e : array(data, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(str(o, "id"), orNow(str(o, "created_at")));
            u.nickName = str(o, "nick_name");
            u.hasName = u.nickName != null;
            u.bio = str(o, "bio");
            u.gender = str(o, "gender");
            u.avatarUrl = str(o, "avatar_url");
            u.coverUrl = str(o, "cover_url");
            u.mobile = str(o, "mobile");
            u.wxOpenId = str(o, "wx_openid");
            users.put(u.id, u);
            seenId(u.id);
        }
        for (JsonElement e : array(data, "follows")) {
            JsonObject o = e.getAsJsonObject();
            follows.add(new String[] {str(o, "follower"), str(o, "following")});
        }
        for (JsonElement e : array(data, "interests")) {
            interests.put(str(e.getAsJsonObject(), "value"), str(e.getAsJsonObject(), "name"));
        }
        for (JsonElement e : array(data, "excerpts")) {
            excerpts.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            seenId(str(e.getAsJsonObject(), "id"));
        }
        for (JsonElement e : array(data, "choruses")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject excerpt = excerpt(str(o, "excerpt_id"));
            Chorus ch = new Chorus(str(o, "id"), str(excerpt, "id"), str(excerpt, "title"),
                    track(o.getAsJsonObject("lead")));
            for (JsonElement t : array(o, "tracks")) ch.joined.add(track(t.getAsJsonObject()));
            for (JsonElement id : array(o, "liked_by")) ch.likedBy.add(id.getAsString());
            ch.listenersCount = o.has("listeners_count") ? o.get("listeners_count").getAsInt() : 0;
            ch.sharesCount = o.has("shares_count") ? o.get("shares_count").getAsInt() : 0;
            choruses.put(ch.id, ch);
            seenId(ch.id);
        }
        for (JsonElement e : array(data, "releases")) releases.add(e.getAsJsonObject());
        for (JsonElement e : array(data, "gifts")) gifts.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : array(data, "wallets")) {
            wallets.put(str(e.getAsJsonObject(), "user_id"), e.getAsJsonObject().get("balance").getAsInt());
        }
        return this;
    }

    /** The device's own number, which a one-tap sign-in token stands for. */
    public synchronized ApiStandIn setDevicePhone(String mobile) {
        devicePhone = mobile;
        return this;
    }

    /** The token the sign-in stand-in hands out; null accepts any token from the device. */
    public synchronized ApiStandIn setOneTapToken(String token) {
        oneTapToken = token;
        return this;
    }

    /** How many polls a mixing job takes to complete (2 unless set). */
    public synchronized ApiStandIn setMixingPolls(int polls) {
        mixingPolls = polls;
        return this;
    }

    /** With true, a mixing job that is due ends "canceled" and no chorus changes. */
    public synchronized ApiStandIn setMixingCanceled(boolean canceled) {
        mixingCanceled = canceled;
        return this;
    }

    /** The newest SMS code sent to this number, as the phone shows it; null if none came. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            if (smsSent.get(i)[0].equals(mobile)) return smsSent.get(i)[1];
        }
        return null;
    }

    /** A WeChat authorisation code, as WeChat hands the app after the user agrees. */
    public synchronized String issueWeChatCode(String openId, String nickName) {
        String code = "wx" + randomHex(8);
        wxCodes.put(code, new String[] {openId, nickName});
        return code;
    }

    /** Opens a session for an existing user and returns its access token (token type Bearer). */
    public synchronized String signIn(String userId) {
        return session(user(userId)).get("access_token").getAsString();
    }

    /** Stores a file as if uploaded and returns the URL it is served at. */
    public synchronized String putFile(String key, byte[] bytes) {
        files.put(key, bytes.clone());
        return fileUrl(key);
    }

    /** Bytes stored at a URL this server handed out, or null. */
    public synchronized byte[] fileAt(String url) {
        String prefix = baseUrl + "files/";
        byte[] bytes = url != null && url.startsWith(prefix) ? files.get(url.substring(prefix.length())) : null;
        return bytes == null ? null : bytes.clone();
    }

    /** WeChat Pay reports the user's unpaid WeChat gifts paid; returns how many. */
    public synchronized int completeWeChatPayments(String userId) {
        int n = 0;
        for (GiftOrder o : orders) {
            if (o.buyerId.equals(userId) && o.status.equals("unpaid")) {
                paid(o);
                n++;
            }
        }
        return n;
    }

    public synchronized int walletBalance(String userId) {
        return wallets.getOrDefault(userId, 0);
    }

    public synchronized int unreadCount(String userId) {
        int n = 0;
        for (Message m : messages) if (m.userId.equals(userId) && !m.read) n++;
        return n;
    }

    // ---- auth ----

    /** The mobile number a request proves, by an SMS code sent for purpose or by one-tap. */
    private String provenMobile(Call c, String purpose) {
        String type = c.param("auth_type");
        if ("verification_code".equals(type)) {
            String mobile = validMobile(c.param("mobile"));
            consumeCode(purpose, mobile, c.param("code"));
            return mobile;
        } else if ("one_tap".equals(type)) {
            return oneTapMobile(c.param("code"));
        }
        throw new ApiError(422, "不支持的认证方式");
    }

    private Object loginByMobile(Call c) {
        String mobile = provenMobile(c, "auth");
        User u = null;
        for (User x : users.values()) if (mobile.equals(x.mobile)) u = x;
        if (u == null) {
            u = newUser("用户" + mobile.substring(mobile.length() - 4));
            u.mobile = mobile;
        }
        return session(u);
    }

    private Object sendVerificationCode(Call c) {
        String purpose = c.arg(0);
        if (!purpose.equals("auth") && !purpose.equals("user")) throw new ApiError(404, "Not Found");
        if (purpose.equals("user")) c.user();
        String mobile = validMobile(c.param("mobile"));
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(purpose + ":" + mobile, code);
        smsSent.add(new String[] {mobile, code});
        return "ok";
    }

    private Object updateMobile(Call c) {
        User u = c.user();
        String mobile = provenMobile(c, "user");
        for (User x : users.values()) {
            if (x != u && mobile.equals(x.mobile)) throw new ApiError(422, "该手机号已绑定其他账号");
        }
        u.mobile = mobile;
        return profile(u, u);
    }

    private Object unbindMobile(Call c) {
        User u = c.user();
        u.mobile = null;
        return profile(u, u);
    }

    private Object loginWithWx(Call c) {
        String[] wx = c.param("code") == null ? null : wxCodes.remove(c.param("code"));
        if (wx == null) throw new ApiError(422, "微信授权码无效");
        User u = null;
        for (User x : users.values()) if (wx[0].equals(x.wxOpenId)) u = x;
        if (u == null) {
            u = newUser(wx[1] != null ? wx[1] : "微信用户");
            u.hasName = wx[1] != null;
            u.wxOpenId = wx[0];
        }
        return session(u);
    }

    private Object saveInterests(Call c) {
        User u = c.user();
        JsonElement tags = c.body.get("tags");
        if (tags != null && tags.isJsonPrimitive()) tags = JsonParser.parseString(tags.getAsString());
        if (tags == null || !tags.isJsonArray()) throw new ApiError(422, "请选择兴趣");
        Set<String> chosen = new LinkedHashSet<>();
        for (JsonElement t : tags.getAsJsonArray()) {
            if (!interests.containsKey(t.getAsString())) throw new ApiError(422, "未知的兴趣：" + t.getAsString());
            chosen.add(t.getAsString());
        }
        JsonArray data = new JsonArray();
        for (String key : chosen) {
            JsonObject tab = new JsonObject();
            tab.addProperty("value", key);
            tab.addProperty("name", interests.get(key));
            data.add(tab);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total_count", data.size());
        return out;
    }

    // ---- users and follows ----

    private Object updateProfile(Call c) {
        User u = c.user();
        String nick = c.param("nick_name");
        if (nick != null) {
            nick = nick.trim();
            if (nick.isEmpty()) throw new ApiError(422, "昵称不能为空");
            if (nick.length() > 20) throw new ApiError(422, "昵称不能超过20个字");
            u.nickName = nick;
            u.hasName = true;
        }
        if (c.param("bio") != null) u.bio = c.param("bio");
        if (c.param("avatar_url") != null) u.avatarUrl = c.param("avatar_url");
        if (c.param("cover_url") != null) u.coverUrl = c.param("cover_url");
        return profile(u, u);
    }

    private Object follow(Call c) {
        User me = c.user();
        User target = user(c.arg(0));
        if (target == me) throw new ApiError(422, "不能关注自己");
        if (!follows(me.id, target.id)) {
            follows.add(new String[] {me.id, target.id});
            notify(target.id, me.id, "follow", null);
        }
        return "ok";
    }

    private Object unfollow(Call c) {
        User me = c.user();
        User target = user(c.arg(0));
        follows.removeIf(f -> f[0].equals(me.id) && f[1].equals(target.id));
        return "ok";
    }

    private List<User> followers(String userId) {
        List<User> out = new ArrayList<>();
        for (String[] f : follows) if (f[1].equals(userId)) out.add(0, users.get(f[0]));
        return out;
    }

    private List<User> following(String userId) {
        List<User> out = new ArrayList<>();
        for (String[] f : follows) if (f[0].equals(userId)) out.add(0, users.get(f[1]));
        return out;
    }

    private boolean follows(String follower, String followee) {
        for (String[] f : follows) if (f[0].equals(follower) && f[1].equals(followee)) return true;
        return false;
    }

    private Object works(Call c) {
        User me = c.user();
        return page(c, choruses(me.id), ch -> chorus(ch, me));
    }

    // ---- choruses and mixing ----

    private Object sing(Call c) {
        User me = c.user();
        JsonObject excerpt = excerpt(c.arg(0));
        MixingJob job = new MixingJob(newId(), newId(), str(excerpt, "id"), recording(c, me));
        jobs.put(job.id, job);
        return job(job, me);
    }

    private Object join(Call c) {
        User me = c.user();
        Chorus ch = chorus(c.arg(0));
        MixingJob job = new MixingJob(newId(), ch.id, null, recording(c, me));
        jobs.put(job.id, job);
        return job(job, me);
    }

    private Track recording(Call c, User me) {
        String audio = c.param("audio_url");
        if (audio == null || audio.isEmpty()) throw new ApiError(422, "缺少录音文件");
        String video = c.param("video_url");
        return new Track(newId(), me.id, audio, video == null || video.isEmpty() ? null : video, null);
    }

    private Object pollJob(Call c) {
        User me = c.user();
        MixingJob job = jobs.get(c.arg(1));
        if (job == null || !job.chorusId.equals(c.arg(0)) || !job.track.userId.equals(me.id)) {
            throw new ApiError(404, "合成任务不存在");
        }
        if (job.status.equals("canceled") || job.status.equals("completed")) return job(job, me);
        if (++job.polls < mixingPolls) {
            job.status = "processing";
        } else if (mixingCanceled) {
            job.status = "canceled";
        } else {
            Chorus ch;
            if (job.excerptId != null) {
                JsonObject excerpt = excerpt(job.excerptId);
                ch = new Chorus(job.chorusId, job.excerptId, str(excerpt, "title"), job.track);
                choruses.put(ch.id, ch);
                for (User f : followers(me.id)) notify(f.id, me.id, "start", ch.id);
            } else {
                ch = chorus(job.chorusId);
                ch.joined.add(job.track);
                if (!ch.lead.userId.equals(me.id)) notify(ch.lead.userId, me.id, "join", ch.id);
            }
            job.status = "completed";
        }
        return job(job, me);
    }

    private Object like(Call c, boolean liked) {
        User me = c.user();
        Chorus ch = chorus(c.arg(0));
        if (liked && ch.likedBy.add(me.id) && !ch.lead.userId.equals(me.id)) {
            notify(ch.lead.userId, me.id, "like", ch.id);
        } else if (!liked) {
            ch.likedBy.remove(me.id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("likes_count", ch.likedBy.size());
        return out;
    }

    private Object addListener(Call c) {
        Chorus ch = chorus(c.arg(0));
        JsonObject out = new JsonObject();
        out.addProperty("listeners_count", ++ch.listenersCount);
        return out;
    }

    private Object share(Call c) {
        Chorus ch = chorus(c.arg(0));
        ch.sharesCount++;
        JsonObject out = new JsonObject();
        out.addProperty("id", newId());
        out.addProperty("chorus_id", ch.id);
        out.addProperty("source", c.param("source"));
        out.addProperty("target", c.param("target"));
        out.addProperty("shares_count", ch.sharesCount);
        return out;
    }

    /** Songs matching the list's query: keyword (in the title), genres, selected, order_by=clout. */
    private List<JsonObject> excerpts(Call c) {
        String keyword = c.param("keyword");
        String genre = c.param("genres");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : excerpts.values()) {
            if (keyword != null && !str(e, "title").toLowerCase().contains(keyword.trim().toLowerCase())) continue;
            if (genre != null && !array(e, "genres").contains(new com.google.gson.JsonPrimitive(genre))) continue;
            if (c.param("selected") != null && !(e.has("selected") && e.get("selected").getAsBoolean())) continue;
            out.add(e);
        }
        if ("clout".equals(c.param("order_by"))) {
            out.sort((a, b) -> choruses(a).size() - choruses(b).size());
            Collections.reverse(out);
        }
        return out;
    }

    private List<Chorus> choruses(JsonObject excerpt) {
        List<Chorus> out = new ArrayList<>();
        for (Chorus ch : newestFirst(choruses.values())) if (ch.excerptId.equals(str(excerpt, "id"))) out.add(ch);
        return out;
    }

    private List<Chorus> choruses(String userId) {
        List<Chorus> out = new ArrayList<>();
        for (Chorus ch : newestFirst(choruses.values())) if (ch.hasArtist(userId)) out.add(ch);
        return out;
    }

    /** SuggestionWord: titles containing the keyword, the match marked in HTML. */
    private Object suggestions(Call c) {
        String keyword = c.param("keyword") == null ? "" : c.param("keyword").trim();
        List<JsonObject> words = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (JsonObject e : excerpts.values()) {
                String title = str(e, "title");
                int at = title.toLowerCase().indexOf(keyword.toLowerCase());
                if (at < 0) continue;
                JsonObject w = new JsonObject();
                w.addProperty("text", title);
                w.addProperty("highlight", title.substring(0, at) + "<font color=\"#D71E2C\">"
                        + title.substring(at, at + keyword.length()) + "</font>" + title.substring(at + keyword.length()));
                words.add(w);
            }
        }
        return page(c, words, w -> w);
    }

    /** The choruses sung on a song, most liked first. */
    private Object excerptChoruses(Call c) {
        List<Chorus> list = choruses(excerpt(c.arg(0)));
        list.sort((a, b) -> b.likedBy.size() - a.likedBy.size());
        return page(c, list, ch -> chorus(ch, c.viewer()));
    }

    /** Everyone who sings in a chorus, the lead first. */
    private Object artists(Call c) {
        Chorus ch = chorus(c.arg(0));
        List<User> list = new ArrayList<>();
        list.add(users.get(ch.lead.userId));
        for (Track t : ch.joined) if (!list.contains(users.get(t.userId))) list.add(users.get(t.userId));
        return page(c, list, u -> profile(u, c.viewer()));
    }

    /** The videos of a chorus after its lead's, 9 a page as the app's video wall shows them. */
    private Object videos(Call c) {
        Chorus ch = chorus(c.arg(0));
        List<Track> list = new ArrayList<>();
        for (Track t : ch.joined) if (t.videoUrl != null) list.add(t);
        return page(c, list, t -> track(t, ch.excerptId, 1, c.viewer()));
    }

    /** One user's tracks in a chorus (user_id; the signed-in user without it). */
    private Object tracks(Call c) {
        Chorus ch = chorus(c.arg(0));
        String userId = c.param("user_id") != null ? user(c.param("user_id")).id : c.user().id;
        List<Track> list = new ArrayList<>();
        if (ch.lead.userId.equals(userId)) list.add(ch.lead);
        for (Track t : ch.joined) if (t.userId.equals(userId)) list.add(t);
        return page(c, list, t -> track(t, ch.excerptId, 1, c.viewer()));
    }

    /** Takes one of my tracks out of a chorus; the mix falls back to the newest track left. */
    private Object deleteTrack(Call c) {
        User me = c.user();
        Chorus ch = chorus(c.arg(0));
        Track t = chorusTrack(ch, c.arg(1));
        if (!t.userId.equals(me.id)) throw new ApiError(403, "只能删除自己的演唱");
        if (t == ch.lead) throw new ApiError(422, "发起人的演唱不能删除");
        ch.joined.remove(t);
        return chorus(ch, me);
    }

    private Track chorusTrack(Chorus ch, String trackId) {
        if (ch.lead.id.equals(trackId)) return ch.lead;
        for (Track t : ch.joined) if (t.id.equals(trackId)) return t;
        throw new ApiError(404, "演唱不存在");
    }

    // ---- gifts and wallets ----

    private Object sendGift(Call c) {
        User me = c.user();
        Chorus ch = chorus(c.arg(0));
        Track t = chorusTrack(ch, c.arg(1));
        JsonObject gift = c.param("sku_id") == null ? null : gifts.get(c.param("sku_id"));
        if (gift == null) throw new ApiError(404, "礼物不存在");
        String channel = str(gift, "currency").equals("FREE") ? "wallet" : "wx_mobile";
        if (!channel.equals(c.param("pay_channel"))) throw new ApiError(422, "不支持的支付方式");
        GiftOrder o = new GiftOrder(newId(), me.id, ch.id, t, str(gift, "id"), channel, now());
        if (channel.equals("wallet")) {
            int price = gift.get("price").getAsInt();
            if (wallets.getOrDefault(me.id, 0) < price) throw new ApiError(422, "鲜花不够了");
            wallets.put(me.id, wallets.getOrDefault(me.id, 0) - price);
            paid(o);
        }
        orders.add(o);
        return order(o);
    }

    private Object giftOrder(Call c) {
        User me = c.user();
        for (GiftOrder o : orders) {
            if (o.id.equals(c.arg(2)) && o.buyerId.equals(me.id) && o.chorusId.equals(c.arg(0))) return order(o);
        }
        throw new ApiError(404, "订单不存在");
    }

    private Object trackGifts(Call c) {
        chorusTrack(chorus(c.arg(0)), c.arg(1));
        List<GiftOrder> list = new ArrayList<>();
        for (GiftOrder o : orders) {
            if (o.status.equals("paid") && o.chorusId.equals(c.arg(0)) && o.track.id.equals(c.arg(1))) list.add(0, o);
        }
        return page(c, list, o -> userGift(o, c.viewer()));
    }

    private Object wallet(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("balance", wallets.getOrDefault(c.user().id, 0));
        return out;
    }

    /** The gifts that added flowers to my wallet, newest first. */
    private Object walletOrders(Call c) {
        User me = c.user();
        List<GiftOrder> list = new ArrayList<>();
        for (GiftOrder o : orders) if (o.status.equals("paid") && o.track.userId.equals(me.id)) list.add(0, o);
        return page(c, list, o -> userGift(o, me));
    }

    private void paid(GiftOrder o) {
        o.status = "paid";
        int amount = gifts.get(o.giftId).get("amount").getAsInt();
        wallets.put(o.track.userId, wallets.getOrDefault(o.track.userId, 0) + amount);
    }

    /** PayRequestData; payment_info is what the app hands WeChat Pay. */
    private JsonObject order(GiftOrder o) {
        JsonObject out = new JsonObject();
        out.addProperty("id", o.id);
        out.add("buyer", profile(users.get(o.buyerId), users.get(o.buyerId)));
        out.addProperty("created_at", o.createdAt);
        out.addProperty("pay_channel", o.payChannel);
        if (o.payChannel.equals("wx_mobile")) {
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", "wx-stand-in");
            pay.addProperty("partnerId", "stand-in");
            pay.addProperty("prepayId", "wx" + o.id);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", randomHex(8));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is an MD5 of the order id and the nonce only, whereas WeChat Pay signs the
            // sorted payment fields with the merchant's API key.
            pay.addProperty("sign", md5((o.id + pay.get("nonceStr").getAsString()).getBytes(StandardCharsets.UTF_8)));
            out.add("payment_info", pay);
        }
        out.add("sku", sku(o.giftId));
        out.addProperty("status", o.status);
        return out;
    }

    /** UserGift */
    private JsonObject userGift(GiftOrder o, User viewer) {
        JsonObject gift = gifts.get(o.giftId);
        int price = gift.get("price").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("id", o.id);
        out.add("buyer", profile(users.get(o.buyerId), viewer));
        out.add("sku", sku(o.giftId));
        out.addProperty("total_price", price);
        out.addProperty("total_price_desc", "+" + gift.get("amount").getAsInt() + "朵");
        out.addProperty("created_at", o.createdAt);
        return out;
    }

    /** SkuData */
    private JsonObject sku(String giftId) {
        JsonObject out = gifts.get(giftId).deepCopy();
        out.addProperty("image", abs(str(out, "image")));
        return out;
    }

    // ---- releases, push channels ----

    private Object latestRelease(Call c) {
        JsonObject latest = null;
        for (JsonObject r : releases) {
            if (latest == null || str(r, "published_at").compareTo(str(latest, "published_at")) >= 0) latest = r;
        }
        if (latest == null) throw new ApiError(404, "暂无新版本");
        JsonObject out = latest.deepCopy();
        out.addProperty("download_url", abs(str(latest, "download_url")));
        return out;
    }

    private Object registerChannel(Call c) {
        User me = c.user();
        String service = c.param("service");
        String token = c.param("token");
        if (service == null || service.isEmpty() || token == null || token.isEmpty()) {
            throw new ApiError(422, "推送渠道参数不完整");
        }
        if (pushChannels.containsKey(token)) throw new ApiError(409, "推送渠道已存在");
        pushChannels.put(token, new String[] {me.id, service});
        JsonObject out = new JsonObject();
        out.addProperty("service", service);
        out.addProperty("token", token);
        return out;
    }

    private Object deleteChannel(Call c) {
        User me = c.user();
        String[] channel = pushChannels.get(c.arg(0));
        if (channel == null || !channel[0].equals(me.id)) throw new ApiError(404, "推送渠道不存在");
        pushChannels.remove(c.arg(0));
        JsonObject out = new JsonObject();
        out.addProperty("service", channel[1]);
        out.addProperty("token", c.arg(0));
        return out;
    }

    // ---- uploads ----

    private Object uploadParams(Call c) {
        User me = c.user();
        String type = c.param("object_type");
        String filename = c.param("filename");
        if (type == null || !OBJECT_TYPES.contains(type)) throw new ApiError(422, "不支持的文件类型");
        if (filename == null || filename.isEmpty()) throw new ApiError(422, "缺少文件名");
        String key = type + "/" + me.id + "/" + randomHex(8) + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        long start = System.currentTimeMillis() / 1000;
        Upload up = new Upload(newId(), me.id, key, randomHex(16), start + 1800);
        uploadsByKey.put(key, up);
        uploadsByNotifyId.put(up.notifyId, up);
        JsonObject params = new JsonObject();
        params.addProperty("bucket", BUCKET);
        params.addProperty("region", hostAndPort());
        params.addProperty("key", key);
        params.addProperty("tmp_secret_id", "tmp-" + randomHex(8));
        params.addProperty("tmp_secret_key", randomHex(16));
        params.addProperty("session_token", up.sessionToken);
        params.addProperty("start_time", (int) start);
        params.addProperty("expired_time", up.expiredTime);
        JsonObject out = new JsonObject();
        out.addProperty("notify_id", up.notifyId);
        out.add("params", params);
        out.addProperty("resource_url", fileUrl(key));
        out.addProperty("upload_service_type", "cos");
        return out;
    }

    private Object storeObject(Call c) {
        Upload up = uploadsByKey.get(c.arg(1));
        if (!BUCKET.equals(c.arg(0)) || up == null) throw new ApiError(404, "NoSuchKey");
        // Only the session token header and the expiry are checked, whereas COS itself also
        // requires an Authorization header signed with the temporary secret key; this stub never
        // reads that header.
        if (!up.sessionToken.equals(c.header("x-cos-security-token"))
                || System.currentTimeMillis() / 1000 > up.expiredTime) {
            throw new ApiError(403, "AccessDenied");
        }
        files.put(up.key, c.raw);
        up.stored = true;
        return new Answer(200, "text/plain", new byte[0]).header("ETag", "\"" + md5(c.raw) + "\"");
    }

    private Object notifyUpload(Call c) {
        User me = c.user();
        Upload up = uploadsByNotifyId.get(c.param("notify_id"));
        if (up == null || !up.userId.equals(me.id)) throw new ApiError(404, "上传记录不存在");
        if (!up.stored) throw new ApiError(422, "文件尚未上传");
        JsonObject out = new JsonObject();
        out.addProperty("resource_url", fileUrl(up.key));
        return out;
    }

    private Object serveFile(Call c) {
        byte[] bytes = files.get(c.arg(0));
        if (bytes == null) throw new ApiError(404, "文件不存在");
        String type = URLConnection.guessContentTypeFromName(c.arg(0));
        return new Answer(200, type != null ? type : "application/octet-stream", bytes);
    }

    // ---- messages ----

    private Object messages(Call c) {
        User me = c.user();
        List<Message> mine = new ArrayList<>();
        for (Message m : messages) if (m.userId.equals(me.id)) mine.add(0, m);
        return page(c, mine, m -> message(m, me));
    }

    /** Marks the message and every older one of the user read. */
    private Object markRead(Call c) {
        User me = c.user();
        int last = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id.equals(c.arg(0)) && messages.get(i).userId.equals(me.id)) last = i;
        }
        if (last < 0) throw new ApiError(404, "消息不存在");
        for (int i = 0; i <= last; i++) if (messages.get(i).userId.equals(me.id)) messages.get(i).read = true;
        JsonObject out = new JsonObject();
        out.addProperty("unread_count", unreadCount(me.id));
        return out;
    }

    private void notify(String userId, String senderId, String type, String chorusId) {
        messages.add(new Message(newId(), userId, senderId, type, chorusId, now()));
    }

    // ---- JSON in the app's model shapes ----

    /** UserProfile as seen by viewer (null when signed out). */
    private JsonObject profile(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nick_name", u.nickName);
        o.addProperty("has_name", u.hasName);
        o.addProperty("bio", u.bio);
        o.addProperty("gender", u.gender);
        o.addProperty("avatar_url", abs(u.avatarUrl));
        if (u.avatarUrl != null) {
            JsonObject avatars = new JsonObject();
            avatars.addProperty("small", abs(u.avatarUrl));
            avatars.addProperty("normal", abs(u.avatarUrl));
            o.add("avatars", avatars);
        }
        o.addProperty("cover_url", abs(u.coverUrl));
        o.addProperty("created_at", u.createdAt);
        o.addProperty("has_mobile", u.mobile != null);
        o.addProperty("followed_by_me", viewer != null && follows(viewer.id, u.id));
        o.addProperty("following_me", viewer != null && follows(u.id, viewer.id));
        int works = 0;
        int liked = 0;
        int likes = 0;
        for (Chorus ch : choruses.values()) {
            if (ch.hasArtist(u.id)) works++;
            if (ch.lead.userId.equals(u.id)) liked += ch.likedBy.size();
            if (ch.likedBy.contains(u.id)) likes++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("advice_jobs_finished_count", 0);
        stats.addProperty("advice_jobs_pending_count", 0);
        stats.addProperty("follower_count", followers(u.id).size());
        stats.addProperty("following_count", following(u.id).size());
        stats.addProperty("get_liked_count", liked);
        stats.addProperty("like_count", likes);
        stats.addProperty("work_count", works);
        o.add("stats", stats);
        return o;
    }

    private JsonObject excerpt(JsonObject e) {
        JsonObject o = e.deepCopy();
        JsonObject bt = o.getAsJsonObject("background_track");
        for (String k : new String[] {"audio_url", "cover_url", "video_url"}) {
            if (bt.has(k) && !bt.get(k).isJsonNull()) bt.addProperty(k, abs(bt.get(k).getAsString()));
        }
        return o;
    }

    /** ChorusTrack: a recording with the excerpt's lyrics and cover. */
    private JsonObject track(Track t, String excerptId, int artistsCount, User viewer) {
        JsonObject bt = excerpt(excerptId).getAsJsonObject("background_track");
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("audio_url", abs(t.audioUrl));
        o.addProperty("cover_url", abs(t.coverUrl != null ? t.coverUrl : str(bt, "cover_url")));
        o.addProperty("video_url", abs(t.videoUrl));
        if (bt.has("lyrics")) o.add("lyrics", bt.get("lyrics"));
        o.add("artist", profile(users.get(t.userId), viewer));
        o.addProperty("artists_count", artistsCount);
        return o;
    }

    private JsonObject chorus(Chorus ch, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ch.id);
        o.addProperty("title", ch.title);
        o.addProperty("web_share_url", abs("share/choruses/" + ch.id));
        o.addProperty("likes_count", ch.likedBy.size());
        o.addProperty("shares_count", ch.sharesCount);
        o.addProperty("has_liked", viewer != null && ch.likedBy.contains(viewer.id));
        o.add("lead_track", track(ch.lead, ch.excerptId, 1, viewer));
        JsonObject mixed = track(ch.mix(), ch.excerptId, ch.artistsCount(), viewer);
        mixed.addProperty("video_url", (String) null);
        o.add("mixed_track", mixed);
        JsonArray videos = new JsonArray();
        JsonArray audios = new JsonArray();
        for (Track t : ch.joined) {
            JsonObject audio = new JsonObject();
            audio.addProperty("id", t.id);
            audio.add("artist", profile(users.get(t.userId), viewer));
            audios.add(audio);
            if (t.videoUrl != null && videos.size() < 9) {
                JsonObject video = audio.deepCopy();
                video.addProperty("video_url", abs(t.videoUrl));
                video.addProperty("cover_url", abs(t.coverUrl));
                videos.add(video);
            }
        }
        o.add("video_tracks", videos);
        // The video wall pages on through view_more_link, 9 videos a page.
        long more = ch.joined.stream().filter(t -> t.videoUrl != null).count();
        o.addProperty("view_more_link", more > 9 ? abs("v1/choruses/" + ch.id + "/videos?page=2&size=9") : null);
        o.add("audio_tracks", audios);
        o.add("excerpt", excerpt(excerpt(ch.excerptId)));
        o.addProperty("listeners_count", ch.listenersCount);
        return o;
    }

    /** CreateChorusResp; before completion the mix is the one the recording was made against. */
    private JsonObject job(MixingJob job, User me) {
        Chorus ch = choruses.get(job.chorusId);
        String excerptId = ch != null ? ch.excerptId : job.excerptId;
        int artists = ch == null ? 1 : ch.artistsCount();
        JsonObject o = new JsonObject();
        o.addProperty("job_id", job.id);
        o.addProperty("chorus_id", job.chorusId);
        o.add("main_track", track(job.track, excerptId, 1, me));
        o.add("mixed_track", track(ch != null ? ch.mix() : job.track, excerptId, artists, me));
        o.addProperty("status", job.status);
        return o;
    }

    private JsonObject message(Message m, User me) {
        User sender = users.get(m.senderId);
        Chorus ch = m.chorusId != null ? choruses.get(m.chorusId) : null;
        String userUri = "ainur://users/" + sender.id;
        String target = ch != null ? "ainur://chorus/" + ch.id : userUri;
        String name = sender.nickName != null ? sender.nickName : "";
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("type", m.type);
        o.addProperty("title", name);
        o.addProperty("body", switch (m.type) {
            case "like" -> "赞了你的合唱《" + ch.title + "》";
            case "join" -> "加入了你的合唱《" + ch.title + "》";
            case "start" -> "发起了合唱《" + ch.title + "》";
            default -> "关注了你";
        });
        o.addProperty("created_at", m.createdAt);
        o.addProperty("icon_url", abs(sender.avatarUrl));
        o.addProperty("icon_item_uri", userUri);
        o.addProperty("title_item_uri", userUri);
        o.addProperty("image_url", ch != null ? abs(str(excerpt(ch.excerptId).getAsJsonObject("background_track"), "cover_url")) : null);
        o.addProperty("inapp_msg_uri", target);
        o.addProperty("notification_uri", target);
        JsonObject extra = new JsonObject();
        extra.addProperty("followed_by_sender", follows(sender.id, me.id));
        extra.addProperty("following_sender", follows(me.id, sender.id));
        extra.addProperty("sender_id", sender.id);
        o.add("extra", extra);
        return o;
    }

    /** ListDataResp: one page of items with total_count and links onward. */
    private <T> JsonObject page(Call c, List<T> all, Function<T, JsonObject> render) {
        int size = Math.max(1, Math.min(50, c.intParam("size", 10)));
        int page = Math.max(1, c.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray data = new JsonArray();
        for (T item : all.subList(from, to)) data.add(render.apply(item));
        JsonObject links = new JsonObject();
        links.addProperty("next", to < all.size() ? pageLink(c, page + 1, size) : null);
        links.addProperty("prev", page > 1 ? pageLink(c, page - 1, size) : null);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total_count", all.size());
        out.add("links", links);
        return out;
    }

    private String pageLink(Call c, int page, int size) {
        StringBuilder b = new StringBuilder(baseUrl).append(c.path.substring(1)).append('?');
        for (Map.Entry<String, String> q : c.query.entrySet()) {
            if (q.getKey().equals("page") || q.getKey().equals("size")) continue;
            b.append(q.getKey()).append('=').append(URLEncoder.encode(q.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return b.append("page=").append(page).append("&size=").append(size).toString();
    }

    // ---- state helpers ----

    private JsonObject session(User u) {
        String token = randomHex(20);
        sessions.put(token, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", TOKEN_TYPE);
        o.addProperty("user_id", u.id);
        o.addProperty("is_device_login", false);
        return o;
    }

    private User newUser(String nickName) {
        User u = new User(newId(), now());
        u.nickName = nickName;
        users.put(u.id, u);
        return u;
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(404, "用户不存在");
        return u;
    }

    private JsonObject excerpt(String id) {
        JsonObject e = id == null ? null : excerpts.get(id);
        if (e == null) throw new ApiError(404, "歌曲不存在");
        return e;
    }

    private Chorus chorus(String id) {
        Chorus ch = choruses.get(id);
        if (ch == null) throw new ApiError(404, "合唱不存在");
        return ch;
    }

    private Track track(JsonObject o) {
        String id = o.has("id") ? str(o, "id") : newId();
        return new Track(id, user(str(o, "user_id")).id, str(o, "audio_url"), str(o, "video_url"), str(o, "cover_url"));
    }

    private static List<Chorus> newestFirst(java.util.Collection<Chorus> all) {
        List<Chorus> list = new ArrayList<>(all);
        Collections.reverse(list);
        return list;
    }

    private String validMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(422, "手机号格式不正确");
        return mobile;
    }

    private void consumeCode(String purpose, String mobile, String code) {
        String expected = pendingCodes.get(purpose + ":" + mobile);
        if (expected == null || !expected.equals(code)) throw new ApiError(422, "验证码错误");
        pendingCodes.remove(purpose + ":" + mobile);
    }

    private String oneTapMobile(String token) {
        if (devicePhone == null || token == null || token.isEmpty()
                || (oneTapToken != null && !oneTapToken.equals(token))) {
            throw new ApiError(422, "一键登录认证失败");
        }
        return devicePhone;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private void seenId(String id) {
        if (id != null && id.matches("\\d{1,15}")) nextId = Math.max(nextId, Long.parseLong(id) + 1);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private String hostAndPort() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        return (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort();
    }

    private String fileUrl(String key) {
        return baseUrl + "files/" + key;
    }

    /** URLs in the data file may be relative to this server ("files/..."). */
    private String abs(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return url;
        return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(8)).format(TIME);
    }

    private static String orNow(String time) {
        return time != null ? time : now();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private interface Handler {
        Object handle(Call c) throws IOException;
    }

    private record Route(String method, Pattern pattern, Handler handler) {}

    private void route(String method, String template, Handler handler) {
        String regex = template.replaceAll("\\{\\w+\\*}", "(.+)").replaceAll("\\{\\w+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private final class Call {
        final HttpExchange exchange;
        final String path;
        final List<String> args = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        JsonObject body = new JsonObject();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.raw = exchange.getRequestBody().readAllBytes();
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) parseQuery(q, query);
            // The app sends every body as one JSON object.
            if (path.startsWith("/v1/") && raw.length > 0) {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }

        String arg(int i) {
            return args.get(i);
        }

        /** A body field, or a query parameter (GET sends @Field values as the query). */
        String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }

        int intParam(String name, int fallback) {
            try {
                return param(name) == null ? fallback : Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                throw new ApiError(422, name + " 参数不正确");
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user, or null for no or a bad token. */
        User viewer() {
            String auth = header("Authorization");
            if (auth == null) return null;
            String[] parts = auth.trim().split(" ", 2);
            if (parts.length != 2 || !parts[0].equalsIgnoreCase(TOKEN_TYPE)) return null;
            String userId = sessions.get(parts[1].trim());
            return userId == null ? null : users.get(userId);
        }

        User user() {
            User u = viewer();
            if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
            return u;
        }
    }

    private static void parseQuery(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** Percent-decoding only: the app's query values are sent unencoded, so '+' stays '+'. */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = dispatch(exchange);
        } catch (ApiError e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            answer = json(e.status, o);
        } catch (Exception e) {
            answer = new Answer(500, "text/plain; charset=utf-8",
                    ("Internal Server Error: " + e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            answer.headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Answer dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) call.args.add(m.group(i));
            Object out;
            synchronized (this) {
                out = r.handler.handle(call);
            }
            return out instanceof Answer a ? a : json(200, out);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method Not Allowed" : "Not Found");
    }

    private Answer json(int status, Object body) {
        JsonElement tree = body instanceof JsonElement e ? e : gson.toJsonTree(body);
        return new Answer(status, "application/json; charset=utf-8", gson.toJson(tree).getBytes(StandardCharsets.UTF_8));
    }
}
