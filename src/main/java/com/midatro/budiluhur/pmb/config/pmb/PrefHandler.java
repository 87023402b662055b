/*
 * Stores profile fields as strings in one private SharedPreferences file, each under a fixed key
 * such as "nama", "email" or "nopendaftaran". Plain getters return the stored string, or "" when
 * it is absent. The cipher getters pass the stored value and textKey through EncryptMessage, and
 * the plaintext getters pass it through DecryptMessage, returning the stored value unchanged if
 * decryption throws. Each setter writes through the shared editor and commits at once, and
 * clearPMB removes most keys in one commit.
 */
package com.midatro.budiluhur.pmb.config.pmb;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.midatro.budiluhur.pmb.activity.pmb.DecryptMessage;
import com.midatro.budiluhur.pmb.activity.pmb.DiffieHelmanGenerator;
import com.midatro.budiluhur.pmb.activity.pmb.EncryptMessage;

public class PrefHandler {

    public Context context;

    /**
     * MODE_PRIVATE limits the preferences file to this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Every instance opens the file under this same name, so any PrefHandler built from this app's
     * contexts reads and writes the same data.
     */
    private final String SHAREDPREFNAME = "pmb_sharedpref";

    /**
     * The key strings are what get persisted. Changing one makes values saved under the old key
     * unreachable; note that STATUS_PMB is stored under "calon".
     */
    public final String NAME_PMB = "nama";
    public final String EMAIL_PMB = "email";
    public final String NOHP1_PMB = "nohp1";
    public final String NOHP2_PMB = "nohp2";
    public final String TANGGAL_LAHIR = "tanggallahir";
    public final String TEMPAT_LAHIR = "tempatlahir";
    public final String ASAL_SEKOLAH = "asalsekolah";
    public final String JENJANG_PMB = "jenjang";
    public final String FAKULTASS1_PMB = "fakultass1";
    public final String IS_REGISTERED = "isregister";
    public final String IS_PMB_CHECKED = "ispmbchecked";
    public final String REGULAR_EKSEKUTIF = "regulareksekutif";
    public final String PRODI_PMB = "prodi";
    public final String STATUS_PMB = "calon";

    public final String NO_PENDAFTARAN = "nopendaftaran";

    public final String ALAMAT_PMB = "alamatpmb";
    public final String PROVINSI_PMB = "provinsipmb";
    public final String KOTA_PMB = "kotapmb";

    public SharedPreferences sharedPreferences;
    /**
     * One editor is obtained in the constructor and reused by every setter and by clearPMB. Each
     * of those calls commits right away, so no edits stay pending between calls.
     */
    public SharedPreferences.Editor editor;

    /**
     * Field initializers run before the constructor body, so this key is computed once per
     * instance, at construction, with surrounding whitespace trimmed. Every cipher and plaintext
     * method of the instance uses it.
     */
    String textKey = DiffieHelmanGenerator.diffieHKeyGenerator().trim();

