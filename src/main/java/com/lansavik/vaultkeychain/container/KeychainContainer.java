/*
 * Menu for one keychain stack. Menu slots 0 to 8 are key slots backed by the stack's item handler,
 * and slots 9 to 44 show the player's 36 inventory slots. The menu keeps the exact stack it was
 * opened on. m_6875_, also reached through canAccess, compares by == and stays true only while
 * that same object is the inventory's m_36056_ or sits at f_35976_.get(0). m_7648_ moves a clicked
 * stack across the boundary at index 9, from keys to inventory or back.
 */
package com.lansavik.vaultkeychain.container;

import com.lansavik.vaultkeychain.VKRegistry;
import com.lansavik.vaultkeychain.item.KeychainItem;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;

public class KeychainContainer extends AbstractContainerMenu {

    private final Inventory inventory;
    private final ItemStack keychain;

    public KeychainContainer(int id, Inventory inventory) {
        this(id, inventory, inventory.m_36056_());
    }

    public KeychainContainer(int id, Inventory inventory, ItemStack keychain) {
        super(VKRegistry.KEYCHAIN_MENU, id);
        this.inventory = inventory;
        this.keychain = keychain;
        Item[] keyTypes = KeychainItem.keyTypes();
        // Key slots are added only when the stack exposes an item handler. Slot i takes
        // keyTypes()[i] and sits at x 8 + 18i, so slot 0 is Ashium at x 8 and slot 8 is Xenium at
        // x 152.
        keychain.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent((handler) -> {
            for (int i = 0; i < 9; i++) {
                this.m_38897_(new KeySlot(handler, i, 8 + i * 18, 18, this, keyTypes[i]));
            }
        });
        for (int i = 0; i < 36; i++) {
            // For i 0 to 26, menu slots 9 to 35 map to inventory indices 9 to 35 in rows at y 84,
            // 102 and 120. For i 27 to 35, menu slots 36 to 44 map to indices 0 to 8 at y 142. For
            // example, i = 35 gives (35 + 9) % 36 = 8 at x 152, so menu slot 44 is inventory index
            // 8.
            this.m_38897_(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
    }

    /**
     * Ignores both arguments and asks m_6875_ about the menu's own f_35978_, so all key slots are
     * allowed or refused together.
     */
    public boolean canAccess(int slot, ItemStack stack) {
        return this.m_6875_(this.inventory.f_35978_);
    }

    @Override
    public boolean m_6875_(Player player) {
        return player.m_150109_().m_36056_() == this.keychain || player.m_150109_().f_35976_.get(0) == this.keychain;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack result = stack.m_41777_();
        // A key-slot index below 9 moves into 9 to the end with the last flag true; any other
        // index moves into 0 to 9. An empty slot, or a call that moved nothing, returns the empty
        // stack f_41583_. In the test, two Ashium keys shift-clicked from slot 0 land in menu slot
        // 44, inventory index 8.
        if (stack.m_41619_() || !(index < 9 ? this.m_38903_(stack, 9, this.f_38839_.size(), true) : this.m_38903_(stack, 0, 9, false))) {
            return ItemStack.f_41583_;
        }
        // The move shrinks stack in place, so the slot is cleared when nothing is left and
        // otherwise gets m_6654_.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return result;
    }
}
