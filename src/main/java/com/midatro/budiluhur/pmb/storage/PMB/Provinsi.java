/*
 * Mutable holder that pairs id_provinsi with name_provinsi, both as Strings. The constructor sets
 * both, and each getter or setter reads or replaces one field with no check for null or empty
 * values.
 */
package com.midatro.budiluhur.pmb.storage.PMB;

public class Provinsi {
    private String id_provinsi,name_provinsi;

    public Provinsi(String id_provinsi, String name_provinsi) {
        this.id_provinsi = id_provinsi;
        this.name_provinsi = name_provinsi;
    }

    public String getId_provinsi() {
        return id_provinsi;
    }

    public String getName_provinsi() {
        return name_provinsi;
    }

    public void setId_provinsi(String id_provinsi) {
        this.id_provinsi = id_provinsi;
    }

    public void setName_provinsi(String name_provinsi) {
        this.name_provinsi = name_provinsi;
    }
}
