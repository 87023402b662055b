/*
 * Models a paged staff list read from JSON via Gson: navigation links, paging metadata and a data
 * array of staff entries. Each field is bound to the JSON key in its @SerializedName, and the
 * getters return the parsed values unchanged. A missing key yields null for Strings and objects
 * and 0 for the int fields, including each entry's id.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffFakultasResponse {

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
     * Copied as sent from "meta"; for example, if last_page is 3 and current_page is 3, nothing
     * here prevents a caller from asking for page 4.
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
     * Maps only "first" and "last"; any other link keys are dropped.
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
     * One staff entry; "email" and "foto" are stored raw, with no format check.
     */
    public static class Data {
        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        @Expose
        @SerializedName("foto")
        private String foto;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("nama")
        private String nama;
        /**
         * A primitive int, so an absent "id" is indistinguishable from an id of 0.
         */
        @Expose
        @SerializedName("id")
        private int id;

        public String getJabatan() {
            return jabatan;
        }

        public String getFoto() {
            return foto;
        }

        public String getEmail() {
            return email;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }

        /**
         * The argument order is jabatan, foto, email, nama, then id; the four leading Strings can
         * be swapped without a compile error.
         */
        public Data(String jabatan, String foto, String email, String nama, int id) {
            this.jabatan = jabatan;
            this.foto = foto;
            this.email = email;
            this.nama = nama;
            this.id = id;
        }
    }
}
