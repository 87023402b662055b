package com.midatro.budiluhur.pmb.activity.pmb;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Diffie-Hellman key agreement between two fresh secrets over a fixed public prime and
 * generator. The agreed value is reduced to an 8-digit text key, the length EncryptMessage needs.
 */
public class DiffieHelmanGenerator {

    /** 2^61 - 1, a Mersenne prime. */
    private static final BigInteger PRIME = BigInteger.ONE.shiftLeft(61).subtract(BigInteger.ONE);
    private static final BigInteger GENERATOR = BigInteger.valueOf(37);
    private static final BigInteger KEY_RANGE = BigInteger.valueOf(100000000L);

    public static String diffieHKeyGenerator() {
        SecureRandom random = new SecureRandom();
        BigInteger secretA = new BigInteger(60, random).add(BigInteger.valueOf(2));
        BigInteger secretB = new BigInteger(60, random).add(BigInteger.valueOf(2));

        BigInteger publicB = GENERATOR.modPow(secretB, PRIME);

        // A combines B's public value with its own secret; B would reach the same value from A's.
        BigInteger shared = publicB.modPow(secretA, PRIME);
        return String.format(Locale.US, "%08d", shared.mod(KEY_RANGE).longValue());
    }
}
