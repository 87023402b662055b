package com.midatro.budiluhur.pmb.network.info;

import android.content.Context;

import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.network.ServiceGeneratorPmb;

/**
 * Builds AcademicClient on the faculty site: the system property BASE_URL_FIKOM when set, else
 * Constant.BASE_URL_FIKOM.
 */
public class ServiceGeneratorFikom {

    public static <S> S createService(Class<S> serviceClass, Context context) {
        return ServiceGeneratorPmb.createService(serviceClass, System.getProperty("BASE_URL_FIKOM", Constant.BASE_URL_FIKOM));
    }
}
