/*
 * Holds a noPeserta string that Gson writes under the JSON key no_peserta, reachable both as a
 * public field and through its getter and setter.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.SerializedName;

public class InfoTestRequest {
    @SerializedName("no_peserta")
    public String noPeserta;

    public InfoTestRequest(String noPeserta) {
        this.noPeserta = noPeserta;
    }

    public String getNoPeserta() {
        return noPeserta;
    }

    public void setNoPeserta(String noPeserta) {
        this.noPeserta = noPeserta;
    }
}
