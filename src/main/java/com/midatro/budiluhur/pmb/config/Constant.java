/*
 * Holds app-wide constants: base URLs for the info, PMB, faculty and quiz APIs, an HTML wrapper
 * for web views, and slugs that name faculties and units. It also holds Intent extra keys,
 * notification topics and ids, a preferences file name, and a palette of colour resource ids.
 */
package com.midatro.budiluhur.pmb.config;

import com.midatro.budiluhur.pmb.R;

public class Constant {
     public static final String BASE_URL_INFO = "https://info.portal.example/api/";
     public static final String BASE_URL_PMB = "https://pmb.devhost.example/api/";
   public static final String BASE_URL_FIKOM = "http://faculty.campus.example/id/api/";
     public static final String BASE_URL_QUIZ = "https://quiz.devhost.example/api/";
    /**
     * Used with String.format, which replaces the single %s with body HTML. For example,
     * formatting with "<p>x</p>" gives a page whose body holds that paragraph with justified text.
     */
    public static final String WEB_VIEW_FORMAT = "<html><body style='text-align:justify'> %s </body></Html>";
    public static final String SLUG_KEY_INFORMATION = "slug_info_information";
    public static final String SLUG_FEB = "fakultas-ekonomi";
    public static final String SLUG_TEKNIK = "fakultas-teknik";
    public static final String SLUG_FTI = "fakultas-teknologi-informasi";
    public static final String SLUG_FISIP = "fakultas-ilmu-sosial-dan-ilmu-politik";
    public static final String SLUG_FIKOM = "fikom";
    public static final String SLUG_PASCASARJANA = "budi-luhur-pascasarjana";
    public static final String SLUG_KARYAWAN = "budi-luhur-executive";
    public static final String SLUG_KEMAHASISWAAN = "budi-luhur-kemahasiswaan";
    public static final String SLUG_KARIR = "budi-luhur-career-center";
    public static final String SLUG_BAAK =  "biro-administrasi-akademik-dan-kemahasiswaan";
    /**
     * Unlike the slugs above, this and the next two constants are Intent extra keys.
     * VisiMisiAdapter puts the faculty slug under SLUG_INFO and the row slug under
     * SLUG_INFO_VISI_MISI, so a reader of those extras must use the same keys.
     */
    public static final String SLUG_INFO = "slug_info";
    public static final String SLUG_INFO_PRODI = "slug_info_prodi";
    public static final String SLUG_INFO_VISI_MISI = "slug_info_visi_misi";
    public static final String GRADE_KEY = "gradekey";
    public static final String FAKULTAS_KEY = "fakultastakey";
    public static final String PROGRAM_STUDI_KEY = "prodikey";
    public static final String NO_PESERTA_KEY = "nopesertakey";
    public static final String NAMA_PESERTA = "namapesertakey";
    public static final String DATE_EVENT_EO = "dateeventeo";
    public static final String ID_STAFF = "id_staff";
    public static final String TOPIC_GLOBAL = "global";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    /**
     * The two ids differ, and Android replaces a shown notification that has the same id. A plain
     * notification and an image notification can therefore be shown or replaced independently.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String SHARED_PREF = "ah_firebase";
    public static final String TOPIC_NEWS = "news";
    /**
     * The prefix ends in a dot so that a suffix can be appended to form a topic name.
     * TOPIC_NEWS_FAKULTAS_SATU equals this prefix plus "satu".
     */
    public static final String TOPIC_NEWS_FAKULTAS = "news.fakultas.";
    public static final String TOPIC_NEWS_FAKULTAS_SATU = "news.fakultas.satu";
    public static final String TOPIC_NEWS_INFORMASI = "news.informasi";
    public static final String SERIALIZABLE_OBJECT_DETAIL_INFO = "serializable_object_detail_info";

    /**
     * These are colour resource ids, not colour values, so callers must resolve them through
     * Resources, as VisiMisiAdapter does with getColor. The array length (11) bounds the random
     * index that adapter picks.
     */
    public static int color[] = {
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.lime,
            R.color.orange,
            R.color.group_divider_color,
            R.color.purple,
            R.color.colorLoginBottom,
            R.color.alizarin,
            R.color.emerald,
            R.color.carrot,
            R.color.silver
    };

}
