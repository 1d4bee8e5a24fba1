/*
 * Stand-in for the app's server (a ship-lock passage server; not rebuilt): a small HTTP server on
 * the JDK's HttpServer that keeps accounts, locks, cargo types, reports, schedule and passages in
 * memory, loaded from data.json beside this folder, and answers every API path the app calls from
 * that state with the app's own API model classes. Login sets a session cookie; the ship's
 * endpoints need it. Any path with a /page/ segment answers a plain HTML page titled by its path.
 */
package com.dorsarel.stub.server;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportDetailResult;
import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.GetReportResult;
import cn.com.belreto.wht.web.api.result.report.HasUnfinishedReportResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementVO;
import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockAppReportServiceStatusVO;
import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;
import cn.com.belreto.wht.web.api.vo.passlock.ShipFinishedPasslockListVO;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;

import com.dorsarel.wuhangtong.app.ui.business.schedule.bean.ScheduleArrangeInfoBean;
import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtong.core.service.ServiceConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class WhtServer {
    public static final String WEB_API_ROOT = "/wht/";
    private static final String SESSION_COOKIE = "WHTSESSION";
    private static final Path DATA = Paths.get("stubs", "server", "data.json");

    /** The state that data.json holds. */
    static class Data {
        List<Account> accounts;
        List<ShipLock> shipLocks;
        List<CargoTypeVO> cargoTypes;
        List<GateAreaVO> gateAreas;
        List<DeviceStatusVO> devices;
        List<ScheduleItemSortingVO> scheduleSorting;
        ScheduleArrangeInfoBean scheduleArrangement;
        List<ShipFinishedPasslockListVO> passages;
        List<AnnouncementVO> announcements;
        List<Report> reports;
    }

    static class Account {
        String password;
        int unratedPasslockCount;
        int unreadMessageCount;
        AccountInfoBean info;
    }

    static class ShipLock {
        ShipLockSelectVO lock;
        ShipLockAppReportServiceStatusVO serviceStatus;
        /** Attachment rules by load state code. */
        Map<String, ShipLockAppReportAttachmentConfigVO> attachmentConfigs;
    }

    /** A stored report: its detail, whether it is closed, and the attachment sent with it. */
    public static class Report {
        ReportDetailVO detail;
        short closed;
        byte[] attachment;
    }

    /** One request: its path below the API root, its parameters, files and session account. */
    private static class Request {
        String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Account account;
        HttpExchange exchange;
    }

    private static WhtServer running;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").create();
    private final Map<String, Function<Request, ApiResult>> publicPaths = new HashMap<>();
    private final Map<String, Function<Request, ApiResult>> shipPaths = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private Data data;
    private int reportCounter;

    /**
     * The server on this machine's loopback at the port; its state is reloaded. One runs at a
     * time: a server that another class loader started is stopped first.
     */
    public static synchronized WhtServer start(int port) throws IOException {
        Object current = System.getProperties().get(WhtServer.class.getName());
        if (running == null || current != running.http) {
            if (current instanceof HttpServer) {
                ((HttpServer) current).stop(0);
            }
            running = new WhtServer(port);
            System.getProperties().put(WhtServer.class.getName(), running.http);
        }
        running.reset();
        return running;
    }

    private WhtServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(WEB_API_ROOT, this::handle);
        routes();
        http.start();
    }

    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        sessions.clear();
        reportCounter = data.reports.size();
    }

    /** The attachment kept with a report, or null. */
    public synchronized byte[] attachmentOf(String reportId) {
        Report report = findReport(reportId);
        return report == null ? null : report.attachment;
    }

    private void routes() {
        publicPaths.put("login/", this::login);
        publicPaths.put("logout/", r -> sessions.remove(sessionId(r.exchange)) != null ? new ApiResult(true, null) : new ApiResult(false, "未登录"));
        publicPaths.put("device/verify/", r -> new ApiDataResult<>(data.devices.stream()
                .filter(d -> d.getDeviceId().equals(r.params.get("deviceId"))).findFirst().orElse(null)));
        publicPaths.put("common/getShipLocks/", r -> new ApiDataResult<>(data.shipLocks.stream().map(l -> l.lock).collect(Collectors.toList())));
        publicPaths.put("common/getCargoTypes/", r -> new ApiDataResult<>(data.cargoTypes));
        publicPaths.put("common/getReportServiceStatus/", r -> withLock(r, lock -> new ApiDataResult<>(lock.serviceStatus)));
        publicPaths.put("common/getReportAttachmentConfig/", r -> withLock(r, lock -> new ApiDataResult<>(lock.attachmentConfigs.get(r.params.get("shipLoadState")))));
        publicPaths.put("common/getGateAreas/", r -> new ApiDataResult<>(data.gateAreas.stream()
                .filter(a -> isBlank(r.params.get("shipLockId")) || a.getShipLockId().equals(r.params.get("shipLockId")))
                .collect(Collectors.toList())));
        publicPaths.put("announce/getLatestAnnouncements/", r -> new ApiDataResult<>(data.announcements));

        shipPaths.put("my/resetPassword/", this::resetPassword);
        shipPaths.put("report/submit/", this::submitReport);
        shipPaths.put("report/hasUnfinished/", r -> new HasUnfinishedReportResult(shipReports(r).stream().anyMatch(x -> x.closed == ServiceConstants.PasslockOrderClosed.NO)));
        shipPaths.put("report/latest/", r -> new GetReportResult(shipReports(r).stream().findFirst().map(this::toListVO).orElse(null)));
        shipPaths.put("report/detail/", r -> withReport(r, report -> new GetReportDetailResult(report.detail)));
        shipPaths.put("report/history/", r -> {
            List<Report> reports = shipReports(r);
            return new GetReportHistoryResult(reports.size(), page(r, reports).stream().map(this::toListVO).collect(Collectors.toList()));
        });
        shipPaths.put("report/cancel/", r -> withReport(r, this::cancelReport));
        shipPaths.put("report/delete/", r -> withReport(r, this::deleteReport));
        shipPaths.put("passlock/history/shipfinished/", r -> {
            List<ShipFinishedPasslockListVO> passages = data.passages.stream()
                    .filter(p -> p.getShipId().equals(r.account.info.getShipId()))
                    .sorted(Comparator.comparing(ShipFinishedPasslockListVO::getCreateTime).reversed())
                    .collect(Collectors.toList());
            return new GetShipFinishedPasslockHistoryResult(passages.size(), page(r, passages));
        });
        shipPaths.put("passlock/rating/unrated/count/", r -> new ApiDataResult<>(r.account.unratedPasslockCount));
        shipPaths.put("notify/noheader/countUnreadedMessage/", r -> new ApiDataResult<>(r.account.unreadMessageCount));
        shipPaths.put("schd/sortingInfo/", r -> {
            GetScheduleSortingResult result = new GetScheduleSortingResult();
            result.setSuccess(true);
            result.setSortingList(data.scheduleSorting);
            result.setScheduleItem(data.scheduleSorting.stream()
                    .filter(s -> s.getShipName().equals(r.account.info.getShipName())).findFirst().orElse(null));
            return result;
        });
        shipPaths.put("schd/arrangeInfo/", r -> new ApiDataResult<>(data.scheduleArrangement));
    }

    private ApiResult login(Request r) {
        Account account = data.accounts.stream()
                .filter(a -> a.info.getLoginName().equals(r.params.get("loginName")) && a.password.equals(r.params.get("password")))
                .findFirst().orElse(null);
        if (account == null) {
            return new ApiDataResult<AccountInfoBean>("用户名或密码错误");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, account.info.getLoginName());
        r.exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        return new ApiDataResult<>(account.info);
    }

    private ApiResult resetPassword(Request r) {
        if (!r.account.password.equals(r.params.get("originalPassword"))) {
            return new ApiResult(false, "原密码不正确");
        }
        if (isBlank(r.params.get("newPassword"))) {
            return new ApiResult(false, "新密码不能为空");
        }
        r.account.password = r.params.get("newPassword");
        return new ApiResult(true, null);
    }

    private ApiResult submitReport(Request r) {
        ShipLock lock = data.shipLocks.stream().filter(l -> l.lock.getShipLockId().equals(r.params.get("shipLockId"))).findFirst().orElse(null);
        CargoTypeVO cargoType = data.cargoTypes.stream().filter(c -> c.getCargoTypeCode().equals(r.params.get("cargoTypeCode"))).findFirst().orElse(null);
        if (lock == null || cargoType == null) {
            return new ApiResult(false, "船闸或货物类型无效");
        }
        if (shipReports(r).stream().anyMatch(x -> x.closed == ServiceConstants.PasslockOrderClosed.NO)) {
            return new ApiResult(false, "有未完成的申报");
        }
        ReportDetailVO detail = new ReportDetailVO();
        detail.setReportId(String.format("R%04d", ++reportCounter));
        detail.setShipLockId(lock.lock.getShipLockId());
        detail.setShipLockName(lock.lock.getShipLockName());
        detail.setDirection(Short.parseShort(r.params.get("direction")));
        detail.setShipLoadState(Short.parseShort(r.params.get("shipLoadState")));
        detail.setReservedFreeboard(Double.valueOf(r.params.get("reservedFreeboard")));
        detail.setCargoTypeCode(cargoType.getCargoTypeCode());
        detail.setCargoTypeName(cargoType.getCargoTypeName());
        detail.setShipId(r.account.info.getShipId());
        detail.setShipName(r.account.info.getShipName());
        detail.setReportStatus(ServiceConstants.ReportStatus.AUDIT_WAITING);
        detail.setScheduleStatus(ServiceConstants.ScheduleStatus.NOT_ARRANGED);
        detail.setCreateTime(new Date());
        detail.setSubmitTime(detail.getCreateTime());
        Report report = new Report();
        report.detail = detail;
        report.closed = ServiceConstants.PasslockOrderClosed.NO;
        report.attachment = r.files.get("attachment");
        data.reports.add(report);
        return new SubmitReportResult(detail.getReportId());
    }

    private ApiResult cancelReport(Report report) {
        if (report.closed != ServiceConstants.PasslockOrderClosed.NO
                || !Arrays.asList(ServiceConstants.ReportStatus.NOT_SUBMITTED, ServiceConstants.ReportStatus.AUDIT_WAITING).contains(report.detail.getReportStatus())) {
            return new ApiResult(false, "该申报当前不可取消");
        }
        report.closed = ServiceConstants.PasslockOrderClosed.YES;
        return new ApiResult(true, null);
    }

    private ApiResult deleteReport(Report report) {
        if (report.closed != ServiceConstants.PasslockOrderClosed.YES
                && !ServiceConstants.ReportStatus.AUDIT_FAILED.equals(report.detail.getReportStatus())) {
            return new ApiResult(false, "未结束的申报不可删除");
        }
        data.reports.remove(report);
        return new ApiResult(true, null);
    }

    private ApiResult withLock(Request r, Function<ShipLock, ApiResult> answer) {
        return data.shipLocks.stream().filter(l -> l.lock.getShipLockId().equals(r.params.get("shipLockId")))
                .findFirst().map(answer).orElse(new ApiResult(false, "船闸不存在"));
    }

    private ApiResult withReport(Request r, Function<Report, ApiResult> answer) {
        Report report = findReport(r.params.get("reportId"));
        if (report == null || !report.detail.getShipId().equals(r.account.info.getShipId())) {
            return new ApiResult(false, "申报不存在");
        }
        return answer.apply(report);
    }

    private Report findReport(String reportId) {
        return data.reports.stream().filter(x -> x.detail.getReportId().equals(reportId)).findFirst().orElse(null);
    }

    /** The account ship's reports, newest first. */
    private List<Report> shipReports(Request r) {
        return data.reports.stream()
                .filter(x -> x.detail.getShipId().equals(r.account.info.getShipId()))
                .sorted(Comparator.comparing((Report x) -> x.detail.getCreateTime()).reversed())
                .collect(Collectors.toList());
    }

    /** Page "offset" (counted in pages) of "size" rows. */
    private static <T> List<T> page(Request r, List<T> all) {
        int size = Integer.parseInt(r.params.getOrDefault("size", "10"));
        int from = Math.min(all.size(), Integer.parseInt(r.params.getOrDefault("offset", "0")) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private ReportListVO toListVO(Report report) {
        ReportListVO vo = new ReportListVO();
        vo.setReportId(report.detail.getReportId());
        vo.setShipLockName(report.detail.getShipLockName());
        vo.setDirection(report.detail.getDirection());
        vo.setShipLoadState(report.detail.getShipLoadState());
        vo.setReportStatus(report.detail.getReportStatus());
        vo.setScheduleStatus((short) report.detail.getScheduleStatus());
        vo.setClosed(report.closed);
        vo.setCreateTime(report.detail.getCreateTime());
        return vo;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request();
            r.exchange = exchange;
            r.path = exchange.getRequestURI().getPath().substring(WEB_API_ROOT.length());
            if (r.path.contains("/page/")) {
                String title = r.path.replace("&", "&amp;").replace("<", "&lt;");
                send(exchange, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
                return;
            }
            readParams(r);
            ApiResult result;
            synchronized (this) {
                r.account = account(sessionId(exchange));
                if (publicPaths.containsKey(r.path)) {
                    result = publicPaths.get(r.path).apply(r);
                } else if (!shipPaths.containsKey(r.path)) {
                    result = new ApiResult(false, "未知接口：" + r.path);
                } else if (r.account == null) {
                    result = new ApiResult(false, "请先登录");
                } else {
                    result = shipPaths.get(r.path).apply(r);
                }
            }
            send(exchange, "application/json", gson.toJson(result));
        } catch (RuntimeException e) {
            send(exchange, "application/json", gson.toJson(new ApiResult(false, e.toString())));
        }
    }

    private Account account(String sessionId) {
        String loginName = sessionId == null ? null : sessions.get(sessionId);
        return data.accounts.stream().filter(a -> a.info.getLoginName().equals(loginName)).findFirst().orElse(null);
    }

    private static String sessionId(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String cookie : header.split(";")) {
                String[] nameValue = cookie.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(SESSION_COOKIE)) {
                    return nameValue[1];
                }
            }
        }
        return null;
    }

    /** Query parameters, then a form or multipart body. */
    private static void readParams(Request r) throws IOException {
        parseForm(r.exchange.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(r.exchange.getRequestBody());
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] prefixed = new byte[body.length + 2];
        prefixed[0] = '\r';
        prefixed[1] = '\n';
        System.arraycopy(body, 0, prefixed, 2, body.length);
        int start = indexOf(prefixed, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(prefixed, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(prefixed, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(prefixed, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(prefixed, headerEnd + 4, next);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                r.files.put(name, content);
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String attribute) {
        String key = " " + attribute + "=\"";
        int at = headers.indexOf(key);
        return at < 0 ? null : headers.substring(at + key.length(), headers.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Runs the server on its own: java WhtServer [port]. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
    }
}
