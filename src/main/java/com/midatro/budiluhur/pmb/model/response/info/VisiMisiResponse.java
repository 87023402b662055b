/*
 * Holds only a data array read from JSON with Gson; each entry has a slug, a title and a links
 * object with "self" and "visimisi" strings. There is no top-level links or meta field, so paging
 * keys in the JSON are dropped.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisiMisiResponse {


    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("links")
        private Links links;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("title")
        private String title;

        /**
         * Gson bypasses this constructor when parsing; it accepts null for links, which then makes
         * getLinks() return null.
         */
        public Data(Links links, String slug, String title) {
            this.links = links;
            this.slug = slug;
            this.title = title;
        }

        public Links getLinks() {
            return links;
        }

        public String getSlug() {
            return slug;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Links {
        @Expose
        @SerializedName("self")
        private String self;
        @Expose
        @SerializedName("visimisi")
        private String visimisi;

        public String getVisimisi() {
            return visimisi;
        }

        public String getSelf() {
            return self;
        }

    }
}
