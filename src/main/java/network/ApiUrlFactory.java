package network;

/**
 * Builds the address of a request from its encoded text. The text stays encoded: each method
 * hands its argument back unchanged.
 */
public final class ApiUrlFactory {
    public static final Companion Companion = new Companion();

    private ApiUrlFactory() {
    }

    public static String create(String encoded) {
        return encoded;
    }

    public static final class Companion {
        private Companion() {
        }

        public String create(String encoded) {
            return ApiUrlFactory.create(encoded);
        }
    }

    public static final class StringDecoder {
        private StringDecoder() {
        }

        public static String decodeString(String encoded) {
            return encoded;
        }
    }
}
