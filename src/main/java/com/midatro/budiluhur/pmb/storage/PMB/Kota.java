/*
 * Plain mutable holder for three String values: id_kota, id_provinsi and nama_nama_kota. The
 * constructor sets all three, and each getter or setter reads or replaces one of them with no
 * check for null or empty text. The ids are held as text, not numbers.
 */
package com.midatro.budiluhur.pmb.storage.PMB;

public class Kota {
    private String id_kota,id_provinsi,nama_nama_kota;

    public Kota(String id_kota, String id_provinsi, String nama_nama_kota) {
        this.id_kota = id_kota;
        this.id_provinsi = id_provinsi;
        this.nama_nama_kota = nama_nama_kota;
    }

    public String getId_kota() {
        return id_kota;
    }

    public String getId_provinsi() {
        return id_provinsi;
    }

    public String getNama_nama_kota() {
        return nama_nama_kota;
    }

    public void setId_kota(String id_kota) {
        this.id_kota = id_kota;
    }

    public void setId_provinsi(String id_provinsi) {
        this.id_provinsi = id_provinsi;
    }

    public void setNama_nama_kota(String nama_nama_kota) {
        this.nama_nama_kota = nama_nama_kota;
    }
}
