package com.gallerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.gallerel.activity.activity.BranchDetailsSantidActivity;
import com.gallerel.activity.activity.BranchListSantidActivity;
import com.gallerel.activity.activity.CompanyInfoSantidActivity;
import com.gallerel.activity.eventmodel.AddCompanyEventNew;
import com.gallerel.activity.model.BranchListBeanNew;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Branches: list, details, delete, create and edit. */
public class BranchTest extends AppTest {
    /**
     * The server's live branch list. The tests change it to alter later replies and read it to
     * check what was written.
     */
    private static JsonArray branches() {
        return state().getAsJsonArray("branches");
    }

    /**
     * The first seeded branch.
     */
    private static JsonObject seed() {
        return branches().get(0).getAsJsonObject();
    }

    /**
     * Texts of the visible TextViews in the list's RecyclerView, in row order.
     */
    private static List<String> rows(Activity a) {
        return texts(a.findViewById(R.id.Rcv_recycwap));
    }

    /** The list as the main screen's 分公司 row opens it. */
    private static BranchListSantidActivity list() {
        MainSantidActivity m = open(MainSantidActivity.class, new Intent());
        // Waits until the main screen has loaded its profile before tapping the branch row.
        waitFor(() -> text(m, R.id.Txt_name).length() > 0);
        click(m, R.id.Txt_branch);
        BranchListSantidActivity l = follow(m);
        waitFor(() -> !rows(l).isEmpty());
        return l;
    }

    private static BranchDetailsSantidActivity details(BranchListSantidActivity l) {
        ((ViewGroup) l.findViewById(R.id.Rcv_recycwap)).getChildAt(0).performClick();
        idle();
        return follow(l);
    }

    private static CompanyInfoSantidActivity form(Activity from) {
        CompanyInfoSantidActivity f = follow(from);
        // Waits until the region data has loaded, shown by the province picker listing its three
        // seeded values.
        waitFor(() -> f.mProvincePicker.getDisplayedValues().length == 3);
        return f;
    }

