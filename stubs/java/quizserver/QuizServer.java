package quizserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the quiz server (quizserver.example/imprvspk/*.php), which can't be had here. It
 * answers every page that sqlajson asks for and keeps users and their answers in memory; teacher
 * accounts come from stubs/teachers.txt. It listens on 127.0.0.1 at the JVM's http.proxyPort,
 * which pom.xml sets for the tests, so the app's requests reach it with their full URLs.
 */
public final class QuizServer {
    private static HttpServer server;
    private static final Set<String> teachers = new LinkedHashSet<>();
    private static final List<Map<String, Object>> users = new ArrayList<>();
    private static final List<Map<String, Object>> answers = new ArrayList<>();
    private static int lastAnswer;

    private QuizServer() {}

    /** Starts the stand-in once per JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get("stubs/teachers.txt"))) {
            if (!line.startsWith("#") && !line.isBlank()) {
                teachers.add(line.trim().replaceAll("\\s+", " "));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String page = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1).replace(".php", "");
            Map<String, String> query = new HashMap<>();
            for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String body;
            int status = 200;
            try {
                body = reply(page, query);
                if (body == null) {
                    status = 404;
                    body = "no page " + page;
                }
            } catch (RuntimeException | JSONException e) {
                status = 400;
                body = e.toString();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Forgets every user and answer (the teacher accounts stay). */
    public static synchronized void reset() {
        users.clear();
        answers.clear();
        lastAnswer = 0;
    }

    private static synchronized String reply(String page, Map<String, String> q) throws JSONException {
        Map<String, Object> user = null;
        for (Map<String, Object> u : users) {
            user = u.get("UserID").toString().equals(q.get("UserID")) ? u : user;
        }
        List<Map<String, Object>> own = answersOf(q.get("UserID"));
        switch (page) {
            case "insrtUser":
                user = new LinkedHashMap<>();
                user.put("UserID", users.size() + 1);
                for (String field : new String[] {"device", "flnm", "schl", "cls"}) {
                    user.put(field, q.get(field));
                }
                user.put("Result", 0.0);
                user.put("crctd1", 0);
                user.put("rqstcrct1", 0);
                users.add(user);
                return user.get("UserID").toString();
            case "getUsrid": // the user last registered from the device, 0 if none
                Object id = 0;
                for (Map<String, Object> u : users) {
                    id = u.get("device").equals(q.get("device")) ? u.get("UserID") : id;
                }
                return id.toString();
            case "getUserdtl":
            case "getUserdtlRqstEv": // getUserdtlRqstEv keeps the users whose crctd1 and rqstcrct1 are those asked
                JSONArray list = new JSONArray();
                for (Map<String, Object> u : users) {
                    if (page.equals("getUserdtl") || (u.get("crctd1").toString().equals(q.get("crctd1"))
                            && u.get("rqstcrct1").toString().equals(q.get("rqstcrct1")))) {
                        list.put(new JSONObject(u).put("totspk", spoken(answersOf(u.get("UserID").toString()))));
                    }
                }
                return list.toString();
            case "getschlLst": // the registered users' distinct schools that contain the search text
                Set<String> schools = new LinkedHashSet<>();
                for (Map<String, Object> u : users) {
                    if (u.get("schl").toString().toLowerCase().contains(q.get("schl").toLowerCase())) {
                        schools.add(u.get("schl").toString());
                    }
                }
                JSONArray found = new JSONArray();
                for (String school : schools) {
                    found.put(new JSONObject().put("schl", school));
                }
                return found.toString();
            case "getChkteacher":
                return teachers.contains(q.get("tchreml") + " " + q.get("pwd")) ? "1" : "0";
            case "getUsrAnsrCnt":
                return String.valueOf(own.size());
            case "getNtspkng": // the user's speaking score: the sum of spkng over their answers (totspk in getUserdtl)
                return String.valueOf(spoken(own));
            case "JAsts": // the answer lock: 1 while the user's request for evaluation (rqstcrct1) stands
                return user == null ? "0" : user.get("rqstcrct1").toString();
            case "getResult": // the result last set by UpdtUserResult, 0 until then
                return user == null ? "0" : user.get("Result").toString();
            case "UpdtUserResult":
                return set(user, "Result", Double.valueOf(q.get("Result")));
            case "UpdtUserrqstcrct1": // rqstcrct1 1: the student asks the teacher to evaluate their answers
                return set(user, "rqstcrct1", Integer.valueOf(q.get("rqstcrct1")));
            case "UpdtUsercrctd1": // crctd1 1: the teacher has evaluated the student
                return set(user, "crctd1", Integer.valueOf(q.get("crctd1")));
            case "Dltansrset": // the answers go, and with them the result, the request and the evaluation
                answers.removeAll(own);
                set(user, "Result", 0.0);
                set(user, "rqstcrct1", 0);
                set(user, "crctd1", 0);
                return "1";
            case "insrtansrset": // a question the user already answered keeps its one row: its ansrno and spkng are replaced
                Map<String, Object> answer = null;
                for (Map<String, Object> a : own) {
                    answer = a.get("qstno").toString().equals(q.get("qstno")) ? a : answer;
                }
                if (answer == null) {
                    answer = new LinkedHashMap<>();
                    answer.put("UsrAnsr", ++lastAnswer);
                    answer.put("UserID", Integer.valueOf(q.get("UserID")));
                    answer.put("qstno", Integer.valueOf(q.get("qstno")));
                    answer.put("crct1", 0);
                    answers.add(answer);
                }
                answer.put("ansrno", q.get("ansrno"));
                answer.put("spkng", Integer.valueOf(q.get("spkng")));
                return answer.get("UsrAnsr").toString();
            case "Updtansrsetansrno":
            case "Updtansrsetcrct1": // both change the user's answer to question qstno; they answer how many rows changed
                int changed = 0;
                for (Map<String, Object> a : own) {
                    if (a.get("qstno").toString().equals(q.get("qstno"))) {
                        if (page.equals("Updtansrsetcrct1")) {
                            a.put("crct1", Integer.valueOf(q.get("crct1")));
                        } else {
                            a.put("ansrno", q.get("ansrno"));
                            a.put("spkng", Integer.valueOf(q.get("spkng")));
                        }
                        changed++;
                    }
                }
                return String.valueOf(changed);
            case "getusransrnolst":
                return new JSONArray(own).toString();
            default:
                return null;
        }
    }

    private static List<Map<String, Object>> answersOf(String userId) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> a : answers) {
            if (a.get("UserID").toString().equals(userId)) {
                own.add(a);
            }
        }
        return own;
    }

    private static int spoken(List<Map<String, Object>> own) {
        int sum = 0;
        for (Map<String, Object> a : own) {
            sum += (Integer) a.get("spkng");
        }
        return sum;
    }

    /** Sets a field of the user and answers 1, or answers 0 when there is no such user. */
    private static String set(Map<String, Object> user, String field, Object value) {
        if (user == null) {
            return "0";
        }
        user.put(field, value);
        return "1";
    }
}
