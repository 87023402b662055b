package com.midatro.budiluhur.pmb.model.response.pmb;

/**
 * Body of cektahunajaran. No screen reads its fields yet.
 */
public class CekStatusPMBReponse {
}
