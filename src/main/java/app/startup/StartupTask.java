/*
 * Carries out one of several unrelated deferred jobs, chosen by an integer kind, using target and
 * argument objects whose types depend on that kind. Kind 0 stops an activity through
 * ActivityRecreator's reflective methods. Kind 1 performs the one-time startup of an AppContext
 * measurement service, kind 2 installs an event interceptor, and kind 3 sends consent settings to
 * a bound measurement service. Kind 4 delivers a task completion while holding a lock, and any
 * other kind hands a Payload to a HostRouter handler. Startup first builds and initializes the
 * AppContext components, counting each one, then resolves app identity, applies consent and
 * first-run timestamps, and reconciles stored app ids before collection starts. Any throwable that
 * escapes a job is rethrown from run without being wrapped.
 */
package app.startup;

import app.callbacks.ServiceCallbacks;
import app.checks.Preconditions;
import app.events.AnalyticsPipeline;
import app.events.AppContext;
import app.events.AppIdentity;
import app.events.ComponentBase2;
import app.events.ConditionalPropertyHost;
import app.events.ConfigFlags;
import app.events.ConsentSettings;
import app.events.ConsentStatus;
import app.events.ConsentUpdateTask;
import app.events.Constants;
import app.events.Diagnostics;
import app.events.EventBuilder;
import app.events.EventScheduler;
import app.events.IMeasurementService;
import app.events.InitGuard;
import app.events.IntervalTimer;
import app.events.LogFactory;
import app.events.Logger;
import app.events.PreferencesStore;
import app.events.ReceiverRegistry;
import app.events.RequestArgs;
import app.events.ResourceUtils;
import app.events.StatusFlag;
import app.events.StringValueStore;
import app.events.TimestampStore;
import app.messages.Payload;
import app.routing.HostRouter;
import app.services.PlayServicesInit;
import app.tasks.CompletionHandler;
import app.tasks.Task;
import app.util.EnvironmentCheck;
import app.util.PackageWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.T4_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several deferred jobs, selected by {@code kind}.
 */
