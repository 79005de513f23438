/*
 * Binds the views of a SearchSantidActivity layout to the activity's fields, sends clicks on three
 * of those views to its onViewClicked(View), and undoes all of this in unbind. The constructor
 * looks up each view by id under the source view, which by default is the window's decor view, and
 * casts it to the field's type. The three clickable views are also kept in this object so unbind
 * can detach their listeners. unbind may run only once per binding.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;
import com.gallerel.activity.tools.LinearLayoutViewNew;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchSantidActivity_ViewBinding implements Unbinder {
  private SearchSantidActivity target;

  /**
   * The bound views are held here, not only on the target, so unbind can still reach them after
   * the target's fields are nulled.
   */
  private View mTxtSearchView;

  private View mRlSearchView;

  private View mImgExchangeView;

  @UiThread
  public SearchSantidActivity_ViewBinding(SearchSantidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSantidActivity_ViewBinding(final SearchSantidActivity target, View source) {
    this.target = target;

    target.mRvRefresh = Utils.findRequiredViewAsType(source, R.id.Rv_refresh, "field 'mRvRefresh'", RecyclerView.class);
    target.mEvDeliveryCity = Utils.findRequiredViewAsType(source, R.id.ev_delivery_city, "field 'mEvDeliveryCity'", EditText.class);
    target.mEvReceivingCity = Utils.findRequiredViewAsType(source, R.id.ev_receiving_city, "field 'mEvReceivingCity'", EditText.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    // The description string is used only to name the field and method in lookup error messages.
    View view = Utils.findRequiredView(source, R.id.Txt_search, "field 'mTxtSearch' and method 'onViewClicked'");
    target.mTxtSearch = Utils.castView(view, R.id.Txt_search, "field 'mTxtSearch'", TextView.class);
    mTxtSearchView = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too quickly, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rl_search, "field 'mRl_search' and method 'onViewClicked'");
    target.mRl_search = Utils.castView(view, R.id.Rl_search, "field 'mRl_search'", RelativeLayout.class);
    mRlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'mTvTo'", TextView.class);
    target.mLlCourierto = Utils.findRequiredViewAsType(source, R.id.Ll_courierto, "field 'mLlCourierto'", LinearLayoutViewNew.class);
    target.mTvHid = Utils.findRequiredViewAsType(source, R.id.tv_hid, "field 'mTvHid'", TextView.class);
    // Img_exchange has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.Img_exchange, "method 'onViewClicked'");
    mImgExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSantidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above and throw.
    this.target = null;

    target.mRvRefresh = null;
    target.mEvDeliveryCity = null;
    target.mEvReceivingCity = null;
    target.mRefresh = null;
    target.mTxtSearch = null;
    target.mRl_search = null;
    target.mTvFrom = null;
    target.mTvTo = null;
    target.mLlCourierto = null;
    target.mTvHid = null;

    // Listeners are detached so the views no longer hold the anonymous classes that refer to the
    // target.
    mTxtSearchView.setOnClickListener(null);
    mTxtSearchView = null;
    mRlSearchView.setOnClickListener(null);
    mRlSearchView = null;
    mImgExchangeView.setOnClickListener(null);
    mImgExchangeView = null;
  }
}
