/*
 * Gson fills the single status field from the JSON key status in the reply to the mailing POST.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailAgainResponse {
    @SerializedName("status")
    @Expose
    public String status;

    public String getStatus() {
        return status;
    }
}
