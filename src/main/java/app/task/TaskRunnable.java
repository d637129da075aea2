/*
 * Bundles many unrelated small jobs into one Runnable: the int kind picks a branch of run(), and
 * that branch casts the three untyped fields, target, primary and secondary, to the types it
 * needs. The constructors set kind and fill the fields. The four-argument one leaves the pairing
 * to the caller, while the typed ones fix kinds 12, 5, 1, 2 and 7 so each object lands in the slot
 * its case reads. Branches include background-work steps that wait on one future and then start
 * work or record a result, a broadcast step that toggles four proxy components, a consent action
 * dispatcher, overlay show and dismiss calls over a binder proxy, and signal caching keyed by
 * third-party cookie acceptance. A kind paired with the wrong objects fails only when run() casts
 * them.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import async.BackgroundCall;
import async.ResultConsumer;

import binder.BaseProxy;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.En;
import com.google.android.gms.internal.ads.G5;
import com.google.android.gms.internal.ads.HD;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.O3;
import com.google.android.gms.internal.ads.On;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Ot;
import com.google.android.gms.internal.ads.P3;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.Qr;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.Tq;
import com.google.android.gms.internal.ads.Tt;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.Vt;
import com.google.android.gms.internal.ads.Wt;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.gE;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.lG;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.oG;
import com.google.android.gms.internal.ads.pE;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.rF;
import com.google.android.gms.internal.ads.sG;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.uE;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.wE;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.yD;
import com.google.android.gms.internal.ads.yw;

import component.ComponentSwitch;

import concurrent.ObservableFuture;

import consent.ActionCall;
import consent.ActionHandler;
import consent.FollowUpAction;
import consent.FormPresenter;
import consent.StatusHolder;

import events.EventBridge;

import future.SettableResult;

import listener.CompletionListener;

import model.WorkRecord;

import offline.BufferState;

import payload.RequestPayload;

import query.QueryCallback;
import query.QueryGenerator;

import request.AdRequestBuilder;
import request.AdRequestData;

import services.ServiceRegistry;

import signals.CachedSignal;
import signals.SignalCache;
import signals.SignalRequest;

import tracking.WorkTracker;

import web.Cache;

import work.PeriodicRunnable;
import work.WorkLogger;
import work.WorkResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind},
 * on the objects it was constructed with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run(); any value outside 0 to 25 falls to the default branch.
     */
    public final int kind;
    /**
     * The meaning of each slot changes with kind; the one-argument constructor leaves all three
     * null until they are assigned through their public access.
     */
    public Object primary, target, secondary;

    /**
     * The error listener is read while holding request.p and, when set, called after the lock is
     * released. A response with l set ends with d("intermediate-response") instead of f("done"). A
     * non-null secondary runs last in both paths.
     */
    private void deliverResponse() {
        ((M3) target).l();
        // The response's o field decides the path: when o is null, m goes to e; otherwise o is
        // treated as a Q3 error.
        P3 response = ((P3) primary);

        Q3 error = (Q3) response.o;
        if (error == null) {
            ((M3) target).e(response.m);
        } else {
            M3 request = ((M3) target);

            // Only the read of q is done under request.p; g is called after the lock is released,
            // so the listener never runs while the lock is held.
            O3 errorListener;
            synchronized (request.p) {
                errorListener = request.q;
            }

            // With no listener the error goes nowhere, but the request still gets its d or f call
            // below.
            if (errorListener != null) {
                errorListener.g(error);
            }
        }

        if (response.l) {
            ((M3) target).d("intermediate-response");
        } else {
            ((M3) target).f("done");
        }
        // The four-argument constructor may pass a null secondary, so the completion is optional.
        yw completion = (yw) secondary;
        if (completion != null) {
            completion.run();
        }
    }

    @Override
    public final void run() {
        // Each case casts the fields to its own types, so a mismatched kind throws
        // ClassCastException here rather than at construction.
        switch (kind) {
            case 0: {
                // Reported as true when the outcome cannot be read
                boolean outcome = true;
                // Either caught exception leaves outcome at true, so onComplete is still called
                // once, with primary as its string argument.
                try {
                    outcome = (boolean) ((SettableResult) secondary).get();
                } catch (InterruptedException | ExecutionException e) {
                }

                ((ExecutionCallback) this.target).onComplete((String) primary, outcome);
                break;
            }
            case 1: {
                SettableResult output = ((SettableResult) this.target);

                WorkRunner runner = (WorkRunner) primary;
                // The value from secondary is discarded; the get call only gates startWork. If
                // that future failed, the exception is caught below and startWork is never called.
                try {
                    ((SettableResult) secondary).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + runner.spec.workerName);
                    // One expression stores the future from startWork in runner.innerFuture and
                    // passes the same object to output.set.
                    output.set(runner.innerFuture = runner.worker.startWork());
                } catch (Throwable error) {
                    // Any Throwable, including one thrown by startWork itself, fails output
                    // instead of escaping to whatever thread runs this task.
                    output.setException(error);
                }
                break;
            }
            case 2: {
                String description = (String) primary;
                WorkRunner runner = (WorkRunner) this.target;
                try {
                    try {
                        // A null result is only logged and runner.result keeps its previous value,
                        // which the message counts as a failure.
                        WorkResult result = (WorkResult) ((SettableResult) secondary).get();
                        if (result == null) {
                            WorkLogger.get().error(WorkRunner.TAG, runner.spec.workerName + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", runner.spec.workerName, result));
                            runner.result = result;
                        }
                    } catch (CancellationException e) {
                        // Cancellation and thrown errors are only logged; in these paths too,
                        // runner.result is left unchanged.
                        WorkLogger.get().warning(WorkRunner.TAG, description + " was cancelled", e);
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLogger.get().error(WorkRunner.TAG, description + " failed because it threw an exception/error", e);
                    }
                } finally {
                    // Because finish sits in the finally block, it runs whatever get did,
                    // including runtime exceptions that no catch handles.
                    runner.finish();
                }

                break;
            }
            case 3: {
                Object result = null;
                // Any exception from call leaves result null, and the consumer is still posted to.
                try {
                    result = ((BackgroundCall) target).call();
                } catch (Exception e) {
                }
                ((Handler) secondary).post(new dispatch.Runner((ResultConsumer) primary, result, 3, false));
                break;
            }
            case 4: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) secondary;
                // The try spans the whole case, so pendingResult.finish runs even if reading an
                // extra or toggling a component throws.
                try {
                    Intent intent = (Intent) target;
                    Context context = (Context) primary;
                    // Each missing extra defaults to false, so an intent with no extras disables
                    // all four proxy components.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String tag = ConstraintProxyUpdateReceiver.TAG;
                    WorkLogger.get().debug(tag, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")");
                    ComponentSwitch.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentSwitch.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    // This break leaves through the finally, so finish still runs, and control
                    // never falls into case 5.
                    break;
                } finally {
                    pendingResult.finish();
                }
            }
            case 5: {
                String action = (String) primary;
                // A null or empty name stops the task before any parsing, while a null or empty
                // args string stands for an empty JSON object.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                // The name is lowercased with the default locale before logging and dispatch, so
                // "Consent" reaches the handlers as "consent".
                String lowerCase = action.toLowerCase();
                String args = (String) target;

                JSONObject arguments;
                if (TextUtils.isEmpty(args)) {
                    arguments = new JSONObject();
                } else {
                    try {
                        arguments = new JSONObject(args);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                        // Invalid JSON ends the task without calling any handler.
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + arguments.toString());

                // Handlers are tried in order until one reports the action as handled
                for (ActionHandler actionHandler : (ActionHandler[]) secondary) {
                    ActionCall call = new ActionCall(actionHandler, lowerCase, arguments, 0);
                    FutureTask futureTask = new FutureTask(call);

                    // Each call runs on its handler's own executor, but FutureTask.get blocks this
                    // thread until that call ends, so handlers run one after another, never in
                    // parallel.
                    Executor executor = actionHandler.getExecutor();

                    executor.execute(futureTask);
                    try {

                        // A false result, an ExecutionException and an interrupt all move on to
                        // the next handler; only true stops the loop. With handlers A and B, where
                        // A returns false, B is still called.
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            break;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", v7.q("Failed to run Action[", lowerCase, "]: "), e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                    }

                }
                break;
            }
            case 6:
                // Calling getClass only makes a null presenter throw here.
                FormPresenter presenter = (FormPresenter) this.target;
                presenter.getClass();

                // The completion listener is wrapped and posted to the main handler before the
                // status check, so it is scheduled in both paths.
                PeriodicRunnable notifier = new PeriodicRunnable((CompletionListener) primary, 5);
                ((Handler) presenter.mainHandler).post(notifier);

                // Any status other than 2 also runs followUp.perform on this thread; status 2
                // skips it.
                if (((StatusHolder) secondary).status != 2) {
                    ((FollowUpAction) presenter.followUp).perform();
                    break;
                }

                break;

            case 7: {
                // An unknown id or a record without constraints leaves the tracker unchanged.
                WorkRecord record = ((WorkDatabase) target).workSpecDao().findById((String) primary);
                if (record != null && record.hasConstraints()) {

                    WorkTracker tracker = (WorkTracker) secondary;
                    // The map, the set and the constraint tracker are updated under one lock, so
                    // the tracker is always handed the full current set, each record once.
                    synchronized (tracker.lock) {
                        tracker.recordsById.put((String) primary, record);
                        tracker.trackedRecords.add(record);
                        tracker.constraintTracker.replace(tracker.trackedRecords);
                    }
                }
                break;
            }

            // Passes primary and secondary unchanged to the dispatcher of the EventRelay in
            // target.
            case 8:
                ((EventRelay) this.target).dispatcher.h((String) this.primary, (er) this.secondary);
                break;
            case 9:
                String event = (String) primary;
                HashMap params = (HashMap) secondary;

                // The listener is read once into a local, and a null listener drops the event with
                // params unused.
                Ze bridgeListener = (Ze) ((EventBridge) this.target).listener;
                if (bridgeListener != null) {
                    bridgeListener.a(event, params);
                }
                break;

            case 10:
                x_2 owner = (x_2) this.target;
                owner.getClass();
                // Cases 10 and 21 share this shape and differ only in the code passed to f, 1017
                // against 1009, and in the payload class, HD against uE; the value from i goes
                // both to f and into the payload.
                wE collector = owner.b.l.B;

                rE time = collector.i();
                collector.f(time, 1017, new HD(time, (v0_2) this.primary, (yD) this.secondary));
                break;
            case 11:
                // Only kind 11 uses deliverResponse, with target as the request, primary as the
                // response and secondary as an optional completion.
                deliverResponse();
                break;
            case 12:
                // The ae constructor puts what in primary and extra in target, so the listener
                // gets the pairs what and extra with those values.
                ee listener = ((ae) this.secondary).A;
                if (listener != null) {
                    listener.c("error", "what", (String) this.primary, "extra", (String) target);
                    break;
                }

                break;
            // Passes primary as the string and secondary as the ValueCallback to b0 on target.
            case 13:
                ((if_) this.target).b0((String) this.primary, (ValueCallback) this.secondary);
                break;
            case 14:
                // Every row whose gws_query_id equals primary gets event_state 1 before dn.c is
                // called on the same database. A primary that matches no row changes nothing, and
                // dn.c still runs.
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", 1);

                SQLiteDatabase db = (SQLiteDatabase) target;
                db.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[] {(String) this.primary});
                dn.c(db, (BufferState) this.secondary);
                break;

            case 15: {
                Ln ln = (Ln) this.target;
                En en = ln.b;

                Oq oq = (Oq) this.secondary;
                // It.a0 gets the future from en.a, oq.R read as a number of seconds, and ln.e.
                ObservableFuture future = It
                        .a0(
                                en
                                        .a((Tq) this.primary, oq),
                                oq.R,
                                TimeUnit.SECONDS,
                                ln.e);

                nj callback = new nj(ln, 10);
                // The yw wrapper, holding the future and the nj callback, runs on executor ln.c
                // once the returned future completes.
                future
                        .addListener(new yw(0, future, callback), ln.c);

                break;
            }
            case 16: {
                fs sender = (fs) this.target;

                // dt.i builds an Mr from sender.a, and primary passes through sender.c.e before
                // reaching g0.
                Mr mr = dt.i(sender.a, 14);
                mr.d();
                mr.g0(sender.c.e((String) this.primary));
                Qr qr = (Qr) this.secondary;
                // Without a Qr, the value from l() goes to sender.d.b; with one, the Qr takes mr
                // and then h is called, so only one of the two paths handles it.
                if (qr == null) {
                    sender.d.b(mr.l());
                } else {
                    qr.a(mr);
                    qr.h();
                }

                break;
            }
            case 17: {
                Ot dismissRequest = (Ot) this.primary;

                Wt wt = (Wt) this.target;
                String callerPackage = wt.b;

                OverlayCallback callback = (OverlayCallback) secondary;
                try {
                    On connection = wt.a;
                    Nt service = (Nt) connection.t;
                    // When the connection holds no service in t, nothing is sent and the callback
                    // is never wrapped or passed on.
                    if (service != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", callerPackage);
                        Wt.b(dismissRequest.a, new Tt(bundle, 6));
                        Wt.b(dismissRequest.b, new Tt(bundle, 7));

                        Vt vt = new Vt(wt, callback);
                        // Unlike case 18, no callerPackage string comes before the bundle, and the
                        // parcel is sent with code 2 instead of 1.
                        BaseProxy proxy = (Lt) service;
                        Parcel parcel = proxy.obtainParcel();
                        G5.c(parcel, bundle);
                        G5.e(parcel, vt);
                        proxy.sendParcel(parcel, 2);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged with the caller package, and the task ends
                    // without rethrowing.
                    Wt.c.b(e, "dismiss overlay display from: %s", new Object[] {callerPackage});
                }
                break;
            }

            case 18: {
                Qt showRequest = (Qt) this.primary;

                Wt wt = (Wt) this.target;
                String callerPackage = wt.b;

                OverlayCallback callback = (OverlayCallback) secondary;
                try {
                    On connection = wt.a;
                    Nt service = (Nt) connection.t;
                    if (service != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", callerPackage);
                        bundle.putBinder("windowToken", showRequest.a);
                        Wt.b(showRequest.f, new Tt(bundle, 8));
                        bundle.putInt("layoutGravity", showRequest.c);
                        bundle.putFloat("layoutVerticalMargin", showRequest.d);
                        // displayMode and triggerMode are always 0 and stableSessionToken always
                        // true, so only the token, gravity, margin, width and the values passed
                        // through Wt.b change between requests.
                        bundle.putInt("displayMode", 0);
                        bundle.putInt("triggerMode", 0);
                        bundle.putInt("windowWidthPx", showRequest.e);
                        Wt.b(null, new Tt(bundle, 1));
                        Wt.b(null, new Tt(bundle, 2));
                        Wt.b(showRequest.b, new Tt(bundle, 3));
                        Wt.b(null, new Tt(bundle, 4));
                        bundle.putBoolean("stableSessionToken", true);

                        Vt vt = new Vt(wt, callback);
                        BaseProxy proxy = (Lt) service;
                        Parcel parcel = proxy.obtainParcel();
                        // callerPackage is written both as the leading string and inside the
                        // bundle.
                        parcel.writeString(callerPackage);
                        G5.c(parcel, bundle);
                        G5.e(parcel, vt);
                        proxy.sendParcel(parcel, 1);
                    }
                } catch (RemoteException e) {
                    Wt.c.b(e, "show overlay display from: %s", new Object[] {callerPackage});
                }
                break;
            }
            case 19:
                ZD queueOwner = (ZD) this.target;
                queueOwner.getClass();
                Uu update = (Uu) this.primary;
                // On every update the period list from g is stored in m after passing through
                // Xu.q.
                nv periods = update.g();
                wE analytics = queueOwner.c;

                pE player = analytics.r;
                q6 queueTracker = analytics.o;
                queueTracker.m = Xu.q(periods);
                // An empty list keeps the earlier p and q, and secondary is then never read.
                if (!periods.isEmpty()) {
                    queueTracker.p = (oG) periods.get(0);
                    oG readingPeriod = (oG) this.secondary;
                    // Calling getClass makes a null secondary throw before q is overwritten.
                    readingPeriod.getClass();
                    queueTracker.q = readingPeriod;
                }
                // o is built only while it is still null, from the player and the m, p and l
                // fields as they stand now.
                if (queueTracker.o == null) {
                    queueTracker.o = q6.v(player, (Xu) queueTracker.m, (oG) queueTracker.p, (Kd) queueTracker.l);
                }
                // z runs with player.l1 whether or not the list was empty.
                queueTracker.z(player.l1());
                break;
            case 20:
                sq relay = (sq) this.target;
                // A null pair throws here before c is called; first is cast to Integer and second
                // to oG.
                Pair pair = (Pair) this.primary;
                ((gE) relay.m).h.c((Integer) pair.first, (oG) pair.second, (lG) this.secondary);
                break;
            case 21:
                x_2 eventOwner = (x_2) this.target;
                eventOwner.getClass();
                wE eventCollector = eventOwner.b.l.B;

                rE eventTime = eventCollector.i();
                eventCollector.f(eventTime, 1009, new uE(eventTime, (v0_2) this.primary, (yD) this.secondary));
                break;
            case 22:
                // Passes 0, the rF's a field and secondary to c on the sG in primary.
                oG periodId = ((rF) this.target).a;
                ((sG) this.primary).c(0, periodId, (lG) this.secondary);
                break;
            case 23:
                SignalRequest signalRequest = (SignalRequest) this.target;
                Bundle extras = (Bundle) this.primary;

                signalRequest.getClass();
                // The getClass calls only check for null, and a null CookieManager counts as not
                // accepting third-party cookies.
                ServiceRegistry.INSTANCE.cookieSupport.getClass();
                CookieManager cookieManager = Cache.getCookieManager();
                boolean acceptThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false;
                // The flag is written into extras before the builder copies them in, so the
                // request built below carries accept_3p_cookie.
                extras.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);

                AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0).addNetworkExtras(extras, AdMobAdapter.class);

                AdRequestData request = new AdRequestData(builder);

                // The query uses the context of the SignalRequest, not its web view, and secondary
                // is passed on as the Q7 argument.
                QueryGenerator.generate(signalRequest.context, request, (Q7) this.secondary);
                break;
            case 24: {
                SignalCache signalCache = (SignalCache) this.target;
                boolean acceptsCookies = false;

                signalCache.getClass();
                // Anything that is not a WebView, null included, counts as not accepting cookies
                // and uses the false key.
                Object view = primary;
                if (view instanceof WebView) {
                    ServiceRegistry.INSTANCE.cookieSupport.getClass();

                    CookieManager manager = Cache.getCookieManager();
                    if (manager != null) {
                        acceptsCookies = manager.acceptThirdPartyCookies((WebView) view);
                    }
                }

                // This boolean keys both maps, so callers that accept cookies and callers that do
                // not never share a cached signal or a wait list.
                Boolean key = Boolean.valueOf(acceptsCookies);
                HashMap cachedByCookie = signalCache.signals;
                CachedSignal cached = (CachedSignal) cachedByCookie.get(key);

                final Pair callbackPair = (Pair) this.secondary;
                // A cached signal that has not expired is delivered right away
                if (cached != null) {
                    ServiceRegistry.INSTANCE.clock.getClass();
                    // A signal whose expiresAt equals the current time already counts as expired.
                    if (cached.expiresAt > System.currentTimeMillis()) {
                        signalCache.deliver(cached, callbackPair, true);

                        break;
                    }
                }

                // A missing or expired signal falls through: the callback pair joins the wait list
                // for its key, created on first use, and nothing is delivered here.
                HashMap pendingByCookie = signalCache.waiting;
                List list = (List) pendingByCookie.get(key);
                if (list == null) {
                    list = new ArrayList();
                    pendingByCookie.put(key, list);
                }

                // The list keeps duplicates, so the same pair added twice is queued twice.
                list.add(callbackPair);
                break;
            }

            case 25: {
                Cl cl = (Cl) this.target;

                cl.getClass();
                // Works on a copy of the map in field a, so that map stays untouched until method
                // a receives the merged copy.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(cl.a);

                String actionName = (String) this.primary;
                // Only a non-empty primary adds the action key.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(actionName)) {
                    concurrentHashMap.put("action", actionName);
                }
                int index = 0;

                // A pair is skipped when its first or second is null or empty, which also keeps
                // nulls out of the ConcurrentHashMap. A later pair with the same first overwrites
                // an earlier one, and a pair whose first is "action" overwrites primary.
                while (true) {
                    Pair[] pairs = (Pair[]) secondary;
                    if (index < pairs.length) {
                        Pair entry = pairs[index];
                        String first = (String) entry.first;
                        String second = (String) entry.second;
                        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                            concurrentHashMap.put(first, second);
                        }
                        index++;

                    } else {
                        // Method a is called once, after every pair is read; an empty array still
                        // sends the copy with only the action key, if any.
                        cl.a(concurrentHashMap, false);
                        break;
                    }
                }
                break;
            }

            default: {
                // Every kind outside 0 to 25 runs this branch: the request's payload and the
                // context in target build a dc, whose p receives secondary.
                AdRequestData adRequest = (AdRequestData) this.primary;
                Context appContext = (Context) this.target;
                RequestPayload payload = adRequest.payload;
                new dc(0, appContext, payload).p((QueryCallback) this.secondary);
                break;
            }


        }
    }

    /**
     * The caller chooses kind and must pass objects that match that case's casts; target is the
     * first argument but primary is the second.
     */
    public TaskRunnable(Object target, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaskRunnable(int kind) {
        this.kind = kind;
    }


    /**
     * Kind 12: extra goes to target rather than primary, the order case 12 reads them in.
     */
    public TaskRunnable(ae owner, String what, String extra) {
        this.kind = 12;
        this.primary = what;
        this.target = extra;
        this.secondary = owner;
    }

    /**
     * Kind 5: the handler array is walked in order, so an earlier handler that returns true keeps
     * later ones from running.
     */
    public TaskRunnable(String action, String args, ActionHandler[] actions) {
        this.kind = 5;
        this.primary = action;
        this.target = args;
        this.secondary = actions;
    }

    /**
     * Kind 1: waitFor gates the start of work, and output receives the future from startWork or
     * any failure.
     */
    public TaskRunnable(WorkRunner runner, SettableResult waitFor, SettableResult output) {
        this.kind = 1;
        this.primary = runner;
        this.secondary = waitFor;
        this.target = output;
    }

    /**
     * Kind 2: the description only labels the log lines written on cancellation or failure.
     */
    public TaskRunnable(WorkRunner runner, SettableResult resultFuture, String description) {
        this.kind = 2;
        this.target = runner;
        this.secondary = resultFuture;
        this.primary = description;
    }

    /**
     * Kind 7: workId is looked up in workDatabase, and the record is added to tracker only if it
     * has constraints.
     */
    public TaskRunnable(WorkTracker tracker, WorkDatabase workDatabase, String workId) {
        this.kind = 7;
        this.secondary = tracker;
        this.target = workDatabase;
        this.primary = workId;
    }

}
