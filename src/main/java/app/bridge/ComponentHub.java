/*
 * Holds many unrelated roles in one class: each constructor sets `kind` and fills the untyped
 * slots `primary`, `secondary` and `tertiary` with objects whose meaning depends on that role, and
 * each method casts the slots to the types its role expects. Calling a method on an instance built
 * by a constructor for another role ends in a ClassCastException or NullPointerException. Only
 * `k_4` and `toString` branch on `kind`; every other method trusts the slot layout. Roles shown
 * include app-set preference storage, key builders, timed cue lookup, work-request copying,
 * Flutter channel messaging, ad-load failure forwarding, adapter status reporting and caption
 * track setup.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.OverwritingInputMerger;

import callback.Invocation;
import callback.PermissionRequestHandlerHostApi;

import channel.BinaryMessenger;
import channel.Codec;
import channel.EventSink;
import channel.MessageCodec;
import channel.MessageHandler;
import channel.MessageResponse;
import channel.MethodCodec;
import channel.StreamHandler;

import check.Assertions;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.Ax;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Bi;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Ew;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.G2_2;
import com.google.android.gms.internal.ads.Gr;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.H2_2;
import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.M_2;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.No;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.Oh;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.RA;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Ro;
import com.google.android.gms.internal.ads.Rr;
import com.google.android.gms.internal.ads.Tq;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Uh;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.W4;
import com.google.android.gms.internal.ads.Wy;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.hH;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v6;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.z6;
import com.google.android.gms.internal.ads.zl;

import common.AdError;
import common.AdRequestContext;

import engine.EngineConfig;

import events.Sink;

import feature.Feature;

import inject.Binding;
import inject.Callbacks;
import inject.Component;
import inject.ExtendedFactory;
import inject.Factory;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;

import items.Item;

import listener.Observer;
import listener.SurfaceListener;
import listener.ViewListener;

import logging.DebugLogger;

import messaging.AccessibilityChannel;

import messenger.Connector;
import messenger.Result;

import model.ViewState;

import reply.ResultCallback;

import reporting.ClientInfo;
import reporting.Logger;

import resolve.HandlerExecutor;
import resolve.Resolver;

import runner.Runner;

import spec.JobSpec;

import store.Cache;

import app.support.MultiSourceAdapter;
import app.support.NamedThreadFactory;
import app.support.SerialExecutor;

import task.Completer;
import task.Task;

import work.ContentTriggers;
import work.PeriodicRunnable;
import work.RetryPolicy;
import work.WorkConstraints;
import work.WorkRequestBuilder;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ComponentHub implements Feature, Callbacks, Resolver, MessageHandler, b2_2, Ud, SurfaceListener, Observer, ViewListener, Qi, pf {
    /**
     * Untyped slot whose content depends on the constructor. For example, the ArrayList
     * constructor stores an unmodifiable entry list here, a flat start/end time array in
     * `secondary` and a sorted copy of that array in `tertiary`.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    // Selects which of the merged roles this instance plays.
    public int kind;

    /**
     * Leaves all three slots null. Only methods that tolerate null slots, such as the key builders
     * (which reject null slots with an exception), can be used before the slots are assigned.
     */
    public ComponentHub(int kind) { this.kind = kind; }

    public static ComponentHub instance;
    /**
     * Filled lazily by createDefault; later calls to createDefault return this object unchanged.
     */
    public static ComponentHub defaultInstance;

    /**
     * Private-mode preferences file; storeLastUsedTime writes to it, so both must use the same
     * file name.
     */
    public static final SharedPreferences appSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * commit() writes synchronously and returns false on failure. That result is turned into an
     * AppSetIdException so the caller cannot miss it.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences sharedPreferences = appSetPreferences(context);
        // Wall-clock milliseconds, so the stored value moves if the device clock is changed.
        long currentTimeMillis = System.currentTimeMillis();

        if (!sharedPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * The first call builds a kind-6 hub and caches it in defaultInstance; every later call
     * returns that cached hub without reading any arguments. The same cached thread pool is put
     * into the engine config and into `tertiary`, so work sent through either runs on one pool.
     */
    public static ComponentHub createDefault() {
        if (defaultInstance == null) {
            Cache cache = new Cache(17);
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory(1);
            // The factory's counter starts at zero before any thread exists.
            namedThreadFactory.count = 0;
            ExecutorService threadPool = Executors.newCachedThreadPool(namedThreadFactory);
            FlutterJNI flutterJNI = new FlutterJNI();
            EngineConfig engineConfig = new EngineConfig();
            // The config starts uninitialized; nothing in this method sets the flag to true.
            engineConfig.initialized = false;
            engineConfig.flutterJni = flutterJNI;
            engineConfig.executor = threadPool;
            ComponentHub hub = new ComponentHub(6);
            hub.primary = engineConfig;
            hub.secondary = cache;
            hub.tertiary = threadPool;
            defaultInstance = hub;
        }
        return defaultInstance;
    }

    /**
     * Checks run in a fixed order: both slots present, then key length, then the ID rule, then the
     * variant. If `primary` states a size of 16 and the key material in `secondary` holds 32
     * bytes, the call throws "Key size mismatch" before the ID checks run. `tertiary` holds the
     * optional Integer ID.
     */
    public Wy buildAesCmacKey() throws GeneralSecurityException {
        RA prefix;
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((RA) ((Gt) secondary).m).a.length != ((Zy) primary).a) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // These two checks require that an ID is present exactly when the parameters' `a()`
        // reports true. Passing an ID where none is required is rejected just like leaving one
        // out.
        if (((Zy) primary).a() && tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((Zy) primary).a() && tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        // Variant F takes the fixed prefix `By.a`. E and D pass the ID to `By.a`, and C passes it
        // to `By.b`. Any other variant throws an unchecked IllegalStateException, unlike the
        // checked exceptions above.
        qx variant = ((Zy) primary).c;
        if (variant == qx.F) {
            prefix = By.a;
        } else if (variant == qx.E || variant == qx.D) {
            prefix = By.a((Integer) tertiary);
        } else if (variant == qx.C) {
            prefix = By.b((Integer) tertiary);
        } else {
            throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(((Zy) primary).c)));
        }
        return new Wy((Zy) primary, (Gt) secondary, prefix, (Integer) tertiary);
    }

    /**
     * Uses the same check order and ID rule as buildAesCmacKey, applied to the `gz` parameters.
     * Variant `e` maps to the fixed prefix, `d` and `c` to `By.a(id)`, and `b` to `By.b(id)`.
     */
    public cz buildHmacKey() throws GeneralSecurityException {
        RA prefix;
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((RA) ((Gt) secondary).m).a.length != ((gz) primary).a) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((gz) primary).a() && tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((gz) primary).a() && tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        fz variant = ((gz) primary).c;
        if (variant == fz.e) {
            prefix = By.a;
        } else if (variant == fz.d || variant == fz.c) {
            prefix = By.a((Integer) tertiary);
        } else if (variant == fz.b) {
            prefix = By.b((Integer) tertiary);
        } else {
            throw new IllegalStateException("Unknown HmacParameters.Variant: ".concat(String.valueOf(((gz) primary).c)));
        }
        return new cz((gz) primary, (Gt) secondary, prefix, (Integer) tertiary);
    }

    /**
     * Built for the kind-23 layout, with an `er` in `primary` and an `Oh` in `secondary`. The
     * context comes from the `pr` stored in the er's `n` field. A new `Bc` is constructed on every
     * call, so its `a()` result is not cached here.
     */
    public tr buildRequestInfo() {
        Yq yq = ((Oh) secondary).f();
        pr prVar = (pr) ((er) primary).n;
        android.content.Context context = prVar.l;
        Cc cc = new Bc(context).a();
        return new tr(yq.d, yq.f, cc.j, prVar.r, yq.j);
    }

    /**
     * On success, the view state is forwarded only when both it and the `u()` target exist, and
     * the listener then gets `d()`. On failure, the listener gets `c()` with an error built from
     * the three inputs.
     */
    @Override public void F(String description, int errorCode, String failingUrl, boolean success) {
        v6 listener = (v6) tertiary;
        Fk currentView = (Fk) primary;
        if (success) {
            ViewState viewState = currentView.a.a;
            if (viewState != null && ((Ze) secondary).u() != null) {
                ((Ze) secondary).u().B3(viewState);
            }
            listener.d();
            return;
        }
        // getClass() raises a NullPointerException when `primary` is null, before the error
        // message is built.
        currentView.getClass();
        // For errorCode -2, description "x" and a null URL, the message is "Html video Web View
        // failed to load. Error code: -2, Description: x, Failing URL: null", because
        // String.valueOf turns null into "null".
        jo error = new jo("Html video Web View failed to load. Error code: ".concat(String.valueOf(errorCode)) + ", Description: ".concat(String.valueOf(description)) + ", Failing URL: ".concat(String.valueOf(failingUrl)), 1);
        listener.c(error);
    }

    /**
     * Counts start and end times together, so three entries give 6.
     */
    @Override public int a() { return ((long[]) tertiary).length; }

    /**
     * An entry is active when start <= time < end, so the end is excluded. For entries spanning
     * [0,5) and [5,10), time 5 matches only the second. Active cues whose `e` equals
     * -Float.MAX_VALUE are held back, sorted with H2_2(1) and appended after the other cues.
     */
    @Override public ArrayList b(long time) {
        ArrayList cues = new ArrayList();
        ArrayList unplacedEntries = new ArrayList();
        for (int i = 0; i < ((List) primary).size(); i++) {
            if (((long[]) secondary)[i * 2] <= time && time < ((long[]) secondary)[(i * 2) + 1]) {
                G2_2 entry = (G2_2) ((List) primary).get(i);
                Bi cue = entry.a;
                if (cue.e == -Float.MAX_VALUE) {
                    unplacedEntries.add(entry);
                } else {
                    cues.add(cue);
                }
            }
        }
        Collections.sort(unplacedEntries, new H2_2(1));
        for (int i2 = 0; i2 < unplacedEntries.size(); i2++) {
            Bi cue = ((G2_2) unplacedEntries.get(i2)).a;
            // Each held-back cue is rebuilt with -1 - i2 in that position and 1 in the next. After
            // sorting, the first gets -1.0, the second -2.0 and so on; all other fields are
            // carried over.
            cues.add(new Bi(cue.a, cue.b, cue.c, cue.d, (-1.0f) - i2, 1, cue.g, cue.h, cue.i, cue.l, cue.m, cue.j, cue.k, cue.n, cue.o));
        }
        return cues;
    }

    /**
     * Returns the completer's task at once. The task completes only through the Runner, which
     * receives this hub and the completer and runs on the executor in `tertiary`.
     */
    @Override public Task fetchAsync() {
        Completer completer = new Completer();
        Runner runner = new Runner(this, completer, 1, false);
        ((ExecutorService) tertiary).execute(runner);
        return completer.task;
    }

    /**
     * Works on the kind-1 layout set up by the Class constructor. The builder captures the current
     * id, spec and tags before anything changes. The hub then gets a fresh UUID and a copied spec,
     * so the next call produces a different id, while the returned builder keeps the old spec
     * object.
     */
    public WorkRequestBuilder prepareWork() {
        WorkRequestBuilder builder = new WorkRequestBuilder();
        builder.id = (UUID) primary;
        builder.spec = (JobSpec) secondary;
        builder.tags = (HashSet) tertiary;
        WorkConstraints constraints = ((JobSpec) secondary).constraints;
        int sdkInt = Build.VERSION.SDK_INT;
        // && binds tighter than ||, so the content-trigger and device-idle checks depend on the
        // SDK level, but battery-not-low and charging count on every level. An expedited spec that
        // requires charging is rejected on any SDK; a spec that is not expedited is never
        // rejected.
        boolean hasUnsupportedConstraints = sdkInt >= Build.VERSION_CODES.N && constraints.contentTriggers.entries.size() > 0 || constraints.requiresBatteryNotLow || constraints.requiresCharging || sdkInt >= Build.VERSION_CODES.M && constraints.requiresDeviceIdle;
        if (((JobSpec) secondary).expedited && hasUnsupportedConstraints) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        // The builder already holds the old UUID, so only later builds see this new one.
        primary = UUID.randomUUID();
        JobSpec source = (JobSpec) secondary;
        JobSpec copy = new JobSpec();
        // These defaults are overwritten field by field from `source` below; state, for example,
        // ends up as `source.state`.
        copy.state = 1;
        copy.output = copy.input = RetryPolicy.EMPTY;
        copy.constraints = WorkConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelay = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = source.id;
        copy.workerClassName = source.workerClassName;
        copy.state = source.state;
        copy.inputMergerClassName = source.inputMergerClassName;
        // The input and output values are rebuilt from the source's values rather than shared by
        // reference.
        copy.input = new RetryPolicy(source.input);
        copy.output = new RetryPolicy(source.output);
        copy.initialDelay = source.initialDelay;
        copy.intervalDuration = source.intervalDuration;
        copy.flexDuration = source.flexDuration;
        WorkConstraints sourceConstraints = source.constraints;
        // The copied constraints start from defaults and then take every listed field from the
        // source. Content triggers are assigned by reference, so the two specs share one triggers
        // object, and the ContentTriggers created just above is dropped.
        WorkConstraints copiedConstraints = new WorkConstraints(0);
        copiedConstraints.networkType = 1;
        copiedConstraints.contentUpdateDelay = -1L;
        copiedConstraints.maxContentDelay = -1L;
        copiedConstraints.contentTriggers = new ContentTriggers();
        copiedConstraints.requiresCharging = sourceConstraints.requiresCharging;
        copiedConstraints.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        copiedConstraints.networkType = sourceConstraints.networkType;
        copiedConstraints.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        copiedConstraints.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        copiedConstraints.contentTriggers = sourceConstraints.contentTriggers;
        copiedConstraints.contentUpdateDelay = sourceConstraints.contentUpdateDelay;
        copiedConstraints.maxContentDelay = sourceConstraints.maxContentDelay;
        copy.constraints = copiedConstraints;
        copy.runAttemptCount = source.runAttemptCount;
        copy.backoffPolicy = source.backoffPolicy;
        copy.backoffDelay = source.backoffDelay;
        copy.periodStartTime = source.periodStartTime;
        copy.minimumRetention = source.minimumRetention;
        copy.scheduleRequestedAt = source.scheduleRequestedAt;
        copy.expedited = source.expedited;
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
        secondary = copy;
        // The copied spec must carry the new UUID as its id, so that two builds do not share one.
        copy.id = ((UUID) primary).toString();
        return builder;
    }

    /**
     * Only a true value is forwarded; passing false does nothing. Null items in the adapter's
     * snapshot are skipped.
     */
    public void propagateEnabled(boolean enabled) {
        for (Item item : (List<Item>) ((MultiSourceAdapter) secondary).snapshot()) {
            if (item != null && enabled) item.child.propagateEnabled(true);
        }
    }

    /**
     * Like propagateEnabled, forwards only a true value to each non-null item's child.
     */
    public void propagateFocus(boolean focused) {
        for (Item item : (List<Item>) ((MultiSourceAdapter) secondary).snapshot()) {
            if (item != null && focused) item.child.propagateFocus(true);
        }
    }

    /**
     * Needs the kind-8 layout, where `secondary` holds the FlutterJNI passed to the constructor.
     */
    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action) {
        ((FlutterJNI) secondary).dispatchSemanticsAction(nodeId, action);
    }

    public void dispatchSemanticsActionWithArgs(int nodeId, AccessibilityBridge.Action action, Serializable serializable) {
        ((FlutterJNI) secondary).dispatchSemanticsAction(nodeId, action, serializable);
    }

    /**
     * Needs the kind-5 layout; the SerialExecutor wraps the ExecutorService passed to that
     * constructor.
     */
    public void runOnExecutor(Runnable runnable) {
        ((SerialExecutor) primary).execute(runnable);
    }

    @Override
    public void k_4(final Object payload) {
        // Kind 13 installs a newly loaded engine; every other kind treats the payload as a `Uh`
        // and passes it the three slots. In the kind-13 branch the payload is cast to `ka` but not
        // used further, so a payload of another type fails at the cast.
        switch (kind) {
            case 13:
                ka engine = (ka) payload;
                DebugLogger.debug("loadNewJavascriptEngine (success): Trying to acquire lock");
                // Resetting `g`, marking the old engine and installing the new one all happen
                // under one lock on `a`, so another holder of that lock sees either the old engine
                // or the new one, never a state in between. The old engine gets `i()` only when it
                // exists and differs from the new one, so reinstalling the same engine does not
                // mark it.
                synchronized (((wa) tertiary).a) {
                    DebugLogger.debug("loadNewJavascriptEngine (success): Lock acquired");
                    ((wa) tertiary).g = 0;
                    if (((wa) tertiary).f != null && ((va) primary) != ((wa) tertiary).f) {
                        DebugLogger.debug("New JS engine is loaded, marking previous one as destroyable.");
                        ((wa) tertiary).f.i();
                    }
                    ((wa) tertiary).f = (va) primary;
                    // Reporting depends on the `b8.d` flag and on a reporter being set. The
                    // request is marked with g0(true) before `l()` is read and sent.
                    if ((Boolean) b8.d.s()) {
                        Rr reporter = ((wa) tertiary).e;
                        if (reporter != null) {
                            Mr request = (Mr) secondary;
                            request.g0(true);
                            reporter.b(request.l());
                        }
                    }
                }
                DebugLogger.debug("loadNewJavascriptEngine (success): Lock released");
                return;
            default:
                ((Uh) payload).p((Ec) primary, (String) secondary, (String) tertiary);
        }
    }

    /**
     * Needs the layout from the (BinaryMessenger, String) constructor: messenger in `primary`,
     * channel name in `secondary`, codec in `tertiary`. A null callback sends with no response
     * handler, so any reply is not delivered to a callback.
     */
    public void sendBinaryMessage(String method, Object arguments, ResultCallback callback) {
        Invocation invocation = new Invocation(26, method, arguments);
        ByteBuffer encoded = ((MessageCodec) tertiary).encodeMethodCall(invocation);
        MessageResponse response = callback == null ? null : new MessageResponse(1, this, callback);
        ((BinaryMessenger) primary).send((String) secondary, encoded, response);
    }

    @Override
    public void handleStreamRequest(ByteBuffer byteBuffer, Result result) {
        String method = (String) ((MethodCodec) ((er) tertiary).o).decodeMethodCall(byteBuffer).method;
        boolean listen = method.equals("listen");
        AtomicReference atomicReference = (AtomicReference) secondary;
        String channelName = (String) ((er) tertiary).n;
        Sink sink = (Sink) primary;
        if (listen) {
            EventSink eventSink = new EventSink(this);
            // getAndSet swaps in the new sink and returns the old one in a single step. The
            // previous stream is closed only when one existed, and a failure to close it is logged
            // without stopping the new listen.
            if (((EventSink) atomicReference.getAndSet(eventSink)) != null) {
                try {
                    sink.eventSink = null;
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + channelName, "Failed to close existing event stream", e);
                }
            }
            try {
                sink.eventSink = eventSink;
                result.reply(((MethodCodec) ((er) tertiary).o).encodeSuccess(null));
            } catch (RuntimeException e) {
                // Clearing the reference after a failed open makes a later cancel report that no
                // stream is active instead of closing a stream that never opened.
                atomicReference.set(null);
                Log.e("EventChannel#" + channelName, "Failed to open event stream", e);
                result.reply(((MethodCodec) ((er) tertiary).o).encodeError(null, "error", e.getMessage()));
                return;
            }
            return;
        }
        // Methods other than listen and cancel get a null reply, not an encoded error.
        if (!method.equals("cancel")) {
            result.reply(null);
            return;
        }
        if (((EventSink) atomicReference.getAndSet(null)) != null) {
            try {
                sink.eventSink = null;
                result.reply(((MethodCodec) ((er) tertiary).o).encodeSuccess(null));
                return;
            } catch (RuntimeException e) {
                Log.e("EventChannel#" + channelName, "Failed to close event stream", e);
                result.reply(((MethodCodec) ((er) tertiary).o).encodeError(null, "error", e.getMessage()));
            }
        } else {
            result.reply(((MethodCodec) ((er) tertiary).o).encodeError(null, "error", "No active stream to cancel"));
        }
    }

    /**
     * Kind 20: context in `primary`, clientInfo in `tertiary`, the `z6` in `secondary`. The `Cj`
     * argument is not stored.
     */
    public ComponentHub(Context context, ClientInfo clientInfo, z6 zzxVar, Cj cj) {
        kind = 20;
        this.primary = context;
        this.tertiary = clientInfo;
        this.secondary = zzxVar;
    }

    /**
     * Needs the kind-14 layout, with a `Va` in `primary`. A RemoteException is logged, not
     * rethrown, so the caller cannot tell whether the remote call went through.
     */
    public void notifyAdFailedToLoadDefault() {
        Assertions.checkMainThread("#008 Must be called on the main UI thread.");
        Logger.debug("Adapter called onAdFailedToLoad with error 0.");
        try {
            ((Va) this.primary).z(0);
        } catch (RemoteException e) {
            Logger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Sends the error's parcel through `z1` after the main-thread check. As in
     * notifyAdFailedToLoadDefault, a RemoteException is only logged.
     */
    public void reportAdLoadError(AdError adError) {
        Assertions.checkMainThread("#008 Must be called on the main UI thread.");
        Logger.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.code + ". ErrorMessage: " + ((String) adError.message) + ". ErrorDomain: " + ((String) adError.domain));
        try {
            ((Va) this.primary).z1(adError.toParcel());
        } catch (RemoteException e) {
            Logger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Runs the same steps as reportAdLoadError: main-thread check, debug log, and `z1` with the
     * parcel.
     */
    public void reportAdLoadErrorCode(AdError adError) {
        Assertions.checkMainThread("#008 Must be called on the main UI thread.");
        Logger.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.code + ". ErrorMessage: " + ((String) adError.message) + ". ErrorDomain: " + ((String) adError.domain));
        try {
            ((Va) this.primary).z1(adError.toParcel());
        } catch (RemoteException e) {
            Logger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Also identical to reportAdLoadError in its steps and in how it handles a RemoteException.
     */
    public void reportAdLoadFailure(AdError adError) {
        Assertions.checkMainThread("#008 Must be called on the main UI thread.");
        Logger.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.code + ". ErrorMessage: " + ((String) adError.message) + ". ErrorDomain: " + ((String) adError.domain));
        try {
            ((Va) this.primary).z1(adError.toParcel());
        } catch (RemoteException e) {
            Logger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * A null handler registers null for the channel name, which clears any earlier handler. A
     * non-null handler is wrapped in an Invocation that also holds this hub. This needs the same
     * messenger and channel-name slots as sendBinaryMessage.
     */
    public void setStreamHandler(StreamHandler streamHandler) {
        Invocation handler = streamHandler == null ? null : new Invocation(this, streamHandler, 27, false);
        ((BinaryMessenger) primary).setMessageHandler((String) secondary, handler);
    }

    /**
     * Both `sw` tasks watch the same collection built from the list in `secondary`. One applies
     * `C7(7)` on `Rd.f`; the other runs the caller's Callable on the `Jr` executor's `a`. Each
     * gets its `A` before `w()` is invoked. Both tasks, the list, `Gr` and `Jr` go into the
     * returned `q6`.
     */
    public q6 createMergedTask(Callable callable) {
        final Xu futures = Xu.q((List) secondary);
        final C7 combiner = new C7(7);
        final sw doneTask = new sw(futures, true, false);
        doneTask.A = new qw(doneTask, combiner, Rd.f);
        doneTask.w();

        sw callableTask = new sw(futures, true, false);
        callableTask.A = new qw(callableTask, callable, ((Jr) tertiary).a);
        callableTask.w();

        Gr gr = (Gr) primary;
        List list = (List) secondary;
        Jr jr = (Jr) tertiary;
        return new q6(jr, gr, null, doneTask, list, callableTask);
    }

    /**
     * Every event carries gqi, action, adapter_l and sc. A load time of 1200 is written as "1200".
     * The error fields are added only when an error is given.
     */
    public void recordAdapterStatus(Qq qq, Oq oq, int sc, un error, long loadTime) {
        Cj event = ((zl) tertiary).a();
        event.n("gqi", qq.b);
        event.p(oq);
        event.n("action", "adapter_status");
        event.n("adapter_l", String.valueOf(loadTime));
        event.n("sc", Integer.toString(sc));
        if (error != null) {
            event.n("arec", Integer.toString(error.m.l));
            String message = error.getMessage();
            Pattern pattern = ((dr) primary).a;
            String found = null;
            // "areec" is added only when the pattern in `primary` exists, the message is non-null,
            // and find() locates a match; the first match is used.
            if (pattern != null && message != null) {
                Matcher matcher = pattern.matcher(message);
                if (matcher.find()) {
                    found = matcher.group();
                }
            }
            if (found != null) {
                event.n("areec", found);
            }
        }

        kl adapterInfo = null;
        // Adapter names are tried in list order and the first one that `secondary` resolves wins.
        // Its version fields are added only when they are non-null.
        for (String adapterName : (List<String>) oq.t) {
            adapterInfo = ((ll) secondary).a(adapterName);
            if (adapterInfo != null) break;
        }
        if (adapterInfo != null) {
            event.n("ancn", adapterInfo.a);
            Ab ab = adapterInfo.b;
            if (ab != null) {
                event.n("adapter_v", ab.toString());
            }
            ab = adapterInfo.c;
            if (ab != null) {
                event.n("adapter_sv", ab.toString());
            }
        }
        // Nothing is sent until `s()` runs, so every field must be added before this line.
        event.s();
    }

    @Override public final String toString() {
        sq node;
        StringBuilder sb;
        Context context;
        Object separator;

        // Kind 7 prints the hub's identity hash with a null context. Kind 25 prints the name and
        // then the values from the linked nodes. Every other kind falls back to Object.toString.
        switch (kind) {
            case 7:
                sb = new StringBuilder(128);
                sb.append("FragmentManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                context = null;
                // `context` is the literal null here, so this prints "FragmentManager{<hex> in
                // null}}".
                sb.append(context);
                sb.append("}}");
                return sb.toString();

            case 25:
                sb = new StringBuilder(32);
                sb.append((String) primary);
                sb.append('{');
                // The walk starts at the node after the head, so the head's own value is never
                // printed.
                node = (sq) ((sq) this.secondary).m;
                separator = "";
                while (node != null) {
                    Object value = node.l;
                    sb.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the value lets deepToString render any array type, primitive
                        // ones included. For an int[] holding 2 and 3, deepToString gives "[[2,
                        // 3]]" and the slice drops the outer brackets, so a list of 1 and that
                        // array prints "name{1, [2, 3]}".
                        String deepString = Arrays.deepToString(new Object[] {value});
                        sb.append(deepString, 1, deepString.length() - 1);
                    }
                    node = (sq) node.m;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();

            default:
                return super.toString();
        }
    }

    /**
     * The boolean argument is ignored; all three slots are set to null.
     */
    public ComponentHub(int kind, boolean unused) {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Builds a new hub on each call through copyInstance, so callers do not share instances.
     */
    @Override public Object get() {
        return copyInstance();
    }

    /**
     * Kind-1 layout used by prepareWork: a random UUID, a spec whose id is that UUID's text, and a
     * tag set containing the worker class name. The spec's input merger is set to
     * OverwritingInputMerger.
     */
    public ComponentHub(Class workerClass) {
        kind = 1;
        this.tertiary = new HashSet();
        this.primary = UUID.randomUUID();
        this.secondary = new JobSpec(((UUID) this.primary).toString(), workerClass.getName());
        ((HashSet) this.tertiary).add(workerClass.getName());
        ((JobSpec) this.secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * Kind 7 starts with an empty list, an adapter and a counter at zero.
     */
    public ComponentHub() {
        kind = 7;
        this.primary = new ArrayList();
        this.secondary = new MultiSourceAdapter();
        this.tertiary = new AtomicInteger();
    }

    /**
     * Stores the arguments in order; compare the five-argument constructor, which rotates them.
     */
    public ComponentHub(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The handler receives this hub and is registered on the "flutter/accessibility" channel
     * before `secondary` gets the FlutterJNI. So the handler must not reach FlutterJNI through the
     * hub until this constructor has returned.
     */
    public ComponentHub(Connector connector, FlutterJNI flutterJNI) {
        kind = 8;
        PermissionRequestHandlerHostApi handler = new PermissionRequestHandlerHostApi(this, 12);
        this.primary = new AccessibilityChannel(connector, "flutter/accessibility", Codec.INSTANCE, null);
        ((AccessibilityChannel) this.primary).setHandler(handler);
        this.secondary = flutterJNI;
    }

    /**
     * One empty track slot per format; initCaptions fills slot i from list entry i.
     */
    public ComponentHub(List list) {
        kind = 12;
        this.primary = list;
        this.secondary = new i0_2[list.size()];
        this.tertiary = new hH(new W4(this, 5));
    }

    /**
     * Entry i's start and end go to positions 2i and 2i+1. For entries (0,5) and (2,3),
     * `secondary` is [0,5,2,3] and `tertiary` is [0,2,3,5], so v(1) returns 2. The entry list is
     * copied and wrapped as unmodifiable, so later changes to the caller's list do not reach the
     * hub.
     */
    public ComponentHub(ArrayList entries) {
        kind = 11;
        this.primary = Collections.unmodifiableList(new ArrayList(entries));
        this.secondary = new long[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            G2_2 entry = (G2_2) entries.get(i);
            ((long[]) this.secondary)[i * 2] = entry.b;
            ((long[]) this.secondary)[(i * 2) + 1] = entry.c;
        }
        long[] times = (long[]) this.secondary;
        long[] sorted = Arrays.copyOf(times, times.length);
        this.tertiary = sorted;
        Arrays.sort(sorted);
    }

    /**
     * Argument order is rotated: obj goes to `tertiary`, obj2 to `primary` and obj3 to
     * `secondary`. The boolean is ignored.
     */
    public ComponentHub(Object obj, Object obj2, Object obj3, int kind, boolean z) {
        this.kind = kind;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj;
    }

    /**
     * All three slots are set before the task is scheduled with zero initial delay, so its first
     * run already sees them. It then repeats every 86400 seconds, one day, on its own thread,
     * apart from the single-thread executor kept in `tertiary`.
     */
    public ComponentHub(Context context) {
        kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        this.secondary = scheduler;
        this.tertiary = Executors.newSingleThreadExecutor();
        this.primary = context;
        scheduler.scheduleAtFixedRate(new PeriodicRunnable(this, 1), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * The `Ew` argument is not stored and `tertiary` stays null; buildRequestInfo reads only the
     * first two slots.
     */
    public ComponentHub(er erVar, Oh oh, Ew ewVar) {
        kind = 23;
        this.primary = erVar;
        this.secondary = oh;
    }

    /**
     * Kind 9 starts with no active stream, so a cancel before any listen replies with an error.
     */
    public ComponentHub(er channel, Sink sink) {
        kind = 9;
        this.tertiary = channel;
        this.secondary = new AtomicReference(null);
        this.primary = sink;
    }

    /**
     * `secondary` and `tertiary` both start at the same empty head node; toString walks from
     * `secondary`.
     */
    public ComponentHub(String name) {
        kind = 25;
        sq head = new sq();
        this.secondary = head;
        this.tertiary = head;
        this.primary = name;
    }

    /**
     * The Handler is bound to the main looper, so work it runs executes on the main thread. The
     * SerialExecutor wraps the given service.
     */
    public ComponentHub(ExecutorService executorService) {
        kind = 5;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new HandlerExecutor(this, 0);
        this.primary = new SerialExecutor(executorService);
    }

    /**
     * A null adapter class name is replaced by the built-in default literal.
     */
    public ComponentHub(Tq tq, Oq oq, String adapterClassName) {
        kind = 15;
        this.primary = tq;
        this.secondary = oq;
        if (adapterClassName == null) {
            adapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
        }
        this.tertiary = adapterClassName;
    }

    /**
     * The `No` reporter is stored and also passed, together with the `yj`'s `e`, into the `Ro`
     * held in `tertiary`.
     */
    public ComponentHub(Yj yj, zl reporter) {
        kind = 22;
        this.primary = yj;
        No noVar = new No(reporter);
        this.secondary = noVar;
        this.tertiary = new Ro(noVar, yj.e);
    }

    public ComponentHub(BinaryMessenger binaryMessenger, String channelName) {
        // Delegates to the four-argument constructor, giving messenger in `primary`, name in
        // `secondary`, MethodCodec.INSTANCE in `tertiary`, and kind 10.
        this(binaryMessenger, channelName, MethodCodec.INSTANCE, 10);
    }

    public ComponentHub(Va va) {
        kind = 14;
        this.primary = va;
    }

    /**
     * Pulls a new value from each factory on every call and builds a kind-4 hub. The four-argument
     * constructor keeps the factory order in the slots.
     */
    public ComponentHub copyInstance() {
        return new ComponentHub(
            (ExtendedFactory) ((Factory) primary).get(),
            ((Component) secondary).create(),
            (Binding) ((Factory) tertiary).get(), 4);
    }

    /**
     * Indexes the sorted time array in `tertiary`, after passing the conditions 0 <= i and i <
     * length to `dt.V`. For three entries, i ranges over 0 to 5.
     */
    @Override public long v(int i) {
        dt.V(i >= 0);
        dt.V(i < ((long[]) tertiary).length);
        return ((long[]) tertiary)[i];
    }

    public Qq getAdRequest() {
        return (Qq) ((Tq) primary).b.n;
    }

    /**
     * For each format, advances the ids and opens output track 3 at the current id. The MIME-type
     * condition and its message go to `dt.a0`; only cea-608 and cea-708 meet it. A format without
     * an id takes the current label instead. Only the listed fields are copied into the new
     * format, and the track is stored in slot i.
     */
    public void initCaptions(P_2 output, AdRequestContext trackIds) {
        for (int i = 0; i < ((i0_2[]) secondary).length; i++) {
            trackIds.advance();
            trackIds.ensureReady();
            i0_2 track = output.u(trackIds.currentId, 3);
            v0_2 format = (v0_2) ((List) primary).get(i);
            String mimeType = format.m;
            dt.a0("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            String id = format.a;
            if (id == null) {
                trackIds.ensureReady();
                id = (String) trackIds.label;
            }
            M_2 builder = new M_2();
            builder.a = id;
            builder.b(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.E = format.F;
            builder.o = format.p;
            track.c(new v0_2(builder));
            ((i0_2[]) secondary)[i] = track;
        }
    }

    /**
     * Same check order and ID rule as the other key builders. Here each ID variant is a single
     * value: `u` maps to the fixed prefix, `t` to `By.a(id)`, `s` to `By.b(id)`.
     */
    public sx buildAesEaxKey() throws GeneralSecurityException {
        RA prefix;
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((RA) ((Gt) secondary).m).a.length != ((ux) primary).a) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((ux) primary).a() && tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((ux) primary).a() && tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        qx variant = ((ux) primary).c;
        if (variant == qx.u) {
            prefix = By.a;
        } else if (variant == qx.t) {
            prefix = By.a((Integer) tertiary);
        } else if (variant == qx.s) {
            prefix = By.b((Integer) tertiary);
        } else {
            throw new IllegalStateException("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(((ux) primary).c)));
        }
        return new sx((ux) primary, (Gt) secondary, prefix, (Integer) tertiary);
    }

    /**
     * Same checks again, but the variant is read from the parameters' `b` field rather than `c`.
     * `x` maps to the fixed prefix, `w` to `By.a(id)`, `v` to `By.b(id)`.
     */
    public yx buildAesGcmSivKey() throws GeneralSecurityException {
        RA prefix;
        if (primary == null || secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((RA) ((Gt) secondary).m).a.length != ((Ax) primary).a) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((Ax) primary).a() && tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((Ax) primary).a() && tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        qx variant = ((Ax) primary).b;
        if (variant == qx.x) {
            prefix = By.a;
        } else if (variant == qx.w) {
            prefix = By.a((Integer) tertiary);
        } else if (variant == qx.v) {
            prefix = By.b((Integer) tertiary);
        } else {
            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(((Ax) primary).b)));
        }
        return new yx((Ax) primary, (Gt) secondary, prefix, (Integer) tertiary);
    }

}
