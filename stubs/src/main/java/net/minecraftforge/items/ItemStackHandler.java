// Forge stand-in: its NBT holds copies of its stacks.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack there = stacks[slot];
        // For the shared empty stack, m_41741_ meets a null item and throws, while Forge returns
        // the empty stack at once.
        int space = isItemValid(slot, stack) && (there.m_41619_() || ItemStack.m_150942_(there, stack)) ? Math.min(64, stack.m_41741_()) - there.m_41613_() : 0;
        int moved = Math.max(0, Math.min(stack.m_41613_(), space));
        ItemStack rest = stack.m_41620_(0);
        rest.m_41764_(stack.m_41613_() - moved);
        if (!simulate && moved > 0) {
            // No change callback follows, while Forge calls onContentsChanged after a real insert.
            stacks[slot] = stack.m_41620_(0);
            stacks[slot].m_41764_(there.m_41613_() + moved);
        }
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) { return (simulate ? stacks[slot].m_41777_() : stacks[slot]).m_41620_(amount); }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.put("Items", Arrays.stream(stacks).map(ItemStack::m_41777_).toArray(ItemStack[]::new));
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) { Arrays.setAll(stacks, slot -> ((ItemStack[]) nbt.get("Items"))[slot].m_41777_()); }
}
