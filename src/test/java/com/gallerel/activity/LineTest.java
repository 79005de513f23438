/*
 * Exercises the line list, line details, the add and edit form, and line search against the lines
 * array in state(). Tests change that array under the state lock. list() waits until an adapter
 * holds an exact row count, then measures and lays out the RecyclerView so that texts() and taps
 * find real child views. Submissions are checked by the exact JSON stored. List screens are
 * checked by waiting for the expected row count after they reload.
 */
package com.gallerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.activity.activity.LineInformationSantidActivity;
import com.gallerel.activity.activity.MyLineSantidActivity;
import com.gallerel.activity.activity.SearchSantidActivity;
import com.gallerel.activity.activity.SpecialDetailsSantidActivity;
import com.gallerel.activity.model.MyLineBeanNew;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My lines, line details, the line form and line search. */
public class LineTest extends AppTest {
    private static final String BJ = "北京市";

    /** The list once it holds n rows, laid out. */
    private static RecyclerView list(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // The count must match exactly, so a list that still holds more or fewer rows keeps the
        // wait going.
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        // Children exist only after layout. Rows beyond 1920 pixels of height would not get views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static void tap(RecyclerView rv, int row) {
        // row is a child index, so it works only for rows created by the layout in list().
        rv.getChildAt(row).performClick();
        idle();
    }

    private static JsonArray lines() {
        return state().getAsJsonArray("lines");
    }

    private static void addLine(String from, String to) {
        synchronized (state()) {
            // The new id is one more than the current size, for example 2 after the single seeded
            // line. Gson's parser here accepts unquoted keys and single quotes. Empty description,
            // aging and transfer fields keep the line to just from and to.
            lines().add(new JsonParser().parse("{id:" + (lines().size() + 1) + ",company_id:1,from:'" + from + "',to:[{to:['" + to + "']}],description:[],aging:[],transferLine:{data:[]}}"));
        }
    }

    private static MyLineSantidActivity myLines() {
        return open(MyLineSantidActivity.class, new Intent().putExtra("company_id", "1"));
    }

