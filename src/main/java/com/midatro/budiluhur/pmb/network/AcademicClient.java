/*
 * Declares the HTTP endpoints the app calls, and Retrofit turns them into a working client. Each
 * method only builds a Call, so nothing is sent until the caller runs execute() or enqueue() on
 * it. The JSON reply is then converted into the response class named in the Call type. GET methods
 * fill URL placeholders from @Path arguments, or in get_post from the post_id query, while POST
 * methods send their request object as the body. The paths are relative, so the base URL chosen
 * when Retrofit builds this interface decides the host for every call.
 */
package com.midatro.budiluhur.pmb.network;

import com.midatro.budiluhur.pmb.model.request.pmb.CekEmailRequest;
import com.midatro.budiluhur.pmb.model.request.pmb.EmailAgainRequest;
import com.midatro.budiluhur.pmb.model.request.pmb.InfoOrdikRequest;
import com.midatro.budiluhur.pmb.model.request.pmb.InfoRuangTestRequest;
import com.midatro.budiluhur.pmb.model.request.pmb.InfoTestRequest;
import com.midatro.budiluhur.pmb.model.request.pmb.SignupUserRequest;
import com.midatro.budiluhur.pmb.model.response.info.DetailFakultasResponse;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoFikom;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoResponseNetwork;
import com.midatro.budiluhur.pmb.model.response.info.DetailProdiResponse;
import com.midatro.budiluhur.pmb.model.response.info.DetailVisiMisiResponse;
import com.midatro.budiluhur.pmb.model.response.info.FakultasResponse;
import com.midatro.budiluhur.pmb.model.response.info.InfoFikomResponse;
import com.midatro.budiluhur.pmb.model.response.info.InformasiResponse;
import com.midatro.budiluhur.pmb.model.response.info.PanduanFakultasResponse;
import com.midatro.budiluhur.pmb.model.response.info.ProdiResponse;
import com.midatro.budiluhur.pmb.model.response.info.StaffFakultasResponse;
import com.midatro.budiluhur.pmb.model.response.info.VisiMisiResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.CekEmailResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.CekNimResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.CekNoPendaftaran;
import com.midatro.budiluhur.pmb.model.response.pmb.CekStatusPMBReponse;
import com.midatro.budiluhur.pmb.model.response.pmb.EmailAgainResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.InfoOrdikResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.InfoRuangTestResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.InfoTestResponse;
import com.midatro.budiluhur.pmb.model.response.pmb.SignupUserResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A Call can run only once, so to repeat a request, call the method again or clone() the Call.
 * getInfosFakultas takes a parameter named uuid, yet it fills the {slug} segment. In
 * getDatailFakultasInfo the first segment is free, so type_info "informasi", slug "abc" and id "7"
 * give informasi/abc/info/7. ceknim and lihatordik both post an InfoOrdikRequest, and lihattest
 * and ceknopendaftaran both post an InfoRuangTestRequest. getDetailVisiMisi expects a JSON array.
 * Every method sets an Accept: application/json header except getInfoTestPmb.
 */
public interface AcademicClient {
    //Daftar check PMB
    @GET("cektahunajaran")
    @Headers("Accept: application/json")
    Call<CekStatusPMBReponse> cekStatusPMB();

    //Daftar Fakultas
    @GET("fakultas")
    @Headers("Accept:application/json")
    Call<FakultasResponse> getFaculties();

    //Informasi Fakultas(Berita/Informasi/Pengumuman)
    @GET("informasi/{slug}/info")
    @Headers("Accept: application/json")
    Call<InformasiResponse> getInformasis(@Path("slug") String slug);
    //mendapatkan informasi Fakultas, berita dan pengumuman
    @GET("fakultas/{slug}/info")
    @Headers("Accept: application/json")
    Call<InformasiResponse> getInfosFakultas(@Path("slug") String uuid);

