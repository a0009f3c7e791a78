/*
 * Stand-in for the app's REST API server (login, notice, notice/{id}, notification), which can't
 * be had here. It runs on the JDK's HTTP server on 127.0.0.1 and answers each request from its
 * own small data, built in the constructor: it checks logins, and filters and pages the notices
 * and notifications.
 */
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    /** The setting that APIWrapper reads its base address from. */
    public static final String URL_PROPERTY = "api.base.url";

    private static final String[] CATEGORIES = {"Goods", "Works", "Consultancy", "Other Services",
            "Works Pre qualification", "Consultancy EOI"};
    private static final String[] METHODS = {"NCB", "ICB", "Sealed Quotation", "Commodity Purchase", "QCBS",
            "QBS", "Direct Purchase", "Force Account", "FBS", "ICB", "Least Cost Selection", "Ration", "User Committee"};
    private static final String[] WORKS = {"Road", "Bridge", "School", "Water Supply", "Hospital"};

    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> notifications = new ArrayList<>();

    /**
     * Starts one server for this JVM on a free port and points URL_PROPERTY at it, unless that
     * setting is given already. Call it before APIWrapper is loaded: it reads the setting once.
     */
    public static synchronized void start() throws IOException {
        if (System.getProperty(URL_PROPERTY) != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", new ApiServer()::handle);
        server.start();
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    private ApiServer() {
        addUser("ram", "ram-pass", "9800000001", "Ram", "Sharma", "District Road Office", "ram@mail.example", "ram.sharma@mail.example");
        addUser("sita", "sita-pass", "9800000002", "Sita", "Rai", "", "sita@mail.example", null);
        for (int id = 1; id <= 45; id++) {
            LocalDate published = LocalDate.of(2024, 1, 1).plusDays(id * 3L);
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("TENDER ID", id);
            notice.put("IFB NO", "IFB/" + id + "/2024");
            notice.put("PROJECT TITLE", WORKS[id % WORKS.length] + " Construction " + id);
            notice.put("PROCUREMENT CATEGORY", id % CATEGORIES.length + 1);
            notice.put("PROCUREMENT CATEGORY NAME", CATEGORIES[id % CATEGORIES.length]);
            notice.put("Procurement Method", id % METHODS.length + 1);
            notice.put("Procurement_Method_NAME", METHODS[id % METHODS.length]);
            notice.put("Notice Published Date", published + " 10:00:00");
            notice.put("Last Date of Bid Submission", published.plusDays(30) + " 12:00:00");
            notice.put("TENDER_STATUS", id % 4 == 0 ? "Closed" : "Published");
            notice.put("PUBLIC_ENTITY_NAME", "District Office " + (id % 4 + 1));
            notices.add(notice);
        }
        // 24 for ram's two addresses, 6 for sita; every third body holds a link.
        for (int id = 1; id <= 30; id++) {
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("ID", id);
            notification.put("EMAIL_TO", id > 24 ? "sita@mail.example" : id % 2 == 0 ? "ram@mail.example" : "ram.sharma@mail.example");
            notification.put("EMAIL_SUB", "Notice IFB/" + id + "/2024 published");
            notification.put("EMAIL_BODY", id % 3 == 0
                    ? "<i>Notice IFB/" + id + "/2024 is published at http://portal.example/notice/" + id + " </i><br/><br/>Regards"
                    : "<p>Your bid for notice IFB/" + id + "/2024 was received.</p>");
            notification.put("CREATED_ON", LocalDate.of(2024, 3, 1).plusDays(id) + " 09:00:00");
            notifications.add(notification);
        }
    }

    private void addUser(String username, String password, String mobile, String first, String last,
                         String organization, String email1, String email2) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("USER_ID", String.valueOf(users.size() + 1));
        user.put("USERNAME", username);
        user.put("CONTACT_NO1", mobile);
        user.put("FIRST_NAME", first);
        user.put("LAST_NAME", last);
        user.put("ORGANIZATION_NAME", organization);
        user.put("EMAIL_1", email1);
        user.put("EMAIL_2", email2);
        users.add(user);
        passwords.put(username, password);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Object answer = null;
        if (path.equals("login") && exchange.getRequestMethod().equals("POST")) {
            answer = login(parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
        } else if (path.equals("notice")) {
            answer = page(matchingNotices(query), query);
        } else if (path.startsWith("notice/")) {
            answer = details(path.substring("notice/".length()));
        } else if (path.equals("notification")) {
            answer = Collections.singletonMap("data", Collections.singletonMap("data",
                    page(notificationsTo(query.getOrDefault("emails", "")), query)));
        }
        byte[] body = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The outcome goes in the body's status: 200 with the user, 422, 401 or 403. */
    private Map<String, Object> login(Map<String, String> form) {
        String username = form.get("username"), password = form.get("password"), mobile = form.get("mobile");
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> user = null;
        for (Map<String, Object> candidate : users) {
            if (candidate.get("USERNAME").equals(username)) {
                user = candidate;
            }
        }
        if (isEmpty(username) || isEmpty(password) || isEmpty(mobile)) {
            answer.put("status", 422);
        } else if (user == null || !password.equals(passwords.get(username))) {
            answer.put("status", 401);
        } else if (!mobile.equals(user.get("CONTACT_NO1"))) {
            answer.put("status", 403);
        } else {
            answer.put("status", 200);
            answer.put("user", user);
        }
        return answer;
    }

    /**
     * Title and IFB are contained (case ignored), category and method equal unless 0, published
     * on or after pubDate, deadline on or before deadline; an empty filter matches all.
     */
    private List<Map<String, Object>> matchingNotices(Map<String, String> query) {
        String title = query.getOrDefault("title", "").toLowerCase();
        String ifb = query.getOrDefault("ifb", "").toLowerCase();
        int category = number(query.get("category")), method = number(query.get("method"));
        LocalDate publishedFrom = date(query.get("pubDate")), deadlineBy = date(query.get("deadline"));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> notice : notices) {
            LocalDate published = date(notice.get("Notice Published Date"));
            LocalDate deadline = date(notice.get("Last Date of Bid Submission"));
            if (notice.get("PROJECT TITLE").toString().toLowerCase().contains(title)
                    && notice.get("IFB NO").toString().toLowerCase().contains(ifb)
                    && (category == 0 || notice.get("PROCUREMENT CATEGORY").equals(category))
                    && (method == 0 || notice.get("Procurement Method").equals(method))
                    && (publishedFrom == null || !published.isBefore(publishedFrom))
                    && (deadlineBy == null || !deadline.isAfter(deadlineBy))) {
                matching.add(notice);
            }
        }
        return matching;
    }

    /** One notice's details; every fifth notice has no documents, every second no works start date. */
    private Map<String, Object> details(String id) {
        for (Map<String, Object> notice : notices) {
            if (!notice.get("TENDER ID").toString().equals(id)) {
                continue;
            }
            LocalDate deadline = date(notice.get("Last Date of Bid Submission"));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("IFB_NO", notice.get("IFB NO"));
            details.put("PROJECT_TITLE", notice.get("PROJECT TITLE"));
            details.put("PROJECT_DESC", "Construction work under " + notice.get("IFB NO"));
            details.put("DEPT_NAME", notice.get("PUBLIC_ENTITY_NAME"));
            details.put("PROC_METHOD_NAME", notice.get("Procurement_Method_NAME"));
            details.put("PROC_CATEG_NAME", notice.get("PROCUREMENT CATEGORY NAME"));
            details.put("FINANCIAL_AGENCY_NAME", "Government Treasury");
            details.put("STATUS", notice.get("TENDER_STATUS"));
            details.put("BID_PUBLICATION_DATE", notice.get("Notice Published Date"));
            details.put("BIDDING_PROC_NAME", "Single Stage");
            details.put("BIDDING_TYPE_NAME", "Open");
            details.put("SPONSER_NAME", notice.get("PUBLIC_ENTITY_NAME"));
            details.put("PRE_BID_MEETING_ADDR", notice.get("PUBLIC_ENTITY_NAME"));
            details.put("BID_SUBMISSION_ADDR", notice.get("PUBLIC_ENTITY_NAME"));
            details.put("BID_OPENING_ADDR", notice.get("PUBLIC_ENTITY_NAME"));
            details.put("PRE_BID_MEETING_DT", deadline.minusDays(15) + " 11:00:00");
            details.put("BID_SUBMISSION_DEADLINE", notice.get("Last Date of Bid Submission"));
            details.put("BID_OPENING_DT", deadline.plusDays(1) + " 13:00:00");
            details.put("WORKS_START_DT", Integer.parseInt(id) % 2 == 0 ? "" : deadline.plusDays(60).toString());
            details.put("BID_DOCUMENT_FEE", "3000");
            details.put("BANK_NAME", "National Bank");
            if (Integer.parseInt(id) % 5 != 0) {
                List<Map<String, Object>> documents = new ArrayList<>();
                for (int type : new int[]{132, 286, 36, 99}) {
                    Map<String, Object> document = new LinkedHashMap<>();
                    document.put("DOC_TYPE_ID", type);
                    document.put("URL", "https://docs.example/notice/" + id + "/" + type + ".pdf");
                    documents.add(document);
                }
                details.put("biddingDocument", documents);
            }
            return details;
        }
        return null;
    }

    /** The notifications sent to any of the comma-separated emails. */
    private List<Map<String, Object>> notificationsTo(String emails) {
        List<String> to = Arrays.asList(emails.split(","));
        List<Map<String, Object>> sent = new ArrayList<>();
        for (Map<String, Object> notification : notifications) {
            if (to.contains(notification.get("EMAIL_TO"))) {
                sent.add(notification);
            }
        }
        return sent;
    }

    /** Page numbers start at 1; per is the page size. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> query) {
        int per = number(query.get("per")), from = (number(query.get("page")) - 1) * per;
        return all.subList(Math.min(from, all.size()), Math.min(from + per, all.size()));
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], UTF_8));
            }
        }
        return fields;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int number(String value) {
        return isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    /** Reads year-month-day, with or without zero padding, from the start of a value. */
    private static LocalDate date(Object value) {
        if (value == null || value.toString().isEmpty()) {
            return null;
        }
        String[] parts = value.toString().split(" ")[0].split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
