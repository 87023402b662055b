/*
 * Wraps one noPendaftaran string that Gson serializes as a one-key JSON object under
 * no_pendaftaran, for use as a request body.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailAgainRequest {
    @SerializedName("no_pendaftaran")
    @Expose
    public String noPendaftaran;

    public EmailAgainRequest(String noPendaftaran) {
        this.noPendaftaran = noPendaftaran;
    }
}
