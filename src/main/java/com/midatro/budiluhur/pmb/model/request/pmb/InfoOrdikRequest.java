/*
 * Holds a nim string that Gson writes as a one-key JSON object under nim, for use as a request
 * body.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoOrdikRequest {
    @SerializedName("nim")
    @Expose
    public String nim;

    public InfoOrdikRequest(String nim) {
        this.nim = nim;
    }
}
