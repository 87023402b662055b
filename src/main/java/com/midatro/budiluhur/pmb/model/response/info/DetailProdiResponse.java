/*
 * Receives a JSON object with foto, deskripsi, subtitle, slug and title, all strings, which Gson
 * sets on private fields by reflection; with no setter or constructor, missing keys leave fields
 * null and unknown keys are dropped.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailProdiResponse {

    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;

    public String getFoto() {
        return foto;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
