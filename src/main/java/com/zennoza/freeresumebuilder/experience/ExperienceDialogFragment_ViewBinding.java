/*
 * Connects an ExperienceDialogFragment to its inflated view. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that forward to the fragment's delete, save and close handlers. The clicked views are kept here
 * so unbind can detach those listeners and null every reference. unbind may run only once; a
 * second call throws.
 */
package com.zennoza.freeresumebuilder.experience;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennoza.freeresumebuilder.R;

public class ExperienceDialogFragment_ViewBinding implements Unbinder {
    private ExperienceDialogFragment target;

    private View viewDelete;

    private View viewSave;

    private View viewClose;

    public ExperienceDialogFragment_ViewBinding(final ExperienceDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the description string names the field in that error.
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.experience_company_name, "field 'mCompanyName'", EditText.class);
        target.mPositionDescription = Utils.findRequiredViewAsType(source, R.id.experience_description, "field 'mPositionDescription'", EditText.class);
        target.mTimeframe = Utils.findRequiredViewAsType(source, R.id.experience_timeframe, "field 'mTimeframe'", EditText.class);
        target.mPositionTitle = Utils.findRequiredViewAsType(source, R.id.experience_title, "field 'mPositionTitle'", EditText.class);
        // The delete button is both a field and a click target, so it is found once as a plain
        // View and then cast.
        view = Utils.findRequiredView(source, R.id.experience_delete, "field 'mDeleteButton' and method 'onDeleteExperience'");
        target.mDeleteButton = Utils.castView(view, R.id.experience_delete, "field 'mDeleteButton'", Button.class);
        viewDelete = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap does
        // not save or delete twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeleteExperience(clickedView);
            }
        });
        // Save and close have a handler but no field, so only the View is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.experience_save, "method 'onSaveExperience'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveExperience(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.experience_close, "method 'onCloseClicked'");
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
        ExperienceDialogFragment target = this.target;
        // target doubles as the bound flag: it is cleared first, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyName = null;
        target.mPositionDescription = null;
        target.mTimeframe = null;
        target.mPositionTitle = null;
        target.mDeleteButton = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
