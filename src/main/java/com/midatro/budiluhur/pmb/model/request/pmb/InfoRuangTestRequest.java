/*
 * Holds a username that Gson writes as a one-key JSON object under username; the constructor sets
 * this only field.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoRuangTestRequest {
    @SerializedName("username")
    @Expose
    public String username;

    public InfoRuangTestRequest(String username) {
        this.username = username;
    }
}
