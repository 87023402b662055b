/*
 * Holds a list read from JSON with Gson: a links object with only a self URL, and a data array of
 * entries holding photo, description, subtitle, slug and title strings. Unlike most of the other
 * info responses, it has no meta block, so paging keys in the JSON are not read.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProdiResponse {


    @Expose
    @SerializedName("links")
    private Links links;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Only "self" is mapped; any "first" or "last" keys in the JSON are ignored.
     */
    public static class Links {
        @Expose
        @SerializedName("self")
        private String self;

        public String getSelf() {
            return self;
        }

    }

    public static class Data {
        @Expose
        @SerializedName("foto")
        private String foto;
        @Expose
        @SerializedName("deskripsi")
        private String deskripsi;
        @Expose
        @SerializedName("subtitle")
        private String subtitle;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("title")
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

        /**
         * The arguments run in field order (foto, deskripsi, subtitle, slug, title); all are
         * Strings, so a swapped pair still compiles, and Gson does not run this constructor when
         * parsing.
         */
        public Data(String foto, String deskripsi, String subtitle, String slug, String title) {
            this.foto = foto;
            this.deskripsi = deskripsi;
            this.subtitle = subtitle;
            this.slug = slug;
            this.title = title;
        }
    }
}
