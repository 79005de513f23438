/*
 * Robolectric tests that open six screens, wait for their network-loaded content and check both
 * what they show and what they write into the JSON returned by state(). Several tests edit that
 * state directly to set up a case, such as adding a collection or breaking the collections list,
 * and then drive the screen with gestures, clicks or typed text. The class subscribes itself to
 * EventBus only around the city click, so the events list holds just that screen's broadcast.
 */
package com.gallerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.gallerel.activity.activity.BeCollectedSantidActivity;
import com.gallerel.activity.activity.CityChooesSantidActivity;
import com.gallerel.activity.activity.MessageDetailsSantidActivity;
import com.gallerel.activity.activity.MyProposalSantidActivity;
import com.gallerel.activity.activity.OnThePlatformSantidActivity;
import com.gallerel.activity.activity.web.NewWebActivity;
import com.gallerel.activity.eventmodel.BaseEventBenNew;
import com.gallerel.activity.model.CitybenNew;
import com.gallerel.network.SharedUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Be-collected list, city chooser, message details, suggestion, about platform and the web page. */
public class ScreensTest extends AppTest {
    /**
     * Filled by on() only while this test instance is registered with EventBus;
     * cityChooserSavesThePickedCity expects exactly one entry.
     */
    private final List<BaseEventBenNew> events = new ArrayList<>();

    @Subscribe
    public void on(BaseEventBenNew e) {
        events.add(e);
    }

