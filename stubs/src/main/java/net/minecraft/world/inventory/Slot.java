// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Inventory f_40218_;

    public Slot(Inventory container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
    }

    public int getSlotIndex() { return slot; }
    public boolean m_5857_(ItemStack stack) { return true; }
    public ItemStack m_7993_() { return f_40218_.f_35974_.get(slot); }
    /**
     * This does nothing here, while Minecraft marks the slot's container as changed.
     */
    public void m_6654_() {}
    public int m_6641_() { return 64; }
    public ItemStack m_6201_(int amount) { return m_7993_().m_41620_(amount); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    public void m_5852_(ItemStack stack) {
        f_40218_.f_35974_.set(slot, stack);
        m_6654_();
    }
}
