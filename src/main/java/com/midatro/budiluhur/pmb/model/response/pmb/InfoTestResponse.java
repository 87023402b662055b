/*
 * Gson maps shownilai's JSON keys onto these fields by their SerializedName values. A field whose
 * key is missing, as when only a status comes back, stays null, and its getter then returns null.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body returned by shownilai: the participant's result, or only a status when the number is
 * unknown.
 */
public class InfoTestResponse {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("no_peserta")
    @Expose
    public String noPeserta;
    @SerializedName("nama_peserta")
    @Expose
    public String namaPeserta;
    @SerializedName("fakultas")
    @Expose
    public String fakultas;
    @SerializedName("program_studi")
    @Expose
    public String programStudi;
    @SerializedName("grade")
    @Expose
    public String grade;

    public String getStatus() {
        return status;
    }

    public String getNoPeserta() {
        return noPeserta;
    }

    public String getNamaPeserta() {
        return namaPeserta;
    }

    public String getFakultas() {
        return fakultas;
    }

    public String getProgramStudi() {
        return programStudi;
    }

    public String getGrade() {
        return grade;
    }
}
