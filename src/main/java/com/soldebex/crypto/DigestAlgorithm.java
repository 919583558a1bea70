/*
 * Lists digest algorithms with numeric codes and builds a static map from each code back to its
 * constant.
 */
package com.soldebex.crypto;

import java.util.HashMap;

public enum DigestAlgorithm {
    e_sha1(0),
    e_sha256(1),
    e_sha384(2),
    e_sha512(3),
    e_ripemd160(4),
    e_unknown_digest_algorithm(5);
    
    public static final HashMap<Integer, DigestAlgorithm> algorithmsByCode;
    public final int code;
    
    private DigestAlgorithm(int code) {
        this.code = code;
    }
    
    static {
        algorithmsByCode = new HashMap<>();
        // The codes 0 to 5 are distinct, so no put overwrites another entry.
        for (DigestAlgorithm algorithm : values()) {
            algorithmsByCode.put(algorithm.code, algorithm);
        }
    }
}