    public PrefHandler(Context context){
        this.context = context;
        sharedPreferences = context.getSharedPreferences(SHAREDPREFNAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }
    public String getNAME_PMB() {
        return sharedPreferences.getString(NAME_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getNAME_PMB_CIPHER(){
        // Encrypts whatever is stored, including "" when the key is absent, and leaves the stored
        // value unchanged.
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(NAME_PMB,""),textKey);
    }


    public String getNAME_PMB_PLAINTEXT(){
        // The result starts as the stored value, so if decryption throws, the raw stored string
        // (or "") is returned instead.
        String plainText = sharedPreferences.getString(NAME_PMB,"");


        try {
            // Only the decryption input is trimmed; the fallback value is not. Any exception is
            // logged under the tag "pesan" and swallowed, so callers cannot tell a decrypted
            // result from the fallback.
            plainText = new DecryptMessage().DecryptMessage(sharedPreferences.getString(NAME_PMB,"").trim(),textKey);
        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
        return plainText;
    }

    public void setNAME_PMB(String namepmb) {
        editor.putString(NAME_PMB,namepmb);
        // commit() writes synchronously on the calling thread and returns a success flag, which is
        // ignored here. Passing null acts like removing the key.
        editor.commit();
    }

    public String getEMAIL_PMB() {
        return sharedPreferences.getString(EMAIL_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getEMAIL_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(EMAIL_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    public void setEMAIL_PMB(String emailpmb) {
        editor.putString(EMAIL_PMB,emailpmb);
        editor.commit();
    }

    public String getNOHP1_PMB() {
        return sharedPreferences.getString(NOHP1_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getNOHP1_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(NOHP1_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    public void setNOHP1_PMB(String nohp1pmb) {
        editor.putString(NOHP1_PMB,nohp1pmb);
        editor.commit();
    }

    public String getNOHP2_PMB() {
        return sharedPreferences.getString(NOHP2_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getNOHP2_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(NOHP2_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    public void setNOHP2_PMB(String nohp2pmb) {
        editor.putString(NOHP2_PMB,nohp2pmb);
        editor.commit();
    }

    public String getJENJANG_PMB() {
        return sharedPreferences.getString(JENJANG_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getJENJANG_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(JENJANG_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    /**
     * Same decrypt-with-fallback steps as getNAME_PMB_PLAINTEXT, applied to the JENJANG_PMB key.
     */
    public String getJENJANG_PMB_PLAINTEXT() {
        String plainText = sharedPreferences.getString(JENJANG_PMB,"");


        try {
            plainText = new DecryptMessage().DecryptMessage(sharedPreferences.getString(JENJANG_PMB,"").trim(),textKey);
        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
        return plainText;
    }

    public void setJENJANG_PMB(String jenjangpmb) {
        editor.putString(JENJANG_PMB,jenjangpmb);
        editor.commit();
    }

    public String getFAKULTASS1_PMB() {
        return sharedPreferences.getString(FAKULTASS1_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getFAKULTASS1_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(FAKULTASS1_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    /**
     * Same decrypt-with-fallback steps, applied to FAKULTASS1_PMB.
     */
    public String getFAKULTASS1_PMB_PLAINTEXT() {
        String plainText = sharedPreferences.getString(FAKULTASS1_PMB,"");


        try {
            plainText = new DecryptMessage().DecryptMessage(sharedPreferences.getString(FAKULTASS1_PMB,"").trim(),textKey);
        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
        return plainText;
    }


    public void setFAKULTASS1_PMB(String fakultass1pmb) {
        editor.putString(FAKULTASS1_PMB,fakultass1pmb);
        editor.commit();
    }

    public String getPRODI_PMB() {
        return sharedPreferences.getString(PRODI_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getPRODI_PMB_CIPHER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(PRODI_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    /**
     * Same decrypt-with-fallback steps, applied to PRODI_PMB.
     */
    public String getPRODI_PMB_PLAINTEXT() {
        String plainText = sharedPreferences.getString(PRODI_PMB,"");


        try {
            plainText = new DecryptMessage().DecryptMessage(sharedPreferences.getString(PRODI_PMB,"").trim(),textKey);
        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
        return plainText;
    }

    public void setPRODI_PMB(String prodipmb) {
        editor.putString(PRODI_PMB,prodipmb);
        editor.commit();
    }

    public String getSTATUS_PMB() {
        return sharedPreferences.getString(STATUS_PMB,""); //kosong "" dapat diganti dengan default value
    }

    /**
     * Encrypts the stored STATUS_PMB value with textKey. No decrypting getter exists for this key.
     */
    public String getSTATUS_PMB_CHIPER() {
        return new EncryptMessage().EncryptMessage(sharedPreferences.getString(STATUS_PMB,""),textKey); //kosong "" dapat diganti dengan default value
    }

    public void setSTATUS_PMB(String statuspmb) {
        editor.putString(STATUS_PMB,statuspmb);
        editor.commit();
    }


    /**
     * The flag is stored as a string, not a boolean, so callers compare text. An unset flag reads
     * as "".
     */
    public String getIS_REGISTERED() {
        return sharedPreferences.getString(IS_REGISTERED,""); //kosong "" dapat diganti dengan default value
    }

    public void setIS_REGISTERED(String is_registered) {
        editor.putString(IS_REGISTERED,is_registered);
        editor.commit();
    }

    public String getNO_PENDAFTARAN() {
        return sharedPreferences.getString(NO_PENDAFTARAN,""); //kosong "" dapat diganti dengan default value
    }

    /**
     * This key has a decrypting getter but no cipher getter. The decrypting getter returns the
     * stored value if decryption throws.
     */
    public String getNO_PENDAFTARAN_PLAINTEXT() {
        String plainText = sharedPreferences.getString(NO_PENDAFTARAN,"");


        try {
            plainText = new DecryptMessage().DecryptMessage(sharedPreferences.getString(NO_PENDAFTARAN,"").trim(),textKey);
        }catch (Exception e){
            Log.d("pesan",e.toString());
            e.printStackTrace();
        }
        return plainText;
    }

    public void setNO_PENDAFTARAN(String no_pendaftaran) {
        editor.putString(NO_PENDAFTARAN,no_pendaftaran);
        editor.commit();
    }

    /**
     * The three address fields have only plain getters and setters, with no cipher or plaintext
     * variants.
     */
    public String getALAMAT_PMB() {
        return sharedPreferences.getString(ALAMAT_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getPROVINSI_PMB() {
        return sharedPreferences.getString(PROVINSI_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public String getKOTA_PMB() {
        return sharedPreferences.getString(KOTA_PMB,""); //kosong "" dapat diganti dengan default value
    }

    public void setALAMAT_PMB(String alamat_pmb) {
        editor.putString(ALAMAT_PMB,alamat_pmb);
        editor.commit();
    }

    public void setPROVINSI_PMB(String provinsi_pmb) {
        editor.putString(PROVINSI_PMB,provinsi_pmb);
        editor.commit();
    }

    public void setKOTA_PMB(String kota_pmb) {
        editor.putString(KOTA_PMB,kota_pmb);
        editor.commit();
    }

    /**
     * The birth date is stored exactly as passed in, with no format check or parsing.
     */
    public void setTANGGAL_LAHIR(String tanggal_lahir) {
        editor.putString(TANGGAL_LAHIR,tanggal_lahir);
        editor.commit();
    }

    public String getTANGGAL_LAHIR() {
        return sharedPreferences.getString(TANGGAL_LAHIR,""); //kosong "" dapat diganti dengan default value
    }

    public void setTEMPAT_LAHIR(String tempat_lahir) {
        editor.putString(TEMPAT_LAHIR,tempat_lahir);
        editor.commit();
    }

    public String getTEMPAT_LAHIR() {
        return sharedPreferences.getString(TEMPAT_LAHIR,""); //kosong "" dapat diganti dengan default value
    }

    public void setASAL_SEKOLAH(String asal_sekolah) {
        editor.putString(ASAL_SEKOLAH,asal_sekolah);
        editor.commit();
    }

    public String getASAL_SEKOLAH() {
        return sharedPreferences.getString(ASAL_SEKOLAH,""); //kosong "" dapat diganti dengan default value
    }

    /**
     * Like IS_REGISTERED, this flag is a string, and it reads as "" until set.
     */
    public void setIS_PMB_CHECKED(String pmb_checked) {
        editor.putString(IS_PMB_CHECKED,pmb_checked);
        editor.commit();
    }

    public String getIS_PMB_CHECKED() {
        return sharedPreferences.getString(IS_PMB_CHECKED,""); //kosong "" dapat diganti dengan default value
    }

    public String getREGULAR_EKSEKUTIF() {
        return sharedPreferences.getString(REGULAR_EKSEKUTIF,""); //kosong "" dapat diganti dengan default value
    }

    public void setREGULAR_EKSEKUTIF(String regular_eksekutif) {
        editor.putString(REGULAR_EKSEKUTIF,regular_eksekutif);
        editor.commit();
    }

    /**
     * Removes 13 keys in one commit. NOHP2_PMB, TANGGAL_LAHIR, TEMPAT_LAHIR, ASAL_SEKOLAH and
     * IS_PMB_CHECKED are not removed and keep their values after a call.
     */
    public void clearPMB(){
        editor.remove(NAME_PMB);
        editor.remove(EMAIL_PMB);
        editor.remove(NOHP1_PMB);
        editor.remove(JENJANG_PMB);
        editor.remove(FAKULTASS1_PMB);
        editor.remove(IS_REGISTERED);
        editor.remove(PRODI_PMB);
        editor.remove(STATUS_PMB);
        editor.remove(NO_PENDAFTARAN);
        editor.remove(ALAMAT_PMB);
        editor.remove(PROVINSI_PMB);
        editor.remove(KOTA_PMB);
        editor.remove(REGULAR_EKSEKUTIF);
        // All queued removals are applied together here. Keys that were never set are simply
        // ignored, so calling clearPMB twice is harmless.
        editor.commit();
    }
}
