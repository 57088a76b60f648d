// Minecraft stand-in.
package net.minecraft.network.chat;

public class TextComponent implements Component {
    private final String text;
    private Style style = Style.f_131099_;

    public TextComponent(String text) { this.text = text; }
    public String getString() { return text; }
    public Style m_7383_() { return style; }
    public TextComponent m_130948_(Style style) { this.style = style; return this; }
}