    /** A finger drag on the view from y0 to y1. */
    private static void drag(View v, float y0, float y1) {
        // Every event shares down time and event time t and a fixed x of 100; ACTION_DOWN is
        // placed at y0, and MOVE and UP at y1. For example, drag(refresh, 400, 100) presses at 400
        // and lifts at 100, a 300-pixel pull up.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent m = MotionEvent.obtain(t, t, e[0], 100, e[1] == 0 ? y0 : y1, 0);
            v.dispatchTouchEvent(m);
            // Each obtained event is returned to the pool after dispatch, and idle() afterwards
            // lets the work the gesture posted run.
            m.recycle();
        }
        idle();
    }

    @Test
    public void beCollectedListsAndRefreshes() {
        BeCollectedSantidActivity a = open(BeCollectedSantidActivity.class, new Intent());
        ViewGroup rv = a.findViewById(R.id.Rv_refresh);
        // The rows arrive asynchronously, so the test waits until any text shows before comparing
        // names and times row by row.
        waitFor(() -> !texts(rv).isEmpty());
        assertEquals(Arrays.asList("顺达物流", "2024-03-01 09:30:00", "南北快运", "2024-03-05 14:12:00"), texts(rv));
        for (int i = 0; i < 2; i++) {
            ImageView img = rv.getChildAt(i).findViewById(R.id.Img_content);
            // the seed's avatar is one blue pixel; the layout's placeholder is grey
            waitFor(() -> img.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0) == 0xff1e90ff);
        }
        View refresh = a.findViewById(R.id.refresh);
        // The dialog is recorded before the pull up, so assertSame proves the gesture opened no
        // new dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        drag(refresh, 400, 100); // pull up: every request opens a loading dialog, none may
        assertSame(loading, ShadowDialog.getLatestDialog());
        JsonObject c = new JsonObject();
        c.addProperty("name", "东方速递");
        c.addProperty("created_at", "2024-03-07 08:00:00");
        // The collections array is live server state, so the pull-down refresh that follows
        // fetches the added row as the third entry.
        state().getAsJsonArray("collections").add(c);
        drag(refresh, 100, 400);
        waitFor(() -> texts(rv).size() > 4);
        assertEquals(Arrays.asList("顺达物流", "2024-03-01 09:30:00", "南北快运", "2024-03-05 14:12:00", "东方速递", "2024-03-07 08:00:00"), texts(rv));
        // With collections set to a string, the server's getAsJsonArray throws, and its handler
        // answers 400 with a message starting "请求无法处理"; the toast check relies on that text.
        state().addProperty("collections", "x"); // the next refresh fails: no rows may stay that the list no longer holds
        drag(refresh, 100, 400);
        waitFor(() -> String.valueOf(toast()).startsWith("请求无法处理"));
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void cityChooserSavesThePickedCity() {
        CitybenNew regions = new Gson().fromJson(state().get("regions"), CitybenNew.class);
        // The third province's cities from the seeded regions are passed as the "data" extra; the
        // expected names depend on that seed.
        Intent i = new Intent().putExtra("data", new ArrayList<>(regions.getProvince().get(2).getCity()));
        CityChooesSantidActivity a = open(CityChooesSantidActivity.class, i);
        ViewGroup rv = a.findViewById(R.id.Rv_refresh);
        assertEquals(Arrays.asList("广州市", "深圳市"), texts(rv));
        // Registering only around the click keeps posts from other screens out of events, and
        // finally unregisters even if the click throws.
        EventBus.getDefault().register(this);
        try {
            rv.getChildAt(1).performClick();
            idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("440300", SharedUtil.getString("CityCode", ""));
        assertEquals(1, events.size());
        // The event carries the city name without its "市" suffix and the code as the int 440300,
        // while SharedUtil holds the same code as a string.
        assertEquals(Arrays.asList("DistrictChooes", "深圳", 440300), Arrays.asList(events.get(0).type, events.get(0).content, events.get(0).code));
        assertTrue(a.isFinishing());
    }

    @Test
    public void messageIsMarkedReadAndShown() {
        // Opening with id 1 makes the server's is_read route mark the first seeded message as
        // read. Id 99 matches no message, so the server answers 404 "消息不存在", which the second open
        // shows as a toast.
        MessageDetailsSantidActivity a = open(MessageDetailsSantidActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> !text(a, R.id.tv_content).isEmpty());
        assertEquals(Arrays.asList("认证提醒", "2024-03-06 10:00:00", "请尽快完成会员认证，以便发布专线。"), texts(a.findViewById(android.R.id.content)));
        assertTrue(state().getAsJsonArray("messages").get(0).getAsJsonObject().get("is_read").getAsBoolean());
        open(MessageDetailsSantidActivity.class, new Intent().putExtra("id", "99"));
        waitFor(() -> "消息不存在".equals(toast()));
    }

    @Test
    public void suggestionIsSentAndStored() {
        MyProposalSantidActivity a = open(MyProposalSantidActivity.class, new Intent());
        // Both empty-field toasts appear synchronously, before any request completes.
        click(a, R.id.Txt_confirm);
        assertEquals("建议标题不能为空", toast());
        type(a, R.id.Edt_title, "希望增加夜间专线");
        click(a, R.id.Txt_confirm);
        assertEquals("建议内容不能为空", toast());
        // guest_book is added to state only when the server stores a suggestion.
        assertFalse(state().has("guest_book"));
        type(a, R.id.Edt_content, "晚上十点以后也能发车");
        click(a, R.id.Txt_confirm);
        // Sending is asynchronous; the screen finishes only after the post succeeds.
        waitFor(a::isFinishing);
        JsonObject g = state().getAsJsonArray("guest_book").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("希望增加夜间专线", "晚上十点以后也能发车"), Arrays.asList(g.get("title").getAsString(), g.get("content").getAsString()));
    }

    @Test
    public void aboutShowsAppAndServiceTelephone() {
        OnThePlatformSantidActivity a = open(OnThePlatformSantidActivity.class, new Intent());
        waitFor(() -> !text(a, R.id.Txt_service_tel).isEmpty());
        assertEquals(Arrays.asList("名称：货运通", "所属公司：示例企业", "版本号：1.0", "客服电话：400-800-1234"),
                Arrays.asList(text(a, R.id.Txt_app_name), text(a, R.id.Txt_belong_to_company), text(a, R.id.Txt_app_version), text(a, R.id.Txt_service_tel)));
    }

    @Test
    public void webPageLoadsTheUrl() {
        NewWebActivity a = open(NewWebActivity.class, new Intent().putExtra("url", "https://www.example.com/"));
        WebView web = a.findViewById(R.id.My_Web);
        assertEquals("https://www.example.com/", shadowOf(web).getLastLoadedUrl());
        // The title is expected to be "隐私条约" whatever URL is passed.
        assertEquals("隐私条约", a.getTitle());
        View bar = a.findViewById(R.id.myProgressBar);
        // Progress is pushed straight into the registered chrome client; at 100 the progress bar
        // must be hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
