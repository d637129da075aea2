/*
 * Drives TaskRunnable through its kinds. Most tests build the three argument objects for one kind,
 * run it on the test thread and check the effects; a few tests use the constructors that take no
 * kind number. Effects are read from the shared log list, from argument or static fields, or from
 * Robolectric shadows such as ShadowLog and the package manager. Kinds that post to the main
 * looper are checked only after ShadowLooper.idleMainLooper(), so an earlier assert would see
 * nothing.
 */
package app.task;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import android.os.*;
import android.util.Pair;
import async.*;
import android.webkit.*;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.*;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.*;
import concurrent.ObservableFuture;
import consent.*;
import events.*;
import future.*;
import java.util.*;
import java.util.concurrent.*;
import model.*;
import offline.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import signals.*;
import tracking.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty log.
     */
    final List<Object> log = new ArrayList<>();
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs on the calling thread, so direct effects are visible on return, but work posted to a
     * Handler is not.
     */
    static void run(Object t, Object p, Object s, int k) {
        new TaskRunnable(t, p, s, k).run();
    }

    /**
     * Arrays.asList equals any List with the same elements in order, so it can be compared with
     * the ArrayList log and may hold null.
     */
    static List<Object> L(Object... a) {
        return Arrays.asList(a);
    }

    static SettableResult res(Object v, Throwable e) {
        SettableResult r = new SettableResult();
        if (e == null) r.set(v); else r.setException(e);
        return r;
    }

    /**
     * Matches by prefix, so only the start of a message has to be known.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(i -> i.msg.startsWith(msg));
    }

    @Test
    public void j0Outcome() {
        ExecutionCallback cb = (id, v) -> log.add(id + v);
        run(cb, "w1", res(false, null), 0);
        run(cb, "w1", res(null, new Exception()), 0);
        // The flag is not the result value: a false result reports false, while a failed result
        // reports true.
        assertEquals(L("w1false", "w1true"), log);
    }

    @Test
    public void j1StartWork() throws Exception {
        WorkRunner r = new WorkRunner();
        r.spec = new WorkRecord();
        r.spec.workerName = "W";
        // Registering a listener does nothing, so this future never completes; only its identity
        // is checked.
        ObservableFuture f = (l, e) -> {};
        r.worker = () -> f;
        var out = new SettableResult();
        new TaskRunnable(r, res(null, null), out).run();
        assertTrue(f == r.innerFuture && f == out.get() && logged(WorkRunner.TAG, "Starting work for W"));
        // The worker now throws, so this case passes only if a failed input never reaches the
        // worker.
        r.worker = () -> { throw new AssertionError(); };
        var out2 = new SettableResult();
        new TaskRunnable(r, res(null, new Exception("x")), out2).run();
        // out2 fails with an ExecutionException whose cause wraps the input's exception, so "x"
        // sits two causes down.
        assertEquals("x", assertThrows(ExecutionException.class, out2::get).getCause().getCause().getMessage());
    }

    @Test
    public void j2Result() {
        WorkRunner r = new WorkRunner() {
            public void finish() { log.add("finish"); }
        };
        r.spec = new WorkRecord();
        r.spec.workerName = "W";
        WorkResult w = new WorkResult("Retry");
        new TaskRunnable(r, res(w, null), "job w1").run();
        // A completed null value, a cancellation and a plain failure; with the first run that
        // makes four runs, and finish is expected once per run.
        for (Throwable e : new Throwable[] {null, new CancellationException(), new Exception()})
            new TaskRunnable(r, res(null, e), "job w1").run();
        assertSame(w, r.result);
        // The Retry message names the worker, while the cancellation and failure messages use the
        // third-argument label.
        assertTrue(log.size() == 4 && logged(WorkRunner.TAG, "W returned a Retry result.") && logged(WorkRunner.TAG, "job w1 was cancelled") && logged(WorkRunner.TAG, "job w1 failed"));
    }

    @Test
    public void j3Handler() {
        Handler h = new Handler(Looper.getMainLooper());
        run((BackgroundCall) () -> "r", (ResultConsumer) log::add, h, 3);
        run((BackgroundCall) () -> { throw new Exception(); }, (ResultConsumer) log::add, h, 3);
        // Both calls deliver through the main-looper Handler, so nothing arrives before the looper
        // runs.
        assertTrue(log.isEmpty());
        ShadowLooper.idleMainLooper();
        // A failing call delivers null rather than nothing.
        assertEquals(L("r", null), log);
    }

    @Test
    public void j4Proxies() {
        var pr = new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0);
        run(new Intent().putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true), app, pr, 4);
        for (Class<?> c : new Class<?>[] {ConstraintProxy.BatteryNotLowProxy.class, ConstraintProxy.BatteryChargingProxy.class,
                ConstraintProxy.StorageNotLowProxy.class, ConstraintProxy.NetworkStateProxy.class})
            log.add(app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, c)));
        // PackageManager constant 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is DISABLED: the
        // proxy whose extra is true is enabled, and the three with no extra are disabled.
        assertEquals(L(1, 2, 2, 2), log);
        // The shadow completes this future when finish() is called, so the kind must finish the
        // broadcast.
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(pr)).getFuture().isDone());
    }

    ActionHandler handler(String name, boolean handled) {
        return new ActionHandler() {
            public Executor getExecutor() { return r -> new Thread(r).start(); }
            public boolean handleAction(String a, JSONObject args) {
                log.add(name + a + args + (Looper.myLooper() == null));
                return handled;
            }
        };
    }

    @Test
    public void j5Consent() {
        ActionHandler[] hs = {handler("h1", false), handler("h2", true), handler("h3", true)};
        new TaskRunnable("Dismiss", "{\"x\":1}", hs).run();
        // The action arrives lower-cased, and dispatch stops at the first handler returning true,
        // so h3 is never called.
        assertEquals(L("h1dismiss{\"x\":1}true", "h2dismiss{\"x\":1}true"), log);
        // Arguments that are not valid JSON and an empty action both call no handler.
        new TaskRunnable("Dismiss", "bad", hs).run();
        new TaskRunnable("", "{}", hs).run();
        assertEquals(2, log.size());
    }

    @Test
    public void j6Form() {
        FormPresenter p = new FormPresenter();
        p.mainHandler = new Handler(Looper.getMainLooper());
        p.followUp = (FollowUpAction) () -> log.add("f");
        StatusHolder s = new StatusHolder();
        s.status = 1;
        listener.CompletionListener l = () -> log.add("c");
        run(p, l, s, 6);
        // With status 1 the follow-up runs at once, while the completion listener is only posted
        // to the main handler.
        assertEquals(L("f"), log);
        ShadowLooper.idleMainLooper();
        s.status = 2;
        run(p, l, s, 6);
        ShadowLooper.idleMainLooper();
        // The first run's posted completion runs; status 2 posts the completion again but skips
        // the follow-up.
        assertEquals(L("f", "c", "c"), log);
    }

    @Test
    public void j7Track() {
        WorkDatabase db = new WorkDatabase();
        WorkRecord rec = new WorkRecord();
        rec.constraints = 1;
        db.putWorkRecord("id1", rec);
        db.putWorkRecord("id2", new WorkRecord());
        WorkTracker t = new WorkTracker();
        t.constraintTracker = rs -> log.add(new ArrayList<>(rs));
        new TaskRunnable(t, db, "id2").run();
        new TaskRunnable(t, db, "none").run();
        new TaskRunnable(t, db, "id1").run();
        // Tracking id1 again adds no second entry but still passes the set to the constraint
        // tracker.
        new TaskRunnable(t, db, "id1").run();
        // Only id1 is tracked; id2, which differs only in its constraints field, and the unknown
        // id add nothing.
        assertEquals(L(Map.of("id1", rec), L(rec), L(L(rec), L(rec))), L(t.recordsById, new ArrayList<>(t.trackedRecords), log));
    }

    @Test
    public void j8Relay() {
        EventRelay relay = new EventRelay();
        er e = new er();
        relay.dispatcher = (n, c) -> log.add(n + (c == e));
        run(relay, "evt", e, 8);
        assertEquals(L("evttrue"), log);
    }

    @Test
    public void j9Bridge() {
        EventBridge b = new EventBridge();
        HashMap params = new HashMap();
        // No listener is set yet, so this run must do nothing and not fail.
        run(b, "loaded", params, 9);
        b.listener = new Ze() {
            public v6 u() { return null; }
            public void a(String e, Map m) { log.add(e); log.add(m); }
        };
        run(b, "loaded", params, 9);
        assertEquals(L("loaded", params), log);
    }

    /**
     * Builds the owner chain down to the sink c, runs the kind, and checks that c got the expected
     * event id and an event holding c's time, the formatter and the evaluator; kind 10 yields an
     * HD, other kinds a uE.
     */
    void formatEvent(int kind, int id) {
        x_2 o = new x_2();
        o.b = new x_2.Outer();
        o.b.l = new x_2.Core();
        wE c = o.b.l.B = new wE();
        v0_2 fmt = new v0_2(new M_2());
        yD eval = new yD();
        run(o, fmt, eval, kind);
        assertEquals(id, c.eventId);
        Object ev = c.event;
        assertEquals(L(c.time, fmt, eval), kind == 10 ? L(((HD) ev).a, ((HD) ev).b, ((HD) ev).c) : L(((uE) ev).a, ((uE) ev).b, ((uE) ev).c));
    }

    @Test
    public void j10Video() {
        formatEvent(10, 1017);
    }

    @Test
    public void j11Response() {
        M3 req = new M3() {
            public void l() { log.add("l"); }
            public void e(Object r) { log.add(r); }
            public void d(String m) { log.add(m); }
            public void f(String t) { log.add(t); }
        };
        req.q = err -> log.add("g");
        run(req, new P3("body", null, null, false), new yw(0, null, null) {
            public void run() { log.add("run"); }
        }, 11);
        assertEquals(L("l", "body", "done", "run"), log);
        log.clear();
        // With an error and intermediate true, q runs and "intermediate-response" is reported
        // instead of "done".
        run(req, new P3(null, null, new Q3(), true), null, 11);
        req.q = null;
        // With q cleared and intermediate false, the error yields just l and "done".
        run(req, new P3(null, null, new Q3(), false), null, 11);
        assertEquals(L("l", "g", "intermediate-response", "l", "done"), log);
    }

    @Test
    public void j12MediaError() {
        ae p = new ae();
        new TaskRunnable(p, "1", "-1004").run();
        p.A = (a, b, c, d, e) -> log.add(a + b + c + d + e);
        new TaskRunnable(p, "1", "-1004").run();
        assertEquals(L("errorwhat1extra-1004"), log);
    }

    @Test
    public void j13Script() {
        if_ v = new if_();
        ValueCallback cb = x -> {};
        run(v, "js()", cb, 13);
        assertEquals(L("js()", cb), L(v.script, v.callback));
    }

    @Test
    public void j14Pings() {
        // create(null) opens an in-memory database, empty for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings(gws_query_id TEXT, event_state INTEGER)");
        db.execSQL("INSERT INTO offline_buffered_pings VALUES(?,?),(?,?),(?,?)", new Object[] {"q1", 0, "q2", 0, "q1", 0});
        BufferState st = new BufferState();
        run(db, "q1", st, 14);
        Cursor c = db.rawQuery("SELECT gws_query_id||event_state FROM offline_buffered_pings", null);
        while (c.moveToNext()) log.add(c.getString(0));
        c.close();
        assertEquals(L("q11", "q20", "q11"), log);
        // dn's static fields outlive a run, so they are cleared to show that a run matching no row
        // still records the state and database.
        dn.state = null;
        run(db, "q9", st, 14);
        assertTrue(dn.state == st && dn.db == db);
    }

    @Test
    public void j15Timeout() {
        Ln ln = new Ln();
        ln.b = new En();
        ln.e = new ScheduledThreadPoolExecutor(1);
        ln.c = log::add;
        Tq tq = new Tq();
        Oq oq = new Oq();
        oq.R = 5;
        run(ln, tq, oq, 15);
        // oq.R becomes the timeout, in seconds, on ln.e.
        assertTrue(ln.b.tq == tq && ln.b.oq == oq && It.timeout == 5 && It.unit == TimeUnit.SECONDS && It.service == ln.e);
        yw w = (yw) log.get(0);
        assertTrue(log.size() == 1 && w.a == 0 && w.b instanceof ObservableFuture && ((nj) w.c).a == ln && ((nj) w.c).b == 10);
    }

    @Test
    public void j16Event() {
        fs s = new fs();
        s.c = new fs.Checker();
        s.c.answer = true;
        s.d = log::add;
        run(s, "k", null, 16);
        assertTrue(((Mr) log.get(0)).flag);
        Qr q = new Qr() {
            public void h() { log.add(mr); }
        };
        run(s, "k", q, 16);
        // With a Qr given, the Mr goes to q.mr and q.h() is called instead of s.d, so the log
        // grows by h's one entry.
        assertTrue(log.size() == 2 && q.mr.flag && log.get(1) == q.mr);
    }

    class Remote extends Binder {
        int code;
        boolean fail;
        String pkg;
        Bundle b;
        IBinder cb;

        /**
         * Reads in the order the proxy writes: interface token, a package string only for code 1,
         * the AIDL marker 1 for a non-null Bundle, the Bundle, then a callback binder.
         */
        protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
            if (fail) throw new RemoteException();
            code = c;
            d.enforceInterface(Lt.DESCRIPTOR);
            if (c == 1) pkg = d.readString();
            assertEquals(1, d.readInt());
            b = d.readBundle();
            cb = d.readStrongBinder();
            return true;
        }
    }

    /**
     * Lt wraps a local Binder, so its transactions reach onTransact synchronously on the test
     * thread.
     */
    Wt wt(Remote r) {
        Wt w = new Wt();
        w.b = "com.app";
        w.a = new On();
        w.a.t = new Lt(r);
        return w;
    }

    @Test
    public void j17Dismiss() {
        Remote r = new Remote();
        Wt w = wt(r);
        run(w, new Ot(), null, 17);
        assertEquals(L(2, "com.app", true), L(r.code, r.b.getString("callerPackage"), r.cb instanceof Vt));
        w.a.t = null;
        run(w, new Ot(), null, 17);
        r.fail = true;
        w.a.t = new Lt(r);
        run(w, new Ot(), null, 17);
        assertTrue(logged("OverlayDisplay", "dismiss overlay display from: com.app"));
    }

    @Test
    public void j18Show() {
        Remote r = new Remote();
        Qt q = new Qt();
        q.a = new Binder();
        q.c = 3; q.d = 0.5f; q.e = 100;
        run(wt(r), q, null, 18);
        Bundle b = r.b;
        // displayMode and triggerMode are read with a default of 9, so matching 0 shows they were
        // written explicitly.
        assertEquals(L(1, "com.app", "com.app", q.a, 3, 0.5f, 0, 0, 100, true, true), L(r.code, r.pkg, b.getString("callerPackage"),
                b.getBinder("windowToken"), b.getInt("layoutGravity"), b.getFloat("layoutVerticalMargin"), b.getInt("displayMode", 9),
                b.getInt("triggerMode", 9), b.getInt("windowWidthPx"), b.getBoolean("stableSessionToken"), r.cb instanceof Vt));
    }

    @Test
    public void j19Queue() {
        ZD zd = new ZD();
        zd.c = new wE();
        zd.c.r = new pE() { public Object l1() { return "now"; } };
        q6 t = zd.c.o = new q6(null, null, null, null, null, null) { public void z(Object v) { log.add(v); } };
        Uu u = new Uu();
        oG p0 = new oG(), reading = new oG();
        u.periods.add(p0);
        run(zd, u, reading, 19);
        assertTrue(t.m instanceof Xu && t.m.equals(L(p0)) && t.p == p0 && t.q == reading);
        run(zd, new Uu(), null, 19);
        // An empty list and a null reading empty the list but keep p and q from the first run, and
        // z is called once per run.
        assertTrue(((Xu) t.m).isEmpty() && t.p == p0 && t.q == reading && log.equals(L("now", "now")));
    }

    @Test
    public void j20Load() {
        sq relay = new sq();
        gE g = new gE();
        g.h = (i, p, d) -> log.addAll(L(i, p, d));
        relay.m = g;
        oG pid = new oG();
        lG data = new lG();
        run(relay, new Pair<>(3, pid), data, 20);
        assertEquals(L(3, pid, data), log);
    }

    @Test
    public void j21Audio() {
        formatEvent(21, 1009);
    }

    @Test
    public void j22Period() {
        rF rf = new rF();
        rf.a = new oG();
        lG data = new lG();
        run(rf, (sG) (i, p, d) -> log.addAll(L(i, p, d)), data, 22);
        assertEquals(L(0, rf.a, data), log);
    }

    @Test
    public void j23Signal() {
        SignalRequest req = new SignalRequest();
        req.context = app;
        req.webView = new WebView(app);
        Bundle extras = new Bundle();
        Q7 cb = new Q7();
        run(req, extras, cb, 23);
        // dc.last records the request with 0, the context and the callback, and the extras gain
        // accept_3p_cookie.
        assertTrue(extras.containsKey("accept_3p_cookie") && dc.last.a == 0 && dc.last.b == app && dc.last.callback == cb);
        assertEquals(Map.of(AdMobAdapter.class.getName(), extras), dc.last.c.networkExtras);
    }

    @Test
    public void j24Cached() {
        SignalCache c = new SignalCache();
        CachedSignal s = new CachedSignal();
        s.expiresAt = System.currentTimeMillis() + 60000;
        c.signals.put(false, s);
        Pair pair = new Pair<>((ValueCallback) log::add, null);
        // An unexpired signal goes straight to the pair's first element.
        run(c, new Object(), pair, 24);
        assertEquals(L(s), log);
        s.expiresAt = 0;
        run(c, null, pair, 24);
        run(c, null, pair, 24);
        // Each run with an expired signal queues the pair again without calling the callback.
        assertEquals(L(L(pair, pair), 1), L(c.waiting.get(false), log.size()));
    }

    @Test
    public void j25ActionMap() {
        Cl cl = new Cl();
        cl.a.put("x", "y");
        run(cl, "click", new Pair[] {new Pair<>("a", "1"), new Pair<>("b", null)}, 25);
        // The pair with a null value is left out; the action is stored under "action".
        assertEquals(new HashMap<>(Map.of("x", "y", "action", "click", "a", "1")), cl.sent);
        // cl.a keeps only its own entries, so the sent map is a separate one.
        assertEquals(Map.of("x", "y"), cl.a);
    }
}
