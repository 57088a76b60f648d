// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    public IItemHandler getItemHandler() { return itemHandler; }
    /**
     * Only reads go to the handler here; Forge also sends set, remove and mayPlace to it.
     */
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(getSlotIndex()); }
}
