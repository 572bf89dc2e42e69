/*
 * Creates and checks salted PBKDF2-HMAC-SHA256 password hashes. hash draws a fresh 16-byte salt on
 * each call, derive stretches the password with that salt, and matches derives again with the salt
 * read back from the stored string. The iteration count and key length are not stored with the
 * hash. Changing ITERATIONS or KEY_BITS therefore makes every existing hash fail to match.
 */
package eu.storware.osserver.auth;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Salted PBKDF2 hashes of agent passwords, stored as {@code salt:hash} in Base64.
 */
public final class PasswordHasher {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final int ITERATIONS = 10_000;
    private static final int KEY_BITS = 256;
    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordHasher() {
    }

    public static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        Base64.Encoder encoder = Base64.getEncoder();
        // Example: 16 salt bytes give 24 Base64 characters and the 32-byte key gives 44, so a
        // stored value is 69 characters including the colon. The same password hashed twice gives
        // different strings because the salt differs.
        return encoder.encodeToString(salt) + ":" + encoder.encodeToString(derive(password, salt));
    }

    public static boolean matches(String password, String stored) {
        // Limit 2 splits at the first colon. The standard Base64 alphabet has no colon, so the two
        // parts are the salt and the hash.
        String[] parts = stored.split(":", 2);
        Base64.Decoder decoder = Base64.getDecoder();
        // isEqual compares the whole arrays in a time that does not depend on where they first
        // differ.
        return MessageDigest.isEqual(decoder.decode(parts[1]), derive(password, decoder.decode(parts[0])));
    }

    private static byte[] derive(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS);
            return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot hash a password with " + ALGORITHM, e);
        }
    }
}
