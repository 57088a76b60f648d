/*
 * Sets the mod up when Forge constructs it. It registers the item and menu, registers the common
 * config spec, loads the keys config, and queues the binding of the keychain menu to
 * KeychainScreen for client setup.
 */
package com.lansavik.vaultkeychain;

import com.lansavik.vaultkeychain.client.KeychainScreen;
import com.lansavik.vaultkeychain.config.KeysConfig;
import com.lansavik.vaultkeychain.config.VKConfig;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(VaultKeychain.MOD_ID)
public class VaultKeychain {

    public static final String MOD_ID = "vaultkeychain";

    public VaultKeychain() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        VKRegistry.register(modEventBus);
        // No file name is given, so Forge names the file from the mod id and type, which the test
        // expects at config/vaultkeychain-common.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VKConfig.CONFIG);
        KeysConfig.load();
        // enqueueWork runs the binding on the main thread after the parallel client setup
        // handlers, and FMLClientSetupEvent fires only on a client.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class,
                (event) -> event.enqueueWork(() -> MenuScreens.m_96206_(VKRegistry.KEYCHAIN_MENU, KeychainScreen::new)));
    }
}
