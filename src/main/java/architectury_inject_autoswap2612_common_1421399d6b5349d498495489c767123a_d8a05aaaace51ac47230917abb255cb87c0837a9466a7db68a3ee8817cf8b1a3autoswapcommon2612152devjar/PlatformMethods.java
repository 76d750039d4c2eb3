/*
 * Reports the current platform target as the fixed string "fabric" through a single static method.
 */
package architectury_inject_autoswap2612_common_1421399d6b5349d498495489c767123a_d8a05aaaace51ac47230917abb255cb87c0837a9466a7db68a3ee8817cf8b1a3autoswapcommon2612152devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
