package com.midatro.budiluhur.pmb.model.response.pmb;

/**
 * Body of cekruang. No screen reads its fields yet.
 */
public class CekNoPendaftaran {
}
