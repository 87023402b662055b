/*
 * Gson fills these fields from signup's JSON by their SerializedName keys; a key absent from the
 * reply leaves its field null.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body returned by signup: the stored applicant with the registration number it was given.
 */
public class SignupUserResponse {

    /**
     * The fields are public as well as behind getters, so they can also be read or set directly.
     */
    @SerializedName("no_pendaftaran")
    @Expose
    public String noPendaftaran;
    @SerializedName("nama")
    @Expose
    public String nama;
    @SerializedName("jenjang")
    @Expose
    public String jenjang;
    @SerializedName("fakultas")
    @Expose
    public String fakultas;
    @SerializedName("program_studi")
    @Expose
    public String programStudi;

    public String getNoPendaftaran() {
        return noPendaftaran;
    }

    public String getNama() {
        return nama;
    }

    public String getJenjang() {
        return jenjang;
    }

    public String getFakultas() {
        return fakultas;
    }

    public String getProgramStudi() {
        return programStudi;
    }
}
