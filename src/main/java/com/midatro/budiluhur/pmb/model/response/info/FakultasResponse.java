/*
 * Holds a faculty listing read from JSON with Gson. The top-level object carries navigation links,
 * paging figures and a list of faculty entries, and each entry has its own self link and a set of
 * relation strings. Gson fills the private fields by reflection, matching each JSON key named in
 * @SerializedName. Nothing here transforms the values, and the classes expose only getters. A key
 * absent from the JSON leaves its String or object field null and its int field 0, so callers must
 * check getMeta(), getLinks() and getData() before using them.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FakultasResponse {


    @Expose
    @SerializedName("links")
    private Links links;
    @Expose
    @SerializedName("meta")
    private Meta meta;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Paging figures copied straight from the "meta" object; nothing here checks that from, to,
     * total and last_page agree with each other or with the size of data.
     */
    public static class Meta {
        @Expose
        @SerializedName("current_page")
        private int currentPage;
        @Expose
        @SerializedName("from")
        private int from;
        @Expose
        @SerializedName("last_page")
        private int lastPage;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("per_page")
        private int perPage;
        @Expose
        @SerializedName("to")
        private int to;
        @Expose
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }

        public int getTo() {
            return to;
        }

        public int getPerPage() {
            return perPage;
        }

        public String getPath() {
            return path;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getFrom() {
            return from;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * Top-level navigation URLs; unlike Data.Links, this one also maps "first" and "last".
     */
    public static class Links {
        @Expose
        @SerializedName("first")
        private String first;
        @Expose
        @SerializedName("last")
        private String last;
        @Expose
        @SerializedName("self")
        private String self;

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }

        public String getSelf() {
            return self;
        }

    }

    /**
     * One faculty entry; its getters return the JSON strings exactly as received, with no trimming
     * or formatting.
     */
    public static class Data {
        @Expose
        @SerializedName("relations")
        private Relations relations;
        /**
         * The type is Data.Links, because the nested class shadows FakultasResponse.Links inside
         * Data; an entry's "links" object therefore maps only "self", and any "first" or "last"
         * key in it is ignored.
         */
        @Expose
        @SerializedName("links")
        private Links links;
        @Expose
        @SerializedName("foto")
        private String foto;
        @Expose
        @SerializedName("situs")
        private String situs;
        @Expose
        @SerializedName("telepon")
        private String telepon;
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

        public Relations getRelations() {
            return relations;
        }

        public Links getLinks() {
            return links;
        }

        /**
         * Gson does not call this constructor, since the class has no no-argument constructor and
         * Gson allocates it without one; it only matters for building entries directly in code,
         * and it accepts null for every argument.
         */
        public Data(Relations relations, Links links, String foto, String situs, String telepon, String deskripsi, String subtitle, String slug, String title) {
            this.relations = relations;
            this.links = links;
            this.foto = foto;
            this.situs = situs;
            this.telepon = telepon;
            this.deskripsi = deskripsi;
            this.subtitle = subtitle;
            this.slug = slug;
            this.title = title;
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

        public static class Links {
            @Expose
            @SerializedName("self")
            private String self;

            public String getSelf() {
                return self;
            }

        }
    }

    /**
     * Relation values stay plain strings exactly as received; nothing in this class resolves or
     * fetches them, and a missing key yields null.
     */
    public static class Relations {
        @Expose
        @SerializedName("panduan")
        private String panduan;
        @Expose
        @SerializedName("prodi")
        private String prodi;
        @Expose
        @SerializedName("staff")
        private String staff;
        @Expose
        @SerializedName("visimisi")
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
