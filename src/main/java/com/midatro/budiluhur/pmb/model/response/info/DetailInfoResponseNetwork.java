/*
 * Receives one info item from JSON, with Gson filling the private fields by reflection through the
 * @SerializedName keys; the getters are its only access. There is no slug field, so a slug key in
 * the JSON is ignored, and a missing id key leaves id at 0.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailInfoResponseNetwork {

    @SerializedName("info_from")
    @Expose
    private String infoFrom;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("judul")
    @Expose
    private String judul;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("dibuat")
    @Expose
    private String dibuat;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("id")
    @Expose
    private int id;

    public String getInfoFrom() {
        return infoFrom;
    }

    public String getBody() {
        return body;
    }

    public String getJudul() {
        return judul;
    }

    public String getUrl() {
        return url;
    }

    public String getDibuat() {
        return dibuat;
    }

    public String getTanggal() {
        return tanggal;
    }


    public int getId() {
        return id;
    }

}
