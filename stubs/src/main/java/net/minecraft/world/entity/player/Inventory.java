// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = Arrays.asList(ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /**
     * This fills slots in index order only; Minecraft first tries the selected slot and the
     * offhand.
     */
    public boolean m_36054_(ItemStack stack) {
        int count = stack.m_41613_();
        for (boolean merge : new boolean[] {true, false}) {
            for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
                ItemStack there = f_35974_.get(slot);
                if (merge != there.m_41619_() && (there.m_41619_() || ItemStack.m_150942_(there, stack))) {
                    ItemStack placed = stack.m_41620_(stack.m_41741_() - there.m_41613_());
                    placed.m_41769_(there.m_41613_());
                    f_35974_.set(slot, placed);
                }
            }
        }
        return stack.m_41613_() < count;
    }
}
