/*
 * Represents a paged list of guide entries for a faculty, read from JSON by Gson into a links
 * block, a meta block and a data array. Field values come straight from the JSON keys named in
 * @SerializedName; none is checked or converted beyond Gson's own type mapping. Absent keys give
 * null Strings, null nested objects and 0 ints.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PanduanFakultasResponse {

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
     * These paging numbers are stored as sent; nothing compares them with data.size(), so a page
     * with fewer items than per_page is not flagged.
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
     * Maps only "first" and "last"; a "self" link in the JSON is not kept.
     */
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
     * One guide entry; every field is a String, and none is validated or parsed.
     */
    public static class Data {
        @Expose
        @SerializedName("tanggal")
        private String tanggal;
        @Expose
        @SerializedName("dibuat")
        private String dibuat;
        /**
         * The JSON key "file_name" maps to fileName only through this annotation, so renaming the
         * Java field is harmless but changing the string breaks the mapping.
         */
        @Expose
        @SerializedName("file_name")
        private String fileName;
        @Expose
        @SerializedName("slug")
        private String slug;
        @Expose
        @SerializedName("deskripsi")
        private String deskripsi;
        @Expose
        @SerializedName("nama")
        private String nama;

        /**
         * The argument order (tanggal, dibuat, fileName, slug, deskripsi, nama) differs from the
         * getter order, and because all six are Strings, swapping any two still compiles without
         * error.
         */
        public Data(String tanggal, String dibuat, String fileName, String slug, String deskripsi, String nama) {
            this.tanggal = tanggal;
            this.dibuat = dibuat;
            this.fileName = fileName;
            this.slug = slug;
            this.deskripsi = deskripsi;
            this.nama = nama;
        }

        public String getTanggal() {
            return tanggal;
        }

        public String getDibuat() {
            return dibuat;
        }

        public String getFileName() {
            return fileName;
        }

        public String getSlug() {
            return slug;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getNama() {
            return nama;
        }
    }
}
