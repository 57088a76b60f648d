/*
 * Builds the common config spec once, in the static initialiser, with two values under a "Spirit
 * Extractor" section. The recovery-cost test shows KEY_COST 0, 1 and 2 giving different prices. It
 * also shows that KEY_COST_KEYCHAIN_ONLY changes the price of loose keys only when KEY_COST is 2.
 */
package com.lansavik.vaultkeychain.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class VKConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec CONFIG;

    public static final ForgeConfigSpec.ConfigValue<Integer> KEY_COST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> KEY_COST_KEYCHAIN_ONLY;

    static {
        BUILDER.push("Spirit Extractor"); {
            // defineInRange makes Forge reject file values outside 0 to 2 rather than use them.
            KEY_COST = BUILDER.comment(" Recovery cost of keys. 0: none for keys in a keychain, 1: once per filled keychain slot, 2: per key")
                    .defineInRange("Key Cost", 1, 0, 2);
            KEY_COST_KEYCHAIN_ONLY = BUILDER.comment(" With Key Cost 2, charge loose keys once a stack")
                    .define("Keychain Only", false);
        } BUILDER.pop();

        CONFIG = BUILDER.build();
    }
}
