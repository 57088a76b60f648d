// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final ArrayList<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * The containerId is dropped here, while Minecraft keeps it as the menu's id.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // In the empty-slot pass this goes on through every empty slot, while Minecraft fills one
        // empty slot and stops.
        for (boolean merge : new boolean[] {true, false}) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.m_7993_();
                int amount = Math.min(stack.m_41613_(), Math.min(slot.m_6641_(), stack.m_41741_()) - there.m_41613_());
                if (amount > 0 && slot.m_5857_(stack) && merge != there.m_41619_() && (there.m_41619_() || ItemStack.m_150942_(there, stack))) {
                    ItemStack placed = stack.m_41620_(amount);
                    placed.m_41769_(there.m_41613_());
                    slot.m_5852_(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
