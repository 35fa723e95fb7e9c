/*
 * Keeps fifteen shared static instances of this package's consumers and dialog helpers. It also
 * provides decode, the hex and chained-XOR decoder that ActionConsumer uses for dialog text.
 * Touching any field, or calling decode, initialises the class and constructs every instance once.
 * Several helpers come in pairs built with arguments 0 and 1.
 */
package com.app.taoapps.strategy;

public final class StringDecoder {
    /**
     * The instance with argument 0; defaultSecondary holds argument 1.
     */
    public static final SettingsPageConsumer defaultPrimary = new SettingsPageConsumer(0);
    public static final UserAgentPageLoaderC contextHolder = new UserAgentPageLoaderC();
    public static final WebViewSetupConsumer singletonA = new WebViewSetupConsumer();
    public static final UserAgentPageLoaderB singletonB = new UserAgentPageLoaderB();
    public static final UserAgentPageLoader singletonC = new UserAgentPageLoader();
    public static final SettingsPageConsumer defaultSecondary = new SettingsPageConsumer(1);
    public static final InfoOrEditDialog taskPrimaryOne = new InfoOrEditDialog(1);
    public static final ActionDialogConsumer taskAltOne = new ActionDialogConsumer(1);
    /**
     * Mode 1 takes ActionConsumer's default branch, which is the numeric edit dialog.
     */
    public static final ActionConsumer actionEditDialog = new ActionConsumer(1);
    public static final MenuConsumer taskThird = new MenuConsumer(1);
    public static final InfoOrEditDialog taskPrimaryZero = new InfoOrEditDialog(0);
    public static final ActionDialogConsumer taskAltZero = new ActionDialogConsumer(0);
    /**
     * Mode 0 takes ActionConsumer's device report branch.
     */
    public static final ActionConsumer actionDeviceInfo = new ActionConsumer(0);
    public static final MenuConsumer taskThirdZero = new MenuConsumer(0);
    public static final EditInputDialogConsumer providerHolder = new EditInputDialogConsumer();

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decode(String encryptedHex) {
        try {
            int charCount = encryptedHex.length();
            byte[] bytes = new byte[charCount / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Only lowercase hex digits are recognised, two characters per byte. An odd
                // trailing digit is dropped.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 56;
            // The first byte takes mask 84 and each later byte chains on the decoded previous byte
            // XOR 56. Inputs must be encoded with these same constants.
            bytes[0] ^= 84;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= (bytes[i - 1] ^ k);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Null input, empty input (through bytes[0]) or a charset error all end here and
            // return an empty string.
            return "";
        }
    }
}
