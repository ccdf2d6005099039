// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry reachable here serves.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** A model that saves itself through its table adapter. */
public class BaseModel {
    /** Inserts a new row (setting the auto-increment id) or updates the existing one. */
    @SuppressWarnings("unchecked")
    public boolean save() {
        ModelAdapter<BaseModel> adapter = (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
        return adapter.save(this);
    }
}
