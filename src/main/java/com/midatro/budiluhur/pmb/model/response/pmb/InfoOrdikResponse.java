/*
 * Receives the reply of the ordik POST. Gson copies each snake_case JSON key, such as
 * tanggal_mulai or no_pendaftar, into the camelCase field named in its SerializedName annotation.
 * The getters hand those values back unchanged, and a key missing from the JSON leaves its field
 * null.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoOrdikResponse {
    /**
     * Integer rather than int, so a missing or null id stays null instead of becoming 0, and
     * callers must check it before unboxing.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("nim")
    @Expose
    public String nim;
    /**
     * These values stay as the raw JSON strings, and nothing here parses or checks their format.
     */
    @SerializedName("tanggal_mulai")
    @Expose
    public String tanggalMulai;
    @SerializedName("tanggal_akhir")
    @Expose
    public String tanggalAkhir;
    @SerializedName("ruangan")
    @Expose
    public String ruangan;
    @SerializedName("kelompok")
    @Expose
    public String kelompok;
    @SerializedName("no_pendaftar")
    @Expose
    public String noPendaftar;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getNim() {
        return nim;
    }

    public String getTanggalMulai() {
        return tanggalMulai;
    }

    public String getTanggalAkhir() {
        return tanggalAkhir;
    }

    public String getRuangan() {
        return ruangan;
    }

    public String getKelompok() {
        return kelompok;
    }

    public String getNoPendaftar() {
        return noPendaftar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