    //Mendapatkan Prodi Fakultas
    @GET("fakultas/{slug}/prodi")
    @Headers("Accept: application/json")
    Call<ProdiResponse> getProdies(@Path("slug") String slug);
    //mendapatkan informasi prodi fakultas
    @GET("fakultas/{slug}/prodi/{slug_prodi}")
    @Headers("Accept: application/json")
    Call<DetailProdiResponse> getDetailProdi(@Path("slug") String slug, @Path("slug_prodi") String prodiSlug);

    //mengambil visi misi fakultas
    @GET("fakultas/{slug}/visimisi")
    @Headers("Accept: application/json")
    Call<VisiMisiResponse> getVisiMisi(@Path("slug") String slug);
    //mendapatkan detail visi misi fakultas
    @GET("fakultas/{slug}/visimisi/{slug_visi_misi}")
    @Headers("Accept: application/json")
    Call<List<DetailVisiMisiResponse>> getDetailVisiMisi(@Path("slug") String slug,@Path("slug_visi_misi") String visimisiSlug);

    //mendaapatkan detail fakultas
    @GET("fakultas/{slug}")
    @Headers("Accept: application/json")
    Call<DetailFakultasResponse> getDetailFakultas(@Path("slug") String slug);

    //mendapatkan staff fakultas
    @GET("fakultas/{slug}/staff")
    @Headers("Accept: application/json")
    Call<StaffFakultasResponse> getStaffFakultas(@Path("slug") String slug);

    //mendapatkan panduan fakultas
    @GET("fakultas/{slug}/panduan")
    @Headers("Accept: application/json")
    Call<PanduanFakultasResponse> getPanduanFakultas(@Path("slug") String slug);

    //mendapatkan detail informasi fakultas
    @GET("{type_info}/{slug}/info/{id}")
    @Headers("Accept: application/json")
    Call<DetailInfoResponseNetwork> getDatailFakultasInfo(@Path("type_info") String type_info, @Path("slug") String slug, @Path("id") String id);

    //mendapatkan informasi unuk fikom
    @GET("get_posts")
    @Headers("Accept: application/json")
    Call<InfoFikomResponse> getInformasisFikom();

    //mendapatkan detail informasi untuk fikom
    @GET("get_post")
    @Headers("Accept: application/json")
    Call<DetailInfoFikom> getDetailInfoFikom(@Query("post_id") String post_id);

    //Check email sudah terdafar atau belum
    @Headers("Accept: application/json")
    @POST("cekemail")
    Call<CekEmailResponse> cekemail(@Body CekEmailRequest cekEmailRequest);

    //kirim pesan ulang untuk informasi mendaftar
    @Headers("Accept: application/json")
    @POST("mailing")
    Call<EmailAgainResponse> kirimpesan(@Body EmailAgainRequest emailAgainRequest);

    //Lihat NIM untuk keperluan Ordik online
    @Headers("Accept: application/json")
    @POST("ceknim")
    Call<CekNimResponse> ceknim(@Body InfoOrdikRequest infoOrdikRequest);

    //Lihat informasi tentang ordik untuk calon mahasiswa
    @Headers("Accept: application/json")
    @POST("ordik")
    Call<InfoOrdikResponse> lihatordik(@Body InfoOrdikRequest infoOrdikRequest);

    //Pendaftaran user PMB
    @Headers("Accept:application/json")
    @POST("signup")
    Call<SignupUserResponse> dosignuppmb(@Body SignupUserRequest signupUserRequest);

    //Return Hari,Tanggal,Gedung,Ruangan,Jam tes
    @Headers("Accept: application/json")
    @POST("ruang")
    Call<InfoRuangTestResponse> lihattest(@Body InfoRuangTestRequest infoRuangTestRequest);

    //Check no Pendaftaran calon mahasiswa
    @Headers("Accept: application/json")
    @POST("cekruang")
    Call<CekNoPendaftaran> ceknopendaftaran(@Body InfoRuangTestRequest infoRuangTestRequest);

    //melihat result nilai test calon mahasiswa
    @POST("shownilai")
    Call<InfoTestResponse> getInfoTestPmb(@Body InfoTestRequest infoTestRequest);
}
