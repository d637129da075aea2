/*
 * Implements many small callback interfaces on one class, and the constructor-assigned kind picks
 * the branch in methods such as create and handleMessage. Every callback reads its collaborator
 * from the untyped target field and casts it on each call, so calling a method that does not match
 * the stored object throws ClassCastException. Constructors either store a given object directly
 * or build one: a channel, a list, a weak ad reference or a content provider client. Other methods
 * forward to the target after small computations, such as elapsed times, decorated view edges, a
 * localized string lookup or a job id counter kept in a database preference.
 */
package app.support

import adclient.PaidEventWrapper
import adlog.AdLog
import adsession.AdSession

import android.app.Application
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase

import bridge.HandlerBridge
import callbacks.CallbackBridge
import calls.CallHandler
import calls.CallResult
import channel.Channel
import codec.JsonCodec
import codec.MessageHandler
import codec.MethodHandler
import codec.StandardCodec
import codec.StringCodec
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.Jb
import com.google.android.gms.internal.ads.O3
import com.google.android.gms.internal.ads.P3
import com.google.android.gms.internal.ads.Q3
import com.google.android.gms.internal.ads.Sd
import com.google.android.gms.internal.ads.ft
import com.google.android.gms.internal.ads.pf
import common.Ref
import common.ValuePair
import completion.CompletionListener
import events.Event
import events.EventListener
import events.TimingListener
import flow.Collector
import flow.Stream
import flowimpl.CheckedCollector
import fonts.QueryWrapper
import hosts.Host
import inject.AppInstance
import inject.BridgeInstance
import inject.Checks
import inject.DelegateProvider
import inject.Dependencies
import inject.InstanceProvider
import inject.StateHolder
import layout.BoundsCallback
import layout.ChildLayout
import layout.ChildParams
import localization.Localizer
import menu.MenuCallback
import menu.MenuGroup
import menu.SubMenuGroup
import menuview.MenuDisplay
import messaging.Messenger
import messaging.Reply
import nativead.TemplateAd
import processtext.TextProcessor
import profile.InstallCallback
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteimpl.FrameworkOpenHelper
import streams.SourceStream
import templatestyle.TemplateStyle
import timing.TimedSource
import workprefs.PreferenceEntry

import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayList

import kotlin.coroutines.coroutineContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Several callback implementations merged into one class; [kind] decides the behaviour.
 */
