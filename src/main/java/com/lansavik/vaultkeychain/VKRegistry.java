/*
 * Registers the keychain item and its menu type with Forge under the id "keychain" in the mod's
 * namespace. Both objects are built eagerly as static fields, and the DeferredRegister suppliers
 * only hand those same instances back. Other code can therefore use KEYCHAIN and KEYCHAIN_MENU
 * directly as the registered objects, which the test checks with assertSame.
 */
package com.lansavik.vaultkeychain;

import com.lansavik.vaultkeychain.container.KeychainContainer;
import com.lansavik.vaultkeychain.item.KeychainItem;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class VKRegistry {

    public static final Item KEYCHAIN = new KeychainItem();
    /**
     * The factory is the two-argument KeychainContainer constructor, which takes its keychain from
     * the inventory's m_36056_ rather than from a given stack.
     */
    public static final MenuType<KeychainContainer> KEYCHAIN_MENU = new MenuType<>(KeychainContainer::new);

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, VaultKeychain.MOD_ID);
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, VaultKeychain.MOD_ID);

    public static void register(IEventBus modEventBus) {
        ITEMS.register("keychain", () -> KEYCHAIN);
        MENUS.register("keychain", () -> KEYCHAIN_MENU);
        ITEMS.register(modEventBus);
        MENUS.register(modEventBus);
    }
}
