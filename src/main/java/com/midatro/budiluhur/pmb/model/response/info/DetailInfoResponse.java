/*
 * Holds one info item as plain fields, built empty and filled through setters, and implements
 * Parcelable so Android can flatten it into a Parcel and rebuild it. writeToParcel writes the
 * seven strings and then the int id; the Parcel constructor reads them back in the same order.
 * CREATOR exposes that constructor to the platform.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailInfoResponse implements Parcelable {

    /**
     * Any of the seven strings may be null; Parcel.writeString and readString carry null through,
     * so no null checks are needed.
     */
    private String infoFrom, body, judul, url, dibuat, tanggal, slug;
    private int id;


    public DetailInfoResponse(){

    }



    public String getInfoFrom() {
        return infoFrom;
    }

    public void setInfoFrom(String infoFrom) {
        this.infoFrom = infoFrom;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDibuat() {
        return dibuat;
    }

    public void setDibuat(String dibuat) {
        this.dibuat = dibuat;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly; adding or
     * reordering a field in one place but not the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoFrom);
        dest.writeString(this.body);
        dest.writeString(this.judul);
        dest.writeString(this.url);
        dest.writeString(this.dibuat);
        dest.writeString(this.tanggal);
        dest.writeString(this.slug);
        dest.writeInt(this.id);
    }

    protected DetailInfoResponse(Parcel in) {
        this.infoFrom = in.readString();
        this.body = in.readString();
        this.judul = in.readString();
        this.url = in.readString();
        this.dibuat = in.readString();
        this.tanggal = in.readString();
        this.slug = in.readString();
        this.id = in.readInt();
    }

    /**
     * The platform looks up this public static field by name to rebuild instances; newArray only
     * allocates the array and fills no elements.
     */
    public static final Parcelable.Creator<DetailInfoResponse> CREATOR = new Parcelable.Creator<DetailInfoResponse>() {
        @Override
        public DetailInfoResponse createFromParcel(Parcel source) {
            return new DetailInfoResponse(source);
        }

        @Override
        public DetailInfoResponse[] newArray(int size) {
            return new DetailInfoResponse[size];
        }
    };
}