public final class StartupTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 pick a specific job, and every other value, negatives
     * included, falls to the HostRouter dispatch.
     */
    public final int kind;
    /**
     * Object the job acts on, cast per kind: the activity passed to the stop method, the
     * AppContext, the ConditionalPropertyHost, the EventScheduler, the CompletionHandler, or the
     * HostRouter.
     */
    public final Object target;
    /**
     * Second input, cast per kind: the receiver of the reflective stop call, the RequestArgs, the
     * new interceptor, the ConsentSettings, the finished Task, or the Payload.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; casting to the types the kind expects happens only inside
     * run, so a mismatch surfaces as a ClassCastException there.
     */
    public StartupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Calls the listener while holding the handler's lock, so this completion cannot interleave
     * with other code that synchronizes on the same lock object.
     */
    private final void runLocked() {
        synchronized (((CompletionHandler) this.target).lock) {
            ((CompletionHandler) this.target).listener.onComplete((Task) this.argument);
        }
    }

    @Override
    public final void run() {
        // The outer try catches everything thrown by any branch, checked exceptions from
        // reflection included, and passes it to rethrowUnchecked.
        try {
            Method method;
            switch (this.kind) {
                case 0:
                    try {
                        // The variant that takes a reason string is preferred when it was
                        // resolved; otherwise the shorter signature is used.
                        method = ActivityRecreator.stopMethodWithReason;
                        if (method != null) {
                            // this.argument is the receiver of the reflective call, and
                            // this.target is passed as its first parameter, followed by false and
                            // the reason text.
                            method.invoke(this.argument, this.target, false, "AppCompat recreation");
                        } else {
                            // Same call without the reason; stopMethod must be non-null here, or
                            // the resulting exception is caught and logged below.
                            ActivityRecreator.stopMethod.invoke(this.argument, this.target, false);
                        }
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException whose message starts with the exact text
                        // "Unable to stop" is propagated; subclasses or other messages fall
                        // through and are silently dropped.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null &&
                            e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable th) {
                        // Every other failure from the reflective call is logged and swallowed, so
                        // the recreation job ends normally.
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    }
                    break;

                case 1:
                    // Startup needs the scheduler component present, and checkThread is called on
                    // it before any component is created.
                    AppContext service = (AppContext) this.target;
                    InitGuard initGuard = service.scheduler;
                    AppContext.checkComponent(initGuard);
                    initGuard.checkThread();
                    // Components are created and initialized in a fixed order, pipeline, identity,
                    // local store, then scheduler, and each one is assigned onto the service only
                    // after its own set-up call.
                    AnalyticsPipeline eventBatcher = new AnalyticsPipeline(service);
                    eventBatcher.setUp();
                    service.storage = eventBatcher;
                    RequestArgs loggerTask = (RequestArgs) this.argument;
                    // The version number from the request is copied onto the identity before
                    // initialize() runs, so initialization sees it.
                    long versionNumber = loggerTask.versionNumber;
                    AppIdentity appIdentity = new AppIdentity(service);
                    appIdentity.versionNumber = versionNumber;
                    appIdentity.initialize();
                    service.identity = appIdentity;
                    ComponentBase2 loggerStore = new ComponentBase2(service);
                    loggerStore.initialize();
                    service.localStore = loggerStore;
                    EventScheduler processor = new EventScheduler(service);
                    processor.initialize();
                    service.remoteService = processor;
                    // EventBuilder, PreferencesStore and AppIdentity each guard against double
                    // initialization with their own initialized flag; a second startup on the same
                    // service throws IllegalStateException at the first guard it hits.
                    EventBuilder builder = service.utils;
                    if (builder.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    builder.checkThread();
                    // A SecureRandom long seeds the builder's random id; a zero draw is retried
                    // once, and if the retry is also zero a warning is logged and the zero is
                    // stored. Example: draws 0 then 42 give randomId 42.
                    Random random = new SecureRandom();
                    long previous = random.nextLong();
                    if (previous == 0) {
                        previous = random.nextLong();
                        if (previous == 0) {
                            builder.getLog().warning.log("Utils falling back to Random for random id");
                        }
                    }
                    builder.randomId.set(previous);
                    ((AppContext) builder.app).initializedCount.incrementAndGet();
                    // Each completed component increments the shared initializedCount before
                    // setting its own flag; that count is later compared with componentCount.
                    builder.initialized = true;
                    PreferencesStore preferencesStore = service.preferences;
                    if (preferencesStore.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    AppContext appContext = (AppContext) preferencesStore.app;
                    Context context = appContext.context;
                    // Opens the measurement preferences file in private mode (0); every later
                    // preference read and write in this method goes through it.
                    preferencesStore.prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                    // has_been_opened is read before being set, so the stored hasBeenOpened is
                    // false only on the very first startup; later runs read true.
                    preferencesStore.hasBeenOpened = preferencesStore.prefs.getBoolean("has_been_opened", false);
                    if (!preferencesStore.hasBeenOpened) {
                        SharedPreferences.Editor edit = preferencesStore.prefs.edit();
                        edit.putBoolean("has_been_opened", true);
                        edit.apply();
                    }
                    // A negative configured interval is clamped to zero, e.g. -5 becomes 0, before
                    // the IntervalTimer is built with it.
                    long max = Math.max(0L, Constants.TIMER_INTERVAL.get(null).longValue());
                    preferencesStore.timer = new IntervalTimer(preferencesStore, max);
                    ((AppContext) preferencesStore.app).initializedCount.incrementAndGet();
                    preferencesStore.initialized = true;
                    // Callbacks are created after the preferences store has finished initializing,
                    // and before the identity is resolved.
                    service.callbacks = new ServiceCallbacks(service);
                    AppIdentity identity = service.identity;
                    // Rechecks the AppIdentity created above; it must not already have been
                    // initialized.
                    if (identity.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    // Defaults that survive when PackageManager is missing or a lookup fails:
                    // installer "unknown", version and app name "Unknown".
                    String installer = "unknown";
                    String versionName = "Unknown";
                    String appName = "Unknown";
                    String packageName = ((AppContext) identity.app).context.getPackageName();
                    PackageManager packageManager = ((AppContext) identity.app).context.getPackageManager();
                    // Integer.MIN_VALUE marks an unknown version code; it is kept whenever package
                    // info cannot be read.
                    int versionCode = Integer.MIN_VALUE;
                    // Without a PackageManager, the installer, name and version keep their
                    // defaults and only an error is logged.
                    if (packageManager == null) {
                        identity.getLog().error.logArg(LogFactory.formatId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                        versionCode = Integer.MIN_VALUE;
                    } else {
                        try {
                            // An IllegalArgumentException here is logged and the installer stays
                            // "unknown".
                            installer = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e2) {
                            identity.getLog().error.logArg(LogFactory.formatId(packageName), "Error retrieving app installer package name. appId");
                        }
                        // A null installer is recorded as "manual_install", and the store package
                        // name "com.android.vending" is recorded as an empty string; any other
                        // installer name is kept as returned.
                        if (installer == null) {
                            installer = "manual_install";
                        } else if ("com.android.vending".equals(installer)) {
                            installer = "";
                        }
                        try {
                            // A null PackageInfo leaves name, version name and version code at
                            // their defaults without logging.
                            PackageInfo packageInfo = packageManager.getPackageInfo(((AppContext) identity.app).context.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence charSequence = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(charSequence)) {
                                    appName = charSequence.toString();
                                }
                                // versionName is copied as is and may be null.
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e3) {
                            identity.getLog().error.logArgs(LogFactory.formatId(packageName), appName, "Error retrieving package info. appId, appName");
                            // A missing package resets the version code to the sentinel and logs
                            // the app name that was resolved so far, usually "Unknown".
                            versionCode = Integer.MIN_VALUE;
                        }
                    }
                    // The resolved values are written even on the failure paths, so identity
                    // fields are never left unset; installTime is fixed at zero.
                    identity.packageName = packageName;
                    identity.installerPackage = installer;
                    identity.versionName = versionName;
                    identity.versionCode = versionCode;
                    identity.installTime = 0L;
                    Context context4 = ((AppContext) identity.app).context;
                    Preconditions.checkNotNull(context4, "Context must not be null.");
                    Status status;
                    // The PlayServicesInit singleton is created lazily under its class lock, and
                    // the status is read under the same lock so a concurrent first creation is
                    // seen complete.
                    synchronized (PlayServicesInit.LOCK) {
                        if (PlayServicesInit.instance == null) {
                            PlayServicesInit.instance = new PlayServicesInit(context4);
                        }
                        status = PlayServicesInit.instance.status;
                    }
                    // A non-null status with f no greater than zero counts as success; a null
                    // status means failure.
                    boolean statusOk = status != null && status.f <= 0;
                    // A custom app id counts only when it is non-empty and the service origin is
                    // exactly "am".
                    boolean hasCustomAppId = !TextUtils.isEmpty(((AppContext) identity.app).customAppId)
                            && "am".equals(((AppContext) identity.app).origin);
                    // Non-short-circuit OR over two values already computed: either a good status
                    // or a usable custom app id makes measurement available.
                    boolean available = statusOk | hasCustomAppId;
                    // Failure is logged with the status fields when there is a status, and with a
                    // fixed message when there is none.
                    if (!available) {
                        if (status == null) {
                            identity.getLog().initError.log("GoogleService failed to initialize (no status)");
                        } else {
                            identity.getLog().initError.logArgs(status.f, status.g, "GoogleService failed to initialize, status");
                        }
                    }
                    boolean collectionEnabled;
                    if (available) {
                        // Each collection state is logged with its reason; any value outside 0 to
                        // 8 also logs an init error.
                        int state = ((AppContext) identity.app).getCollectionState();
                        switch (state) {
                            case 0:
                                identity.getLog().verbose.log("App measurement collection enabled");
                                break;
                            case 1:
                                identity.getLog().info.log("App measurement deactivated via the manifest");
                                break;
                            case 2:
                                identity.getLog().verbose.log("App measurement deactivated via the init parameters");
                                break;
                            case 3:
                                identity.getLog().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                                break;
                            case 4:
                                identity.getLog().info.log("App measurement disabled via the manifest");
                                break;
                            case 5:
                                identity.getLog().verbose.log("App measurement disabled via the init parameters");
                                break;
                            case 6:
                                identity.getLog().notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                                break;
                            case 7:
                                identity.getLog().info.log("App measurement disabled via the global data collection setting");
                                break;
                            case 8:
                                identity.getLog().info.log("App measurement disabled due to denied storage consent");
                                break;
                            default:
                                identity.getLog().info.log("App measurement disabled");
                                identity.getLog().initError.log("Invalid scion state in identity");
                                break;
                        }
                        // Collection counts as enabled only when measurement is available and the
                        // state is exactly 0; every other state, and unavailability, leaves it
                        // false.
                        collectionEnabled = state == 0;
                    } else {
                        collectionEnabled = false;
                    }
                    // All three ids are reset to empty strings before resolution, so a failure
                    // below leaves them empty rather than stale.
                    identity.googleAppId = "";
                    identity.admobAppId = "";
                    identity.gaAppId = "";
                    // The custom app id becomes the initial admob id; the resource lookups below
                    // may overwrite it, even with null when the resource is absent.
                    if (hasCustomAppId) {
                        identity.admobAppId = ((AppContext) identity.app).customAppId;
                    }
                    try {
                        ((T4_2) U4_2.f.b()).getClass();
                        String googleAppId;
                        // The google app id comes either from app resources or from
                        // PlayServicesInit.checkCall, depending on the RESOURCE_APP_ID flag; an
                        // empty or null result is stored as "".
                        if (((AppContext) identity.app).config.isEnabled(null, Constants.RESOURCE_APP_ID)) {
                            googleAppId = ResourceUtils.getGoogleAppId(((AppContext) identity.app).context);
                        } else {
                            googleAppId = PlayServicesInit.checkCall("getGoogleAppId").value;
                        }
                        identity.googleAppId = TextUtils.isEmpty(googleAppId) ? "" : googleAppId;
                        l4_2.a();
                        // With GA_APP_ID enabled, the ga_app_id string resource is read as well,
                        // and the admob id is read only when either the google id or the ga id is
                        // non-empty. Example: google "" and ga "x" still trigger the admob lookup.
                        if (((AppContext) identity.app).config.isEnabled(null, Constants.GA_APP_ID)) {
                            Context context5 = ((AppContext) identity.app).context;
                            Preconditions.requireNotNull(context5);
                            Resources resources = context5.getResources();
                            // resolves the package that holds the app's own resources
                            String resourcePackageName = resources.getResourcePackageName(2131624168);
                            int identifier = resources.getIdentifier("ga_app_id", "string", resourcePackageName);
                            // getIdentifier returns 0 for a missing resource, which maps to null
                            // here and then to "" when stored.
                            String gaAppId = identifier == 0 ? null : resources.getString(identifier);
                            identity.gaAppId = TextUtils.isEmpty(gaAppId) ? "" : gaAppId;
                            if (!TextUtils.isEmpty(googleAppId) || !TextUtils.isEmpty(gaAppId)) {
                                int identifier2 = resources.getIdentifier("admob_app_id", "string", resourcePackageName);
                                identity.admobAppId = identifier2 == 0 ? null : resources.getString(identifier2);
                            }
                        } else if (!TextUtils.isEmpty(googleAppId)) {
                            Context context7 = ((AppContext) identity.app).context;
                            Preconditions.requireNotNull(context7);
                            Resources resources3 = context7.getResources();
                            int identifier3 = resources3.getIdentifier("admob_app_id", "string", resources3.getResourcePackageName(2131624168));
                            identity.admobAppId = identifier3 == 0 ? null : resources3.getString(identifier3);
                        }
                        // The enabled message shows the google app id, or the admob id when the
                        // google id is empty.
                        if (collectionEnabled) {
                            identity.getLog().verbose.logArgs(identity.packageName,
                                    TextUtils.isEmpty(identity.googleAppId) ? identity.admobAppId : identity.googleAppId,
                                    "App measurement enabled for app package, google app id");
                        }
                    } catch (IllegalStateException e10) {
                        // An IllegalStateException from id resolution is logged; ids already
                        // assigned before the throw are kept.
                        identity.getLog().error.logArgs(LogFactory.formatId(packageName), e10, "Fetching Google App Id failed with exception. appId");
                    }
                    // Safelisted events start as null and stay null unless a valid list is loaded
                    // below.
                    identity.safelistedEvents = null;
                    ConfigFlags providerRegistry = ((AppContext) identity.app).config;
                    // getClass() dereferences the config, so a null config fails here with a
                    // NullPointerException.
                    providerRegistry.getClass();
                    Preconditions.checkNotEmpty("analytics.safelisted_events");
                    // The metadata entry holds an integer resource id that points at a string
                    // array; a missing bundle or key means no list.
                    BaseBundle bundle = providerRegistry.getMetadata();
                    Integer num;
                    if (bundle == null) {
                        providerRegistry.getLog().error.log("Failed to load metadata: Metadata bundle is null");
                        num = null;
                    } else if (bundle.containsKey("analytics.safelisted_events")) {
                        num = bundle.getInt("analytics.safelisted_events");
                    } else {
                        num = null;
                    }
                    List<String> safelisted;
                    if (num == null) {
                        safelisted = null;
                    } else {
                        try {
                            // A resource id that does not resolve is logged and treated as no
                            // list.
                            String[] stringArray = ((AppContext) providerRegistry.app).context.getResources().getStringArray(num);
                            safelisted = stringArray != null ? Arrays.asList(stringArray) : null;
                        } catch (Resources.NotFoundException e11) {
                            providerRegistry.getLog().error.logArg(e11, "Failed to load string array from metadata: resource not found");
                            safelisted = null;
                        }
                    }
                    // the list is kept only when every entry is a valid event name
                    boolean keepSafelisted = true;
                    // A null list leaves keepSafelisted true, which assigns null again, so the
                    // field stays null.
                    if (safelisted != null) {
                        if (safelisted.size() == 0) {
                            identity.getLog().notice.log("Safelisted event list is empty. Ignoring");
                            keepSafelisted = false;
                        } else {
                            for (String eventName : safelisted) {
                                // The first invalid name stops the scan and discards the whole
                                // list. Example: with three names where the second fails, the
                                // third is never checked and safelistedEvents stays null.
                                if (!identity.getUtils().isValidName("safelisted event", eventName)) {
                                    keepSafelisted = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (keepSafelisted) {
                        identity.safelistedEvents = safelisted;
                    }
                    // environmentFlag is 1 only when a PackageManager existed and EnvironmentCheck
                    // reports the context as set; otherwise it is 0.
                    if (packageManager != null) {
                        identity.environmentFlag = EnvironmentCheck.isSet(((AppContext) identity.app).context) ? 1 : 0;
                    } else {
                        identity.environmentFlag = 0;
                    }
                    ((AppContext) identity.app).initializedCount.incrementAndGet();
                    // After this point all components counted by initializedCount have had their
                    // chance to increment it.
                    identity.initialized = true;
                    LogFactory logFactory = service.log;
                    AppContext.checkComponent(logFactory);
                    // This fixed version number is logged once per startup, together with the hint
                    // for enabling verbose logging.
                    Long sdkVersion = 32053L;
                    Logger infoLog = logFactory.info;
                    infoLog.logArg(sdkVersion, "App measurement initialized, version");
                    AppContext.checkComponent(logFactory);
                    infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    // The identity must already be initialized before its package name is read for
                    // the debug hint.
                    appIdentity.checkInitialized();
                    String identityPackage = appIdentity.packageName;
                    // Debug-mode hints are logged only when no custom app id is configured.
                    if (TextUtils.isEmpty(service.customAppId)) {
                        String debugMessage;
                        // An empty package name never matches; otherwise the configured debug app
                        // is compared with this package to choose between the disable hint and the
                        // enable hint.
                        if (TextUtils.isEmpty(identityPackage) ? false
                                : ((AppContext) builder.app).config.getString("debug.firebase.analytics.app").equals(identityPackage)) {
                            AppContext.checkComponent(logFactory);
                            debugMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                        } else {
                            AppContext.checkComponent(logFactory);
                            String suffix = String.valueOf(identityPackage);
                            // The enable hint ends with the package name; when that name is empty
                            // the bare command text is logged instead.
                            debugMessage = suffix.length() != 0
                                    ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(suffix)
                                    : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                        }
                        infoLog.log(debugMessage);
                    }
                    AppContext.checkComponent(logFactory);
                    logFactory.debug.log("Debug-level message logging enabled");
                    // Compares the expected component count with the number of initialize() calls
                    // counted so far; a mismatch only logs an error and startup continues.
                    int componentCount = service.componentCount;
                    AtomicInteger initializedCount = service.initializedCount;
                    if (componentCount != initializedCount.get()) {
                        AppContext.checkComponent(logFactory);
                        Integer expected = componentCount;
                        Integer actual = initializedCount.get();
                        logFactory.error.logArgs(expected, actual, "Not all components initialized");
                    }
                    // The service is marked initialized before consent, timestamps and app ids are
                    // processed, so those steps run on a fully initialized service.
                    service.initialized = true;
                    // The request parameters may be null, in which case the consent values they
                    // carry are skipped.
                    com.google.android.gms.internal.measurement.f_2 params = loggerTask.params;
                    initGuard = service.scheduler;
                    AppContext.checkComponent(initGuard);
                    initGuard.checkThread();
                    B3_2.a();
                    long startTime = service.startTime;
                    ConditionalPropertyHost eventStore = service.propertyHost;
                    ConfigFlags providerRegistry2 = service.config;
                    preferencesStore = service.preferences;
                    // With PARAMS_CONSENT enabled, the stored consent is applied, possibly
                    // replaced first by consent taken from the startup parameters.
                    if (providerRegistry2.isEnabled(null, Constants.PARAMS_CONSENT)) {
                        AppContext.checkStore(preferencesStore);
                        ConsentStatus consentStatus = preferencesStore.getConsent();
                        if (params != null) {
                            BaseBundle consentArgs = params.k;
                            // Parameter consent uses source 40 and applies only when the stored
                            // consent_source is 40 or more. With nothing stored the default 100
                            // admits it; a stored source of 30 keeps the existing consent.
                            if (consentArgs != null && 40 <= preferencesStore.getSharedPrefs().getInt("consent_source", 100)) {
                                Boolean adStorage = ConsentStatus.parse(consentArgs.getString("ad_storage"));
                                Boolean analyticsStorage = ConsentStatus.parse(consentArgs.getString("analytics_storage"));
                                ConsentStatus consentStatus2 = new ConsentStatus(adStorage, analyticsStorage);
                                // Parameters with neither storage value parsed give a status equal
                                // to EMPTY and are ignored; otherwise they are saved with source
                                // 40 and startTime and become the status applied below.
                                if (!consentStatus2.equals(ConsentStatus.EMPTY)) {
                                    AppContext.checkService(eventStore);
                                    eventStore.setConsent(consentStatus2, 40, startTime);
                                    consentStatus = consentStatus2;
                                }
                            }
                        }
                        AppContext.checkService(eventStore);
                        // Applies either the stored consent or the one just taken from the
                        // parameters.
                        eventStore.applyConsent(consentStatus);
                    }
                    AppContext.checkStore(preferencesStore);
                    TimestampStore timestampStore = preferencesStore.firstRunTime;
                    // The first run time is written once, from the wall clock, when its stored
                    // value is still 0; later startups leave it alone.
                    if (timestampStore.get() == 0L) {
                        service.clock.getClass();
                        timestampStore.set(System.currentTimeMillis());
                    }
                    // The first open time is set to this startup's startTime when unset; the
                    // app-id change path below may reset it to the same value.
                    TimestampStore timestampStore2 = preferencesStore.firstOpenTime;
                    long firstOpen = timestampStore2.get();
                    logFactory = service.log;
                    if (firstOpen == 0L) {
                        AppContext.checkComponent(logFactory);
                        Long firstOpenTime = startTime;
                        logFactory.verbose.logArg(firstOpenTime, "Persisting first open");
                        timestampStore2.set(startTime);
                    }
                    // With CLEAR_PENDING enabled, the pending preference value is cleared only
                    // when the consent flag is both active and set.
                    if (providerRegistry2.isEnabled(null, Constants.CLEAR_PENDING)) {
                        AppContext.checkService(eventStore);
                        StatusFlag consentSource = eventStore.consentFlag;
                        if (consentSource.isActive() && consentSource.isSet()) {
                            PreferencesStore preferencesStore2 = consentSource.app.preferences;
                            AppContext.checkStore(preferencesStore2);
                            preferencesStore2.pendingValue.set(null);
                        }
                    }
                    // When the service is not ready and measurement is enabled, only diagnostics
                    // are logged; the id reconciliation and collection start below are skipped.
                    boolean ready = service.isReady();
                    EventBuilder utils = service.utils;
                    if (!ready) {
                        // Missing permissions and unregistered components are each logged, and the
                        // final error is logged whenever measurement is enabled, even if every
                        // check passed.
                        if (service.isMeasurementEnabled()) {
                            AppContext.checkStore(utils);
                            if (!utils.hasPermission("android.permission.INTERNET")) {
                                AppContext.checkComponent(logFactory);
                                logFactory.error.log("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppContext.checkComponent(logFactory);
                                logFactory.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context8 = service.context;
                            // The receiver and service registration checks run only when the
                            // package is not limited and the config has no override.
                            if (!PackageWrapper.of(context8).isLimited() && !providerRegistry2.hasOverride()) {
                                if (!ReceiverRegistry.isReceiverEnabled(context8)) {
                                    AppContext.checkComponent(logFactory);
                                    logFactory.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!EventBuilder.isServiceEnabled(context8)) {
                                    AppContext.checkComponent(logFactory);
                                    logFactory.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppContext.checkComponent(logFactory);
                            logFactory.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        AppIdentity currentIdentity = service.getIdentity();
                        currentIdentity.checkInitialized();
                        boolean isEmpty = TextUtils.isEmpty(currentIdentity.googleAppId);
                        // instanceValue may be cleared by an app-id change or by denied consent
                        // before it is handed to the event store.
                        StringValueStore consentVersionSetting = preferencesStore.instanceValue;
                        // app ids are stored unless both the google and admob ids are empty
                        boolean storeIds = true;
                        // A missing google app id alone does not stop storage; both it and the
                        // admob id must be empty.
                        if (isEmpty) {
                            AppIdentity admobIdentity = service.getIdentity();
                            admobIdentity.checkInitialized();
                            if (TextUtils.isEmpty(admobIdentity.admobAppId)) {
                                storeIds = false;
                            }
                        }
                        if (storeIds) {
                            // ensureInitialized runs before the current and stored ids are read
                            // for comparison.
                            service.ensureInitialized();
                            AppIdentity gmpIdentity = service.getIdentity();
                            gmpIdentity.checkInitialized();
                            String gmpAppId = gmpIdentity.googleAppId;
                            preferencesStore.checkThread();
                            String storedGmpAppId = preferencesStore.getSharedPrefs().getString("gmp_app_id", null);
                            AppIdentity admobIdentity = service.getIdentity();
                            admobIdentity.checkInitialized();
                            String admobAppId = admobIdentity.admobAppId;
                            preferencesStore.checkThread();
                            // When the current ids differ from those stored by an earlier run,
                            // stored state is reset: preferences, data store, remote service
                            // state, first open time and instance value.
                            if (EventBuilder.idsChanged(gmpAppId, storedGmpAppId, admobAppId, preferencesStore.getSharedPrefs().getString("admob_app_id", null))) {
                                AppContext.checkComponent(logFactory);
                                logFactory.info.log("Rechecking which service to use due to a GMP App Id change");
                                preferencesStore.checkThread();
                                preferencesStore.checkThread();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear so that its value,
                                // if one was stored, survives the reset.
                                if (preferencesStore.getSharedPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = preferencesStore.getSharedPrefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor edit2 = preferencesStore.getSharedPrefs().edit();
                                // The clear is applied first and the preserved flag is put in a
                                // separate edit afterward, so the flag is not wiped by the clear.
                                edit2.clear();
                                edit2.apply();
                                // When the flag was never stored it stays absent after the reset
                                // instead of being written with a default.
                                if (measurementEnabled != null) {
                                    preferencesStore.checkThread();
                                    SharedPreferences.Editor edit3 = preferencesStore.getSharedPrefs().edit();
                                    edit3.putBoolean("measurement_enabled", measurementEnabled);
                                    edit3.apply();
                                }
                                // The data store is emptied, and the remote service is reset and
                                // then restarted, so no state tied to the old ids carries over.
                                service.getDataStore().clear();
                                service.remoteService.resetState();
                                service.remoteService.restart();
                                // First open is recorded again as this startup's time, and the
                                // instance value is dropped.
                                timestampStore2.set(startTime);
                                consentVersionSetting.set(null);
                            }
                            // The current ids are written back every time this branch runs,
                            // including after a clear removed them, so the next startup compares
                            // against them.
                            AppIdentity savedGmpIdentity = service.getIdentity();
                            savedGmpIdentity.checkInitialized();
                            String newGmpAppId = savedGmpIdentity.googleAppId;
                            preferencesStore.checkThread();
                            SharedPreferences.Editor edit4 = preferencesStore.getSharedPrefs().edit();
                            edit4.putString("gmp_app_id", newGmpAppId);
                            edit4.apply();
                            AppIdentity savedAdmobIdentity = service.getIdentity();
                            savedAdmobIdentity.checkInitialized();
                            String newAdmobAppId = savedAdmobIdentity.admobAppId;
                            preferencesStore.checkThread();
                            SharedPreferences.Editor edit5 = preferencesStore.getSharedPrefs().edit();
                            edit5.putString("admob_app_id", newAdmobAppId);
                            edit5.apply();
                        }
                        B3_2.a();
                        // Under PARAMS_CONSENT, a consent that is not allowed clears the instance
                        // value before it is passed on.
                        if (providerRegistry2.isEnabled(null, Constants.PARAMS_CONSENT) && !preferencesStore.getConsent().isAllowed()) {
                            consentVersionSetting.set(null);
                        }
                        AppContext.checkService(eventStore);
                        // The event store receives the instance value, or null when it was cleared
                        // above.
                        eventStore.setInstanceValue(consentVersionSetting.get());
                        ((L3_2) M3_2.f.b()).getClass();
                        // With REMOTE_CONFIG_CHECK enabled, the remote config class is probed
                        // through the app's class loader; when it cannot be loaded, a non-empty
                        // rollout state is cleared with a warning.
                        if (providerRegistry2.isEnabled(null, Constants.REMOTE_CONFIG_CHECK)) {
                            AppContext.checkStore(utils);
                            try {
                                ((AppContext) utils.app).context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e15) {
                                StringValueStore consentVersion = preferencesStore.rolloutState;
                                if (!TextUtils.isEmpty(consentVersion.get())) {
                                    AppContext.checkComponent(logFactory);
                                    logFactory.warning.log("Remote config removed with active feature rollouts");
                                    consentVersion.set(null);
                                }
                            }
                        }
                        // With both ids empty, startup ends here after saving the stored flag:
                        // collection, the diagnostics timer and the fetch are not started.
                        AppIdentity checkedIdentity = service.getIdentity();
                        checkedIdentity.checkInitialized();
                        if (TextUtils.isEmpty(checkedIdentity.googleAppId)) {
                            AppIdentity checkedAdmobIdentity = service.getIdentity();
                            checkedAdmobIdentity.checkInitialized();
                            if (TextUtils.isEmpty(checkedAdmobIdentity.admobAppId)) {
                                boolean storedFlag = providerRegistry2.isEnabled(null, Constants.STORED_FLAG);
                                preferencesStore.storedFlag.set(storedFlag);
                                // Both exits from this branch save the same STORED_FLAG value, so
                                // the flag is written whichever path is taken.
                                return;
                            }
                        }
                        // The enabled state is read once and used both for the deferred-collection
                        // default and to decide whether to start the event store.
                        boolean d = service.isMeasurementEnabled();
                        // The deferred collection preference is written only when absent, and only
                        // when the config does not mark collection as deactivated; its value is
                        // the opposite of the enabled state.
                        if (!preferencesStore.prefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = providerRegistry2.getBoolean("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                preferencesStore.setDeferredCollection(!d);
                            }
                        }
                        // The event store is started only when measurement is enabled; the
                        // diagnostics timer and the fetch run either way.
                        if (d) {
                            AppContext.checkService(eventStore);
                            eventStore.start();
                        }
                        Diagnostics serviceEnabledSwitch = service.diagnostics;
                        AppContext.checkService(serviceEnabledSwitch);
                        // Starts the diagnostics timer owned by the service's Diagnostics
                        // component.
                        serviceEnabledSwitch.timer.start();
                        // The fetch gets a fresh AtomicReference that is not kept here, so its
                        // result is not read by this method.
                        service.getRemoteService().fetch(new AtomicReference<>());
                        q4_2.a();
                        // With SAVED_BUNDLE_UPLOAD enabled, the saved bundle and freshly built
                        // consent settings are posted as a ConsentUpdateTask of kind 1;
                        // buildSettings runs only after the thread and initialization checks.
                        if (providerRegistry2.isEnabled(null, Constants.SAVED_BUNDLE_UPLOAD)) {
                            EventScheduler processor2 = service.getRemoteService();
                            Bundle bundle2 = preferencesStore.savedBundle.get();
                            processor2.checkThread();
                            processor2.checkInitialized();
                            ConsentSettings consentSettings = processor2.buildSettings(false);
                            processor2.post(new ConsentUpdateTask(processor2, bundle2, consentSettings, 1));
                        }
                    }
                    // Reached on the not-ready path and after a full ready startup; saves the
                    // current STORED_FLAG value.
                    boolean storedFlag = providerRegistry2.isEnabled(null, Constants.STORED_FLAG);
                    preferencesStore.storedFlag.set(storedFlag);
                    return;

                case 2:
                    // Setting the interceptor requires the host's thread and initialization checks
                    // to run first.
                    ConditionalPropertyHost conditionalUserPropertyStore = (ConditionalPropertyHost) this.target;
                    conditionalUserPropertyStore.checkThread();
                    conditionalUserPropertyStore.checkInitialized();
                    AppMeasurementDynamiteService.b_2 newInterceptor = (AppMeasurementDynamiteService.b_2) this.argument;
                    AppMeasurementDynamiteService.b_2 eventInterceptor = conditionalUserPropertyStore.interceptor;
                    // Passing the instance already installed skips the check; a different one is
                    // checked with the condition that no interceptor was set before.
                    if (newInterceptor != eventInterceptor) {
                        Preconditions.checkState("EventInterceptor already set.", eventInterceptor == null);
                    }
                    // Assigned after the check, so the same instance can be set repeatedly without
                    // side effects.
                    conditionalUserPropertyStore.interceptor = newInterceptor;
                    break;

                case 3:
                    // Sends the consent settings over the scheduler's bound service connection.
                    EventScheduler consentScheduler = (EventScheduler) this.target;
                    IMeasurementService measurementService = consentScheduler.service;
                    // With no bound service the settings are not queued; only an error is logged.
                    if (measurementService == null) {
                        consentScheduler.getLog().error.log("Failed to send consent settings to service");
                    } else {
                        try {
                            // keeps the RemoteException handler valid for the compiler
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // onConsentSent runs only after sendConsent returns without throwing.
                            measurementService.sendConsent((ConsentSettings) this.argument);
                            consentScheduler.onConsentSent();
                        } catch (RemoteException e16) {
                            consentScheduler.getLog().error.logArg(e16, "Failed to send consent settings to the service");
                        }
                    }
                    break;

                case 4:
                    // Task completion is delivered through runLocked so that the handler lock is
                    // held during the callback.
                    runLocked();
                    break;

                // Every kind not handled above, including negative values, dispatches the argument
                // as a Payload to the router's handler.
                default:
                    ((HostRouter) this.target).handler.handle((Payload) this.argument);
                    break;
            }
        } catch (Throwable th2) {
            // rethrowUnchecked never returns; the throw statement is only there so the catch block
            // type-checks, and the original throwable propagates unwrapped.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Shorthand for kind 0, the reflective activity stop. The parameter order is argument first,
     * then target, the reverse of the three-argument constructor.
     */
    public StartupTask(Object argument, Object target) {
        this.kind = 0;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Casting to the inferred type variable lets any throwable, checked ones included, be thrown
     * from a method that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th; // Type erasure trick - same code for all throwables
    }
}
