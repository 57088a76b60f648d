// Minecraft stand-in.
package net.minecraft.network.chat;

public record TextColor(int m_131265_) {
    public static TextColor m_131268_(String color) { return new TextColor(Integer.decode(color)); }
    public String toString() { return String.format("#%06X", m_131265_); }
}
