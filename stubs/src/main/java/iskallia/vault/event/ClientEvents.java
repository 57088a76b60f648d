// Vault mod stand-in.
package iskallia.vault.event;

import iskallia.vault.item.ItemVaultKey;

import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ClientEvents {
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() instanceof ItemVaultKey) {
            event.getToolTip().add(new TextComponent("Opens a vault treasure door"));
        }
    }
}
