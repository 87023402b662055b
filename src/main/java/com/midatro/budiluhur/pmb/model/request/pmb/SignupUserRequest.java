/*
 * Collects signup form values into public string fields that Gson writes as a flat JSON object,
 * one key per field under the snake_case names given by @SerializedName. The constructor fills
 * every field except noHp2, which stays null unless assigned directly. A default Gson leaves null
 * fields out of its output, so that key, and any field passed as null, is absent from the JSON.
 */
package com.midatro.budiluhur.pmb.model.request.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupUserRequest {
    @SerializedName("nama")
    @Expose
    public String nama;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("no_hp")
    @Expose
    public String noHp;

    @SerializedName("no_hp2")
    @Expose
    public String noHp2;

    @SerializedName("jenjang")
    @Expose
    public String jenjang;

    @SerializedName("fakultas")
    @Expose
    public String fakultas;

    @SerializedName("program_studi")
    @Expose
    public String programStudi;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("provinsi")
    @Expose
    public String provinsi;

    @SerializedName("kota")
    @Expose
    public String kota;

    @SerializedName("alamat")
    @Expose
    public String alamat;

    @SerializedName("tempat_lahir")
    @Expose
    public String tempatLahir;

    /**
     * Kept as a plain string; nothing here parses the value or checks its format, so the caller
     * supplies it already formatted.
     */
    @SerializedName("tanggal_lahir")
    @Expose
    public String tanggalLahir;

    @SerializedName("asal_sekolah")
    @Expose
    public String asalSekolah;

    @SerializedName("jenis_kelas")
    @Expose
    public String jenisKelas;



    /**
     * Parameters follow field order but skip noHp2; all fourteen are Strings, so two swapped
     * arguments still compile and call sites must keep this exact order.
     */
    public SignupUserRequest(String nama, String email, String noHp, String jenjang, String fakultas, String programStudi,
                             String status, String provinsi, String kota, String alamat, String tempatLahir,
                             String tanggalLahir, String asalSekolah, String jenisKelas) {
        this.nama = nama;
        this.email = email;
        this.noHp = noHp;
        this.jenjang = jenjang;
        this.fakultas = fakultas;
        this.programStudi = programStudi;
        this.status = status;
        this.provinsi = provinsi;
        this.kota = kota;
        this.alamat = alamat;
        this.tempatLahir = tempatLahir;
        this.tanggalLahir = tanggalLahir;
        this.asalSekolah = asalSekolah;
        this.jenisKelas = jenisKelas;
    }


}