    /** Turns the pickers as a user does, then confirms. */
    private static void pickAddress(CompanyInfoSantidActivity f, int... values) {
        click(f, R.id.Rl_choose_address);
        assertTrue(f.pickerDialog.isShowing());
        NumberPicker[] pickers = {f.mProvincePicker, f.mCityPicker, f.mDistrictPicker};
        for (int i = 0; i < values.length; i++) {
            int old = pickers[i].getValue();
            pickers[i].setValue(values[i]);
            // NumberPicker.setValue does not notify its listener, so the test calls it directly.
            // Without that call the dependent city and district pickers would not refill.
            NumberPicker.OnValueChangeListener l = shadowOf(pickers[i]).getOnValueChangeListener();
            if (l != null) l.onValueChange(pickers[i], old, values[i]);
        }
        f.pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void assertJson(String expected, JsonObject actual) {
        // Gson's JsonParser reads leniently, which allows the single quotes and unquoted keys used
        // in the expected strings. The comparison is by structure, not by text.
        assertEquals(new JsonParser().parse(expected), actual);
    }

    @Test
    public void listShowsBranchesOpensThemAndReloads() {
        BranchListSantidActivity l = list();
        assertEquals(Arrays.asList("张伟物流上海分公司"), rows(l));
        click(l, R.id.Txt_increase_shuttle);
        Intent add = shadowOf(l).getNextStartedActivity();
        assertEquals(CompanyInfoSantidActivity.class.getName(), add.getComponent().getClassName());
        // The create intent carries type 0 and the list's company_id, which is 1 here, taken from
        // the main screen.
        assertEquals(0, add.getIntExtra("type", -1));
        assertEquals(1, add.getIntExtra("company_id", -1));
        BranchDetailsSantidActivity d = details(l);
        assertEquals("张伟物流上海分公司", text(d, R.id.Txt_company_nameone));
        // With only one phone number in tel, the second phone row is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.Rl_telephonetwo).getVisibility());
        seed().addProperty("full_name", "张伟物流徐汇分公司");
        // Posting AddCompanyEventNew makes the open list reload, so it shows the name just changed
        // on the server.
        EventBus.getDefault().post(new AddCompanyEventNew(true, false));
        waitFor(() -> rows(l).equals(Arrays.asList("张伟物流徐汇分公司")));
    }

    @Test
    public void detailsShowTheBranchEditAndDelete() {
        // A second tel entry makes the details screen fill and show its second phone row.
        seed().getAsJsonArray("tel").add("021-64005678");
        BranchListSantidActivity l = list();
        BranchDetailsSantidActivity d = details(l);
        assertEquals(Arrays.asList("张伟物流上海分公司", "上海市上海市徐汇区漕溪北路88号", "021-64001234", "021-64005678", "13900139000", "王强"),
                Arrays.asList(text(d, R.id.Txt_company_nameone), text(d, R.id.Txt_company_address), text(d, R.id.Txt_telephone),
                        text(d, R.id.Txt_telephtwo), text(d, R.id.Txt_phone_number), text(d, R.id.Txt_linkman)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.Rl_telephonetwo).getVisibility());
        click(d, R.id.Rl_compile);
        Intent edit = shadowOf(d).getNextStartedActivity();
        assertEquals(CompanyInfoSantidActivity.class.getName(), edit.getComponent().getClassName());
        // Editing carries type 1 and the branch itself as the Data extra.
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals(1, edit.getIntExtra("company_id", -1));
        assertEquals(1, ((BranchListBeanNew.DataBean) edit.getSerializableExtra("Data")).getId());
        click(d, R.id.Rl_clear);
        // Deleting waits for the success toast. The server then has no branches, the list reloads
        // to empty and the details screen finishes.
        waitFor(() -> "删除分公司成功".equals(toast()));
        assertEquals(0, branches().size());
        waitFor(() -> rows(l).isEmpty());
        assertTrue(d.isFinishing());
    }

    @Test
    public void createSendsTheFormAndTheListShowsIt() {
        // The company id comes straight from the intent here, so the new branch must be saved
        // under company 2.
        BranchListSantidActivity l = open(BranchListSantidActivity.class, new Intent().putExtra("company_id", 2));
        waitFor(() -> !rows(l).isEmpty());
        click(l, R.id.Txt_increase_shuttle);
        CompanyInfoSantidActivity f = form(l);
        type(f, R.id.Edt_Companyname, "张伟物流深圳分公司");
        // Indexes 2, 1, 1 choose the third province, then the second city and second district in
        // the refilled pickers. The region codes in the expected JSON come from that choice.
        pickAddress(f, 2, 1, 1);
        assertEquals("广东省深圳市福田区", text(f, R.id.Txt_choose_address));
        type(f, R.id.Edt_CompanyAddress, "深南大道1号");
        type(f, R.id.Edt_telphone, "0755-1111");
        type(f, R.id.Edt_telphone1, "0755-2222");
        type(f, R.id.Edt_phone, "13700137000");
        type(f, R.id.Edt_phonename, "赵敏");
        click(f, R.id.Txt_submit);
        waitFor(f::isFinishing);
        // The new branch is appended after the seed with id 100, and both tel values are kept in
        // order.
        assertJson("{id:100,company_id:2,full_name:'张伟物流深圳分公司',province:440000,city:440300,district:440304,address:'深南大道1号',"
                + "tel:['0755-1111','0755-2222'],phone:'13700137000',contact:'赵敏',full_address:'广东省深圳市福田区深南大道1号'}", branches().get(1).getAsJsonObject());
        waitFor(() -> rows(l).equals(Arrays.asList("张伟物流上海分公司", "张伟物流深圳分公司")));
    }

    @Test
    public void editIsPrefilledAndPatchesTheBranch() {
        // A non-default id shows that the edit is sent for the branch's own id.
        seed().addProperty("id", 5);
        BranchListSantidActivity l = list();
        BranchDetailsSantidActivity d = details(l);
        click(d, R.id.Rl_compile);
        CompanyInfoSantidActivity f = form(d);
        // The form is prefilled from the Data extra. The second phone field is empty because the
        // seed has one number.
        assertEquals(Arrays.asList("张伟物流上海分公司", "上海市上海市徐汇区漕溪北路88号", "漕溪北路88号", "021-64001234", "", "13900139000", "王强"),
                Arrays.asList(text(f, R.id.Edt_Companyname), text(f, R.id.Txt_choose_address), text(f, R.id.Edt_CompanyAddress),
                        text(f, R.id.Edt_telphone), text(f, R.id.Edt_telphone1), text(f, R.id.Edt_phone), text(f, R.id.Edt_phonename)));
        type(f, R.id.Edt_Companyname, "张伟物流徐汇分公司");
        type(f, R.id.Edt_CompanyAddress, "漕溪北路99号");
        click(f, R.id.Txt_submit);
        waitFor(f::isFinishing);
        assertJson("{id:5,company_id:1,full_name:'张伟物流徐汇分公司',province:310000,city:310100,district:310104,address:'漕溪北路99号',"
                + "tel:['021-64001234'],phone:'13900139000',contact:'王强',full_address:'上海市上海市徐汇区漕溪北路99号'}", seed());
        // Saving an edit also finishes the details screen, and the list then reloads.
        assertTrue(d.isFinishing());
        waitFor(() -> rows(l).equals(Arrays.asList("张伟物流徐汇分公司")));
    }

    @Test
    public void formRefusesIncompleteInputAndShowsServerRefusals() {
        BranchListSantidActivity l = list();
        click(l, R.id.Txt_increase_shuttle);
        CompanyInfoSantidActivity f = form(l);
        // Each missing field is refused locally with its own toast, in a fixed order: name, then
        // region choice, then street address.
        click(f, R.id.Txt_submit);
        assertEquals("请填写分公司名称", toast());
        type(f, R.id.Edt_Companyname, "张伟物流东城分公司");
        click(f, R.id.Txt_submit);
        assertEquals("请选择公司地址", toast());
        // Confirming without turning the pickers keeps the first province, city and district.
        pickAddress(f);
        assertEquals("北京市北京市东城区", text(f, R.id.Txt_choose_address));
        click(f, R.id.Txt_submit);
        assertEquals("请填写公司地址", toast());
        type(f, R.id.Edt_CompanyAddress, "东单1号");
        // Removing the first province from the server's regions makes the chosen code invalid. The
        // server's refusal message is then toasted, the form stays open and no branch is added.
        state().getAsJsonObject("regions").getAsJsonArray("province").remove(0);
        click(f, R.id.Txt_submit);
        waitFor(() -> "地区编码无效".equals(toast()));
        assertFalse(f.isFinishing());
        assertEquals(1, branches().size());
    }
}
