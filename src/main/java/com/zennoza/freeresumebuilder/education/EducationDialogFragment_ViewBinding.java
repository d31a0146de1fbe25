/*
 * Connects EducationDialogFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns the fragment's fields, and attaches click listeners that forward to the
 * fragment's handler methods. It keeps the three clickable views so that unbind can detach their
 * listeners and clear every reference, after which this binding cannot be used again.
 */
package com.zennoza.freeresumebuilder.education;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennoza.freeresumebuilder.R;

public class EducationDialogFragment_ViewBinding implements Unbinder {
  private EducationDialogFragment target;

  private View viewDelete;

  private View viewSave;

  private View viewClose;

  @UiThread
  public EducationDialogFragment_ViewBinding(final EducationDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the description string names the field in that error.
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.education_school_name, "field 'mSchoolName'", EditText.class);
    target.mGpa = Utils.findRequiredViewAsType(source, R.id.education_gpa, "field 'mGpa'", EditText.class);
    target.mTimeframe = Utils.findRequiredViewAsType(source, R.id.education_timeframe, "field 'mTimeframe'", EditText.class);
    target.mDegree = Utils.findRequiredViewAsType(source, R.id.education_degree, "field 'mDegree'", EditText.class);
    target.mSchoolLocation = Utils.findRequiredViewAsType(source, R.id.education_school_location, "field 'mSchoolLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.education_delete, "field 'mDeleteButton' and method 'onDeleteEducation'");
    target.mDeleteButton = Utils.castView(view, R.id.education_delete, "field 'mDeleteButton'", Button.class);
    viewDelete = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not save or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteEducation(clickedView);
      }
    });
    // The save and close buttons have no field on the fragment, only a handler, so just the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.education_save, "method 'onSaveEducation'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveEducation(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EducationDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolName = null;
    target.mGpa = null;
    target.mTimeframe = null;
    target.mDegree = null;
    target.mSchoolLocation = null;
    target.mDeleteButton = null;

    // Detaching the listeners stops them from calling into the fragment once the bindings are
    // cleared.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
