// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.HashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final HashMap<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
    public static AbstractContainerScreen<?> screen;

    public static <M extends AbstractContainerMenu> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M> constructor) { SCREENS.put(type, constructor); }
    /**
     * Stores the built screen in screen for callers to read, where Minecraft would display it.
     */
    public static <M extends AbstractContainerMenu> void create(M menu, Inventory inventory, Component title) { screen = ((ScreenConstructor<M>) SCREENS.get(menu.m_6772_())).m_96214_(menu, inventory, title); }

    public interface ScreenConstructor<T extends AbstractContainerMenu> {
        AbstractContainerScreen<T> m_96214_(T menu, Inventory inventory, Component title);
    }
}
