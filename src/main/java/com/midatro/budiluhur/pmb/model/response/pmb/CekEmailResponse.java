/*
 * Gson copies the JSON keys status and message from the email-check reply into these public
 * fields, and the getters return them unchanged.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CekEmailResponse {

    @SerializedName("status")
    @Expose
    public String status ;
    @SerializedName("message")
    @Expose
    public String message;

    public String getStatus() {return status;}

    public String getMessage() {return message;}
}
