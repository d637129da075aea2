/*
 * Robolectric tests for MultiSourceAdapter, whose constructors take a target, usually with a kind.
 * Each method casts the target to the type it needs, so a wrong target fails with
 * ClassCastException. Tests wrap stubs or real framework objects, call one or two methods and
 * check log, the res callbacks or getTarget(). The static Dependencies.shared is set and cleared
 * inside the one test that needs it.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.support.MultiSourceAdapter.isDialChar;

import adsession.AdSession;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;
import bridge.HandlerBridge;
import callbacks.CallbackBridge;
import calls.*;
import channel.Channel;
import codec.*;
import com.google.android.gms.internal.ads.*;
import common.*;
import events.Event;
import flow.Collector;
import flowimpl.CheckedCollector;
import hosts.Host;
import inject.*;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.*;
import kotlin.coroutines.*;
import layout.*;
import localization.Localizer;
import menu.*;
import menuview.MenuDisplay;
import messaging.Messenger;
import nativead.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import processtext.TextProcessor;
import sqliteimpl.FrameworkOpenHelper;
import streams.SourceStream;
import timing.*;
import workprefs.PreferenceEntry;

@RunWith(RobolectricTestRunner.class)
public class MultiSourceAdapterTest {
    final Application ctx = RuntimeEnvironment.getApplication();
    final List<Object> log = new ArrayList<>();

    /**
     * Turns each channel outcome into an ok:, err: or none entry, so handler tests compare the
     * whole sequence.
     */
    final CallResult res = new CallResult() {
        public void success(Object r) { log.add("ok:" + r); }
        public void error(Object d, String c, String m) { log.add("err:" + c + ":" + m + d); }
        public void notImplemented() { log.add("none"); }
    };

    static MultiSourceAdapter of(Object target, int kind) { return new MultiSourceAdapter(target, kind); }

    @Test public void j01DialChars() {
        assertTrue(isDialChar(35) && isDialChar(57) && isDialChar(42) && !isDialChar(97));
    }

    @Test public void j02SpellcheckChannel() {
        // Kind 20 registers a kind-17 handler with a non-null target on the spellcheck channel and
        // keeps no target itself.
        var a = new MultiSourceAdapter((Messenger) (n, h) -> log.add(n + ((HandlerBridge) h).kind + (((HandlerBridge) h).target == null)), 20);
        assertEquals(List.of("flutter/spellcheck17false"), log);
        assertNull(a.getTarget());
    }

    @Test public void j03NavigationChannel() {
        Messenger m = (n, h) -> {};
        // With a Messenger, kind 0 builds a navigation Channel using the JSON codec and a kind-0
        // call handler.
        var c = (Channel) new MultiSourceAdapter(m, 0).getTarget();
        assertEquals(List.of(m, "flutter/navigation", JsonCodec.INSTANCE, 0), List.of(c.messenger, c.name, c.codec, ((CallHandler) c.handler).kind));
    }

    @Test public void j04PageLoaded() {
        var s = new AdSession();
        var a = of(s, 0);
        // With no listener the call does nothing and doesn't throw. Once a listener is set, the
        // same call fires it once.
        a.F("d", -2, "http://x", false);
        s.listener = () -> log.add("c0");
        a.F("d", -2, "http://x", false);
        assertEquals(List.of("c0"), log);
    }

    @Test public void j05CreateKind4() {
        var r = new Ref();
        r.value = ctx;
        assertSame(ctx, ((AppInstance) of(r, 4).create()).app);
    }

    @Test public void j06CreateKind5() {
        var b = new HandlerBridge(null, 17);
        var d = new Dependencies();
        Dependencies.shared = d;
        // Kind 5 reads Dependencies.shared when create runs, so it throws NullPointerException
        // after the field is cleared.
        var i = (BridgeInstance) of(b, 5).create();
        assertEquals(List.of(b, d), List.of(i.bridge, i.dependencies));
        Dependencies.shared = null;
        assertThrows(NullPointerException.class, () -> of(b, 5).create());
    }

    @Test public void j07CreateDelegate() {
        // A provider target returns its value, and a null target throws IllegalStateException.
        assertEquals("x", of((DelegateProvider) () -> "x", 0).create());
        assertThrows(IllegalStateException.class, () -> of(null, 0).create());
    }

    @Test public void j08Timing() {
        var s = new TimedSource();
        s.tracker = new TimingTracker() {
            public void record(long t, int c) { log.add(c); log.add(t); }
            public void recordFailure(int c, long t, Object a, Object b, String m) { log.add(m + c + a + b); log.add(t); }
        };
        // The start time is 50 ms in the past, so both elapsed values must fall from 50 to just
        // under 5000.
        long t = System.currentTimeMillis() - 50;
        of(s, 0).recordTiming(t, 7);
        of(s, 0).logEvent(t, "boom", 3);
        // logEvent reports a failure with code 3, message boom and two null extras.
        assertEquals(List.of(7, "boom3nullnull"), List.of(log.get(0), log.get(2)));
        for (int i : new int[] {1, 3}) assertTrue((long) log.get(i) >= 50 && (long) log.get(i) < 5000);
    }

    @Test public void j09Menu() {
        var root = new MenuGroup();
        var sub = new SubMenuGroup(new SubMenuGroup(root, "a"), "b");
        var d = new MenuDisplay();
        d.menu = root;
        var a = of(d, 0);
        // Without a callback nothing counts as dispatched.
        assertFalse(a.hasDispatched(sub));
        d.callback = new MenuCallback() {
            // Logs whether root was already closed when the event arrived.
            public void dispatchEvent(MenuGroup g, boolean p) { log.add(g == sub && p && root.closed); }
            public boolean hasDispatched(MenuGroup g) { return g == sub; }
        };
        a.dispatchEvent(sub, true);
        assertEquals(List.of(true, false, true), List.of(log.get(0), a.hasDispatched(root), a.hasDispatched(sub)));
    }

    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Echoes the selection plus its first argument as a single row, so the test can see the
         * query that was built.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            var c = new MatrixCursor(p);
            c.addRow(new Object[] {s + a[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test public void j10FontsQuery() {
        Robolectric.buildContentProvider(Fonts.class).create("a.fonts");
        var uri = Uri.parse("content://a.fonts");
        var a = new MultiSourceAdapter(ctx, uri);
        var c = a.query(uri, new String[] {"_id"}, new String[] {"Roboto"});
        assertTrue(c.moveToFirst());
        // The adapter's selection is "query = ?", with the font name as its argument.
        assertEquals("query = ?Roboto", c.getString(0));
        c.close();
        var client = (ContentProviderClient) a.getTarget();
        // close releases the ContentProviderClient held as the target.
        a.close();
        assertTrue(shadowOf(client).isReleased());
        // With no provider for the authority, query returns null instead of throwing.
        assertNull(new MultiSourceAdapter(ctx, Uri.parse("content://none")).query(uri, null, null));
    }

    @Test public void j11OnEvent() {
        var h = new StateHolder();
        h.active = true;
        of(h, 0).onEvent(new Event());
        assertFalse(h.active);
    }

    @Test public void j12LocalizationChannel() throws Exception {
        var h = new ValuePair(null, null);
        var a = of(h, 17);
        var get = new ValuePair("Localization.getStringResource", new JSONObject("{\"key\":\"app_name\",\"locale\":\"fr\"}"));
        // While h.second is null the message gets no reply at all. After that come the French
        // string, none for an unknown method, and an error whose details are null when "key" is
        // missing.
        a.handleMessage(get, res);
        h.second = of(new Localizer(ctx), 0);
        a.handleMessage(get, res);
        a.handleMessage(new ValuePair("Localization.other", null), res);
        a.handleMessage(new ValuePair(get.first, new JSONObject()), res);
        assertEquals(List.of("ok:Rappels", "none", "err:error:No value for keynull"), log);
    }

    @Test public void j13LocalizedString() {
        var a = of(new Localizer(ctx), 0);
        // fr-FR gives the French string, a null locale gives the default, and an unknown key gives
        // null.
        assertEquals(Arrays.asList("Rappels", "Callbacks", null), Arrays.asList(a.getLocalizedString("app_name", "fr-FR"), a.getLocalizedString("app_name", null), a.getLocalizedString("no_such_key", "en_US")));
    }

    @Test public void j14ProcessTextChannel() {
        var h = new ValuePair(null, null);
        var a = of(h, 18);
        var process = new ValuePair("ProcessText.processTextAction", new ArrayList<>(List.of("id", "text", false)));
        // With no processor set nothing is logged. Once one is set, the action result comes back
        // and a thrown exception's message becomes an error reply.
        a.handleMessage(process, res);
        h.second = new TextProcessor() {
            public void processTextAction(String id, String t, boolean ro, CallResult r) { r.success(id + t + ro); }
            public Map<String, String> queryTextActions() { throw new IllegalStateException("busy"); }
        };
        a.handleMessage(process, res);
        a.handleMessage(new ValuePair("ProcessText.queryTextActions", null), res);
        a.handleMessage(new ValuePair("ProcessText.other", null), res);
        assertEquals(List.of("ok:idtextfalse", "err:error:busynull", "none"), log);
    }

    @Test public void j15HostKind16() {
        of(new Host() {}, 16).handleMessage(new ValuePair("m", null), res);
        // A Host target with kind 16 produces no reply, and any other target fails the cast.
        assertTrue(log.isEmpty());
        assertThrows(ClassCastException.class, () -> of("x", 16).handleMessage(new ValuePair("m", null), res));
    }

    @Test public void j16OpenHelperFactory() {
        var cb = new CallbackBridge(0, null, null);
        var h = (FrameworkOpenHelper) of(ctx, 0).createDatabaseOpenHelper(new P3(null, "w.db", cb, false));
        // useNoBackupDirectory comes out true even though the P3 was built with false.
        assertEquals(List.of(ctx, "w.db", cb, true), List.of(h.context, h.name, h.callback, h.useNoBackupDirectory));
        var x = IllegalArgumentException.class;
        var m = assertThrows(x, () -> of(ctx, 0).createDatabaseOpenHelper(new P3(null, "w.db", null, false))).getMessage()
                + assertThrows(x, () -> of(null, 0).createDatabaseOpenHelper(new P3(null, "w.db", cb, false))).getMessage()
                + assertThrows(x, () -> of(ctx, 0).createDatabaseOpenHelper(new P3(null, "", cb, false))).getMessage();
        // A missing callback, context and name are each rejected with a message naming the missing
        // item, in that order.
        assertTrue(m.matches(".*callback.*context.*database name.*"));
    }

    @Test public void j17BinaryMessage() {
        var b = java.nio.ByteBuffer.wrap("hi".getBytes());
        of((Messenger) (n, h) -> {}, 0).sendBinary(b, new messaging.Reply() {});
        // The buffer is left with nothing remaining after sending.
        assertEquals(0, b.remaining());
        assertThrows(ClassCastException.class, () -> of("x", 0).sendBinary(null, null));
    }

    @Test public void j18Bounds() {
        var l = new ChildLayout();
        l.width = 500;
        l.paddingLeft = 16;
        l.paddingRight = 20;
        var v = new View(ctx);
        l.children.add(v);
        var p = new ChildParams(10, 10);
        p.decorInsets.set(8, 0, 8, 0);
        p.leftMargin = p.rightMargin = 12;
        v.setLayoutParams(p);
        v.layout(100, 0, 200, 10);
        var a = of(l, 0);
        // The decorated edges widen the laid-out 100 to 200 by the inset of 8 and the margin of 12
        // on each side: 100−8−12=80 and 200+8+12=220.
        assertEquals(List.of(480, 16, v, 80, 220), List.of(a.getScrollRange(), a.getItemCount(), a.findViewAt(0), a.getDecoratedLeft(v), a.getDecoratedRight(v)));
    }

    @Test public void j19ProfileInstall() {
        var r = new ProfileInstallReceiver();
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        var a = of(r, 0);
        a.reportInstallResult(1, null);
        int c = r.getResultCode();
        var e = new IOException();
        a.reportInstallResult(7, e);
        // The receiver's result code follows each reported code.
        assertEquals(List.of(1, 7), List.of(c, r.getResultCode()));
        a.onDiagnosticCompressed();
        // Success and diagnostic messages go to debug, and the IO failure goes to error together
        // with its exception.
        for (var i : ShadowLog.getLogsForTag("ProfileInstaller")) log.add(i.type + i.msg + i.throwable);
        assertEquals(List.of(Log.DEBUG + "RESULT_INSTALL_SUCCESSnull", Log.ERROR + "RESULT_IO_EXCEPTION" + e, Log.DEBUG + "DIAGNOSTIC_PROFILE_IS_COMPRESSEDnull"), log);
    }

    @Test public void j20ErrorSink() {
        var q = new Q3();
        // g hands the object to the Sd target unchanged.
        of((Sd) log::add, 0).g(q);
        assertEquals(List.of(q), log);
    }

    @Test public void j21Completion() {
        // Completing a CallResult target reports success with null.
        of(res, 0).onComplete();
        assertEquals(List.of("ok:null"), log);
    }

    @Test public void j22FlowCollect() {
        var c = new Collector() {};
        Continuation<Object> k = new Continuation<>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object o) {}
        };
        // collect wraps the collector and the continuation's context in a CheckedCollector, passes
        // it to collectInto and marks it released.
        of((SourceStream) log::add, 0).collect(c, k);
        var cc = (CheckedCollector) log.get(0);
        assertEquals(List.of(c, EmptyCoroutineContext.INSTANCE, true), List.of(cc.collector, cc.context, cc.released));
        SourceStream bad = x -> { log.add(x); throw new IllegalStateException("boom"); };
        assertThrows(IllegalStateException.class, () -> of(bad, 0).collect(c, k));
        // The wrapper is marked released even when collectInto throws.
        assertTrue(((CheckedCollector) log.get(1)).released);
    }

    @Test public void j23NativeAdLoaded() {
        var ad = new TemplateAd();
        ad.context = ctx;
        ad.adId = 5;
        ad.manager = (id, info) -> log.add(id + ":" + info);
        var sc = ad.styleConfig = new StyleConfig();
        sc.templateType = new TemplateType(app.callbacks.R.layout.native_template);
        var bg = new ColorDrawable(1);
        sc.mainBackground = bg;
        var t = sc.primaryTextStyle = new TextStyleConfig();
        t.textColor = new ColorDrawable(2);
        t.fontStyle = FontStyle.BOLD;
        t.size = 14f;
        var jb = new Jb(log::add, "info");
        var a = new MultiSourceAdapter(ad);
        // Applies the style config to the template: the background and text color carry over, bold
        // becomes Typeface.DEFAULT_BOLD, an unset size stays 0, and the ad is attached.
        a.n(jb);
        var s = ad.templateView.styles;
        assertEquals(List.of(bg, 2, Typeface.DEFAULT_BOLD, 14f, 0f, jb), List.of(s.mainBackgroundColor, s.primaryTextTypefaceColor, s.primaryTextTypeface, s.primaryTextSize, s.secondaryTextSize, ad.templateView.nativeAd));
        // First logged is a paid-event wrapper whose kind-1 listener holds the manager and the ad.
        // Then the manager is told "5:info".
        var paid = ((adclient.PaidEventWrapper) log.get(0)).listener;
        assertEquals(List.of(1, ad.manager, ad), List.of(paid.kind, paid.first, paid.second));
        assertEquals("5:info", log.get(1));
        ((WeakReference<?>) a.getTarget()).clear();
        a.n(jb);
        assertEquals(2, log.size());
    }

    @Test public void j24Snapshot() {
        var a = new MultiSourceAdapter();
        assertTrue(a.snapshot().isEmpty());
        var items = (List<Object>) a.getTarget();
        items.add("x");
        var s = a.snapshot();
        assertEquals(List.of("x"), s);
        // snapshot returns a copy, not the live list.
        assertNotSame(items, s);
    }

    @Test public void j25JobSchedulerIds() {
        var db = new WorkDatabase();
        var a = of(db, 0);
        var p = db.preferenceDao();
        var k = "next_job_scheduler_id";
        // With nothing stored, ids count up from 0.
        for (int i = 0; i < 3; i++) assertEquals(i, a.nextJobSchedulerId(10));
        p.insertPreference(new PreferenceEntry(k, 11L));
        // A stored 11 is past the max of 10, so the id restarts at 0 and 1 is stored as the next
        // id.
        assertEquals(List.of(0, 1L), List.of(a.nextJobSchedulerId(10), p.getLongValue(k)));
        p.insertPreference(new PreferenceEntry(k, (long) Integer.MAX_VALUE));
        // At Integer.MAX_VALUE that value is handed out and the stored next id wraps to 0 instead
        // of overflowing.
        assertEquals(List.of(Integer.MAX_VALUE, 0L), List.of(a.nextJobSchedulerId(Integer.MAX_VALUE), p.getLongValue(k)));
    }
}
