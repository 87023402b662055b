/*
 * Holds four strings, tag, deskripsi, slug and title, mapped to JSON keys of the same names and
 * read back only through getters.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailVisiMisiResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Lets code build instances directly; because there is no no-argument constructor, Gson does
     * not call this one when parsing and fills the fields by reflection instead.
     */
    public DetailVisiMisiResponse(String tag, String deskripsi, String slug, String title) {
        this.tag = tag;
        this.deskripsi = deskripsi;
        this.slug = slug;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
