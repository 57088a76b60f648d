/*
 * A keychain container slot for one key type. It accepts a stack only when the container's
 * canAccess allows it and the stack's item is keyType. Placing, taking and m_142406_ write
 * straight into the KeychainItem.Handler that getItemHandler() is cast to.
 */
package com.lansavik.vaultkeychain.container;

import com.lansavik.vaultkeychain.item.KeychainItem;

import iskallia.vault.container.slot.ConditionalReadSlot;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

public class KeySlot extends ConditionalReadSlot {

    public KeySlot(IItemHandler inventory, int index, int x, int y, KeychainContainer keychainContainer, Item keyType) {
        // == compares identity, so only the exact keyType instance passes.
        super(inventory, index, x, y, (slot, itemStack) -> keychainContainer.canAccess(slot, itemStack) && itemStack.m_41720_() == keyType);
    }

    public int m_6641_() {
        return 64;
    }

    @Override
    public void m_5852_(@NotNull ItemStack stack){
        ((KeychainItem.Handler)getItemHandler()).setStackInSlot(getSlotIndex(), stack);
        this.m_6654_();
    }

    @NotNull
    public ItemStack m_6201_(int amount){
        ItemStack itemStack = ((KeychainItem.Handler)getItemHandler()).extractItemGUI(getSlotIndex(), amount, false);
        this.m_6654_();
        return itemStack;
    }

    @Override
    public void m_142406_(Player player, ItemStack itemStack) {
        this.m_6654_();
        ((KeychainItem.Handler)getItemHandler()).setStackInSlot(getSlotIndex(), m_7993_());
    }
}
