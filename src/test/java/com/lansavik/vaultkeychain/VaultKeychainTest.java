/*
 * Boots the mod once through Main.boot, then checks registration, the keychain menu, key pickup,
 * key names and tooltips, the keys file and the Spirit Extractor recovery cost. JUnit builds a new
 * instance per test, so player, inventory and keychain start fresh, while registries, config files
 * and VKConfig values are shared. resetConfigs turns custom keys off after every test. The
 * VKConfig values set in recoveryCost stay as that test leaves them.
 */
package com.lansavik.vaultkeychain;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.vaultkeychain.client.KeychainScreen;
import com.lansavik.vaultkeychain.config.*;
import com.lansavik.vaultkeychain.item.KeychainItem;

import iskallia.vault.block.entity.SpiritExtractorTileEntity;
import iskallia.vault.config.SpiritConfig;
import iskallia.vault.event.ClientEvents;
import iskallia.vault.init.ModItems;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class VaultKeychainTest {

    private static final Path KEYS = Path.of("config/shift_mods/keychain/keychain-keys.shift");
    private static final Path COMMON = Path.of("config/vaultkeychain-common.toml");
    private final Player player = new Player();
    private final Inventory inventory = player.m_150109_();
    private final ItemStack keychain = new ItemStack(VKRegistry.KEYCHAIN, 1);

    @BeforeAll
    static void boot() throws Exception {
        // Deleting both files makes the boot write them anew, so startRegistersAndWritesConfigs
        // can check that COMMON was created.
        Files.deleteIfExists(KEYS);
        Files.deleteIfExists(COMMON);
        Main.boot(VaultKeychain.class.getName());
        // Polls every 10 ms until the entry appears, with no timeout.
        while (!Files.readString(KEYS).contains("Custom Keys")) {
            Thread.sleep(10); // the keys file is written asynchronously
        }
    }

    @AfterEach
    void resetConfigs() throws Exception {
        customKeys(false);
    }

    private static void customKeys(boolean on) throws Exception {
        // For on = true, this rewrites "Custom Keys" = false to "Custom Keys" = true. When the
        // from text is absent, replace changes nothing, so repeating a call leaves the file as it
        // is.
        editKeys("\"Custom Keys\" = " + !on, "\"Custom Keys\" = " + on);
    }

    private static void editKeys(String from, String to) throws Exception {
        // Replaces every occurrence of from as plain text in the whole file, then calls
        // reloadConfig so KeysConfig rereads it.
        Files.writeString(KEYS, Files.readString(KEYS).replace(from, to));
        KeysConfig.reloadConfig();
    }

    private static ItemStack ashium(int count) {
        return new ItemStack(ModItems.ASHIUM_KEY, count);
    }

    private int keysInKeychain(int slot) {
        return KeychainItem.getKeys(keychain)[slot].m_41613_();
    }

    @Test
    void startRegistersAndWritesConfigs() {
        ResourceLocation id = new ResourceLocation("vaultkeychain", "keychain");
        assertSame(VKRegistry.KEYCHAIN, ForgeRegistries.ITEMS.getValue(id));
        assertSame(VKRegistry.KEYCHAIN_MENU, ForgeRegistries.CONTAINERS.getValue(id));
        assertTrue(Files.exists(COMMON));
    }

    @Test
    void keychainMenu() {
        inventory.f_35974_.set(0, keychain);
        // With Level(false), m_7203_ opens the menu, and the screen bound in VaultKeychain becomes
        // MenuScreens.screen.
        keychain.m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
        assertInstanceOf(KeychainScreen.class, MenuScreens.screen);
        var ashiumSlot = player.f_36096_.f_38839_.get(0);
        assertFalse(ashiumSlot.m_5857_(new ItemStack(ModItems.XENIUM_KEY, 1)));
        // Three Ashium keys go in, m_6201_(1) takes one out and is passed to m_142406_, leaving 2.
        ashiumSlot.m_5852_(ashium(3));
        ashiumSlot.m_142406_(player, ashiumSlot.m_6201_(1));
        assertEquals(2, keysInKeychain(0));
        // Shift-clicking key slot 0 sends both keys to menu slot 44, which is inventory index 8.
        // Shift-clicking 44 then returns them to the keychain.
        player.f_36096_.m_7648_(player, 0);
        assertEquals(List.of(0, 2), List.of(keysInKeychain(0), inventory.f_35974_.get(8).m_41613_()));
        player.f_36096_.m_7648_(player, 44);
        assertEquals(List.of(2, 0), List.of(keysInKeychain(0), inventory.f_35974_.get(8).m_41613_()));
        // Once f_35977_ is 1, the slot refuses even an Ashium key, which it otherwise accepts.
        inventory.f_35977_ = 1;
        assertFalse(ashiumSlot.m_5857_(ashium(1)));
    }

    @Test
    void pickup() {
        // These 5 keys arrive while no keychain is present and land at index 0. Of the 70 picked
        // up after the keychain is placed at index 1, 64 fill its slot 0 and 6 join the loose
        // stack, giving 5 + 6 = 11. Xenium goes to keychain slot 8, and the plain item goes to
        // index 2.
        inventory.m_36054_(ashium(5));
        inventory.f_35974_.set(1, keychain);
        inventory.m_36054_(ashium(70));
        inventory.m_36054_(new ItemStack(ModItems.XENIUM_KEY, 2));
        Item notAKey = new Item(new Item.Properties());
        inventory.m_36054_(new ItemStack(notAKey, 1));
        assertEquals(List.of(64, 2, 11), List.of(keysInKeychain(0), keysInKeychain(8), inventory.f_35974_.get(0).m_41613_()));
        assertSame(notAKey, inventory.f_35974_.get(2).m_41720_());
        // A copy made with m_41777_ still reads 64 keys, so the handler contents go with the copy.
        assertEquals(64, KeychainItem.getKeys(keychain.m_41777_())[0].m_41613_());
    }

    @Test
    void keyNames() throws Exception {
        // With custom keys off, the name is the key's translation key; after customKeys(true), the
        // name and colour come from the keys file.
        assertEquals("item.the_vault.ashium_key", ModItems.ASHIUM_KEY.m_7626_(ashium(1)).getString());
        customKeys(true);
        Component name = ModItems.ASHIUM_KEY.m_7626_(ashium(1));
        assertEquals("Ashium", name.getString());
        assertEquals(0xDD7211, name.m_7383_().m_131135_().m_131265_());
    }

    @Test
    void keyTooltips() throws Exception {
        List<Component> tooltip = new ArrayList<>();
        // The list collects lines across both calls: one line from the first call and two from the
        // second. The "\\n" becomes a backslash followed by n in the file, and the test shows it
        // split into two lines.
        ClientEvents.onItemTooltip(new ItemTooltipEvent(ashium(1), tooltip));
        customKeys(true);
        editKeys("with an Ashium door inside the vaults", "\\nin a vault");
        ClientEvents.onItemTooltip(new ItemTooltipEvent(ashium(1), tooltip));
        assertEquals(List.of("Opens a vault treasure door", "Opens a treasure room ", "in a vault"), tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void keysConfig() throws Exception {
        assertTrue(Files.readString(KEYS).contains("Name = \"Tubium\""));
        editKeys("\"Tubium\"", "\"Green\"");
        // getName takes the key's bare name, here "tubium".
        assertEquals("Green", KeysConfig.getName("tubium"));
    }

    private int cost(ItemStack stack) {
        // With LevelCost(3), every item the calculation counts costs 3.
        return new SpiritExtractorTileEntity.RecoveryCost().calculate(new SpiritConfig.LevelCost(3), List.of(stack));
    }

    @Test
    void recoveryCost() {
        inventory.f_35974_.set(0, keychain);
        inventory.m_36054_(ashium(4));
        inventory.m_36054_(new ItemStack(ModItems.XENIUM_KEY, 2));
        VKConfig.KEY_COST.set(1);
        // With KEY_COST 1, the keychain costs 3 for itself plus 3 for each of its two filled
        // slots, so 9; loose Ashium(4) is one item, so 3. With KEY_COST 0, only the keychain is
        // charged, so 3.
        assertEquals(List.of(9, 3), List.of(cost(keychain), cost(ashium(4))));
        VKConfig.KEY_COST.set(0);
        assertEquals(3, cost(keychain));
        VKConfig.KEY_COST.set(2);
        VKConfig.KEY_COST_KEYCHAIN_ONLY.set(false);
        // With KEY_COST 2, the cost is 3 + 4 × 3 + 2 × 3 = 21 for the keychain and 4 × 3 = 12 for
        // loose Ashium. With Keychain Only set, the loose stack is charged once (3) while the
        // keychain stays at 21.
        assertEquals(List.of(21, 12), List.of(cost(keychain), cost(ashium(4))));
        VKConfig.KEY_COST_KEYCHAIN_ONLY.set(true);
        assertEquals(List.of(21, 3), List.of(cost(keychain), cost(ashium(4))));
        // After the calculation, the stored keys carry no "keychain" tag entry, and a soulbound
        // keychain costs 0 with its keys included.
        assertFalse(KeychainItem.getKeys(keychain)[0].m_41784_().m_128441_("keychain"));
        keychain.m_41784_().m_128379_("soulbound", true);
        assertEquals(0, cost(keychain));
    }
}
