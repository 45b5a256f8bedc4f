/*
 * TypeToken subclass that keeps the full type List<RsnDma> available at runtime, so Gson can turn
 * a JSON array into a list of RsnDma objects; it holds a reference to the owning
 * NationalAlertsWizardFragment3.
 */
package com.cylara.quatelin.fragments;

import com.google.gson.reflect.TypeToken;
import com.cylara.quatelin.activities.NationalAlertsWizardActivity;

import java.util.List;

class NationalAlertsWizardFragment3$1 extends TypeToken<List<NationalAlertsWizardActivity.RsnDmaModel.RsnDma>> {
    final /* synthetic */ NationalAlertsWizardFragment3 this$0;
    
    NationalAlertsWizardFragment3$1(final NationalAlertsWizardFragment3 this$0) {
        this.this$0 = this$0;
    }
}
