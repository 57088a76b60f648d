// Vault mod stand-in.
package iskallia.vault.init;

import iskallia.vault.item.ItemVaultKey;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final ItemVaultKey ASHIUM_KEY = key("ashium_key"),
            BOMIGNITE_KEY = key("bomignite_key"),
            GORGINITE_KEY = key("gorginite_key"),
            ISKALLIUM_KEY = key("iskallium_key"),
            PETZANITE_KEY = key("petzanite_key"),
            SPARKLETINE_KEY = key("sparkletine_key"),
            TUBIUM_KEY = key("tubium_key"),
            UPALINE_KEY = key("upaline_key"),
            XENIUM_KEY = key("xenium_key");

    private static ItemVaultKey key(String name) {
        ItemVaultKey key = new ItemVaultKey(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("the_vault", name), key);
        return key;
    }
}
