/*
 * Fills an ExperienceViewHolder's five view fields from its item view, and each lookup throws if
 * the id is missing or has the wrong type. unbind clears those fields again. Unlike the dialog
 * binding it sets no listeners, because the holder attaches its own in setExperience.
 */
package com.zennoza.freeresumebuilder.experience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.zennoza.freeresumebuilder.R;

public class ExperienceViewHolder_ViewBinding implements Unbinder {
    private ExperienceViewHolder target;

    public ExperienceViewHolder_ViewBinding(ExperienceViewHolder target, View source) {
        this.target = target;

        target.mCompanyJobTitle = Utils.findRequiredViewAsType(source, R.id.experience_list_item_company_job_title, "field 'mCompanyJobTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.experience_list_item_description, "field 'mDescription'", TextView.class);
        target.mTimeframe = Utils.findRequiredViewAsType(source, R.id.experience_list_item_timeframe, "field 'mTimeframe'", TextView.class);
        target.mDragHandle = Utils.findRequiredViewAsType(source, R.id.experience_list_item_handle, "field 'mDragHandle'", ImageView.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.experience_list_item_card, "field 'mCard'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
        ExperienceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of running again.
        this.target = null;

        target.mCompanyJobTitle = null;
        target.mDescription = null;
        target.mTimeframe = null;
        target.mDragHandle = null;
        target.mCard = null;
    }
}
