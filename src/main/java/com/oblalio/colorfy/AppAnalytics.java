package com.oblalio.colorfy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.oblalio.colorfy.gdpr.GDPRManager;
import com.oblalio.colorfy.platform.PlatformAnalyticsSink;
import com.oblalio.colorfy.platform.PlatformServices;
import com.oblalio.colorfy.services.AnalyticsSink;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.ConsentEvent;
import com.oblalio.colorfy.services.ExperimentTags;
import com.oblalio.colorfy.services.LegacyAnalyticsSink;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotification;
import com.oblalio.colorfy.utils.NotNullMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.eldatec.libs.analytics.AnalyticsEventModifier;
import com.eldatec.libs.analytics.AnalyticsHeaderModifier;
import com.eldatec.libs.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every event method assumes init has run, so that sink is non-null. Only init and getInstance
 * take a lock; the session fields below are read and written by whichever thread calls the event
 * methods.
 */
public class AppAnalytics
{
    /**
     * Set once by init under the class lock and never cleared, so getInstance returns the same
     * object for the rest of the process.
     */
    private static AppAnalytics instance = null;
    /**
     * The Activity from the first init call. It is the Context for every
     * AnalyticsPreferencesDataManager read and write, and later init calls do not replace it.
     */
    private Activity activity;
    /**
     * Assigned only inside createSink, so it stays null unless AppServices.choose runs the first
     * factory; getAnalyticsManager returns this field as it is.
     */
    private AnalyticsManager analyticsManager;
    /**
     * Wall-clock milliseconds stamped by onEnterDrawing. onAtelierNext and onExitDrawing subtract
     * it from the current time, so Time is a session length only if onEnterDrawing ran first.
     */
    private long drawingStartTime;
    /**
     * Set from outside through setDrawingType and kept across drawings until set again; while
     * null, the drawing events leave out Type and TypeOrder.
     */
    private EnterDrawingType drawingType;
    private EnterDrawingSource drawingSource;
    /**
     * Remembered by onEnterShare so that the later onShareDone can report where the share flow
     * began. It is never cleared, so it holds the most recent source.
     */
    private ShareSource shareSource;
    /**
     * Package-visible. Written by onTutorialTapShow and read by onTutorialTapHide, which leaves
     * Origin out while the field is still null.
     */
    TutorialTapOrigin tutorialTapOrigin;
    /**
     * Palette names from onPaletteColorPressed since the last onEnterDrawing, one entry per press
     * including repeats; the atelier-next and exit events join them into PalettesUsed.
     */
    private List<String> palettesUsed = new ArrayList<>();
    /**
     * Receives every analytics event this class sends; set once in the constructor and never
     * reassigned.
     */
    private AnalyticsSink sink;

    /**
     * Called only from init, while the class lock is held.
     */
    private AppAnalytics(Activity activity) {
        this.activity = activity;
        // The same ExperimentTags object goes to whichever sink path runs, built from the current
        // AppServices assignment.
        ExperimentTags tags = new ExperimentTags(AppServices.assignment());
        // Neither lambda runs here; AppServices.choose decides which one to call. The first builds
        // the legacy AnalyticsManager pipeline through createSink. The second wraps a
        // PlatformAnalyticsSink in ConsentEvent.sendOnGrant. Both factories call
        // GDPRManager.getInstance(), so whichever one runs needs GDPRManager to be usable at init
        // time.
        sink = AppServices.choose(
                () -> createSink(activity, tags),
                () -> ConsentEvent.sendOnGrant(
                        GDPRManager.getInstance().getGdprHelper(),
                        new PlatformAnalyticsSink(PlatformServices.get().analytics(), tags)
                )
        );
    }

    /**
     * Configures AnalyticsManager through its builder, reads AnalyticsManager.getInstance() only
     * after finishInit has run, keeps that manager in the field and wraps it in a
     * LegacyAnalyticsSink.
     */
    private AnalyticsSink createSink(Activity activity, ExperimentTags tags) {
        AnalyticsManager.Builder builder = AnalyticsManager.init(
                activity, GDPRManager.getInstance().getGdprHelper());
        builder.withTopaz(true);
        builder.withDebug(false);
        // The same tags object is registered twice, once as an event modifier and once as a header
        // modifier. These casts compile against any interface but throw ClassCastException at run
        // time if ExperimentTags does not implement both.
        builder.withModifier((AnalyticsEventModifier) tags);
        builder.withModifier((AnalyticsHeaderModifier) tags);
        builder.finishInit();
        analyticsManager = AnalyticsManager.getInstance();
        return new LegacyAnalyticsSink(analyticsManager);
    }

    /**
     * Shared by all the CrossPromo events. displayedTimes goes in as decimal text, so 3 becomes
     * "3".
     */
    private NotNullMap buildCrossPromoMap(String imageID, int displayedTimes, String placement) {
        NotNullMap map = new NotNullMap();
        map.put("imageID", imageID);
        map.put("displayedTimes", String.valueOf(displayedTimes));
        map.put("placement", placement);
        return map;
    }

    // Describes the visible activity and its visible fragments, e.g. "MainActivity:SomeFragment"
    private static String describeScreen(TextView textView) {
        StringBuilder sb = null;
        Context context = textView.getContext();

        if (context != null) {
            // Starts with the simple class name of the view's Context, for example "MainActivity";
            // the FragmentActivity check below also applies to that same context object.
            sb = new StringBuilder(context.getClass().getSimpleName());

            if (context instanceof FragmentActivity) {
                FragmentActivity fa = (FragmentActivity)context;
                List<Fragment> fl = fa.getSupportFragmentManager().getFragments();

                // Appends ":" plus the simple name of each visible top-level fragment, in the
                // order the support fragment manager lists them, for example
                // "MainActivity:ListFragment:DetailFragment". Null entries and hidden fragments
                // are skipped, and child fragments are not visited.
                for (Fragment f : fl) {
                    if ((f != null) && f.isVisible()) {
                        sb.append(":");
                        sb.append(f.getClass().getSimpleName());
                    }
                }
            }
        } else {
            // Used when the TextView returns no Context, so the Screen parameter still has a
            // value.
            sb = new StringBuilder("Unknown");
        }

        return sb.toString();
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers must run init first.
     * Taking the lock makes this read see an instance published by init on another thread.
     */
    public static AppAnalytics getInstance() {
        synchronized (AppAnalytics.class) {
            if(instance==null) {
                throw new IllegalStateException("Call init() first");
            }
            return instance;
        }
    }

    /**
     * Only the first call builds the instance and fixes its Activity and sink; later calls do
     * nothing, even when they pass a different Activity.
     */
    public static void init(Activity activity)
    {
        synchronized (AppAnalytics.class) {
            if(instance==null) {
                instance = new AppAnalytics(activity);
            }
        }
    }

    public void startSession(Activity activity) {
    }

    public void endSession(Activity activity) {
    }

    /**
     * SharesBefore reads the stored share count for this drawing without changing it, so it counts
     * only shares made before this tap.
     */
    public void clickedAddFilter(String imageID) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("SharesBefore", Integer.toString(AnalyticsPreferencesDataManager.getDrawingNumberShares(imageID, activity)));
        // Any id containing "textify" is reported as the single value "textify", so all such
        // drawings share one Drawing value; other ids pass through unchanged. Several methods
        // below use the same substitution.
        if(imageID.contains("textify"))
        {
            eventParams.put("Drawing", "textify");
        }
        else
            eventParams.put("Drawing", imageID);

        sink.sendEvent("ClickedAddFilter", eventParams);
    }

