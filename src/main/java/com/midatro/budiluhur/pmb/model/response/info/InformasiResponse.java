/*
 * Models a paged list of information items read from JSON through Gson: a links block with first
 * and last, a meta block with paging counts, and a data array of items. Each field takes the JSON
 * key given in its @SerializedName. There are no setters, so after parsing the values change only
 * through reflection or the Data constructor. Missing keys leave Strings and nested objects null
 * and ints 0.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformasiResponse {

    /**
     * Only "first" and "last" are mapped in this links block; a "self" key or any other key in the
     * JSON is skipped, because no field names it.
     */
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
     * The int fields cannot tell a missing key from an explicit 0, so a current page of 0 may
     * simply mean that "current_page" was absent.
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

    public static class Links {
        @Expose
        @SerializedName("first")
        private String first;
        @Expose
        @SerializedName("last")
        private String last;

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }
    }

    /**
     * One information item; "dibuat" and "tanggal" are kept as unparsed strings, so any date
     * handling, and any format errors, fall to the caller.
     */
    public static class Data {
        @Expose
        @SerializedName("info_from")
        private String infoFrom;
        @Expose
        @SerializedName("body")
        private String body;
        @Expose
        @SerializedName("judul")
        private String judul;
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("dibuat")
        private String dibuat;
        @Expose
        @SerializedName("tanggal")
        private String tanggal;
        /**
         * A primitive int, so an absent "id" reads as 0, and a non-integer JSON value makes Gson
         * throw for the whole parse rather than skip this one item.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("slug")
        private String slug;

        public String getInfoFrom() {
            return infoFrom;
        }

        /**
         * The argument order (infoFrom, body, judul, url, dibuat, tanggal, id, slug) follows the
         * fields; seven of the arguments are Strings, so swapping two of them still compiles.
         */
        public Data(String infoFrom, String body, String judul, String url, String dibuat, String tanggal, int id, String slug) {
            this.infoFrom = infoFrom;
            this.body = body;
            this.judul = judul;
            this.url = url;
            this.dibuat = dibuat;
            this.tanggal = tanggal;
            this.id = id;
            this.slug = slug;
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

        public String getSlug() {
            return slug;
        }
    }
}
