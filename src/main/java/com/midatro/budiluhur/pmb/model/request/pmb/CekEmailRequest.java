/*
 * Carries one email address that Gson writes as a one-key JSON object under email, for use as a
 * request body.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CekEmailRequest {
    @SerializedName("email")
    @Expose
    public String email;

    public CekEmailRequest(String email) {
        this.email = email;
    }
}