    public void filterUseLineStyle(String line) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("line", line);
        sink.sendEvent("FilterUseLineStyle", eventParams);
    }

    public void filterUseTexture(String texture) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("texture", texture);
        sink.sendEvent("FilterUseTexture", eventParams);
    }

    public void filterVignetteOff() {
        sink.sendEvent("FilterVignetteOff");
    }

    public void filterVignetteOn() {
        sink.sendEvent("FilterVignetteOn");
    }

    /**
     * Sent through sendEventOnce. The name parameter joins the hypothesis and the group, so
     * hypothesis "NewPalette" with group 2 gives "NewPalette_2"; group and version are also sent
     * as separate parameters.
     */
    public void onABTest(String hyphotesis, int group, int version) {
        Log.d("ABTest", "Analytics onABTest. Hyphotesis: "+hyphotesis+" GroupId: "+group+" Version: "+version);
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("name", hyphotesis+"_"+Integer.toString(group));
        eventParams.put("group", Integer.toString(group));
        eventParams.put("version", Integer.toString(version));
        sink.sendEventOnce("ABTestAttribution", eventParams);
    }

    /**
     * Reports the same session parameters as onExitDrawing under a different event name. It does
     * not reset the start time or the palette list, so a later exit still measures from
     * onEnterDrawing.
     */
    public void onAtelierNext(String filename, int shares, int totalRegions, int totalRegionsPainted)
    {
        NotNullMap eventParams = new NotNullMap();
        // "textify" is checked before "drawmandala", so an id that contains both is reported as
        // "textify".
        if(filename.contains("textify"))
        {
            eventParams.put("Filename", "textify");
        }
        else if(filename.contains("drawmandala"))
        {
            eventParams.put("Filename", "drawmandala");
        }
        else
            eventParams.put("Filename", filename);

        // TypeOrder only reads the counters here and never advances them. CONTINUE reports the
        // continue count, RESET reports the start-new count, and any other type reports 0.
        if(drawingType!=null)
        {
            eventParams.put("Type", drawingType.toString());
            int order = 0;
            if(drawingType == EnterDrawingType.CONTINUE)
            {
                order = AnalyticsPreferencesDataManager.getDrawingNumberContinues(filename, activity);
            }
            else if(drawingType == EnterDrawingType.RESET)
            {
                order = AnalyticsPreferencesDataManager.getDrawingNumberStartNew(filename, activity);
            }
            eventParams.put("TypeOrder", Integer.toString(order));
        }

        if(drawingSource!=null)
        {
            eventParams.put("Source", drawingSource.toString());
        }

        eventParams.put("Shares", Integer.toString(shares));
        eventParams.put("TotalRegions", Integer.toString(totalRegions));
        eventParams.put("TotalRegionsPainted", Integer.toString(totalRegionsPainted));
        // Elapsed time is cut to whole seconds by integer division. A start at 1,000,000 ms and a
        // press at 1,095,400 ms give 95400 / 1000 = 95.
        long durationMillis = System.currentTimeMillis() - drawingStartTime;
        long duration = durationMillis / 1000;
        eventParams.put("Time", Long.toString(duration));
        // PalettesUsed is left out when no palette color was pressed in this session. Otherwise
        // entries are joined with ", " in press order, so presses on A, A, B give "A, A, B".
        if(palettesUsed!=null && palettesUsed.size()>0) {
            eventParams.put("PalettesUsed", TextUtils.join(", ",palettesUsed));
        }
        // The regular event and its FirstTime_ variant get the same map; how often the FirstTime_
        // variant is recorded is decided inside the sink's sendEventOnce.
        sink.sendEvent("atelier:pressedNext", eventParams);
        sink.sendEventOnce("FirstTime_atelier:pressedNext", eventParams);
    }

    /**
     * Copies the BanData fields straight into parameters. onBanMessageOpened builds the same map
     * and differs only in the event name.
     */
    public void onBanMessageAppealed(BanData data) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Date", data.dateText);
        eventParams.put("Type", data.type);
        eventParams.put("ID", data.id);
        eventParams.put("Content", data.content);
        eventParams.put("UserID", data.userID);
        sink.sendEvent("BanMessageAppealed", eventParams);
    }

    public void onBanMessageOpened(BanData data) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Date", data.dateText);
        eventParams.put("Type", data.type);
        eventParams.put("ID", data.id);
        eventParams.put("Content", data.content);
        eventParams.put("UserID", data.userID);
        sink.sendEvent("BanMessageOpened", eventParams);
    }

    public void onBannerClick(String bannerId) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("id", bannerId);

        sink.sendEvent("Featured:clickedBanner", eventParams);
    }

    public void onCancelColorPicker(String color) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Color", color);
        sink.sendEvent("CancelColorPicker", eventParams);
    }

    public void onChangedOrientation(Source source, Orientation orientation) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Source", source.toString());
        eventParams.put("Orientation", orientation.toString());
        sink.sendEvent("ChangedOrientation", eventParams);
        sink.sendEventOnce("FirstTime_ChangedOrientation", eventParams);
    }

    /**
     * Uses name(), the constant as declared in SocialNotificationType, rather than toString();
     * onClickedNotificationProfile does the same.
     */
    public void onClickedNotification(SocialNotification.SocialNotificationType type) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", "" + type.name());

        sink.sendEvent("ClickedNotification", eventParams);
    }

    public void onClickedNotificationProfile(SocialNotification.SocialNotificationType socialNotificationType) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", "" + socialNotificationType.name());

        sink.sendEvent("ClickedNotificationProfile", eventParams);
    }

    public void onClickedRepaint() {
        sink.sendEvent("ClickedRepaint");
    }

    public void onColorCarouselButton2Pressed(int color) {
        NotNullMap eventParams = new NotNullMap();
        // Keeps only the low 24 bits of the ARGB int, which drops alpha, and %06X pads to six
        // upper-case hex digits. So 0xFF3366CC becomes "#3366CC" and 0x80000001 becomes "#000001".
        String colorStr = String.format("#%06X", (0xFFFFFF & color));
        eventParams.put("Color", colorStr);
        sink.sendEvent("PressedColor2ButtonInCaroussel", eventParams);
        sink.sendEventOnce("FirstTime_PressedColor2ButtonInCaroussel", eventParams);
    }

    public void onColorCarouselButton3Pressed(int color) {
        NotNullMap eventParams = new NotNullMap();
        String colorStr = String.format("#%06X", (0xFFFFFF & color));
        eventParams.put("Color", colorStr);
        sink.sendEvent("PressedColor3ButtonInCaroussel", eventParams);
        sink.sendEventOnce("FirstTime_PressedColor3ButtonInCaroussel", eventParams);
    }

    public void onCommentDelete(CommentDeleteType type) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        sink.sendEvent("Comments_TapDelete", eventParams);
    }

    /**
     * The text of the reported comment goes into ReportedMessage, together with the image id of
     * the painting it belongs to.
     */
    public void onCommentReported(ReportType type, SocialComment comment, SocialPainting painting) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("ReportType", type.toString());
        eventParams.put("ReportedMessage", comment.getText());
        eventParams.put("SocialPaintingId", painting.getImageId());
        sink.sendEvent("Comment_TapReport", eventParams);
    }

    public void onCommentSend() {
        sink.sendEvent("Comments_SuccessfulSend");
    }

    public void onCommentSwiped() {
        sink.sendEvent("Comments_SwipeMessage");
    }

    /**
     * The CrossPromo methods differ only in event name, and all of them take their map from
     * buildCrossPromoMap.
     */
    public void onCrossPromoClick(String imageID, int displayedTimes, String placement) {
        NotNullMap eventParams = buildCrossPromoMap(imageID, displayedTimes, placement);
        sink.sendEvent("CrossPromo:click", eventParams);
    }

    public void onCrossPromoDismiss(String imageID, int displayedTimes, String placement) {
        NotNullMap eventParams = buildCrossPromoMap(imageID, displayedTimes, placement);
        sink.sendEvent("CrossPromo:dismiss", eventParams);
    }

    public void onCrossPromoDisplay(String imageID, int displayedTimes, String placement) {
        NotNullMap eventParams = buildCrossPromoMap(imageID, displayedTimes, placement);
        sink.sendEvent("CrossPromo:display", eventParams);
    }

    public void onCrossPromoError(String imageID, int displayedTimes, String placement) {
        NotNullMap eventParams = buildCrossPromoMap(imageID, displayedTimes, placement);
        sink.sendEvent("CrossPromo:error", eventParams);
    }

    /**
     * No display data is available here, so displayedTimes is reported as "0" and placement as the
     * empty string.
     */
    public void onCrossPromoFailedToLoadImage(String imageID){
        NotNullMap eventParams = buildCrossPromoMap(imageID, 0, "");
        sink.sendEvent("CrossPromo:failedToLoadImage", eventParams);
    }

    public void onCrossPromoFailedToOpenLink(String imageID, int displayedTimes, String placement) {
        NotNullMap eventParams = buildCrossPromoMap(imageID, displayedTimes, placement);

        sink.sendEvent("CrossPromo:failedToOpenLink", eventParams);
    }

    /**
     * Options is Arrays.toString of the color ints, so {1, 2, 3} becomes "[1, 2, 3]" and a null
     * array becomes "null".
     */
    public void onDailyPaletteVote(DailyPaletteVoteType type, int palette, int[] colors) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        eventParams.put("Chosen", Integer.toString(palette));
        eventParams.put("Options", Arrays.toString(colors));
        sink.sendEvent("DailyPaletteVote", eventParams);
    }

    public void onDeleteDrawing(String drawingId) {
        NotNullMap eventParams = new NotNullMap();
        if(drawingId.contains("textify"))
        {
            eventParams.put("Drawing", "textify");
        }
        else
            eventParams.put("Drawing", drawingId);

        sink.sendEvent("DeleteDrawing", eventParams);
    }

    public void onDrawMandalaAddedShape() {
        sink.sendEvent("DrawMandala:addedShape");
    }

    public void onDrawMandalaPressed() {
        sink.sendEvent("DrawMandala:pressedDrawMandala");
    }

    public void onDrawMandalaShapesPressed() {
        sink.sendEvent("DrawMandala:pressedShapes");
    }

    public void onDrawMandalaStart(int number) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("shapes", "" + number);
        sink.sendEvent("DrawMandala:pressedStart", eventParams);
    }

    /**
     * The stored count is raised before it is read, so each report includes this call: with 4
     * regions already stored, this call stores and reports 5. The counter keeps rising after the
     * cutoff even though no more events are sent.
     */
    public void onDrawingPaintedArea(String drawingId) {
        AnalyticsPreferencesDataManager.incDrawingRegionsPainted(drawingId, activity);

        int painted = AnalyticsPreferencesDataManager.getDrawingRegionsPainted(drawingId, activity);

        // only the first 15 painted regions of a drawing are reported
        if(painted <= 15) {
            NotNullMap eventParams = new NotNullMap();
            if(drawingId.contains("textify"))
            {
                eventParams.put("Drawing", "textify");
            }
            else
                eventParams.put("Drawing", drawingId);
            eventParams.put("Regions", Integer.toString(painted));
            sink.sendEvent("OneTime_PaintedArea", eventParams);
        }
    }

    public void onEnterCreate() {
        sink.sendEvent("EnterCreate");
        sink.sendEventOnce("FirstTime_EnterCreate");
    }

    /**
     * Starts a drawing session by resetting the timer and palette list that onAtelierNext and
     * onExitDrawing read. Unlike those methods, it advances the stored counters before reporting
     * TypeOrder.
     */
    public void onEnterDrawing(String filename, int shares, int totalRegions, int totalRegionsPainted) {
        drawingStartTime = System.currentTimeMillis();
        palettesUsed.clear();
        NotNullMap eventParams = new NotNullMap();
        if(filename.contains("textify"))
        {
            eventParams.put("Filename", "textify");
        }
        else if(filename.contains("drawmandala"))
        {
            eventParams.put("Filename", "drawmandala");
        }
        else
            eventParams.put("Filename", filename);

        if(drawingType!=null)
        {
            eventParams.put("Type", drawingType.toString());
            int order = 0;
            // CONTINUE raises the drawing's continue count and reports the new value. START_NEW
            // resets the continue count, raises the start-new count and reports that, so two
            // earlier fresh starts make this one report 3. Any other type reports 0 and leaves the
            // counters unchanged.
            if(drawingType == EnterDrawingType.CONTINUE)
            {
                AnalyticsPreferencesDataManager.incDrawingNumberContinues(filename, activity);
                order = AnalyticsPreferencesDataManager.getDrawingNumberContinues(filename, activity);
            }
            else if(drawingType == EnterDrawingType.START_NEW)
            {
                AnalyticsPreferencesDataManager.resetDrawingNumberContinues(filename, activity);
                AnalyticsPreferencesDataManager.incDrawingNumberStartNew(filename, activity);
                order = AnalyticsPreferencesDataManager.getDrawingNumberStartNew(filename, activity);
            }
            eventParams.put("TypeOrder", Integer.toString(order));
        }

        if(drawingSource!=null)
        {
            eventParams.put("Source", drawingSource.toString());
        }

        eventParams.put("Shares", Integer.toString(shares));
        eventParams.put("TotalRegions", Integer.toString(totalRegions));
        eventParams.put("TotalRegionsPainted", Integer.toString(totalRegionsPainted));

        sink.sendEvent("EnterDrawing", eventParams);

        sink.sendEventOnce("FirstTime_EnterDrawing",eventParams);
    }

    public void onEnterImageInfo() {
        sink.sendEvent("EnterImageInfo");
    }

    public void onEnterInspiredDidLogin() {
        sink.sendEvent("EnterNewsFeed_DidLogin");
        sink.sendEventOnce("FirstTime_EnterNewsFeed_DidLogin");
    }

    public void onEnterInspiredLikesList() {
        sink.sendEvent("EnterNewsFeedLikesList");
        sink.sendEventOnce("FirstTime_EnterNewsFeedLikesList");
    }

    public void onEnterInspiredNoLogin() {
        sink.sendEvent("EnterNewsFeed_NoLogin");
        sink.sendEventOnce("FirstTime_EnterNewsFeed_NoLogin");
    }

    public void onEnterLibrary() {
        sink.sendEvent("EnterLibrary");
        sink.sendEventOnce("FirstTime_EnterLibrary");
    }

    public void onEnterLoversList() {
        sink.sendEvent("EnterLoversList");
        sink.sendEventOnce("FirstTime_EnterLoversList");
    }

    public void onEnterMyWorks() {
        sink.sendEvent("EnterMyWorks");
        sink.sendEventOnce("FirstTime_EnterMyWorks");
    }

    public void onEnterNotificationsCenter() {
        sink.sendEvent("EnterNotificationsCenter");
    }

    public void onEnterRemix() {
        sink.sendEvent("EnterRemix");
    }

    /**
     * Only this method sets shareSource, so it must run before onShareDone for that event to
     * include Source.
     */
    public void onEnterShare(String imageID, ShareSource source) {
        this.shareSource = source;
        NotNullMap eventParams = new NotNullMap();
        if(imageID.contains("textify"))
        {
            eventParams.put("Filename", "textify");
        }
        else
            eventParams.put("Filename", imageID);
        eventParams.put("Source", source.toString());
        // This is the stored count before any share in this flow; onShareDone raises it
        // afterwards.
        eventParams.put("SharesBefore", Integer.toString(AnalyticsPreferencesDataManager.getDrawingNumberShares(imageID, activity)));
        sink.sendEvent("EnterShare", eventParams);
        sink.sendEventOnce("FirstTime_EnterShare",eventParams);
    }

    public void onEnterThingsILove() {
        sink.sendEvent("EnterThingsILove");
        sink.sendEventOnce("FirstTime_EnterThingsILove");
    }

    public void onEnterVolume(String volumeID) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Volume", volumeID);
        sink.sendEvent("EnterVolume", eventParams);
        sink.sendEventOnce("FirstTime_EnterVolume", eventParams);
    }

    /**
     * Adds a text breadcrumb to Crashlytics only; nothing is sent to the analytics sink.
     */
    public void log(String text) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(text);
    }

    /**
     * Logs the throwable at debug level and records it as a non-fatal exception in Crashlytics.
     * onException performs exactly the same two steps.
     */
    public void onError(Throwable e) {
        Log.d("Exception","",e);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(e);
    }

    /**
     * Unlike the Throwable overload, this one goes to the analytics sink, as an Error event with
     * placement and error strings chosen by the caller.
     */
    public void onError(String placement, String error)
    {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("placement", placement);
        eventParams.put("error", error);

        sink.sendEvent("Error", eventParams);
    }

    public void onException(Throwable e) {
        Log.d("Exception","",e);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(e);
    }

    /**
     * Uses the same read-only TypeOrder rule as onAtelierNext and the same drawingStartTime and
     * palettesUsed. The session fields are not cleared here, so an atelier or exit call without a
     * new onEnterDrawing keeps measuring from the old start.
     */
    public void onExitDrawing(String filename, int shares, int totalRegions, int totalRegionsPainted) {

        NotNullMap eventParams = new NotNullMap();
        if(filename.contains("textify"))
        {
            eventParams.put("Filename", "textify");
        }
        else if(filename.contains("drawmandala"))
        {
            eventParams.put("Filename", "drawmandala");
        }
        else eventParams.put("Filename", filename);

        if(drawingType!=null)
        {
            eventParams.put("Type", drawingType.toString());
            int order = 0;
            if(drawingType == EnterDrawingType.CONTINUE)
            {
                order = AnalyticsPreferencesDataManager.getDrawingNumberContinues(filename, activity);
            }
            else if(drawingType == EnterDrawingType.RESET)
            {
                order = AnalyticsPreferencesDataManager.getDrawingNumberStartNew(filename, activity);
            }
            eventParams.put("TypeOrder", Integer.toString(order));
        }

        if(drawingSource!=null)
        {
            eventParams.put("Source", drawingSource.toString());
        }

        eventParams.put("Shares", Integer.toString(shares));
        eventParams.put("TotalRegions", Integer.toString(totalRegions));
        eventParams.put("TotalRegionsPainted", Integer.toString(totalRegionsPainted));
        long durationMillis = System.currentTimeMillis() - drawingStartTime;
        long duration = durationMillis / 1000;
        eventParams.put("Time", Long.toString(duration));
        if(palettesUsed!=null && palettesUsed.size()>0) {
            eventParams.put("PalettesUsed", TextUtils.join(", ",palettesUsed));
        }

        sink.sendEvent("ExitDrawing", eventParams);
        sink.sendEventOnce("FirstTime_ExitDrawing", eventParams);
    }

    public void onExitLoversList() {
        sink.sendEvent("ExitLoversList");
        sink.sendEventOnce("FirstTime_ExitLoversList");
    }

    public void onExitRemix() {
        sink.sendEvent("ExitRemix");
    }

    public void onFacebookLoginSuccess(Source source) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Source", source.toString());
        sink.sendEvent("FacebookLoginSuccess", eventParams);
        sink.sendEventOnce("FirstTime_FacebookLoginSuccess", eventParams);
    }

    public void onFooterClick(String footerId) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("id", footerId);
        sink.sendEvent("Featured:clickedFooter", eventParams);
    }

    public void onImageReported(ReportType type, SocialPainting painting) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("ReportType", type.toString());
        eventParams.put("SocialPaintingId", painting.getImageId());
        sink.sendEvent("Painting_TapReport", eventParams);
    }

    public void onInspiredClickedLike(String username, String url) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("username", username);
        eventParams.put("url", url);
        sink.sendEvent("ClickedLikeOnFeed", eventParams);
    }

    /**
     * Source is sent as the LoveSource ordinal, FEED as "0" and THINGSILOVE as "1", so reordering
     * that enum changes the reported values. The + "" concatenations turn null ids into the text
     * "null".
     */
    public void onLovedImage(LoveSource source, String imgId, String paintId, boolean success, String errorType, int errorCode) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Source", source.ordinal() + "");
        eventParams.put("ImageId", imgId + "");
        eventParams.put("AuthorId", paintId + "");
        eventParams.put("Success", success + "");
        eventParams.put("ErrorDomain", errorType);
        eventParams.put("ErrorCode", errorCode + "");
        sink.sendEvent("LovedImage", eventParams);
    }

    public void onMandalafyBackToPhoto() {
        sink.sendEvent("Mandalafy_BackToPhoto");
    }

    public void onMandalafyEnterCreate() {
        sink.sendEvent("Mandalafy_EnterCreate");
    }

    public void onMandalafyEnterEditImage(ImgSource source) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("ImgSource", source.toString());

        sink.sendEvent("Mandalafy_EnterEditImage", eventParams);
    }

    public void onMandalafyEnterPaintImage(ImgSource source, String filterName, String filterParamName, float filterParamValue) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("ImgSource", source.toString());
        eventParams.put("FilterName", filterName);

        // The key is built from the filter parameter name, so "radius" with 0.5f becomes
        // FilterParam_radius = "0.5", and each parameter name gets its own key.
        eventParams.put("FilterParam_" + filterParamName, filterParamValue + "");

        sink.sendEvent("Mandalafy_PaintImage", eventParams);
    }

    public void onMandalafyExitCreate() {
        sink.sendEvent("Mandalafy_ExitCreate");
    }

    public void onMandalafySeenCreate() {
        sink.sendEventOnce("FirstTime_Mandalafy_SeenCreate");
    }

    public void onMandalafyTapCameraRoll() {
        sink.sendEvent("Mandalafy_TapCameraRoll");
    }

    public void onMandalafyTapGotIt() {
        sink.sendEvent("Mandalafy_TutTapGotIt");
    }

    public void onMandalafyTookPhoto() {
        sink.sendEvent("Mandalafy_TookPhoto");
    }

    /**
     * Pages 1 to 3 each map to a show event or a tap-next event, chosen by tapNext; any other page
     * number sends nothing.
     */
    public void onMandalafyTutorial(int currentPage, boolean tapNext) {
        switch (currentPage)
        {
            case 1:
                if(tapNext)
                    sink.sendEvent("Mandalafy_TutTapNext1");
                else sink.sendEvent("Mandalafy_TutShowPage1");
                break;
            case 2:
                if(tapNext)
                    sink.sendEvent("Mandalafy_TutTapNext2");
                else sink.sendEvent("Mandalafy_TutShowPage2");
                break;
            case 3:
                if(tapNext)
                    sink.sendEvent("Mandalafy_TutTapNext3");
                else sink.sendEvent("Mandalafy_TutShowPage3");
                break;
        }
    }

    /**
     * Collects TextView details after a failed line measurement. Screen comes from describeScreen,
     * and the finished map is also echoed to the debug log.
     */
    public void onMeasureError(TextView tv, String typeCall, Exception ex)
    {
        String screen = AppAnalytics.describeScreen(tv);
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Screen", screen);
        eventParams.put("Type", typeCall);
        // A null exception is recorded as the text "null" instead of being left out.
        eventParams.put("Msg", (ex != null)?ex.getMessage():"null");
        // TxtLen is 0 when getText returns null.
        eventParams.put("TxtLen", "" + ((tv.getText() != null)?tv.getText().length():0));
        eventParams.put("Lines", "" + tv.getLineCount());
        eventParams.put("MaxLines", "" + tv.getMaxLines());

        sink.sendEvent("GetLineTopError", eventParams);
        Log.d("AppAnalytics", "Sent event GetLineTopError: " + eventParams.toString());
    }

    public void onOpenCommentsView() {
        sink.sendEvent("Comments_OpenView");
    }

    public void onPaintingUnpublished() {
        sink.sendEvent("Painting_Unpublish");
    }

    public void onPaletteButtonPressed() {
        sink.sendEvent("PaletteButtonPressed");
        sink.sendEventOnce("FirstTime_PaletteButtonPressed");
    }

    /**
     * PaletteName carries the palette number as text, so 7 becomes "7".
     */
    public void onPaletteChange(PaletteType fromType, PaletteSwitchType switchType, int paletteNumber) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("PaletteType", fromType.toString());
        eventParams.put("SwitchType", switchType.toString());
        eventParams.put("PaletteName", "" + paletteNumber);
        sink.sendEvent("PaletteChange", eventParams);
    }

    public void onPaletteColorPressed(PaletteType type, int color, String palette, int paletteId) {
        // Uses the same 24-bit, alpha-free hex formatting as the carousel color events.
        String colorStr = String.format("#%06X", (0xFFFFFF & color));
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("PaletteType", type.toString());
        eventParams.put("Color", colorStr);
        eventParams.put("Palette", palette);
        // A negative id, such as the -1 passed by the three-argument overload, leaves Id out of
        // the parameters.
        if(paletteId>=0)
            eventParams.put("Id", Integer.toString(paletteId));
        // Each press is recorded before sending, including repeats of the same palette; this list
        // becomes PalettesUsed in the atelier-next and exit events of the current session.
        palettesUsed.add(palette);
        sink.sendEvent("PressedColorButtonInPalette", eventParams);
        sink.sendEventOnce("FirstTime_PressedColorButtonInPalette", eventParams);
    }

    /**
     * For callers without a palette id; passing -1 makes the main overload leave Id out.
     */
    public void onPaletteColorPressed(PaletteType type, int color, String palette) {
        onPaletteColorPressed(type, color, palette, -1);
    }

    public void onParentalControlsOpened() {
        sink.sendEvent("Settings:ParentalControlsOpened");
    }

    public void onPlatformSdkAbRequest(String status) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("status", status);
        sink.sendEvent("PlatformSDKABRequest", eventParams);
    }

    public void onPopUpRatingDisplay() {
        sink.sendEvent("PopupRating:Display");
    }

    public void onPopUpRatingLater() {
        sink.sendEvent("PopupRating:Later");
    }

    public void onPopUpRatingYes() {
        sink.sendEvent("PopupRating:Yes");
    }

    public void onProductBuyFail(String productId){
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Product", productId);
        sink.sendEvent("[TFG_STORE_KIT] IAP_04_TransactionFailed", eventParams);
    }

    public void onProductBuyIntent(String productId) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Product", productId);
        sink.sendEvent("[TFG_STORE_KIT] IAP_01_BuyProduct", eventParams);
    }

    public void onProductBuySuccess(String productId, String orderId) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Product", productId);
        // OrderId is added only when it is non-null and non-empty.
        if (orderId != null && !orderId.equals("")) {
            eventParams.put("OrderId", orderId);
        }
        // The product id is appended to the event name, so each product gets its own event:
        // "premium" gives a name ending in TransactionFinishedOK_premium.
        sink.sendEvent("[TFG_STORE_KIT] IAP_04_TransactionFinishedOK_" + productId, eventParams);
    }

    public void onRefreshFeed(FeedType feedType, int count, boolean success, String errorType, int errorCode) {
        NotNullMap eventParams = new NotNullMap();
        // FeedType is sent by ordinal, GLOBAL as "0" and FRIENDS as "1". errorType goes in
        // unchanged, while the count and errorCode are turned into text.
        eventParams.put("FeedType", feedType.ordinal() + "");
        eventParams.put("FeedSize", count + "");
        eventParams.put("Success", success + "");
        eventParams.put("ErrorDomain", errorType);
        eventParams.put("ErrorCode", errorCode + "");
        sink.sendEvent("RefreshSocialFeed", eventParams);
    }

    public void onRemixAddText() {
        sink.sendEvent("RemixTextNext");
    }

    public void onRemixAddTextButton() {
        sink.sendEvent("RemixAddTextButton");

    }

    public void onRemixBgFromCreateButton() {
        sink.sendEvent("RemixBgFromCreateButton");
    }

    public void onRemixBgFromLibraryButton() {
        sink.sendEvent("RemixBgFromLibraryButton");
    }

    public void onRemixTextCanceled() {
        sink.sendEvent("RemixTextCanceled");

    }

    public void onRemixTextNext() {
        sink.sendEvent("RemixTextNext");
    }

    public void onReportCreated(String reason, String explainReport) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Reason", reason);
        eventParams.put("ExplainReport", explainReport);
        sink.sendEvent("ReportCreated", eventParams);
    }

    public void onShareDone(String imageID, String where) {
        // The share count is raised before it is read below, so SharesBefore here includes this
        // share: a drawing with 2 stored shares reports 3.
        AnalyticsPreferencesDataManager.incDrawingNumberShares(imageID, activity);
        NotNullMap eventParams = new NotNullMap();
        if(imageID.contains("textify"))
        {
            eventParams.put("DrawingFile", "textify");
        }
        else
            eventParams.put("DrawingFile", imageID);
        // Uses the source from the most recent onEnterShare, and leaves it out if no share flow
        // has been entered since the instance was created.
        if(shareSource!=null)
        {
            eventParams.put("Source", shareSource.toString());
        }
        eventParams.put("SharesBefore", Integer.toString(AnalyticsPreferencesDataManager.getDrawingNumberShares(imageID, activity)));
        eventParams.put("Where", where);
        sink.sendEvent("ShareDone", eventParams);
        sink.sendEventOnce("FirstTime_ShareDone",eventParams);
    }

    public void onShareLater(String imageID) {
        NotNullMap eventParams = new NotNullMap();
        if(imageID.contains("textify"))
        {
            eventParams.put("DrawingFile", "textify");
        }
        else
            eventParams.put("DrawingFile", imageID);
        eventParams.put("SharesBefore", Integer.toString(AnalyticsPreferencesDataManager.getDrawingNumberShares(imageID, activity)));
        sink.sendEvent("ShareLater", eventParams);
    }

    public void onSubscriptionConfirmed() {
        sink.sendEvent("SubscriptionConfirmed");
    }

    /**
     * Type must be non-null because its toString is called. Product and OrderId are added only
     * when non-null and non-empty, and FailedError only when non-null.
     */
    public void onSubscriptionIntroductory(SubscriptionEventType type, String product, SubscriptionFailedError error, String orderID) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        if (product != null && product.length() > 0) {
            eventParams.put("Product", product);
        }
        if (error != null) {
            eventParams.put("FailedError", error.toString());
        }
        if (orderID != null && !orderID.equals("")) {
            eventParams.put("OrderId", orderID);
        }
        sink.sendEvent("SubscriptionIntroductory", eventParams);
    }

    public void onSubscriptionOffer(SubscriptionEventType type, String product, SubscriptionFailedError error, String orderID) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        if (product != null && product.length() > 0) {
            eventParams.put("Product", product);
        }
        if (error != null) {
            eventParams.put("FailedError", error.toString());
        }
        if (orderID != null && !orderID.equals("")) {
            eventParams.put("OrderId", orderID);
        }
        sink.sendEvent("SubscriptionOffer", eventParams);
    }

    /**
     * Same as the four-argument overload, plus NPopupSeen with the counter as text, so 2 becomes
     * "2".
     */
    public void onSubscriptionOffer(SubscriptionEventType type, String product, SubscriptionFailedError error, String orderID, int counter) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        if (product != null && product.length() > 0) {
            eventParams.put("Product", product);
        }
        if (error != null) {
            eventParams.put("FailedError", error.toString());
        }
        if (orderID != null && !orderID.equals("")) {
            eventParams.put("OrderId", orderID);
        }
        eventParams.put("NPopupSeen", counter + "");
        sink.sendEvent("SubscriptionOffer", eventParams);
    }

    public void onSubscriptionOptions(SubscriptionEventType type, String product, SubscriptionFailedError error, String orderID, String popupType) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Type", type.toString());
        if (product != null && product.length() > 0) {
            eventParams.put("Product", product);
        }
        if (error != null) {
            eventParams.put("FailedError", error.toString());
        }
        if (orderID != null && !orderID.equals("")) {
            eventParams.put("OrderId", orderID);
        }
        // PopupType follows the same rule as OrderId: it is added only when non-null and
        // non-empty.
        if (popupType != null && !popupType.equals("")){
            eventParams.put("PopupType", popupType);
        }
        sink.sendEvent("SubscriptionOptions", eventParams);
    }

    public void onTapBlockedContent(Content type, String name) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Content", type.toString());
        eventParams.put("Name", name);
        sink.sendEvent("TapBlockedContent", eventParams);
    }

    public void onTapColorPicker() {
        sink.sendEvent("TapColorPicker");
    }

    public void onTapNewImages() {
        sink.sendEvent("Feed_TapNewImages");
    }

    public void onTextifyAddSticker(String sticker) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Sticker", sticker);
        sink.sendEvent("ComposeAddSticker", eventParams);
    }

    public void onTextifyBackCompose() {
        sink.sendEvent("ComposeBackToText");
    }

    public void onTextifyClickBG() {
        sink.sendEvent("ComposeClickedBG");
    }

    public void onTextifyClickSticker() {
        sink.sendEvent("ComposeClickedStickers");
    }

    public void onTextifyComposeBackground(String text, String font, String background, int numberOfStickers) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Text", text);
        eventParams.put("Font", font);
        eventParams.put("Background", background);
        eventParams.put("Stickers", numberOfStickers+"");
        sink.sendEvent("ComposeBackground", eventParams);
    }

    public void onTextifyComposeText(String text, String font) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Text", text);
        eventParams.put("Font", font);
        sink.sendEvent("ComposeText", eventParams);
        sink.sendEventOnce("FirstTime_ComposeText", eventParams);
    }

    public void onTextifyDeleteSticker() {
        sink.sendEvent("ComposeStickerDelete");
    }

    public void onTextifyDragSticker() {
        sink.sendEvent("ComposeStickerDrag");
    }

    public void onTextifyEnterCompose() {
        sink.sendEvent("EnterCompose");
    }

    public void onTextifyExitCompose() {
        sink.sendEvent("ExitCompose");
    }

    public void onTextifyFlipSticker() {
        sink.sendEvent("ComposeStickerFlip");
    }

    public void onTextifyReSelectedSticker() {
        sink.sendEvent("ComposeStickerReSelected");
    }

    public void onTextifySelectBG(String backgroundId) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Background", backgroundId);
        sink.sendEvent("ComposeSelectBG", eventParams);
    }

    public void onTextifyTransformSticker() {
        sink.sendEvent("ComposeStickerTransform");
    }

    /**
     * Shares the OneTime_TapToPaint name with onTutorialTapShow; the two are told apart by Type,
     * PAINT here and SHOW there. Origin is the value stored by the last show call.
     */
    public void onTutorialTapHide(String filename) {
        NotNullMap eventParams = new NotNullMap();
        if(filename.contains("textify"))
        {
            eventParams.put("Drawing", "textify");
        }
        else
            eventParams.put("Drawing", filename);
        if(tutorialTapOrigin!=null)
        {
            eventParams.put("Origin", tutorialTapOrigin.toString());
        }
        eventParams.put("Type", TutorialTapType.PAINT.toString());
        sink.sendEvent("OneTime_TapToPaint", eventParams);
    }

    public void onTutorialTapShow(String filename, TutorialTapOrigin origin) {
        // Stored for the matching onTutorialTapHide before sending. origin must be non-null, since
        // its toString is also called below.
        this.tutorialTapOrigin = origin;
        NotNullMap eventParams = new NotNullMap();
        if(filename.contains("textify"))
        {
            eventParams.put("Drawing", "textify");
        }
        else
            eventParams.put("Drawing", filename);
        eventParams.put("Origin", origin.toString());
        eventParams.put("Type", TutorialTapType.SHOW.toString());
        sink.sendEvent("OneTime_TapToPaint", eventParams);
    }

    public void onTutorialZoom() {
        sink.sendEvent("TutorialZoom");
        sink.sendEventOnce("FirstTime_TutorialZoom");
    }

    public void onUndoButtonPressed(PaletteType paletteType) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("PaletteType", paletteType.toString());
        sink.sendEvent("UndoButtonWasPressed", eventParams);
        sink.sendEventOnce("FirstTime_UndoButtonWasPressed", eventParams);
    }

    public void onUnlovedImage(LoveSource source, String imgId, String paintId, boolean success, String errorType, int errorCode) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Source", source.ordinal() + "");
        eventParams.put("ImageId", imgId + "");
        eventParams.put("AuthorId", paintId + "");
        eventParams.put("Success", success + "");
        eventParams.put("ErrorDomain", errorType);
        eventParams.put("ErrorCode", errorCode + "");
        sink.sendEvent("UnlovedImage", eventParams);
    }

    public void onUsedColorPicker(int amount) {
        NotNullMap eventParams = new NotNullMap();
        eventParams.put("Color", "" + amount);
        sink.sendEvent("UsedColorPicker", eventParams);

    }

    // DRAWING ENTER/LEAVE PARAMETERS
    public enum EnterDrawingSource {
        /**
         * The label returned by toString, not the constant name, is what goes into the Source
         * parameter of the drawing events.
         */
        LIBRARY("Library"),
        MYWORKS("MyWorks"),
        DAILYIMAGE("DailyImagePopup");

        private String name;

        EnterDrawingSource(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * The labels go into Type. FIRSTTIME and DUPLICATE never touch the stored counters and always
     * report TypeOrder 0; the other three drive counters in some of the drawing events.
     */
    public enum EnterDrawingType {
        FIRSTTIME("FirstTime"),
        CONTINUE("Continue"),
        START_NEW("StartNew"),
        RESET("Reset"),
        DUPLICATE("Duplicate");

        private String name;

        EnterDrawingType(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Applies to every later drawing event until replaced; null removes Source from them.
     */
    public void setDrawingSource(EnterDrawingSource drawingSource) {
        this.drawingSource = drawingSource;
    }

    /**
     * Must be set before onEnterDrawing for that call to advance the matching counter, because it
     * decides from this value which counters to raise.
     */
    public void setDrawingType(EnterDrawingType drawingType) {
        this.drawingType = drawingType;
    }

    public AnalyticsManager getAnalyticsManager()
    {
        // Null unless the legacy path ran createSink.
        return analyticsManager;
    }
    // DAILY PALETTE VOTE PARAMETERS
    public enum DailyPaletteVoteType {
        /**
         * Labels written into the Type parameter of DailyPaletteVote.
         */
        SHOW("Show"),
        VOTE("Vote"),
        CANCEL("Cancel");

        private String type;

        DailyPaletteVoteType(String type) {
            this.type = type;
        }

        public String toString() {
            return type;
        }
    }

    // TUTORIAL TAP PARAMETERS
    public enum TutorialTapType {
        /**
         * Tells apart the show event and the paint event that share the OneTime_TapToPaint name.
         */
        SHOW("Show"),
        PAINT("Paint");

        private String name;

        TutorialTapType(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    public enum TutorialTapOrigin {
        /**
         * Kept by onTutorialTapShow and attached again by onTutorialTapHide.
         */
        TIME("Time"),
        SLIDE("Slide");

        private String name;

        TutorialTapOrigin(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    // COMMENTS
    public enum CommentDeleteType {
        /**
         * Labels for the Type parameter of Comments_TapDelete.
         */
        SHOW("Show"),
        YES("Yes"),
        CANCEL("Cancel");

        private String name;

        CommentDeleteType(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    public enum ReportType {
        /**
         * Used by both comment reports and painting reports; the label goes into ReportType.
         */
        SPAM("Spam"),
        ABUSIVE("Abusive"),
        IDONTLIKE("IDontLike"),
        IMAGEID("ImageID");

        private String name;

        ReportType(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Has no labels; onRefreshFeed reports these values by ordinal, so their declaration order is
     * part of the reported data.
     */
    public enum FeedType {
        GLOBAL, FRIENDS
    }

    public enum Source {
        /**
         * Labels for the Source parameter of onChangedOrientation and onFacebookLoginSuccess.
         */
        LIBRARY("Library"),
        VOLUME("Volume"),
        GETINSPIRED("GetInspired"),
        THINGSILOVE("ThingsILove"),
        MYWORKS("MyWorks"),
        PAINTING("Painting"),
        SHARE("Share"),
        FILTER("Filter"),
        TEXTIFYENTERTEXT("TextifyEnterText"),
        TEXTIFYBG("TextifyBackground"),
        LOVERSPOPUP("LoversPopup"),
        NOSOURCE("NoSource"),
        MANDALAFYIMAGE("MandalafyImage"),
        MANDALAFYFILTER("MandalafyFilter"),
        FACEBOOKPOPUP("FacebookPopup");

        private String source;

        Source(String source) {
            this.source = source;
        }

        public String toString() {
            return source;
        }
    }

    /**
     * Reported by ordinal in onLovedImage and onUnlovedImage, so the declaration order fixes the
     * values "0" and "1".
     */
    public enum LoveSource {
        FEED,
        THINGSILOVE
    }

    public enum ImgSource {
        CAMERA("Camera"),
        /**
         * This label contains a space, "Camera Roll", and is sent as it is in the ImgSource
         * parameter.
         */
        CAMERAROLL("Camera Roll");

        private String type;

        ImgSource(String type) {
            this.type = type;
        }

        public String toString() {
            return type;
        }
    }

    // SHARE PARAMETERS
    public enum ShareSource {
        /**
         * Stored by onEnterShare and repeated by onShareDone as Source.
         */
        INEXIT("InExit"),
        INDRAWING("InDrawing"),
        MYWORKS("MyWorks");

        private String source;

        ShareSource(String source) {
            this.source = source;
        }

        public String toString() {
            return source;
        }
    }

    // PALETTE PARAMETERS
    public enum PaletteType {
        /**
         * Labels for the PaletteType parameter used by palette change, color press and undo
         * events.
         */
        CLOSED("Closed"),
        OPEN("Open");

        private String type;

        PaletteType(String type) {
            this.type = type;
        }

        public String toString() {
            return type;
        }
    }

    public enum PaletteSwitchType {
        /**
         * Labels for the SwitchType parameter of PaletteChange.
         */
        BUTTON("Button"),
        SWIPE("Swipe");

        private String type;

        PaletteSwitchType(String type) {
            this.type = type;
        }

        public String toString() {
            return type;
        }
    }

    // ORIENTATION CHANGE PARAMETER
    public enum Orientation {
        /**
         * Labels for the Orientation parameter of ChangedOrientation.
         */
        PORTRAIT("Portrait"),
        LANDSCAPE("Landscape");

        private String orientation;

        Orientation(String orientation) {
            this.orientation = orientation;
        }

        public String toString() {
            return orientation;
        }
    }

    // ENTERVOLUME PARAMETERS
    public enum EnterVolumeSource {
        GALLERY("Gallery"),
        DRAWING("Drawing");

        private String source;

        EnterVolumeSource(String source) {
            this.source = source;
        }

        public String toString() {
            return source;
        }
    }

    public enum SubscriptionEventType {
        /**
         * Labels for the Type parameter of the subscription events; FAIL is sent as "Failed".
         */
        SHOW("Show"),
        START("Start"),
        CANCEL("Cancel"),
        SUCCESS("Success"),
        FAIL("Failed"),
        NO_PURCHASE_POPUP("NoPurchasePopup");

        private String error;

        SubscriptionEventType(String error) {
            this.error = error;
        }

        public String toString() {
            return error;
        }
    }

    public enum SubscriptionFailedError {
        /**
         * Reported under FailedError, and only when the caller passes a non-null error.
         */
        LOW_LEVEL_ERROR("LowLevelError"),
        PURCHASE_NOT_COMPLETE("PurchaseNotComplete");

        private String error;

        SubscriptionFailedError(String error) {
            this.error = error;
        }

        public String toString() {
            return error;
        }
    }

    public enum Content {
        /**
         * Labels for the Content parameter of TapBlockedContent.
         */
        DRAWING("Drawing"),
        PALETTE("NoSource"),
        EFFECT("Effect");

        private String content;

        Content(String content) {
            this.content = content;
        }

        public String toString() {
            return content;
        }
    }
}
