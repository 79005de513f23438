/*
 * Binds CompanyPhotosSantidActivity's views by id: a RecyclerView and LinearLayout for each of
 * exterior, interior, warehouse and vehicle photos, plus the company code field and the add-log
 * image. Clicks on the add-log image, the add-information view and the submit view all go to one
 * onViewClicked(View), which must tell them apart by id. unbind nulls every field and listener and
 * may run only once.
 */
package com.gallerel.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerel.activity.R;

public class CompanyPhotosSantidActivity_ViewBinding implements Unbinder {
  private CompanyPhotosSantidActivity target;

  private View imgAddLogView;

  private View txtAddInformationView;

  private View txtSubmitView;

  @UiThread
  public CompanyPhotosSantidActivity_ViewBinding(CompanyPhotosSantidActivity target) {
    // The single-argument form resolves all ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyPhotosSantidActivity_ViewBinding(final CompanyPhotosSantidActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or holds another view type.
    target.mRvExterior = Utils.findRequiredViewAsType(source, R.id.Rv_exterior, "field 'mRvExterior'", RecyclerView.class);
    target.mLlExterior = Utils.findRequiredViewAsType(source, R.id.Ll_exterior, "field 'mLlExterior'", LinearLayout.class);
    target.mRvInterior = Utils.findRequiredViewAsType(source, R.id.Rv_interior, "field 'mRvInterior'", RecyclerView.class);
    target.mLlInterior = Utils.findRequiredViewAsType(source, R.id.Ll_interior, "field 'mLlInterior'", LinearLayout.class);
    target.mRvWarehouse = Utils.findRequiredViewAsType(source, R.id.Rv_warehouse, "field 'mRvWarehouse'", RecyclerView.class);
    target.mLlWarehouse = Utils.findRequiredViewAsType(source, R.id.Ll_warehouse, "field 'mLlWarehouse'", LinearLayout.class);
    target.mRvVehicle = Utils.findRequiredViewAsType(source, R.id.Rv_vehicle, "field 'mRvVehicle'", RecyclerView.class);
    target.mLlVehicle = Utils.findRequiredViewAsType(source, R.id.Ll_vehicle, "field 'mLlVehicle'", LinearLayout.class);
    target.mEdtCompanycode = Utils.findRequiredViewAsType(source, R.id.Edt_companycode, "field 'mEdtCompanycode'", EditText.class);
    // The add-log image is both a bound field and a click source. It is found once and then cast
    // to ImageView so the same view serves both.
    view = Utils.findRequiredView(source, R.id.img_addLog, "field 'mImgAddLog' and method 'onViewClicked'");
    target.mImgAddLog = Utils.castView(view, R.id.img_addLog, "field 'mImgAddLog'", ImageView.class);
    imgAddLogView = view;
    // The debounced listener drops taps in quick succession before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-information view is only a click source and is not kept on the target.
    view = Utils.findRequiredView(source, R.id.Txt_add_information, "method 'onViewClicked'");
    txtAddInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_submit, "method 'onViewClicked'");
    txtSubmitView = view;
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
    CompanyPhotosSantidActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExterior = null;
    target.mLlExterior = null;
    target.mRvInterior = null;
    target.mLlInterior = null;
    target.mRvWarehouse = null;
    target.mLlWarehouse = null;
    target.mRvVehicle = null;
    target.mLlVehicle = null;
    target.mEdtCompanycode = null;
    target.mImgAddLog = null;

    // Clearing the three listeners stops them from holding the activity after unbind.
    imgAddLogView.setOnClickListener(null);
    imgAddLogView = null;
    txtAddInformationView.setOnClickListener(null);
    txtAddInformationView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
