/*
 * Robolectric tests that pin ComponentHub behavior. Each test picks the constructor for one case,
 * drives the methods for that case and checks the results through returned values, the log, or the
 * public kind, primary, secondary and tertiary fields. Static state such as
 * ComponentHub.defaultInstance and b8.d.a is set and reset inside the one test that uses it.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import app.support.MultiSourceAdapter;
import callback.Invocation;
import callback.PermissionRequestHandlerHostApi;
import channel.*;
import com.google.android.gms.internal.ads.*;
import common.*;
import engine.*;
import events.*;
import inject.*;
import io.flutter.embedding.engine.FlutterJNI;
import items.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import model.*;
import org.junit.*;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import reply.*;
import spec.*;
import task.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentHubTest {
    /**
     * Expected key bytes. The two differ only in the first byte, and the key-builder test shows
     * which variant yields which.
     */
    static final byte[] A7 = {0, 0, 0, 0, 7}, B7 = {1, 0, 0, 0, 7};
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so this starts empty. Tests compare the whole string,
     * so the order of appends matters.
     */
    final StringBuilder log = new StringBuilder();

    /**
     * Only p and id vary between calls, so each key-builder case differs just in its parameters
     * and optional id.
     */
    static ComponentHub key(Object p, Integer id) {
        return new ComponentHub(p, new Gt(new RA(new byte[16])), id, 0);
    }

    /**
     * Checks the exception type but only the start of the message, so messages may carry more text
     * after the prefix.
     */
    static void fails(Class<? extends Throwable> type, String start, ThrowingRunnable r) {
        assertTrue(assertThrows(type, r).getMessage().startsWith(start));
    }

    /**
     * The same preferences ComponentHub keeps the app set ID in, so tests can read or alter them.
     */
    SharedPreferences prefs() { return ComponentHub.appSetPreferences(ctx); }

    /**
     * shutdown still lets queued tasks finish, and the test fails if they take longer than 5
     * seconds.
     */
    static void await(ExecutorService e) throws InterruptedException {
        e.shutdown();
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void p1j1StoreLastUsedTime() throws Exception {
        // Taken before the call, so the stored time must be at or after it.
        long t = System.currentTimeMillis();
        ComponentHub.storeLastUsedTime(ctx);
        assertTrue(prefs().getLong("app_set_id_last_used_time", 0) >= t);
        // The proxy serves as both SharedPreferences and Editor. Every call but commit returns the
        // proxy, so edit() and chained puts work. Commit returns false, which storeLastUsedTime
        // must turn into AppSetIdException.
        SharedPreferences sp = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {SharedPreferences.class, SharedPreferences.Editor.class}, (p, m, a) -> m.getName().equals("commit") ? (Object) false : p);
        // Returns the failing proxy for any name and mode.
        var broken = new ContextWrapper(ctx) {
            public SharedPreferences getSharedPreferences(String n, int m) { return sp; }
        };
        fails(AppSetIdException.class, "Failed to store the app set ID", () -> ComponentHub.storeLastUsedTime(broken));
    }

    @Test
    public void p1j2CreateDefaultBuiltOnce() {
        // Cleared so createDefault must build a new hub that the second call returns again. The
        // field is cleared again at the end.
        ComponentHub.defaultInstance = null;
        var hub = ComponentHub.createDefault();
        assertSame(hub, ComponentHub.createDefault());
        var config = (EngineConfig) hub.primary;
        // Expects kind 6 and a config that is not yet initialized, holds a FlutterJNI and shares
        // the executor kept in tertiary.
        assertEquals(List.of(6, false, true, hub.tertiary), Arrays.asList(hub.kind, config.initialized, config.flutterJni != null, config.executor));
        ((ExecutorService) hub.tertiary).shutdown();
        ComponentHub.defaultInstance = null;
    }

    @Test
    public void p1j3p1j4p2j10KeyBuilders() throws Exception {
        // For each of the four builders, the first variant gives B7, the second gives A7, and the
        // third, with a null id, gives By.a itself.
        var cmac = new Zy(16, qx.C);
        assertArrayEquals(B7, key(cmac, 7).buildAesCmacKey().c.a);
        assertArrayEquals(A7, key(new Zy(16, qx.D), 7).buildAesCmacKey().c.a);
        assertSame(By.a, key(new Zy(16, qx.F), null).buildAesCmacKey().c);
        assertArrayEquals(B7, key(new gz(16, fz.b), 7).buildHmacKey().c.a);
        assertArrayEquals(A7, key(new gz(16, fz.c), 7).buildHmacKey().c.a);
        assertSame(By.a, key(new gz(16, fz.e), null).buildHmacKey().c);
        assertArrayEquals(B7, key(new ux(16, qx.s), 7).buildAesEaxKey().c.a);
        assertArrayEquals(A7, key(new ux(16, qx.t), 7).buildAesEaxKey().c.a);
        assertSame(By.a, key(new ux(16, qx.u), null).buildAesEaxKey().c);
        assertArrayEquals(B7, key(new Ax(16, qx.v), 7).buildAesGcmSivKey().c.a);
        assertArrayEquals(A7, key(new Ax(16, qx.w), 7).buildAesGcmSivKey().c.a);
        assertSame(By.a, key(new Ax(16, qx.x), null).buildAesGcmSivKey().c);
        // Failures: a hub from the two-argument constructor can't build; size 32 disagrees with 16
        // key bytes. The variant that gave B7 is refused without an id and the one that gave By.a
        // is refused with id 7. buildAesEaxKey rejects a variant it doesn't handle with
        // IllegalStateException.
        Class<GeneralSecurityException> gse = GeneralSecurityException.class;
        fails(gse, "Cannot build", new ComponentHub(0, false)::buildAesCmacKey);
        fails(gse, "Key size mismatch", key(new gz(32, fz.b), 7)::buildHmacKey);
        fails(gse, "Cannot create key without", key(cmac, null)::buildAesCmacKey);
        fails(gse, "Cannot create key with ", key(new Ax(16, qx.x), 7)::buildAesGcmSivKey);
        fails(IllegalStateException.class, "Unknown AesEaxParameters.Variant: C", key(new ux(16, qx.C), 7)::buildAesEaxKey);
    }

    @Test
    public void p1j5RequestInfo() {
        var p = new pr();
        p.l = ctx;
        p.r = "R";
        var e = new er();
        e.n = p;
        var yq = new Yq();
        yq.d = "d"; yq.f = "f"; yq.j = "j";
        // a, b and e come from yq, c stays null, and d is p.r reached through e.n.
        var info = new ComponentHub(e, new Oh(yq), (Ew) null).buildRequestInfo();
        assertEquals(Arrays.asList("d", "f", null, "R", "j"), Arrays.asList(info.a, info.b, info.c, info.d, info.e));
    }

    @Test
    public void p1j6HtmlVideoLoadResult() {
        var listener = new v6() {
            public void B3(ViewState s) { log.append("B3;"); }
            public void c(jo e) { log.append(e.b).append(e.a).append(';'); }
            public void d() { log.append("d;"); }
        };
        var fk = new Fk();
        fk.a = new Fk.Holder();
        fk.a.a = new ViewState();
        var ze = new Ze() {
            public v6 u() { return listener; }
            public void a(String s, Map m) { }
        };
        var hub = new ComponentHub(fk, ze, listener, 0);
        // A failed load reaches c with code 1 and a message built from the error code, description
        // and URL. The second call, passing true, must call B3 and then d and report no error.
        hub.F("bad", 404, "http://x", false);
        hub.F(null, 0, null, true);
        assertEquals("1Html video Web View failed to load. Error code: 404, Description: bad, Failing URL: http://x;B3;d;", log.toString());
    }

    @Test
    public void p1j7p2j15SubtitleTimeline() {
        var a = new Bi("A", null, null, null, 0.5f, 0, null, null, null, "l", "m", "j", "k", null, null);
        var b = new Bi("B", null, null, null, -Float.MAX_VALUE, 0, null, null, null, "l", "m", "j", "k", null, null);
        // Cue a spans 0 to 1000 and cue b spans 500 to 2000, so they overlap from 500 to 1000.
        var entries = new ArrayList<G2_2>(List.of(new G2_2(a, 0, 1000), new G2_2(b, 500, 2000)));
        var hub = new ComponentHub(entries);
        // The event times are the four distinct boundaries in ascending order, so index 4 is past
        // the end.
        assertEquals(4, hub.a());
        assertEquals(List.of(0L, 500L, 1000L, 2000L), List.of(hub.v(0), hub.v(1), hub.v(2), hub.v(3)));
        assertThrows(IllegalArgumentException.class, () -> hub.v(4));
        // At 600 both cues are active, with a first and returned as the same object. b, whose e is
        // -Float.MAX_VALUE, comes back as a copy with e -1, f 1 and its text fields kept.
        List<Bi> at = hub.b(600);
        assertSame(a, at.get(0));
        Bi copy = at.get(1);
        assertEquals(List.of("B", -1f, 1, "l", "m", "j", "k"), List.of(copy.a, copy.e, copy.f, copy.l, copy.m, copy.j, copy.k));
        // Nothing is active at 2000 although b ends there, so end times are exclusive.
        assertTrue(hub.b(2000).isEmpty());
    }

    @Test
    public void p1j8p2j16AppSetClient() throws Exception {
        var hub = new ComponentHub(ctx);
        var first = hub.fetchAsync();
        // Two fetches started before the executor drains must give the same ID, and fetching also
        // records the last-used time.
        var second = hub.fetchAsync();
        await((ExecutorService) hub.tertiary);
        assertNotNull(first.getResult());
        assertEquals(first.getResult(), second.getResult());
        assertTrue(prefs().getLong("app_set_id_last_used_time", 0) > 0);
        await((ExecutorService) hub.secondary);
        // Backdates the last use by 400 days, more than 13 months, so the hub built next must
        // delete the stored keys. The loop polls for up to about 5 seconds.
        prefs().edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 400L * 86400000).commit();
        var next = new ComponentHub(ctx);
        for (int i = 0; i < 500 && !prefs().getAll().isEmpty(); i++) Thread.sleep(10);
        await((ExecutorService) next.tertiary);
        await((ExecutorService) next.secondary);
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void p1j9p2j11PrepareWork() {
        var hub = new ComponentHub(Runnable.class);
        // The constructor already puts an id in primary and a JobSpec in secondary. prepareWork
        // returns them with the class name as the only tag.
        Object id = hub.primary, spec = hub.secondary;
        WorkRequestBuilder b = hub.prepareWork();
        assertEquals(List.of(id, spec, Set.of("java.lang.Runnable")), List.of(b.id, b.spec, b.tags));
        assertEquals(hub.primary.toString(), ((JobSpec) hub.secondary).id);
        var c = ((JobSpec) hub.secondary).constraints = new WorkConstraints(0);
        c.contentUpdateDelay = c.maxContentDelay = 5;
        // A second call gives a new id, while the content delays set beforehand still show on the
        // current spec's constraints.
        assertNotEquals(b.id, hub.prepareWork().id);
        var n = ((JobSpec) hub.secondary).constraints;
        assertEquals(List.of(5L, 5L), List.of(n.contentUpdateDelay, n.maxContentDelay));
        var last = (JobSpec) hub.secondary;
        last.expedited = true;
        last.constraints = new WorkConstraints(0);
        last.constraints.requiresCharging = true;
        // An expedited spec that requires charging is rejected.
        fails(IllegalArgumentException.class, "Expedited jobs only support", hub::prepareWork);
    }

    @Test
    public void p1j10p2j8FragmentHost() {
        var parent = new ComponentHub();
        var item = new Item();
        item.child = new ComponentHub();
        ((ArrayList) ((MultiSourceAdapter) parent.secondary).getTarget()).addAll(Arrays.asList(item, null));
        parent.propagateEnabled(true);
        parent.propagateFocus(true);
        ((ArrayList) ((MultiSourceAdapter) item.child.secondary).getTarget()).add(new Item());
        parent.propagateEnabled(false);
        parent.propagateFocus(false);
        assertThrows(NullPointerException.class, () -> parent.propagateEnabled(true));
        assertThrows(NullPointerException.class, () -> parent.propagateFocus(true));
        // The identity hash is printed in hex, followed by "in null" and two closing braces.
        assertEquals("FragmentManager{" + Integer.toHexString(System.identityHashCode(parent)) + " in null}}", parent.toString());
    }

    @Test
    public void p1j11p2j13SemanticsActions() {
        var act = new io.flutter.view.AccessibilityBridge.Action();
        var jni = new FlutterJNI() {
            public void dispatchSemanticsAction(int id, io.flutter.view.AccessibilityBridge.Action a) { log.append(id).append(a == act); }
            public void dispatchSemanticsAction(int id, io.flutter.view.AccessibilityBridge.Action a, java.io.Serializable s) { log.append(s); }
        };
        // The constructor registers a kind-12 handler on the accessibility channel. Each dispatch
        // then reaches the JNI overload that matches its arguments.
        var hub = new ComponentHub((messenger.Connector) (n, h) -> log.append(n).append(((PermissionRequestHandlerHostApi) h).kind), jni);
        hub.dispatchSemanticsAction(5, act);
        hub.dispatchSemanticsActionWithArgs(5, act, "x");
        assertEquals("flutter/accessibility125truex", log.toString());
    }

    @Test
    public void p1j12p2j17SerialExecutor() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        var hub = new ComponentHub(pool);
        for (int i = 0; i < 10; i++) {
            int n = i;
            // Each task writes its number twice with a yield in between. On four threads the
            // digits come out doubled and in order only if the hub runs one task at a time, in
            // submission order.
            hub.runOnExecutor(() -> { log.append(n); Thread.yield(); log.append(n); });
        }
        // Queued last, so the pool shuts down only after every earlier task has run.
        hub.runOnExecutor(pool::shutdown);
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("00112233445566778899", log.toString());
    }

    @Test
    public void p1j13JsEngineSwap() {
        va old = new va(), fresh = new va();
        var pool = new wa();
        pool.f = old;
        pool.g = 3;
        var reported = new ArrayList<Object>();
        pool.e = reported::add;
        var request = new Mr();
        // Set only for this call and reset straight after.
        b8.d.a = Boolean.TRUE;
        new ComponentHub(fresh, request, pool, 13).k_4(new ka());
        b8.d.a = Boolean.FALSE;
        // Expects g to drop from 3 to 0, old to be marked destroyable, fresh to become pool.f, the
        // request's flag to be set and the request to be reported.
        assertEquals(List.of(0, true, fresh, true, request), List.of(pool.g, old.destroyable, pool.f, request.flag, reported.get(0)));
    }

    @Test
    public void p1j14AdCallback() {
        var ec = new Ec();
        // The callback must get ec itself and then both strings in constructor order.
        new ComponentHub(ec, "s1", "s2", 0).k_4((Uh) (e, a, b) -> log.append(e == ec).append(a).append(b));
        assertEquals("trues1s2", log.toString());
    }

    @Test
    public void p1j15p2j5SendMethodCall() {
        // Replies are used in order: 7 wrapped as success for the first call, then null, which
        // reaches the callback as not implemented.
        List<ByteBuffer> replies = new ArrayList<>(Arrays.asList(MethodCodec.INSTANCE.encodeSuccess(7), null));
        var hub = new ComponentHub(new BinaryMessenger() {
            public void send(String c, ByteBuffer m, messenger.Result r) {
                Invocation call = MethodCodec.INSTANCE.decodeMethodCall(m);
                log.append(c).append(call.method).append(call.arguments).append(';');
                if (r != null) r.reply(replies.remove(0));
            }
            public void setMessageHandler(String c, MessageHandler h) { }
        }, "chan");
        var cb = new ResultCallback() {
            public void success(Object r) { log.append("ok").append(r).append(';'); }
            public void error(String c, String m, Object d) { }
            public void notImplemented() { log.append("none;"); }
        };
        hub.sendBinaryMessage("m", 5, cb);
        hub.sendBinaryMessage("m", 6, cb);
        // With no callback the call is still sent, but nothing replies.
        hub.sendBinaryMessage("n", null, null);
        assertEquals("chanm5;ok7;chanm6;none;channnull;", log.toString());
    }

    @Test
    public void p2j4StreamHandler() {
        Map<String, MessageHandler> set = new HashMap<>();
        var hub = new ComponentHub(new BinaryMessenger() {
            public void send(String c, ByteBuffer m, messenger.Result r) { }
            public void setMessageHandler(String c, MessageHandler h) { set.put(c, h); }
        }, "ev");
        // The handler is registered under the channel name and gets the raw message. Setting null
        // removes it, leaving a null entry.
        hub.setStreamHandler((m, r) -> log.append(m.get()));
        set.get("ev").handleStreamRequest(ByteBuffer.wrap(new byte[] {9}), null);
        hub.setStreamHandler(null);
        assertEquals("9", log.toString());
        assertNull(set.get("ev"));
    }

    @Test
    public void p1j16EventStream() {
        var e = new er();
        e.n = "ev";
        MethodCodec codec = MethodCodec.INSTANCE;
        e.o = codec;
        var sink = new Sink();
        var hub = new ComponentHub(e, sink);
        List<List> replies = new ArrayList<>();
        for (String m : new String[] {"listen", "cancel", "cancel", "foo"}) {
            // Listen must give the sink an event sink bound to this hub.
            hub.handleStreamRequest(codec.encodeMethodCall(new Invocation(26, m, null)), r -> replies.add(r == null ? null : codec.decodeEnvelope(r)));
            if (m.equals("listen")) assertSame(hub, sink.eventSink.hub);
        }
        assertNull(sink.eventSink);
        var ok = Arrays.asList((Object) null);
        // Listen and the first cancel succeed with a null value, and the second cancel errors
        // because nothing is listening. The unknown method gets a null reply, and the event sink
        // ends cleared.
        assertEquals(Arrays.asList(ok, ok, Arrays.asList("error", "No active stream to cancel", null), null), replies);
    }

    @Test
    public void p2j2p2j3AdLoadFailureReports() throws Exception {
        var calls = new ArrayList<Object>();
        var hub = new ComponentHub(new Va() {
            // z throws after recording the code. The test carries on, so the hub must catch the
            // exception.
            public void z(int code) throws RemoteException { calls.add(code); throw new RemoteException(); }
            public void z1(Bundle b) { calls.add(b.getInt("code") + b.getString("message") + b.getString("domain")); }
        });
        var error = new AdError();
        error.code = 3;
        error.message = "No fill";
        error.domain = "d";
        hub.notifyAdFailedToLoadDefault();
        hub.reportAdLoadError(error);
        hub.reportAdLoadErrorCode(error);
        hub.reportAdLoadFailure(error);
        // The default notice sends code 0 through z. All three report methods send the code,
        // message and domain through z1.
        assertEquals(List.of(0, "3No filld", "3No filld", "3No filld"), calls);
        // From another thread the default notice throws IllegalStateException, seen as the cause
        // of the ExecutionException.
        FutureTask<Object> off = new FutureTask<>(hub::notifyAdFailedToLoadDefault, null);
        new Thread(off).start();
        assertTrue(assertThrows(ExecutionException.class, off::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void p2j6MergedTask() throws Exception {
        var jr = new Jr();
        // A direct executor runs callbacks on the completing thread, so the results are ready as
        // soon as the input completes.
        jr.a = Runnable::run;
        List<CompletableFuture<Integer>> inputs = Collections.singletonList(new CompletableFuture<>());
        var task = new ComponentHub(jr, new Gr(), inputs, 31, false).createMergedTask(() -> "ok");
        sw done = (sw) task.o, result = (sw) task.q;
        // The merged task waits on its only input. Once that completes, done yields null and
        // result yields the callable's value.
        assertFalse(result.isDone());
        inputs.get(0).complete(1);
        assertNull(done.get());
        assertEquals("ok", result.get());
    }

    @Test
    public void p2j7AdapterStatusEvent() {
        var d = new dr();
        d.a = Pattern.compile("\\d+");
        var info = new kl();
        info.a = "AdMob";
        info.b = new Ab();
        var oq = new Oq();
        // Only com.x.A resolves to adapter info, so the name and version come from it.
        oq.t = List.of("com.x.B", "com.x.A");
        var lookup = new ll() { public kl a(String n) { return n.equals("com.x.A") ? info : null; } };
        var event = new Cj() {
            public void p(Oq o) { log.append(o == oq); }
            public void s() { log.append("sent"); }
        };
        var qq = new Qq();
        qq.b = "q1";
        var error = new un("err 404");
        error.m = new un.Code();
        error.m.l = 3;
        new ComponentHub(d, lookup, (zl) new zl() { public Cj a() { return event; } }, 32)
                .recordAdapterStatus(qq, oq, 2, error, 120);
        // 120 goes to adapter_l, 2 to sc and the error's code 3 to arec. 404, the digit run the
        // pattern finds in the message, goes to areec. The event also receives oq and is sent.
        assertEquals("{gqi=q1, action=adapter_status, adapter_l=120, sc=2, arec=3, areec=404, ancn=AdMob, adapter_v=" + info.b + "}",
                event.values.toString());
        assertEquals("truesent", log.toString());
    }

    @Test
    public void p2j9NamedValueList() {
        var hub = new ComponentHub("X");
        sq n1 = new sq(), n2 = new sq();
        n1.l = 1;
        n2.l = new int[] {2, 3};
        ((sq) hub.secondary).m = n1;
        n1.m = n2;
        // Prints the name, then in braces each node's value along the chain from secondary, with
        // the array's elements shown.
        assertEquals("X{1, [2, 3]}", hub.toString());
    }

    @Test
    public void p2j12ProviderCopy() {
        var binding = new Binding() { };
        var ext = new ExtendedFactory() { };
        var hub = new ComponentHub((Factory) () -> ext, (Component) Object::new, (Factory) () -> binding, 3);
        var copy = (ComponentHub) hub.get();
        // Each get() builds a new hub of kind 4 from input kind 3, with primary from the first
        // factory and tertiary from the third.
        assertEquals(List.of(4, ext, binding), List.of(copy.kind, copy.primary, copy.tertiary));
        assertNotSame(copy, hub.get());
    }

    @Test
    public void p2j14Captions() {
        var m = new M_2();
        m.b("application/cea-608");
        m.e = 1; m.d = 2; m.E = 3; m.o = 4;
        List<v0_2> in = List.of(new v0_2(m)), out = new ArrayList<>();
        i0_2 track = out::add;
        var hub = new ComponentHub(in);
        P_2 output = (id, type) -> { log.append(id).append(type); return track; };
        hub.initCaptions(output, new AdRequestContext());
        v0_2 f = out.get(0);
        // Output is asked for track 0 of type 3. The format it receives has id "0" and keeps the
        // MIME type and all four numbers, and the track is kept in secondary.
        assertEquals(List.of("03", "0", "application/cea-608", 1, 2, 3, 4), List.of(log.toString(), f.a, f.m, f.e, f.d, f.F, f.p));
        assertSame(track, ((i0_2[]) hub.secondary)[0]);
        // A MIME type that isn't accepted makes initCaptions throw, naming the type.
        in.get(0).m = "text/vtt";
        fails(IllegalArgumentException.class, "Invalid closed caption MIME type provided: text/vtt",
                () -> hub.initCaptions(output, new AdRequestContext()));
    }

    @Test
    public void p2j18AdRequest() {
        var tq = new Tq();
        tq.b = new er();
        var qq = new Qq();
        tq.b.n = qq;
        var hub = new ComponentHub(tq, new Oq(), null);
        assertSame(qq, hub.getAdRequest());
        // The request comes from tq.b.n, and tertiary holds a fixed adapter class name.
        assertEquals("com.google.ads.mediation.admob.AdMobAdapter", hub.tertiary);
    }

    @Test
    public void p2j1p2j20Kind20And22Construction() {
        var info = new reporting.ClientInfo();
        var z = new z6();
        var h = new ComponentHub(ctx, info, z, new Cj());
        // The four-argument form stores ctx, z and info in order under kind 20.
        assertEquals(List.of(20, ctx, z, info), List.of(h.kind, h.primary, h.secondary, h.tertiary));
        var yj = new Yj();
        yj.e = "e";
        var reporter = new zl();
        var hub = new ComponentHub(yj, reporter);
        No no = (No) hub.secondary;
        Ro ro = (Ro) hub.tertiary;
        // Kind 22 keeps yj and the reporter, wraps the reporter in No, and pairs that No with yj.e
        // in Ro.
        assertEquals(List.of(22, yj, reporter, no, "e"), List.of(hub.kind, hub.primary, no.a, ro.a, ro.b));
    }
}
