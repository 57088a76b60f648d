// Minecraft stand-in: with no language loaded, it shows its key.
package net.minecraft.network.chat;

public class TranslatableComponent extends TextComponent {
    public TranslatableComponent(String key) { super(key); }
}
