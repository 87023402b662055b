/*
 * Carries the reply of the ruang POST. Gson fills the eight String fields from lowercase JSON keys
 * with the same names, and each getter returns its field unchanged. Any key absent from the JSON
 * leaves its field null. Values such as hari, tanggal and jam keep the server's exact text,
 * because no formatting or parsing happens in this class.
 */
package com.midatro.budiluhur.pmb.model.response.pmb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoRuangTestResponse {
    @SerializedName("hari")
    @Expose
    public String hari ;
    @SerializedName("tanggal")
    @Expose
    public String tanggal;
    @SerializedName("gedung")
    @Expose
    public String gedung;
    @SerializedName("ruangan")
    @Expose
    public String ruangan;
    @SerializedName("jam")
    @Expose
    public String jam;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("grade")
    @Expose
    public String grade;

    public String getUsername() {return username;}



    public String getHari() {
        return hari;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getGedung() {
        return gedung;
    }

    public String getRuangan() {
        return ruangan;
    }

    public String getJam() {
        return jam;
    }

    public String getPassword() {
        return password;
    }

    public String getGrade() {
        return grade;
    }
}
