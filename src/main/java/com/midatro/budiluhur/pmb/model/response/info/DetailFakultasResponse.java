/*
 * Receives a JSON object that Gson parses into private fields by reflection, matched on the
 * @SerializedName keys; with no setters or constructors, values come only from parsing. Nested
 * objects under links and relations become the Links and Relations holders, each holding plain
 * strings. Any key missing from the JSON leaves its field null, and keys not declared here are
 * dropped.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailFakultasResponse {
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("links")
    @Expose
    private Links links;
    @SerializedName("relations")
    @Expose
    private Relations relations;
    @SerializedName("situs")
    @Expose
    private String situs;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("telepon")
    @Expose
    private String telepon;
    @SerializedName("title")
    @Expose
    private String title;

    public Relations getRelations() {
        return relations;
    }

    public Links getLinks() {
        return links;
    }

    public String getFoto() {
        return foto;
    }

    public String getSitus() {
        return situs;
    }

    public String getTelepon() {
        return telepon;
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
     * Only the self key is read; any other key inside the links object is ignored by Gson.
     */
    public static class Links {
        @SerializedName("self")
        @Expose
        private String self;

        public String getSelf() {
            return self;
        }
    }

    /**
     * Each relation is read as a single string, not an object or array, so a JSON object or array
     * under one of these keys makes Gson parsing fail.
     */
    public static class Relations {
        @SerializedName("panduan")
        @Expose
        private String panduan;
        @SerializedName("prodi")
        @Expose
        private String prodi;
        @SerializedName("staff")
        @Expose
        private String staff;
        @SerializedName("visimisi")
        @Expose
        private String visimisi;

        public String getPanduan() {
            return panduan;
        }

        public String getStaff() {
            return staff;
        }

        public String getVisimisi() {
            return visimisi;
        }

        public String getProdi() {
            return prodi;
        }
    }
}
