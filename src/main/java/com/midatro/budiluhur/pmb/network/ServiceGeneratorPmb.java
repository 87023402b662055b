package com.midatro.budiluhur.pmb.network;

import android.os.Handler;
import android.os.Looper;

import com.midatro.budiluhur.pmb.config.Constant;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds AcademicClient on the admissions server. The base URL is the system property
 * BASE_URL_PMB when set, else Constant.BASE_URL_PMB.
 */
public class ServiceGeneratorPmb {

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, System.getProperty("BASE_URL_PMB", Constant.BASE_URL_PMB));
    }

    /**
     * Callbacks are posted to the main thread, where the screens update their views.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        return retrofit.create(serviceClass);
    }
}
