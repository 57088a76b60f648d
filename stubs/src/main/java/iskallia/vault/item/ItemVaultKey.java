// Vault mod stand-in.
package iskallia.vault.item;

import net.minecraft.world.item.Item;

public class ItemVaultKey extends Item {
    public ItemVaultKey(Properties properties) { super(properties); }
}
