package app.bridge;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import app.support.MultiSourceAdapter;
import callback.Invocation;
import channel.*;
import com.google.android.gms.internal.ads.*;
import common.*;
import engine.EngineConfig;
import events.Sink;
import inject.*;
import io.flutter.embedding.engine.FlutterJNI;
import items.Item;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import model.ViewState;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import reply.ResultCallback;
import spec.JobSpec;
import task.Task;
import work.PeriodicRunnable;
import work.WorkRequestBuilder;

@RunWith(RobolectricTestRunner.class)
public class ComponentHubTest {
    static final byte[] A7 = {0, 0, 0, 0, 7}, B7 = {1, 0, 0, 0, 7};
    final Context ctx = RuntimeEnvironment.getApplication();
    final StringBuilder log = new StringBuilder();

    static ComponentHub key(Object params, int size, Integer id) {
        return new ComponentHub(params, new Gt(new RA(new byte[size])), id, 0);
    }

    static void fails(Class<? extends Throwable> type, String start, ThrowingRunnable r) {
        assertTrue(assertThrows(type, r).getMessage().startsWith(start));
    }

    SharedPreferences prefs() {
        return ComponentHub.appSetPreferences(ctx);
    }

    static void await(ExecutorService e) throws InterruptedException {
        e.shutdown();
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void p1j1StoreLastUsedTime() throws Exception {
        long before = System.currentTimeMillis();
        ComponentHub.storeLastUsedTime(ctx);
        assertTrue(prefs().getLong("app_set_id_last_used_time", 0) >= before);
        Object editor = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SharedPreferences.Editor.class},
                (p, m, a) -> m.getName().equals("commit") ? (Object) false : p);
        SharedPreferences sp = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {SharedPreferences.class}, (p, m, a) -> editor);
        Context broken = new ContextWrapper(ctx) {
            @Override public SharedPreferences getSharedPreferences(String name, int mode) { return sp; }
        };
        fails(AppSetIdException.class, "Failed to store the app set ID last used time.", () -> ComponentHub.storeLastUsedTime(broken));
    }

    @Test
    public void p1j2CreateDefaultBuiltOnce() {
        ComponentHub.defaultInstance = null;
        ComponentHub hub = ComponentHub.createDefault();
        assertSame(hub, ComponentHub.createDefault());
        EngineConfig config = (EngineConfig) hub.primary;
        assertEquals(6, hub.kind);
        assertFalse(config.initialized);
        assertNotNull(config.flutterJni);
        assertSame(hub.tertiary, config.executor);
        ((ExecutorService) hub.tertiary).shutdown();
        ComponentHub.defaultInstance = null;
    }

    @Test
    public void p1j3p1j4p2j10KeyBuilders() throws Exception {
        Zy cmac = new Zy(16, qx.C);
        Wy w = key(cmac, 16, 7).buildAesCmacKey();
        assertSame(cmac, w.a);
        assertEquals(7, (int) w.d);
        assertArrayEquals(B7, w.c.a);
        assertArrayEquals(A7, key(new Zy(16, qx.D), 16, 7).buildAesCmacKey().c.a);
        assertEquals(0, key(new Zy(16, qx.F), 16, null).buildAesCmacKey().c.a.length);
        assertArrayEquals(B7, key(new gz(32, fz.b), 32, 7).buildHmacKey().c.a);
        assertArrayEquals(A7, key(new gz(32, fz.c), 32, 7).buildHmacKey().c.a);
        assertSame(By.a, key(new gz(32, fz.e), 32, null).buildHmacKey().c);
        assertArrayEquals(B7, key(new ux(16, qx.s), 16, 7).buildAesEaxKey().c.a);
        assertArrayEquals(A7, key(new ux(16, qx.t), 16, 7).buildAesEaxKey().c.a);
        assertSame(By.a, key(new ux(16, qx.u), 16, null).buildAesEaxKey().c);
        assertArrayEquals(B7, key(new Ax(16, qx.v), 16, 7).buildAesGcmSivKey().c.a);
        assertArrayEquals(A7, key(new Ax(16, qx.w), 16, 7).buildAesGcmSivKey().c.a);
        assertSame(By.a, key(new Ax(16, qx.x), 16, null).buildAesGcmSivKey().c);
        ComponentHub empty = new ComponentHub(0, false);
        fails(GeneralSecurityException.class, "Cannot build without", empty::buildAesCmacKey);
        fails(GeneralSecurityException.class, "Cannot build without", empty::buildAesGcmSivKey);
        fails(GeneralSecurityException.class, "Key size mismatch", key(cmac, 15, 7)::buildAesCmacKey);
        fails(GeneralSecurityException.class, "Key size mismatch", key(new ux(16, qx.s), 15, 7)::buildAesEaxKey);
        fails(GeneralSecurityException.class, "Cannot create key without ID", key(cmac, 16, null)::buildAesCmacKey);
        fails(GeneralSecurityException.class, "Cannot create key with ID", key(new gz(32, fz.e), 32, 7)::buildHmacKey);
        fails(IllegalStateException.class, "Unknown AesCmacParametersParameters.Variant: s", key(new Zy(16, qx.s), 16, 7)::buildAesCmacKey);
        fails(IllegalStateException.class, "Unknown AesEaxParameters.Variant: C", key(new ux(16, qx.C), 16, 7)::buildAesEaxKey);
        fails(IllegalStateException.class, "Unknown AesGcmSivParameters.Variant: C", key(new Ax(16, qx.C), 16, 7)::buildAesGcmSivKey);
    }

    @Test
    public void p1j5RequestInfo() {
        pr p = new pr();
        p.l = ctx;
        p.r = "R";
        er e = new er();
        e.n = p;
        Yq yq = new Yq();
        yq.d = "d";
        yq.f = "f";
        yq.j = "j";
        tr info = new ComponentHub(e, new Oh(yq), (Ew) null).buildRequestInfo();
        assertEquals(Arrays.asList("d", "f", null, "R", "j"), Arrays.asList(info.a, info.b, info.c, info.d, info.e));
    }

    @Test
    public void p1j6HtmlVideoLoadResult() {
        v6 listener = new v6() {
            @Override public void B3(ViewState s) { log.append("B3;"); }
            @Override public void c(jo e) { log.append(e.b).append(e.a).append(';'); }
            @Override public void d() { log.append("d;"); }
        };
        Fk fk = new Fk();
        fk.a = new Fk.Holder();
        fk.a.a = new ViewState();
        Ze ze = new Ze() {
            @Override public v6 u() { return listener; }
            @Override public void a(String event, Map params) { }
        };
        ComponentHub hub = new ComponentHub(fk, ze, listener, 0);
        hub.F("bad", 404, "http://x", false);
        hub.F(null, 0, null, true);
        fk.a.a = null;
        hub.F(null, 0, null, true);
        assertEquals("1Html video Web View failed to load. Error code: 404, Description: bad, Failing URL: http://x;B3;d;d;", log.toString());
    }

    @Test
    public void p1j7p2j15SubtitleTimeline() {
        Bi a = new Bi("A", null, null, null, 0.5f, 0, null, null, null, "l", "m", "j", "k", null, null);
        Bi b = new Bi("B", null, null, null, -Float.MAX_VALUE, 0, null, null, null, "l", "m", "j", "k", null, null);
        ArrayList<G2_2> entries = new ArrayList<>(Arrays.asList(new G2_2(a, 0, 1000), new G2_2(b, 500, 2000)));
        ComponentHub hub = new ComponentHub(entries);
        assertEquals(4, hub.a());
        assertEquals(Arrays.asList(0L, 500L, 1000L, 2000L), Arrays.asList(hub.v(0), hub.v(1), hub.v(2), hub.v(3)));
        assertThrows(IllegalArgumentException.class, () -> hub.v(4));
        List<Bi> at600 = hub.b(600);
        assertSame(a, at600.get(0));
        Bi copy = at600.get(1);
        assertEquals(Arrays.asList("B", -1f, 1, "l", "m", "j", "k"), Arrays.asList(copy.a, copy.e, copy.f, copy.l, copy.m, copy.j, copy.k));
        assertEquals(1, hub.b(1000).size());
        assertTrue(hub.b(2000).isEmpty());
    }

    @Test
    public void p1j8p2j16AppSetClient() throws Exception {
        ComponentHub hub = new ComponentHub(ctx);
        Task first = hub.fetchAsync();
        Task second = hub.fetchAsync();
        await((ExecutorService) hub.tertiary);
        assertNotNull(first.getResult());
        assertEquals(first.getResult(), second.getResult());
        assertTrue(prefs().getLong("app_set_id_last_used_time", 0) > 0);
        await((ExecutorService) hub.secondary);
        prefs().edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 400L * 86400000).commit();
        new PeriodicRunnable(hub, 1).run();
        assertFalse(prefs().contains("app_set_id"));
        assertFalse(prefs().contains("app_set_id_last_used_time"));
    }

    public static class MyWorker { }

    @Test
    public void p1j9p2j11PrepareWork() {
        ComponentHub hub = new ComponentHub(MyWorker.class);
        UUID oldId = (UUID) hub.primary;
        JobSpec oldSpec = (JobSpec) hub.secondary;
        assertEquals("androidx.work.OverwritingInputMerger", oldSpec.inputMergerClassName);
        WorkRequestBuilder b = hub.prepareWork();
        assertEquals(oldId, b.id);
        assertSame(oldSpec, b.spec);
        assertEquals(Collections.singleton(MyWorker.class.getName()), b.tags);
        assertNotEquals(oldId, hub.primary);
        assertEquals(hub.primary.toString(), ((JobSpec) hub.secondary).id);
        assertNotEquals(b.id, hub.prepareWork().id);
        JobSpec spec = (JobSpec) hub.secondary;
        spec.expedited = true;
        spec.constraints = new work.WorkConstraints(0);
        spec.constraints.requiresCharging = true;
        fails(IllegalArgumentException.class, "Expedited jobs only support", hub::prepareWork);
    }

    @Test
    public void p1j10p2j8FragmentHost() {
        ComponentHub parent = new ComponentHub();
        ComponentHub child = new ComponentHub();
        Item item = new Item();
        item.child = child;
        ((ArrayList) ((MultiSourceAdapter) parent.secondary).getTarget()).addAll(Arrays.asList(item, null));
        parent.propagateEnabled(true);
        parent.propagateFocus(true);
        parent.propagateEnabled(false);
        assertEquals("FragmentManager{" + Integer.toHexString(System.identityHashCode(parent)) + " in null}}", parent.toString());
    }

    @Test
    public void p1j11p2j13SemanticsActions() {
        io.flutter.view.d_2 act = new io.flutter.view.d_2();
        FlutterJNI jni = new FlutterJNI() {
            @Override public void dispatchSemanticsAction(int id, io.flutter.view.d_2 a) { log.append(id).append(a == act); }
            @Override public void dispatchSemanticsAction(int id, io.flutter.view.d_2 a, java.io.Serializable s) { log.append(s); }
        };
        ComponentHub hub = new ComponentHub(new messenger.Connector() { }, jni);
        hub.dispatchSemanticsAction2(5, act);
        hub.dispatchSemanticsActionWithArgs(5, act, "x");
        assertEquals("5truex", log.toString());
    }

    @Test
    public void p1j12p2j17SerialExecutor() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        ComponentHub hub = new ComponentHub(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 20; i++) {
            int n = i;
            hub.runOnExecutor(() -> { order.add(n); Thread.yield(); order.add(n); });
        }
        hub.runOnExecutor(pool::shutdown);
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        for (int i = 0; i < 40; i++) assertEquals(i / 2, (int) order.get(i));
    }

    @Test
    public void p1j13JsEngineSwap() {
        va old = new va(), fresh = new va();
        wa pool = new wa();
        pool.f = old;
        pool.g = 3;
        List<Object> reported = new ArrayList<>();
        pool.e = reported::add;
        Mr request = new Mr();
        b8.d.a = Boolean.TRUE;
        new ComponentHub(fresh, request, pool, 13).k_4(new ka());
        b8.d.a = Boolean.FALSE;
        assertEquals(0, pool.g);
        assertTrue(old.destroyable);
        assertSame(fresh, pool.f);
        assertTrue(request.flag);
        assertEquals(Collections.singletonList(request), reported);
    }

    @Test
    public void p1j14AdCallback() {
        Ec ec = new Ec();
        new ComponentHub(ec, "s1", "s2", 0).k_4((Uh) (e, a, b) -> log.append(e == ec).append(a).append(b));
        assertEquals("trues1s2", log.toString());
    }

    @Test
    public void p1j15p2j5SendMethodCall() {
        List<ByteBuffer> replies = new ArrayList<>(Arrays.asList(MethodCodec.INSTANCE.encodeSuccess(7), null));
        ComponentHub hub = new ComponentHub(new BinaryMessenger() {
            @Override public void send(String channel, ByteBuffer message, messenger.Result reply) {
                Invocation call = MethodCodec.INSTANCE.decodeMethodCall(message);
                log.append(channel).append(call.method).append(call.arguments).append(';');
                if (reply != null) reply.reply(replies.remove(0));
            }
            @Override public void setMessageHandler(String channel, MessageHandler handler) { }
        }, "chan");
        ResultCallback cb = new ResultCallback() {
            @Override public void success(Object r) { log.append("ok").append(r).append(';'); }
            @Override public void error(String c, String m, Object d) { log.append("error;"); }
            @Override public void notImplemented() { log.append("none;"); }
        };
        hub.sendBinaryMessage("m", 5, cb);
        hub.sendBinaryMessage("m", 6, cb);
        hub.sendBinaryMessage("n", null, null);
        assertEquals("chanm5;ok7;chanm6;none;channnull;", log.toString());
    }

    @Test
    public void p2j4StreamHandler() {
        Map<String, MessageHandler> handlers = new HashMap<>();
        ComponentHub hub = new ComponentHub(new BinaryMessenger() {
            @Override public void send(String channel, ByteBuffer message, messenger.Result reply) { }
            @Override public void setMessageHandler(String channel, MessageHandler handler) { handlers.put(channel, handler); }
        }, "ev");
        hub.setStreamHandler((StreamHandler) (m, r) -> r.reply(m));
        ByteBuffer msg = ByteBuffer.allocate(1);
        handlers.get("ev").handleStreamRequest(msg, r -> assertSame(msg, r));
        hub.setStreamHandler(null);
        assertNull(handlers.get("ev"));
        assertTrue(handlers.containsKey("ev"));
    }

    @Test
    public void p1j16EventStream() {
        er e = new er();
        e.n = "ev";
        e.o = MethodCodec.INSTANCE;
        Sink sink = new Sink();
        ComponentHub hub = new ComponentHub(e, sink);
        List<List> replies = new ArrayList<>();
        for (String m : new String[] {"listen", "cancel", "cancel", "foo"}) {
            hub.handleStreamRequest(MethodCodec.INSTANCE.encodeMethodCall(new Invocation(26, m, null)),
                    r -> replies.add(r == null ? null : MethodCodec.INSTANCE.decodeEnvelope(r)));
            if (m.equals("listen")) assertSame(hub, sink.eventSink.hub);
        }
        assertNull(sink.eventSink);
        assertEquals(Arrays.asList(Collections.singletonList(null), Collections.singletonList(null),
                Arrays.asList("error", "No active stream to cancel", null), null), replies);
    }

    @Test
    public void p2j2p2j3AdLoadFailureReports() throws Exception {
        List<Object> calls = new ArrayList<>();
        ComponentHub hub = new ComponentHub(new Va() {
            @Override public void z(int code) throws RemoteException { calls.add(code); throw new RemoteException(); }
            @Override public void z1(Bundle b) { calls.add(b.getInt("code") + b.getString("message") + b.getString("domain")); }
        });
        AdError error = new AdError();
        error.code = 3;
        error.message = "No fill";
        error.domain = "d";
        hub.notifyAdFailedToLoadDefault();
        hub.reportAdLoadError(error);
        hub.reportAdLoadErrorCode(error);
        hub.reportAdLoadFailure(error);
        assertEquals(Arrays.asList(0, "3No filld", "3No filld", "3No filld"), calls);
        FutureTask<Object> off = new FutureTask<>(hub::notifyAdFailedToLoadDefault, null);
        new Thread(off).start();
        assertTrue(assertThrows(ExecutionException.class, off::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void p2j6MergedTask() throws Exception {
        Jr jr = new Jr();
        jr.a = Runnable::run;
        Gr gr = new Gr();
        List<CompletableFuture<Integer>> inputs = Collections.singletonList(new CompletableFuture<>());
        q6 task = new ComponentHub(jr, gr, inputs, 31, false).createMergedTask(() -> "ok");
        sw done = (sw) task.o, result = (sw) task.q;
        assertFalse(result.isDone());
        inputs.get(0).complete(1);
        assertNull(done.get());
        assertEquals("ok", result.get());
        assertSame(jr, task.l);
        assertSame(gr, task.m);
        assertSame(inputs, task.p);
    }

    @Test
    public void p2j7AdapterStatusEvent() {
        dr d = new dr();
        d.a = Pattern.compile("\\d+");
        kl info = new kl();
        info.a = "AdMob";
        info.b = new Ab();
        ll lookup = new ll() {
            @Override public kl a(String name) { return name.equals("com.x.A") ? info : null; }
        };
        Cj event = new Cj() {
            @Override public void s() { log.append("sent"); }
        };
        Qq qq = new Qq();
        qq.b = "q1";
        Oq oq = new Oq();
        oq.t = Arrays.asList("com.x.B", "com.x.A");
        un error = new un("err 404");
        error.m = new un.Code();
        error.m.l = 3;
        new ComponentHub(d, lookup, (zl) new zl() { @Override public Cj a() { return event; } }, 32)
                .recordAdapterStatus(qq, oq, 2, error, 120);
        assertEquals("{gqi=q1, action=adapter_status, adapter_l=120, sc=2, arec=3, areec=404, ancn=AdMob, adapter_v=" + info.b + "}",
                event.values.toString());
        assertEquals("sent", log.toString());
    }

    @Test
    public void p2j9NamedValueList() {
        ComponentHub hub = new ComponentHub("X");
        sq n1 = new sq(), n2 = new sq();
        n1.l = 1;
        n2.l = new int[] {2, 3};
        ((sq) hub.secondary).m = n1;
        n1.m = n2;
        assertEquals("X{1, [2, 3]}", hub.toString());
    }

    @Test
    public void p2j12ProviderCopy() {
        Binding binding = new Binding() { };
        ExtendedFactory ext = new ExtendedFactory() { };
        ComponentHub hub = new ComponentHub((Factory) () -> ext, (Component) Object::new, (Factory) () -> binding, 3);
        ComponentHub copy = (ComponentHub) hub.get();
        assertEquals(4, copy.kind);
        assertSame(ext, copy.primary);
        assertNotNull(copy.secondary);
        assertSame(binding, copy.tertiary);
        assertNotSame(copy, hub.get());
    }

    @Test
    public void p2j14Captions() {
        M_2 m = new M_2();
        m.b("application/cea-608");
        m.e = 1;
        m.d = 2;
        m.E = 3;
        m.o = 4;
        List<v0_2> formats = new ArrayList<>();
        i0_2 track = formats::add;
        ComponentHub hub = new ComponentHub(Arrays.asList(new v0_2(m)));
        hub.initCaptions((id, type) -> { log.append(id).append(type); return track; }, new AdRequestContext());
        v0_2 f = formats.get(0);
        assertEquals(Arrays.asList("03", "0", "application/cea-608", 1, 2, 3, 4), Arrays.asList(log.toString(), f.a, f.m, f.e, f.d, f.F, f.p));
        assertSame(track, ((i0_2[]) hub.secondary)[0]);
        m.b("text/vtt");
        fails(IllegalArgumentException.class, "Invalid closed caption MIME type provided: text/vtt",
                () -> new ComponentHub(Arrays.asList(new v0_2(m))).initCaptions((id, type) -> track, new AdRequestContext()));
    }

    @Test
    public void p2j18AdRequest() {
        Tq tq = new Tq();
        tq.b = new er();
        Qq qq = new Qq();
        tq.b.n = qq;
        ComponentHub hub = new ComponentHub(tq, new Oq(), null);
        assertSame(qq, hub.getAdRequest());
        assertEquals("com.google.ads.mediation.admob.AdMobAdapter", hub.tertiary);
        assertEquals("a.B", new ComponentHub(tq, new Oq(), "a.B").tertiary);
    }

    @Test
    public void p2j1p2j20Kind20And22Construction() {
        {
            reporting.ClientInfo info = new reporting.ClientInfo();
            z6 z = new z6();
            ComponentHub hub = new ComponentHub(ctx, info, z, new Cj());
            assertEquals(Arrays.asList(20, ctx, z, info), Arrays.asList(hub.kind, hub.primary, hub.secondary, hub.tertiary));
        }
        Yj yj = new Yj();
        yj.e = "e";
        zl reporter = new zl();
        ComponentHub hub = new ComponentHub(yj, reporter);
        No no = (No) hub.secondary;
        Ro ro = (Ro) hub.tertiary;
        assertEquals(Arrays.asList(22, yj, reporter, no, "e"), Arrays.asList(hub.kind, hub.primary, no.a, ro.a, ro.b));
    }
}
