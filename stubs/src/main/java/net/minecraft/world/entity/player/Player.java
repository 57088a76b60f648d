// Minecraft stand-in: an opened menu's screen opens with it.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

    public void m_5893_(MenuProvider provider) {
        // The id is always 1 here; Minecraft's server player counts its container ids upward.
        f_36096_ = provider.m_7208_(1, inventory, this);
        MenuScreens.create(f_36096_, inventory, provider.m_5446_());
    }
}