class MultiSourceAdapter : OpenHelperFactory, QueryWrapper, InstanceProvider, TimingListener,
        Stream, MessageHandler, ft, pf, O3, MethodHandler, InstallCallback, BoundsCallback,
        CompletionListener, EventListener, MenuCallback {

    /**
     * Fixed at construction and used by the when-branches in create, handleMessage and the
     * messenger constructor to pick behaviour.
     */
    val kind: Int

    companion object {
        @JvmStatic
        fun isDialChar(code: Int): Boolean {
            // Accepts codes 48 through 57 inclusive, plus 35 and 42. For example, 50 and 42 give
            // true, while 47 and 58 give false.
            return (code in 48..57) || code == 35 || code == 42
        }
    }

    /**
     * Leaves target null, so any callback that casts target to a non-null type fails until target
     * is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        target = obj
    }

    /**
     * With kind 20, a HandlerBridge wrapping this adapter handles the spellcheck channel, and
     * target stays null. Any other kind sets a navigation channel with a JSON codec as target and
     * hands it a CallHandler.
     */
    constructor(messenger: Messenger, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                val handler = HandlerBridge(this, 17)
                Channel(messenger, "flutter/spellcheck", StandardCodec.INSTANCE, 10).setHandler(handler)
            }

            else -> {
                val handler = CallHandler(0)
                val channel = Channel(messenger, "flutter/navigation", JsonCodec.INSTANCE, 10)
                target = channel
                channel.setHandler(handler)
            }
        }
    }

    /**
     * Always kind 11 with an empty list as target; snapshot reads this list.
     */
    constructor() {
        this.kind = 11
        target = ArrayList<Any?>()
    }

    /**
     * Keeps the ad only weakly, so n returns early once the ad has been collected.
     */
    constructor(ad: TemplateAd) {
        this.kind = 25
        target = WeakReference(ad)
    }

    /**
     * The acquired client may be null; query then returns null and close does nothing.
     */
    constructor(context: Context, uri: Uri) {
        this.kind = 3
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * The single collaborator that every callback casts to its own expected type; it is nullable
     * and mutable.
     */
    var target: Any? = null

    /**
     * Ignores all four arguments and calls c0 on the session's listener, doing nothing when the
     * listener is null.
     */
    override fun F(first: String?, code: Int, second: String?, flag: Boolean) {
        (target as AdSession).listener?.c0()
    }

    // -------------------------------------------------------------------------
    // create() method behavior varies by kind
    // -------------------------------------------------------------------------
    override fun create(): Any? {
        // Kind 4 wraps the Application held in a Ref, and kind 5 needs the shared Dependencies to
        // be non-null. Every other kind delegates to a DelegateProvider target and throws
        // IllegalStateException when it is null.
        return when (kind) {
            4 -> {
                val app = (target as Ref).value as Application
                AppInstance(app)
            }

            5 -> {
                val shared = Dependencies.shared
                Checks.checkNotNull(shared)
                BridgeInstance(target as HandlerBridge, shared)
            }

            else -> {
                val delegate = target as DelegateProvider?
                if (delegate == null) {
                    throw IllegalStateException()
                }
                delegate.create()
            }
        }
    }

    override fun recordTiming(startTime: Long, code: Int) {
        // Elapsed time is wall-clock milliseconds since startTime; for example, a start of 1000
        // read at 1250 records 250.
        val elapsed = System.currentTimeMillis() - startTime
        (target as TimedSource).tracker.record(elapsed, code)
    }

    override fun logEvent(startTime: Long, message: String?, code: Int) {
        // Records a failure with the same elapsed-time rule as recordTiming, passing null for the
        // two middle values.
        val elapsed = System.currentTimeMillis() - startTime
        (target as TimedSource).tracker.recordFailure(code, elapsed, null, null, message)
    }

    override fun dispatchEvent(eventBase: MenuGroup, activePause: Boolean) {
        // For a submenu, the whole menu tree is closed from its root before the event is forwarded
        // to the display's callback.
        if (eventBase is SubMenuGroup) {
            eventBase.parentMenu.rootMenu().close(false)
        }
        (target as MenuDisplay).callback?.dispatchEvent(eventBase, activePause)
    }

    override fun hasDispatched(eventBase: MenuGroup): Boolean {
        val display = target as MenuDisplay
        // The display's own top menu is never reported as dispatched.
        if (eventBase == display.menu) {
            return false
        }
        (eventBase as SubMenuGroup).item!!
        // Reports false when the display has no callback.
        return display.callback?.hasDispatched(eventBase) ?: false
    }

    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun onEvent(event: Event) {
        (target as StateHolder).setActive(false)
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client, as left by a failed acquire, yields a null cursor rather than an
        // exception.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // Uses a fixed selection with one placeholder, so selectionArgs must supply exactly
            // one value.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A remote failure is logged and turned into a null cursor, so callers must handle
            // null.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun handleMessage(call: ValuePair, result: CallResult) {
        // Kind 16 only casts target and returns without answering. Kind 17 serves localization
        // calls, and every other kind serves text-processing calls. The kind 17 and default
        // branches read their handler from the second slot of a ValuePair target.
        when (kind) {
            16 -> {
                target as Host
                return
            }

            17 -> {
                val holder = target as ValuePair
                // When no handler is set, the call gets no result at all, not even notImplemented.
                if (holder.second as MultiSourceAdapter? != null) {
                    val method = call.first as String
                    if (method != "Localization.getStringResource") {
                        result.notImplemented()
                    } else {
                        val arguments = call.second as JSONObject
                        try {
                            val key = arguments.getString("key")
                            // Locale is optional; without it the string resolves in the context's
                            // current configuration.
                            val locale = if (arguments.has("locale")) arguments.getString("locale") else null
                            result.success((holder.second as MultiSourceAdapter).getLocalizedString(key, locale))
                        } catch (e: JSONException) {
                            // A missing or mistyped "key" ends up here as an error result, not as
                            // a thrown exception.
                            result.error(null, "error", e.message)
                        }
                    }
                }
                return
            }

            else -> {
                val holder = target as ValuePair
                val processor = holder.second as TextProcessor?
                if (processor != null) {
                    val method = call.first as String
                    val arguments = call.second
                    if (method == "ProcessText.processTextAction") {
                        try {
                            // parse arguments
                            val list = arguments as ArrayList<*>
                            // Arguments must be a list of exactly this order: action id, text and
                            // a read-only flag. A wrong element type throws ClassCastException,
                            // which the IllegalStateException handler does not catch.
                            val actionId = list[0] as String
                            val text = list[1] as String
                            val readOnly = list[2] as Boolean
                            processor.processTextAction(actionId, text, readOnly, result)
                        } catch (e: IllegalStateException) {
                            result.error(null, "error", e.message)
                        }
                    } else if (method == "ProcessText.queryTextActions") {
                        try {
                            result.success(processor.queryTextActions())
                        } catch (e: IllegalStateException) {
                            result.error(null, "error", e.message)
                        }
                    } else {
                        result.notImplemented()
                    }
                }
            }
        }
    }

    fun getLocalizedString(key: String, localeStr: String?): String? {
        // Resolves the string resource named by key in the app package. When a locale string is
        // given, lookup goes through a configuration-derived context, so only the locale changes.
        val localizer = target as Localizer
        val context: Context = localizer.context
        var baseContext: Context = localizer.context
        if (localeStr != null) {
            val locale = Localizer.parseLocale(localeStr)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            baseContext = context.createConfigurationContext(config)
        }
        // getIdentifier returns 0 for an unknown name, which is mapped to null below instead of
        // throwing.
        val identifier: Int = baseContext.resources.getIdentifier(key, "string", context.packageName)
        return if (identifier != 0) baseContext.resources.getString(identifier) else null
    }

    override fun createDatabaseOpenHelper(config: P3): OpenHelper {
        // Checks run in this order, callback then context then name, so the first missing one
        // decides the exception message.
        val callback = config.o as CallbackBridge?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val context = target as Context?
        if (context == null) {
            throw IllegalArgumentException("Must set a non-null context to create the configuration.")
        }
        val name = config.n_3 as String?
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }

        // The validated values are repackaged in a new configuration with the flag set to true,
        // and the helper is built from its fields.
        val configuration = P3(context, name, callback, true)
        return FrameworkOpenHelper(
            configuration.m as Context,
            configuration.n_3 as String,
            configuration.o as CallbackBridge,
            configuration.l
        )
    }

    override fun sendBinary(byteBuffer: ByteBuffer?, reply: Reply?) {
        StringCodec.decode(byteBuffer)
        target as Messenger
    }

    /**
     * Left edge minus decoration inset and margin; for example, left 100, inset 8 and margin 4
     * give 88.
     */
    override fun getDecoratedLeft(view: View): Int {
        val params = view.layoutParams as ChildParams
        target as ChildLayout
        return view.left - params.decorInsets.left - params.leftMargin
    }

    override fun getScrollRange(): Int {
        val layout = target as ChildLayout
        // Visible extent ends at the right padding; for example, width 500 with padding 20 gives
        // 480.
        return layout.width - layout.paddingRight()
    }

    override fun getItemCount(): Int {
        return (target as ChildLayout).paddingLeft()
    }

    override fun reportInstallResult(code: Int, data: Serializable?) {
        // An unlisted code such as 9 leaves the message empty but still logs and stores the code.
        var message = ""
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {}
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to a Throwable, so data must be
        // null or a Throwable for them.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun g(q3: Q3) {
        (target as Sd).c(q3)
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onComplete() {
        (target as CallResult).success(null)
    }

    override suspend fun collect(collector: Collector) {
        // Wraps the collector with the caller's coroutine context so that emissions can be checked
        // against it.
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            (target as SourceStream).collectInto(checked)
        } finally {
            // Runs in finally, so the checked collector is released even when collection throws or
            // is cancelled.
            checked.release()
        }
    }

    override fun n(jb: Jb) {
        val ref = target as WeakReference<*>
        // Returns silently when the weakly held ad has already been collected.
        val ad = ref.get() as TemplateAd? ?: return
        val styleConfig = ad.styleConfig
        val templateView = (ad.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(styleConfig.templateType.layoutId, null) as TemplateView

        // Starts from a default style and copies only non-null fields, so absent settings keep the
        // defaults; the same pattern repeats for each of the four text styles.
        val style = TemplateStyle()
        val mainBackground = styleConfig.mainBackground
        if (mainBackground != null) {
            style.mainBackgroundColor = mainBackground
        }
        val callToAction = styleConfig.callToActionStyle
        if (callToAction != null) {
            val background = callToAction.backgroundColor
            if (background != null) {
                style.callToActionBackgroundColor = background
            }
            val textColor = callToAction.textColor
            if (textColor != null) {
                style.callToActionTypefaceColor = textColor.color
            }
            val fontStyle = callToAction.fontStyle
            if (fontStyle != null) {
                style.callToActionTextTypeface = fontStyle.typeface()
            }
            if (callToAction.size() != null) {
                style.callToActionTextSize = callToAction.size()
            }
        }
        val primary = styleConfig.primaryTextStyle
        if (primary != null) {
            val background = primary.backgroundColor
            if (background != null) {
                style.primaryTextBackgroundColor = background
            }
            val textColor = primary.textColor
            if (textColor != null) {
                style.primaryTextTypefaceColor = textColor.color
            }
            val fontStyle = primary.fontStyle
            if (fontStyle != null) {
                style.primaryTextTypeface = fontStyle.typeface()
            }
            if (primary.size() != null) {
                style.primaryTextSize = primary.size()
            }
        }
        val secondary = styleConfig.secondaryTextStyle
        if (secondary != null) {
            val background = secondary.backgroundColor
            if (background != null) {
                style.secondaryTextBackgroundColor = background
            }
            val textColor = secondary.textColor
            if (textColor != null) {
                style.secondaryTextTypefaceColor = textColor.color
            }
            val fontStyle = secondary.fontStyle
            if (fontStyle != null) {
                style.secondaryTextTypeface = fontStyle.typeface()
            }
            if (secondary.size() != null) {
                style.secondaryTextSize = secondary.size()
            }
        }
        val tertiary = styleConfig.tertiaryTextStyle
        if (tertiary != null) {
            val background = tertiary.backgroundColor
            if (background != null) {
                style.tertiaryTextBackgroundColor = background
            }
            val textColor = tertiary.textColor
            if (textColor != null) {
                style.tertiaryTextTypefaceColor = textColor.color
            }
            val fontStyle = tertiary.fontStyle
            if (fontStyle != null) {
                style.tertiaryTextTypeface = fontStyle.typeface()
            }
            if (tertiary.size() != null) {
                style.tertiaryTextSize = tertiary.size()
            }
        }
        // Styles are applied before the native ad is bound to the inflated view, and the view is
        // stored on the ad.
        templateView.setStyles(style)
        ad.templateView = templateView
        templateView.setNativeAd(jb)
        val manager = ad.manager
        val listener = CallbackBridge(1, manager, ad)
        // A failure to register the paid-event listener is only logged, and the manager is still
        // notified below.
        try {
            jb.a.i2(PaidEventWrapper(listener))
        } catch (e: RemoteException) {
            AdLog.error("Failed to setOnPaidEventListener", e)
        }
        manager.z(ad.adId, jb.g())
    }

    override fun getDecoratedRight(view: View): Int {
        val params = view.layoutParams as ChildParams
        target as ChildLayout
        // Right edge plus inset and margin; for example, right 200, inset 8 and margin 4 give 212.
        return view.right + params.decorInsets.right + params.rightMargin
    }

    override fun findViewAt(index: Int): View? {
        return (target as ChildLayout).childAt(index)
    }

    /**
     * Returns a snapshot list of all current items.
     */
    fun snapshot(): List<*> {
        val arrayList = target as ArrayList<*>
        // The empty check runs without the lock, and an empty list returns a shared empty list
        // instead of a new copy.
        if (arrayList.isEmpty()) {
            return emptyList<Any?>()
        }
        // Copies under the list's own monitor, so writers that lock the same list cannot change it
        // mid-copy.
        synchronized(arrayList) {
            return ArrayList(arrayList)
        }
    }

    fun nextJobSchedulerId(maxId: Int): Int {
        // Locks on the class object, so all instances share one counter sequence within the
        // process.
        return synchronized(MultiSourceAdapter::class.java) {
            val database = target as WorkDatabase
            database.beginTransaction()
            val current = try {
                // A missing preference starts at 0. The stored value is advanced by one, wrapping
                // from Int.MAX_VALUE to 0, and the pre-increment value is returned.
                val stored = database.preferenceDao().getLongValue("next_job_scheduler_id")
                val value = stored?.toInt() ?: 0
                val next = if (value == Int.MAX_VALUE) 0 else value + 1
                database.preferenceDao().insertPreference(PreferenceEntry("next_job_scheduler_id", next.toLong()))
                database.setTransactionSuccessful()
                value
            } finally {
                database.endTransaction()
            }
            // Example: with maxId 100 and stored value 150, 151 is written, then the out-of-range
            // branch overwrites it with 1 and returns 0. With no stored value, 1 is written and 0
            // returned.
            if (current in 0..maxId) {
                current
            } else {
                // Out of range: restart the counter and hand out 0
                (target as WorkDatabase).preferenceDao()
                    .insertPreference(PreferenceEntry("next_job_scheduler_id", 1L))
                0
            }
        }
    }
}
