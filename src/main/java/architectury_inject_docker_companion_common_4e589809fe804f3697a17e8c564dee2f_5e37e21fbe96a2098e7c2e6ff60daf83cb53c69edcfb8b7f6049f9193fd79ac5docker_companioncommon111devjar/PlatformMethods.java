/*
 * Returns the fixed string "neoforge" to any caller that asks which loader target is in use.
 */
package architectury_inject_docker_companion_common_4e589809fe804f3697a17e8c564dee2f_5e37e21fbe96a2098e7c2e6ff60daf83cb53c69edcfb8b7f6049f9193fd79ac5docker_companioncommon111devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