    @Test
    public void myLinesListOpenAndAdd() {
        // Appends an empty destination to the seeded line's second destination group. The expected
        // row text below has no extra entry for it.
        lines().get(0).getAsJsonObject().getAsJsonArray("to").get(1).getAsJsonObject().getAsJsonArray("to").add("");
        MainSantidActivity m = open(MainSantidActivity.class, new Intent());
        waitFor(() -> text(m, R.id.Txt_name).length() > 0);
        click(m, R.id.Txt_my_line);
        MyLineSantidActivity my = follow(m);
        RecyclerView rv = list(my, R.id.Rcv_recycwap, 1);
        // Destinations are shown as one text, each city followed by two spaces.
        assertEquals(List.of("出发地：", BJ, "目的地：", "广州市  深圳市  上海市  "), texts(rv));
        tap(rv, 0);
        Intent details = shadowOf(my).getNextStartedActivity();
        assertEquals(SpecialDetailsSantidActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row passes the whole line to the details screen as the Serializable extra
        // "Data".
        assertEquals(BJ, ((MyLineBeanNew.DataBeanX) details.getSerializableExtra("Data")).getFrom());

        click(my, R.id.Txt_increase_shuttle);
        LineInformationSantidActivity f = follow(my);
        // The add screen receives the company_id extra given to the list screen.
        assertEquals("1", f.getIntent().getStringExtra("company_id"));
        type(f, R.id.Edt_from, "天津市");
        type(f, R.id.Edt_to, "重庆市, 成都市");
        type(f, R.id.Edt_description, "整车 零担");
        type(f, R.id.Edt_ageing, "72小时");
        click(f, R.id.Txt_confirm);
        waitFor(f::isFinishing);
        // The form splits destinations on commas with spaces trimmed, and description and ageing
        // on spaces. For example, "重庆市, 成都市" becomes ["重庆市","成都市"]. The new line is stored with id
        // 100.
        assertEquals("{\"id\":100,\"company_id\":1,\"from\":\"天津市\",\"to\":[{\"to\":[\"重庆市\",\"成都市\"]}],\"description\":[\"整车\",\"零担\"],"
                + "\"aging\":[\"72小时\"],\"transferLine\":{\"data\":[]}}", lines().get(1).toString());
        // containsAll is used because the order of the two rows is not asserted.
        assertTrue(texts(list(my, R.id.Rcv_recycwap, 2)).containsAll(List.of("天津市", "重庆市  成都市  ")));
    }

    @Test
    public void lineDetailsAndEdit() {
        MyLineSantidActivity my = myLines();
        tap(list(my, R.id.Rcv_recycwap, 1), 0);
        SpecialDetailsSantidActivity d = follow(my);
        assertEquals(List.of("出发地：", BJ, "目的地：", "广州市  深圳市  上海市  ", "说明：", "每日发车 提供上门提货 ", "时效：", "48小时 36小时 "),
                texts(list(d, R.id.Rv_nonstop, 1)));
        assertEquals(List.of("石家庄中转站", "河北省石家庄市", "12小时", "武汉中转站", "湖北省武汉市", "24小时"), texts(list(d, R.id.Rcv_recycwap, 4)));

        click(d, R.id.Rl_compile);
        LineInformationSantidActivity f = follow(d);
        // Editing passes type 1 and the line's id. The fields are prefilled with each list joined
        // by single spaces and no trailing space.
        assertEquals(1, f.getIntent().getIntExtra("type", 0));
        assertEquals(1, f.getIntent().getIntExtra("id", 0));
        assertEquals(List.of(BJ, "广州市 深圳市 上海市", "每日发车 提供上门提货", "48小时 36小时"),
                List.of(text(f, R.id.Edt_from), text(f, R.id.Edt_to), text(f, R.id.Edt_description), text(f, R.id.Edt_ageing)));
        type(f, R.id.Edt_from, "天津市");
        click(f, R.id.Txt_confirm);
        // Confirming an edit finishes both the form and the details screen. The line is replaced
        // in place, so the count stays 1.
        waitFor(() -> f.isFinishing() && d.isFinishing());
        assertEquals(1, lines().size());
        assertEquals("天津市", lines().get(0).getAsJsonObject().get("from").getAsString());
        // The list screen left underneath must reload to show the new departure city.
        waitFor(() -> texts(list(my, R.id.Rcv_recycwap, 1)).contains("天津市"));
    }

    @Test
    public void lineFormRefusesEmptyFieldsAndShowsServerRefusals() {
        // The line is copied before it is removed from the state, so the form edits a line the
        // server no longer has.
        MyLineBeanNew.DataBeanX line = new Gson().fromJson(lines().get(0), MyLineBeanNew.DataBeanX.class);
        synchronized (state()) {
            lines().remove(0);
        }
        LineInformationSantidActivity f = open(LineInformationSantidActivity.class,
                new Intent().putExtra("type", 1).putExtra("id", 1).putExtra("Data", line));
        // Whitespace counts as empty: " " as the departure and " , " as the destination are each
        // refused with a toast.
        type(f, R.id.Edt_from, " ");
        click(f, R.id.Txt_confirm);
        assertEquals("请输入出发地", toast());
        type(f, R.id.Edt_from, BJ);
        type(f, R.id.Edt_to, " , ");
        click(f, R.id.Txt_confirm);
        assertEquals("请输入目的地", toast());
        // Neither refusal may open a progress dialog, so both checks run before any request.
        assertNull(ShadowDialog.getLatestDialog());

        type(f, R.id.Edt_to, "上海市");
        click(f, R.id.Txt_confirm);
        // The server's refusal text appears as a toast, and the form must stay open.
        waitFor(() -> "线路不存在".equals(toast()));
        assertFalse(f.isFinishing());
    }

    @Test
    public void searchLines() {
        addLine("上海市", BJ);
        SearchSantidActivity s = open(SearchSantidActivity.class, new Intent());
        type(s, R.id.ev_delivery_city, "上海");
        type(s, R.id.ev_receiving_city, "北京");
        click(s, R.id.Img_exchange);
        // The exchange button swaps the two typed cities.
        assertEquals(List.of("北京", "上海"), List.of(text(s, R.id.ev_delivery_city), text(s, R.id.ev_receiving_city)));
        click(s, R.id.Txt_search);
        // The row's second text is the departure city of the added line. The search header shows
        // the cities as typed.
        assertEquals(BJ, texts(list(s, R.id.Rv_refresh, 1)).get(1));
        assertEquals(List.of("北京", "上海"), List.of(text(s, R.id.tv_from), text(s, R.id.tv_to)));
        // tv_hid stays hidden while the search has results.
        assertEquals(View.GONE, s.findViewById(R.id.tv_hid).getVisibility());

        addLine(BJ, "上海市浦东新区");
        long t = SystemClock.uptimeMillis();
        // A synthetic drag on the refresh view: down at y 100, move to 500, up at 500, all at one
        // timestamp, pulling 400 pixels down. The reload must then show the second added line.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            s.findViewById(R.id.refresh).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 300, e[1], 0));
        }
        tap(list(s, R.id.Rv_refresh, 2), 1);
        SpecialDetailsSantidActivity d = follow(s);
        // The fourth text of the details row is the destination, followed by two spaces.
        assertEquals("上海市浦东新区  ", texts(list(d, R.id.Rv_nonstop, 1)).get(3));

        type(s, R.id.ev_receiving_city, "拉萨");
        click(s, R.id.Txt_search);
        // Waits for an empty result list. tv_hid is then shown.
        list(s, R.id.Rv_refresh, 0);
        assertEquals("拉萨", text(s, R.id.tv_to));
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_hid).getVisibility());
    }
}
